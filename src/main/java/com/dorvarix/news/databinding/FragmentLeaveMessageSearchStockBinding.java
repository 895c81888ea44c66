/*
 * Declares typed handles for the views of the stock search layout,
 * R.layout.fragment_leave_message_search_stock, and the static ways to get them. Unlike the
 * leave-message binding it has no layout variable and no view model, so it only exposes views such
 * as the search field, result list, total-count text, no-result image and toolbar. The inflate and
 * bind overloads without a component argument forward to deprecated ones that pass
 * DataBindingUtil's default component. Each path ends in the base class's lookup for this layout.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorvarix.android.text.iet.widget.view.EditTextBackEvent;
import com.dorvarix.news.R;

public abstract class FragmentLeaveMessageSearchStockBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ConstraintLayout clSearchBar;
    @NonNull
    public final AppCompatTextView clearSearchButton;
    /**
     * EditTextBackEvent is the project's own view class, and the subclass constructor casts the
     * view with this id to it, so the layout must declare that class for this id.
     */
    @NonNull
    public final EditTextBackEvent etSearchStock;
    @NonNull
    public final AppCompatImageView ivStockNoResult;
    @NonNull
    public final RecyclerView rvSearchResult;
    @NonNull
    public final ConstraintLayout searchBar;
    @NonNull
    public final CollapsingToolbarLayout toolbar;
    @NonNull
    public final AppCompatTextView toolbarLeft;
    @NonNull
    public final AppCompatTextView toolbarRight;
    @NonNull
    public final TextView tvKeywordBtn;
    @NonNull
    public final AppCompatTextView tvSearchIcon;
    @NonNull
    public final TextView tvStockNumBtn;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final TextView tvTotalCount;
    @NonNull
    public final View vLine1;
    @NonNull
    public final View vLine2;

    /**
     * Stores the views the subclass found. All fields are final, so a binding stays tied to one
     * view tree.
     */
    protected FragmentLeaveMessageSearchStockBinding(Object _bindingComponent, View _root,
                                                     int _localFieldCount,
                                                     AppBarLayout appBar,
                                                     ConstraintLayout clSearchBar,
                                                     AppCompatTextView clearSearchButton,
                                                     EditTextBackEvent etSearchStock,
                                                     AppCompatImageView ivStockNoResult,
                                                     RecyclerView rvSearchResult,
                                                     ConstraintLayout searchBar,
                                                     CollapsingToolbarLayout toolbar,
                                                     AppCompatTextView toolbarLeft,
                                                     AppCompatTextView toolbarRight,
                                                     TextView tvKeywordBtn,
                                                     AppCompatTextView tvSearchIcon,
                                                     TextView tvStockNumBtn,
                                                     AppCompatTextView tvTitle,
                                                     TextView tvTotalCount,
                                                     View vLine1, View vLine2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.clSearchBar = clSearchBar;
        this.clearSearchButton = clearSearchButton;
        this.etSearchStock = etSearchStock;
        this.ivStockNoResult = ivStockNoResult;
        this.rvSearchResult = rvSearchResult;
        this.searchBar = searchBar;
        this.toolbar = toolbar;
        this.toolbarLeft = toolbarLeft;
        this.toolbarRight = toolbarRight;
        this.tvKeywordBtn = tvKeywordBtn;
        this.tvSearchIcon = tvSearchIcon;
        this.tvStockNumBtn = tvStockNumBtn;
        this.tvTitle = tvTitle;
        this.tvTotalCount = tvTotalCount;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
    }

    @NonNull
    public static FragmentLeaveMessageSearchStockBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root,
                                                                 boolean attachToRoot) {
        // With attachToRoot false, root supplies layout parameters only, and the returned
        // binding's root is not added to it.
        return inflate(inflater, root, attachToRoot,
                       DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLeaveMessageSearchStockBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root,
                                                                 boolean attachToRoot,
                                                                 @Nullable Object bindingComponent) {
        // Every inflate overload ends here: inflateInternal inflates this layout id and returns
        // its binding cast to this type.
        return inflateInternal(inflater, R.layout.fragment_leave_message_search_stock, root,
                               attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentLeaveMessageSearchStockBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLeaveMessageSearchStockBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the view gets no layout parameters from a parent.
        return inflateInternal(inflater, R.layout.fragment_leave_message_search_stock, null, false,
                               bindingComponent);
    }

    @NonNull
    public static FragmentLeaveMessageSearchStockBinding bind(@NonNull View view) {
        // Binds a view tree that is already inflated, using the default component, without
        // inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLeaveMessageSearchStockBinding bind(@NonNull View view,
                                                              @Nullable Object bindingComponent) {
        // Looks up the binding for this layout id and casts it, so the view is expected to be the
        // root of this layout.
        return (FragmentLeaveMessageSearchStockBinding) bind(bindingComponent, view,
                                                             R.layout.fragment_leave_message_search_stock);
    }
}
