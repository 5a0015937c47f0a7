/*
 * Lets the user enter or edit a shipping address and save it through MineApi. When the incoming
 * bundle carries an AddressListDto, the screen is in edit mode. initActivity copies that record's
 * receiver, phone, detail text and region names and ids into the views and fields, and saving
 * calls updateAddress with the record's id. Without the record, saving calls addAddress. The
 * region fields are written by initActivity or the area dialog callback and read by both request
 * builders, and a successful response closes the screen through finishResult.
 */
package com.fenteto.qihuang.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.dialog.ChooseOtherAddrDialog;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.activity.BaseActivity;
import com.library.body.AddAddressBody;
import com.library.dto.AddressListDto;
import com.library.dto.EmptyDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.utils2.CheckUtil;

public class NewAddressActivity extends BaseActivity {
    public static final int TYPE_EDIT = 101;
    public static final int TYPE_ADD = 202;

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.iv_defualt)
    ImageView ivDefualt;
    @BindView(R.id.ll_defualt)
    LinearLayout llDefualt;

    /**
     * Region names and ids stay null until an existing record is loaded or the area dialog reports
     * a choice; save checks only province to decide whether a region was picked.
     */
    private String province, city, area;
    private String provinceId, cityId, areaId;
    /**
     * Starts true, so a new address is saved as default unless the user toggles it off; edit mode
     * overwrites it from the record.
     */
    private boolean isDefault = true;

    private MineApi mineApi;

    private AddressListDto dto;

    {
        // Runs in an instance initializer, so the API client exists as soon as the activity is
        // constructed, before any lifecycle callback.
        mineApi = Http.http.createApi(MineApi.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_address;
    }

    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        // getSerializable returns null when the key is absent, and that null is what puts the
        // screen in add mode rather than edit mode.
        dto = (AddressListDto) bundle.getSerializable("AddressListDto");
    }

    @Override
    public void initActivity(Bundle bundle) {
        setTitleBar("地址详情");
        tvRight.setText("保存");
        tvRight.setVisibility(View.VISIBLE);
        if (dto != null) {
            etName.setText(dto.getReceiver());
            etPhone.setText(dto.getPhone());
            etContent.setText(dto.getDetailAddress());
            // The region label is the three names joined with no separator, e.g. province "A",
            // city "B", area "C" gives "ABC".
            tvArea.setText(dto.getProvince().getName() + dto.getCity().getName() + dto.getArea().getName());

            province = dto.getProvince().getName();
            city = dto.getCity().getName();
            area = dto.getArea().getName();

            provinceId = dto.getProvince().getId();
            cityId = dto.getCity().getId();
            areaId = dto.getArea().getId();

            isDefault = dto.isDefault();
            // The icon mirrors the flag, on for default and off otherwise; the toggle in
            // onViewClicked uses the same mapping.
            if (isDefault) {
                ivDefualt.setImageResource(R.mipmap.on);
            } else {
                ivDefualt.setImageResource(R.mipmap.off);
            }
        }


    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        // Populates the @BindView fields and attaches the @OnClick handler through the matching
        // view binding class.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_area, R.id.ll_defualt, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_area:
                // A new dialog is created on each tap; the callback below overwrites all six
                // region fields, so a later choice fully replaces an earlier one.
                ChooseOtherAddrDialog dialog=new ChooseOtherAddrDialog(context,context);
                dialog.show();
                dialog.setOnAddressCallBack(new ChooseOtherAddrDialog.OnAddressCallBack() {
                    @Override
                    public void OnAddressCallBack(String province_id, String city_id, String area_id, String province_name, String city_name, String area_name) {
                        provinceId=province_id;
                        cityId=city_id;
                        // Without a district, the city id stands in for the area
                        if(CheckUtil.isNull(area_id)){
                            areaId=city_id;
                        }else{
                            areaId=area_id;
                        }
                        province=province_name;
                        city=city_name;
                        area=area_name;
                        // This local shadows the area field just set and only builds the label
                        // text.
                        String area=province+city+area_name;
                        tvArea.setText(area);
                    }
                });
                break;
            case R.id.ll_defualt:
                // Each tap flips the flag and updates the icon to match; the flag is read only
                // when a request body is built.
                isDefault = !isDefault;
                if (isDefault) {
                    ivDefualt.setImageResource(R.mipmap.on);
                } else {
                    ivDefualt.setImageResource(R.mipmap.off);
                }
                break;
            case R.id.tv_right:
                // Checks run in form order (receiver, phone, region, then detail address) and stop
                // at the first failure, showing one message.
                String name = etName.getText().toString();
                if (CheckUtil.isNull(name)) {
                    showMessage("请输入收件人");
                    return;
                }
                String phone = etPhone.getText().toString();
                if (CheckUtil.isNull(phone)) {
                    showMessage("请输入联系电话");
                    return;
                }
                if (CheckUtil.isNull(province)) {
                    showMessage("请选择所在地区");
                    return;
                }
                String content = etContent.getText().toString();
                if (CheckUtil.isNull(content)) {
                    showMessage("请输入详细地址");
                    return;
                }
                // Detail text needs at least five characters: a four-character entry is rejected,
                // a five-character one passes.
                if (content.length() < 5) {
                    showMessage("请填写详情地址，不少于5个字");
                    return;
                }
                // dto is non-null only in edit mode, which is also what lets updateAddress read
                // its id.
                if (dto == null) {
                    addAddress(name, phone, content);
                } else {
                    updateAddress(name, phone, content);
                }
                break;
        }
    }

    /**
     * Builds the body from the region ids and validated inputs, shows a loading dialog and sends
     * the add request; both callbacks dismiss the dialog first, so it closes on either outcome.
     */
    private void addAddress(String name, String phone, String content) {
        AddAddressBody body = new AddAddressBody();
        AddAddressBody.ShippingAddressBean bean = new AddAddressBody.ShippingAddressBean();
        bean.setArea(new AddAddressBody.ShippingAddressBean.AreaBean(areaId));
        bean.setDefault(isDefault);
        bean.setReceiver(name);
        bean.setProvince(new AddAddressBody.ShippingAddressBean.ProvinceBean(provinceId));
        bean.setPhone(phone);
        bean.setCity(new AddAddressBody.ShippingAddressBean.CityBean(cityId));
        bean.setDetailAddress(content);
        // The full address is the three region names followed by the detail text, e.g.
        // "A"+"B"+"C"+"Room 5" gives "ABCRoom 5".
        String wholeAdd=province+city+area+content;
        bean.setFullAddress(wholeAdd);
        body.setShippingAddress(bean);
        showLoadingDialog();
        mineApi.addAddress(body).compose(context.applySchedulers())
                .subscribe(new RequestCallBack<EmptyDto>() {
                    @Override
                    public void success(EmptyDto dto) {
                        dismissLoadingDialog();
                        showMessage(getString(R.string.add_success));
                        finishResult();
                    }

                    @Override
                    public void fail(int error_code, String msg) {
                        dismissLoadingDialog();
                        // On failure the screen stays open with the inputs intact, and the error
                        // code and message go to ToastUtils for display.
                        ToastUtils.showToast(context, error_code, msg);
                    }
                });
    }

    /**
     * Same body as addAddress plus the existing record's id, sent to the update endpoint; called
     * only when dto is non-null.
     */
    private void updateAddress(String name, String phone, String content) {
        AddAddressBody body = new AddAddressBody();
        AddAddressBody.ShippingAddressBean bean = new AddAddressBody.ShippingAddressBean();
        bean.setArea(new AddAddressBody.ShippingAddressBean.AreaBean(areaId));
        bean.setDefault(isDefault);
        bean.setId(dto.getId());
        bean.setReceiver(name);
        bean.setProvince(new AddAddressBody.ShippingAddressBean.ProvinceBean(provinceId));
        bean.setPhone(phone);
        bean.setCity(new AddAddressBody.ShippingAddressBean.CityBean(cityId));
        bean.setDetailAddress(content);
        String wholeAdd=province+city+area+content;
        bean.setFullAddress(wholeAdd);
        body.setShippingAddress(bean);
        showLoadingDialog();
        mineApi.updateAddress(body).compose(context.applySchedulers())
                .subscribe(new RequestCallBack<EmptyDto>() {
                    @Override
                    public void success(EmptyDto dto) {
                        dismissLoadingDialog();
                        showMessage("修改成功");
                        // Closes the screen through finishResult once the server accepts the
                        // change.
                        finishResult();
                    }

                    @Override
                    public void fail(int error_code, String msg) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(context, error_code, msg);
                    }
                });
    }
}
