/*
 * Concrete binding for date_item that copies the dateString variable into dateText. Changes are
 * tracked as bits in mDirtyFlags: setDateString and invalidateAll set bits and request a rebind.
 * executeBindings later reads and clears the bits and applies the text if either was set.
 */
package com.dorvarix.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public class DateItemBindingImpl extends DateItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // tvRecordText has an id and goes to slot 2 of the array that mapBindings fills. Slot 0 is
    // mboundView0 and slot 1 is dateText, for three views in all.
    sViewsWithIds.put(R.id.tvRecordText, 2);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Bit 0x1 marks a changed dateString and bit 0x2 a full invalidation; starting at -1 makes every
   * bit dirty.
   */
  private long mDirtyFlags = -1L;

  public DateItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DateItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.dateText.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than OR-ing into them, leaving only 0x2, which executeBindings
        // still treats as dirty.
        mDirtyFlags = 0x2L;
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
    // 1 is the generated id of the dateString variable
    if (1 == variableId) {
      setDateString((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDateString(@Nullable String DateString) {
    this.mDateString = DateString;
    synchronized(this) {
      // After construction the flags are 0x2, so a call here makes them 0x3. executeBindings then
      // sees 0x3 & 0x3 != 0, sets the text once and resets the flags to 0.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared under the lock, so a setter running meanwhile marks new
      // work instead of having it lost; the view update runs outside the lock.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String javaLangStringDateStringJavaLangString = mDateString;
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, javaLangStringDateStringJavaLangString);
    }
  }
}
