/*
 * A bottom-docked dialog that lets the user pick a province, then a city, then a district from a
 * three-level area tree, which the constructor loads from Hawk storage. One list view shows one
 * level at a time through a shared adapter. The adapter's displayType and its three position
 * indices hold the whole selection state, and both the dialog and the row rendering read them.
 * Tapping a row records its index, resets the levels below it and shows the progress bar. After
 * 200 ms the list moves to the next level, or the dialog closes and reports ids and names through
 * OnAddressCallBack. The three radio buttons act as tabs for going back to a level, and move()
 * slides an indicator under the active tab.
 */
package com.fenteto.qihuang.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.model.ListParseAreaDto;
import com.fenteto.qihuang.model.ParseAreaDto;
import com.library.adapter.MBaseAdapter;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * 选择收货地址弹框
 */

public class ChooseOtherAddrDialog extends Dialog implements AdapterView.OnItemClickListener {

    /***********************
     * 页面控件
     ****************************/
    @BindView(R.id.listView)
    ListView listView;
    /**
     * Visible while a tap's 200 ms follow-up is pending; onItemClick ignores taps while it shows,
     * so only one selection is handled at a time.
     */
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    /**
     * Tab indicator that move() resizes to the tapped tab's width and slides under that tab.
     */
    @BindView(R.id.moveView)
    View moveView;
    @BindView(R.id.rbProvince)
    RadioButton rbProvince;
    @BindView(R.id.rbCity)
    RadioButton rbCity;
    @BindView(R.id.rbDistrict)
    RadioButton rbDistrict;
    /**
     * Holds the shared selection state (displayType and the three position indices) that the
     * dialog reads and writes directly.
     */
    AddressAdapter adapter;

    /*********************
     * 参数,变量
     ***************************/
    float moveViewInitx = 0;


    /*******************
     * 自定义变量
     ************************/
    private Activity activity;
    /**
     * Root of the area tree, filled by initProvinceDatas; it stays empty when nothing is stored
     * under the Hawk key.
     */
    private List<ProvinceModel> provinceLis = new ArrayList<>();

