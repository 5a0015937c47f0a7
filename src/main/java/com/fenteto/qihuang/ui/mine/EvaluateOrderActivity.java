/*
 * Lets the user write a comment and pick up to three photos for each goods line of a shop order,
 * then submits them in one request. onGetBundle must supply the order id and order object before
 * initActivity copies the order's goods lines into mData, which the adapter shows and from which
 * submission reads each line's content and photos. Picking photos records the line in
 * current_shop_position and opens the image selector. onActivityResult then uploads the chosen
 * files and replaces that line's photo list with the returned strings. Submitting checks that
 * every line has text, then posts event code 19 and finishes on success.
 */
package com.fenteto.qihuang.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.ui.mine.adapter.EvaluateOrderAdapter;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseActivity;
import com.library.body.AddCommentBody;
import com.library.constant.EventCenter;
import com.library.dto.EmptyDto;
import com.library.dto.ShopOrderListDto;
import com.library.http.Http;
import com.library.http.JsonUtil;
import com.library.http.RequestCallBack;
import com.library.utils2.CheckUtil;
import com.library.utils2.ListUtil;
import com.library.utils2.LogUtil;
import com.library.utils2.QiniuUtils;
import com.library.widget.NListView;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.greenrobot.eventbus.EventBus;

public class EvaluateOrderActivity extends BaseActivity {

    @BindView(R.id.tv_back) TextView tvBack;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_right) TextView tvRight;
    @BindView(R.id.listView) NListView listView;
    @BindView(R.id.tv_bn) TextView tvBn;
    @BindView(R.id.ll_address) LinearLayout llAddress;
    @BindView(R.id.tv_address) TextView tvAddress;

    private ShopOrderListDto dto;
    private EvaluateOrderAdapter mAdapter;
    private List<ShopOrderListDto.ShopOrderGoodsListBean> mData = new ArrayList<>();
    private MineApi mineApi = Http.http.createApi(MineApi.class);
    private String orderId;
    /**
     * Set when a photo pick starts and read when its result returns, linking the selector result
     * to the right goods line.
     */
    private int current_shop_position;
    private ArrayList<String> list;
    private String tempImage;
    /**
     * Request code matched in onActivityResult to recognize the image selector result.
     */
    private static final int REQUEST_CODE = 101;

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluate_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        orderId = bundle.getString("orderId");
        // Both values are required: initActivity dereferences dto without a null check.
        dto = (ShopOrderListDto) bundle.getSerializable("ShopOrderListDto");
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("评价");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("发布");
        tvBn.setText("订单编号："+dto.getOrderSn());
        // Type 4 shows the clinic name row; any other type hides it.
        if(dto.getType() == 4){
            llAddress.setVisibility(View.VISIBLE);
            tvAddress.setText(dto.getClinics().getName());
        }else{
            llAddress.setVisibility(View.GONE);
        }
        // Clearing first keeps lines from doubling if initActivity runs again.
        mData.clear();
        mData.addAll(dto.getShopOrderGoodsList());
        mAdapter = new EvaluateOrderAdapter(context,mData);
        listView.setAdapter(mAdapter);
    }

    @Override
    public void initListener() {
        mAdapter.setCallBack(new EvaluateOrderAdapter.CallBack() {
            @Override
            public void onClickShopPhoto(int postion) {
                current_shop_position = postion;
                Intent intent = new Intent(context, MultiImageSelectorActivity.class);
                intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, true);
                intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, 3);
                intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, MultiImageSelectorActivity.MODE_MULTI);
                // The line's current photos are preselected, so reopening the picker starts from
                // what was chosen before.
                intent.putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_DEFAULT_SELECTED_LIST,mData.get(current_shop_position).getPhotos());
                startActivityForResult(intent, REQUEST_CODE);
            }
        });
    }

    /**
     * Builds one comment entry per goods line in mData order, validates them, then sends them all
     * in a single request.
     */
    @OnClick(R.id.tv_right) public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                List<AddCommentBody.GoodsCommentListBean> list = new ArrayList<>();
                for(int i=0;i<mData.size();i++){
                    AddCommentBody.GoodsCommentListBean bean = new AddCommentBody.GoodsCommentListBean();
                    bean.setContent(mData.get(i).getContent());
                    // Photos are joined into one string with ListUtil.listToString for the images
                    // field.
                    bean.setImages(ListUtil.listToString(mData.get(i).getPhotos()));
                    AddCommentBody.GoodsCommentListBean.ShopOrderGoodsBean goodsBean = new AddCommentBody.GoodsCommentListBean.ShopOrderGoodsBean();
                    // Each comment is tied to its goods line by the line's id.
                    goodsBean.setId(mData.get(i).getId());
                    bean.setShopOrderGoods(goodsBean);
                    list.add(bean);
                }
                // every item needs a comment text
                boolean is_submit = true;
                for(int i=0;i<list.size();i++){
                        if (CheckUtil.isNull(list.get(i).getContent())){
                            is_submit = false;
                            break;
                        }
                }
                // One empty line blocks the whole submission, and nothing is sent.
                if ( !is_submit) {
                    showMessage("请输入评价内容");
                    return;
                }
                final AddCommentBody body = new AddCommentBody();
                // orderId comes from the bundle, not from dto.
                body.setOrderId(orderId);
                body.setGoodsCommentList(list);
                showLoadingDialog();
                mineApi.addComment(body).compose(context.<EmptyDto>applySchedulers())
                        .subscribe(new RequestCallBack<EmptyDto>() {
                            @Override
                            public void success(EmptyDto result) {
                                dismissLoadingDialog();
                                showMessage("评价成功");
                                // Posts event code 19 before finishing, so subscribers receive it
                                // before this screen closes.
                                EventBus.getDefault().post(new EventCenter(19));
                                finishResult();
                            }
                            @Override
                            public void fail(int code, String msg) {
                                dismissLoadingDialog();
                                // On failure the screen stays open with the same input, so the
                                // user can submit again.
                                ToastUtils.showToast(context,code,msg);
                            }
                        });
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves the current photos unchanged.
        if (resultCode != RESULT_OK)
            return;
        if(requestCode == REQUEST_CODE && data != null){
            List<String> list = new ArrayList<>();
            // The selector's result list is copied item by item into a new list before upload.
            for(int i=0;i<data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT).size();i++){
                list.add(data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT).get(i));
            }
            LogUtil.e("sadff", JsonUtil.toJson(list));
            showLoadingDialog();
            // The loading dialog stays until the upload callback runs, whatever its outcome.
            QiniuUtils.uploads(context, list, new QiniuUtils.ListBack() {
                @Override
                public void complete(List<String> strings) {
                    dismissLoadingDialog();
                    // Only a non-empty upload result replaces the line's photos, so a failed
                    // upload keeps the previous ones. Example: a line with two photos, then a pick
                    // of three that upload fine, ends with those three.
                    if(strings != null && strings.size() != 0){
                        mData.get(current_shop_position).getPhotos().clear();
                        // Clear then addAll keeps the same list object, which the picker receives
                        // as its preselection next time.
                        mData.get(current_shop_position).getPhotos().addAll(strings);
                        mAdapter.notifyDataSetChanged();
                    }else{
                        showMessage("上传失败");
                    }
                }
            });
        }
    }

}
