/*
 * Declares the typed handle to the views of the my_news_list_top_bar layout: a toggle switch, two
 * text views and a constraint layout, each held in a final field that the constructor sets once.
 * Callers get an instance from an inflate overload, which builds the view tree from the layout
 * resource, or from bind, which wraps a view tree that already exists. The overloads without a
 * component fill in DataBindingUtil's default component and forward to the overloads that take
 * one. The concrete subclass finds the views and passes them to the protected constructor.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import belka.us.androidtoggleswitch.widgets.ToggleSwitch;

import com.dorvarix.news.R;

public abstract class MyNewsListTopBarBinding extends ViewDataBinding {
  @NonNull
  public final ToggleSwitch changeData;

  @NonNull
  public final TextView image;

  @NonNull
  public final ConstraintLayout myNewsListTopBar;

  @NonNull
  public final TextView otherTopic;

  /**
   * Only subclasses call this, passing views already located in the inflated tree; the local field
   * count goes straight to ViewDataBinding.
   */
  protected MyNewsListTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleSwitch changeData, TextView image, ConstraintLayout myNewsListTopBar,
      TextView otherTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeData = changeData;
    this.image = image;
    this.myNewsListTopBar = myNewsListTopBar;
    this.otherTopic = otherTopic;
  }

  @NonNull
  public static MyNewsListTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyNewsListTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, receives the new tree as a
    // child.
    return ViewDataBinding.<MyNewsListTopBarBinding>inflateInternal(inflater, R.layout.my_news_list_top_bar, root, attachToRoot, component);
  }

  @NonNull
  public static MyNewsListTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyNewsListTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must add it to a
    // container itself.
    return ViewDataBinding.<MyNewsListTopBarBinding>inflateInternal(inflater, R.layout.my_news_list_top_bar, null, false, component);
  }

  public static MyNewsListTopBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyNewsListTopBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view tree inflated from my_news_list_top_bar; the result is cast to this
    // type.
    return (MyNewsListTopBarBinding)bind(component, view, R.layout.my_news_list_top_bar);
  }
}
