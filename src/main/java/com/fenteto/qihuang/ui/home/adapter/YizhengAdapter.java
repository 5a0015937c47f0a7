/*
 * Turns FreeConsultationListBean items into item_yizheng rows. newView builds a ViewHolder and
 * keeps it as the view's tag. holderView reads the holder back, fills in the question, reply and
 * doctor, and then sets fresh click listeners. The tip callback is optional and can be set or
 * replaced at any time, since the listener reads the field on each tap rather than when the row is
 * bound.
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
import com.library.dto.DoctorOrFreeConsultationDto;
import com.library.utils2.GlideUtil;
import com.library.widget.CircleImageView;

import java.util.List;

/**
 * Free (公益行) consultations: the question, the answering doctor and the reply. A tap opens
 * ReplyDetailActivity; "打赏" reports the row to the CallBack, which starts a tip.
 */
public class YizhengAdapter extends MBaseAdapter<DoctorOrFreeConsultationDto.FreeConsultationListBean> {

    /**
     * Null until setCallBack is called; while it is null, a 打赏 tap does nothing.
     */
    private CallBack callBack;

    public YizhengAdapter(Context context, List<DoctorOrFreeConsultationDto.FreeConsultationListBean> datas) {
        super(context, datas, R.layout.item_yizheng);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void newView(View view, int pos) {
        // Storing the holder as the view's tag lets holderView, handed the same view, get the
        // bound fields back without looking the views up again.
        view.setTag(new ViewHolder(view));
    }

    @Override
    protected void holderView(View view, final DoctorOrFreeConsultationDto.FreeConsultationListBean itemObject, final int pos) {
        // This cast relies on newView having tagged this view first.
        ViewHolder holder = (ViewHolder) view.getTag();
        holder.tvContent.setText(itemObject.getDescription());
        holder.tvReply.setText(itemObject.getDoctorReply());
        // The doctor may be absent. In that case the avatar and name are cleared, so a view bound
        // earlier to another item doesn't keep showing that item's doctor.
        if (itemObject.getDoctor() != null) {
            GlideUtil.loadPicture(itemObject.getDoctor().getAvatar(), holder.ivImage);
            holder.tvName.setText(itemObject.getDoctor().getName());
        } else {
            holder.ivImage.setImageDrawable(null);
            holder.tvName.setText("");
        }
        // Both listeners are set anew on each holderView call, so they use the itemObject and pos
        // of the latest bind, not of whatever item the view showed before.
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", itemObject.getId());
                context.startActivity(bundle, ReplyDetailActivity.class);
            }
        });
        holder.tvDashang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    // Only the position is reported; the receiver looks up the item itself.
                    callBack.callBack(pos);
                }
            }
        });
    }

    public interface CallBack {
        void callBack(int position);
    }

    class ViewHolder {
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.iv_image)
        CircleImageView ivImage;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_reply)
        TextView tvReply;
        @BindView(R.id.tv_dashang)
        TextView tvDashang;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
