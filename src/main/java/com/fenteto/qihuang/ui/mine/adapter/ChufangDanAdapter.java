/*
 * Fills each health-record prescription row from a ListOfAppUserDto: consult kind, time, doctor
 * and plan, with buttons chosen by status and by the adapter-wide shopType. holderView reads the
 * holder from the row's tag, hides all three buttons, then shows the ones that apply. Taps on the
 * row and on each button go to the matching CallBack method with the row position, and only while
 * a callback is set.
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
import com.library.dto.ListOfAppUserDto;

import java.util.List;

/**
 * Prescriptions of the health record (健康档案) of one shop type: consult kind, time, doctor, plan
 * and status. An unhandled one (status 1) can go to the cart or be bought, a handled one
 * (status 2) bought again.
 */
public class ChufangDanAdapter extends MBaseAdapter<ListOfAppUserDto> {

    /**
     * 1 在线商城, 2 药膳房, 3 入驻机构; 入驻机构 goods are bought directly, never through the cart.
     */
    public int shopType;

    public ChufangDanAdapter(Context context, List<ListOfAppUserDto> data) {
        super(context, data, R.layout.item_chufang_dan);
    }

    @Override
    protected void newView(View view, int position) {
        // The holder set here is cast back by holderView, so newView must run on a view first.
        view.setTag(new ViewHolder(view));
    }

    @Override
    protected void holderView(View view, ListOfAppUserDto bean, final int position) {
        ViewHolder holder = (ViewHolder) view.getTag();
        // 1图文 2语音 3视频 4公益行
        switch (bean.getConsultType()) {
            case 1:
                holder.tvType.setText("图文咨询");
                break;
            case 2:
                holder.tvType.setText("语音咨询");
                break;
            case 3:
                holder.tvType.setText("视频咨询");
                break;
            case 4:
                holder.tvType.setText("公益行");
                break;
        }
        holder.tvTime.setText(bean.getCreateTime());
        // getDoctor must be non-null, or the bind throws.
        holder.tvName.setText("专家：" + bean.getDoctor().getName());
        holder.tvContent.setText("健康方案：" + bean.getPrescription());

        // All three buttons start hidden so a recycled row keeps none from its previous status.
        holder.tvAddCart.setVisibility(View.GONE);
        holder.tvBuy.setVisibility(View.GONE);
        holder.tvBuyAgain.setVisibility(View.GONE);
        // 1待处理 2已处理
        if (bean.getStatus() == 1) {
            holder.tvStatus.setText("待处理");
            // For example, shopType 3 with status 1 shows only tvBuy, shopType 1 with status 1
            // shows tvAddCart and tvBuy, and status 2 shows only tvBuyAgain whatever the shopType.
            // Left at its default of 0, shopType is not 3, so the cart button shows.
            if (shopType != 3) {
                holder.tvAddCart.setVisibility(View.VISIBLE);
            }
            holder.tvBuy.setVisibility(View.VISIBLE);
        } else if (bean.getStatus() == 2) {
            // Any status other than 1 or 2 leaves every button hidden.
            holder.tvStatus.setText("已处理");
            holder.tvBuyAgain.setVisibility(View.VISIBLE);
        }

        // Listeners are replaced on every bind so each captures this row's position.
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onDetail(position);
                }
            }
        });
        // A GONE button takes no taps, so this listener fires only where the cart button was made
        // visible.
        holder.tvAddCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onAddtoShopCart(position);
                }
            }
        });
        holder.tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onBuy(position);
                }
            }
        });
        holder.tvBuyAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onBuyAgain(position);
                }
            }
        });
    }

    static class ViewHolder {
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_add_cart)
        TextView tvAddCart;
        @BindView(R.id.tv_buy)
        TextView tvBuy;
        @BindView(R.id.tv_buy_again)
        TextView tvBuyAgain;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Shared by all rows and read at tap time, so a callback set later still applies.
     */
    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Each method gets the position that holderView was given for the tapped row.
     */
    public interface CallBack {
        void onDetail(int position);

        void onAddtoShopCart(int position);

        void onBuy(int position);

        void onBuyAgain(int position);
    }
}
