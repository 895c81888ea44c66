/*
 * Gives typed access to the sub_section_page layout through Android data binding instead of plain
 * view binding. Every inflate and bind overload ends in a ViewDataBinding helper keyed by
 * R.layout.sub_section_page. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The abstract class only holds the FrameLayout handle,
 * which the binding object built by those helpers fills through the protected constructor.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public abstract class SubSectionPageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout subSectionFragment;

  /**
   * The first three arguments go straight to ViewDataBinding, and the FrameLayout is stored as
   * given.
   */
  protected SubSectionPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout subSectionFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subSectionFragment = subSectionFragment;
  }

  @NonNull
  public static SubSectionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sub_section_page, root, attachToRoot, bindingComponent)
   */
  @NonNull
  @Deprecated
  public static SubSectionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates sub_section_page under root, attaching only if attachToRoot is
    // true, and returns the binding the runtime builds, typed as this class.
    return ViewDataBinding.<SubSectionPageBinding>inflateInternal(inflater, R.layout.sub_section_page, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SubSectionPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sub_section_page, null, false, bindingComponent)
   */
  @NonNull
  @Deprecated
  public static SubSectionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same path with no parent and no attach, so the inflated layout is not added to any view
    // group.
    return ViewDataBinding.<SubSectionPageBinding>inflateInternal(inflater, R.layout.sub_section_page, null, false, bindingComponent);
  }

  @NonNull
  public static SubSectionPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, bindingComponent)
   */
  @NonNull
  @Deprecated
  public static SubSectionPageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Uses ViewDataBinding's own bind helper with the layout id; the cast throws
    // ClassCastException if it returns a binding of another type.
    return (SubSectionPageBinding)bind(bindingComponent, view, R.layout.sub_section_page);
  }
}
