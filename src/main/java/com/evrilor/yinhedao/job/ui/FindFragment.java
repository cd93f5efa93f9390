/*
 * Shows a paged feed of posts in a RecyclerView with pull-to-refresh and load-more, and two tabs
 * that switch the feed type. It also has header buttons that open the posting, message and home
 * screens, and per-row actions for opening details, deleting, following and liking. Three
 * presenters are created in initPresenter and answer through this class's View callbacks;
 * OnGetListDynamic appends each returned page to baseAdapter. The paging state is shared: every
 * first-page request is preceded by clearing baseAdapter and setting startTime to null, and
 * binding the last row moves startTime to that row's create time, which the next load-more sends.
 * A scroll listener tracks the visible range and releases the video player once the playing row
 * scrolls out of view, except in full screen.
 */
package com.evrilor.yinhedao.job.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseAdapter;
import com.evrilor.yinhedao.common.BaseMVPFragment;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.dynamic.DynamicContract;
import com.evrilor.yinhedao.job.mvp.contract.dynamic.DynamicHandelContract;
import com.evrilor.yinhedao.job.mvp.contract.dynamic.DynamicPersonInfoContract;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicAattentionUserParam;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicBean;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicLikeParam;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicListParam;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicPersonInfoBean;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicTopParam;
import com.evrilor.yinhedao.job.mvp.entity.emnu.LoginType;
import com.evrilor.yinhedao.job.mvp.presenter.dynamic.DynamicHandelPresenter;
import com.evrilor.yinhedao.job.mvp.presenter.dynamic.DynamicPersonInfoPresenter;
import com.evrilor.yinhedao.job.mvp.presenter.dynamic.DynamicPresenter;
import com.evrilor.yinhedao.job.ui.find.DynamicDetailActivity;
import com.evrilor.yinhedao.job.ui.find.DynamicHomePageActivity;
import com.evrilor.yinhedao.job.ui.find.DynamicJobReleaseActivity;
import com.evrilor.yinhedao.job.ui.find.DynamicMsgActivity;
import com.evrilor.yinhedao.job.ui.find.DynamicReleaseActivity;
import com.evrilor.yinhedao.job.ui.find.DynamicVideoReleaseActivity;
import com.evrilor.yinhedao.job.ui.find.DynamicViewHelp;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.dialog.DynamicAddPopupWindow;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.tamsiree.rxui.view.dialog.RxDialog;

import java.util.List;

/**
 * Acts as the view for three presenter contracts; every presenter callback closes loadingDialog
 * before doing anything else.
 */
