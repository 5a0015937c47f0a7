/*
 * Fills one shop order per row of item_shop_order and passes every tap back to a CallBack supplied
 * by the owner, with the row's position. holderView reads the ViewHolder that newView attached as
 * the row's tag and sets the header, the nested goods list and the total. It then resets all five
 * action buttons to GONE and shows only those the status allows. Next it installs fresh listeners
 * on the row, the goods list and each button; taps do nothing until setCallBack has been called.
 * The adapter never changes an order itself; every action is left to the callback.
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
import com.library.dto.ShopOrderListDto;
import com.library.widget.NListView;

import java.util.List;

/**
 * Shop orders: number (or clinic), status, goods, amount paid and the actions of the status:
 * 1 待付款 pay, 2 待发货 remind delivery, 3 待收货 logistics and confirm receipt, 4 待评价 logistics
 * and review; 5 已完成 and 6 已取消 have none.
 */
public class ShopOrderAdapter extends MBaseAdapter<ShopOrderListDto> {

    /**
     * Read when a tap happens, not when the row is filled, so setting it after rows are drawn
     * still takes effect. While it is null, taps are ignored.
     */
    private CallBack callBack;

    public ShopOrderAdapter(Context context, List<ShopOrderListDto> data) {
        super(context, data, R.layout.item_shop_order);
    }

    /**
     * Replaces any earlier callback; passing null turns off all row actions.
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void newView(View view, int position) {
        view.setTag(new ViewHolder(view));
    }

    @Override
    protected void holderView(View view, ShopOrderListDto bean, final int position) {
        ViewHolder holder = (ViewHolder) view.getTag();
        // Clinic orders (type 4) are named by their clinic.
        if (bean.getType() == 4) {
            // Type 4 needs getClinics to be non-null; other types never read it.
            holder.tvBn.setText(bean.getClinics().getName());
        } else {
            // For other types, an order number X reads 订单编号：X.
            holder.tvBn.setText("订单编号：" + bean.getOrderSn());
        }
        // A new ShopOrderChildAdapter is made on every fill from this order's own goods list, so
        // the nested list never shows another order's lines.
        holder.listView.setAdapter(new ShopOrderChildAdapter(context, bean.getShopOrderGoodsList()));
        // The total fee is appended to ¥ as given, with no rounding or formatting.
        holder.tvTotalPrice.setText("¥" + bean.getTotalFee());

        // All five buttons are hidden and the bar is shown before the switch, so a view filled
        // earlier for another status keeps no stale buttons. The switch then turns on only what
        // its status needs.
        holder.tvPay.setVisibility(View.GONE);
        holder.tvWarnFahuo.setVisibility(View.GONE);
        holder.tvSeeWuliu.setVisibility(View.GONE);
        holder.tvConfirm.setVisibility(View.GONE);
        holder.tvEvaluate.setVisibility(View.GONE);
        holder.llBottom.setVisibility(View.VISIBLE);
        // For example, status 3 ends with the logistics and confirm buttons visible and the other
        // three hidden. Status 5, status 6 or an unknown value hides the whole bar instead.
        switch (bean.getStatus()) {
            case 1:
                holder.tvStatus.setText("待付款");
                holder.tvPay.setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.tvStatus.setText("待发货");
                holder.tvWarnFahuo.setVisibility(View.VISIBLE);
                break;
            case 3:
                holder.tvStatus.setText("待收货");
                holder.tvSeeWuliu.setVisibility(View.VISIBLE);
                holder.tvConfirm.setVisibility(View.VISIBLE);
                break;
            case 4:
                holder.tvStatus.setText("待评价");
                holder.tvSeeWuliu.setVisibility(View.VISIBLE);
                holder.tvEvaluate.setVisibility(View.VISIBLE);
                break;
            case 5:
                holder.tvStatus.setText("已完成");
                holder.llBottom.setVisibility(View.GONE);
                break;
            case 6:
                holder.tvStatus.setText("已取消");
                holder.llBottom.setVisibility(View.GONE);
                break;
            // Unknown statuses get an empty label and no actions, rather than keeping the text
            // from an earlier fill.
            default:
                holder.tvStatus.setText("");
                holder.llBottom.setVisibility(View.GONE);
                break;
        }

        // The goods list takes the taps on its lines, so both it and the row open the detail.
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onDetail(position);
                }
            }
        });
        // A tap on any goods line reports the order's position, not the line index i.
        holder.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int i, long id) {
                if (callBack != null) {
                    callBack.onDetail(position);
                }
            }
        });
        // Each button's listener is set even while the button is GONE. A GONE view cannot be
        // tapped, so the status decides which callbacks can fire.
        holder.tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onPay(position);
                }
            }
        });
        holder.tvWarnFahuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onWarnFahuo(position);
                }
            }
        });
        holder.tvSeeWuliu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onSeeWuliu(position);
                }
            }
        });
        holder.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onConfirm(position);
                }
            }
        });
        holder.tvEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onEnvaluate(position);
                }
            }
        });
    }

    static class ViewHolder {
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.tv_bn)
        TextView tvBn;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.listView)
        NListView listView;
        @BindView(R.id.tv_total_price)
        TextView tvTotalPrice;
        @BindView(R.id.ll_bottom)
        LinearLayout llBottom;
        @BindView(R.id.tv_pay)
        TextView tvPay;
        @BindView(R.id.tv_warn_fahuo)
        TextView tvWarnFahuo;
        @BindView(R.id.tv_see_wuliu)
        TextView tvSeeWuliu;
        @BindView(R.id.tv_confirm)
        TextView tvConfirm;
        @BindView(R.id.tv_evaluate)
        TextView tvEvaluate;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Positions are indexes into the adapter's list.
     */
    public interface CallBack {
        /**
         * Fired by a tap on the row or on any goods line, whatever the status.
         */
        void onDetail(int position);

        /**
         * Reachable only for status 1, where the pay button is shown.
         */
        void onPay(int position);

        /**
         * Reachable only for status 2.
         */
        void onWarnFahuo(int position);

        /**
         * Reachable for statuses 3 and 4, which both show the logistics button.
         */
        void onSeeWuliu(int position);

        /**
         * Reachable only for status 3.
         */
        void onConfirm(int position);

        /**
         * Reachable only for status 4.
         */
        void onEnvaluate(int position);
    }
}
