/*
 * Exposes the card, image and title views of the shortcut_topic_tag_item layout as typed fields.
 * Inflation goes through ViewDataBinding.inflateInternal, and wrapping an existing view goes
 * through ViewDataBinding.bind. Both always receive R.layout.shortcut_topic_tag_item. The short
 * overloads fill in DataBindingUtil.getDefaultComponent() and forward to the longer ones.
 * Instances come only from these static factories, because the class is abstract and its
 * constructor is protected.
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

public abstract class ShortcutTopicTagItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView hotFryStockItemCardView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvTagTitle;

  /**
   * Hands the binding component, root view and local field count to the ViewDataBinding
   * constructor first, then keeps the three views in final fields.
   */
  protected ShortcutTopicTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView hotFryStockItemCardView, ImageView ivImage, TextView tvTagTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotFryStockItemCardView = hotFryStockItemCardView;
    this.ivImage = ivImage;
    this.tvTagTitle = tvTagTitle;
  }

  @NonNull
  public static ShortcutTopicTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShortcutTopicTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's root and attachToRoot reach the inflation as given; with attachToRoot false the
    // view is created but not added to root.
    return ViewDataBinding.<ShortcutTopicTagItemBinding>inflateInternal(inflater, R.layout.shortcut_topic_tag_item, root, attachToRoot, component);
  }

  @NonNull
  public static ShortcutTopicTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShortcutTopicTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the new view is returned detached.
    return ViewDataBinding.<ShortcutTopicTagItemBinding>inflateInternal(inflater, R.layout.shortcut_topic_tag_item, null, false, component);
  }

  public static ShortcutTopicTagItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShortcutTopicTagItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the fixed layout id shortcut_topic_tag_item, so binding a view from another layout is
    // not expected; the generic result is cast to this type.
    return (ShortcutTopicTagItemBinding)bind(component, view, R.layout.shortcut_topic_tag_item);
  }
}
