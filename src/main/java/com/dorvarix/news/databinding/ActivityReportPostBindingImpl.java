/*
 * Binds the report-post layout to a concrete binding that has no variables, only an included
 * header binding it keeps in step with itself. The static tables describe the layout for
 * mapBindings, which fills a three-slot array of bound views: slot 0 is the root, 1 is the header
 * binding and 2 is the frame. A bit field of dirty flags, guarded by synchronizing on this
 * binding, records pending work. executeBindings clears those flags and hands the work on to the
 * header binding.
 */
package com.dorvarix.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public class ActivityReportPostBindingImpl extends ActivityReportPostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table has room for 3 slots. Slot 0, the root, includes the header layout, and that
        // layout's binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {1},
            new int[] {R.layout.header});
        // The frame container is not an included layout, so it is found by ID and put in slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.report_post_fragment, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityReportPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree using the two tables and returns the three-slot array
        // that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityReportPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 reserves one observed local field, ID 0, which onFieldChange uses for the
        // header binding.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.dorvarix.news.databinding.HeaderBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the header as a contained binding keeps it as a child of this binding, so
        // the lifecycle and rebinds below reach it.
        setContainedBinding(this.reportPostHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting flag 1 alone replaces the all-ones starting value. The header is
                // invalidated separately, and a rebind is then requested.
                mDirtyFlags = 0x2L;
        }
        reportPostHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has any dirty flag set or the header binding
            // reports work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (reportPostHeader.hasPendingBindings()) {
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
        reportPostHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field, so any other ID yields false.
                return onChangeReportPostHeader((com.dorvarix.news.databinding.HeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReportPostHeader(com.dorvarix.news.databinding.HeaderBinding ReportPostHeader, int fieldId) {
        // 0 is the id for a change of all fields
        if (fieldId == 0) {
            synchronized(this) {
                    // A fieldId of 0 means every field of the header changed, so flag 0 marks it
                    // dirty.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before binding runs, so changes made during the
            // header's execution set fresh flags rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(reportPostHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reportPostHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
