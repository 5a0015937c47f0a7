/*
 * Fills each book row from a LectureBookListBean. newView stores a ViewHolder in the row's tag,
 * and holderView reads it back on every bind to set the check mark, cover, title and author. The
 * mark's visibility comes from the adapter-wide isShow flag and its image from the item's own
 * isCheck, so after changing either the owner must refresh the list to see it.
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
import com.library.dto.LectureDataDto;
import com.library.utils2.GlideUtil;
import com.library.widget.SelectableRoundedImageView;

import java.util.List;

/**
 * Books (liked, favourite, bought): cover, title and author; in edit mode each row shows its
 * check mark. Taps are the list's.
 */
public class BookAdapter extends MBaseAdapter<LectureDataDto.LectureBookListBean> {

    /**
     * Edit mode: the check marks show.
     */
    public boolean isShow;

    public BookAdapter(Context context, List<LectureDataDto.LectureBookListBean> data) {
        super(context, data, R.layout.item_book);
    }

    @Override
    protected void newView(View view, int position) {
        // The holder binds the row's views once here; holderView casts this tag back and so relies
        // on newView having run on the view first.
        view.setTag(new ViewHolder(view));
    }

    @Override
    protected void holderView(View view, LectureDataDto.LectureBookListBean item, int position) {
        ViewHolder holder = (ViewHolder) view.getTag();
        // Visibility is set both ways on every bind so that a recycled row does not keep the mode
        // of its previous item.
        holder.ivCheck.setVisibility(isShow ? View.VISIBLE : View.GONE);
        // The selection lives in the data (isCheck), not in the view, so it survives row
        // recycling.
        holder.ivCheck.setImageResource(item.isCheck() ? R.mipmap.ic_choose_s : R.mipmap.ic_choose_n);
        GlideUtil.loadPicture(item.getCoverImage(), holder.ivImage);
        holder.tvTitle.setText(item.getTitle());
        holder.tvAuthor.setText(item.getAuthor());
    }

    static class ViewHolder {
        @BindView(R.id.iv_check)
        ImageView ivCheck;
        @BindView(R.id.iv_image)
        SelectableRoundedImageView ivImage;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_author)
        TextView tvAuthor;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
