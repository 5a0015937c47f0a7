/*
 * Keeps a history of up to ten book search keywords in Hawk under "history_book_keshi" and opens
 * SearchBookResultActivity for a chosen term. A search from the keyboard action or the search
 * button goes through saveSearchKey. That method moves the term to the front, stores the list,
 * refreshes the list shown through updateData and opens the results. Tapping a history row opens
 * results for it without reordering, and the delete icon clears the stored history after a
 * confirmation dialog.
 */
package com.fenteto.qihuang.ui.zhongyi;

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

public class BookSearchActivity extends BaseActivity {
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    /**
     * Cleared and refilled rather than reassigned, then followed by notifyDataSetChanged, because
     * this list object is the one passed to SearchAdapter.
     */
    private List<String> mData = new ArrayList<>();
    private SearchAdapter mAdapter;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("古籍搜索");
        mAdapter = new SearchAdapter(context, mData);
        listView.setAdapter(mAdapter);
        updateData();
    }

    @Override
    public void initListener() {
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionID, KeyEvent keyEvent) {
                // The keyboard is hidden for any editor action. Returning true consumes the action
                // even when it is not a search.
                KeyBoardUtil.hideSoftKeyboard(activity);
                if (actionID == EditorInfo.IME_ACTION_SEARCH) {
                    if (!CheckUtil.isNull(etContent.getText().toString())) {
                        saveSearchKey(etContent.getText().toString().trim());
                    } else {
                        showMessage("请输入搜索内容");
                    }
                }
                return true;
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The position indexes mData, which holds the same entries in the same order as
                // the adapter's rows.
                SearchBookResultActivity.open(context, mData.get(position));
            }
        });
    }

    public void saveSearchKey(String key) {
        // An empty key, for example blank input after trimming, stores nothing and opens no
        // results.
        if (TextUtils.isEmpty(key))
            return;
        List<String> keyWords = Hawk.get("history_book_keshi", null);
        if (keyWords == null) {
            keyWords = new ArrayList<>();
        }

        // Removing an existing copy first avoids duplicates and moves a repeated term to the
        // front; for example, [a, b, c] searched with b becomes [b, a, c].
        if (keyWords.contains((key))) {
            keyWords.remove(key);
        }

        // A full list drops its oldest entry at index 9 before the new term goes in at index 0, so
        // the size stays at ten. A term that was already present has been removed, so nothing else
        // is dropped.
        if (keyWords.size() == 10) {
            keyWords.remove(9);
        }
        keyWords.add(0, key);

        Hawk.put("history_book_keshi", keyWords);
        updateData();
        SearchBookResultActivity.open(this, key);
    }


    private void updateData() {
        // Falls back to an empty list when no history is stored.
        List<String> keyWords = Hawk.get("history_book_keshi", new ArrayList<>());
        mData.clear();
        mData.addAll(keyWords);
        mAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_delete, R.id.iv_delete_content, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete_content:
                etContent.setText("");
                break;
            case R.id.iv_delete:
                HintDialog dialog = new HintDialog(context, "是否清空历史数据？");
                dialog.show();
                dialog.setListener(new HintDialog.CallBack() {
                    @Override
                    public void onCallBack() {
                        // The stored history and the list shown are cleared together so the screen
                        // matches storage without reloading.
                        Hawk.put("history_book_keshi", null);
                        mData.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                });
                break;
            case R.id.tv_search:
                if (!CheckUtil.isNull(etContent.getText().toString())) {
                    saveSearchKey(etContent.getText().toString().trim());
                } else {
                    showMessage("请输入搜索内容");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_book_search;
    }
}
