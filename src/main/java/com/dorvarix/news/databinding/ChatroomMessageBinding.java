/*
 * Declares the typed fields of the chatroom_message layout (an icon ImageView, its CardView
 * container and a message TextView) on top of ViewDataBinding. Each inflate and bind overload
 * without a component argument passes DataBindingUtil's default component to its deprecated
 * counterpart. Those counterparts hand the layout id to ViewDataBinding's inflateInternal or bind
 * and return the result typed as this class.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public abstract class ChatroomMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView iconLayout;

  @NonNull
  public final TextView message;

  /**
   * Protected and abstract, so callers get instances only through inflate or bind. The three views
   * are stored after the superclass constructor has registered the root and component.
   */
  protected ChatroomMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, CardView iconLayout, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.iconLayout = iconLayout;
    this.message = message;
  }

  @NonNull
  public static ChatroomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // getDefaultComponent returns whatever component was last set through
    // DataBindingUtil.setDefaultComponent, and null if none was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ChatroomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.chatroom_message into parent, attaching it only when
    // attachToParent is true, and returns the binding for that layout.
    return ViewDataBinding.<ChatroomMessageBinding>inflateInternal(inflater, R.layout.chatroom_message, parent, attachToParent, component);
  }

  @NonNull
  public static ChatroomMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ChatroomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root receives no layout params from a
    // container.
    return ViewDataBinding.<ChatroomMessageBinding>inflateInternal(inflater, R.layout.chatroom_message, null, false, component);
  }

  @NonNull
  public static ChatroomMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ChatroomMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout's id and casts the result. view must be
    // the root of a chatroom_message layout.
    return (ChatroomMessageBinding)bind(component, view, R.layout.chatroom_message);
  }
}
