/*
 * Binds RecommendListDto goods to RecyclerView rows through RecyclerAdapter and BaseViewHolder:
 * holder wraps each row view in a ViewHolder, and build fills it for one position. The context
 * kept here is used only to start the detail screen from a row tap.
 */
package com.fenteto.qihuang.ui.mall.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.ui.zhongyi.GoodsDetailActivity;
import com.library.activity.BaseActivity;
import com.library.adapter.BaseViewHolder;
import com.library.adapter.RecyclerAdapter;
import com.library.dto.RecommendListDto;
import com.library.utils2.GlideUtil;
import com.library.widget.SelectableRoundedImageView;

import java.util.List;

/**
 * RecyclerView copy of MallAdapter: the same item_mall rows, and a tap opens GoodsDetailActivity
 * with the row's "goodsId". The context must be a BaseActivity.
 */
public class CopyMallAdapter extends RecyclerAdapter<RecommendListDto> {

    private BaseActivity context;

    public CopyMallAdapter(Context context, List<RecommendListDto> mData) {
        super(mData, R.layout.item_mall);
        // The cast happens once here, so a context that is not a BaseActivity fails at
        // construction rather than at the first tap.
        this.context = (BaseActivity) context;
    }

    @Override
    public BaseViewHolder holder(View v, int viewType) {
        return new ViewHolder(v);
    }


    class ViewHolder extends BaseViewHolder<RecommendListDto> {
        @BindView(R.id.iv_image)
        SelectableRoundedImageView ivImage;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_old_price)
        TextView tvOldPrice;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        public void build(RecommendListDto dto, int position) {
            // Strikes through the old-price text on every bind.
            tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            GlideUtil.loadPicture(dto.getThumbnail(), ivImage);
            tvTitle.setText(dto.getName());
            tvContent.setText(dto.getIntroduction());
            // Prices and sales are built by plain string concatenation, so the values appear
            // exactly as their string forms.
            tvPrice.setText("¥" + dto.getMinPrice());
            tvOldPrice.setText("¥" + dto.getMinOldPrice());
            tvCount.setText("销量 " + dto.getSaleCount());
            // A new listener is set on each bind, replacing the one from an earlier item, so a
            // reused row always opens the goods it now shows.
            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("goodsId", dto.getId());
                    context.startActivity(bundle, GoodsDetailActivity.class);
                }
            });
        }
    }
}
