/*
 * Shows a job seeker's resume as a stack of sections, from certificate and life photos, video and
 * advantage text through job intentions, experience, skills, certificates and works to a homepage
 * link. Each section is driven by its own presenter and a small helper object. initPresenter
 * creates and registers the presenters, and onCreateView inflates the layout and binds the views.
 * onViewCreated then hands each section's views and presenter to a fresh helper. After that the
 * fragment reacts to EventBus events on the main thread: advantage and homepage edits are shown
 * and saved at once, and a refresh event rebuilds only the section its tag names.
 */
package com.evrilor.yinhedao.job.ui.resume;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseMVPFragment;
import com.evrilor.yinhedao.common.OnDefListener;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.JobIntention.JobIntentionListContract;
import com.evrilor.yinhedao.job.mvp.contract.mine.resume.AdvantageContract;
import com.evrilor.yinhedao.job.mvp.contract.mine.resume.CertificateContract;
import com.evrilor.yinhedao.job.mvp.contract.mine.resume.CertificatephotoContract;
import com.evrilor.yinhedao.job.mvp.contract.mine.resume.EducationExperienceContract;
import com.evrilor.yinhedao.job.mvp.contract.mine.resume.HomepageContract;
import com.evrilor.yinhedao.job.mvp.contract.mine.resume.IndividualworksContract;
import com.evrilor.yinhedao.job.mvp.contract.mine.resume.LanguageAbilityContract;
import com.evrilor.yinhedao.job.mvp.contract.mine.resume.LifePhotoContract;
import com.evrilor.yinhedao.job.mvp.contract.mine.resume.ProjectExperienceContract;
import com.evrilor.yinhedao.job.mvp.contract.mine.resume.SkillContract;
import com.evrilor.yinhedao.job.mvp.contract.mine.resume.TrainingeExperienceContract;
import com.evrilor.yinhedao.job.mvp.contract.mine.resume.VideoIntroductionContract;
import com.evrilor.yinhedao.job.mvp.contract.mine.resume.WorkExperienceContract;
import com.evrilor.yinhedao.job.mvp.entity.mine.jobIntention.JobIntentionBean;
import com.evrilor.yinhedao.job.mvp.entity.mine.jobIntention.JobIntentionState;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.AdvantageEvent;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.Homepage;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.HomepageEvent;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.RefreshEvent;
import com.evrilor.yinhedao.job.mvp.entity.mine.resume.SaveAdvantage;
import com.evrilor.yinhedao.job.mvp.presenter.mine.JobIntention.JobIntentionListPresenter;
import com.evrilor.yinhedao.job.mvp.presenter.mine.resume.AdvantagePresenter;
import com.evrilor.yinhedao.job.mvp.presenter.mine.resume.CertificatePresenter;
import com.evrilor.yinhedao.job.mvp.presenter.mine.resume.CertificatephotoPresenter;
import com.evrilor.yinhedao.job.mvp.presenter.mine.resume.EducationExperiencePresenter;
import com.evrilor.yinhedao.job.mvp.presenter.mine.resume.HomepagePresenter;
import com.evrilor.yinhedao.job.mvp.presenter.mine.resume.IndividualworksPresenter;
import com.evrilor.yinhedao.job.mvp.presenter.mine.resume.LanguageAbilityPresenter;
import com.evrilor.yinhedao.job.mvp.presenter.mine.resume.LifePhotoPresenter;
import com.evrilor.yinhedao.job.mvp.presenter.mine.resume.ProjectExperiencePresenter;
import com.evrilor.yinhedao.job.mvp.presenter.mine.resume.SkillPresenter;
import com.evrilor.yinhedao.job.mvp.presenter.mine.resume.TrainingeExperiencePresenter;
import com.evrilor.yinhedao.job.mvp.presenter.mine.resume.VideoIntroductionPresenter;
import com.evrilor.yinhedao.job.mvp.presenter.mine.resume.WorkExperiencePresenter;
import com.evrilor.yinhedao.job.ui.mine.jobIntention.AddJobIntentionActivity;
import com.evrilor.yinhedao.job.ui.resume.imp.AdvantageImp;
import com.evrilor.yinhedao.job.ui.resume.imp.CertificateImp;
import com.evrilor.yinhedao.job.ui.resume.imp.CertificatephotoImp;
import com.evrilor.yinhedao.job.ui.resume.imp.EducationExperienceImp;
import com.evrilor.yinhedao.job.ui.resume.imp.HomepageImp;
import com.evrilor.yinhedao.job.ui.resume.imp.IndividualworksImp;
import com.evrilor.yinhedao.job.ui.resume.imp.JobIntentionImp;
import com.evrilor.yinhedao.job.ui.resume.imp.LanguageAbilityImp;
import com.evrilor.yinhedao.job.ui.resume.imp.LifehotoImp;
import com.evrilor.yinhedao.job.ui.resume.imp.ProjectexperienceImp;
import com.evrilor.yinhedao.job.ui.resume.imp.SkillImp;
import com.evrilor.yinhedao.job.ui.resume.imp.TrainingExperienceImp;
import com.evrilor.yinhedao.job.ui.resume.imp.VideoImp;
import com.evrilor.yinhedao.job.ui.resume.imp.WorkexperienceImp;
import com.evrilor.yinhedao.utils.TextViewUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 面试者简历
 */

