/*
 * Abstract data binding for the app header layout. Besides plain views, it holds nested bindings
 * for the included left, mid, right, search bar, video search bar and portfolio sections, which
 * the subclass builds and passes in. The static inflate and bind overloads all use R.layout.header
 * and fall back to DataBindingUtil's default component, so callers normally use the short forms.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public abstract class HeaderBinding extends ViewDataBinding {
  @NonNull
  public final View headerLine;

  /**
   * Fields typed as other bindings hold the bindings of included sections, and those sections'
   * views are reached through these objects.
   */
  @NonNull
  public final HeaderPortfolioBinding headerPortfolioLayout;

  @NonNull
  public final LinearLayout headerRoot;

  @NonNull
  public final HeaderSearchbarBinding headerSearchBar;

  @NonNull
  public final HeaderVideoSearchbarBinding headerVideoSearchbarLayout;

  @NonNull
  public final HeaderLeftBinding hidLeft;

  @NonNull
  public final HeaderMidBinding hidMid;

  @NonNull
  public final HeaderRightBinding hidRight;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views arrive already located and cast by the subclass. This constructor only stores them,
   * after passing the component and local field count to ViewDataBinding.
   */
  protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerLine, HeaderPortfolioBinding headerPortfolioLayout, LinearLayout headerRoot,
      HeaderSearchbarBinding headerSearchBar, HeaderVideoSearchbarBinding headerVideoSearchbarLayout,
      HeaderLeftBinding hidLeft, HeaderMidBinding hidMid, HeaderRightBinding hidRight,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLine = headerLine;
    this.headerPortfolioLayout = headerPortfolioLayout;
    this.headerRoot = headerRoot;
    this.headerSearchBar = headerSearchBar;
    this.headerVideoSearchbarLayout = headerVideoSearchbarLayout;
    this.hidLeft = hidLeft;
    this.hidMid = hidMid;
    this.hidRight = hidRight;
    this.toolbar = toolbar;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root must be non-null, since the header is added to it.
    return ViewDataBinding.<HeaderBinding>inflateInternal(inflater, R.layout.header, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderBinding>inflateInternal(inflater, R.layout.header, null, false, component);
  }

  public static HeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderBinding)bind(component, view, R.layout.header);
  }
}
