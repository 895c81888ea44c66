/*
 * Declares the typed views of the data-binding layout video_list_item and the static factories
 * that create or attach a binding for it. A subclass supplies the actual views through the
 * protected constructor. The public overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts. Those counterparts call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's ID. Unlike the
 * horizontal item, this layout holds no nested binding, so every field is a plain view.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public abstract class VideoListItemBinding extends ViewDataBinding {
  @NonNull
  public final View bar1;

  @NonNull
  public final TextView date;

  /**
   * A Guideline held as a field, even though it draws nothing.
   */
  @NonNull
  public final Guideline guideline6;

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
  public final ImageView videoImage;

  @NonNull
  public final TextView videoTime;

  /**
   * Protected so only a subclass can construct it. The count tells the base class how many
   * observed fields it tracks.
   */
  protected VideoListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bar1, TextView date, Guideline guideline6, TextView playVideoIcon,
      RelativeLayout playVideoIconLayout, TextView shareButton, TextView time, TextView title,
      ImageView videoImage, TextView videoTime) {
    // Runs before the fields are assigned, so the base constructor cannot see these views.
    super(_bindingComponent, _root, _localFieldCount);
    this.bar1 = bar1;
    this.date = date;
    this.guideline6 = guideline6;
    this.playVideoIcon = playVideoIcon;
    this.playVideoIconLayout = playVideoIconLayout;
    this.shareButton = shareButton;
    this.time = time;
    this.title = title;
    this.videoImage = videoImage;
    this.videoTime = videoTime;
  }

  @NonNull
  public static VideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates video_list_item under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<VideoListItemBinding>inflateInternal(inflater, R.layout.video_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static VideoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view stays detached.
    return ViewDataBinding.<VideoListItemBinding>inflateInternal(inflater, R.layout.video_list_item, null, false, component);
  }

  public static VideoListItemBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout ID on the view and casts it to this type.
    return (VideoListItemBinding)bind(component, view, R.layout.video_list_item);
  }
}
