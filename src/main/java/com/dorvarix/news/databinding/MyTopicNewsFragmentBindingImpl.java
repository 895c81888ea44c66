/*
 * Binds the topic-news fragment layout, whose only data-bound part is the top-bar binding kept in
 * slot 1. All other views are found by id once and held as fields. Static tables tell mapBindings
 * which slot of a 12-entry array each view goes into, and the constructor passes those slots to
 * the parent class. A 64-bit dirty mask records what needs rebinding: top-bar changes set bit 0x1
 * and a full invalidation sets bit 0x2. executeBindings clears the mask and hands the work to the
 * top bar, so rebinding this layout in effect rebinds the top bar.
 */
package com.dorvarix.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvarix.news.BR;

public class MyTopicNewsFragmentBindingImpl extends MyTopicNewsFragmentBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and it includes my_news_list_top_bar into slot 1. The 12 here must
        // match the size passed to mapBindings in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"my_news_list_top_bar"},
            new int[] {1},
            new int[] {com.dorvarix.news.R.layout.my_news_list_top_bar});
        // These ids map to slots 2 to 11, and the constructor's casts read the same slots.
        // Renumbering one side without the other hands a view to the wrong cast and fails with
        // ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorvarix.news.R.id.filterRecyclerView, 2);
        sViewsWithIds.put(com.dorvarix.news.R.id.refresh_layout, 3);
        sViewsWithIds.put(com.dorvarix.news.R.id.scrollView, 4);
        sViewsWithIds.put(com.dorvarix.news.R.id.recyclerView, 5);
        sViewsWithIds.put(com.dorvarix.news.R.id.fab, 6);
        sViewsWithIds.put(com.dorvarix.news.R.id.empty_topick_container, 7);
        sViewsWithIds.put(com.dorvarix.news.R.id.topick_img, 8);
        sViewsWithIds.put(com.dorvarix.news.R.id.addTopickBtn, 9);
        sViewsWithIds.put(com.dorvarix.news.R.id.addIcon, 10);
        sViewsWithIds.put(com.dorvarix.news.R.id.addText, 11);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MyTopicNewsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MyTopicNewsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. The only one, id 0, is the top-bar binding,
        // which matches the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.dorvarix.android.text.iet.widget.view.EmptyRecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.dorvarix.news.databinding.MyNewsListTopBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[8]
            );
        // Field initializers run before this body, so the mask already holds all ones here.
        // invalidateAll below then replaces it with 0x2.
        this.mDirtyFlags = -1;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering the top-bar binding lets its changes reach onFieldChange through local field
        // 0.
        setContainedBinding(this.topBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 from the top bar is dropped. The
                // top bar is then invalidated directly, which covers that case.
                mDirtyFlags = 0x2L;
        }
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The top bar keeps its own pending state, so a clean mask here does not by itself mean
        // nothing is waiting.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and every variable id is reported as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((com.dorvarix.news.databinding.MyNewsListTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(com.dorvarix.news.databinding.MyNewsListTopBarBinding TopBar, int fieldId) {
        // Only a whole-object change of the top bar marks this layout dirty. Any other field id
        // returns false and leaves the mask unchanged.
        if (fieldId == BR._all) {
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
            // The mask is cleared under the lock before delegating. A top-bar change that arrives
            // during the rebind therefore sets a fresh bit instead of being wiped out.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 1 (0x2L): null
    flag mapping end*/
}
