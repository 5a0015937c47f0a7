/*
 * Fills each favourite-goods row from a RecommendListDto. newView stores a ViewHolder in the row's
 * tag, and holderView reads it back to set the check mark, picture, name and price. The mark's
 * visibility follows the adapter-wide isShow and its image follows the item's isCheck, so the
 * owner refreshes the list after changing either.
 */
package com.fenteto.qihuang.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.library.adapter.MBaseAdapter;
import com.library.dto.RecommendListDto;
import com.library.utils2.GlideUtil;
import com.library.widget.SelectableRoundedImageView;

import java.util.List;

/**
 * Favourite goods: picture, name and price; in edit mode each row shows its check mark. Taps are
 * the list's (CollectMallFragment).
 */
public class CollectMallAdapter extends MBaseAdapter<RecommendListDto> {

    /**
     * Edit mode: the check marks show.
     */
    public boolean isShow;

    public CollectMallAdapter(Context context, List<RecommendListDto> data) {
        super(context, data, R.layout.item_collect_mall);
    }

    @Override
    protected void newView(View view, int position) {
        // holderView casts this tag back, so it must be set before the first bind.
        view.setTag(new ViewHolder(view));
    }

    @Override
    protected void holderView(View view, RecommendListDto bean, int position) {
        ViewHolder holder = (ViewHolder) view.getTag();
        // Set both ways on each bind, since a recycled row may carry the other mode.
        holder.ivCheck.setVisibility(isShow ? View.VISIBLE : View.GONE);
        // The selection is kept in the data via isCheck, so it survives recycling.
        holder.ivCheck.setImageResource(bean.isCheck() ? R.mipmap.ic_choose_s : R.mipmap.ic_choose_n);
        GlideUtil.loadPicture(bean.getThumbnail(), holder.ivImage);
        holder.tvName.setText(bean.getName());
        // Shows getMinPrice's value behind ¥ by string concatenation.
        holder.tvPrice.setText("¥" + bean.getMinPrice());
    }

    static class ViewHolder {
        @BindView(R.id.iv_check)
        ImageView ivCheck;
        @BindView(R.id.iv_image)
        SelectableRoundedImageView ivImage;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
