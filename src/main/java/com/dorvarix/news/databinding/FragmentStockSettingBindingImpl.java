/*
 * Binds the stock-setting screen's layout: a static id-to-slot table lets mapBindings collect 122
 * views into an array, and the constructor passes them to FragmentStockSettingBinding's fields,
 * binds an included PortfolioListDialogMenuBinding and asks for a first binding pass. The only
 * data expression drives toolbarRight, whose enabled state and text color follow the Boolean held
 * by the view model's isEditing() LiveData. setViewModel, the LiveData path through onFieldChange
 * and invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits under the object's lock and reapplies the values. Every read and write of
 * mDirtyFlags after construction happens inside synchronized(this).
 */
package com.dorvarix.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

/**
 * Implements the abstract binding's single expression; every view reference is set once in the
 * constructor, and executeBindings writes to toolbarRight alone.
 */
public class FragmentStockSettingBindingImpl extends FragmentStockSettingBinding {

    /**
     * Null, so mapBindings resolves no included layouts itself; the include stored at slot 3 is
     * bound by hand in the constructor instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; this table fills slots 4 to 121,
        // while slots 0 to 3 have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorvarix.news.R.id.appBar, 4);
        sViewsWithIds.put(com.dorvarix.news.R.id.toolbar, 5);
        sViewsWithIds.put(com.dorvarix.news.R.id.toolbarLeft, 6);
        sViewsWithIds.put(com.dorvarix.news.R.id.tvTitle, 7);
        sViewsWithIds.put(com.dorvarix.news.R.id.vLine1, 8);
        sViewsWithIds.put(com.dorvarix.news.R.id.scroll_setting, 9);
        sViewsWithIds.put(com.dorvarix.news.R.id.change_stock, 10);
        sViewsWithIds.put(com.dorvarix.news.R.id.stockIdLayout, 11);
        sViewsWithIds.put(com.dorvarix.news.R.id.stock_id, 12);
        sViewsWithIds.put(com.dorvarix.news.R.id.stock_name, 13);
        sViewsWithIds.put(com.dorvarix.news.R.id.stock_arrow, 14);
        sViewsWithIds.put(com.dorvarix.news.R.id.present_value, 15);
        sViewsWithIds.put(com.dorvarix.news.R.id.stock_up_down, 16);
        sViewsWithIds.put(com.dorvarix.news.R.id.stock_up_down_percent, 17);
        sViewsWithIds.put(com.dorvarix.news.R.id.view1, 18);
        sViewsWithIds.put(com.dorvarix.news.R.id.llTrading, 19);
        sViewsWithIds.put(com.dorvarix.news.R.id.priceLayout, 20);
        sViewsWithIds.put(com.dorvarix.news.R.id.priceName, 21);
        sViewsWithIds.put(com.dorvarix.news.R.id.price, 22);
        sViewsWithIds.put(com.dorvarix.news.R.id.view2, 23);
        sViewsWithIds.put(com.dorvarix.news.R.id.stockNumLayout, 24);
        sViewsWithIds.put(com.dorvarix.news.R.id.stock_num_name, 25);
        sViewsWithIds.put(com.dorvarix.news.R.id.stock_num, 26);
        sViewsWithIds.put(com.dorvarix.news.R.id.view3, 27);
        sViewsWithIds.put(com.dorvarix.news.R.id.dateLayout, 28);
        sViewsWithIds.put(com.dorvarix.news.R.id.dateName, 29);
        sViewsWithIds.put(com.dorvarix.news.R.id.date, 30);
        sViewsWithIds.put(com.dorvarix.news.R.id.view4, 31);
        sViewsWithIds.put(com.dorvarix.news.R.id.addTransactionLayout, 32);
        sViewsWithIds.put(com.dorvarix.news.R.id.add_transaction, 33);
        sViewsWithIds.put(com.dorvarix.news.R.id.add_transaction_icon, 34);
        sViewsWithIds.put(com.dorvarix.news.R.id.clear_transaction, 35);
        sViewsWithIds.put(com.dorvarix.news.R.id.llNotify, 36);
        sViewsWithIds.put(com.dorvarix.news.R.id.settingLayout, 37);
        sViewsWithIds.put(com.dorvarix.news.R.id.settingName, 38);
        sViewsWithIds.put(com.dorvarix.news.R.id.settingInfo, 39);
        sViewsWithIds.put(com.dorvarix.news.R.id.myAlert, 40);
        sViewsWithIds.put(com.dorvarix.news.R.id.push3, 41);
        sViewsWithIds.put(com.dorvarix.news.R.id.view5, 42);
        sViewsWithIds.put(com.dorvarix.news.R.id.priceAlertLayout, 43);
        sViewsWithIds.put(com.dorvarix.news.R.id.priceAlertName, 44);
        sViewsWithIds.put(com.dorvarix.news.R.id.priceAlert, 45);
        sViewsWithIds.put(com.dorvarix.news.R.id.view6, 46);
        sViewsWithIds.put(com.dorvarix.news.R.id.alert_setting_layout, 47);
        sViewsWithIds.put(com.dorvarix.news.R.id.stockPriceHighLayout, 48);
        sViewsWithIds.put(com.dorvarix.news.R.id.stockPriceHighName, 49);
        sViewsWithIds.put(com.dorvarix.news.R.id.stockPriceHighValue, 50);
        sViewsWithIds.put(com.dorvarix.news.R.id.stockPriceHigh, 51);
        sViewsWithIds.put(com.dorvarix.news.R.id.view7, 52);
        sViewsWithIds.put(com.dorvarix.news.R.id.stockPriceLowLayout, 53);
        sViewsWithIds.put(com.dorvarix.news.R.id.stockPriceLowName, 54);
        sViewsWithIds.put(com.dorvarix.news.R.id.stockPriceLowValue, 55);
        sViewsWithIds.put(com.dorvarix.news.R.id.stockPriceLow, 56);
        sViewsWithIds.put(com.dorvarix.news.R.id.view8, 57);
        sViewsWithIds.put(com.dorvarix.news.R.id.priceHighLayout, 58);
        sViewsWithIds.put(com.dorvarix.news.R.id.priceHighName, 59);
        sViewsWithIds.put(com.dorvarix.news.R.id.priceHighValue, 60);
        sViewsWithIds.put(com.dorvarix.news.R.id.priceHigh, 61);
        sViewsWithIds.put(com.dorvarix.news.R.id.view9, 62);
        sViewsWithIds.put(com.dorvarix.news.R.id.priceLowLayout, 63);
        sViewsWithIds.put(com.dorvarix.news.R.id.priceLowName, 64);
        sViewsWithIds.put(com.dorvarix.news.R.id.priceLowValue, 65);
        sViewsWithIds.put(com.dorvarix.news.R.id.priceLow, 66);
        sViewsWithIds.put(com.dorvarix.news.R.id.view10, 67);
        sViewsWithIds.put(com.dorvarix.news.R.id.percentHighLayout, 68);
        sViewsWithIds.put(com.dorvarix.news.R.id.percentHighName, 69);
        sViewsWithIds.put(com.dorvarix.news.R.id.percentHighValue, 70);
        sViewsWithIds.put(com.dorvarix.news.R.id.percentHighIcon, 71);
        sViewsWithIds.put(com.dorvarix.news.R.id.percentHigh, 72);
        sViewsWithIds.put(com.dorvarix.news.R.id.view11, 73);
        sViewsWithIds.put(com.dorvarix.news.R.id.percentLowLayout, 74);
        sViewsWithIds.put(com.dorvarix.news.R.id.percentLowName, 75);
        sViewsWithIds.put(com.dorvarix.news.R.id.percentLowValue, 76);
        sViewsWithIds.put(com.dorvarix.news.R.id.percentLowIcon, 77);
        sViewsWithIds.put(com.dorvarix.news.R.id.percentLow, 78);
        sViewsWithIds.put(com.dorvarix.news.R.id.view12, 79);
        sViewsWithIds.put(com.dorvarix.news.R.id.transactionOverLayout, 80);
        sViewsWithIds.put(com.dorvarix.news.R.id.transactionOverName, 81);
        sViewsWithIds.put(com.dorvarix.news.R.id.transactionOverValue, 82);
        sViewsWithIds.put(com.dorvarix.news.R.id.transactionOverIcon, 83);
        sViewsWithIds.put(com.dorvarix.news.R.id.transactionOver, 84);
        sViewsWithIds.put(com.dorvarix.news.R.id.view13, 85);
        sViewsWithIds.put(com.dorvarix.news.R.id.changeAlertLayout, 86);
        sViewsWithIds.put(com.dorvarix.news.R.id.changeAlertName, 87);
        sViewsWithIds.put(com.dorvarix.news.R.id.changeAlert, 88);
        sViewsWithIds.put(com.dorvarix.news.R.id.view14, 89);
        sViewsWithIds.put(com.dorvarix.news.R.id.change_setting_layout, 90);
        sViewsWithIds.put(com.dorvarix.news.R.id.upRate52Layout, 91);
        sViewsWithIds.put(com.dorvarix.news.R.id.upRate52Name, 92);
        sViewsWithIds.put(com.dorvarix.news.R.id.upRate52, 93);
        sViewsWithIds.put(com.dorvarix.news.R.id.view15, 94);
        sViewsWithIds.put(com.dorvarix.news.R.id.downRate52Layout, 95);
        sViewsWithIds.put(com.dorvarix.news.R.id.downRate52Name, 96);
        sViewsWithIds.put(com.dorvarix.news.R.id.downRate52, 97);
        sViewsWithIds.put(com.dorvarix.news.R.id.view16, 98);
        sViewsWithIds.put(com.dorvarix.news.R.id.continuousRiseLayout, 99);
        sViewsWithIds.put(com.dorvarix.news.R.id.continuousRiseName, 100);
        sViewsWithIds.put(com.dorvarix.news.R.id.continuousRise, 101);
        sViewsWithIds.put(com.dorvarix.news.R.id.view19, 102);
        sViewsWithIds.put(com.dorvarix.news.R.id.continuousFallLayout, 103);
        sViewsWithIds.put(com.dorvarix.news.R.id.continuousFallName, 104);
        sViewsWithIds.put(com.dorvarix.news.R.id.continuousFall, 105);
        sViewsWithIds.put(com.dorvarix.news.R.id.view22, 106);
        sViewsWithIds.put(com.dorvarix.news.R.id.transactionChangeLayout, 107);
        sViewsWithIds.put(com.dorvarix.news.R.id.transactionChangeName, 108);
        sViewsWithIds.put(com.dorvarix.news.R.id.transactionChange, 109);
        sViewsWithIds.put(com.dorvarix.news.R.id.oneMonthLowLayout, 110);
        sViewsWithIds.put(com.dorvarix.news.R.id.oneMonthLowName, 111);
        sViewsWithIds.put(com.dorvarix.news.R.id.oneMonthLow, 112);
        sViewsWithIds.put(com.dorvarix.news.R.id.view18, 113);
        sViewsWithIds.put(com.dorvarix.news.R.id.oneMonthHighLayout, 114);
        sViewsWithIds.put(com.dorvarix.news.R.id.oneMonthHighName, 115);
        sViewsWithIds.put(com.dorvarix.news.R.id.oneMonthHigh, 116);
        sViewsWithIds.put(com.dorvarix.news.R.id.view17, 117);
        sViewsWithIds.put(com.dorvarix.news.R.id.relativeNewsLayout, 118);
        sViewsWithIds.put(com.dorvarix.news.R.id.relativeNewsName, 119);
        sViewsWithIds.put(com.dorvarix.news.R.id.relativeNews, 120);
        sViewsWithIds.put(com.dorvarix.news.R.id.guilde_stock, 121);
    }
    /**
     * Root of the layout, taken from slot 0; only its tag is changed by this class.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding for the layout included at slot 3, or null when that slot holds no view.
     */
    @Nullable
    private final com.dorvarix.news.databinding.PortfolioListDialogMenuBinding mboundView2;

