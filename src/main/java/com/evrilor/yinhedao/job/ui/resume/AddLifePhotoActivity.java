/*
 * Lets the user manage up to five life photos. The presenter loads the saved list into the picture
 * layout. Uploads and item changes refresh the "(count/max)" title. The save button sends every
 * item's URL, comma-joined, back through the presenter. A successful save finishes the screen, and
 * finish always posts a RefreshEvent tagged with this class's simple name so other screens can
 * reload.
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
import com.evrilor.yinhedao.job.mvp.contract.mine.resume.LifePhotoContract;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.RefreshEvent;
import com.evrilor.yinhedao.job.mvp.entity.resume.LifePhotoBean;
import com.evrilor.yinhedao.job.mvp.entity.resume.SavePhoto;
import com.evrilor.yinhedao.job.mvp.presenter.mine.resume.LifePhotoPresenter;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.LifePictureManagerLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 生活照
 */
public class AddLifePhotoActivity extends BaseMVPActivity implements LifePhotoContract.View {
    /**
     * Simple class name used as the RefreshEvent tag, so subscribers can tell which screen
     * triggered the refresh.
     */
    public static final String TAG = AddLifePhotoActivity.class.getSimpleName();

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_sure)
    AppCompatTextView tvSure;
    @BindView(R.id.lifePictureManagerLayout)
    LifePictureManagerLayout mLifePictureManagerLayout;

    /**
     * Created and registered in initPresenter; it both loads the existing photos and saves the
     * edited list.
     */
    private LifePhotoPresenter lifePhotoPresenter;

    /**
     * 记录最大数
     */
    private int max = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_life_photo);
        immersionBar.statusBarView(statusBarView).init();
        TextViewUtil.setText(tvTitle, getString(R.string.title_activity_add_life_photo));

        initOnClick();

        // The limit and check mode must be set on the layout before any items are loaded or
        // uploaded.
        mLifePictureManagerLayout.setMax(max);
        mLifePictureManagerLayout.setShowCheck(true);

        // After each successful upload the title count is recomputed from the layout's current
        // list rather than tracked separately.
        mLifePictureManagerLayout.setOnUploadListener(new LifePictureManagerLayout.OnUploadListener() {
            @Override
            public void success(String url, int id) {
                TextViewUtil.setText(tvTitle, "生活照（%s/%s)", mLifePictureManagerLayout.getList().size(), max);
                // Once the list holds max items (5), remove(max) is called on the layout.
                if (mLifePictureManagerLayout.getList().size() >= max) {
                    mLifePictureManagerLayout.remove(max);
                }
            }

            @Override
            public void err() {

            }
        });

        // Fires when an item is added or removed, keeping the title count in step with the layout.
        mLifePictureManagerLayout.setOnItemChangeListener(new LifePictureManagerLayout.OnItemChangeListener() {
            @Override
            public void onItemChange(int id) {
                TextViewUtil.setText(tvTitle, "生活照（%s/%s)", mLifePictureManagerLayout.getList().size(), max);
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    /**
     * Overridden so every exit path, not only a successful save, posts the refresh event.
     */
    @Override
    public void finish() {
        super.finish();
        EventBus.getDefault().post(new RefreshEvent(TAG));
    }

    private void initOnClick() {
        // Debounced so rapid taps cannot fire several save requests at once.
        ClickUtils.applySingleDebouncing(tvSure, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<LifePictureManagerLayout.Item> list = mLifePictureManagerLayout.getList();
                StringBuilder keyBuilder = new StringBuilder();
                // Joins URLs in list order with commas and no trailing separator; for example,
                // items with URLs a, b, c give "a,b,c".
                for (int i = 0; i < list.size(); i++) {
                    if (i == 0) {
                        keyBuilder.append(list.get(i).getUrl());
                    } else {
                        keyBuilder.append(",");
                        keyBuilder.append(list.get(i).getUrl());
                    }
                }

                SavePhoto savePhoto = new SavePhoto();
                savePhoto.setToken(YHDApplication.getInstance().getToken().getToken());
                // An empty list would give "", so a single space is sent in its place.
                savePhoto.setLifephotoUrl(TextUtils.isEmpty(keyBuilder.toString()) ? " " : keyBuilder.toString());


                showLoadingDialog();
                // The loading dialog is closed on both outcomes; only success leaves the screen,
                // so a failed save keeps the user's edits on screen.
                lifePhotoPresenter.saveLifePhoto(savePhoto, new OnDefListener() {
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
    }

    /**
     * Receives the saved photos from the presenter's initial listLifePhoto request.
     */
    LifePhotoPresenter.OnListLifePhotoListener onListLifePhotoListener = new LifePhotoPresenter.OnListLifePhotoListener() {
        @Override
        public void listLifePhoto(LifePhotoBean data) {
            list = data.getList();

            // The layout is cleared first, so a reload replaces the items instead of appending to
            // them.
            mLifePictureManagerLayout.reset();
            // With a null or empty list the layout stays cleared and the title keeps its
            // string-resource text.
            if (list != null && list.size() > 0) {
                List<LifePictureManagerLayout.Item> datas = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    LifePictureManagerLayout.Item item = new LifePictureManagerLayout.Item();
                    item.setId(list.get(i).getLifephotoId());
                    item.setUrl(list.get(i).getLifephotoUrl());
                    datas.add(item);
                }
                mLifePictureManagerLayout.setMap(datas);
                // Here the denominator is the literal 5, not the max field.
                TextViewUtil.setText(tvTitle, "生活照（%s/5)", datas.size());
            }
        }
    };

    /**
     * Holds the last list received from the presenter; assigned only inside
     * onListLifePhotoListener.
     */
    List<LifePhotoBean.ListBean> list;

    @Override
    public void onFail(String errMsg) {
        // Presenter failures end the loading dialog; nothing else is reset.
        loadingDialog.close();
    }

    @Override
    protected void initPresenter() {
        lifePhotoPresenter = new LifePhotoPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(lifePhotoPresenter);

        // Requests the saved photos immediately after the presenter is registered; the result
        // arrives in onListLifePhotoListener.
        lifePhotoPresenter.listLifePhoto(onListLifePhotoListener);
    }
}
