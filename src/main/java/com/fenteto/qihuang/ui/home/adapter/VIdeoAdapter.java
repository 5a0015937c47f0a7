/*
 * Fills each row from a PraiseListDto and routes its three tap targets to a CallBack supplied from
 * outside. MBaseAdapter inflates item_video; newView attaches a ViewHolder to each fresh row once,
 * and holderView reads it back on every bind, so the found views survive row reuse. Whether a row
 * is in select mode, which price text it shows and which action button is visible are all decided
 * anew on each bind from isShow and the item's flags.
 */
package com.fenteto.qihuang.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.library.adapter.MBaseAdapter;
import com.library.dto.PraiseListDto;
import com.library.utils2.GlideUtil;
import com.library.widget.SelectableRoundedImageView;

import java.util.List;

/**
 * Video rows of the collect/praise lists and of a label: cover, title and price, with "进入学习"
 * for a bought or free video and "购买" otherwise. Taps go to the CallBack (onDetail for the
 * row). When isShow is set each row shows its check mark.
 */
public class VIdeoAdapter extends MBaseAdapter<PraiseListDto> {

    /**
     * Shows the check marks of the select mode.
     */
    public boolean isShow;
    /**
     * May stay null; every listener checks it before forwarding, so taps do nothing until
     * setCallBack is called.
     */
    private CallBack callBack;

    public VIdeoAdapter(Context context, List<PraiseListDto> datas) {
        super(context, datas, R.layout.item_video);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void newView(View view, int pos) {
        // Runs once per inflated row; this tag is the only place holderView finds the bound views.
        view.setTag(new ViewHolder(view));
    }

    @Override
    protected void holderView(View view, PraiseListDto itemObject, final int pos) {
        ViewHolder holder = (ViewHolder) view.getTag();
        // Both branches set visibility because a reused row may still carry the other state; a
        // change to isShow only affects rows bound after it.
        if (isShow) {
            holder.ivCheck.setVisibility(View.VISIBLE);
            holder.ivCheck.setImageResource(itemObject.isCheck() ? R.mipmap.ic_choose_s : R.mipmap.ic_choose_n);
        } else {
            holder.ivCheck.setVisibility(View.GONE);
        }
        GlideUtil.loadPicture(itemObject.getCoverImage(), holder.ivImage);
        holder.tvTitle.setText(itemObject.getTitle());
        // Free wins over price: a free item shows 免费 whatever its price, otherwise a price of 99
        // shows ¥99.
        holder.tvPrice.setText(itemObject.isFree() ? "免费" : "¥" + itemObject.getPrice());
        // A free item counts as owned, so tvEnter shows even when isBuy is false; exactly one of
        // the two buttons is visible.
        if (itemObject.isBuy() || itemObject.isFree()) {
            holder.tvEnter.setVisibility(View.VISIBLE);
            holder.tvBuy.setVisibility(View.GONE);
        } else {
            holder.tvEnter.setVisibility(View.GONE);
            holder.tvBuy.setVisibility(View.VISIBLE);
        }
        // Listeners are replaced on each bind and capture this bind's pos, so a reused row reports
        // its current position, not the one it first showed.
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) callBack.onDetail(pos);
            }
        });
        holder.tvEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) callBack.onEnter(pos);
            }
        });
        holder.tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) callBack.onBuy(pos);
            }
        });
    }

    public interface CallBack {
        void onEnter(int position);

        void onDetail(int position);

        void onBuy(int position);
    }

    class ViewHolder {
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.iv_check)
        ImageView ivCheck;
        @BindView(R.id.iv_image)
        SelectableRoundedImageView ivImage;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_enter)
        TextView tvEnter;
        @BindView(R.id.tv_buy)
        TextView tvBuy;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
