/*
 * Shows the user's collections in four tabs chosen from a grid, with one fragment visible at a
 * time in a shared container. A tab click updates the adapter's highlighted position and calls
 * replaceFragment with a fragment class name, which also serves as that fragment's tag. The
 * title-bar toggle flips isEdit and posts it through EventBus.
 */
package com.fenteto.qihuang.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.ui.mine.adapter.CollectTopAdapter;
import com.library.activity.BaseActivity;
import com.library.constant.EventCenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CollectActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.gridView)
    GridView gridView;
    @BindView(R.id.fragment)
    FrameLayout fragment;
    /**
     * Tab labels; their order must match the position cases in initListener, since position 0 to 3
     * selects the fragment.
     */
    private CollectTopAdapter mAdapter;
    private List<String> mData = new ArrayList<>();
    /**
     * These instances only supply class names to replaceFragment, which creates and adds its own
     * fragments by reflection.
     */
    private ArticleFragment2 articleFragment2;
    private CollectMallFragment mallFragment;
    private VideoFragment2 videoFragment2;
    private CollectBookFragment bookFragment;
    private boolean isEdit = false;


    @Override
    public int getLayoutId() {
        return R.layout.activity_collect;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("我的收藏");
        tvRight.setText("编辑");
        tvRight.setVisibility(View.VISIBLE);
        mData.add("资讯");
        mData.add("视频");
        mData.add("古籍");
        mData.add("商品");

        mAdapter = new CollectTopAdapter(context, mData);
        gridView.setAdapter(mAdapter);
        articleFragment2 = new ArticleFragment2();
        videoFragment2= new VideoFragment2();
        bookFragment = new CollectBookFragment();
        mallFragment = new CollectMallFragment();
        // The first tab's fragment is shown as soon as the screen is set up.
        replaceFragment(articleFragment2.getClass().getName());
    }

    @Override
    public void initListener() {
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int current_position, long id) {
                // The adapter's position is written directly and the grid is redrawn, so the
                // highlight follows the click.
                mAdapter.current_position = current_position;
                mAdapter.notifyDataSetChanged();

                switch (current_position) {
                    case 0:
                        replaceFragment(articleFragment2.getClass().getName());
                        break;
                    case 1:
                        replaceFragment(videoFragment2.getClass().getName());
                        break;
                    case 2:
                        replaceFragment(bookFragment.getClass().getName());
                        break;
                    case 3:
                        replaceFragment(mallFragment.getClass().getName());
                        break;
                }
            }
        });
    }

    @OnClick({R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                isEdit = !isEdit;
                if (isEdit) {
                    tvRight.setText("完成");
                } else {
                    tvRight.setText("编辑");
                }
                // Event code 16 carries the new edit flag; the label is switched to match before
                // the event is posted.
                EventBus.getDefault().post(new EventCenter(16, isEdit));
                break;
        }
    }

    protected void replaceFragment(String className) {
        // Fragments are found by their class-name tag, so each type is created once and then kept,
        // hidden whenever another tab is selected.
        Fragment oldFragment = getSupportFragmentManager().findFragmentByTag(className);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (null == oldFragment) {
            try {
                // Reflection needs each fragment class to have a public no-argument constructor;
                // if creation fails, the error is printed and the transaction goes on without
                // adding anything.
                transaction.add(R.id.fragment, (Fragment) Class.forName(className).newInstance(), className);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A fragment added in this transaction is not yet in this list, but add already makes it
        // visible; every other fragment is shown or hidden by its tag.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (int i = 0; i < fragments.size(); i++) {
                Fragment fragment = fragments.get(i);
                if (fragment.getTag().equals(className)) {
                    transaction.show(fragment);
                } else {
                    transaction.hide(fragment);
                }
            }
        }
        // State loss is allowed so that a tab switch after the state has been saved does not
        // throw.
        transaction.commitAllowingStateLoss();
    }

    public interface CallBack {
    }
}
