/*
 * Contract for an interview list grouped by month. The Model fetches the months to show from a
 * MonthTimeParam, and the awaiting or finished interviews from an InterviewAwaitOrFinishParam.
 * Results reach the View through OnGetMonthTime and OnInterviewAwaitOrFinishList, and errors
 * through onFail.
 */
package com.evrilor.yinhedao.recruit.mvp.contract.mine.Interviewed;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.InterviewAwaitOrFinishBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.InterviewAwaitOrFinishParam;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.MonthTimeBean;
import com.evrilor.yinhedao.recruit.mvp.entity.mine.MonthTimeParam;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;

public interface InterviewedListContract {
    interface View {
        void onFail(String err);
        void OnGetMonthTime(List<MonthTimeBean> monthTimeBeans);
        void OnInterviewAwaitOrFinishList(InterviewAwaitOrFinishBean interviewAwaitOrFinishBean);

    }

    interface Presenter {
        void onFail(String err);
    }

    interface Model {
        /**
         * The months arrive as a List inside the Response, matching the argument type of the
         * View's OnGetMonthTime.
         */
        Observable<Response<List<MonthTimeBean>>> getMonthTime(MonthTimeParam monthTimeParam);
        Observable<Response<InterviewAwaitOrFinishBean>> getInterviewAwaitOrFinish(@Body InterviewAwaitOrFinishParam awaitOrFinishParam);
    }
}
