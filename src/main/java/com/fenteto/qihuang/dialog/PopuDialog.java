/*
 * Shows a ListView of the caller's list inside a BackgroundDarkPopupWindow, using PopuAdapter. An
 * item tap goes to the CallBack with its position and dismisses the popup, but only when a
 * callback is set; without one the tap does nothing and the popup stays open. showDown dims the
 * screen before dropping the popup below an anchor, while showDownNoDark shows it without dimming.
 * notifyData replaces the list contents in place and refreshes the adapter.
 */
package com.fenteto.qihuang.dialog;

import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.dialog.adapter.PopuAdapter;
import com.fenteto.qihuang.widget.BackgroundDarkPopupWindow;
import com.library.activity.BaseActivity;

import java.util.List;

public class PopuDialog {
    private BackgroundDarkPopupWindow popupWindow;
    /**
     * This is the same list object handed to the adapter, so in-place changes made here are what
     * the adapter displays.
     */
    protected List data;
    private BaseActivity context;
    private PopuAdapter mAdapter;
    private int width;
    private CallBack callBack;

    public PopuDialog(BaseActivity context, int width, List data) {
        this.context = context;
        this.data = data;
        this.width = width;
        View view = LayoutInflater.from(context).inflate(R.layout.popu_window, null);
        // The width is fixed by the constructor argument, and the height wraps the list content.
        popupWindow = new BackgroundDarkPopupWindow(view, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED); // 根据xml文件的实际内容调整PopupWindow的大小
        // Focus together with a non-null background drawable lets outside touches and the back key
        // dismiss the popup.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.MyDarkStyle);
        ListView listView = (ListView) view.findViewById(R.id.listView);
        mAdapter = new PopuAdapter(context, data);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The popup is dismissed only inside this branch, so with no callback set it stays
                // open after a tap.
                if (callBack != null){
                    callBack.onItemClick(position);
                    popupWindow.dismiss();
                }
            }
        });
    }

    public void showDown(View view) {
        if (null == popupWindow) {
            return;
        }
        // The dim layer is laid before showing so it sits beneath the popup.
        popupWindow.darkFillScreen();//黑幕
        popupWindow.showAsDropDown(view);
    }

    public void showDownNoDark(View view) {
        if (null == popupWindow) {
            return;
        }
        popupWindow.showAsDropDown(view);
    }

    public void hide() {
        if (null == popupWindow) {
            return;
        }
        popupWindow.dismiss();
    }

    /**
     * The list given to the constructor must be mutable, and the argument must be a different
     * list, because that list is cleared before the new items are copied in.
     */
    public void notifyData(List data) {
        this.data.clear();
        this.data.addAll(data);
        mAdapter.notifyDataSetChanged();
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void onItemClick(int position);
    }

}
