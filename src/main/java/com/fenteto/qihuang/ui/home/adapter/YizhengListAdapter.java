/*
 * Turns FreeConsultationDto items into item_yizheng_list rows. newView builds a ViewHolder and
 * keeps it as the view's tag. holderView reads the holder back, writes the description, the
 * doctor's reply and the creation time as text, and sets a click listener. Unlike YizhengAdapter,
 * it shows no doctor and has no callback, so the only action is opening the detail screen.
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
import com.fenteto.qihuang.ui.mine.ReplyDetailActivity;
import com.library.adapter.MBaseAdapter;
import com.library.dto.FreeConsultationDto;

import java.util.List;

/**
 * A doctor's answered free consultations: question, reply and time. A tap opens
 * ReplyDetailActivity.
 */
public class YizhengListAdapter extends MBaseAdapter<FreeConsultationDto> {

    public YizhengListAdapter(Context context, List<FreeConsultationDto> datas) {
        super(context, datas, R.layout.item_yizheng_list);
    }

    @Override
    protected void newView(View view, int pos) {
        // The tag is how holderView finds this holder again for the same view.
        view.setTag(new ViewHolder(view));
    }

    @Override
    protected void holderView(View view, final FreeConsultationDto itemObject, int pos) {
        ViewHolder holder = (ViewHolder) view.getTag();
        holder.tvContent.setText(itemObject.getDescription());
        holder.tvReply.setText(itemObject.getDoctorReply());
        // getCreateTime is shown exactly as received; the time is not formatted here.
        holder.tvTime.setText(itemObject.getCreateTime());
        // The listener is replaced on every bind, so it always carries the id of the item last
        // bound to this view.
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The detail screen gets only the item id, under the key "id".
                bundle.putString("id", itemObject.getId());
                context.startActivity(bundle, ReplyDetailActivity.class);
            }
        });
    }

    class ViewHolder {
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_reply)
        TextView tvReply;
        @BindView(R.id.tv_time)
        TextView tvTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
