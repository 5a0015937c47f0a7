/*
 * Builds its children in code: a ViewPager filling the layout and a row of dots centred near the
 * bottom. setViewUrls rebuilds the pictures and dots, gives the pager a fresh adapter over the
 * views list, marks dot 0, and starts the turning runnable when there are two or more pictures.
 * The runnable advances the page modulo the count and reposts itself. Attaching restarts the
 * runnable and detaching stops it. The page-change listener recolours the dots for whichever page
 * is selected, whether by swipe or by the runnable.
 */
package com.fenteto.qihuang.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fenteto.qihuang.R;
import com.library.utils2.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A pager of pictures from addresses, with a dot for each one, turning to the next every 3 s.
 * A tap tells the OnBannerItemClickListener the picture's position and view.
 */
public class BannerLayout extends RelativeLayout {

    /**
     * Delay in milliseconds, used both for the first post and for each repost.
     */
    private static final long INTERVAL = 3000;

    /**
     * Read only in setViewUrls and onAttachedToWindow, and scaleType only in setViewUrls, so a
     * subclass must change them in its constructor, before any URLs are given.
     */
    protected boolean autoPlay = true;
    protected ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
    private final ViewPager pager;
    private final LinearLayout indicator;
    /**
     * Shared by setViewUrls, the pager adapter and the runnable; its size is the page count, and
     * index i holds the picture for URL i.
     */
    private final List<ImageView> views = new ArrayList<>();
    private OnBannerItemClickListener onBannerItemClickListener;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // Wraps to the first page after the last: with 4 pictures, page 3 goes to (3 + 1) % 4
            // = 0. It is posted only when views has more than one entry, and setViewUrls removes
            // it before clearing the list, so the modulus never sees zero.
            pager.setCurrentItem((pager.getCurrentItem() + 1) % views.size());
            // Reposting from inside run keeps the cycle going until removeCallbacks stops it.
            postDelayed(this, INTERVAL);
        }
    };

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        indicator = new LinearLayout(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        // dp converts to pixels, so the dots sit 8 dp above the bottom edge at any density.
        params.bottomMargin = dp(8);
        addView(indicator, params);
        // Keeps the dots in step with the page however the page changed.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
    }

    public void setViewUrls(List<String> urls) {
        // Stops any pending turn before the list is cleared and rebuilt.
        removeCallbacks(next);
        views.clear();
        indicator.removeAllViews();
        for (int i = 0; i < urls.size(); i++) {
            // Each click listener captures its own copy of the index, and that index is what the
            // listener receives.
            final int position = i;
            ImageView image = new ImageView(getContext());
            image.setScaleType(scaleType);
            GlideUtil.loadPicture(urls.get(i), image);
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is looked up at tap time, so one set after the URLs still gets
                    // the taps, and null turns taps off.
                    if (onBannerItemClickListener != null) {
                        onBannerItemClickListener.onItemClick(position, v);
                    }
                }
            });
            views.add(image);
            // Each dot is 6 dp square with 3 dp margins, so at density 2 a dot is 12 px square and
            // neighbouring dots are 12 px apart.
            LinearLayout.LayoutParams dot = new LinearLayout.LayoutParams(dp(6), dp(6));
            dot.leftMargin = dp(3);
            dot.rightMargin = dp(3);
            indicator.addView(new View(getContext()), dot);
        }
        // A fresh adapter on each call makes the pager rebuild its pages from the new views.
        // isViewFromObject works because instantiateItem returns the view itself as the page key.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(views.get(position));
                return views.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Marks the first dot straight away; otherwise dot colours are set only in onPageSelected.
        showIndicator(0);
        // With one picture or none there is no turning.
        if (autoPlay && views.size() > 1) {
            postDelayed(next, INTERVAL);
        }
    }

    private void showIndicator(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            indicator.getChildAt(i).setBackgroundResource(i == position ? R.drawable.bg_red_solid : R.drawable.bg_gray_solid6);
        }
    }

    private int dp(int value) {
        // Truncates the result: 3 dp at density 1.5 is 4.5, cut down to 4 px.
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first stops a second chain of posts from starting if one is already pending
        // when the view is attached.
        removeCallbacks(next);
        if (autoPlay && views.size() > 1) {
            postDelayed(next, INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the turning while the view is off the window, so the posted runnable does not keep
        // running.
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener listener) {
        onBannerItemClickListener = listener;
    }

    public interface OnBannerItemClickListener {
        void onItemClick(int position, View view);
    }
}
