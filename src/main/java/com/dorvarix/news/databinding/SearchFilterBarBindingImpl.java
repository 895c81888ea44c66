/*
 * Implements the filter-bar binding. mapBindings fills five slots, and the private constructor
 * casts them into the parent's fields. It then clears the root tag, registers itself on the root,
 * and schedules a rebind. With no variables, executeBindings only resets mDirtyFlags.
 */
package com.dorvarix.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public class SearchFilterBarBindingImpl extends SearchFilterBarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps ids to slots 1 through 4. Slot 0 is the root, which becomes searchResultBar.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * -1 marks the binding as pending until the first executeBindings clears it.
   */
  private long mDirtyFlags = -1;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView323, 1);
    sViewsWithIds.put(R.id.searchResultText, 2);
    sViewsWithIds.put(R.id.search_filter_button, 3);
    sViewsWithIds.put(R.id.search_filter_bubble_dot, 4);
  }
  public SearchFilterBarBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the slot count, one past the highest index, 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private SearchFilterBarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[4]
        , (TextView) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    // searchResultBar is the root from slot 0, so this clears the root's tag before setRootTag
    // reuses it.
    this.searchResultBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false, because no field is observed.
    return false;
  }


  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports any id as set, though nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole rebind, since no view is written.
      mDirtyFlags = 0;
    }
  }
}
