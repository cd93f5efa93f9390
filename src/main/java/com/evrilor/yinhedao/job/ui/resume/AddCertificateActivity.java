/*
 * Edits a single certificate record (name, query address and up to two pictures) and either saves
 * or deletes it through CertificatePresenter. A CertificateDetailBean passed in the intent puts
 * the screen in edit mode, and without one a blank bean is created. The name and address are
 * chosen on separate picker screens and come back as EventBus events that update both the labels
 * and the bean. Save joins the picture URLs into one comma-separated string on the bean before
 * sending it. Every finish posts a RefreshEvent so that other screens can reload.
 */
package com.evrilor.yinhedao.job.ui.resume;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.resume.CertificateContract;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.CertificateAddressEvent;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.CertificateDelete;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.CertificateDetailBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.CertificateNameEvent;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.RefreshEvent;
import com.evrilor.yinhedao.job.mvp.presenter.mine.resume.CertificatePresenter;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.LifePictureManagerLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddCertificateActivity extends BaseMVPActivity implements CertificateContract.View {
    /**
     * Sent as the RefreshEvent payload in finish so that receivers can tell this screen closed.
     */
    public static final String TAG = "AddCertificateActivity";
    /**
     * Intent extra key. A CertificateDetailBean stored under it opens the screen in edit mode.
     */
    public static final String EXTRA_OBJECT = "bean";
    private CertificatePresenter certificatePresenter;
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_save)
    AppCompatTextView tvSave;
    @BindView(R.id.tv_delete)
    AppCompatTextView tvDelete;
    @BindView(R.id.ly_certificateName)
    ConstraintLayout lyCertificateName;
    @BindView(R.id.tv_certificateName)
    TextView tvCertificateName;
    @BindView(R.id.ly_queryAddress)
    ConstraintLayout lyQueryAddress;
    @BindView(R.id.tv_queryAddress)
    TextView tvQueryAddress;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.lifePictureManagerLayout)
    LifePictureManagerLayout lifePictureManagerLayout;
    /**
     * The one record this screen edits. The picker events and the save handler write into it, and
     * delete reads its id.
     */
    private CertificateDetailBean certificateDetailBean;
    /**
     * Caps the picture layout and is the denominator of the counter text.
     */
    private int max = 2;

    @Override
    protected void initPresenter() {
        // The presenter is added to the base class's manager after it is created.
        certificatePresenter = new CertificatePresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(certificatePresenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_certificate);
        immersionBar.statusBarView(statusBarView).init();
        TextViewUtil.setText(tvTitle, getString(R.string.title_activity_add_certificate));
        // The max is set before init so that pictures loaded in edit mode go into a layout that is
        // already capped.
        lifePictureManagerLayout.setMax(max);
        lifePictureManagerLayout.setShowCheck(true);
        lifePictureManagerLayout.setOnUploadListener(new LifePictureManagerLayout.OnUploadListener() {
            @Override
            public void success(String url, int position) {
                // Counter shows current size over max. For example, after the second upload
                // finishes the list holds 2 items and the text becomes "2/2".
                TextViewUtil.setText(tvCount, "%s/%s", lifePictureManagerLayout.getList().size(), max);
            }

            @Override
            public void err() {

            }
        });
        // Removing a picture refreshes the counter the same way as a finished upload.
        lifePictureManagerLayout.setOnItemChangeListener(new LifePictureManagerLayout.OnItemChangeListener() {
            @Override
            public void onItemChange(int position) {
                TextViewUtil.setText(tvCount, "%s/%s", lifePictureManagerLayout.getList().size(), max);
            }
        });
        // Runs only after setContentView, because init reads the bound views and fills them.
        init();
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
        // Posted after super.finish. A successful save or delete calls finish, so it also posts
        // this event.
        EventBus.getDefault().post(new RefreshEvent(TAG));
    }

    private void init() {
        Object object = getIntent().getSerializableExtra(EXTRA_OBJECT);
        // A missing extra or an object of another type fails instanceof and falls through to add
        // mode.
        if (object instanceof CertificateDetailBean) {
            certificateDetailBean = (CertificateDetailBean) object;
            initView();
            initOnClick();
        } else {
            // A blank bean has no certificate id, so the delete handler refuses it, and save sends
            // whatever the pickers and pictures filled in.
            certificateDetailBean = new CertificateDetailBean();
            initOnClick();
        }
    }

    private void initView() {
        //证件名称、查询地址、证件照
        TextViewUtil.setText(tvCertificateName, "%s", certificateDetailBean.getCertificateName());
        // A null or empty address shows as an empty label instead of text from the formatter.
        TextViewUtil.setText(tvQueryAddress, "%s", TextUtils.isEmpty(certificateDetailBean.getQueryAddress()) ? "" : certificateDetailBean.getQueryAddress());
        if (!TextUtils.isEmpty(certificateDetailBean.getCertificateImg())) {
            // The stored pictures are one comma-separated string. For example, "a.jpg,b.jpg"
            // splits into two items, and a lone "," splits into an empty array that the length
            // check skips.
            String[] split = certificateDetailBean.getCertificateImg().split(",");
            if (split.length>0) {
                List<LifePictureManagerLayout.Item> items = new ArrayList<>();
                LifePictureManagerLayout.Item item;
                for (int i = 0; i < split.length; i++) {
                    item = new LifePictureManagerLayout.Item();
                    item.setUrl(split[i]);
                    items.add(item);
                }
                lifePictureManagerLayout.setMap(items);
                // The count is taken from the split length, so "a.jpg,b.jpg" shows "2/2".
                TextViewUtil.setText(tvCount, "%s/2", split.length);
            }
        }
    }

    private void initOnClick() {
        //保存
        ClickUtils.applySingleDebouncing(tvSave, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingDialog();
                List<LifePictureManagerLayout.Item> list = lifePictureManagerLayout.getList();
                StringBuilder stringBuilder = new StringBuilder();
                // The URLs are joined with a comma before every item except the first. Items u1
                // and u2 give "u1,u2", and an empty list gives "", which still gets saved.
                for (int i = 0; i < list.size(); i++) {
                    if (i > 0) {
                        stringBuilder.append(",");
                        stringBuilder.append(list.get(i).getUrl());
                    } else {
                        stringBuilder.append(list.get(i).getUrl());
                    }
                }
                certificateDetailBean.setCertificateImg(stringBuilder.toString());
                // The token is read from the application each time, so the request uses the
                // current session.
                certificateDetailBean.setToken(YHDApplication.getInstance().getToken().getToken());
                certificatePresenter.saveCertificate(certificateDetailBean, new OnDefListener() {
                    @Override
                    public void success() {
                        // On success the dialog closes before finish, which then posts the
                        // RefreshEvent.
                        loadingDialog.close();
                        finish();
                    }

                    @Override
                    public void err() {
                        // On failure only the dialog closes, so the user stays on the screen with
                        // their edits and can retry.
                        loadingDialog.close();
                    }
                });
            }
        });
        //删除
        ClickUtils.applySingleDebouncing(tvDelete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deleting needs a certificate id. In add mode, or when the record carries no id,
                // a short toast shows and no request is sent.
                if (TextUtils.isEmpty(certificateDetailBean.getCertificateId())) {
                    ToastUtils.showShort("当前不可删除");
                    return;
                }
                showLoadingDialog();
                CertificateDelete certificateDelete = new CertificateDelete();
                certificateDelete.setToken(YHDApplication.getInstance().getToken().getToken());
                certificateDelete.setCertificateId(certificateDetailBean.getCertificateId());
                certificatePresenter.deleteCertificate(certificateDelete, new OnDefListener() {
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
        });
        //选择证书
        ClickUtils.applySingleDebouncing(lyCertificateName, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AddCertificateActivity.this, CertificateNameActivity.class);
                // The current name goes to the picker under key "string". The chosen value comes
                // back as a CertificateNameEvent, not as an activity result.
                intent.putExtra("string", tvCertificateName.getText());
                ActivityUtils.startActivity(intent);
            }
        });
        //查询地址
        ClickUtils.applySingleDebouncing(lyQueryAddress, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AddCertificateActivity.this, CertificateAddressActivity.class);
                // The current address goes out under key "str". The new value returns as a
                // CertificateAddressEvent.
                intent.putExtra("str", tvQueryAddress.getText());
                ActivityUtils.startActivity(intent);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stringEvent(CertificateNameEvent event) {
        if (event != null) {
            //选择证书
            TextViewUtil.setText(tvCertificateName, "%s", event.getCertificateName());
            certificateDetailBean.setCertificateName(event.getCertificateName());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stringEvent(CertificateAddressEvent event) {
        if (event != null) {
            //查询地址
            TextViewUtil.setText(tvQueryAddress, "%s", event.getCertificateAddress());
            certificateDetailBean.setQueryAddress(event.getCertificateAddress());
        }
    }

    @Override
    public void onFail(String msg) {
        loadingDialog.close();
    }
}