public class FindFragment extends BaseMVPFragment implements DynamicContract.View, DynamicHandelContract.View, DynamicPersonInfoContract.View {

    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.btn_all)
    TextView btnAll;
    @BindView(R.id.btn_attention)
    TextView btnAttention;
    @BindView(R.id.btn_add)
    ImageView btnAdd;
    @BindView(R.id.btn_remind)
    ImageView btnRemind;
    @BindView(R.id.point)
    TextView point;
    @BindView(R.id.btn_home_page)
    ImageView btnHomePage;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, so bound views are
     * usable only between those two calls.
     */
    private Unbinder unbinder;//注解绑定类

    /**
     * Each presenter is registered with addToPresenterManager in initPresenter.
     */
    private DynamicHandelPresenter dynamicHandelPresenter;
    private DynamicPresenter dynamicPresenter;
    private DynamicPersonInfoPresenter dynamicPersonInfoPresenter;

    /**
     * Holds the delete confirmation dialog so that onDestroyView can dismiss it; a new one
     * replaces it on every delete click.
     */
    private RxDialog rxDialog;
    /**
     * Paging cursor. Null requests the first page. It is rewritten in onBindData with the create
     * time of the last item in the list when that item is bound.
     */
    private String startTime;//开始时间
    /**
     * Sent as the feed type in every list request; only the two tab clicks change it, and the
     * local 'type' in onBindData is a separate variable.
     */
    private int type = 0;//	通告类型 0-关注与推荐  1-关注

    // 可见范围，视频滑出时释放使用
    private int firstVisibleItem, lastVisibleItem;

    /**
     * All presenters share the SchedulerProvider singleton. The profile is fetched only for a
     * PERSON login, and its result is used only to close the loading dialog. The list is then
     * cleared and the cursor reset, so the request asks for the first page.
     */
    @Override
    protected void initPresenter() {
        dynamicHandelPresenter = new DynamicHandelPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(dynamicHandelPresenter);
        dynamicPresenter = new DynamicPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(dynamicPresenter);
        dynamicPersonInfoPresenter = new DynamicPersonInfoPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(dynamicPersonInfoPresenter);

        // Login types are compared by their toValue strings rather than by enum identity.
        if (LoginType.PERSON.toValue().equals(YHDApplication.getInstance().getLoginType().toValue())) {
            dynamicPersonInfoPresenter.getDynamicPersonInfo();
        }
        baseAdapter.clear();
        startTime = null;
        onRefreshLoadMore();
    }

    /**
     * Uses viewTop as the spacer view that ImmersionBar sizes to the status bar.
     */
    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarView(viewTop)
                .init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching to the container, because the fragment's view is attached by
        // the fragment manager.
        View view = inflater.inflate(R.layout.fragment_find, container, false);
        //绑定递交依赖注入注解
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run after onCreateView, because it sets listeners on the views bound there.
        initRecycleLayout();
        setInitImmersionBar(false);
    }

    /**
     * A tourist login gets touristDialog each time the fragment becomes visible; any other login
     * requests the unread message count, which arrives in getDynamicMsgCount.
     */
    @Override
    public void onVisible() {
        super.onVisible();
        if (LoginType.TOURIST.toValue().equals(YHDApplication.getInstance().getLoginType().toValue())) {
            touristDialog();
        } else {
            dynamicPresenter.getDynamicMsgCount();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes and pauses the shared video player in step with the fragment lifecycle.
        GSYVideoManager.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    public void onDestroyView() {
        // Releases all videos before unbinding, then dismisses any open confirmation dialog so it
        // does not outlive the view.
        super.onDestroyView();
        //生命周期
        GSYVideoManager.releaseAllVideos();
        //解绑依赖注入框架
        unbinder.unbind();
        if (rxDialog != null) {
            rxDialog.dismiss();
            rxDialog = null;
        }
    }

    /**
     * Requests one page of 10 items of the current type. A null startTime means the first page.
     * Otherwise startTime holds the create time of the last bound row. For example, after a first
     * page of 10 rows, binding row 9 stores its create time, and the next call sends that time.
     */
    private void onRefreshLoadMore() {
        DynamicListParam param = new DynamicListParam();
        param.setType(String.valueOf(type));
        param.setSize(String.valueOf(10));
        param.setStartTime(startTime);
        param.setDynamicType(null);
        dynamicPresenter.getListDynamic(param);
    }

    /**
     * Wires the header buttons, the refresh and load-more handlers, the adapter and the
     * video-release scroll listener. Every click is debounced by ClickUtils, so rapid repeat taps
     * are ignored.
     */
    private void initRecycleLayout() {
        ClickUtils.applySingleDebouncing(btnAll, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selected tab is shown at 18 and the other at 14. The list is cleared and the
                // cursor reset before fetching, so rows of the old type are not mixed with rows of
                // the new one.
                btnAll.setTextSize(18f);
                btnAttention.setTextSize(14f);
                baseAdapter.clear();
                startTime = null;
                type = 0;
                onRefreshLoadMore();
            }
        });
        ClickUtils.applySingleDebouncing(btnAttention, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnAll.setTextSize(14f);
                btnAttention.setTextSize(18f);
                baseAdapter.clear();
                startTime = null;
                type = 1;
                onRefreshLoadMore();
            }
        });
        ClickUtils.applySingleDebouncing(btnAdd, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new popup is built on each tap. The chosen item's name is matched against two
                // fixed strings, and any other name opens the plain post screen.
                DynamicAddPopupWindow dynamicAddPopupWindow = new DynamicAddPopupWindow(mContext);
                dynamicAddPopupWindow.setOnClickListener(new DynamicAddPopupWindow.OnClickListener() {
                    @Override
                    public void onClick(DynamicAddPopupWindow.Item item) {
                        if (item.getName().equals("发工作")) {
                            ActivityUtils.startActivity(DynamicJobReleaseActivity.class);
                        } else if (item.getName().equals("发视频")) {
                            ActivityUtils.startActivity(DynamicVideoReleaseActivity.class);
                        } else {
                            ActivityUtils.startActivity(DynamicReleaseActivity.class);
                        }
                    }
                });
                // The popup is shifted 35 dp to the left of btnAdd's left edge.
                dynamicAddPopupWindow.showAsDropDown(btnAdd, -ConvertUtils.dp2px(35), 0);
            }
        });
        ClickUtils.applySingleDebouncing(btnRemind, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.startActivity(DynamicMsgActivity.class);
            }
        });
        ClickUtils.applySingleDebouncing(btnHomePage, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.startActivity(DynamicHomePageActivity.class);
            }
        });


        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator is closed after a fixed 2000 ms rather than when the
                // response arrives. The list and cursor are then reset to reload the first page.
                refreshLayout.finishRefresh(2000);
                baseAdapter.clear();
                startTime = null;
                onRefreshLoadMore();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Keeps the existing rows and startTime, so the request continues from the last
                // bound row.
                refreshLayout.finishLoadMore(2000);
                onRefreshLoadMore();
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(baseAdapter);
        // 滑动监听
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // The visible range is updated when scrolling stops and on each scroll step, so
                // onScrolled compares against the current range.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager instanceof LinearLayoutManager) {
                    firstVisibleItem = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                }
            }

            // Recomputes the visible range on every scroll step, then checks the video player's
            // play position. Only a non-negative position, tagged with FIND_TAG, counts as a
            // playing row of this list. For example, if row 3 is playing and rows 5 to 9 are
            // visible, 3 is less than 5, so the video is released.
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    firstVisibleItem = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                }
                int playPosition = GSYVideoManager.instance().getPlayPosition();
                if (playPosition >= 0) {
                    //对应的播放列表TAG
                    if (GSYVideoManager.instance().getPlayTag().equals(FIND_TAG)
                        && (playPosition < firstVisibleItem || playPosition > lastVisibleItem)) {
                        //播放项已滑出可见范围
                        //是否全屏
                        if (!GSYVideoManager.isFullState((Activity) mContext)) {
                            GSYVideoManager.releaseAllVideos();
                            // Rebinds every row so that the released player is redrawn in its idle
                            // state.
                            baseAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    /**
     * A failed request only closes the loading dialog, and the list stays as it was.
     */
    @Override
    public void onFail(String err) {
        loadingDialog.close();
    }

    @Override
    public void OnDynamicPersonInfoBean(DynamicPersonInfoBean dynamicPersonInfoBean) {
        loadingDialog.close();
    }

    @Override
    public void OnGetListDynamic(List<DynamicBean> dynamics) {
        loadingDialog.close();
        // Appends after any rows already loaded. An empty page adds nothing, and startTime stays
        // at the last bound row.
        baseAdapter.addAll(dynamics);
    }

    @Override
    public void getDynamicMsgCount(Integer count) {
        loadingDialog.close();
        // A null count or a count of zero or less hides the badge; a count of 5 shows "5".
        if (count != null && count > 0) {
            point.setVisibility(View.VISIBLE);
            point.setText(count + "");
        } else {
            point.setVisibility(View.GONE);
        }
    }

    /**
     * Each video player in this list is tagged with this value, so the scroll listener releases
     * only a video that belongs to this list.
     */
    public String FIND_TAG = "find_tag";
    /**
     * Builds rows from item_home_find. configRecyclerViewHolder sets each row's listeners once per
     * holder, and those listeners look up the row's current item through holder.position at click
     * time. onBindData fills the views for whichever item the holder shows.
     */
    BaseAdapter<DynamicBean> baseAdapter = new BaseAdapter<DynamicBean>(R.layout.item_home_find) {

        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            ClickUtils.applySingleDebouncing(holder.itemView, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the detail screen, passing the row's dynamicId as the "dynamicId"
                    // extra and using the application as the Intent context.
                    Intent intent = new Intent(YHDApplication.getInstance(),
                            DynamicDetailActivity.class);
                    intent.putExtra("dynamicId", baseAdapter.getItem(holder.position).getDynamicId());
                    ActivityUtils.startActivity(intent);
                }
            });
            //删除
            ClickUtils.applySingleDebouncing(holder.findViewById(R.id.tv_delete), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item is captured when the delete button is clicked, so the confirm
                    // callback sends that item's id.
                    DynamicBean item = baseAdapter.getItem(holder.position);
                    rxDialog = new RxDialog(mContext);
                    DynamicViewHelp.getInstance(YHDApplication.getInstance()).showDialog(rxDialog, "确定删除此内容？", new DynamicViewHelp.OnDialogClickListener() {
                        @Override
                        public void yes() {
                            rxDialog.dismiss();
                            DynamicTopParam dynamicTopParam = new DynamicTopParam();
                            dynamicTopParam.setDynamicId(item.getDynamicId());
                            showLoadingDialog();
                            // On success the row at the holder's position is removed; on error
                            // only the dialog closes.
                            dynamicHandelPresenter.delDynamicTop(dynamicTopParam, new OnDefListener() {
                                @Override
                                public void success() {
                                    loadingDialog.close();
                                    baseAdapter.remove(holder.position);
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

            ClickUtils.applySingleDebouncing(holder.findViewById(R.id.tv_attention), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The current follow state goes to DynamicViewHelp together with the account
                    // id. On success the returned state is stored on the item, and the row is
                    // notified with the item as payload.
                    DynamicBean temp = baseAdapter.getItem(holder.position);
                    int accountId = temp.getAccountId();
                    int oldIsAttention = temp.getIsAttention();
                    DynamicAattentionUserParam param = new DynamicAattentionUserParam();
                    param.setAttentionUser(String.valueOf(accountId));
                    showLoadingDialog();
                    DynamicViewHelp.getInstance(mContext).attentionListener(dynamicHandelPresenter, param, oldIsAttention, new DynamicViewHelp.OnAttentionListener() {
                        @Override
                        public void success(Integer isAttention) {
                            loadingDialog.close();
                            temp.setIsAttention(isAttention);
                            baseAdapter.notifyItemChanged(holder.position, temp);
                        }

                        @Override
                        public void err() {
                            loadingDialog.close();
                        }
                    });
                }
            });
            ClickUtils.applySingleDebouncing(holder.findViewById(R.id.ly_likeCount), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DynamicBean temp = baseAdapter.getItem(holder.position);

                    DynamicLikeParam dynamicLikeParam = new DynamicLikeParam();
                    // Sends the opposite of the current like flag: "1" when isLike is 0, otherwise
                    // "0".
                    dynamicLikeParam.setIsLike(temp.getIsLike() == 0 ? "1" : "0");
                    dynamicLikeParam.setDynamicId(temp.getDynamicId());
                    showLoadingDialog();
                    dynamicHandelPresenter.dynamicThumb(dynamicLikeParam, new OnDefListener() {
                        @Override
                        public void success() {
                            loadingDialog.close();
                            // The count is adjusted before the flag is flipped, because both steps
                            // read the old flag. For example, with isLike 0 and likeCount 4, the
                            // count becomes 5 and then isLike becomes 1.
                            temp.setLikeCount(temp.getIsLike() == 0 ? temp.getLikeCount() + 1 : temp.getLikeCount() - 1);
                            temp.setIsLike(temp.getIsLike() == 0 ? 1 : 0);
                            baseAdapter.notifyItemChanged(holder.position, temp);
                        }

                        @Override
                        public void err() {
                            loadingDialog.close();
                        }
                    });
                }
            });
        }

        // Hides all three content sections, then shows exactly one based on the item type: 1 for
        // text content, 2 for video and 3 for a job. Any other type falls back to text content.
        @Override
        protected void onBindData(RecyclerViewHolder holder, DynamicBean item) {
            ImageView iv_avatar = holder.findViewById(R.id.iv_avatar);
            TextView tv_name = holder.findViewById(R.id.tv_name);
            TextView tv_describe = holder.findViewById(R.id.tv_describe);
            TextView tv_attention = holder.findViewById(R.id.tv_attention);
            TextView tv_delete = holder.findViewById(R.id.tv_delete);
            TextView commentsCount = holder.findViewById(R.id.commentsCount);
            TextView likeCount = holder.findViewById(R.id.likeCount);
            ImageView iv_likeCount = holder.findViewById(R.id.iv_likeCount);
            TextView timeStr = holder.findViewById(R.id.timeStr);

            LinearLayout ly_content = holder.findViewById(R.id.ly_content);
            LinearLayout ly_video = holder.findViewById(R.id.ly_video);
            LinearLayout ly_job = holder.findViewById(R.id.ly_job);
            // Holders are recycled, so sections shown for an earlier item must be hidden again.
            ly_content.setVisibility(View.GONE);
            ly_video.setVisibility(View.GONE);
            ly_job.setVisibility(View.GONE);

            // When the last item is bound, advances the paging cursor to its create time.
            if (holder.position == getItemCount() - 1) {
                startTime = item.getCreateTime();
            }

            TextViewUtil.setText(tv_name, "%s", item.getPersonalName());
            TextViewUtil.setText(commentsCount, " %s", item.getCommentsCount());
            TextViewUtil.setText(likeCount, " %s ", item.getLikeCount());
            TextViewUtil.setText(timeStr, "%s", item.getTimeStr());
            // Commas in the address become "·". An empty or null address gives "", so the text
            // starts with "·". For example, an address "A,B" with position "C" shows "A·B·C".
            TextViewUtil.setText(tv_describe, "%s·%s", TextUtils.isEmpty(item.getPersonalAddress()) ? "" : item.getPersonalAddress().replaceAll(",", "·"), item.getPosition());
            boolean isLike = item.getIsLike() == 1;
            // Chooses the filled like icon only when isLike is 1.
            Glide.with(mContext).load(isLike ? R.mipmap.icon_home_find_item_like_true : R.mipmap.icon_home_find_item_like).into(iv_likeCount);
            // Crops the avatar to a circle and shows icon_def_person if loading fails.
            Glide.with(mContext).load(item.getHead()).error(R.mipmap.icon_def_person).circleCrop().into(iv_avatar);


            // The tag and the play position let the scroll listener match the playing video to
            // this row.
            StandardGSYVideoPlayer videoPlayer = holder.findViewById(R.id.video_play);
            //设置播放列表TAG
            videoPlayer.setPlayTag(FIND_TAG);
            //设置播放位置防止错位
            videoPlayer.setPlayPosition(holder.position);
            //是否是自己本人
            boolean isMe = item.getIsMe() == 1;
            // Own posts show the delete button. Other users' posts show the follow button, drawn
            // from their follow state.
            if (isMe) {
                tv_attention.setVisibility(View.GONE);
                tv_delete.setVisibility(View.VISIBLE);
            } else {
                tv_attention.setVisibility(View.VISIBLE);
                tv_delete.setVisibility(View.GONE);
                int isAttention = item.getIsAttention();
                DynamicViewHelp.getInstance(mContext).attentionUI(tv_attention, isAttention);
            }
            // This local 'type' is the post type and shadows the feed-type field.
            int type = item.getType();
            if (type == 1) {
                ly_content.setVisibility(View.VISIBLE);
                DynamicViewHelp.getInstance(mContext).loadContent(holder, item);
            } else if (type == 2) {
                ly_video.setVisibility(View.VISIBLE);
                DynamicViewHelp.getInstance(mContext).loadVideo(holder, item);
            } else if (type == 3) {
                ly_job.setVisibility(View.VISIBLE);
                DynamicViewHelp.getInstance(mContext).loadJob(holder, item);
            } else {
                ly_content.setVisibility(View.VISIBLE);
                DynamicViewHelp.getInstance(mContext).loadContent(holder, item);
            }
        }
    };

}
