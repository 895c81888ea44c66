/*
 * Declares typed view fields for the points_record_item data binding layout: a MaterialCardView, a
 * content ConstraintLayout, an image, three text views, a RelativeLayout and a selection icon. The
 * static inflate and bind overloads all route to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.points_record_item. They supply
 * DataBindingUtil.getDefaultComponent() when the caller gives no component.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dorvarix.news.R;

public abstract class PointsRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView pointsRecordText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout view;

  @NonNull
  public final ConstraintLayout voteContentLayout;

  @NonNull
  public final MaterialCardView voteContentRootLayout;

  @NonNull
  public final ImageView voteSelectedIcon;

  protected PointsRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView pointsRecordText, TextView subtitleText, TextView titleText,
      RelativeLayout view, ConstraintLayout voteContentLayout,
      MaterialCardView voteContentRootLayout, ImageView voteSelectedIcon) {
    // The base class is set up with the component, root and count of observable fields before the
    // view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.pointsRecordText = pointsRecordText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.view = view;
    this.voteContentLayout = voteContentLayout;
    this.voteContentRootLayout = voteContentRootLayout;
    this.voteSelectedIcon = voteSelectedIcon;
  }

  @NonNull
  public static PointsRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this overload behaves like the deprecated one called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static PointsRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, receives the new view tree.
    return ViewDataBinding.<PointsRecordItemBinding>inflateInternal(inflater, R.layout.points_record_item, root, attachToRoot, component);
  }

  @NonNull
  public static PointsRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static PointsRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the new root gets no parent layout params and must be
    // added by the caller.
    return ViewDataBinding.<PointsRecordItemBinding>inflateInternal(inflater, R.layout.points_record_item, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static PointsRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view inflated from points_record_item; the cast throws ClassCastException if
    // the binding found for that view is of another type.
    return (PointsRecordItemBinding)bind(component, view, R.layout.points_record_item);
  }

  public static PointsRecordItemBinding bind(@NonNull View view) {
    // Fills in the default component, so callers do not need a DataBindingComponent of their own.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
