/*
 * Declares the data-binding holder for a member event list row with eleven view references: three
 * ConstraintLayouts, one LinearLayout, one ImageView and six TextViews, for title, subtitle, date,
 * time, line and more. It declares no bindable variables, so an instance serves as a set of typed
 * view lookups that its concrete subclass fills from a mapped view array. Every static inflate and
 * bind overload goes through ViewDataBinding with this row's layout id, adding DataBindingUtil's
 * default component when none is given.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public abstract class MemberEventListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final ImageView imageView;

  /**
   * Holds the row's root view; the subclass passes element 0 of its mapped array here.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView line;

  @NonNull
  public final LinearLayout linearLayout42;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Subclasses must pass the views in exactly this order. Several parameters share the type
   * TextView or ConstraintLayout, so the compiler would not catch two of them swapped.
   */
  protected MemberEventListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, TextView date, ConstraintLayout imageLayout,
      ImageView imageView, ConstraintLayout layout, TextView line, LinearLayout linearLayout42,
      TextView more, TextView subtitle, TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.date = date;
    this.imageLayout = imageLayout;
    this.imageView = imageView;
    this.layout = layout;
    this.line = line;
    this.linearLayout42 = linearLayout42;
    this.more = more;
    this.subtitle = subtitle;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public static MemberEventListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MemberEventListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates member_event_list_item under root, attaching when attachToRoot is
    // true, and returns the binding for that layout.
    return ViewDataBinding.<MemberEventListItemBinding>inflateInternal(inflater, R.layout.member_event_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static MemberEventListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MemberEventListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attach false, so the caller gets a detached row.
    return ViewDataBinding.<MemberEventListItemBinding>inflateInternal(inflater, R.layout.member_event_list_item, null, false, component);
  }

  public static MemberEventListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MemberEventListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view through the layout id, and the cast narrows the
    // result to this type.
    return (MemberEventListItemBinding)bind(component, view, R.layout.member_event_list_item);
  }
}
