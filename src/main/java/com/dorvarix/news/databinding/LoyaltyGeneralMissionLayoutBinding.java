/*
 * Declares the typed view fields for loyalty_general_mission_layout on top of the data binding
 * runtime. Its static factories hand inflation and binding to ViewDataBinding. The class is
 * abstract: a subclass supplies the views through the protected constructor, and the factories
 * return whatever instance the runtime builds for this layout ID. Each non-deprecated factory
 * forwards to a deprecated overload with DataBindingUtil's default component, and only those
 * overloads name the layout resource.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public abstract class LoyaltyGeneralMissionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMissionPointLayout;

  @NonNull
  public final AppCompatTextView tvSuccessGetPoint;

  @NonNull
  public final AppCompatTextView tvSuccessGetPointAddIcon;

  @NonNull
  public final AppCompatTextView tvSuccessGetPointDesc;

  @NonNull
  public final AppCompatTextView tvSuccessGetPointIcon;

  @NonNull
  public final AppCompatTextView tvToMissionListBtn;

  /**
   * _localFieldCount is the number of observable objects the binding tracks. It goes straight to
   * ViewDataBinding along with the component and root.
   */
  protected LoyaltyGeneralMissionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMissionPointLayout,
      AppCompatTextView tvSuccessGetPoint, AppCompatTextView tvSuccessGetPointAddIcon,
      AppCompatTextView tvSuccessGetPointDesc, AppCompatTextView tvSuccessGetPointIcon,
      AppCompatTextView tvToMissionListBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMissionPointLayout = clMissionPointLayout;
    this.tvSuccessGetPoint = tvSuccessGetPoint;
    this.tvSuccessGetPointAddIcon = tvSuccessGetPointAddIcon;
    this.tvSuccessGetPointDesc = tvSuccessGetPointDesc;
    this.tvSuccessGetPointIcon = tvSuccessGetPointIcon;
    this.tvToMissionListBtn = tvToMissionListBtn;
  }

  @NonNull
  public static LoyaltyGeneralMissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoyaltyGeneralMissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout, parent and attach flag all go to the runtime. The result is the binding object,
    // not the parent, whichever way attachToRoot is set.
    return ViewDataBinding.<LoyaltyGeneralMissionLayoutBinding>inflateInternal(inflater, R.layout.loyalty_general_mission_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LoyaltyGeneralMissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoyaltyGeneralMissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoyaltyGeneralMissionLayoutBinding>inflateInternal(inflater, R.layout.loyalty_general_mission_layout, null, false, component);
  }

  @NonNull
  public static LoyaltyGeneralMissionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoyaltyGeneralMissionLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells the runtime which binding class to build for this view. The cast assumes
    // that class extends this type.
    return (LoyaltyGeneralMissionLayoutBinding)bind(component, view, R.layout.loyalty_general_mission_layout);
  }
}
