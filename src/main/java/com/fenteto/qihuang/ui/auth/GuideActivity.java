/*
 * Shows a three-page swipe guide with a start button that appears only on the last page. The pager
 * adapter builds one centred TextView for each entry of PAGES, while a page listener toggles the
 * button. Pressing the button marks the guide as seen in Hawk and opens MainActivity.
 */
package com.fenteto.qihuang.ui.auth;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.ui.MainActivity;
import com.library.activity.BaseActivity;
import com.orhanobut.hawk.Hawk;

/**
 * The first-run guide that SplashActivity opens while Hawk "FIRST_IN" is unset: a few pages on
 * what the app offers; the last page's button stores FIRST_IN=false and opens MainActivity.
 */
public class GuideActivity extends BaseActivity {
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.btn_start)
    Button btnStart;

    /**
     * Page count and order come from this array; in each string "\n\n" splits the heading from its
     * line of text.
     */
    private static final String[] PAGES = {
            "名医问诊\n\n图文、语音、视频，在线找专家看病",
            "中医传承\n\n经典书籍、视频课程与跟师学习",
            "健康商城\n\n道地药材与养生好物，送货到家"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as the key, so identity is the
                // whole test.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                TextView page = new TextView(context);
                page.setGravity(Gravity.CENTER);
                page.setTextColor(Color.parseColor("#333333"));
                page.setTextSize(20);
                page.setText(PAGES[position]);
                // The adapter must add the view to the container itself, and destroyItem removes
                // the same object.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    @Override
    public void initListener() {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With three pages only position 2 shows the button; the listener does not fire
                // for the first page on open, so the button's starting visibility comes from the
                // layout.
                btnStart.setVisibility(position == PAGES.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @OnClick(R.id.btn_start)
    public void onViewClicked(View view) {
        // Stores false under FIRST_IN before leaving; finish() keeps the guide out of the back
        // stack.
        Hawk.put("FIRST_IN", false);
        startActivity(null, MainActivity.class);
        finish();
    }
}
