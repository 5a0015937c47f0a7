// Stands in for XPopup's com.lxj.xpopup.core.ImageViewerPopupView: a full-screen pager of
// pictures with a "n/total" indicator, built in code; a tap on a picture closes it.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import java.util.ArrayList;
import java.util.List;

public class ImageViewerPopupView extends BasePopupView {

    private final ViewPager2 pager;
    private final TextView indicator;
    private final List<Object> urls = new ArrayList<>();
    /**
     * Only stored here, and updateSrcView only replaces it. XPopup's own viewer animates its
     * opening and closing from this thumbnail, and this stub does no such animation.
     */
    private ImageView srcView;
    private int position;
    private boolean showIndicator = true;
    private boolean opened;
    private OnSrcViewUpdateListener srcViewUpdateListener;
    private XPopupImageLoader imageLoader;

    public ImageViewerPopupView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        pager = new ViewPager2(context);
        addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new TextView(context);
        indicator.setTextColor(Color.WHITE);
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        indicator.setPadding(0, 0, 0, pad);
        addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int page) {
                if (!opened) return;
                boolean moved = page != position;
                position = page;
                updateIndicator();
                if (moved && srcViewUpdateListener != null) {
                    srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, page);
                }
            }
        });
    }

    @Override
    protected Dialog onCreateDialog(Context context) {
        return new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    public ImageViewerPopupView setSrcView(ImageView srcView, int position) {
        this.srcView = srcView;
        this.position = position;
        return this;
    }

    public ImageViewerPopupView setImageUrls(List<Object> urls) {
        this.urls.clear();
        this.urls.addAll(urls);
        return this;
    }

    public ImageViewerPopupView setSrcViewUpdateListener(OnSrcViewUpdateListener listener) {
        this.srcViewUpdateListener = listener;
        return this;
    }

    public ImageViewerPopupView setXPopupImageLoader(XPopupImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public ImageViewerPopupView isShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
        return this;
    }

    /** The thumbnail that matches the page now shown. */
    public void updateSrcView(ImageView srcView) {
        this.srcView = srcView;
    }

    @Override
    public BasePopupView show() {
        if (!opened) {
            pager.setAdapter(new Pages());
            pager.setCurrentItem(position, false);
            opened = true;
        }
        updateIndicator();
        return super.show();
    }

    private void updateIndicator() {
        indicator.setText((position + 1) + "/" + urls.size());
        indicator.setVisibility(showIndicator && urls.size() > 1 ? View.VISIBLE : View.GONE);
    }

    private class Pages extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each page is a plain ImageView, so a picture here cannot be zoomed. XPopup's own
            // viewer shows each page in a zoomable photo view.
            ImageView image = new ImageView(parent.getContext());
            image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setOnClickListener(v -> dismiss());
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
            if (imageLoader != null) {
                imageLoader.loadImage(pos, urls.get(pos), (ImageView) holder.itemView);
            }
        }

        @Override
        public int getItemCount() {
            return urls.size();
        }
    }
}
