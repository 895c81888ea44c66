/*
 * Concrete binding for fragment_portrait_listing. mapBindings collects the root and eighteen
 * identified views into a nineteen-slot array. The private constructor casts each slot to its
 * field's type and passes them to the parent in the parent's parameter order. It then registers
 * itself on the root view and marks a bind as pending. No variables or observed fields exist, so
 * the dirty flag only moves between pending after invalidateAll and clean after executeBindings.
 */
package com.dorvarix.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.android.text.iet.widget.recyclerView.PortraitVideoPlayerRecyclerView;
import com.dorvarix.news.R;

@SuppressWarnings({"unchecked", "RedundantSuppression"})
public class FragmentPortraitListingBindingImpl extends FragmentPortraitListingBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The number is the view's index in the bindings array, and index 0 is the root. For example,
    // R.id.tvToMissionListBtn maps to 18, and bindings[18] is the last constructor argument, so it
    // becomes tvToMissionListBtn.
    sViewsWithIds.put(R.id.rvPortraitVideoPlayer, 1);
    sViewsWithIds.put(R.id.clShortVideoPullHintsIcon, 2);
    sViewsWithIds.put(R.id.reward_img, 3);
    sViewsWithIds.put(R.id.clMissionRewardPointLayout, 4);
    sViewsWithIds.put(R.id.tvMissionGetPointDesc, 5);
    sViewsWithIds.put(R.id.tvMissionGetPointAddIcon, 6);
    sViewsWithIds.put(R.id.tvMissionGetPointIcon, 7);
    sViewsWithIds.put(R.id.tvMissionGetPoint, 8);
    sViewsWithIds.put(R.id.progressBarToday, 9);
    sViewsWithIds.put(R.id.tvProgressCountDown, 10);
    sViewsWithIds.put(R.id.tvRewardPointDesc, 11);
    sViewsWithIds.put(R.id.gpCountDownTimer, 12);
    sViewsWithIds.put(R.id.clMissionSuccessLayout, 13);
    sViewsWithIds.put(R.id.tvSuccessGetPointDesc, 14);
    sViewsWithIds.put(R.id.tvSuccessGetPointAddIcon, 15);
    sViewsWithIds.put(R.id.tvSuccessGetPointIcon, 16);
    sViewsWithIds.put(R.id.tvSuccessGetPoint, 17);
    sViewsWithIds.put(R.id.tvToMissionListBtn, 18);
  }
  @NonNull
  private final ConstraintLayout rootConstraintLayout;
  // Every bit is set at first; invalidateAll, called from the constructor, narrows the value to
  // 0x1.
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentPortraitListingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 19 equals the root slot plus the eighteen ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private FragmentPortraitListingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered into the parent's parameter order. For example, the first argument,
    // clMissionRewardPointLayout, comes from slot 4, and the seventh, rvPortraitVideoPlayer, comes
    // from slot 1.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[4]
        , (ConstraintLayout) bindings[13]
        , (ConstraintLayout) bindings[2]
        , (Group) bindings[12]
        , (ProgressBar) bindings[9]
        , (ImageView) bindings[3]
        , (PortraitVideoPlayerRecyclerView) bindings[1]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[10]
        , (AppCompatTextView) bindings[11]
        , (AppCompatTextView) bindings[17]
        , (AppCompatTextView) bindings[15]
        , (AppCompatTextView) bindings[14]
        , (AppCompatTextView) bindings[16]
        , (AppCompatTextView) bindings[18]
        );
    this.rootConstraintLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the root view.
    this.rootConstraintLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Lock-protected because the flag is read by hasPendingBindings and reset by
        // executeBindings.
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
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is written to the views; clearing the flag is the whole bind, and
      // hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }
}
