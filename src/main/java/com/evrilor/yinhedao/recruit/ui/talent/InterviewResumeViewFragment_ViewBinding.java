/*
 * Binds the resume sections of InterviewResumeViewFragment to views under a given root and
 * releases them in unbind. Each section has a LinearLayout container plus a content view: a
 * RecyclerView for list sections, a TextView for text sections, or an ImageView for the video. The
 * constructor writes every view into the fragment's fields, and unbind nulls the same fields in
 * the same order. No click listeners are set, so clearing fields is all unbind has to do.
 */
package com.evrilor.yinhedao.recruit.ui.talent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

public class InterviewResumeViewFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as released.
   */
  private InterviewResumeViewFragment target;

  @UiThread
  public InterviewResumeViewFragment_ViewBinding(InterviewResumeViewFragment target, View source) {
    // Every lookup below is required: a missing id, or a view of another class, throws at binding
    // time and names the field in the message.
    this.target = target;

    // The certificate photos and the life photos each get a container and a RecyclerView.
    target.lyCertificatePhoto = Utils.findRequiredViewAsType(source, R.id.ly_certificate_photo, "field 'lyCertificatePhoto'", LinearLayout.class);
    target.recyclerViewCertificatePhoto = Utils.findRequiredViewAsType(source, R.id.recyclerView_certificate_photo, "field 'recyclerViewCertificatePhoto'", RecyclerView.class);
    target.lyLifePhoto = Utils.findRequiredViewAsType(source, R.id.ly_life_photo, "field 'lyLifePhoto'", LinearLayout.class);
    target.recyclerViewLifePhoto = Utils.findRequiredViewAsType(source, R.id.recyclerView_life_photo, "field 'recyclerViewLifePhoto'", RecyclerView.class);
    // The video section's content view is the ImageView held in detailPlayer.
    target.lyVideo = Utils.findRequiredViewAsType(source, R.id.ly_video, "field 'lyVideo'", LinearLayout.class);
    target.detailPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'detailPlayer'", ImageView.class);
    // The advantage section, like the homepage section at the end, shows a single text, so its
    // content view is a TextView.
    target.lyAdvantage = Utils.findRequiredViewAsType(source, R.id.ly_advantage, "field 'lyAdvantage'", LinearLayout.class);
    target.tvAdvantage = Utils.findRequiredViewAsType(source, R.id.tv_advantage, "field 'tvAdvantage'", TextView.class);
    // The objective section binds three views, because it has a state text as well as its list.
    target.lyObjective = Utils.findRequiredViewAsType(source, R.id.ly_objective, "field 'lyObjective'", LinearLayout.class);
    target.tvObjectiveState = Utils.findRequiredViewAsType(source, R.id.tv_objective_state, "field 'tvObjectiveState'", TextView.class);
    target.recyclerViewObjective = Utils.findRequiredViewAsType(source, R.id.recyclerView_objective, "field 'recyclerViewObjective'", RecyclerView.class);
    // From here through individual works, each section is a container plus one RecyclerView. These
    // are work, project, education, training, language, skills, certificates and individual works.
    target.lyWorkexperience = Utils.findRequiredViewAsType(source, R.id.ly_workexperience, "field 'lyWorkexperience'", LinearLayout.class);
    target.recyclerViewWorkexperience = Utils.findRequiredViewAsType(source, R.id.recyclerView_workexperience, "field 'recyclerViewWorkexperience'", RecyclerView.class);
    target.lyProjectexperience = Utils.findRequiredViewAsType(source, R.id.ly_projectexperience, "field 'lyProjectexperience'", LinearLayout.class);
    target.recyclerViewProjectexperience = Utils.findRequiredViewAsType(source, R.id.recyclerView_projectexperience, "field 'recyclerViewProjectexperience'", RecyclerView.class);
    target.lyEducation = Utils.findRequiredViewAsType(source, R.id.ly_education, "field 'lyEducation'", LinearLayout.class);
    target.recyclerViewEducation = Utils.findRequiredViewAsType(source, R.id.recyclerView_education, "field 'recyclerViewEducation'", RecyclerView.class);
    target.lyTrainingexperience = Utils.findRequiredViewAsType(source, R.id.ly_trainingexperience, "field 'lyTrainingexperience'", LinearLayout.class);
    target.recyclerViewTrainingexperiencen = Utils.findRequiredViewAsType(source, R.id.recyclerView_trainingexperience, "field 'recyclerViewTrainingexperiencen'", RecyclerView.class);
    target.lyLanguageability = Utils.findRequiredViewAsType(source, R.id.ly_languageability, "field 'lyLanguageability'", LinearLayout.class);
    target.recyclerViewLanguageability = Utils.findRequiredViewAsType(source, R.id.recyclerView_languageability, "field 'recyclerViewLanguageability'", RecyclerView.class);
    target.lySkills = Utils.findRequiredViewAsType(source, R.id.ly_skills, "field 'lySkills'", LinearLayout.class);
    target.recyclerViewSkills = Utils.findRequiredViewAsType(source, R.id.recyclerView_skills, "field 'recyclerViewSkills'", RecyclerView.class);
    target.lyCertificate = Utils.findRequiredViewAsType(source, R.id.ly_certificate, "field 'lyCertificate'", LinearLayout.class);
    target.recyclerViewCertificate = Utils.findRequiredViewAsType(source, R.id.recyclerView_certificate, "field 'recyclerViewCertificate'", RecyclerView.class);
    target.lyIndividualworks = Utils.findRequiredViewAsType(source, R.id.ly_individualworks, "field 'lyIndividualworks'", LinearLayout.class);
    target.recyclerViewIndividualworks = Utils.findRequiredViewAsType(source, R.id.recyclerView_individualworks, "field 'recyclerViewIndividualworks'", RecyclerView.class);
    target.lyHomepage = Utils.findRequiredViewAsType(source, R.id.ly_homepage, "field 'lyHomepage'", LinearLayout.class);
    target.tvHomepage = Utils.findRequiredViewAsType(source, R.id.tv_homepage, "field 'tvHomepage'", TextView.class);
  }

  /**
   * Releases every view field taken in the constructor.
   */
  @Override
  @CallSuper
  public void unbind() {
    InterviewResumeViewFragment target = this.target;
    // A second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the order they were bound, and nothing else needs undoing because no
    // listeners were attached.
    target.lyCertificatePhoto = null;
    target.recyclerViewCertificatePhoto = null;
    target.lyLifePhoto = null;
    target.recyclerViewLifePhoto = null;
    target.lyVideo = null;
    target.detailPlayer = null;
    target.lyAdvantage = null;
    target.tvAdvantage = null;
    target.lyObjective = null;
    target.tvObjectiveState = null;
    target.recyclerViewObjective = null;
    target.lyWorkexperience = null;
    target.recyclerViewWorkexperience = null;
    target.lyProjectexperience = null;
    target.recyclerViewProjectexperience = null;
    target.lyEducation = null;
    target.recyclerViewEducation = null;
    target.lyTrainingexperience = null;
    target.recyclerViewTrainingexperiencen = null;
    target.lyLanguageability = null;
    target.recyclerViewLanguageability = null;
    target.lySkills = null;
    target.recyclerViewSkills = null;
    target.lyCertificate = null;
    target.recyclerViewCertificate = null;
    target.lyIndividualworks = null;
    target.recyclerViewIndividualworks = null;
    target.lyHomepage = null;
    target.tvHomepage = null;
  }
}
