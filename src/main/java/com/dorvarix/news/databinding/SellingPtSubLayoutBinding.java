/*
 * Binds selling_pt_sub_layout, a ConstraintLayout with two Guidelines and three TextViews. Every
 * instance that bind returns has all six fields set. linearLayout15 is not a child but the root
 * view itself, reached by a cast instead of a search.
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

public final class SellingPtSubLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are required just like the text views, so deleting either one from the layout makes
   * every bind throw.
   */
  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final Guideline guideline13;

  /**
   * The same object as rootView; both fields point to the root ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout linearLayout15;

  @NonNull
  public final TextView sellingPt1;

  @NonNull
  public final TextView sellingPt2;

  @NonNull
  public final TextView sellingPt3;

  private SellingPtSubLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline12, @NonNull Guideline guideline13,
      @NonNull ConstraintLayout linearLayout15, @NonNull TextView sellingPt1,
      @NonNull TextView sellingPt2, @NonNull TextView sellingPt3) {
    this.rootView = rootView;
    this.guideline12 = guideline12;
    this.guideline13 = guideline13;
    this.linearLayout15 = linearLayout15;
    this.sellingPt1 = sellingPt1;
    this.sellingPt2 = sellingPt2;
    this.sellingPt3 = sellingPt3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellingPtSubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellingPtSubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, addView throws, because the inflater itself is
    // never asked to attach.
    View root = inflater.inflate(R.layout.selling_pt_sub_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellingPtSubLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      id = R.id.guideline12;
      Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.guideline13;
      Guideline guideline13 = ViewBindings.findChildViewById(rootView, id);
      if (guideline13 == null) {
        break missingId;
      }

      // findChildViewById looks only at descendants, and this id belongs to the root, so the root
      // is cast directly and needs no null check.
      ConstraintLayout linearLayout15 = (ConstraintLayout) rootView;

      // The three texts are checked in the order 1, 2, 3. If both guidelines exist but selling_pt1
      // is absent, the block exits before 2 and 3 are searched, and the error names selling_pt1.
      id = R.id.selling_pt1;
      TextView sellingPt1 = ViewBindings.findChildViewById(rootView, id);
      if (sellingPt1 == null) {
        break missingId;
      }

      id = R.id.selling_pt2;
      TextView sellingPt2 = ViewBindings.findChildViewById(rootView, id);
      if (sellingPt2 == null) {
        break missingId;
      }

      id = R.id.selling_pt3;
      TextView sellingPt3 = ViewBindings.findChildViewById(rootView, id);
      if (sellingPt3 == null) {
        break missingId;
      }

      // Any root that is not a ConstraintLayout has already failed at the earlier cast into
      // linearLayout15, so this second cast cannot fail.
      return new SellingPtSubLayoutBinding((ConstraintLayout) rootView, guideline12, guideline13,
          linearLayout15, sellingPt1, sellingPt2, sellingPt3);
    }
    // getResourceName turns the failed id into its full name, for example
    // "com.dorvarix.news:id/selling_pt2" when that text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