    /**
     * mapBindings walks root and fills an array of 122 slots, indices 0 to 121, the highest being
     * guilde_stock at 121, before the private constructor casts each slot.
     */
    public FragmentStockSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 122, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type stored at that slot; a slot whose view is not present
     * arrives as null and the matching field is null.
     */
    private FragmentStockSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, index 0, which onFieldChange and
        // executeBindings use for the isEditing LiveData.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[47]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[88]
            , (android.widget.LinearLayout) bindings[86]
            , (android.widget.TextView) bindings[87]
            , (android.widget.LinearLayout) bindings[90]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[35]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[105]
            , (android.widget.LinearLayout) bindings[103]
            , (android.widget.TextView) bindings[104]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[101]
            , (android.widget.LinearLayout) bindings[99]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[97]
            , (android.widget.LinearLayout) bindings[95]
            , (android.widget.TextView) bindings[96]
            , (android.widget.ImageView) bindings[121]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[40]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[116]
            , (android.widget.LinearLayout) bindings[114]
            , (android.widget.TextView) bindings[115]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[112]
            , (android.widget.LinearLayout) bindings[110]
            , (android.widget.TextView) bindings[111]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[72]
            , (android.widget.TextView) bindings[71]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.widget.EditText) bindings[70]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[78]
            , (android.widget.TextView) bindings[77]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.TextView) bindings[75]
            , (android.widget.EditText) bindings[76]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[45]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[61]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.EditText) bindings[60]
            , (android.widget.LinearLayout) bindings[20]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[66]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.EditText) bindings[65]
            , (android.widget.TextView) bindings[21]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[41]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[120]
            , (android.widget.LinearLayout) bindings[118]
            , (android.widget.TextView) bindings[119]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.TextView) bindings[39]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[51]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.EditText) bindings[50]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[56]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.EditText) bindings[55]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[109]
            , (android.widget.LinearLayout) bindings[107]
            , (android.widget.TextView) bindings[108]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[84]
            , (android.widget.TextView) bindings[83]
            , (android.widget.LinearLayout) bindings[80]
            , (android.widget.TextView) bindings[81]
            , (android.widget.EditText) bindings[82]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[93]
            , (android.widget.LinearLayout) bindings[91]
            , (android.widget.TextView) bindings[92]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[67]
            , (android.view.View) bindings[73]
            , (android.view.View) bindings[79]
            , (android.view.View) bindings[85]
            , (android.view.View) bindings[89]
            , (android.view.View) bindings[94]
            , (android.view.View) bindings[98]
            , (android.view.View) bindings[117]
            , (android.view.View) bindings[113]
            , (android.view.View) bindings[102]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[106]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[57]
            , (android.view.View) bindings[62]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tags on the root, portfolioListDialog and toolbarRight; setRootTag
        // below then associates this binding with root.
        this.mboundView0.setTag(null);
        Object childObj2 = bindings[3];
        // A null slot means the include is absent, so mboundView2 stays null instead of bind being
        // called on null.
        this.mboundView2 = childObj2 != null ? PortfolioListDialogMenuBinding.bind((View) childObj2) : null;
        this.portfolioListDialog.setTag(null);
        this.toolbarRight.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so the first executeBindings pass applies toolbarRight's
        // state even before any view model is set, in which case isEditing reads as false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x4, which alone passes the 0x7
                // test in executeBindings and forces a full pass.
                mDirtyFlags = 0x4L;
        }
        // requestRebind asks for executeBindings to run; this method does not touch any view
        // itself.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones initial value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when all bits are zero, after executeBindings has cleared them and nothing
        // new has arrived.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted, the same id setViewModel passes to
        // notifyPropertyChanged; an object of another type makes the cast throw
        // ClassCastException, while null is accepted and clears the view model.
        if (8 == variableId) {
            setViewModel((com.dorvarix.android.text.iet.ui.portfolio.setting.StockSettingViewModel) variable);
        }
        else {
            // Returning false tells the caller this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorvarix.android.text.iet.ui.portfolio.setting.StockSettingViewModel ViewModel) {
        // The field itself is written outside the lock; only the dirty bit is set under it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model, making executeBindings reread isEditing() and move
            // the LiveData registration to it.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding under id 8 before the rebind is requested.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the isEditing LiveData registered in executeBindings; any other slot
                // id returns false and no rebind follows.
                return onChangeViewModelIsEditing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEditing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEditing, int fieldId) {
        // Only fieldId 0 counts; setting bit 0x1 and returning true leads to a rebind that reads
        // the LiveData's new value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a change arriving while this pass
        // runs sets fresh bits and leads to another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsEditingGetValue = null;
        int viewModelIsEditingViewColorfromResource = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEditing = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditingGetValue = false;
        // Read once so the whole pass works on one view model even if setViewModel runs meanwhile.
        com.dorvarix.android.text.iet.ui.portfolio.setting.StockSettingViewModel viewModel = mViewModel;

        // Any of bit 0x1 (LiveData value changed), 0x2 (new view model) or 0x4 (full invalidate)
        // triggers the read; with none set, toolbarRight keeps its current state.
        if ((dirtyFlags & 0x7L) != 0) {


                // With a null view model, viewModelIsEditing stays null.
                if (viewModel != null) {
                    // read viewModel.isEditing()
                    viewModelIsEditing = viewModel.isEditing();
                }
                // Runs even when viewModelIsEditing is null, so slot 0 always reflects the current
                // LiveData; a registered LiveData later reports its changes through onFieldChange
                // with slot 0.
                updateLiveDataRegistration(0, viewModelIsEditing);


                // A null LiveData, or one with no value yet, leaves the Boolean null, which
                // safeUnbox turns into false.
                if (viewModelIsEditing != null) {
                    // read viewModel.isEditing().getValue()
                    viewModelIsEditingGetValue = viewModelIsEditing.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEditing().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEditingGetValue);
            // Records the chosen color branch in the local copy only, 0x10 when editing and 0x8
            // otherwise, as in the flag mapping below; mDirtyFlags is not touched.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditingGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEditing().getValue()) ? @color/stock_setting_editing_color : @color/stock_setting_edit_default_color
                viewModelIsEditingViewColorfromResource = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditingGetValue) ? getColorFromResource(toolbarRight, R.color.stock_setting_editing_color) : getColorFromResource(toolbarRight, R.color.stock_setting_edit_default_color));
        }
        // Example: isEditing holding true enables toolbarRight and colors it with
        // stock_setting_editing_color; false, null or no view model disables it and applies
        // stock_setting_edit_default_color.
        if ((dirtyFlags & 0x7L) != 0) {
            this.toolbarRight.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditingGetValue);
            // The color was resolved through getColorFromResource against toolbarRight, so this is
            // a color int ready for setTextColor.
            this.toolbarRight.setTextColor(viewModelIsEditingViewColorfromResource);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEditing()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isEditing().getValue() ? @color/stock_setting_editing_color : @color/stock_setting_edit_default_color
        flag 4 (0x10L): viewModel.isEditing().getValue() ? @color/stock_setting_editing_color : @color/stock_setting_edit_default_color
    flag mapping end*/
}
