/*
 * Binds the post content layout to typed view references. A static table gives eighteen view IDs
 * slots 1 to 18 of a 19-entry array, and mapBindings fills that array from the inflated tree. The
 * private constructor then casts each slot to its widget type and hands it to the parent
 * constructor in the parent's parameter order. The layout binds no variables or observable fields,
 * so the dirty-flag cycle of invalidateAll, hasPendingBindings and executeBindings only sets and
 * clears one bit.
 */
package com.dorvarix.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

@SuppressWarnings("unchecked")
public class ViewPostContentBindingImpl extends ViewPostContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view ID to its index in the array that mapBindings returns. Index 0 is left
     * out, so a new ID must take an unused index below the size passed in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.upper_layout, 1);
        sViewsWithIds.put(R.id.user_layout, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.user_info, 4);
        sViewsWithIds.put(R.id.nickname, 5);
        sViewsWithIds.put(R.id.verify_badge_icon, 6);
        sViewsWithIds.put(R.id.time_date, 7);
        sViewsWithIds.put(R.id.post_topic, 8);
        sViewsWithIds.put(R.id.post_content, 9);
        sViewsWithIds.put(R.id.image_layout, 10);
        sViewsWithIds.put(R.id.image_multi, 11);
        sViewsWithIds.put(R.id.two_image_layout, 12);
        sViewsWithIds.put(R.id.two_image1, 13);
        sViewsWithIds.put(R.id.two_image2, 14);
        sViewsWithIds.put(R.id.one_image_layout, 15);
        sViewsWithIds.put(R.id.one_image, 16);
        sViewsWithIds.put(R.id.communityVoteLayout, 17);
        sViewsWithIds.put(R.id.communityFileLayout, 18);
    }

    public ViewPostContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 19 must exceed the largest index in sViewsWithIds, which is 18. Otherwise that
        // view would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order matters: each cast must line up with the matching parameter of the parent
     * constructor. The leading 0 is the count of observable local fields, which is why
     * onFieldChange has nothing to handle.
     */
    private ViewPostContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.yds.library.MultiImageView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            );
        // Clears the tag that mapBindings read from this view when it located the bindings.
        this.postContentLayout.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same view returns this
        // instance instead of binding again.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites every pending bit with the single bit 0x1 and then schedules a rebind. For
     * example, mDirtyFlags goes from all ones to 0x1 here, and hasPendingBindings reports true
     * until executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Stores nothing and changes no dirty flag, so calling it never causes a rebind. It reports
     * true for every variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags to 0 under the lock, since no expressions are bound to views.
     * Afterwards hasPendingBindings returns false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
