package com.library.utils2;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.fenteto.qihuang.R;

public class GlideUtil {

    /**
     * Loads a picture (an address, a file path or a resource uri) into the view; a plain grey
     * box stands in while it loads and when it fails.
     */
    public static void loadPicture(String url, ImageView imageView) {
        Glide.with(imageView)
                .load(url)
                .placeholder(R.drawable.bg_image_placeholder)
                .error(R.drawable.bg_image_placeholder)
                .into(imageView);
    }
}
