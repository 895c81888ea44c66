/*
 * Binds the bubble_layout_popup layout, whose ConstraintLayout root is exposed twice, as getRoot
 * and as boxLayout, alongside a BubbleTextVew, a Guideline and a LinearLayout. bind casts the root
 * before any lookup, then resolves the three children and throws on the first missing one.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.library.bubbleview.BubbleTextVew;
import com.dorvarix.news.R;

public final class BubbleLayoutPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns it from the root cast rather than a child lookup.
   */
  @NonNull
  public final ConstraintLayout boxLayout;

  @NonNull
  public final BubbleTextVew bubbleTextVew;

  @NonNull
  public final Guideline guideline44;

  @NonNull
  public final LinearLayout linearLayout;

  private BubbleLayoutPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout boxLayout, @NonNull BubbleTextVew bubbleTextVew,
      @NonNull Guideline guideline44, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.boxLayout = boxLayout;
    this.bubbleTextVew = bubbleTextVew;
    this.guideline44 = guideline44;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BubbleLayoutPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and false, the popup is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BubbleLayoutPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bubble_layout_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BubbleLayoutPopupBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    ConstraintLayout boxLayout = (ConstraintLayout) rootView;

    // The root cast just above runs before any lookup, so a wrong root class throws
    // ClassCastException rather than the missing-view error.
    int id;
    missingId: {
      id = R.id.bubbleTextVew;
      BubbleTextVew bubbleTextVew = ViewBindings.findChildViewById(rootView, id);
      if (bubbleTextVew == null) {
        break missingId;
      }

      // A Guideline is a view like the others here, so it is looked up and required in the same
      // way.
      id = R.id.guideline44;
      Guideline guideline44 = ViewBindings.findChildViewById(rootView, id);
      if (guideline44 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // This cast repeats the one above on the same view, so here it cannot fail.
      return new BubbleLayoutPopupBinding((ConstraintLayout) rootView, boxLayout, bubbleTextVew,
          guideline44, linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
