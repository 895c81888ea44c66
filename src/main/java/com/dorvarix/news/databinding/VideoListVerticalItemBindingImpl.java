/*
 * Maps the views of the vertical video item into the fields of VideoListVerticalItemBinding and
 * tracks whether a rebind is pending. mapBindings fills an 11-slot array using sViewsWithIds, and
 * the private constructor hands the slots to the parent in its parameter order. The root
 * ConstraintLayout sits in slot 0 and is kept in mboundView0. Because no variables or observable
 * fields exist, executeBindings only clears mDirtyFlags, which is guarded by the instance lock.
 */
package com.dorvarix.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public class VideoListVerticalItemBindingImpl extends VideoListVerticalItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view's resource id to its slot; the root is slot 0 and is not listed.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so a binding is pending as soon as the object exists.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public VideoListVerticalItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // Root plus ten mapped ids gives 11 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private VideoListVerticalItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor, not the slot numbers: date is slot 9,
        // imageLayout slot 1 and mediaContainer slot 3, a FrameLayout.
        super(bindingComponent, root, 0
                , (TextView) bindings[9]
                , (ConstraintLayout) bindings[1]
                , (FrameLayout) bindings[3]
                , (TextView) bindings[5]
                , (RelativeLayout) bindings[4]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (ImageView) bindings[2]
                , (TextView) bindings[6]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first binding pass.
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_layout, 1);

        sViewsWithIds.put(R.id.video_image, 2);

        sViewsWithIds.put(R.id.media_container, 3);

        sViewsWithIds.put(R.id.play_video_icon_layout, 4);

        sViewsWithIds.put(R.id.play_video_icon, 5);

        sViewsWithIds.put(R.id.video_time, 6);

        sViewsWithIds.put(R.id.title, 7);

        sViewsWithIds.put(R.id.time, 8);

        sViewsWithIds.put(R.id.date, 9);

        sViewsWithIds.put(R.id.share_button, 10);

    }


    @Override
    public void invalidateAll() {
        synchronized (this) {

            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value, such as the initial -1 or the 1 set by invalidateAll, reports
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {

        // With no declared variables, every id is accepted and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {

        synchronized (this) {

            // Clearing the flag is all the pass does.
            mDirtyFlags = 0L;
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so this never asks for a rebind.
        return false;
    }
}
