// Stands in for XPopup (com.lxj.xpopup.XPopup and its Builder): popups, shown here as Android
// dialogs.
package com.lxj.xpopup;

import android.content.Context;
import android.widget.ImageView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import java.util.List;

public class XPopup {

    private XPopup() {
    }

    public static class Builder {
        private final Context context;
        private boolean dismissOnBackPressed = true;
        private boolean dismissOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        /** Whether the back key closes the popup (default true). */
        public Builder dismissOnBackPressed(Boolean dismissOnBackPressed) {
            this.dismissOnBackPressed = dismissOnBackPressed;
            return this;
        }

        /** Whether a tap outside the popup closes it (default true). */
        public Builder dismissOnTouchOutside(Boolean dismissOnTouchOutside) {
            this.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        /** A spinner with an optional title; call show() on it. */
        public LoadingPopupView asLoading(CharSequence title) {
            LoadingPopupView popup = new LoadingPopupView(context);
            popup.setTitle(title);
            popup.setDismissFlags(dismissOnBackPressed, dismissOnTouchOutside);
            return popup;
        }

        /**
         * A full-screen pager over the urls, opened at currentPosition; srcView is the thumbnail
         * it was opened from, and srcViewUpdateListener is told each page the user moves to.
         */
        public ImageViewerPopupView asImageViewer(ImageView srcView, int currentPosition, List<Object> urls,
                OnSrcViewUpdateListener srcViewUpdateListener, XPopupImageLoader imageLoader) {
            ImageViewerPopupView popup = new ImageViewerPopupView(context);
            popup.setSrcView(srcView, currentPosition);
            popup.setImageUrls(urls);
            popup.setSrcViewUpdateListener(srcViewUpdateListener);
            popup.setXPopupImageLoader(imageLoader);
            popup.setDismissFlags(dismissOnBackPressed, dismissOnTouchOutside);
            return popup;
        }
    }
}
