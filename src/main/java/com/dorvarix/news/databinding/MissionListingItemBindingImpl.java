/*
 * Implements the mission row binding by tracking which inputs changed in a bit set and recomputing
 * only the views that depend on them. Each setter stores its value, sets one bit and requests a
 * rebind. executeBindings snapshots and clears the bits and derives extra bits from the branches
 * it takes. It then writes the titles, action texts, sign, subtitle visibility, photo URL and
 * score text. The score view shows a min~max point range for check-in or referral missions, and
 * the comma-formatted absolute score otherwise.
 */
package com.dorvarix.news.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorvarix.android.text.iet.model.myDetail.LoyaltyMissionItem;
import com.dorvarix.android.text.iet.util.general.StringUtil;
import com.dorvarix.android.text.iet.widget.view.ImageViewBindingAdapterKt;
import com.dorvarix.news.R;

public class MissionListingItemBindingImpl extends MissionListingItemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Views touched only by ID occupy slots 11 to 15. Slot 0 is the root, and slots 1 to 10 hold
    // the views the expressions write to.
    sViewsWithIds.put(R.id.mission_photo_layout, 11);
    sViewsWithIds.put(R.id.summary_mission_finish_num, 12);
    sViewsWithIds.put(R.id.mission_finish_num, 13);
    sViewsWithIds.put(R.id.mission_total_num, 14);
    sViewsWithIds.put(R.id.mission_scores_and_operate_button, 15);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * The sign TextView in slot 9 has no public field, so it is kept here for executeBindings.
   */
  @NonNull
  private final android.widget.TextView mboundView9;

  public MissionListingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 slots cover the root plus the views at indices 1 to 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private MissionListingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[14]
        , (android.widget.LinearLayout) bindings[12]
        );
    // Each tag that mapBindings used to locate a view is cleared once the view is held in a field.
    this.goToLoginButton.setTag(null);
    this.goToLoginButtonInDark.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.missionDesc.setTag(null);
    this.missionOperationButton.setTag(null);
    this.missionOperationButtonInDark.setTag(null);
    this.missionOperationFinishButton.setTag(null);
    this.missionPhoto.setTag(null);
    this.missionScore.setTag(null);
    this.missionTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the all-inputs bit. Every input mask tested in executeBindings includes it, so
        // the first pass sets every view.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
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
    // IDs 3 to 6 map to the four setters; any other ID leaves the variable unset and returns
    // false. The cast throws ClassCastException if the value has the wrong type.
    if (4 == variableId) {
      setIsDarkMode((Boolean) variable);
    }
    else if (6 == variableId) {
      setMissionItem((com.dorvarix.android.text.iet.model.myDetail.LoyaltyMissionItem) variable);
    }
    else if (5 == variableId) {
      setIsReferral((Boolean) variable);
    }
    else if (3 == variableId) {
      setIsCheckIn((Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setIsDarkMode(@Nullable Boolean IsDarkMode) {
    // Dark mode uses bit 0x1, the mission item 0x2, referral 0x4 and check-in 0x8. Each setter
    // follows the same store, mark, notify and rebind steps.
    this.mIsDarkMode = IsDarkMode;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  public void setMissionItem(@Nullable LoyaltyMissionItem MissionItem) {
    this.mMissionItem = MissionItem;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  @Override
  public void setIsReferral(@Nullable Boolean IsReferral) {
    this.mIsReferral = IsReferral;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  @Override
  public void setIsCheckIn(@Nullable Boolean IsCheckIn) {
    this.mIsCheckIn = IsCheckIn;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing under the lock means a setter that runs during this pass sets its
        // bit afresh and causes another pass, rather than being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Each input is read once into a local, and later steps use only these copies.
    java.lang.Boolean isDarkMode = mIsDarkMode;
    LoyaltyMissionItem missionItem = mMissionItem;
    java.lang.Boolean isReferral = mIsReferral;
    java.lang.Boolean isCheckIn = mIsCheckIn;
    boolean safeUnboxIsDarkMode = false;
    boolean safeUnboxIsCheckIn = false;
    boolean isCheckInOrReferral = false;
    java.lang.String missionItemItemTitle = null;
    java.lang.String missionItemItemDetailActionText = null;
    java.lang.String missionItemItemSubTitle = null;
    long missionItemItemScore = 0;
    int missionItemItemSubTitleEmptyViewGONEViewVISIBLE = 0;
    java.lang.String scoreSign = null;
    java.lang.String missionItemItemIcon = null;
    java.lang.String missionItemItemDarkModeIcon = null;
    java.lang.String missionPhotoUrl = null;
    java.lang.String pointRange = null;
    java.lang.String formattedScore = null;
    java.lang.String missionScoreText = null;

    // 0x13 covers dark mode, the item and the all bit, which are the inputs the photo URL depends
    // on. The result adds 0x400 for dark or 0x200 for light, so only the matching icon is read
    // later.
    if ((dirtyFlags & 0x13L) != 0) {
            safeUnboxIsDarkMode = ViewDataBinding.safeUnbox(isDarkMode);
        if ((dirtyFlags & 0x13L) != 0) {
                if (safeUnboxIsDarkMode) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
        }
    }
    // 0x12 is the item or all bit. With a null item the texts stay null, the score stays 0 and the
    // subtitle counts as empty.
    if ((dirtyFlags & 0x12L) != 0) {
            if (missionItem != null) {
                missionItemItemTitle = missionItem.getItemTitle();
                missionItemItemDetailActionText = missionItem.getItemDetailActionText();
                missionItemItemScore = missionItem.getItemScore();
                missionItemItemSubTitle = missionItem.getItemSubTitle();
            }

            java.lang.String missionItemItemScoreJavaLangLongToString = java.lang.Long.toString(missionItemItemScore);
            boolean missionItemItemSubTitleEmpty = TextUtils.isEmpty(missionItemItemSubTitle);
            if ((dirtyFlags & 0x12L) != 0) {
                if (missionItemItemSubTitleEmpty) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }

            boolean scoreNegative = false;
            if (missionItemItemScoreJavaLangLongToString != null) {
                // The sign is taken from the decimal text. For a score of -250, Long.toString
                // gives "-250", so scoreSign becomes "-"; a score of 0 or 250 gives "+".
                scoreNegative = missionItemItemScoreJavaLangLongToString.contains("-");
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (scoreNegative) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }

            // An empty or null subtitle hides missionDesc with GONE, which also frees its space in
            // the layout.
            missionItemItemSubTitleEmptyViewGONEViewVISIBLE = ((missionItemItemSubTitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            scoreSign = ((scoreNegative) ? ("-") : ("+"));
    }
    // 0x1e is any of item, referral, check-in or all, which are the inputs of the score text. Bit
    // 0x1000 marks check-in and 0x800 not check-in.
    if ((dirtyFlags & 0x1eL) != 0) {
            safeUnboxIsCheckIn = ViewDataBinding.safeUnbox(isCheckIn);
        if ((dirtyFlags & 0x1eL) != 0) {
                if (safeUnboxIsCheckIn) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
        }
    }
    if ((dirtyFlags & 0x600L) != 0) {
            // Only the icon for the current mode is fetched, so the other URL stays null and is
            // not used.
            if ((dirtyFlags & 0x200L) != 0 && missionItem != null) {
                missionItemItemIcon = missionItem.getItemIcon();
            }
            if ((dirtyFlags & 0x400L) != 0 && missionItem != null) {
                missionItemItemDarkModeIcon = missionItem.getItemDarkModeIcon();
            }
    }
    // the referral flag is only read when the mission is not checked in
    if ((dirtyFlags & 0x800L) != 0) {
            isCheckInOrReferral = ViewDataBinding.safeUnbox(isReferral);
    }
    if ((dirtyFlags & 0x13L) != 0) {
            missionPhotoUrl = ((safeUnboxIsDarkMode) ? (missionItemItemDarkModeIcon) : (missionItemItemIcon));
    }
    // Check-in forces the range display; otherwise the referral value read above decides. Bit 0x40
    // then selects the point range and 0x20 the plain score.
    if ((dirtyFlags & 0x1eL) != 0) {
            if (safeUnboxIsCheckIn) {
                isCheckInOrReferral = true;
            }
        if ((dirtyFlags & 0x1eL) != 0) {
                if (isCheckInOrReferral) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
        }
    }
    else {
            // When none of the score inputs changed, the score text is not rewritten, so this
            // value goes unused.
            isCheckInOrReferral = false;
    }
    if ((dirtyFlags & 0x60L) != 0) {
        if ((dirtyFlags & 0x40L) != 0) {
                int missionItemMaxPoint = 0;
                int missionItemMinPoint = 0;
                if (missionItem != null) {
                    missionItemMaxPoint = missionItem.getMaxPoint();
                    missionItemMinPoint = missionItem.getMinPoint();
                }
                // For a mission with min point 10 and max point 50 this yields "10~50"; with a
                // null item it is "0~0".
                pointRange = java.lang.Integer.toString(missionItemMinPoint) + "~" + java.lang.Integer.toString(missionItemMaxPoint);
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // The score is read again from the item because missionItemItemScore is filled
                // only when the item or all bit is dirty. After a change to just check-in or
                // referral, it would still be 0.
                java.lang.String missionItemScoreText = java.lang.Long.toString(missionItem != null ? missionItem.getItemScore() : missionItemItemScore);
                // The minus sign is stripped before formatting, since the separate sign view shows
                // it. For example, -1500 becomes "1500" before StringUtil.formatWithCommas.
                formattedScore = StringUtil.formatWithCommas(missionItemScoreText != null ? missionItemScoreText.replace("-", "") : null);
        }
    }
    if ((dirtyFlags & 0x1eL) != 0) {
            // For checked-in or referral missions this is the range, otherwise the formatted
            // score; the other string stays null.
            missionScoreText = ((isCheckInOrReferral) ? (pointRange) : (formattedScore));
    }
    // The same action text goes to all five button views. Which of them is visible is not set in
    // this pass.
    if ((dirtyFlags & 0x12L) != 0) {
        TextViewBindingAdapter.setText(this.goToLoginButton, missionItemItemDetailActionText);
        TextViewBindingAdapter.setText(this.goToLoginButtonInDark, missionItemItemDetailActionText);
        TextViewBindingAdapter.setText(this.mboundView9, scoreSign);
        TextViewBindingAdapter.setText(this.missionDesc, missionItemItemSubTitle);
        this.missionDesc.setVisibility(missionItemItemSubTitleEmptyViewGONEViewVISIBLE);
        TextViewBindingAdapter.setText(this.missionOperationButton, missionItemItemDetailActionText);
        TextViewBindingAdapter.setText(this.missionOperationButtonInDark, missionItemItemDetailActionText);
        TextViewBindingAdapter.setText(this.missionOperationFinishButton, missionItemItemDetailActionText);
        TextViewBindingAdapter.setText(this.missionTitle, missionItemItemTitle);
    }
    if ((dirtyFlags & 0x13L) != 0) {
        // The URL may be null when the item or the icon for the current mode is absent;
        // setImageViewInAdapter receives it as is.
        ImageViewBindingAdapterKt.setImageViewInAdapter(this.missionPhoto, missionPhotoUrl);
    }
    if ((dirtyFlags & 0x1eL) != 0) {
        TextViewBindingAdapter.setText(this.missionScore, missionScoreText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
