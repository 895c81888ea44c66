/*
 * Maps the mini program item's views into the fields of VideoMiniProgramItemBinding and tracks
 * pending rebinds with a dirty flag. mapBindings fills a 3-slot array, and the root
 * ConstraintLayout in slot 0 becomes the parent's layout field rather than a separate private
 * field. Since nothing is bound, executeBindings only resets mDirtyFlags under the instance lock.
 */
package com.dorvarix.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public class VideoMiniProgramItemBindingImpl extends VideoMiniProgramItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * imageView maps to slot 1 and title to slot 2, while slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Every bit starts set, so a first pass is pending from construction.
     */
    private long mDirtyFlags = -1L;

    public VideoMiniProgramItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // Three slots: the root, imageView and title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private VideoMiniProgramItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as layout, so layout and the root are the same view.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
        );
        // Clears the root's tag through layout before setRootTag stores this binding on the root.
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);

        sViewsWithIds.put(R.id.title, 2);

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
            // Any nonzero flag, including the initial -1, means work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {

        // No variables exist, so the value is ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {

        synchronized (this) {

            // Resetting the flag is the entire binding pass.
            mDirtyFlags = 0L;
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind because nothing is observed.
        return false;
    }
}
