package com.fenteto.qihuang.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The banner of a product's photos: each photo shown whole, turned only by the user's swipe.
 */
public class MyBannerLayout extends BannerLayout {

    public MyBannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        autoPlay = false;
        scaleType = ImageView.ScaleType.FIT_CENTER;
    }
}
