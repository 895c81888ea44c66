/*
 * Gives typed access to the views of the alert_message_widget layout, so callers do not repeat id
 * lookups. A caller either uses an inflate overload, which ends in bind, or passes an already
 * inflated root straight to bind. bind looks up all eight required children by id and builds the
 * holder only when every one is found. Otherwise it throws, naming the first id that is absent.
 * getRoot returns the top ConstraintLayout that the other views sit under.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class AlertMessageWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final TextView alertMsg;

  @NonNull
  public final CardView alertMsgLayout;

  @NonNull
  public final ConstraintLayout cardRoot;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ConstraintLayout closeIconLayout;

  /**
   * Held as a plain View, so a widget of any type that carries this id satisfies the lookup.
   */
  @NonNull
  public final View handleRefreshBug;

  @NonNull
  public final TextView settingBtn;

  /**
   * Private so that every instance comes from bind, which has already checked that each argument
   * is non-null.
   */
  private AlertMessageWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView alertIcon,
      @NonNull TextView alertMsg, @NonNull CardView alertMsgLayout,
      @NonNull ConstraintLayout cardRoot, @NonNull ImageView closeIcon,
      @NonNull ConstraintLayout closeIconLayout, @NonNull View handleRefreshBug,
      @NonNull TextView settingBtn) {
    this.rootView = rootView;
    this.alertIcon = alertIcon;
    this.alertMsg = alertMsg;
    this.alertMsgLayout = alertMsgLayout;
    this.cardRoot = cardRoot;
    this.closeIcon = closeIcon;
    this.closeIconLayout = closeIconLayout;
    this.handleRefreshBug = handleRefreshBug;
    this.settingBtn = settingBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertMessageWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertMessageWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the parent only supplies layout params and the returned
    // view is the inflated root rather than the parent. Attaching is then done by hand. With
    // attachToParent true the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.alert_message_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertMessageWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before searching, so after a null result and a break, id still holds
    // the missing one. Because the order is fixed, only the first absent view is reported. For
    // example, if alert_icon is found but alert_msg is not, id is R.id.alert_msg when control
    // leaves the block.
    missingId: {
      id = R.id.alert_icon;
      ImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.alert_msg;
      TextView alertMsg = ViewBindings.findChildViewById(rootView, id);
      if (alertMsg == null) {
        break missingId;
      }

      id = R.id.alert_msg_layout;
      CardView alertMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertMsgLayout == null) {
        break missingId;
      }

      id = R.id.card_root;
      ConstraintLayout cardRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardRoot == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.close_icon_layout;
      ConstraintLayout closeIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeIconLayout == null) {
        break missingId;
      }

      id = R.id.handle_refresh_bug;
      View handleRefreshBug = ViewBindings.findChildViewById(rootView, id);
      if (handleRefreshBug == null) {
        break missingId;
      }

      id = R.id.setting_btn;
      TextView settingBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingBtn == null) {
        break missingId;
      }

      return new AlertMessageWidgetBinding((ConstraintLayout) rootView, alertIcon, alertMsg,
          alertMsgLayout, cardRoot, closeIcon, closeIconLayout, handleRefreshBug, settingBtn);
    }
    // Reached only through a break. It turns the numeric id into its full resource name so the
    // message is readable, then fails instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
