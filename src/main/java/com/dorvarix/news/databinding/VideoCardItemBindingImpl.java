/*
 * Fills the VideoCardItemBinding fields from one pass over the card's view tree, using a 24-slot
 * index shared by the static tables and the constructor. The card declares no variables and no
 * observed fields, so binding work consists only of forwarding to the included live badge binding.
 * The dirty-flag field and the included binding move together in invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner.
 */
package com.dorvarix.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class VideoCardItemBindingImpl extends VideoCardItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized 24 to match the slot count that mapBindings receives in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // Records that the view in slot 1 includes live_badge_item, whose binding is placed in
        // slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"live_badge_item"},
            new int[] {2},
            new int[] {com.dorvarix.news.R.layout.live_badge_item});
            // Maps view ids to slots 3 through 23. Slots 0 and 1 are absent here because the
            // library finds those views by their tags instead.
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(com.dorvarix.news.R.id.channel_layout, 3);
        sViewsWithIds.put(com.dorvarix.news.R.id.channel_icon, 4);
        sViewsWithIds.put(com.dorvarix.news.R.id.channel_name, 5);
        sViewsWithIds.put(com.dorvarix.news.R.id.article_layout, 6);
        sViewsWithIds.put(com.dorvarix.news.R.id.imageView, 7);
        sViewsWithIds.put(com.dorvarix.news.R.id.media_container, 8);
        sViewsWithIds.put(com.dorvarix.news.R.id.play_video_icon_layout, 9);
        sViewsWithIds.put(com.dorvarix.news.R.id.play_video_icon, 10);
        sViewsWithIds.put(com.dorvarix.news.R.id.video_time, 11);
        sViewsWithIds.put(com.dorvarix.news.R.id.clSimpleModeLayout, 12);
        sViewsWithIds.put(com.dorvarix.news.R.id.ivSimpleModeImage, 13);
        sViewsWithIds.put(com.dorvarix.news.R.id.title, 14);
        sViewsWithIds.put(com.dorvarix.news.R.id.subtitle_layout, 15);
        sViewsWithIds.put(com.dorvarix.news.R.id.channel, 16);
        sViewsWithIds.put(com.dorvarix.news.R.id.line, 17);
        sViewsWithIds.put(com.dorvarix.news.R.id.time, 18);
        sViewsWithIds.put(com.dorvarix.news.R.id.date, 19);
        sViewsWithIds.put(com.dorvarix.news.R.id.hot_tag, 20);
        sViewsWithIds.put(com.dorvarix.news.R.id.sub_tag, 21);
        sViewsWithIds.put(com.dorvarix.news.R.id.bookmark_button, 22);
        sViewsWithIds.put(com.dorvarix.news.R.id.share_button, 23);
    }

    public VideoCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns an array indexed by slot. For example, a
        // view with id bookmark_button lands in bindings[22], which the private constructor passes
        // as bookmarkButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private VideoCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable objects are tracked, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (com.dorvarix.android.text.iet.widget.view.TagTextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (com.dorvarix.android.text.iet.widget.view.TagTextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            );
        // Slots 0 and 1 were located by their tags, and clearing those tags leaves them free for
        // other use after mapping.
        this.imageLayout.setTag(null);
        this.itemView.setTag(null);
        // Must be assigned before invalidateAll at the end of the constructor, which calls into
        // this included binding.
        this.liveBadgeItemBinding = (com.dorvarix.news.databinding.LiveBadgeItemBinding) bindings[2];
        setContainedBinding(this.liveBadgeItemBinding);
        // Stores this binding on the root view so later lookups by view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 1 marks the binding dirty; the initial all-ones value is replaced here
                // during construction.
                mDirtyFlags = 0x1L;
        }
        // The included badge must be invalidated too, since this binding's own flags do not cover
        // its views.
        liveBadgeItemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when this binding is dirty or when the included badge still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (liveBadgeItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding follows the same lifecycle as this card.
        liveBadgeItemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing a value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change, as there are no local fields to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before work runs, so an invalidation during the
            // rebind sets them again.
            mDirtyFlags = 0;
        }
        // The only binding work is to run any pending bindings of the included live badge.
        executeBindingsOn(liveBadgeItemBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    private final LiveBadgeItemBinding liveBadgeItemBinding;
}
