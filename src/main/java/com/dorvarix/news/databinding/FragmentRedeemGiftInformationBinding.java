/*
 * Holds typed references to the views of the R.layout.fragment_redeem_gift_information layout and
 * provides static factories to inflate it or bind an existing view from it. The overloads without
 * a component fill in `DataBindingUtil.getDefaultComponent()` and forward to the component-taking
 * forms, which call `ViewDataBinding.inflateInternal` or `ViewDataBinding.bind` with this layout
 * id. A subclass must locate the views and pass them to the protected constructor, which stores
 * each one in a final field.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.dorvarix.android.text.iet.widget.view.TitleEditTextView;
import com.dorvarix.news.R;

/**
 * The field types here are what callers get, so code using a field is limited to that widget
 * class's API.
 */
public abstract class FragmentRedeemGiftInformationBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialCardView btnContainer;

  /**
   * Despite the prefix this is a plain TextView; click handling must be attached as on any view.
   */
  @NonNull
  public final TextView btnVerifyMobile;

  @NonNull
  public final CheckBox checkboxReadMessage;

  @NonNull
  public final ConstraintLayout clInformationLayout;

  @NonNull
  public final ConstraintLayout clSubmitLayout;

  @NonNull
  public final ConstraintLayout clSuccessFullRedeem;

  /**
   * The `ed` fields are LinearLayout containers; the editable text fields are `postMethodAddress`
   * and `sfMethodAddress`.
   */
  @NonNull
  public final LinearLayout edRedeemMethodPost;

  @NonNull
  public final LinearLayout edRedeemMethodTwoMoreInfo;

  @NonNull
  public final AppCompatImageView ivSuccessfulRedeemIcon;

  @NonNull
  public final AppCompatEditText postMethodAddress;

  @NonNull
  public final RadioButton rbRedeemMethodOne;

  @NonNull
  public final RadioButton rbRedeemMethodPost;

  @NonNull
  public final RadioButton rbRedeemMethodTwo;

  /**
   * Declared as separate fields; nothing here ties the three RadioButtons to this RadioGroup,
   * which is settled by the layout.
   */
  @NonNull
  public final RadioGroup rgRedeemMethodGroup;

  @NonNull
  public final AppCompatEditText sfMethodAddress;

  /**
   * Typed as a CollapsingToolbarLayout rather than a Toolbar, so Toolbar-specific calls are not
   * available on this field.
   */
  @NonNull
  public final CollapsingToolbarLayout toolbar;

  @NonNull
  public final AppCompatTextView toolbarLeft;

  @NonNull
  public final AppCompatTextView toolbarRight;

  /**
   * TitleEditTextView comes from the `com.dorvarix.android.text.iet` package; four fields use it.
   */
  @NonNull
  public final TitleEditTextView tvPersonalEmail;

  @NonNull
  public final TitleEditTextView tvPersonalEnglishName;

  @NonNull
  public final TitleEditTextView tvPersonalIDCard;

  @NonNull
  public final AppCompatTextView tvPersonalInfoDesc;

  @NonNull
  public final AppCompatTextView tvPersonalInfoTitle;

  @NonNull
  public final TitleEditTextView tvPersonalMobile;

  @NonNull
  public final TextView tvReadMessage;

  @NonNull
  public final AppCompatTextView tvRedeemCancel;

  @NonNull
  public final AppCompatTextView tvRedeemConfirm;

  @NonNull
  public final AppCompatTextView tvRedeemCountDown;

  @NonNull
  public final AppCompatTextView tvRedeemMethodTitle;

  @NonNull
  public final AppCompatTextView tvSuccessfulRedeemConfirm;

  @NonNull
  public final AppCompatTextView tvSuccessfulRedeemDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * `_localFieldCount` sizes the parent's observed-field table; the view arguments are stored
   * unchanged, so the order a subclass passes them in must match these parameters exactly.
   */
  protected FragmentRedeemGiftInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, MaterialCardView btnContainer,
      TextView btnVerifyMobile, CheckBox checkboxReadMessage,
      ConstraintLayout clInformationLayout, ConstraintLayout clSubmitLayout,
      ConstraintLayout clSuccessFullRedeem, LinearLayout edRedeemMethodPost,
      LinearLayout edRedeemMethodTwoMoreInfo, AppCompatImageView ivSuccessfulRedeemIcon,
      AppCompatEditText postMethodAddress, RadioButton rbRedeemMethodOne,
      RadioButton rbRedeemMethodPost, RadioButton rbRedeemMethodTwo, RadioGroup rgRedeemMethodGroup,
      AppCompatEditText sfMethodAddress, CollapsingToolbarLayout toolbar,
      AppCompatTextView toolbarLeft, AppCompatTextView toolbarRight,
      TitleEditTextView tvPersonalEmail, TitleEditTextView tvPersonalEnglishName,
      TitleEditTextView tvPersonalIDCard, AppCompatTextView tvPersonalInfoDesc,
      AppCompatTextView tvPersonalInfoTitle, TitleEditTextView tvPersonalMobile,
      TextView tvReadMessage, AppCompatTextView tvRedeemCancel, AppCompatTextView tvRedeemConfirm,
      AppCompatTextView tvRedeemCountDown, AppCompatTextView tvRedeemMethodTitle,
      AppCompatTextView tvSuccessfulRedeemConfirm, AppCompatTextView tvSuccessfulRedeemDesc,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnContainer = btnContainer;
    this.btnVerifyMobile = btnVerifyMobile;
    this.checkboxReadMessage = checkboxReadMessage;
    this.clInformationLayout = clInformationLayout;
    this.clSubmitLayout = clSubmitLayout;
    this.clSuccessFullRedeem = clSuccessFullRedeem;
    this.edRedeemMethodPost = edRedeemMethodPost;
    this.edRedeemMethodTwoMoreInfo = edRedeemMethodTwoMoreInfo;
    this.ivSuccessfulRedeemIcon = ivSuccessfulRedeemIcon;
    this.postMethodAddress = postMethodAddress;
    this.rbRedeemMethodOne = rbRedeemMethodOne;
    this.rbRedeemMethodPost = rbRedeemMethodPost;
    this.rbRedeemMethodTwo = rbRedeemMethodTwo;
    this.rgRedeemMethodGroup = rgRedeemMethodGroup;
    this.sfMethodAddress = sfMethodAddress;
    this.toolbar = toolbar;
    this.toolbarLeft = toolbarLeft;
    this.toolbarRight = toolbarRight;
    this.tvPersonalEmail = tvPersonalEmail;
    this.tvPersonalEnglishName = tvPersonalEnglishName;
    this.tvPersonalIDCard = tvPersonalIDCard;
    this.tvPersonalInfoDesc = tvPersonalInfoDesc;
    this.tvPersonalInfoTitle = tvPersonalInfoTitle;
    this.tvPersonalMobile = tvPersonalMobile;
    this.tvReadMessage = tvReadMessage;
    this.tvRedeemCancel = tvRedeemCancel;
    this.tvRedeemConfirm = tvRedeemConfirm;
    this.tvRedeemCountDown = tvRedeemCountDown;
    this.tvRedeemMethodTitle = tvRedeemMethodTitle;
    this.tvSuccessfulRedeemConfirm = tvSuccessfulRedeemConfirm;
    this.tvSuccessfulRedeemDesc = tvSuccessfulRedeemDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentRedeemGiftInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, null unless one was installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRedeemGiftInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `root` supplies layout params, and with `attachToRoot` true the inflated view is also added
    // to it, as in `LayoutInflater`.
    return ViewDataBinding.<FragmentRedeemGiftInformationBinding>inflateInternal(inflater, R.layout.fragment_redeem_gift_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRedeemGiftInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no container layout params yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRedeemGiftInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The explicit null root and false keep the inflated tree detached.
    return ViewDataBinding.<FragmentRedeemGiftInformationBinding>inflateInternal(inflater, R.layout.fragment_redeem_gift_information, null, false, component);
  }

  @NonNull
  public static FragmentRedeemGiftInformationBinding bind(@NonNull View view) {
    // For a view tree already inflated from R.layout.fragment_redeem_gift_information without this
    // class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRedeemGiftInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because this layout id selects the matching binding class for the view.
    return (FragmentRedeemGiftInformationBinding)bind(component, view, R.layout.fragment_redeem_gift_information);
  }
}
