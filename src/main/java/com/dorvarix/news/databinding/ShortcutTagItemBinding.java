/*
 * Gives typed access to the views of the shortcut_tag_item layout: a card container, an image, a
 * content layout and a title text. Each factory ends in one of two ViewDataBinding helpers:
 * inflateInternal builds new views, and bind wraps views that already exist. Both always receive
 * R.layout.shortcut_tag_item. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so callers get instances only
 * through these factories, and the four view fields are fixed once built.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dorvarix.news.R;

public abstract class ShortcutTagItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView hashTagContainer;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ConstraintLayout shortcutItemContentLayout;

  @NonNull
  public final TextView tvTagTitle;

  /**
   * Passes the component, root and local field count up to ViewDataBinding unchanged, then stores
   * the four views; the fields are final, so a binding stays tied to the views it was built with.
   */
  protected ShortcutTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView hashTagContainer, ImageView ivImage,
      ConstraintLayout shortcutItemContentLayout, TextView tvTagTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hashTagContainer = hashTagContainer;
    this.ivImage = ivImage;
    this.shortcutItemContentLayout = shortcutItemContentLayout;
    this.tvTagTitle = tvTagTitle;
  }

  @NonNull
  public static ShortcutTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so inflation logic lives
    // in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShortcutTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight through to the inflation, so whether the new view ends up
    // inside root is decided by the caller's flag.
    return ViewDataBinding.<ShortcutTagItemBinding>inflateInternal(inflater, R.layout.shortcut_tag_item, root, attachToRoot, component);
  }

  @NonNull
  public static ShortcutTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShortcutTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned view has no parent and the caller must add it
    // to a container itself.
    return ViewDataBinding.<ShortcutTagItemBinding>inflateInternal(inflater, R.layout.shortcut_tag_item, null, false, component);
  }

  public static ShortcutTagItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShortcutTagItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed here, so the view passed in must come from shortcut_tag_item; the
    // result of ViewDataBinding.bind is cast to this type.
    return (ShortcutTagItemBinding)bind(component, view, R.layout.shortcut_tag_item);
  }
}
