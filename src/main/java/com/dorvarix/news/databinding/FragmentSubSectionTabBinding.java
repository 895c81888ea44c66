/*
 * Declares the binding type for the fragment_sub_section_tab layout, which exposes its TabLayout
 * and ViewPager2 as final fields. The static factories either inflate the layout or attach to a
 * view that already exists. Every factory ends in a ViewDataBinding helper that receives the
 * layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the two views through the
 * protected constructor.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public abstract class FragmentSubSectionTabBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.tabs.TabLayout subSectionTabLayout;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 subSectionViewPager;

    /**
     * _localFieldCount is passed on to ViewDataBinding, which uses it to size the set of observed
     * objects that a subclass registers.
     */
    protected FragmentSubSectionTabBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.google.android.material.tabs.TabLayout subSectionTabLayout,
        androidx.viewpager2.widget.ViewPager2 subSectionViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subSectionTabLayout = subSectionTabLayout;
        this.subSectionViewPager = subSectionViewPager;
    }

    @NonNull
    public static FragmentSubSectionTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,  boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSubSectionTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,  boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root and returns the binding attached to it.
        // Whether the view is added to root depends on attachToRoot.
        return ViewDataBinding.<FragmentSubSectionTabBinding>inflateInternal(inflater, R.layout.fragment_sub_section_tab, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSubSectionTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSubSectionTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The parent is null and attach is false, so the view is left detached and no parent
        // layout params are applied.
        return ViewDataBinding.<FragmentSubSectionTabBinding>inflateInternal(inflater, R.layout.fragment_sub_section_tab, null, false, component);
    }

    @NonNull
    public static FragmentSubSectionTabBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSubSectionTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of fragment_sub_section_tab, because the layout id passed here
        // selects which binding is created. The result is then cast to this type.
        return (FragmentSubSectionTabBinding)bind(component, view, R.layout.fragment_sub_section_tab);
    }
}
