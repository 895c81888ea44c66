/*
 * Looks up every view of the follow-social-media layout once and holds them in final fields,
 * including a nested HeaderBinding for the header. inflate creates the view tree and passes its
 * root to bind. bind looks up each id in a fixed order and builds the object only when all of them
 * are found. If one is missing, bind throws with that id's resource name, so callers never receive
 * a binding with null fields.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class FragmentFollowSocialMediaBinding implements ViewBinding {
  /**
   * The inflated root. getRoot returns it, and every other field is found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView IMFb;

  @NonNull
  public final ImageView IMIg;

  @NonNull
  public final CardView IMSection;

  @NonNull
  public final TextView IMSectionLabel;

  @NonNull
  public final ImageView IMWhatsapp;

  @NonNull
  public final ImageView IMYt;

  /**
   * Holds the nested binding built from the header view, not the raw view. Header children are
   * reached through this object.
   */
  @NonNull
  public final HeaderBinding followSocialMediaHeaderLayout;

  @NonNull
  public final TextView followText;

  @NonNull
  public final ImageView hketFb;

  @NonNull
  public final ImageView hketIg;

  @NonNull
  public final ImageView hketLinkedin;

  @NonNull
  public final CardView hketSection;

  @NonNull
  public final TextView hketSectionLabel;

  @NonNull
  public final ImageView hketWhatsapp;

  @NonNull
  public final ImageView hketYt;

  /**
   * These four LinearLayouts are looked up separately from the CardViews and labels of the same
   * prefixes; each field holds the view found under its own id.
   */
  @NonNull
  public final LinearLayout llHketSection;

  @NonNull
  public final LinearLayout llIMSection;

  @NonNull
  public final LinearLayout llPsSection;

  @NonNull
  public final LinearLayout llTopickSection;

  @NonNull
  public final ImageView psFb;

  @NonNull
  public final ImageView psIg;

  @NonNull
  public final CardView psSection;

  @NonNull
  public final TextView psSectionLabel;

  @NonNull
  public final ImageView topickFb;

  @NonNull
  public final ImageView topickIg;

  @NonNull
  public final ImageView topickLinkedin;

  @NonNull
  public final CardView topickSection;

  @NonNull
  public final TextView topickSectionLabel;

  @NonNull
  public final ImageView topickYt;

  /**
   * Private, and called only from bind after every lookup has succeeded. It stores its arguments
   * without further checks.
   */
  private FragmentFollowSocialMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView IMFb, @NonNull ImageView IMIg, @NonNull CardView IMSection,
      @NonNull TextView IMSectionLabel, @NonNull ImageView IMWhatsapp, @NonNull ImageView IMYt,
      @NonNull HeaderBinding followSocialMediaHeaderLayout, @NonNull TextView followText,
      @NonNull ImageView hketFb, @NonNull ImageView hketIg, @NonNull ImageView hketLinkedin,
      @NonNull CardView hketSection, @NonNull TextView hketSectionLabel,
      @NonNull ImageView hketWhatsapp, @NonNull ImageView hketYt,
      @NonNull LinearLayout llHketSection, @NonNull LinearLayout llIMSection,
      @NonNull LinearLayout llPsSection, @NonNull LinearLayout llTopickSection,
      @NonNull ImageView psFb, @NonNull ImageView psIg, @NonNull CardView psSection,
      @NonNull TextView psSectionLabel, @NonNull ImageView topickFb, @NonNull ImageView topickIg,
      @NonNull ImageView topickLinkedin, @NonNull CardView topickSection,
      @NonNull TextView topickSectionLabel, @NonNull ImageView topickYt) {
    this.rootView = rootView;
    this.IMFb = IMFb;
    this.IMIg = IMIg;
    this.IMSection = IMSection;
    this.IMSectionLabel = IMSectionLabel;
    this.IMWhatsapp = IMWhatsapp;
    this.IMYt = IMYt;
    this.followSocialMediaHeaderLayout = followSocialMediaHeaderLayout;
    this.followText = followText;
    this.hketFb = hketFb;
    this.hketIg = hketIg;
    this.hketLinkedin = hketLinkedin;
    this.hketSection = hketSection;
    this.hketSectionLabel = hketSectionLabel;
    this.hketWhatsapp = hketWhatsapp;
    this.hketYt = hketYt;
    this.llHketSection = llHketSection;
    this.llIMSection = llIMSection;
    this.llPsSection = llPsSection;
    this.llTopickSection = llTopickSection;
    this.psFb = psFb;
    this.psIg = psIg;
    this.psSection = psSection;
    this.psSectionLabel = psSectionLabel;
    this.topickFb = topickFb;
    this.topickIg = topickIg;
    this.topickLinkedin = topickLinkedin;
    this.topickSection = topickSection;
    this.topickSectionLabel = topickSectionLabel;
    this.topickYt = topickYt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Always returns the same ConstraintLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentFollowSocialMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the layout file are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowSocialMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the call always returns the layout's own
    // root rather than the parent.
    View view = inflater.inflate(R.layout.fragment_follow_social_media, parent, false);
    if (attachToParent) {
      // Attaching manually after inflation lets bind run on the same root whether or not the view
      // was added.
      parent.addView(view);
    }
    // Any missing id surfaces here as a NullPointerException from bind, after inflation has
    // already happened.
    return bind(view);
  }

  @NonNull
  public static FragmentFollowSocialMediaBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit: any lookup that returns null breaks out,
    // skipping the constructor call.
    missingId: {
      // id is updated before each lookup, so after a break it still holds the id that failed. The
      // error message relies on this.
      id = R.id.IM_fb;
      // findChildViewById searches beneath rootView for the id and returns null when nothing
      // matches; the inferred type is cast to the declared local type.
      ImageView IMFb = ViewBindings.findChildViewById(rootView, id);
      if (IMFb == null) {
        break missingId;
      }

      id = R.id.IM_ig;
      ImageView IMIg = ViewBindings.findChildViewById(rootView, id);
      if (IMIg == null) {
        break missingId;
      }

      id = R.id.IM_section;
      CardView IMSection = ViewBindings.findChildViewById(rootView, id);
      if (IMSection == null) {
        break missingId;
      }

      id = R.id.IM_section_label;
      TextView IMSectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (IMSectionLabel == null) {
        break missingId;
      }

      id = R.id.IM_whatsapp;
      ImageView IMWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (IMWhatsapp == null) {
        break missingId;
      }

      id = R.id.IM_yt;
      ImageView IMYt = ViewBindings.findChildViewById(rootView, id);
      if (IMYt == null) {
        break missingId;
      }

      // The header is fetched as a plain View, because the field holds a binding object rather
      // than the view itself.
      id = R.id.follow_social_media_header_layout;
      View followSocialMediaHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (followSocialMediaHeaderLayout == null) {
        break missingId;
      }
      // HeaderBinding.bind runs straight after the header view is found and before the remaining
      // lookups.
      HeaderBinding binding_followSocialMediaHeaderLayout = HeaderBinding.bind(followSocialMediaHeaderLayout);

      id = R.id.follow_text;
      TextView followText = ViewBindings.findChildViewById(rootView, id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.hket_fb;
      ImageView hketFb = ViewBindings.findChildViewById(rootView, id);
      if (hketFb == null) {
        break missingId;
      }

      id = R.id.hket_ig;
      ImageView hketIg = ViewBindings.findChildViewById(rootView, id);
      if (hketIg == null) {
        break missingId;
      }

      id = R.id.hket_linkedin;
      ImageView hketLinkedin = ViewBindings.findChildViewById(rootView, id);
      if (hketLinkedin == null) {
        break missingId;
      }

      id = R.id.hket_section;
      CardView hketSection = ViewBindings.findChildViewById(rootView, id);
      if (hketSection == null) {
        break missingId;
      }

      id = R.id.hket_section_label;
      TextView hketSectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (hketSectionLabel == null) {
        break missingId;
      }

      id = R.id.hket_whatsapp;
      ImageView hketWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (hketWhatsapp == null) {
        break missingId;
      }

      id = R.id.hket_yt;
      ImageView hketYt = ViewBindings.findChildViewById(rootView, id);
      if (hketYt == null) {
        break missingId;
      }

      // Lookups continue in the same order as the constructor parameters, and the first missing id
      // stops the whole process.
      id = R.id.ll_hket_section;
      LinearLayout llHketSection = ViewBindings.findChildViewById(rootView, id);
      if (llHketSection == null) {
        break missingId;
      }

      id = R.id.ll_IM_section;
      LinearLayout llIMSection = ViewBindings.findChildViewById(rootView, id);
      if (llIMSection == null) {
        break missingId;
      }

      id = R.id.ll_ps_section;
      LinearLayout llPsSection = ViewBindings.findChildViewById(rootView, id);
      if (llPsSection == null) {
        break missingId;
      }

      id = R.id.ll_topick_section;
      LinearLayout llTopickSection = ViewBindings.findChildViewById(rootView, id);
      if (llTopickSection == null) {
        break missingId;
      }

      id = R.id.ps_fb;
      ImageView psFb = ViewBindings.findChildViewById(rootView, id);
      if (psFb == null) {
        break missingId;
      }

      id = R.id.ps_ig;
      ImageView psIg = ViewBindings.findChildViewById(rootView, id);
      if (psIg == null) {
        break missingId;
      }

      id = R.id.ps_section;
      CardView psSection = ViewBindings.findChildViewById(rootView, id);
      if (psSection == null) {
        break missingId;
      }

      id = R.id.ps_section_label;
      TextView psSectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (psSectionLabel == null) {
        break missingId;
      }

      id = R.id.topick_fb;
      ImageView topickFb = ViewBindings.findChildViewById(rootView, id);
      if (topickFb == null) {
        break missingId;
      }

      id = R.id.topick_ig;
      ImageView topickIg = ViewBindings.findChildViewById(rootView, id);
      if (topickIg == null) {
        break missingId;
      }

      id = R.id.topick_linkedin;
      ImageView topickLinkedin = ViewBindings.findChildViewById(rootView, id);
      if (topickLinkedin == null) {
        break missingId;
      }

      id = R.id.topick_section;
      CardView topickSection = ViewBindings.findChildViewById(rootView, id);
      if (topickSection == null) {
        break missingId;
      }

      id = R.id.topick_section_label;
      TextView topickSectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (topickSectionLabel == null) {
        break missingId;
      }

      id = R.id.topick_yt;
      ImageView topickYt = ViewBindings.findChildViewById(rootView, id);
      if (topickYt == null) {
        break missingId;
      }

      // This point is reached only when all 29 lookups returned non-null. The root must be a
      // ConstraintLayout, or the cast fails.
      return new FragmentFollowSocialMediaBinding((ConstraintLayout) rootView, IMFb, IMIg,
          IMSection, IMSectionLabel, IMWhatsapp, IMYt, binding_followSocialMediaHeaderLayout,
          followText, hketFb, hketIg, hketLinkedin, hketSection, hketSectionLabel, hketWhatsapp,
          hketYt, llHketSection, llIMSection, llPsSection, llTopickSection, psFb, psIg, psSection,
          psSectionLabel, topickFb, topickIg, topickLinkedin, topickSection, topickSectionLabel,
          topickYt);
    }
    // getResourceName gives the full name of the failed id, in the package:type/entry form, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if hket_ig is absent, every earlier lookup succeeds, id is R.id.hket_ig at the
    // break, and the message ends with that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
