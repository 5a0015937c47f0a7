/*
 * Shows a two-pane category browser. The left list holds top-level categories, loaded once when
 * the screen opens. The right list holds the children of whichever left entry is selected. Tapping
 * an item in the right pane opens OnlineMallActivity filtered to that sub-category. Each adapter
 * is built over a list field that is cleared and refilled in place, so a refresh needs only
 * notifyDataSetChanged. initActivity depends on onGetBundle having already stored shopType,
 * because shopType picks the title.
 */
package com.fenteto.qihuang.ui.mall;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MallApi;
import com.fenteto.qihuang.ui.mall.adapter.MallClassfyLeftAdapter;
import com.fenteto.qihuang.ui.mall.adapter.MallClassfyRightAdapter;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseActivity;
import com.library.body.PartentIDBody;
import com.library.body.TypeBody;
import com.library.dto.CategoryListDto;
import com.library.dto.ChildrenListDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;

import java.util.ArrayList;
import java.util.List;

public class MallClassfyActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.list_left)
    ListView listLeft;
    @BindView(R.id.list_right)
    ListView listRight;
    private MallClassfyLeftAdapter leftAdapter;
    private MallClassfyRightAdapter rightAdapter;

    /**
     * Both adapters keep references to these exact list instances, so the lists must be refilled
     * in place; assigning a new list would leave the adapters showing stale rows.
     */
    private List<CategoryListDto> leftData = new ArrayList<>();
    private List<ChildrenListDto> rightData = new ArrayList<>();
    private MallApi mallApi;
    /**
     * Only 1 selects the first title; any other value selects the second. The value is forwarded
     * unchanged to OnlineMallActivity.
     */
    private int shopType;

    { //适合于所有的构造函数
        // Runs in the instance initializer, so the API exists before any lifecycle callback tries
        // to use it.
        mallApi = Http.http.createApi(MallApi.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_classfy;
    }

    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        // getInt yields 0 when the key is absent, which falls to the second title.
        shopType=bundle.getInt("shopType");
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        if (shopType == 1) {
            setTitleBar("在线商城分类");
        } else {
            setTitleBar("药膳房");
        }

        leftAdapter = new MallClassfyLeftAdapter(context, leftData);
        listLeft.setAdapter(leftAdapter);

        rightAdapter = new MallClassfyRightAdapter(context, rightData);
        listRight.setAdapter(rightAdapter);

        // Loading comes last because the response callbacks notify adapters that must already
        // exist.
        initData();
    }

    private void initData() {
        showLoadingDialog();
        TypeBody body = new TypeBody();
        body.setType(1);
        mallApi.getCategoryList(body).compose(context.applySchedulers()).subscribe(new RequestCallBack<List<CategoryListDto>>() {
            @Override
            public void success(List<CategoryListDto> response) {
                dismissLoadingDialog();
                // A null response only dismisses the dialog and leaves both panes as they were.
                if (response != null) {
                    leftData.clear();
                    leftData.addAll(response);
                    leftAdapter.notifyDataSetChanged();
                    if (response.size() > 0) {
                        // Preloads the first category's children so the right pane is filled
                        // without a tap; an empty response leaves the right pane untouched.
                        getChildrenList(response.get(0).getId());
                    }
                }
            }

            @Override
            public void fail(int code, String msg) {
                dismissLoadingDialog();
                ToastUtils.showToast(context, code, msg);
            }
        });
    }

    /**
     * Called from the initial load and from left-pane taps. Each success replaces the whole right
     * pane with the children of the given parent id.
     */
    private void getChildrenList(String id) {
        PartentIDBody body = new PartentIDBody();
        body.setParentId(id);
        showLoadingDialog();
        mallApi.getChildrenList(body).compose(context.applySchedulers()).subscribe(new RequestCallBack<List<ChildrenListDto>>() {
            @Override
            public void success(List<ChildrenListDto> response) {
                dismissLoadingDialog();
                if (response != null) {
                    rightData.clear();
                    rightData.addAll(response);
                    rightAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void fail(int code, String msg) {
                dismissLoadingDialog();
                ToastUtils.showToast(context, code, msg);
            }
        });
    }

    @Override
    public void initListener() {
        listLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int current_position, long id) {
                // Tapping the row that is already selected returns early, so the same children are
                // not requested again.
                if (leftAdapter.current_position == current_position) {
                    return;
                }
                // The adapter's marker is updated and redrawn before the request, so the highlight
                // moves right away.
                leftAdapter.current_position = current_position;
                leftAdapter.notifyDataSetChanged();
                getChildrenList(leftData.get(current_position).getId());
            }
        });
        rightAdapter.setCallBack(new MallClassfyRightAdapter.CallBack() {
            @Override
            public void callBack(int groupPosition, int childPosition) {
                Bundle bundle = new Bundle();
                bundle.putInt("shopType",shopType);
                // groupPosition indexes rightData and childPosition indexes that entry's children;
                // for example, (1, 2) forwards the id of the third child of the second group.
                bundle.putString("categoryId", rightData.get(groupPosition).getChildren().get(childPosition).getId());
                context.startActivity(bundle, OnlineMallActivity.class);
            }
        });
    }
}
