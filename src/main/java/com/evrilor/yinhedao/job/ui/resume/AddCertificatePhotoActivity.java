/*
 * Loads the user's existing certificate photos through CertificatephotoPresenter and shows them in
 * a picture layout capped at two. The title doubles as a live counter, updated on load, on upload
 * and on removal. Confirming joins the picture URLs into one comma-separated string and saves it.
 * A successful save finishes the screen and posts a RefreshEvent.
 */
package com.evrilor.yinhedao.job.ui.resume;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ClickUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.resume.CertificatephotoContract;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.RefreshEvent;
import com.evrilor.yinhedao.job.mvp.entity.resume.CertificatePhotoBean;
import com.evrilor.yinhedao.job.mvp.entity.resume.SaveCertificatePhoto;
import com.evrilor.yinhedao.job.mvp.presenter.mine.resume.CertificatephotoPresenter;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.LifePictureManagerLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddCertificatePhotoActivity extends BaseMVPActivity implements CertificatephotoContract.View {
    /**
     * Sent in the RefreshEvent on finish so that receivers know this screen closed.
     */
    public static final String TAG = "AddCertificatePhotoActivity";
    private CertificatephotoPresenter certificatephotoPresenter;
    /**
     * Holds the last loaded photo list from the server and is replaced on each load result.
     */
    private List<CertificatePhotoBean.ListBean> list;
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_sure)
    AppCompatTextView tvSure;
    @BindView(R.id.lifePictureManagerLayout)
    LifePictureManagerLayout mLifePictureManagerLayout;
    /**
     * Maximum number of pictures and the denominator of the title counter.
     */
    private int max = 2;

    @Override
    protected void initPresenter() {
        certificatephotoPresenter = new CertificatephotoPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(certificatephotoPresenter);
        // The load starts as soon as the presenter exists. The listener it passes is an instance
        // field set during construction, so it is already assigned here.
        certificatephotoPresenter.listCertificatePhoto(onListCertificatePhotoListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_certificate_photo);
        immersionBar.statusBarView(statusBarView).init();
        TextViewUtil.setText(tvTitle, getString(R.string.title_activity_add_certificate_photo));
        initOnClick();
        mLifePictureManagerLayout.setMax(max);
        mLifePictureManagerLayout.setShowCheck(true);
        mLifePictureManagerLayout.setOnUploadListener(new LifePictureManagerLayout.OnUploadListener() {


            @Override
            public void success(String url, int position) {
                // The title is overwritten with the count. For example, one stored photo plus one
                // finished upload gives size 2 and the text "(2/2)".
                TextViewUtil.setText(tvTitle, "证件照（%s/%s)", mLifePictureManagerLayout.getList().size(), max);
            }

            @Override
            public void err() {

            }
        });
        mLifePictureManagerLayout.setOnItemChangeListener(new LifePictureManagerLayout.OnItemChangeListener() {
            @Override
            public void onItemChange(int position) {
                // Removing a picture rewrites the title in the same way, so the count goes down.
                TextViewUtil.setText(tvTitle, "证件照（%s/%s)", mLifePictureManagerLayout.getList().size(), max);
            }
        });
    }

    CertificatephotoPresenter.OnListCertificatePhotoListener onListCertificatePhotoListener = new CertificatephotoPresenter.OnListCertificatePhotoListener() {
        @Override
        public void listCertificatePhoto(CertificatePhotoBean certificatePhotoBean) {
            // Each result replaces the field, including with null.
            list = certificatePhotoBean.getList();
            // With a null or empty list the layout and the title are left unchanged.
            if (list != null && list.size() > 0) {
                List<LifePictureManagerLayout.Item> items = new ArrayList<>();
                LifePictureManagerLayout.Item item;
                for (int i = 0; i < list.size(); i++) {
                    item = new LifePictureManagerLayout.Item();
                    // The photo id and url are both copied, so existing photos keep their server
                    // id in the layout.
                    item.setId(list.get(i).getPhotoId());
                    item.setUrl(list.get(i).getUrl());
                    items.add(item);
                }
                mLifePictureManagerLayout.setMap(items);
                // Uses items.size() with a fixed denominator. For example, two stored photos give
                // "(2/2)".
                TextViewUtil.setText(tvTitle, "证件照（%s/2)", items.size());
            }
        }
    };

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
        // Posted after super.finish, so the successful save path also posts it.
        EventBus.getDefault().post(new RefreshEvent(TAG));
    }

    private void initOnClick() {
        //保存
        ClickUtils.applySingleDebouncing(tvSure, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<LifePictureManagerLayout.Item> list = mLifePictureManagerLayout.getList();
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < list.size(); i++) {
                    // First URL with no leading comma and the rest prefixed by one. For example,
                    // u1 and u2 give "u1,u2".
                    if (i == 0) {
                        stringBuilder.append(list.get(i).getUrl());
                    } else {
                        stringBuilder.append(",");
                        stringBuilder.append(list.get(i).getUrl());
                    }
                }
                SaveCertificatePhoto saveCertificatePhoto = new SaveCertificatePhoto();
                saveCertificatePhoto.setToken(YHDApplication.getInstance().getToken().getToken());
                // When no pictures remain, the URL is sent as a single space instead of an empty
                // string.
                saveCertificatePhoto.setUrl(TextUtils.isEmpty(stringBuilder.toString()) ? " " : stringBuilder.toString());
                certificatephotoPresenter.saveCertificatePhoto(saveCertificatePhoto, new OnDefListener() {
                    @Override
                    public void success() {
                        // Only success leaves the screen. No loading dialog opens here and err
                        // does nothing, so a failed save keeps the user on the page.
                        finish();
                    }

                    @Override
                    public void err() {

                    }
                });
            }
        });
    }

    @Override
    public void onFail(String msg) {
        loadingDialog.close();
    }
}
