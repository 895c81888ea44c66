/*
 * Binds fragment_mission_bottom_sheet with plain view binding and no data binding, tying the
 * layout's views to final typed fields. The root must itself be a CoordinatorLayout and serves as
 * both rootView and bottomSheetActivity. bind looks up the three remaining views by id among the
 * root's descendants and either returns a complete binding or throws a NullPointerException naming
 * the first missing id. The inflate methods always pass through bind, so a binding never holds a
 * null field.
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
 * A final class with a private constructor, so the static methods are the only way to create an
 * instance.
 */
public final class FragmentMissionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout bottomSheetActivity;

  @NonNull
  public final FrameLayout bottomSheetRoot;

  @NonNull
  public final View touchOutside;

  @NonNull
  public final View touchOutsideBg;

  private FragmentMissionBottomSheetBinding(@NonNull CoordinatorLayout rootView,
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
  public static FragmentMissionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMissionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching always off, so the returned view is the layout's own root rather
    // than the parent. The attaching is then done by hand just below.
    View root = inflater.inflate(R.layout.fragment_mission_bottom_sheet, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMissionBottomSheetBinding bind(@NonNull View rootView) {
    // id always holds the lookup in progress, so the error message names the exact view that was
    // not found.
    int id;
    // Any break out of this labeled block skips the return and goes straight to the exception
    // below.
    missingId: {
      // The root view itself is bottomSheetActivity. The cast throws a ClassCastException if the
      // root is not a CoordinatorLayout.
      CoordinatorLayout bottomSheetActivity = (CoordinatorLayout) rootView;

      id = R.id.bottom_sheet_root;
      // Searches the root's descendants for the id and gives null if there is no match, which then
      // jumps to the error.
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

      return new FragmentMissionBottomSheetBinding((CoordinatorLayout) rootView,
          bottomSheetActivity, bottomSheetRoot, touchOutside, touchOutsideBg);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
