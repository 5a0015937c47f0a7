package com.fenteto.qihuang.widget;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A PopupWindow that can dim the screen behind it: call darkFillScreen() before showing it; the
 * dimming goes when the window is dismissed.
 */
public class BackgroundDarkPopupWindow extends PopupWindow {

    private boolean darkFill;
    private View darkView;

    public BackgroundDarkPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    /**
     * Dims the whole screen behind the window when it is next shown.
     */
    public void darkFillScreen() {
        darkFill = true;
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        if (darkFill && darkView == null) {
            ViewGroup root = (ViewGroup) anchor.getRootView();
            darkView = new View(anchor.getContext());
            darkView.setBackgroundColor(Color.parseColor("#80000000"));
            root.addView(darkView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    @Override
    public void dismiss() {
        if (darkView != null) {
            ((ViewGroup) darkView.getParent()).removeView(darkView);
            darkView = null;
        }
        darkFill = false;
        super.dismiss();
    }
}
