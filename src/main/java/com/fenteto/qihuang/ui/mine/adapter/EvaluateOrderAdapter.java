/*
 * Shows each goods line of a shop order as a row with an EditText and a photo grid, and writes the
 * typed text back into the item. holderView loads the goods picture, name, count, spec and price.
 * It gives the row's grid a new ImageAdapter over the item's photo list and forwards a click on
 * the grid's trailing cell to CallBack.onClickShopPhoto with the row position. Typed text reaches
 * the item through a TextWatcher kept in the EditText's tag, and each bind swaps that watcher out
 * before setting the text.
 */
package com.fenteto.qihuang.ui.mine.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.library.adapter.MBaseAdapter;
import com.library.dto.ShopOrderListDto;
import com.library.utils2.GlideUtil;
import com.library.widget.NGridView;
import com.library.widget.SelectableRoundedImageView;

import java.util.List;

public class EvaluateOrderAdapter extends MBaseAdapter<ShopOrderListDto.ShopOrderGoodsListBean> {


    public EvaluateOrderAdapter(Context context, List<ShopOrderListDto.ShopOrderGoodsListBean> list) {
        super(context, list, R.layout.item_evaluate_order);
    }

    @Override
    protected void newView(View convertView, final int i) {
        convertView.setTag(new ViewHolder(convertView));
    }

    @Override
    protected void holderView(View convertView, final ShopOrderListDto.ShopOrderGoodsListBean itemObject, final int position) {
        ViewHolder holder = (ViewHolder) convertView.getTag();
        GlideUtil.loadPicture(itemObject.getGoodsSku().getGoods().getThumbnail(), holder.ivImage);
        holder.tvTitle.setText(itemObject.getGoodsSku().getGoods().getName());
        holder.tvCount.setText("x" + itemObject.getNum());
        holder.tvSpec.setText(itemObject.getSkuInfo());
        holder.tvPrice.setText("¥"+itemObject.getPrice());

        // A new grid adapter is made on every bind, with at most 3 visible cells. Its extra
        // trailing cell sits at index photos.size().
        final ImageAdapter adapter = new ImageAdapter(context, itemObject.getPhotos(),3);
        holder.gridView.setAdapter(adapter);

        adapter.setOnItemClick(new ImageAdapter.OnItemClick() {
            @Override
            public void onclick(int position1) {
                // Only the trailing cell, whose index equals the photo count, reaches the
                // callback; clicks on photos are ignored here. With two photos, index 2 calls
                // onClickShopPhoto(position), and indexes 0 and 1 do nothing.
                if (position1 == itemObject.getPhotos().size()) {
                    if (callBack != null) {
                        callBack.onClickShopPhoto(position);
                    }
                }
            }
        });

        // The watcher left from the item this EditText showed before must come off before setText.
        // Otherwise, when a row moves from item A to item B, setting B's text would fire A's
        // watcher and copy B's text into A.
        if (holder.etContent.getTag() instanceof TextWatcher) {
            holder.etContent.removeTextChangedListener((TextWatcher) holder.etContent.getTag());
        }
        holder.etContent.setText(itemObject.getContent());
        TextWatcher mTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    // Empty input is stored as an empty string.
                    itemObject.setContent("");
                } else {
                    itemObject.setContent(s.toString());
                }
            }
        };
        holder.etContent.addTextChangedListener(mTextWatcher);
        // Keeping the watcher in the tag is what lets the next bind find it and remove it.
        holder.etContent.setTag(mTextWatcher);
    }

    static

    class ViewHolder {
        @BindView(R.id.iv_image)
        SelectableRoundedImageView ivImage;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_spec)
        TextView tvSpec;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.et_content)
        EditText etContent;
        @BindView(R.id.gridView)
        NGridView gridView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Reports the row whose trailing photo cell was clicked.
     */
    public interface CallBack {
        void onClickShopPhoto(int position);
    }

    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }


}
