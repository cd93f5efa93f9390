/*
 * Shows one team member's details and lets an admin remove that member from the team. The member's
 * id arrives as EXTRA_ID. onCreate asks MemberPresenter for the member's info, and OnGetMemberInfo
 * fills in the name, company/position, avatar and sex icon. Tapping submit opens a confirmation
 * dialog whose yes button calls delmember and closes the screen on success. Every presenter
 * callback closes the loading dialog that was opened before its request.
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

/**
 * 类描述：     移除成员（管理员）
 */
public class RemoveMemberActivity extends BaseMVPActivity implements MemberContract.View {

    /**
     * Intent key under which the caller passes the member's contact id; onCreate reads it once.
     */
    public static final String EXTRA_ID = "contactId";

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.admin)
    TextView admin;
    @BindView(R.id.submit)
    AppCompatTextView submit;

    private String contactId;
    /**
     * Holds the latest confirmation dialog; it is replaced on each submit tap and passed to
     * resetDialog in onDestroy.
     */
    private RxDialog rxDialog;
    private MemberPresenter memberPresenter;

    @Override
    protected void initPresenter() {
        memberPresenter = new MemberPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(memberPresenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 与退出团队、转让管理员共用成员信息布局
        setContentView(R.layout.activity_recruit_member_transfer_admin);
        immersionBar.statusBarView(statusBarView).init();

        // The shared layout's fixed labels are overwritten here so it reads as a member's info
        // with a remove button.
        TextViewUtil.setText(tvTitle, "成员信息");
        TextViewUtil.setText(admin, "员工");
        TextViewUtil.setText(submit, "移出团队");

        contactId = getIntent().getStringExtra(EXTRA_ID);
        ContractIdParam param = new ContractIdParam();
        param.setContactId(contactId);
        showLoadingDialog();
        // The loading dialog shown just above is closed by either OnGetMemberInfo or onFail,
        // whichever the presenter calls.
        memberPresenter.getMemberInfo(param);

        ClickUtils.applySingleDebouncing(submit, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without an id there is nothing to remove, so the tap is ignored and no message
                // is shown.
                if (TextUtils.isEmpty(contactId)) {
                    return;
                }
                rxDialog = new RxDialog(RemoveMemberActivity.this);
                rxDialog.setContentView(R.layout.dialog_default_content);
                // A tap outside the dialog does not dismiss it, so only the yes or no button ends
                // the choice.
                rxDialog.setCanceledOnTouchOutside(false);
                ((TextView) rxDialog.findViewById(R.id.dialogTitle)).setText("是否确定将该成员移出团队？");
                rxDialog.findViewById(R.id.yes).setOnClickListener(v -> {
                    rxDialog.dismiss();
                    // A new parameter object is built for the delete request instead of reusing
                    // the one sent for the info lookup.
                    ContractIdParam delParam = new ContractIdParam();
                    delParam.setContactId(contactId);
                    showLoadingDialog();
                    memberPresenter.delmember(delParam, new OnDefListener() {
                        @Override
                        public void success() {
                            loadingDialog.close();
                            // 成员列表在 onResume 中刷新
                            finish();
                        }

                        @Override
                        public void err() {
                            // On failure the screen stays open so the admin can try again.
                            loadingDialog.close();
                        }
                    });
                });
                rxDialog.findViewById(R.id.no).setOnClickListener(v -> rxDialog.dismiss());
                rxDialog.show();
            }
        });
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

    @Override
    public void onFail(String msg) {
        loadingDialog.close();
    }

    /**
     * The member list is not shown on this screen; this callback belongs to MemberContract.View
     * and only closes the loading dialog.
     */
    @Override
    public void OnGetMemberList(MemberListBean memberListBean) {
        loadingDialog.close();
    }

    @Override
    public void OnGetMemberInfo(MemberInfoBean memberInfoBean) {
        loadingDialog.close();
        if (memberInfoBean != null) {
            // These views come from the shared layout and are not bound fields, so they are found
            // by id on each update.
            TextViewUtil.setText((TextView) findViewById(R.id.personalName), "%s ", memberInfoBean.getName());
            TextViewUtil.setText((TextView) findViewById(R.id.positionName), "%s / %s", memberInfoBean.getCompany(), memberInfoBean.getPosition());
            Glide.with(this)
                    .load(memberInfoBean.getHead())
                    .placeholder(R.mipmap.icon_def_person)
                    .error(R.mipmap.icon_def_person)
                    .circleCrop()
                    .into((ImageView) findViewById(R.id.iv_avatar));
            // Any sex value other than SexType.MAN's value, including an unknown one, shows the
            // female icon.
            Glide.with(this)
                    .load(memberInfoBean.getSex() == SexType.MAN.toValue() ? R.mipmap.icon_sex_man : R.mipmap.icon_sex_female)
                    .into((ImageView) findViewById(R.id.iv_sex));
        }
    }
}
