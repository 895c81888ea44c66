/*
 * Binds the gray_background layout, whose only bound view is its ConstraintLayout root. bind does
 * no child lookups; it casts the root and stores it as both rootView and popupBackground.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvarix.news.R;

public final class GrayBackgroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout popupBackground;

  private GrayBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout popupBackground) {
    this.rootView = rootView;
    this.popupBackground = popupBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrayBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrayBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the layout's own root even when a parent is
    // given.
    View root = inflater.inflate(R.layout.gray_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrayBackgroundBinding bind(@NonNull View rootView) {
    // A null root is reported with the name rootView. Apart from this check, the only failure is
    // the cast on the next line, which throws ClassCastException for a root that is not a
    // ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // popupBackground and getRoot return the same object, so changes made through either one
    // affect a single view.
    ConstraintLayout popupBackground = (ConstraintLayout) rootView;

    return new GrayBackgroundBinding((ConstraintLayout) rootView, popupBackground);
  }
}
