package com.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fenteto.qihuang.R;

/**
 * Wraps a screen's content and shows one of its states: the content itself, loading, empty, or
 * a network error with a reload button. Used with no content inside, it is an overlay that shows
 * nothing in the content state.
 */
public class TipLayout extends FrameLayout {

    private View loadingView;
    private View emptyView;
    private View netErrorView;
    private TextView tvEmpty;
    private TextView tvNetError;
    private OnReloadClick onReloadClick;

    public interface OnReloadClick {
        void onReload();
    }

    public TipLayout(Context context) {
        this(context, null);
    }

    public TipLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        loadingView = inflater.inflate(R.layout.layout_tip_loading, this, false);
        emptyView = inflater.inflate(R.layout.layout_tip_empty, this, false);
        netErrorView = inflater.inflate(R.layout.layout_tip_net_error, this, false);
        tvEmpty = emptyView.findViewById(R.id.tv_empty);
        tvNetError = netErrorView.findViewById(R.id.tv_net_error);
        netErrorView.findViewById(R.id.btn_reload).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onReloadClick != null) {
                    onReloadClick.onReload();
                }
            }
        });
        addView(loadingView);
        addView(emptyView);
        addView(netErrorView);
        show(null);
    }

    /**
     * Shows the state view given (null: the content) and hides the rest.
     */
    private void show(View state) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isState = child == loadingView || child == emptyView || child == netErrorView;
            child.setVisibility(child == state || (state == null && !isState) ? VISIBLE : GONE);
        }
    }

    public void showContent() {
        show(null);
    }

    public void showLoading() {
        show(loadingView);
    }

    public void showEmpty() {
        show(emptyView);
    }

    public void showNetError() {
        show(netErrorView);
    }

    public void setEmptyText(String text) {
        tvEmpty.setText(text);
    }

    public void setNetWorkText(String text) {
        tvNetError.setText(text);
    }

    public void setOnReloadClick(OnReloadClick onReloadClick) {
        this.onReloadClick = onReloadClick;
    }
}
