/*
 * Binds the promotional tooltip layout, whose ConstraintLayout root holds a CardView, an arrow
 * text, a guideline and a message text. inflate builds the tree and passes it to bind. bind
 * resolves the four children by id and reuses the root as tooltipsBackground, so getRoot and
 * tooltipsBackground return the same object.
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

public final class EtclubPromoteTooltipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final TextView tipArrow;

  @NonNull
  public final ConstraintLayout tooltipsBackground;

  @NonNull
  public final Guideline trialTooltipsGuideline;

  @NonNull
  public final TextView tvMessage;

  private EtclubPromoteTooltipsBinding(@NonNull ConstraintLayout rootView,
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
  public static EtclubPromoteTooltipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EtclubPromoteTooltipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the parent's layout params apply
    // to the root, while addView below does any attaching; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.etclub_promote_tooltips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EtclubPromoteTooltipsBinding bind(@NonNull View rootView) {
    // The first child that cannot be found leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Because cv_content is checked first, a layout missing both it and tip_arrow reports
      // cv_content.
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

      // This cast happens outside any id lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view error.
      ConstraintLayout tooltipsBackground = (ConstraintLayout) rootView;

      id = R.id.trial_tooltips_guideline;
      Guideline trialTooltipsGuideline = ViewBindings.findChildViewById(rootView, id);
      if (trialTooltipsGuideline == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new EtclubPromoteTooltipsBinding((ConstraintLayout) rootView, cvContent, tipArrow,
          tooltipsBackground, trialTooltipsGuideline, tvMessage);
    }
    // Reached only through a break, when id holds the value whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
