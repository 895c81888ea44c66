/*
 * Holds the views of the login box layout and creates the binding either by inflating that layout
 * or from a view already inflated. Both inflate overloads end in bind, which looks up each
 * required child by id in a fixed order. At the first child that is absent, bind throws a
 * NullPointerException naming that resource. The root itself serves as both rootView and loginBox,
 * so it must be a ConstraintLayout.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dorvarix.news.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class LoginBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline39;

  @NonNull
  public final ConstraintLayout loginBox;

  @NonNull
  public final TextView loginInfo;

  @NonNull
  public final FancyButton memberSubscribeBtn;

  @NonNull
  public final TextView memberType;

  @NonNull
  public final FancyButton regMemberBtn;

  @NonNull
  public final FancyButton subscribeBtn;

  private LoginBoxBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline39,
      @NonNull ConstraintLayout loginBox, @NonNull TextView loginInfo,
      @NonNull FancyButton memberSubscribeBtn, @NonNull TextView memberType,
      @NonNull FancyButton regMemberBtn, @NonNull FancyButton subscribeBtn) {
    this.rootView = rootView;
    this.guideline39 = guideline39;
    this.loginBox = loginBox;
    this.loginInfo = loginInfo;
    this.memberSubscribeBtn = memberSubscribeBtn;
    this.memberType = memberType;
    this.regMemberBtn = regMemberBtn;
    this.subscribeBtn = subscribeBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root; with true,
    // LayoutInflater would return parent instead. Attaching is then done by hand.
    View root = inflater.inflate(R.layout.login_box, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBoxBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.guideline39;
      Guideline guideline39 = rootView.findViewById(id);
      if (guideline39 == null) {
        break missingId;
      }

      // The root has no lookup: it is the loginBox view and is cast directly, and any other view
      // type throws ClassCastException.
      ConstraintLayout loginBox = (ConstraintLayout) rootView;

      id = R.id.login_info;
      TextView loginInfo = rootView.findViewById(id);
      if (loginInfo == null) {
        break missingId;
      }

      id = R.id.member_subscribe_btn;
      FancyButton memberSubscribeBtn = rootView.findViewById(id);
      if (memberSubscribeBtn == null) {
        break missingId;
      }

      id = R.id.member_type;
      TextView memberType = rootView.findViewById(id);
      if (memberType == null) {
        break missingId;
      }

      id = R.id.reg_member_btn;
      FancyButton regMemberBtn = rootView.findViewById(id);
      if (regMemberBtn == null) {
        break missingId;
      }

      id = R.id.subscribe_btn;
      FancyButton subscribeBtn = rootView.findViewById(id);
      if (subscribeBtn == null) {
        break missingId;
      }

      return new LoginBoxBinding((ConstraintLayout) rootView, guideline39, loginBox, loginInfo,
          memberSubscribeBtn, memberType, regMemberBtn, subscribeBtn);
    }
    // getResourceName turns the int id into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
