/*
 * Data-binding holder for item_familygroup_hottopicbar with four final views: a MaterialCardView
 * root layout, an inner ConstraintLayout, a hot-topic TextView and an ImageView. It declares no
 * bindable variable. All inflate and bind overloads end in ViewDataBinding calls with this layout
 * id, and they supply DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class ItemFamilygroupHottopicbarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout hottopicContentLayout;

  @NonNull
  public final MaterialCardView hottopicRootLayout;

  @NonNull
  public final TextView tvHotTopic;

  @NonNull
  public final ImageView tvOriginalPointIcon;

  /**
   * _localFieldCount passes through to ViewDataBinding, and the four views are stored exactly as
   * passed, with the parameter order matching the fields.
   */
  protected ItemFamilygroupHottopicbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout hottopicContentLayout,
      MaterialCardView hottopicRootLayout, TextView tvHotTopic, ImageView tvOriginalPointIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hottopicContentLayout = hottopicContentLayout;
    this.hottopicRootLayout = hottopicRootLayout;
    this.tvHotTopic = tvHotTopic;
    this.tvOriginalPointIcon = tvOriginalPointIcon;
  }

  @NonNull
  public static ItemFamilygroupHottopicbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated entry point that only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFamilygroupHottopicbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFamilygroupHottopicbarBinding>inflateInternal(inflater, R.layout.item_familygroup_hottopicbar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFamilygroupHottopicbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFamilygroupHottopicbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the card's XML layout parameters are not applied and nothing is
    // attached.
    return ViewDataBinding.<ItemFamilygroupHottopicbarBinding>inflateInternal(inflater, R.layout.item_familygroup_hottopicbar, null, false, component);
  }

  public static ItemFamilygroupHottopicbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFamilygroupHottopicbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id, so view should be the root of
    // that layout.
    return (ItemFamilygroupHottopicbarBinding)bind(component, view, R.layout.item_familygroup_hottopicbar);
  }
}
