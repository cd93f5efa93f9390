/*
 * Shows a candidate's resume as read-only sections, and reveals each section only when the given
 * ResumeDetail holds data for it. The view is inflated and bound with ButterKnife in onCreateView
 * and unbound in onDestroyView, so initView must run between those two points, while the bound
 * fields are set. initView makes each section visible, gives its RecyclerView a layout manager and
 * one of the adapter fields, and then hands that adapter the section's data. The adapters are
 * created as field initializers along with the fragment. The text-row adapters hide each row's
 * arrow icon, while the photo and certificate adapters open a full-screen image preview on a
 * debounced tap.
 */
package com.evrilor.yinhedao.recruit.ui.talent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.bumptech.glide.Glide;
import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseAdapter;
import com.evrilor.yinhedao.common.BaseMVPFragment;
import com.evrilor.yinhedao.common.YHDApplication;
import com.evrilor.yinhedao.job.mvp.entity.emnu.JobIntentionStateType;
import com.evrilor.yinhedao.job.mvp.entity.resume.ResumeDetail;
import com.evrilor.yinhedao.job.ui.resume.SimplePlayerActivity;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.LifePictureAndUpload;
import com.evrilor.yinhedao.widget.LifePictureManagerLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * No presenter is created and nothing is loaded here; all content arrives through initView once
 * the view has been bound.
 */
public class InterviewResumeViewFragment extends BaseMVPFragment {


    /**
     * Each section is a LinearLayout container paired with the RecyclerView or TextView that holds
     * its content; initView only ever sets a container to VISIBLE and never hides one.
     */
    @BindView(R.id.ly_certificate_photo)
    LinearLayout lyCertificatePhoto;

    @BindView(R.id.recyclerView_certificate_photo)
    RecyclerView recyclerViewCertificatePhoto;

    @BindView(R.id.ly_life_photo)
    LinearLayout lyLifePhoto;

    @BindView(R.id.recyclerView_life_photo)
    RecyclerView recyclerViewLifePhoto;

    @BindView(R.id.ly_video)
    LinearLayout lyVideo;

    /**
     * This ImageView receives whatever Glide loads from the video URL and is the tap target that
     * starts playback.
     */
    @BindView(R.id.detail_player)
    ImageView detailPlayer;

    @BindView(R.id.ly_advantage)
    LinearLayout lyAdvantage;

    @BindView(R.id.tv_advantage)
    TextView tvAdvantage;

    @BindView(R.id.ly_objective)
    LinearLayout lyObjective;

    @BindView(R.id.tv_objective_state)
    TextView tvObjectiveState;

    @BindView(R.id.recyclerView_objective)
    RecyclerView recyclerViewObjective;

    @BindView(R.id.ly_workexperience)
    LinearLayout lyWorkexperience;

    @BindView(R.id.recyclerView_workexperience)
    RecyclerView recyclerViewWorkexperience;

    @BindView(R.id.ly_projectexperience)
    LinearLayout lyProjectexperience;

    @BindView(R.id.recyclerView_projectexperience)
    RecyclerView recyclerViewProjectexperience;

    @BindView(R.id.ly_education)
    LinearLayout lyEducation;

    @BindView(R.id.recyclerView_education)
    RecyclerView recyclerViewEducation;

    @BindView(R.id.ly_trainingexperience)
    LinearLayout lyTrainingexperience;

    @BindView(R.id.recyclerView_trainingexperience)
    RecyclerView recyclerViewTrainingexperiencen;

    @BindView(R.id.ly_languageability)
    LinearLayout lyLanguageability;

    @BindView(R.id.recyclerView_languageability)
    RecyclerView recyclerViewLanguageability;

    @BindView(R.id.ly_skills)
    LinearLayout lySkills;

    @BindView(R.id.recyclerView_skills)
    RecyclerView recyclerViewSkills;

    @BindView(R.id.ly_certificate)
    LinearLayout lyCertificate;

    @BindView(R.id.recyclerView_certificate)
    RecyclerView recyclerViewCertificate;

