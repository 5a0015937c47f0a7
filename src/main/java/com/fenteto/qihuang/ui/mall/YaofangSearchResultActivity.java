/*
 * Hosts the search results: a grid of four tab labels above a container that shows one result
 * fragment at a time. The search text comes in the bundle, is shown in the edit box and is copied
 * to the static searchContent, which the child fragments read when they request data. Submitting a
 * new search from the keyboard updates searchContent and posts event 20, and YaofangSearchFragment
 * reloads its first page when it gets that event. Tabs switch through replaceFragment, which
 * creates each fragment by class name on first use and afterwards only shows or hides it, so each
 * tab keeps its loaded list.
 */
package com.fenteto.qihuang.ui.mall;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.ui.mall.adapter.SearchTopAdapter;
import com.library.activity.BaseActivity;
import com.library.constant.EventCenter;
import com.library.utils2.AppManager;
import com.library.utils2.CheckUtil;
import com.library.utils2.KeyBoardUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class YaofangSearchResultActivity extends BaseActivity {

    /**
     * This is static, so it is shared by every instance and the child fragments. Each new screen
     * or submitted search overwrites it.
     */
    public static String searchContent;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.gridView)
    GridView gridView;
    @BindView(R.id.fragment)
    FrameLayout fragment;
    private String searKey;
    private SearchTopAdapter mAdapter;
    private FragmentPagerAdapter mVpAdapter;
    private List<Fragment> fragmentList = new ArrayList<>();
    private String[] mTitles;
    private List<String> mData = new ArrayList<>();
    private MallSearchFragment onLineFragment;
    private ZhijiSearchFragment zhijiSearchFragment;

    /**
     * Any open instance is finished first through AppManager, and then a new one is started with
     * the text under the "searKey" key.
     */
    public static void open(@NonNull BaseActivity context, String value) {
        Bundle bundle = new Bundle();
        bundle.putString("searKey", value);
        AppManager.getInstance().finishActivity(YaofangSearchResultActivity.class);
        context.startActivity(bundle, YaofangSearchResultActivity.class);
    }

    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        // initActivity reads searKey, so it must be set here before then.
        searKey = bundle.getString("searKey");
    }

    @Override
    public void initActivity(Bundle bundle) {
        etContent.setText(searKey);
        searchContent = searKey;
        // The label order must match the positions 0–3 handled in the grid click switch.
        mData.add("在线商城");
        mData.add("药膳房");
        mData.add("机构产品");
        mData.add("入驻机构");
        mAdapter = new SearchTopAdapter(context, mData);
        gridView.setAdapter(mAdapter);
        // These instances only supply class names. replaceFragment creates its own instances by
        // reflection and looks them up by tag.
        onLineFragment = new MallSearchFragment();
        yaocaiFragment=new MallSearchFragment2();
        zhijiSearchFragment = new ZhijiSearchFragment();
        yaofangSearchFragment = new YaofangSearchFragment();
        // The first tab's fragment is shown when the screen opens.
        replaceFragment(onLineFragment.getClass().getName());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yaofang_search_result;
    }

    @Override
    public void initListener() {
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The selected position is stored on the adapter before notifying it, so the grid
                // redraws with the new selection.
                mAdapter.current_position = position;
                mAdapter.notifyDataSetChanged();
                switch (position) {
                    case 0:
                        replaceFragment(onLineFragment.getClass().getName());
                        break;
                    case 1:
                        replaceFragment(yaocaiFragment.getClass().getName());
                        break;
                    case 2:
                        replaceFragment(zhijiSearchFragment.getClass().getName());
                        break;
                    case 3:
                        replaceFragment(yaofangSearchFragment.getClass().getName());
                        break;
                }
            }
        });
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard is hidden for any editor action, not only search.
                KeyBoardUtil.hideSoftKeyboard(activity);
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        // Blank input only shows a message; searchContent and the children stay
                        // unchanged.
                        if (CheckUtil.isNull(etContent.getText().toString())) {
                            showMessage("请输入搜索内容");
                        } else {
                            searchContent = etContent.getText().toString();
                            // The event carries the text as well, but YaofangSearchFragment
                            // rereads searchContent, which is why the line above sets it first.
                            EventBus.getDefault().post(new EventCenter(20, etContent.getText().toString()));
                        }
                        break;
                }
                // Returning true consumes every editor action, including ones the switch ignores.
                return true;
            }

        });
    }

    protected void replaceFragment(String fragmentName) {
        // Fragments are tagged with their class name, so this finds an instance added by an
        // earlier call.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(fragmentName);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (fragment == null) {
            try {
                // Reflection needs a public no-argument constructor. On failure the stack trace is
                // printed and the transaction goes on without adding anything.
                transaction.add(R.id.fragment, (Fragment) Class.forName(fragmentName).newInstance(), fragmentName);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A fragment added above is still pending, so it is not in this list yet; a newly added
        // fragment is visible by default, and every other fragment in the list is hidden.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (int i = 0; i < fragments.size(); i++) {
                Fragment childFragment = fragments.get(i);
                String tag = childFragment.getTag();
                if (tag.equals(fragmentName)) {
                    transaction.show(childFragment);
                } else {
                    transaction.hide(childFragment);
                }
            }
        }
        // commitAllowingStateLoss lets a tab switch commit even after the activity state is saved,
        // at the risk of that change being lost on restore.
        transaction.commitAllowingStateLoss();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
    /**
     * Declared here but assigned in initActivity; they are only used for their class names in the
     * tab switch.
     */
    private YaofangSearchFragment yaofangSearchFragment;
    private MallSearchFragment2 yaocaiFragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the back-button click handler to this activity.
        ButterKnife.bind(this);
    }
}
