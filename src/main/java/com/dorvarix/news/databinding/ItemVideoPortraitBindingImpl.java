/*
 * Wires a portrait video item layout to its views. A static table gives each view with an ID a
 * slot in a 32-entry array, and the constructor casts those slots and passes them to the
 * superclass. Slot 2 holds the binding of an included icon layout, which is kept as a nested
 * binding. The layout has no variables, so binding only clears a dirty flag and runs the nested
 * binding. Invalidation, pending checks and the lifecycle owner are all forwarded to that nested
 * binding, so the two refresh together. The dirty flag is read and written while synchronized on
 * this.
 */
package com.dorvarix.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public class ItemVideoPortraitBindingImpl extends ItemVideoPortraitBinding {

    /**
     * Describes the one include: the view in slot 1 contains the icon_player_image layout, and
     * that layout's binding goes in slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 32 is the total slot count (0 to 31) and must equal the count passed to mapBindings in
        // the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(1, 
            new String[] {"icon_player_image"},
            new int[] {2},
            new int[] { R.layout.icon_player_image});
        // Covers slots 3 to 31. Slots 0 to 2 (root, include parent, included binding) are not
        // listed here; they are placed through sIncludes and the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvBackBtn, 3);
        sViewsWithIds.put(R.id.llChannelLayout, 4);
        sViewsWithIds.put(R.id.ivIcon, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.media_container, 7);
        sViewsWithIds.put(R.id.imageView25, 8);
        sViewsWithIds.put(R.id.image_layout, 9);
        sViewsWithIds.put(R.id.ivCovertImage, 10);
        sViewsWithIds.put(R.id.clSimpleModeLayout, 11);
        sViewsWithIds.put(R.id.ivSimpleModeImage, 12);
        sViewsWithIds.put(R.id.ivDescriptionShadow, 13);
        sViewsWithIds.put(R.id.ivDescBg, 14);
        sViewsWithIds.put(R.id.llContentLayout, 15);
        sViewsWithIds.put(R.id.cta_button_view, 16);
        sViewsWithIds.put(R.id.cta_text, 17);
        sViewsWithIds.put(R.id.cta_arrow_icon, 18);
        sViewsWithIds.put(R.id.tvContentTitle, 19);
        sViewsWithIds.put(R.id.tvContent, 20);
        sViewsWithIds.put(R.id.tvContentFake, 21);
        sViewsWithIds.put(R.id.tvContentTitleFake, 22);
        sViewsWithIds.put(R.id.tvPlayBtn, 23);
        sViewsWithIds.put(R.id.llActionButtons, 24);
        sViewsWithIds.put(R.id.btnLoyaltyMissionRedeem, 25);
        sViewsWithIds.put(R.id.tvMute, 26);
        sViewsWithIds.put(R.id.tvBookmark, 27);
        sViewsWithIds.put(R.id.tvShare, 28);
        sViewsWithIds.put(R.id.btnFullScreen, 29);
        sViewsWithIds.put(R.id.videoSeekBar, 30);
        sViewsWithIds.put(R.id.tvVideoProgress, 31);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final com.dorvarix.news.databinding.IconPlayerImageBinding mboundView1;

    /**
     * mapBindings walks the inflated tree and fills a 32-slot array using the two static tables,
     * and the private constructor consumes that array.
     */
    public ItemVideoPortraitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ItemVideoPortraitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. The casts follow the superclass parameter order,
        // not slot order, so the array indexes must stay paired with the right parameter types.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (com.dorvarix.android.text.iet.util.widget.text.HtmlHKETTagTextView) bindings[20]
            , (com.dorvarix.android.text.iet.util.widget.text.HtmlHKETTagTextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[31]
            , (android.widget.SeekBar) bindings[30]
            );
        // After mapping, the tags on the container view and the root are cleared, and setRootTag
        // then marks the root as belonging to this binding.
        this.clPlayIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorvarix.news.databinding.IconPlayerImageBinding) bindings[2];
        // Registers the included binding as contained in this one, so it is driven from this
        // binding's rebinds.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind. Without this call the included
        // binding would not be executed until something else invalidated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for the whole layout, because there are no variables
                // to track separately.
                mDirtyFlags = 0x1L;
        }
        // The nested binding has its own dirty state, so it must be invalidated too or it would
        // keep its old values.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flag under the lock, then asks the included binding. Either one being
            // dirty means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable IDs exist for this layout. Any ID is accepted and ignored, and the method
        // always reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner, so both observe the same lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (local field count 0), so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the nested pass. An invalidation that arrives during that
            // pass sets it again, which requests another bind instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
