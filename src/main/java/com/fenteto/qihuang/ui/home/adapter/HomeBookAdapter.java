/*
 * Lists lecture books in item_home_book rows. Each bind loads the cover with GlideUtil, shows
 * title, author and description, and attaches a listener. The listener opens BookDetailActivity
 * with the book's id under the key "id". The holder lives in the row's tag: newView stores it and
 * holderView casts it back.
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
import com.fenteto.qihuang.ui.zhongyi.BookDetailActivity;
import com.library.adapter.MBaseAdapter;
import com.library.dto.LectureDataDto;
import com.library.utils2.GlideUtil;
import com.library.widget.SelectableRoundedImageView;

import java.util.List;

/**
 * Lecture books (古籍): cover, title, author and description. A tap opens BookDetailActivity.
 */
public class HomeBookAdapter extends MBaseAdapter<LectureDataDto.LectureBookListBean> {

    public HomeBookAdapter(Context context, List<LectureDataDto.LectureBookListBean> datas) {
        super(context, datas, R.layout.item_home_book);
    }

    @Override
    protected void newView(View view, int pos) {
        view.setTag(new ViewHolder(view));
    }

    @Override
    protected void holderView(View view, final LectureDataDto.LectureBookListBean itemObject, int pos) {
        ViewHolder holder = (ViewHolder) view.getTag();
        GlideUtil.loadPicture(itemObject.getCoverImage(), holder.ivImage);
        holder.tvTitle.setText(itemObject.getTitle());
        holder.tvAuthor.setText(itemObject.getAuthor());
        holder.tvContent.setText(itemObject.getDescription());
        // Reset on every bind so the listener always refers to the book now shown; the final
        // itemObject is what the anonymous class captures.
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", itemObject.getId());
                context.startActivity(bundle, BookDetailActivity.class);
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
        @BindView(R.id.tv_author)
        TextView tvAuthor;
        @BindView(R.id.tv_content)
        TextView tvContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
