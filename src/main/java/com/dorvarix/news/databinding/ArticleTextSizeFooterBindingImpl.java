/*
 * Concrete binding for article_text_size_footer with no variables and no observed fields. The
 * constructor maps the inflated tree into an array, casts its slots into the parent's view fields
 * and schedules a first rebind. The dirty-flag methods follow ViewDataBinding's cycle, in which
 * invalidateAll marks work pending and executeBindings clears it, but no view is written during
 * binding.
 */
package com.dorvarix.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvarix.news.R;

public class ArticleTextSizeFooterBindingImpl extends ArticleTextSizeFooterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTextSizeTitle, 1);
        sViewsWithIds.put(R.id.textSizeSeek, 2);
        sViewsWithIds.put(R.id.text_size_confirm, 3);
    }

    public ArticleTextSizeFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ArticleTextSizeFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the table above: 3 is text_size_confirm as a Button, 2 is the seek bar, 1
        // is the title and 0 is the root ConstraintLayout.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root's tag before setRootTag stores this binding on it, so the binding can be
        // found again from the view.
        this.textSizeFoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use; setting it keeps hasPendingBindings true until
                // executeBindings runs.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so the object reads as pending even before invalidateAll narrows
     * the flags to bit 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
