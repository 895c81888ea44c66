/*
 * Declares typed handles for the views of the leave-message layout,
 * R.layout.fragment_leave_message, and the static ways to get them, either by inflating that
 * layout or by binding a view tree that is already inflated. Each public final field holds one
 * view from the layout and is filled once by the subclass constructor. The layout's one variable
 * is the LeaveMessageViewModel kept in mViewModel. Callers get an instance through inflate or
 * bind, then call setViewModel so the subclass can drive the views from the model. The inflate and
 * bind overloads without a component argument forward to the deprecated ones, passing
 * DataBindingUtil's default component.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageViewModel;
import com.dorvarix.android.text.iet.widget.view.CommunityEditText;
import com.dorvarix.news.R;

public abstract class FragmentLeaveMessageBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ConstraintLayout clInsertCol;
    /**
     * The only nullable view field: it holds a binding for the included community row, or null
     * when the inflated tree has no view with that id.
     */
    @Nullable
    public final LeaveMessageCommunityRowBinding communityRow;
    @NonNull
    public final NestedScrollView contentScrollView;
    @NonNull
    public final CommunityEditText editContent;
    @NonNull
    public final LinearLayout editContentRow;
    @NonNull
    public final CommunityEditText editTitle;
    @NonNull
    public final ImageView ivInsertImage;
    @NonNull
    public final ImageView ivInsertLink;
    @NonNull
    public final ImageView ivInsertStock;
    @NonNull
    public final ImageView ivInsertThemeTag;
    @NonNull
    public final RecyclerView rvImages;
    @NonNull
    public final CollapsingToolbarLayout toolbar;
    @NonNull
    public final AppCompatTextView toolbarLeft;
    @NonNull
    public final AppCompatTextView toolbarRight;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final View vLine1;
    @NonNull
    public final View vLine2;
    @NonNull
    public final View vLine3;
    @Bindable
    protected LeaveMessageViewModel mViewModel;

    /**
     * Receives views the subclass has already located, plus the count of observable fields the
     * subclass watches, which the base class uses to track those fields. The fields are final, so
     * these references are fixed for the life of the binding.
     */
    protected FragmentLeaveMessageBinding(Object _bindingComponent, View _root,
                                          int _localFieldCount,
                                          AppBarLayout appBar, ConstraintLayout clInsertCol,
                                          LeaveMessageCommunityRowBinding communityRow,
                                          NestedScrollView contentScrollView,
                                          CommunityEditText editContent,
                                          LinearLayout editContentRow,
                                          CommunityEditText editTitle,
                                          ImageView ivInsertImage,
                                          ImageView ivInsertLink,
                                          ImageView ivInsertStock,
                                          ImageView ivInsertThemeTag,
                                          RecyclerView rvImages,
                                          CollapsingToolbarLayout toolbar,
                                          AppCompatTextView toolbarLeft,
                                          AppCompatTextView toolbarRight, AppCompatTextView tvTitle,
                                          View vLine1,
                                          View vLine2,
                                          View vLine3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.clInsertCol = clInsertCol;
        this.communityRow = communityRow;
        this.contentScrollView = contentScrollView;
        this.editContent = editContent;
        this.editContentRow = editContentRow;
        this.editTitle = editTitle;
        this.ivInsertImage = ivInsertImage;
        this.ivInsertLink = ivInsertLink;
        this.ivInsertStock = ivInsertStock;
        this.ivInsertThemeTag = ivInsertThemeTag;
        this.rvImages = rvImages;
        this.toolbar = toolbar;
        this.toolbarLeft = toolbarLeft;
        this.toolbarRight = toolbarRight;
        this.tvTitle = tvTitle;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
        this.vLine3 = vLine3;
    }

    /**
     * Abstract so the subclass can both store the model and schedule the view updates that depend
     * on it; null is accepted.
     */
    public abstract void setViewModel(@Nullable LeaveMessageViewModel viewModel);

    @Nullable
    public LeaveMessageViewModel getViewModel() {
        // Returns whatever was last passed to setViewModel, or null before any call.
        return mViewModel;
    }

    @NonNull
    public static FragmentLeaveMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return inflate(inflater, root, attachToRoot,
                       DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLeaveMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot,
                                                      @Nullable Object bindingComponent) {
        // Every inflate overload ends here: inflateInternal inflates this layout id and returns
        // its binding cast to this type.
        return inflateInternal(inflater, R.layout.fragment_leave_message, root, attachToRoot,
                               bindingComponent);
    }

    @NonNull
    public static FragmentLeaveMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLeaveMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object bindingComponent) {
        // Inflates with a null parent and without attaching, so the result has no parent layout
        // parameters until the caller adds it to a parent.
        return inflateInternal(inflater, R.layout.fragment_leave_message, null, false,
                               bindingComponent);
    }

    @NonNull
    public static FragmentLeaveMessageBinding bind(@NonNull View view) {
        // Binds a view tree that is already inflated, using the default component, without
        // inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLeaveMessageBinding bind(@NonNull View view,
                                                   @Nullable Object bindingComponent) {
        // Looks up the binding for this layout id and casts it, so the view is expected to be the
        // root of a fragment_leave_message layout.
        return (FragmentLeaveMessageBinding) bind(bindingComponent, view,
                                                  R.layout.fragment_leave_message);
    }
}
