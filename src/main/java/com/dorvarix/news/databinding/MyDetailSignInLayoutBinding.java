/*
 * Binds the my_detail_sign_in_layout layout, a ConstraintLayout root with one required
 * LinearLayout child. inflate builds the root and calls bind. bind returns the binding when that
 * child is found and otherwise throws a NullPointerException naming its id.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class MyDetailSignInLayoutBinding implements ViewBinding {
  /**
   * Reached through getRoot; signInLayout is a child, not this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout signInLayout;

  private MyDetailSignInLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout signInLayout) {
    this.rootView = rootView;
    this.signInLayout = signInLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDetailSignInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; addView does when attachToParent is true, which needs a non-null
   * parent.
   */
  @NonNull
  public static MyDetailSignInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_detail_sign_in_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDetailSignInLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      // The assignment inside the argument sets id before the null check, so the message below
      // always has the id that was tried.
      LinearLayout signInLayout = ViewBindings.findChildViewById(rootView, id = R.id.sign_in_layout);
      if (signInLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even though the
      // lookup succeeded.
      return new MyDetailSignInLayoutBinding((ConstraintLayout) rootView, signInLayout);
    }
    // Reached only when sign_in_layout is absent. The message then ends with, for example,
    // "com.dorvarix.news:id/sign_in_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
