// Stands in for BackgroundLibrary's com.noober.background.view.BLView: a plain View. The library's
// bl_* drawing attributes are not offered; give it an ordinary android:background (a selector
// for the selected state, for instance).
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BLView extends View {

    public BLView(Context context) {
        super(context);
    }

    public BLView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BLView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
