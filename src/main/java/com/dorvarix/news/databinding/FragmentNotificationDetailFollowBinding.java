/*
 * Holds the typed view references for the fragment_notification_detail_follow layout: one final
 * field per identified view, set once by the constructor, plus a bindable
 * NotificationDetailViewModel that a subclass applies through setViewModel. The static inflate
 * methods build a new view tree from that layout, and bind wraps a view already inflated from it.
 * Both go through ViewDataBinding, using either DataBindingUtil's default component or one passed
 * in.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

/**
 * Contains no binding logic of its own: setViewModel is left to subclasses, and getViewModel
 * returns whatever they stored in mViewModel.
 */
public abstract class FragmentNotificationDetailFollowBinding extends ViewDataBinding {
  // variables
    @Bindable
    protected com.dorvarix.android.text.iet.ui.notification.detail.NotificationDetailViewModel mViewModel;

    protected FragmentNotificationDetailFollowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , androidx.constraintlayout.widget.Group emptyGroup
        , mehdi.sakout.fancybuttons.FancyButton loginBtn
        , com.google.android.material.tabs.TabLayout tabLayout
        , com.google.android.material.appbar.CollapsingToolbarLayout toolbar
        , androidx.appcompat.widget.AppCompatTextView toolbarLeft
        , androidx.appcompat.widget.AppCompatTextView toolbarRight
        , android.widget.TextView tvEmptyMsgContent
        , android.widget.TextView tvEmptyMsgIcon
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , android.view.View vLine1
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        // _localFieldCount goes straight to ViewDataBinding and gives the number of observable
        // fields the subclass will track; the views arrive already located by the caller.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.emptyGroup = emptyGroup;
        this.loginBtn = loginBtn;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.toolbarLeft = toolbarLeft;
        this.toolbarRight = toolbarRight;
        this.tvEmptyMsgContent = tvEmptyMsgContent;
        this.tvEmptyMsgIcon = tvEmptyMsgIcon;
        this.tvTitle = tvTitle;
        this.vLine1 = vLine1;
        this.viewPager = viewPager;
    }
    public abstract void setViewModel(@Nullable com.dorvarix.android.text.iet.ui.notification.detail.NotificationDetailViewModel ViewModel);
    @Nullable
    public com.dorvarix.android.text.iet.ui.notification.detail.NotificationDetailViewModel getViewModel() {
        return mViewModel;
    }
    // views
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final androidx.constraintlayout.widget.Group emptyGroup;
    @NonNull
    public final mehdi.sakout.fancybuttons.FancyButton loginBtn;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout toolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView toolbarLeft;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView toolbarRight;
    @NonNull
    public final android.widget.TextView tvEmptyMsgContent;
    @NonNull
    public final android.widget.TextView tvEmptyMsgIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    @NonNull
    public final android.view.View vLine1;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    @NonNull
    public static FragmentNotificationDetailFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNotificationDetailFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument fixes the result type, so the layout id passed here must be the one
        // this class was made for.
        return ViewDataBinding.<FragmentNotificationDetailFollowBinding>inflateInternal(inflater, R.layout.fragment_notification_detail_follow, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentNotificationDetailFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNotificationDetailFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null as the parent and false for attaching, so the caller must add the returned
        // root view to a parent itself.
        return ViewDataBinding.<FragmentNotificationDetailFollowBinding>inflateInternal(inflater, R.layout.fragment_notification_detail_follow, null, false, component);
    }

    public static FragmentNotificationDetailFollowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNotificationDetailFollowBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_notification_detail_follow, the
        // layout id passed to bind.
        return (FragmentNotificationDetailFollowBinding)bind(component, view, R.layout.fragment_notification_detail_follow);
    }
}
