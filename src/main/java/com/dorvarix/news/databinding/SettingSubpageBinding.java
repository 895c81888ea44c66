/*
 * Connects the setting_subpage layout to typed Java fields so callers can reach its views without
 * calling findViewById themselves. Either inflate overload builds the view tree from
 * R.layout.setting_subpage and passes its root to bind. bind looks up each child by resource id,
 * checks that each one exists, and hands them all to the private constructor, which stores them in
 * public final fields. If any required view is absent, no binding is created and bind throws with
 * that view's resource name. The root itself is kept twice: it is returned by getRoot and also
 * exposed as settingLayout.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;
import com.kyleduo.switchbutton.SwitchButton;
import com.warkiz.widget.IndicatorSeekBar;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Instances only hold references; they add no state or behaviour. Because the constructor is
 * private and bind null-checks every child before calling it, every public field of an instance is
 * non-null and refers to a view inside the tree returned by getRoot.
 */
public final class SettingSubpageBinding implements ViewBinding {
  /**
   * The root view of the inflated or bound tree, typed as LinearLayout because bind casts it to
   * that class. It is the same object as settingLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout block;

  @NonNull
  public final LinearLayout changeUpDownColor;

  @NonNull
  public final TextView clearAllDataIcon;

  @NonNull
  public final LinearLayout clearAllDownload;

  /**
   * Typed as the FancyButton widget from an external library, not a platform Button. The layout
   * element with id confirm must be that class, or bind fails when it assigns the lookup result.
   */
  @NonNull
  public final FancyButton confirm;

  @NonNull
  public final TextView data;

  @NonNull
  public final TextView downloadLimitIcon;

  @NonNull
  public final TextView downloadLimitIconA;

  @NonNull
  public final TextView fileSize;

  /**
   * The LinearLayout with id greenUp. It is a different view from greenUp1, which is the TextView
   * with id green_up, so check which of the two a change is meant for.
   */
  @NonNull
  public final LinearLayout greenUp;

  /**
   * The TextView with id green_up. Its Java name has a trailing 1 so that it differs from the
   * greenUp field, which holds another view.
   */
  @NonNull
  public final TextView greenUp1;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView headerBack;

  @NonNull
  public final TextView headerLogoButton;

  @NonNull
  public final TextView homepage;

  @NonNull
  public final LinearLayout homepageChange;

  @NonNull
  public final LinearLayout homepageOne;

  @NonNull
  public final TextView homepageOneIcon;

  @NonNull
  public final LinearLayout homepageTwo;

  @NonNull
  public final TextView homepageTwoIcon;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView17;

  /**
   * Typed as the external SwitchButton widget. The same class is used for push, simpleMode1,
   * skinChangeBtn and todayNotShow1.
   */
  @NonNull
  public final SwitchButton indexBar;

  @NonNull
  public final TextView indexBarIcon;

  @NonNull
  public final LinearLayout indexBarShow;

  @NonNull
  public final LinearLayout limitDownload;

  /**
   * Declared as plain View rather than a subclass, so the element with id lineView may be any
   * widget class. The same holds for lineView2.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final View lineView2;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout nightModeLayout;

  @NonNull
  public final LinearLayout notification;

  @NonNull
  public final TextView notificationIconA;

  @NonNull
  public final TextView portfolio;

  @NonNull
  public final SwitchButton push;

  /**
   * The LinearLayout with id redUp. It is separate from redUp1, which is the TextView with id
   * red_up.
   */
  @NonNull
  public final LinearLayout redUp;

  @NonNull
  public final TextView redUp1;

  /**
   * Not a separate child: bind sets this to the root view itself, so it is the same instance that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout settingLayout;

  /**
   * The LinearLayout with id simpleMode. The switch with id simple_mode is held in simpleMode1.
   */
  @NonNull
  public final LinearLayout simpleMode;

  @NonNull
  public final SwitchButton simpleMode1;

  @NonNull
  public final LinearLayout skinChange;

  @NonNull
  public final SwitchButton skinChangeBtn;

  @NonNull
  public final TextView skinChangetext;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t12;

