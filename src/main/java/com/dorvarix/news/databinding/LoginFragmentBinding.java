/*
 * Exposes the login form's views as final fields of one object: the account and password fields
 * with their input layouts, the remember-me check box, the login button and several text views.
 * inflate always inflates login_fragment detached, adds the result to the given parent if asked,
 * and hands the root to bind. bind resolves the nine children by id one after another and stops at
 * the first missing one with a NullPointerException naming that id. The root itself becomes
 * linearLayout16 and is cast to ConstraintLayout. Views are found once, so later code reads the
 * fields without further lookups.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorvarix.news.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class LoginFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbRememberMe;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final TextView hotline;

  /**
   * The same object as rootView; bind assigns the root here without a lookup.
   */
  @NonNull
  public final ConstraintLayout linearLayout16;

  @NonNull
  public final TextInputEditText loginAcc;

  @NonNull
  public final FancyButton loginBtn;

  @NonNull
  public final TextInputEditText loginPassword;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputLayout textInputLayout2;

  private LoginFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbRememberMe,
      @NonNull TextView email, @NonNull TextView forgetPassword, @NonNull TextView hotline,
      @NonNull ConstraintLayout linearLayout16, @NonNull TextInputEditText loginAcc,
      @NonNull FancyButton loginBtn, @NonNull TextInputEditText loginPassword,
      @NonNull TextInputLayout textInputLayout, @NonNull TextInputLayout textInputLayout2) {
    this.rootView = rootView;
    this.cbRememberMe = cbRememberMe;
    this.email = email;
    this.forgetPassword = forgetPassword;
    this.hotline = hotline;
    this.linearLayout16 = linearLayout16;
    this.loginAcc = loginAcc;
    this.loginBtn = loginBtn;
    this.loginPassword = loginPassword;
    this.textInputLayout = textInputLayout;
    this.textInputLayout2 = textInputLayout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false, so the root is left detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root; with true, LayoutInflater would
    // return parent and bind would cast and search that instead.
    View root = inflater.inflate(R.layout.login_fragment, parent, false);
    // When the flag is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this fixed order, so when several views are missing the error names the first
    // of them; with both email and hotline absent, for example, the message names email.
    missingId: {
      id = R.id.cbRememberMe;
      CheckBox cbRememberMe = rootView.findViewById(id);
      if (cbRememberMe == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.forgetPassword;
      TextView forgetPassword = rootView.findViewById(id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.hotline;
      TextView hotline = rootView.findViewById(id);
      if (hotline == null) {
        break missingId;
      }

      // Not looked up: the root is used directly and must be a ConstraintLayout, or the cast
      // throws ClassCastException.
      ConstraintLayout linearLayout16 = (ConstraintLayout) rootView;

      id = R.id.loginAcc;
      TextInputEditText loginAcc = rootView.findViewById(id);
      if (loginAcc == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      FancyButton loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.loginPassword;
      TextInputEditText loginPassword = rootView.findViewById(id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = rootView.findViewById(id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textInputLayout2;
      TextInputLayout textInputLayout2 = rootView.findViewById(id);
      if (textInputLayout2 == null) {
        break missingId;
      }

      return new LoginFragmentBinding((ConstraintLayout) rootView, cbRememberMe, email,
          forgetPassword, hotline, linearLayout16, loginAcc, loginBtn, loginPassword,
          textInputLayout, textInputLayout2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reaching here means one lookup returned null. id holds that lookup's id, and the message
    // ends with its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
