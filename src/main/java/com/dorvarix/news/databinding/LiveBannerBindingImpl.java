/*
 * Builds the live banner binding by mapping the inflated view tree into a 21-slot array and
 * casting each slot into its field. It observes one object, the included badge binding. A long of
 * dirty flags records what needs rebinding: invalidateAll and whole-object badge changes set bits,
 * and the rebind pass calls executeBindings, which clears them and runs the badge binding's
 * pending bindings. Pending checks, invalidation and lifecycle owner changes are all forwarded to
 * the badge binding so both stay in step.
 */
package com.dorvarix.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.BR;
import com.dorvarix.news.R;

public class LiveBannerBindingImpl extends LiveBannerBinding {

    /**
     * There are 21 slots in total. Slot 1, liveBannerLiveTextLayout, holds an include of
     * live_badge_item, and that layout's binding goes into slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 3 through 20. Slot 0 is the root CardView, and slots 1 and 2 are
     * filled by tag and by the include instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"live_badge_item"},
            new int[] {2},
            new int[] {R.layout.live_badge_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clPlayerView, 3);
        sViewsWithIds.put(R.id.animal_detail_view, 4);
        sViewsWithIds.put(R.id.playerView, 5);
        sViewsWithIds.put(R.id.tvVideoErrorDesc, 6);
        sViewsWithIds.put(R.id.live_banner_image, 7);
        sViewsWithIds.put(R.id.clSimpleMode, 8);
        sViewsWithIds.put(R.id.liveAnimation, 9);
        sViewsWithIds.put(R.id.tvLiveViewCount, 10);
        sViewsWithIds.put(R.id.peopleDesc, 11);
        sViewsWithIds.put(R.id.tvLiveBannerText, 12);
        sViewsWithIds.put(R.id.clPlayBtnLayout, 13);
        sViewsWithIds.put(R.id.tvPlayBtn, 14);
        sViewsWithIds.put(R.id.pbPlayNext, 15);
        sViewsWithIds.put(R.id.tvPlayNextBtn, 16);
        sViewsWithIds.put(R.id.live_banner_cancel, 17);
        sViewsWithIds.put(R.id.progressBarContainer, 18);
        sViewsWithIds.put(R.id.progressBarPlayed, 19);
        sViewsWithIds.put(R.id.progressBarRemained, 20);
    }

    // dirty flags: 0x1 liveBadgeLayout, 0x2 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LiveBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns the array that the private
        // constructor reads by fixed index; for example, bindings[4] is the FrameLayout with id
        // animal_detail_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LiveBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only the badge binding, local id 0, is observed.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (com.dorvarix.news.databinding.LiveBadgeItemBinding) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (com.dorvarix.android.customexoplayer.CustomEXOPlayerView) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            );
        // Links the badge binding to this one as its container, so the two are rebound together.
        setContainedBinding(this.liveBadgeLayout);
        // These two views have no entry in sViewsWithIds. mapBindings found them by tag, and the
        // tags are cleared once they are mapped.
        this.liveBanner.setTag(null);
        this.liveBannerLiveTextLayout.setTag(null);
        // Tags the root with this binding, so a later lookup on the same view returns this
        // instance instead of mapping the tree again.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Assigning it replaces any earlier bits instead of
                // OR-ing with them.
                mDirtyFlags = 0x2L;
        }
        // The badge binding keeps its own flags, so it has to be invalidated separately.
        liveBadgeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means work is waiting, for example 0x1 after a badge change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no bits of its own set, a pending badge rebind makes this binding pending too.
        if (liveBadgeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that observers inside the badge layout follow the same lifecycle.
        this.liveBadgeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only one, matching the local field count of 1. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveBadgeLayout(((com.dorvarix.news.databinding.LiveBadgeItemBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeLiveBadgeLayout(com.dorvarix.news.databinding.LiveBadgeItemBinding LiveBadgeLayout, int fieldId) {
        // Only a whole-object change, BR._all, marks the badge dirty. A change to a single field
        // returns false and asks for no rebind here.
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
            // The flags are cleared before the work runs, so a change that arrives during the bind
            // sets fresh bits for another pass.
            mDirtyFlags = 0;
        }
        // This layout binds no expressions of its own. The only work is running the badge
        // binding's pending bindings.
        executeBindingsOn(liveBadgeLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