  @NonNull
  public final TextView t2;

  @NonNull
  public final LinearLayout textSize;

  @NonNull
  public final TextView textSizeIcon;

  /**
   * A full WebView placed in the settings layout. It is only found here; nothing in this class
   * loads content into it.
   */
  @NonNull
  public final WebView textSizePreview;

  /**
   * Typed as the external IndicatorSeekBar widget, not the platform SeekBar.
   */
  @NonNull
  public final IndicatorSeekBar textSizeSeek;

  @NonNull
  public final TextView textView0;

  @NonNull
  public final TextView textView00;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView112227;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView132;

  @NonNull
  public final TextView textView133;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView221232;

  /**
   * The LinearLayout with id todayNotShow. The switch with id today_not_show is held in
   * todayNotShow1, and the TextView with id todayNotShowIcon is held in todayNotShowIcon.
   */
  @NonNull
  public final LinearLayout todayNotShow;

  @NonNull
  public final SwitchButton todayNotShow1;

  @NonNull
  public final TextView todayNotShowIcon;

  /**
   * The androidx.appcompat Toolbar, not android.widget.Toolbar. The layout element must be the
   * appcompat class, or the assignment in bind fails.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView upDownColorIcon;

  @NonNull
  public final TextView upDownColorIconA;

  @NonNull
  public final LinearLayout wifi;

  @NonNull
  public final LinearLayout wifi3g;

  @NonNull
  public final TextView wifiOnly;

  /**
   * Private so that bind is the only path that builds an instance. Every argument has already been
   * checked for null there. The first and the settingLayout arguments both receive the same root
   * object.
   */
  private SettingSubpageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout block,
      @NonNull LinearLayout changeUpDownColor, @NonNull TextView clearAllDataIcon,
      @NonNull LinearLayout clearAllDownload, @NonNull FancyButton confirm, @NonNull TextView data,
      @NonNull TextView downloadLimitIcon, @NonNull TextView downloadLimitIconA,
      @NonNull TextView fileSize, @NonNull LinearLayout greenUp, @NonNull TextView greenUp1,
      @NonNull LinearLayout header, @NonNull ImageView headerBack,
      @NonNull TextView headerLogoButton, @NonNull TextView homepage,
      @NonNull LinearLayout homepageChange, @NonNull LinearLayout homepageOne,
      @NonNull TextView homepageOneIcon, @NonNull LinearLayout homepageTwo,
      @NonNull TextView homepageTwoIcon, @NonNull ImageView imageView14,
      @NonNull ImageView imageView15, @NonNull ImageView imageView16,
      @NonNull ImageView imageView17, @NonNull SwitchButton indexBar,
      @NonNull TextView indexBarIcon, @NonNull LinearLayout indexBarShow,
      @NonNull LinearLayout limitDownload, @NonNull View lineView, @NonNull View lineView2,
      @NonNull LinearLayout linearLayout6, @NonNull LinearLayout linearLayout7,
      @NonNull LinearLayout nightModeLayout, @NonNull LinearLayout notification,
      @NonNull TextView notificationIconA, @NonNull TextView portfolio, @NonNull SwitchButton push,
      @NonNull LinearLayout redUp, @NonNull TextView redUp1, @NonNull LinearLayout settingLayout,
      @NonNull LinearLayout simpleMode, @NonNull SwitchButton simpleMode1,
      @NonNull LinearLayout skinChange, @NonNull SwitchButton skinChangeBtn,
      @NonNull TextView skinChangetext, @NonNull TextView t1, @NonNull TextView t12,
      @NonNull TextView t2, @NonNull LinearLayout textSize, @NonNull TextView textSizeIcon,
      @NonNull WebView textSizePreview, @NonNull IndicatorSeekBar textSizeSeek,
      @NonNull TextView textView0, @NonNull TextView textView00, @NonNull TextView textView10,
      @NonNull TextView textView11, @NonNull TextView textView112227, @NonNull TextView textView12,
      @NonNull TextView textView13, @NonNull TextView textView132, @NonNull TextView textView133,
      @NonNull TextView textView14, @NonNull TextView textView15, @NonNull TextView textView16,
      @NonNull TextView textView17, @NonNull TextView textView18, @NonNull TextView textView19,
      @NonNull TextView textView221232, @NonNull LinearLayout todayNotShow,
      @NonNull SwitchButton todayNotShow1, @NonNull TextView todayNotShowIcon,
      @NonNull Toolbar toolbar, @NonNull TextView upDownColorIcon,
      @NonNull TextView upDownColorIconA, @NonNull LinearLayout wifi,
      @NonNull LinearLayout wifi3g, @NonNull TextView wifiOnly) {
    // Field assignments only copy references. Their order does not matter, and no view is changed
    // here.
    this.rootView = rootView;
    this.block = block;
    this.changeUpDownColor = changeUpDownColor;
    this.clearAllDataIcon = clearAllDataIcon;
    this.clearAllDownload = clearAllDownload;
    this.confirm = confirm;
    this.data = data;
    this.downloadLimitIcon = downloadLimitIcon;
    this.downloadLimitIconA = downloadLimitIconA;
    this.fileSize = fileSize;
    this.greenUp = greenUp;
    this.greenUp1 = greenUp1;
    this.header = header;
    this.headerBack = headerBack;
    this.headerLogoButton = headerLogoButton;
    this.homepage = homepage;
    this.homepageChange = homepageChange;
    this.homepageOne = homepageOne;
    this.homepageOneIcon = homepageOneIcon;
    this.homepageTwo = homepageTwo;
    this.homepageTwoIcon = homepageTwoIcon;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.indexBar = indexBar;
    this.indexBarIcon = indexBarIcon;
    this.indexBarShow = indexBarShow;
    this.limitDownload = limitDownload;
    this.lineView = lineView;
    this.lineView2 = lineView2;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.nightModeLayout = nightModeLayout;
    this.notification = notification;
    this.notificationIconA = notificationIconA;
    this.portfolio = portfolio;
    this.push = push;
    this.redUp = redUp;
    this.redUp1 = redUp1;
    // This is the same reference as rootView, set two assignments earlier in the call.
    this.settingLayout = settingLayout;
    this.simpleMode = simpleMode;
    this.simpleMode1 = simpleMode1;
    this.skinChange = skinChange;
    this.skinChangeBtn = skinChangeBtn;
    this.skinChangetext = skinChangetext;
    this.t1 = t1;
    this.t12 = t12;
    this.t2 = t2;
    this.textSize = textSize;
    this.textSizeIcon = textSizeIcon;
    this.textSizePreview = textSizePreview;
    this.textSizeSeek = textSizeSeek;
    this.textView0 = textView0;
    this.textView00 = textView00;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView112227 = textView112227;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView132 = textView132;
    this.textView133 = textView133;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView221232 = textView221232;
    this.todayNotShow = todayNotShow;
    this.todayNotShow1 = todayNotShow1;
    this.todayNotShowIcon = todayNotShowIcon;
    this.toolbar = toolbar;
    this.upDownColorIcon = upDownColorIcon;
    this.upDownColorIconA = upDownColorIconA;
    this.wifi = wifi;
    this.wifi3g = wifi3g;
    this.wifiOnly = wifiOnly;
  }

  /**
   * Satisfies ViewBinding by returning the stored root. Callers typically pass it to
   * setContentView or return it as a fragment's view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Always the same object for the life of this binding, with the narrower LinearLayout return
    // type.
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. Because there is no parent, LayoutInflater
   * creates no LayoutParams for the root, so the root's layout_ attributes from the XML are not
   * applied until the view is added somewhere.
   */
  @NonNull
  public static SettingSubpageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument overload with a null parent, so the attach branch there is
    // never taken from this path.
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies LayoutParams for the inflated root even when attachToParent is false. When
   * attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static SettingSubpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. With attach set to true, LayoutInflater would
    // return the parent instead of the layout's own root, and bind would then search the wrong
    // tree.
    View root = inflater.inflate(R.layout.setting_subpage, parent, false);
    // Attaching is done by hand after inflation, so the root is added as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw here, but that happens only after the root has already been added to
    // parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Works on any already-built tree whose root is a LinearLayout holding the required descendants.
   * Views of the same tree can be bound more than once; each call creates a new binding that
   * refers to the same views.
   */
  @NonNull
  public static SettingSubpageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the labelled block.
    int id;
    // A normal fall-through reaches the return inside the block. Every break skips that return and
    // continues at the resource-name lookup after the block.
    missingId: {
      // id is assigned before each lookup. As a result, after a break it still holds the id of the
      // lookup that returned null, which the error message after the block needs.
      id = R.id.block;
      // ViewBindings.findChildViewById searches rootView's descendants, not rootView itself, and
      // returns null when nothing matches. The generic result is cast to the declared type, so a
      // view of a different class throws ClassCastException instead of taking the missing-view
      // path.
      LinearLayout block = ViewBindings.findChildViewById(rootView, id);
      if (block == null) {
        // Leaving the block here means none of the later lookups are tried, so only the first
        // missing id is reported.
        break missingId;
      }

      id = R.id.change_up_down_color;
      LinearLayout changeUpDownColor = ViewBindings.findChildViewById(rootView, id);
      if (changeUpDownColor == null) {
        break missingId;
      }

      id = R.id.clearAllDataIcon;
      TextView clearAllDataIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearAllDataIcon == null) {
        break missingId;
      }

      id = R.id.clearAllDownload;
      LinearLayout clearAllDownload = ViewBindings.findChildViewById(rootView, id);
      if (clearAllDownload == null) {
        break missingId;
      }

      id = R.id.confirm;
      // The declared type is the external FancyButton. A plain Button with this id would be found,
      // but the assignment would then fail with ClassCastException.
      FancyButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.data;
      TextView data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.downloadLimitIcon;
      TextView downloadLimitIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadLimitIcon == null) {
        break missingId;
      }

      id = R.id.downloadLimitIcon_a;
      TextView downloadLimitIconA = ViewBindings.findChildViewById(rootView, id);
      if (downloadLimitIconA == null) {
        break missingId;
      }

      id = R.id.fileSize;
      TextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.greenUp;
      LinearLayout greenUp = ViewBindings.findChildViewById(rootView, id);
      if (greenUp == null) {
        break missingId;
      }

      // green_up and greenUp are separate resource ids. This lookup fills greenUp1, while the
      // lookup just before it filled greenUp.
      id = R.id.green_up;
      TextView greenUp1 = ViewBindings.findChildViewById(rootView, id);
      if (greenUp1 == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_back;
      ImageView headerBack = ViewBindings.findChildViewById(rootView, id);
      if (headerBack == null) {
        break missingId;
      }

      id = R.id.header_logo_button;
      TextView headerLogoButton = ViewBindings.findChildViewById(rootView, id);
      if (headerLogoButton == null) {
        break missingId;
      }

      id = R.id.homepage;
      TextView homepage = ViewBindings.findChildViewById(rootView, id);
      if (homepage == null) {
        break missingId;
      }

      id = R.id.homepage_change;
      LinearLayout homepageChange = ViewBindings.findChildViewById(rootView, id);
      if (homepageChange == null) {
        break missingId;
      }

      id = R.id.homepage_one;
      LinearLayout homepageOne = ViewBindings.findChildViewById(rootView, id);
      if (homepageOne == null) {
        break missingId;
      }

      id = R.id.homepageOneIcon;
      TextView homepageOneIcon = ViewBindings.findChildViewById(rootView, id);
      if (homepageOneIcon == null) {
        break missingId;
      }

      id = R.id.homepage_two;
      LinearLayout homepageTwo = ViewBindings.findChildViewById(rootView, id);
      if (homepageTwo == null) {
        break missingId;
      }

      id = R.id.homepageTwoIcon;
      TextView homepageTwoIcon = ViewBindings.findChildViewById(rootView, id);
      if (homepageTwoIcon == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.index_bar;
      SwitchButton indexBar = ViewBindings.findChildViewById(rootView, id);
      if (indexBar == null) {
        break missingId;
      }

      id = R.id.indexBarIcon;
      TextView indexBarIcon = ViewBindings.findChildViewById(rootView, id);
      if (indexBarIcon == null) {
        break missingId;
      }

      id = R.id.indexBarShow;
      LinearLayout indexBarShow = ViewBindings.findChildViewById(rootView, id);
      if (indexBarShow == null) {
        break missingId;
      }

      id = R.id.limitDownload;
      LinearLayout limitDownload = ViewBindings.findChildViewById(rootView, id);
      if (limitDownload == null) {
        break missingId;
      }

      id = R.id.lineView;
      // Declared as View, so any widget class with this id is accepted, and no class mismatch is
      // possible for this field.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.lineView2;
      View lineView2 = ViewBindings.findChildViewById(rootView, id);
      if (lineView2 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.night_mode_layout;
      LinearLayout nightModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (nightModeLayout == null) {
        break missingId;
      }

      id = R.id.notification;
      LinearLayout notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.notificationIcon_a;
      TextView notificationIconA = ViewBindings.findChildViewById(rootView, id);
      if (notificationIconA == null) {
        break missingId;
      }

      id = R.id.portfolio;
      TextView portfolio = ViewBindings.findChildViewById(rootView, id);
      if (portfolio == null) {
        break missingId;
      }

      id = R.id.push;
      SwitchButton push = ViewBindings.findChildViewById(rootView, id);
      if (push == null) {
        break missingId;
      }

      id = R.id.redUp;
      LinearLayout redUp = ViewBindings.findChildViewById(rootView, id);
      if (redUp == null) {
        break missingId;
      }

      // As with green_up, this id differs from redUp: its TextView goes into redUp1.
      id = R.id.red_up;
      TextView redUp1 = ViewBindings.findChildViewById(rootView, id);
      if (redUp1 == null) {
        break missingId;
      }

      // The root is cast instead of looked up, because findChildViewById never matches the root.
      // This cast runs only after every earlier lookup has succeeded, and a non-LinearLayout root
      // fails here with ClassCastException.
      LinearLayout settingLayout = (LinearLayout) rootView;

      id = R.id.simpleMode;
      LinearLayout simpleMode = ViewBindings.findChildViewById(rootView, id);
      if (simpleMode == null) {
        break missingId;
      }

      // This SwitchButton goes into simpleMode1. The LinearLayout with id simpleMode was found in
      // the step just before.
      id = R.id.simple_mode;
      SwitchButton simpleMode1 = ViewBindings.findChildViewById(rootView, id);
      if (simpleMode1 == null) {
        break missingId;
      }

      id = R.id.skin_change;
      LinearLayout skinChange = ViewBindings.findChildViewById(rootView, id);
      if (skinChange == null) {
        break missingId;
      }

      id = R.id.skin_change_btn;
      SwitchButton skinChangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (skinChangeBtn == null) {
        break missingId;
      }

      id = R.id.skinChangetext;
      TextView skinChangetext = ViewBindings.findChildViewById(rootView, id);
      if (skinChangetext == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t12;
      TextView t12 = ViewBindings.findChildViewById(rootView, id);
      if (t12 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.textSize;
      LinearLayout textSize = ViewBindings.findChildViewById(rootView, id);
      if (textSize == null) {
        break missingId;
      }

      id = R.id.textSizeIcon;
      TextView textSizeIcon = ViewBindings.findChildViewById(rootView, id);
      if (textSizeIcon == null) {
        break missingId;
      }

      id = R.id.textSizePreview;
      // The WebView is found like any other view. Binding it does not configure its settings or
      // load a page.
      WebView textSizePreview = ViewBindings.findChildViewById(rootView, id);
      if (textSizePreview == null) {
        break missingId;
      }

      id = R.id.textSizeSeek;
      // The found view must be an IndicatorSeekBar or a subclass of it.
      IndicatorSeekBar textSizeSeek = ViewBindings.findChildViewById(rootView, id);
      if (textSizeSeek == null) {
        break missingId;
      }

      id = R.id.textView0;
      TextView textView0 = ViewBindings.findChildViewById(rootView, id);
      if (textView0 == null) {
        break missingId;
      }

      id = R.id.textView00;
      TextView textView00 = ViewBindings.findChildViewById(rootView, id);
      if (textView00 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView112227;
      TextView textView112227 = ViewBindings.findChildViewById(rootView, id);
      if (textView112227 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView132;
      TextView textView132 = ViewBindings.findChildViewById(rootView, id);
      if (textView132 == null) {
        break missingId;
      }

      id = R.id.textView133;
      TextView textView133 = ViewBindings.findChildViewById(rootView, id);
      if (textView133 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView221232;
      TextView textView221232 = ViewBindings.findChildViewById(rootView, id);
      if (textView221232 == null) {
        break missingId;
      }

      id = R.id.todayNotShow;
      LinearLayout todayNotShow = ViewBindings.findChildViewById(rootView, id);
      if (todayNotShow == null) {
        break missingId;
      }

      // This id fills todayNotShow1. The LinearLayout with id todayNotShow was found in the step
      // just before.
      id = R.id.today_not_show;
      SwitchButton todayNotShow1 = ViewBindings.findChildViewById(rootView, id);
      if (todayNotShow1 == null) {
        break missingId;
      }

      id = R.id.todayNotShowIcon;
      TextView todayNotShowIcon = ViewBindings.findChildViewById(rootView, id);
      if (todayNotShowIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The imported Toolbar is the appcompat class, so a platform Toolbar with this id would fail
      // the cast here.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.upDownColorIcon;
      TextView upDownColorIcon = ViewBindings.findChildViewById(rootView, id);
      if (upDownColorIcon == null) {
        break missingId;
      }

      id = R.id.upDownColorIcon_a;
      TextView upDownColorIconA = ViewBindings.findChildViewById(rootView, id);
      if (upDownColorIconA == null) {
        break missingId;
      }

      id = R.id.wifi;
      LinearLayout wifi = ViewBindings.findChildViewById(rootView, id);
      if (wifi == null) {
        break missingId;
      }

      id = R.id.wifi3g;
      LinearLayout wifi3g = ViewBindings.findChildViewById(rootView, id);
      if (wifi3g == null) {
        break missingId;
      }

      id = R.id.wifiOnly;
      TextView wifiOnly = ViewBindings.findChildViewById(rootView, id);
      if (wifiOnly == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is passed both as the root and,
      // through settingLayout, as a field; the arguments follow the constructor's parameter order
      // exactly.
      return new SettingSubpageBinding((LinearLayout) rootView, block, changeUpDownColor,
          clearAllDataIcon, clearAllDownload, confirm, data, downloadLimitIcon, downloadLimitIconA,
          fileSize, greenUp, greenUp1, header, headerBack, headerLogoButton, homepage,
          homepageChange, homepageOne, homepageOneIcon, homepageTwo, homepageTwoIcon, imageView14,
          imageView15, imageView16, imageView17, indexBar, indexBarIcon, indexBarShow, limitDownload,
          lineView, lineView2, linearLayout6, linearLayout7, nightModeLayout, notification,
          notificationIconA, portfolio, push, redUp, redUp1, settingLayout, simpleMode, simpleMode1,
          skinChange, skinChangeBtn, skinChangetext, t1, t12, t2, textSize, textSizeIcon,
          textSizePreview, textSizeSeek, textView0, textView00, textView10, textView11,
          textView112227, textView12, textView13, textView132, textView133, textView14, textView15,
          textView16, textView17, textView18, textView19, textView221232, todayNotShow,
          todayNotShow1, todayNotShowIcon, toolbar, upDownColorIcon, upDownColorIconA, wifi, wifi3g,
          wifiOnly);
    }
    // Only reached after a break, so id is the first id that could not be found. For example, if
    // the block, change_up_down_color and clearAllDataIcon lookups succeed but clearAllDownload
    // returns null, id is R.id.clearAllDownload, and getResourceName turns it into a name of the
    // form package:id/clearAllDownload.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, because callers expect a
    // non-null binding. The message ends with the resolved resource name, which shows which
    // element of setting_subpage is missing or has a different id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
