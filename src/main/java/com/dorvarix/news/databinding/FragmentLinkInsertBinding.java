/*
 * Binds fragment_link_insert, a form with title and content EditTexts under a toolbar, and holds
 * one bindable LeaveMessageLinkViewModel. The subclass supplies the views through the constructor
 * and implements setViewModel, which writes mViewModel; getViewModel reads it back. The static
 * inflate and bind overloads all reach ViewDataBinding with the same layout resource, and those
 * without a component argument use DataBindingUtil's default component.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageLinkViewModel;
import com.dorvarix.news.R;

/**
 * Abstract: setViewModel is left to FragmentLinkInsertBindingImpl, which also reacts to the view
 * model's data.
 */
public abstract class FragmentLinkInsertBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final EditText editTitle;

  @NonNull
  public final CollapsingToolbarLayout toolbar;

  @NonNull
  public final AppCompatTextView toolbarLeft;

  @NonNull
  public final AppCompatTextView toolbarRight;

  @NonNull
  public final AppCompatTextView tvContentTitle;

  @NonNull
  public final AppCompatTextView tvLinkTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @Bindable
  protected LeaveMessageLinkViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the implementation
   * passes 1.
   */
  protected FragmentLinkInsertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, EditText editContent, EditText editTitle,
      CollapsingToolbarLayout toolbar, AppCompatTextView toolbarLeft,
      AppCompatTextView toolbarRight, AppCompatTextView tvContentTitle,
      AppCompatTextView tvLinkTitle, AppCompatTextView tvTitle, View vLine1, View vLine2,
      View vLine3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.editContent = editContent;
    this.editTitle = editTitle;
    this.toolbar = toolbar;
    this.toolbarLeft = toolbarLeft;
    this.toolbarRight = toolbarRight;
    this.tvContentTitle = tvContentTitle;
    this.tvLinkTitle = tvLinkTitle;
    this.tvTitle = tvTitle;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  /**
   * Implementations store the model and schedule a rebind so the views pick up its values.
   */
  public abstract void setViewModel(@Nullable LeaveMessageLinkViewModel viewModel);

  @Nullable
  public LeaveMessageLinkViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only provides layout parameters, and the caller must add the
   * returned root view.
   */
  @NonNull
  public static FragmentLinkInsertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLinkInsertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLinkInsertBinding>inflateInternal(inflater, R.layout.fragment_link_insert, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLinkInsertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent; component may be null.
   */
  @Deprecated
  @NonNull
  public static FragmentLinkInsertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLinkInsertBinding>inflateInternal(inflater, R.layout.fragment_link_insert, null, false, component);
  }

  /**
   * Binds an existing view of this layout instead of inflating one.
   */
  public static FragmentLinkInsertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLinkInsertBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from fragment_link_insert.
    return (FragmentLinkInsertBinding)bind(component, view, R.layout.fragment_link_insert);
  }
}
