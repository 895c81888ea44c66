/*
 * Builds the concrete portrait video binding by walking the inflated view tree once and sorting
 * the views into a 41-slot array, then handing those slots to the parent constructor in field
 * order. Two static tables drive the walk: one maps view ids to slot numbers, and the other says
 * the view in slot 1 holds the live badge include, whose binding goes in slot 2. After
 * construction the only moving part is a dirty-flag word guarded by this instance's lock.
 * Invalidation, change notices and rebinds all pass through those flags and are forwarded to the
 * badge binding, and no expressions of its own are evaluated.
 */
package com.dorvarix.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NewsListWidgetVideoPortraitBindingImpl extends NewsListWidgetVideoPortraitBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 41 is the length of the slot array; it must equal the count passed to mapBindings in the
        // public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(41);
        // Slot 1 is the container that holds the include. The include named live_badge_item goes
        // to slot 2 and is inflated from the live_badge_item layout, so mapBindings stores a
        // binding object there rather than a view.
        sIncludes.setIncludes(1, 
            new String[] {"live_badge_item"},
            new int[] {2},
            new int[] {com.dorvarix.news.R.layout.live_badge_item});
        // Maps ids to slots 3 through 40, one slot each. Slots 0, 1 and 2 are absent because
        // mapBindings finds the root and the include container by their tags and the include
        // through sIncludes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorvarix.news.R.id.video_channel_layout, 3);
        sViewsWithIds.put(com.dorvarix.news.R.id.card_video_channel_icon, 4);
        sViewsWithIds.put(com.dorvarix.news.R.id.video_channel_icon, 5);
        sViewsWithIds.put(com.dorvarix.news.R.id.video_channel_name, 6);
        sViewsWithIds.put(com.dorvarix.news.R.id.article_layout, 7);
        sViewsWithIds.put(com.dorvarix.news.R.id.imageView, 8);
        sViewsWithIds.put(com.dorvarix.news.R.id.media_container, 9);
        sViewsWithIds.put(com.dorvarix.news.R.id.play_video_icon_layout, 10);
        sViewsWithIds.put(com.dorvarix.news.R.id.play_video_icon, 11);
        sViewsWithIds.put(com.dorvarix.news.R.id.tvVideoTime, 12);
        sViewsWithIds.put(com.dorvarix.news.R.id.clSimpleModeLayout, 13);
        sViewsWithIds.put(com.dorvarix.news.R.id.ivSimpleModeImage, 14);
        sViewsWithIds.put(com.dorvarix.news.R.id.liveAnimation, 15);
        sViewsWithIds.put(com.dorvarix.news.R.id.cta_button_view, 16);
        sViewsWithIds.put(com.dorvarix.news.R.id.cta_text, 17);
        sViewsWithIds.put(com.dorvarix.news.R.id.cta_arrow_icon, 18);
        sViewsWithIds.put(com.dorvarix.news.R.id.channel_layout, 19);
        sViewsWithIds.put(com.dorvarix.news.R.id.channel_icon, 20);
        sViewsWithIds.put(com.dorvarix.news.R.id.channel_name, 21);
        sViewsWithIds.put(com.dorvarix.news.R.id.title, 22);
        sViewsWithIds.put(com.dorvarix.news.R.id.subtitle_layout, 23);
        sViewsWithIds.put(com.dorvarix.news.R.id.channel, 24);
        sViewsWithIds.put(com.dorvarix.news.R.id.line, 25);
        sViewsWithIds.put(com.dorvarix.news.R.id.time, 26);
        sViewsWithIds.put(com.dorvarix.news.R.id.viewCountLayout, 27);
        sViewsWithIds.put(com.dorvarix.news.R.id.peopleIcon, 28);
        sViewsWithIds.put(com.dorvarix.news.R.id.viewCount, 29);
        sViewsWithIds.put(com.dorvarix.news.R.id.peopleDesc, 30);
        sViewsWithIds.put(com.dorvarix.news.R.id.date, 31);
        sViewsWithIds.put(com.dorvarix.news.R.id.livePeopleCount, 32);
        sViewsWithIds.put(com.dorvarix.news.R.id.livePeopleIcon, 33);
        sViewsWithIds.put(com.dorvarix.news.R.id.livePeopleNum, 34);
        sViewsWithIds.put(com.dorvarix.news.R.id.livePeopleDesc, 35);
        sViewsWithIds.put(com.dorvarix.news.R.id.hot_tag, 36);
        sViewsWithIds.put(com.dorvarix.news.R.id.sub_tag, 37);
        sViewsWithIds.put(com.dorvarix.news.R.id.bookmark_button, 38);
        sViewsWithIds.put(com.dorvarix.news.R.id.live_chatroom_button, 39);
        sViewsWithIds.put(com.dorvarix.news.R.id.share_button, 40);
    }

    public NewsListWidgetVideoPortraitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object array of length 41; a slot stays null if its view is not
        // in the tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private NewsListWidgetVideoPortraitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which makes the badge binding local field 0 as
        // onFieldChange expects. The casts follow the parent constructor's parameter order, not
        // slot order: articleLayout comes from slot 7, bookmarkButton from slot 38.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[38]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[31]
            , (com.dorvarix.android.text.iet.widget.view.TagTextView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (com.dorvarix.news.databinding.LiveBadgeItemBinding) bindings[2]
            , (android.widget.TextView) bindings[39]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (com.dorvarix.android.text.iet.widget.view.TagTextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[27]
            );
        // Clears the tags that mapBindings used to find these two views.
        this.imageLayout.setTag(null);
        this.itemView.setTag(null);
        // Makes the badge binding a child of this one, so the library routes the child's rebind
        // requests through this parent.
        setContainedBinding(this.liveBadgeLayout);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last because invalidateAll touches liveBadgeLayout, which must already be assigned.
        // It also replaces the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which the flag mapping ties to no field and which only
                // invalidateAll sets. Plain assignment drops a flag 0 that may already be set.
                mDirtyFlags = 0x2L;
        }
        // The badge keeps its own flags, so it must be invalidated separately.
        liveBadgeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the badge counts as pending here, even when this instance's own flags
        // are clear.
        if (liveBadgeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; both arguments are ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the badge's observers on the same lifecycle owner as this binding.
        liveBadgeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the badge binding, the only slot given the count of 1 passed to the
        // parent.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveBadgeLayout((com.dorvarix.news.databinding.LiveBadgeItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveBadgeLayout(com.dorvarix.news.databinding.LiveBadgeItemBinding LiveBadgeLayout, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in flag 0 (the badge) and keeps any flag already set; returning true
                    // asks the base class to schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other field id of the badge is ignored here and triggers no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before any work runs, so a change that arrives
            // during execution sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the badge's pending bindings outside the lock; this instance has no view updates of
        // its own.
        androidx.databinding.ViewDataBinding.executeBindingsOn(liveBadgeLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveBadgeLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
