/*
 * Shows one feed post with its comment list and lets the user like it, comment on it, pin or
 * delete their own post, or report someone else's. onCreate reads the post id, then asks the
 * detail presenter for the post and the comment presenter for the first comment page. Results come
 * back through OnGetDynamicDetail, which fills the header in loadView, and
 * OnGetDynamicCommentList, which pages comments into baseAdapter using the startTime cursor. The
 * handle presenter runs every write action (likes, comments, pinning, deletes) and reports through
 * OnDefListener callbacks that patch local state or reload data. One shared loadingDialog is
 * opened before requests and closed by whichever callback finishes them.
 */
package com.evrilor.yinhedao.job.ui.find;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.assionhonty.lib.assninegridview.AssNineGridView;
import com.assionhonty.lib.assninegridview.AssNineGridViewClickAdapter;
import com.assionhonty.lib.assninegridview.ImageInfo;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseAdapter;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.dynamic.DynamicCommentContract;
import com.evrilor.yinhedao.job.mvp.contract.dynamic.DynamicDetailContract;
import com.evrilor.yinhedao.job.mvp.contract.dynamic.DynamicHandelContract;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.CommentIdParam;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicBean;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicCommentBean;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicCommentListParam;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicCommentParam;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicLikeCommentParam;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicLikeParam;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicParam;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicTopParam;
import com.evrilor.yinhedao.job.mvp.entity.emnu.FeedBackType;
import com.evrilor.yinhedao.job.mvp.presenter.dynamic.DynamicCommentPresenter;
import com.evrilor.yinhedao.job.mvp.presenter.dynamic.DynamicDetailPresenter;
import com.evrilor.yinhedao.job.mvp.presenter.dynamic.DynamicHandelPresenter;
import com.evrilor.yinhedao.job.ui.mine.FeedbackActivity;
import com.evrilor.yinhedao.utils.SoftHideKeyBoardUtil;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.CustomContentShowTextViewUtils;
import com.evrilor.yinhedao.widget.FindBottomEditLayout;
import com.evrilor.yinhedao.widget.dialog.DynamicMoreDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.tamsiree.rxui.view.dialog.RxDialog;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态详情
 */
