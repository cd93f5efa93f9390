/*
 * Connects InterviewResumeFragment's view fields to widgets in an inflated layout, and later
 * detaches them, through ButterKnife's Unbinder contract. The constructor finds each widget by
 * resource id under the given root view and stores it straight into a field of the fragment, so
 * those fields are usable as soon as the constructor returns. The binding keeps the fragment in
 * its own target field. unbind reads and clears that reference, then nulls every view field the
 * constructor set, so a binding can be released once and afterwards the fragment holds none of the
 * layout's widgets.
 */
package com.evrilor.yinhedao.job.ui.resume;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilor.yinhedao.R;

/**
 * Each instance serves one fragment and one layout root, and unbind makes it unusable, so each new
 * inflation of the layout needs a new binding instance.
 */
public class InterviewResumeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is non-null from construction until unbind and null afterwards,
   * and unbind relies on that null to detect a second call.
   */
  private InterviewResumeFragment target;

  /**
   * source must be the root of, or an ancestor of, every view with these ids, because each lookup
   * searches under it. Passing a view from a different layout fails at the first id that layout
   * lacks.
   */
  public InterviewResumeFragment_ViewBinding(InterviewResumeFragment target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field when the id is missing
    // or the view is not of the requested class. The assignments run in order, so a failure here
    // leaves the fields above it set and those below it untouched.
    target.recyclerViewCertificatePhoto = Utils.findRequiredViewAsType(source, R.id.recyclerView_certificate_photo, "field 'recyclerViewCertificatePhoto'", RecyclerView.class);
    // Most sections follow one pattern: a content view, then a Switch, then an ImageView. For
    // example, certificate photos use recyclerView_certificate_photo, sw_certificate_photo and
    // iv_add_certificate_photo.
    target.swCertificatePhoto = Utils.findRequiredViewAsType(source, R.id.sw_certificate_photo, "field 'swCertificatePhoto'", Switch.class);
    target.ivAddCertificatePhoto = Utils.findRequiredViewAsType(source, R.id.iv_add_certificate_photo, "field 'ivAddCertificatePhoto'", ImageView.class);
    target.recyclerViewLifePhoto = Utils.findRequiredViewAsType(source, R.id.recyclerView_life_photo, "field 'recyclerViewLifePhoto'", RecyclerView.class);
    target.swLifePhoto = Utils.findRequiredViewAsType(source, R.id.sw_life_photo, "field 'swLifePhoto'", Switch.class);
    target.ivAddLifePhoto = Utils.findRequiredViewAsType(source, R.id.iv_add_life_photo, "field 'ivAddLifePhoto'", ImageView.class);
    // detailPlayer is requested as ImageView, so the fragment's field must be declared as
    // ImageView or a supertype for this assignment to compile.
    target.detailPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'detailPlayer'", ImageView.class);
    target.swVideo = Utils.findRequiredViewAsType(source, R.id.sw_video, "field 'swVideo'", Switch.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    target.tvAdvantage = Utils.findRequiredViewAsType(source, R.id.tv_advantage, "field 'tvAdvantage'", TextView.class);
    target.swAdvantage = Utils.findRequiredViewAsType(source, R.id.sw_advantage, "field 'swAdvantage'", Switch.class);
    target.ivAddAdvantage = Utils.findRequiredViewAsType(source, R.id.iv_add_advantage, "field 'ivAddAdvantage'", ImageView.class);
    // The objective section binds two content views, a TextView for its state and a RecyclerView,
    // before its switch and icon.
    target.tvObjectiveState = Utils.findRequiredViewAsType(source, R.id.tv_objective_state, "field 'tvObjectiveState'", TextView.class);
    target.recyclerViewObjective = Utils.findRequiredViewAsType(source, R.id.recyclerView_objective, "field 'recyclerViewObjective'", RecyclerView.class);
    target.swObjective = Utils.findRequiredViewAsType(source, R.id.sw_objective, "field 'swObjective'", Switch.class);
    target.ivObjective = Utils.findRequiredViewAsType(source, R.id.iv_objective, "field 'ivObjective'", ImageView.class);
    target.recyclerViewWorkexperience = Utils.findRequiredViewAsType(source, R.id.recyclerView_workexperience, "field 'recyclerViewWorkexperience'", RecyclerView.class);
    target.swWorkexperience = Utils.findRequiredViewAsType(source, R.id.sw_workexperience, "field 'swWorkexperience'", Switch.class);
    target.ivWorkexperience = Utils.findRequiredViewAsType(source, R.id.iv_workexperience, "field 'ivWorkexperience'", ImageView.class);
    target.recyclerViewProjectexperience = Utils.findRequiredViewAsType(source, R.id.recyclerView_projectexperience, "field 'recyclerViewProjectexperience'", RecyclerView.class);
    target.swProjectexperience = Utils.findRequiredViewAsType(source, R.id.sw_projectexperience, "field 'swProjectexperience'", Switch.class);
    target.ivProjectexperience = Utils.findRequiredViewAsType(source, R.id.iv_projectexperience, "field 'ivProjectexperience'", ImageView.class);
    target.recyclerViewEducation = Utils.findRequiredViewAsType(source, R.id.recyclerView_education, "field 'recyclerViewEducation'", RecyclerView.class);
    target.swEducation = Utils.findRequiredViewAsType(source, R.id.sw_education, "field 'swEducation'", Switch.class);
    target.ivEducation = Utils.findRequiredViewAsType(source, R.id.iv_education, "field 'ivEducation'", ImageView.class);
    target.recyclerViewTrainingexperiencen = Utils.findRequiredViewAsType(source, R.id.recyclerView_trainingexperience, "field 'recyclerViewTrainingexperiencen'", RecyclerView.class);
    target.swTrainingexperience = Utils.findRequiredViewAsType(source, R.id.sw_trainingexperience, "field 'swTrainingexperience'", Switch.class);
    target.ivTrainingexperience = Utils.findRequiredViewAsType(source, R.id.iv_trainingexperience, "field 'ivTrainingexperience'", ImageView.class);
    target.recyclerViewLanguageability = Utils.findRequiredViewAsType(source, R.id.recyclerView_languageability, "field 'recyclerViewLanguageability'", RecyclerView.class);
    target.swLanguageability = Utils.findRequiredViewAsType(source, R.id.sw_languageability, "field 'swLanguageability'", Switch.class);
    target.ivLanguageability = Utils.findRequiredViewAsType(source, R.id.iv_languageability, "field 'ivLanguageability'", ImageView.class);
    target.recyclerViewSkills = Utils.findRequiredViewAsType(source, R.id.recyclerView_skills, "field 'recyclerViewSkills'", RecyclerView.class);
    target.swSkills = Utils.findRequiredViewAsType(source, R.id.sw_skills, "field 'swSkills'", Switch.class);
    target.ivSkills = Utils.findRequiredViewAsType(source, R.id.iv_skills, "field 'ivSkills'", ImageView.class);
    target.recyclerViewCertificate = Utils.findRequiredViewAsType(source, R.id.recyclerView_certificate, "field 'recyclerViewCertificate'", RecyclerView.class);
    target.swCertificate = Utils.findRequiredViewAsType(source, R.id.sw_certificate, "field 'swCertificate'", Switch.class);
    target.ivCertificate = Utils.findRequiredViewAsType(source, R.id.iv_certificate, "field 'ivCertificate'", ImageView.class);
    target.recyclerViewIndividualworks = Utils.findRequiredViewAsType(source, R.id.recyclerView_individualworks, "field 'recyclerViewIndividualworks'", RecyclerView.class);
    target.swIndividualworks = Utils.findRequiredViewAsType(source, R.id.sw_individualworks, "field 'swIndividualworks'", Switch.class);
    target.ivIndividualworks = Utils.findRequiredViewAsType(source, R.id.iv_individualworks, "field 'ivIndividualworks'", ImageView.class);
    // The homepage section shows its content in a TextView instead of a list, still followed by a
    // switch and an icon.
    target.tvHomepage = Utils.findRequiredViewAsType(source, R.id.tv_homepage, "field 'tvHomepage'", TextView.class);
    target.swHomepage = Utils.findRequiredViewAsType(source, R.id.sw_homepage, "field 'swHomepage'", Switch.class);
    target.ivHomepage = Utils.findRequiredViewAsType(source, R.id.iv_homepage, "field 'ivHomepage'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The reference is copied into a local first, so the field can be cleared while the local
    // still reaches the fragment whose views are being released.
    InterviewResumeFragment target = this.target;
    // A second unbind call finds target null and throws here, so callers must unbind exactly once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields are nulled drops the binding's hold on the fragment
    // and makes any later unbind fail at the check above.
    this.target = null;

    // Every field the constructor set is reset here, in the same order. After unbind, code in the
    // fragment that touches these fields gets null instead of a stale widget.
    target.recyclerViewCertificatePhoto = null;
    target.swCertificatePhoto = null;
    target.ivAddCertificatePhoto = null;
    target.recyclerViewLifePhoto = null;
    target.swLifePhoto = null;
    target.ivAddLifePhoto = null;
    target.detailPlayer = null;
    target.swVideo = null;
    target.ivVideo = null;
    target.tvAdvantage = null;
    target.swAdvantage = null;
    target.ivAddAdvantage = null;
    target.tvObjectiveState = null;
    target.recyclerViewObjective = null;
    target.swObjective = null;
    target.ivObjective = null;
    target.recyclerViewWorkexperience = null;
    target.swWorkexperience = null;
    target.ivWorkexperience = null;
    target.recyclerViewProjectexperience = null;
    target.swProjectexperience = null;
    target.ivProjectexperience = null;
    target.recyclerViewEducation = null;
    target.swEducation = null;
    target.ivEducation = null;
    target.recyclerViewTrainingexperiencen = null;
    target.swTrainingexperience = null;
    target.ivTrainingexperience = null;
    target.recyclerViewLanguageability = null;
    target.swLanguageability = null;
    target.ivLanguageability = null;
    target.recyclerViewSkills = null;
    target.swSkills = null;
    target.ivSkills = null;
    target.recyclerViewCertificate = null;
    target.swCertificate = null;
    target.ivCertificate = null;
    target.recyclerViewIndividualworks = null;
    target.swIndividualworks = null;
    target.ivIndividualworks = null;
    target.tvHomepage = null;
    target.swHomepage = null;
    // Only the fragment's references are cleared. The widgets and the layout they belong to are
    // not changed by unbind.
    target.ivHomepage = null;
  }
}
