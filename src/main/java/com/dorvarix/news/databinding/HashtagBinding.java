/*
 * Abstract data binding for the hashtag layout, exposing a text view and its MaterialCardView
 * container. Each inflate overload supplies DataBindingUtil's default component when none is given
 * and then calls inflateInternal with R.layout.hashtag. The bind overloads do the same through
 * ViewDataBinding.bind. A concrete subclass locates the views and passes them to the constructor.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dorvarix.news.R;

public abstract class HashtagBinding extends ViewDataBinding {
  @NonNull
  public final TextView hashTag;

  @NonNull
  public final MaterialCardView hashTagContainer;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and ViewDataBinding
   * sizes its listener storage from it.
   */
  protected HashtagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hashTag, MaterialCardView hashTagContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hashTag = hashTag;
    this.hashTagContainer = hashTagContainer;
  }

  @NonNull
  public static HashtagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HashtagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HashtagBinding>inflateInternal(inflater, R.layout.hashtag, root, attachToRoot, component);
  }

  @NonNull
  public static HashtagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HashtagBinding>inflateInternal(inflater, R.layout.hashtag, null, false, component);
  }

  public static HashtagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HashtagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.hashtag, because bind picks the binding
    // class by that layout id.
    return (HashtagBinding)bind(component, view, R.layout.hashtag);
  }
}
