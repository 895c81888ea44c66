/*
 * Declares the binding type for the fragment_template_post_listing layout. It holds two
 * ConstraintLayouts, a SwipeRefreshLayout, a MainPageVideoPlayerRecyclerView, and a nested
 * CommunityFloatingButtonBinding. Static inflate overloads create the view tree, and bind
 * overloads attach to an existing tree. Both kinds go through ViewDataBinding helpers with this
 * layout's id. Calls that take no component use DataBindingUtil.getDefaultComponent(). The
 * protected constructor lets a subclass pass in the views it has located.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public abstract class FragmentTemplatePostListingBinding extends ViewDataBinding {

    /**
     * This field holds a binding for an included layout rather than a view, so its views are
     * reached through that binding's own fields.
     */
    @NonNull
    public final com.dorvarix.news.databinding.CommunityFloatingButtonBinding clCommunityFloatingBtn;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCreateNewPostLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRootLayout;

    @NonNull
    public final com.dorvarix.android.text.iet.widget.recyclerView.MainPageVideoPlayerRecyclerView postListingRecyclerView;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout slRefresh;

    /**
     * The subclass decides _localFieldCount, which is the number of observed objects tracked by
     * ViewDataBinding.
     */
    protected FragmentTemplatePostListingBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.dorvarix.news.databinding.CommunityFloatingButtonBinding clCommunityFloatingBtn,
        androidx.constraintlayout.widget.ConstraintLayout clCreateNewPostLayout,
        androidx.constraintlayout.widget.ConstraintLayout clRootLayout,
        com.dorvarix.android.text.iet.widget.recyclerView.MainPageVideoPlayerRecyclerView postListingRecyclerView,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout slRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCommunityFloatingBtn = clCommunityFloatingBtn;
        this.clCreateNewPostLayout = clCreateNewPostLayout;
        this.clRootLayout = clRootLayout;
        this.postListingRecyclerView = postListingRecyclerView;
        this.slRefresh = slRefresh;
    }

    @NonNull
    public static FragmentTemplatePostListingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,  boolean attachToRoot) {
        // Calls the four-argument overload with the default component, so callers do not have to
        // supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTemplatePostListingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,  boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates with root and attachToRoot and returns the binding created for
        // the new tree.
        return ViewDataBinding.<FragmentTemplatePostListingBinding>inflateInternal(inflater, R.layout.fragment_template_post_listing, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTemplatePostListingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTemplatePostListingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the returned root to
        // a container.
        return ViewDataBinding.<FragmentTemplatePostListingBinding>inflateInternal(inflater, R.layout.fragment_template_post_listing, null, false, component);
    }

    @NonNull
    public static FragmentTemplatePostListingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTemplatePostListingBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The given view must be the root of fragment_template_post_listing, or the result will
        // not be this type.
        return (FragmentTemplatePostListingBinding)bind(component, view, R.layout.fragment_template_post_listing);
    }
}
