/*
 * Binds each cart entry to a row and turns taps on the tick, the spec text and the minus and plus
 * buttons into CallBack calls that carry the row position. The adapter never changes the entries
 * itself; whoever holds the CallBack updates the data and refreshes. The ViewHolder is built once
 * per item view in newView and read back from the tag in holderView.
 */
package com.fenteto.qihuang.ui.mall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.library.adapter.MBaseAdapter;
import com.library.dto.ShoppingCartListDto;
import com.library.utils2.GlideUtil;
import com.library.utils2.StringUtil;
import com.library.widget.SelectableRoundedImageView;

import java.util.List;

/**
 * Rows of ShopCartActivity: tick, picture, name, chosen spec, price and count with minus/plus. The
 * row only reports taps through CallBack; the screen changes the cart.
 */
public class ShopCartAdapter extends MBaseAdapter<ShoppingCartListDto.OnlineShopListBean> {

    /**
     * Optional listener; while it is null every tap on a row is ignored.
     */
    private CallBack callBack;

    public ShopCartAdapter(Context context, List<ShoppingCartListDto.OnlineShopListBean> list) {
        super(context, list, R.layout.item_shop_cart);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void newView(View item_view, int position) {
        item_view.setTag(new ViewHolder(item_view));
    }

    @Override
    protected void holderView(View item_view, ShoppingCartListDto.OnlineShopListBean entity, final int position) {
        ViewHolder holder = (ViewHolder) item_view.getTag();
        holder.ivCheck.setImageResource(entity.isCheck() ? R.mipmap.ic_choose_s : R.mipmap.ic_choose_n);
        // Expects getGoodsSku() and its getGoods() to be non-null; a row without them throws
        // NullPointerException while binding.
        GlideUtil.loadPicture(entity.getGoodsSku().getGoods().getThumbnail(), holder.ivImage);
        holder.tvTitle.setText(entity.getGoodsSku().getGoods().getName());
        holder.tvSpec.setText(entity.getGoodsSku().getSkuInfo());
        holder.tvPrice.setText("¥" + entity.getGoodsSku().getPrice());
        holder.tvCount.setText(entity.getNum());

        // The count is read once at bind time and captured by the minus and plus listeners, so
        // they report a new total based on what this bind showed. With num 3, minus sends
        // onCount(position, 2) and plus sends onCount(position, 4).
        final int count = StringUtil.toInt(entity.getNum());
        // Listeners are replaced on every bind so they always carry this bind's position and
        // count.
        holder.ivCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onCheck(position);
                }
            }
        });
        holder.tvSpec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onSpec(position);
                }
            }
        });
        holder.ivJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count never goes below 1; removing goes through the delete button.
                if (callBack != null && count > 1) {
                    callBack.onCount(position, count - 1);
                }
            }
        });
        // Plus has no upper bound here; any limit must come from the CallBack.
        holder.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onCount(position, count + 1);
                }
            }
        });
    }


    class ViewHolder {
        @BindView(R.id.iv_check)
        ImageView ivCheck;
        @BindView(R.id.iv_image)
        SelectableRoundedImageView ivImage;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_spec)
        TextView tvSpec;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.iv_jian)
        ImageView ivJian;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.iv_add)
        ImageView ivAdd;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * onCount receives the requested new count, not a change by one.
     */
    public interface CallBack {
        void onCheck(int position);

        void onSpec(int position);

        void onCount(int position, int count);
    }
}
