/*
 * Gives typed public access to the views of the settings layout R.layout.activity_setting and to
 * the binding of the header layout included in it. The static inflate and bind methods either
 * inflate that layout or attach to a view that already holds it. Each one passes
 * R.layout.activity_setting and a binding component to ViewDataBinding, which returns an instance
 * of a concrete subclass such as ActivitySettingBindingImpl. That subclass resolves the views and
 * passes them to this class's constructor, which stores them in final fields that callers read
 * directly. The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Abstract, so an instance always comes from a subclass. This class holds the view references. The
 * subclass handles dirty flags, change callbacks and running bindings, and callers reach it
 * through the static inflate and bind methods.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountInfo;

  @NonNull
  public final LinearLayout accountItem;

  @NonNull
  public final SwitchButton autoPlayBar;

  @NonNull
  public final RadioButton bigMarket;

  @NonNull
  public final RadioGroup changeUpDownColorGroup;

  @NonNull
  public final TextView clearAllDataAction;

  @NonNull
  public final TextView conditionsRight;

  @NonNull
  public final LinearLayout contactUs2;

  @NonNull
  public final TextView contactUsRight2;

  @NonNull
  public final SwitchButton darkMode;

  @NonNull
  public final LinearLayout followUs;

  @NonNull
  public final TextView followUsRight;

  @NonNull
  public final LinearLayout green;

  @NonNull
  public final RadioButton greenButton;

  /**
   * The container that hosts the included header layout. The views inside that include are reached
   * through settingHeaderLayout, not through this field.
   */
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final SwitchButton indexBar;

  @NonNull
  public final RadioGroup limitDownload;

  @NonNull
  public final LinearLayout llDeleteAccount;

  @NonNull
  public final LinearLayout llDisclaimer;

  @NonNull
  public final LinearLayout llL1FrontPageSetting;

  @NonNull
  public final LinearLayout llProvideBreaking;

  @NonNull
  public final Button logoutItem;

  @NonNull
  public final RadioButton news;

  @NonNull
  public final LinearLayout notiSetting;

  @NonNull
  public final RadioButton portfolio;

  @NonNull
  public final RadioButton portfolioStock;

  @NonNull
  public final LinearLayout privacy;

  @NonNull
  public final TextView privacyRight;

  @NonNull
  public final LinearLayout problemReport;

  @NonNull
  public final TextView problemReportRight;

  @NonNull
  public final TextView profileHeader;

  @NonNull
  public final LinearLayout red;

  @NonNull
  public final RadioButton redButton;

  @NonNull
  public final TextView resetPassword;

  @NonNull
  public final LinearLayout resetPasswordItem;

  @NonNull
  public final RadioGroup rgL1FrontPageSetting;

  @NonNull
  public final RelativeLayout rlMyBookmark;

  @NonNull
  public final SwitchButton sbtnSimpleMode;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView settingGeneral;

  @NonNull
  public final TextView settingHeader;

  @NonNull
  public final TextView settingHeader2;

  @NonNull
  public final TextView settingHeader3;

  @NonNull
  public final TextView settingHeader4;

  /**
   * Binding of the layout included inside header, not a view itself. The subclass registers it as
   * a contained binding and forwards invalidation, pending-binding checks, the lifecycle owner and
   * executeBindings to it.
   */
  @NonNull
  public final HeaderBinding settingHeaderLayout;

  /**
   * Root view of the layout. The subclass takes it from slot 0 of the mapped array and stores the
   * binding as its tag.
   */
  @NonNull
  public final FrameLayout settingPage;

  @NonNull
  public final LinearLayout simpleMode;

  @NonNull
  public final RadioButton specificStock;

  @NonNull
  public final TextView subConditionsRight;

  @NonNull
  public final LinearLayout subTermsAndConditions;

  @NonNull
  public final LinearLayout subscriptionItem;

  @NonNull
  public final TextView subscriptionReword;

  @NonNull
  public final LinearLayout termsOfUse;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView888;

  @NonNull
  public final TextView textView889;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final RadioGroup transactionSetting;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvDisclaimerRight;

  @NonNull
  public final TextView tvL1settingHeader;

  @NonNull
  public final TextView tvNewsHotline;

  @NonNull
  public final LinearLayout userGuide;

  @NonNull
  public final TextView userGuideRight;

  @NonNull
  public final LinearLayout version;

  @NonNull
  public final TextView versionNo;

  @NonNull
  public final RadioGroup videoAutoPlay;

  @NonNull
  public final RadioButton videoAutoPlayWifi;

  @NonNull
  public final RadioButton videoAutoPlayWifi3g;

  @NonNull
  public final RadioButton wifi;

  @NonNull
  public final RadioButton wifi3g;

  /**
   * Reached from subclasses, which must pass the resolved views in exactly this parameter order.
   * Many parameters share a type, so swapped arguments still compile but wire the wrong view to a
   * field. _localFieldCount is the number of observed local fields; ActivitySettingBindingImpl
   * passes 1, for the header binding.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountInfo, LinearLayout accountItem, SwitchButton autoPlayBar,
      RadioButton bigMarket, RadioGroup changeUpDownColorGroup, TextView clearAllDataAction,
      TextView conditionsRight, LinearLayout contactUs2, TextView contactUsRight2,
      SwitchButton darkMode, LinearLayout followUs, TextView followUsRight, LinearLayout green,
      RadioButton greenButton, LinearLayout header, SwitchButton indexBar, RadioGroup limitDownload,
      LinearLayout llDeleteAccount, LinearLayout llDisclaimer, LinearLayout llL1FrontPageSetting,
      LinearLayout llProvideBreaking, Button logoutItem, RadioButton news, LinearLayout notiSetting,
      RadioButton portfolio, RadioButton portfolioStock, LinearLayout privacy,
      TextView privacyRight, LinearLayout problemReport, TextView problemReportRight,
      TextView profileHeader, LinearLayout red, RadioButton redButton, TextView resetPassword,
      LinearLayout resetPasswordItem, RadioGroup rgL1FrontPageSetting, RelativeLayout rlMyBookmark,
      SwitchButton sbtnSimpleMode, ScrollView scrollView2, TextView settingGeneral,
      TextView settingHeader, TextView settingHeader2, TextView settingHeader3,
      TextView settingHeader4, HeaderBinding settingHeaderLayout, FrameLayout settingPage,
      LinearLayout simpleMode, RadioButton specificStock, TextView subConditionsRight,
      LinearLayout subTermsAndConditions, LinearLayout subscriptionItem,
      TextView subscriptionReword, LinearLayout termsOfUse, TextView textView13,
      TextView textView14, TextView textView15, TextView textView19, TextView textView30,
      TextView textView7, TextView textView8, TextView textView888, TextView textView889,
      TextView textView9, RadioGroup transactionSetting, TextView tvDisclaimer,
      TextView tvDisclaimerRight, TextView tvL1settingHeader, TextView tvNewsHotline,
      LinearLayout userGuide, TextView userGuideRight, LinearLayout version, TextView versionNo,
      RadioGroup videoAutoPlay, RadioButton videoAutoPlayWifi, RadioButton videoAutoPlayWifi3g,
      RadioButton wifi, RadioButton wifi3g) {
    // Runs first, so the base class records the root and reserves one observer slot per local
    // field before any field below is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountInfo = accountInfo;
    this.accountItem = accountItem;
    this.autoPlayBar = autoPlayBar;
    this.bigMarket = bigMarket;
    this.changeUpDownColorGroup = changeUpDownColorGroup;
    this.clearAllDataAction = clearAllDataAction;
    this.conditionsRight = conditionsRight;
    this.contactUs2 = contactUs2;
    this.contactUsRight2 = contactUsRight2;
    this.darkMode = darkMode;
    this.followUs = followUs;
    this.followUsRight = followUsRight;
    this.green = green;
    this.greenButton = greenButton;
    this.header = header;
    this.indexBar = indexBar;
    this.limitDownload = limitDownload;
    this.llDeleteAccount = llDeleteAccount;
    this.llDisclaimer = llDisclaimer;
    this.llL1FrontPageSetting = llL1FrontPageSetting;
    this.llProvideBreaking = llProvideBreaking;
    this.logoutItem = logoutItem;
    this.news = news;
    this.notiSetting = notiSetting;
    this.portfolio = portfolio;
    this.portfolioStock = portfolioStock;
    this.privacy = privacy;
    this.privacyRight = privacyRight;
    this.problemReport = problemReport;
    this.problemReportRight = problemReportRight;
    this.profileHeader = profileHeader;
    this.red = red;
    this.redButton = redButton;
    this.resetPassword = resetPassword;
    this.resetPasswordItem = resetPasswordItem;
    this.rgL1FrontPageSetting = rgL1FrontPageSetting;
    this.rlMyBookmark = rlMyBookmark;
    this.sbtnSimpleMode = sbtnSimpleMode;
    this.scrollView2 = scrollView2;
    this.settingGeneral = settingGeneral;
    this.settingHeader = settingHeader;
    this.settingHeader2 = settingHeader2;
    this.settingHeader3 = settingHeader3;
    this.settingHeader4 = settingHeader4;
    this.settingHeaderLayout = settingHeaderLayout;
    this.settingPage = settingPage;
    this.simpleMode = simpleMode;
    this.specificStock = specificStock;
    this.subConditionsRight = subConditionsRight;
    this.subTermsAndConditions = subTermsAndConditions;
    this.subscriptionItem = subscriptionItem;
    this.subscriptionReword = subscriptionReword;
    this.termsOfUse = termsOfUse;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView19 = textView19;
    this.textView30 = textView30;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView888 = textView888;
    this.textView889 = textView889;
    this.textView9 = textView9;
    this.transactionSetting = transactionSetting;
    this.tvDisclaimer = tvDisclaimer;
    this.tvDisclaimerRight = tvDisclaimerRight;
    this.tvL1settingHeader = tvL1settingHeader;
    this.tvNewsHotline = tvNewsHotline;
    this.userGuide = userGuide;
    this.userGuideRight = userGuideRight;
    this.version = version;
    this.versionNo = versionNo;
    this.videoAutoPlay = videoAutoPlay;
    this.videoAutoPlayWifi = videoAutoPlayWifi;
    this.videoAutoPlayWifi3g = videoAutoPlayWifi3g;
    this.wifi = wifi;
    this.wifi3g = wifi3g;
  }

  /**
   * Inflates a new settings layout under root and attaches it only when attachToRoot is true. A
   * null root means no parent layout parameters are applied. Delegates to the four-argument
   * overload with the default component.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component. inflateInternal inflates the layout and
   * returns the binding for the new root, cast to this type.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySettingBinding)ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() into a view
   * hierarchy itself.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with a null root and attachToRoot false, but with an explicit
   * component.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySettingBinding)ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * Binds to a view that already holds this layout, for example one set by setContentView, using
   * the default component.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so that the binding created for view is the one for
   * R.layout.activity_setting.
   */
  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
