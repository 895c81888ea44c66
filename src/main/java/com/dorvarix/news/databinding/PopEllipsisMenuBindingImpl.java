/*
 * Concrete binding for pop_ellipsis_menu that maps the view tree once, in the constructor, and
 * then tracks whether the included footer binding needs rebinding. mapBindings fills a five-slot
 * array from the static include and id tables: slot 0 is the root ConstraintLayout, 1 the
 * text-size LinearLayout, 2 the footer binding, 3 and 4 the views found by id. The layout declares
 * no variables, so a rebind only clears the dirty flags and delegates to the footer binding.
 * mDirtyFlags is read and written only while synchronized on this.
 */
package com.dorvarix.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.BR;
import com.dorvarix.news.R;

public class PopEllipsisMenuBindingImpl extends PopEllipsisMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 5 must match the count passed to mapBindings; the include entry says the view
        // in slot 1 contains article_text_size_footer, whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"article_text_size_footer"},
            new int[] {2},
            new int[] {R.layout.article_text_size_footer});
        // Views that have an id but no binding expression are listed with the array slot they are
        // stored in.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alphaView, 3);
        sViewsWithIds.put(R.id.dark_mode, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PopEllipsisMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array, which the private constructor then
        // unpacks by index; changing the slot tables means changing the casts below to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PopEllipsisMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the nested footer binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[4]
            , (com.dorvarix.news.databinding.ArticleTextSizeFooterBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the footer as a contained binding so it is tied to this binding and can notify
        // it through local field 0.
        setContainedBinding(this.textSizeControl);
        this.textSizeLayout.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Sets the initial dirty state and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag from the mapping below; it overwrites rather than
                // ORs, which also drops a pending 0x1 footer flag since a full rebind covers it.
                mDirtyFlags = 0x2L;
        }
        // The footer is invalidated too so its own views refresh in the same pass.
        textSizeControl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when this binding has any flag set or the footer has pending work; with
            // flags at 0 but footer pending, the result is still true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (textSizeControl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included footer observes with the same lifecycle as this
        // binding.
        textSizeControl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the footer binding, matching the local field count of 1.
                return onChangeTextSizeControl((com.dorvarix.news.databinding.ArticleTextSizeFooterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTextSizeControl(com.dorvarix.news.databinding.ArticleTextSizeFooterBinding TextSizeControl, int fieldId) {
        // Only a notification for all fields (BR._all) sets flag 0x1 and returns true; a change to
        // any single named field returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work, so a change arriving during this
            // pass sets a fresh flag and leads to another pass.
            mDirtyFlags = 0;
        }
        // Runs the footer's pending bindings now instead of waiting for its own scheduled pass.
        executeBindingsOn(textSizeControl);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textSizeControl
        flag 1 (0x2L): null
    flag mapping end*/
}
