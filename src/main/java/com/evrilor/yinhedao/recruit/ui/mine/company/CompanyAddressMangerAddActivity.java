/*
 * Lets the user create a new company address or edit an existing one, then sends it through the
 * site presenter. onCreate picks the mode from an intent extra and, when editing, copies the
 * passed bean into one parameter object that the screen keeps changing. The area and address rows
 * open picker screens whose results come back as EventBus events; the handlers write into that
 * same parameter object and into the text views. The confirm button copies the address text into
 * the parameter and calls update in edit mode or save in add mode. A shared listener closes the
 * loading dialog and finishes the activity on success.
 */
package com.evrilor.yinhedao.recruit.ui.mine.company;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.search.core.PoiInfo;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.entity.common.AddressCodeEvent;
import com.evrilor.yinhedao.job.mvp.entity.common.CityBean;
import com.evrilor.yinhedao.job.mvp.entity.common.DistrictBean;
import com.evrilor.yinhedao.job.mvp.entity.common.ProvinceBean;
import com.evrilor.yinhedao.job.ui.common.ChooseCurCityActivity;
import com.evrilor.yinhedao.job.ui.common.MapPioActivity;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.company.CompanySiteMangerContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.AddressEvent;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanySiteMangerBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanySiteMangerParam;
import com.evrilor.yinhedao.recruit.mvp.presenter.mine.company.CompanySiteMangerPresenter;
import com.evrilor.yinhedao.utils.TextViewUtil;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 编辑公司地址管理 Activity
 */
public class CompanyAddressMangerAddActivity extends BaseMVPActivity implements CompanySiteMangerContract.View{
    /**
     * Sent as the "tag" extra to the city chooser and compared with the tag on each returned
     * AddressCodeEvent, so only region picks started from this screen are applied.
     */
    public static final String TAG = "CompanyAddressMangerAddActivity";

    /**
     * Callers pass true under this key, plus a Serializable CompanySiteMangerBean under
     * EXTRA_BEAN, to open the screen in edit mode.
     */
    public static final String EXTRA_IS_EDIT = "is_edit";
    public static final String EXTRA_BEAN = "bean";

    @BindView(R.id.status_bar_view)
    View statusBarView;

    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;

    @BindView(R.id.tv_sure)
    AppCompatTextView tvSure;

    @BindView(R.id.tv_area)
    TextView tvArea;

