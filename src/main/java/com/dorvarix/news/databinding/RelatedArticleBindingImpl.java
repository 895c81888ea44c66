/*
 * Turns the related_article layout into typed references to 45 views. These are ten article
 * blocks, each with an article container, an image container, an image view and a title, plus a
 * few surrounding containers and a header text. mapBindings walks the inflated tree once and
 * places each view in the array slot given by the static id table, with the root at slot 0. The
 * private constructor casts every slot and passes them to the base class in the order of its
 * parameters, not in slot order. A single dirty bit, shared under a lock, tracks whether a rebind
 * is pending.
 */
package com.dorvarix.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

/**
 * Binding for related_article with no variables or observed fields. Executing bindings does
 * nothing but clear the dirty flag.
 */
public class RelatedArticleBindingImpl extends RelatedArticleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots are assigned in the order listed. The ten article containers take 1 to 10, the ten
        // image containers 11 to 20, two more containers 21 and 22, images 23 to 32, the list
        // layout 33, and text views 34 to 44.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clArticleLayout1, 1);
        // clArticleLayout10 sits at slot 2, right after clArticleLayout1, so slot number does not
        // match the number in the id. Code that reaches a block by its number must use the
        // base-class field, not the slot.
        sViewsWithIds.put(R.id.clArticleLayout10, 2);
        sViewsWithIds.put(R.id.clArticleLayout2, 3);
        sViewsWithIds.put(R.id.clArticleLayout3, 4);
        sViewsWithIds.put(R.id.clArticleLayout4, 5);
        sViewsWithIds.put(R.id.clArticleLayout5, 6);
        sViewsWithIds.put(R.id.clArticleLayout6, 7);
        sViewsWithIds.put(R.id.clArticleLayout7, 8);
        sViewsWithIds.put(R.id.clArticleLayout8, 9);
        sViewsWithIds.put(R.id.clArticleLayout9, 10);
        sViewsWithIds.put(R.id.clImageLayout1, 11);
        sViewsWithIds.put(R.id.clImageLayout10, 12);
        sViewsWithIds.put(R.id.clImageLayout2, 13);
        sViewsWithIds.put(R.id.clImageLayout3, 14);
        sViewsWithIds.put(R.id.clImageLayout4, 15);
        sViewsWithIds.put(R.id.clImageLayout5, 16);
        sViewsWithIds.put(R.id.clImageLayout6, 17);
        sViewsWithIds.put(R.id.clImageLayout7, 18);
        sViewsWithIds.put(R.id.clImageLayout8, 19);
        sViewsWithIds.put(R.id.clImageLayout9, 20);
        sViewsWithIds.put(R.id.constraintLayout3, 21);
        sViewsWithIds.put(R.id.constraintLayout5, 22);
        // For example, R.id.ivImage1 is stored at 23. The constructor casts bindings[23] to
        // ImageView and passes it as the first image argument.
        sViewsWithIds.put(R.id.ivImage1, 23);
        sViewsWithIds.put(R.id.ivImage10, 24);
        sViewsWithIds.put(R.id.ivImage2, 25);
        sViewsWithIds.put(R.id.ivImage3, 26);
        sViewsWithIds.put(R.id.ivImage4, 27);
        sViewsWithIds.put(R.id.ivImage5, 28);
        sViewsWithIds.put(R.id.ivImage6, 29);
        sViewsWithIds.put(R.id.ivImage7, 30);
        sViewsWithIds.put(R.id.ivImage8, 31);
        sViewsWithIds.put(R.id.ivImage9, 32);
        // relatedArticleListLayout at 33 is a LinearLayout in the cast list, not a
        // ConstraintLayout.
        sViewsWithIds.put(R.id.relatedArticleListLayout, 33);
        sViewsWithIds.put(R.id.textView72, 34);
        sViewsWithIds.put(R.id.tv_title1, 35);
        sViewsWithIds.put(R.id.tvTitle10, 36);
        sViewsWithIds.put(R.id.tv_title2, 37);
        sViewsWithIds.put(R.id.tv_title3, 38);
        sViewsWithIds.put(R.id.tv_title4, 39);
        sViewsWithIds.put(R.id.tv_title5, 40);
        sViewsWithIds.put(R.id.tvTitle6, 41);
        sViewsWithIds.put(R.id.tvTitle7, 42);
        sViewsWithIds.put(R.id.tvTitle8, 43);
        sViewsWithIds.put(R.id.tvTitle9, 44);
    }

    private long mDirtyFlags = -1L;

    public RelatedArticleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 is the root plus the 44 table entries. Each added id needs this count raised, or
        // mapBindings has nowhere to put it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private RelatedArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's parameter order. That is why bindings[0], the root,
        // appears between the last image and slot 33. Casts are fixed per slot: 1 to 21
        // ConstraintLayout, 22 LinearLayout, 23 to 32 ImageView, 0 ConstraintLayout, 33
        // LinearLayout, 34 to 44 TextView. A type change in the layout must be reflected here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            );
        // relatedArticle is the field that received bindings[0]. Clearing its tag removes the
        // root's layout tag after mapping.
        this.relatedArticle.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 and schedules a rebind, so a new binding reports pending work until
        // that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending. The flag only ever holds 1 or 0 after
            // construction, because -1 is overwritten before the constructor returns.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and keeps nothing, since there are no variables to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so no observable can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The lock matches the one in invalidateAll, so a flag set while this runs is either
            // cleared here or survives for the next pass, never half-written.
            mDirtyFlags = 0;
        }
    }
}
