/*
 * Shows each spec group as a title above a wrapping row of value chips, one chip per entry in the
 * group's value list. holderView clears the FlexboxLayout and inflates every chip again on each
 * bind, so chip views are never reused. Tapping a chip marks only that value as checked in its
 * list, notifies the CallBack, then calls notifyDataSetChanged so every group redraws with the new
 * highlight.
 */
package com.fenteto.qihuang.dialog.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.google.android.flexbox.FlexboxLayout;
import com.library.adapter.MBaseAdapter;
import com.library.dto.GoodsSkuDto;
import com.library.utils2.LogUtil;

import java.util.List;

public class SpecAdapter extends MBaseAdapter<GoodsSkuDto.SpecListBean> {

    /**
     * Optional; it is checked for null before each tap notification.
     */
    private CallBack callBack;

    public interface CallBack{
        void onCallBack();
    }


    public SpecAdapter(Context context, List<GoodsSkuDto.SpecListBean> list) {
        super(context, list, R.layout.item_spec);
    }

    @Override
    protected void newView(View v, int p) {
        v.setTag(new ViewHolder(v));
    }

    @Override
    protected void holderView(View v, GoodsSkuDto.SpecListBean bean, int position) {
        ViewHolder holder = (ViewHolder) v.getTag();

        holder.tvTitle.setText(bean.getName());

        // Without clearing, a recycled row would keep the chips of the group it showed before, and
        // then gain duplicates.
        holder.flexboxLayout.removeAllViews();
        for (int i = 0; i < bean.getValueList().size(); i++) {
            holder.flexboxLayout.addView(createNewFlexItemTextView(i, bean.getValueList()));
        }
    }

    /**
     * Inflates one chip for the value at position, with bg_yellow_4 when that value is checked and
     * bg_gray_4 otherwise; the click listener writes the check flags into the itemObject list it
     * was given.
     */
    private View createNewFlexItemTextView(int position,  List<GoodsSkuDto.SpecListBean.ValueListBean> itemObject) {
        View view = View.inflate(context, R.layout.item_select_child_standar, null);
        final TextView btn_spec = (TextView) view.findViewById(R.id.btn_spec);
        btn_spec.setText(itemObject.get(position).getValue());
        LogUtil.e("dssafdaf",itemObject.get(position).getValue());
        if (itemObject.get(position).isCheck()){
            btn_spec.setBackgroundResource(R.drawable.bg_yellow_4);
        }else{
            btn_spec.setBackgroundResource(R.drawable.bg_gray_4);
        }

        btn_spec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the tapped value stays checked within this spec group
                for (int i = 0; i < itemObject.size(); i++) {
                    // Example: with three values and a tap on index 1, index 1 becomes true and
                    // indexes 0 and 2 become false.
                    if(position == i){
                        itemObject.get(position).setCheck(true);
                    }else{
                        itemObject.get(i).setCheck(false);
                    }
                }
                // The callback runs after the flags are updated but before the redraw.
                if (callBack != null){
                    callBack.onCallBack();
                }

                notifyDataSetChanged();
                LogUtil.e("dafdsf","skuAdapter");
            }
        });
        return view;
    }

    class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.flexboxLayout)
        FlexboxLayout flexboxLayout;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }
}
