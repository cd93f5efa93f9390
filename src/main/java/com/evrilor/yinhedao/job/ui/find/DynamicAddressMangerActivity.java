/*
 * Lists the user's saved job addresses and lets them pick, edit, add or delete one. The presenter
 * is created in initPresenter and asked for the list on every onResume, so coming back from the
 * add or edit screen reloads the rows. The result arrives in OnDynamicAddressList, which refills
 * the adapter. Tapping a row posts its DynamicAddressBean on the default EventBus and finishes.
 * The edit icon and the add button open DynamicAddressMangerAddActivity. The delete icon asks for
 * confirmation, calls the presenter, and removes the row when the call succeeds.
 */
package com.evrilor.yinhedao.job.ui.find;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.evrilor.yinhedao.job.mvp.contract.dynamic.DynamicAddressContract;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicAddressBean;
import com.evrilor.yinhedao.job.mvp.entity.dynamic.DynamicAddressParam;
import com.evrilor.yinhedao.job.mvp.presenter.dynamic.DynamicAddressPresenter;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.CustomDecoration;
import com.tamsiree.rxui.view.dialog.RxDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DynamicAddressMangerActivity extends BaseMVPActivity implements DynamicAddressContract.View {

    public static final String TAG = "DynamicAddressMangerActivity";

    /**
     * Intent extra key for the currently selected address id. Rows whose getDynamicJobAddressId
     * equals this id are shown with a checked checkbox.
     */
    public static final String EXTRA_ID = "address_id";

    @BindView(R.id.status_bar_view)
    View statusBarView;

    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;

    @BindView(R.id.tv_sure)
    AppCompatTextView tvSure;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Holds the most recently built delete confirmation. Each delete click replaces it with a new
     * dialog, and onDestroy passes the latest one to resetDialog.
     */
    private RxDialog delDialog;

    private String addressId;

    private DynamicAddressPresenter dynamicAddressPresenter;

    @Override
    protected void initPresenter() {
        dynamicAddressPresenter = new DynamicAddressPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(dynamicAddressPresenter);
    }

    /**
     * The list is requested here rather than once in onCreate, so additions and edits saved on the
     * add screen appear when this screen resumes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        dynamicAddressPresenter.dynamicAddressList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_company_address_manger);
        immersionBar.statusBarView(statusBarView).init();
        // 设置页面标题
        TextViewUtil.setText(tvTitle, "地址管理");
        // The id is null when the caller passed no extra. In that case onBindData leaves every
        // checkbox unchecked.
        addressId = getIntent().getStringExtra(EXTRA_ID);
        initOnClick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        resetDialog(delDialog);
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    private void initOnClick() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        CustomDecoration decoration = new CustomDecoration();
        decoration.setColor(ContextCompat.getColor(this, R.color.line_gray)).setDividerHeight(ConvertUtils.dp2px(1));
        mRecyclerView.addItemDecoration(decoration);
        // baseAdapter is a field initializer, so it already exists by the time onCreate reaches
        // this line.
        mRecyclerView.setAdapter(baseAdapter);

        // Debouncing keeps a quick double tap from opening the add screen twice.
        ClickUtils.applySingleDebouncing(tvSure, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.startActivity(DynamicAddressMangerAddActivity.class);
            }
        });

    }

    // 删除弹框
    private void delDialog(int position, DynamicAddressBean dynamicAddressBean) {
        delDialog = new RxDialog(this);
        delDialog.setContentView(R.layout.dialog_default_content);
        delDialog.setCanceledOnTouchOutside(false);
        TextView dialogTitle = delDialog.findViewById(R.id.dialogTitle);
        dialogTitle.setText("确定删除该地址？");
        delDialog.findViewById(R.id.yes).setOnClickListener(view -> {
            delDialog.dismiss();
            DynamicAddressParam dynamicAddressParam = new DynamicAddressParam();
            dynamicAddressParam.setDynamicJobAddressId(dynamicAddressBean.getDynamicJobAddressId());
            showLoadingDialog();
            dynamicAddressPresenter.dynamicAddressDel(dynamicAddressParam, new OnDefListener() {
                @Override
                public void success() {
                    loadingDialog.close();
                    baseAdapter.remove(position);
                }

                @Override
                public void err() {
                    loadingDialog.close();
                    ToastUtils.showShort("删除失败");
                }
            });
        });
        delDialog.findViewById(R.id.no).setOnClickListener(view -> delDialog.dismiss());
        delDialog.show();
    }

    BaseAdapter<DynamicAddressBean> baseAdapter = new BaseAdapter<DynamicAddressBean>(R.layout.item_recruit_address_manger) {
        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            ClickUtils.applySingleDebouncing(holder.itemView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bean goes to whatever is subscribed to DynamicAddressBean on the default
                    // EventBus, and the screen closes right after posting.
                    DynamicAddressBean dynamicAddressBean = baseAdapter.getItem(holder.position);
                    EventBus.getDefault().post(dynamicAddressBean);
                    finish();
                }
            });
        }

        @Override
        protected void onBindData(RecyclerViewHolder viewHolder, final DynamicAddressBean dynamicAddressBean) {

            CheckBox checkBox = viewHolder.findViewById(R.id.checkBox);
            TextView tvTitle = viewHolder.findViewById(R.id.tv_title);
            TextView tvSubtitle = viewHolder.findViewById(R.id.tv_subtitle);
            ImageView edit = viewHolder.findViewById(R.id.edit);
            ImageView delete = viewHolder.findViewById(R.id.delete);

            TextViewUtil.setText(tvTitle, "%s", dynamicAddressBean.getAddressCity());
            TextViewUtil.setText(tvSubtitle, "%s", dynamicAddressBean.getDetaileAddress());

            // Only the row whose id matches addressId is checked. With an empty or null id, every
            // row is explicitly unchecked, which also clears a checked state left on a recycled
            // holder.
            if (!TextUtils.isEmpty(addressId)) {
                checkBox.setChecked(addressId.equals(dynamicAddressBean.getDynamicJobAddressId()));
            } else {
                checkBox.setChecked(false);
            }

            ClickUtils.applySingleDebouncing(edit, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The whole bean is passed as EXTRA_BEAN, and the add screen reads it back as
                    // a Serializable to prefill its form.
                    Intent intent = new Intent(DynamicAddressMangerActivity.this, DynamicAddressMangerAddActivity.class);
                    intent.putExtra(DynamicAddressMangerAddActivity.EXTRA_IS_EDIT, true);
                    intent.putExtra(DynamicAddressMangerAddActivity.EXTRA_BEAN, dynamicAddressBean);
                    ActivityUtils.startActivity(intent);
                }
            });

            ClickUtils.applySingleDebouncing(delete, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delDialog(viewHolder.position, dynamicAddressBean);
                }
            });

        }

    };

    /**
     * Only closes the loading dialog; msg is not shown to the user.
     */
    @Override
    public void onFail(String msg) {
        loadingDialog.close();
    }

    @Override
    public void OnDynamicAddressList(List<DynamicAddressBean> list) {
        loadingDialog.close();
        // A null or empty result keeps the rows already shown. Otherwise the adapter is cleared
        // before refilling, so repeated loads on each onResume do not duplicate entries.
        if (list != null && list.size() > 0) {
            baseAdapter.clear();
            baseAdapter.addAll(list);
        }
    }

}
