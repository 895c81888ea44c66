/*
 * Declares the typed view fields of the community picture-viewer layout for data binding, leaving
 * the binding logic to a subclass. The subclass's constructor maps views to slots and passes them
 * up to the protected constructor here. The static inflate and bind overloads all use
 * R.layout.fragment_community_viewpic and go through ViewDataBinding's inflateInternal or bind.
 * The overloads without a component argument supply DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads that take one.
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
import androidx.viewpager.widget.ViewPager;

import com.dorvarix.news.R;

public abstract class FragmentCommunityViewpicBinding extends ViewDataBinding {
  @NonNull
  public final TextView allImage;

  @NonNull
  public final TextView closeViewImage;

  @NonNull
  public final TextView currentImage;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout imageCurrentAll;

  @NonNull
  public final TextView lastImage;

  @NonNull
  public final TextView nextImage;

  @NonNull
  public final TextView stroke;

  @NonNull
  public final ViewPager viewImageViewpager;

  /**
   * _localFieldCount is passed to ViewDataBinding to size its tracking of observable fields. The
   * subclass passes 0.
   */
  protected FragmentCommunityViewpicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allImage, TextView closeViewImage, TextView currentImage,
      ConstraintLayout headerLayout, ConstraintLayout imageCurrentAll, TextView lastImage,
      TextView nextImage, TextView stroke, ViewPager viewImageViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allImage = allImage;
    this.closeViewImage = closeViewImage;
    this.currentImage = currentImage;
    this.headerLayout = headerLayout;
    this.imageCurrentAll = imageCurrentAll;
    this.lastImage = lastImage;
    this.nextImage = nextImage;
    this.stroke = stroke;
    this.viewImageViewpager = viewImageViewpager;
  }

  @NonNull
  public static FragmentCommunityViewpicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps this overload's result the same as calling the
    // deprecated one with getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityViewpicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the static return type. The instance itself comes from
    // inflateInternal for this layout id.
    return ViewDataBinding.<FragmentCommunityViewpicBinding>inflateInternal(inflater, R.layout.fragment_community_viewpic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunityViewpicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityViewpicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the parentless form: a null root and attachToRoot set to false, so the result is not
    // attached anywhere.
    return ViewDataBinding.<FragmentCommunityViewpicBinding>inflateInternal(inflater, R.layout.fragment_community_viewpic, null, false, component);
  }

  @NonNull
  public static FragmentCommunityViewpicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityViewpicBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type. The layout id tells ViewDataBinding which layout the view
    // is expected to come from.
    return (FragmentCommunityViewpicBinding)bind(component, view, R.layout.fragment_community_viewpic);
  }
}
