/*
 * Shows a grid of certificate images whose URLs come from one string extra, split into a list by
 * ListUtil.stringToList. initActivity fills the list once, hands it to the grid adapter and then
 * picks between the empty and the content state of the tip layout.
 */
package com.fenteto.qihuang.ui.home;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.ui.home.adapter.RongyuBookAdapter;
import com.library.activity.BaseActivity;
import com.library.utils2.CheckUtil;
import com.library.utils2.ListUtil;
import com.library.widget.NGridView;
import com.library.widget.TipLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 荣誉证书: the doctor's certificate images. The extra "honor" holds their URLs separated by
 * commas; tapping one opens them all in the image pager.
 */
public class RongyuBookActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.gridView)
    NGridView gridView;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;

    private String honor;
    private List<String> mData = new ArrayList<>();

    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        honor = bundle.getString("honor");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rongyu_book;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("荣誉证书");
        // An absent or blank extra is skipped, so the list stays empty and the empty state shows.
        if (!CheckUtil.isNull(honor)) {
            mData.addAll(ListUtil.stringToList(honor));
        }
        gridView.setAdapter(new RongyuBookAdapter(context, mData));
        // The choice is made once, after the split, so a string that yields no entries also shows
        // the empty state.
        if (mData.size() == 0) {
            tipLayout.showEmpty();
        } else {
            tipLayout.showContent();
        }
    }

    @Override
    public void initListener() {

    }
}
