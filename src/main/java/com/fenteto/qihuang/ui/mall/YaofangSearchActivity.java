/*
 * Keeps the shop search history and starts searches. A query can come from the keyboard's search
 * action, the search button or a tapped history row. Each non-empty query goes through
 * saveSearchKey, which writes the list under the Hawk key history_mall_search_key, refreshes mData
 * through updateData and then opens the results screen. The delete icon empties both the stored
 * list and mData once the user confirms in a HintDialog.
 */
package com.fenteto.qihuang.ui.mall;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.dialog.HintDialog;
import com.fenteto.qihuang.ui.home.adapter.SearchAdapter;
import com.library.activity.BaseActivity;
import com.library.utils2.CheckUtil;
import com.library.utils2.KeyBoardUtil;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城搜索页: the search box and the shop's search history (newest first, ten at most). A search
 * opens YaofangSearchResultActivity with the text.
 */
public class YaofangSearchActivity extends BaseActivity {

    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.listView)
    ListView listView;
    private SearchAdapter mAdapter;
    /**
     * Only ever changed in place, by updateData and by the delete dialog, and never reassigned
     * after mAdapter is built on it; mAdapter is notified after each change.
     */
    private List<String> mData = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_yaofang_search;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        mAdapter = new SearchAdapter(context, mData);
        listView.setAdapter(mAdapter);
        // Must follow the adapter setup, because updateData notifies mAdapter, which is still null
        // until the adapter is created.
        updateData();
    }

    @Override
    public void initListener() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tapped entry takes the same path as a typed search, so it moves to the top of
                // the history before the results open.
                saveSearchKey(mData.get(position));
            }
        });

        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard is hidden for every editor action, and returning true consumes all
                // of them, not just IME_ACTION_SEARCH.
                KeyBoardUtil.hideSoftKeyboard(activity);
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!CheckUtil.isNull(etContent.getText().toString())) {
                        // The emptiness check runs on the untrimmed text. If text made only of
                        // spaces gets past it, saveSearchKey drops it because the trimmed key is
                        // empty.
                        saveSearchKey(etContent.getText().toString().trim());
                    } else {
                        showMessage("请输入搜索内容");
                    }
                }
                return true;
            }
        });
    }

    /**
     * Puts key first in the history (a repeated key moves up; the eleventh drops out), then opens
     * the results.
     */
    public void saveSearchKey(String key) {
        // With a null or empty key nothing is stored and no results screen opens.
        if (TextUtils.isEmpty(key)) {
            return;
        }

        // Defaults to null rather than an empty list, so a missing entry, including one cleared by
        // the delete dialog, is replaced with a fresh ArrayList below.
        List<String> history = Hawk.get("history_mall_search_key", null);
        if (history == null) {
            history = new ArrayList<>();
        }
        // Removing a repeat first keeps keys unique and frees a slot, so a repeated key never
        // pushes out the oldest entry.
        if (history.contains(key)) {
            history.remove(key);
        }
        // Drops the oldest (last) entry before inserting. Example: ten keys a..j plus a new key k;
        // j is removed and the list becomes k, a..i, still ten.
        if (history.size() == 10) {// 最多保留10条
            history.remove(9);
        }
        history.add(0, key);
        Hawk.put("history_mall_search_key", history);

        // Refreshes the shown list before leaving, so the history is already reordered when the
        // user comes back.
        updateData();

        YaofangSearchResultActivity.open(this, key);
    }

    private void updateData() {
        // Unlike saveSearchKey, this read uses an empty-list default, so a missing entry simply
        // shows no rows.
        List<String> history = Hawk.get("history_mall_search_key", new ArrayList<String>());
        mData.clear();
        mData.addAll(history);
        mAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_delete, R.id.iv_delete_content, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                HintDialog hintDialog = new HintDialog(context, "是否清空历史数据？");
                hintDialog.show();
                hintDialog.setListener(new HintDialog.CallBack() {
                    @Override
                    public void onCallBack() {
                        // The stored list and the shown list are cleared together; the next
                        // saveSearchKey starts from a fresh list.
                        Hawk.put("history_mall_search_key", null);
                        mData.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                });
                break;
            case R.id.iv_delete_content: // 删除搜索框内容
                etContent.setText("");
                break;
            case R.id.tv_search: // 搜索
                // Same check and trim as the keyboard's search action.
                if (!CheckUtil.isNull(etContent.getText().toString())) {
                    saveSearchKey(etContent.getText().toString().trim());
                } else {
                    showMessage("请输入搜索内容");
                }
                break;
        }
    }
}
