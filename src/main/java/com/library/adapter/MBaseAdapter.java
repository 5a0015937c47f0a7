package com.library.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.library.activity.BaseActivity;

import java.util.List;

/**
 * A ListView/GridView adapter over a list, one row layout for all rows. A new row view goes to
 * newView (to make its holder, e.g. in the view's tag); every row, new or reused, goes to
 * holderView with its item.
 */
public abstract class MBaseAdapter<T> extends BaseAdapter {

    /**
     * The screen the list is in (the context given must be a BaseActivity).
     */
    protected BaseActivity context;
    protected List<T> data;
    private int layoutId;

    public MBaseAdapter(Context context, List<T> data, int layoutId) {
        this.context = (BaseActivity) context;
        this.data = data;
        this.layoutId = layoutId;
    }

    protected abstract void newView(View view, int position);

    protected abstract void holderView(View view, T item, int position);

    /**
     * Shows another list (the adapter keeps this one).
     */
    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            newView(convertView, position);
        }
        holderView(convertView, getItem(position), position);
        return convertView;
    }
}
