/*
 * Sets a ListView's layout height to fit all its rows by measuring each adapter view and adding
 * the divider heights, so every item is laid out at once.
 */
package com.fenteto.qihuang.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

public class ListViewUtils {

    /**
     * 根据item计算listView高度
     *
     * @param listView
     */
    public static void setHeightBaseItemCount(ListView listView) {
        // The cast requires a BaseAdapter, and a null adapter leaves the height unchanged.
        BaseAdapter listAdapter = (BaseAdapter) listView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();

        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) { // listAdapter.getCount()返回数据项的数目
            // A new row view is built for each position with no recycled view, so the cost grows
            // with the item count.
            View listItem = listAdapter.getView(i, null, listView);
            // Measure specs of 0 are UNSPECIFIED, so each row reports its natural height whatever
            // the list width.
            listItem.measure(0, 0); //计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); //统计所有子项的总高度
        }

        //listView.getDividerHeight()获取子项间分隔符占用的高度 params.height最后较得的高度
        int newHeight = totalHeight + listView.getDividerHeight() * Math.max(listAdapter.getCount() - 1, 0);
        // Example: 3 items of 100 px with 2 px dividers give 300 + 2 * (3 - 1) = 304.
        params.height = newHeight;

        // Setting the params again makes the view lay itself out with the new height.
        listView.setLayoutParams(params);
    }
}
