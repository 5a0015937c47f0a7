/*
 * Shows a paged, sortable and filterable list of mall goods for one category and shop type. The
 * current sort (sortType, orderType) and filters (price bounds, prescription flag) are kept in
 * fields. Every action that changes them sets the refresh layout's pageNumber to 1 and calls
 * initData, which builds a GoodsListBody from those fields and fetches that page. On success the
 * list is replaced for page 1 and appended to for later pages, and the page size is passed back to
 * the refresh layout. The filter panel (llWindow) holds pending choices in its grid adapters and
 * copies them into the fields only when its confirm button is pressed.
 */
package com.fenteto.qihuang.ui.mall;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MallApi;
import com.fenteto.qihuang.dialog.PopuDialog;
import com.fenteto.qihuang.ui.home.adapter.YaopinAdapter;
import com.fenteto.qihuang.ui.mall.adapter.GoodsScreenAdapter;
import com.fenteto.qihuang.ui.mall.adapter.PinpaiAdapter;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseActivity;
import com.library.body.GoodsListBody;
import com.library.dto.DetailByAppUserDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.utils2.CheckUtil;
import com.library.widget.MySmartRefreshLayout;
import com.library.widget.NGridView;
import com.library.widget.TipLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/*
 *商城
 * */
public class OnlineMallActivity extends BaseActivity {


    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ll_zonghe)
    LinearLayout llZonghe;
    @BindView(R.id.iv_sale)
    ImageView ivSale;
    @BindView(R.id.ll_sale)
    LinearLayout llSale;
    @BindView(R.id.iv_price)
    ImageView ivPrice;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.iv_screen)
    ImageView ivScreen;
    @BindView(R.id.ll_screen)
    LinearLayout llScreen;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.refreshLayout)
    MySmartRefreshLayout refreshLayout;
    @BindView(R.id.tipLayout)
    TipLayout tipLayout;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.et_minPrice)
    EditText etMinPrice;
    @BindView(R.id.et_maxPrice)
    EditText etMaxPrice;
    @BindView(R.id.grid_pinpai)
    NGridView gridPinpai;
    @BindView(R.id.grid_type)
    NGridView gridType;
    @BindView(R.id.btn_reset)
    LinearLayout btnReset;
    @BindView(R.id.btn_confirm)
    LinearLayout btnConfirm;
    @BindView(R.id.ll_window)
    LinearLayout llWindow;
    @BindView(R.id.view)
    View view;

    /**
     * Both values come from the launching bundle in onGetBundle and are sent unchanged with every
     * page request.
     */
    private String categoryId;
    private int shopType;
    /**
     * Backing list shared with mAdapter. It is changed in place, so notifyDataSetChanged on the
     * same adapter shows each page load.
     */
    private List<DetailByAppUserDto.GoodsBean> mData = new ArrayList<>();
    /**
     * Only the sale and price dialogs change orderType. Choosing ll_zonghe resets sortType to 1
     * but keeps the orderType chosen last.
     */
    private int orderType=1;//排序方式(升降序:1,2;asc,desc)
    private int sortType=1;//排序类型(综合：1;销量：2;价格：3)
    private boolean isSaleUp=true;//销量是否上升
    private boolean isPriceUp=true;//价格是否上升
    /**
     * isPrescriptionDrug counts only while isSelectPrescriptionDrug is true. Otherwise initData
     * leaves the prescription field out of the request entirely.
     */
    private boolean isPrescriptionDrug;//筛选 ：是否是处方药
    private boolean isSelectPrescriptionDrug;//筛选 ：是否选择了处方药条件
    /**
     * Raw text of the price fields at confirm time. Both are null until the first confirm and are
     * sent only when CheckUtil.isNull reports them as non-null.
     */
    private String  minPrice, maxPrice;//筛选 ：最小价格、最大价格
    private YaopinAdapter mAdapter;

    /**
     * One API proxy per activity instance, created during field initialisation.
     */
    private MallApi mallApi= Http.http.createApi(MallApi.class);
    /**
     * In both dialog lists, index 0 is the ascending label and index 1 the descending one. The
     * callbacks map i==0 to orderType 1, so the order of the add calls matters.
     */
    private PopuDialog saleDialog;
    private List<String> saleData=new ArrayList<>();
    private PopuDialog priceDialog;
    private List<String> priceData=new ArrayList<>();
    private PinpaiAdapter pinpaiAdapter;
    private GoodsScreenAdapter typeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields declared above before any code uses them.
        ButterKnife.bind(this);
    }

    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        // Bundle.getString yields null and getInt yields 0 when the key is absent, and those
        // values are then sent as-is.
        categoryId=bundle.getString("categoryId");
        shopType=bundle.getInt("shopType");
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("在线商城");
        saleData.add("销量升序");
        saleData.add("销量降序");
        saleDialog=new PopuDialog(context,screenWidth,saleData);
        priceData.add("价格升序");
        priceData.add("价格降序");
        priceDialog=new PopuDialog(context,screenWidth,priceData);
        mAdapter=new YaopinAdapter(context,mData);
        listView.setAdapter(mAdapter);

        // The filter panel and the adapter must exist before the first fetch. initData reads
        // refreshLayout.pageNumber as it stands at this point.
        initScreenWindow();
        initData();
    }

    /**
     * Builds one page request from the current fields. Example: picking price descending gives
     * sortType 3, orderType 2 and page 1, plus any committed price and prescription filters.
     */
    private void initData() {
        GoodsListBody body=new GoodsListBody();
        body.setOrderType(orderType);
        body.setSortType(sortType);
        // Three outcomes: no type picked omits the field, position 0 sends the string "true",
        // position 1 sends "false".
        if(isSelectPrescriptionDrug){
            if(isPrescriptionDrug){
                body.setPrescriptionDrug("true");
            }else{
                body.setPrescriptionDrug("false");
            }
        }
        if(!CheckUtil.isNull(minPrice)){
            body.setMinPrice(minPrice);
        }
        if(!CheckUtil.isNull(maxPrice)){
            body.setMaxPrice(maxPrice);
        }

        body.setShopType(shopType);
        // Callers must set pageNumber before calling: 1 for a fresh query, or the incremented
        // value for load-more.
        body.setPage(refreshLayout.pageNumber);
        body.setCategoryId(categoryId);
        // The loading dialog is dismissed in both success and fail, so each request shows it once.
        showLoadingDialog();
        mallApi.getGoodsList(body)
                .compose(context.applySchedulers())
                .subscribe(new RequestCallBack<List<DetailByAppUserDto.GoodsBean>>() {
                    @Override
                    public void success(List<DetailByAppUserDto.GoodsBean> result) {
                        dismissLoadingDialog();
                        if(result!=null){
                            // Page 1 replaces the list and later pages append to it. Example: 10
                            // items shown, then page 2 returns 10 more, giving 20.
                            if(refreshLayout.pageNumber==1){
                                mData.clear();
                            }
                            mData.addAll(result);
                            mAdapter.notifyDataSetChanged();
                            // The empty state depends on the whole list, so an empty later page
                            // leaves earlier items on screen.
                            if(mData.size()==0){
                                tipLayout.showEmpty();
                            }else{
                                tipLayout.showContent();
                            }
                            // Reports how many items this page returned. A null result is reported
                            // as 0, and a failure as -1.
                            refreshLayout.onLoad(result.size());
                        }else{
                            refreshLayout.onLoad(0);
                        }
                    }
                    @Override
                    public void fail(int code, String message) {
                        dismissLoadingDialog();
                        // The network-error tip replaces the list even when earlier pages were
                        // shown. Its reload button restarts from page 1.
                        tipLayout.showNetError();
                        ToastUtils.showToast(context,code,message);
                        refreshLayout.onLoad(-1);
                    }
                });
    }

    /**
     * Sets up the filter panel. Its grids only track a pending selection, and only btnConfirm
     * turns that selection into query fields.
     */
    private void initScreenWindow() {
        List<String> pinpai=new ArrayList<>();
        pinpai.add("品牌");
        pinpai.add("品牌2");
        pinpaiAdapter=new PinpaiAdapter(context,pinpai);
        gridPinpai.setAdapter(pinpaiAdapter);
        gridPinpai.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Single-select toggle with -1 meaning none. Tapping position 0 selects it, and
                // tapping it again clears it back to -1.
                if(pinpaiAdapter.current_position==position){
                    pinpaiAdapter.current_position=-1;
                }else{
                    pinpaiAdapter.current_position=position;
                }
                pinpaiAdapter.notifyDataSetChanged();
            }
        });

        // The confirm handler maps position 0 to prescription true and position 1 to false, so
        // this order must match that mapping.
        List<String> type=new ArrayList<>();
        type.add("方单");
        type.add("非方单");
        typeAdapter=new GoodsScreenAdapter(context,type);
        gridType.setAdapter(typeAdapter);
        gridType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(typeAdapter.current_position==position){
                    typeAdapter.current_position=-1;
                }else{
                    typeAdapter.current_position=position;
                }
                typeAdapter.notifyDataSetChanged();
            }
        });

        // Clears only the panel's widgets. The committed price and prescription fields and the
        // current list stay as they are until confirm.
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etMinPrice.setText("");
                etMaxPrice.setText("");
                pinpaiAdapter.current_position=-1;
                typeAdapter.current_position=-1;
                pinpaiAdapter.notifyDataSetChanged();
                typeAdapter.notifyDataSetChanged();
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field gives an empty string here, not null.
                minPrice=etMinPrice.getText().toString();
                maxPrice=etMaxPrice.getText().toString();
                // Copies the pending type selection into the two flags that initData reads.
                if(typeAdapter.current_position!=-1){
                    isSelectPrescriptionDrug=true;
                    if(typeAdapter.current_position==0){
                        isPrescriptionDrug=true;
                    }else{
                        isPrescriptionDrug=false;
                    }
                }else{
                    isSelectPrescriptionDrug=false;
                }
                // Hides the panel and reloads from page 1 with the new filters.
                llWindow.setVisibility(View.GONE);
                refreshLayout.pageNumber = 1;
                initData();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_online_mall;
    }

    @Override
    public void initListener() {
        tipLayout.setOnReloadClick(new TipLayout.OnReloadClick() {
            @Override
            public void onReload() {
                // Reload, pull-to-refresh and load-more all reuse initData and differ only in how
                // they set pageNumber.
                refreshLayout.pageNumber = 1;
                initData();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                OnlineMallActivity.this.refreshLayout.pageNumber = 1;
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances the page before fetching, so initData requests the next page and the
                // success path appends to the list.
                OnlineMallActivity.this.refreshLayout.pageNumber++;
                initData();
            }
        });

    }

    /**
     * Single click handler for the search icon, the three sort tabs, the filter tab and the view
     * that closes the panel.
     */
    @OnClick({R.id.iv_search, R.id.ll_zonghe, R.id.ll_sale, R.id.ll_price, R.id.ll_screen, R.id.view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                startActivity(null,YaofangSearchActivity.class);
                break;
            case R.id.ll_zonghe:
                // Returns to sort type 1 and reloads. orderType keeps its last value from the sale
                // or price dialog.
                sortType=1;
                refreshLayout.pageNumber = 1;
                initData();
                break;
            case R.id.ll_sale:
                // The callback is set again on each tap. It records the chosen direction, then
                // reloads from page 1.
                saleDialog.showDownNoDark(llTop);
                saleDialog.setCallBack(new PopuDialog.CallBack() {
                    @Override
                    public void onItemClick(int i) {
                        // Example: choosing index 1 gives sortType 2, isSaleUp false and orderType
                        // 2.
                        sortType=2;
                        if(i==0){
                            isSaleUp=true;
                        }else{
                            isSaleUp=false;
                        }
                        if(isSaleUp){
                            orderType=1;
                        }else{
                            orderType=2;
                        }
                        refreshLayout.pageNumber = 1;
                        initData();
                    }
                });
                break;
            case R.id.ll_price:
                priceDialog.showDownNoDark(llTop);
                priceDialog.setCallBack(new PopuDialog.CallBack() {
                    @Override
                    public void onItemClick(int i) {
                        // Same mapping as the sale dialog but with sortType 3. Index 0 gives
                        // orderType 1, and index 1 gives 2.
                        sortType=3;
                        if(i==0){
                            isPriceUp=true;
                        }else{
                            isPriceUp=false;
                        }
                        if(isPriceUp){
                            orderType=1;
                        }else{
                            orderType=2;
                        }
                        refreshLayout.pageNumber = 1;
                        initData();
                    }
                });
                break;
            case R.id.ll_screen:
                // Opens the panel. Closing it through R.id.view skips the commit step, so pending
                // choices are not applied.
                llWindow.setVisibility(View.VISIBLE);
                break;
            case R.id.view:
                llWindow.setVisibility(View.GONE);
                break;
        }
    }
}
