/*
 * Shows lecture-video results for a search key and lets the user search again on the same screen.
 * open passes the key in the bundle, onGetBundle copies it to the static title, and initActivity
 * puts it in the box and installs a fresh results fragment. A later search does not replace the
 * fragment; it only rewrites title and posts an event.
 */
package com.fenteto.qihuang.ui.zhongyi;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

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
 * 讲堂搜索结果: the lecture videos matching the key, in ZhongyiSearchVideoFragment, which reads
 * the key from the static title. A new search here sets title and posts EventCenter 541, on which
 * the fragment reloads from page 1.
 */
public class ZhongyiSearchResultActivity extends BaseActivity {

    /**
     * Because it is static, it outlives the screen and holds the last key until the next open or
     * search, and every instance shares it.
     */
    public static String title;

    @BindView(R.id.et_content)
    EditText etContent;

    /**
     * Opens the results of key, closing an older results screen first.
     */
    public static void open(BaseActivity activity, String key) {
        Bundle bundle = new Bundle();
        // The key travels as the "title" extra, which onGetBundle reads back.
        bundle.putString("title", key);
        AppManager.getInstance().finishActivity(ZhongyiSearchResultActivity.class);
        activity.startActivity(bundle, ZhongyiSearchResultActivity.class);
    }

    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        // A missing extra sets title to null, and setText then shows an empty box.
        title = bundle.getString("title");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhongyi_search_result;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        etContent.setText(title);
        // Uses replace rather than add, so a recreated screen holds one results fragment in
        // R.id.fragment.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment, new ZhongyiSearchVideoFragment())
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
                        // title is set before the post, so a receiver that reads it on the event
                        // gets the new key.
                        title = etContent.getText().toString().trim();
                        EventBus.getDefault().post(new EventCenter(541));
                    }
                }
                return true;
            }
        });
    }

    @OnClick({R.id.tv_back, R.id.iv_delete_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_delete_content:
                // Empties the box only; title and the shown results keep the last searched key.
                etContent.setText("");
                break;
        }
    }
}
