/*
 * Shows article rows and sends each tap either to a CallBack or straight to the detail screen. A
 * holder is made once per row view and kept as its tag. Each bind fills the cover, title, counts
 * and date, sets the check mark from the item and from isShow, and sets a new tap listener for the
 * current item. isShow and the item's check state are read only during a bind, so a change to
 * either shows only after the rows are bound again.
 */
package com.fenteto.qihuang.ui.mine.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.ui.zhongyi.ArtitcleDetailActivity;
import com.library.adapter.MBaseAdapter;
import com.library.dto.ArticlePraiseDto;
import com.library.utils2.DateUtil;
import com.library.utils2.GlideUtil;
import com.library.widget.SelectableRoundedImageView;

import java.util.List;

/**
 * Articles (liked, favourite, of a label): cover, title, likes, views and date. A tap opens the
 * article, or goes to the CallBack when one is set (the favourites page, which also has an edit
 * mode showing check marks).
 */
public class ArticleAdapter extends MBaseAdapter<ArticlePraiseDto> {

    /**
     * Edit mode: the check marks show.
     */
    public boolean isShow;

    /**
     * When null, a tap opens the detail screen; when set, the tap goes here instead and nothing is
     * opened.
     */
    private CallBack callBack;

    public ArticleAdapter(Context context, List<ArticlePraiseDto> data) {
        super(context, data, R.layout.item_article);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void newView(View view, int position) {
        // Stores the holder so holderView can read the views from the tag; holderView depends on
        // this having run for the same view.
        view.setTag(new ViewHolder(view));
    }

    @Override
    protected void holderView(View view, final ArticlePraiseDto bean, final int position) {
        ViewHolder holder = (ViewHolder) view.getTag();
        // GONE rather than INVISIBLE, so outside edit mode the check mark takes no room in the
        // row.
        holder.ivCheck.setVisibility(isShow ? View.VISIBLE : View.GONE);
        // The image is set even while hidden, so each row shows its current state once isShow is
        // turned on and the row is rebound.
        holder.ivCheck.setImageResource(bean.isCheck() ? R.mipmap.ic_choose_s : R.mipmap.ic_choose_n);
        // Rows are reused, so each bind starts a load for the new cover into the same view.
        GlideUtil.loadPicture(bean.getCoverImage(), holder.ivImage);
        holder.tvTitle.setText(bean.getTitle());
        holder.tvZan.setText(bean.getPraiseCount());
        holder.tvSee.setText(bean.getVisitorCount());
        // The formatted date is followed by the word 发布.
        holder.tvTime.setText(DateUtil.parseToDate5(bean.getCreateTime()) + "发布");

        // A new listener on each bind captures this bean and position, so a recycled row acts on
        // the item it shows now.
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked at tap time, so a CallBack set after the rows were bound still takes
                // effect.
                if (callBack != null) {
                    callBack.onDetail(position);
                } else {
                    Bundle bundle = new Bundle();
                    // The detail screen receives the article id under the key "id".
                    bundle.putString("id", bean.getId());
                    context.startActivity(bundle, ArtitcleDetailActivity.class);
                }
            }
        });
    }

    static class ViewHolder {
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.iv_check)
        ImageView ivCheck;
        @BindView(R.id.iv_image)
        SelectableRoundedImageView ivImage;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_zan)
        TextView tvZan;
        @BindView(R.id.tv_see)
        TextView tvSee;
        @BindView(R.id.tv_time)
        TextView tvTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface CallBack {
        void onDetail(int position);
    }
}
