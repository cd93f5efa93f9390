/*
 * Shows one comment with its paged replies and lets the user reply to it, reply to a reply, like a
 * reply, or delete their own reply. onCreate reads the comment id from the intent and asks the
 * list presenter for the comment and the first page of replies, which come back through
 * OnGetDynamicInfo and OnGetDynamicSecondCommentList. The startTime field is a paging cursor
 * shared by refresh, load-more and reply: when it is null or empty, the next page replaces the
 * list, and each page that arrives moves it forward. The commentId field is also the reply target:
 * reply buttons overwrite it, and a successful reply sets it back to the main comment. Likes,
 * replies and deletes go through the second presenter, with success and error callbacks for each
 * call.
 */
package com.evrilor.yinhedao.job.ui.find;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseAdapter;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.dynamic.DynamicCommentSecondContract;
import com.evrilor.yinhedao.job.mvp.contract.dynamic.DynamicHandelContract;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.CommentIdParam;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicCommentBean;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicCommentSecondBean;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicCommentSecondListParam;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicLikeCommentParam;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.ReplyCommentParam;
import com.evrilor.yinhedao.job.mvp.presenter.dynamic.DynamicCommentSecondPresenter;
import com.evrilor.yinhedao.job.mvp.presenter.dynamic.DynamicHandelPresenter;
import com.evrilor.yinhedao.utils.SoftHideKeyBoardUtil;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.CustomDecoration;
import com.evrilor.yinhedao.widget.FindBottomEditLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tamsiree.rxui.view.dialog.RxDialog;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class DynamicCommentDetailActivity extends BaseMVPActivity implements DynamicCommentSecondContract.View, DynamicHandelContract.View {

    /**
     * Intent extra keys that the caller sets: the id of the comment to show and an int type, which
     * defaults to 1 when it is absent.
     */
    public static final String EXTRA_COMMENT_ID = "commentId";
    public static final String EXTRA_TYPE = "type";
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.btn_comment)
    TextView btnComment;
    @BindView(R.id.findBottomEditLayout)
    FindBottomEditLayout mFindBottomEditLayout;
    @BindView(R.id.recyclerView_comment)
    SwipeRecyclerView recyclerViewComment;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    /**
     * Paging cursor: the create time of the last reply loaded. Null means the next result is
     * treated as a first page.
     */
    private String startTime;
    private RxDialog rxDialog;
    private int type;
    /**
     * Starts as the intent's comment id and is sent with list requests, but reply buttons
     * overwrite it so that submit replies to the chosen comment.
     */
    private String commentId;
    /**
     * The main comment once OnGetDynamicInfo has delivered it. Until then it is null, and the
     * header reply button does nothing.
     */
    private DynamicCommentBean dynamicCommentBean;
    private DynamicCommentSecondPresenter dynamicCommentSecondPresenter;
    private DynamicHandelPresenter dynamicHandelPresenter;

    /**
     * Both presenters are registered with the base activity's presenter manager. One loads the
     * comment and its replies; the other handles replying, liking and deleting.
     */
    @Override
    protected void initPresenter() {
        dynamicCommentSecondPresenter = new DynamicCommentSecondPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(dynamicCommentSecondPresenter);

        dynamicHandelPresenter = new DynamicHandelPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(dynamicHandelPresenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_dynamic_comment_detail);
        immersionBar.statusBarView(statusBarView).init();
        TextViewUtil.setText(tvTitle, "评论回复");
        SoftHideKeyBoardUtil.assistActivity(this);
        // The comment info is requested first, then the first page of replies. startTime is still
        // null at this point, so the list callback clears the adapter before filling it.
        commentId = getIntent().getStringExtra(EXTRA_COMMENT_ID);
        type = getIntent().getIntExtra(EXTRA_TYPE, 1);
        ReplyCommentParam param = new ReplyCommentParam();
        param.setCommentId(commentId);
        dynamicCommentSecondPresenter.getCommentInfo(param);
        onRefreshLoadMore();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the last delete-confirmation dialog, which is stored in rxDialog each time a
        // delete is tapped.
        resetDialog(rxDialog);
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    /**
     * Requests one page of 10 replies for commentId, starting after the startTime cursor. Callers
     * set startTime to null first when they want page one.
     */
    private void onRefreshLoadMore() {
        DynamicCommentSecondListParam param = new DynamicCommentSecondListParam();
        param.setSize(String.valueOf(10));
        param.setStartTime(startTime);
        param.setCommentId(commentId);
        dynamicCommentSecondPresenter.getDynamicCommentSecondList(param);
    }

    private void initView() {
        // The header reply button points the reply target back at the main comment before it opens
        // the keyboard.
        ClickUtils.applySingleDebouncing(btnComment, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dynamicCommentBean != null) {
                    commentId = dynamicCommentBean.getCommentId();
                    KeyboardUtils.showSoftInput();
                }
            }
        });
        // Swaps the bottom bar between its typing layout and its default layout as the soft input
        // height changes; a height above zero means the keyboard is shown.
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int i) {
                if (i > 0) {//显示键盘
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
            public void likeCount(TextView tvTitle) {

            }

            @Override
            public void submit(View view, EditText editText) {
                String s = editText.getText().toString();
                // Empty input only shows a toast and sends no request.
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.showShort("没有任何输入");
                    return;
                }
                ReplyCommentParam param = new ReplyCommentParam();
                param.setCommentId(commentId);
                param.setComment(s);
                // On success no loading dialog is closed here. The refresh started below ends in
                // OnGetDynamicSecondCommentList, and that callback closes it.
                showLoadingDialog();
                dynamicHandelPresenter.replyComment(param, new OnDefListener() {
                    @Override
                    public void success() {
                        editText.setText("");
                        // After a successful reply, the cursor is reset so the list reloads from
                        // page one. The target goes back to the main comment, or to the intent's
                        // id if the comment info never arrived.
                        startTime = null;
                        commentId = dynamicCommentBean != null ? dynamicCommentBean.getCommentId() : getIntent().getStringExtra(EXTRA_COMMENT_ID);
                        mFindBottomEditLayout.showDefLinearLayout();
                        KeyboardUtils.hideSoftInput(DynamicCommentDetailActivity.this);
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
            public void onRefresh(RefreshLayout refreshLayout) {
                // The spinner is told to stop after a 2000 ms delay, without waiting for the
                // request to finish. Refresh also resets the cursor, so the result replaces the
                // list.
                refreshLayout.finishRefresh(2000);
                startTime = null;
                onRefreshLoadMore();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more keeps the current cursor, so the result is appended after the rows
                // already shown.
                refreshLayout.finishLoadMore(2000);
                onRefreshLoadMore();
            }
        });
        recyclerViewComment.setLayoutManager(new LinearLayoutManager(this));
        CustomDecoration decoration = new CustomDecoration();
        // Rows are separated by a 1 dp divider in the line_gray color.
        decoration.setColor(ContextCompat.getColor(this, R.color.line_gray))
                .setDividerHeight(ConvertUtils.dp2px(1));
        recyclerViewComment.addItemDecoration(decoration);
        recyclerViewComment.setAdapter(baseAdapter);
    }

    @Override
    public void onFail(String str) {
        loadingDialog.close();
    }

    @Override
    public void OnGetDynamicSecondCommentList(List<DynamicCommentSecondBean> list) {
        // Every page result closes the loading dialog, including the one shown during a reply
        // submit.
        loadingDialog.close();

        // An empty cursor marks a first page, so old rows are dropped before adding. Later pages
        // are appended, and the last row's time is the cursor for the next page.
        if (TextUtils.isEmpty(startTime)) {
            baseAdapter.clear();
        }
        baseAdapter.addAll(list);
        if (list != null && !list.isEmpty()) {
            startTime = list.get(list.size() - 1).getCreateTime();
        }
    }

    @Override
    public void OnGetDynamicInfo(DynamicCommentBean dynamicCommentBean) {
        loadingDialog.close();
        // The bean is stored even when it is null, so the header reply button checks it again
        // before using it.
        DynamicCommentDetailActivity.this.dynamicCommentBean = dynamicCommentBean;
        if (dynamicCommentBean != null) {
            ImageView ivAvatar = findViewById(R.id.iv_avatar);
            TextView tvName = findViewById(R.id.tv_name);
            TextView tvDescribe = findViewById(R.id.tv_describe);
            TextView tvContent = findViewById(R.id.tv_content);
            TextView timeStr = findViewById(R.id.timeStr);
            TextView tvLikeCount = findViewById(R.id.tv_likeCount);
            TextView btnComment = findViewById(R.id.btn_comment);

            TextViewUtil.setText(tvName, "%s", dynamicCommentBean.getPersonalName());
            // Commas in the address become middle dots, so an address "A,B" shows as "A·B" next to
            // the position in the dot-separated pattern. An empty address leaves only the
            // separator and the position.
            TextViewUtil.setText(tvDescribe, "%s·%s", TextUtils.isEmpty(dynamicCommentBean.getPersonalAddress()) ? "" : dynamicCommentBean.getPersonalAddress().replaceAll(",", "·"), dynamicCommentBean.getPosition());
            TextViewUtil.setText(tvContent, "%s", dynamicCommentBean.getComment());
            TextViewUtil.setText(timeStr, "%s", dynamicCommentBean.getTimeStr());
            TextViewUtil.setText(tvLikeCount, "%s", dynamicCommentBean.getLikeCount());

            Glide.with(this).load(dynamicCommentBean.getHead())
                    .error(R.mipmap.icon_def_person)
                    .circleCrop()
                    .into(ivAvatar);
        }
    }

    /**
     * Created when the field is initialized, before onCreate, so it already exists when initView
     * attaches it and the list callback fills it.
     */
    BaseAdapter<DynamicCommentSecondBean> baseAdapter = new BaseAdapter<DynamicCommentSecondBean>(R.layout.item_home_find_dynamic_comment) {

        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            // Each row gets a click listener that does nothing when it runs.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }

        @Override
        protected void onBindData(RecyclerViewHolder viewHolder, final DynamicCommentSecondBean item) {
            ImageView ivAvatar = (ImageView) viewHolder.findViewById(R.id.iv_avatar);
            TextView tvName = (TextView) viewHolder.findViewById(R.id.tv_name);
            TextView tvDescribe = (TextView) viewHolder.findViewById(R.id.tv_describe);
            TextView tvToComment = (TextView) viewHolder.findViewById(R.id.tv_to_comment);
            TextView tvContent = (TextView) viewHolder.findViewById(R.id.tv_content);
            TextView timeStr = (TextView) viewHolder.findViewById(R.id.timeStr);
            TextView tvLikeCount = (TextView) viewHolder.findViewById(R.id.tv_likeCount);
            TextView btnComment = (TextView) viewHolder.findViewById(R.id.btn_comment);
            TextView btnDelete = (TextView) viewHolder.findViewById(R.id.btn_delete);
            LinearLayout ly_list = (LinearLayout) viewHolder.findViewById(R.id.ly_list);

            // Every reply row shows its own reply button and hides the nested reply list, which
            // this screen never uses.
            btnComment.setVisibility(View.VISIBLE);
            ly_list.setVisibility(View.GONE);

            // The quoted text that a reply answers is shown only when it is non-empty.
            tvToComment.setVisibility(TextUtils.isEmpty(item.getToComment()) ? View.GONE : View.VISIBLE);

            TextViewUtil.setText(tvToComment, "%s", item.getToComment());
            TextViewUtil.setText(tvName, "%s", item.getPersonalName());
            TextViewUtil.setText(tvDescribe, "%s·%s", TextUtils.isEmpty(item.getPersonalAddress()) ? "" : item.getPersonalAddress().replaceAll(",", "·"), item.getPosition());
            TextViewUtil.setText(tvContent, "%s", item.getComment());
            TextViewUtil.setText(timeStr, "%s", item.getTimeStr());
            TextViewUtil.setText(tvLikeCount, "%s", item.getLikeCount());

            Glide.with(DynamicCommentDetailActivity.this).load(item.getHead())
                    .error(R.mipmap.icon_def_person)
                    .circleCrop()
                    .into(ivAvatar);

            ClickUtils.applySingleDebouncing(btnComment, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Replying to a row passes the author's name to the edit bar and makes that
                    // row's comment id the target of the next submit.
                    mFindBottomEditLayout.setIsComment(true, item.getPersonalName());
                    commentId = item.getCommentId();
                    KeyboardUtils.showSoftInput();
                }
            });

            ClickUtils.applySingleDebouncing(tvLikeCount, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The item is read from the adapter at the holder's position when the tap
                    // happens, not from the item that was bound, so the tap acts on whatever row
                    // the holder now shows.
                    DynamicCommentSecondBean temp = baseAdapter.getItem(viewHolder.position);
                    DynamicLikeCommentParam param = new DynamicLikeCommentParam();
                    // Sends the opposite of the current state: isLike 0 sends "1", and any other
                    // value sends "0".
                    param.setIsLike(temp.getIsLike() == 0 ? "1" : "0");
                    param.setCommentId(temp.getCommentId());
                    dynamicHandelPresenter.commentThumb(param, new OnDefListener() {
                        @Override
                        public void success() {
                            // The count is updated before the flag flips, because both lines read
                            // the old flag. For example, isLike 0 with 5 likes becomes 6 likes
                            // with isLike 1, and tapping again returns to 5 and 0.
                            temp.setLikeCount(temp.getIsLike() == 0 ? temp.getLikeCount() + 1 : temp.getLikeCount() - 1);
                            temp.setIsLike(temp.getIsLike() == 0 ? 1 : 0);
                            // Passing the item as the payload redraws only that row.
                            baseAdapter.notifyItemChanged(viewHolder.position, temp);
                        }

                        @Override
                        public void err() {
                        }
                    });
                }
            });
            // The delete button is shown only when getIsMe() returns 1.
            btnDelete.setVisibility(item.getIsMe() == 1 ? View.VISIBLE : View.GONE);
            ClickUtils.applySingleDebouncing(btnDelete, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new dialog is made for each tap and kept in the field so that onDestroy
                    // can release it.
                    rxDialog = new RxDialog(DynamicCommentDetailActivity.this);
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
                                    // After the server confirms, the row at the holder's current
                                    // position is removed locally, with no reload and no change to
                                    // the cursor.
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
        }
    };
}
