/*
 * Gives typed references to the views of the activity_stock_setting layout, so callers can use
 * fields instead of repeated ID lookups. A caller gets an instance in one of two ways: inflate
 * builds the layout and passes its root to bind, or bind is called directly on a view already
 * built from that layout. bind looks up each ID below the root, binds the nested
 * stock_setting_header with HeaderBinding, and hands everything to the private constructor, which
 * only stores the references. Nothing changes after construction, so one instance stays tied to
 * one view tree, and inflating again gives a new tree and a new binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.text.iet.widget.view.EditTextBackEvent;
import com.dorvarix.news.R;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Each public field is final and marked non-null. bind builds an instance only when it has found
 * every one of them, so code holding a binding can use any field without a null check. Field names
 * are the camelCase form of the layout IDs. This holds whether the ID is written in snake_case
 * (add_transaction becomes addTransaction) or already in camelCase (changeAlertLayout stays as it
 * is).
 */
public final class ActivityStockSettingBinding implements ViewBinding {
  /**
   * The outermost view of the layout, kept private and exposed through getRoot. bind fills it by
   * casting the view it receives to RelativeLayout, so a root of any other class fails at that
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * addTransaction, addTransactionIcon and addTransactionLayout come from three separate IDs:
   * add_transaction, add_transaction_icon and addTransactionLayout. The first and last are both
   * LinearLayout, so the compiler will not stop a caller from wiring clicks or visibility to the
   * wrong one.
   */
  @NonNull
  public final LinearLayout addTransaction;

  @NonNull
  public final TextView addTransactionIcon;

  @NonNull
  public final LinearLayout addTransactionLayout;

  /**
   * alertSettingLayout is a standalone LinearLayout with no switch or label sharing its prefix.
   * changeSettingLayout, indexBarLayout and stockSearchLayout further down are the same kind of
   * lone container.
   */
  @NonNull
  public final LinearLayout alertSettingLayout;

  /**
   * Many settings come as a set sharing one prefix: a SwitchButton under the bare name, a
   * LinearLayout with the Layout suffix and a TextView with the Name suffix. changeAlert,
   * changeAlertLayout and changeAlertName show the shape, and continuousFall, oneMonthHigh,
   * priceAlert, relativeNews, transactionChange and upRate52 follow it.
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

  /**
   * clearButton and clearTransaction are typed TextView rather than Button, so click handling on
   * them goes through the general View listener methods.
   */
  @NonNull
  public final TextView clearButton;

  @NonNull
  public final TextView clearTransaction;

  /**
   * Field order says nothing about where a view sits on screen. It is alphabetical by field name,
   * which is why continuousFall comes before continuousRise and why related sets can end up far
   * apart.
   */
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

  /**
   * The date set has no SwitchButton. date, dateLayout and dateName are a TextView, a LinearLayout
   * and a TextView, so date itself is a text view and not a toggle like the bare names in most
   * other sets.
   */
  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView dateName;

  /**
   * downRate52 and upRate52 have the same three-member shape, but alphabetical order places
   * downRate52 here and upRate52 near the end of the fields.
   */
  @NonNull
  public final SwitchButton downRate52;

  @NonNull
  public final LinearLayout downRate52Layout;

  @NonNull
  public final TextView downRate52Name;

  /**
   * guildeStock is the only ImageView in the binding. Its name keeps the exact spelling of the ID
   * guilde_stock.
   */
  @NonNull
  public final ImageView guildeStock;

  /**
   * header is a plain LinearLayout with its own ID. It is separate from stockSettingHeader, which
   * holds a whole HeaderBinding built from the stock_setting_header view.
   */
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout indexBarLayout;

  @NonNull
  public final LinearLayout llNotify;

  @NonNull
  public final LinearLayout llTrading;

  @NonNull
  public final TextView myAlert;

  /**
   * oneMonthHigh and oneMonthLow have the three-member shape with no Value field, so in this
   * binding each exposes only a toggle, its row and its label.
   */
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
   * The percent sets have five members: the switch, an Icon TextView, the Layout row, the Name
   * label and a Value EditText for typed input. percentLow below matches it member for member, and
   * transactionOver has the same five.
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
   * portfolioListDialog is a RelativeLayout found by ID below the root. The root is also a
   * RelativeLayout, but it is a different object, reached only through getRoot.
   */
  @NonNull
  public final RelativeLayout portfolioListDialog;

  @NonNull
  public final TextView presentValue;

  @NonNull
  public final TextView price;

  /**
   * priceAlert, priceAlertLayout and priceAlertName are a three-member set with no Value field.
   * price, priceLayout and priceName are a separate trio of TextView, LinearLayout and TextView
   * with no switch at all.
   */
  @NonNull
  public final SwitchButton priceAlert;

