/*
 * Binds fragment_bottom_sheet: a CoordinatorLayout root that is also exposed as
 * bottomSheetActivity, alongside a FrameLayout and two plain View children. bind casts the root
 * first, then looks up bottom_sheet_root, touch_outside and touch_outside_bg. It throws
 * NullPointerException naming the first absent id, and on success hands the root to the
 * constructor twice.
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

/**
 * A view binding class for the layout file <code>fragment_bottom_sheet.xml</code>.
 */
public final class FragmentBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout bottomSheetActivity;

  @NonNull
  public final FrameLayout bottomSheetRoot;

  /**
   * Typed as plain View, so any view class under touch_outside satisfies the lookup.
   */
  @NonNull
  public final View touchOutside;

  @NonNull
  public final View touchOutsideBg;

  private FragmentBottomSheetBinding(@NonNull CoordinatorLayout rootView,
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
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so bind receives this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetBinding bind(@NonNull View rootView) {
    // First assigned for bottom_sheet_root; the root needs no id because it is taken directly.
    int id;
    // The root cast runs before any search, so a root that is not a CoordinatorLayout fails at
    // once with ClassCastException, not with a missing-view error.
    missingId: {
      // The root coordinator itself is the bottom_sheet_activity view.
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

      // rootView and bottomSheetActivity are the same object, so getRoot() returns
      // bottomSheetActivity.
      return new FragmentBottomSheetBinding((CoordinatorLayout) rootView, bottomSheetActivity,
          bottomSheetRoot, touchOutside, touchOutsideBg);
    }
    // id still holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
