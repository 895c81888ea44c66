/*
 * Gives typed access to the thirteen views of the header_left layout through the data binding
 * library. Callers get an instance either by inflating the layout with an inflate overload or by
 * attaching to an already inflated view with bind. Each path settles on a binding component,
 * falling back to DataBindingUtil's default, and hands R.layout.header_left to ViewDataBinding,
 * which builds the concrete subclass. The view fields are final and set once in the constructor,
 * so they stay fixed for the binding's lifetime.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public abstract class HeaderLeftBinding extends ViewDataBinding {
  @NonNull
  public final TextView articleHeader;

  @NonNull
  public final ConstraintLayout communityUserInfo;

  @NonNull
  public final ImageView editorIcon;

  @NonNull
  public final TextView headerBack;

  @NonNull
  public final ImageView headerEtStockLogo;

  @NonNull
  public final LinearLayout headerLeftLayout;

  @NonNull
  public final ImageView headerLogoButton;

  @NonNull
  public final ImageView headerTvLogo;

  @NonNull
  public final TextView questionBtn;

  @NonNull
  public final TextView smallName;

  @NonNull
  public final CardView smallProfile;

  @NonNull
  public final ImageView smallProfilePic;

  @NonNull
  public final TextView totalImage;

  /**
   * Subclasses must pass the views in this exact parameter order, which is not their order in the
   * layout. _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected HeaderLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView articleHeader, ConstraintLayout communityUserInfo, ImageView editorIcon,
      TextView headerBack, ImageView headerEtStockLogo, LinearLayout headerLeftLayout,
      ImageView headerLogoButton, ImageView headerTvLogo, TextView questionBtn, TextView smallName,
      CardView smallProfile, ImageView smallProfilePic, TextView totalImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleHeader = articleHeader;
    this.communityUserInfo = communityUserInfo;
    this.editorIcon = editorIcon;
    this.headerBack = headerBack;
    this.headerEtStockLogo = headerEtStockLogo;
    this.headerLeftLayout = headerLeftLayout;
    this.headerLogoButton = headerLogoButton;
    this.headerTvLogo = headerTvLogo;
    this.questionBtn = questionBtn;
    this.smallName = smallName;
    this.smallProfile = smallProfile;
    this.smallProfilePic = smallProfilePic;
    this.totalImage = totalImage;
  }

  @NonNull
  public static HeaderLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the default component and then follows the two-argument path, which inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the inflated top view even when attachToRoot is
    // false.
    return ViewDataBinding.<HeaderLeftBinding>inflateInternal(inflater, R.layout.header_left, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HeaderLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the layout_ attributes on the layout's top view have nothing to turn
    // them into layout params. The container the view is later added to must supply them.
    return ViewDataBinding.<HeaderLeftBinding>inflateInternal(inflater, R.layout.header_left, null, false, component);
  }

  public static HeaderLeftBinding bind(@NonNull View view) {
    // Intended for a view already inflated from header_left; the default component stands in for
    // the one-argument call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the header_left layout ID so the binding for that layout is built over the given
    // view. The general ViewDataBinding result is then narrowed by cast.
    return (HeaderLeftBinding)bind(component, view, R.layout.header_left);
  }
}
