/*
 * Edits one work-experience entry of a resume. When a WorkExperienceDetailBean is passed under
 * EXTRA_OBJECT, the entry is fetched through the presenter and the form is filled from it;
 * otherwise a new bean is made, with the end label showing 至今. Tapping a row opens an editor
 * screen or a date dialog, and the chosen values come back through the @Subscribe handlers or the
 * dialog callbacks, each writing both the label and the shared bean. Save sends the whole bean
 * through the presenter and delete sends only the work id. On success either action closes the
 * screen, and finish posts a RefreshEvent tagged with TAG.
 */
package com.evrilor.yinhedao.job.ui.resume;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Switch;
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
import com.evrilor.yinhedao.job.mvp.contract.mine.resume.WorkExperienceContract;
import com.evrilor.yinhedao.job.mvp.entity.common.IndustryBean;
import com.evrilor.yinhedao.job.mvp.entity.common.IndustryEvent;
import com.evrilor.yinhedao.job.mvp.entity.common.IndustryTwoBean;
import com.evrilor.yinhedao.job.mvp.entity.common.PositionStair2Bean;
import com.evrilor.yinhedao.job.mvp.entity.common.PositionStairBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.jobIntention.CareerEvent;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.RefreshEvent;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.WorkCompanyNameEvent;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.WorkContentEvent;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.WorkDepartmentEvent;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.WorkExperienceDelete;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.WorkExperienceDetailBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.WorkExperienceGet;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.WorkPositionNameEvent;
import com.evrilor.yinhedao.job.mvp.presenter.mine.resume.WorkExperiencePresenter;
import com.evrilor.yinhedao.job.ui.common.IndustryActivity;
import com.evrilor.yinhedao.job.ui.common.PositionActivity;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.dialog.EndTimeDialog;
import com.evrilor.yinhedao.widget.dialog.StartTimeDialog;

