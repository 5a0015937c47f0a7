/*
 * Shows a three-tab screen whose grid of labels switches one container between an article, a video
 * and a book fragment. The adapter keeps the selected index in current_position. replaceFragment
 * creates each fragment only once, looked up by tag, then shows it and hides the rest, so
 * switching tabs keeps each fragment instead of rebuilding it.
 */
package com.fenteto.qihuang.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.ui.mine.adapter.DianzanTopAdapter;
import com.library.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class DianzanActivity extends BaseActivity {

    @BindView(R.id.gridView) GridView gridView;
    @BindView(R.id.fragment) FrameLayout fragment;

    private List<String> mData = new ArrayList<>();
    private DianzanTopAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dianzan;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("我的点赞");
        mData.add("资讯");
        mData.add("视频");
        mData.add("古籍");
        // The adapter reads mData, so the labels must be added before it is built, and their order
        // fixes which fragment each grid position opens.
        mAdapter = new DianzanTopAdapter(context,mData);
        gridView.setAdapter(mAdapter);
        replaceFragment(ArticleFragment.class.getName());
    }

    @Override
    public void initListener() {
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mAdapter.current_position = position;
                mAdapter.notifyDataSetChanged();
                switch (position) {
                    case 0:
                        replaceFragment(ArticleFragment.class.getName());
                        break;
                    case 1:
                        replaceFragment(VideoFragment.class.getName());
                        break;
                    case 2:
                        replaceFragment(BookFragment.class.getName());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * TAG is both the fragment tag and a fully qualified class name, which Class.forName uses to
     * build the fragment through its no-argument constructor.
     */
    protected void replaceFragment(String TAG) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(TAG);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (fragment == null) {
            try {
                transaction.add(R.id.fragment, (Fragment) Class.forName(TAG).newInstance(), TAG);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A fragment added in this same transaction is not yet listed by getFragments, so it is
        // neither shown nor hidden here and appears because added fragments are visible.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (int i = 0; i < fragments.size(); i++) {
                Fragment f = fragments.get(i);
                if (f.getTag().equals(TAG)) {
                    transaction.show(f);
                } else {
                    transaction.hide(f);
                }
            }
        }
        // commitAllowingStateLoss lets the switch run even after the activity state was saved, at
        // the cost of that change not being restored.
        transaction.commitAllowingStateLoss();
    }

}
