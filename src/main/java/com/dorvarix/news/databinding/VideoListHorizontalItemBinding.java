/*
 * Declares the typed views of the data-binding layout video_list_horizontal_item, along with
 * static factories that produce a concrete binding for it. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts. Those
 * counterparts call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's ID.
 * A subclass supplies the actual views through the protected constructor. One field,
 * liveBadgeLayout, is a nested binding for an included layout rather than a view.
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

import com.dorvarix.news.R;

public abstract class VideoListHorizontalItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final ImageView imageView;

  /**
   * Binding of the included badge layout, not a View. Its own fields give access to the badge's
   * children.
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
  public final TextView shareButton;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView videoTime;

  /**
   * Protected so only a subclass can construct it. _localFieldCount tells the base class how many
   * observed fields to track.
   */
  protected VideoListHorizontalItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardLayout, TextView date, ConstraintLayout imageLayout,
      ImageView imageView, LiveBadgeItemBinding liveBadgeLayout, FrameLayout mediaContainer,
      TextView playVideoIcon, RelativeLayout playVideoIconLayout, TextView shareButton,
      TextView time, TextView title, TextView videoTime) {
    // Runs before the fields are assigned, so the base constructor cannot see any of these views
    // yet.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.date = date;
    this.imageLayout = imageLayout;
    this.imageView = imageView;
    this.liveBadgeLayout = liveBadgeLayout;
    this.mediaContainer = mediaContainer;
    this.playVideoIcon = playVideoIcon;
    this.playVideoIconLayout = playVideoIconLayout;
    this.shareButton = shareButton;
    this.time = time;
    this.title = title;
    this.videoTime = videoTime;
  }

  @NonNull
  public static VideoListHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoListHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates video_list_horizontal_item, attaching it to root only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<VideoListHorizontalItemBinding>inflateInternal(inflater, R.layout.video_list_horizontal_item, root, attachToRoot, component);
  }

  @NonNull
  public static VideoListHorizontalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoListHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view is never attached here.
    return ViewDataBinding.<VideoListHorizontalItemBinding>inflateInternal(inflater, R.layout.video_list_horizontal_item, null, false, component);
  }

  public static VideoListHorizontalItemBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoListHorizontalItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout ID on the given view and casts it to this type.
    return (VideoListHorizontalItemBinding)bind(component, view, R.layout.video_list_horizontal_item);
  }
}
