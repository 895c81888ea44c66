/*
 * Declares the data-binding type for the recommend_tag_item layout, with fields for a background
 * image, a tag name text and a top banner layout, plus the bindable RecommendTag variable.
 * Subclasses implement setRecommendTag and push the variable into the views. Every static inflate
 * and bind overload ends in ViewDataBinding's inflateInternal or bind with this layout id, and the
 * shorter overloads fill in the default binding component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.android.text.iet.model.community.RecommendTag;
import com.dorvarix.news.R;

public abstract class RecommendTagItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundPic;

  @NonNull
  public final TextView tagName;

  @NonNull
  public final LinearLayout themeTopBannerBg;

  /**
   * Read by getRecommendTag and by subclasses when they apply bindings. It stays null until a tag
   * is set.
   */
  @Bindable
  protected RecommendTag mRecommendTag;

  protected RecommendTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundPic, TextView tagName, LinearLayout themeTopBannerBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundPic = backgroundPic;
    this.tagName = tagName;
    this.themeTopBannerBg = themeTopBannerBg;
  }

  public abstract void setRecommendTag(@Nullable RecommendTag recommendTag);

  @Nullable
  public RecommendTag getRecommendTag() {
    return mRecommendTag;
  }

  @NonNull
  public static RecommendTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The deprecated overloads below take an explicit component. This one forwards the default
    // component from DataBindingUtil instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecommendTagItemBinding>inflateInternal(inflater, R.layout.recommend_tag_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecommendTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecommendTagItemBinding>inflateInternal(inflater, R.layout.recommend_tag_item, null, false, component);
  }

  public static RecommendTagItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecommendTagItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general binding for the layout id, and this cast assumes the
    // view was inflated from recommend_tag_item.
    return (RecommendTagItemBinding)bind(component, view, R.layout.recommend_tag_item);
  }
}
