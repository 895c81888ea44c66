/*
 * Declares the typed view fields and the bindable view model of the search theme-tag layout, plus
 * static factories that inflate or bind that layout. Every factory ends in the library's
 * inflateInternal or bind with R.layout.fragment_search_theme_tag. The object returned is the
 * generated subclass, which fills the fields through the protected constructor.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvarix.android.text.iet.ui.mainContent.search.SearchFilterThemeTagViewModel;
import com.dorvarix.news.R;

public abstract class FragmentSearchThemeTagBinding extends ViewDataBinding {

    /**
     * This is a nested binding for an included layout rather than a plain view. It can be null
     * when the included root is absent.
     */
    public final SearchEmptyLayoutBinding clSearchEmptyLayout;
    public final RecyclerView rvSearchResult;
    public final ConstraintLayout searchBar;
    public final AppCompatTextView tvSearchThemeTagTitle;
    public final AppCompatTextView tvTotalCount;

    /**
     * Written only by the subclass's setViewModel and read back through getViewModel.
     */
    @Bindable
    protected SearchFilterThemeTagViewModel mViewModel;

    public abstract void setViewModel(SearchFilterThemeTagViewModel searchFilterThemeTagViewModel);

    /**
     * _localFieldCount is passed on to ViewDataBinding, which sizes its observable-field tracking
     * from it.
     */
    protected FragmentSearchThemeTagBinding(Object _bindingComponent, View _root, int _localFieldCount, SearchEmptyLayoutBinding clSearchEmptyLayout, RecyclerView rvSearchResult, ConstraintLayout searchBar, AppCompatTextView tvSearchThemeTagTitle, AppCompatTextView tvTotalCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSearchEmptyLayout = clSearchEmptyLayout;
        this.rvSearchResult = rvSearchResult;
        this.searchBar = searchBar;
        this.tvSearchThemeTagTitle = tvSearchThemeTagTitle;
        this.tvTotalCount = tvTotalCount;
    }

    public SearchFilterThemeTagViewModel getViewModel() {
        return this.mViewModel;
    }

    public static FragmentSearchThemeTagBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil currently holds, which is null when
        // none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchThemeTagBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentSearchThemeTagBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_theme_tag, root, attachToRoot, component);
    }

    public static FragmentSearchThemeTagBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchThemeTagBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so no container's layout params are applied and the view stays
        // detached.
        return (FragmentSearchThemeTagBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_theme_tag, null, false, component);
    }

    public static FragmentSearchThemeTagBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchThemeTagBinding bind(View view, Object component) {
        // The result is cast, so the cast holds only when the view was inflated from
        // fragment_search_theme_tag.
        return (FragmentSearchThemeTagBinding) bind(component, view, R.layout.fragment_search_theme_tag);
    }
}
