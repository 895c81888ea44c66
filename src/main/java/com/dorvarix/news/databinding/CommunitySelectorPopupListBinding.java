/*
 * Declares the data-binding class for the community_selector_popup_list layout, exposing its
 * RecyclerView and background View. Because the class is abstract, instances come from
 * ViewDataBinding's inflate and bind paths, keyed by this layout id. Each non-deprecated overload
 * only fills in DataBindingUtil's default component and delegates to the matching deprecated
 * overload, which does the work.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvarix.news.R;

public abstract class CommunitySelectorPopupListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCommunitySelector;

  @NonNull
  public final View vBackgroundView;

  /**
   * Only subclasses can call this; the two views are stored after the base constructor has taken
   * the root and local field count.
   */
  protected CommunitySelectorPopupListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvCommunitySelector, View vBackgroundView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCommunitySelector = rvCommunitySelector;
    this.vBackgroundView = vBackgroundView;
  }

  @NonNull
  public static CommunitySelectorPopupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last passed to DataBindingUtil.setDefaultComponent,
    // and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated This method is deprecated, it should not be used
   */
  @Deprecated
  @NonNull
  public static CommunitySelectorPopupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout, attaches it to root only if attachToRoot is true, and
    // returns the binding for the inflated hierarchy.
    return ViewDataBinding.<CommunitySelectorPopupListBinding>inflateInternal(inflater, R.layout.community_selector_popup_list, root, attachToRoot, component);
  }

  @NonNull
  public static CommunitySelectorPopupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated This method is deprecated, it should not be used
   */
  @Deprecated
  @NonNull
  public static CommunitySelectorPopupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflation with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<CommunitySelectorPopupListBinding>inflateInternal(inflater, R.layout.community_selector_popup_list, null, false, component);
  }

  public static CommunitySelectorPopupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated This method is deprecated, it should not be used
   */
  @Deprecated
  public static CommunitySelectorPopupListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind chooses the binding class from the layout id; the cast relies on that id
    // mapping to this class.
    return (CommunitySelectorPopupListBinding) bind(component, view, R.layout.community_selector_popup_list);
  }
}
