/*
 * Loads the user's addresses from MineApi into mData and shows them through AddressAdapter, with
 * TipLayout switching between loading, empty, content and network-error states. Each change (set
 * default, delete, or a saved add or edit) goes to the server, and then the whole list is reloaded
 * rather than patched in mData. The type read in onGetBundle decides the title and whether a row
 * tap returns the address. initActivity must run before initListener, because the listener setup
 * uses the adapter that initActivity creates.
 */
package com.fenteto.qihuang.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.dialog.HintDialog;
import com.fenteto.qihuang.ui.mine.adapter.AddressAdapter;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseActivity;
import com.library.body.DeleteBody;
import com.library.body.SetDefaultBody;
import com.library.dto.AddressListDto;
import com.library.dto.EmptyDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.widget.TipLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The shipping addresses: make one the default, edit, delete, add (NewAddressActivity). Opened
 * with "type" 1 it is a picker: a tap on an address returns it as a Bundle extra
 * "AddressListDto" holding the Serializable "AddressListDto".
 */
public class AddressActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;
    @BindView(R.id.btn_add)
    LinearLayout btnAdd;

    /**
     * Request code of NewAddressActivity (add and edit): a saved address reloads the list.
     */
    private static final int EDIT_ADDRESS = 11;
    /**
     * 1 turns on picker mode; any other value, including the 0 that getInt returns when the key is
     * absent, means plain management.
     */
    private int type;
    /**
     * Shared by the adapter and all callbacks; positions from the adapter index into it, so it
     * must only change together with notifyDataSetChanged.
     */
    private List<AddressListDto> mData = new ArrayList<>();
    private AddressAdapter mAdapter;
    /**
     * Created when the activity object is constructed, before any lifecycle method runs.
     */
    private MineApi mineApi = Http.http.createApi(MineApi.class);

    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        type = bundle.getInt("type");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar(type == 1 ? "选择收货地址" : "地址管理");
        tipLayout.setEmptyText("暂无收货地址");
        mAdapter = new AddressAdapter(context, mData);
        listView.setAdapter(mAdapter);
        initData();
    }

    private void initData() {
        tipLayout.showLoading();
        mineApi.getAddressList()
                .compose(context.<List<AddressListDto>>applySchedulers())
                .subscribe(new RequestCallBack<List<AddressListDto>>() {
                    @Override
                    public void success(List<AddressListDto> result) {
                        // The old rows are cleared first, so a null result leaves an empty list
                        // and shows the empty tip.
                        mData.clear();
                        if (result != null) {
                            mData.addAll(result);
                        }
                        mAdapter.notifyDataSetChanged();
                        if (mData.size() == 0) {
                            tipLayout.showEmpty();
                        } else {
                            tipLayout.showContent();
                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
                        // On failure the previous rows stay in mData; the error view offers
                        // reload, which calls initData again.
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
        mAdapter.setCallBack(new AddressAdapter.CallBack() {
            @Override
            public void onItem(int position) {
                // Only the picker answers a tap on an address.
                if (type == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("AddressListDto", mData.get(position));
                    Intent intent = new Intent();
                    // The address sits in a Bundle stored under the same key, so the caller must
                    // read it with getBundleExtra and then getSerializable.
                    intent.putExtra("AddressListDto", bundle);
                    finishResult(intent);
                }
            }

            @Override
            public void onDefault(int position) {
                // Tapping the current default does nothing, which saves a request.
                if (mData.get(position).isDefault()) {
                    return;
                }
                // After the request succeeds the list is reloaded, so the default marks come from
                // the server.
                setDefault(mData.get(position).getId());
            }

            @Override
            public void onEdit(int position) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("AddressListDto", mData.get(position));
                // Passes the address to edit, while the add button passes no bundle. Both use
                // EDIT_ADDRESS, so onActivityResult reloads after either one.
                startForResult(bundle, EDIT_ADDRESS, NewAddressActivity.class);
            }

            @Override
            public void onDelete(final int position) {
                HintDialog dialog = new HintDialog(context, "确定删除该地址？");
                dialog.show();
                dialog.setListener(new HintDialog.CallBack() {
                    @Override
                    public void onCallBack() {
                        // The id is read from mData when the dialog is confirmed, not when delete
                        // was tapped.
                        delete(mData.get(position).getId());
                    }
                });
            }
        });
    }

    private void setDefault(String id) {
        SetDefaultBody body = new SetDefaultBody();
        body.setId(id);
        // The loading dialog is dismissed in both the success and the fail path.
        showLoadingDialog();
        mineApi.setDefault(body)
                .compose(context.<EmptyDto>applySchedulers())
                .subscribe(new RequestCallBack<EmptyDto>() {
                    @Override
                    public void success(EmptyDto result) {
                        dismissLoadingDialog();
                        initData();
                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(context, code, msg);
                    }
                });
    }

    private void delete(String id) {
        DeleteBody body = new DeleteBody();
        body.setId(id);
        showLoadingDialog();
        mineApi.delete(body)
                .compose(context.<EmptyDto>applySchedulers())
                .subscribe(new RequestCallBack<EmptyDto>() {
                    @Override
                    public void success(EmptyDto result) {
                        dismissLoadingDialog();
                        // A successful delete shows a message and reloads; on failure the list is
                        // left unchanged.
                        showMessage("删除成功");
                        initData();
                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(context, code, msg);
                    }
                });
    }

    @OnClick(R.id.btn_add)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                // A null bundle opens NewAddressActivity without an address to edit.
                startForResult(null, EDIT_ADDRESS, NewAddressActivity.class);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK for EDIT_ADDRESS reloads; a cancelled add or edit leaves the list as it
        // was.
        if (resultCode == RESULT_OK && requestCode == EDIT_ADDRESS) {
            initData();
        }
    }
}
