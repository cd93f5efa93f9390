/*
 * Loads the current account's job-seeker or recruiter profile and switches between these two
 * identities, each as one RxJava request built by InfoModel. Every request passes through
 * ResponseTransformer.handleResult and then the injected scheduler provider, is registered with
 * the inherited add, and ends either in a view callback or in onFail. The two profile loaders also
 * write the profile and account id into the YHDApplication singleton. When asked to switch, they
 * also store the token and login type there before opening the start screen of that identity.
 * switchIdentity only logs out of the chat client and hands the new login result to the view.
 */
package com.evrilor.yinhedao.job.mvp.presenter.mine;

import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.evrilor.yinhedao.common.BasePresenter;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.Exception.ApiException;
import com.evrilor.yinhedao.http.response.ResponseTransformer;
import com.evrilor.yinhedao.http.schedulers.BaseSchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.InfoContract;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.emnu.LoginType;
import com.evrilor.yinhedao.job.mvp.entity.login.AccountLoginBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.jobIntention.SwitchIdentity;
import com.evrilor.yinhedao.job.mvp.model.mine.InfoModel;
import com.evrilor.yinhedao.job.mvp.model.mine.JobSeekerInfoBean;
import com.evrilor.yinhedao.job.ui.HomeActivity;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.RecruitMessageInfo;
import com.evrilor.yinhedao.recruit.ui.RecruitHomeActivity;
import com.evrilor.yinhedao.recruit.ui.company.CompanyStateActivity;
import com.evrilor.yinhedao.recruit.ui.company.CreateCompanyActivity;
import com.hyphenate.chat.EMClient;

import io.reactivex.functions.Consumer;

public class InfoPresenter extends BasePresenter implements InfoContract.Presenter {


    private InfoContract.View view;
    /**
     * The model is created here, while the scheduler provider comes from the caller, so threading
     * is the only collaborator chosen outside this class.
     */
    private InfoModel infoModel;
    private BaseSchedulerProvider schedulerProvider;

    public InfoPresenter(InfoContract.View view, BaseSchedulerProvider schedulerProvider) {
        this.view = view;
        this.infoModel = new InfoModel();
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Every error path in this class ends here, and the message goes to the view unchanged.
     */
    @Override
    public void onFail(String error) {
        this.view.onFail(error);
    }

    /**
     * Fetches the job-seeker profile for token. With isSwitch false it only caches the profile and
     * account id. With isSwitch true and a non-null result it also makes token the app's current
     * token, sets the login type to PERSON and opens HomeActivity.
     */
    public void getMyJobSeekerInfo(Token token, boolean isSwitch) {

        add(infoModel.getMyJobSeekerInfo(token)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<JobSeekerInfoBean>() {
                               @Override
                               public void accept(JobSeekerInfoBean jobSeekerInfoBean) throws Exception {
                                   // The view is told first, ahead of the null check below; the
                                   // application cache is filled only for a non-null bean.
                                   view.OnJobSeekerInfoBeanSuccess(jobSeekerInfoBean);
                                   if (null != jobSeekerInfoBean) {
                                       YHDApplication.getInstance().setJobSeekerInfoBean(jobSeekerInfoBean);
                                       // The account id is kept as text, so a numeric id of 42 is
                                       // stored as "42".
                                       YHDApplication.getInstance().setAccountId(String.valueOf(jobSeekerInfoBean.getAccountId()));
                                   }

                                   // Token and login type are written before HomeActivity is
                                   // started, so the singleton already holds the new identity when
                                   // that screen opens.
                                   if (null != jobSeekerInfoBean && isSwitch) {
                                       YHDApplication.getInstance().setToken(token);
                                       YHDApplication.getInstance().setLoginType(LoginType.PERSON);
                                       ActivityUtils.startActivity(HomeActivity.class);
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // An ApiException supplies its own display message; any other
                                   // throwable is reported with a fixed generic failure text.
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
     * Requests a login under the other identity. A non-null request is stamped with terminal
     * "ANDROID" first; a null request skips the stamp and is handed to the model as is.
     */
    public void switchIdentity(SwitchIdentity switchIdentity) {
        if (null != switchIdentity) {
            switchIdentity.setTerminal("ANDROID");
        }

        add(infoModel.switchIdentity(switchIdentity)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<AccountLoginBean>() {
                               @Override
                               public void accept(AccountLoginBean accountLoginBean) throws Exception {
                                   // The chat client is logged out before the view receives the
                                   // new login bean, so the previous identity's chat session is
                                   // ended first.
                                   EMClient.getInstance().logout(true);
                                   view.OnSwitchIdentitySuccess(accountLoginBean);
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
     * Recruiter counterpart of getMyJobSeekerInfo: it caches the profile and account id. With
     * isSwitch true it also stores the token and login type ENT, then picks the next screen from
     * the company data.
     */
    public void getRecruitMessageInfo(Token token, boolean isSwitch) {
        add(infoModel.getRecruitMessageInfo(token)
                .compose(ResponseTransformer.handleResult())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(new Consumer<RecruitMessageInfo>() {
                               @Override
                               public void accept(RecruitMessageInfo recruitMessageInfo) throws Exception {
                                   view.OnRecruitMessageInfoSuccess(recruitMessageInfo);
                                   if (null != recruitMessageInfo) {
                                       YHDApplication.getInstance().setRecruitMessageInfo(recruitMessageInfo);
                                       YHDApplication.getInstance().setAccountId(String.valueOf(recruitMessageInfo.getAccountId()));
                                   }

                                   if (null != recruitMessageInfo && isSwitch) {
                                       YHDApplication.getInstance().setToken(token);
                                       YHDApplication.getInstance().setLoginType(LoginType.ENT);

                                       // An empty or null company id opens CreateCompanyActivity
                                       // and leaves HomeActivity open. Otherwise license state 0
                                       // or 2 opens CompanyStateActivity and 1 opens
                                       // RecruitHomeActivity, each also closing HomeActivity.
                                       // Example: companyId "" leads to company creation, while a
                                       // set companyId with state 2 leads to the company state
                                       // screen. Any other state starts no screen, although token
                                       // and login type have already been changed.
                                       if (TextUtils.isEmpty(recruitMessageInfo.getCompanyId())) {
                                           ActivityUtils.startActivity(CreateCompanyActivity.class);
                                       } else if (recruitMessageInfo.getBusinessLicenseState() == 0) {
                                           ActivityUtils.startActivity(CompanyStateActivity.class);

                                           // Finishing HomeActivity after starting the recruiter
                                           // screen keeps the job-seeker home from staying in the
                                           // back stack.
                                           ActivityUtils.finishActivity(HomeActivity.class);
                                       } else if (recruitMessageInfo.getBusinessLicenseState() == 1) {
                                           ActivityUtils.startActivity(RecruitHomeActivity.class);

                                           ActivityUtils.finishActivity(HomeActivity.class);
                                       } else if (recruitMessageInfo.getBusinessLicenseState() == 2) {

                                           ActivityUtils.startActivity(CompanyStateActivity.class);

                                           ActivityUtils.finishActivity(HomeActivity.class);
                                       }
                                   }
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
