/*
 * Gives typed access to the notification detail layout: a collapsing app bar with a title and
 * toolbar buttons, a list, a login button and an empty-state group, plus a
 * NotificationDetailViewModel variable that the layout's expressions can read. inflate builds the
 * tree from R.layout.fragment_notification_detail and bind wraps an existing one, with the
 * component-less overloads forwarding DataBindingUtil.getDefaultComponent(). The view fields are
 * fixed in the constructor, while the view model is stored through the abstract setViewModel that
 * a subclass provides.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorvarix.android.text.iet.ui.notification.detail.NotificationDetailViewModel;
import com.dorvarix.news.R;

import mehdi.sakout.fancybuttons.FancyButton;

public abstract class FragmentNotificationDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * A constraint Group, so setting its visibility shows or hides every view it references at once.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final FancyButton loginBtn;

  @NonNull
  public final RecyclerView rvNotificationDetailList;

  @NonNull
  public final CollapsingToolbarLayout toolbar;

  @NonNull
  public final AppCompatTextView toolbarLeft;

  @NonNull
  public final AppCompatTextView toolbarRightOne;

  @NonNull
  public final AppCompatTextView toolbarRightTwo;

  @NonNull
  public final TextView tvEmptyMsgContent;

  @NonNull
  public final TextView tvEmptyMsgIcon;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vLine1;

  /**
   * Written only by the subclass through setViewModel; this class just reads it back in
   * getViewModel.
   */
  @Bindable
  protected NotificationDetailViewModel mViewModel;

  protected FragmentNotificationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, Group emptyGroup, FancyButton loginBtn,
      RecyclerView rvNotificationDetailList, CollapsingToolbarLayout toolbar,
      AppCompatTextView toolbarLeft, AppCompatTextView toolbarRightOne,
      AppCompatTextView toolbarRightTwo, TextView tvEmptyMsgContent, TextView tvEmptyMsgIcon,
      AppCompatTextView tvTitle, View vLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.emptyGroup = emptyGroup;
    this.loginBtn = loginBtn;
    this.rvNotificationDetailList = rvNotificationDetailList;
    this.toolbar = toolbar;
    this.toolbarLeft = toolbarLeft;
    this.toolbarRightOne = toolbarRightOne;
    this.toolbarRightTwo = toolbarRightTwo;
    this.tvEmptyMsgContent = tvEmptyMsgContent;
    this.tvEmptyMsgIcon = tvEmptyMsgIcon;
    this.tvTitle = tvTitle;
    this.vLine1 = vLine1;
  }

  public abstract void setViewModel(@Nullable NotificationDetailViewModel viewModel);

  @Nullable
  public NotificationDetailViewModel getViewModel() {
    // Returns the field as it is, so the result is null whenever no model has been stored.
    return mViewModel;
  }

  @NonNull
  public static FragmentNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationDetailBinding>inflateInternal(inflater, R.layout.fragment_notification_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root comes back detached and without container layout
    // parameters.
    return ViewDataBinding.<FragmentNotificationDetailBinding>inflateInternal(inflater, R.layout.fragment_notification_detail, null, false, component);
  }

  @NonNull
  public static FragmentNotificationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result to this type; the view must have come from
    // fragment_notification_detail.
    return (FragmentNotificationDetailBinding)bind(component, view, R.layout.fragment_notification_detail);
  }
}
