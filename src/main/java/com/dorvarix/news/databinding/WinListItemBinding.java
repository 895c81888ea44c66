package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

/**
 * Data binding base for one row of the win list: headline, section name, a separator line and
 * the publish time. It declares no variables.
 */
public abstract class WinListItemBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  protected WinListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line,
      TextView subtitle,
      TextView time,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.subtitle = subtitle;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public static WinListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WinListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WinListItemBinding>inflateInternal(inflater, R.layout.win_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static WinListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WinListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WinListItemBinding>inflateInternal(inflater, R.layout.win_list_item, null, false, component);
  }

  public static WinListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WinListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (WinListItemBinding)bind(component, view, R.layout.win_list_item);
  }
}
