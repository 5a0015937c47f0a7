/*
 * Shows each prescription-drug review application from a ReviewListDto, with a nested drug list
 * per row built by ChufangApplyChildAdapter. holderView resets the bottom bar, then shows it with
 * the buy button for status 3 or the reapply button for status 4. Taps on the row or on any drug
 * row call onDetail, and the two buttons call onBuy and onApply, each with the outer row's
 * position and only while a CallBack is set.
 */
package com.fenteto.qihuang.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.library.adapter.MBaseAdapter;
import com.library.dto.ReviewListDto;
import com.library.widget.NListView;

import java.util.List;

/**
 * Prescription-drug review applications: time, status and drugs of each; 购买 once approved
 * (status 3), 重新申请 once refused (status 4).
 */
public class ChufangApplyAdapter extends MBaseAdapter<ReviewListDto> {

    public ChufangApplyAdapter(Context context, List<ReviewListDto> data) {
        super(context, data, R.layout.item_chufang_apply);
    }

    @Override
    protected void newView(View view, int position) {
        // The tag is what holderView casts back, so each row view must pass through newView before
        // it is bound.
        view.setTag(new ViewHolder(view));
    }

    @Override
    protected void holderView(View view, ReviewListDto bean, final int position) {
        ViewHolder holder = (ViewHolder) view.getTag();
        // The apply time is shown with 申请 appended.
        holder.tvTime.setText(bean.getApplyTime() + "申请");
        // A new child adapter is built on every bind for this application's drugs, so the nested
        // list shows the row's current item even after recycling.
        holder.listView.setAdapter(new ChufangApplyChildAdapter(context, bean.getPrescriptionDrugGoods()));

        // 1待处理 2待专家审核 3已处理 4已拒绝
        holder.llBottom.setVisibility(View.GONE);
        holder.tvBuy.setVisibility(View.GONE);
        holder.tvApply.setVisibility(View.GONE);
        // The bar and both buttons are hidden first, so each case shows only what it needs: 3
        // shows the bar and buy button, 4 shows the bar and reapply button. Statuses 1, 2 and any
        // other value leave the bar hidden, and a value outside 1 to 4 sets no label.
        switch (bean.getStatus()) {
            case 1:
                holder.tvStatus.setText("待处理");
                break;
            case 2:
                holder.tvStatus.setText("待专家审核");
                break;
            case 3:
                holder.tvStatus.setText("已处理");
                holder.llBottom.setVisibility(View.VISIBLE);
                holder.tvBuy.setVisibility(View.VISIBLE);
                break;
            case 4:
                holder.tvStatus.setText("已拒绝");
                holder.llBottom.setVisibility(View.VISIBLE);
                holder.tvApply.setVisibility(View.VISIBLE);
                break;
        }

        // Set on every bind so that the captured position is this row's, not that of the view's
        // earlier item.
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onDetail(position);
                }
            }
        });
        // The drug rows cover most of the item, so a tap on them opens the detail too.
        holder.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int i, long id) {
                if (callBack != null) {
                    callBack.onDetail(position);
                }
            }
        });
        // The buy and reapply listeners are attached even while their views are hidden; a GONE
        // view takes no taps, so they can fire only for status 3 and 4 respectively.
        holder.tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onBuy(position);
                }
            }
        });
        holder.tvApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onApply(position);
                }
            }
        });
    }

    static class ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.listView)
        NListView listView;
        @BindView(R.id.tv_buy)
        TextView tvBuy;
        @BindView(R.id.tv_apply)
        TextView tvApply;
        @BindView(R.id.ll_bottom)
        LinearLayout llBottom;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Shared by all rows and read when a tap happens, so it may be set before or after the list is
     * shown.
     */
    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Every method gets the outer row position that holderView was called with.
     */
    public interface CallBack {
        void onDetail(int position);

        void onBuy(int position);

        void onApply(int position);
    }
}
