/*
 * Fills one after-sale request per row of item_shop_after_see from an AfterSaleListDto, and opens
 * AfterDetailActivity with the request's id when the row or its goods are tapped. holderView reads
 * the ViewHolder that newView attached as the row's tag and sets the labels. It then builds a
 * one-item ShopAfterSeeChildAdapter for the nested NListView. The same listener serves both the
 * row container and the nested list, so both kinds of tap lead to the same screen.
 */
package com.fenteto.qihuang.ui.mine.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.ui.mine.AfterDetailActivity;
import com.library.adapter.MBaseAdapter;
import com.library.dto.AfterSaleListDto;
import com.library.dto.ShopOrderListDto;
import com.library.widget.NListView;

import java.util.ArrayList;
import java.util.List;

/**
 * The shop after-sale requests: order number, refund or return, review state (1 审核中,
 * 2 未通过, 3-5 已通过, as the detail screen reads them) and the goods. A tap opens the request.
 */
public class ShopAfterSeeAdapter extends MBaseAdapter<AfterSaleListDto> {

    public ShopAfterSeeAdapter(Context context, List<AfterSaleListDto> data) {
        super(context, data, R.layout.item_shop_after_see);
    }

    @Override
    protected void newView(View view, int position) {
        view.setTag(new ViewHolder(view));
    }

    @Override
    protected void holderView(View view, final AfterSaleListDto bean, int position) {
        ViewHolder holder = (ViewHolder) view.getTag();
        // The order number gets the prefix 订单编号：. Through string concatenation, a null number
        // would print as the word null.
        holder.tvBn.setText("订单编号：" + bean.getOrderSn());
        // Only type 1 is labelled a refund; every other value, including unknown ones, is labelled
        // a return.
        holder.tvType.setText(bean.getType() == 1 ? "退款" : "退货");
        switch (bean.getStatus()) {
            case 1:
                holder.tvStatus.setText("审核中");
                break;
            case 2:
                holder.tvStatus.setText("未通过");
                break;
            // Statuses 3, 4 and 5 all show the same approved label; any value outside 1 to 5 shows
            // an empty status.
            case 3:
            case 4:
            case 5:
                holder.tvStatus.setText("已通过");
                break;
            default:
                holder.tvStatus.setText("");
                break;
        }
        // A request carries a single goods line, so it is wrapped in a fresh one-element list to
        // suit the list-based child adapter. A new child adapter is built on every fill.
        List<ShopOrderListDto.ShopOrderGoodsListBean> goods = new ArrayList<>();
        goods.add(bean.getShopOrderGoods());
        holder.listView.setAdapter(new ShopAfterSeeChildAdapter(context, goods));

        // The bean is final so the listener can still read its id when tapped, after holderView
        // has returned.
        View.OnClickListener open = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Only the id travels to the detail screen, under the key "id"; nothing else from
                // this row is passed.
                bundle.putString("id", bean.getId());
                // The inherited context field is called with startActivity(Bundle, Class), so it
                // must be of a type that offers that method.
                context.startActivity(bundle, AfterDetailActivity.class);
            }
        };
        holder.llItem.setOnClickListener(open);
        // Taps on the nested list's lines are forwarded to the same handler; the child position i
        // is ignored.
        holder.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int i, long id) {
                open.onClick(v);
            }
        });
    }

    static class ViewHolder {
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.tv_bn)
        TextView tvBn;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.listView)
        NListView listView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
