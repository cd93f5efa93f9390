/*
 * Hosts a ChooseCurCityFragment that does the address picking, and relays its result. onCreate
 * reads the tag and optional title from the intent, shows the title (falling back to a string
 * resource when it is empty), sets the fragment's callbacks and swaps the fragment into
 * frameLayout. When the fragment reports a province, city and district, the activity posts an
 * AddressCodeEvent with the tag and finishes.
 */
package com.evrilor.yinhedao.job.ui.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.BaseMVPFragment;
import com.evrilor.yinhedao.job.mvp.entity.common.AddressCodeEvent;
import com.evrilor.yinhedao.job.mvp.entity.common.CityBean;
import com.evrilor.yinhedao.job.mvp.entity.common.DistrictBean;
import com.evrilor.yinhedao.job.mvp.entity.common.ProvinceBean;
import com.evrilor.yinhedao.utils.TextViewUtil;

import org.greenrobot.eventbus.EventBus;

public class ChooseCurCityActivity extends BaseMVPActivity {

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;

    // intent
    public static final String EXTRA_TAG = "tag";
    public static final String EXTRA_TITLE = "title";

    /**
     * tag is echoed back in AddressCodeEvent; title replaces the default screen title only when it
     * is non-empty.
     */
    private String tag;
    private String title;
    ChooseCurCityFragment chooseCurCityFragment;

    @OnClick({R.id.iv_back})
    public void ivBack(View view) {
        onBackPressed();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_cur_city);
        immersionBar.statusBarView(statusBarView).init();

        tag = getIntent().getStringExtra(EXTRA_TAG);
        title = getIntent().getStringExtra(EXTRA_TITLE);
        TextViewUtil.setText(tvTitle, TextUtils.isEmpty(title) ? getString(R.string.title_activity_work_place) : title);

        // fragment
        chooseCurCityFragment = new ChooseCurCityFragment();
        chooseCurCityFragment.setOnViewCreatedListener(new BaseMVPFragment.OnViewCreatedListener() {
            @Override
            public void onViewCreated() {
                // -1 is MATCH_PARENT, so once its view exists the fragment fills the container in
                // both directions.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
                chooseCurCityFragment.setLayoutParams(layoutParams);
            }
        });
        chooseCurCityFragment.setOnClickListener(new ChooseCurCityFragment.OnClickListener() {
            @Override
            public void onAddress(ProvinceBean provinceBean, CityBean cityBean, DistrictBean districtBean) {
                // The event is posted before finish(), so subscribers receive the tag together
                // with all three selections.
                EventBus.getDefault().post(new AddressCodeEvent(tag, provinceBean, cityBean, districtBean));
                finish();
            }
        });
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Any fragment already in frameLayout, such as one the fragment manager restored after
        // recreation, is removed in the same transaction, so only the new instance carrying these
        // listeners remains.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.frameLayout) {
                transaction.remove(fragment);
            }
        }
        transaction.add(R.id.frameLayout, chooseCurCityFragment);
        transaction.show(chooseCurCityFragment).commit();
    }

    /**
     * Left empty: this screen creates no presenter of its own.
     */
    @Override
    protected void initPresenter() {

    }
}
