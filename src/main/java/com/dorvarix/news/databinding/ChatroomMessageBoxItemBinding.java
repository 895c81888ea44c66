/*
 * Declares the typed views of the chatroom_message_box_item layout on top of ViewDataBinding: an
 * icon inside a CardView, a plain View named leftBoard, and three TextViews for message, name and
 * time. The inflate and bind overloads without a component argument pass DataBindingUtil's default
 * component to deprecated counterparts. Those counterparts call ViewDataBinding's inflateInternal
 * or bind with this layout's id and return the binding typed as this class.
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

public abstract class ChatroomMessageBoxItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView iconLayout;

  /**
   * Declared as a plain View, so the layout may use any view class under this id without a type
   * mismatch.
   */
  @NonNull
  public final View leftBoard;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  /**
   * Protected and abstract, so instances come only from inflate or bind. The six views are
   * assigned in positional order, and message, name and time are all TextView, so swapping two of
   * them would still compile.
   */
  protected ChatroomMessageBoxItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, CardView iconLayout, View leftBoard, TextView message,
      TextView name, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.iconLayout = iconLayout;
    this.leftBoard = leftBoard;
    this.message = message;
    this.name = name;
    this.time = time;
  }

  @NonNull
  public static ChatroomMessageBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component, which is null unless DataBindingUtil.setDefaultComponent has
    // been called.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ChatroomMessageBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.chatroom_message_box_item, attaches it to parent only if
    // attachToParent is true, and returns its binding typed as this class.
    return ViewDataBinding.<ChatroomMessageBoxItemBinding>inflateInternal(inflater, R.layout.chatroom_message_box_item, parent, attachToParent, component);
  }

  @NonNull
  public static ChatroomMessageBoxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ChatroomMessageBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and has no container layout
    // params.
    return ViewDataBinding.<ChatroomMessageBoxItemBinding>inflateInternal(inflater, R.layout.chatroom_message_box_item, null, false, component);
  }

  @NonNull
  public static ChatroomMessageBoxItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ChatroomMessageBoxItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses ViewDataBinding's static bind with this layout's id, then casts the result. view must
    // be the root of a chatroom_message_box_item layout.
    return (ChatroomMessageBoxItemBinding)bind(component, view, R.layout.chatroom_message_box_item);
  }
}
