/*
 * Holds typed references for the verification_badge layout: a ConstraintLayout root with two
 * required text views. Inflation builds the tree and hands it to bind. bind returns the binding or
 * throws naming the first absent id.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class VerificationBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelDialog;

  @NonNull
  public final TextView verificationDesc;

  private VerificationBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelDialog, @NonNull TextView verificationDesc) {
    this.rootView = rootView;
    this.cancelDialog = cancelDialog;
    this.verificationDesc = verificationDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation, and attaching happens next only
    // when requested. A null parent with true fails at addView.
    View root = inflater.inflate(R.layout.verification_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationBadgeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // cancel_dialog is checked before verification_desc, and that order decides which id the error
    // names when both are missing.
    missingId: {
      id = R.id.cancel_dialog;
      TextView cancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (cancelDialog == null) {
        break missingId;
      }

      id = R.id.verification_desc;
      TextView verificationDesc = ViewBindings.findChildViewById(rootView, id);
      if (verificationDesc == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type throws ClassCastException
      // even though both children were found.
      return new VerificationBadgeBinding((ConstraintLayout) rootView, cancelDialog,
          verificationDesc);
    }
    // getResourceName turns the stored integer id into its package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
