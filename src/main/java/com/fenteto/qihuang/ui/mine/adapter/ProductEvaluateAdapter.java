/*
 * Renders a list of shop orders that are awaiting or past review. Each row shows a header, a
 * nested list of the order's goods, and one of two button groups picked by status, and it forwards
 * taps to a CallBack as the row position. newView attaches a ViewHolder as the view's tag and
 * holderView reads that tag back, so holderView relies on newView having run for the same view.
 * The callback is read when a tap happens, not when the row is bound.
 */
package com.fenteto.qihuang.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.library.adapter.MBaseAdapter;
import com.library.dto.ShopOrderListDto;
import com.library.widget.NListView;

import java.util.List;

/**
 * 商品评论
 */
public class ProductEvaluateAdapter extends MBaseAdapter<ShopOrderListDto> {


    public ProductEvaluateAdapter(Context context, List<ShopOrderListDto> data) {
        super(context, data, R.layout.item_product_evaluate);
    }

    @Override
    protected void newView(View view, int position) {
        view.setTag(new ViewHolder(view));
    }

    @Override
    protected void holderView(final View view, ShopOrderListDto bean, final int position) {
        ViewHolder holder = (ViewHolder) view.getTag();

        // Type 4 rows are headed by the clinic name; any other type shows the order-number label
        // followed by getOrderSn, e.g. an order number SN1 gives the label then SN1.
        if (bean.getType() == 4) {
            holder.tvBn.setText(bean.getClinics().getName());
        } else {
            holder.tvBn.setText("订单编号：" + bean.getOrderSn());
        }
        // A fresh child adapter over this order's goods is built on every bind, so the nested list
        // always reflects the current bean.
        ProductEvaluateChildAdapter adapter = new ProductEvaluateChildAdapter(context, bean.getShopOrderGoodsList());
        holder.listView.setAdapter(adapter);

        // 待评价
        if (bean.getStatus() == 4) {
            // Status 4 shows the evaluate group and hides the has-evaluated group; every other
            // status does the reverse. Each branch sets both, so the result never depends on the
            // row's earlier visibility.
            holder.llEvaluate.setVisibility(View.VISIBLE);
            holder.llHasEvaluate.setVisibility(View.GONE);
        }
        else {
            holder.llEvaluate.setVisibility(View.GONE);
            holder.llHasEvaluate.setVisibility(View.VISIBLE);
        }

        // Each listener captures the final position of this bind and replaces any listener set on
        // an earlier bind; with no callBack set, taps do nothing.
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onDetail(position);
                }
            }
        });

        holder.tvEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onEvaluate(position);
                }
            }
        });

        holder.tvDeleteEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onDeleteEvaluate(position);
                }
            }
        });

        holder.tvSeeEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onSeeEvaluate(position);
                }
            }
        });
    }

    static class ViewHolder {
        @BindView(R.id.tv_bn)
        TextView tvBn;
        @BindView(R.id.listView)
        NListView listView;
        @BindView(R.id.tv_evaluate)
        TextView tvEvaluate;
        @BindView(R.id.ll_evaluate)
        LinearLayout llEvaluate;
        @BindView(R.id.tv_delete_evaluate)
        TextView tvDeleteEvaluate;
        @BindView(R.id.tv_see_evaluate)
        TextView tvSeeEvaluate;
        @BindView(R.id.ll_has_evaluate)
        LinearLayout llHasEvaluate;
        @BindView(R.id.view)
        View view;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Null until setCallBack is called; the click listeners check it on each tap.
     */
    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Each method receives the adapter position of the tapped row; mapping it back to the data
     * list is left to the implementer.
     */
    public interface CallBack {
        void onDetail(int position);

        void onEvaluate(int position);

        void onDeleteEvaluate(int position);

        void onSeeEvaluate(int position);
    }
}
