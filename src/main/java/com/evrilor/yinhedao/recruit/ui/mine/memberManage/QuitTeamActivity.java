/*
 * Lets a member leave the team. It reads a contactId from the launching intent and asks
 * MemberPresenter for that member's details, which OnGetMemberInfo shows as a profile card.
 * Tapping submit opens a confirmation dialog. Confirming calls quitTeam, and only a successful
 * result closes the screen. The screen also closes when an EventBus FinishActivityEvent arrives
 * whose tag equals TAG.
 */
package com.evrilor.yinhedao.recruit.ui.mine.memberManage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ClickUtils;
import com.bumptech.glide.Glide;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.FinishActivityEvent;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.entity.emnu.SexType;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.member.MemberContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.ContractIdParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.MemberInfoBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.MemberListBean;
import com.evrilor.yinhedao.recruit.mvp.presenter.mine.member.MemberPresenter;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.tamsiree.rxui.view.dialog.RxDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述：     退出团队
 */
public class QuitTeamActivity extends BaseMVPActivity implements MemberContract.View {

    public static final String TAG = "RemoveMemberActivity";

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.admin)
    TextView admin;
    @BindView(R.id.submit)
    AppCompatTextView submit;

    /**
     * Intent extra key that callers use to pass the member's contactId. MemberManageActivity sets
     * it when a member taps their own row.
     */
    public static final String EXTRA_ID = "contactId";
    String contact_id;

    /**
     * Holds the most recently opened confirmation dialog so onDestroy can pass it to resetDialog.
     */
    RxDialog rxDialog;
    MemberPresenter memberPresenter;

    @Override
    protected void initPresenter() {
        memberPresenter = new MemberPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(memberPresenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_member_transfer_admin);

        immersionBar.statusBarView(statusBarView).init();

        TextViewUtil.setText(submit, "退出团队");
        TextViewUtil.setText(admin, "员工");

        // Can be null if the extra is missing. The info request still goes out, but the submit
        // click then does nothing.
        contact_id = getIntent().getStringExtra(EXTRA_ID);

        ContractIdParam contractIdParam = new ContractIdParam();
        contractIdParam.setContactId(contact_id);
        // The loading dialog opened here is closed by OnGetMemberInfo, OnGetMemberList or onFail,
        // whichever the presenter calls.
        showLoadingDialog();
        memberPresenter.getMemberInfo(contractIdParam);

        initOnClick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        resetDialog(rxDialog);
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    private void initOnClick() {
        // Debounced so a double tap does not open two confirmation dialogs at once.
        ClickUtils.applySingleDebouncing(submit, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //退出团队
                if (TextUtils.isEmpty(contact_id)) {
                    return;
                }

                // A new dialog is built on each tap and replaces the reference in the field.
                rxDialog = new RxDialog(QuitTeamActivity.this);
                rxDialog.setContentView(R.layout.dialog_default_content);
                // Touches outside the dialog do not dismiss it, so the user has to choose yes or
                // no.
                rxDialog.setCanceledOnTouchOutside(false);

                TextView dialogTitle = (TextView) rxDialog.findViewById(R.id.dialogTitle);
                dialogTitle.setText("是否确定退出团队？");

                // The dialog is dismissed before the loading dialog is shown, so the two never
                // appear together.
                rxDialog.findViewById(R.id.yes).setOnClickListener(v -> {
                    rxDialog.dismiss();
                    showLoadingDialog();
                    memberPresenter.quitTeam(new OnDefListener() {
                        @Override
                        public void success() {
                            // The screen closes only after the server confirms. On err the loading
                            // dialog closes and the user stays here and can try again.
                            loadingDialog.close();
                            finish();
                        }

                        @Override
                        public void err() {
                            loadingDialog.close();
                        }
                    });
                });

                rxDialog.findViewById(R.id.no).setOnClickListener(v -> {
                    rxDialog.dismiss();
                });

                rxDialog.show();
            }
        });
    }

    @Override
    public void onFail(String msg) {
        loadingDialog.close();
    }

    @Override
    public void OnGetMemberList(MemberListBean memberListBean) {
        loadingDialog.close();
    }

    /**
     * A null result only closes the loading dialog, so the card keeps its layout defaults.
     */
    @Override
    public void OnGetMemberInfo(MemberInfoBean memberInfoBean) {
        loadingDialog.close();
        if (memberInfoBean != null) {
            ImageView iv_avatar = (ImageView) findViewById(R.id.iv_avatar);
            ImageView iv_sex = (ImageView) findViewById(R.id.iv_sex);
            TextView name = (TextView) findViewById(R.id.personalName);
            TextView position = (TextView) findViewById(R.id.positionName);

            // The name gets a trailing space. The second line reads "company / position", for
            // example "Acme / Engineer".
            TextViewUtil.setText(name, "%s ", memberInfoBean.getName());
            TextViewUtil.setText(position, "%s / %s", memberInfoBean.getCompany(), memberInfoBean.getPosition());

            Glide.with(this)
                    .load(memberInfoBean.getHead())
                    .placeholder(R.mipmap.icon_def_person)
                    .error(R.mipmap.icon_def_person)
                    .circleCrop()
                    .into(iv_avatar);

            Glide.with(this)
                    .load(memberInfoBean.getSex() == SexType.MAN.toValue() ? R.mipmap.icon_sex_man : R.mipmap.icon_sex_female)
                    .into(iv_sex);
        }
    }

    /**
     * Runs on the main thread. Any FinishActivityEvent whose tag equals the string in TAG closes
     * this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(FinishActivityEvent event) {
        if (event.getTag().equals(TAG)) {
            finish();
        }
    }
}
