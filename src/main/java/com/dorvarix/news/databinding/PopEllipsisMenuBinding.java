/*
 * Gives typed access to the views of the pop_ellipsis_menu layout: a plain view, a SwitchButton, a
 * LinearLayout and a nested binding for the included text-size footer. Each inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with this layout id. When the caller
 * passes no component, DataBindingUtil's default is used. The returned object is built by the data
 * binding library for that layout id, and the four fields are set once by the constructor and
 * never reassigned.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;
import com.kyleduo.switchbutton.SwitchButton;

@SuppressWarnings("unchecked")
public abstract class PopEllipsisMenuBinding extends ViewDataBinding {
  @NonNull
  public final View alphaView;

  @NonNull
  public final SwitchButton darkMode;

  @NonNull
  public final ArticleTextSizeFooterBinding textSizeControl;

  @NonNull
  public final LinearLayout textSizeLayout;

  /**
   * Subclasses call this with views they have already found; _localFieldCount is how many observed
   * slots the superclass keeps for change tracking.
   */
  protected PopEllipsisMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View alphaView, SwitchButton darkMode, ArticleTextSizeFooterBinding textSizeControl,
      LinearLayout textSizeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alphaView = alphaView;
    this.darkMode = darkMode;
    this.textSizeControl = textSizeControl;
    this.textSizeLayout = textSizeLayout;
  }

  @NonNull
  public static PopEllipsisMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component, so callers that never set one go through the same
    // path as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static PopEllipsisMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step; with attachToRoot true the
    // root argument must be the parent that will receive the view.
    return ViewDataBinding.<PopEllipsisMenuBinding>inflateInternal(inflater, R.layout.pop_ellipsis_menu, root, attachToRoot, component);
  }

  @NonNull
  public static PopEllipsisMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static PopEllipsisMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false means the view is inflated unattached; the caller is responsible for
    // adding it to a hierarchy.
    return ViewDataBinding.<PopEllipsisMenuBinding>inflateInternal(inflater, R.layout.pop_ellipsis_menu, null, false, component);
  }

  public static PopEllipsisMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static PopEllipsisMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from pop_ellipsis_menu, since bind is
    // looked up by that layout id.
    return (PopEllipsisMenuBinding)bind(component, view, R.layout.pop_ellipsis_menu);
  }
}
