/*
 * Shows a user's dynamic home page: a header with avatar, name, follow, fan, like and post counts,
 * and below it a paged list of that user's posts. The EXTRA_TYPE value picks the mode: 2 means
 * another user's page named by EXTRA_ACCOUNT_ID, and any other value means the own page. onCreate
 * asks the home page presenter for the header and the list presenter for the first page. Those
 * presenters call back into OnDynamicHomePageBean and OnGetListDynamic, which fill the header and
 * the adapter. The startTime field is the paging cursor shared by refresh, load-more and the item
 * actions. Like, pin, delete and follow go through DynamicHandelPresenter, and pin, delete and
 * follow then reload the affected data.
 */
package com.evrilor.yinhedao.job.ui.find;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.dynamic.DynamicContract;
import com.evrilor.yinhedao.job.mvp.contract.dynamic.DynamicHandelContract;
import com.evrilor.yinhedao.job.mvp.contract.dynamic.DynamicHomePageContract;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.CommentIdParam;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicAattentionUserParam;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicBean;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicHomePageBean;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicLikeParam;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicListParam;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicTopParam;
import com.evrilor.yinhedao.job.mvp.entity.position.AccountId;
import com.evrilor.yinhedao.job.mvp.presenter.dynamic.DynamicHandelPresenter;
import com.evrilor.yinhedao.job.mvp.presenter.dynamic.DynamicHomePagePresenter;
import com.evrilor.yinhedao.job.mvp.presenter.dynamic.DynamicPresenter;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.CustomDecoration;
import com.evrilor.yinhedao.widget.dialog.DynamicMoreDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tamsiree.rxui.view.dialog.RxDialog;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

/**
 * 动态 详细动态信息
 */
public class DynamicHomePageActivity extends BaseMVPActivity implements DynamicContract.View, DynamicHomePageContract.View, DynamicHandelContract.View {

