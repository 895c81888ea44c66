/*
 * Declares the binding for a layout pairing a title TextView with an EditText inside a
 * FrameLayout. Its static methods either inflate R.layout.view_title_edittext through
 * inflateInternal or bind an already inflated view. Overloads without a component fill in
 * DataBindingUtil's default. The concrete subclass creates the instance and passes the three views
 * through the protected constructor.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public abstract class ViewTitleEdittextBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout vFrameOfEditText;

  @NonNull
  public final EditText vInputText;

  @NonNull
  public final TextView vInputTextTitle;

  /**
   * Each argument is stored once in a final field. Callers must pass the frame, the input field
   * and the title in that order.
   */
  protected ViewTitleEdittextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout vFrameOfEditText, EditText vInputText, TextView vInputTextTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vFrameOfEditText = vFrameOfEditText;
    this.vInputText = vInputText;
    this.vInputTextTitle = vInputTextTitle;
  }

  /**
   * When attachToRoot is true, the inflated layout becomes a child of root. When it is false, root
   * only shapes its layout parameters.
   */
  @NonNull
  public static ViewTitleEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTitleEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTitleEdittextBinding>inflateInternal(inflater, R.layout.view_title_edittext, root, attachToRoot, component);
  }

  /**
   * Produces an unattached view tree, so the caller must insert getRoot() into a container.
   */
  @NonNull
  public static ViewTitleEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTitleEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTitleEdittextBinding>inflateInternal(inflater, R.layout.view_title_edittext, null, false, component);
  }

  /**
   * For a view already inflated from R.layout.view_title_edittext, using the default component.
   */
  public static ViewTitleEdittextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTitleEdittextBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding from the library's lookup to this class.
    return (ViewTitleEdittextBinding)bind(component, view, R.layout.view_title_edittext);
  }
}
