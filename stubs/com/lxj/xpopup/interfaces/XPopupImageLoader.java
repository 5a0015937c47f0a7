// Stands in for XPopup's com.lxj.xpopup.interfaces.XPopupImageLoader: how the image viewer loads
// one picture (the app supplies it, e.g. over Glide).
package com.lxj.xpopup.interfaces;

import android.widget.ImageView;

public interface XPopupImageLoader {
    void loadImage(int position, Object uri, ImageView imageView);
}
