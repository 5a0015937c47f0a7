/*
 * Shows one evaluation's text, time and image grid, looked up by the shopOrderGoodsId from the
 * launching bundle. initActivity wires the grid adapter to the shared mData list before initData
 * requests the detail. On success, mData is refilled in place and the adapter is notified. On
 * failure, the error view offers a reload that repeats the request.
 */
package com.fenteto.qihuang.ui.mine;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.ui.mine.adapter.SquareImageAdapter;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseActivity;
import com.library.body.CommentDetailBody;
import com.library.dto.CommentDetailDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.utils2.ListUtil;
import com.library.widget.NGridView;
import com.library.widget.TipLayout;

import java.util.ArrayList;
import java.util.List;

public class ProductEvaluateDetailActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.gridView)
    NGridView gridView;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;

    /**
     * Backing list shared with the adapter; it is only cleared and refilled, never replaced, so
     * the adapter keeps seeing the same list.
     */
    private List<String> mData = new ArrayList<>();
    private SquareImageAdapter mAdapter;
    private MineApi mineApi = Http.http.createApi(MineApi.class);

    private String shopOrderGoodsId;
    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        // The key the detail request sends; it is null if the caller did not put it in the bundle.
        shopOrderGoodsId = bundle.getString("shopOrderGoodsId");
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_evaluate_detail;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("评价详情");
        // The adapter must exist before initData, because the success callback notifies it.
        mAdapter = new SquareImageAdapter(context, mData);
        gridView.setAdapter(mAdapter);
        initData();
    }
    //http-loading
    private void initData() {
        CommentDetailBody body = new CommentDetailBody();
        body.setShopOrderGoodsId(shopOrderGoodsId);
        tipLayout.showLoading();
        mineApi.getCommentDetail(body)
                .compose(context.applySchedulers())
                .subscribe(new RequestCallBack<CommentDetailDto>() {
                    @Override
                    public void success(CommentDetailDto o) {
                        tipLayout.showContent();
                        if (o != null) {
                            tvContent.setText(o.getContent());
                            tvTime.setText(o.getCommentTime());
                            // Clearing first keeps a reload from appending a second copy of the
                            // images.
                            mData.clear();
                            // The images field arrives as one string; ListUtil.stringToList turns
                            // it into the list of entries the grid shows.
                            mData.addAll(ListUtil.stringToList(o.getImages()));
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                    @Override
                    public void fail(int code, String msg) {
                        // The network-error view replaces the content; its reload button calls
                        // initData again.
                        tipLayout.showNetError();
                        ToastUtils.showToast(context, code, msg);
                    }
                });
    }

    @Override
    public void initListener() {
        tipLayout.setOnReloadClick(new TipLayout.OnReloadClick() {
            @Override
            public void onReload() {
                initData();
            }
        });
    }
}