  @NonNull
  public final LinearLayout priceAlertLayout;

  @NonNull
  public final TextView priceAlertName;

  /**
   * priceHigh, priceLow, stockPriceHigh and stockPriceLow each carry a Value EditText but no Icon.
   * That gives them four members, not the five of the percent sets.
   */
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

  /**
   * push3 is a SwitchButton with no matching Layout or Name field. It is bound by the ID push3 and
   * checked like every other view.
   */
  @NonNull
  public final SwitchButton push3;

  @NonNull
  public final SwitchButton relativeNews;

  @NonNull
  public final LinearLayout relativeNewsLayout;

  @NonNull
  public final TextView relativeNewsName;

  @NonNull
  public final ScrollView scrollSetting;

  @NonNull
  public final RelativeLayout searchBox;

  /**
   * searchView is typed EditTextBackEvent rather than plain EditText. bind assigns the found view
   * straight to that type, so the element with ID searchView must be that class or a subclass.
   */
  @NonNull
  public final EditTextBackEvent searchView;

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

  /**
   * stockPriceHigh and stockPriceLow are distinct from priceHigh and priceLow. Both pairs exist,
   * each with its own Layout, Name and Value fields, so the prefix must be checked when picking a
   * field.
   */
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

  /**
   * stockSearchLayout, searchBox and searchView are three different views: a LinearLayout, a
   * RelativeLayout and the EditTextBackEvent field respectively.
   */
  @NonNull
  public final LinearLayout stockSearchLayout;

  /**
   * The only field that is not a View. It holds a HeaderBinding made in bind from the view with ID
   * stock_setting_header, so the header's own views are reached through stockSettingHeader
   * followed by a HeaderBinding field.
   */
  @NonNull
  public final HeaderBinding stockSettingHeader;

  @NonNull
  public final TextView stockUpDown;

  @NonNull
  public final TextView stockUpDownPercent;

  /**
   * transactionChange has three members, while transactionOver below has five, including an Icon
   * TextView and a Value EditText.
   */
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
  public final SwitchButton upRate52;

  @NonNull
  public final LinearLayout upRate52Layout;

  @NonNull
  public final TextView upRate52Name;

  /**
   * view1 to view22 are typed plain View, so only View methods such as visibility are available on
   * them without a cast. They are declared in string order (view1, view10 through view19, view2,
   * view20, view22, view3, and so on), not numeric order. The constructor and bind use the same
   * order.
   */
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
  public final View view20;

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

