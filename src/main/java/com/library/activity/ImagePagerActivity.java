/*
 * Shows a list of image addresses full screen in a ViewPager, one ImageView per page, starting at
 * a chosen index. startImagePagerActivity packs the list, start index and thumbnail size into the
 * Intent, and onGetBundle reads them back into the fields that initActivity and the adapter depend
 * on. Each page loads its picture with Glide and uses a plain colored box as both the loading and
 * the error image. Tapping any page finishes the activity, and the "n/total" indicator is set once
 * for the start page and again on every page change.
 */
package com.library.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.fenteto.qihuang.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pictures to swipe through, opened on the tapped one, with "n/total" below; a tap
 * closes it.
 */
public class ImagePagerActivity extends BaseActivity {

    /**
     * Starts empty but onGetBundle replaces it with the list from the Intent; getCount and the
     * indicator both read its size.
     */
    private List<String> urls = new ArrayList<>();
    /**
     * Zero-based index of the page to open first; it is shown one higher, so index 2 of 5 pictures
     * shows "3/5".
     */
    private int position;
    /**
     * Stays null when the caller passes no size or the extra is missing; instantiateItem checks
     * for that before sizing the placeholder.
     */
    private ImageSize imageSize;

    /**
     * Size of the tapped thumbnail: a box of this size stands in while a picture loads.
     */
    public static class ImageSize implements Serializable {
        /**
         * Both values go straight to GradientDrawable.setSize, which takes pixels.
         */
        private int width;
        private int height;

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    /**
     * The list is copied into an ArrayList because putStringArrayListExtra takes only that type;
     * the three extra keys must match the ones onGetBundle reads.
     */
    public static void startImagePagerActivity(Context context, List<String> urls, int position, ImageSize imageSize) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        intent.putStringArrayListExtra("urls", new ArrayList<>(urls));
        intent.putExtra("position", position);
        // Fits in an extra because ImageSize implements Serializable.
        intent.putExtra("imageSize", imageSize);
        context.startActivity(intent);
    }

    @Override
    public void onGetBundle(Bundle bundle) {
        // getInt falls back to 0 when "position" is missing, so the pager then opens on the first
        // picture.
        urls = bundle.getStringArrayList("urls");
        position = bundle.getInt("position");
        imageSize = (ImageSize) bundle.getSerializable("imageSize");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_pager;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ViewPager viewPager = findViewById(R.id.view_pager);
        final TextView tvIndicator = findViewById(R.id.tv_indicator);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // One page per address.
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the ImageView itself as the page key, so a page matches
                // its key only by identity.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // A new ImageView is made each time a page is needed; ViewPager keeps only pages
                // near the current one and hands the others to destroyItem.
                ImageView imageView = new ImageView(ImagePagerActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                // A new drawable per page, since its color and size are set on this instance.
                GradientDrawable placeholder = new GradientDrawable();
                placeholder.setColor(ContextCompat.getColor(ImagePagerActivity.this, R.color.image_placeholder));
                // Without a size the box keeps GradientDrawable's default size.
                if (imageSize != null) {
                    placeholder.setSize(imageSize.width, imageSize.height);
                }
                // The position used here is the page index passed in, not the field of the same
                // name.
                Glide.with(imageView).load(urls.get(position)).placeholder(placeholder).error(placeholder).into(imageView);
                // Filling the pager lets FIT_CENTER scale each picture to the whole screen.
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // The object is the ImageView that instantiateItem added and returned.
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // For example, moving to index 0 of 4 pictures shows "1/4".
                tvIndicator.setText((position + 1) + "/" + urls.size());
            }
        });
        viewPager.setCurrentItem(position);
        // Set directly because the listener reports only changes, and opening on index 0 is no
        // change.
        tvIndicator.setText((position + 1) + "/" + urls.size());
    }

    /**
     * Nothing to wire here; each page sets its own click in instantiateItem.
     */
    @Override
    public void initListener() {
    }
}