    @BindView(R.id.ly_area)
    ConstraintLayout lyArea;

    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.ly_address)
    ConstraintLayout lyAddress;

    /**
     * Created in initPresenter and registered with the base class's presenter manager.
     */
    private CompanySiteMangerPresenter companySiteMangerPresenter;

    /**
     * Request object built up over the screen's lifetime: filled from the bean in edit mode, then
     * updated by the region and POI events and by the confirm click before it is sent.
     */
    private CompanySiteMangerParam companySiteMangerParam;

    /**
     * Set once in onCreate; decides on confirm whether the presenter updates or saves.
     */
    private boolean isEdit = false;

    @Override
    protected void initPresenter() {
        companySiteMangerPresenter = new CompanySiteMangerPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(companySiteMangerPresenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_company_address_manger_add);

        // 需要指定沉浸式virnew的ID
        immersionBar.statusBarView(statusBarView).init();

        TextViewUtil.setText(tvTitle, "新增地址");

        // Defaults to false, so a missing extra opens the screen in add mode.
        isEdit = getIntent().getBooleanExtra(EXTRA_IS_EDIT,false);

        companySiteMangerParam = new CompanySiteMangerParam();

        if(isEdit){
            // If the extra is missing or is not a CompanySiteMangerBean, isEdit stays true while
            // the parameter keeps only its defaults.
            Serializable serializable = getIntent().getSerializableExtra(EXTRA_BEAN);
            if(serializable instanceof CompanySiteMangerBean){
                CompanySiteMangerBean companySiteMangerBean = (CompanySiteMangerBean)serializable;
                companySiteMangerParam.setAddressId(companySiteMangerBean.getAddressId());
                companySiteMangerParam.setCommpanyId(companySiteMangerBean.getCommpanyId());
                companySiteMangerParam.setSiteCode(companySiteMangerBean.getSiteCode());
                companySiteMangerParam.setDetailedSite(companySiteMangerBean.getDetailedSite());
                companySiteMangerParam.setLongitude(companySiteMangerBean.getLongitude());
                companySiteMangerParam.setLatitude(companySiteMangerBean.getLatitude());
                TextViewUtil.setText(tvAddress, "%s" ,companySiteMangerParam.getDetailedSite());
                TextViewUtil.setText(tvArea, "%s" ,companySiteMangerParam.getSiteCode());
            }
        }
        initOnClick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view){
        onBackPressed();
    }

    private void initOnClick(){
        // Debounced so that quick repeated taps do not submit the address twice.
        ClickUtils.applySingleDebouncing(tvSure, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isEdit){
                    // The detailed site is read from the text view at click time, so text returned
                    // through AddressEvent is what gets sent.
                    companySiteMangerParam.setDetailedSite(tvAddress.getText().toString());
                    companySiteMangerPresenter.updateCompanySiteManger(companySiteMangerParam, onDefListener);
                }else{
                    companySiteMangerParam.setDetailedSite(tvAddress.getText().toString());
                    // The company id is set only when recruiter info is loaded; otherwise the
                    // parameter keeps whatever id it already had.
                    if(YHDApplication.getInstance().getRecruitMessageInfo() != null){
                        companySiteMangerParam.setCommpanyId(YHDApplication.getInstance()
                                .getRecruitMessageInfo().getCompanyId());
                    }
                    // The dialog shown here is closed by onDefListener on success or error, or by
                    // onFail.
                    showLoadingDialog();
                    companySiteMangerPresenter.saveCompanySiteManage(companySiteMangerParam, onDefListener);
                }
            }
        });

        ClickUtils.applySingleDebouncing(lyArea, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag lets stringEvent tell this chooser's result apart from other screens'
                // results.
                Intent chooseIntent = new Intent(CompanyAddressMangerAddActivity.this, ChooseCurCityActivity.class);
                chooseIntent.putExtra("tag", TAG);
                chooseIntent.putExtra("title", "所在地区");
                ActivityUtils.startActivity(chooseIntent);
            }
        });

        ClickUtils.applySingleDebouncing(lyAddress, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no address yet, the map POI picker opens; otherwise the text editor opens,
                // prefilled through the "string" extra.
                if(tvAddress.getText() == null || tvAddress.getText().length() <= 0){
                    ActivityUtils.startActivity(MapPioActivity.class);
                }else{
                    Intent intent = new Intent(CompanyAddressMangerAddActivity.this, CompanyAddressEditActivity.class);
                    intent.putExtra("string", tvAddress.getText().toString());
                    ActivityUtils.startActivity(intent);
                }
            }
        });
    }

    /**
     * Presenter failure callback; only dismisses the loading dialog, so the screen stays open for
     * another try.
     */
    @Override
    public void onFail(String string) {
        loadingDialog.close();
    }

    @Override
    public void OnGetCompanySiteManger(List<CompanySiteMangerBean> bean) {
        loadingDialog.close();
    }

    /**
     * Joins the picked region names with commas, for example province "A", city "B", district "C"
     * give "A,B,C". A district named "不限" is skipped, giving "A,B". A null province with a city
     * gives ",B". Region codes are joined the same way in stringBuilder2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stringEvent(AddressCodeEvent event) {
        if(event != null){
            ProvinceBean provinceBean = event.getProvinceBean();
            CityBean cityBean = event.getCityBean();
            DistrictBean districtBean = event.getDistrictBean();

            StringBuilder stringBuilder = new StringBuilder();
            StringBuilder stringBuilder2 = new StringBuilder();
            if(provinceBean != null){
                stringBuilder.append(provinceBean.getRegionName());
                stringBuilder2.append(provinceBean.getRegionCode());
            }

            if(cityBean != null){
                stringBuilder.append(",");
                stringBuilder.append(cityBean.getRegionName());

                stringBuilder2.append(",");
                stringBuilder2.append(cityBean.getRegionCode());
            }

            if(districtBean != null && !districtBean.getRegionName().equals("不限")){
                stringBuilder.append(",");
                stringBuilder.append(districtBean.getRegionName());

                stringBuilder2.append(",").append(districtBean.getRegionCode());
            }

            // Events carrying another screen's tag are ignored, although the strings are still
            // built.
            if(event.getTag().equals(TAG)){
                TextViewUtil.setText(tvArea, "%s",stringBuilder);
                // The joined names become the site code sent on confirm.
                companySiteMangerParam.setSiteCode(stringBuilder.toString());
            }
        }
    }

    /**
     * Result of the map picker: the address goes to the text view, and the coordinates go into the
     * parameter for the request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(PoiInfo poiInfo) {
        if(poiInfo != null){
            tvAddress.setText(poiInfo.getAddress());
            companySiteMangerParam.setLatitude(poiInfo.getLocation().latitude);
            companySiteMangerParam.setLongitude(poiInfo.getLocation().longitude);
        }
    }

    /**
     * Result of the text editor: it changes only the shown address. The coordinates from an
     * earlier POI pick or from the edited bean stay as they were.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(AddressEvent addressEvent) {
        if(addressEvent != null){
            tvAddress.setText(addressEvent.getAddress());
        }
    }

    /**
     * Shared by save and update: success closes the dialog and leaves the screen, while err only
     * closes the dialog so the user can retry.
     */
    OnDefListener onDefListener = new OnDefListener() {
        @Override
        public void success() {
            loadingDialog.close();
            finish();
        }

        @Override
        public void err() {
            loadingDialog.close();
        }
    };
}
