/*
 * Shows each loaded chapter as its name above its text. newView tags a new row with a ViewHolder,
 * and holderView reads that tag back to fill both fields on every bind.
 */
package com.fenteto.qihuang.ui.zhongyi.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.library.adapter.MBaseAdapter;
import com.library.dto.BookCollectListDto;

import java.util.List;

/**
 * The reader's text: one row per chapter loaded, its name over its plain text.
 */
public class ReadBookContentAdaapter extends MBaseAdapter<BookCollectListDto> {

    public ReadBookContentAdaapter(Context context, List<BookCollectListDto> list) {
        super(context, list, R.layout.item_read_book_content);
    }

    @Override
    protected void newView(View view, int position) {
        view.setTag(new ViewHolder(view));
    }

    @Override
    protected void holderView(View view, BookCollectListDto dto, int position) {
        // The cast relies on newView having tagged this view first; a view tagged with anything
        // else fails here.
        ViewHolder holder = (ViewHolder) view.getTag();
        holder.tvTitle.setText(dto.getName());
        // The content is set as given, with no parsing or formatting.
        holder.tvContent.setText(dto.getContent());
    }

    class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
