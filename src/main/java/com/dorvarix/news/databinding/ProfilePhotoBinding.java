/*
 * Declares the data binding type for the profile_photo layout, holding its two cards, two
 * guidelines, two text views and image view as final fields. The class is abstract, so the static
 * inflate and bind methods do not construct it themselves. They ask the ViewDataBinding runtime to
 * inflate or bind R.layout.profile_photo and return the instance the runtime creates. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so both
 * routes end in the same runtime call.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public abstract class ProfilePhotoBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardPhoto;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final CardView iconBg;

  @NonNull
  public final TextView noPhoto;

  @NonNull
  public final TextView photoIcon;

  @NonNull
  public final ImageView withPhoto;

  /**
   * Called by a concrete instance that the runtime creates; _bindingComponent, _root and
   * _localFieldCount go to ViewDataBinding before the view fields are stored.
   */
  protected ProfilePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardPhoto, Guideline guideline1, Guideline guideline2, CardView iconBg,
      TextView noPhoto, TextView photoIcon, ImageView withPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardPhoto = cardPhoto;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.iconBg = iconBg;
    this.noPhoto = noPhoto;
    this.photoIcon = photoIcon;
    this.withPhoto = withPhoto;
  }

  @NonNull
  public static ProfilePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfilePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfilePhotoBinding>inflateInternal(inflater, R.layout.profile_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ProfilePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfilePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfilePhotoBinding>inflateInternal(inflater, R.layout.profile_photo, null, false, component);
  }

  /**
   * Binds an already inflated profile_photo tree using the default component.
   */
  public static ProfilePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfilePhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the runtime returning a ProfilePhotoBinding for this layout id.
    return (ProfilePhotoBinding)bind(component, view, R.layout.profile_photo);
  }
}
