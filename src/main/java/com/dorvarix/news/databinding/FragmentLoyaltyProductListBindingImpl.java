/*
 * Binds the loyalty product list layout to typed view fields without evaluating any expressions.
 * mapBindings walks the root view and places each view listed in sViewsWithIds into a 32-slot
 * array, and the private constructor casts those slots into the superclass fields, with slot 0
 * kept as the root ConstraintLayout. The view model can be stored through setVariable or
 * setViewModel, but executeBindings only clears mDirtyFlags and touches no view. invalidateAll
 * sets a dirty bit and requests a rebind, and hasPendingBindings reports true until that pass
 * clears the bits.
 */
package com.dorvarix.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvarix.news.R;

public class FragmentLoyaltyProductListBindingImpl extends FragmentLoyaltyProductListBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view resource ids and values are slots in the bindings array. Index 0 is never
        // used here because it is reserved for the root, so the entries fill indexes 1 through 31.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vToolbarView, 1);
        sViewsWithIds.put(R.id.toolbarLeft, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.toolbarRight, 4);
        sViewsWithIds.put(R.id.appBar, 5);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 6);
        sViewsWithIds.put(R.id.fakeToolBar, 7);
        sViewsWithIds.put(R.id.fakeToolbarLeft, 8);
        sViewsWithIds.put(R.id.fakeTvTitle, 9);
        sViewsWithIds.put(R.id.fakeToolbarRight, 10);
        sViewsWithIds.put(R.id.test, 11);
        sViewsWithIds.put(R.id.ivGifticon, 12);
        sViewsWithIds.put(R.id.llMyScore, 13);
        sViewsWithIds.put(R.id.clPointLayout, 14);
        sViewsWithIds.put(R.id.clLoginPoint, 15);
        sViewsWithIds.put(R.id.tvPointDesc, 16);
        sViewsWithIds.put(R.id.ivTotalPointIcon, 17);
        sViewsWithIds.put(R.id.appCompatTextView2, 18);
        sViewsWithIds.put(R.id.tvMemberCanGetPoint, 19);
        sViewsWithIds.put(R.id.tvGetPoint, 20);
        sViewsWithIds.put(R.id.llScoreNotShown, 21);
        sViewsWithIds.put(R.id.tvScoreNotShown, 22);
        sViewsWithIds.put(R.id.layoutRetry, 23);
        sViewsWithIds.put(R.id.icNetworkRetry, 24);
        sViewsWithIds.put(R.id.tvNetworkRetry, 25);
        sViewsWithIds.put(R.id.rvProductTerms, 26);
        sViewsWithIds.put(R.id.btnFiltering, 27);
        sViewsWithIds.put(R.id.filteringRedBubble, 28);
        sViewsWithIds.put(R.id.filteringBorder, 29);
        sViewsWithIds.put(R.id.vpProductCategoryList, 30);
        sViewsWithIds.put(R.id.bsProductFilter, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLoyaltyProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 slots are needed: the root at 0 plus the highest mapped index, 31. A smaller count
        // would leave no room for the later entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentLoyaltyProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields get listeners, which is why
        // onFieldChange has nothing to route. The casts follow the superclass parameter order, not
        // the slot order; for example, the app bar comes from slot 5 and is passed first.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[29]
            , (com.google.android.material.card.MaterialCardView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[30]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, so the tag no longer marks the view as a binding
        // placeholder.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later lookup of the binding from that
        // view finds this instance.
        setRootTag(root);
        // The flag field starts with every bit set. invalidateAll replaces that value with a
        // single bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so any earlier bits are replaced by the one
                // invalidate-all bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the only variable id this binding accepts, and it is routed to setViewModel. For
        // any other id the method returns false, which tells the caller the variable was not
        // taken.
        if (8 == variableId) {
            setViewModel((com.dorvarix.android.text.iet.ui.loyalty.productList.LoyaltyProductListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorvarix.android.text.iet.ui.loyalty.productList.LoyaltyProductListViewModel ViewModel) {
        // Only stores the reference. It sets no dirty bit and requests no rebind, and no binding
        // step here reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because the local field count is 0, so every call returns false and never triggers
        // a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The whole binding pass is this reset. Afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
