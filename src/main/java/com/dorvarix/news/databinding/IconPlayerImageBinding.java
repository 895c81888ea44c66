/*
 * Holds the two views of the icon_player_image layout: a ConstraintLayout and the TextView inside
 * it, both named by their ids as the center mute button. The inflate and bind overloads pass the
 * layout id to ViewDataBinding helpers, which build the concrete binding class and call the
 * protected constructor with those views. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public abstract class IconPlayerImageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCenterMuteBtnLayout;

  @NonNull
  public final TextView tvCenterMuteBtn;

  /**
   * The views must come from the same inflated icon_player_image tree. _localFieldCount sets how
   * many observable fields the base class can track.
   */
  protected IconPlayerImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCenterMuteBtnLayout, TextView tvCenterMuteBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCenterMuteBtnLayout = clCenterMuteBtnLayout;
    this.tvCenterMuteBtn = tvCenterMuteBtn;
  }

  /**
   * When root is given, it supplies layout params, and attachToRoot decides whether the inflated
   * view is also added to it.
   */
  @NonNull
  public static IconPlayerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconPlayerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IconPlayerImageBinding>inflateInternal(inflater, R.layout.icon_player_image, root, attachToRoot, component);
  }

  /**
   * The view is inflated without a parent, so it has no container layout params until the caller
   * attaches it.
   */
  @NonNull
  public static IconPlayerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconPlayerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IconPlayerImageBinding>inflateInternal(inflater, R.layout.icon_player_image, null, false, component);
  }

  /**
   * The view must be the root of an inflated icon_player_image layout so that the mapper can match
   * it by layout.
   */
  public static IconPlayerImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IconPlayerImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (IconPlayerImageBinding)bind(component, view, R.layout.icon_player_image);
  }
}
