/*
 * Shows the user's interview contacts in a list, where one can be picked, edited, deleted or
 * added, and returns the picked contact to whoever listens on the default EventBus. The presenter
 * loads the list on every resume and calls back OnGetInterviewLinkmanList, which replaces the
 * adapter contents. Deletions go through the presenter with a success or error callback. The
 * adapter and the confirm button share linkManBean, the current pick: tapping a row's check box
 * sets it, deleting that contact clears it, and confirm posts it and finishes only when it is set.
 */
package com.evrilor.yinhedao.recruit.ui.mine.deliveryManage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseAdapter;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.deliverManage.LinkmanContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.LinkManBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.LinkManParam;
import com.evrilor.yinhedao.recruit.mvp.presenter.mine.deliverManage.LinkmanPresenter;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.CustomDecoration;
import com.evrilor.yinhedao.widget.NoDataView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LinkManActivity extends BaseMVPActivity implements LinkmanContract.View {

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_sure)
    AppCompatTextView tv_sure;
    @BindView(R.id.tv_add)
    AppCompatTextView tvAdd;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.noDataView)
    NoDataView noDataView;

    /**
     * Each row shows the contact's name, phone and address, and binds check, edit and delete
     * actions to that row's item.
     */
    BaseAdapter<LinkManBean> baseAdapter = new BaseAdapter<LinkManBean>(R.layout.item_recruit_linkman) {
        @Override
        protected void onBindData(RecyclerViewHolder viewHolder, LinkManBean item) {
            TextView nameTv = (TextView) viewHolder.findViewById(R.id.name);
            TextView telTv = (TextView) viewHolder.findViewById(R.id.tel);
            TextView addressTv = (TextView) viewHolder.findViewById(R.id.address);

            CheckBox checkBox = (CheckBox) viewHolder.findViewById(R.id.checkBox);
            ImageView editIv = (ImageView) viewHolder.findViewById(R.id.edit);
            ImageView deleteIv = (ImageView) viewHolder.findViewById(R.id.delete);
            TextViewUtil.setText(nameTv, "%s", item.getLinkmanName());
            TextViewUtil.setText(telTv, "%s", item.getLinkmanPhone());
            TextViewUtil.setText(addressTv, "%s", item.getLinkmanSite());

            // A row is checked when its id equals the picked contact's id. For example, after
            // contact id 5 is picked, only the row with id 5 shows as checked.
            if (linkManBean != null) {
                checkBox.setChecked(linkManBean.getLinkmanId()==item.getLinkmanId());
            }
            ClickUtils.applySingleDebouncing(checkBox, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stores the pick, then rebinds every row so that the comparison above
                    // unchecks the previously picked row.
                    linkManBean=item;
                    notifyDataSetChanged();
                }
            });
            ClickUtils.applySingleDebouncing(editIv, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the editor with this contact's fields as extras. The list refreshes on
                    // return because onResume reloads it.
                    Intent intent = new Intent(LinkManActivity.this, AddLinkManActivity.class);
                    intent.putExtra("linkmanId", item.getLinkmanId());
                    intent.putExtra("linkmanName", item.getLinkmanName());
                    intent.putExtra("linkmanTel", item.getLinkmanPhone());
                    intent.putExtra("linkmanAddress", item.getLinkmanSite());
                    ActivityUtils.startActivity(intent);
                }
            });
            ClickUtils.applySingleDebouncing(deleteIv, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LinkManParam linkManParam = new LinkManParam();
                    linkManParam.setLinkmanId(item.getLinkmanId());
                    showLoadingDialog();
                    linkmanPresenter.delInterviewLinkmanList(linkManParam, new OnDefListener() {
                        @Override
                        public void success() {
                            loadingDialog.close();
                            // Removes the row at the holder's position once the delete succeeds.
                            // If the deleted contact was the pick, the pick is cleared, so confirm
                            // will ask for a choice again.
                            baseAdapter.remove(viewHolder.position);
                            if (linkManBean != null && linkManBean.getLinkmanId() == item.getLinkmanId()) linkManBean = null;
                        }

                        @Override
                        public void err() {
                            // On error the row stays in the list and only the dialog is closed.
                            loadingDialog.close();
                        }
                    });
                }
            });
        }

        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {

        }
    };

    /**
     * Created in initPresenter and used by onResume and the delete handler, so it must exist
     * before the activity resumes.
     */
    private LinkmanPresenter linkmanPresenter;

    /**
     * The contact chosen in the list, or null when none is chosen.
     */
    private LinkManBean linkManBean;

    @Override
    protected void initPresenter() {
        linkmanPresenter = new LinkmanPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(linkmanPresenter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, which also picks up contacts added or edited in
        // AddLinkManActivity.
        linkmanPresenter.getInterviewLinkmanList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_linkman_manage);
        immersionBar.statusBarView(statusBarView).init();
        TextViewUtil.setText(tvTitle, "联系人管理");
        initOnClick();
    }



    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    private void initOnClick() {
        // Widens the confirm button's touch area by 10 on each side.
        ClickUtils.expandClickArea(tv_sure, 10);
        ClickUtils.applySingleDebouncing(tv_sure, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posts the chosen bean as the event and closes, so the previous screen receives
                // it. With no choice, the screen stays open and shows a toast.
                if (linkManBean!=null){
                    EventBus.getDefault().post(linkManBean);
                    finish();
                }else {
                    ToastUtils.showShort("未选择联系人");
                }
            }
        });
        ClickUtils.applySingleDebouncing(tvAdd, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.startActivity(AddLinkManActivity.class);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        CustomDecoration decoration = new CustomDecoration();
        // Rows are separated by 10 dp gaps, converted to pixels for the decoration.
        decoration.setColor(ContextCompat.getColor(this, R.color.line_gray))
                .setDividerHeight(ConvertUtils.dp2px(10));
        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setAdapter(baseAdapter);
    }

    @Override
    public void onFail(String msg) {
        // A failed request only closes the loading dialog, leaving the current list and pick
        // unchanged.
        loadingDialog.close();
    }

    @Override
    public void OnGetInterviewLinkmanList(List<LinkManBean> news) {
        loadingDialog.close();
        // Replaces the rows rather than appending, so repeated resumes do not duplicate them. The
        // empty view shows when the new list has zero items.
        baseAdapter.clear();
        baseAdapter.addAll(news);
        noDataView.setVisibility(baseAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }
}
