/*
 * Lets the current admin hand the admin role to another team member. onCreate loads the admin's
 * own info into the lyAdmin block and loads the full member list into the RecyclerView, leaving
 * out the admin's contact id. Tapping a row stores that member in selected and redraws the list so
 * only that row shows its arrow. Submit then asks for confirmation and calls changeAdmin with the
 * chosen member's contact id, and the screen closes on success.
 */
package com.evrilor.yinhedao.recruit.ui.mine.memberManage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseAdapter;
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
 * 类描述：     转让管理员：上方为当前管理员（EXTRA_ID），下方选择接任的成员
 */
public class TransferAdminActivity extends BaseMVPActivity implements MemberContract.View {

    /**
     * Intent key for the current admin's contact id; the id drives both the header lookup and the
     * filter on the list.
     */
    public static final String EXTRA_ID = "contactId";

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.ly_admin)
    LinearLayout lyAdmin;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.submit)
    AppCompatTextView submit;

    private String adminId;
    // 选中的接任成员
    private MemberInfoBean selected;
    private RxDialog rxDialog;
    private MemberPresenter memberPresenter;

    /**
     * Adapter used by the list callback and the row click handler; OnGetMemberList replaces all of
     * its items each time.
     */
    BaseAdapter<MemberInfoBean> baseAdapter = new BaseAdapter<MemberInfoBean>(R.layout.item_recruit_member) {
        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            // The selection is a single reference: tapping another row replaces it, and
            // notifyDataSetChanged rebinds every row so the old arrow hides.
            holder.itemView.setOnClickListener(v -> {
                selected = baseAdapter.getItem(holder.position);
                notifyDataSetChanged();
            });
        }

        @Override
        protected void onBindData(RecyclerViewHolder holder, MemberInfoBean bean) {
            TextViewUtil.setText((TextView) holder.findViewById(R.id.personalName), "%s / %s", bean.getName(), bean.getPosition());
            showAvatar(bean, holder.findViewById(R.id.iv_avatar), holder.findViewById(R.id.iv_sex));
            // The arrow compares each bean with selected by object identity, so exactly one row
            // shows it, or none before the first tap.
            holder.findViewById(R.id.ivArrow).setVisibility(bean == selected ? View.VISIBLE : View.GONE);
        }
    };

    @Override
    protected void initPresenter() {
        memberPresenter = new MemberPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(memberPresenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_transfer_admin);
        immersionBar.statusBarView(statusBarView).init();

        TextViewUtil.setText(tvTitle, "转让管理员");

        // The layout manager and adapter are set before any request goes out, so list results
        // always have a place to land.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(baseAdapter);

        adminId = getIntent().getStringExtra(EXTRA_ID);
        ContractIdParam param = new ContractIdParam();
        param.setContactId(adminId);
        showLoadingDialog();
        memberPresenter.getMemberInfo(param);
        // Both requests share one loading dialog, and each response or failure callback closes it.
        memberPresenter.getMemberList();

        ClickUtils.applySingleDebouncing(submit, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submitting without a chosen successor only shows a toast and does nothing else.
                if (selected == null) {
                    ToastUtils.showShort("请选择接任的成员");
                    return;
                }
                rxDialog = new RxDialog(TransferAdminActivity.this);
                rxDialog.setContentView(R.layout.dialog_default_content);
                rxDialog.setCanceledOnTouchOutside(false);
                ((TextView) rxDialog.findViewById(R.id.dialogTitle)).setText(String.format("是否确定将管理员转让给%s？", selected.getName()));
                rxDialog.findViewById(R.id.yes).setOnClickListener(v -> {
                    rxDialog.dismiss();
                    ContractIdParam changeParam = new ContractIdParam();
                    // The request sends the successor's contact id, not adminId.
                    changeParam.setContactId(selected.getContactId());
                    showLoadingDialog();
                    memberPresenter.changeAdmin(changeParam, new OnDefListener() {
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

    /**
     * Used by both the header and the list rows. It loads the avatar cropped to a circle with a
     * default-person image as placeholder and error image. It shows the male icon only when the
     * sex equals SexType.MAN's value and the female icon otherwise.
     */
    private void showAvatar(MemberInfoBean bean, ImageView ivAvatar, ImageView ivSex) {
        Glide.with(this)
                .load(bean.getHead())
                .placeholder(R.mipmap.icon_def_person)
                .error(R.mipmap.icon_def_person)
                .circleCrop()
                .into(ivAvatar);
        Glide.with(this)
                .load(bean.getSex() == SexType.MAN.toValue() ? R.mipmap.icon_sex_man : R.mipmap.icon_sex_female)
                .into(ivSex);
    }

    @Override
    public void onFail(String msg) {
        loadingDialog.close();
    }

    @Override
    public void OnGetMemberList(MemberListBean memberListBean) {
        loadingDialog.close();
        // Clearing first means a null or empty result leaves an empty list rather than stale rows.
        baseAdapter.clear();
        if (memberListBean != null && memberListBean.getList() != null) {
            for (MemberInfoBean bean : memberListBean.getList()) {
                // TextUtils.equals treats two nulls as equal, so when adminId is null a member
                // with no contact id is also skipped. For example, with adminId "7", only members
                // whose id is not "7" are added.
                if (!TextUtils.equals(bean.getContactId(), adminId)) {
                    baseAdapter.add(bean);
                }
            }
        }
    }

    @Override
    public void OnGetMemberInfo(MemberInfoBean memberInfoBean) {
        loadingDialog.close();
        if (memberInfoBean != null) {
            // 行布局用了同样的 id，所以只在管理员区域内查找
            TextViewUtil.setText((TextView) lyAdmin.findViewById(R.id.personalName), "%s ", memberInfoBean.getName());
            TextViewUtil.setText((TextView) lyAdmin.findViewById(R.id.positionName), "%s / %s", memberInfoBean.getCompany(), memberInfoBean.getPosition());
            showAvatar(memberInfoBean, lyAdmin.findViewById(R.id.iv_avatar), lyAdmin.findViewById(R.id.iv_sex));
        }
    }
}
