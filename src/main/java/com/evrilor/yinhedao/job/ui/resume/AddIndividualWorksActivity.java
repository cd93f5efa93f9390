/*
 * Lets the user manage a gallery of personal work images, capped at 20, and save the whole set in
 * one request. When initPresenter runs, it builds the presenter and immediately asks it for the
 * stored works. The listener then rebuilds the LifePictureManagerLayout from the result. Uploads
 * and item changes inside the layout only refresh the count in the title. The confirm button sends
 * every current image URL back through the presenter. Each time the activity finishes, it posts a
 * RefreshEvent carrying TAG so other screens can reload.
 */
package com.evrilor.yinhedao.job.ui.resume;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.LogUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.resume.IndividualworksContract;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.IndividualworkDetailBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.IndividualworksBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.RefreshEvent;
import com.evrilor.yinhedao.job.mvp.presenter.mine.resume.IndividualworksPresenter;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.LifePictureManagerLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddIndividualWorksActivity extends BaseMVPActivity implements IndividualworksContract.View {
    public static final String TAG = "AddIndividualWorksActivity";
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_sure)
    AppCompatTextView tvSure;
    @BindView(R.id.lifePictureManagerLayout)
    LifePictureManagerLayout mLifePictureManagerLayout;
    private IndividualworksPresenter individualworksPresenter;

    /**
     * Upper bound handed to the layout through setMax and used as the denominator of the title
     * counter, so five images show as 5/20.
     */
    private int max = 20;

    /**
     * Holds the detail beans from the most recent load and is replaced on every load. The confirm
     * handler reads the layout's items, not this field.
     */
    List<IndividualworkDetailBean> list;

    /**
     * Receives the presenter's list result and turns each detail bean into a layout Item, copying
     * its individual id and image URL.
     */
    IndividualworksPresenter.OnIndividualworksBeanListener onListLifePhotoListener = new IndividualworksPresenter.OnIndividualworksBeanListener() {
        @Override
        public void individualworksBean(IndividualworksBean individualworksBean) {
            // Clears the layout before repopulating it, so a repeated load does not append
            // duplicates. A null or empty result leaves the layout cleared and the title
            // unchanged.
            mLifePictureManagerLayout.reset();
            list = individualworksBean.getList();
            if (list != null && list.size() > 0) {
                List<LifePictureManagerLayout.Item> map = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    LifePictureManagerLayout.Item item = new LifePictureManagerLayout.Item();
                    item.setId(list.get(i).getIndividualId());
                    item.setUrl(list.get(i).getIndividualImageurl());
                    map.add(item);
                }
                mLifePictureManagerLayout.setMap(map);
                // Shows the loaded count over max; with 3 beans the title counter reads 3/20.
                TextViewUtil.setText(tvTitle, "个人作品（%s/%s)", map.size(), max);
            }
        }
    };

    @Override
    protected void initPresenter() {
        // Creates the presenter with this view and the shared scheduler provider and registers it
        // with the base presenter manager. The listing request is issued right here.
        individualworksPresenter = new IndividualworksPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(individualworksPresenter);
        individualworksPresenter.listIndividualworks(onListLifePhotoListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_life_photo);
        immersionBar.statusBarView(statusBarView).init();
        TextViewUtil.setText(tvTitle, getString(R.string.title_activity_addIndividual_works));
        initOnClick();
        // Sets the cap and the check mode on the layout before any listener is attached or any
        // user interaction happens.
        mLifePictureManagerLayout.setMax(max);
        mLifePictureManagerLayout.setShowCheck(true);
        // On a successful upload, recounts from the layout's current list rather than
        // incrementing, so the title always matches what is shown. A failed upload leaves the
        // title as it was.
        mLifePictureManagerLayout.setOnUploadListener(new LifePictureManagerLayout.OnUploadListener() {

            @Override
            public void success(String path, int id) {
                TextViewUtil.setText(tvTitle, "个人作品（%s/%s)",
                        mLifePictureManagerLayout.getList().size(), max);
            }

            @Override
            public void err() {
            }
        });
        // Any item change, such as a removal, recounts the same way, so the numerator can go down
        // as well as up.
        mLifePictureManagerLayout.setOnItemChangeListener(new LifePictureManagerLayout.OnItemChangeListener() {
            @Override
            public void onItemChange(int position) {
                TextViewUtil.setText(tvTitle, "个人作品（%s/%s)",
                        mLifePictureManagerLayout.getList().size(), max);
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view){
        onBackPressed();
    }

    /**
     * Posts the refresh event after super.finish on every exit path, including the back button and
     * a successful save.
     */
    @Override
    public void finish() {
        super.finish();
        EventBus.getDefault().post(new RefreshEvent(TAG));
    }

    private void initOnClick() {
        //确定
        ClickUtils.applySingleDebouncing(tvSure, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<LifePictureManagerLayout.Item> list = mLifePictureManagerLayout.getList();
                LogUtils.d(list.size());
                // Joins the item URLs with commas and no leading separator; items a, b and c
                // become "a,b,c".
                StringBuilder individualImageurl = new StringBuilder();
                for (int i = 0; i < list.size(); i++) {
                    if (i == 0) {
                        individualImageurl.append(list.get(i).getUrl());
                    }else{
                        individualImageurl.append(",");
                        individualImageurl.append(list.get(i).getUrl());
                    }
                }

                IndividualworkDetailBean individualworkDetailBean = new IndividualworkDetailBean();
                individualworkDetailBean.setToken(YHDApplication.getInstance().getToken().getToken());
                // With no items the joined string is empty, so a single space is sent in its place
                // and the saved value is never an empty string.
                individualworkDetailBean.setIndividualImageurl(TextUtils.isEmpty(individualImageurl.toString()) ? " ":individualImageurl.toString());
                // The loading dialog opened here is closed in both save callbacks and in onFail.
                showLoadingDialog();
                individualworksPresenter.saveIndividualworks(individualworkDetailBean, new OnDefListener() {

                    @Override
                    public void success() {
                        loadingDialog.close();
                        // Finishing also triggers the RefreshEvent posted in finish().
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

    @Override
    public void onFail(String message) {
        loadingDialog.close();
    }

}
