/*
 * Holds typed, final references to the views with ids in the stock_main layout, plus static
 * factories that return a binding for that layout. Every inflate and bind overload ends in a
 * ViewDataBinding helper called with R.layout.stock_main and a binding component. That component
 * is DataBindingUtil's default unless the caller passes one to a deprecated overload. The helper
 * hands back a subclass instance whose constructor looks up the views and passes them to the
 * protected constructor here, the only place these final fields can be assigned.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

import me.grantland.widget.AutofitTextView;

/**
 * Declared abstract, so an instance only comes from a subclass constructor, reached through the
 * factories at the end of the class.
 */
public abstract class StockMainBinding extends ViewDataBinding {
  /**
   * Most text fields have a LinearLayout partner whose name adds a Layout suffix, so the value
   * view and its row container are reached separately; for example, arrow pairs with arrowLayout.
   */
  @NonNull
  public final TextView arrow;

  @NonNull
  public final LinearLayout arrowLayout;

  @NonNull
  public final TextView boardLotPrice;

  @NonNull
  public final LinearLayout boardLotPriceLayout;

  @NonNull
  public final TextView callPrice;

  @NonNull
  public final LinearLayout callPriceLayout;

  @NonNull
  public final TextView currency;

  @NonNull
  public final LinearLayout currencyLayout;

  /**
   * currencyName has no matching Layout field, unlike currency just above it.
   */
  @NonNull
  public final TextView currencyName;

  @NonNull
  public final TextView dayHigh;

  @NonNull
  public final LinearLayout dayHighLayout;

  @NonNull
  public final TextView dayLow;

  @NonNull
  public final LinearLayout dayLowLayout;

  /**
   * diffValue is an AutofitTextView rather than a plain TextView, so whatever supplies it must
   * have that type; totalValue is the only other field of this type.
   */
  @NonNull
  public final AutofitTextView diffValue;

  @NonNull
  public final LinearLayout diffValueLayout;

  @NonNull
  public final TextView eachWinValue;

  @NonNull
  public final LinearLayout eachWinValueLayout;

  @NonNull
  public final TextView exercisePrice;

  @NonNull
  public final LinearLayout exercisePriceLayout;

  @NonNull
  public final TextView expectPeRatio;

  @NonNull
  public final LinearLayout expectPeRatioLayout;

  @NonNull
  public final TextView expectWeekValue;

  @NonNull
  public final LinearLayout expectWeekValueLayout;

  @NonNull
  public final TextView fiveDaysAverage;

  @NonNull
  public final LinearLayout fiveDaysAverageLayout;

  @NonNull
  public final TextView gearingRatio;

  @NonNull
  public final LinearLayout gearingRatioLayout;

  @NonNull
  public final TextView impliedVolatility;

  @NonNull
  public final LinearLayout impliedVolatilityLayout;

  @NonNull
  public final TextView lastTradingDate;

  @NonNull
  public final LinearLayout lastTradingDateLayout;

  /**
   * layoutBuffer is typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View layoutBuffer;

  /**
   * llShortSellLayout stands alone, with no TextView field sharing its stem.
   */
  @NonNull
  public final LinearLayout llShortSellLayout;

  @NonNull
  public final TextView oneMonthHigh;

  @NonNull
  public final LinearLayout oneMonthHighLayout;

  @NonNull
  public final TextView oneMonthLow;

  @NonNull
  public final LinearLayout oneMonthLowLayout;

  @NonNull
  public final TextView openPrice;

  @NonNull
  public final LinearLayout openPriceLayout;

  @NonNull
  public final TextView peRatio;

  @NonNull
  public final LinearLayout peRatioLayout;

  @NonNull
  public final TextView prevClose;

  @NonNull
  public final LinearLayout prevCloseLayout;

  @NonNull
  public final TextView salesValue;

  @NonNull
  public final LinearLayout salesValueLayout;

  /**
   * stockMainLayout is a view with its own id inside the layout, a different field from the
   * binding's root view.
   */
  @NonNull
  public final LinearLayout stockMainLayout;

  @NonNull
  public final TextView tenDayAverage;

  @NonNull
  public final LinearLayout tenDayAverageLayout;

