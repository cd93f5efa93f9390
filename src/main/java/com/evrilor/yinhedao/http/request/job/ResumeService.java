/*
 * Declares, as a Retrofit interface, the HTTP calls the app uses to read and edit a résumé. These
 * cover settings, personal info, photos, video, advantages and list-style sections such as
 * education, skills, work, projects, works, test scores, training and languages. Each method POSTs
 * its serialized argument to the relative path in the String constant just above it, and returns
 * an RxJava Observable of the shared Response wrapper. Most list-style sections repeat one
 * pattern: a list call taking a Token, a save call, a delete call taking its own delete type, and
 * a hide call taking the shared ISHide; some sections add a call that fetches one item. The
 * interface keeps no state, so any ordering, such as reloading a list after a save, is left to the
 * caller.
 */
package com.evrilor.yinhedao.http.request.job;

import com.evrilor.yinhedao.http.response.Response;
import com.evrilor.yinhedao.job.mvp.entity.common.ISHide;
import com.evrilor.yinhedao.job.mvp.entity.common.Token;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.CertificateBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.CertificateDelete;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.CertificateDetailBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.CertificateGet;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.EducationExperience;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.EducationExperienceBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.EducationExperienceDelete;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.GetAdvantageBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.Homepage;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.IndividualworkCountBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.IndividualworkDelete;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.IndividualworkDetailBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.IndividualworksBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.LanguageAbilityBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.LanguageAbilityDelete;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.LanguageAbilityDetailBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.LanguageAbilityGet;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.PersonExtinfo;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.PersonSingleHide;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.PersonageEvaluationBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.PersonalInfoBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.ProjectExperienceBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.ProjectExperienceDelete;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.ProjectExperienceDetailBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.ProjectExperienceGet;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.ResumeIsAllHide;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.ResumeSetGet;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.ResumeSetTop;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.SaveAdvantage;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.SavePersonalInfo;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.SetAutoRefresh;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.SetHideAdvantage;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.SkillBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.SkillDelete;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.SkillDetailBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.TrainingeExperienceBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.TrainingeExperienceDelete;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.TrainingeExperienceDetailBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.TrainingeExperienceGet;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.VideoBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.VideoSave;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.WorkExperienceBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.WorkExperienceDelete;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.WorkExperienceDetailBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.WorkExperienceGet;
import com.evrilor.yinhedao.job.mvp.entity.resume.CertificatePhotoBean;
import com.evrilor.yinhedao.job.mvp.entity.resume.DeleteLifePhoto;
import com.evrilor.yinhedao.job.mvp.entity.resume.DeletePhoto;
import com.evrilor.yinhedao.job.mvp.entity.resume.HomepageBean;
import com.evrilor.yinhedao.job.mvp.entity.resume.LifePhotoBean;
import com.evrilor.yinhedao.job.mvp.entity.resume.ResumeDetail;
import com.evrilor.yinhedao.job.mvp.entity.resume.SaveCertificatePhoto;
import com.evrilor.yinhedao.job.mvp.entity.resume.SavePhoto;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ResumeService {

    //简历部分--------------------------------------------------------------------------------

    /**
     * 设置置顶功能
     */
    String SET_TOP = "app/api/jobseeker/resume/setting/settop";
    /**
     * Because the type argument is Object, the reply's payload is not mapped to a model type, so
     * callers can only act on the wrapper. The same holds wherever Object appears below.
     */
    @POST(SET_TOP)
    Observable<Response<Object>> setTop(@Body ResumeSetTop resumeSetTop);


    /**
     * 获取简历设置
     */
    String GET_SETING = "app/api/jobseeker/resume/setting/getsetting";
    /**
     * Sends only the Token and returns ResumeSetGet. It is the read counterpart of setTop,
     * setRefresh and setAllHide, whose paths share its setting segment.
     */
    @POST(GET_SETING)
    Observable<Response<ResumeSetGet>> getSetting(@Body Token token);

    /**
     * 获取简历详情
     */
    String GET_RESUME_DETAIL = "app/api/jobseeker/resume/getmyresumedetail";
    /**
     * Returns the whole résumé as one ResumeDetail, keyed only by the Token, while the section
     * calls below fetch and write parts separately.
     */
    @POST(GET_RESUME_DETAIL)
    Observable<Response<ResumeDetail>> getResumeDetail(@Body Token token);

    /**
     * 获取个人信息
     */
    String GET_PERSONAL_INFO = "app/api/jobseeker/resume/getpersonalinfo";
    /**
     * The reply type PersonalInfoBean is not the SavePersonalInfo type that savePersonalInfo
     * sends, so an edit has to copy fields from one type into the other before saving.
     */
    @POST(GET_PERSONAL_INFO)
    Observable<Response<PersonalInfoBean>> getPersonalInfo(@Body Token token);

    /**
     * 保存简历个人信息
     */
    String SAVE_PERSONAL_INFO = "app/api/jobseeker/resume/savepersonalinfo";
    /**
     * The converter registered on the Retrofit instance turns SavePersonalInfo into the request
     * body, so that class's fields decide what is sent.
     */
    @POST(SAVE_PERSONAL_INFO)
    Observable<Response<Object>> savePersonalInfo(@Body SavePersonalInfo savePersonalInfo);

    /**
     * 设置单条信息隐藏
     */
    String SET_SINGLE_HIDE = "app/api/jobseeker/resume/setsinglehide";
    /**
     * PersonSingleHide is both the body here and the reply type of setExtinfoHide, so changing
     * that class affects both calls.
     */
    @POST(SET_SINGLE_HIDE)
    Observable<Response<Object>> setSingleHide(@Body PersonSingleHide personSingleHide);

    /**
     * 设置刷新时间
     */
    String SET_REFRESH = "app/api/jobseeker/resume/setting/setrefresh";
    /**
     * Belongs to the same settings path group as setTop. Its body type SetAutoRefresh is used by
     * no other call in this interface.
     */
    @POST(SET_REFRESH)
    Observable<Response<Object>> setRefresh(@Body SetAutoRefresh setAutoRefresh);

    /**
     * 删除简历
     */
    String DELETER_RESUME = "app/api/jobseeker/resume/setting/deleteresume";
    /**
     * Takes nothing but the Token, so no résumé identifier travels in a typed field. Each
     * subscription to the returned Observable sends a new request, so subscribing twice sends the
     * delete twice.
     */
    @POST(DELETER_RESUME)
    Observable<Response<Object>> deleteResume(@Body Token token);

    /**
     * 获取证书照
     */
    String GET_CERTIFICATE_PHOTO = "app/api/jobseeker/resume/personalcertificatephoto/getpersonalcertificatephoto";
    /**
     * Returns a bare list of CertificatePhotoBean.ListBean, which is the nested item type of the
     * CertificatePhotoBean that listCertificatePhoto returns.
     */
    @POST(GET_CERTIFICATE_PHOTO)
    Observable<Response<List<CertificatePhotoBean.ListBean>>> getCertificatePhoto(@Body Token token);

    /**
     * 查询证书照列表
     */
    String LIST_CERTIFICATE_PHOTO = "app/api/jobseeker/resume/personalcertificatephoto/listpersonalcertificatephoto";
    /**
     * Like getCertificatePhoto, it sends only the Token. The two differ only in reply shape: this
     * one keeps the outer CertificatePhotoBean around the items.
     */
    @POST(LIST_CERTIFICATE_PHOTO)
    Observable<Response<CertificatePhotoBean>> listCertificatePhoto(@Body Token token);

    /**
     * 保存证书照
     */
    String SAVE_CERTIFICATE_PHOTO = "/app/api/jobseeker/resume/personalcertificatephoto/updatepersonalcertificatephoto";
    /**
     * Unlike the other paths, this one starts with a slash, so Retrofit resolves it from the host
     * root instead of appending it to the base URL's path. The two results agree only when the
     * base URL has no path.
     */
    @POST(SAVE_CERTIFICATE_PHOTO)
    Observable<Response<Object>> saveCertificatePhoto(@Body SaveCertificatePhoto saveIndividualworks);

    /**
     * 设置证书照隐藏
     */
    String SET_HIDE_CERTIFICATE_PHOTO = "app/api/jobseeker/resume/personalcertificatephoto/sethidepersonalcertificatephoto";
    /**
     * ISHide is the body shared by most section hide calls, so only the path tells the server
     * which section the flag applies to.
     */
    @POST(SET_HIDE_CERTIFICATE_PHOTO)
    Observable<Response<Object>> setHideCertificatePhoto(@Body ISHide ISHide);

    /**
     * 删除证书照
     */
    String DELETE_CERTIFICATE_PHOTO = "app/api/jobseeker/resume/personalcertificatephoto/deletepersonalcertificatephoto";
    /**
     * Takes DeletePhoto, while the life-photo delete takes DeleteLifePhoto, so the compiler will
     * not accept one body in place of the other.
     */
    @POST(DELETE_CERTIFICATE_PHOTO)
    Observable<Response<Object>> deleteCertificatePhoto(@Body DeletePhoto deletePhoto);

    /**
     * 设置是否全部隐藏
     */
    String SET_ALL_HIDE = "app/api/jobseeker/resume/setting/setallhide";
    /**
     * An account-wide counterpart to the per-section hide calls: a single ResumeIsAllHide body
     * sent to the settings path group.
     */
    @POST(SET_ALL_HIDE)
    Observable<Response<Object>> setAllHide(@Body ResumeIsAllHide resumeIsAllHide);

    /**
     * 查询我的优势填写
     */
    String GET_ADVANTAGE = "app/api/jobseeker/resume/advantage/getadvantage";
    /**
     * The read side of saveAdvantage. GetAdvantageBean comes back here, while SaveAdvantage is
     * what gets sent.
     */
    @POST(GET_ADVANTAGE)
    Observable<Response<GetAdvantageBean>> getAdvantage(@Body Token token);

    /**
     * 保存自我优势
     */
    String SAVE_ADVANTAGE = "app/api/jobseeker/resume/advantage/saveadvantage";
    /**
     * Nothing typed comes back, so current content has to be read again with getAdvantage.
     */
    @POST(SAVE_ADVANTAGE)
    Observable<Response<Object>> saveAdvantage(@Body SaveAdvantage saveAdvantage);

    /**
     * 设置自我优势隐藏
     */
    String SET_HIDE_ADVANTAGE = "app/api/jobseeker/resume/advantage/sethideadvantage";
    /**
     * Hiding advantages uses SetHideAdvantage rather than the ISHide taken by section hide calls
     * such as setHideVideo.
     */
    @POST(SET_HIDE_ADVANTAGE)
    Observable<Response<Object>> setHideAdvantage(@Body SetHideAdvantage setHideAdvantage);

    /**
     * 获取生活照
     */
    String GET_LIFE_PHOTO = "app/api/jobseeker/resume/lifephoto/getlifephoto";
    /**
     * Mirrors getCertificatePhoto: a bare list of LifePhotoBean.ListBean, requested with the Token
     * alone.
     */
    @POST(GET_LIFE_PHOTO)
    Observable<Response<List<LifePhotoBean.ListBean>>> getLifePhoto(@Body Token token);

    /**
     * 查询生活照列表
     */
    String LIST_LIFE_PHOTO = "app/api/jobseeker/resume/lifephoto/listlifephoto";
    /**
     * Has the same reply shape as listCertificatePhoto, with LifePhotoBean as the outer type.
     */
    @POST(LIST_LIFE_PHOTO)
    Observable<Response<LifePhotoBean>> listLifePhoto(@Body Token token);

    /**
     * 保存生活照
     */
    String SAVE_LIFE_PHOTO = "app/api/jobseeker/resume/lifephoto/updatelifephoto";
    /**
     * The body is SavePhoto, not SaveCertificatePhoto. Unlike the certificate-photo save path,
     * this path has no leading slash and is appended to the base URL's path.
     */
    @POST(SAVE_LIFE_PHOTO)
    Observable<Response<Object>> saveLifePhoto(@Body SavePhoto savePhoto);

    /**
     * 设置生活照隐藏
     */
    String SET_HIDE_LIFE_PHOTO = "app/api/jobseeker/resume/lifephoto/sethidelifephoto";
    /**
     * Reuses ISHide; only the life-photo path separates this flag from the certificate-photo one.
     */
    @POST(SET_HIDE_LIFE_PHOTO)
    Observable<Response<Object>> setHideLifePhoto(@Body ISHide isHide);

    /**
     * 删除生活照
     */
    String DELETE_LIFE_PHOTO = "app/api/jobseeker/resume/lifephoto/deletelifephoto";
    @POST(DELETE_LIFE_PHOTO)
    Observable<Response<Object>> deleteLifePhoto(@Body DeleteLifePhoto deletePhoto);

    /**
     * 个人视频介绍获取
     */
    String GET_VIDEO = "app/api/jobseeker/resume/personalvideointroduction/getpersonalvideointroduction";
    /**
     * Returns a single VideoBean requested with only the Token, whereas the photo sections also
     * offer a list form.
     */
    @POST(GET_VIDEO)
    Observable<Response<VideoBean>> getVideo(@Body Token token);

    /**
     * 保存个人视频介绍
     */
    String SAVE_VIDEO = "app/api/jobseeker/resume/personalvideointroduction/savepersonalvideointroduction";
    /**
     * VideoSave goes out here, while VideoBean is what getVideo returns, so an edit has to convert
     * between the two types.
     */
    @POST(SAVE_VIDEO)
    Observable<Response<Object>> saveVideo(@Body VideoSave video);

    /**
     * 设置个人视频介绍隐藏
     */
    String SET_HIDE_VIDEO = "app/api/jobseeker/resume/personalvideointroduction/sethidepersonalvideointroduction";
    /**
     * The video's hide flag goes through ISHide, as the photo sections' flags do.
     */
    @POST(SET_HIDE_VIDEO)
    Observable<Response<Object>> setHideVideo(@Body ISHide ISHide);

    /**
     * 删除个人视频介绍
     */
    String DELETE_VIDEO = "app/api/jobseeker/resume/personalvideointroduction/deletepersonalvideointroduction";
    /**
     * Takes only the Token, whereas the other section deletes, apart from deleteResume, take a
     * dedicated delete type.
     */
    @POST(DELETE_VIDEO)
    Observable<Response<Object>> deleteVideo(@Body Token token);

    //教育经历部分
    /**
     * 查询教育经历列表
     */
    String LIST_EDUCATION_EXPERIENCE = "app/api/education/experienceList";
    /**
     * Education and skill paths sit under app/api rather than the jobseeker/resume prefix. They
     * are still relative, so they also resolve against the base URL.
     */
    @POST(LIST_EDUCATION_EXPERIENCE)
    Observable<Response<EducationExperienceBean>> listEducationExperience(@Body Token token);

    /**
     * 添加/修改教育经历
     */
    String SAVE_OR_UPDATE_EDUCATION_EXPERIENCE = "app/api/education/experienceSaveOrUpdate";
    /**
     * One path serves both add and edit. The method takes no argument besides the
     * EducationExperience body, so anything that tells the two apart has to travel inside it.
     */
    @POST(SAVE_OR_UPDATE_EDUCATION_EXPERIENCE)
    Observable<Response<Object>> saveOrUpdateEducationExperience(@Body EducationExperience experience);

    /**
     * 删除教育经历
     */
    String DELETE_EDUCATION_EXPERIENCE = "app/api/education/experienceDel";
    /**
     * This section has no call that fetches one item, so an edit or delete starts from an item in
     * the list reply.
     */
    @POST(DELETE_EDUCATION_EXPERIENCE)
    Observable<Response<Object>> deleteEducationExperience(@Body EducationExperienceDelete delete);

    /**
     * 隐藏教育经历
     */
    String SET_HIDE_EDUCATION_EXPERIENCE = "app/api/education/updateIsHideExperience";
    /**
     * Sends ISHide to the education path; the reply is untyped.
     */
    @POST(SET_HIDE_EDUCATION_EXPERIENCE)
    Observable<Response<Object>> setHideEducationExperience(@Body ISHide isHide);

    //技能部分
    /**
     * 查询技能列表
     */
    String LIST_SKILL = "app/api/professional/skillsList";
    /**
     * Skills follow the education pattern: a list fetched with the Token and no call for a single
     * item.
     */
    @POST(LIST_SKILL)
    Observable<Response<SkillBean>> listSkill(@Body Token token);

    /**
     * 添加/修改技能
     */
    String SAVE_SKILL = "app/api/professional/skillsSaveOrUpdate";
    /**
     * SkillDetailBean is the body for both adding and editing, since one path handles both.
     */
    @POST(SAVE_SKILL)
    Observable<Response<Object>> saveSkill(@Body SkillDetailBean detailBean);

    /**
     * 删除技能
     */
    String DELETE_SKILL = "app/api/professional/skillsDel";
    /**
     * SkillDelete is the only argument, so whatever picks the skill to remove travels inside it.
     */
    @POST(DELETE_SKILL)
    Observable<Response<Object>> deleteSkill(@Body SkillDelete delete);

    /**
     * 隐藏技能
     */
    String SET_HIDE_SKILL = "app/api/professional/slillsHide";
    /**
     * Shares ISHide; the path constant is the only thing linking this call to the skill section.
     */
    @POST(SET_HIDE_SKILL)
    Observable<Response<Object>> setHideSkill(@Body ISHide isHide);

    //在职经历部分

    /**
     * 获取工作经历
     */
    String GET_WORK_EXPERIENCE = "app/api/jobseeker/resume/workexperience/getworkexperience";
    /**
     * Unlike the list calls, this one takes WorkExperienceGet to pick one entry. Its reply type is
     * also saveWorkExperience's body, so a fetched entry can be edited and posted back as the same
     * type.
     */
    @POST(GET_WORK_EXPERIENCE)
    Observable<Response<WorkExperienceDetailBean>> getWorkExperience(@Body WorkExperienceGet getParam);

    /**
     * 查询工作经历列表
     */
    String LIST_WORK_EXPERIENCE = "app/api/jobseeker/resume/workexperience/listworkexperience";
    /**
     * Fetches the whole work-experience list with only the Token, wrapped in WorkExperienceBean.
     */
    @POST(LIST_WORK_EXPERIENCE)
    Observable<Response<WorkExperienceBean>> listWorkExperience(@Body Token token);

    /**
     * 保存工作经历
     */
    String SAVE_WORK_EXPERIENCE = "app/api/jobseeker/resume/workexperience/saveworkexperience";
    /**
     * The body has the same type as getWorkExperience's reply; this section has no separate save
     * type.
     */
    @POST(SAVE_WORK_EXPERIENCE)
    Observable<Response<Object>> saveWorkExperience(@Body WorkExperienceDetailBean detailBean);

    /**
     * 删除工作经历
     */
    String DELETE_WORK_EXPERIENCE = "app/api/jobseeker/resume/workexperience/deleteworkexperience";
    /**
     * Deletes through WorkExperienceDelete; the reply carries no typed data.
     */
    @POST(DELETE_WORK_EXPERIENCE)
    Observable<Response<Object>> deleteWorkExperience(@Body WorkExperienceDelete workExperienceDelete);

    /**
     * 隐藏工作经历
     */
    String SET_HIDE_WORK_EXPERIENCE = "app/api/jobseeker/resume/workexperience/sethideworkexperience";
    /**
     * The body type is ISHide, even though the parameter is named workExperienceDelete; the name
     * has no effect on the request.
     */
    @POST(SET_HIDE_WORK_EXPERIENCE)
    Observable<Response<Object>> setHideWorkExperience(@Body ISHide workExperienceDelete);

    //项目经历部分

    /**
     * 查询项目经历列表
     */
    String LIST_PROJECT_EXPERIENCE = "app/api/jobseeker/resume/projectexperience/listprojectexperience";
    /**
     * Fetches project entries with only the Token, in a ProjectExperienceBean wrapper.
     */
    @POST(LIST_PROJECT_EXPERIENCE)
    Observable<Response<ProjectExperienceBean>> listProjectExperience(@Body Token token);

    /**
     * 获取项目经历
     */
    String GET_PROJECT_EXPERIENCE = "app/api/jobseeker/resume/projectexperience/getprojectexperience";
    /**
     * ProjectExperienceGet selects one entry. The ProjectExperienceDetailBean reply is also the
     * type saveProjectExperience sends.
     */
    @POST(GET_PROJECT_EXPERIENCE)
    Observable<Response<ProjectExperienceDetailBean>> getProjectExperience(@Body ProjectExperienceGet get);

    /**
     * 保存项目经历
     */
    String SAVE_PROJECT_EXPERIENCE = "app/api/jobseeker/resume/projectexperience/saveprojectexperience";
    /**
     * Reuses the detail type from getProjectExperience as the save body.
     */
    @POST(SAVE_PROJECT_EXPERIENCE)
    Observable<Response<Object>> saveProjectExperience(@Body ProjectExperienceDetailBean detailBean);

    /**
     * 删除项目经历
     */
    String DELETE_PROJECT_EXPERIENCE = "app/api/jobseeker/resume/projectexperience/deleteprojectexperience";
    /**
     * ProjectExperienceDelete carries the selection for removal.
     */
    @POST(DELETE_PROJECT_EXPERIENCE)
    Observable<Response<Object>> deleteProjectExperience(@Body ProjectExperienceDelete delete);

    /**
     * 隐藏项目经历
     */
    String SET_HIDE_PROJECT_EXPERIENCE = "app/api/jobseeker/resume/projectexperience/sethideprojectexperience";
    /**
     * Another ISHide call, told apart only by its project path.
     */
    @POST(SET_HIDE_PROJECT_EXPERIENCE)
    Observable<Response<Object>> setHideProjectExperience(@Body ISHide ISHide);

    //个人作品部分
    /**
     * 查询个人作品列表信息
     */
    String LIST_INDIVIDUALWORKS = "app/api/jobseeker/resume/individualworks/listindividualworks";
    /**
     * Returns IndividualworksBean, a different type from both IndividualworkCountBean, which
     * getIndividualworks returns, and IndividualworkDetailBean, which save sends.
     */
    @POST(LIST_INDIVIDUALWORKS)
    Observable<Response<IndividualworksBean>> listIndividualworks(@Body Token token);

    /**
     * 查询个人作品
     */
    String GET_INDIVIDUALWORKS = "app/api/jobseeker/resume/individualworks/getindividualworks";
    /**
     * Unlike the get calls in other sections, it sends only the Token, with no item selector, and
     * returns IndividualworkCountBean.
     */
    @POST(GET_INDIVIDUALWORKS)
    Observable<Response<IndividualworkCountBean>> getIndividualworks(@Body Token token);

    /**
     * 保存个人作品
     */
    String SAVE_INDIVIDUALWORKS = "app/api/jobseeker/resume/individualworks/updateindividualworks";
    /**
     * Its path uses an update segment, while the body is IndividualworkDetailBean.
     */
    @POST(SAVE_INDIVIDUALWORKS)
    Observable<Response<Object>> saveIndividualworks(@Body IndividualworkDetailBean saveIndividualworks);

    /**
     * 删除个人作品
     */
    String DELETE_INDIVIDUALWORKS = "app/api/jobseeker/resume/individualworks/deleteindividualworks";
    /**
     * IndividualworkDelete is the body; the reply is untyped.
     */
    @POST(DELETE_INDIVIDUALWORKS)
    Observable<Response<Object>> deleteIndividualworks(@Body IndividualworkDelete delete);

    /**
     * 设置个人作品隐藏
     */
    String SET_INDIVIDUALWORKS = "app/api/jobseeker/resume/individualworks/sethideindividualworks";
    /**
     * The hide call for works; its name has no Hide in it, yet it takes ISHide like the other hide
     * calls.
     */
    @POST(SET_INDIVIDUALWORKS)
    Observable<Response<Object>> setIndividualworks(@Body ISHide ishide);

    /**
     * 获取主页介绍
     */
    String HOMEPAGE_INFO = "app/api/jobseeker/resume/individualworks/homepageinfo";
    /**
     * The homepage intro lives under the individualworks path group. HomepageBean comes back here,
     * while Homepage is the type saveHomepage sends.
     */
    @POST(HOMEPAGE_INFO)
    Observable<Response<HomepageBean>> homepageInfo(@Body Token token);

    /**
     * 保存主页介绍
     */
    String SAVE_HOMEPAGE = "app/api/jobseeker/resume/individualworks/savehomepage";
    /**
     * Sends Homepage; to see the stored result, a caller has to fetch it again through
     * homepageInfo.
     */
    @POST(SAVE_HOMEPAGE)
    Observable<Response<Object>> saveHomepage(@Body Homepage homepage);

    /**
     * 主页介绍隐藏
     */
    String SET_HIDE_HOMEPAGE = "app/api/jobseeker/resume/individualworks/sethidehomepage";
    /**
     * The homepage hide flag also travels as ISHide.
     */
    @POST(SET_HIDE_HOMEPAGE)
    Observable<Response<Object>> setHideHomepage(@Body ISHide ishide);

    //综合测试成绩
    /**
     * 查询综合测试(技能)成绩列表
     */
    String LIST_CERTIFICATE = "app/api/jobseeker/resume/certificate/listcertificate";
    /**
     * Lists test-score entries in a CertificateBean, requested with the Token alone.
     */
    @POST(LIST_CERTIFICATE)
    Observable<Response<CertificateBean>> listCertificate(@Body Token token);

    /**
     * 获取综合测试成绩
     */
    String GET_CERTIFICATE = "app/api/jobseeker/resume/certificate/getcertificate";
    /**
     * CertificateGet picks one entry. The CertificateDetailBean reply is also the save body.
     */
    @POST(GET_CERTIFICATE)
    Observable<Response<CertificateDetailBean>> getCertificate(@Body CertificateGet get);

    /**
     * 保存综合测试成绩
     */
    String SAVE_CERTIFICATE = "app/api/jobseeker/resume/certificate/savecertificate";
    /**
     * Takes the same detail type that getCertificate returns.
     */
    @POST(SAVE_CERTIFICATE)
    Observable<Response<Object>> saveCertificate(@Body CertificateDetailBean detailBean);

    /**
     * 删除综合测试(技能)成绩
     */
    String DELETE_CERTIFICATE = "app/api/jobseeker/resume/certificate/deletecertificate";
    /**
     * CertificateDelete selects the entry to remove.
     */
    @POST(DELETE_CERTIFICATE)
    Observable<Response<Object>> deleteCertificate(@Body CertificateDelete delete);

    /**
     * 隐藏综合测试成绩
     */
    String SET_HIDE_CERTIFICATE = "app/api/jobseeker/resume/certificate/sethidecertificate";
    /**
     * ISHide sent to the certificate path.
     */
    @POST(SET_HIDE_CERTIFICATE)
    Observable<Response<Object>> setHideCertificate(@Body ISHide ishide);

    //培训经历
    /**
     * 获取培训经历
     */
    String GET_TRAININGE_EXPERIENCE = "app/api/jobseeker/resume/trainingexperience/gettrainingexperience";
    /**
     * TrainingeExperienceGet picks one entry. The reply type is reused as
     * saveTrainingeExperience's body.
     */
    @POST(GET_TRAININGE_EXPERIENCE)
    Observable<Response<TrainingeExperienceDetailBean>> getTrainingeExperience(@Body TrainingeExperienceGet get);

    /**
     * 查询培训经历列表
     */
    String LIST_TRAININGE_EXPERIENCE = "app/api/jobseeker/resume/trainingexperience/listtrainingexperience";
    /**
     * Lists training entries with the Token only.
     */
    @POST(LIST_TRAININGE_EXPERIENCE)
    Observable<Response<TrainingeExperienceBean>> listTrainingeExperience(@Body Token token);

    /**
     * 保存培训经历
     */
    String SAVE_TRAININGE_EXPERIENCE = "app/api/jobseeker/resume/trainingexperience/savetrainingexperience";
    /**
     * The body is the same detail type that getTrainingeExperience returns.
     */
    @POST(SAVE_TRAININGE_EXPERIENCE)
    Observable<Response<Object>> saveTrainingeExperience(@Body TrainingeExperienceDetailBean detailBean);

    /**
     * 删除培训经历
     */
    String DELETE_TRAININGE_EXPERIENCE = "app/api/jobseeker/resume/trainingexperience/deletetrainingexperience";
    /**
     * TrainingeExperienceDelete is the body; the reply is untyped.
     */
    @POST(DELETE_TRAININGE_EXPERIENCE)
    Observable<Response<Object>> deleteTrainingeExperience(@Body TrainingeExperienceDelete delete);

    /**
     * 隐藏培训经历
     */
    String SET_HIDE_TRAININGE_EXPERIENCE = "app/api/jobseeker/resume/trainingexperience/sethidetrainingexperience";
    /**
     * ISHide sent to the training path.
     */
    @POST(SET_HIDE_TRAININGE_EXPERIENCE)
    Observable<Response<Object>> setHideTrainingeExperience(@Body ISHide ishide);

    //语言能力
    /**
     * 查询语言能力列表
     */
    String LIST_LANGUAGE_ABILITY = "app/api/jobseeker/resume/languageability/listlanguageability";
    /**
     * Lists language entries, keyed by the Token.
     */
    @POST(LIST_LANGUAGE_ABILITY)
    Observable<Response<LanguageAbilityBean>> listLanguageAbility(@Body Token token);

    /**
     * 获取语言能力
     */
    String GET_LANGUAGE_ABILITY = "app/api/jobseeker/resume/languageability/getlanguageabilitydetail";
    /**
     * LanguageAbilityGet picks one entry. Its path ends in a detail segment, unlike the other get
     * paths, and the reply type is reused for saving.
     */
    @POST(GET_LANGUAGE_ABILITY)
    Observable<Response<LanguageAbilityDetailBean>> getLanguageAbility(@Body LanguageAbilityGet get);

    /**
     * 保存语言能力
     */
    String SAVE_LANGUAGE_ABILITY = "app/api/jobseeker/resume/languageability/savelanguageability";
    /**
     * The body is the type getLanguageAbility returns.
     */
    @POST(SAVE_LANGUAGE_ABILITY)
    Observable<Response<Object>> saveLanguageAbility(@Body LanguageAbilityDetailBean detailBean);

    /**
     * 删除语言能力
     */
    String DELETE_LANGUAGE_ABILITY = "app/api/jobseeker/resume/languageability/deletelanguageability";
    /**
     * LanguageAbilityDelete selects the entry to remove.
     */
    @POST(DELETE_LANGUAGE_ABILITY)
    Observable<Response<Object>> deleteLanguageAbility(@Body LanguageAbilityDelete delete);

    /**
     * 隐藏语言能力
     */
    String SET_HIDE_LANGUAGE_ABILITY = "app/api/jobseeker/resume/languageability/sethidelanguageability";
    /**
     * ISHide sent to the language path.
     */
    @POST(SET_HIDE_LANGUAGE_ABILITY)
    Observable<Response<Object>> setHideLanguageAbility(@Body ISHide ishide);

    /**
     * 个人信息扩展坐标单独隐藏
     */
    String SET_EXTINFO_HIDE = "app/api/jobseeker/resume/setextinfohide";
    /**
     * The only hide-style call here with a typed reply: PersonExtinfo goes out and a
     * PersonSingleHide comes back, the same type that setSingleHide sends.
     */
    @POST(SET_EXTINFO_HIDE)
    Observable<Response<PersonSingleHide>> setExtinfoHide(@Body PersonExtinfo personExtinfo);

    /**
     * 获取个人评价
     */
    String GET_PERSONAGE_EVALUATION = "app/api/companyEvaluation/getOneselfEvaluate";
    /**
     * Sits under companyEvaluation, outside both résumé path prefixes. The reply is a bare list of
     * PersonageEvaluationBean with no outer bean, like the get photo calls.
     */
    @POST(GET_PERSONAGE_EVALUATION)
    Observable<Response<List<PersonageEvaluationBean>>> getPersonageEvaluation(@Body Token token);

}
