package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

/**
 * This class holds all View Bindings for layout: {@link R.layout#item_hot_discussion}
 */
public abstract class ItemHotDiscussionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTitleLayout;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvNumber and tvTitle share a type, so swapping those two arguments still compiles but wires
   * each field to the other view.
   */
  protected ItemHotDiscussionBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull LinearLayout llTitleLayout, @NonNull TextView tvNumber,
      @NonNull TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitleLayout = llTitleLayout;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates the view hierarchy represented by this binding class.
   * Use ItemHotDiscussionBinding#getRoot() to get the parent View associated with all the Views.
   *
   * @param inflater : the LayoutInflater used to inflate the layout.
   *
   * @return Instance of current ViewBinding associated with this layout.
   */
  @NonNull
  public static ItemHotDiscussionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component registered with DataBindingUtil.setDefaultComponent, which may be null
    // when none was set.
    return ItemHotDiscussionBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy represented by this binding class.
   * Use ItemHotDiscussionBinding#getRoot() to get the parent View associated with all the Views.
   *
   * @param inflater : the LayoutInflater used to inflate the layout.
   * @param bindingComponent : The binding component registered by the application.
   *
   * @return Instance of current ViewBinding associated with this layout.
   */
  @Deprecated
  @NonNull
  public static ItemHotDiscussionBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      Object bindingComponent) {
    // With a null parent the inflater has nothing to build layout params from, so the layout_*
    // attributes on the root are dropped.
    return (ItemHotDiscussionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_hot_discussion, null,
        false, bindingComponent);
  }

  /**
   * Inflates the view hierarchy represented by this binding class.
   * Use ItemHotDiscussionBinding#getRoot() to get the parent View associated with all the Views.
   *
   * @param inflater : the LayoutInflater used to inflate the layout.
   * @param parent : parent ViewGroup.
   * @param attachToParent
   *
   * @return Instance of current ViewBinding associated with this layout.
   */
  @NonNull
  public static ItemHotDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload with the default component; attaching only happens when
    // parent is non-null and attachToParent is true.
    return ItemHotDiscussionBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy represented by this binding class.
   * Use ItemHotDiscussionBinding#getRoot() to get the parent View associated with all the Views.
   *
   * @param inflater : the LayoutInflater used to inflate the layout.
   * @param parent : parent ViewGroup.
   * @param attachToParent
   * @param bindingComponent : The binding component registered by the application.
   *
   * @return Instance of current ViewBinding associated with this layout.
   */
  @Deprecated
  @NonNull
  public static ItemHotDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // If parent is null, attachToParent has no effect and the root comes back unattached.
    return (ItemHotDiscussionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_hot_discussion, parent,
        attachToParent, bindingComponent);
  }

  /**
   * Binds the particular View with the layout.
   *
   * @param view View associated with this layout.
   *
   * @return Instance of current ViewBinding associated with this layout.
   */
  @NonNull
  public static ItemHotDiscussionBinding bind(@NonNull View view) {
    // Same default-component lookup as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the particular View with the layout.
   *
   * @param view View associated with this layout.
   *
   * @return Instance of current ViewBinding associated with this layout.
   */
  @Deprecated
  @NonNull
  public static ItemHotDiscussionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view should be the root inflated from item_hot_discussion, since the lookup is keyed by
    // that layout id.
    return (ItemHotDiscussionBinding)bind(bindingComponent, view, R.layout.item_hot_discussion);
  }
}
