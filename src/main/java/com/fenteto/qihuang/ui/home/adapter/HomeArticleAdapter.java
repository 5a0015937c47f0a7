/*
 * Lists lecture articles in item_home_article rows. newView tags each new row with a ViewHolder.
 * holderView reads it back, loads the cover through GlideUtil, fills the text views and installs a
 * click listener tied to that row's article. The listener builds a Bundle holding the article id
 * and hands it, with the target activity class, to the context inherited from MBaseAdapter.
 */
package com.fenteto.qihuang.ui.home.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.ui.zhongyi.ArtitcleDetailActivity;
import com.library.adapter.MBaseAdapter;
import com.library.dto.LectureDataDto;
import com.library.utils2.DateUtil;
import com.library.utils2.GlideUtil;
import com.library.widget.SelectableRoundedImageView;

import java.util.List;

/**
 * Lecture articles: cover, title, views, likes and date. A tap opens ArtitcleDetailActivity.
 */
public class HomeArticleAdapter extends MBaseAdapter<LectureDataDto.LectureArticleListBean> {

    public HomeArticleAdapter(Context context, List<LectureDataDto.LectureArticleListBean> datas) {
        super(context, datas, R.layout.item_home_article);
    }

    @Override
    protected void newView(View view, int pos) {
        view.setTag(new ViewHolder(view));
    }

    @Override
    protected void holderView(View view, final LectureDataDto.LectureArticleListBean itemObject, int pos) {
        ViewHolder holder = (ViewHolder) view.getTag();
        GlideUtil.loadPicture(itemObject.getCoverImage(), holder.ivImage);
        holder.tvTitle.setText(itemObject.getTitle());
        holder.tvSee.setText(itemObject.getVisitorCount());
        holder.tvZan.setText(itemObject.getPraiseCount());
        // The date is DateUtil.parseToDate5's rendering of createTime, with "发布" appended directly
        // and no space.
        holder.tvTime.setText(DateUtil.parseToDate5(itemObject.getCreateTime()) + "发布");
        // A new listener replaces the old one on every bind, so a reused row opens the article it
        // now shows. itemObject is final so the anonymous listener can capture it.
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", itemObject.getId());
                context.startActivity(bundle, ArtitcleDetailActivity.class);
            }
        });
    }

    class ViewHolder {
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.iv_image)
        SelectableRoundedImageView ivImage;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_see)
        TextView tvSee;
        @BindView(R.id.tv_zan)
        TextView tvZan;
        @BindView(R.id.tv_time)
        TextView tvTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
