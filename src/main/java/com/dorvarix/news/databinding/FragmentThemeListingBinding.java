/*
 * Declares the binding type for the fragment_theme_listing layout. It exposes the layout's views
 * as public final fields: layouts, text and image views, an app bar with a collapsing toolbar and
 * Toolbar, a RecyclerView, and a nested CommunityFloatingButtonBinding. Static inflate overloads
 * create the tree from R.layout.fragment_theme_listing, and bind overloads attach to an existing
 * tree. All of them end in ViewDataBinding.inflateInternal or bind with that layout id. A concrete
 * subclass finds the views and passes all 29 of them to the protected constructor, in the order
 * the parameters are declared.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public abstract class FragmentThemeListingBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout buttonsLayout;

    /**
     * Holds the binding of an included layout rather than a view, so its views are reached through
     * that binding.
     */
    @NonNull
    public final com.dorvarix.news.databinding.CommunityFloatingButtonBinding clCommunityFloatingBtn;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCreateNewPostLayout;

    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout;

    /**
     * This ConstraintLayout and the CoordinatorLayout existTheme below are two separate containers
     * within the same layout, each with its own header and back button.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout emptyTheme;

    @NonNull
    public final LinearLayout emptyThemeBackButton;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout emptyThemeHeader;

    @NonNull
    public final android.widget.ImageView emptyThemeImage;

    /**
     * A CoordinatorLayout, which lets the AppBarLayout themePostAppbar and the themeRecyclerview
     * coordinate scrolling inside it.
     */
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout existTheme;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerButtonLayout;

    @NonNull
    public final android.widget.TextView noCommentText;

    @NonNull
    public final android.widget.ImageView noPostImage;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout noPostLayout;

    @NonNull
    public final android.widget.TextView returnButton;

    /**
     * The AppBarLayout that holds collapsingToolbarLayout and toolbar in the same tree.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout themePostAppbar;

    @NonNull
    public final LinearLayout themePostBackButton;

    @NonNull
    public final android.widget.TextView themePostMoreButton;

    @NonNull
    public final android.widget.TextView themePostSearchButton;

    /**
     * This is a plain RecyclerView, unlike the MainPageVideoPlayerRecyclerView used by the
     * post-listing binding.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView themeRecyclerview;

    @NonNull
    public final android.widget.TextView themeTagShareButton;

    @NonNull
    public final android.widget.ImageView themeTopBanner;

    @NonNull
    public final LinearLayout themeTopBannerBg;

    @NonNull
    public final android.widget.TextView toCreatePostText;

    @NonNull
    public final android.widget.TextView toolBarBackButton;

    @NonNull
    public final android.widget.TextView toolBarShareButton;

    @NonNull
    public final android.widget.TextView toolBarText;

    /**
     * The appcompat Toolbar type, not android.widget.Toolbar, so code that uses it must import the
     * androidx class.
     */
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final LinearLayout topicLayout;

    @NonNull
    public final android.widget.TextView topicText;

    /**
     * Parameters are matched by position, not by name, so any subclass must pass its views in
     * exactly this order. Swapping two views of the same type, such as two TextViews, would
     * compile and still assign the wrong view. _localFieldCount is passed to ViewDataBinding to
     * size the set of observed objects.
     */
    protected FragmentThemeListingBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout buttonsLayout,
        com.dorvarix.news.databinding.CommunityFloatingButtonBinding clCommunityFloatingBtn,
        androidx.constraintlayout.widget.ConstraintLayout clCreateNewPostLayout,
        com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout,
        androidx.constraintlayout.widget.ConstraintLayout emptyTheme, LinearLayout emptyThemeBackButton,
        androidx.constraintlayout.widget.ConstraintLayout emptyThemeHeader,
        android.widget.ImageView emptyThemeImage,
        androidx.coordinatorlayout.widget.CoordinatorLayout existTheme,
        androidx.constraintlayout.widget.ConstraintLayout headerButtonLayout,
        android.widget.TextView noCommentText, android.widget.ImageView noPostImage,
        androidx.constraintlayout.widget.ConstraintLayout noPostLayout,
        android.widget.TextView returnButton,
        com.google.android.material.appbar.AppBarLayout themePostAppbar,
        LinearLayout themePostBackButton, android.widget.TextView themePostMoreButton,
        android.widget.TextView themePostSearchButton,
        androidx.recyclerview.widget.RecyclerView themeRecyclerview,
        android.widget.TextView themeTagShareButton, android.widget.ImageView themeTopBanner,
        LinearLayout themeTopBannerBg, android.widget.TextView toCreatePostText,
        android.widget.TextView toolBarBackButton, android.widget.TextView toolBarShareButton,
        android.widget.TextView toolBarText, androidx.appcompat.widget.Toolbar toolbar,
        LinearLayout topicLayout, android.widget.TextView topicText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonsLayout = buttonsLayout;
        this.clCommunityFloatingBtn = clCommunityFloatingBtn;
        this.clCreateNewPostLayout = clCreateNewPostLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.emptyTheme = emptyTheme;
        this.emptyThemeBackButton = emptyThemeBackButton;
        this.emptyThemeHeader = emptyThemeHeader;
        this.emptyThemeImage = emptyThemeImage;
        this.existTheme = existTheme;
        this.headerButtonLayout = headerButtonLayout;
        this.noCommentText = noCommentText;
        this.noPostImage = noPostImage;
        this.noPostLayout = noPostLayout;
        this.returnButton = returnButton;
        this.themePostAppbar = themePostAppbar;
        this.themePostBackButton = themePostBackButton;
        this.themePostMoreButton = themePostMoreButton;
        this.themePostSearchButton = themePostSearchButton;
        this.themeRecyclerview = themeRecyclerview;
        this.themeTagShareButton = themeTagShareButton;
        this.themeTopBanner = themeTopBanner;
        this.themeTopBannerBg = themeTopBannerBg;
        this.toCreatePostText = toCreatePostText;
        this.toolBarBackButton = toolBarBackButton;
        this.toolBarShareButton = toolBarShareButton;
        this.toolBarText = toolBarText;
        this.toolbar = toolbar;
        this.topicLayout = topicLayout;
        this.topicText = topicText;
    }

    @NonNull
    public static FragmentThemeListingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,  boolean attachToRoot) {
        // Calls the four-argument overload with DataBindingUtil.getDefaultComponent(), so callers
        // do not need a component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentThemeListingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,  boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_theme_listing under root, adds it only when
        // attachToRoot is true, and returns the binding created for the new tree.
        return ViewDataBinding.<FragmentThemeListingBinding>inflateInternal(inflater, R.layout.fragment_theme_listing, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentThemeListingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentThemeListingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the returned root is detached and gets no layout
        // params from a parent.
        return ViewDataBinding.<FragmentThemeListingBinding>inflateInternal(inflater, R.layout.fragment_theme_listing, null, false, component);
    }

    @NonNull
    public static FragmentThemeListingBinding bind(@NonNull View view) {
        // Uses the default component, in the same way as the inflate overloads without one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentThemeListingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_theme_listing tree, because the layout id chosen
        // here decides which binding is created before the cast.
        return (FragmentThemeListingBinding)bind(component, view, R.layout.fragment_theme_listing);
    }
}
