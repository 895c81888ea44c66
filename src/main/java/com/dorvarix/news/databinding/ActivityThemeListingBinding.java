/*
 * Binds the theme-listing layout, whose only required child is a FrameLayout container under a
 * ConstraintLayout root. inflate builds the tree and bind looks up that child; if it is missing,
 * bind throws with the view's resource name.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class ActivityThemeListingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout themePostFragment;

  private ActivityThemeListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout themePostFragment) {
    this.rootView = rootView;
    this.themePostFragment = themePostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies layout params; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_theme_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeListingBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the only way to leave this block early is a missing theme_post_fragment,
    // which leaves id set to that view.
    missingId: {
      id = R.id.theme_post_fragment;
      FrameLayout themePostFragment = ViewBindings.findChildViewById(rootView, id);
      if (themePostFragment == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityThemeListingBinding((ConstraintLayout) rootView, themePostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
