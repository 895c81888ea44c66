/*
 * Holds typed references to the views of the item_list_hot_discussion layout: a header
 * ConstraintLayout, a content LinearLayout and four text views. It has no view model or bindable
 * field, so nothing in this class sets the content of those views. The static inflate overloads
 * create the layout through ViewDataBinding.inflateInternal, and bind wraps an already inflated
 * view. The component-less forms pass DataBindingUtil.getDefaultComponent() to the deprecated
 * ones.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public abstract class ItemListHotDiscussionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeaderLayout;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final TextView textView100;

  @NonNull
  public final TextView textView98;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each reference is stored as given, so a subclass must pass the views in exactly this parameter
   * order.
   */
  protected ItemListHotDiscussionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeaderLayout, LinearLayout llContentLayout,
      TextView textView100, TextView textView98, TextView tvMore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeaderLayout = clHeaderLayout;
    this.llContentLayout = llContentLayout;
    this.textView100 = textView100;
    this.textView98 = textView98;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemListHotDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListHotDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has LayoutInflater's meaning: true adds the row to root, and false uses root
    // only for layout parameters.
    return ViewDataBinding.<ItemListHotDiscussionBinding>inflateInternal(inflater, R.layout.item_list_hot_discussion, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListHotDiscussionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListHotDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ItemListHotDiscussionBinding>inflateInternal(inflater, R.layout.item_list_hot_discussion, null, false, component);
  }

  public static ItemListHotDiscussionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListHotDiscussionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the view under this layout id and casts it to this type.
    return (ItemListHotDiscussionBinding)bind(component, view, R.layout.item_list_hot_discussion);
  }
}
