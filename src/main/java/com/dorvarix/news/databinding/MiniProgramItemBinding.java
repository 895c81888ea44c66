/*
 * Declares the data-binding holder for a mini program grid item with an image, a root
 * ConstraintLayout, a Lottie animation view and a title text. Instances come only from the static
 * inflate and bind methods. These pass mini_program_item to ViewDataBinding so it returns the
 * concrete subclass for that layout. Overloads without a component argument fill in
 * DataBindingUtil's default component.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dorvarix.news.R;

public abstract class MiniProgramItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout layout;

  /**
   * A LottieAnimationView, so the label can play an animation rather than show a static image.
   */
  @NonNull
  public final LottieAnimationView newLabel;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount sizes the observed-field table in ViewDataBinding. The four views arrive
   * already resolved, in this fixed order.
   */
  protected MiniProgramItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ConstraintLayout layout, LottieAnimationView newLabel, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.layout = layout;
    this.newLabel = newLabel;
    this.title = title;
  }

  @NonNull
  public static MiniProgramItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MiniProgramItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both attachToRoot and root go straight to inflateInternal. With true, the item is attached
    // to root during inflation.
    return ViewDataBinding.<MiniProgramItemBinding>inflateInternal(inflater, R.layout.mini_program_item, root, attachToRoot, component);
  }

  @NonNull
  public static MiniProgramItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MiniProgramItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attach false, so the returned item is detached.
    return ViewDataBinding.<MiniProgramItemBinding>inflateInternal(inflater, R.layout.mini_program_item, null, false, component);
  }

  public static MiniProgramItemBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MiniProgramItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id, and the cast narrows the returned ViewDataBinding to this
    // type.
    return (MiniProgramItemBinding)bind(component, view, R.layout.mini_program_item);
  }
}
