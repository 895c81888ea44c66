/*
 * Holds typed references to the views of the search_filter_bottom_sheet layout: a
 * CoordinatorLayout root with a FrameLayout and two plain views inside it. Both inflate overloads
 * build the tree and pass it to bind, or callers can hand an existing tree to bind directly. bind
 * looks up each required child once and throws as soon as one is absent, so any binding it returns
 * holds all four references.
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

public final class SearchFilterBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself into this field.
   */
  @NonNull
  public final CoordinatorLayout bottomSheetActivity;

  @NonNull
  public final FrameLayout bottomSheetRoot;

  @NonNull
  public final View touchOutside;

  @NonNull
  public final View touchOutsideBg;

  private SearchFilterBottomSheetBinding(@NonNull CoordinatorLayout rootView,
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
  public static SearchFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching is
    // done by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.search_filter_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFilterBottomSheetBinding bind(@NonNull View rootView) {
    // Any missing child breaks out and is reported by its resource name.
    int id;
    missingId: {
      // A root that is not a CoordinatorLayout fails here with ClassCastException, before any
      // child is looked up.
      CoordinatorLayout bottomSheetActivity = (CoordinatorLayout) rootView;

      id = R.id.bottom_sheet_root;
      FrameLayout bottomSheetRoot = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetRoot == null) {
        break missingId;
      }

      id = R.id.touch_outside;
      View touchOutside = ViewBindings.findChildViewById(rootView, id);
      if (touchOutside == null) {
        break missingId;
      }

      id = R.id.touch_outside_bg;
      View touchOutsideBg = ViewBindings.findChildViewById(rootView, id);
      if (touchOutsideBg == null) {
        break missingId;
      }

      return new SearchFilterBottomSheetBinding((CoordinatorLayout) rootView, bottomSheetActivity,
          bottomSheetRoot, touchOutside, touchOutsideBg);
    }
    // id still holds the last id tried, so the message names the first missing child in lookup
    // order. For example, a missing touch_outside yields a name of the form
    // package:id/touch_outside.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
