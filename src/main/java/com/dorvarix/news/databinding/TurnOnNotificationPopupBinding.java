/*
 * Declares the typed fields for the turn_on_notification_popup layout on top of the data-binding
 * base class rather than plain view binding. The class is abstract, so the concrete instance comes
 * from ViewDataBinding.inflateInternal or the base class's bind, selected by layout id. The
 * non-deprecated overloads pass DataBindingUtil's default component. The deprecated ones let
 * callers supply their own component.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public abstract class TurnOnNotificationPopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView closePopup;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView turnOnNowBtn;

  @NonNull
  public final TextView tvTitle;

  protected TurnOnNotificationPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView closePopup, ImageView ivImage, TextView turnOnNowBtn,
      TextView tvTitle) {
    // _localFieldCount is passed to the base class along with the root and the binding component.
    super(_bindingComponent, _root, _localFieldCount);
    this.closePopup = closePopup;
    this.ivImage = ivImage;
    this.turnOnNowBtn = turnOnNowBtn;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TurnOnNotificationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TurnOnNotificationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type. The base class inflates the layout and
    // creates the binding in one step, so no missing-view check happens in this class.
    return ViewDataBinding.<TurnOnNotificationPopupBinding>inflateInternal(inflater, R.layout.turn_on_notification_popup, root, attachToRoot, component);
  }

  @NonNull
  public static TurnOnNotificationPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TurnOnNotificationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller is responsible for placing the
    // returned root.
    return ViewDataBinding.<TurnOnNotificationPopupBinding>inflateInternal(inflater, R.layout.turn_on_notification_popup, null, false, component);
  }

  public static TurnOnNotificationPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TurnOnNotificationPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type, so the cast narrows it. It relies on the
    // binding created for this layout id being a subclass of this class.
    return (TurnOnNotificationPopupBinding)bind(component, view, R.layout.turn_on_notification_popup);
  }
}
