/*
 * Shows a two-pane category picker: the left list holds top-level categories, and the right list
 * holds groups of sub-categories for the selected one. initActivity attaches adapters to the
 * shared lists leftData and rightData. initData then fetches the top-level list and loads the
 * children of its first entry. Clicking another left row reloads the right pane through
 * getChildrenList. Clicking a child on the right passes that child's id to finishResult.
 */
package com.fenteto.qihuang.ui.mall;

import android.content.Intent;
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

public class YaofangClassfyActivity extends BaseActivity {


    @BindView(R.id.list_left)
    ListView listLeft;
    @BindView(R.id.list_right)
    ListView listRight;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Both lists are given to the adapters once and are only cleared and refilled, never replaced,
     * so notifyDataSetChanged sees the new rows.
     */
    private List<CategoryListDto> leftData = new ArrayList<>();
    private List<ChildrenListDto> rightData = new ArrayList<>();
    private MallClassfyLeftAdapter leftAdapter;
    private MallClassfyRightAdapter rightAdapter;
    private int shopType;
    private MallApi mallApi;

    public YaofangClassfyActivity (){
        mallApi = Http.http.createApi(MallApi.class);
    }

    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        // Read with getInt, so a bundle without this key yields 0.
        shopType = bundle.getInt("shopType");
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        this.setTitleBar("在线商品分类");
        leftAdapter = new MallClassfyLeftAdapter(context, leftData);
        listLeft.setAdapter(leftAdapter);
        rightAdapter = new MallClassfyRightAdapter(context, rightData);
        listRight.setAdapter(rightAdapter);

        initData();
    }

    private void initData(){
        // One loading dialog is shown per request and dismissed in both success and fail, so each
        // way out of the request closes it.
        showLoadingDialog();
        TypeBody body = new TypeBody();
        body.setType(2);
        mallApi.getCategoryList(body)
                .compose(context.applySchedulers())
                .subscribe(new RequestCallBack<List<CategoryListDto>>() {
                    @Override
                    public void success(List<CategoryListDto> result) {
                        dismissLoadingDialog();
                        // A null result leaves both lists untouched; an empty one clears the left
                        // list but skips the child request, leaving the right pane as it was.
                        if(result!=null){
                            leftData.clear();
                            leftData.addAll(result);
                            leftAdapter.notifyDataSetChanged();

                            // Children are fetched only when at least one category came back; with
                            // three categories, those of index 0 are loaded.
                            if (result.size()>0)
                                getChildrenList(result.get(0).getId());
                                    }
                    }

                    @Override
                    public void fail(int errCode, String errMessage) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(context,errCode,errMessage);
                    }
                });
    }

    /**
     * Replaces rightData with the sub-category groups under the given id; on failure a toast is
     * shown and the old rows stay.
     */
    private void getChildrenList(String parendId){
        PartentIDBody body = new PartentIDBody();
        body.setParentId(parendId);
        showLoadingDialog();
        mallApi.getChildrenList(body)
                .compose(context.applySchedulers())
                .subscribe(new RequestCallBack<List<ChildrenListDto>>() {
                    @Override
                    public void success(List<ChildrenListDto> result) {
                        dismissLoadingDialog();
                        if (result!=null){
                            rightData.clear();
                            rightData.addAll(result);
                            rightAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void fail(int errCode, String errMessage) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(context,errCode,errMessage);
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_classfy;
    }

    @Override
    public void initListener() {

        listLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int current_position, long id) {
                // Clicking the row that is already selected returns early, so no repeated request
                // is made for the same children.
                if (leftAdapter.current_position==current_position)
                    return;
                leftAdapter.current_position = current_position;
                leftAdapter.notifyDataSetChanged();

                getChildrenList(leftData.get(current_position).getId());
            }
        });


        // rightAdapter is created in initActivity, so initActivity must have run before this line
        // or it throws.
        rightAdapter.setCallBack(new MallClassfyRightAdapter.CallBack() {
            @Override
            public void callBack(int groupPosition, int childPosition) {
                Intent it= new Intent();
                // groupPosition indexes rightData and childPosition that group's children, so (1,
                // 2) returns the id of the third child of the second group under the key
                // categoryId.
                it.putExtra("categoryId",rightData.get(groupPosition).getChildren().get(childPosition).getId());
                finishResult(it);
            }
        });
    }

}
