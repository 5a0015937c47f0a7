/*
 * Binds one goods comment per row: the author's avatar through GlideUtil, then the name, the
 * comment time, the text and a grid of the comment's images. newView tags the row with a
 * ViewHolder. holderView reads that holder back and rebuilds the image list from the comment on
 * every bind.
 */
package com.fenteto.qihuang.ui.zhongyi.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.ui.mine.adapter.SquareImageAdapter;
import com.library.adapter.MBaseAdapter;
import com.library.dto.GoodsCommentListDto;
import com.library.utils2.CheckUtil;
import com.library.utils2.GlideUtil;
import com.library.widget.CircleImageView;
import com.library.widget.NGridView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One comment on a goods item: the author's avatar and name, the time, the text and its images.
 */
public class SeeEvaluateAdapter extends MBaseAdapter<GoodsCommentListDto> {

    public SeeEvaluateAdapter(Context context, List<GoodsCommentListDto> list) {
        super(context, list, R.layout.item_see_evaluate);
    }

    @Override
    protected void newView(View view, int position) {
        view.setTag(new ViewHolder(view));
    }

    @Override
    protected void holderView(View view, GoodsCommentListDto dto, int position) {
        ViewHolder holder = (ViewHolder) view.getTag();
        // Each comment must carry an app user, as both the avatar and the name are read from it.
        GlideUtil.loadPicture(dto.getAppUser().getAvatar(), holder.ivHead);
        holder.tvName.setText(dto.getAppUser().getName());
        holder.tvTime.setText(dto.getCommentTime());
        holder.tvContent.setText(dto.getContent());
        // The images come as one ";"-joined string; a reused row gets this comment's images.
        List<String> images = new ArrayList<>();
        // When CheckUtil.isNull reports no images, the list stays empty; splitting an empty string
        // would otherwise yield one blank entry.
        if (!CheckUtil.isNull(dto.getImages())) {
            // For example, "a.jpg;b.jpg;" splits into two entries, because String.split drops
            // trailing empty parts.
            images.addAll(Arrays.asList(dto.getImages().split(";")));
        }
        holder.gridView.setAdapter(new SquareImageAdapter(context, images));
    }

    class ViewHolder {
        @BindView(R.id.iv_head)
        CircleImageView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.gridView)
        NGridView gridView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