    public ChooseOtherAddrDialog(Context context, Activity activity) {
        super(context, R.style.Dialog);
        setContentView(R.layout.dialog_choose_other_address);
        this.activity = activity;
        ButterKnife.bind(this);
        initListView(context);
        initProvinceDatas();
        // Widths and x positions are zero before the first layout, so the first move to the
        // province tab waits for a global layout pass, then removes the listener so it runs once.
        moveView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                move(rbProvince);
                moveView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    private void initListView(Context context) {
        // The list starts on the province level with nothing selected, because all three indices
        // are -1.
        adapter = new AddressAdapter(context, provinceLis, 0);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onStart() {
        // Docks the window at the bottom and stretches it to the full display width, keeping the
        // height from its attributes; the transparent background leaves only the layout's own
        // drawing visible.
        super.onStart();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottom_int_out_dialog_style);//设置窗口弹出动画
        DisplayMetrics dm = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams wl = window.getAttributes();
        window.setLayout(dm.widthPixels, wl.height);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * The back and cancel icons both close the dialog without calling the callback.
     */
    @OnClick({R.id.ivBack, R.id.ivCancle})
    void onBackClick() {
        dismiss();
    }

    /**
     * Switches the list to the tapped level and scrolls to that level's selected row, or to the
     * top when none is selected. The city branch needs curProvincePosition set, and the district
     * branch also needs curCityPosition set, because get(-1) throws.
     */
    @OnClick({R.id.rbProvince, R.id.rbCity, R.id.rbDistrict})
    void onRadioClick(View view) {
        switch (view.getId()) {
            case R.id.rbProvince:
                adapter.displayType = DisplayType.PROVINCE;
                adapter.setData(provinceLis);
                adapter.notifyDataSetChanged();
                if (adapter.curProvincePosition != -1)
                    listView.setSelection(adapter.curProvincePosition);
                else
                    listView.setSelection(0);
                break;
            case R.id.rbCity:
                adapter.displayType = DisplayType.CITY;
                adapter.setData(provinceLis.get(adapter.curProvincePosition).getCityList());
                adapter.notifyDataSetChanged();
                if (adapter.curCityPosition != -1)
                    listView.setSelection(adapter.curCityPosition);
                else
                    listView.setSelection(0);
                break;
            case R.id.rbDistrict:
                adapter.displayType = DisplayType.DISTRICT;
                adapter.setData(provinceLis.get(adapter.curProvincePosition).getCityList().get(adapter.curCityPosition).getDistrictList());
                adapter.notifyDataSetChanged();
                if (adapter.curDistrictPosition != -1)
                    listView.setSelection(adapter.curDistrictPosition);
                else
                    listView.setSelection(0);
                break;
        }
        // The tab indicator follows the tapped tab in every case.
        move(view);
    }

    /**
     * Sizes the indicator to the tab's width and animates it over 200 ms from the previous tab's x
     * (moveViewInitx) to this tab's x. For example, going from a province tab at x 0 to a city tab
     * at x 240 animates 0 to 240 and stores 240 as the next start.
     */
    private void move(View rb) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) moveView.getLayoutParams();
        layoutParams.width = rb.getWidth();
        moveView.setLayoutParams(layoutParams);
        float moveViewNowx = moveView.getX();//moveView当前位置,在RadioGroup即rb的父控件中的位置场轮
        float rbx = rb.getX();//rb在RadioGroup中的位置,我所点击的RadioButton的x坐标

        // Animation offsets are relative to the view's laid-out position, which never changes, so
        // starting at the previous tab's x continues from where fillAfter left the indicator
        // drawn.
        TranslateAnimation translateAnimation = new TranslateAnimation(moveViewInitx, rbx, 0, 0);
        moveViewInitx = rbx;//保存前一个x轴坐标,为下一次移动提供初始值
        translateAnimation.setDuration(200);
        translateAnimation.setFillAfter(true);
        moveView.startAnimation(translateAnimation);

        // All three tabs are cleared and one is re-checked, so only the target tab is checked,
        // even when move() runs from layout or show() instead of a click.
        rbProvince.setChecked(false);
        rbCity.setChecked(false);
        rbDistrict.setChecked(false);

        switch (rb.getId()) {
            case R.id.rbProvince:
                rbProvince.setChecked(true);
                break;
            case R.id.rbCity:
                rbCity.setChecked(true);
                break;
            case R.id.rbDistrict:
                rbDistrict.setChecked(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void show() {
        // After showing, the indicator is placed on the tab for the level the adapter currently
        // displays, so a reopened dialog keeps its last level.
        super.show();
        switch (adapter.displayType) {
            case PROVINCE:
                move(rbProvince);
                break;
            case CITY:
                move(rbCity);
                break;
            case DISTRICT:
                move(rbDistrict);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps during the pending 200 ms step are dropped so the indices cannot change under it.
        if (progressbar.getVisibility() == View.VISIBLE)
            return;
        switch (adapter.displayType) {
            case PROVINCE:
                // Picking a province clears the city choice and hides the district tab until a
                // city is picked.
                adapter.curProvincePosition = position;
                rbProvince.setText(provinceLis.get(adapter.curProvincePosition).getName());
                rbDistrict.setVisibility(View.INVISIBLE);
                adapter.curCityPosition = -1;
                rbCity.setText(activity.getResources().getString(R.string.please_choose));
                break;
            case CITY:
                // Picking a city clears the district choice and resets its tab label.
                adapter.curCityPosition = position;
                rbCity.setText(provinceLis.get(adapter.curProvincePosition).getCityList().get(adapter.curCityPosition).getName());
                adapter.curDistrictPosition = -1;
                rbDistrict.setText(activity.getResources().getString(R.string.please_choose));
                break;
            case DISTRICT:
                adapter.curDistrictPosition = position;
                rbDistrict.setText(provinceLis.get(adapter.curProvincePosition).getCityList().get(adapter.curCityPosition).getDistrictList().get(adapter.curDistrictPosition).getName());
                break;
        }
        // Redraws the rows so the tapped row is highlighted before the list changes.
        adapter.notifyDataSetChanged();
        progressbar.setVisibility(View.VISIBLE);
        // The tapped row stays highlighted for 200 ms; the list then moves down one level, or the
        // selection ends.
        listView.postDelayed(new Runnable() {
            @Override
            public void run() {
                switch (adapter.displayType) {
                    case PROVINCE:
                        // Province chosen: the list shows that province's cities and the city tab
                        // becomes active.
                        adapter.displayType = DisplayType.CITY;
                        adapter.setData(provinceLis.get(adapter.curProvincePosition).getCityList());
                        move(rbCity);
                        rbCity.setVisibility(View.VISIBLE);
                        rbCity.setText(activity.getResources().getString(R.string.please_choose));
                        adapter.notifyDataSetChanged();
                        listView.setSelection(0);
                        break;
                    case CITY:
                        List<DistrictModel> districtList = provinceLis.get(adapter.curProvincePosition).getCityList().get(adapter.curCityPosition).getDistrictList();
                        // A city without districts (a null or empty list) ends the selection here
                        // and reports empty strings for the district id and name.
                        if (districtList == null || districtList.size() == 0) {
                            progressbar.setVisibility(View.GONE);
                            dismiss();
                            String provinceId = provinceLis.get(adapter.curProvincePosition).getId();
                            String cityId = provinceLis.get(adapter.curProvincePosition).getCityList().get(adapter.curCityPosition).getId();
                            String districtId = "";

                            String provinceName = provinceLis.get(adapter.curProvincePosition).getName();
                            String cityName = provinceLis.get(adapter.curProvincePosition).getCityList().get(adapter.curCityPosition).getName();
                            String districtName = "";

                            if (onAddressCallBack != null) {
                                onAddressCallBack.OnAddressCallBack(provinceId, cityId, districtId, provinceName, cityName, districtName);
                            }
                            // Returns before the shared progress-bar hide below, because this
                            // branch already hid the bar.
                            return;
                        } else {
                            // The city has districts, so the list moves to them with the district
                            // tab active and nothing selected.
                            adapter.displayType = DisplayType.DISTRICT;
                            adapter.setData(provinceLis.get(adapter.curProvincePosition).getCityList().get(adapter.curCityPosition).getDistrictList());
                            rbDistrict.setText(activity.getResources().getString(R.string.please_choose));
                            move(rbDistrict);
                            rbDistrict.setVisibility(View.VISIBLE);
                            adapter.notifyDataSetChanged();
                            listView.setSelection(0);
                        }
                        break;
                    case DISTRICT:
                        // District chosen: the dialog is dismissed even with no callback set, and
                        // then the full province, city and district ids and names are reported.
                        dismiss();
                        if (onAddressCallBack != null) {
                            String provinceId = provinceLis.get(adapter.curProvincePosition).getId();
                            String cityId = provinceLis.get(adapter.curProvincePosition).getCityList().get(adapter.curCityPosition).getId();
                            String provinceName = provinceLis.get(adapter.curProvincePosition).getName();
                            String cityName = provinceLis.get(adapter.curProvincePosition).getCityList().get(adapter.curCityPosition).getName();
                            String districtName = provinceLis.get(adapter.curProvincePosition).getCityList().get(adapter.curCityPosition).getDistrictList().get(adapter.curDistrictPosition).getName();
                            String districtId = provinceLis.get(adapter.curProvincePosition).getCityList().get(adapter.curCityPosition).getDistrictList().get(adapter.curDistrictPosition).getId();
                            onAddressCallBack.OnAddressCallBack(provinceId, cityId, districtId, provinceName, cityName, districtName);
                        }
                        break;
                }
                // The posted Runnable already runs on the UI thread, so this hide happens at once
                // and taps are accepted again.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressbar.setVisibility(View.GONE);
                    }
                });
            }
        }, 200);
    }

    /**
     * ******************************************** 回调 *******************************************
     */
    public void setOnAddressCallBack(OnAddressCallBack onAddressCallBack) {
        // Only one listener is kept; a later call replaces it, and null turns reporting off.
        this.onAddressCallBack = onAddressCallBack;
    }

    OnAddressCallBack onAddressCallBack;

    /**
     * Receives the ids and names of the chosen province, city and district; the district values
     * are empty strings when the city has no districts.
     */
    public interface OnAddressCallBack {
        void OnAddressCallBack(String provinceId, String cityId, String districtId, String provinceName, String cityName, String districtName);
    }


    /**
     * ======================================== 数据作用域+获取 ====================================
     */
    public enum DisplayType {
        /**
         * The level the list shows, which also decides which position index marks the highlighted
         * row.
         */
        PROVINCE,
        CITY,
        DISTRICT
    }

    /**
     * Shows items of any AreaModelInterface level; each position field is -1 while no choice
     * exists at its level and is compared with row positions to pick the highlighted row.
     */
    static class AddressAdapter extends MBaseAdapter {
        public int curProvincePosition = -1;
        public int curCityPosition = -1;
        public int curDistrictPosition = -1;
        public DisplayType displayType = DisplayType.PROVINCE;

        public AddressAdapter(Context context, List<?> list, int layoutId) {
            super(context, list, R.layout.item_product_detail_other_address);
        }

        @Override
        protected void newView(View view, int position) {
            // Each new row stores its holder as the tag, so holderView reuses the views found
            // here.
            view.setTag(new ViewHolder(view));
        }

        @Override
        protected void holderView(View view, Object bean, int position) {
            // Only the selected row of the current level gets the check icon and the highlight
            // color. Every other row has both reset, because rows are recycled. For example, with
            // displayType CITY and curCityPosition 2, only row 2 is marked.
            ViewHolder viewHolder = (ViewHolder) view.getTag();
            AreaModelInterface areaModel = (AreaModelInterface) bean;
            int selectedPosition = -1;
            switch (displayType) {
                case PROVINCE:
                    selectedPosition = curProvincePosition;
                    break;
                case CITY:
                    selectedPosition = curCityPosition;
                    break;
                case DISTRICT:
                    selectedPosition = curDistrictPosition;
                    break;
            }
            if (position == selectedPosition) {
                viewHolder.ivYes.setVisibility(View.VISIBLE);
                viewHolder.tvAreaName.setTextColor(Color.parseColor("#FF2369"));
            } else {
                viewHolder.ivYes.setVisibility(View.GONE);
                viewHolder.tvAreaName.setTextColor(Color.parseColor("#333333"));
            }
            // Appending "" makes a null name show as the text "null" instead of passing null.
            viewHolder.tvAreaName.setText(areaModel.getName() + "");
        }

        /**
         * The generated binding fills these fields when the constructor calls ButterKnife.bind.
         */
        static class ViewHolder {
            @BindView(R.id.tvAreaName)
            TextView tvAreaName;
            @BindView(R.id.ivYes)
            ImageView ivYes;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Common view of the three area levels, so the adapter can show any of them by name.
     */
    public interface AreaModelInterface {
        String getName();
    }

    /**
     * 地址省份模型
     */
    class ProvinceModel implements AreaModelInterface {
        private String id;
        private String name;
        private String fullName;
        /**
         * Cities of this province; the dialog indexes into this list with curCityPosition.
         */
        private List<CityModel> cityList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFullName() {
            return fullName;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public List<CityModel> getCityList() {
            return cityList;
        }

        public void setCityList(List<CityModel> cityList) {
            this.cityList = cityList;
        }

        @Override
        public String toString() {
            return "ProvinceModel{" +
                    "id='" + id + '\'' +
                    ", name='" + name + '\'' +
                    ", fullName='" + fullName + '\'' +
                    ", cityList=" + cityList +
                    '}';
        }
    }

    /**
     * 市地址模型
     */
    class CityModel implements AreaModelInterface {
        private String id;
        private String name;
        private String fullName;
        /**
         * An empty or null list makes a choice of this city final.
         */
        private List<DistrictModel> districtList;

        public List<DistrictModel> getDistrictList() {
            return districtList;
        }

        public void setDistrictList(List<DistrictModel> districtList) {
            this.districtList = districtList;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFullName() {
            return fullName;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        @Override
        public String toString() {
            return "CityModel{" +
                    "id='" + id + '\'' +
                    ", name='" + name + '\'' +
                    ", fullName='" + fullName + '\'' +
                    ", districtList=" + districtList +
                    '}';
        }
    }

    /**
     * 区地址模型
     */
    class DistrictModel implements AreaModelInterface {
        private String id;
        private String name;
        private String fullName;

        public String getId() {
            return id;
        }

        @Override
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFullName() {
            return fullName;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        @Override
        public String toString() {
            return "DistrictModel{" +
                    "id='" + id + '\'' +
                    ", name='" + name + '\'' +
                    ", fullName='" + fullName + '\'' +
                    ", name='" + name + '\'' +
                    '}';
        }

    }

    /**
     * SAX解析xml_areass引擎
     */
    public class XmlParserHandler extends DefaultHandler {

        /**
         * 存储解析出来的集合
         */
        private List<ProvinceModel> provinceList = new ArrayList<>();

        /**
         * The province, city and region being built. Nesting relies on SAX event order: when an
         * element ends, a Region is added to the current city, a City to the current province and
         * a Province to the result list.
         */
        ProvinceModel provinceModel = new ProvinceModel();

        CityModel cityModel = new CityModel();

        DistrictModel districtModel = new DistrictModel();

        public XmlParserHandler() {
        }

        /**
         * Returns the handler's own list, which is complete only after the document has been
         * parsed.
         */
        public List<ProvinceModel> getDataList() {
            return provinceList;
        }

        @Override
        public void startDocument() throws SAXException {

        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            // Attributes are read by position, 0, 1 and 2, as id, name and full name; each new
            // province or city starts with an empty child list for endElement to fill.
            if (qName.equals("Province")) {
                provinceModel = new ProvinceModel();
                provinceModel.setId(attributes.getValue(0));
                provinceModel.setName(attributes.getValue(1));
                provinceModel.setFullName(attributes.getValue(2));
                provinceModel.setCityList(new ArrayList<CityModel>());
            } else if (qName.equals("City")) {
                cityModel = new CityModel();
                cityModel.setId(attributes.getValue(0));
                cityModel.setName(attributes.getValue(1));
                cityModel.setFullName(attributes.getValue(2));
                cityModel.setDistrictList(new ArrayList<DistrictModel>());
            } else if (qName.equals("Region")) {
                districtModel = new DistrictModel();
                districtModel.setId(attributes.getValue(0));
                districtModel.setName(attributes.getValue(1));
                districtModel.setFullName(attributes.getValue(2));
            }
        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            // A child is attached when its element closes, after all of its own children have been
            // added.
            if (qName.equals("Region")) {
                cityModel.getDistrictList().add(districtModel);
            } else if (qName.equals("City")) {
                provinceModel.getCityList().add(cityModel);
            } else if (qName.equals("Province")) {
                provinceList.add(provinceModel);
            }
        }

        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
        }
    }

    /**
     * Searches every city of every province and returns the id of the first city whose name
     * matches, or null when none does or the tree is empty. cityName must not be null, because
     * equals is called on it.
     */
    public String getCityCodeByCityName(String cityName) {
        for (ProvinceModel p : provinceLis) {
            for (CityModel city : p.getCityList()) {
                if (cityName.equals(city.getName()))
                    return city.getId();
            }
        }
        return null;
    }

    /**
     * Rebuilds the tree from the ListParseAreaDto stored under "area_json" and returns early when
     * nothing is stored. Each call appends to provinceLis, so calling it twice adds a second copy
     * of the tree. Only ids and names are copied, so fullName stays unset on this path.
     */
    protected void initProvinceDatas() {
        ListParseAreaDto listParseAreaDto = Hawk.get("area_json", null);
        if (listParseAreaDto == null) {
            return;
        }
        for (int i = 0; i < listParseAreaDto.getData().size(); i++) {
            ParseAreaDto parseAreaDto = listParseAreaDto.getData().get(i);
            ProvinceModel provinceModel = new ProvinceModel();
            provinceModel.setName(parseAreaDto.getName());
            provinceModel.setId(parseAreaDto.getId());

            List<CityModel> cityModelArrayList = new ArrayList<>();
            for (int j = 0; j < parseAreaDto.getCityList().size(); j++) {
                ParseAreaDto.CityListBean cityListBean = parseAreaDto.getCityList().get(j);

                CityModel cityModel = new CityModel();
                cityModel.setId(cityListBean.getId());
                cityModel.setName(cityListBean.getName());

                List<DistrictModel> districtModelArrayList = new ArrayList<>();
                for (int k = 0; k < cityListBean.getAreaList().size(); k++) {
                    ParseAreaDto.CityListBean.AreaListBean areaListBean = cityListBean.getAreaList().get(k);
                    DistrictModel districtModel = new DistrictModel();
                    districtModel.setId(areaListBean.getId());
                    districtModel.setName(areaListBean.getName());
                    districtModelArrayList.add(districtModel);
                }
                // Each city gets a list even when it has no areas; an empty list then makes
                // choosing that city final in onItemClick.
                cityModel.setDistrictList(districtModelArrayList);
                cityModelArrayList.add(cityModel);
            }
            provinceModel.setCityList(cityModelArrayList);
            provinceLis.add(provinceModel);
        }

    }

}
