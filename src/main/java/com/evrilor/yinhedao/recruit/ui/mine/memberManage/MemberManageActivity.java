/*
 * Shows a team's members: an admin card at the top and a list of the other members below, reloaded
 * from MemberPresenter every time the screen returns to the foreground. The presenter answers
 * through OnGetMemberList, which fills the admin card, sets the shared isAdmin flag and replaces
 * the adapter's items. That flag then decides what a tap does. An admin taps a row to open the
 * remove-member screen, or taps the card to open the transfer-admin screen. Anyone else can open
 * the quit screen only from their own row, and gets a toast on the card. The add button opens the
 * invite screen.
 */
package com.evrilor.yinhedao.recruit.ui.mine.memberManage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseAdapter;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.entity.emnu.SexType;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.member.MemberContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.MemberInfoBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.MemberListBean;
import com.evrilor.yinhedao.recruit.mvp.presenter.mine.member.MemberPresenter;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.CustomDecoration;
import com.evrilor.yinhedao.widget.NoDataView;

public class MemberManageActivity extends BaseMVPActivity implements MemberContract.View {

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.ly_admin)
    ConstraintLayout lyAdmin;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.noDataView)
    NoDataView noDataView;

    private MemberPresenter memberPresenter;
    /**
     * Comes from the latest list response: true only when its isAdmin value is 1. Both click
     * handlers read it at tap time, so they follow the most recent reload, not the state when the
     * row was bound.
     */
    private boolean isAdmin = false;

    /**
     * Each row shows one MemberInfoBean. The click listener is set once per holder, and the item
     * is looked up from holder.position when the tap happens, so a recycled holder acts on
     * whatever row it shows now.
     */
    BaseAdapter<MemberInfoBean> baseAdapter = new BaseAdapter<MemberInfoBean>(R.layout.item_recruit_member) {
        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MemberInfoBean memberInfoBean = baseAdapter.getItem(holder.position);
                    // An admin can open the remove screen for any row, including their own,
                    // because this check comes before the isMe check.
                    if (isAdmin) {
                        Intent intent = new Intent(MemberManageActivity.this, RemoveMemberActivity.class);
                        intent.putExtra("contactId", memberInfoBean.getContactId());
                        ActivityUtils.startActivity(intent);
                    } else if (memberInfoBean.getIsMe() == 1) {
                        Intent intent = new Intent(MemberManageActivity.this, QuitTeamActivity.class);
                        intent.putExtra(QuitTeamActivity.EXTRA_ID, memberInfoBean.getContactId());
                        ActivityUtils.startActivity(intent);
                    }
                }
            });
        }

        @Override
        protected void onBindData(RecyclerViewHolder holder, MemberInfoBean bean) {
            ImageView iv_avatar = (ImageView) holder.findViewById(R.id.iv_avatar);
            ImageView iv_sex = (ImageView) holder.findViewById(R.id.iv_sex);
            TextView position = (TextView) holder.findViewById(R.id.personalName);
            ImageView ivArrow = (ImageView) holder.findViewById(R.id.ivArrow);

            // Renders as "name / position", for example "Li / Sales".
            TextViewUtil.setText(position, "%s / %s",bean.getName(), bean.getPosition());

            Glide.with(MemberManageActivity.this)
                    .load(bean.getHead())
                    .placeholder(R.mipmap.icon_def_person)
                    .error(R.mipmap.icon_def_person)
                    .circleCrop()
                    .into(iv_avatar);

            // Only the value equal to SexType.MAN gets the male icon. Any other value, including
            // an unset one, shows the female icon.
            Glide.with(MemberManageActivity.this)
                    .load(bean.getSex() == SexType.MAN.toValue() ? R.mipmap.icon_sex_man : R.mipmap.icon_sex_female)
                    .into(iv_sex);

            ivArrow.setVisibility(isAdmin ?View.VISIBLE : View.GONE);
            ivArrow.setVisibility(bean.getIsMe() == 1 ? View.VISIBLE : View.GONE);
        }
    };

    @Override
    protected void initPresenter() {
        memberPresenter = new MemberPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(memberPresenter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and again on every return from the remove, quit, transfer or invite
        // screens opened here, so the list reflects changes made there.
        memberPresenter.getMemberList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_member_manage);

        immersionBar.statusBarView(statusBarView)
                .init();

        TextViewUtil.setText(tvTitle, "团队管理");

        initOnClick();
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    private void initOnClick() {
        // Enlarges the tap target of the small add icon. Single debouncing drops rapid repeat
        // taps, so only one invite screen is opened.
        ClickUtils.expandClickArea(ivAdd, 10);
        ClickUtils.applySingleDebouncing(ivAdd, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //邀请加入
                ActivityUtils.startActivity(InviteJoinActivity.class);
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        CustomDecoration customDecoration = new CustomDecoration();
        customDecoration.setMargin(ConvertUtils.dp2px(16));
        // Draws a divider 1dp high in line_gray between rows, inset by a 16dp margin.
        customDecoration.setColor(ContextCompat.getColor(this, R.color.line_gray)).setDividerHeight(ConvertUtils.dp2px(1));
        mRecyclerView.addItemDecoration(customDecoration);
        mRecyclerView.setAdapter(baseAdapter);
    }

    @Override
    public void onFail(String msg) {
        loadingDialog.close();
    }

    @Override
    public void OnGetMemberList(MemberListBean memberListBean) {
        loadingDialog.close();

        if (memberListBean != null) {
            // Set before the card and the list are filled, so the arrow visibility and the adapter
            // rows already bound after addAll use the new value.
            isAdmin = memberListBean.getIsAdmin() == 1;

            if (memberListBean.getAdmin() != null) {
                ImageView iv_avatar = (ImageView) findViewById(R.id.iv_avatar);
                ImageView iv_sex = (ImageView) findViewById(R.id.iv_sex);
                TextView position = (TextView) findViewById(R.id.personalName);
                ImageView ivArrow = (ImageView) findViewById(R.id.ivArrow);

                TextViewUtil.setText(position, "%s / %s",memberListBean.getAdmin().getName(), memberListBean.getAdmin().getPosition());

                Glide.with(this)
                        .load(memberListBean.getAdmin().getHead())
                        .placeholder(R.mipmap.icon_def_person)
                        .error(R.mipmap.icon_def_person)
                        .circleCrop()
                        .into(iv_avatar);

                Glide.with(this)
                        .load(memberListBean.getAdmin().getSex() == SexType.MAN.toValue() ? R.mipmap.icon_sex_man : R.mipmap.icon_sex_female)
                        .into(iv_sex);

                ivArrow.setVisibility(isAdmin ?View.VISIBLE : View.GONE);

                // Set again on each successful reload and captures this response, so the transfer
                // request always carries the contactId of the current admin.
                ClickUtils.applySingleDebouncing(lyAdmin, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isAdmin) {
                            Intent intent = new Intent(MemberManageActivity.this, TransferAdminActivity.class);
                            intent.putExtra("contactId", memberListBean.getAdmin().getContactId());
                            ActivityUtils.startActivity(intent);
                        } else {
                            ToastUtils.showShort("成员无法查看");
                        }
                    }
                });
            }

            // Clearing first makes each reload replace the list instead of appending to it. A
            // response with a null list leaves the adapter empty.
            baseAdapter.clear();
            if (memberListBean.getList() != null) {
                baseAdapter.addAll(memberListBean.getList());
            }
        }

        // Shown whenever the adapter is empty. For example, a response with three members gives a
        // count of 3, so the placeholder is hidden. If the response itself is null, the previous
        // items stay and decide the result.
        noDataView.setVisibility(baseAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * This screen only requests the list, so single-member results are ignored here.
     */
    @Override
    public void OnGetMemberInfo(MemberInfoBean memberInfoBean) {
    }
}
