/*
 * Fills one system message per row of item_message with its title, creation time and text, each
 * copied straight into its own TextView. holderView depends on the ViewHolder that newView leaves
 * as the row's tag, so a view must pass through newView before it is filled.
 */
package com.fenteto.qihuang.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.library.adapter.MBaseAdapter;
import com.library.dto.MessageListDto;

import java.util.List;

/**
 * The system messages: title, time and the start of the text. Taps are the list's
 * (MessageActivity).
 */
public class MessageAdapter extends MBaseAdapter<MessageListDto> {

    public MessageAdapter(Context context, List<MessageListDto> data) {
        // The item_message layout must contain all three ids the binding looks up.
        super(context, data, R.layout.item_message);
    }

    @Override
    protected void newView(View view, int position) {
        view.setTag(new ViewHolder(view));
    }

    @Override
    protected void holderView(View view, MessageListDto item, int position) {
        ViewHolder holder = (ViewHolder) view.getTag();
        holder.tvTitle.setText(item.getTitle());
        // The creation time is shown exactly as the DTO returns it, without formatting.
        holder.tvTime.setText(item.getCreateTime());
        // The whole content string is set here; nothing in this method shortens it.
        holder.tvContent.setText(item.getContent());
    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_content)
        TextView tvContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
