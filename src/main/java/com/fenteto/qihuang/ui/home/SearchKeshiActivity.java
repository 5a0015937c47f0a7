/*
 * Lets the user pick or type a search term for a department listing, and keeps a history of recent
 * terms in Hawk under "history_keshi" that is shown in a ListView. onGetBundle reads departmentId
 * and title from the launching Bundle, and initActivity then sets the title bar, builds the
 * adapter over mData and loads the saved history. A keyboard search or a tap on a history row goes
 * through saveSearchKey, which records the term and then replaces KeshiActivity with a new one
 * carrying departmentId, name and title. The search button launches the same screen without
 * touching the history, and the delete icon clears the history after a confirmation dialog.
 */
package com.fenteto.qihuang.ui.home;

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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.dialog.HintDialog;
import com.fenteto.qihuang.ui.home.adapter.SearchAdapter;
import com.library.activity.BaseActivity;
import com.library.utils2.AppManager;
import com.library.utils2.CheckUtil;
import com.library.utils2.KeyBoardUtil;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

public class SearchKeshiActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.iv_delete_content)
    ImageView ivDeleteContent;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.listView)
    ListView listView;
    private SearchAdapter mAdapter;
    /**
     * Backing list handed to SearchAdapter; updateData and the clear-history callback change it in
     * place and then call notifyDataSetChanged, and nothing reassigns it.
     */
    private List<String> mData = new ArrayList<>();
    /**
     * Read from the launching Bundle and passed on unchanged to KeshiActivity on every search.
     */
    private String departmentId;
    private String title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_keshi;
    }

    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        // Bundle.getString returns null for a missing key, so departmentId and title may be null
        // and are forwarded as null.
        departmentId = bundle.getString("departmentId");
        title = bundle.getString("title");
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar(title);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("科室");
        // The adapter must exist before updateData runs, because updateData calls
        // mAdapter.notifyDataSetChanged.
        mAdapter = new SearchAdapter(context, mData);
        listView.setAdapter(mAdapter);
        updateData();

    }

    @Override
    public void initListener() {
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int action,
                                          KeyEvent keyEvent) {
                // The keyboard is hidden for every editor action, not only search, and the
                // listener returns true whatever the action.
                KeyBoardUtil.hideSoftKeyboard(activity);
                if (action == EditorInfo.IME_ACTION_SEARCH) {
                    // The emptiness check runs on the untrimmed text, while the term that gets
                    // saved is trimmed.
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
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes mData, which mirrors the stored history, so tapping a row
                // saves that term again, moves it to the front and runs the search.
                saveSearchKey(mData.get(i));
            }
        });
    }


    /**
     * Moves str to the front of the stored history, refreshes the list, then opens the results.
     * Example: history [a, b, c] with str b removes b and reinserts it, giving [b, a, c]; with ten
     * entries and a new term, the entry at index 9 is dropped first, so the size stays ten.
     */
    public void saveSearchKey(String str) {
        // An empty term returns before the history or navigation is touched.
        if (TextUtils.isEmpty(str)) {
            return;
        }
        List<String> searchKeyList;
        searchKeyList = Hawk.get("history_keshi", null);
        if (searchKeyList == null) {
            searchKeyList = new ArrayList<>();
        }
        // Removing an existing copy first keeps the term from appearing twice.
        if (searchKeyList.contains(str))
            searchKeyList.remove(str);
        // Only a size of exactly ten triggers the trim; together with the add below, this holds
        // the list at ten entries or fewer as long as it is written only here.
        if (searchKeyList.size() == 10)
            searchKeyList.remove(9);
        searchKeyList.add(0, str);
        Hawk.put("history_keshi", searchKeyList);
        // Reloads mData from Hawk, so the list shows the new order before this screen finishes.
        updateData();

        Bundle mBundle = new Bundle();
        mBundle.putString("departmentId", departmentId);
        mBundle.putString("name", str);
        mBundle.putString("title", title);
        // Asks AppManager to finish KeshiActivity before starting a new one, and then finishes
        // this screen.
        AppManager.getInstance().finishActivity(KeshiActivity.class);
        startActivity(mBundle, KeshiActivity.class);
        finish();
    }

    private void updateData() {
        // An empty list is the fallback when the key holds nothing, so mData ends up empty rather
        // than failing.
        List<String> searchKeyList = Hawk.get("history_keshi", new ArrayList<>());
        mData.clear();
        mData.addAll(searchKeyList);
        mAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.tv_right, R.id.iv_delete_content, R.id.iv_delete, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete_content:
                etContent.setText("");
                break;
            case R.id.tv_search:
                if (!CheckUtil.isNull(etContent.getText().toString())) {
                    Bundle mBundle = new Bundle();
                    mBundle.putString("departmentId", departmentId);
                    // Unlike saveSearchKey, this path sends the text untrimmed and does not add it
                    // to the history.
                    mBundle.putString("name", etContent.getText().toString());
                    mBundle.putString("title", title);
                    AppManager.getInstance().finishActivity(KeshiActivity.class);
                    startActivity(mBundle, KeshiActivity.class);
                    finish();

                } else {
                    showMessage("请输入搜索内容");
                }
                break;
            case R.id.iv_delete:
                HintDialog dialog = new HintDialog(context, "是否清空历史数据？");
                dialog.show();
                // Nothing is removed until HintDialog invokes onCallBack.
                dialog.setListener(new HintDialog.CallBack() {
                    @Override
                    public void onCallBack() {
                        // Writing null clears the stored history; updateData and saveSearchKey
                        // both fall back to an empty list when the value is absent.
                        Hawk.put("history_keshi", null);
                        mData.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                });
                break;
            case R.id.tv_right:
                // Starts WenzhengActivity with no Bundle and leaves this screen open.
                startActivity(null, WenzhengActivity.class);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks views up in the window's decor view, so the layout must already be set
        // when this runs; a missing id throws from the binding class.
        ButterKnife.bind(this);
    }
}