import java.io.Serializable;
import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddWorkExperienceActivity extends BaseMVPActivity implements WorkExperienceContract.View {

  /**
   * Sent as the "tag" extra to the industry and position pickers and compared with the tag on the
   * events they return, so events carrying a different tag are ignored. It is also carried by
   * every RefreshEvent posted here.
   */
  public static final String TAG = "AddWorkExperienceActivity";
  /**
   * Intent key for an existing entry to edit; a missing extra, or a value of another type, opens
   * an empty form.
   */
  public static final String EXTRA_OBJECT = "bean";

  @BindView(R.id.status_bar_view)
  View statusBarView;

  @BindView(R.id.ly_workCompanyName)
  ConstraintLayout lyWorkCompanyName;
  @BindView(R.id.tv_workCompanyName)
  TextView tvWorkCompanyName;

  @BindView(R.id.ly_companyIndustry)
  ConstraintLayout lyCompanyIndustry;
  @BindView(R.id.tv_companyIndustry)
  TextView tvCompanyIndustry;

  @BindView(R.id.ly_workPostionType)
  ConstraintLayout lyWorkPostionType;
  @BindView(R.id.tv_workPostionType)
  TextView tvWorkPostionType;

  @BindView(R.id.ly_workPositionName)
  ConstraintLayout lyWorkPositionName;
  @BindView(R.id.tv_workPositionName)
  TextView tvWorkPositionName;

  @BindView(R.id.ly_workDepartment)
  ConstraintLayout lyWorkDepartment;
  @BindView(R.id.tv_workDepartment)
  TextView tvWorkDepartment;

  @BindView(R.id.ly_workContent)
  ConstraintLayout lyWorkContent;
  @BindView(R.id.tv_workContent)
  TextView tvWorkContent;

  @BindView(R.id.tv_workStartTime)
  TextView tvWorkStartTime;
  @BindView(R.id.tv_workEndTime)
  TextView tvWorkEndTime;
  @BindView(R.id.sw_black)
  Switch swBlack;

  @BindView(R.id.tv_delete)
  AppCompatTextView tvDelete;
  @BindView(R.id.tv_save)
  AppCompatTextView tvSave;

  @BindView(R.id.tv_title)
  AppCompatTextView tvTitle;

  private StartTimeDialog startTimeDialog;
  private EndTimeDialog endTimeDialog;


  /**
   * The entry being edited, shared by every listener and subscriber, which write straight into it.
   * When editing an existing entry it stays null until the fetch in onCreate returns.
   */
  private WorkExperienceDetailBean workExperienceDetailBean;
  /**
   * Set in initPresenter; every server call in this screen (fetch, save, delete) goes through it.
   */
  private WorkExperiencePresenter workExperiencePresenter;

  @Override
  public void finish() {
    super.finish();
    // Every close that goes through finish posts this event, including the back button, whose
    // handler calls onBackPressed.
    EventBus.getDefault().post(new RefreshEvent(TAG));
  }

  @Override
  protected void initPresenter() {
    workExperiencePresenter = new WorkExperiencePresenter(this, SchedulerProvider.getInstance());
    addToPresenterManager(workExperiencePresenter);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    // Each dialog field stays null unless its time row was tapped, and it holds only the most
    // recently built dialog.
    resetDialog(startTimeDialog);
    resetDialog(endTimeDialog);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_add_work_experience);

    // Sizes the placeholder statusBarView to the status bar through the base class's immersionBar.
    immersionBar.statusBarView(statusBarView).init();
    TextViewUtil.setText(tvTitle, getString(R.string.title_activity_add_work_experience));

    // getSerializableExtra gives null when no extra was passed, which fails the instanceof test
    // and takes the new-entry branch.
    Serializable serializable = getIntent().getSerializableExtra(EXTRA_OBJECT);
    if(serializable instanceof WorkExperienceDetailBean){
      WorkExperienceGet workExperienceGet = new WorkExperienceGet();
      // The request uses only the token and the work id of the passed bean; the passed bean's
      // other fields are replaced by the fetched one.
      workExperienceGet.setToken(YHDApplication.getInstance().getToken().getToken());
      workExperienceGet.setWorkId(((WorkExperienceDetailBean) serializable).getWorkId());

      workExperiencePresenter.getWorkExperience(
        workExperienceGet,
        new WorkExperiencePresenter.OnWorkExperienceDetailListener() {
        @Override
        public void workExperienceDetail(WorkExperienceDetailBean workExperienceDetailBean) {
          // The fetched bean gets the current token before replacing the field, because save sends
          // this bean as it is.
          workExperienceDetailBean.setToken(YHDApplication.getInstance().getToken().getToken());
          AddWorkExperienceActivity.this.workExperienceDetailBean = workExperienceDetailBean;
          // This is the only call to initView, so a new entry keeps the layout's own text except
          // for the end-time label.
          initView();
        }
      });
    }
    else{
      workExperienceDetailBean = new WorkExperienceDetailBean();
      workExperienceDetailBean.setToken(YHDApplication.getInstance().getToken().getToken());
      // For a new entry the label shows 至今 while the bean holds EndTimeDialog.getCurTime(), so the
      // saved value is not the label text.
      TextViewUtil.setText(tvWorkEndTime, "至今");
      workExperienceDetailBean.setWorkEndTime(EndTimeDialog.getCurTime());
    }

    // Listeners are attached right away in both branches; in edit mode a save tap before the fetch
    // returns finds a null bean and does nothing.
    initOnClick();
  }

  @OnClick(R.id.iv_back)
  public void ivBack(View view){
    onBackPressed();
  }

  /**
   * Copies the bean into the labels, and its block flag into the switch.
   */
  private void initView(){

    TextViewUtil.setText(tvWorkCompanyName, "%s", workExperienceDetailBean.getWorkCompanyName());
    // The industry and post-type labels read the ...Str getters, which are separate from the
    // comma-joined id strings that the event handlers store through setCompanyIndustry and
    // setWorkPostionType.
    TextViewUtil.setText(tvCompanyIndustry, "%s", workExperienceDetailBean.getCompanyIndustryStr());
    TextViewUtil.setText(tvWorkPostionType, "%s", workExperienceDetailBean.getWorkPostionTypeStr());
    TextViewUtil.setText(tvWorkPositionName, "%s", workExperienceDetailBean.getWorkPositionName());
    TextViewUtil.setText(tvWorkDepartment, "%s", workExperienceDetailBean.getWorkDepartment());
    TextViewUtil.setText(tvWorkContent, "%s", workExperienceDetailBean.getWorkContent());
    TextViewUtil.setText(tvWorkStartTime, "%s", workExperienceDetailBean.getWorkStartTime());
    TextViewUtil.setText(tvWorkEndTime, "%s", workExperienceDetailBean.getWorkEndTime());
    // Only isBlack == 1 turns the switch on; save writes the value back as 1 or 0.
    swBlack.setChecked(workExperienceDetailBean.getIsBlack() == 1);
  }

  private void initOnClick(){
    //保存
    ClickUtils.applySingleDebouncing(tvSave, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if(workExperienceDetailBean == null){
          return;
        }

        showLoadingDialog();

        // The switch state reaches the bean only here, at save time; toggling it alone changes
        // nothing until save.
        workExperienceDetailBean.setIsBlack(swBlack.isChecked()?1:0);
        workExperiencePresenter.saveWorkExperience(workExperienceDetailBean, new OnDefListener() {
          @Override
          public void success() {
            loadingDialog.close();
            finish();
            EventBus.getDefault().post(new RefreshEvent(TAG));
          }
          @Override
          public void err() {
            // On failure only the loading dialog closes; the screen stays open and the bean keeps
            // its edits for another try.
            loadingDialog.close();
          }
        });
      }
    });

    //删除
    ClickUtils.applySingleDebouncing(tvDelete, new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        // A new entry has no work id yet, so delete stops here with a toast instead of calling the
        // server.
        if(workExperienceDetailBean == null || TextUtils.isEmpty(workExperienceDetailBean.getWorkId())){
          ToastUtils.showShort("当前不可删除");
          return;
        }

        showLoadingDialog();

        // The delete request carries only the token and the work id; unsaved edits in the bean are
        // not sent.
        WorkExperienceDelete workExperienceDelete = new WorkExperienceDelete();
        workExperienceDelete.setToken(YHDApplication.getInstance().getToken().getToken());
        workExperienceDelete.setWorkId(workExperienceDetailBean.getWorkId());

        workExperiencePresenter.deleteWorkExperience(workExperienceDelete, new OnDefListener() {
          @Override
          public void success() {
            loadingDialog.close();
            // Closing through finish posts the RefreshEvent, so the caller can drop the deleted
            // entry.
            finish();
          }
          @Override
          public void err() {
            loadingDialog.close();
          }
        });
      }
    });

    //工作单位
    ClickUtils.applySingleDebouncing(lyWorkCompanyName, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(AddWorkExperienceActivity.this, WorkCompanyNameActivity.class);
        // The current label text is passed under "string"; the bean changes only when the matching
        // event subscriber below receives a value.
        intent.putExtra("string", tvWorkCompanyName.getText());
        ActivityUtils.startActivity(intent);
      }
    });

    //所属行业
    ClickUtils.applySingleDebouncing(lyCompanyIndustry, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(AddWorkExperienceActivity.this, IndustryActivity.class);
        // The tag lets the IndustryEvent subscriber accept only replies that carry this screen's
        // TAG.
        intent.putExtra("tag", TAG);
        ActivityUtils.startActivity(intent);
      }
    });

    //岗位层级
    ClickUtils.applySingleDebouncing(lyWorkPostionType, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Same tag scheme as the industry picker; the reply is handled by the CareerEvent
        // subscriber.
        Intent intent = new Intent(AddWorkExperienceActivity.this, PositionActivity.class);
        intent.putExtra("tag", TAG);
        ActivityUtils.startActivity(intent);
      }
    });

    //岗位名称
    ClickUtils.applySingleDebouncing(lyWorkPositionName, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(AddWorkExperienceActivity.this, WorkPositionNameActivity.class);
        intent.putExtra("string", tvWorkPositionName.getText());
        ActivityUtils.startActivity(intent);
      }
    });

    //所在部门
    ClickUtils.applySingleDebouncing(lyWorkDepartment, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(AddWorkExperienceActivity.this, WorkDepartmentActivity.class);
        intent.putExtra("string", tvWorkDepartment.getText());
        ActivityUtils.startActivity(intent);
      }
    });

    //工作内容
    ClickUtils.applySingleDebouncing(lyWorkContent, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(AddWorkExperienceActivity.this, WorkContentActivity.class);
        intent.putExtra("string", tvWorkContent.getText());
        ActivityUtils.startActivity(intent);
      }
    });

    //入职时间
    ClickUtils.applySingleDebouncing(tvWorkStartTime, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // A fresh dialog is built on each tap and stored in the field so that onDestroy can reset
        // the latest one.
        startTimeDialog = new StartTimeDialog(
          AddWorkExperienceActivity.this,
          "入职时间");
        startTimeDialog.setOnClickListener(new StartTimeDialog.OnClickListener() {
          @Override
          public void submit(int year, int month, int day) {
            startTimeDialog.dismiss();
            // The month is shifted by one and zero-padded, while the day is dropped: year 2020,
            // month 2 gives "2020.03".
            String _month = new DecimalFormat("00").format(month + 1);
            TextViewUtil.setText(tvWorkStartTime, "%s", year + "." + _month);
            // A new start time clears the end time in both the label and the bean, so the end must
            // be picked again.
            TextViewUtil.setText(tvWorkEndTime, "%s", "");

            // The bean stores the label's text, the same "yyyy.MM" string just built.
            workExperienceDetailBean.setWorkStartTime(tvWorkStartTime.getText().toString());
            workExperienceDetailBean.setWorkEndTime(null);
          }

          @Override
          public void cancel() {
            startTimeDialog.dismiss();
          }
        });
        startTimeDialog.show();
      }
    });

    //离职时间
    ClickUtils.applySingleDebouncing(tvWorkEndTime, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The end dialog is seeded from the start label, so an empty start stops here with a
        // toast.
        String string = tvWorkStartTime.getText().toString();
        if(TextUtils.isEmpty(string)){
          ToastUtils.showShort("请先选择入职时间");
          return;
        }

        // The dot is escaped because split takes a regex: "2020.03" gives ["2020", "03"]. Any text
        // that does not split into exactly two parts opens no dialog and shows no message.
        String[] split = string.split("\\.");
        if(split.length == 2){
          // The start year and month strings are handed to the dialog as they were split, without
          // parsing.
          endTimeDialog = new EndTimeDialog(
            AddWorkExperienceActivity.this,
            "离职时间",
            split[0],
            split[1]);
          endTimeDialog.setOnClickListener(new EndTimeDialog.OnClickListener() {
            @Override
            public void submit(int year, int month, int day) {
              endTimeDialog.dismiss();
              // Same formatting as the start time: year 2021, month 0 gives "2021.01".
              String _month = new DecimalFormat("00").format(month + 1);
              TextViewUtil.setText(tvWorkEndTime, "%s", year + "." + _month);

              // Only the end time is stored; the start time is left unchanged.
              workExperienceDetailBean.setWorkEndTime(tvWorkEndTime.getText().toString());
            }

            @Override
            public void cancel() {
              endTimeDialog.dismiss();
            }
          });
          endTimeDialog.show();
        }
      }
    });
  }

  @Override
  public void onFail(String s) {
    // Failures reported through the contract only close the loading dialog; no message is shown
    // here.
    loadingDialog.close();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void stringEvent(WorkCompanyNameEvent event) {
    // Each of these string handlers writes both the label and the bean, because save sends only
    // the bean.
    if(event != null){
      TextViewUtil.setText(tvWorkCompanyName, "%s", event.getWorkCompanyName());
      workExperienceDetailBean.setWorkCompanyName(event.getWorkCompanyName());
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void stringEvent(WorkPositionNameEvent event) {
    // Unlike the industry and position handlers, the string handlers apply every event of their
    // type without a tag check.
    if(event != null){
      TextViewUtil.setText(tvWorkPositionName, "%s", event.getWorkPositionName());
      workExperienceDetailBean.setWorkPositionName(event.getWorkPositionName());
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void stringEvent(WorkDepartmentEvent event) {
    if(event != null){
      TextViewUtil.setText(tvWorkDepartment, "%s", event.getWorkDepartment());
      workExperienceDetailBean.setWorkDepartment(event.getWorkDepartment());
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void stringEvent(WorkContentEvent event) {
    if(event != null){
      TextViewUtil.setText(tvWorkContent, "%s", event.getWorkContent());
      workExperienceDetailBean.setWorkContent(event.getWorkContent());
    }
  }

  //行业
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void stringEvent(IndustryEvent event) {
    if(event != null){
      // Events with a tag other than this screen's TAG are ignored.
      if(event.getTag().equals(TAG)){
        IndustryBean industry = event.getIndustry();
        IndustryTwoBean industryTwo = event.getIndustryTwo();
        // builder collects names for the label and builder1 the matching trade ids for the bean,
        // joined in the same order: names A and B with ids 1 and 2 give "A,B" and "1,2".
        StringBuilder builder = new StringBuilder();
        StringBuilder builder1 = new StringBuilder();

        if(industry != null){
          builder.append(industry.getName());
          builder1.append(industry.getTradeId());
        }

        // If only the second level is present, both strings start with a comma, such as ",B" and
        // ",2".
        if(industryTwo != null){
          builder.append(",");
          builder.append(industryTwo.getName());

          builder1.append(",");
          builder1.append(industryTwo.getTradeId());
        }

        TextViewUtil.setText(tvCompanyIndustry, "%s", builder);
        // The bean gets the id string, not the names shown in the label.
        workExperienceDetailBean.setCompanyIndustry(builder1.toString());
      }
    }
  }

  //岗位
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void stringEvent(CareerEvent event) {
    if(event != null){
      // Same tag filter as the industry handler.
      if(event.getTag().equals(TAG)){
        PositionStairBean stairBean = event.getPositionStairBean();
        PositionStair2Bean stair2Bean = event.getPositionStair2Bean();
        PositionStair2Bean.PositionRankDictionariesBean positionRankDictionariesBean = event.getPositionRankDictionariesBean();
        // Up to three levels are joined the same way, names for the label and position ids for the
        // bean: "X,Y,Z" and "1,2,3". A missing level is skipped together with its comma.
        StringBuilder builder = new StringBuilder();
        StringBuilder builder1 = new StringBuilder();

        if(stairBean != null){
          builder.append(stairBean.getName());
          builder1.append(stairBean.getPositionId());
        }
        if(stair2Bean != null){
          builder.append(",");
          builder.append(stair2Bean.getName());

          builder1.append(",");
          builder1.append(stair2Bean.getPositionId());
        }
        if(positionRankDictionariesBean != null){
          builder.append(",");
          builder.append(positionRankDictionariesBean.getName());

          builder1.append(",");
          builder1.append(positionRankDictionariesBean.getPositionId());
        }

        TextViewUtil.setText(tvWorkPostionType, "%s", builder);
        // The ids are saved through setWorkPostionType, while initView fills the label from
        // getWorkPostionTypeStr.
        workExperienceDetailBean.setWorkPostionType(builder1.toString());
      }
    }
  }
}
