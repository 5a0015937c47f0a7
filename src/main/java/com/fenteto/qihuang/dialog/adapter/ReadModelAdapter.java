package com.fenteto.qihuang.dialog.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.library.adapter.MBaseAdapter;

import java.util.List;

/**
 * The read-aloud voices of ReadDialog, the chosen one marked.
 */
public class ReadModelAdapter extends MBaseAdapter<String> {

    /**
     * Index of the chosen voice; the host sets it on a tap and refreshes the grid.
     */
    public int current_position = 0;

    public ReadModelAdapter(Context context, List<String> list) {
        super(context, list, R.layout.item_read_model);
    }

    @Override
    protected void newView(View v, int p) {
        v.setTag(new ViewHolder(v));
    }

    @Override
    protected void holderView(View v, String bean, int position) {
        ViewHolder holder = (ViewHolder) v.getTag();
        holder.tvContent.setText(bean);
        if (current_position == position) {
            holder.tvContent.setBackgroundResource(R.drawable.bg_yellow_4);
        } else {
            holder.tvContent.setBackgroundResource(R.drawable.bg_gray_4);
        }
    }

    class ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
