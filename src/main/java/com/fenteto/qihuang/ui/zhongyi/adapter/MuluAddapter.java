/*
 * Adapter for a list of BookCollectListDto names in which only the row at current_position shows
 * the tvIsRead label. newView tags each row view with a ViewHolder, and holderView reads it back
 * to set the name and the label's visibility.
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

public class MuluAddapter extends MBaseAdapter<BookCollectListDto> {

    /**
     * Starts at 0, so the first row shows the label until it is set; the list must be redrawn
     * after a change.
     */
    public int current_position;

    public MuluAddapter(Context context, List<BookCollectListDto> list) {
        super(context, list, R.layout.item_mulu_book);
    }

    @Override
    protected void newView(View view, int position) {
        view.setTag(new ViewHolder(view));
    }

    @Override
    protected void holderView(View view, BookCollectListDto dto, int position) {
        ViewHolder holder = (ViewHolder) view.getTag();

        holder.tvContent.setText(dto.getName());

        // Both branches set visibility because row views are reused; without the else branch, a
        // reused row would keep a label it showed earlier.
        if (current_position == position) {
            holder.tvIsRead.setVisibility(View.VISIBLE);
        } else {
            holder.tvIsRead.setVisibility(View.GONE);
        }
    }

    class ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_isRead)
        TextView tvIsRead;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
