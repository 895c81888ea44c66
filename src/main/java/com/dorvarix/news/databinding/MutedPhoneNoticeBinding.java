/*
 * Wraps a layout that consists of a single ConstraintLayout with no required children. bind only
 * casts the root and stores it twice, once as the private root and once as the public field, so it
 * never looks up a child view or reports a missing one.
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

public final class MutedPhoneNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mutedPhoneNoticePopup;

  private MutedPhoneNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mutedPhoneNoticePopup) {
    this.rootView = rootView;
    this.mutedPhoneNoticePopup = mutedPhoneNoticePopup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MutedPhoneNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MutedPhoneNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; the root is added only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.muted_phone_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MutedPhoneNoticeBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView. A non-null view of another type fails at
    // the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up referring to the same view instance.
    ConstraintLayout mutedPhoneNoticePopup = (ConstraintLayout) rootView;

    return new MutedPhoneNoticeBinding((ConstraintLayout) rootView, mutedPhoneNoticePopup);
  }
}