public class DynamicDetailActivity extends BaseMVPActivity implements DynamicDetailContract.View,
        DynamicCommentContract.View, DynamicHandelContract.View {

    /**
     * Intent key for the post id; onCreate reads it and sends it with both the detail request and
     * every comment page request.
     */
    public final static String EXTRA_DYNAMIC_ID = "dynamicId";
    /**
     * Intent key for the post kind, defaulting to 1 when absent; loadView later overwrites the
     * value with the type from the loaded post.
     */
    public final static String EXTRA_TYPE = "type";

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_likeCount)
    TextView tvLikeCount;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.findBottomEditLayout)
    FindBottomEditLayout mFindBottomEditLayout;
    @BindView(R.id.recyclerView_comment)
    SwipeRecyclerView recyclerViewComment;

    /**
     * The three presenters are registered with the base presenter manager and used for different
     * jobs: loading the post, paging comments, and every write action.
     */
    private DynamicDetailPresenter dynamicDetailPresenter;
    private DynamicCommentPresenter dynamicCommentPresenter;
    private DynamicHandelPresenter dynamicHandelPresenter;

    /**
     * Kept as fields so onDestroy can pass them to resetDialog; each is replaced by a new instance
     * whenever its menu or confirmation is opened again.
     */
    private DynamicMoreDialog dynamicMoreDialog;
    private RxDialog rxDialog;

    private String dynamicId;
    /**
     * Null until the first detail response arrives; the like handler checks for null so a tap
     * before loading does nothing.
     */
    private DynamicBean dynamicBean;
    /**
     * Selects the body layout in loadView: 1 shows text and an image grid, 2 a video player, 3 a
     * job card.
     */
    private int type;

    @Override
    protected void initPresenter() {
        // getDynamicDetail and onRefreshLoadMore call these presenters from onCreate, so they have
        // to exist by the time those calls run.
        dynamicDetailPresenter = new DynamicDetailPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(dynamicDetailPresenter);

        dynamicCommentPresenter = new DynamicCommentPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(dynamicCommentPresenter);

        dynamicHandelPresenter = new DynamicHandelPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(dynamicHandelPresenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_dynamic_detail);
        // Pads the status bar area through the shared immersionBar, so statusBarView has to be
        // bound, which needs the content view set on the line above.
        immersionBar.statusBarView(statusBarView).init();
        TextViewUtil.setText(tvTitle, "动态详情");
        SoftHideKeyBoardUtil.assistActivity(this);
        dynamicId = getIntent().getStringExtra(EXTRA_DYNAMIC_ID);
        // The detail and the first comment page are requested at the same time; startTime is still
        // null here, so the comment request asks for the first page.
        type = getIntent().getIntExtra(EXTRA_TYPE, 1);
        getDynamicDetail();
        onRefreshLoadMore();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pauses the shared video manager so a type 2 post's video stops when this screen goes
        // away.
        GSYVideoManager.onPause();
        resetDialog(dynamicMoreDialog);
        resetDialog(rxDialog);
    }

    /**
     * Paging cursor for the comment list: the last loaded comment's time. Null marks the next load
     * as a first page.
     */
    private String startTime;

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    /**
     * Asks for the post again with the same id; it is called on create and after a pin toggle, and
     * each response rebuilds the header through loadView.
     */
    private void getDynamicDetail() {
        DynamicParam dynamicParam = new DynamicParam();
        dynamicParam.setDynamicId(dynamicId);
        showLoadingDialog();
        dynamicDetailPresenter.getDynamicDetail(dynamicParam);
    }

    /**
     * Builds a 10-item page request that starts from startTime. A null cursor gets the newest page
     * and makes OnGetDynamicCommentList clear the adapter first; otherwise the page is appended.
     */
    private void onRefreshLoadMore() {
        DynamicCommentListParam param = new DynamicCommentListParam();
        param.setSize(String.valueOf(10));
        param.setStartTime(startTime);
        param.setDynamicId(dynamicId);
        dynamicCommentPresenter.getDynamicCommentList(param);
    }

    private void initView() {
        // Switches the bottom bar between its input row when the keyboard is open (height above 0)
        // and its default row of counts once the keyboard closes.
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                if (height > 0) {
                    mFindBottomEditLayout.showHideKeyLinearLayout();
                } else {
                    mFindBottomEditLayout.showDefLinearLayout();
                }
            }
        });
        mFindBottomEditLayout.setOnClickBackListener(new FindBottomEditLayout.OnClickBackListener() {
            @Override
            public void commentsCount(View view, EditText editText) {
                editText.setText("");
                editText.setHint("写评论");
                mFindBottomEditLayout.showHideKeyLinearLayout();
            }

            @Override
            public void likeCount(TextView textView) {
                if (dynamicBean == null) {
                    return;
                }
                DynamicLikeParam dynamicLikeParam = new DynamicLikeParam();
                // Sends the opposite of the current like state, e.g. isLike 0 sends "1". Local
                // counts are only changed after the server confirms.
                dynamicLikeParam.setIsLike(dynamicBean.getIsLike() == 0 ? "1" : "0");
                dynamicLikeParam.setDynamicId(dynamicBean.getDynamicId());
                dynamicHandelPresenter.dynamicThumb(dynamicLikeParam, new OnDefListener() {
                    @Override
                    public void success() {
                        // The count is adjusted from the old isLike before the flag is flipped.
                        // Example: isLike 0 and 5 likes gives 6 likes and isLike 1; pressing again
                        // gives 5 and 0. Swapping these two lines would move the count the wrong
                        // way.
                        dynamicBean.setLikeCount(dynamicBean.getIsLike() == 0 ? dynamicBean.getLikeCount() + 1 : dynamicBean.getLikeCount() - 1);
                        dynamicBean.setIsLike(dynamicBean.getIsLike() == 0 ? 1 : 0);
                        mFindBottomEditLayout.setLikeCount(dynamicBean.getLikeCount());
                        // Updates both the bottom bar and the header like label, so the two stay
                        // in step without reloading the post.
                        TextViewUtil.setText(tvLikeCount, "赞：%s", dynamicBean.getLikeCount());
                    }

                    @Override
                    public void err() {

                    }
                });
            }

            @Override
            public void submit(View view, EditText editText) {
                String comment = editText.getText().toString();
                // Empty input is rejected with a toast before any request is made.
                if (TextUtils.isEmpty(comment)) {
                    ToastUtils.showShort("没有任何输入");
                    return;
                }
                KeyboardUtils.hideSoftInput(DynamicDetailActivity.this);
                DynamicCommentParam dynamicCommentParam = new DynamicCommentParam();
                dynamicCommentParam.setDynamicId(dynamicId);
                dynamicCommentParam.setComment(comment);
                showLoadingDialog();
                // On success the loading dialog is not closed here; resetting startTime and
                // reloading the first comment page hands that job to OnGetDynamicCommentList,
                // which closes it when the new list arrives.
                dynamicHandelPresenter.dynamicComment(dynamicCommentParam, new OnDefListener() {
                    @Override
                    public void success() {
                        editText.setText("");
                        mFindBottomEditLayout.showDefLinearLayout();
                        startTime = null;
                        onRefreshLoadMore();
                    }

                    @Override
                    public void err() {
                        loadingDialog.close();

                    }
                });
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh indicator is told to stop after 2000 ms no matter when the request
                // finishes. Clearing startTime makes the reload replace the list instead of
                // appending to it.
                refreshLayout.finishRefresh(2000);
                startTime = null;
                onRefreshLoadMore();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Keeps startTime, so the next page starts after the last loaded comment's
                // createTime.
                refreshLayout.finishLoadMore(2000);
                onRefreshLoadMore();
            }
        });
        recyclerViewComment.setLayoutManager(new LinearLayoutManager(this));
        // baseAdapter is a field created when the object is constructed, so comment responses that
        // arrive before or after this line have an adapter to fill.
        recyclerViewComment.setAdapter(baseAdapter);
    }

    @Override
    public void onFail(String err) {
        // The only handling for a failure reported to this view is closing the loading dialog; the
        // page keeps whatever it already shows.
        loadingDialog.close();
    }

    @Override
    public void OnGetDynamicCommentList(List<DynamicCommentBean> data) {
        loadingDialog.close();
        // An empty cursor means the caller asked for a first page, so old rows are dropped before
        // adding. After a refresh or a new comment this swaps the list instead of duplicating it.
        if (TextUtils.isEmpty(startTime)) {
            baseAdapter.clear();
        }
        baseAdapter.addAll(data);
        if (data != null && !data.isEmpty()) {
            // The cursor moves to the createTime of the last row received. An empty or null page
            // leaves it where it was, so the next load-more sends the same request again.
            startTime = data.get(data.size() - 1).getCreateTime();
        }
    }

    @Override
    public void OnGetDynamicDetail(DynamicBean bean) {
        loadingDialog.close();
        // A null post is ignored apart from closing the dialog, so dynamicBean keeps its earlier
        // value and the header is not rebuilt.
        if (null != bean) {
            this.dynamicBean = bean;
            loadView();
        }
    }

    /**
     * Rebuilds the whole header from dynamicBean every time a detail response arrives, for example
     * again after pinning, and attaches fresh listeners each time. The three body sections start
     * hidden and only the one matching the post type is shown again.
     */
    private void loadView() {
        TextView tvName = findViewById(R.id.tv_name);
        TextView tvDescribe = findViewById(R.id.tv_describe);
        TextView tvAttention = findViewById(R.id.tv_attention);
        TextView tvDelete = findViewById(R.id.tv_delete);

        TextView commentsCount = findViewById(R.id.commentsCount);
        TextView likeCount = findViewById(R.id.likeCount);

        TextView tvCommentsCount = findViewById(R.id.tv_commentsCount);
        // Refers to the same view as the tvLikeCount field, since both come from
        // R.id.tv_likeCount.
        TextView tvLikeCount = findViewById(R.id.tv_likeCount);

        TextView timeStr = findViewById(R.id.timeStr);

        LinearLayout lyContent = findViewById(R.id.ly_content);
        LinearLayout lyVideo = findViewById(R.id.ly_video);
        LinearLayout lyJob = findViewById(R.id.ly_job);

        lyContent.setVisibility(View.GONE);
        lyVideo.setVisibility(View.GONE);
        lyJob.setVisibility(View.GONE);

        tvAttention.setVisibility(View.GONE);
        tvDelete.setVisibility(View.VISIBLE);
        ClickUtils.applySingleDebouncing(ivAvatar, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DynamicDetailActivity.this, DynamicHomePageActivity.class);
                intent.putExtra("accountId", String.valueOf(dynamicBean.getAccountId()));
                // The home page gets type 2 for another user's post (isMe 0) and type 3 for any
                // other isMe value.
                intent.putExtra("type", dynamicBean.getIsMe() == 0 ? 2 : 3);
                ActivityUtils.startActivity(intent);
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The more button branches on ownership: the owner (isMe 1) gets the pin/delete
                // menu, and everyone else is sent to the feedback screen with
                // FeedBackType.STATE_0.
                if (dynamicBean.getIsMe() == 1) {
                    dynamicMoreDialog = new DynamicMoreDialog(DynamicDetailActivity.this,
                            dynamicBean.getIsTop());
                    dynamicMoreDialog.setOnClickItemListener(new DynamicMoreDialog.OnClickItemListener() {
                        @Override
                        public void onTop() {
                            dynamicMoreDialog.dismiss();
                            DynamicTopParam dynamicTopParam = new DynamicTopParam();
                            dynamicTopParam.setDynamicId(dynamicBean.getDynamicId());
                            // Type is always "0" here. The state is the opposite of the current
                            // pin, e.g. isTop 1 sends "0". After success the post is fetched again
                            // instead of being changed locally.
                            dynamicTopParam.setType("0");
                            dynamicTopParam.setState(dynamicBean.getIsTop() == 1 ? "0" : "1");
                            showLoadingDialog();
                            dynamicHandelPresenter.setDynamicTop(dynamicTopParam, new OnDefListener() {
                                @Override
                                public void success() {
                                    loadingDialog.close();
                                    getDynamicDetail();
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
                            rxDialog = new RxDialog(DynamicDetailActivity.this);
                            DynamicViewHelp.getInstance(YHDApplication.getInstance()).showDialog(rxDialog, "确定删除此内容？", new DynamicViewHelp.OnDialogClickListener() {
                                @Override
                                public void yes() {
                                    rxDialog.dismiss();
                                    DynamicTopParam dynamicTopParam = new DynamicTopParam();
                                    dynamicTopParam.setDynamicId(dynamicBean.getDynamicId());
                                    showLoadingDialog();
                                    // Deleting the post sends only the post id, and on success the
                                    // screen closes because nothing is left to show.
                                    dynamicHandelPresenter.delDynamicTop(dynamicTopParam, new OnDefListener() {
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
                } else {
                    Intent intent = new Intent(DynamicDetailActivity.this, FeedbackActivity.class);
                    intent.putExtra("type", FeedBackType.STATE_0.toValue());
                    ActivityUtils.startActivity(intent);
                }
            }
        });
        // The per-item count labels are hidden in the header because the bottom bar and the tv_
        // count labels show these numbers.
        commentsCount.setVisibility(View.GONE);
        likeCount.setVisibility(View.GONE);

        TextViewUtil.setText(tvName, "%s", dynamicBean.getPersonalName());
        TextViewUtil.setText(tvCommentsCount, "全部评论：%s", dynamicBean.getCommentsCount());
        TextViewUtil.setText(tvLikeCount, "赞：%s", dynamicBean.getLikeCount());

        mFindBottomEditLayout.setLikeCount(dynamicBean.getLikeCount());
        mFindBottomEditLayout.setCommentsCount(dynamicBean.getCommentsCount());

        TextViewUtil.setText(timeStr, "%s", dynamicBean.getTimeStr());
        // Commas in the address become dots before it is joined with the position. Example:
        // address "A,B" and position "P" give "A·B·P"; an empty address gives "·P".
        TextViewUtil.setText(tvDescribe, "%s·%s", TextUtils.isEmpty(dynamicBean.getPersonalAddress()) ? "" : dynamicBean.getPersonalAddress().replaceAll(",", "·"),
                dynamicBean.getPosition());
        Glide.with(this).load(dynamicBean.getHead()).error(R.mipmap.icon_def_person).circleCrop().into(ivAvatar);

        // From here on the type from the server decides the layout, so the intent's type value
        // does not affect what is drawn.
        this.type = dynamicBean.getType();
        if (type == 1) {
            lyContent.setVisibility(View.VISIBLE);

            TextView tvContent = findViewById(R.id.tv_content);
            AssNineGridView nineGridView = findViewById(R.id.nineGridView);

            TextViewUtil.setText(tvContent, "%s", dynamicBean.getTitle());
            String contents = dynamicBean.getContent();
            if (!TextUtils.isEmpty(contents)) {
                // Content holds comma-separated image URLs. Each URL is used as both the large
                // image and the thumbnail, so "x,y" makes a two-cell grid. The adapter is only set
                // when content is not empty.
                String[] bitmaps = contents.split(",");
                List<ImageInfo> list = new ArrayList<>();
                for (int i = 0; i < bitmaps.length; i++) {
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setBigImageUrl(bitmaps[i]);
                    imageInfo.setThumbnailUrl(bitmaps[i]);
                    list.add(imageInfo);
                }
                nineGridView.setAdapter(new AssNineGridViewClickAdapter(this, list));
            }
        } else if (type == 2) {
            lyVideo.setVisibility(View.VISIBLE);
            TextView tvContent = findViewById(R.id.tv_content);
            StandardGSYVideoPlayer videoPlayer = findViewById(R.id.video_play);
            TextViewUtil.setText(tvContent, "%s", dynamicBean.getTitle());
            String content = dynamicBean.getContent();
            if (!TextUtils.isEmpty(content)) {
                // For video posts the content is the video URL; the player's own back button is
                // hidden because the screen has its own back arrow.
                videoPlayer.setUp(content, true, "");
                videoPlayer.getBackButton().setVisibility(View.GONE);
            }
        } else if (type == 3) {
            lyJob.setVisibility(View.VISIBLE);
            ImageView ivLogo = findViewById(R.id.iv_logo);
            TextView companyName = findViewById(R.id.companyName);
            TextView positionName = findViewById(R.id.positionName);
            TextView salary = findViewById(R.id.salary);
            // The job card reuses the poster's name and avatar as the company name and logo, and
            // builds the position line from job name, years and degree.
            TextViewUtil.setText(companyName, "%s / 个体户", dynamicBean.getPersonalName());
            TextViewUtil.setText(positionName, "%s/%s年经验/%s", dynamicBean.getJobName(), dynamicBean.getWorkYears(), dynamicBean.getDegree());
            TextViewUtil.setText(salary, "%s", dynamicBean.getSalary());
            Glide.with(this).load(dynamicBean.getHead()).error(R.mipmap.icon_def_person).circleCrop().into(ivLogo);
        }
    }

    /**
     * Adapter for top-level comments. Each bind reads the row's comment and, for rows with
     * replies, adds a short preview of the first reply.
     */
    BaseAdapter<DynamicCommentBean> baseAdapter = new BaseAdapter<DynamicCommentBean>(R.layout.item_home_find_dynamic_comment) {
        @Override
        protected void onBindData(@NonNull RecyclerViewHolder viewHolder, DynamicCommentBean item) {
            ImageView ivAvatar = viewHolder.findViewById(R.id.iv_avatar);
            TextView tvName = viewHolder.findViewById(R.id.tv_name);
            TextView tvDescribe = viewHolder.findViewById(R.id.tv_describe);

            TextView tvContent = viewHolder.findViewById(R.id.tv_content);
            TextView timeStr = viewHolder.findViewById(R.id.timeStr);

            TextView likeCount = viewHolder.findViewById(R.id.tv_likeCount);
            TextView btnComment = viewHolder.findViewById(R.id.btn_comment);
            TextView btnDelete = viewHolder.findViewById(R.id.btn_delete);

            LinearLayout lyList = viewHolder.findViewById(R.id.ly_list);

            TextViewUtil.setText(tvName, "%s", item.getPersonalName());
            TextViewUtil.setText(tvDescribe, "%s·%s", TextUtils.isEmpty(item.getPersonalAddress()) ? "" : item.getPersonalAddress().replaceAll(",", "·"),
                    item.getPosition());
            // The leading space and the six-limit call right after overwrite tvContent; the
            // content shown is whatever limitString decides for this comment.
            TextViewUtil.setText(tvContent, " %s", item.getComment());
            TextViewUtil.setText(timeStr, "%s", item.getTimeStr());
            TextViewUtil.setText(likeCount, " %s", item.getLikeCount());
            CustomContentShowTextViewUtils.limitString(item.getComment(), tvContent, 6, null);
            Glide.with(DynamicDetailActivity.this).load(item.getHead()).error(R.mipmap.icon_def_person).circleCrop().into(ivAvatar);
            ClickUtils.applySingleDebouncing(btnComment, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(DynamicDetailActivity.this, DynamicCommentDetailActivity.class);
                    intent.putExtra("commentId", item.getCommentId());
                    ActivityUtils.startActivity(intent);
                }
            });

            // The delete button shows only on the viewer's own comments (isMe 1), so the delete
            // path below is only reachable for those rows.
            btnDelete.setVisibility(item.getIsMe() == 1 ? View.VISIBLE : View.GONE);
            ClickUtils.applySingleDebouncing(btnDelete, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rxDialog = new RxDialog(DynamicDetailActivity.this);
                    DynamicViewHelp.getInstance(YHDApplication.getInstance()).showDialog(rxDialog, "确定删除此评论？", new DynamicViewHelp.OnDialogClickListener() {
                        @Override
                        public void yes() {
                            rxDialog.dismiss();
                            CommentIdParam commentIdParam = new CommentIdParam();
                            commentIdParam.setCommentId(item.getCommentId());
                            showLoadingDialog();
                            dynamicHandelPresenter.delComment(commentIdParam, new OnDefListener() {
                                @Override
                                public void success() {
                                    loadingDialog.close();
                                    // Removes the row at the holder's position when the server
                                    // confirms, instead of reloading the whole list.
                                    baseAdapter.remove(viewHolder.position);
                                }

                                @Override
                                public void err() {
                                    loadingDialog.close();
                                }
                            });
                        }

                        @Override
                        public void no() {
                            rxDialog.dismiss();
                        }
                    });
                }
            });

            ClickUtils.applySingleDebouncing(likeCount, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the item at the holder's current position at click time rather than
                    // the item captured at bind, so a row that has since been rebound to another
                    // comment toggles the right one.
                    DynamicCommentBean temp = baseAdapter.getItem(viewHolder.position);
                    DynamicLikeCommentParam dynamicLikeCommentParam = new DynamicLikeCommentParam();
                    dynamicLikeCommentParam.setIsLike(temp.getIsLike() == 0 ? "1" : "0");
                    dynamicLikeCommentParam.setCommentId(temp.getCommentId());
                    dynamicHandelPresenter.commentThumb(dynamicLikeCommentParam, new OnDefListener() {
                        @Override
                        public void success() {
                            // Same order as the post like: the count moves by one using the old
                            // isLike, then the flag flips. Example: 2 likes and isLike 0 give 3
                            // likes and isLike 1. The row is then redrawn with the updated object
                            // as payload.
                            temp.setLikeCount(temp.getIsLike() == 0 ? temp.getLikeCount() + 1 : temp.getLikeCount() - 1);
                            temp.setIsLike(temp.getIsLike() == 0 ? 1 : 0);
                            baseAdapter.notifyItemChanged(viewHolder.position, temp);
                        }

                        @Override
                        public void err() {

                        }
                    });
                }
            });

            // A positive reply count requires getList() to hold at least one reply, because the
            // first one is read without a check. Views are removed first so a recycled holder does
            // not pile up old previews.
            if (item.getCommentsCount() > 0) {
                lyList.setVisibility(View.VISIBLE);
                lyList.removeAllViews();
                TextView textView = new TextView(DynamicDetailActivity.this);
                textView.setTextSize(14);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                TextViewUtil.setText(textView, "%s:%s", item.getList().get(0).getPersonalName(), item.getList().get(0).getComment());
                lyList.addView(textView);
                TextView textView1 = new TextView(DynamicDetailActivity.this);
                textView1.setTextSize(14);
                textView1.setTextColor(getResources().getColor(R.color.light_blue));
                // The second line shows the total reply count, e.g. "查看全部3条评论", and opens the same
                // comment detail screen as the reply button.
                TextViewUtil.setText(textView1, "查看全部%s条评论", item.getCommentsCount());
                lyList.addView(textView1);
                ClickUtils.applySingleDebouncing(textView1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(DynamicDetailActivity.this, DynamicCommentDetailActivity.class);
                        intent.putExtra("commentId", item.getCommentId());
                        ActivityUtils.startActivity(intent);
                    }
                });
            } else {
                lyList.setVisibility(View.GONE);
            }
        }

        @Override
        protected void configRecyclerViewHolder(@NonNull RecyclerViewHolder holder) {

        }
    };

}