  /**
   * Takes every reference by position, in the same alphabetical order as the fields. Many
   * neighbouring parameters share a type (TextView, LinearLayout, View), so two of them passed in
   * swapped order still compiles and silently binds the wrong views. When adding or removing a
   * view, keep the parameter list, the assignments and the call in bind aligned. Since the
   * constructor is private, bind is the only way to build an instance.
   */
  private ActivityStockSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addTransaction, @NonNull TextView addTransactionIcon,
      @NonNull LinearLayout addTransactionLayout, @NonNull LinearLayout alertSettingLayout,
      @NonNull SwitchButton changeAlert, @NonNull LinearLayout changeAlertLayout,
      @NonNull TextView changeAlertName, @NonNull LinearLayout changeSettingLayout,
      @NonNull LinearLayout changeStock, @NonNull TextView clearButton,
      @NonNull TextView clearTransaction, @NonNull SwitchButton continuousFall,
      @NonNull LinearLayout continuousFallLayout, @NonNull TextView continuousFallName,
      @NonNull SwitchButton continuousRise, @NonNull LinearLayout continuousRiseLayout,
      @NonNull TextView continuousRiseName, @NonNull TextView date,
      @NonNull LinearLayout dateLayout, @NonNull TextView dateName,
      @NonNull SwitchButton downRate52, @NonNull LinearLayout downRate52Layout,
      @NonNull TextView downRate52Name, @NonNull ImageView guildeStock, @NonNull LinearLayout header,
      @NonNull LinearLayout indexBarLayout, @NonNull LinearLayout llNotify,
      @NonNull LinearLayout llTrading, @NonNull TextView myAlert, @NonNull SwitchButton oneMonthHigh,
      @NonNull LinearLayout oneMonthHighLayout, @NonNull TextView oneMonthHighName,
      @NonNull SwitchButton oneMonthLow, @NonNull LinearLayout oneMonthLowLayout,
      @NonNull TextView oneMonthLowName, @NonNull SwitchButton percentHigh,
      @NonNull TextView percentHighIcon, @NonNull LinearLayout percentHighLayout,
      @NonNull TextView percentHighName, @NonNull EditText percentHighValue,
      @NonNull SwitchButton percentLow, @NonNull TextView percentLowIcon,
      @NonNull LinearLayout percentLowLayout, @NonNull TextView percentLowName,
      @NonNull EditText percentLowValue, @NonNull RelativeLayout portfolioListDialog,
      @NonNull TextView presentValue, @NonNull TextView price, @NonNull SwitchButton priceAlert,
      @NonNull LinearLayout priceAlertLayout, @NonNull TextView priceAlertName,
      @NonNull SwitchButton priceHigh, @NonNull LinearLayout priceHighLayout,
      @NonNull TextView priceHighName, @NonNull EditText priceHighValue,
      @NonNull LinearLayout priceLayout, @NonNull SwitchButton priceLow,
      @NonNull LinearLayout priceLowLayout, @NonNull TextView priceLowName,
      @NonNull EditText priceLowValue, @NonNull TextView priceName, @NonNull SwitchButton push3,
      @NonNull SwitchButton relativeNews, @NonNull LinearLayout relativeNewsLayout,
      @NonNull TextView relativeNewsName, @NonNull ScrollView scrollSetting,
      @NonNull RelativeLayout searchBox, @NonNull EditTextBackEvent searchView,
      @NonNull TextView settingInfo, @NonNull LinearLayout settingLayout,
      @NonNull TextView settingName, @NonNull TextView stockArrow, @NonNull TextView stockId,
      @NonNull LinearLayout stockIdLayout, @NonNull TextView stockName, @NonNull TextView stockNum,
      @NonNull LinearLayout stockNumLayout, @NonNull TextView stockNumName,
      @NonNull SwitchButton stockPriceHigh, @NonNull LinearLayout stockPriceHighLayout,
      @NonNull TextView stockPriceHighName, @NonNull EditText stockPriceHighValue,
      @NonNull SwitchButton stockPriceLow, @NonNull LinearLayout stockPriceLowLayout,
      @NonNull TextView stockPriceLowName, @NonNull EditText stockPriceLowValue,
      @NonNull LinearLayout stockSearchLayout, @NonNull HeaderBinding stockSettingHeader,
      @NonNull TextView stockUpDown, @NonNull TextView stockUpDownPercent,
      @NonNull SwitchButton transactionChange, @NonNull LinearLayout transactionChangeLayout,
      @NonNull TextView transactionChangeName, @NonNull SwitchButton transactionOver,
      @NonNull TextView transactionOverIcon, @NonNull LinearLayout transactionOverLayout,
      @NonNull TextView transactionOverName, @NonNull EditText transactionOverValue,
      @NonNull SwitchButton upRate52, @NonNull LinearLayout upRate52Layout,
      @NonNull TextView upRate52Name, @NonNull View view1, @NonNull View view10,
      @NonNull View view11, @NonNull View view12, @NonNull View view13, @NonNull View view14,
      @NonNull View view15, @NonNull View view16, @NonNull View view17, @NonNull View view18,
      @NonNull View view19, @NonNull View view2, @NonNull View view20, @NonNull View view22,
      @NonNull View view3, @NonNull View view4, @NonNull View view5, @NonNull View view6,
      @NonNull View view7, @NonNull View view8, @NonNull View view9) {
    // Only assignments follow. No view is read or changed, so building the binding does not alter
    // what the views show.
    this.rootView = rootView;
    this.addTransaction = addTransaction;
    this.addTransactionIcon = addTransactionIcon;
    this.addTransactionLayout = addTransactionLayout;
    this.alertSettingLayout = alertSettingLayout;
    this.changeAlert = changeAlert;
    this.changeAlertLayout = changeAlertLayout;
    this.changeAlertName = changeAlertName;
    this.changeSettingLayout = changeSettingLayout;
    this.changeStock = changeStock;
    this.clearButton = clearButton;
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
    this.header = header;
    this.indexBarLayout = indexBarLayout;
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
    this.searchBox = searchBox;
    this.searchView = searchView;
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
    this.stockSearchLayout = stockSearchLayout;
    this.stockSettingHeader = stockSettingHeader;
    this.stockUpDown = stockUpDown;
    this.stockUpDownPercent = stockUpDownPercent;
    this.transactionChange = transactionChange;
    this.transactionChangeLayout = transactionChangeLayout;
    this.transactionChangeName = transactionChangeName;
    this.transactionOver = transactionOver;
    this.transactionOverIcon = transactionOverIcon;
    this.transactionOverLayout = transactionOverLayout;
    this.transactionOverName = transactionOverName;
    this.transactionOverValue = transactionOverValue;
    this.upRate52 = upRate52;
    this.upRate52Layout = upRate52Layout;
    this.upRate52Name = upRate52Name;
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
    this.view20 = view20;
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
   * Returns the same RelativeLayout that bind received, so repeated calls give the same object.
   * That object is what an activity passes to setContentView when it uses this binding for its
   * content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes in the XML have no parent to turn
   * them into LayoutParams and are not applied at this point. setContentView(View) supplies
   * match-parent parameters of its own, which suits this form.
   */
  @NonNull
  public static ActivityStockSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves the same as the three-argument form with parent null and attachToParent false. With
    // attachToParent false, the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it. When attachToParent is false, parent only supplies layout parameters for the root, and the
   * root is not added to it.
   */
  @NonNull
  public static ActivityStockSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when the caller asked to attach, because LayoutInflater returns the parent
    // rather than the new view when it attaches. Inflating detached keeps root pointing at the
    // layout's own top view, which bind and getRoot need.
    View root = inflater.inflate(R.layout.activity_stock_setting, parent, false);
    // Attaching happens after inflation and before bind. bind searches only below root, so its
    // result is the same whether or not root is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws for a missing view or a failed cast, a root added just above stays in parent,
    // and no binding is returned for it.
    return bind(root);
  }

  /**
   * Works on any view built from activity_stock_setting, not only one produced by inflate. The
   * view must be a RelativeLayout with every listed ID beneath it. Each call makes a new binding
   * and nothing is cached between calls.
   */
  @NonNull
  public static ActivityStockSettingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends in an
    // exception naming its resource ID.
    int id;
    // The label and the local string at the end are both named missingId without conflict, because
    // Java keeps labels in a separate namespace. Each break jumps past the return with id still
    // holding the ID just tried, so the code after the block knows which lookup failed. Only the
    // first absent view is reported: if both priceHigh and view9 were missing, the message would
    // name priceHigh because its check comes earlier.
    missingId: {
      // id is set before each lookup, not passed inline, so that a break leaves the right value in
      // it. Moving a lookup without its id assignment would make the error name the wrong view.
      id = R.id.add_transaction;
      // findChildViewById returns whatever View subtype the variable asks for. If a view with this
      // ID exists but is of another class, the assignment fails with ClassCastException instead of
      // reaching the null check and the missing-view message.
      LinearLayout addTransaction = ViewBindings.findChildViewById(rootView, id);
      if (addTransaction == null) {
        break missingId;
      }

      id = R.id.add_transaction_icon;
      TextView addTransactionIcon = ViewBindings.findChildViewById(rootView, id);
      if (addTransactionIcon == null) {
        break missingId;
      }

      // IDs mix styles: add_transaction_icon above is snake_case, while addTransactionLayout here
      // is camelCase. The R.id name must match the layout XML exactly, even though both map to
      // camelCase fields.
      id = R.id.addTransactionLayout;
      LinearLayout addTransactionLayout = ViewBindings.findChildViewById(rootView, id);
      if (addTransactionLayout == null) {
        break missingId;
      }

      id = R.id.alert_setting_layout;
      LinearLayout alertSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertSettingLayout == null) {
        break missingId;
      }

      // The members of a set are looked up one after another, so a missing row or label is
      // reported under its own ID rather than under the switch's.
      id = R.id.changeAlert;
      SwitchButton changeAlert = ViewBindings.findChildViewById(rootView, id);
      if (changeAlert == null) {
        break missingId;
      }

      id = R.id.changeAlertLayout;
      LinearLayout changeAlertLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeAlertLayout == null) {
        break missingId;
      }

      id = R.id.changeAlertName;
      TextView changeAlertName = ViewBindings.findChildViewById(rootView, id);
      if (changeAlertName == null) {
        break missingId;
      }

      id = R.id.change_setting_layout;
      LinearLayout changeSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeSettingLayout == null) {
        break missingId;
      }

      id = R.id.change_stock;
      LinearLayout changeStock = ViewBindings.findChildViewById(rootView, id);
      if (changeStock == null) {
        break missingId;
      }

      id = R.id.clearButton;
      TextView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.clear_transaction;
      TextView clearTransaction = ViewBindings.findChildViewById(rootView, id);
      if (clearTransaction == null) {
        break missingId;
      }

      id = R.id.continuousFall;
      SwitchButton continuousFall = ViewBindings.findChildViewById(rootView, id);
      if (continuousFall == null) {
        break missingId;
      }

      id = R.id.continuousFallLayout;
      LinearLayout continuousFallLayout = ViewBindings.findChildViewById(rootView, id);
      if (continuousFallLayout == null) {
        break missingId;
      }

      id = R.id.continuousFallName;
      TextView continuousFallName = ViewBindings.findChildViewById(rootView, id);
      if (continuousFallName == null) {
        break missingId;
      }

      id = R.id.continuousRise;
      SwitchButton continuousRise = ViewBindings.findChildViewById(rootView, id);
      if (continuousRise == null) {
        break missingId;
      }

      id = R.id.continuousRiseLayout;
      LinearLayout continuousRiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (continuousRiseLayout == null) {
        break missingId;
      }

      id = R.id.continuousRiseName;
      TextView continuousRiseName = ViewBindings.findChildViewById(rootView, id);
      if (continuousRiseName == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dateLayout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.dateName;
      TextView dateName = ViewBindings.findChildViewById(rootView, id);
      if (dateName == null) {
        break missingId;
      }

      id = R.id.downRate52;
      SwitchButton downRate52 = ViewBindings.findChildViewById(rootView, id);
      if (downRate52 == null) {
        break missingId;
      }

      id = R.id.downRate52Layout;
      LinearLayout downRate52Layout = ViewBindings.findChildViewById(rootView, id);
      if (downRate52Layout == null) {
        break missingId;
      }

      id = R.id.downRate52Name;
      TextView downRate52Name = ViewBindings.findChildViewById(rootView, id);
      if (downRate52Name == null) {
        break missingId;
      }

      id = R.id.guilde_stock;
      ImageView guildeStock = ViewBindings.findChildViewById(rootView, id);
      if (guildeStock == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.indexBarLayout;
      LinearLayout indexBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (indexBarLayout == null) {
        break missingId;
      }

      id = R.id.llNotify;
      LinearLayout llNotify = ViewBindings.findChildViewById(rootView, id);
      if (llNotify == null) {
        break missingId;
      }

      id = R.id.llTrading;
      LinearLayout llTrading = ViewBindings.findChildViewById(rootView, id);
      if (llTrading == null) {
        break missingId;
      }

      id = R.id.myAlert;
      TextView myAlert = ViewBindings.findChildViewById(rootView, id);
      if (myAlert == null) {
        break missingId;
      }

      id = R.id.oneMonthHigh;
      SwitchButton oneMonthHigh = ViewBindings.findChildViewById(rootView, id);
      if (oneMonthHigh == null) {
        break missingId;
      }

      id = R.id.oneMonthHighLayout;
      LinearLayout oneMonthHighLayout = ViewBindings.findChildViewById(rootView, id);
      if (oneMonthHighLayout == null) {
        break missingId;
      }

      id = R.id.oneMonthHighName;
      TextView oneMonthHighName = ViewBindings.findChildViewById(rootView, id);
      if (oneMonthHighName == null) {
        break missingId;
      }

      id = R.id.oneMonthLow;
      SwitchButton oneMonthLow = ViewBindings.findChildViewById(rootView, id);
      if (oneMonthLow == null) {
        break missingId;
      }

      id = R.id.oneMonthLowLayout;
      LinearLayout oneMonthLowLayout = ViewBindings.findChildViewById(rootView, id);
      if (oneMonthLowLayout == null) {
        break missingId;
      }

      id = R.id.oneMonthLowName;
      TextView oneMonthLowName = ViewBindings.findChildViewById(rootView, id);
      if (oneMonthLowName == null) {
        break missingId;
      }

      id = R.id.percentHigh;
      SwitchButton percentHigh = ViewBindings.findChildViewById(rootView, id);
      if (percentHigh == null) {
        break missingId;
      }

      id = R.id.percentHighIcon;
      TextView percentHighIcon = ViewBindings.findChildViewById(rootView, id);
      if (percentHighIcon == null) {
        break missingId;
      }

      id = R.id.percentHighLayout;
      LinearLayout percentHighLayout = ViewBindings.findChildViewById(rootView, id);
      if (percentHighLayout == null) {
        break missingId;
      }

      id = R.id.percentHighName;
      TextView percentHighName = ViewBindings.findChildViewById(rootView, id);
      if (percentHighName == null) {
        break missingId;
      }

      id = R.id.percentHighValue;
      EditText percentHighValue = ViewBindings.findChildViewById(rootView, id);
      if (percentHighValue == null) {
        break missingId;
      }

      id = R.id.percentLow;
      SwitchButton percentLow = ViewBindings.findChildViewById(rootView, id);
      if (percentLow == null) {
        break missingId;
      }

      id = R.id.percentLowIcon;
      TextView percentLowIcon = ViewBindings.findChildViewById(rootView, id);
      if (percentLowIcon == null) {
        break missingId;
      }

      id = R.id.percentLowLayout;
      LinearLayout percentLowLayout = ViewBindings.findChildViewById(rootView, id);
      if (percentLowLayout == null) {
        break missingId;
      }

      id = R.id.percentLowName;
      TextView percentLowName = ViewBindings.findChildViewById(rootView, id);
      if (percentLowName == null) {
        break missingId;
      }

      id = R.id.percentLowValue;
      EditText percentLowValue = ViewBindings.findChildViewById(rootView, id);
      if (percentLowValue == null) {
        break missingId;
      }

      id = R.id.portfolioListDialog;
      RelativeLayout portfolioListDialog = ViewBindings.findChildViewById(rootView, id);
      if (portfolioListDialog == null) {
        break missingId;
      }

      id = R.id.present_value;
      TextView presentValue = ViewBindings.findChildViewById(rootView, id);
      if (presentValue == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceAlert;
      SwitchButton priceAlert = ViewBindings.findChildViewById(rootView, id);
      if (priceAlert == null) {
        break missingId;
      }

      id = R.id.priceAlertLayout;
      LinearLayout priceAlertLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceAlertLayout == null) {
        break missingId;
      }

      id = R.id.priceAlertName;
      TextView priceAlertName = ViewBindings.findChildViewById(rootView, id);
      if (priceAlertName == null) {
        break missingId;
      }

      id = R.id.priceHigh;
      SwitchButton priceHigh = ViewBindings.findChildViewById(rootView, id);
      if (priceHigh == null) {
        break missingId;
      }

      id = R.id.priceHighLayout;
      LinearLayout priceHighLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceHighLayout == null) {
        break missingId;
      }

      id = R.id.priceHighName;
      TextView priceHighName = ViewBindings.findChildViewById(rootView, id);
      if (priceHighName == null) {
        break missingId;
      }

      id = R.id.priceHighValue;
      EditText priceHighValue = ViewBindings.findChildViewById(rootView, id);
      if (priceHighValue == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.priceLow;
      SwitchButton priceLow = ViewBindings.findChildViewById(rootView, id);
      if (priceLow == null) {
        break missingId;
      }

      id = R.id.priceLowLayout;
      LinearLayout priceLowLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLowLayout == null) {
        break missingId;
      }

      id = R.id.priceLowName;
      TextView priceLowName = ViewBindings.findChildViewById(rootView, id);
      if (priceLowName == null) {
        break missingId;
      }

      id = R.id.priceLowValue;
      EditText priceLowValue = ViewBindings.findChildViewById(rootView, id);
      if (priceLowValue == null) {
        break missingId;
      }

      id = R.id.priceName;
      TextView priceName = ViewBindings.findChildViewById(rootView, id);
      if (priceName == null) {
        break missingId;
      }

      id = R.id.push3;
      SwitchButton push3 = ViewBindings.findChildViewById(rootView, id);
      if (push3 == null) {
        break missingId;
      }

      id = R.id.relativeNews;
      SwitchButton relativeNews = ViewBindings.findChildViewById(rootView, id);
      if (relativeNews == null) {
        break missingId;
      }

      id = R.id.relativeNewsLayout;
      LinearLayout relativeNewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeNewsLayout == null) {
        break missingId;
      }

      id = R.id.relativeNewsName;
      TextView relativeNewsName = ViewBindings.findChildViewById(rootView, id);
      if (relativeNewsName == null) {
        break missingId;
      }

      id = R.id.scroll_setting;
      ScrollView scrollSetting = ViewBindings.findChildViewById(rootView, id);
      if (scrollSetting == null) {
        break missingId;
      }

      id = R.id.search_box;
      RelativeLayout searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.searchView;
      EditTextBackEvent searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.settingInfo;
      TextView settingInfo = ViewBindings.findChildViewById(rootView, id);
      if (settingInfo == null) {
        break missingId;
      }

      id = R.id.settingLayout;
      LinearLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.settingName;
      TextView settingName = ViewBindings.findChildViewById(rootView, id);
      if (settingName == null) {
        break missingId;
      }

      id = R.id.stock_arrow;
      TextView stockArrow = ViewBindings.findChildViewById(rootView, id);
      if (stockArrow == null) {
        break missingId;
      }

      id = R.id.stock_id;
      TextView stockId = ViewBindings.findChildViewById(rootView, id);
      if (stockId == null) {
        break missingId;
      }

      id = R.id.stockIdLayout;
      LinearLayout stockIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (stockIdLayout == null) {
        break missingId;
      }

      id = R.id.stock_name;
      TextView stockName = ViewBindings.findChildViewById(rootView, id);
      if (stockName == null) {
        break missingId;
      }

      id = R.id.stock_num;
      TextView stockNum = ViewBindings.findChildViewById(rootView, id);
      if (stockNum == null) {
        break missingId;
      }

      id = R.id.stockNumLayout;
      LinearLayout stockNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (stockNumLayout == null) {
        break missingId;
      }

      id = R.id.stock_num_name;
      TextView stockNumName = ViewBindings.findChildViewById(rootView, id);
      if (stockNumName == null) {
        break missingId;
      }

      id = R.id.stockPriceHigh;
      SwitchButton stockPriceHigh = ViewBindings.findChildViewById(rootView, id);
      if (stockPriceHigh == null) {
        break missingId;
      }

      id = R.id.stockPriceHighLayout;
      LinearLayout stockPriceHighLayout = ViewBindings.findChildViewById(rootView, id);
      if (stockPriceHighLayout == null) {
        break missingId;
      }

      id = R.id.stockPriceHighName;
      TextView stockPriceHighName = ViewBindings.findChildViewById(rootView, id);
      if (stockPriceHighName == null) {
        break missingId;
      }

      id = R.id.stockPriceHighValue;
      EditText stockPriceHighValue = ViewBindings.findChildViewById(rootView, id);
      if (stockPriceHighValue == null) {
        break missingId;
      }

      id = R.id.stockPriceLow;
      SwitchButton stockPriceLow = ViewBindings.findChildViewById(rootView, id);
      if (stockPriceLow == null) {
        break missingId;
      }

      id = R.id.stockPriceLowLayout;
      LinearLayout stockPriceLowLayout = ViewBindings.findChildViewById(rootView, id);
      if (stockPriceLowLayout == null) {
        break missingId;
      }

      id = R.id.stockPriceLowName;
      TextView stockPriceLowName = ViewBindings.findChildViewById(rootView, id);
      if (stockPriceLowName == null) {
        break missingId;
      }

      id = R.id.stockPriceLowValue;
      EditText stockPriceLowValue = ViewBindings.findChildViewById(rootView, id);
      if (stockPriceLowValue == null) {
        break missingId;
      }

      id = R.id.stock_search_layout;
      LinearLayout stockSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (stockSearchLayout == null) {
        break missingId;
      }

      // Unlike the other lookups, this one asks only for a View, because the found view is not
      // stored itself. It goes to HeaderBinding.bind on the next line, and only that nested
      // binding is kept.
      id = R.id.stock_setting_header;
      View stockSettingHeader = ViewBindings.findChildViewById(rootView, id);
      if (stockSettingHeader == null) {
        break missingId;
      }
      // HeaderBinding.bind runs in the middle of the sequence. If it throws, the lookups from
      // stock_up_down onward never run and no ActivityStockSettingBinding is built, so its failure
      // takes priority over any missing view later in this list.
      HeaderBinding binding_stockSettingHeader = HeaderBinding.bind(stockSettingHeader);

      id = R.id.stock_up_down;
      TextView stockUpDown = ViewBindings.findChildViewById(rootView, id);
      if (stockUpDown == null) {
        break missingId;
      }

      id = R.id.stock_up_down_percent;
      TextView stockUpDownPercent = ViewBindings.findChildViewById(rootView, id);
      if (stockUpDownPercent == null) {
        break missingId;
      }

      id = R.id.transactionChange;
      SwitchButton transactionChange = ViewBindings.findChildViewById(rootView, id);
      if (transactionChange == null) {
        break missingId;
      }

      id = R.id.transactionChangeLayout;
      LinearLayout transactionChangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionChangeLayout == null) {
        break missingId;
      }

      id = R.id.transactionChangeName;
      TextView transactionChangeName = ViewBindings.findChildViewById(rootView, id);
      if (transactionChangeName == null) {
        break missingId;
      }

      id = R.id.transactionOver;
      SwitchButton transactionOver = ViewBindings.findChildViewById(rootView, id);
      if (transactionOver == null) {
        break missingId;
      }

      id = R.id.transactionOverIcon;
      TextView transactionOverIcon = ViewBindings.findChildViewById(rootView, id);
      if (transactionOverIcon == null) {
        break missingId;
      }

      id = R.id.transactionOverLayout;
      LinearLayout transactionOverLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionOverLayout == null) {
        break missingId;
      }

      id = R.id.transactionOverName;
      TextView transactionOverName = ViewBindings.findChildViewById(rootView, id);
      if (transactionOverName == null) {
        break missingId;
      }

      id = R.id.transactionOverValue;
      EditText transactionOverValue = ViewBindings.findChildViewById(rootView, id);
      if (transactionOverValue == null) {
        break missingId;
      }

      id = R.id.upRate52;
      SwitchButton upRate52 = ViewBindings.findChildViewById(rootView, id);
      if (upRate52 == null) {
        break missingId;
      }

      id = R.id.upRate52Layout;
      LinearLayout upRate52Layout = ViewBindings.findChildViewById(rootView, id);
      if (upRate52Layout == null) {
        break missingId;
      }

      id = R.id.upRate52Name;
      TextView upRate52Name = ViewBindings.findChildViewById(rootView, id);
      if (upRate52Name == null) {
        break missingId;
      }

      // The view lookups run in string order of their IDs: view1, view10 through view19, then
      // view2, view20, view22, view3 and onward. Which missing viewN gets reported depends on this
      // order, not on the number.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      id = R.id.view14;
      View view14 = ViewBindings.findChildViewById(rootView, id);
      if (view14 == null) {
        break missingId;
      }

      id = R.id.view15;
      View view15 = ViewBindings.findChildViewById(rootView, id);
      if (view15 == null) {
        break missingId;
      }

      id = R.id.view16;
      View view16 = ViewBindings.findChildViewById(rootView, id);
      if (view16 == null) {
        break missingId;
      }

      id = R.id.view17;
      View view17 = ViewBindings.findChildViewById(rootView, id);
      if (view17 == null) {
        break missingId;
      }

      id = R.id.view18;
      View view18 = ViewBindings.findChildViewById(rootView, id);
      if (view18 == null) {
        break missingId;
      }

      id = R.id.view19;
      View view19 = ViewBindings.findChildViewById(rootView, id);
      if (view19 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view20;
      View view20 = ViewBindings.findChildViewById(rootView, id);
      if (view20 == null) {
        break missingId;
      }

      id = R.id.view22;
      View view22 = ViewBindings.findChildViewById(rootView, id);
      if (view22 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // The last lookup. Once it passes, every local holds a non-null view and control falls
      // through to the constructor call.
      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The cast to RelativeLayout is the
      // final check, so a root of another class passes all lookups and then fails here with
      // ClassCastException, not the missing-view NullPointerException. The arguments must stay in
      // exactly the constructor's parameter order, with binding_stockSettingHeader in the
      // stockSettingHeader slot.
      return new ActivityStockSettingBinding((RelativeLayout) rootView, addTransaction,
          addTransactionIcon, addTransactionLayout, alertSettingLayout, changeAlert,
          changeAlertLayout, changeAlertName, changeSettingLayout, changeStock, clearButton,
          clearTransaction, continuousFall, continuousFallLayout, continuousFallName,
          continuousRise, continuousRiseLayout, continuousRiseName, date, dateLayout, dateName,
          downRate52, downRate52Layout, downRate52Name, guildeStock, header, indexBarLayout,
          llNotify, llTrading, myAlert, oneMonthHigh, oneMonthHighLayout, oneMonthHighName,
          oneMonthLow, oneMonthLowLayout, oneMonthLowName, percentHigh, percentHighIcon,
          percentHighLayout, percentHighName, percentHighValue, percentLow, percentLowIcon,
          percentLowLayout, percentLowName, percentLowValue, portfolioListDialog, presentValue,
          price, priceAlert, priceAlertLayout, priceAlertName, priceHigh, priceHighLayout,
          priceHighName, priceHighValue, priceLayout, priceLow, priceLowLayout, priceLowName,
          priceLowValue, priceName, push3, relativeNews, relativeNewsLayout, relativeNewsName,
          scrollSetting, searchBox, searchView, settingInfo, settingLayout, settingName, stockArrow,
          stockId, stockIdLayout, stockName, stockNum, stockNumLayout, stockNumName, stockPriceHigh,
          stockPriceHighLayout, stockPriceHighName, stockPriceHighValue, stockPriceLow,
          stockPriceLowLayout, stockPriceLowName, stockPriceLowValue, stockSearchLayout,
          binding_stockSettingHeader, stockUpDown, stockUpDownPercent, transactionChange,
          transactionChangeLayout, transactionChangeName, transactionOver, transactionOverIcon,
          transactionOverLayout, transactionOverName, transactionOverValue, upRate52,
          upRate52Layout, upRate52Name, view1, view10, view11, view12, view13, view14, view15,
          view16, view17, view18, view19, view2, view20, view22, view3, view4, view5, view6, view7,
          view8, view9);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a name of the form
    // package:type/entry, such as one ending in id/priceHigh. If the ID is unknown to the
    // resources of rootView, it throws Resources.NotFoundException, which replaces the intended
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException with the resource name appended. It is thrown
    // before any binding exists, so a caller that catches it has no partial binding to use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
