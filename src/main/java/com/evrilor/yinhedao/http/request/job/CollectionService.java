/*
 * Declares the Retrofit POST endpoints for a job seeker's saved jobs and companies: saving,
 * listing page by page and deleting job collections, and saving and listing company collections.
 */
package com.evrilor.yinhedao.http.request.job;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.Page;
import com.evrilor.yinhedao.job.mvp.entity.mine.collection.CollectionCompanyBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.collection.CollectionJobBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.collection.DelCollectionJob;
import com.evrilor.yinhedao.job.mvp.entity.mine.collection.SaveCollectionCompany;
import com.evrilor.yinhedao.job.mvp.entity.mine.collection.SaveCollectionJob;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CollectionService {
    String SAVE_COLLECTION_JOB = "app/api/job/collection/saveJobCollection";
    //获取收藏职位列表
    String GET_COLLECTION_JOB_LIST = "app/api/job/collection/getJobCollectionList";
    String DEL_COLLECTION_JOB = "app/api/job/collection/delJobCollectionById";

    /**
     * Same path as CompanyService.SAVE_COMPANY_COLLCETION, so both interfaces reach one endpoint
     * with different body types.
     */
    String SAVE_COLLECTION_COMPANY = "app/api/jobseeker/company/savecompanycollection";
    //获取收藏的公司
    String GET_COLLECTION_COMPANY_LIST = "app/api/jobseeker/company/getcollectioncompanys";

    @POST(SAVE_COLLECTION_JOB)
    Observable<Response<Object>> saveCollectionJob(@Body SaveCollectionJob saveCollectionJob);

    /**
     * Both list calls take the shared Page body, so the same paging object can drive either list.
     */
    @POST(GET_COLLECTION_JOB_LIST)
    Observable<Response<CollectionJobBean>> getCollectionJobList(@Body Page page);

    /**
     * Deletion sends a DelCollectionJob rather than the SaveCollectionJob used to save; company
     * collections have no delete endpoint here.
     */
    @POST(DEL_COLLECTION_JOB)
    Observable<Response<Object>> delCollectionJob(@Body DelCollectionJob delCollectionJob);

    @POST(SAVE_COLLECTION_COMPANY)
    Observable<Response<Object>> saveCollectionCompanys(@Body SaveCollectionCompany saveCollectionCompany);

    @POST(GET_COLLECTION_COMPANY_LIST)
    Observable<Response<CollectionCompanyBean>> getCollectionCompanysList(@Body Page page);

}
