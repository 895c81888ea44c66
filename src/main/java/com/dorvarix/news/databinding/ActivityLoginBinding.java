/*
 * Wraps the inflated login screen and holds a typed, non-null reference to each required child
 * view, so callers reach the widgets without repeated lookups. Both inflate overloads inflate the
 * layout, attach it to the parent only on request, and then always hand the root to bind. bind
 * looks up each id in a fixed order and throws on the first one it cannot find, naming that id's
 * resource. The root view must be a RelativeLayout, because bind casts it. An instance never
 * changes after it is built.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.text.iet.widget.ClearableEditText;
import com.dorvarix.android.text.iet.widget.view.ShowHidePasswordEditText;
import com.dorvarix.news.R;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * The private constructor is the only place that sets the final fields, so every instance comes
 * from bind, either directly or through inflate.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree and is what getRoot returns. It is the same object as
   * loginRootView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fixTab;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final View leftHr;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final FancyButton login;

  @NonNull
  public final TextView loginClose;

  @NonNull
  public final TextView loginForgetPassword;

  @NonNull
  public final TextView loginFreeToUse;

  @NonNull
  public final TextView loginFreeToUse30;

  @NonNull
  public final RelativeLayout loginIcon;

  @NonNull
  public final TextView loginJoinMember;

  @NonNull
  public final ClearableEditText loginName;

  @NonNull
  public final ShowHidePasswordEditText loginPassword;

  @NonNull
  public final LinearLayout loginPopupMsg;

  @NonNull
  public final TextView loginPopupMsgText;

  /**
   * This field is not found by id. bind assigns the root view itself here, so it always refers to
   * the same object as rootView.
   */
  @NonNull
  public final RelativeLayout loginRootView;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final View rightHr;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView53;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView fixTab,
      @NonNull ImageView imageView26, @NonNull View leftHr, @NonNull LinearLayout linearLayout12,
      @NonNull FancyButton login, @NonNull TextView loginClose,
      @NonNull TextView loginForgetPassword, @NonNull TextView loginFreeToUse,
      @NonNull TextView loginFreeToUse30, @NonNull RelativeLayout loginIcon,
      @NonNull TextView loginJoinMember, @NonNull ClearableEditText loginName,
      @NonNull ShowHidePasswordEditText loginPassword, @NonNull LinearLayout loginPopupMsg,
      @NonNull TextView loginPopupMsgText, @NonNull RelativeLayout loginRootView,
      @NonNull RelativeLayout relativeLayout3, @NonNull View rightHr,
      @NonNull TextView textView47, @NonNull TextView textView51, @NonNull TextView textView52,
      @NonNull TextView textView53) {
    this.rootView = rootView;
    this.fixTab = fixTab;
    this.imageView26 = imageView26;
    this.leftHr = leftHr;
    this.linearLayout12 = linearLayout12;
    this.login = login;
    this.loginClose = loginClose;
    this.loginForgetPassword = loginForgetPassword;
    this.loginFreeToUse = loginFreeToUse;
    this.loginFreeToUse30 = loginFreeToUse30;
    this.loginIcon = loginIcon;
    this.loginJoinMember = loginJoinMember;
    this.loginName = loginName;
    this.loginPassword = loginPassword;
    this.loginPopupMsg = loginPopupMsg;
    this.loginPopupMsgText = loginPopupMsgText;
    this.loginRootView = loginRootView;
    this.relativeLayout3 = relativeLayout3;
    this.rightHr = rightHr;
    this.textView47 = textView47;
    this.textView51 = textView51;
    this.textView52 = textView52;
    this.textView53 = textView53;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching. That way the inflater returns the layout's own
    // root rather than the parent, and bind receives the right view. Attaching is done by hand on
    // the next lines.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // If attachToParent is true while parent is null, the addView call below fails on the null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // The labeled block has one normal exit, the return at its end. A break skips that return, and
    // id still holds the last id that was assigned.
    missingId: {
      id = R.id.fix_tab;
      // ViewBindings.findChildViewById searches below rootView and returns null when no view has
      // the id.
      TextView fixTab = ViewBindings.findChildViewById(rootView, id);
      if (fixTab == null) {
        break missingId;
      }

      id = R.id.imageView26;
      ImageView imageView26 = ViewBindings.findChildViewById(rootView, id);
      if (imageView26 == null) {
        break missingId;
      }

      id = R.id.left_hr;
      View leftHr = ViewBindings.findChildViewById(rootView, id);
      if (leftHr == null) {
        break missingId;
      }

      id = R.id.linearLayout12;
      LinearLayout linearLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout12 == null) {
        break missingId;
      }

      id = R.id.login;
      FancyButton login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.login_close;
      TextView loginClose = ViewBindings.findChildViewById(rootView, id);
      if (loginClose == null) {
        break missingId;
      }

      id = R.id.login_forget_password;
      TextView loginForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginForgetPassword == null) {
        break missingId;
      }

      id = R.id.login_freeToUse;
      TextView loginFreeToUse = ViewBindings.findChildViewById(rootView, id);
      if (loginFreeToUse == null) {
        break missingId;
      }

      id = R.id.login_freeToUse_30;
      TextView loginFreeToUse30 = ViewBindings.findChildViewById(rootView, id);
      if (loginFreeToUse30 == null) {
        break missingId;
      }

      id = R.id.login_icon;
      RelativeLayout loginIcon = ViewBindings.findChildViewById(rootView, id);
      if (loginIcon == null) {
        break missingId;
      }

      id = R.id.login_join_member;
      TextView loginJoinMember = ViewBindings.findChildViewById(rootView, id);
      if (loginJoinMember == null) {
        break missingId;
      }

      id = R.id.login_name;
      ClearableEditText loginName = ViewBindings.findChildViewById(rootView, id);
      if (loginName == null) {
        break missingId;
      }

      id = R.id.login_password;
      ShowHidePasswordEditText loginPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.login_popup_msg;
      LinearLayout loginPopupMsg = ViewBindings.findChildViewById(rootView, id);
      if (loginPopupMsg == null) {
        break missingId;
      }

      id = R.id.login_popup_msg_text;
      TextView loginPopupMsgText = ViewBindings.findChildViewById(rootView, id);
      if (loginPopupMsgText == null) {
        break missingId;
      }

      // The root is not looked up by id; it is cast directly. A root of any other type throws
      // ClassCastException here instead of the missing-view error.
      RelativeLayout loginRootView = (RelativeLayout) rootView;

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.right_hr;
      View rightHr = ViewBindings.findChildViewById(rootView, id);
      if (rightHr == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = ViewBindings.findChildViewById(rootView, id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView textView51 = ViewBindings.findChildViewById(rootView, id);
      if (textView51 == null) {
        break missingId;
      }

      id = R.id.textView52;
      TextView textView52 = ViewBindings.findChildViewById(rootView, id);
      if (textView52 == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView53 = ViewBindings.findChildViewById(rootView, id);
      if (textView53 == null) {
        break missingId;
      }

      // The lookup order above decides which missing id gets reported first. The argument order
      // here must match the constructor's parameter order.
      return new ActivityLoginBinding((RelativeLayout) rootView, fixTab, imageView26, leftHr,
          linearLayout12, login, loginClose, loginForgetPassword, loginFreeToUse, loginFreeToUse30,
          loginIcon, loginJoinMember, loginName, loginPassword, loginPopupMsg, loginPopupMsgText,
          loginRootView, relativeLayout3, rightHr, textView47, textView51, textView52, textView53);
    }
    // This line is reached only through a break. For example, if fix_tab and imageView26 are found
    // but left_hr is not, id is R.id.left_hr and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // This throws an unchecked exception, so callers of bind and inflate are not forced to catch
    // anything.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
