/*
 * Concrete binding for video_list_horizontal_item, which has no variables or binding expressions.
 * A static table maps the layout's views into a 13-slot array that fills the base class fields,
 * and the included live badge becomes a child binding. A bitmask in mDirtyFlags records pending
 * work. invalidateAll and badge change notifications set bits in it, and executeBindings clears it
 * and passes the work on to the badge. Every state change that reaches this binding is forwarded
 * to, or comes from, the included badge.
 */
package com.dorvarix.news.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public class VideoListHorizontalItemBindingImpl extends VideoListHorizontalItemBinding  {

    /**
     * Describes the single include, used by mapBindings to create the badge binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 13 slots of the bindings array. The include sits inside the view at index 1
        // (imageLayout), it is layout live_badge_item, and its binding is stored at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"live_badge_item"},
            new int[] {2},
            new int[] {com.dorvarix.news.R.layout.live_badge_item});
        // Maps the IDs of views without expressions to slots 3 to 12. Slot 0 is the root and slots
        // 1 and 2 are filled through tags and the include, so those IDs are absent here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_layout, 3);
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.media_container, 5);
        sViewsWithIds.put(R.id.play_video_icon_layout, 6);
        sViewsWithIds.put(R.id.play_video_icon, 7);
        sViewsWithIds.put(R.id.video_time, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.time, 10);
        sViewsWithIds.put(R.id.date, 11);
        sViewsWithIds.put(R.id.share_button, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VideoListHorizontalItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private VideoListHorizontalItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because the badge is the only observed field, with ID
        // 0. Each array index matches the table above; for example, date comes from slot 11, which
        // is R.id.date.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.dorvarix.news.databinding.LiveBadgeItemBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tag the layout carried for locating imageLayout.
        this.imageLayout.setTag(null);
        // Registers this binding as the container of the badge binding, so rebind requests from
        // the badge go through this one.
        setContainedBinding(this.liveBadgeLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so that looking up a binding for the same view later
        // returns this instance.
        setRootTag(root);
        // Forces a first binding pass so that the badge is evaluated even before anything changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with flag 1 alone. The badge has its own state, which the
                // next line invalidates.
                mDirtyFlags = 0x2L;
        }
        liveBadgeLayout.invalidateAll();
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock. The badge is asked separately, so pending work in
            // either counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (liveBadgeLayout.hasPendingBindings()) {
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
        // Forwards the owner so that the included badge observes the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        liveBadgeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the badge, is tracked. Any other ID returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveBadgeLayout((com.dorvarix.news.databinding.LiveBadgeItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveBadgeLayout(com.dorvarix.news.databinding.LiveBadgeItemBinding LiveBadgeLayout, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            // ORs in flag 0 without clearing other pending bits. The true return tells the caller
            // a rebind is needed.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears flags before the work runs, so a change arriving during execution sets bits again
        // and triggers another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the badge's pending bindings within this pass.
        executeBindingsOn(liveBadgeLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveBadgeLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
