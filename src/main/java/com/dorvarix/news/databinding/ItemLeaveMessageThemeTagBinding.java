/*
 * Holds the views of the theme tag row layout, item_leave_message_theme_tag: one image view, three
 * text views and a plain View. It also holds the ThemeTagDisplayModel they show. Static inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, and bind wraps a view
 * already inflated from it. The forms without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated forms that take one. Getting the model
 * into the views is left to the subclass's setViewModel.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeTagDisplayModel;
import com.dorvarix.news.R;

public abstract class ItemLeaveMessageThemeTagBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivThemeTag;

  @NonNull
  public final AppCompatTextView tvThemeContent;

  @NonNull
  public final AppCompatTextView tvThemeNumber;

  @NonNull
  public final AppCompatTextView tvThemeTitle;

  @NonNull
  public final View vLine1;

  /**
   * Stays null until setViewModel is called; getViewModel returns it as stored.
   */
  @Bindable
  protected ThemeTagDisplayModel mViewModel;

  protected ItemLeaveMessageThemeTagBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivThemeTag, AppCompatTextView tvThemeContent,
      AppCompatTextView tvThemeNumber, AppCompatTextView tvThemeTitle, View vLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThemeTag = ivThemeTag;
    this.tvThemeContent = tvThemeContent;
    this.tvThemeNumber = tvThemeNumber;
    this.tvThemeTitle = tvThemeTitle;
    this.vLine1 = vLine1;
  }

  public abstract void setViewModel(@Nullable ThemeTagDisplayModel viewModel);

  @Nullable
  public ThemeTagDisplayModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot has LayoutInflater's meaning: true adds the inflated row to root, and false uses
   * root only for layout parameters.
   */
  @NonNull
  public static ItemLeaveMessageThemeTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeaveMessageThemeTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLeaveMessageThemeTagBinding>inflateInternal(inflater, R.layout.item_leave_message_theme_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLeaveMessageThemeTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeaveMessageThemeTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Built with no parent and unattached, so the caller must add the root to a container.
    return ViewDataBinding.<ItemLeaveMessageThemeTagBinding>inflateInternal(inflater, R.layout.item_leave_message_theme_tag, null, false, component);
  }

  public static ItemLeaveMessageThemeTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLeaveMessageThemeTagBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding found or created for the view under this layout id, cast to this type.
    return (ItemLeaveMessageThemeTagBinding)bind(component, view, R.layout.item_leave_message_theme_tag);
  }
}
