/*
 * Edits the recruiter's avatar, name, sex and position. The edits are gathered in a
 * PersonInfoParam seeded from the RecruitMessageInfo cached on YHDApplication. The avatar upload
 * writes head, the sex dialog writes sex, an AsPositionEvent writes position, and the name is read
 * from the text field only at save time. Save checks name and position, adds the token, and calls
 * the presenter. On success it reloads the info to refresh the cache and closes the screen.
 */
package com.evrilor.yinhedao.recruit.ui.mine.personInfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPActivity;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.entity.emnu.SexType;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.AsPositionEvent;
import com.evrilor.yinhedao.recruit.mvp.contract.mine.RecruitInfoContract;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.PersonInfoParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.RecruitMessageInfo;
import com.evrilor.yinhedao.recruit.mvp.presenter.mine.RecruitInfoPresenter;
import com.evrilor.yinhedao.utils.OssService;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.dialog.ChosePhotoDialog;
import com.evrilor.yinhedao.widget.dialog.ChoseSexDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 招聘者个人信息：头像、姓名、性别、担任职位
 */
public class RecruitPersonInfoActivity extends BaseMVPActivity implements RecruitInfoContract.View {

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_submit)
    AppCompatTextView tvSubmit;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ly_sex)
    LinearLayout lySex;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.ly_position)
    LinearLayout lyPosition;
    @BindView(R.id.tv_position)
    TextView tvPosition;

    /**
     * Saves and reloads the info; its errors arrive through onFail.
     */
    private RecruitInfoPresenter recruitInfoPresenter;
    private ChosePhotoDialog chosePhotoDialog;
    private ChoseSexDialog choseSexDialog;
    // 待保存的值，先取已缓存的个人信息
    private PersonInfoParam personInfoParam;

    @Override
    protected void initPresenter() {
        recruitInfoPresenter = new RecruitInfoPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(recruitInfoPresenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_person_info);
        immersionBar.statusBarView(statusBarView).init();

        TextViewUtil.setText(tvTitle, "个人信息");
        TextViewUtil.setText(tvSubmit, "保存");

        // The param is always created, even without a cache, so the sex, avatar and position
        // handlers never write into null.
        personInfoParam = new PersonInfoParam();
        // 我的页面进入时已缓存（presenter 只把加载结果存进 YHDApplication）
        RecruitMessageInfo info = YHDApplication.getInstance().getRecruitMessageInfo();
        // With no cached info every field starts empty. Save then stays blocked until a name is
        // typed and a position is picked.
        if (info != null) {
            personInfoParam.setName(info.getName());
            personInfoParam.setHead(info.getHead());
            personInfoParam.setSex(info.getSex());
            personInfoParam.setPosition(info.getPosition());
            // A null name or position is shown as an empty string instead.
            edName.setText(TextUtils.isEmpty(info.getName()) ? "" : info.getName());
            TextViewUtil.setText(tvPosition, "%s", TextUtils.isEmpty(info.getPosition()) ? "" : info.getPosition());
            // A null sex is skipped before parse. If parse returns null, the label is left blank.
            SexType sexType = info.getSex() == null ? null : SexType.parse(info.getSex());
            TextViewUtil.setText(tvSex, "%s", sexType == null ? "" : sexType.toString());
            // Glide shows the default person icon when head is missing or fails to load.
            // circleCrop makes the avatar round.
            Glide.with(this).load(info.getHead()).error(R.mipmap.icon_def_person).circleCrop().into(ivAvatar);
        }
        initOnClick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        resetDialog(chosePhotoDialog);
        resetDialog(choseSexDialog);
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    private void initOnClick() {
        ClickUtils.applySingleDebouncing(tvSubmit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is read from the field only here and trimmed, so a name of spaces
                // counts as empty and is rejected.
                personInfoParam.setName(edName.getText().toString().trim());
                if (TextUtils.isEmpty(personInfoParam.getName())) {
                    ToastUtils.showShort("姓名未填写");
                    return;
                }
                // Position is never typed in this screen. It comes only from the cache or from
                // stringEvent.
                if (TextUtils.isEmpty(personInfoParam.getPosition())) {
                    ToastUtils.showShort("职位未填写");
                    return;
                }
                // The token is attached just before sending, from the current login on the
                // application.
                personInfoParam.setToken(YHDApplication.getInstance().getToken().getToken());
                showLoadingDialog();
                // Both outcomes close the loading dialog. Only success reloads the info and leaves
                // the screen.
                recruitInfoPresenter.saveRecruitMessageInfo(personInfoParam, new OnDefListener() {
                    @Override
                    public void success() {
                        loadingDialog.close();
                        // 更新缓存；我的页面回到前台时也会重新加载
                        recruitInfoPresenter.getRecruitMessageInfo();
                        finish();
                    }

                    @Override
                    public void err() {
                        loadingDialog.close();
                    }
                });
            }
        });

        // Opens the photo chooser; the upload result is handled in chosePhoto.
        ClickUtils.applySingleDebouncing(ivAvatar, v -> chosePhoto());

        ClickUtils.applySingleDebouncing(lySex, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built per tap. onDestroy resets only the latest one, since this
                // field is overwritten.
                choseSexDialog = new ChoseSexDialog(RecruitPersonInfoActivity.this);
                choseSexDialog.setOnClickListener(new ChoseSexDialog.OnClickListener() {
                    @Override
                    public void submit(SexType s) {
                        choseSexDialog.dismiss();
                        TextViewUtil.setText(tvSex, "%s", s.toString());
                        // The label shows toString while the param stores toValue, so what is
                        // displayed and what is sent can differ in form.
                        personInfoParam.setSex(s.toValue());
                    }

                    @Override
                    public void cancel() {
                        choseSexDialog.dismiss();
                    }
                });
                choseSexDialog.show();
            }
        });

        ClickUtils.applySingleDebouncing(lyPosition, v -> {
            Intent intent = new Intent(RecruitPersonInfoActivity.this, AsPositionActivity.class);
            // Passes the current label as the starting value. The chosen position comes back
            // through stringEvent, not through this intent.
            intent.putExtra(AsPositionActivity.EXTRA_STR, tvPosition.getText().toString());
            ActivityUtils.startActivity(intent);
        });
    }

    /**
     * 选择头像并上传，上传完成后显示并记下地址
     */
    private void chosePhoto() {
        chosePhotoDialog = new ChosePhotoDialog(RecruitPersonInfoActivity.this);
        chosePhotoDialog.setCallBack(new ChosePhotoDialog.callBackListener() {
            @Override
            public void filePath(String path, String compressedPath) {
                // The compressed path is used when non-empty, otherwise the original. The same
                // file is both uploaded and previewed.
                String file = TextUtils.isEmpty(compressedPath) ? path : compressedPath;
                OssService oss = new OssService(RecruitPersonInfoActivity.this);
                oss.initOSSClient();
                // The callback is attached before startUpload is called at the end, so an answer
                // cannot arrive before a listener is in place.
                oss.setProgressCallback(new OssService.ProgressCallback() {
                    @Override
                    public void onProgressCallback(String url, double progress) {
                    }

                    @Override
                    public void onSuccess(String url) {
                        runOnUiThread(() -> {
                            // The upload goes on after the screen closes; a gone screen loads nothing.
                            if (isDestroyed()) {
                                return;
                            }
                            // head stores the URL the upload returned, while the preview below
                            // loads the local file.
                            personInfoParam.setHead(url);
                            Glide.with(RecruitPersonInfoActivity.this).load(file)
                                    .error(R.mipmap.icon_def_person).circleCrop().into(ivAvatar);
                        });
                    }

                    @Override
                    public void onFailure() {
                        // On failure head keeps its previous value, so a save still sends the old
                        // avatar.
                        runOnUiThread(() -> ToastUtils.showShort("头像上传失败"));
                    }
                });
                oss.startUpload(YHDApplication.getInstance().getLastName(file), file);
            }
        });
        chosePhotoDialog.show();
    }

    /**
     * EventBus delivers this on the main thread, so the label can be updated directly. A null
     * event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stringEvent(AsPositionEvent positionEvent) {
        if (positionEvent != null) {
            TextViewUtil.setText(tvPosition, "%s", positionEvent.getPosition());
            personInfoParam.setPosition(positionEvent.getPosition());
        }
    }

    @Override
    public void onFail(String msg) {
        // The message is ignored. Closing the dialog lets the user edit and save again.
        loadingDialog.close();
    }
}
