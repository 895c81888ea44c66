/*
 * Abstract data-binding type for the tiny list item layout. It holds final references to the
 * item's fifteen views and offers static inflate and bind factories. Every factory ends in
 * ViewDataBinding.inflateInternal or the base bind with R.layout.new_list_item_tiny. Because this
 * class is abstract, the instance returned is a concrete subclass. The overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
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

import com.dorvarix.android.text.iet.widget.view.TagTextView;
import com.dorvarix.news.R;

public abstract class NewListItemTinyBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookmarkButton;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final TextView date;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView line;

  @NonNull
  public final LinearLayout linearLayout25;

  @NonNull
  public final LinearLayout relatedStocksLayout;

  @NonNull
  public final TextView shareButton;

  @NonNull
  public final TextView subTag;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TagTextView title;

  /**
   * Called by the concrete subclass with views already located, and each view is stored exactly as
   * given. _localFieldCount tells the base class how many observed fields it tracks.
   */
  protected NewListItemTinyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookmarkButton, ConstraintLayout constraintLayout,
      ConstraintLayout constraintLayout6, TextView date, ConstraintLayout imageLayout,
      ImageView imageView, ConstraintLayout layout, TextView line, LinearLayout linearLayout25,
      LinearLayout relatedStocksLayout, TextView shareButton, TextView subTag, TextView subtitle,
      TextView time, TagTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmarkButton = bookmarkButton;
    this.constraintLayout = constraintLayout;
    this.constraintLayout6 = constraintLayout6;
    this.date = date;
    this.imageLayout = imageLayout;
    this.imageView = imageView;
    this.layout = layout;
    this.line = line;
    this.linearLayout25 = linearLayout25;
    this.relatedStocksLayout = relatedStocksLayout;
    this.shareButton = shareButton;
    this.subTag = subTag;
    this.subtitle = subtitle;
    this.time = time;
    this.title = title;
  }

  /**
   * Uses the default binding component; the deprecated four-argument form lets a caller pass its
   * own.
   */
  @NonNull
  public static NewListItemTinyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewListItemTinyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root and attached only when attachToRoot is true, then bound to
    // this type.
    return ViewDataBinding.<NewListItemTinyBinding>inflateInternal(inflater, R.layout.new_list_item_tiny, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static NewListItemTinyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewListItemTinyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false attach flag mean the returned root is detached and gets no parent
    // layout params.
    return ViewDataBinding.<NewListItemTinyBinding>inflateInternal(inflater, R.layout.new_list_item_tiny, null, false, component);
  }

  /**
   * view is expected to be the root of a new_list_item_tiny layout, since that layout ID is what
   * the base bind receives.
   */
  @NonNull
  public static NewListItemTinyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewListItemTinyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, so the result is cast to this type.
    return (NewListItemTinyBinding)bind(component, view, R.layout.new_list_item_tiny);
  }
}
