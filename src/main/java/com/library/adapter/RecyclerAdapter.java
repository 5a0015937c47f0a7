/*
 * Adapts a list to a RecyclerView that uses one row layout. onCreateViewHolder inflates the layout
 * and passes the view to the subclass's holder method, and onBindViewHolder gives that holder's
 * build the item at each position. A null list counts as zero rows.
 */
package com.library.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A RecyclerView adapter over a list, one row layout for all rows; holder makes the row's
 * BaseViewHolder, which shows each item.
 */
public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * May be null, in which case getItemCount reports 0; after changing it the caller must notify
     * the adapter.
     */
    protected List<T> data;
    private int layoutId;

    public RecyclerAdapter(List<T> data, int layoutId) {
        this.data = data;
        this.layoutId = layoutId;
    }

    /**
     * Without a getItemViewType override, viewType is always 0.
     */
    public abstract BaseViewHolder holder(View view, int viewType);

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row the parent's layout params,
        // while RecyclerView attaches the row itself.
        return holder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false), viewType);
    }

    /**
     * BaseViewHolder is used as a raw type, so the call to build is unchecked.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.build(data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }
}
