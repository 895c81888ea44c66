/*
 * Binds the trial_tooltips layout to typed fields for its text views, a FancyButton, a Guideline
 * and the root. Inflation creates the tree and delegates to bind. bind resolves the children in a
 * fixed order and reports the first missing id through a NullPointerException. tooltipsBackground
 * is the root cast to ConstraintLayout rather than a separate child, so it and rootView refer to
 * the same view.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class TrialTooltipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView subMsgContent;

  @NonNull
  public final TextView subMsgTopic;

  @NonNull
  public final FancyButton subNow;

  @NonNull
  public final TextView tipArrow;

  @NonNull
  public final ConstraintLayout tooltipsBackground;

  @NonNull
  public final Guideline trialTooltipsGuideline;

  private TrialTooltipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView subMsgContent, @NonNull TextView subMsgTopic, @NonNull FancyButton subNow,
      @NonNull TextView tipArrow, @NonNull ConstraintLayout tooltipsBackground,
      @NonNull Guideline trialTooltipsGuideline) {
    this.rootView = rootView;
    this.subMsgContent = subMsgContent;
    this.subMsgTopic = subMsgTopic;
    this.subNow = subNow;
    this.tipArrow = tipArrow;
    this.tooltipsBackground = tooltipsBackground;
    this.trialTooltipsGuideline = trialTooltipsGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrialTooltipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrialTooltipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is left to the explicit addView
    // below. A null parent with attachToParent set to true fails with NullPointerException.
    View root = inflater.inflate(R.layout.trial_tooltips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrialTooltipsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Control leaves this block either by returning a complete binding or by breaking out with id
    // set to the view that could not be found.
    missingId: {
      id = R.id.sub_msg_content;
      TextView subMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (subMsgContent == null) {
        break missingId;
      }

      id = R.id.sub_msg_topic;
      TextView subMsgTopic = ViewBindings.findChildViewById(rootView, id);
      if (subMsgTopic == null) {
        break missingId;
      }

      id = R.id.sub_now;
      // The lookup is generic, so the FancyButton type is inferred from the assignment. A view
      // with this id but another class fails with ClassCastException rather than the missing-view
      // error.
      FancyButton subNow = ViewBindings.findChildViewById(rootView, id);
      if (subNow == null) {
        break missingId;
      }

      id = R.id.tip_arrow;
      TextView tipArrow = ViewBindings.findChildViewById(rootView, id);
      if (tipArrow == null) {
        break missingId;
      }

      // This is not a lookup; it reuses the root, so it cannot break out. A root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout tooltipsBackground = (ConstraintLayout) rootView;

      id = R.id.trial_tooltips_guideline;
      Guideline trialTooltipsGuideline = ViewBindings.findChildViewById(rootView, id);
      if (trialTooltipsGuideline == null) {
        break missingId;
      }

      return new TrialTooltipsBinding((ConstraintLayout) rootView, subMsgContent, subMsgTopic,
          subNow, tipArrow, tooltipsBackground, trialTooltipsGuideline);
    }
    // Reached only after a break. Resolving the id to its resource name makes the exception point
    // at, for example, sub_now if that button is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
