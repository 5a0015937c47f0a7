/*
 * RecyclerView adapter for a row of text tabs built from a list of strings. onCreateViewHolder
 * inflates item_search_result_top. onBindViewHolder colors each label and shows or hides its
 * indicator by comparing the position with current_position. Taps are not handled here: the
 * position goes to the CallBack set through setCallBack, and with none set a tap does nothing.
 */
package com.fenteto.qihuang.ui.home.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;

import java.util.List;

/**
 * The horizontal category tabs of SearchResultActivity. The tab at current_position is
 * underlined; a tap reports its position to the CallBack, which moves the highlight.
 */
public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.ViewHolder> {

    /**
     * Read only during binding, so a new value appears only on rows bound again after it is
     * written; notifyDataSetChanged rebinds every tab.
     */
    public int current_position = 0;
    private List<String> data;
    private CallBack callBack;

    public SearchResultAdapter(List<String> data) {
        this.data = data;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_result_top, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvContent.setText(data.get(position));
        // Example: with current_position 1 of three tabs, tab 1 shows its indicator and tabs 0 and
        // 2 hide theirs.
        if (current_position == position) {
            holder.tvContent.setTextColor(Color.parseColor("#B7472A"));
            holder.view.setVisibility(View.VISIBLE);
        } else {
            holder.tvContent.setTextColor(Color.parseColor("#525050"));
            // INVISIBLE rather than GONE keeps the indicator's space, so a tab's size does not
            // change when it is chosen.
            holder.view.setVisibility(View.INVISIBLE);
        }
        // position is captured at bind time, and each bind replaces the listener, so a tap reports
        // the index the row was last bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onCallback(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface CallBack {
        void onCallback(int current_position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.view)
        View view;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
