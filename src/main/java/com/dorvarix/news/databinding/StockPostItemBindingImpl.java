/*
 * Concrete binding for stock_post_item. The constructor walks the view tree once through
 * mapBindings, using a static table that gives each view id a slot from 1 to 36. It passes the
 * resulting views to the superclass in its parameter order, then tags the root with this binding
 * and marks all state dirty so that a rebind is requested. setVariable, onFieldChange and
 * executeBindings do no view work; executeBindings only clears the dirty bits under the same lock
 * that invalidateAll and hasPendingBindings use.
 */
package com.dorvarix.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;
import com.yds.library.MultiImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class StockPostItemBindingImpl extends StockPostItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 36 follow the ids in the order listed. Slot 0 is not in the table and ends up
        // cast to ConstraintLayout as wholePost. Adding a view here needs a new table entry and a
        // larger count in the mapBindings call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.post_header, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.user_info, 3);
        sViewsWithIds.put(R.id.post_display_name, 4);
        sViewsWithIds.put(R.id.verify_badge_icon, 5);
        sViewsWithIds.put(R.id.user_info_date, 6);
        sViewsWithIds.put(R.id.pin_icon, 7);
        sViewsWithIds.put(R.id.have_follow_btn, 8);
        sViewsWithIds.put(R.id.more_action_icon, 9);
        sViewsWithIds.put(R.id.post_content, 10);
        sViewsWithIds.put(R.id.post_content_title, 11);
        sViewsWithIds.put(R.id.post_content_main, 12);
        sViewsWithIds.put(R.id.post_picture, 13);
        sViewsWithIds.put(R.id.image_multi, 14);
        sViewsWithIds.put(R.id.two_image_layout, 15);
        sViewsWithIds.put(R.id.two_image1, 16);
        sViewsWithIds.put(R.id.two_image2, 17);
        sViewsWithIds.put(R.id.one_image_layout, 18);
        sViewsWithIds.put(R.id.one_image, 19);
        sViewsWithIds.put(R.id.communityVoteLayout, 20);
        sViewsWithIds.put(R.id.communityFileLayout, 21);
        sViewsWithIds.put(R.id.post_emoji_share_comment_count, 22);
        sViewsWithIds.put(R.id.like_count_icon, 23);
        sViewsWithIds.put(R.id.like_count_text, 24);
        sViewsWithIds.put(R.id.post_comment_share_count, 25);
        sViewsWithIds.put(R.id.comment_count, 26);
        sViewsWithIds.put(R.id.comment_share_dot, 27);
        sViewsWithIds.put(R.id.share_count, 28);
        sViewsWithIds.put(R.id.content_divider, 29);
        sViewsWithIds.put(R.id.post_bottom_reaction, 30);
        sViewsWithIds.put(R.id.emoji_reaction, 31);
        sViewsWithIds.put(R.id.like_icon, 32);
        sViewsWithIds.put(R.id.like_text, 33);
        sViewsWithIds.put(R.id.comment_reaction, 34);
        sViewsWithIds.put(R.id.share_reaction, 35);
        sViewsWithIds.put(R.id.post_divider, 36);
    }

    public StockPostItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the size of the bindings array: the 36 slots in the table plus slot 0. A smaller
        // number would leave no room for slot 36.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private StockPostItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Each cast pairs a slot with a superclass
        // parameter. For example, the first argument, commentCount, reads slot 26 because the
        // table maps R.id.comment_count to 26. If an index is changed and the types still match,
        // the code compiles but fills the wrong field.
        super(bindingComponent, root, 0
            , (TextView) bindings[26]
            , (LinearLayout) bindings[34]
            , (TextView) bindings[27]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[20]
            , (View) bindings[29]
            , (LinearLayout) bindings[31]
            , (TextView) bindings[8]
            , (CircleImageView) bindings[2]
            , (MultiImageView) bindings[14]
            , (ImageView) bindings[23]
            , (TextView) bindings[24]
            , (ImageView) bindings[32]
            , (TextView) bindings[33]
            , (TextView) bindings[9]
            , (ImageView) bindings[19]
            , (ConstraintLayout) bindings[18]
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[30]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (View) bindings[36]
            , (ConstraintLayout) bindings[22]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[13]
            , (TextView) bindings[28]
            , (LinearLayout) bindings[35]
            , (ImageView) bindings[16]
            , (ImageView) bindings[17]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[6]
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the tag on the ConstraintLayout in slot 0 before setRootTag stores this binding
        // on root, so the binding can later be found from the view.
        this.wholePost.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses. Setting it alone marks that a rebind
                // is needed.
                mDirtyFlags = 0x1L;
        }
        // Runs after the synchronized block ends, so the lock is held only while the flag changes.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and value, null included, and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that nothing changed, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views. Clearing the flags is the whole bind step, and
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
