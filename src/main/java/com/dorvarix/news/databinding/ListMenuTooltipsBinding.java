/*
 * Binds a tooltip layout: a card, a message text, an arrow text view and a guideline, all under a
 * ConstraintLayout root that is also exposed as tooltipsBackground. bind resolves four children in
 * order and assigns the root between the second and third lookups. inflate builds the tree and
 * defers to bind.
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

public final class ListMenuTooltipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvContent;

  /**
   * The arrow is bound as a TextView, so the layout's widget with this id must be a TextView or a
   * subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final TextView tipArrow;

  @NonNull
  public final ConstraintLayout tooltipsBackground;

  /**
   * A Guideline is a ConstraintLayout helper view, but it is found and required by id like any
   * other child.
   */
  @NonNull
  public final Guideline trialTooltipsGuideline;

  @NonNull
  public final TextView tvMessage;

  private ListMenuTooltipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvContent, @NonNull TextView tipArrow,
      @NonNull ConstraintLayout tooltipsBackground,
      @NonNull Guideline trialTooltipsGuideline, @NonNull TextView tvMessage) {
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
  public static ListMenuTooltipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMenuTooltipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. attachToParent true adds the root with addView afterwards, so the parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.list_menu_tooltips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMenuTooltipsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cv_content;
      CardView cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      // The arrow is checked after the card, so with both missing the error names cv_content.
      id = R.id.tip_arrow;
      TextView tipArrow = ViewBindings.findChildViewById(rootView, id);
      if (tipArrow == null) {
        break missingId;
      }

      // Reusing the root needs no lookup and sets no id, so moving this line would not change
      // which missing id is reported.
      ConstraintLayout tooltipsBackground = (ConstraintLayout) rootView;

      id = R.id.trial_tooltips_guideline;
      Guideline trialTooltipsGuideline = ViewBindings.findChildViewById(rootView, id);
      if (trialTooltipsGuideline == null) {
        break missingId;
      }

      // This id is spelled tvMessage in the layout. Renaming it there changes the R.id constant
      // that this line names.
      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other type throws ClassCastException instead
      // of the missing-view error.
      return new ListMenuTooltipsBinding((ConstraintLayout) rootView, cvContent, tipArrow,
          tooltipsBackground, trialTooltipsGuideline, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
