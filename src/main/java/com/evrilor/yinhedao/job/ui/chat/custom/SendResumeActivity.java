/*
 * Lets a job seeker send their own resume into a chat conversation. ResumeDetailPresenter fetches
 * a single resume on each onResume and on pull-to-refresh. OnResumeDetail replaces the list with
 * that one entry, while onFail empties it. Tapping the row posts a SendMsgEvent on the default
 * EventBus, carrying the resume and the conversation id from the intent, and closes the screen.
 */
package com.evrilor.yinhedao.job.ui.chat.custom;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseAdapter;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.IM.SendMsgEvent;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.resume.ResumeDetailContract;
import com.evrilor.yinhedao.job.mvp.entity.resume.ResumeDetail;
import com.evrilor.yinhedao.job.mvp.presenter.mine.resume.ResumeDetailPresenter;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.CustomDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.greenrobot.eventbus.EventBus;

public class SendResumeActivity extends BaseMVPActivity implements ResumeDetailContract.View {

    /**
     * Page counter updated by the refresh and load-more handlers. getResumeDetail takes no
     * arguments, so the counter has no effect on what is fetched.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Never assigned in this class, so it stays 0 and the load-more check below never passes.
     */
    private int totalCount;
    private ResumeDetailPresenter resumeDetailPresenter;
    /**
     * Intent extra key for the chat conversation id, which is copied into the posted SendMsgEvent.
     */
    public static final String EXTRA_TOHXID = "conversationId";
    private String conversationId;
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.release)
    AppCompatTextView release;
    @BindView(R.id.recyclerView)
    SwipeRecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    @Override
    protected void initPresenter() {
        resumeDetailPresenter = new ResumeDetailPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(resumeDetailPresenter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches the resume each time the screen comes to the foreground, including the first
        // time after onCreate.
        onRefreshAndLoadMore();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the job-sending screen's layout, which supplies every view id bound here.
        setContentView(R.layout.activity_chat_send_position);
        immersionBar.statusBarView(statusBarView).init();
        TextViewUtil.setText(tvTitle, "发送简历");
        conversationId = getIntent().getStringExtra(EXTRA_TOHXID);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Shows the loading dialog and requests the resume. Either OnResumeDetail or onFail closes the
     * dialog.
     */
    private void onRefreshAndLoadMore() {
        showLoadingDialog();
        resumeDetailPresenter.getResumeDetail();
    }

    private void initView() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(2000);
                page = 1;
                onRefreshAndLoadMore();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(2000);
                // With totalCount at 0, page 1 gives 10 < 0, which is false. Since page only
                // grows, load-more just closes its footer after 2000 ms.
                if (page * pageSize < totalCount) {
                    page++;
                    onRefreshAndLoadMore();
                }
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(SendResumeActivity.this));
        CustomDecoration decoration = new CustomDecoration();
        decoration.setColor(ContextCompat.getColor(SendResumeActivity.this, R.color.line_gray))
                .setDividerHeight(ConvertUtils.dp2px(1));
        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setAdapter(baseAdapter);
    }


    /**
     * Rows use em_item_chat_resume. The list holds at most one resume, because OnResumeDetail
     * clears it before adding.
     */
    BaseAdapter<ResumeDetail> baseAdapter = new BaseAdapter<ResumeDetail>(R.layout.em_item_chat_resume) {
        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            ClickUtils.applySingleDebouncing(holder.itemView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tapped resume travels in an event tagged "send_resume" together with the
                    // conversation id, and the screen closes right after posting. The tap is
                    // debounced so a quick second tap is ignored.
                    ResumeDetail resumeDetail = mDataSet.get(holder.position);
                    SendMsgEvent sendMsgEvent = new SendMsgEvent("send_resume", conversationId);
                    sendMsgEvent.setResumeDetail(resumeDetail);
                    EventBus.getDefault().post(sendMsgEvent);
                    finish();
                }
            });
        }

        @Override
        protected void onBindData(final RecyclerViewHolder holder, ResumeDetail resumeDetail) {
            TextView positionName = (TextView) holder.findViewById(R.id.positionName);
            TextView describe = (TextView) holder.findViewById(R.id.describe);
            ImageView imageView = (ImageView) holder.findViewById(R.id.iv_avatar);
            ResumeDetail.ResumePersonalInfoBean resumePersonalInfoBean = resumeDetail.getResumePersonalInfo();
            TextViewUtil.setText(positionName, "%s", resumePersonalInfoBean.getPersonalName());
            // Example: 3 work years, an education label and age 25 give "3年工作经验/<education>/25岁".
            TextViewUtil.setText(describe, "%s年工作经验/%s/%s岁", resumePersonalInfoBean.getWorkYears(), resumePersonalInfoBean.getEducation(), resumePersonalInfoBean.getAge());
            // The avatar is cropped to a circle, and a failed load shows icon_def_person instead.
            Glide.with(SendResumeActivity.this)
                    .load(resumePersonalInfoBean.getPersonalHead())
                    .error(R.mipmap.icon_def_person)
                    .circleCrop()
                    .into(imageView);
        }
    };

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    @Override
    public void onFail(String message) {
        // A failure closes the dialog and empties the list, so no earlier resume remains tappable.
        loadingDialog.close();
        baseAdapter.clear();
    }

    @Override
    public void OnResumeDetail(ResumeDetail resumeDetail) {
        loadingDialog.close();
        // A null result leaves the current row in place; otherwise that row is replaced by the new
        // resume.
        if (null != resumeDetail) {
            baseAdapter.clear();
            baseAdapter.add(resumeDetail);
        }
    }
}
