/*
 * Binds the notification_setting_tooltips layout: a ConstraintLayout root with a card, an arrow
 * TextView, a guideline and a message TextView. bind resolves the children in a fixed order inside
 * a labeled block. It records each id before its lookup, so a single failure path can name the
 * first one missing. inflate inflates detached and attaches by hand when asked.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class NotificationSettingTooltipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final TextView tipArrow;

  /**
   * The same object as the root; no lookup is done for it.
   */
  @NonNull
  public final ConstraintLayout tooltipsBackground;

  /**
   * A Guideline is a View, so it is found and checked like the others even though it draws
   * nothing.
   */
  @NonNull
  public final Guideline trialTooltipsGuideline;

  @NonNull
  public final TextView tvMessage;

  private NotificationSettingTooltipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvContent, @NonNull TextView tipArrow,
      @NonNull ConstraintLayout tooltipsBackground, @NonNull Guideline trialTooltipsGuideline,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.tipArrow = tipArrow;
    this.tooltipsBackground = tooltipsBackground;
    this.trialTooltipsGuideline = trialTooltipsGuideline;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSettingTooltipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSettingTooltipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_setting_tooltips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSettingTooltipsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, reported if it is missing.
    int id;
    missingId: {
      // Order matters for reporting: if cv_content and tip_arrow are both absent, only cv_content
      // is named.
      id = R.id.cv_content;
      CardView cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.tip_arrow;
      TextView tipArrow = ViewBindings.findChildViewById(rootView, id);
      if (tipArrow == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, so id is left at tip_arrow here and this step
      // can never break out.
      ConstraintLayout tooltipsBackground = (ConstraintLayout) rootView;

      id = R.id.trial_tooltips_guideline;
      Guideline trialTooltipsGuideline = ViewBindings.findChildViewById(rootView, id);
      if (trialTooltipsGuideline == null) {
        break missingId;
      }

      // The last required view; if only tvMessage is absent, the message names tvMessage.
      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new NotificationSettingTooltipsBinding((ConstraintLayout) rootView, cvContent,
          tipArrow, tooltipsBackground, trialTooltipsGuideline, tvMessage);
    }
    // Reached only by a break, with id holding the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
