/*
 * Saves or deletes one job intention for the view through AddJobIntentionModel. Saving first
 * checks the form object from the view in a fixed order. For the first missing field it shows a
 * toast, calls onFail and stops before any request. On success, both operations notify the view
 * and post a RefreshEvent carrying TAG_SAVE on the default EventBus. Errors go to onFail.
 */
package com.evrilor.yinhedao.job.mvp.presenter.mine.JobIntention;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.RefreshEvent;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.JobIntention.AddJobIntentionContract;
import com.evrilor.yinhedao.job.mvp.entity.mine.jobIntention.JobIntentionSaveOrUpdate;
import com.evrilor.yinhedao.job.mvp.model.mine.JobIntention.AddJobIntentionModel;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

public class AddJobIntentionPresenter extends BasePresenter implements AddJobIntentionContract.Presenter {

    private AddJobIntentionContract.View view;
    private AddJobIntentionModel addJobIntentionModel;
    private BaseSchedulerProvider schedulerProvider;
    /**
     * Public so that code outside this presenter can match the tag carried by the refresh events
     * posted after a save or a delete.
     */
    public static  final String TAG_SAVE = "objectiveSaveOrUpdate";

    public AddJobIntentionPresenter(AddJobIntentionContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        this.addJobIntentionModel = new AddJobIntentionModel();
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void onFail(String error) {
        this.view.onFail(error);
    }

    /**
     * Checks run in this order: career type, career, industry, workplace, salary. Each failure
     * shows its own toast, reports a generic failure to the view and returns without sending
     * anything.
     */
    public void objectiveSaveOrUpdate() {
        JobIntentionSaveOrUpdate jobIntentionSaveOrUpdate = view.getJobIntentionSaveOrUpdate();
        // Career type is tested against null only, while the string fields below use
        // TextUtils.isEmpty, where both null and "" count as missing.
        if (null != jobIntentionSaveOrUpdate && jobIntentionSaveOrUpdate.getCareerType() == null) {
            ToastUtils.showShort("请选择求职类型");
            onFail("失败");
            return;
        }
        if (null != jobIntentionSaveOrUpdate && TextUtils.isEmpty(jobIntentionSaveOrUpdate.getCareer())) {
            ToastUtils.showShort("请选择期望职位");
            onFail("失败");
            return;
        }
        if (null != jobIntentionSaveOrUpdate && TextUtils.isEmpty(jobIntentionSaveOrUpdate.getCareerIndustry())) {
            ToastUtils.showShort("请选择期望行业");
            onFail("失败");
            return;
        }
        if (null != jobIntentionSaveOrUpdate && TextUtils.isEmpty(jobIntentionSaveOrUpdate.getCareerWorkplace())) {
            ToastUtils.showShort("请选择工作地");
            onFail("失败");
            return;
        }
        // The salary range is rejected only when both ends are 0. For example, start 0 with end
        // 5000 is accepted.
        if (null != jobIntentionSaveOrUpdate && (jobIntentionSaveOrUpdate.getCareerStartSalary() == 0 && jobIntentionSaveOrUpdate.getCareerEndSalary() == 0)) {
            ToastUtils.showShort("请选择薪资范围");
            onFail("失败");
            return;
        }

        add(addJobIntentionModel.objectiveSaveOrUpdate(jobIntentionSaveOrUpdate)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                               @Override
                               public void accept(Object o) throws Exception {
                                   view.OnObjectiveSaveOrUpdateSuccess();
                                   // The event follows the view callback and carries only the tag,
                                   // so receivers learn that the intentions changed but not which
                                   // one.
                                   EventBus.getDefault().post(new RefreshEvent(TAG_SAVE));
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   if (throwable instanceof ApiException) {
                                       ApiException exception = (ApiException) throwable;
                                       onFail(exception.getDisplayMessage());
                                   } else {
                                       onFail("失败");
                                   }
                               }
                           }

                ));
    }

    /**
     * Deletes the intention object the view supplies. If the view returns null, it shows a toast
     * saying deletion is not possible now and fails without a request. getJobIntentionDel is
     * called twice, once for the check and once for the request, so the view must return the same
     * object both times.
     */
    public void objectiveDel() {
        if (null ==view.getJobIntentionDel()){
            ToastUtils.showShort("当前不可删除");
            onFail("失败");
            return;
        }
        add(addJobIntentionModel.objectiveDel(view.getJobIntentionDel())
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<Object>() {
                               @Override
                               public void accept(Object o) throws Exception {
                                   view.OnObjectiveDelSuccess();
                                   // Delete posts the same TAG_SAVE event as save, so one
                                   // subscriber handles both changes.
                                   EventBus.getDefault().post(new RefreshEvent(TAG_SAVE));
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   if (throwable instanceof ApiException) {
                                       ApiException exception = (ApiException) throwable;
                                       onFail(exception.getDisplayMessage());
                                   } else {
                                       onFail("失败");
                                   }
                               }
                           }

                ));


    }
}
