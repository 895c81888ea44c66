/*
 * Concrete binding for article_card_item. It maps the inflated tree into a 23-slot array, passes
 * the slots to the parent constructor as typed fields, and wires in the nested live badge binding.
 * Rebinding is driven by mDirtyFlags. The flags start with every bit set, invalidateAll resets
 * them to one bit, and executeBindings clears them and then runs the nested binding. No variables
 * or observed fields are handled here, so setVariable and onFieldChange do no work and the only
 * real binding work belongs to the included binding.
 */
package com.dorvarix.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public class ArticleCardItemBindingImpl extends ArticleCardItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 23 is the total slot count, shared with mapBindings below. Slot 1, the view that holds the
    // include, receives live_badge_item, and its binding is stored at slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(23);
    sIncludes.setIncludes(1, 
            new String[] {"live_badge_item"},
            new int[] {2},
            new int[] {R.layout.live_badge_item});
    // Maps each child id to its fixed slot, 3 through 22. Slots 0 and 1 have no entry here and are
    // found through view tags while mapping.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_view, 3);
    sViewsWithIds.put(R.id.channel_layout, 4);
    sViewsWithIds.put(R.id.channel_icon, 5);
    sViewsWithIds.put(R.id.channel_name, 6);
    sViewsWithIds.put(R.id.article_layout, 7);
    sViewsWithIds.put(R.id.imageView, 8);
    sViewsWithIds.put(R.id.media_container, 9);
    sViewsWithIds.put(R.id.play_video_icon_layout, 10);
    sViewsWithIds.put(R.id.play_video_icon, 11);
    sViewsWithIds.put(R.id.video_time, 12);
    sViewsWithIds.put(R.id.title, 13);
    sViewsWithIds.put(R.id.subtitle_layout, 14);
    sViewsWithIds.put(R.id.channel, 15);
    sViewsWithIds.put(R.id.line, 16);
    sViewsWithIds.put(R.id.time, 17);
    sViewsWithIds.put(R.id.date, 18);
    sViewsWithIds.put(R.id.hot_tag, 19);
    sViewsWithIds.put(R.id.sub_tag, 20);
    sViewsWithIds.put(R.id.bookmark_button, 21);
    sViewsWithIds.put(R.id.share_button, 22);
  }
  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;
  /**
   * The nested binding for the included live badge. It is kept so invalidation, pending checks,
   * lifecycle and execution can be forwarded to it.
   */
  @NonNull
  private final com.dorvarix.news.databinding.LiveBadgeItemBinding mboundView1;

  public ArticleCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree once and fills the array, so the private constructor can cast
    // each slot. The casts there must match the indices above; for example, articleLayout is
    // R.id.article_layout at slot 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private ArticleCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order, and 0 means no local
    // observable fields are tracked. imageLayout is slot 1, the view that contains the include.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[15]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[18]
        , (com.dorvarix.android.text.iet.widget.view.TagTextView) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[16]
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[20]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (android.widget.TextView) bindings[17]
        , (com.dorvarix.android.text.iet.widget.view.TagTextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        );
    // Clears the tag that was used to find slot 1 during mapping, leaving the tag free for app
    // code. Slot 0 gets the same treatment below.
    this.imageLayout.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    // Slot 2 holds the included badge binding. Registering it as contained ties it to this binding
    // as its parent.
    this.mboundView1 = (com.dorvarix.news.databinding.LiveBadgeItemBinding) bindings[2];
    setContainedBinding(this.mboundView1);
    // Stores this binding on the root view so a later bind on the same view can find it.
    setRootTag(root);
    // Marks everything dirty and schedules the first bind pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single dirty bit is used, since no variable has its own flag. Setting it means a full
        // rebind is pending.
        mDirtyFlags = 0x1L;
    }
    // The nested binding is invalidated as well; otherwise its content would not refresh together
    // with the card.
    mboundView1.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work pending in the included badge counts as pending for the card too.
    if (mboundView1.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding uses the same lifecycle owner as the card.
    mboundView1.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored, and every variable id reports success.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this method never reports a change.
    switch (localFieldId) {
    }
    return false;
  }





  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Flags are cleared under the lock before binding, so an invalidation that arrives during
        // the pass sets them again and leads to another pass.
        mDirtyFlags = 0;
    }
    // Runs the included binding's pending work as part of this pass.
    executeBindingsOn(mboundView1);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
