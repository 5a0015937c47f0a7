/*
 * Shows search results for one keyword and lets the user search again in place. open passes the
 * keyword in the bundle, onGetBundle copies it into the static searKey, and initActivity puts it
 * in the box and hosts a ChuanchengSearchFragment for it. A later search keeps the same fragment:
 * it only rewrites searKey and posts an event.
 */
package com.fenteto.qihuang.ui.zhibo;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteto.qihuang.R;
import com.library.activity.BaseActivity;
import com.library.constant.EventCenter;
import com.library.utils2.AppManager;
import com.library.utils2.CheckUtil;
import com.library.utils2.KeyBoardUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Mentorship course search results. The keyword lives in the static searKey, which the hosted
 * ChuanchengSearchFragment reads; a new search here updates it and posts EventCenter 541, on
 * which the fragment reloads from page 1.
 */
public class ZhiboSearchResultActivity extends BaseActivity {

    /**
     * This field is static, so every instance shares it and it outlives this activity; whichever
     * open or search ran last sets it.
     */
    public static String searKey;

    @BindView(R.id.et_content)
    EditText etContent;

    /**
     * AppManager is asked to finish any running instance first, so a new search started from
     * elsewhere replaces the old screen.
     */
    public static void open(@NonNull BaseActivity activity, String key) {
        Bundle bundle = new Bundle();
        bundle.putString("searKey", key);
        AppManager.getInstance().finishActivity(ZhiboSearchResultActivity.class);
        activity.startActivity(bundle, ZhiboSearchResultActivity.class);
    }

    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        // initActivity reads searKey, so it relies on this having run first.
        searKey = bundle.getString("searKey");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhibo_search_result;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        etContent.setText(searKey);
        // replace, rather than add, leaves a single fragment in R.id.fragment.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment, ChuanchengSearchFragment.getInstance(searKey))
                .commit();
    }

    @Override
    public void initListener() {
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                KeyBoardUtil.hideSoftKeyboard(activity);
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (CheckUtil.isNull(etContent.getText().toString().trim())) {
                        showMessage("请输入搜索内容");
                    } else {
                        // The fragment is not recreated, so it must pick up the new searKey when
                        // it receives event 541.
                        searKey = etContent.getText().toString().trim();
                        EventBus.getDefault().post(new EventCenter(541));
                    }
                }
                return true;
            }
        });
    }

    @OnClick({R.id.iv_delete_content, R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete_content:
                // This clears only the box; searKey and the results on screen stay as they are.
                etContent.setText("");
                break;
            case R.id.tv_cancle:
                finish();
                break;
        }
    }
}
