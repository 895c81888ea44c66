/*
 * Wraps the loyalty_filter_bottom_sheet layout so callers reach its views as typed fields. Both
 * inflate overloads end in bind, which checks each required child before building the object, so a
 * returned binding never holds a null view. The CoordinatorLayout root is exposed twice, through
 * getRoot and as bottomSheetActivity.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class LoyaltyFilterBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView, because bind casts the root view itself rather than looking up a
   * child.
   */
  @NonNull
  public final CoordinatorLayout bottomSheetActivity;

  @NonNull
  public final FrameLayout bottomSheetRoot;

  @NonNull
  public final View touchOutside;

  @NonNull
  public final View touchOutsideBg;

  private LoyaltyFilterBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout bottomSheetActivity, @NonNull FrameLayout bottomSheetRoot,
      @NonNull View touchOutside, @NonNull View touchOutsideBg) {
    this.rootView = rootView;
    this.bottomSheetActivity = bottomSheetActivity;
    this.bottomSheetRoot = bottomSheetRoot;
    this.touchOutside = touchOutside;
    this.touchOutsideBg = touchOutsideBg;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater take layout params from that
    // parent while still returning the layout's own root. Attaching is then done by hand, so with
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.loyalty_filter_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyFilterBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so a break leaves id naming the first absent view in
    // check order. If touch_outside and touch_outside_bg are both missing, only touch_outside is
    // reported.
    missingId: {
      CoordinatorLayout bottomSheetActivity = (CoordinatorLayout) rootView;

      id = R.id.bottom_sheet_root;
      FrameLayout bottomSheetRoot = ViewBindings.findChildViewById(rootView, R.id.bottom_sheet_root);
      if (bottomSheetRoot == null) {
        break missingId;
      }

      id = R.id.touch_outside;
      View touchOutside = ViewBindings.findChildViewById(rootView, R.id.touch_outside);
      if (touchOutside == null) {
        break missingId;
      }

      id = R.id.touch_outside_bg;
      View touchOutsideBg = ViewBindings.findChildViewById(rootView, R.id.touch_outside_bg);
      if (touchOutsideBg == null) {
        break missingId;
      }

      return new LoyaltyFilterBottomSheetBinding((CoordinatorLayout) rootView, bottomSheetActivity,
          bottomSheetRoot, touchOutside, touchOutsideBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