  /**
   * todayChart is the only ImageView field.
   */
  @NonNull
  public final ImageView todayChart;

  @NonNull
  public final AutofitTextView totalValue;

  @NonNull
  public final LinearLayout totalValueLayout;

  @NonNull
  public final TextView totalWinValue;

  @NonNull
  public final LinearLayout totalWinValueLayout;

  @NonNull
  public final TextView transactions;

  @NonNull
  public final LinearLayout transactionsLayout;

  @NonNull
  public final TextView turnover;

  @NonNull
  public final LinearLayout turnoverLayout;

  @NonNull
  public final TextView twoDaysAveage;

  @NonNull
  public final LinearLayout twoDaysAveageLayout;

  /**
   * updateTime is the other TextView with no Layout partner.
   */
  @NonNull
  public final TextView updateTime;

  @NonNull
  public final TextView volume;

  @NonNull
  public final LinearLayout volumeLayout;

  @NonNull
  public final TextView weekValue;

  @NonNull
  public final LinearLayout weekValueLayout;

  @NonNull
  public final TextView wkHighFivetwo;

  @NonNull
  public final LinearLayout wkHighFivetwoLayout;

  @NonNull
  public final TextView wkLowFivetwo;

  @NonNull
  public final LinearLayout wkLowFivetwoLayout;

