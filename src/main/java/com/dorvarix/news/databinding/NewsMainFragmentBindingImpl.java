/*
 * Concrete binding for news_main_fragment that locates its views in one pass and keeps a dirty
 * flag, although it binds no variables. The constructor maps the view tree into a nine-slot array
 * and hands those slots to the parent constructor. It then calls invalidateAll, which marks the
 * binding dirty and requests a rebind; executeBindings later only clears the flag.
 */
package com.dorvarix.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public class NewsMainFragmentBindingImpl extends NewsMainFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array; slot 0 (the root) and slot 1 (llHamburgerMenu)
    // have no entry, so mapBindings finds those two by their tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.hamburgerMenu, 2);
    sViewsWithIds.put(R.id.linearLayout26, 3);
    sViewsWithIds.put(R.id.tab_layout, 4);
    sViewsWithIds.put(R.id.view_pager, 5);
    sViewsWithIds.put(R.id.llTestLayout, 6);
    sViewsWithIds.put(R.id.nav_test, 7);
    sViewsWithIds.put(R.id.bottom_sheet_behavior_container, 8);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set (-1), so a pending-bindings check made before the first rebind
   * reports true.
   */
  private long mDirtyFlags = -1L;

  public NewsMainFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 is the size of the slot array, covering indices 0 through 8 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private NewsMainFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[8]
        , bindings[2] != null ? HomeTabLayoutSpecificTabBinding.bind((android.view.View) bindings[2]) : null
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.Button) bindings[7]
        , (com.google.android.material.tabs.TabLayout) bindings[4]
        , (androidx.viewpager2.widget.ViewPager2) bindings[5]
        );
    // The tags used to find these two views are cleared once they have been mapped.
    this.llHamburgerMenu.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Returns true for any id without storing anything, because this class has no variable fields.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable is registered that could report a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // With no expressions to evaluate, running the bindings only clears the dirty state, after
        // which hasPendingBindings returns false.
        mDirtyFlags = 0;
    }
  }
}
