/*
 * Gives typed access to the views of the horizontal card item layout and supplies the static ways
 * to create such a binding, either by inflating the layout or by attaching to a view tree that
 * already exists. Each overload without a component argument fetches DataBindingUtil's default
 * component and forwards to its partner overload. The partner overload hands the layout id to
 * ViewDataBinding, which inflates or attaches and builds the concrete binding. The view fields are
 * final and are filled once by the protected constructor, so a subclass must resolve every view
 * before it calls that constructor.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvarix.news.R;

public abstract class HorizontalCardItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LottieAnimationView liveAnimation;

  /**
   * Holds a nested binding rather than a view, so the badge's views are reached through that
   * binding.
   */
  @NonNull
  public final LiveBadgeItemBinding liveBadgeLayout;

  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final TextView playVideoIcon;

  @NonNull
  public final RelativeLayout playVideoIconLayout;

  @NonNull
  public final TextView videoTime;

  /**
   * Takes every view already resolved. The caller decides which object fills which field, and the
   * order of the arguments must match the field list.
   */
  protected HorizontalCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardLayout, TextView cardTitle, ConstraintLayout imageLayout, ImageView imageView,
      LottieAnimationView liveAnimation, LiveBadgeItemBinding liveBadgeLayout,
      FrameLayout mediaContainer, TextView playVideoIcon, RelativeLayout playVideoIconLayout,
      TextView videoTime) {
    // The local field count tells the base class how many observable fields the subclass tracks;
    // it is passed through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.cardTitle = cardTitle;
    this.imageLayout = imageLayout;
    this.imageView = imageView;
    this.liveAnimation = liveAnimation;
    this.liveBadgeLayout = liveBadgeLayout;
    this.mediaContainer = mediaContainer;
    this.playVideoIcon = playVideoIcon;
    this.playVideoIconLayout = playVideoIconLayout;
    this.videoTime = videoTime;
  }

  @NonNull
  public static HorizontalCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component, which may be null when none has been set, and defers to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.horizontal_card_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HorizontalCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; LayoutInflater ignores attachToRoot when root
    // is null.
    return ViewDataBinding.<HorizontalCardItemBinding>inflateInternal(inflater, R.layout.horizontal_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static HorizontalCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component lookup as above, for callers that have no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.horizontal_card_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HorizontalCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.<HorizontalCardItemBinding>inflateInternal(inflater, R.layout.horizontal_card_item, null, false, component);
  }

  public static HorizontalCardItemBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HorizontalCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this view and layout id, and the result is cast to
    // this type.
    return (HorizontalCardItemBinding)bind(component, view, R.layout.horizontal_card_item);
  }
}
