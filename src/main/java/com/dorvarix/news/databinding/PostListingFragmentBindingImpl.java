/*
 * Completes the post listing fragment binding by resolving its view tree into 21 slots and passing
 * them to the abstract parent's constructor. The static table maps 19 ids to slots 2 through 20.
 * Slots 0 and 1, the root and the create-post layout, are not in the id table, and the constructor
 * clears the tags on both. The included floating button view is wrapped by its own binding class.
 * As in the toast binding, a single dirty flag records pending work and executeBindings only
 * clears it.
 */
package com.dorvarix.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public class PostListingFragmentBindingImpl extends PostListingFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 2 holds the root view of the included floating button layout. The constructor wraps
        // it with CommunityFloatingButtonBinding.bind.
        sViewsWithIds.put(R.id.clCommunityFloatingBtn, 2);
        sViewsWithIds.put(R.id.community_stock_layout, 3);
        sViewsWithIds.put(R.id.community_stock_code, 4);
        sViewsWithIds.put(R.id.community_stock_name, 5);
        sViewsWithIds.put(R.id.community_stock_change_icon, 6);
        sViewsWithIds.put(R.id.community_stock_price, 7);
        sViewsWithIds.put(R.id.community_stock_price_change, 8);
        sViewsWithIds.put(R.id.community_stock_percent_change, 9);
        sViewsWithIds.put(R.id.search_post_layout, 10);
        sViewsWithIds.put(R.id.text, 11);
        sViewsWithIds.put(R.id.community_post_number, 12);
        sViewsWithIds.put(R.id.search_post_button, 13);
        sViewsWithIds.put(R.id.stockShareBtn, 14);
        sViewsWithIds.put(R.id.community_post_laySwipe, 15);
        sViewsWithIds.put(R.id.post_listing_recycler_view, 16);
        sViewsWithIds.put(R.id.no_post_layout, 17);
        sViewsWithIds.put(R.id.no_post_image, 18);
        sViewsWithIds.put(R.id.no_comment_text, 19);
        sViewsWithIds.put(R.id.to_create_post_text, 20);
    }

    public PostListingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 covers slots 0 through 20: the root, the create-post layout at slot 1, and the 19 ids
        // mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private PostListingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the parent's parameter order, so slot numbers jump around. For
        // example, slot 15 (the swipe layout) is third, and slot 0 becomes rlRoot.
        super(bindingComponent, root, 0
            , bindings[2] != null ? CommunityFloatingButtonBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the tags of the two views that have no id mapping; setRootTag then records this
        // binding on root.
        this.clCreateNewPostLayout.setTag(null);
        this.rlRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout declares no variables.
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
        // No variables are declared, so nothing is stored and any id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were registered, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
