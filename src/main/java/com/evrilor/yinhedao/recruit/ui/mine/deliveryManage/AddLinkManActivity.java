/*
 * Provides the form for creating or editing an interview contact with a name, phone and address.
 * onCreate fills the fields from intent extras, and a missing contact ID (-1) puts the screen in
 * create mode. The debounced save button validates the fields, copies them into one shared
 * LinkManParam, and calls the presenter's save or update method behind a loading dialog, finishing
 * the screen on success. The address row opens either an address editor or a map picker. The
 * address text is replaced when a PoiInfo or AddressEvent is delivered to the EventBus handlers.
 */
package com.evrilor.yinhedao.recruit.ui.mine.deliveryManage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.search.core.PoiInfo;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.ui.common.MapPioActivity;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.deliverManage.LinkmanContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.AddressEvent;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.LinkManBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.LinkManParam;
import com.evrilor.yinhedao.recruit.mvp.presenter.mine.deliverManage.LinkmanPresenter;
import com.evrilor.yinhedao.recruit.ui.mine.company.CompanyAddressEditActivity;
import com.evrilor.yinhedao.utils.TextViewUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddLinkManActivity extends BaseMVPActivity implements LinkmanContract.View {

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_save)
    AppCompatTextView tv_save;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ly_address)
    ConstraintLayout lyAddress;
    /**
     * Created once in onCreate and reused on every save tap, so its fields are overwritten by each
     * attempt.
     */
    private LinkmanPresenter linkmanPresenter;
    private LinkManParam linkManParam;
    /**
     * Holds -1 when no ID extra was passed, which selects the create path in the save handler.
     */
    private long linkmanId;
    /**
     * Intent keys that callers use to prefill the form; any missing string extra leaves its field
     * empty.
     */
    public static final String EXTRA_ID = "linkmanId";
    public static final String EXTRA_NAME = "linkmanName";
    public static final String EXTRA_TEL = "linkmanTel";
    public static final String EXTRA_ADDRESS = "linkmanAddress";

    @Override
    protected void initPresenter() {
        linkmanPresenter = new LinkmanPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(linkmanPresenter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks for the contact list on every resume; the only response handling shown just closes
        // the loading dialog.
        linkmanPresenter.getInterviewLinkmanList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_linkman_add);
        immersionBar
                .statusBarView(statusBarView)
                .init();
        TextViewUtil.setText(tvTitle, "编辑联系人");
        // Must exist before initOnClick, because the save listener writes into it.
        linkManParam = new LinkManParam();
        initOnClick();
        linkmanId = getIntent().getLongExtra(EXTRA_ID, -1);
        // A missing extra gives null, which TextView shows as empty text, so the save checks below
        // then reject it.
        tvName.setText(getIntent().getStringExtra(EXTRA_NAME));
        tvTel.setText(getIntent().getStringExtra(EXTRA_TEL));
        tvAddress.setText(getIntent().getStringExtra(EXTRA_ADDRESS));
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }


    private void initOnClick() {
        // Enlarges the touch area of the small save text by 10 on each side.
        ClickUtils.expandClickArea(tv_save, 10);
        // Single debouncing drops rapid repeat taps, so one press cannot send duplicate save or
        // update requests.
        ClickUtils.applySingleDebouncing(tv_save, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in a fixed order (name, phone present, phone format, address); the
                // first failure shows a toast and returns before anything is sent.
                if (TextUtils.isEmpty(tvName.getText().toString())) {
                    ToastUtils.showShort("姓名未填写");
                    return;
                }
                if (TextUtils.isEmpty(tvTel.getText().toString())) {
                    ToastUtils.showShort("电话未填写");
                    return;
                }
                // Uses the utility library's simple mobile-number check, so a short value such as
                // "1234" is rejected even though it is not empty.
                if (!RegexUtils.isMobileSimple(tvTel.getText().toString())) {
                    ToastUtils.showShort(getString(R.string.mobile_number_not_true));
                    return;
                }
                if (TextUtils.isEmpty(tvAddress.getText().toString())) {
                    ToastUtils.showShort("地址未填写");
                    return;
                }
                linkManParam.setLinkmanName(tvName.getText().toString());
                linkManParam.setLinkmanPhone(tvTel.getText().toString());
                linkManParam.setLinkmanSite(tvAddress.getText().toString());

                // -1 means a new contact; any other ID sends an update for that contact.
                if (linkmanId == -1) {
                    showLoadingDialog();
                    linkmanPresenter.saveInterviewLinkman(linkManParam, new OnDefListener() {
                        @Override
                        public void success() {
                            // Success closes the dialog and the screen; err only closes the
                            // dialog, so the filled form stays for a retry.
                            loadingDialog.close();
                            finish();
                        }

                        @Override
                        public void err() {
                            loadingDialog.close();
                        }
                    });
                } else {
                    // The ID is set only on the update path, because the create request has no
                    // existing contact to name.
                    linkManParam.setLinkmanId(linkmanId);
                    showLoadingDialog();
                    linkmanPresenter.updateInterviewLinkmanList(linkManParam, new OnDefListener() {
                        @Override
                        public void success() {
                            loadingDialog.close();
                            finish();
                        }

                        @Override
                        public void err() {
                            loadingDialog.close();
                        }
                    });
                }
            }
        });
        ClickUtils.applySingleDebouncing(lyAddress, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an address already present, the editor opens with the current text under
                // the key "string"; otherwise the map picker opens with no extras.
                if (tvAddress.getText() != null && tvAddress.getText().length() > 0) {
                    Intent intent = new Intent(AddLinkManActivity.this, CompanyAddressEditActivity.class);
                    intent.putExtra("string", tvAddress.getText().toString());
                    ActivityUtils.startActivity(intent);
                } else {
                    ActivityUtils.startActivity(MapPioActivity.class);
            }

            }
        });
    }

    @Override
    public void onFail(String s) {
        loadingDialog.close();
    }

    @Override
    public void OnGetInterviewLinkmanList(List<LinkManBean> list) {
        loadingDialog.close();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(PoiInfo info){
        if(info != null){
            tvAddress.setText(info.getAddress());
    }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(AddressEvent event){
        if(event != null){
            tvAddress.setText(event.getAddress());
        }
    }
}
