/*
 * Shows a list of shipping addresses and turns taps on a row into CallBack calls that carry the
 * row's position. A holder is made once per row view and kept as its tag. Each bind reads the
 * holder back, fills the texts and the default mark, and sets four fresh click listeners. Each
 * listener holds the position from the latest bind, so a recycled row reports the item it shows
 * now. Without a CallBack, taps do nothing.
 */
package com.fenteto.qihuang.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.library.adapter.MBaseAdapter;
import com.library.dto.AddressListDto;

import java.util.List;

/**
 * Shipping addresses: receiver, phone, full address, the default mark, edit and delete.
 */
public class AddressAdapter extends MBaseAdapter<AddressListDto> {

    /**
     * Receives row taps; it may be null and may be set at any time, because each click reads it at
     * the moment of the tap.
     */
    private CallBack callBack;

    public AddressAdapter(Context context, List<AddressListDto> data) {
        // Rows are inflated from item_address, the layout whose ids ViewHolder binds.
        super(context, data, R.layout.item_address);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void newView(View view, int position) {
        // The holder is kept in the tag so holderView can reach the bound views without looking
        // them up again; holderView relies on this having run for the same view.
        view.setTag(new ViewHolder(view));
    }

    @Override
    protected void holderView(View view, AddressListDto bean, final int position) {
        ViewHolder holder = (ViewHolder) view.getTag();
        holder.tvName.setText(bean.getReceiver());
        holder.tvPhone.setText(bean.getPhone());
        holder.tvAddress.setText(bean.getFullAddress());
        // Works like a checkbox: ic_choose_s marks the default address and ic_choose_n marks every
        // other one.
        holder.ivDefault.setImageResource(bean.isDefault() ? R.mipmap.ic_choose_s : R.mipmap.ic_choose_n);

        // Listeners are replaced on each bind, so a recycled row never reports an old position;
        // for example, a row first bound at 0 and later at 5 passes 5.
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check happens at click time, so a CallBack set after binding still receives
                // the tap.
                if (callBack != null) {
                    callBack.onItem(position);
                }
            }
        });
        // Tapping the default area only reports the position; changing which address is the
        // default is left to the callback.
        holder.llDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onDefault(position);
                }
            }
        });
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onEdit(position);
                }
            }
        });
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onDelete(position);
                }
            }
        });
    }

    static class ViewHolder {
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.ll_default)
        LinearLayout llDefault;
        @BindView(R.id.iv_default)
        ImageView ivDefault;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Positions are indexes into the adapter's list.
     */
    public interface CallBack {
        void onItem(int position);

        void onDefault(int position);

        void onEdit(int position);

        void onDelete(int position);
    }
}
