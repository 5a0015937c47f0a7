/*
 * Shows one book's details, fetched by the id in the launch bundle, and lets the user read, pay,
 * share, collect or like it. initActivity sets the title and the two tab titles, then initData
 * requests the detail, fills the header views and builds a pager of intro and catalog fragments.
 * The loaded BookDetailDto is kept in dto and drives every later action. The share, trial, collect
 * and like handlers do nothing until it exists, and collect, praise and their cancels flip its
 * flags on success and redraw the icons. Receiving event code 44 repeats the whole load.
 */
package com.fenteto.qihuang.ui.zhongyi;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.dialog.ShareDialog;
import com.fenteto.qihuang.utils.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.library.activity.BaseActivity;
import com.library.body.BookItemListBody;
import com.library.body.CancleCollectBody;
import com.library.body.CollectBody;
import com.library.body.IDBody;
import com.library.constant.EventCenter;
import com.library.dto.BookCollectListDto;
import com.library.dto.BookDetailDto;
import com.library.dto.EmptyDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.utils2.GlideUtil;
import com.library.widget.SelectableRoundedImageView;
import com.library.widget.TipLayout;

import java.util.ArrayList;
import java.util.List;

public class BookDetailActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_image)
    SelectableRoundedImageView ivImage;
    @BindView(R.id.tv_book_name)
    TextView tvBookName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_noPay)
    LinearLayout llNoPay;
    @BindView(R.id.btn_has_pay)
    Button btnHasPay;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.iv_see)
    ImageView ivSee;
    @BindView(R.id.tv_zan)
    TextView tvZan;
    @BindView(R.id.tv_see)
    TextView tvSee;
    @BindView(R.id.iv_zan)
    ImageView ivZan;
    @BindView(R.id.iv_dianzan)
    ImageView ivDianzan;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.btn_watch)
    Button btnWatch;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;
    @BindView(R.id.tv_jianjie)
    TextView tvJianjie;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    /**
     * Used for every request this screen makes.
     */
    private MineApi mineApi = Http.http.createApi(MineApi.class);
    /**
     * Book id from the launch bundle; it goes to the detail request, the reader and payment
     * screens, and the share link.
     */
    private String id;
    /**
     * Two tab titles whose count fixes the pager's page count, so fragmentList must hold one
     * fragment per title.
     */
    private String[] mTitles;
    private FragmentPagerAdapter mVpAdapter;
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Null until the first detail load succeeds; share, trial, collect and like clicks are ignored
     * while it is null.
     */
    private BookDetailDto dto;

    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        // Bundle.getString returns null for a missing key, leaving id null.
        id = bundle.getString("id");
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initActivity(Bundle bundle) {
        setTitleBar("古籍详情");
        mTitles = new String[]{"介绍", "目录"};
        initData();
    }

    private void initData() {
        // The loading state lasts until the request ends: success switches to content, and failure
        // switches to the network-error state with a toast.
        tipLayout.showLoading();
        IDBody body = new IDBody();
        body.setId(id);

        mineApi.getBookDetail(body)
                .compose(context.applySchedulers())
                .subscribe(new RequestCallBack<BookDetailDto>() {
                    @Override
                    public void success(BookDetailDto response) {
                        tipLayout.showContent();
                        // A null body still shows the content state but leaves the views and dto
                        // as they were.
                        if (response != null) {
                            dto = response;
                            GlideUtil.loadPicture(response.getCoverImage(), ivImage);
                            tvBookName.setText(response.getTitle());
                            tvName.setText(response.getAuthor());
                            tvJianjie.setText(response.getDescription());
                            tvPoint.setText(response.getScore());
                            tvZan.setText(response.getPraiseCount());
                            tvSee.setText(response.getVisitorCount());
                            // The free label wins over the price: a free book priced 9.9 still
                            // shows the free text, while a paid one shows ¥9.9.
                            if (response.isFree()) {
                                tvPrice.setText("免费");
                            } else {
                                tvPrice.setText("¥" + response.getPrice());
                            }
                            // Free books count as bought: they get the read button and the pay row
                            // is hidden.
                            if (response.isBuy() || response.isFree()) {
                                btnHasPay.setVisibility(View.VISIBLE);
                                llNoPay.setVisibility(View.GONE);
                            } else {
                                btnHasPay.setVisibility(View.GONE);
                                llNoPay.setVisibility(View.VISIBLE);
                            }
                            // Icons follow the server's collect and like flags, and the click
                            // handlers read the same flags from dto to choose add or cancel.
                            if (response.isCollect()) {
                                ivCollect.setImageResource(R.mipmap.ic_shoucang_s);
                            } else {
                                ivCollect.setImageResource(R.mipmap.nav_ic_collect_n);
                            }
                            if (response.isPraise()) {
                                ivDianzan.setImageResource(R.mipmap.ic_zan_s);
                            } else {
                                ivDianzan.setImageResource(R.mipmap.ic_big_zan);
                            }
                            // Order must match mTitles: index 0 is the intro, index 1 the catalog.
                            // A reload (EventCenter 44 after payment) replaces both tabs.
                            fragmentList.clear();
                            fragmentList.add(BookDetailFragment.getInstance(response));
                            fragmentList.add(BookDetailMuLuFragment.getInstance(response));

                            // A new adapter is set on every load, replacing the one from the
                            // previous load.
                            mVpAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
                                @Override
                                public Fragment getItem(int position) {
                                    return fragmentList.get(position);
                                }

                                @Override
                                public long getItemId(int position) {
                                    // new ids, so the pager takes the new tabs, not the ones it keeps
                                    return fragmentList.get(position).hashCode();
                                }

                                @Override
                                public int getCount() {
                                    // Page count comes from mTitles (two), not from fragmentList's
                                    // size.
                                    return mTitles.length;
                                }

                                @Override
                                public CharSequence getPageTitle(int position) {
                                    return mTitles[position];
                                }
                            };
                            viewPager.setAdapter(mVpAdapter);
                            // With two pages, a limit of 1 keeps both fragments alive while the
                            // other tab is shown.
                            viewPager.setOffscreenPageLimit(1);
                            // Passing mTitles sets the tab labels explicitly, in the same order as
                            // the fragments.
                            tabLayout.setViewPager(viewPager, mTitles);
                        }
                    }

                    @Override
                    public void fail(int code, String message) {
                        tipLayout.showNetError();
                        ToastUtils.showToast(context, code, message);
                    }
                });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_book_detail;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    /**
     * One handler for six views, dispatched on the clicked view's id; each case puts its own
     * extras into the shared bundle.
     */
    @OnClick({R.id.btn_has_pay, R.id.iv_share, R.id.btn_pay, R.id.btn_watch, R.id.iv_collect, R.id.iv_dianzan})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // Shown when the book is bought or free, it opens the reader with only the book id and
            // no chapter position.
            case R.id.btn_has_pay:
                bundle.putString("id", id);
                startActivity(bundle, ReadBookActivity.class);
                break;
            case R.id.iv_share:
                if (dto == null) {
                    break;
                }
                // The share page depends on the environment: a base URL containing "testconsole"
                // gets the test share page and any other gets the live one. Both carry the book id
                // as a query parameter.
                String webUrl = Http.baseUrl.contains("testconsole") ?
                        "http://share.example/testshare/bookDetail.html?id=" + id :
                        "http://share.example/share/bookDetail.html?id=" + id;
                new ShareDialog(context, dto.getTitle(), "内容很赞，一起来看看吧", webUrl, dto.getCoverImage()).show();
                break;
            // The payment screen receives the book id under the key targetId rather than id.
            case R.id.btn_pay:
                bundle.putString("targetId", id);
                startActivity(bundle, BookPayActivity.class);
                break;
            // For a trial read, the chapter list decides which chapter opens, so this waits for
            // that request instead of starting the reader directly.
            case R.id.btn_watch:
                if (dto == null) {
                    break;
                }
                getBookItemList(bundle);
                break;
            case R.id.iv_collect:
                if (dto == null) {
                    break;
                }
                // Chooses add or cancel from the flag in dto, which each successful request
                // updates, so repeated taps alternate.
                if (dto.isCollect()) {
                    cancelCollect();
                } else {
                    collect();
                }
                break;
            case R.id.iv_dianzan:
                if (dto == null) {
                    break;
                }
                if (dto.isPraise()) {
                    cancelPraise();
                } else {
                    praise();
                }
                break;
        }
    }

    /**
     * Requests page 1 of the chapter list and opens the reader at the first chapter marked as
     * tryable; only that page is searched.
     */
    private void getBookItemList(Bundle bundle) {
        BookItemListBody body = new BookItemListBody();
        body.setPage(1);
        // Takes the id from the loaded detail, while the reader later receives the id from the
        // launch bundle.
        body.setBookId(dto.getId());
        showLoadingDialog();
        mineApi.getBookItemList(body)
                .compose(context.applySchedulers())
                .subscribe(new RequestCallBack<List<BookCollectListDto>>() {
                    @Override
                    public void success(List<BookCollectListDto> response) {
                        dismissLoadingDialog();
                        // A null list only dismisses the dialog and does nothing else.
                        if (response != null) {
                            if (response.size() == 0) {
                                showMessage("暂无可以试看的章节");
                                return;
                            }
                            // Index of the first tryable chapter. For example, flags [false, true,
                            // true] give 1, and all false leaves -1, which shows the same no-trial
                            // message as an empty list.
                            int position = -1;
                            for (int i = 0; i < response.size(); i++) {
                                if (response.get(i).isCanTry()) {
                                    position = i;
                                    break;
                                }
                            }
                            if (position == -1) {
                                showMessage("暂无可以试看的章节");
                                return;
                            }
                            // The reader gets the chapter index within this page together with the
                            // book id.
                            bundle.putInt("position", position);
                            bundle.putString("id", id);
                            startActivity(bundle, ReadBookActivity.class);
                        }
                    }

                    @Override
                    public void fail(int code, String message) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(context, code, message);
                    }
                });
    }

    /**
     * Removes this book from the collection; the body takes a list of ids, here holding only this
     * one. All four collect and praise requests here send type 3.
     */
    private void cancelCollect() {
        CancleCollectBody body = new CancleCollectBody();
        List<String> strings = new ArrayList<>();
        strings.add(dto.getId());
        body.setTargetIds(strings);
        body.setType(3);
        showLoadingDialog();
        mineApi.cancelCollect(body)
                .compose(context.applySchedulers())
                .subscribe(new RequestCallBack<EmptyDto>() {
                    @Override
                    public void success(EmptyDto response) {
                        dismissLoadingDialog();
                        // The flag changes only on success, so a failed request leaves dto and the
                        // icon as they were.
                        dto.setCollect(false);
                        if (dto.isCollect()) {
                            ivCollect.setImageResource(R.mipmap.ic_shoucang_s);
                        } else {
                            ivCollect.setImageResource(R.mipmap.nav_ic_collect_n);
                        }
                    }

                    @Override
                    public void fail(int code, String message) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(context, code, message);
                    }
                });
    }

    /**
     * Adds this book to the collection with a single target id, unlike the id list used to cancel.
     */
    private void collect() {
        CollectBody body = new CollectBody();
        body.setTargetId(dto.getId());
        body.setType(3);
        showLoadingDialog();
        mineApi.collect(body)
                .compose(context.applySchedulers())
                .subscribe(new RequestCallBack<EmptyDto>() {
                    @Override
                    public void success(EmptyDto response) {
                        dismissLoadingDialog();
                        dto.setCollect(true);
                        if (dto.isCollect()) {
                            ivCollect.setImageResource(R.mipmap.ic_shoucang_s);
                        } else {
                            ivCollect.setImageResource(R.mipmap.nav_ic_collect_n);
                        }
                    }

                    @Override
                    public void fail(int code, String message) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(context, code, message);
                    }
                });
    }

    /**
     * Removing a like reuses the collect body shape with the same type code.
     */
    private void cancelPraise() {
        CollectBody body = new CollectBody();
        body.setTargetId(dto.getId());
        body.setType(3);
        showLoadingDialog();
        mineApi.cancelPraise(body)
                .compose(context.applySchedulers())
                .subscribe(new RequestCallBack<EmptyDto>() {
                    @Override
                    public void success(EmptyDto response) {
                        dismissLoadingDialog();
                        dto.setPraise(false);
                        if (dto.isPraise()) {
                            ivDianzan.setImageResource(R.mipmap.ic_zan_s);
                        } else {
                            ivDianzan.setImageResource(R.mipmap.ic_big_zan);
                        }
                    }

                    @Override
                    public void fail(int code, String message) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(context, code, message);
                    }
                });
    }

    private void praise() {
        CollectBody body = new CollectBody();
        body.setTargetId(dto.getId());
        body.setType(3);
        showLoadingDialog();
        mineApi.praise(body)
                .compose(context.applySchedulers())
                .subscribe(new RequestCallBack<EmptyDto>() {
                    @Override
                    public void success(EmptyDto response) {
                        dismissLoadingDialog();
                        // Keeping dto in step means the next tap on the icon calls cancelPraise.
                        dto.setPraise(true);
                        if (dto.isPraise()) {
                            ivDianzan.setImageResource(R.mipmap.ic_zan_s);
                        } else {
                            ivDianzan.setImageResource(R.mipmap.ic_big_zan);
                        }
                    }

                    @Override
                    public void fail(int code, String message) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(context, code, message);
                    }
                });
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);

        // Only event code 44 triggers a reload, re-running initData with the same id; other codes
        // get only the super handling.
        if (eventCenter.getEventCode() == 44) {
            initData();
        }

    }
}
