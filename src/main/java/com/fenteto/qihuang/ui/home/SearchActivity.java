/*
 * Runs the home search screen: a text box, a row of hot words loaded from the server, and a
 * history list kept in Hawk under "history_home_search". Every way to search ends in
 * saveSearchKey. That covers the keyboard search key, the search button, a hot word and a history
 * item. saveSearchKey moves the word to the front of the stored history, refreshes the list from
 * storage and opens the results. mData mirrors the stored history and is rebuilt from storage by
 * updateData after each change. Clearing the history is the exception: it empties mData directly.
 */
package com.fenteto.qihuang.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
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
import com.fenteto.qihuang.api.HomeApi;
import com.fenteto.qihuang.dialog.HintDialog;
import com.fenteto.qihuang.ui.home.adapter.SearchAdapter;
import com.google.android.flexbox.FlexboxLayout;
import com.library.activity.BaseActivity;
import com.library.body.PositionBody;
import com.library.dto.GetGeneraFieldDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.utils2.CheckUtil;
import com.library.utils2.KeyBoardUtil;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页搜索: search box, hot words and the search history. A search opens SearchResultActivity.
 */
public class SearchActivity extends BaseActivity {

    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_hot)
    LinearLayout llHot;
    @BindView(R.id.flexboxLayout)
    FlexboxLayout flexboxLayout;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.listView)
    ListView listView;

    private SearchAdapter mAdapter;
    private List<String> mData = new ArrayList<>();
    /**
     * Created when the activity object is constructed.
     */
    private HomeApi homeApi = Http.http.createApi(HomeApi.class);

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // The hint the home search bar showed last.
        etContent.setHint(Hawk.get("homePage", "搜索"));
        // The adapter must exist before updateData, which notifies it.
        mAdapter = new SearchAdapter(context, mData);
        listView.setAdapter(mAdapter);
        updateData();
        getHotWords();
    }

    /**
     * Hot words are the content of general field 3, separated by commas. The row stays hidden
     * when there are none.
     */
    private void getHotWords() {
        // The row is hidden before the request, so it stays hidden on failure, on an empty
        // response and when every word is blank.
        llHot.setVisibility(View.GONE);
        PositionBody body = new PositionBody();
        body.setPosition(3);
        homeApi.getGeneraField(body)
                .compose(context.<GetGeneraFieldDto>applySchedulers())
                .subscribe(new RequestCallBack<GetGeneraFieldDto>() {
                    @Override
                    public void success(GetGeneraFieldDto response) {
                        if (response == null || CheckUtil.isNull(response.getContent())) {
                            return;
                        }
                        // Old words are removed first, so a repeated call does not add them twice.
                        flexboxLayout.removeAllViews();
                        // Splits on both the ASCII comma and the full-width comma and trims each
                        // part; for example "a, b，,c" gives "a", " b", "" and "c", and the blank
                        // part is skipped, leaving a, b and c.
                        for (String word : response.getContent().split("[,，]")) {
                            if (!TextUtils.isEmpty(word.trim())) {
                                flexboxLayout.addView(getHotKeyView(word.trim()));
                            }
                        }
                        if (flexboxLayout.getChildCount() > 0) {
                            llHot.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void fail(int errorCode, String msg) {

                    }
                });
    }

    /**
     * The hot word view is inflated with no parent, so flexboxLayout.addView supplies its layout
     * params.
     */
    private View getHotKeyView(final String word) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_key, null);
        TextView tvKey = view.findViewById(R.id.tv_name);
        tvKey.setText(word);
        tvKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Puts the word in the box and then searches it at once, adding it to the history.
                etContent.setText(word);
                saveSearchKey(word);
            }
        });
        return view;
    }

    @Override
    public void initListener() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a history entry searches it again, which also moves it to the front.
                saveSearchKey(mData.get(position));
            }
        });
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard is hidden for every editor action, but only the search action
                // searches; returning true consumes all of them.
                KeyBoardUtil.hideSoftKeyboard(activity);
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                }
                return true;
            }
        });
    }

    private void search() {
        // Trimmed input that is empty shows a prompt; otherwise the trimmed text is searched, so "
        // tea " is stored as "tea".
        if (CheckUtil.isNull(etContent.getText().toString().trim())) {
            showMessage("请输入搜索内容");
        } else {
            saveSearchKey(etContent.getText().toString().trim());
        }
    }

    /**
     * Puts the key first in the history (at most ten, no repeats) and opens the results.
     */
    private void saveSearchKey(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // A missing history reads as null and is replaced by a new empty list.
        List<String> history = Hawk.get("history_home_search", null);
        if (history == null) {
            history = new ArrayList<>();
        }
        // An existing copy is removed so the key appears only once after it is re-added at the
        // front.
        if (history.contains(key)) {
            history.remove(key);
        }
        // At ten entries the oldest (index 9) is dropped before the insert, so the list stays at
        // ten: ten entries plus a new key gives nine old ones with the new key first. Only a size
        // of exactly ten is trimmed.
        if (history.size() == 10) {
            history.remove(9);
        }
        history.add(0, key);
        Hawk.put("history_home_search", history);
        // The list is rebuilt from storage, so it shows the order just saved.
        updateData();

        // The results open after the history is saved, so going back shows the new entry first.
        SearchResultActivity.open(this, key);
    }

    private void updateData() {
        // Falls back to an empty list when no history is stored.
        List<String> history = Hawk.get("history_home_search", new ArrayList<String>());
        mData.clear();
        mData.addAll(history);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * iv_delete_content and tv_cancle have no fields of their own; they are bound only for clicks.
     */
    @OnClick({R.id.tv_search, R.id.iv_delete, R.id.iv_delete_content, R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                search();
                break;
            case R.id.iv_delete:
                // The history is cleared only once the dialog's callback runs.
                HintDialog hintDialog = new HintDialog(context, "是否清空历史数据？");
                hintDialog.show();
                hintDialog.setListener(new HintDialog.CallBack() {
                    @Override
                    public void onCallBack() {
                        // Storage is cleared and mData emptied directly; later reads treat the
                        // missing value as an empty history.
                        Hawk.put("history_home_search", null);
                        mData.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                });
                break;
            case R.id.iv_delete_content:
                // Clearing the box leaves the history and the hot words unchanged.
                etContent.setText("");
                break;
            case R.id.tv_cancle:
                finish();
                break;
        }
    }
}
