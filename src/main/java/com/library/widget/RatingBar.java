/*
 * Builds a row of five star characters. Tapping one colours it and every star before it, then
 * reports its number to the listener, if one is set.
 */
package com.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fenteto.qihuang.R;

/**
 * Five stars to tap for a score of 1 to 5; all five are lit at first (score 5).
 */
public class RatingBar extends LinearLayout {

    private static final int STARS = 5;
    private OnRatingChangeListener onRatingChangeListener;

    public interface OnRatingChangeListener {
        void onRatingChange(float score);
    }

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < STARS; i++) {
            // Each star keeps its own score from 1 to 5 for its click handler.
            final int score = i + 1;
            TextView star = new TextView(context);
            star.setText("★");
            star.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            star.setPadding(0, 0, (int) (4 * getResources().getDisplayMetrics().density), 0);
            star.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the third star lights stars 1 to 3, greys 4 and 5, and the listener
                    // receives 3.0.
                    setScore(score);
                    if (onRatingChangeListener != null) {
                        onRatingChangeListener.onRatingChange(score);
                    }
                }
            });
            addView(star);
        }
        // The colours start all lit before any tap.
        setScore(STARS);
    }

    private void setScore(int score) {
        // setScore casts the first five children to TextView, so it depends on the stars being the
        // only children, in order.
        for (int i = 0; i < STARS; i++) {
            ((TextView) getChildAt(i)).setTextColor(ContextCompat.getColor(getContext(),
                    i < score ? R.color.star_on : R.color.star_off));
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        // Passing null stops the reports; the stars still change colour.
        this.onRatingChangeListener = onRatingChangeListener;
    }
}
