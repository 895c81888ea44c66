/*
 * Concrete binding for fragment_mini_program_new that maps the view tree into 10 slots and casts
 * them into the superclass fields. The included header is bound into slot 2 inside the container
 * at slot 1 and registered as local field 0. When the header reports a whole-object change, bit
 * 0x1 is set and a rebind follows. Every lifecycle and binding call on this object first updates
 * its own flags and then forwards to the header. No variables are bound, so a binding pass amounts
 * to clearing the flags and running the header's pending work.
 */
package com.dorvarix.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvarix.news.R;

public class FragmentMiniProgramNewBindingImpl extends FragmentMiniProgramNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 10 slots: root 0, header container 1, included binding 2, and seven id-mapped views at 3
        // through 9, one more than the older layout because of llPromoBanner.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The include tagged "header" inside view 1 is inflated from R.layout.header, and its
        // binding lands in slot 2 for newMiniProgHeader.
        sIncludes.setIncludes(1, 
            new String[] {"header"},
            new int[] {2},
            new int[] {com.dorvarix.news.R.layout.header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.miniProgramRefresh, 3);
        sViewsWithIds.put(R.id.appBar, 4);
        sViewsWithIds.put(R.id.serviceToolbar, 5);
        // The banner wrapper takes slot 6, which moves promoBanner, filterRecyclerView and
        // programRecyclerView to 7, 8 and 9.
        sViewsWithIds.put(R.id.llPromoBanner, 6);
        sViewsWithIds.put(R.id.promoBanner, 7);
        sViewsWithIds.put(R.id.filterRecyclerView, 8);
        sViewsWithIds.put(R.id.programRecyclerView, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMiniProgramNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMiniProgramNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the contained header. bindings[9] is cast to
        // MainPageVideoPlayerRecyclerView, so the layout's view at that id must be of that class
        // or the cast throws.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.dorvarix.news.databinding.HeaderBinding) bindings[2]
            , (com.dorvarix.android.text.iet.widget.recyclerView.MainPageVideoPlayerRecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Resets the tags on the header container and the root, the two views without an id in the
        // map.
        this.header.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Puts the header in local field slot 0, so its notifications come back through
        // onFieldChange with localFieldId 0.
        setContainedBinding(this.newMiniProgHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit and 0x1 belongs to the header. Assigning 0x2
                // replaces the initial all-ones value.
                mDirtyFlags = 0x2L;
        }
        // The header must be invalidated as well, or it would keep its old state after a full
        // refresh.
        newMiniProgHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header's pending work also keeps this binding pending.
        if (newMiniProgHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included header gets the same owner, so lifecycle-aware data inside it stops and
        // resumes with the fragment.
        newMiniProgHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Takes any variable id and stores nothing, always reporting success.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0, the header, is observed, so every other localFieldId returns false.
                return onChangeNewMiniProgHeader((com.dorvarix.news.databinding.HeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewMiniProgHeader(com.dorvarix.news.databinding.HeaderBinding NewMiniProgHeader, int fieldId) {
        switch (fieldId) {
            // A whole-object change on the header (field id 0) sets bit 0x1 and asks for a rebind
            // by returning true.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Changes to specific header fields are not tracked here and schedule no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting before the header's pass means anything the header dirties again during
            // that pass stays recorded.
            mDirtyFlags = 0;
        }
        // Executes the header's pending bindings inside this pass.
        executeBindingsOn(newMiniProgHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newMiniProgHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
