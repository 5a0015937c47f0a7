package com.fenteto.qihuang.dialog.adapter;

import android.view.View;
import android.widget.TextView;

import com.fenteto.qihuang.R;
import com.library.activity.BaseActivity;
import com.library.adapter.MBaseAdapter;

import java.util.List;

/**
 * The rows of a PopuDialog: one line of text each (a sort order, a filter).
 */
public class PopuAdapter extends MBaseAdapter<Object> {

    public PopuAdapter(BaseActivity context, List data) {
        super(context, data, R.layout.item_popu);
    }

    @Override
    protected void newView(View view, int position) {
    }

    @Override
    protected void holderView(View view, Object item, int position) {
        ((TextView) view.findViewById(R.id.tv_content)).setText(String.valueOf(item));
    }
}
