/*
 * Wires the horizontal card layout into the data binding runtime and keeps the included live badge
 * binding in step with it. Static tables list 11 view slots: one include, eight views found by id,
 * and the root and image layout found by their tags. The constructor fills those slots in a single
 * tree walk and passes them to the base constructor. Rebinds are tracked in a dirty-flag word.
 * invalidateAll sets 0x2, a change on the badge sets 0x1, and executeBindings clears the word and
 * then runs the badge's bindings. For example, right after construction hasPendingBindings reports
 * true until the first executeBindings resets the flags to 0.
 */
package com.dorvarix.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.dorvarix.news.BR;
import com.dorvarix.news.R;

public class HorizontalCardItemBindingImpl extends HorizontalCardItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots: 0 is the root, 1 is the image layout, 2 is the included badge and 3 to 10
        // are the views mapped by id below.
        sIncludes = new IncludedLayouts(11);
        // The badge layout is included inside the view in slot 1, and its binding is stored in
        // slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"live_badge_item"},
            new int[] {2},
            new int[] {R.layout.live_badge_item});
        // Each id maps to the slot that receives its view; these views are found by id and not by
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_layout, 3);
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.media_container, 5);
        sViewsWithIds.put(R.id.play_video_icon_layout, 6);
        sViewsWithIds.put(R.id.play_video_icon, 7);
        sViewsWithIds.put(R.id.video_time, 8);
        sViewsWithIds.put(R.id.liveAnimation, 9);
        sViewsWithIds.put(R.id.card_title, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HorizontalCardItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 11 using both tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HorizontalCardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the badge binding, which
        // onFieldChange sees as local id 0.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (com.dorvarix.news.databinding.LiveBadgeItemBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags used to locate these views during mapping, once mapping is done.
        this.imageLayout.setTag(null);
        // Registers the badge as a child binding so that its changes are reported to this one.
        setContainedBinding(this.liveBadgeLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that later lookups from that view find it.
        setRootTag(root);
        // Marks everything dirty so that the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-rebind flag 0x2 instead of OR-ing it in, which also drops a
                // pending 0x1; the full pass still rebinds the badge.
                mDirtyFlags = 0x2L;
        }
        // The badge keeps its own flags, so it must be invalidated separately.
        liveBadgeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that the writers take.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the badge counts as pending here, because executeBindings runs it.
        if (liveBadgeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the badge so that both follow one lifecycle.
        liveBadgeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the badge binding; any other id falls through and reports no
                // change.
                return onChangeLiveBadgeLayout((com.dorvarix.news.databinding.LiveBadgeItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveBadgeLayout(com.dorvarix.news.databinding.LiveBadgeItemBinding LiveBadgeLayout, int fieldId) {
        // Only a change to all of the badge's fields (BR._all) sets flag 0x1 and returns true; a
        // change to a single field returns false.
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
            // The flags are cleared before binding runs, so a change that arrives during the pass
            // sets them again.
            mDirtyFlags = 0;
        }
        // Runs the badge's pending bindings; this layout binds no expressions of its own.
        executeBindingsOn(liveBadgeLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveBadgeLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
