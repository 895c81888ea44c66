/*
 * View binding for the activity_stock_check layout. inflate loads the layout and passes its root
 * to bind, which looks up seven required views by id in a fixed order. If one is missing, bind
 * throws a NullPointerException naming the first view it could not find. The header include is
 * found as a plain View and wrapped in a HeaderBinding, and the root must be a LinearLayout.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class ActivityStockCheckBinding implements ViewBinding {
  /**
   * The layout root, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activateAccount;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final HeaderBinding headerLayout;

  @NonNull
  public final FancyButton loginBtn;

  @NonNull
  public final ImageView logoImg;

  @NonNull
  public final FancyButton regBtn;

  @NonNull
  public final FancyButton subBtn;

  private ActivityStockCheckBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activateAccount, @NonNull LinearLayout header,
      @NonNull HeaderBinding headerLayout, @NonNull FancyButton loginBtn,
      @NonNull ImageView logoImg, @NonNull FancyButton regBtn, @NonNull FancyButton subBtn) {
    this.rootView = rootView;
    this.activateAccount = activateAccount;
    this.header = header;
    this.headerLayout = headerLayout;
    this.loginBtn = loginBtn;
    this.logoImg = logoImg;
    this.regBtn = regBtn;
    this.subBtn = subBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that bind gets the layout root itself, then attaches it
    // by hand below; parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_stock_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockCheckBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this block while id still holds the missing id; only a
    // complete set of views reaches the return inside it.
    missingId: {
      id = R.id.activate_account;
      TextView activateAccount = ViewBindings.findChildViewById(rootView, id);
      if (activateAccount == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The include's root view is wrapped in its own HeaderBinding before the remaining lookups
      // run.
      HeaderBinding binding_headerLayout = HeaderBinding.bind(headerLayout);

      id = R.id.login_btn;
      FancyButton loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.logo_img;
      ImageView logoImg = ViewBindings.findChildViewById(rootView, id);
      if (logoImg == null) {
        break missingId;
      }

      id = R.id.reg_btn;
      FancyButton regBtn = ViewBindings.findChildViewById(rootView, id);
      if (regBtn == null) {
        break missingId;
      }

      id = R.id.sub_btn;
      FancyButton subBtn = ViewBindings.findChildViewById(rootView, id);
      if (subBtn == null) {
        break missingId;
      }

      // The cast requires the top element of this layout to be a LinearLayout.
      return new ActivityStockCheckBinding((LinearLayout) rootView, activateAccount, header,
          binding_headerLayout, loginBtn, logoImg, regBtn, subBtn);
    }
    // getResourceName turns the numeric id into its resource name; for example, a missing login
    // button is reported by the name of R.id.login_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