    @BindView(R.id.ly_individualworks)
    LinearLayout lyIndividualworks;

    @BindView(R.id.recyclerView_individualworks)
    RecyclerView recyclerViewIndividualworks;

    @BindView(R.id.ly_homepage)
    LinearLayout lyHomepage;

    @BindView(R.id.tv_homepage)
    TextView tvHomepage;

    /**
     * Set by ButterKnife.bind in onCreateView and used in onDestroyView, where unbinding sets the
     * bound view fields back to null.
     */
    private Unbinder unbinder;

    /**
     * onCreate, onResume and onVisible only call through to the base class and add no behaviour of
     * their own.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Left empty because this fragment keeps no presenter; the resume data comes only through
     * initView.
     */
    @Override
    protected void initPresenter() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Passes false for attachToRoot because the fragment framework adds the returned view to
        // the container itself.
        View view = inflater.inflate(R.layout.fragment_resume_view, container, false);

        // Binding straight after inflation fills every @BindView field before onViewCreated or
        // initView can touch them.
        unbinder = ButterKnife.bind(this, view);


        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passes false to the base class's immersion-bar setting for this fragment, after the base
        // onViewCreated has run.
        setInitImmersionBar(false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onVisible() {
        super.onVisible();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound fields are null again, so a later initView call would fail on
        // the first section it tries to show.
        unbinder.unbind();
    }

    /**
     * Fills every section from one ResumeDetail, which must not be null. List sections need a
     * non-null, non-empty list, while the video, advantage, objective and homepage sections need
     * only a non-null value. Nothing is hidden or cleared here, so a second call leaves the
     * earlier sections visible and passes the new lists to the same adapters' addAll.
     */
    public void initView(ResumeDetail resumeDetail) {
        if (resumeDetail.getCertificatePhoto() != null && resumeDetail.getCertificatePhoto().size() > 0){
            lyCertificatePhoto.setVisibility(View.VISIBLE);
            // Three columns, so seven certificate photos lay out as rows of 3, 3 and 1; the life
            // photo and individual works grids use the same span count.
            recyclerViewCertificatePhoto.setLayoutManager(new GridLayoutManager(mContext,3));
            recyclerViewCertificatePhoto.setAdapter(certificatePhotoAdapter);
            certificatePhotoAdapter.addAll(resumeDetail.getCertificatePhoto());
        }

        if (resumeDetail.getLifephoto() != null && resumeDetail.getLifephoto().size() > 0){
            lyLifePhoto.setVisibility(View.VISIBLE);

            recyclerViewLifePhoto.setLayoutManager(new GridLayoutManager(mContext,3));
            recyclerViewLifePhoto.setAdapter(lifePhotoAdapter);
            lifePhotoAdapter.addAll(resumeDetail.getLifephoto());
        }

        // Only null is checked, so an empty URL string still shows the section and reaches both
        // Glide and the player.
        if (resumeDetail.getPersonalVideoIntroduction() != null){
            lyVideo.setVisibility(View.VISIBLE);
            // Glide is given the video URL itself as the image source, not a separate thumbnail
            // URL.
            Glide.with(mContext)
                    .load(resumeDetail.getPersonalVideoIntroduction())
                    .into(detailPlayer);

            // Single debouncing ignores rapid repeat taps, so one tap starts one player; the
            // listener reads the video URL from resumeDetail at tap time, from the object passed
            // to this call.
            ClickUtils.applySingleDebouncing(detailPlayer, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, SimplePlayerActivity.class);
                    // The player gets the URL under the key url and 0 under the key type, and both
                    // keys must match what SimplePlayerActivity reads.
                    intent.putExtra("url",resumeDetail.getPersonalVideoIntroduction());
                    intent.putExtra("type", 0);
                    ActivityUtils.startActivity(intent);
                }
            });

        }

        if (resumeDetail.getPersonalAdvantage() != null){
            lyAdvantage.setVisibility(View.VISIBLE);
            TextViewUtil.setText(tvAdvantage, "%s", resumeDetail.getPersonalAdvantage());
        }

        // Only the objective bean itself is tested. Its status code becomes display text through
        // JobIntentionStateType.parse and toString, and its list fills the objective rows.
        if (resumeDetail.getCareerObjectiveInfo() != null){
            lyObjective.setVisibility(View.VISIBLE);
            TextViewUtil.setText(tvObjectiveState, "%s", JobIntentionStateType.parse(resumeDetail.getCareerObjectiveInfo().getStatus()).toString());
            recyclerViewObjective.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerViewObjective.setAdapter(objectiveAdapter);
            objectiveAdapter.addAll(resumeDetail.getCareerObjectiveInfo().getList());
        }

        // The work, project, education, training, language, skill and certificate sections all use
        // the same non-null, non-empty test and a one-column LinearLayoutManager.
        if (resumeDetail.getWorkExperienceList() != null && resumeDetail.getWorkExperienceList().size() > 0){
            lyWorkexperience.setVisibility(View.VISIBLE);
            recyclerViewWorkexperience.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerViewWorkexperience.setAdapter(workexperienceAdapter);
            workexperienceAdapter.addAll(resumeDetail.getWorkExperienceList());
        }

        if (resumeDetail.getProjectExperienceList() != null && resumeDetail.getProjectExperienceList().size() > 0){
            lyProjectexperience.setVisibility(View.VISIBLE);
            recyclerViewProjectexperience.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerViewProjectexperience.setAdapter(projectexperienceAdapter);
            projectexperienceAdapter.addAll(resumeDetail.getProjectExperienceList());
        }

        if (resumeDetail.getEducationList() != null && resumeDetail.getEducationList().size() > 0){
            lyEducation.setVisibility(View.VISIBLE);
            recyclerViewEducation.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerViewEducation.setAdapter(educationAdapter);
            educationAdapter.addAll(resumeDetail.getEducationList());
        }

        if (resumeDetail.getTrainingExperienceList() != null && resumeDetail.getTrainingExperienceList().size() > 0){
            lyTrainingexperience.setVisibility(View.VISIBLE);
            recyclerViewTrainingexperiencen.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerViewTrainingexperiencen.setAdapter(trainingAdapter);
            trainingAdapter.addAll(resumeDetail.getTrainingExperienceList());
        }

        if (resumeDetail.getLanguageAbilityDetailList() != null && resumeDetail.getLanguageAbilityDetailList().size() > 0){

            lyLanguageability.setVisibility(View.VISIBLE);
            recyclerViewLanguageability.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerViewLanguageability.setAdapter(languageAdapter);
            languageAdapter.addAll(resumeDetail.getLanguageAbilityDetailList());
        }

        if (resumeDetail.getSkillList() != null && resumeDetail.getSkillList().size() > 0){
            lySkills.setVisibility(View.VISIBLE);
            recyclerViewSkills.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerViewSkills.setAdapter(skillAdapter);
            skillAdapter.addAll(resumeDetail.getSkillList());
        }

        if (resumeDetail.getCertificateList() != null && resumeDetail.getCertificateList().size() > 0){
            lyCertificate.setVisibility(View.VISIBLE);
            recyclerViewCertificate.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerViewCertificate.setAdapter(certificateAdapter);
            certificateAdapter.addAll(resumeDetail.getCertificateList());
        }

        if (resumeDetail.getIndividualWorksList() != null && resumeDetail.getIndividualWorksList().size() > 0){
            lyIndividualworks.setVisibility(View.VISIBLE);
            // Works use a three-column image grid like the photo sections, because each row shows
            // a single image.
            recyclerViewIndividualworks.setLayoutManager(new GridLayoutManager(mContext,3));
            recyclerViewIndividualworks.setAdapter(individualworkAdapter);
            individualworkAdapter.addAll(resumeDetail.getIndividualWorksList());
        }

        if (resumeDetail.getPersonalHomePage() != null){
            lyHomepage.setVisibility(View.VISIBLE);
            // The section needs a non-null homepage. The isEmpty check then passes an empty string
            // when the value is empty and the address itself otherwise.
            TextViewUtil.setText(tvHomepage, "%s", TextUtils.isEmpty(resumeDetail.getPersonalHomePage())?"": resumeDetail.getPersonalHomePage());
        }
    }


    /**
     * Because this is a field initializer, the adapter exists from construction and is ready when
     * initView attaches it. Its items are photo URL strings, and each is bound into a
     * LifePictureAndUpload with false as the second argument.
     */
    BaseAdapter<String> certificatePhotoAdapter = new BaseAdapter<String>(R.layout.item_life_picture) {

        @Override
        protected void onBindData(RecyclerViewHolder holder, String item) {
            LifePictureAndUpload picture = holder.findViewById(R.id.picture);
            picture.setUrl(item, false);
        }

        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            // holder.position is read inside onClick, at tap time, rather than when the listener
            // is attached during holder configuration.
            ClickUtils.applySingleDebouncing(holder.itemView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Builds the preview list from the whole data set, not just the tapped photo,
                    // so the preview holds every photo in this section. Each raw string goes
                    // through formatUri, and the same URL serves as both original and thumbnail.
                    List<ImageInfo> list = new ArrayList<>();
                    for (int i = 0; i < mDataSet.size(); i++) {
                        String url = YHDApplication.getInstance().formatUri(mDataSet.get(i));

                        ImageInfo imageInfo = new ImageInfo();
                        imageInfo.setOriginUrl(url);
                        imageInfo.setThumbnailUrl(url);
                        list.add(imageInfo);
                    }
                    // The cast needs mContext to be an Activity, and any other Context type throws
                    // ClassCastException. holder.position works as the preview index because each
                    // row adds exactly one entry, so row 2 maps to entry 2.
                    ImagePreview.getInstance().setContext((Activity) InterviewResumeViewFragment.this.mContext).setIndex(holder.position).setImageInfoList(list).start(); // 开始预览
                }
            });
        }
    };

    /**
     * Uses the same binding and tap preview as certificatePhotoAdapter, applied to the life
     * photos, and the same item_life_picture layout.
     */
    BaseAdapter<String> lifePhotoAdapter = new BaseAdapter<String>(R.layout.item_life_picture) {

        @Override
        protected void onBindData(RecyclerViewHolder holder, String item) {
            LifePictureAndUpload picture = holder.findViewById(R.id.picture);
            picture.setUrl(item, false);
        }

        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            ClickUtils.applySingleDebouncing(holder.itemView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<ImageInfo> list = new ArrayList<>();
                    for (int i = 0; i < mDataSet.size(); i++) {
                        String url = YHDApplication.getInstance().formatUri(mDataSet.get(i));

                        ImageInfo imageInfo = new ImageInfo();
                        imageInfo.setOriginUrl(url);
                        imageInfo.setThumbnailUrl(url);
                        list.add(imageInfo);
                    }
                    ImagePreview.getInstance().setContext((Activity) InterviewResumeViewFragment.this.mContext).setIndex(holder.position).setImageInfoList(list).start(); // 开始预览
                }
            });
        }
    };

    /**
     * Rows show the career, the workplace and a salary range. There is no tap handler, so
     * configRecyclerViewHolder is left empty.
     */
    BaseAdapter<ResumeDetail.CareerObjectiveInfoBean.ListBean> objectiveAdapter = new BaseAdapter<ResumeDetail.CareerObjectiveInfoBean.ListBean>(R.layout.item_job_interention) {
        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {

        }

        @Override
        protected void onBindData(RecyclerViewHolder holder, ResumeDetail.CareerObjectiveInfoBean.ListBean item) {

            TextView tvCareer = holder.findViewById(R.id.tv_career);
            TextView tvDescription = holder.findViewById(R.id.tv_description);
            TextView tvPrice = holder.findViewById(R.id.tv_price);
            ImageView ivArrow = holder.findViewById(R.id.iv_arrow);
            // Hidden on every bind, so no row in this read-only view shows the arrow icon,
            // including recycled rows.
            ivArrow.setVisibility(View.GONE);

            // A null item leaves the three text views holding whatever text they already had.
            if (item != null) {
                TextViewUtil.setText(tvCareer, "%s", item.getCareer());
                TextViewUtil.setText(tvDescription, "%s", item.getCareerWorkplace());
                // Joins the two salary values with a hyphen and appends 元, so a start of 5000 and
                // an end of 8000 displays as 5000-8000元.
                TextViewUtil.setText(tvPrice, "%s-%s元", item.getCareerStartSalary(), item.getCareerEndSalary());
            }
        }
    };


    /**
     * Shows company, position, time span and work content, with no tap handler and the arrow
     * hidden on every bind.
     */
    BaseAdapter<ResumeDetail.WorkExperienceListBean> workexperienceAdapter = new BaseAdapter<ResumeDetail.WorkExperienceListBean>(R.layout.item_work_experience) {
        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {

        }

        @Override
        protected void onBindData(RecyclerViewHolder holder, ResumeDetail.WorkExperienceListBean item) {

            TextView tvWorkCompanyName = holder.findViewById(R.id.tv_workCompanyName);
            TextView tvWorkPositionName = holder.findViewById(R.id.tv_workPositionName);
            TextView tvTime = holder.findViewById(R.id.tv_time);
            TextView tvWorkContent = holder.findViewById(R.id.tv_workContent);

            ImageView ivArrow = holder.findViewById(R.id.iv_arrow);
            ivArrow.setVisibility(View.GONE);

            if (item != null){
                TextViewUtil.setText(tvWorkCompanyName, "%s", item.getWorkCompanyName());
                TextViewUtil.setText(tvWorkPositionName, "%s", item.getWorkPositionName());
                // The start and end values are joined with a spaced hyphen, so S and E display as
                // S - E.
                TextViewUtil.setText(tvTime, "%s - %s", item.getWorkStartTime(),item.getWorkEndTime());
                TextViewUtil.setText(tvWorkContent, "%s", item.getWorkContent());
            }
        }
    };

    /**
     * Shows project name, role, time span and description, with no tap handler.
     */
    BaseAdapter<ResumeDetail.ProjectExperienceListBean> projectexperienceAdapter = new BaseAdapter<ResumeDetail.ProjectExperienceListBean>(R.layout.item_project_experience) {
        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {

        }

        @Override
        protected void onBindData(RecyclerViewHolder holder, ResumeDetail.ProjectExperienceListBean item) {

            TextView tvProjectName = holder.findViewById(R.id.tv_projectName);
            TextView tvProjectRole = holder.findViewById(R.id.tv_projectRole);
            TextView tvTime = holder.findViewById(R.id.tv_time);
            TextView tvContent = holder.findViewById(R.id.tv_content);

            ImageView ivArrow = holder.findViewById(R.id.iv_arrow);
            ivArrow.setVisibility(View.GONE);
            // Removes any maxLines limit on the description so the full text shows. It is set on
            // every bind, so a recycled row is also uncapped.
            tvContent.setMaxLines(Integer.MAX_VALUE);

            if (item != null){
                TextViewUtil.setText(tvProjectName, "%s", item.getProjectName());
                TextViewUtil.setText(tvProjectRole, "%s", item.getProjectRole());
                TextViewUtil.setText(tvTime, "%s - %s", item.getStartTime(),item.getEndTime());
                TextViewUtil.setText(tvContent, "%s", item.getDescription());
            }
        }
    };

    /**
     * The school goes in the title view and the education level and major go in the subtitle view,
     * with the same spaced time range as the other rows.
     */
    BaseAdapter<ResumeDetail.EducationListBean> educationAdapter = new BaseAdapter<ResumeDetail.EducationListBean>(R.layout.item_education_experience) {
        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {

        }

        @Override
        protected void onBindData(RecyclerViewHolder holder, ResumeDetail.EducationListBean item) {

            TextView tvSchool = holder.findViewById(R.id.tv_title);
            TextView tvMajor = holder.findViewById(R.id.tv_sub_title);
            TextView tvTime = holder.findViewById(R.id.tv_time);

            ImageView ivArrow = holder.findViewById(R.id.iv_arrow);
            ivArrow.setVisibility(View.GONE);

            if (item != null){
                TextViewUtil.setText(tvSchool, "%s", item.getSchool());
                // Two spaces separate the education level from the major name.
                TextViewUtil.setText(tvMajor, "%s  %s", item.getEducation(),item.getMajorName());
                TextViewUtil.setText(tvTime, "%s - %s", item.getStartTime(),item.getEndTime());

            }
        }
    };

    /**
     * Uses the same title, subtitle and spaced time layout as education, filled with training
     * company, training content and dates.
     */
    BaseAdapter<ResumeDetail.TrainingExperienceListBean> trainingAdapter = new BaseAdapter<ResumeDetail.TrainingExperienceListBean>(R.layout.item_training_experience) {
        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {

        }

        @Override
        protected void onBindData(RecyclerViewHolder holder, ResumeDetail.TrainingExperienceListBean item) {

            TextView tvTitle = holder.findViewById(R.id.tv_title);
            TextView tvSubTitle = holder.findViewById(R.id.tv_sub_title);
            TextView tvTime = holder.findViewById(R.id.tv_time);

            ImageView ivArrow = holder.findViewById(R.id.iv_arrow);
            ivArrow.setVisibility(View.GONE);

            if (item != null){
                TextViewUtil.setText(tvTitle, "%s", item.getTrainingCompanyName());
                TextViewUtil.setText(tvSubTitle, "%s", item.getTrainingContent());
                TextViewUtil.setText(tvTime, "%s - %s", item.getStartTime(),item.getEndTime());

            }
        }
    };


    /**
     * Shows the language name as the title and the score as the subtitle, with no tap handler.
     */
    BaseAdapter<ResumeDetail.LanguageAbilityDetailListBean> languageAdapter = new BaseAdapter<ResumeDetail.LanguageAbilityDetailListBean>(R.layout.item_language_ability) {
        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {

        }

        @Override
        protected void onBindData(RecyclerViewHolder holder, ResumeDetail.LanguageAbilityDetailListBean item) {

            TextView tvTitle = holder.findViewById(R.id.tv_title);
            TextView tvSubTitle = holder.findViewById(R.id.tv_sub_title);

            ImageView ivArrow = holder.findViewById(R.id.iv_arrow);
            ivArrow.setVisibility(View.GONE);

            if (item != null){
                TextViewUtil.setText(tvTitle, "%s", item.getLanguageName());
                // Appends a space and 分 after the score, so a score of 85 displays as 85 分.
                TextViewUtil.setText(tvSubTitle, "%s 分", item.getScores());
            }
        }
    };

    /**
     * Reuses the language row layout, showing the professional name as the title and the grade
     * with the same space and 分 suffix.
     */
    BaseAdapter<ResumeDetail.SkillListBean> skillAdapter = new BaseAdapter<ResumeDetail.SkillListBean>(R.layout.item_language_ability) {
        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {

        }

        @Override
        protected void onBindData(RecyclerViewHolder holder, ResumeDetail.SkillListBean item) {

            TextView tvTitle = holder.findViewById(R.id.tv_title);
            TextView tvSubTitle = holder.findViewById(R.id.tv_sub_title);

            ImageView ivArrow = holder.findViewById(R.id.iv_arrow);
            ivArrow.setVisibility(View.GONE);

            if (item != null){
                TextViewUtil.setText(tvTitle, "%s", item.getProfessionalName());
                TextViewUtil.setText(tvSubTitle, "%s 分", item.getGrade());
            }
        }
    };

    /**
     * Each row shows a certificate name, a query address and its images. Tapping any row previews
     * every image from every row, starting at the tapped row's first image.
     */
    BaseAdapter<ResumeDetail.CertificateListBean> certificateAdapter = new BaseAdapter<ResumeDetail.CertificateListBean>(R.layout.item_certifcate) {
        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            ClickUtils.applySingleDebouncing(holder.itemView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<ImageInfo> list = new ArrayList<>();
                    // index stays 0 unless the loop reaches the tapped row, so a position outside
                    // the data set opens the preview at the first image.
                    int index = 0;
                    for (int i = 0; i < mDataSet.size(); i++) {
                        // Recorded before this row's images are added, so index points at the
                        // row's first image. With rows a,b and c, tapping row 1 gives index 2,
                        // which is the entry for c.
                        if (i == holder.position) {
                            index = list.size();
                        }
                        // Each row's getCertificateImg value is split on commas, as onBindData
                        // does, and every image becomes its own preview entry.
                        String img = mDataSet.get(i).getCertificateImg();
                        // An empty or null value is kept as a single entry instead of being
                        // skipped, so every row adds at least one preview entry.
                        String[] parts = TextUtils.isEmpty(img) ? new String[]{img} : img.split(",");
                        for (String part : parts) {
                            String url = YHDApplication.getInstance().formatUri(part);

                            ImageInfo imageInfo = new ImageInfo();
                            imageInfo.setOriginUrl(url);
                            imageInfo.setThumbnailUrl(url);
                            list.add(imageInfo);
                        }
                    }
                    // Uses the same Activity cast as the photo adapters. The computed index
                    // replaces holder.position because a row can add more than one entry.
                    ImagePreview.getInstance().setContext((Activity) InterviewResumeViewFragment.this.mContext).setIndex(index).setImageInfoList(list).start(); // 开始预览
                }
            });

        }

        // Expects a non-null item, because its image string and text fields are read directly.
        @Override
        protected void onBindData(RecyclerViewHolder holder, ResumeDetail.CertificateListBean item) {

            LifePictureManagerLayout lifePictureManagerLayout = holder.findViewById(R.id.LifePictureManagerLayout);
            TextView tvTitle = holder.findViewById(R.id.tv_certificateName);
            TextView tvSubTitle = holder.findViewById(R.id.tv_content);

            // Both visibilities are set on every bind, either way, so a recycled row never keeps
            // the state of the row it showed before.
            lifePictureManagerLayout.setVisibility(TextUtils.isEmpty(item.getCertificateImg()) ? View.GONE : View.VISIBLE);
            tvSubTitle.setVisibility(TextUtils.isEmpty(item.getQueryAddress()) ? View.GONE : View.VISIBLE);

            lifePictureManagerLayout.setMax(2);//极限可以添加的图片张数
            lifePictureManagerLayout.setDividingLineGrayVisibility(View.GONE);

            if (!TextUtils.isEmpty(item.getCertificateImg())){
                // The image string is split on commas before it is handed over, so a,b becomes the
                // two-item list [a, b]. An empty value skips this call and leaves the layout
                // hidden.
                lifePictureManagerLayout.setMapNotHaveNullItem(Arrays.asList(item.getCertificateImg().split(",")));
            }

            TextViewUtil.setText(tvTitle, "%s", item.getCertificateName());
            TextViewUtil.setText(tvSubTitle, "%s", item.getQueryAddress());
        }
    };

    /**
     * Each work shows one image in the three-column grid, with no tap handler. The item must be
     * non-null because getIndividualImageurl is called on it directly.
     */
    BaseAdapter<ResumeDetail.IndividualWorksListBean> individualworkAdapter = new BaseAdapter<ResumeDetail.IndividualWorksListBean>(R.layout.item_life_picture) {
        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {

        }

        @Override
        protected void onBindData(RecyclerViewHolder holder, ResumeDetail.IndividualWorksListBean item) {
            LifePictureAndUpload picture = holder.findViewById(R.id.picture);
            // false is passed as the second argument, the same as for the certificate and life
            // photos.
            picture.setUrl(item.getIndividualImageurl(), false);
        }
    };


}
