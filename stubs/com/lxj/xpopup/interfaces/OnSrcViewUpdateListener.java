// Stands in for XPopup's com.lxj.xpopup.interfaces.OnSrcViewUpdateListener: told the page the
// image viewer moved to, so the caller can give the matching thumbnail (updateSrcView).
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(ImageViewerPopupView popupView, int position);
}
