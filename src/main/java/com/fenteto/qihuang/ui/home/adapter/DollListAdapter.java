/*
 * Shows chat messages as rows of item_doll_list. newView stores a ViewHolder in each new row's
 * tag, and holderView reads it back to write the sender's nick name and the message text.
 */
package com.fenteto.qihuang.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.library.adapter.MBaseAdapter;
import com.library.dto.TimMessageDto;

import java.util.List;

/**
 * Chat lines of a live room: the sender's nick name and the message.
 */
public class DollListAdapter extends MBaseAdapter<TimMessageDto> {

    public DollListAdapter(Context context, List<TimMessageDto> datas) {
        super(context, datas, R.layout.item_doll_list);
    }

    @Override
    protected void newView(View view, int pos) {
        view.setTag(new ViewHolder(view));
    }

    @Override
    protected void holderView(View view, TimMessageDto itemObject, int pos) {
        ViewHolder holder = (ViewHolder) view.getTag();
        // Appends a full-width colon so the name reads as a label before the message. For example,
        // nick name "abc" shows as "abc：".
        holder.tvName.setText(itemObject.getNickName() + "：");
        holder.tvContent.setText(itemObject.getMsg());
    }

    /**
     * The fields stay package-private because the ViewHolder_ViewBinding class in this package
     * assigns them directly.
     */
    class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_content)
        TextView tvContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
