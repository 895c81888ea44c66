/*
 * Binds the registration-confirmation layout, whose root is a LinearLayout holding three text
 * views, a nested header binding and two FancyButton views. Both inflate overloads go through
 * bind, which looks up each child by ID and builds the binding only when all seven are found. It
 * throws on the first one that is missing.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class ActivityRegistrationConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activateAccount;

  @NonNull
  public final TextView confirmTextview;

  @NonNull
  public final LinearLayout header;

  /**
   * headerLayout is a binding for the included header layout, made by HeaderBinding.bind, rather
   * than a view.
   */
  @NonNull
  public final HeaderBinding headerLayout;

  /**
   * openEmailApp and resendActivate come from the FancyButton library, so bind expects views of
   * that class under those IDs.
   */
  @NonNull
  public final FancyButton openEmailApp;

  @NonNull
  public final FancyButton resendActivate;

  @NonNull
  public final TextView sent;

  private ActivityRegistrationConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activateAccount, @NonNull TextView confirmTextview,
      @NonNull LinearLayout header, @NonNull HeaderBinding headerLayout,
      @NonNull FancyButton openEmailApp, @NonNull FancyButton resendActivate, @NonNull TextView sent) {
    this.rootView = rootView;
    this.activateAccount = activateAccount;
    this.confirmTextview = confirmTextview;
    this.header = header;
    this.headerLayout = headerLayout;
    this.openEmailApp = openEmailApp;
    this.resendActivate = resendActivate;
    this.sent = sent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent provide layout params while the inflated view
    // itself stays the root. Attaching is then done by hand below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_registration_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationConfirmBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still holding the ID that was searched for,
    // which sends control to the throw below.
    missingId: {
      id = R.id.activate_account;
      TextView activateAccount = ViewBindings.findChildViewById(rootView, id);
      if (activateAccount == null) {
        break missingId;
      }

      id = R.id.confirm_textview;
      TextView confirmTextview = ViewBindings.findChildViewById(rootView, id);
      if (confirmTextview == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_layout;
      // This view is found as a plain View and then wrapped in its own HeaderBinding.
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      HeaderBinding binding_headerLayout = HeaderBinding.bind(headerLayout);

      id = R.id.open_email_app;
      FancyButton openEmailApp = ViewBindings.findChildViewById(rootView, id);
      if (openEmailApp == null) {
        break missingId;
      }

      id = R.id.resend_activate;
      FancyButton resendActivate = ViewBindings.findChildViewById(rootView, id);
      if (resendActivate == null) {
        break missingId;
      }

      id = R.id.sent;
      TextView sent = ViewBindings.findChildViewById(rootView, id);
      if (sent == null) {
        break missingId;
      }

      // This step needs the view passed to bind to be a LinearLayout; any other root type throws a
      // ClassCastException.
      return new ActivityRegistrationConfirmBinding((LinearLayout) rootView, activateAccount,
          confirmTextview, header, binding_headerLayout, openEmailApp, resendActivate, sent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
