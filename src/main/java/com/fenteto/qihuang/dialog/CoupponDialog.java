/*
 * Lets the buyer pick one coupon or none from a bottom sheet. Row taps and the 不使用优惠券 text both go
 * through choose, which marks the choice in the adapter, tells the listener and closes the sheet.
 * A row reports its list position and the text reports -1, so a listener must read -1 as no
 * coupon.
 */
package com.fenteto.qihuang.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.dialog.adapter.CoupponAdapter;
import com.library.dto.BuyPreviewDto;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet of the coupons an order may use (CoupponAdapter, the first one ticked as the
 * order preview preselects it). Tapping a coupon ticks it and reports its position; 不使用优惠券
 * reports -1.
 */
public class CoupponDialog extends Dialog {
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.tv_no_use)
    TextView tvNoUse;

    private CoupponAdapter mAdapter;
    private CallBack mListener;

    /**
     * With no coupons yet (the order preview has not answered).
     */
    public CoupponDialog(Context context) {
        // Starts with an empty list, so the sheet shows no rows.
        this(context, new ArrayList<BuyPreviewDto.AvailableCouponListBean>());
    }

    public CoupponDialog(Context context, List<BuyPreviewDto.AvailableCouponListBean> list) {
        super(context, R.style.Dialog);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_coupon);
        ButterKnife.bind(this);
        mAdapter = new CoupponAdapter(context, list);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                choose(position);
            }
        });
    }

    @OnClick(R.id.tv_no_use)
    public void onViewClicked(View view) {
        choose(-1);
    }

    private void choose(int position) {
        // The mark is stored on the adapter, so if this dialog is shown again it keeps the last
        // choice. A value of -1 matches no row position, since rows count from 0.
        mAdapter.current_position = position;
        mAdapter.notifyDataSetChanged();
        // The listener is optional; without one the choice is only marked.
        if (mListener != null) {
            mListener.onCallBack(position);
        }
        // Every choice closes the sheet, including -1.
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.bottom_int_out_dialog_style);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        getWindow().setLayout(metrics.widthPixels, getWindow().getAttributes().height);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    public void setListener(CallBack listener) {
        mListener = listener;
    }

    public interface CallBack {
        void onCallBack(int position);
    }
}
