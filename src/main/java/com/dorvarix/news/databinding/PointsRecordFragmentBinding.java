/*
 * Declares the typed view fields of the points_record_fragment data binding layout and the static
 * entry points that create or attach it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout id, and both bind overloads end in
 * ViewDataBinding.bind. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The abstract class leaves rebinding to a subclass, which
 * passes the looked-up views to the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dorvarix.news.R;

public abstract class PointsRecordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView backButton;

  @NonNull
  public final ConstraintLayout constraintLayout16;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView eIcon;

  @NonNull
  public final TextView pointsRecordText;

  @NonNull
  public final TextView pointsRewardText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView4;

  protected PointsRecordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backButton, ConstraintLayout constraintLayout16, LinearLayout contentLayout,
      ImageView eIcon, TextView pointsRecordText, TextView pointsRewardText,
      RecyclerView recyclerView, TextView textView4) {
    // The local field count tells the base class how many observable fields it must track; the
    // view references are stored only after the base is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.constraintLayout16 = constraintLayout16;
    this.contentLayout = contentLayout;
    this.eIcon = eIcon;
    this.pointsRecordText = pointsRecordText;
    this.pointsRewardText = pointsRewardText;
    this.recyclerView = recyclerView;
    this.textView4 = textView4;
  }

  @NonNull
  public static PointsRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component, so callers without a
    // DataBindingComponent get whichever one is set globally, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static PointsRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed by the generic argument;
    // root and attachToRoot act as in LayoutInflater.inflate.
    return ViewDataBinding.<PointsRecordFragmentBinding>inflateInternal(inflater, R.layout.points_record_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PointsRecordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static PointsRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment, so the returned root gets
    // no layout params from a parent.
    return ViewDataBinding.<PointsRecordFragmentBinding>inflateInternal(inflater, R.layout.points_record_fragment, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static PointsRecordFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout on an already inflated view; the cast
    // throws ClassCastException if that binding is of another type.
    return (PointsRecordFragmentBinding)bind(component, view, R.layout.points_record_fragment);
  }

  public static PointsRecordFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
