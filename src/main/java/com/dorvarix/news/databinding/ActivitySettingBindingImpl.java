/*
 * Concrete binding for the settings layout. A static table gives each view id a slot in a 77-entry
 * array, mapBindings fills that array by walking the inflated tree, and the constructor casts each
 * slot to the type ActivitySettingBinding expects. executeBindings updates no views of its own, so
 * the dirty flags track only the included header binding and a full-invalidation bit.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * settingHeaderLayout, and construction ends by scheduling the first pass.
 */
package com.dorvarix.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.BR;
import com.dorvarix.news.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are 77 slots in all. Slot 0 is the root settingPage, 1 is the header container, 2 is
    // the included header binding and 3 through 76 are views with ids. setIncludes records that
    // the container in slot 1 holds one include tagged "header", whose binding goes to slot 2 and
    // whose layout is R.layout.header.
    sIncludes = new ViewDataBinding.IncludedLayouts(77);
    sIncludes.setIncludes(1, 
            new String[] {"header"},
            new int[] {2},
            new int[] {R.layout.header});
    // Maps each view id to its slot. For example, the view with R.id.logout_item lands at 76 and
    // is later cast to Button for logoutItem.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollView2, 3);
    sViewsWithIds.put(R.id.profile_header, 4);
    sViewsWithIds.put(R.id.account_item, 5);
    sViewsWithIds.put(R.id.account_info, 6);
    sViewsWithIds.put(R.id.rlMyBookmark, 7);
    sViewsWithIds.put(R.id.reset_password_item, 8);
    sViewsWithIds.put(R.id.reset_password, 9);
    sViewsWithIds.put(R.id.subscription_item, 10);
    sViewsWithIds.put(R.id.subscription_reword, 11);
    sViewsWithIds.put(R.id.setting_header, 12);
    sViewsWithIds.put(R.id.transactionSetting, 13);
    sViewsWithIds.put(R.id.portfolio, 14);
    sViewsWithIds.put(R.id.news, 15);
    sViewsWithIds.put(R.id.textView14, 16);
    sViewsWithIds.put(R.id.index_bar, 17);
    sViewsWithIds.put(R.id.llL1FrontPageSetting, 18);
    sViewsWithIds.put(R.id.tvL1settingHeader, 19);
    sViewsWithIds.put(R.id.rgL1FrontPageSetting, 20);
    sViewsWithIds.put(R.id.portfolioStock, 21);
    sViewsWithIds.put(R.id.bigMarket, 22);
    sViewsWithIds.put(R.id.specificStock, 23);
    sViewsWithIds.put(R.id.setting_header2, 24);
    sViewsWithIds.put(R.id.change_up_down_color_group, 25);
    sViewsWithIds.put(R.id.green, 26);
    sViewsWithIds.put(R.id.green_button, 27);
    sViewsWithIds.put(R.id.red, 28);
    sViewsWithIds.put(R.id.red_button, 29);
    sViewsWithIds.put(R.id.setting_general, 30);
    sViewsWithIds.put(R.id.noti_setting, 31);
    sViewsWithIds.put(R.id.dark_mode, 32);
    sViewsWithIds.put(R.id.simpleMode, 33);
    sViewsWithIds.put(R.id.textView13, 34);
    sViewsWithIds.put(R.id.sbtnSimpleMode, 35);
    sViewsWithIds.put(R.id.textView19, 36);
    sViewsWithIds.put(R.id.textView30, 37);
    sViewsWithIds.put(R.id.autoPlay_bar, 38);
    sViewsWithIds.put(R.id.video_auto_play, 39);
    sViewsWithIds.put(R.id.video_auto_play_wifi3g, 40);
    sViewsWithIds.put(R.id.video_auto_play_wifi, 41);
    sViewsWithIds.put(R.id.setting_header3, 42);
    sViewsWithIds.put(R.id.limitDownload, 43);
    sViewsWithIds.put(R.id.wifi3g, 44);
    sViewsWithIds.put(R.id.wifi, 45);
    sViewsWithIds.put(R.id.clear_all_data_action, 46);
    sViewsWithIds.put(R.id.setting_header4, 47);
    sViewsWithIds.put(R.id.problem_report, 48);
    sViewsWithIds.put(R.id.problemReportRight, 49);
    sViewsWithIds.put(R.id.contact_us2, 50);
    sViewsWithIds.put(R.id.contactUsRight2, 51);
    sViewsWithIds.put(R.id.llProvideBreaking, 52);
    sViewsWithIds.put(R.id.tvNewsHotline, 53);
    sViewsWithIds.put(R.id.follow_us, 54);
    sViewsWithIds.put(R.id.followUsRight, 55);
    sViewsWithIds.put(R.id.user_guide, 56);
    sViewsWithIds.put(R.id.textView7, 57);
    sViewsWithIds.put(R.id.userGuideRight, 58);
    sViewsWithIds.put(R.id.terms_of_use, 59);
    sViewsWithIds.put(R.id.textView8, 60);
    sViewsWithIds.put(R.id.conditionsRight, 61);
    sViewsWithIds.put(R.id.sub_terms_and_conditions, 62);
    sViewsWithIds.put(R.id.textView15, 63);
    sViewsWithIds.put(R.id.subConditionsRight, 64);
    sViewsWithIds.put(R.id.llDisclaimer, 65);
    sViewsWithIds.put(R.id.tvDisclaimer, 66);
    sViewsWithIds.put(R.id.tvDisclaimerRight, 67);
    sViewsWithIds.put(R.id.privacy, 68);
    sViewsWithIds.put(R.id.textView888, 69);
    sViewsWithIds.put(R.id.privacyRight, 70);
    sViewsWithIds.put(R.id.llDeleteAccount, 71);
    sViewsWithIds.put(R.id.textView889, 72);
    sViewsWithIds.put(R.id.version, 73);
    sViewsWithIds.put(R.id.textView9, 74);
    sViewsWithIds.put(R.id.versionNo, 75);
    sViewsWithIds.put(R.id.logout_item, 76);
  }

  /**
   * Walks root once with mapBindings, using 77 slots to match sIncludes, and hands the filled
   * array to the private constructor.
   */
  public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 77, sIncludes, sViewsWithIds));
  }
  /**
   * Casts each slot to its field's declared type, in the parameter order of
   * ActivitySettingBinding's constructor. A view whose type differs from its cast throws
   * ClassCastException here. The 1 reserves local field id 0 for the header binding.
   */
  private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (android.widget.TextView) bindings[6]
      , (android.widget.LinearLayout) bindings[5]
      , (com.kyleduo.switchbutton.SwitchButton) bindings[38]
      , (android.widget.RadioButton) bindings[22]
      , (android.widget.RadioGroup) bindings[25]
      , (android.widget.TextView) bindings[46]
      , (android.widget.TextView) bindings[61]
      , (android.widget.LinearLayout) bindings[50]
      , (android.widget.TextView) bindings[51]
      , (com.kyleduo.switchbutton.SwitchButton) bindings[32]
      , (android.widget.LinearLayout) bindings[54]
      , (android.widget.TextView) bindings[55]
      , (android.widget.LinearLayout) bindings[26]
      , (android.widget.RadioButton) bindings[27]
      , (android.widget.LinearLayout) bindings[1]
      , (com.kyleduo.switchbutton.SwitchButton) bindings[17]
      , (android.widget.RadioGroup) bindings[43]
      , (android.widget.LinearLayout) bindings[71]
      , (android.widget.LinearLayout) bindings[65]
      , (android.widget.LinearLayout) bindings[18]
      , (android.widget.LinearLayout) bindings[52]
      , (android.widget.Button) bindings[76]
      , (android.widget.RadioButton) bindings[15]
      , (android.widget.LinearLayout) bindings[31]
      , (android.widget.RadioButton) bindings[14]
      , (android.widget.RadioButton) bindings[21]
      , (android.widget.LinearLayout) bindings[68]
      , (android.widget.TextView) bindings[70]
      , (android.widget.LinearLayout) bindings[48]
      , (android.widget.TextView) bindings[49]
      , (android.widget.TextView) bindings[4]
      , (android.widget.LinearLayout) bindings[28]
      , (android.widget.RadioButton) bindings[29]
      , (android.widget.TextView) bindings[9]
      , (android.widget.LinearLayout) bindings[8]
      , (android.widget.RadioGroup) bindings[20]
      , (android.widget.RelativeLayout) bindings[7]
      , (com.kyleduo.switchbutton.SwitchButton) bindings[35]
      , (android.widget.ScrollView) bindings[3]
      , (android.widget.TextView) bindings[30]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[24]
      , (android.widget.TextView) bindings[42]
      , (android.widget.TextView) bindings[47]
      , (com.dorvarix.news.databinding.HeaderBinding) bindings[2]
      , (android.widget.FrameLayout) bindings[0]
      , (android.widget.LinearLayout) bindings[33]
      , (android.widget.RadioButton) bindings[23]
      , (android.widget.TextView) bindings[64]
      , (android.widget.LinearLayout) bindings[62]
      , (android.widget.LinearLayout) bindings[10]
      , (android.widget.TextView) bindings[11]
      , (android.widget.LinearLayout) bindings[59]
      , (android.widget.TextView) bindings[34]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[63]
      , (android.widget.TextView) bindings[36]
      , (android.widget.TextView) bindings[37]
      , (android.widget.TextView) bindings[57]
      , (android.widget.TextView) bindings[60]
      , (android.widget.TextView) bindings[69]
      , (android.widget.TextView) bindings[72]
      , (android.widget.TextView) bindings[74]
      , (android.widget.RadioGroup) bindings[13]
      , (android.widget.TextView) bindings[66]
      , (android.widget.TextView) bindings[67]
      , (android.widget.TextView) bindings[19]
      , (android.widget.TextView) bindings[53]
      , (android.widget.LinearLayout) bindings[56]
      , (android.widget.TextView) bindings[58]
      , (android.widget.LinearLayout) bindings[73]
      , (android.widget.TextView) bindings[75]
      , (android.widget.RadioGroup) bindings[39]
      , (android.widget.RadioButton) bindings[41]
      , (android.widget.RadioButton) bindings[40]
      , (android.widget.RadioButton) bindings[45]
      , (android.widget.RadioButton) bindings[44]
      );
    // Clears the tags that let mapBindings find these two views, which have no entry in
    // sViewsWithIds, so app code sees them untagged.
    this.header.setTag(null);
    // Links the included binding to this one so its rebind requests go through this binding. This
    // is done before invalidateAll, which also invalidates the child.
    setContainedBinding(this.settingHeaderLayout);
    this.settingPage.setTag(null);
    // Stores this binding as the root's tag so a later bind on the same root finds this instance.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets only bit 1, the catch-all that the flag map lists as null. It then invalidates the child
   * and requests a rebind, which later runs executeBindings.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2l;
    }
    settingHeaderLayout.invalidateAll();
    requestRebind();
  }

  /**
   * Reads its own flags under the same lock the writers use, then checks the child outside it. For
   * example, with mDirtyFlags at 0, this still returns true while the header has pending work.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (settingHeaderLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Forwards the owner so the header binding observes with the same lifecycle as this one.
   */
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    settingHeaderLayout.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Ignores both arguments and returns true for every variableId, including ids that change
   * nothing here.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * localFieldId 0 is the only observed field, the header binding. Any other id reports no change.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSettingHeaderLayout((com.dorvarix.news.databinding.HeaderBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only a BR._all notification sets bit 0 and returns true, which asks for a rebind. A change to
   * a single named field returns false and leaves the flags alone. For example, flags at 0 become
   * 0x1 after a BR._all change.
   */
  private boolean onChangeSettingHeaderLayout(com.dorvarix.news.databinding.HeaderBinding SettingHeaderLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1l;
      }
      return true;
    }
    return false;
  }

  /**
   * Clears the flags under the lock before doing the work, so a change that arrives while the
   * header runs sets them again for a later pass.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(settingHeaderLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): settingHeaderLayout
      flag 1 (0x2L): null
    flag mapping end*/
}
