/*
 * Binds the views of the fragment_stock_setting layout to typed fields and holds a
 * StockSettingViewModel for the layout's expressions. The static inflate and bind factories
 * resolve the layout id and hand the work to ViewDataBinding. That call builds a concrete
 * subclass, which looks up each view and passes it to the constructor here. The constructor stores
 * every view in a final field, so the references are fixed for the life of the binding. The view
 * model is written through the abstract setViewModel and read back through getViewModel. Callers
 * should set it after inflating or binding.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorvarix.android.text.iet.ui.portfolio.setting.StockSettingViewModel;
import com.dorvarix.news.R;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Abstract, so no instance is made directly: a concrete subclass, reached through inflate or bind,
 * supplies the view lookup and the body of setViewModel.
 */
public abstract class FragmentStockSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addTransaction;

  @NonNull
  public final TextView addTransactionIcon;

  @NonNull
  public final LinearLayout addTransactionLayout;

  @NonNull
  public final LinearLayout alertSettingLayout;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Many fields come in groups that share a prefix: a SwitchButton (from the com.kyleduo
   * switchbutton library), a LinearLayout ending in Layout, and a TextView ending in Name. Keep
   * all members of a group in step when renaming or removing one.
   */
  @NonNull
  public final SwitchButton changeAlert;

  @NonNull
  public final LinearLayout changeAlertLayout;

  @NonNull
  public final TextView changeAlertName;

  @NonNull
  public final LinearLayout changeSettingLayout;

  @NonNull
  public final LinearLayout changeStock;

  @NonNull
  public final TextView clearTransaction;

  @NonNull
  public final SwitchButton continuousFall;

  @NonNull
  public final LinearLayout continuousFallLayout;

  @NonNull
  public final TextView continuousFallName;

  @NonNull
  public final SwitchButton continuousRise;

  @NonNull
  public final LinearLayout continuousRiseLayout;

  @NonNull
  public final TextView continuousRiseName;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView dateName;

  @NonNull
  public final SwitchButton downRate52;

  @NonNull
  public final LinearLayout downRate52Layout;

  @NonNull
  public final TextView downRate52Name;

  /**
   * Typed as ImageView, unlike the neighbouring TextView and LinearLayout fields, so only
   * ImageView methods apply without a cast.
   */
  @NonNull
  public final ImageView guildeStock;

  @NonNull
  public final LinearLayout llNotify;

  @NonNull
  public final LinearLayout llTrading;

  @NonNull
  public final TextView myAlert;

  @NonNull
  public final SwitchButton oneMonthHigh;

  @NonNull
  public final LinearLayout oneMonthHighLayout;

  @NonNull
  public final TextView oneMonthHighName;

  @NonNull
  public final SwitchButton oneMonthLow;

  @NonNull
  public final LinearLayout oneMonthLowLayout;

  @NonNull
  public final TextView oneMonthLowName;

  /**
   * The percentHigh, percentLow, priceHigh, priceLow, stockPriceHigh, stockPriceLow and
   * transactionOver groups add an EditText ending in Value, and some add a TextView ending in
   * Icon. Nothing in this class reads or checks what is typed into those EditTexts.
   */
  @NonNull
  public final SwitchButton percentHigh;

  @NonNull
  public final TextView percentHighIcon;

  @NonNull
  public final LinearLayout percentHighLayout;

  @NonNull
  public final TextView percentHighName;

  @NonNull
  public final EditText percentHighValue;

  @NonNull
  public final SwitchButton percentLow;

  @NonNull
  public final TextView percentLowIcon;

  @NonNull
  public final LinearLayout percentLowLayout;

  @NonNull
  public final TextView percentLowName;

  @NonNull
  public final EditText percentLowValue;

  /**
   * The only RelativeLayout among the fields; code that walks its children must use RelativeLayout
   * rules for their layout params.
   */
  @NonNull
  public final RelativeLayout portfolioListDialog;

  @NonNull
  public final TextView presentValue;

  @NonNull
  public final TextView price;

  @NonNull
  public final SwitchButton priceAlert;

  @NonNull
  public final LinearLayout priceAlertLayout;

  @NonNull
  public final TextView priceAlertName;

  @NonNull
  public final SwitchButton priceHigh;

  @NonNull
  public final LinearLayout priceHighLayout;

  @NonNull
  public final TextView priceHighName;

  @NonNull
  public final EditText priceHighValue;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final SwitchButton priceLow;

  @NonNull
  public final LinearLayout priceLowLayout;

  @NonNull
  public final TextView priceLowName;

  @NonNull
  public final EditText priceLowValue;

  @NonNull
  public final TextView priceName;

  @NonNull
  public final SwitchButton push3;

  @NonNull
  public final SwitchButton relativeNews;

  @NonNull
  public final LinearLayout relativeNewsLayout;

  @NonNull
  public final TextView relativeNewsName;

  /**
   * A ScrollView can hold only one direct child, so content added here must go inside that child
   * rather than beside it.
   */
  @NonNull
  public final ScrollView scrollSetting;

  @NonNull
  public final TextView settingInfo;

  @NonNull
  public final LinearLayout settingLayout;

  @NonNull
  public final TextView settingName;

  @NonNull
  public final TextView stockArrow;

  @NonNull
  public final TextView stockId;

  @NonNull
  public final LinearLayout stockIdLayout;

  @NonNull
  public final TextView stockName;

  @NonNull
  public final TextView stockNum;

  @NonNull
  public final LinearLayout stockNumLayout;

  @NonNull
  public final TextView stockNumName;

  @NonNull
  public final SwitchButton stockPriceHigh;

  @NonNull
  public final LinearLayout stockPriceHighLayout;

  @NonNull
  public final TextView stockPriceHighName;

  @NonNull
  public final EditText stockPriceHighValue;

  @NonNull
  public final SwitchButton stockPriceLow;

  @NonNull
  public final LinearLayout stockPriceLowLayout;

  @NonNull
  public final TextView stockPriceLowName;

  @NonNull
  public final EditText stockPriceLowValue;

  @NonNull
  public final TextView stockUpDown;

  @NonNull
  public final TextView stockUpDownPercent;

  /**
   * The field named toolbar holds a CollapsingToolbarLayout, not a Toolbar, so Toolbar methods are
   * not available on it.
   */
  @NonNull
  public final CollapsingToolbarLayout toolbar;

  /**
   * toolbarLeft, toolbarRight and tvTitle are AppCompatTextView, a TextView subclass, so they can
   * be passed wherever a TextView is expected.
   */
  @NonNull
  public final AppCompatTextView toolbarLeft;

  @NonNull
  public final AppCompatTextView toolbarRight;

  @NonNull
  public final SwitchButton transactionChange;

  @NonNull
  public final LinearLayout transactionChangeLayout;

  @NonNull
  public final TextView transactionChangeName;

  @NonNull
  public final SwitchButton transactionOver;

  @NonNull
  public final TextView transactionOverIcon;

  @NonNull
  public final LinearLayout transactionOverLayout;

  @NonNull
  public final TextView transactionOverName;

  @NonNull
  public final EditText transactionOverValue;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final SwitchButton upRate52;

  @NonNull
  public final LinearLayout upRate52Layout;

  @NonNull
  public final TextView upRate52Name;

  /**
   * vLine1 and the numbered view fields are typed only as View. Callers get just the base View
   * API, for example visibility and click listeners, unless they cast.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View view1;

  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  @NonNull
  public final View view13;

  @NonNull
  public final View view14;

  @NonNull
  public final View view15;

  @NonNull
  public final View view16;

  @NonNull
  public final View view17;

  @NonNull
  public final View view18;

  @NonNull
  public final View view19;

  @NonNull
  public final View view2;

  @NonNull
  public final View view22;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  @Bindable
  protected StockSettingViewModel mViewModel;

  /**
   * The parameters arrive in the same order as the fields, and each is copied into its like-named
   * field. A subclass must pass arguments in exactly this order, so adding or moving a view means
   * changing this list, the field list and the assignments together.
   */
  protected FragmentStockSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addTransaction, TextView addTransactionIcon, LinearLayout addTransactionLayout,
      LinearLayout alertSettingLayout, AppBarLayout appBar, SwitchButton changeAlert,
      LinearLayout changeAlertLayout, TextView changeAlertName, LinearLayout changeSettingLayout,
      LinearLayout changeStock, TextView clearTransaction, SwitchButton continuousFall,
      LinearLayout continuousFallLayout, TextView continuousFallName, SwitchButton continuousRise,
      LinearLayout continuousRiseLayout, TextView continuousRiseName, TextView date,
      LinearLayout dateLayout, TextView dateName, SwitchButton downRate52,
      LinearLayout downRate52Layout, TextView downRate52Name, ImageView guildeStock,
      LinearLayout llNotify, LinearLayout llTrading, TextView myAlert, SwitchButton oneMonthHigh,
      LinearLayout oneMonthHighLayout, TextView oneMonthHighName, SwitchButton oneMonthLow,
      LinearLayout oneMonthLowLayout, TextView oneMonthLowName, SwitchButton percentHigh,
      TextView percentHighIcon, LinearLayout percentHighLayout, TextView percentHighName,
      EditText percentHighValue, SwitchButton percentLow, TextView percentLowIcon,
      LinearLayout percentLowLayout, TextView percentLowName, EditText percentLowValue,
      RelativeLayout portfolioListDialog, TextView presentValue, TextView price,
      SwitchButton priceAlert, LinearLayout priceAlertLayout, TextView priceAlertName,
      SwitchButton priceHigh, LinearLayout priceHighLayout, TextView priceHighName,
      EditText priceHighValue, LinearLayout priceLayout, SwitchButton priceLow,
      LinearLayout priceLowLayout, TextView priceLowName, EditText priceLowValue,
      TextView priceName, SwitchButton push3, SwitchButton relativeNews,
      LinearLayout relativeNewsLayout, TextView relativeNewsName, ScrollView scrollSetting,
      TextView settingInfo, LinearLayout settingLayout, TextView settingName, TextView stockArrow,
      TextView stockId, LinearLayout stockIdLayout, TextView stockName, TextView stockNum,
      LinearLayout stockNumLayout, TextView stockNumName, SwitchButton stockPriceHigh,
      LinearLayout stockPriceHighLayout, TextView stockPriceHighName, EditText stockPriceHighValue,
      SwitchButton stockPriceLow, LinearLayout stockPriceLowLayout, TextView stockPriceLowName,
      EditText stockPriceLowValue, TextView stockUpDown, TextView stockUpDownPercent,
      CollapsingToolbarLayout toolbar, AppCompatTextView toolbarLeft, AppCompatTextView toolbarRight,
      SwitchButton transactionChange, LinearLayout transactionChangeLayout,
      TextView transactionChangeName, SwitchButton transactionOver, TextView transactionOverIcon,
      LinearLayout transactionOverLayout, TextView transactionOverName,
      EditText transactionOverValue, AppCompatTextView tvTitle, SwitchButton upRate52,
      LinearLayout upRate52Layout, TextView upRate52Name, View vLine1, View view1, View view10,
      View view11, View view12, View view13, View view14, View view15, View view16, View view17,
      View view18, View view19, View view2, View view22, View view3, View view4, View view5,
      View view6, View view7, View view8, View view9) {
    // Java requires the super call to come first. It hands the binding component, the root view
    // and the count of locally observed fields to ViewDataBinding before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain reference copies with no checks: whatever the subclass passes, including a null, is
    // what the field will hold.
    this.addTransaction = addTransaction;
    this.addTransactionIcon = addTransactionIcon;
    this.addTransactionLayout = addTransactionLayout;
    this.alertSettingLayout = alertSettingLayout;
    this.appBar = appBar;
    this.changeAlert = changeAlert;
    this.changeAlertLayout = changeAlertLayout;
    this.changeAlertName = changeAlertName;
    this.changeSettingLayout = changeSettingLayout;
    this.changeStock = changeStock;
    this.clearTransaction = clearTransaction;
    this.continuousFall = continuousFall;
    this.continuousFallLayout = continuousFallLayout;
    this.continuousFallName = continuousFallName;
    this.continuousRise = continuousRise;
    this.continuousRiseLayout = continuousRiseLayout;
    this.continuousRiseName = continuousRiseName;
    this.date = date;
    this.dateLayout = dateLayout;
    this.dateName = dateName;
    this.downRate52 = downRate52;
    this.downRate52Layout = downRate52Layout;
    this.downRate52Name = downRate52Name;
    this.guildeStock = guildeStock;
    this.llNotify = llNotify;
    this.llTrading = llTrading;
    this.myAlert = myAlert;
    this.oneMonthHigh = oneMonthHigh;
    this.oneMonthHighLayout = oneMonthHighLayout;
    this.oneMonthHighName = oneMonthHighName;
    this.oneMonthLow = oneMonthLow;
    this.oneMonthLowLayout = oneMonthLowLayout;
    this.oneMonthLowName = oneMonthLowName;
    this.percentHigh = percentHigh;
    this.percentHighIcon = percentHighIcon;
    this.percentHighLayout = percentHighLayout;
    this.percentHighName = percentHighName;
    this.percentHighValue = percentHighValue;
    this.percentLow = percentLow;
    this.percentLowIcon = percentLowIcon;
    this.percentLowLayout = percentLowLayout;
    this.percentLowName = percentLowName;
    this.percentLowValue = percentLowValue;
    this.portfolioListDialog = portfolioListDialog;
    this.presentValue = presentValue;
    this.price = price;
    this.priceAlert = priceAlert;
    this.priceAlertLayout = priceAlertLayout;
    this.priceAlertName = priceAlertName;
    this.priceHigh = priceHigh;
    this.priceHighLayout = priceHighLayout;
    this.priceHighName = priceHighName;
    this.priceHighValue = priceHighValue;
    this.priceLayout = priceLayout;
    this.priceLow = priceLow;
    this.priceLowLayout = priceLowLayout;
    this.priceLowName = priceLowName;
    this.priceLowValue = priceLowValue;
    this.priceName = priceName;
    this.push3 = push3;
    this.relativeNews = relativeNews;
    this.relativeNewsLayout = relativeNewsLayout;
    this.relativeNewsName = relativeNewsName;
    this.scrollSetting = scrollSetting;
    this.settingInfo = settingInfo;
    this.settingLayout = settingLayout;
    this.settingName = settingName;
    this.stockArrow = stockArrow;
    this.stockId = stockId;
    this.stockIdLayout = stockIdLayout;
    this.stockName = stockName;
    this.stockNum = stockNum;
    this.stockNumLayout = stockNumLayout;
    this.stockNumName = stockNumName;
    this.stockPriceHigh = stockPriceHigh;
    this.stockPriceHighLayout = stockPriceHighLayout;
    this.stockPriceHighName = stockPriceHighName;
    this.stockPriceHighValue = stockPriceHighValue;
    this.stockPriceLow = stockPriceLow;
    this.stockPriceLowLayout = stockPriceLowLayout;
    this.stockPriceLowName = stockPriceLowName;
    this.stockPriceLowValue = stockPriceLowValue;
    this.stockUpDown = stockUpDown;
    this.stockUpDownPercent = stockUpDownPercent;
    this.toolbar = toolbar;
    this.toolbarLeft = toolbarLeft;
    this.toolbarRight = toolbarRight;
    this.transactionChange = transactionChange;
    this.transactionChangeLayout = transactionChangeLayout;
    this.transactionChangeName = transactionChangeName;
    this.transactionOver = transactionOver;
    this.transactionOverIcon = transactionOverIcon;
    this.transactionOverLayout = transactionOverLayout;
    this.transactionOverName = transactionOverName;
    this.transactionOverValue = transactionOverValue;
    this.tvTitle = tvTitle;
    this.upRate52 = upRate52;
    this.upRate52Layout = upRate52Layout;
    this.upRate52Name = upRate52Name;
    this.vLine1 = vLine1;
    this.view1 = view1;
    this.view10 = view10;
    this.view11 = view11;
    this.view12 = view12;
    this.view13 = view13;
    this.view14 = view14;
    this.view15 = view15;
    this.view16 = view16;
    this.view17 = view17;
    this.view18 = view18;
    this.view19 = view19;
    this.view2 = view2;
    this.view22 = view22;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  /**
   * Declared abstract so the concrete subclass can store the value in mViewModel and schedule a
   * rebind of the layout's expressions. A null argument is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable StockSettingViewModel viewModel);

  /**
   * Returns the field as it stands: null before any setViewModel call, or after
   * setViewModel(null).
   */
  @Nullable
  public StockSettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the layout with the default binding component. When attachToRoot is true and root is
   * not null, LayoutInflater adds the inflated view to root. When false, root is used only to
   * build the layout params.
   */
  @NonNull
  public static FragmentStockSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so all root-based inflation goes through one call
    // to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to avoid force
   * setting DataBindingComponent inside the Binding classes.
   */
  @NonNull
  @Deprecated
  public static FragmentStockSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the fixed layout id R.layout.fragment_stock_setting. The generic type argument lets
    // inflateInternal return this type without a cast at the call site.
    return ViewDataBinding.<FragmentStockSettingBinding>inflateInternal(inflater, R.layout.fragment_stock_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, for callers that attach the view themselves later, for example as a
   * dialog content view.
   */
  @NonNull
  public static FragmentStockSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to avoid force
   * setting DataBindingComponent inside the Binding classes.
   */
  @NonNull
  @Deprecated
  public static FragmentStockSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means LayoutInflater does not resolve the root element's
    // layout params against a parent. The caller must supply params when adding the view to a
    // container.
    return ViewDataBinding.<FragmentStockSettingBinding>inflateInternal(inflater, R.layout.fragment_stock_setting, null, false, component);
  }

  /**
   * Binds a view that already exists instead of inflating one, using the default binding
   * component. The view is expected to come from the fragment_stock_setting layout.
   */
  public static FragmentStockSettingBinding bind(@NonNull View view) {
    // Forwards to the component-taking overload, so the layout id is supplied in a single place.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to avoid force
   * setting DataBindingComponent inside the Binding classes.
   */
  @Deprecated
  public static FragmentStockSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding's protected bind with this layout id. The cast to
    // FragmentStockSettingBinding relies on that call returning a binding built for the same
    // layout.
    return (FragmentStockSettingBinding)bind(component, view, R.layout.fragment_stock_setting);
  }
}
