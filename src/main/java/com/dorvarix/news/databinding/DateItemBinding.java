/*
 * Declares the typed binding for the date_item layout: two text views and a bindable date string.
 * The logic that sets the text is left to a subclass through the abstract setter. The static
 * inflate and bind methods delegate to the data binding library, which picks the concrete class
 * for R.layout.date_item. Overloads without a component use the default one from DataBindingUtil.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public abstract class DateItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView tvRecordText;

  /**
   * Holds the last value given to setDateString; getDateString returns it without reading any
   * view.
   */
  @Bindable
  protected String mDateString;

  protected DateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateText, TextView tvRecordText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.tvRecordText = tvRecordText;
  }

  /**
   * Abstract here; DateItemBindingImpl stores the value and schedules a rebind.
   */
  public abstract void setDateString(@Nullable String dateString);

  @Nullable
  public String getDateString() {
    return mDateString;
  }

  @NonNull
  public static DateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.date_item and returns its binding, cast to this type.
    return ViewDataBinding.<DateItemBinding>inflateInternal(inflater, R.layout.date_item, root, attachToRoot, component);
  }

  @NonNull
  public static DateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DateItemBinding>inflateInternal(inflater, R.layout.date_item, null, false, component);
  }

  @NonNull
  public static DateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view; the result is
    // cast to this type.
    return (DateItemBinding)bind(component, view, R.layout.date_item);
  }
}
