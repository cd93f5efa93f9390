/*
 * Shows a candidate's resume to an interviewer as a read-only page of sections. initPresenter
 * creates a ResumeDetailPresenter and asks it for the resume. The answer comes back through
 * OnResumeDetail, which closes the loading dialog and hands the ResumeDetail to initView; onFail
 * only closes the dialog. initView checks each resume section and, when it has data, makes its
 * container visible, gives its RecyclerView a layout manager and an adapter, and adds the items.
 * The adapters are fields created with the fragment, and the photo, works and certificate adapters
 * open a full-screen image preview built from their own items. Views are bound in onCreateView and
 * unbound in onDestroyView, so initView depends on running between the two.
 */
package com.evrilor.yinhedao.job.ui.resume;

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
import com.evrilor.yinhedao.http.schedulers.SchedulerProvider;
import com.evrilor.yinhedao.job.mvp.contract.mine.resume.ResumeDetailContract;
import com.evrilor.yinhedao.job.mvp.entity.emnu.JobIntentionStateType;
import com.evrilor.yinhedao.job.mvp.entity.resume.ResumeDetail;
import com.evrilor.yinhedao.job.mvp.presenter.mine.resume.ResumeDetailPresenter;
import com.evrilor.yinhedao.utils.TextViewUtil;
import com.evrilor.yinhedao.widget.LifePictureAndUpload;
import com.evrilor.yinhedao.widget.LifePictureManagerLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 功能:面试官查看简历
 */
public class InterviewResumeViewFragment extends BaseMVPFragment implements ResumeDetailContract.View {


    /**
     * 求职意向
     */
    @BindView(R.id.ly_objective)
    LinearLayout lyObjective;
    /**
     * Each section pairs a container LinearLayout with a RecyclerView or TextView. initView sets
     * only the container to VISIBLE, and only when the section has data, so a section without data
     * keeps whatever visibility the layout file gives it.
     */
    @BindView(R.id.recyclerView_objective)
    RecyclerView recyclerViewObjective;
    /**
     * Shows the text form of the career objective status, which initView gets by parsing the
     * status through JobIntentionStateType.
     */
    @BindView(R.id.tv_objective_state)
    TextView tvObjectiveState;

    /**
     * 工作经历
     */
    @BindView(R.id.ly_workexperience)
    LinearLayout lyWorkexperience;
    @BindView(R.id.recyclerView_workexperience)
    RecyclerView recyclerViewWorkexperience;

    /**
     * 个人优势
     */
    @BindView(R.id.ly_advantage)
    LinearLayout lyAdvantage;
    @BindView(R.id.tv_advantage)
    TextView tvAdvantage;

    /**
     * 项目经历
     */
    @BindView(R.id.ly_projectexperience)
    LinearLayout lyProjectexperience;
    @BindView(R.id.recyclerView_projectexperience)
    RecyclerView recyclerViewProjectexperience;

    /**
     * 教育经历
     */
    @BindView(R.id.ly_education)
    LinearLayout lyEducation;
    @BindView(R.id.recyclerView_education)
    RecyclerView recyclerViewEducation;

    /**
     * 培训经历
     */
    @BindView(R.id.ly_trainingexperience)
    LinearLayout lyTrainingexperience;
    @BindView(R.id.recyclerView_trainingexperience)
    RecyclerView recyclerViewTrainingexperiencen;

    /**
     * 语言能力
     */
    @BindView(R.id.ly_languageability)
    LinearLayout lyLanguageability;
    @BindView(R.id.recyclerView_languageability)
    RecyclerView recyclerViewLanguageability;

    /**
     * 专业技能
     */
    @BindView(R.id.ly_skills)
    LinearLayout lySkills;
    @BindView(R.id.recyclerView_skills)
    RecyclerView recyclerViewSkills;

    /**
     * 证书
     */
    @BindView(R.id.ly_certificate)
    LinearLayout lyCertificate;
    @BindView(R.id.recyclerView_certificate)
    RecyclerView recyclerViewCertificate;

    /**
     * 个人作品
     */
    @BindView(R.id.ly_individualworks)
    LinearLayout lyIndividualworks;
    @BindView(R.id.recyclerView_individualworks)
    RecyclerView recyclerViewIndividualworks;