public class InterviewResumeFragment extends BaseMVPFragment
        implements HomepageContract.View
        , CertificatephotoContract.View
        , LifePhotoContract.View
        , VideoIntroductionContract.View
        , AdvantageContract.View
        , JobIntentionListContract.View
        , WorkExperienceContract.View
        , ProjectExperienceContract.View
        , EducationExperienceContract.View
        , TrainingeExperienceContract.View
        , LanguageAbilityContract.View
        , SkillContract.View
        , CertificateContract.View
        , IndividualworksContract.View {
    /**
     * Presenter for the certificate photo section; like the other presenter fields further down,
     * it is created in initPresenter and only passed on to the section helpers.
     */
    private CertificatephotoPresenter certificatephotoPresenter;
    /**
     * Holds the ButterKnife binding made in onCreateView, so onDestroyView can release it; it is
     * null until the view is first created.
     */
    private Unbinder unbinder;

    /**
     * Builds every section presenter with this fragment as its view and the shared scheduler
     * provider, and registers each with the base class through addToPresenterManager. initView
     * passes these fields to the section helpers, so this must have run before onViewCreated, or a
     * helper would receive a null presenter.
     */
    @Override
    protected void initPresenter() {
        certificatephotoPresenter = new CertificatephotoPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(certificatephotoPresenter);

        lifePhotoPresenter = new LifePhotoPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(lifePhotoPresenter);

        videoIntroductionPresenter = new VideoIntroductionPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(videoIntroductionPresenter);

        // Besides its section helper, the AdvantageEvent handler calls this presenter directly to
        // save edited text.
        advantagePresenter = new AdvantagePresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(advantagePresenter);

        jobIntentionListPresenter = new JobIntentionListPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(jobIntentionListPresenter);

        workExperiencePresenter = new WorkExperiencePresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(workExperiencePresenter);

        projectExperiencePresenter = new ProjectExperiencePresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(projectExperiencePresenter);

        educationExperiencePresenter = new EducationExperiencePresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(educationExperiencePresenter);

        trainingeExperiencePresenter = new TrainingeExperiencePresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(trainingeExperiencePresenter);

        languageAbilityPresenter = new LanguageAbilityPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(languageAbilityPresenter);

        skillPresenter = new SkillPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(skillPresenter);

        certificatePresenter = new CertificatePresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(certificatePresenter);

        individualworksPresenter = new IndividualworksPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(individualworksPresenter);

        // Besides its section helper, the HomepageEvent handler calls this presenter directly to
        // save the homepage value.
        homepagePresenter = new HomepagePresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(homepagePresenter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_resume, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setInitImmersionBar(false);
        initView();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onVisible() {
        super.onVisible();
    }


    /**
     * Unbinding clears the ButterKnife-bound view fields so the fragment stops holding the
     * destroyed view tree. The fields stay unusable until onCreateView binds a new view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public JobIntentionState getJobIntentionState() {
        return null;
    }

    /**
     * The sections follow one pattern: a RecyclerView or TextView for the content, a Switch and an
     * ImageView. initView and the RefreshEvent handler pass each group to the matching helper.
     * These fields are valid only between bind in onCreateView and unbind in onDestroyView.
     */
    @BindView(R.id.recyclerView_certificate_photo)
    RecyclerView recyclerViewCertificatePhoto;

    @BindView(R.id.sw_certificate_photo)
    Switch swCertificatePhoto;

    @BindView(R.id.iv_add_certificate_photo)
    ImageView ivAddCertificatePhoto;

    @BindView(R.id.recyclerView_life_photo)
    RecyclerView recyclerViewLifePhoto;

    @BindView(R.id.sw_life_photo)
    Switch swLifePhoto;

    @BindView(R.id.iv_add_life_photo)
    ImageView ivAddLifePhoto;

    @BindView(R.id.detail_player)
    ImageView detailPlayer;

    @BindView(R.id.sw_video)
    Switch swVideo;

    @BindView(R.id.iv_video)
    ImageView ivVideo;

    @BindView(R.id.tv_advantage)
    TextView tvAdvantage;

    @BindView(R.id.sw_advantage)
    Switch swAdvantage;

    @BindView(R.id.iv_add_advantage)
    ImageView ivAddAdvantage;

    /**
     * Only the job intention section has a fourth view; this TextView is passed to JobIntentionImp
     * ahead of its Switch.
     */
    @BindView(R.id.tv_objective_state)
    TextView tvObjectiveState;

    @BindView(R.id.recyclerView_objective)
    RecyclerView recyclerViewObjective;

    @BindView(R.id.sw_objective)
    Switch swObjective;

    @BindView(R.id.iv_objective)
    ImageView ivObjective;

    @BindView(R.id.recyclerView_workexperience)
    RecyclerView recyclerViewWorkexperience;

    @BindView(R.id.sw_workexperience)
    Switch swWorkexperience;

    @BindView(R.id.iv_workexperience)
    ImageView ivWorkexperience;

    @BindView(R.id.recyclerView_projectexperience)
    RecyclerView recyclerViewProjectexperience;

    @BindView(R.id.sw_projectexperience)
    Switch swProjectexperience;

    @BindView(R.id.iv_projectexperience)
    ImageView ivProjectexperience;

    @BindView(R.id.recyclerView_education)
    RecyclerView recyclerViewEducation;

    @BindView(R.id.sw_education)
    Switch swEducation;

    @BindView(R.id.iv_education)
    ImageView ivEducation;

    @BindView(R.id.recyclerView_trainingexperience)
    RecyclerView recyclerViewTrainingexperiencen;

    @BindView(R.id.sw_trainingexperience)
    Switch swTrainingexperience;

    @BindView(R.id.iv_trainingexperience)
    ImageView ivTrainingexperience;

    @BindView(R.id.recyclerView_languageability)
    RecyclerView recyclerViewLanguageability;

    @BindView(R.id.sw_languageability)
    Switch swLanguageability;

    @BindView(R.id.iv_languageability)
    ImageView ivLanguageability;

    @BindView(R.id.recyclerView_skills)
    RecyclerView recyclerViewSkills;

    @BindView(R.id.sw_skills)
    Switch swSkills;

    @BindView(R.id.iv_skills)
    ImageView ivSkills;

    @BindView(R.id.recyclerView_certificate)
    RecyclerView recyclerViewCertificate;

    @BindView(R.id.sw_certificate)
    Switch swCertificate;

    @BindView(R.id.iv_certificate)
    ImageView ivCertificate;

    @BindView(R.id.recyclerView_individualworks)
    RecyclerView recyclerViewIndividualworks;

    @BindView(R.id.sw_individualworks)
    Switch swIndividualworks;

    @BindView(R.id.iv_individualworks)
    ImageView ivIndividualworks;

    @BindView(R.id.tv_homepage)
    TextView tvHomepage;

    @BindView(R.id.sw_homepage)
    Switch swHomepage;

    @BindView(R.id.iv_homepage)
    ImageView ivHomepage;

    /**
     * Remaining section presenters, filled by initPresenter and handed out by initView and the
     * RefreshEvent handler.
     */
    private LifePhotoPresenter lifePhotoPresenter;
    private VideoIntroductionPresenter videoIntroductionPresenter;
    private AdvantagePresenter advantagePresenter;
    private JobIntentionListPresenter jobIntentionListPresenter;
    private WorkExperiencePresenter workExperiencePresenter;
    private ProjectExperiencePresenter projectExperiencePresenter;
    private EducationExperiencePresenter educationExperiencePresenter;
    private TrainingeExperiencePresenter trainingeExperiencePresenter;
    private LanguageAbilityPresenter languageAbilityPresenter;
    private SkillPresenter skillPresenter;
    private CertificatePresenter certificatePresenter;
    private IndividualworksPresenter individualworksPresenter;
    private HomepagePresenter homepagePresenter;

    /**
     * Creates one helper per section and calls its init with that section's views and presenter.
     * The helper objects are not stored, so a section is reloaded by building a new helper over
     * the same views, as the RefreshEvent handler does. Each call reads the bound views and
     * presenter fields, so binding and initPresenter must both have happened first.
     */
    private void initView() {
        new CertificatephotoImp(mContext).init(recyclerViewCertificatePhoto, swCertificatePhoto, ivAddCertificatePhoto, certificatephotoPresenter);
        new LifehotoImp(mContext).init(recyclerViewLifePhoto, swLifePhoto, ivAddLifePhoto, lifePhotoPresenter);
        new AdvantageImp(mContext).init(tvAdvantage, swAdvantage, ivAddAdvantage, advantagePresenter);
        new VideoImp(mContext).init(detailPlayer, swVideo, ivVideo, videoIntroductionPresenter);
        new JobIntentionImp(mContext).init(recyclerViewObjective, tvObjectiveState, swObjective, ivObjective, jobIntentionListPresenter);
        new WorkexperienceImp(mContext).init(recyclerViewWorkexperience, swWorkexperience, ivWorkexperience, workExperiencePresenter);
        new ProjectexperienceImp(mContext).init(recyclerViewProjectexperience, swProjectexperience, ivProjectexperience, projectExperiencePresenter);
        new EducationExperienceImp(mContext).init(recyclerViewEducation, swEducation, ivEducation, educationExperiencePresenter);
        new TrainingExperienceImp(mContext).init(recyclerViewTrainingexperiencen, swTrainingexperience, ivTrainingexperience, trainingeExperiencePresenter);
        new LanguageAbilityImp(mContext).init(recyclerViewLanguageability, swLanguageability, ivLanguageability, languageAbilityPresenter);
        new SkillImp(mContext).init(recyclerViewSkills, swSkills, ivSkills, skillPresenter);
        new CertificateImp(mContext).init(recyclerViewCertificate, swCertificate, ivCertificate, certificatePresenter);
        new IndividualworksImp(mContext).init(recyclerViewIndividualworks, swIndividualworks, ivIndividualworks, individualworksPresenter);
        new HomepageImp(mContext).init(tvHomepage, swHomepage, ivHomepage, homepagePresenter);
    }

    /**
     * Receives an edited advantage text on the main thread and shows it immediately, before any
     * request is made. A null event does nothing. Because the text is set first, a failed save
     * leaves the edited text on screen even though nothing was stored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stringEvent(AdvantageEvent advantageEvent) {
        if (advantageEvent != null) {
            TextViewUtil.setText(tvAdvantage, "%s", advantageEvent.getIntroduction());

            // The save request carries exactly the introduction that was just displayed, together
            // with the token held by the application instance.
            SaveAdvantage saveAdvantage = new SaveAdvantage();
            saveAdvantage.setIntroduction(advantageEvent.getIntroduction());
            saveAdvantage.setToken(YHDApplication.getInstance().getToken().getToken());
            showLoadingDialog();
            // Both success and err close the loading dialog opened just above, so it is dismissed
            // whatever the save outcome. Only a saved text reloads the section.
            advantagePresenter.saveAdvantage(saveAdvantage, new OnDefListener() {
                @Override
                public void success() {
                    loadingDialog.close();
                    // This fragment's own RefreshEvent handler compares the tag with the literal
                    // "AdvantageActivity". When AdvantageActivity.TAG equals that string, the post
                    // rebuilds the advantage section from the presenter.
                    EventBus.getDefault().post(new RefreshEvent(AdvantageActivity.TAG));
                }

                @Override
                public void err() {
                    loadingDialog.close();
                }
            });
        }
    }

    /**
     * Same flow as the advantage edit, applied to the homepage link. TextUtils.isEmpty is true for
     * null as well as for a zero-length string, so a null homepage is both shown and saved as the
     * empty string. For example, getHomepage() returning null leads to setText with "" and to
     * setPersonalHomePage("").
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stringEvent(HomepageEvent homepageEvent) {
        if (homepageEvent != null) {
            TextViewUtil.setText(tvHomepage, "%s", TextUtils.isEmpty(homepageEvent.getHomepage()) ? "" : homepageEvent.getHomepage());

            // The request object is a Homepage held in a variable named saveAdvantage; it carries
            // the normalised homepage value and the application token.
            Homepage saveAdvantage = new Homepage();
            saveAdvantage.setPersonalHomePage((TextUtils.isEmpty(homepageEvent.getHomepage()) ? "" : homepageEvent.getHomepage()));
            saveAdvantage.setToken(YHDApplication.getInstance().getToken().getToken());
            showLoadingDialog();
            // As with the advantage save, the dialog closes on both outcomes, the displayed text
            // is kept on failure and a success reloads the section.
            homepagePresenter.saveHomepage(saveAdvantage, new OnDefListener() {
                @Override
                public void success() {
                    loadingDialog.close();
                    // The refresh handler matches this tag against the literal "HomePageActivity"
                    // and then rebuilds only the homepage section.
                    EventBus.getDefault().post(new RefreshEvent(HomePageActivity.TAG));
                }

                @Override
                public void err() {
                    loadingDialog.close();
                }
            });
        }
    }

    /**
     * Only closes the loading dialog when the job intention list arrives; the list argument is not
     * used here.
     */
    @Override
    public void OnObjectiveListSuccess(List<JobIntentionBean> jobIntentionBeans) {
        loadingDialog.close();
    }

    /**
     * Closes the loading dialog once a job intention status change succeeds; nothing else on
     * screen is changed here.
     */
    @Override
    public void OnObjectiveStatusSuccess() {
        loadingDialog.close();
    }

    /**
     * A single implementation serves every implemented contract that declares onFail(String). The
     * message is ignored, and the dialog is closed only if one has been created.
     */
    @Override
    public void onFail(String message) {
        if (loadingDialog != null) {
            loadingDialog.close();
        }
    }

    /**
     * Routes a refresh to one section by its tag. Each branch compares the tag with a screen name
     * through exact, case-sensitive equals, and the first match wins. A match builds a new helper
     * over that section's existing views and presenter, leaving the other sections untouched, and
     * a tag matching no branch changes nothing. For example, the tag "AddSkillActivity" fails
     * every earlier comparison and reaches the SkillImp branch, which reloads only the skills
     * list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stringEvent(RefreshEvent event) {
        if (event.getTag().equals("AddCertificatePhotoActivity")) {
            new CertificatephotoImp(mContext).init(recyclerViewCertificatePhoto, swCertificatePhoto, ivAddCertificatePhoto, certificatephotoPresenter);
        } else if (event.getTag().equals("AddLifePhotoActivity")) {
            new LifehotoImp(mContext).init(recyclerViewLifePhoto, swLifePhoto, ivAddLifePhoto, lifePhotoPresenter);
        } else if (event.getTag().equals("AdvantageActivity")) {
            new AdvantageImp(mContext).init(tvAdvantage, swAdvantage, ivAddAdvantage, advantagePresenter);
        } else if (event.getTag().equals("AddVideoActivity")) {
            new VideoImp(mContext).init(detailPlayer, swVideo, ivVideo, videoIntroductionPresenter);
        } else if (event.getTag().equals("JobIntentionListActivity")
                || event.getTag().equals(AddJobIntentionActivity.TAG)) {
            new JobIntentionImp(mContext).init(recyclerViewObjective, tvObjectiveState, swObjective, ivObjective, jobIntentionListPresenter);
        } else if (event.getTag().equals("AddWorkExperienceActivity")) {
            new WorkexperienceImp(mContext).init(recyclerViewWorkexperience, swWorkexperience, ivWorkexperience, workExperiencePresenter);
        } else if (event.getTag().equals("AddProjectExperienceActivity")) {
            new ProjectexperienceImp(mContext).init(recyclerViewProjectexperience, swProjectexperience, ivProjectexperience, projectExperiencePresenter);
        } else if (event.getTag().equals("AddEducationExperienceActivity")) {
            new EducationExperienceImp(mContext).init(recyclerViewEducation, swEducation, ivEducation, educationExperiencePresenter);
        } else if (event.getTag().equals("AddTrainingeExperienceActivity")) {
            new TrainingExperienceImp(mContext).init(recyclerViewTrainingexperiencen, swTrainingexperience, ivTrainingexperience, trainingeExperiencePresenter);
        } else if (event.getTag().equals("AddLanguageAbilityActivity")) {
            new LanguageAbilityImp(mContext).init(recyclerViewLanguageability, swLanguageability, ivLanguageability, languageAbilityPresenter);
        } else if (event.getTag().equals("AddSkillActivity")) {
            new SkillImp(mContext).init(recyclerViewSkills, swSkills, ivSkills, skillPresenter);
        } else if (event.getTag().equals("AddCertificateActivity")) {
            new CertificateImp(mContext).init(recyclerViewCertificate, swCertificate, ivCertificate, certificatePresenter);
        } else if (event.getTag().equals("AddIndividualWorksActivity")) {
            new IndividualworksImp(mContext).init(recyclerViewIndividualworks, swIndividualworks, ivIndividualworks, individualworksPresenter);
        } else if (event.getTag().equals("HomePageActivity")) {
            new HomepageImp(mContext).init(tvHomepage, swHomepage, ivHomepage, homepagePresenter);
        }
    }
}