    /**
     * Intent key for the page mode. onCreate falls back to 3 when it is absent, and only the value
     * 2 switches the page to another user.
     */
    public static final String EXTRA_TYPE = "type";
    /**
     * Intent key for the viewed user's account id. It is read only in the type 2 branches.
     */
    public static final String EXTRA_ACCOUNT_ID = "accountId";
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.ly_attention)
    LinearLayout ly_attention;
    @BindView(R.id.tv_attention_count)
    TextView tvAttentionCount;
    @BindView(R.id.ly_fan)
    LinearLayout ly_fan;
    @BindView(R.id.tv_fan_count)
    TextView tvFanCount;
    @BindView(R.id.tv_like_count)
    TextView tvLikeCount;
    @BindView(R.id.tv_dynamic_count)
    TextView tvDynamicCount;
    @BindView(R.id.recyclerView)
    SwipeRecyclerView mRecyclerView;
    private DynamicPresenter dynamicPresenter;
    private DynamicHomePagePresenter dynamicHomePagePresenter;
    private DynamicHandelPresenter dynamicHandelPresenter;
    /**
     * Kept as fields so onDestroy can reset them. Each delete action replaces the dialog, so only
     * the latest one is held.
     */
    private RxDialog rxDialog;// 确认取消
    private DynamicMoreDialog dynamicMoreDialog;
    /**
     * Paging cursor. When it is null or empty, the next list response replaces the list. Otherwise
     * the response is appended and the request asks for rows after this time.
     */
    private String startTime;// 上一次请求
    /**
     * Mode flag, overwritten in onCreate. It is also sent as the list request's type string.
     */
    private int type = 3;
    private String accountId;

    /**
     * The activity implements all three view contracts, so each presenter registered here reports
     * its results back to this same instance.
     */
    @Override
    protected void initPresenter() {
        dynamicPresenter = new DynamicPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(dynamicPresenter);
        dynamicHomePagePresenter = new DynamicHomePagePresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(dynamicHomePagePresenter);
        dynamicHandelPresenter = new DynamicHandelPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(dynamicHandelPresenter);
    }

    /**
     * The extras must be read before the two requests below, because both requests branch on type.
     * Clearing the adapter and nulling startTime make the first list response a full replace
     * rather than an append.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_dynamic_home_page);
        immersionBar.statusBarView(statusBarView).init();
        type = getIntent().getIntExtra(EXTRA_TYPE, 3);
        accountId = getIntent().getStringExtra(EXTRA_ACCOUNT_ID);
        onRefreshTop();
        baseAdapter.clear();
        startTime = null;
        onRefreshLoadMore();
        initView();
    }

    /**
     * Resets the more-options and confirm dialogs that item clicks may have created.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        resetDialog(dynamicMoreDialog);
        resetDialog(rxDialog);
    }

    /**
     * Header back arrow; defers to the normal back handling.
     */
    @OnClick({R.id.iv_back})
    public void ivBack(View view) {
        onBackPressed();
    }

    /**
     * 刷新顶部信息
     */
    private void onRefreshTop() {
        // For another user's page, the account id is wrapped in an AccountId request object. The
        // own page needs no id. Either result arrives in OnDynamicHomePageBean.
        if (type == 2) {
            AccountId accountId = new AccountId();
            accountId.setAccountId(this.accountId);
            dynamicHomePagePresenter.getDynamicPersonalHomeInfoTopOther(accountId);
        } else {
            dynamicHomePagePresenter.getDynamicPersonalHomeInfoTop();
        }
    }

    /**
     * 刷新内容
     */
    private void onRefreshLoadMore() {
        // Requests one page of 10 posts starting after startTime. The accountId is set only in
        // type 2, and dynamicType is left null. The loading dialog shown here is closed by
        // OnGetListDynamic or onFail.
        DynamicListParam param = new DynamicListParam();
        if (type == 2) {
            param.setAccountId(accountId);
        }
        param.setType(String.valueOf(type));
        param.setSize(String.valueOf(10));
        param.setStartTime(startTime);
        param.setDynamicType(null);
        showLoadingDialog();
        dynamicPresenter.getListDynamic(param);
    }

    /**
     * 初始化控件
     */
    private void initView() {

        // Debounced against double taps. On another user's page, the follow, fan and edit entries
        // show a toast instead of opening the own-account screens.
        ClickUtils.applySingleDebouncing(ly_attention, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 2) {
                    ToastUtils.showShort("无权查看他人关注");
                } else {
                    ActivityUtils.startActivity(DynamicAttentionActivity.class);
                }
            }
        });

        ClickUtils.applySingleDebouncing(ly_fan, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 2) {
                    ToastUtils.showShort("无权查看他人粉丝");
                } else {
                    ActivityUtils.startActivity(DynamicFansActivity.class);
                }
            }
        });

        ClickUtils.applySingleDebouncing(ivEdit, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 2) {
                    ToastUtils.showShort("无权查看他人");
                } else {
                    ActivityUtils.startActivity(DynamicPersonInfoActivity.class);
                }
            }
        });

        // Pull-to-refresh clears the cursor so that the response replaces the list. Load-more
        // keeps the cursor so that the response is appended. Both indicators are closed after a
        // fixed 2000 ms delay, not when the response arrives.
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(2000);
                startTime = null;
                onRefreshLoadMore();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(2000);
                onRefreshLoadMore();
            }
        });

        // Separates posts with a 10 dp gray divider.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        CustomDecoration customDecoration = new CustomDecoration();
        customDecoration.setColor(ContextCompat.getColor(this, R.color.line_gray)).setDividerHeight(ConvertUtils.dp2px(10));
        mRecyclerView.addItemDecoration(customDecoration);
        mRecyclerView.setAdapter(baseAdapter);
    }

    /**
     * Only closes the loading dialog. The list and the cursor are left as they were, so the next
     * load-more repeats the same request.
     */
    @Override
    public void onFail(String msg) {
        loadingDialog.close();
    }

    @Override
    public void OnDynamicHomePageBean(DynamicHomePageBean dynamicHomePageBean) {
        loadingDialog.close();
        if (null != dynamicHomePageBean) {
            TextViewUtil.setText(tvAttentionCount, "%s", dynamicHomePageBean.getPersonalAttentions());
            TextViewUtil.setText(tvFanCount, "%s", dynamicHomePageBean.getPersonalFans());
            TextViewUtil.setText(tvLikeCount, "%s", dynamicHomePageBean.getPersonalLikes());
            TextViewUtil.setText(tvName, "%s", dynamicHomePageBean.getPersonalName());
            // Renders as "address·position", joined by a middle dot.
            TextViewUtil.setText(tvDescribe, "%s·%s", dynamicHomePageBean.getPersonalAddress(), dynamicHomePageBean.getPersonalPositionName());
            TextViewUtil.setText(tvDynamicCount, "动态 %s", dynamicHomePageBean.getDynamicCount());

            Glide.with(this).
                    load(dynamicHomePageBean.getPersonalHead())
                    .error(R.mipmap.icon_def_person)
                    .circleCrop().into(ivAvatar);
            // Another user's page shows the follow button and hides the edit icon. The follow
            // status is captured when the header is bound. After a successful toggle, onRefreshTop
            // runs again, re-renders the button and replaces this listener with one that holds the
            // fresh status.
            if (type == 2) {
                tvAttention.setVisibility(View.VISIBLE);
                ivEdit.setVisibility(View.GONE);
                int attentionStatus = dynamicHomePageBean.getIsAttention();//记录改变关注／取消关注的状态，改变后重置 关注状态
                DynamicViewHelp.getInstance(this).attention(tvAttention, attentionStatus);
                ClickUtils.applySingleDebouncing(tvAttention, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DynamicAattentionUserParam dynamicAattentionUserParam = new DynamicAattentionUserParam();
                        dynamicAattentionUserParam.setAttentionUser(accountId);
                        showLoadingDialog();
                        // The helper sends the follow or unfollow request based on the captured
                        // status. Success reloads only the header, because the post list does not
                        // depend on follow state.
                        DynamicViewHelp.getInstance(DynamicHomePageActivity.this).attentionListener(dynamicHandelPresenter, dynamicAattentionUserParam, attentionStatus, new DynamicViewHelp.OnAttentionListener() {
                            @Override
                            public void success(Integer state) {
                                loadingDialog.close();
                                onRefreshTop();
                            }

                            @Override
                            public void err() {
                                loadingDialog.close();
                            }
                        });
                    }
                });
            } else {
                tvAttention.setVisibility(View.GONE);
                ivEdit.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Adapter for the post list. configRecyclerViewHolder attaches click listeners once per
     * holder, and those listeners look up the item by holder.position when clicked. onBindData
     * redraws a row each time it is bound.
     */
    BaseAdapter<DynamicBean> baseAdapter = new BaseAdapter<DynamicBean>(R.layout.item_home_find) {
        @Override
        protected void configRecyclerViewHolder(BaseAdapter<DynamicBean>.RecyclerViewHolder holder) {
            ClickUtils.applySingleDebouncing(holder.itemView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A row without a dynamicId is treated as deleted, so no detail screen is
                    // opened.
                    if (!TextUtils.isEmpty(baseAdapter.getItem(holder.position).getDynamicId())) {
                        Intent intent = new Intent(YHDApplication.getInstance(), DynamicDetailActivity.class);
                        intent.putExtra("dynamicId", baseAdapter.getItem(holder.position).getDynamicId());
                        ActivityUtils.startActivity(intent);
                    } else {
                        ToastUtils.showShort("动态已删除");
                    }
                }
            });

            // 点赞
            ClickUtils.applySingleDebouncing(holder.findViewById(R.id.likeCount), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the opposite of the current like state: isLike 0 sends "1", any other
                    // value sends "0". On failure nothing changes locally.
                    DynamicBean dynamicBean = baseAdapter.getItem(holder.position);
                    DynamicLikeParam dynamicLikeParam = new DynamicLikeParam();
                    dynamicLikeParam.setIsLike(dynamicBean.getIsLike() == 0 ? "1" : "0");
                    dynamicLikeParam.setDynamicId(dynamicBean.getDynamicId());
                    dynamicHandelPresenter.dynamicThumb(dynamicLikeParam, new OnDefListener() {
                        @Override
                        public void success() {
                            // The count is adjusted before isLike is flipped, so the old state
                            // decides the direction. For example, isLike 0 with 5 likes becomes 6
                            // likes and isLike 1. Swapping these two lines would move the count
                            // the wrong way.
                            dynamicBean.setLikeCount(dynamicBean.getIsLike() == 0 ? dynamicBean.getLikeCount() + 1 : dynamicBean.getLikeCount() - 1);
                            dynamicBean.setIsLike(dynamicBean.getIsLike() == 0 ? 1 : 0);
                            baseAdapter.notifyItemChanged(holder.position, dynamicBean);
                        }

                        @Override
                        public void err() {

                        }
                    });
                }
            });
        }

        @Override
        protected void onBindData(BaseAdapter<DynamicBean>.RecyclerViewHolder holder, DynamicBean data) {

            ImageView ivAvatar = ((ImageView) holder.findViewById(R.id.iv_avatar));
            TextView tvName = (TextView) holder.findViewById(R.id.tv_name);
            TextView tvDescribe = (TextView) holder.findViewById(R.id.tv_describe);
            TextView tvAttention = (TextView) holder.findViewById(R.id.tv_attention);
            TextView tvDelete = (TextView) holder.findViewById(R.id.tv_delete);
            TextView commentsCount = (TextView) holder.findViewById(R.id.commentsCount);
            TextView likeCount = (TextView) holder.findViewById(R.id.likeCount);
            TextView timeStr = (TextView) holder.findViewById(R.id.timeStr);
            TextView tv_top = (TextView) holder.findViewById(R.id.tv_top);
            LinearLayout ly_content = (LinearLayout) holder.findViewById(R.id.ly_content);
            LinearLayout ly_video = (LinearLayout) holder.findViewById(R.id.ly_video);
            LinearLayout ly_job = (LinearLayout) holder.findViewById(R.id.ly_job);
            LinearLayout ly_comment = (LinearLayout) holder.findViewById(R.id.ly_comment);

            // Holders are recycled, so all four content sections are hidden first. The switch
            // below then shows exactly one of them.
            ly_content.setVisibility(View.GONE);
            ly_comment.setVisibility(View.GONE);
            ly_video.setVisibility(View.GONE);
            ly_job.setVisibility(View.GONE);
            // The pinned label is shown only when isTop is 1.
            tv_top.setVisibility(data.getIsTop() == 1 ? View.VISIBLE : View.GONE);

            // Paging cursor: startTime is taken from the last row of each list response in
            // OnGetListDynamic, not from binding.

            TextViewUtil.setText(tvName, "%s", data.getPersonalName());
            TextViewUtil.setText(commentsCount, "%s", data.getCommentsCount());
            TextViewUtil.setText(likeCount, "%s", data.getLikeCount());
            TextViewUtil.setText(timeStr, "%s", data.getTimeStr());
            // Commas in the address become middle dots, so "A,B" with position P shows "A·B·P". An
            // empty or null address shows "·P".
            TextViewUtil.setText(tvDescribe, "%s·%s", TextUtils.isEmpty(data.getPersonalAddress()) ? "" : data.getPersonalAddress().replaceAll(",", "·"), data.getPosition());
            Glide.with(DynamicHomePageActivity.this).
                    load(data.getHead())
                    .error(R.mipmap.icon_def_person)
                    .circleCrop().into(ivAvatar);

            // The user's own posts get the more button (pin or delete). Other users' posts get a
            // follow button drawn from their follow status.
            boolean mine = data.getIsMe() == 1;
            if (mine) {
                tvDelete.setVisibility(View.VISIBLE);
                tvAttention.setVisibility(View.GONE);
            } else {
                tvDelete.setVisibility(View.GONE);
                tvAttention.setVisibility(View.VISIBLE);
                int attentionStatus = data.getIsAttention();
                DynamicViewHelp.getInstance(YHDApplication.getInstance()).attention(tvAttention, attentionStatus);
            }
            // Type 1 is text content, 2 video, 3 job and 4 comment. Any other type falls back to
            // the text content layout.
            switch (data.getType()) {
                case 1:
                    ly_content.setVisibility(View.VISIBLE);
                    DynamicViewHelp.getInstance(DynamicHomePageActivity.this).loadContent(holder, data);
                    break;
                case 2:
                    ly_video.setVisibility(View.VISIBLE);
                    DynamicViewHelp.getInstance(DynamicHomePageActivity.this).loadVideo(holder, data);
                    break;
                case 3:
                    ly_job.setVisibility(View.VISIBLE);
                    DynamicViewHelp.getInstance(DynamicHomePageActivity.this).loadJob(holder, data);
                    break;
                case 4:
                    ly_comment.setVisibility(View.VISIBLE);
                    DynamicViewHelp.getInstance(DynamicHomePageActivity.this).loadComment(holder, data);
                    break;
                default:
                    ly_content.setVisibility(View.VISIBLE);
                    DynamicViewHelp.getInstance(DynamicHomePageActivity.this).loadContent(holder, data);
                    break;
            }

            // A new more-options dialog is built on each tap, using the row's current pin state.
            tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dynamicMoreDialog = new DynamicMoreDialog(DynamicHomePageActivity.this, data.getIsTop());
                    dynamicMoreDialog.setOnClickItemListener(new DynamicMoreDialog.OnClickItemListener() {
                        @Override
                        public void onTop() {
                            dynamicMoreDialog.dismiss();
                            DynamicTopParam dynamicTopParam = new DynamicTopParam();
                            // Comment rows (type 4) are pinned by commentId with type "1". Other
                            // rows use dynamicId with type "0". The state toggles, so isTop 1
                            // sends "0" and anything else sends "1".
                            dynamicTopParam.setDynamicId(data.getType() == 4 ? data.getCommentId() : data.getDynamicId());// 如果为评论 需要用评论id
                            dynamicTopParam.setType(data.getType() == 4 ? "1" : "0");// 如果为评论 需要传 1
                            dynamicTopParam.setState(data.getIsTop() == 1 ? "0" : "1");
                            showLoadingDialog();
                            dynamicHandelPresenter.setDynamicTop(dynamicTopParam, new OnDefListener() {
                                @Override
                                public void success() {
                                    // Pinning changes the row order, so the list is cleared and
                                    // reloaded from the first page.
                                    loadingDialog.close();
                                    startTime = null;
                                    baseAdapter.clear();
                                    onRefreshLoadMore();
                                }

                                @Override
                                public void err() {
                                    loadingDialog.close();
                                }
                            });
                        }

                        @Override
                        public void onDel() {
                            dynamicMoreDialog.dismiss();
                            rxDialog = new RxDialog(DynamicHomePageActivity.this);
                            DynamicViewHelp.getInstance(YHDApplication.getInstance()).showDialog(rxDialog, "确定删除此内容？", new DynamicViewHelp.OnDialogClickListener() {
                                @Override
                                public void yes() {
                                    rxDialog.dismiss();
                                    //区分是动态删除还是评论删除
                                    if (!TextUtils.isEmpty(data.getCommentId())) {
                                        CommentIdParam commentIdParam = new CommentIdParam();
                                        commentIdParam.setCommentId(data.getCommentId());
                                        showLoadingDialog();
                                        dynamicHandelPresenter.delComment(commentIdParam, new OnDefListener() {
                                            @Override
                                            public void success() {
                                                loadingDialog.close();
                                                // Nulling the cursor makes OnGetListDynamic clear
                                                // the adapter, so the list is rebuilt from the first
                                                // page without the deleted row.
                                                startTime = null;
                                                onRefreshLoadMore();
                                            }

                                            @Override
                                            public void err() {
                                                loadingDialog.close();
                                            }
                                        });
                                    } else {
                                        DynamicTopParam dynamicTopParam = new DynamicTopParam();
                                        dynamicTopParam.setDynamicId(data.getDynamicId());
                                        showLoadingDialog();
                                        dynamicHandelPresenter.delDynamicTop(dynamicTopParam, new OnDefListener() {
                                            @Override
                                            public void success() {
                                                loadingDialog.close();
                                                // Same first-page reload as after a comment delete.
                                                startTime = null;
                                                onRefreshLoadMore();
                                            }

                                            @Override
                                            public void err() {
                                                loadingDialog.close();
                                            }
                                        });
                                    }
                                }

                                @Override
                                public void no() {
                                    rxDialog.dismiss();
                                }
                            });
                        }

                        @Override
                        public void onCancel() {
                            dynamicMoreDialog.dismiss();
                        }
                    });
                    dynamicMoreDialog.show();
                }
            });
        }
    };

    @Override
    public void OnGetListDynamic(List<DynamicBean> dynamicBeans) {
        loadingDialog.close();
        if (TextUtils.isEmpty(startTime)) {
            baseAdapter.clear();
        }
        baseAdapter.addAll(dynamicBeans);
        if (dynamicBeans != null && !dynamicBeans.isEmpty()) {
            startTime = dynamicBeans.get(dynamicBeans.size() - 1).getCreateTime();
        }
    }

    @Override
    public void getDynamicMsgCount(Integer count) {
        loadingDialog.close();
    }
}
