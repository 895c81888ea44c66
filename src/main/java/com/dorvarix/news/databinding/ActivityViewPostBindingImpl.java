/*
 * Wraps the post layout for data binding. mapBindings fills four slots, holding the root, two
 * FrameLayout containers and the included header binding, and the constructor passes them to the
 * superclass. The header is the one observed field: a BR._all change on it sets dirty bit 0x1,
 * while invalidateAll sets bit 0x2 and invalidates the header as well. hasPendingBindings,
 * setLifecycleOwner and executeBindings also forward to the header.
 */
package com.dorvarix.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

/**
 * Binding for activity_view_post. It declares no variables; its only observed field is the included
 * layout, whose changes mark this binding dirty.
 */
public class ActivityViewPostBindingImpl extends ActivityViewPostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The included layouts are direct children of the root, slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Slot 0, the root, includes one layout tagged "header", which goes into binding slot 3
        // and is inflated from R.layout.header; the size 4 equals the slot count given to
        // mapBindings.
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {3},
            new int[] {R.layout.header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.community_fragment, 1);
        sViewsWithIds.put(R.id.pop_up_comment_fragment, 2);
    }

    /**
     * Bit 0x1 marks a header change and bit 0x2 a full invalidate; -1L sets every bit until
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityViewPostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityViewPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the observed fields, which is the header at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (com.dorvarix.news.databinding.HeaderBinding) bindings[3]
            );
        this.detailPostActivity.setTag(null);
        setContainedBinding(this.viewPostHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        viewPostHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewPostHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewPostHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewPostHeader((com.dorvarix.news.databinding.HeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewPostHeader(com.dorvarix.news.databinding.HeaderBinding ViewPostHeader, int fieldId) {
        // Only a whole-object change counts; any other fieldId returns false and leaves the flags
        // unchanged.
        if (fieldId == com.dorvarix.news.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The header's pending bindings run here along with this binding's, so executing this
        // binding also brings the header up to date.
        executeBindingsOn(viewPostHeader);
    }
}
