/*
 * Adapter for a list of comments that shows each author's avatar and name, the comment text and a
 * time label. newView attaches a ViewHolder as the row's tag, and holderView reads it back and
 * fills every field from one CommentListDto.
 */
package com.fenteto.qihuang.ui.zhongyi.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.library.adapter.MBaseAdapter;
import com.library.dto.CommentListDto;
import com.library.utils2.DateUtil;
import com.library.utils2.GlideUtil;
import com.library.widget.CircleImageView;

import java.util.List;

public class ArtitcleDetailAdapter extends MBaseAdapter<CommentListDto> {

    public ArtitcleDetailAdapter(Context mContext, List<CommentListDto> mData) {
        super(mContext, mData, R.layout.item_article_detail);
    }

    @Override
    protected void newView(View view, int position) {
        view.setTag(new ViewHolder(view));
    }

    @Override
    protected void holderView(View view, CommentListDto dto, int position) {
        ViewHolder holder = (ViewHolder) view.getTag();
        // Every comment needs a non-null getAppUser, because both the avatar and the name are read
        // through it.
        GlideUtil.loadPicture(dto.getAppUser().getAvatar(),holder.ivImage);
        holder.tvName.setText(dto.getAppUser().getName());
        holder.tvContent.setText(dto.getContent());
        // createTime must match the pattern "yyyy-MM-dd HH:mm:ss". The parsed Long is passed to
        // DateUtil.getTimeDistance, and the text it returns is what the row shows.
        Long time = DateUtil.parseToDateLong(dto.getCreateTime(), "yyyy-MM-dd HH:mm:ss");
        holder.tvTime.setText(DateUtil.getTimeDistance(time));
    }

    class ViewHolder {
        @BindView(R.id.iv_image)
        CircleImageView ivImage;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_content)
        TextView tvContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
