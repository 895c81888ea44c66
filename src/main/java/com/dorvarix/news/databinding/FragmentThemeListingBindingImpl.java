/*
 * Connects the theme listing layout's views to typed fields through the data binding library. A
 * static table maps 28 view ids to slots 2 to 29 of a 30-slot array that mapBindings fills from
 * the inflated tree. The private constructor casts each slot to the field the superclass expects
 * and then marks the binding dirty. No variables are bound, so the rebind cycle only sets and
 * clears a dirty flag: invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package com.dorvarix.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorvarix.news.R;

public class FragmentThemeListingBindingImpl extends FragmentThemeListingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no include table, slot 2 is filled like any other view with an id, and the
        // constructor wraps it with CommunityFloatingButtonBinding.bind.
        sIncludes = null;
        // Each entry gives the array slot mapBindings writes the view with that id into. The slot
        // number, not the order of the puts, decides which constructor argument receives the view;
        // for example, R.id.toolbar lands in bindings[16] and is passed on as the Toolbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clCommunityFloatingBtn, 2);
        sViewsWithIds.put(R.id.exist_theme, 3);
        sViewsWithIds.put(R.id.theme_post_appbar, 4);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 5);
        sViewsWithIds.put(R.id.theme_top_banner, 6);
        sViewsWithIds.put(R.id.theme_top_banner_bg, 7);
        sViewsWithIds.put(R.id.header_button_layout, 8);
        sViewsWithIds.put(R.id.theme_post_back_button, 9);
        sViewsWithIds.put(R.id.buttons_layout, 10);
        sViewsWithIds.put(R.id.theme_post_search_button, 11);
        sViewsWithIds.put(R.id.theme_tag_share_button, 12);
        sViewsWithIds.put(R.id.theme_post_more_button, 13);
        sViewsWithIds.put(R.id.topic_layout, 14);
        sViewsWithIds.put(R.id.topic_text, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.tool_bar_back_button, 17);
        sViewsWithIds.put(R.id.tool_bar_text, 18);
        sViewsWithIds.put(R.id.tool_bar_share_button, 19);
        sViewsWithIds.put(R.id.theme_recyclerview, 20);
        sViewsWithIds.put(R.id.no_post_layout, 21);
        sViewsWithIds.put(R.id.no_post_image, 22);
        sViewsWithIds.put(R.id.no_comment_text, 23);
        sViewsWithIds.put(R.id.to_create_post_text, 24);
        sViewsWithIds.put(R.id.empty_theme, 25);
        sViewsWithIds.put(R.id.empty_theme_header, 26);
        sViewsWithIds.put(R.id.empty_theme_back_button, 27);
        sViewsWithIds.put(R.id.empty_theme_image, 28);
        sViewsWithIds.put(R.id.return_button, 29);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentThemeListingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the array length and must exceed the highest slot used, 29. Slots 0 and 1 are
        // absent from the id table, so they are filled from the views' binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentThemeListingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange ignoring every
        // change. Argument order must match the superclass constructor, so moving a slot here
        // hands a view to the wrong field or fails the cast. Slot 2 may be null, and then the
        // included binding is null too.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[10]
            , (bindings[2] != null) ? CommunityFloatingButtonBinding.bind((View) bindings[2]) : null
            , (ConstraintLayout) bindings[1]
            , (CollapsingToolbarLayout) bindings[5]
            , (ConstraintLayout) bindings[25]
            , (LinearLayout) bindings[27]
            , (ConstraintLayout) bindings[26]
            , (ImageView) bindings[28]
            , (CoordinatorLayout) bindings[3]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[23]
            , (ImageView) bindings[22]
            , (ConstraintLayout) bindings[21]
            , (TextView) bindings[29]
            , (AppBarLayout) bindings[4]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (RecyclerView) bindings[20]
            , (TextView) bindings[12]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[24]
            , (TextView) bindings[17]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (Toolbar) bindings[16]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[15]
            );
        // The tags used to locate slots 1 and 0 are cleared once the views are held. setRootTag
        // then records this binding on the root view.
        this.clCreateNewPostLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first rebind is scheduled even though there is nothing to
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags inside these methods happens under this object's lock, so
        // hasPendingBindings and executeBindings see a consistent value.
        synchronized(this) {
                // 0x1 is the only flag bit used, since the layout has no variables or observed
                // fields.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variable ids, so every call returns true without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (the count passed to super is 0), so no field change ever
        // requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass. After it, hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending from construction. The
     * constructor's invalidateAll then narrows it to 0x1, because the initializer runs before the
     * constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
