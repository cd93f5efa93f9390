/*
 * Lets the user send feedback or a report, made of text plus pictures, through FeedBackPresenter.
 * A tap on submit shows the loading dialog and calls saveFeedBack. getFeedBack, a
 * FeedBackContract.View method, builds the request from the screen, and OnSaveFeedBackSuccess or
 * onFail close the dialog. The form type comes from the EXTRA_TYPE intent extra and sets both the
 * title and the type sent.
 */
package com.evrilor.yinhedao.job.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.setting.FeedBackContract;
import com.evrilor.yinhedao.job.mvp.entity.emnu.FeedBackType;
import com.evrilor.yinhedao.job.mvp.entity.mine.setting.FeedBack;
import com.evrilor.yinhedao.job.mvp.presenter.mine.setting.FeedBackPresenter;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.EditTextCount;
import com.evrilor.yinhedao.widget.ShowPictureManagerLayout;

import java.util.Map;

/**
 * 用户反馈。
 * 默认 用户反馈；反馈类型 FeedBackType.STATE_7,代表举报
 * 取值请使用 FeedBackType.STATE_3 或者 FeedBackType.STATE_7.toValue()
 *
 */
public class FeedbackActivity extends BaseMVPActivity implements FeedBackContract.View{

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_submit)
    AppCompatTextView tvSubmit;
    @BindView(R.id.editText)
    EditTextCount mEditText;
    @BindView(R.id.pictures)
    ShowPictureManagerLayout mPictures;

    /**
     * Holds FeedBackType's integer value; it is read once in onCreate and then sent as text in
     * getFeedBack.
     */
    private int feedBackType;

    /**
     * Intent key that callers such as AboutMineActivity use to pass an int from
     * FeedBackType.toValue().
     */
    public static final String EXTRA_TYPE = "type";

    private FeedBackPresenter feedBackPresenter;

    @Override
    protected void initPresenter() {
        feedBackPresenter = new FeedBackPresenter(this, SchedulerProvider.getInstance());
        // Registering the presenter with the base class's manager lets the base activity handle
        // its lifecycle alongside the others.
        addToPresenterManager(feedBackPresenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        immersionBar.statusBarView(statusBarView).init();

        // A missing extra falls back to STATE_3, which shows the feedback title; any other value,
        // for example STATE_7, shows the report title.
        feedBackType = getIntent().getIntExtra(EXTRA_TYPE, FeedBackType.STATE_3.toValue());
        TextViewUtil.setText(tvTitle, feedBackType == FeedBackType.STATE_3.toValue() ?
                getString(R.string.title_activity_feedback) : getString(R.string.title_activity_report));
        initOnClick();
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    private void initOnClick(){
        ClickUtils.applySingleDebouncing(tvSubmit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is shown before the call; onFail or OnSaveFeedBackSuccess close it.
                showLoadingDialog();
                feedBackPresenter.saveFeedBack();
            }
        });
    }

    @Override
    public void onFail(String message) {
        // Only closes the dialog; the screen stays open with the user's input intact, so the user
        // can submit again.
        loadingDialog.close();
    }

    @Override
    public FeedBack getFeedBack() {
        String content = mEditText.getText().toString();
        // Empty text shows a toast and returns null in place of a FeedBack, so whoever calls this
        // must handle null.
        if (TextUtils.isEmpty(content)){
            ToastUtils.showShort(getResources().getString(R.string.submit_content_cannot_be_empty));
            return null;
        }

        FeedBack feedBack = new FeedBack();
        feedBack.setType(String.valueOf(feedBackType));
        // The token string comes from the application-wide session held by YHDApplication.
        feedBack.setToken(YHDApplication.getInstance().getToken().getToken());
        feedBack.setContent(content);

        // Joins the picture map's values for keys 0 up to size-1 with commas, for example
        // {0:"a",1:"b"} gives "a,b"; an empty map gives "".
        Map<Integer, String> map = mPictures.getMap();
        StringBuilder imgs = new StringBuilder();
        for (int i = 0; i < map.size(); i++) {
            if (i > 0){
                imgs.append(",");
                imgs.append(map.get(i));
            }else {
                imgs.append(map.get(i));
            }
        }
        feedBack.setImgs(imgs.toString());
        return feedBack;
    }

    @Override
    public void OnSaveFeedBackSuccess() {
        loadingDialog.close();
        // After a successful save, the dialog is closed first and then the screen is finished.
        finish();
    }
}
