/*
 * Maps the views of a video list item into the fields of VideoListItemBinding and tracks whether a
 * rebind is pending. The public constructor has mapBindings walk the root view into an 11-slot
 * array, with sViewsWithIds giving each view's slot, and the private constructor passes those
 * slots to the parent in its parameter order. No layout variables or observable fields exist, so
 * executeBindings only clears mDirtyFlags. Every method that reads or writes mDirtyFlags does so
 * under the instance lock.
 */
package com.dorvarix.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public class VideoListItemBindingImpl extends VideoListItemBinding {

    /**
     * Null, so no included layouts are mapped.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array; slot 0 is not listed here and
     * holds the root ConstraintLayout.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * -1 has every bit set, so the binding counts as pending from construction onward.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public VideoListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // 11 slots are the root plus the ten ids registered in the static block; this count has to
        // grow if an id is added there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private VideoListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast's slot must match the parent's parameter order: slot 10 (bar1) is the first
        // view and slot 1 (guideline6) the third.
        super(bindingComponent, root, 0
                , (View) bindings[10]
                , (TextView) bindings[8]
                , (Guideline) bindings[1]
                , (TextView) bindings[5]
                , (RelativeLayout) bindings[4]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes sure a first binding pass is scheduled.
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline6, 1);

        sViewsWithIds.put(R.id.video_image, 2);

        sViewsWithIds.put(R.id.video_time, 3);

        sViewsWithIds.put(R.id.play_video_icon_layout, 4);

        sViewsWithIds.put(R.id.play_video_icon, 5);

        sViewsWithIds.put(R.id.title, 6);

        sViewsWithIds.put(R.id.time, 7);

        sViewsWithIds.put(R.id.date, 8);

        sViewsWithIds.put(R.id.share_button, 9);

        sViewsWithIds.put(R.id.bar1, 10);

    }


    @Override
    public void invalidateAll() {
        synchronized (this) {

            mDirtyFlags = 1L;
        }
        // Called after the lock is released, so the rebind request does not run while holding it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, means pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {

        // No variables are declared, so the value is ignored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {

        synchronized (this) {

            // Resetting to 0 is the whole pass; hasPendingBindings then returns false until the
            // next invalidateAll.
            mDirtyFlags = 0L;
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can ever request a rebind.
        return false;
    }
}