  /**
   * Parameters follow field-name order after the three values ViewDataBinding needs. Many
   * neighbouring parameters share a type, so a swapped pair such as dayHigh and dayLow would still
   * compile and would bind the wrong view.
   */
  protected StockMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView arrow, LinearLayout arrowLayout, TextView boardLotPrice,
      LinearLayout boardLotPriceLayout, TextView callPrice, LinearLayout callPriceLayout,
      TextView currency, LinearLayout currencyLayout, TextView currencyName, TextView dayHigh,
      LinearLayout dayHighLayout, TextView dayLow, LinearLayout dayLowLayout,
      AutofitTextView diffValue, LinearLayout diffValueLayout, TextView eachWinValue,
      LinearLayout eachWinValueLayout, TextView exercisePrice, LinearLayout exercisePriceLayout,
      TextView expectPeRatio, LinearLayout expectPeRatioLayout, TextView expectWeekValue,
      LinearLayout expectWeekValueLayout, TextView fiveDaysAverage,
      LinearLayout fiveDaysAverageLayout, TextView gearingRatio, LinearLayout gearingRatioLayout,
      TextView impliedVolatility, LinearLayout impliedVolatilityLayout, TextView lastTradingDate,
      LinearLayout lastTradingDateLayout, View layoutBuffer, LinearLayout llShortSellLayout,
      TextView oneMonthHigh, LinearLayout oneMonthHighLayout, TextView oneMonthLow,
      LinearLayout oneMonthLowLayout, TextView openPrice, LinearLayout openPriceLayout,
      TextView peRatio, LinearLayout peRatioLayout, TextView prevClose,
      LinearLayout prevCloseLayout, TextView salesValue, LinearLayout salesValueLayout,
      LinearLayout stockMainLayout, TextView tenDayAverage, LinearLayout tenDayAverageLayout,
      ImageView todayChart, AutofitTextView totalValue, LinearLayout totalValueLayout,
      TextView totalWinValue, LinearLayout totalWinValueLayout, TextView transactions,
      LinearLayout transactionsLayout, TextView turnover, LinearLayout turnoverLayout,
      TextView twoDaysAveage, LinearLayout twoDaysAveageLayout, TextView updateTime,
      TextView volume, LinearLayout volumeLayout, TextView weekValue,
      LinearLayout weekValueLayout, TextView wkHighFivetwo, LinearLayout wkHighFivetwoLayout,
      TextView wkLowFivetwo, LinearLayout wkLowFivetwoLayout) {
    // _localFieldCount sets how many observable fields ViewDataBinding tracks; the subclass for
    // this layout passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored as given, with no null check.
    this.arrow = arrow;
    this.arrowLayout = arrowLayout;
    this.boardLotPrice = boardLotPrice;
    this.boardLotPriceLayout = boardLotPriceLayout;
    this.callPrice = callPrice;
    this.callPriceLayout = callPriceLayout;
    this.currency = currency;
    this.currencyLayout = currencyLayout;
    this.currencyName = currencyName;
    this.dayHigh = dayHigh;
    this.dayHighLayout = dayHighLayout;
    this.dayLow = dayLow;
    this.dayLowLayout = dayLowLayout;
    this.diffValue = diffValue;
    this.diffValueLayout = diffValueLayout;
    this.eachWinValue = eachWinValue;
    this.eachWinValueLayout = eachWinValueLayout;
    this.exercisePrice = exercisePrice;
    this.exercisePriceLayout = exercisePriceLayout;
    this.expectPeRatio = expectPeRatio;
    this.expectPeRatioLayout = expectPeRatioLayout;
    this.expectWeekValue = expectWeekValue;
    this.expectWeekValueLayout = expectWeekValueLayout;
    this.fiveDaysAverage = fiveDaysAverage;
    this.fiveDaysAverageLayout = fiveDaysAverageLayout;
    this.gearingRatio = gearingRatio;
    this.gearingRatioLayout = gearingRatioLayout;
    this.impliedVolatility = impliedVolatility;
    this.impliedVolatilityLayout = impliedVolatilityLayout;
    this.lastTradingDate = lastTradingDate;
    this.lastTradingDateLayout = lastTradingDateLayout;
    this.layoutBuffer = layoutBuffer;
    this.llShortSellLayout = llShortSellLayout;
    this.oneMonthHigh = oneMonthHigh;
    this.oneMonthHighLayout = oneMonthHighLayout;
    this.oneMonthLow = oneMonthLow;
    this.oneMonthLowLayout = oneMonthLowLayout;
    this.openPrice = openPrice;
    this.openPriceLayout = openPriceLayout;
    this.peRatio = peRatio;
    this.peRatioLayout = peRatioLayout;
    this.prevClose = prevClose;
    this.prevCloseLayout = prevCloseLayout;
    this.salesValue = salesValue;
    this.salesValueLayout = salesValueLayout;
    this.stockMainLayout = stockMainLayout;
    this.tenDayAverage = tenDayAverage;
    this.tenDayAverageLayout = tenDayAverageLayout;
    this.todayChart = todayChart;
    this.totalValue = totalValue;
    this.totalValueLayout = totalValueLayout;
    this.totalWinValue = totalWinValue;
    this.totalWinValueLayout = totalWinValueLayout;
    this.transactions = transactions;
    this.transactionsLayout = transactionsLayout;
    this.turnover = turnover;
    this.turnoverLayout = turnoverLayout;
    this.twoDaysAveage = twoDaysAveage;
    this.twoDaysAveageLayout = twoDaysAveageLayout;
    this.updateTime = updateTime;
    this.volume = volume;
    this.volumeLayout = volumeLayout;
    this.weekValue = weekValue;
    this.weekValueLayout = weekValueLayout;
    this.wkHighFivetwo = wkHighFivetwo;
    this.wkHighFivetwoLayout = wkHighFivetwoLayout;
    this.wkLowFivetwo = wkLowFivetwo;
    this.wkLowFivetwoLayout = wkLowFivetwoLayout;
  }

  /**
   * Fills in DataBindingUtil.getDefaultComponent() and delegates to the four-argument overload;
   * root may be null, and root and attachToRoot keep their LayoutInflater.inflate meaning.
   */
  @NonNull
  public static StockMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StockMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates stock_main and returns its binding, typed as StockMainBinding by
    // the explicit type argument.
    return ViewDataBinding.<StockMainBinding>inflateInternal(inflater, R.layout.stock_main, root, attachToRoot, component);
  }

  @NonNull
  public static StockMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent, so the returned root
    // view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StockMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false matches LayoutInflater.inflate(resource, null, false): the root view
    // gets no parent, and no layout params from a parent are applied.
    return ViewDataBinding.<StockMainBinding>inflateInternal(inflater, R.layout.stock_main, null, false, component);
  }

  public static StockMainBinding bind(@NonNull View view) {
    // Wraps a view already inflated from stock_main, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StockMainBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so a cast is needed; it assumes the view came
    // from stock_main.
    return (StockMainBinding)bind(component, view, R.layout.stock_main);
  }
}
