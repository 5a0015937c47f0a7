/*
 * Draws a row of text chips, highlighting the one whose position equals current_position. A tap
 * does not move the highlight itself; it only reports the position through CallBack. Because the
 * field defaults to 0, the first chip starts highlighted.
 */
package com.fenteto.qihuang.ui.mine.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenteto.qihuang.R;
import com.library.adapter.BaseViewHolder;
import com.library.adapter.RecyclerAdapter;

import java.util.List;

/**
 * Horizontal strip of status chips (全部, 待付款, ...) with one highlighted; a tap reports the
 * chip's position.
 */
public class WenzhengRecordTopAdapter extends RecyclerAdapter<String> {

    /**
     * The highlighted chip; the owner sets it and calls notifyDataSetChanged.
     */
    public int current_position;

    public WenzhengRecordTopAdapter(List<String> data) {
        super(data, R.layout.item_wenzheng_record_top);
    }

    @Override
    public BaseViewHolder holder(View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    /**
     * This is an inner, non-static class so that build can read the adapter's current_position and
     * callBack.
     */
    class ViewHolder extends BaseViewHolder<String> {
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.view)
        View view;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void build(String item, final int position) {
            tvContent.setText(item);
            if (position == current_position) {
                tvContent.setTextColor(Color.parseColor("#B7472A"));
                view.setVisibility(View.VISIBLE);
            } else {
                tvContent.setTextColor(Color.parseColor("#666666"));
                // INVISIBLE rather than GONE keeps the marker's space, so selected and unselected
                // chips take up the same room.
                view.setVisibility(View.INVISIBLE);
            }
            // The listener is set on each build so a recycled chip reports its current position;
            // with no callBack set, a tap does nothing.
            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callBack != null) {
                        callBack.onCallback(position);
                    }
                }
            });
        }
    }

    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void onCallback(int position);
    }
}
