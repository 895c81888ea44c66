/*
 * Builds the concrete binding for the large news list layout. A static table maps view ids to
 * slots in an array of 45, and one include is registered under slot 1. mapBindings walks the root
 * view to fill that array, and the private constructor then casts each slot into the matching
 * field. The only observed field is the included live badge binding, so dirty tracking, pending
 * checks, lifecycle owner and execution are forwarded to it. The layout has no variables, so
 * executeBindings only clears flags and runs the child's bindings.
 */
package com.dorvarix.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public class NewsListWidgetLargeBindingImpl extends NewsListWidgetLargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 45 slots that mapBindings fills: slot 0 is the root, 1 the include's
        // parent, 2 the included binding, and 3 to 44 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(45);
        // Inside the view in slot 1 (imageLayout), the live_badge_item layout is bound and its
        // binding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"live_badge_item"},
            new int[] {2},
            new int[] {R.layout.live_badge_item});
        // Keys are view ids and values are slot indexes. The root and imageLayout are not listed;
        // they are found through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.channel_layout, 3);
        sViewsWithIds.put(R.id.channel_icon, 4);
        sViewsWithIds.put(R.id.channel_name, 5);
        sViewsWithIds.put(R.id.author_name, 6);
        sViewsWithIds.put(R.id.video_channel_layout, 7);
        sViewsWithIds.put(R.id.card_video_channel_icon, 8);
        sViewsWithIds.put(R.id.video_channel_icon, 9);
        sViewsWithIds.put(R.id.video_channel_name, 10);
        sViewsWithIds.put(R.id.article_layout, 11);
        sViewsWithIds.put(R.id.imageView, 12);
        sViewsWithIds.put(R.id.media_container, 13);
        sViewsWithIds.put(R.id.play_video_icon_layout, 14);
        sViewsWithIds.put(R.id.play_video_icon, 15);
        sViewsWithIds.put(R.id.video_time, 16);
        sViewsWithIds.put(R.id.clSimpleModeLayout, 17);
        sViewsWithIds.put(R.id.ivSimpleModeImage, 18);
        sViewsWithIds.put(R.id.liveAnimation, 19);
        sViewsWithIds.put(R.id.cta_button_view, 20);
        sViewsWithIds.put(R.id.cta_text, 21);
        sViewsWithIds.put(R.id.cta_arrow_icon, 22);
        sViewsWithIds.put(R.id.title, 23);
        sViewsWithIds.put(R.id.llRelatedStocks, 24);
        sViewsWithIds.put(R.id.subtitle_layout, 25);
        sViewsWithIds.put(R.id.channel, 26);
        sViewsWithIds.put(R.id.line, 27);
        sViewsWithIds.put(R.id.time, 28);
        sViewsWithIds.put(R.id.viewCountLayout, 29);
        sViewsWithIds.put(R.id.peopleIcon, 30);
        sViewsWithIds.put(R.id.viewCount, 31);
        sViewsWithIds.put(R.id.peopleDesc, 32);
        sViewsWithIds.put(R.id.date, 33);
        sViewsWithIds.put(R.id.livePeopleCount, 34);
        sViewsWithIds.put(R.id.livePeopleIcon, 35);
        sViewsWithIds.put(R.id.livePeopleNum, 36);
        sViewsWithIds.put(R.id.livePeopleDesc, 37);
        sViewsWithIds.put(R.id.hot_tag, 38);
        sViewsWithIds.put(R.id.sub_tag, 39);
        sViewsWithIds.put(R.id.invest_tag, 40);
        sViewsWithIds.put(R.id.bookmark_button, 41);
        sViewsWithIds.put(R.id.live_chatroom_button, 42);
        sViewsWithIds.put(R.id.share_button, 43);
        sViewsWithIds.put(R.id.separator, 44);
    }

    public NewsListWidgetLargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must get the same slot count and tables that the casts below rely on; any
        // mismatch would leave a slot null or cast the wrong view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private NewsListWidgetLargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, id 0, used for the included
        // binding. Casts follow the abstract constructor's parameter order, not slot order; for
        // example, articleLayout comes from slot 11 and authorName from slot 6.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[41]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[33]
            , (com.dorvarix.android.text.iet.widget.view.TagTextView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[40]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (com.dorvarix.news.databinding.LiveBadgeItemBinding) bindings[2]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.view.View) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (com.dorvarix.android.text.iet.widget.view.TagTextView) bindings[23]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[29]
            );
        // These two views were found by their binding tags rather than by id, so those tags are
        // cleared once mapping is done.
        this.imageLayout.setTag(null);
        this.itemView.setTag(null);
        // Registers the child as local field 0, so its changes reach onFieldChange and it joins
        // this binding's rebind cycle.
        setContainedBinding(this.liveBadgeLayout);
        // Stores this binding on the root, so a later bind on the same view returns it instead of
        // building another.
        setRootTag(root);
        // Marks everything dirty, so the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is flag 1 in the mapping below. Assigning it rather than OR-ing also
                // drops a pending 0x1, because the full rebind covers the child anyway.
                mDirtyFlags = 0x2L;
        }
        // The child keeps its own dirty flags, so it has to be invalidated separately.
        liveBadgeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that onFieldChange and executeBindings write
            // them under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no flags of its own set, this binding still reports pending work while the
        // child has some.
        if (liveBadgeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps any lifecycle-aware observers in the included layout tied to the same owner as
        // this binding.
        liveBadgeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field id 0 exists, matching the count of 1 given to the base constructor; any
        // other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveBadgeLayout((com.dorvarix.news.databinding.LiveBadgeItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveBadgeLayout(com.dorvarix.news.databinding.LiveBadgeItemBinding LiveBadgeLayout, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the child as a whole changed. Setting flag 0 and returning true
            // makes the base class schedule a rebind, while other field ids are left to the child
            // itself.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change that arrives during execution
            // sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings now, in the same pass as this one.
        executeBindingsOn(liveBadgeLayout);
    }

    // The layout declares no variables; every id is accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; the variable argument is dropped.
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveBadgeLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
