package com.library.utils2;

import com.fenteto.qihuang.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Made-up content for screens whose server call is not there yet.
 */
public class MockUtil {

    /**
     * Three pictures for a banner, from the app's own drawables (no network needed).
     */
    public static List<String> getListImage() {
        String base = "android.resource://" + R.class.getPackage().getName() + "/";
        List<String> list = new ArrayList<>();
        list.add(base + R.drawable.mock_image_1);
        list.add(base + R.drawable.mock_image_2);
        list.add(base + R.drawable.mock_image_3);
        return list;
    }
}
