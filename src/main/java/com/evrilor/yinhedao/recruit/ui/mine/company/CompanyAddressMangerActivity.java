/*
 * Lists the current company's saved addresses and lets the user pick, add, edit or delete one.
 * Every onResume asks the presenter for the list, so returning from the add or edit screen reloads
 * it, and OnGetCompanySiteManger replaces the adapter contents. Tapping a row posts that
 * CompanySiteMangerBean on the default EventBus and finishes. The row whose addressId equals the
 * EXTRA_ID extra is shown checked. Deleting goes through a confirmation dialog and then the
 * presenter, whose OnDefListener callbacks either remove the row or show an error toast.
 */
package com.evrilor.yinhedao.recruit.ui.mine.company;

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
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.company.CompanySiteMangerContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CommpanyId;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanySiteMangerBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.CompanySiteMangerParam;
import com.evrilor.yinhedao.recruit.mvp.presenter.mine.company.CompanySiteMangerPresenter;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.CustomDecoration;
import com.tamsiree.rxui.view.dialog.RxDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CompanyAddressMangerActivity extends BaseMVPActivity implements CompanySiteMangerContract.View {
    public static final String TAG = "CompanyAddressMangerActivity";

    /**
     * Intent extra key for the addressId of the currently selected address; it only decides which
     * checkbox is ticked.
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

    private CompanySiteMangerPresenter companySiteMangerPresenter;
    /**
     * Holds the latest confirmation dialog; each delete tap replaces it, and onDestroy passes the
     * last one to resetDialog.
     */
    private RxDialog delDialog;

    private String addressId;

    @Override
    protected void initPresenter() {
        companySiteMangerPresenter = new CompanySiteMangerPresenter(this, SchedulerProvider.getInstance());
        // Handed to the base class's presenter manager, which holds it for the activity's
        // lifetime.
        addToPresenterManager(companySiteMangerPresenter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The company id is read from the application-wide recruit info on each request, which
        // runs on every resume, including the first.
        CommpanyId commpanyId = new CommpanyId();
        commpanyId.setCommpanyId(YHDApplication.getInstance().getRecruitMessageInfo().getCompanyId());
        companySiteMangerPresenter.getCompanySiteManger(commpanyId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_company_address_manger);
        immersionBar.statusBarView(statusBarView).init();
        TextViewUtil.setText(tvTitle, "地址管理");
        // Read before the adapter binds any rows, because onBindData compares each row against it.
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
        CustomDecoration customDecoration = new CustomDecoration();
        customDecoration.setColor(ContextCompat.getColor(this, R.color.line_gray)).setDividerHeight(ConvertUtils.dp2px(1));
        mRecyclerView.addItemDecoration(customDecoration);
        // baseAdapter is a field initializer, so it already exists when onCreate attaches it here.
        mRecyclerView.setAdapter(baseAdapter);

        ClickUtils.applySingleDebouncing(tvSure, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the add screen with no extras, unlike the edit path, which passes is_edit
                // true and the bean.
                ActivityUtils.startActivity(CompanyAddressMangerAddActivity.class);
            }
        });
    }

    BaseAdapter<CompanySiteMangerBean> baseAdapter = new BaseAdapter<CompanySiteMangerBean>(R.layout.item_recruit_address_manger) {
        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            // The listener is attached once per holder, and the item is looked up from
            // holder.position only at click time, so a recycled holder picks up whatever row it
            // now shows.
            ClickUtils.applySingleDebouncing(holder.itemView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CompanySiteMangerBean item = CompanyAddressMangerActivity.this.baseAdapter.getItem(holder.position);
                    // The bean itself is the event, so subscribers receive it by the type
                    // CompanySiteMangerBean.
                    EventBus.getDefault().post(item);
                    finish();
                }
            });
        }

        @Override
        protected void onBindData(RecyclerViewHolder viewHolder, CompanySiteMangerBean item) {
            CheckBox checkBox = viewHolder.findViewById(R.id.checkBox);
            TextView tv_title = viewHolder.findViewById(R.id.tv_title);
            TextView tv_subtitle = viewHolder.findViewById(R.id.tv_subtitle);
            ImageView edit = viewHolder.findViewById(R.id.edit);
            ImageView delete = viewHolder.findViewById(R.id.delete);

            TextViewUtil.setText(tv_title, "%s", item.getSiteCode());
            TextViewUtil.setText(tv_subtitle, "%s", item.getDetailedSite());
            // With no addressId no row is checked. Otherwise only rows with an equal id are
            // ticked, e.g. addressId "12" ticks rows whose getAddressId is "12".
            if (TextUtils.isEmpty(addressId)) {
                checkBox.setChecked(false);
            } else {
                checkBox.setChecked(addressId.equals(item.getAddressId()));
            }
            ClickUtils.applySingleDebouncing(edit, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(CompanyAddressMangerActivity.this, CompanyAddressMangerAddActivity.class);
                    intent.putExtra("is_edit", true);
                    // The bean is passed as an intent extra, so CompanySiteMangerBean must be
                    // Serializable or Parcelable for this putExtra overload to apply.
                    intent.putExtra("bean", item);
                    ActivityUtils.startActivity(intent);
                }
            });
            ClickUtils.applySingleDebouncing(delete, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the adapter position as it was at bind time together with the bound
                    // item.
                    delDialog(viewHolder.position, item);
                }
            });
        }
    };

    private void delDialog(int position, CompanySiteMangerBean bean){
        delDialog = new RxDialog(this);
        delDialog.setContentView(R.layout.dialog_default_content);
        // Touching outside does not close the dialog, so the user must press yes or no.
        delDialog.setCanceledOnTouchOutside(false);
        TextView dialogTitle = delDialog.findViewById(R.id.dialogTitle);
        dialogTitle.setText("确定删除该地址？");

        delDialog.findViewById(R.id.yes).setOnClickListener(view -> {
            // The dialog closes before the request starts; the loading dialog then covers the
            // wait.
            delDialog.dismiss();

            CompanySiteMangerParam param = new CompanySiteMangerParam();
            param.setAddressId(bean.getAddressId());

            showLoadingDialog();
            // Both callbacks close the loading dialog that was shown just before this call.
            companySiteMangerPresenter.delCompanySiteManger(param, new OnDefListener() {
                @Override
                public void success() {
                    loadingDialog.close();
                    // Removes the row locally by the stored position without fetching the list
                    // again.
                    baseAdapter.remove(position);
                }

                @Override
                public void err() {
                    loadingDialog.close();
                    ToastUtils.showShort("删除失败");
                }
            });
        });

        delDialog.findViewById(R.id.no).setOnClickListener(v -> delDialog.dismiss());
        delDialog.show();
    }

    @Override
    public void onFail(String msg) {
        // Any presenter failure only closes the loading dialog; the list keeps whatever rows it
        // had.
        loadingDialog.close();
    }

    @Override
    public void OnGetCompanySiteManger(List<CompanySiteMangerBean> list) {
        loadingDialog.close();
        // A null or empty list leaves the current rows in place. Otherwise clear followed by
        // addAll replaces the whole list.
        if (list != null && list.size() > 0){
            baseAdapter.clear();
            baseAdapter.addAll(list);
        }
    }
}
