/*
 * Shows a list of plain strings, one per row of item_doctor_contact_menu, each in a single
 * TextView. holderView reads back the ViewHolder that newView stores as the row's tag, so newView
 * must have run on a view before that view is filled.
 */
package com.fenteto.qihuang.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.library.adapter.MBaseAdapter;

import java.util.List;

/**
 * Rows of the "more" menu on the doctor chat screens (首页, 分享专家, ...); the list's item click
 * handles a tap.
 */
public class DoctorContactAdapter extends MBaseAdapter<String> {

    public DoctorContactAdapter(Context context, List<String> data) {
        // Rows come from item_doctor_contact_menu, which must contain tv_content for the binding
        // to succeed.
        super(context, data, R.layout.item_doctor_contact_menu);
    }

    @Override
    protected void newView(View convertView, int position) {
        // Keeping the holder as the tag lets holderView reach the bound TextView without looking
        // it up again.
        convertView.setTag(new ViewHolder(convertView));
    }

    @Override
    protected void holderView(View convertView, String item, int position) {
        ViewHolder holder = (ViewHolder) convertView.getTag();
        // The string is shown as is; no formatting or tap handling happens here.
        holder.tvContent.setText(item);
    }

    static class ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;

        ViewHolder(View view) {
            // ButterKnife.bind fills tvContent through
            // DoctorContactAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }
}
