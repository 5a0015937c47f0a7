// Stand-in for MultiImageSelector's me.nereo.multi_image_selector.MultiImageSelectorActivity, the
// gallery picker. There is no gallery here: a run says which images the user picks with
// MultiImageSelectorActivity.setPicked(paths) before the picker opens. The picker then answers at
// once with RESULT_OK and EXTRA_RESULT: the images already selected (EXTRA_DEFAULT_SELECTED_LIST)
// and then the picked ones not among them, up to EXTRA_SELECT_COUNT in all (1 in MODE_SINGLE).
// With nothing picked (setPicked(null), the start and after each answer) the user backs out:
// RESULT_CANCELED. There is no camera; EXTRA_SHOW_CAMERA changes nothing.
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class MultiImageSelectorActivity extends Activity {
    public static final String EXTRA_SHOW_CAMERA = "show_camera";
    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_SELECT_MODE = "select_count_mode";
    public static final String EXTRA_DEFAULT_SELECTED_LIST = "default_list";
    public static final String EXTRA_RESULT = "select_result";
    public static final int MODE_SINGLE = 0;
    public static final int MODE_MULTI = 1;

    private static List<String> picked;

    /** The image paths the user picks the next time the picker opens; null to back out. */
    public static synchronized void setPicked(List<String> paths) {
        picked = paths == null ? null : new ArrayList<>(paths);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> chosen;
        synchronized (MultiImageSelectorActivity.class) {
            chosen = picked;
            picked = null;
        }
        if (chosen == null) {
            setResult(RESULT_CANCELED);
        } else {
            Intent in = getIntent();
            int max = in.getIntExtra(EXTRA_SELECT_MODE, MODE_MULTI) == MODE_SINGLE
                    ? 1 : in.getIntExtra(EXTRA_SELECT_COUNT, 9);
            ArrayList<String> result = new ArrayList<>();
            ArrayList<String> selected = in.getStringArrayListExtra(EXTRA_DEFAULT_SELECTED_LIST);
            if (selected != null) result.addAll(selected);
            for (String path : chosen) {
                if (result.size() >= max) break;
                if (!result.contains(path)) result.add(path);
            }
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT, result));
        }
        finish();
    }
}