    /**
     * 个人主页
     */
    @BindView(R.id.ly_homepage)
    LinearLayout lyHomepage;
    /**
     * Filled from getPersonalHomePage; a non-null empty value is shown as an empty string.
     */
    @BindView(R.id.tv_homepage)
    TextView tvHomepage;

    /**
     * 生活照片
     */
    @BindView(R.id.ly_life_photo)
    LinearLayout lyLifePhoto;
    @BindView(R.id.recyclerView_life_photo)
    RecyclerView recyclerViewLifePhoto;

    /**
     * 证件照片
     */
    @BindView(R.id.ly_certificate_photo)
    LinearLayout lyCertificatePhoto;
    @BindView(R.id.recyclerView_certificate_photo)
    RecyclerView recyclerViewCertificatePhoto;

    /**
     * 视频简历
     */
    @BindView(R.id.ly_video)
    LinearLayout lyVideo;
    /**
     * Holds the image Glide loads from the video value; tapping it starts SimplePlayerActivity
     * with that same value.
     */
    @BindView(R.id.detail_player)
    ImageView detailPlayer;

    /**
     * Set by ButterKnife.bind in onCreateView and used in onDestroyView to release the bound
     * views; it is null until onCreateView has run.
     */
    private Unbinder unbinder;


    /**
     * Creates the presenter with this fragment as its view and the shared scheduler provider, and
     * registers it with the base class's presenter manager. It then starts the resume request at
     * once, and results arrive through OnResumeDetail or onFail.
     */
    @Override
    protected void initPresenter() {
        ResumeDetailPresenter presenter = new ResumeDetailPresenter(this, SchedulerProvider.getInstance());
        addToPresenterManager(presenter);
        // The request takes no arguments, so which resume is loaded is decided inside the
        // presenter.
        presenter.getResumeDetail();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_resume_view, container, false);
        // Binding fills every @BindView field from this view. initView reads those fields, so the
        // resume must not be rendered before this runs.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passes false to the base class's immersion bar setting for this fragment.
        this.setInitImmersionBar(false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Visible调用
     */
    @Override
    public void onVisible() {
        super.onVisible();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super releases the bound views. ButterKnife then clears the @BindView
        // fields, so they no longer refer to this view's widgets.
        unbinder.unbind();
    }

    /**
     * 证件照片
     */
    BaseAdapter<String> certificatePhotoAdapter = new BaseAdapter<String>(R.layout.item_life_picture) {
        // Binds one URL string per cell of the three-column grid set up in initView. The picture
        // widget gets the raw string, while the click handler passes each string through formatUri
        // first.
        @Override
        protected void onBindData(RecyclerViewHolder holder, String bean) {
            LifePictureAndUpload loi = holder.findViewById(R.id.picture);
            loi.setUrl(bean, false);
        }


        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            // Set once per holder, the debounced listener ignores rapid repeat taps. It rebuilds
            // the preview list from the adapter's whole data set on every tap, so it reflects the
            // items present when the tap happens.
            ClickUtils.applySingleDebouncing(holder.itemView, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    List<ImageInfo> imageInfo = new ArrayList<>();
                    for (int i = 0; i < mDataSet.size(); i++) {
                        String url = YHDApplication.getInstance().formatUri(mDataSet.get(i));
                        ImageInfo info = new ImageInfo();
                        // Origin and thumbnail get the same formatted URL, so the preview has no
                        // separate small image. Three photos give three entries in adapter order.
                        info.setOriginUrl(url);
                        info.setThumbnailUrl(url);
                        imageInfo.add(info);
                    }
                    // The cast requires mContext to be an Activity. The index is the holder's
                    // position, so tapping the second of three photos opens the preview at index
                    // 1.
                    ImagePreview.getInstance()
                            .setContext((Activity) InterviewResumeViewFragment.this.mContext)
                            .setIndex(holder.position)
                            .setImageInfoList(imageInfo)
                            .start();
                }
            });
        }
    };


    /**
     * 生活照片
     */
    BaseAdapter<String> lifePhotoAdapter = new BaseAdapter<String>(R.layout.item_life_picture) {
        // Works the same way as the certificate photo adapter: one URL string per grid cell and a
        // tap preview over the whole list.
        @Override
        protected void onBindData(RecyclerViewHolder holder, String bean) {
            LifePictureAndUpload loi = holder.findViewById(R.id.picture);
            loi.setUrl(bean, false);
        }


        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            ClickUtils.applySingleDebouncing(holder.itemView, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    List<ImageInfo> imageInfo = new ArrayList<>();
                    for (int i = 0; i < mDataSet.size(); i++) {
                        // Each stored string goes through formatUri before it reaches the preview.
                        // Because there is one entry per item, holder.position lines up with the
                        // preview list.
                        String url = YHDApplication.getInstance().formatUri(mDataSet.get(i));
                        ImageInfo info = new ImageInfo();
                        info.setOriginUrl(url);
                        info.setThumbnailUrl(url);
                        imageInfo.add(info);
                    }
                    ImagePreview.getInstance()
                            .setContext((Activity) InterviewResumeViewFragment.this.mContext)
                            .setIndex(holder.position)
                            .setImageInfoList(imageInfo)
                            .start();
                }
            });
        }
    };


    /**
     * 求职意向
     */
    BaseAdapter<ResumeDetail.CareerObjectiveInfoBean.ListBean> objectiveAdapter = new BaseAdapter<ResumeDetail.CareerObjectiveInfoBean.ListBean>(R.layout.item_job_interention) {
        // The arrow is hidden in every row, and the three texts are set only for a non-null item.
        // A null item leaves them untouched.
        @Override
        protected void onBindData(RecyclerViewHolder holder, ResumeDetail.CareerObjectiveInfoBean.ListBean bean) {
            TextView tv_career = holder.findViewById(R.id.tv_career);
            TextView tv_description = holder.findViewById(R.id.tv_description);
            TextView tv_price = holder.findViewById(R.id.tv_price);
            ImageView iv_arrow = holder.findViewById(R.id.iv_arrow);

            iv_arrow.setVisibility(View.GONE);

            if (bean != null) {
                TextViewUtil.setText(tv_career, "%s", bean.getCareer());
                TextViewUtil.setText(tv_description, "%s", bean.getCareerWorkplace());
                // The salary pattern takes the start salary, then the end salary: values 8 and 12
                // fill it as ¥8 - 12K.
                TextViewUtil.setText(tv_price, "¥%s - %sK", bean.getCareerStartSalary(), bean.getCareerEndSalary());
            }
        }

        // No click handling, so objective rows are display only.
        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {

        }
    };


    /**
     * 工作经历
     */
    BaseAdapter<ResumeDetail.WorkExperienceListBean> workexperienceAdapter = new BaseAdapter<ResumeDetail.WorkExperienceListBean>(R.layout.item_work_experience) {
        // Same row pattern as the objective rows: the arrow is hidden and the texts are filled
        // only for a non-null item. The time line joins start A and end B as "A - B".
        @Override
        protected void onBindData(RecyclerViewHolder holder, ResumeDetail.WorkExperienceListBean bean) {
            TextView tv_workCompanyName = holder.findViewById(R.id.tv_workCompanyName);
            TextView tv_workPositionName = holder.findViewById(R.id.tv_workPositionName);
            TextView tv_time = holder.findViewById(R.id.tv_time);
            TextView tv_workContent = holder.findViewById(R.id.tv_workContent);
            ImageView iv_arrow = holder.findViewById(R.id.iv_arrow);
            iv_arrow.setVisibility(View.GONE);

            if (bean != null) {
                TextViewUtil.setText(tv_workCompanyName, "%s", bean.getWorkCompanyName());
                TextViewUtil.setText(tv_workPositionName, "%s", bean.getWorkPositionName());
                TextViewUtil.setText(tv_time, "%s - %s", bean.getWorkStartTime(), bean.getWorkEndTime());
                TextViewUtil.setText(tv_workContent, "%s", bean.getWorkContent());
            }
        }

        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {

        }
    };

    /**
     * 项目经历
     */
    BaseAdapter<ResumeDetail.ProjectExperienceListBean> projectexperienceAdapter = new BaseAdapter<ResumeDetail.ProjectExperienceListBean>(R.layout.item_project_experience) {
        @Override
        protected void onBindData(RecyclerViewHolder holder, ResumeDetail.ProjectExperienceListBean bean) {
            TextView tv_projectName = holder.findViewById(R.id.tv_projectName);
            TextView tv_projectRole = holder.findViewById(R.id.tv_projectRole);
            TextView tv_time = holder.findViewById(R.id.tv_time);
            TextView tv_content = holder.findViewById(R.id.tv_content);
            ImageView iv_arrow = holder.findViewById(R.id.iv_arrow);

            iv_arrow.setVisibility(View.GONE);
            // setMaxLines(Integer.MAX_VALUE) removes any line cap, so the full project description
            // wraps over as many lines as it needs.
            tv_content.setMaxLines(Integer.MAX_VALUE);

            if (bean != null) {
                TextViewUtil.setText(tv_projectName, "%s", bean.getProjectName());
                TextViewUtil.setText(tv_projectRole, "%s", bean.getProjectRole());
                TextViewUtil.setText(tv_time, "%s - %s", bean.getStartTime(), bean.getEndTime());
                TextViewUtil.setText(tv_content, "%s", bean.getDescription());
            }
        }

        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {

        }
    };

    /**
     * 教育经历
     */
    BaseAdapter<ResumeDetail.EducationListBean> educationAdapter = new BaseAdapter<ResumeDetail.EducationListBean>(R.layout.item_education_experience) {
        // Title shows the school, and the time line joins start and end as in the other experience
        // rows.
        @Override
        protected void onBindData(RecyclerViewHolder holder, ResumeDetail.EducationListBean bean) {
            TextView tv_title = holder.findViewById(R.id.tv_title);
            TextView tv_sub_title = holder.findViewById(R.id.tv_sub_title);
            TextView tv_time = holder.findViewById(R.id.tv_time);
            ImageView iv_arrow = holder.findViewById(R.id.iv_arrow);

            iv_arrow.setVisibility(View.GONE);

            if (bean != null) {
                TextViewUtil.setText(tv_title, "%s", bean.getSchool());
                // Education level and major share one line, separated by two spaces.
                TextViewUtil.setText(tv_sub_title, "%s  %s", bean.getEducation(), bean.getMajorName());
                TextViewUtil.setText(tv_time, "%s - %s", bean.getStartTime(), bean.getEndTime());
            }
        }

        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {

        }
    };

    /**
     * 培训经历
     */
    BaseAdapter<ResumeDetail.TrainingExperienceListBean> trainingAdapter = new BaseAdapter<ResumeDetail.TrainingExperienceListBean>(R.layout.item_training_experience) {
        // Uses the same title, subtitle and time fields as education, filled with training
        // company, content and period.
        @Override
        protected void onBindData(RecyclerViewHolder holder, ResumeDetail.TrainingExperienceListBean bean) {
            TextView tv_title = holder.findViewById(R.id.tv_title);
            TextView tv_sub_title = holder.findViewById(R.id.tv_sub_title);
            TextView tv_time = holder.findViewById(R.id.tv_time);
            ImageView iv_arrow = holder.findViewById(R.id.iv_arrow);

            iv_arrow.setVisibility(View.GONE);

            if (bean != null) {
                TextViewUtil.setText(tv_title, "%s", bean.getTrainingCompanyName());
                TextViewUtil.setText(tv_sub_title, "%s", bean.getTrainingContent());
                TextViewUtil.setText(tv_time, "%s - %s", bean.getStartTime(), bean.getEndTime());
            }
        }

        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {

        }
    };

    /**
     * 语言能力
     */
    BaseAdapter<ResumeDetail.LanguageAbilityDetailListBean> languageAdapter = new BaseAdapter<ResumeDetail.LanguageAbilityDetailListBean>(R.layout.item_language_ability) {
        // Language name goes in the title and the score in the subtitle. There is no click
        // handling.
        @Override
        protected void onBindData(RecyclerViewHolder holder, ResumeDetail.LanguageAbilityDetailListBean bean) {
            TextView tv_title = holder.findViewById(R.id.tv_title);
            TextView tv_sub_title = holder.findViewById(R.id.tv_sub_title);
            ImageView iv_arrow = holder.findViewById(R.id.iv_arrow);
            iv_arrow.setVisibility(View.GONE);

            if (bean != null) {
                TextViewUtil.setText(tv_title, "%s", bean.getLanguageName());
                TextViewUtil.setText(tv_sub_title, "%s", bean.getScores());
            }
        }

        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {

        }
    };

    /**
     * 专业技能
     */
    BaseAdapter<ResumeDetail.SkillListBean> skillAdapter = new BaseAdapter<ResumeDetail.SkillListBean>(R.layout.item_language_ability) {
        // Skills reuse the language row layout: the professional name goes in the title and the
        // grade in the subtitle.
        @Override
        protected void onBindData(RecyclerViewHolder holder, ResumeDetail.SkillListBean bean) {
            TextView tv_title = holder.findViewById(R.id.tv_title);
            TextView tv_sub_title = holder.findViewById(R.id.tv_sub_title);
            ImageView iv_arrow = holder.findViewById(R.id.iv_arrow);
            iv_arrow.setVisibility(View.GONE);

            if (bean != null) {
                TextViewUtil.setText(tv_title, "%s", bean.getProfessionalName());
                TextViewUtil.setText(tv_sub_title, "%s", bean.getGrade());
            }
        }

        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {

        }
    };

    /**
     * 证书
     */
    BaseAdapter<ResumeDetail.CertificateListBean> certificateAdapter = new BaseAdapter<ResumeDetail.CertificateListBean>(R.layout.item_certifcate) {
        // Each bind decides both visibilities afresh. The picture area is hidden when the image
        // value is null or empty, and the query address line when the address is.
        @Override
        protected void onBindData(RecyclerViewHolder holder, ResumeDetail.CertificateListBean bean) {
            LifePictureManagerLayout rv_picture = holder.findViewById(R.id.LifePictureManagerLayout);
            TextView tv_certificateName = holder.findViewById(R.id.tv_certificateName);
            TextView tv_content = holder.findViewById(R.id.tv_content);
            ImageView iv_arrow = holder.findViewById(R.id.iv_arrow);
            iv_arrow.setVisibility(View.GONE);

            //根据证书图片和查询地址是否为空判断是否显示相应布局
            rv_picture.setVisibility(TextUtils.isEmpty(bean.getCertificateImg()) ? View.GONE : View.VISIBLE);
            tv_content.setVisibility(TextUtils.isEmpty(bean.getQueryAddress()) ? View.GONE : View.VISIBLE);

            // The limit 2 is passed to the picture layout before its list, and the list is handed
            // over only when there is at least one image string.
            rv_picture.setMax(2);
            if (!TextUtils.isEmpty(bean.getCertificateImg())) {
                // The image field holds comma-separated values. Java's split drops trailing empty
                // parts, so "x,y," gives two entries, while "x,,y" keeps an empty middle entry.
                rv_picture.setMapNotHaveNullItem(Arrays.asList(bean.getCertificateImg().split(",")));
            }

            TextViewUtil.setText(tv_certificateName, "%s", bean.getCertificateName());
            // The query address is set even when its line is hidden, so showing the line later
            // needs no extra step.
            TextViewUtil.setText(tv_content, "%s", bean.getQueryAddress());
        }

        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            // One certificate can hold several images, so the preview index here is counted in
            // images, not in rows as the photo adapters do.
            ClickUtils.applySingleDebouncing(holder.itemView, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    List<ImageInfo> imageInfo = new ArrayList<>();
                    int index = 0;
                    for (int i = 0; i < mDataSet.size(); i++) {
                        // index is recorded before the tapped row's images are added. Example:
                        // rows holding "a1,a2" and "b1"; tapping position 1 records index 2, which
                        // is the entry for b1.
                        if (i == holder.position) {
                            index = imageInfo.size();
                        }
                        // Each certificate's getCertificateImg value is split on commas, as
                        // onBindData does, and every image becomes its own preview entry. The
                        // preview opens at the tapped certificate's first image.
                        String img = mDataSet.get(i).getCertificateImg();
                        // An empty or null value still yields one entry holding that value, so
                        // every certificate adds at least one preview item.
                        String[] parts = TextUtils.isEmpty(img) ? new String[]{img} : img.split(",");
                        for (String part : parts) {
                            String url = YHDApplication.getInstance().formatUri(part);
                            ImageInfo info = new ImageInfo();
                            info.setOriginUrl(url);
                            info.setThumbnailUrl(url);
                            imageInfo.add(info);
                        }
                    }
                    // If the loop never reaches the holder's position, index stays 0 and the
                    // preview opens at the first image.
                    ImagePreview.getInstance()
                            .setContext((Activity) InterviewResumeViewFragment.this.mContext)
                            .setIndex(index)
                            .setImageInfoList(imageInfo)
                            .start();
                }
            });
        }
    };

    /**
     * 个人作品
     */
    BaseAdapter<ResumeDetail.IndividualWorksListBean> individualworkAdapter = new BaseAdapter<ResumeDetail.IndividualWorksListBean>(R.layout.item_life_picture) {
        // Rows are works items, but only their image URL is shown, one picture per work in the
        // three-column grid.
        @Override
        protected void onBindData(RecyclerViewHolder holder, ResumeDetail.IndividualWorksListBean bean) {
            LifePictureAndUpload loi = holder.findViewById(R.id.picture);
            loi.setUrl(bean.getIndividualImageurl(), false);
        }


        @Override
        protected void configRecyclerViewHolder(RecyclerViewHolder holder) {
            ClickUtils.applySingleDebouncing(holder.itemView, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    List<ImageInfo> imageInfo = new ArrayList<>();
                    for (int i = 0; i < mDataSet.size(); i++) {
                        // Each work adds exactly one preview entry from its image URL after
                        // formatUri, so holder.position matches the tapped work's entry.
                        String url = YHDApplication.getInstance().formatUri(mDataSet.get(i).getIndividualImageurl());
                        ImageInfo info = new ImageInfo();
                        info.setOriginUrl(url);
                        info.setThumbnailUrl(url);
                        imageInfo.add(info);
                    }
                    ImagePreview.getInstance()
                            .setContext((Activity) InterviewResumeViewFragment.this.mContext)
                            .setIndex(holder.position)
                            .setImageInfoList(imageInfo)
                            .start();
                }
            });
        }
    };


    /**
     * Renders each section on its own. List sections need a non-null, non-empty list, while video,
     * advantage, objective and home page need only a non-null value. Each list section sets its
     * layout manager and adapter before adding the items.
     */
    private void initView(ResumeDetail resumeDetail) {

        //证件照片
        if (resumeDetail.getCertificatePhoto() != null && resumeDetail.getCertificatePhoto().size() > 0) {
            lyCertificatePhoto.setVisibility(View.VISIBLE);
            // Three columns: seven photos fill rows of 3, 3 and 1.
            recyclerViewCertificatePhoto.setLayoutManager(new GridLayoutManager(mContext, 3));
            recyclerViewCertificatePhoto.setAdapter(certificatePhotoAdapter);
            certificatePhotoAdapter.addAll(resumeDetail.getCertificatePhoto());
        }

        //生活照片
        if (resumeDetail.getLifephoto() != null && resumeDetail.getLifephoto().size() > 0) {
            lyLifePhoto.setVisibility(View.VISIBLE);
            recyclerViewLifePhoto.setLayoutManager(new GridLayoutManager(mContext, 3));
            recyclerViewLifePhoto.setAdapter(lifePhotoAdapter);
            lifePhotoAdapter.addAll(resumeDetail.getLifephoto());
        }

        //视频简历
        if (resumeDetail.getPersonalVideoIntroduction() != null) {
            lyVideo.setVisibility(View.VISIBLE);
            // Glide loads the video value straight into the ImageView that serves as the tap
            // target.
            Glide.with(mContext)
                    .load(resumeDetail.getPersonalVideoIntroduction())
                    .into(detailPlayer);
            ClickUtils.applySingleDebouncing(detailPlayer, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, SimplePlayerActivity.class);
                    // The listener reads resumeDetail when tapped. The player gets the video value
                    // under "url" and 0 under "type".
                    intent.putExtra("url", resumeDetail.getPersonalVideoIntroduction());
                    intent.putExtra("type", 0);
                    ActivityUtils.startActivity(intent);
                }
            });
        }

        //个人优势
        if (resumeDetail.getPersonalAdvantage() != null) {
            lyAdvantage.setVisibility(View.VISIBLE);
            TextViewUtil.setText(tvAdvantage, "%s", resumeDetail.getPersonalAdvantage());
        }

        //求职意向
        if (resumeDetail.getCareerObjectiveInfo() != null) {
            lyObjective.setVisibility(View.VISIBLE);
            // The status goes through JobIntentionStateType.parse, and the toString text of the
            // result is what appears.
            TextViewUtil.setText(tvObjectiveState, "%s", JobIntentionStateType.parse(resumeDetail.getCareerObjectiveInfo().getStatus()).toString());
            recyclerViewObjective.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerViewObjective.setAdapter(objectiveAdapter);
            // Only the objective info is null-checked; its list goes to addAll as it comes.
            objectiveAdapter.addAll(resumeDetail.getCareerObjectiveInfo().getList());
        }

        //工作经历
        if (resumeDetail.getWorkExperienceList() != null && resumeDetail.getWorkExperienceList().size() > 0) {
            lyWorkexperience.setVisibility(View.VISIBLE);
            recyclerViewWorkexperience.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerViewWorkexperience.setAdapter(workexperienceAdapter);
            workexperienceAdapter.addAll(resumeDetail.getWorkExperienceList());
        }

        //项目经历
        if (resumeDetail.getProjectExperienceList() != null && resumeDetail.getProjectExperienceList().size() > 0) {
            lyProjectexperience.setVisibility(View.VISIBLE);
            recyclerViewProjectexperience.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerViewProjectexperience.setAdapter(projectexperienceAdapter);
            projectexperienceAdapter.addAll(resumeDetail.getProjectExperienceList());
        }

        //教育经历
        if (resumeDetail.getEducationList() != null && resumeDetail.getEducationList().size() > 0) {
            lyEducation.setVisibility(View.VISIBLE);
            recyclerViewEducation.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerViewEducation.setAdapter(educationAdapter);
            educationAdapter.addAll(resumeDetail.getEducationList());
        }

        //培训经历
        if (resumeDetail.getTrainingExperienceList() != null && resumeDetail.getTrainingExperienceList().size() > 0) {
            lyTrainingexperience.setVisibility(View.VISIBLE);
            // This RecyclerView field is the one bound to recyclerView_trainingexperience.
            recyclerViewTrainingexperiencen.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerViewTrainingexperiencen.setAdapter(trainingAdapter);
            trainingAdapter.addAll(resumeDetail.getTrainingExperienceList());
        }

        //语言能力
        if (resumeDetail.getLanguageAbilityDetailList() != null && resumeDetail.getLanguageAbilityDetailList().size() > 0) {
            lyLanguageability.setVisibility(View.VISIBLE);
            recyclerViewLanguageability.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerViewLanguageability.setAdapter(languageAdapter);
            languageAdapter.addAll(resumeDetail.getLanguageAbilityDetailList());
        }

        //专业技能
        if (resumeDetail.getSkillList() != null && resumeDetail.getSkillList().size() > 0) {
            lySkills.setVisibility(View.VISIBLE);
            recyclerViewSkills.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerViewSkills.setAdapter(skillAdapter);
            // Skills use skillAdapter, which shares the language row layout.
            skillAdapter.addAll(resumeDetail.getSkillList());
        }

        //证书
        if (resumeDetail.getCertificateList() != null && resumeDetail.getCertificateList().size() > 0) {
            lyCertificate.setVisibility(View.VISIBLE);
            recyclerViewCertificate.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerViewCertificate.setAdapter(certificateAdapter);
            // Certificates stay in a vertical list, because each row carries its own picture
            // layout and query address.
            certificateAdapter.addAll(resumeDetail.getCertificateList());
        }

        //个人作品
        if (resumeDetail.getIndividualWorksList() != null && resumeDetail.getIndividualWorksList().size() > 0) {
            lyIndividualworks.setVisibility(View.VISIBLE);
            // Works use a three-column grid like the photo sections. The other list sections use a
            // vertical LinearLayoutManager.
            recyclerViewIndividualworks.setLayoutManager(new GridLayoutManager(mContext, 3));
            recyclerViewIndividualworks.setAdapter(individualworkAdapter);
            individualworkAdapter.addAll(resumeDetail.getIndividualWorksList());
        }

        //个人主页
        if (resumeDetail.getPersonalHomePage() != null) {
            lyHomepage.setVisibility(View.VISIBLE);
            // For a non-null value the ternary yields the value itself, or an empty string when it
            // is empty, so the section can be visible with blank text.
            TextViewUtil.setText(tvHomepage, "%s", TextUtils.isEmpty(resumeDetail.getPersonalHomePage()) ? "" : resumeDetail.getPersonalHomePage());
        }

    }


    /**
     * Only closes the loading dialog. No section is made visible, and the message is not shown
     * here.
     */
    @Override
    public void onFail(String message) {
        loadingDialog.close();
    }


    @Override
    public void OnResumeDetail(ResumeDetail resumeDetail) {
        // The dialog is closed first, then initView fills the sections. initView touches only
        // bound views, so it needs the view created in onCreateView.
        loadingDialog.close();
        initView(resumeDetail);
    }
}
