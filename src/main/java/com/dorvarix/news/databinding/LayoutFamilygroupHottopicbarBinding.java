/*
 * Declares the data-binding base for the family-group hot-topic bar layout, exposing its title,
 * "more" button, a list and one more text view. The static factories either inflate that layout or
 * bind an existing view, using DataBindingUtil's default component unless one is passed in. Both
 * paths go through ViewDataBinding, which builds the concrete subclass that supplies the four
 * views to the constructor.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvarix.news.R;

public abstract class LayoutFamilygroupHottopicbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView imageView11;

  @NonNull
  public final LinearLayout llMoreButton;

  @NonNull
  public final RecyclerView rvFamilygroupHottopicbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view references
   * are fixed for the life of the binding.
   */
  protected LayoutFamilygroupHottopicbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView imageView11, LinearLayout llMoreButton,
      RecyclerView rvFamilygroupHottopicbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView11 = imageView11;
    this.llMoreButton = llMoreButton;
    this.rvFamilygroupHottopicbar = rvFamilygroupHottopicbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutFamilygroupHottopicbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFamilygroupHottopicbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource ID and returns its binding. With
    // attachToRoot true the new view is added to root.
    return ViewDataBinding.<LayoutFamilygroupHottopicbarBinding>inflateInternal(inflater, R.layout.layout_familygroup_hottopicbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFamilygroupHottopicbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFamilygroupHottopicbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is returned unattached and its layout params are
    // not taken from any parent.
    return ViewDataBinding.<LayoutFamilygroupHottopicbarBinding>inflateInternal(inflater, R.layout.layout_familygroup_hottopicbar, null, false, component);
  }

  public static LayoutFamilygroupHottopicbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFamilygroupHottopicbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID lets ViewDataBinding pick the matching binding class. The cast holds because
    // that binding derives from this type.
    return (LayoutFamilygroupHottopicbarBinding)bind(component, view, R.layout.layout_familygroup_hottopicbar);
  }
}
