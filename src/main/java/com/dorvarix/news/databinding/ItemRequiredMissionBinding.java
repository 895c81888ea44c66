/*
 * Declares the five views of the item_required_mission layout, typed as AppCompat image and text
 * views, and static entry points that build a binding through the data binding library. Each
 * inflate and bind overload ends in one base-class call keyed by R.layout.item_required_mission.
 * The library then picks the concrete subclass and passes the views to the protected constructor.
 * The class is abstract and holds only the references.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public abstract class ItemRequiredMissionBinding extends ViewDataBinding {
  /**
   * Typed as AppCompatImageView rather than ImageView, so AppCompat-specific methods can be called
   * without a cast.
   */
  @NonNull
  public final AppCompatImageView ivMissionIcon;

  @NonNull
  public final AppCompatTextView tvAttemptCount;

  @NonNull
  public final AppCompatTextView tvMissionDescription;

  @NonNull
  public final AppCompatTextView tvRequestMissionContent;

  @NonNull
  public final AppCompatTextView tvToCompleteMission;

  /**
   * Protected, so only a subclass builds instances. Four of the parameters share the type
   * AppCompatTextView, so a swapped argument would compile and bind the wrong text view.
   * _localFieldCount goes straight to the base class.
   */
  protected ItemRequiredMissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivMissionIcon, AppCompatTextView tvAttemptCount,
      AppCompatTextView tvMissionDescription, AppCompatTextView tvRequestMissionContent,
      AppCompatTextView tvToCompleteMission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMissionIcon = ivMissionIcon;
    this.tvAttemptCount = tvAttemptCount;
    this.tvMissionDescription = tvMissionDescription;
    this.tvRequestMissionContent = tvRequestMissionContent;
    this.tvToCompleteMission = tvToCompleteMission;
  }

  @NonNull
  public static ItemRequiredMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the DataBindingUtil default component, giving the same result as the four-argument
    // form called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRequiredMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root must be a real container, since the library attaches the
    // inflated view to it.
    return ViewDataBinding.<ItemRequiredMissionBinding>inflateInternal(inflater, R.layout.item_required_mission, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRequiredMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRequiredMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the caller must add the returned root to a container.
    return ViewDataBinding.<ItemRequiredMissionBinding>inflateInternal(inflater, R.layout.item_required_mission, null, false, component);
  }

  @NonNull
  public static ItemRequiredMissionBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRequiredMissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_required_mission.
    return (ItemRequiredMissionBinding)bind(component, view, R.layout.item_required_mission);
  }
}
