/*
 * Shows a full-screen dialog that summarises a stock portfolio from two lists paired by index:
 * quote data (currency, nominal price, code, names) and the user's holdings (shares, buying
 * price). onCreateView finds the views and fills the header boxes with each currency's current
 * value and gain. It then draws a value pie chart. A tab switches to a performance pie chart that
 * splits holdings into gaining, unchanged and losing groups, and a spinner picks the currency
 * (HKD, USD or CNY) that both charts filter on. The fields price and upDownColor and the six
 * legend rows are shared by both chart builders and the legend helper. Resume, back navigation and
 * tab changes send analytics events through FirebaseLogHelper.
 */
package com.dorvarix.android.text.iet.ui.portfolio.pieChart;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.MPPointF;
import com.google.android.material.tabs.TabLayout;
import com.dorvarix.android.text.iet.model.stock.Stock;
import com.dorvarix.android.text.iet.model.stock.StockInfo;
import com.dorvarix.android.text.iet.ui.portfolio.detail.PortfolioDetailFragment;
import com.dorvarix.android.text.iet.ui.portfolio.slider.PortfolioFragment;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.general.ColorUtil;
import com.dorvarix.android.text.iet.util.general.IetApp;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.widget.view.MyPercentFormatter;
import com.dorvarix.news.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PieChartDialogFragment extends DialogFragment {

    private String TAG = "PieChartDialogFragment";

    private IetApp application;
    private PortfolioFragment portfolioFragment;
    private PreferencesUtils preferencesUtils;

    /**
     * stockInfo and stockList are always read with the same index i, so entry i of each must
     * describe the same holding.
     */
    private List<StockInfo> stockInfo;
    private List<Stock> stockList;
    /**
     * Set as-is as the realTime header text.
     */
    private String time;

    private TextView headerText, headerBack;
    private TextView realTime, condition;
    private TextView totalValue, totalValueUSD, totalValueCNY, totalPercent, totalPercent2, totalPercentUSD, totalPercentUSD2, totalPercentCNY, totalPercentCNY2;
    private Spinner spinner;

    private LinearLayout nameLayout1, nameLayout2, nameLayout3, nameLayout4;
    private LinearLayout nameLayout5, nameLayout6;

    private View v;
    private TabLayout mTabs;
    private PieChart totalChart, overallChart;

    /**
     * Currency code that every chart entry is filtered on, compared with the StockInfo currency
     * ignoring case. It starts at HKD and changes only when the spinner accepts a currency that
     * has counted holdings.
     */
    private String price = "HKD";

    /**
     * Read together with selectedTabPosition by sendScreenGA.
     */
    private int portfolioOrder;
    /**
     * Last tab the screen analytics were sent for. The tab listener compares against it, so
     * selecting the tab that is already recorded sends no screen event.
     */
    private int selectedTabPosition = 0;

    /**
     * Counts of USD and CNY holdings that passed the checks in initOverallLayout, the only place
     * they are incremented. The spinner refuses a currency whose count is zero.
     */
    private int usdCount = 0, cnyCount = 0;
    /**
     * Spinner position last accepted (0 HKD, 1 USD, 2 CNY). A refused choice sets the spinner back
     * to it.
     */
    private int spinnerSelection = 0;

    /**
     * Up/down colour preference string. "Up Red Down Green" makes getColorCode return red for up
     * and green for down; any other value swaps them.
     */
    private String upDownColor;
    private LinearLayout upIcon, downIcon, unchangeIcon;
    private RelativeLayout upDownTextLayout;
    private LinearLayout totalValueLayout, totalPercentLayout, totalValueUSDLayout, totalPercentUSDLayout, totalValueCNYLayout, totalPercentCNYLayout;
    /**
     * Holdings grouped by the sign of their gain for the performance chart. initOverallPieChart
     * replaces all three lists on each call, and each map holds name, code, upDown, worth and
     * percent.
     */
    private ArrayList<Map<String, Object>> upList;
    private ArrayList<Map<String, Object>> unchangeList;
    private ArrayList<Map<String, Object>> downList;


    /**
     * Arguments are kept in fields, and the plain ones in the arguments Bundle too, from which a
     * dialog the system recreates reads them in onCreate. Null lists become empty lists, so the
     * loops run zero times. A null time leaves the field null and the header time blank.
     */
    public static PieChartDialogFragment newInstance(final List<StockInfo> stockInfo, final List<Stock> stockList, final String time, final int portfolioOrder, final PortfolioFragment portfolioFragment) {
        PieChartDialogFragment frag = new PieChartDialogFragment();

        if (stockInfo != null) {
            frag.stockInfo = stockInfo;
        }
        else {
            frag.stockInfo = new ArrayList<>();
        }
        if (stockList != null) {
            frag.stockList = stockList;
        }
        else {
            frag.stockList = new ArrayList<>();
        }
        if (time != null) {
            frag.time = time;
        }
        frag.portfolioOrder = portfolioOrder;
        frag.portfolioFragment = portfolioFragment;
        Bundle args = new Bundle();
        args.putParcelableArrayList("stockInfo", new ArrayList<>(frag.stockInfo));
        args.putParcelableArrayList("stockList", new ArrayList<>(frag.stockList));
        args.putString("time", frag.time);
        args.putInt("portfolioOrder", portfolioOrder);
        frag.setArguments(args);

        return frag;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog the system recreates (after a rotation) has none of the fields newInstance set.
        if (stockInfo == null && getArguments() != null) {
            stockInfo = getArguments().getParcelableArrayList("stockInfo");
            stockList = getArguments().getParcelableArrayList("stockList");
            time = getArguments().getString("time");
            portfolioOrder = getArguments().getInt("portfolioOrder");
        }
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // The anonymous AppCompatDialog overrides the system back key so that it logs analytics
        // before dismissing, as the header back button does.
        return new AppCompatDialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                // Two events go out. The first is a "back" event for the overview screen, the
                // second a screen event for the portfolio screen underneath. main_tab is added
                // only when this dialog sits in a PortfolioDetailFragment that itself sits in a
                // PortfolioFragment.
                Log.d(TAG, "back");
                FirebaseLogHelper manager = new FirebaseLogHelper(getContext());
                manager.putString("screen_name", "portfo_ov");
                manager.putString("content_type", "portfo");
                manager.logEvent("back");

                manager = new FirebaseLogHelper(getContext());
                manager.putString("screen_name", "portfo");
                manager.putString("content_type", "portfo");
                if(getParentFragment() instanceof PortfolioDetailFragment){
                    if(getParentFragment().getParentFragment() instanceof PortfolioFragment){
                        manager.putString("main_tab", portfolioFragment.getCurrentMainTab());
                    }
                }
                manager.putString("bot_tab", "組合");
                manager.logEvent();

                dismiss();
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();

        // The window is stretched to match its parent both ways and anchored to the bottom, with a
        // transparent background and zero decor padding, so the inflated layout covers the screen
        // edge to edge.
        Window window = getDialog().getWindow();
        Point size = new Point();
        Display display = window.getWindowManager().getDefaultDisplay();

        display.getSize(size);
        int width = size.x;

        window.setBackgroundDrawableResource(R.color.transparent);
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wlp);

        Log.i(TAG, "onResume");

        // Each resume logs the overview screen with the value tab as main_tab, whichever tab is
        // selected.
        FirebaseLogHelper manager = new FirebaseLogHelper(getContext());
        manager.putString("screen_name", "portfo_ov");
        manager.putString("content_type", "portfo");
        manager.putString("main_tab", "portfo_ov_value");
        manager.putString("bot_tab", "組合");
        manager.logEvent();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // preferencesUtils must be set before initView runs, because initView reads the up/down
        // colour preference from it.
        preferencesUtils = PreferencesUtils.getInstance(getActivity());
        preferencesUtils.getSkinChange();

        v = inflater.inflate(R.layout.pie_chart_dialog_fragment, container, false);

        headerText = v.findViewById(R.id.headerText);
        headerText.setText(R.string.my_portfolio);
        headerText.setVisibility(View.VISIBLE);

        headerBack = v.findViewById(R.id.header_back);
        headerBack.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "hket-icon.ttf"));
        // The text is a single private-use character that is drawn by the icon font set on the
        // line above.
        headerBack.setText(String.valueOf((char) 0xe918));
        headerBack.setVisibility(View.VISIBLE);
        headerBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                    // Logs the same two events as the system back key, except that the second
                    // event here carries no content_type.
                    FirebaseLogHelper manager = new FirebaseLogHelper(getContext());
                    manager.putString("screen_name", "portfo_ov");
                    manager.putString("content_type", "portfo");
                    manager.logEvent("back");

                    manager = new FirebaseLogHelper(getContext());
                    manager.putString("screen_name", "portfo");
                    if(getParentFragment() instanceof PortfolioDetailFragment){
                        if(getParentFragment().getParentFragment() instanceof PortfolioFragment){
                            manager.putString("main_tab", portfolioFragment.getCurrentMainTab());
                        }
                    }
                    manager.putString("bot_tab", "組合");
                    manager.logEvent();

                dismiss();
            }
        });

        realTime = v.findViewById(R.id.realTime);
        realTime.setText(time);

        condition = v.findViewById(R.id.condition);
        condition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the disclaimer page outside the app through an ACTION_VIEW intent.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("http://content.example/content/tc/disclaimer.php "));
                startActivity(i);
            }
        });

        // application is set here only when the fragment is attached to an activity; sendScreenGA
        // also fills it in lazily.
        if (getActivity() != null) {
            application = (IetApp) getActivity().getApplication();
            sendScreenGA(); //ga
        }

        // Order matters. initView finds the views that every later step uses. initOverallLayout
        // fills usdCount and cnyCount before the spinner listener checks them. initTotalPieChart
        // then draws the value tab for the starting HKD filter.
        initView();
        initTabs();
        initOverallLayout();
        initSpinner();
        initTotalPieChart(price);

        return v;
    }

    /**
     * The selected tab (0 or 1) and portfolioOrder (0 to 3) together choose one screen-name string
     * resource; any other tab or order matches no case.
     */
    private void sendScreenGA() {
        if (application == null) {
            application = (IetApp) getActivity().getApplication();
        }

        switch (selectedTabPosition) {
            case 0:
                switch (portfolioOrder) {
                    case 0:
                        getActivity().getResources().getString(R.string.ga_screen_portfolio_group_price);
                        break;
                    case 1:
                        getActivity().getResources().getString(R.string.ga_screen_delayed_1_portfolio_price);
                        break;
                    case 2:
                        getActivity().getResources().getString(R.string.ga_screen_delayed_2_portfolio_price);
                        break;
                    case 3:
                        getActivity().getResources().getString(R.string.ga_screen_delayed_3_portfolio_price);
                        break;
                }
                break;
            case 1:
                switch (portfolioOrder) {
                    case 0:
                        getActivity().getResources().getString(R.string.ga_screen_portfolio_group_expression);
                        break;
                    case 1:
                        getActivity().getResources().getString(R.string.ga_screen_delayed_1_portfolio_performance);
                        break;
                    case 2:
                        getActivity().getResources().getString(R.string.ga_screen_delayed_2_portfolio_performance);
                        break;
                    case 3:
                        getActivity().getResources().getString(R.string.ga_screen_delayed_3_portfolio_performance);
                        break;
                }
                break;
        }
    }


    private void initView() {
        // Colour swatches for the performance key, all set through getColorCode: upIcon gets the
        // up colour (0), downIcon the down colour (1) and unchangeIcon gray (-1).
        mTabs = v.findViewById(R.id.tabs);
        totalChart = v.findViewById(R.id.totalPieChart);
        overallChart = v.findViewById(R.id.overallPieChart);
        upDownColor = preferencesUtils.getUpDownColor();
        upIcon = v.findViewById(R.id.upIcon);
        upIcon.setBackgroundColor(getResources().getColor(getColorCode(upDownColor, 0)));
        downIcon = v.findViewById(R.id.downIcon);
        downIcon.setBackgroundColor(getResources().getColor(getColorCode(upDownColor, 1)));
        unchangeIcon = v.findViewById(R.id.unchangeIcon);
        unchangeIcon.setBackgroundColor(getResources().getColor(getColorCode(upDownColor, -1)));

        upDownTextLayout = v.findViewById(R.id.upDownTextLayout);
        totalValueLayout = v.findViewById(R.id.totalValueLayout);
        totalValueUSDLayout = v.findViewById(R.id.totalValueUSDLayout);
        totalValueCNYLayout = v.findViewById(R.id.totalValueCNYLayout);
        totalPercentLayout = v.findViewById(R.id.totalPercentLayout);
        totalPercentUSDLayout = v.findViewById(R.id.totalPercentUSDLayout);
        totalPercentCNYLayout = v.findViewById(R.id.totalPercentCNYLayout);

        totalValue = v.findViewById(R.id.totalValue);
        totalValueUSD = v.findViewById(R.id.totalValueUSD);
        totalValueCNY = v.findViewById(R.id.totalValueCNY);
        totalPercent = v.findViewById(R.id.totalPercent);
        totalPercent2 = v.findViewById(R.id.totalPercent2);
        totalPercentUSD = v.findViewById(R.id.totalPercentUSD);
        totalPercentUSD2 = v.findViewById(R.id.totalPercentUSD2);
        totalPercentCNY = v.findViewById(R.id.totalPercentCNY);
        totalPercentCNY2 = v.findViewById(R.id.totalPercentCNY2);

        spinner = v.findViewById(R.id.spinner);

        // These are the six rows that addTextLabel fills in order with legend entries for
        // whichever chart is showing.
        nameLayout1 = v.findViewById(R.id.nameLayout1);
        nameLayout2 = v.findViewById(R.id.nameLayout2);
        nameLayout3 = v.findViewById(R.id.nameLayout3);
        nameLayout4 = v.findViewById(R.id.nameLayout4);
        nameLayout5 = v.findViewById(R.id.nameLayout5);
        nameLayout6 = v.findViewById(R.id.nameLayout6);

    }

    private void initTabs() {
        // Tab 0 shows the value chart. Tab 1 shows the performance chart with its
        // up/down/unchanged key. Every selection rebuilds the shown chart for the current price
        // filter.
        mTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    // selectedTabPosition is updated before sendScreenGA runs because sendScreenGA
                    // reads it to choose the screen name.
                    if (selectedTabPosition != 0) {
                        selectedTabPosition = 0;
                        sendScreenGA(); //ga
                        sendEventGA(); //ga

                        FirebaseLogHelper manager = new FirebaseLogHelper(getContext());
                        manager.putString("screen_name", "portfo_ov");
                        manager.putString("content_type", "portfo");
                        manager.putString("main_tab", "portfo_ov_value");
                        manager.logEvent();
                    }

                    totalChart.setVisibility(View.VISIBLE);
                    initTotalPieChart(price);
                    overallChart.setVisibility(View.GONE);
                    upDownTextLayout.setVisibility(View.GONE);
                }
                else if (tab.getPosition() == 1) {
                    if (selectedTabPosition != 1) {
                        selectedTabPosition = 1;
                        sendScreenGA(); //ga
                        sendEventGA(); //ga

                        FirebaseLogHelper manager = new FirebaseLogHelper(getContext());
                        manager.putString("screen_name", "portfo_ov");
                        manager.putString("content_type", "portfo");
                        manager.putString("main_tab", "portfo_ov_perf");
                        manager.logEvent();
                    }

                    totalChart.setVisibility(View.GONE);
                    overallChart.setVisibility(View.VISIBLE);
                    upDownTextLayout.setVisibility(View.VISIBLE);
                    initOverallPieChart(price);
                }
                // Joins the holding ids as five-digit zero-padded codes; for example, ids 5 and
                // 700 give "00005,00700". Null holdings are left out.
                String code = "";
                for(int i=0;i<stockList.size();i++){
                    if(stockList.get(i) != null){
                        code += String.format("%05d", stockList.get(i).getStockId());
                        if(i != stockList.size()-1){
                            code += ",";
                        }
                    }
                }

                // Every selection, whether or not the tab changed, logs an ov_tap event carrying
                // that code list.
                FirebaseLogHelper manager = new FirebaseLogHelper(getContext());
                manager.putString("screen_name", "portfo");
                manager.putString("content_type", "portfo");
                manager.putString("stock", code);
                // Reads the main tab from the fragment passed to newInstance; a dialog the system
                // recreates has none, and sends an empty tab.
                manager.putString("main_tab", portfolioFragment != null ? portfolioFragment.getCurrentMainTab() : "");
                manager.putString("bot_tab", "組合");
                manager.logEvent("ov_tap");

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }


            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initOverallLayout() {
        // Sums current value (nominal times shares) and cost (buying price times shares)
        // separately for HKD, USD and CNY. An entry is skipped when its currency is null, its
        // nominal is empty or the literal "null", or its buying price is not above zero. Other
        // currencies are ignored. An exception for one entry, such as a nominal that is not a
        // number, is caught and drops only that entry.
        Double getOverallMarketValueNow = new Double(0);
        Double getOverallMarketValueBuy = new Double(0);
        Double getMarketValueNowUSD = new Double(0);
        Double getMarketValueBuyUSD = new Double(0);
        Double getMarketValueNowCNY = new Double(0);
        Double getMarketValueBuyCNY = new Double(0);
        // decimalFormat prints signed whole amounts: 1234 shows as "+1,234" and -50 as "-50". df
        // prints unsigned whole amounts. df2 prints a signed percent with two decimals, such as
        // "+20.00".
        DecimalFormat decimalFormat = new DecimalFormat("+#,###;-#,###");
        DecimalFormat df = new DecimalFormat("#,###");
        DecimalFormat df2 = new DecimalFormat("+#,##0.00;-#,##0.00");

        for (int i = 0; i < stockInfo.size(); i++) {
            try {
                Log.d(TAG, "overallNow value = " + getOverallMarketValueNow + " size = " + stockInfo.size() + " stockinfo = " + stockInfo.get(i));
                if (stockInfo.get(i).getCurrency() == null) {
                    continue;
                }
                if (stockInfo.get(i).getCurrency().equalsIgnoreCase("HKD")) {
                    if (stockInfo.get(i).getNominal() != null &&
                            !TextUtils.isEmpty(stockInfo.get(i).getNominal().toString()) && !stockInfo.get(i).getNominal().toString().equals("null") &&
                            stockList.get(i).getBuyingPrice() > 0) {
                        getOverallMarketValueNow = getOverallMarketValueNow + (Double.valueOf(stockInfo.get(i).getNominal().toString()) * stockList.get(i).getNumOfSharesBought());
                        getOverallMarketValueBuy = getOverallMarketValueBuy + (stockList.get(i).getBuyingPrice() * stockList.get(i).getNumOfSharesBought());
                    }
                }
                else if (stockInfo.get(i).getCurrency().equalsIgnoreCase("USD")) {
                    if (stockInfo.get(i).getNominal() != null &&
                            !TextUtils.isEmpty(stockInfo.get(i).getNominal().toString()) && !stockInfo.get(i).getNominal().toString().equals("null") &&
                            stockList.get(i).getBuyingPrice() > 0) {
                        // usdCount counts only holdings that made it into the USD sums, and that
                        // count decides whether the spinner lets USD be picked.
                        usdCount++;
                        getMarketValueNowUSD = getMarketValueNowUSD + (Double.valueOf(stockInfo.get(i).getNominal().toString()) * stockList.get(i).getNumOfSharesBought());
                        getMarketValueBuyUSD = getMarketValueBuyUSD + (stockList.get(i).getBuyingPrice() * stockList.get(i).getNumOfSharesBought());
                    }
                }
                else if (stockInfo.get(i).getCurrency().equalsIgnoreCase("CNY")) {
                    if (stockInfo.get(i).getNominal() != null &&
                            !TextUtils.isEmpty(stockInfo.get(i).getNominal().toString()) && !stockInfo.get(i).getNominal().toString().equals("null") &&
                            stockList.get(i).getBuyingPrice() > 0) {
                        cnyCount++;
                        getMarketValueNowCNY = getMarketValueNowCNY + (Double.valueOf(stockInfo.get(i).getNominal().toString()) * stockList.get(i).getNumOfSharesBought());
                        getMarketValueBuyCNY = getMarketValueBuyCNY + (stockList.get(i).getBuyingPrice() * stockList.get(i).getNumOfSharesBought());
                    }
                }
            }
            catch (Exception e) {
            }

        }

        // Gain is current value minus cost, and the percent is gain over cost times 100. For
        // example, a value of 1200 against a cost of 1000 gives +200 and +20.00%. A cost of 0
        // (nothing counted) gives 0% instead of dividing by zero.
        Double OverallValueDataBox = getOverallMarketValueNow - getOverallMarketValueBuy;
        Double OverallPercentageDataBox;
        if (getOverallMarketValueBuy != 0) {
            OverallPercentageDataBox = (getOverallMarketValueNow - getOverallMarketValueBuy) / getOverallMarketValueBuy * 100;
        }
        else {
            OverallPercentageDataBox = new Double(0);
        }
        Double OverallValueDataBoxUSD = getMarketValueNowUSD - getMarketValueBuyUSD;
        Double OverallPercentageDataBoxUSD;
        if (getMarketValueBuyUSD != 0) {
            OverallPercentageDataBoxUSD = (getMarketValueNowUSD - getMarketValueBuyUSD) / getMarketValueBuyUSD * 100;
        }
        else {
            OverallPercentageDataBoxUSD = new Double(0);
        }
        Double OverallValueDataBoxCNY = getMarketValueNowCNY - getMarketValueBuyCNY;
        Double OverallPercentageDataBoxCNY;
        if (getMarketValueBuyCNY != 0) {
            OverallPercentageDataBoxCNY = (getMarketValueNowCNY - getMarketValueBuyCNY) / getMarketValueBuyCNY * 100;
        }
        else {
            OverallPercentageDataBoxCNY = new Double(0);
        }

        // Math.round turns each sum into a long, so the amounts show with no decimals; 1234.6
        // shows as "1,235".
        totalValue.setText(df.format(Math.round(getOverallMarketValueNow)));
        totalValueUSD.setText(df.format(Math.round(getMarketValueNowUSD)));
        totalValueCNY.setText(df.format(Math.round(getMarketValueNowCNY)));
        totalPercent.setText(decimalFormat.format(Math.round(OverallValueDataBox)));
        totalPercentUSD.setText(decimalFormat.format(Math.round(OverallValueDataBoxUSD)));
        totalPercentCNY.setText(decimalFormat.format(Math.round(OverallValueDataBoxCNY)));
        totalPercent2.setText("(" + df2.format(OverallPercentageDataBox) + "%)");
        totalPercentUSD2.setText("(" + df2.format(OverallPercentageDataBoxUSD) + "%)");
        totalPercentCNY2.setText("(" + df2.format(OverallPercentageDataBoxCNY) + "%)");

        // The HKD boxes are made visible here only when the HKD value is nonzero. Otherwise they
        // keep whatever visibility the layout gave them until a spinner choice sets it.
        if (getOverallMarketValueNow != 0) {
            totalValueLayout.setVisibility(View.VISIBLE);
            totalPercentLayout.setVisibility(View.VISIBLE);
        }


        // Text colour follows the sign of the gain. Under "Up Red Down Green", a gain takes
        // portfolio_down and a loss takes portfolio_up; under any other preference it is the
        // reverse. A zero gain keeps the existing text colour. The USD and CNY blocks below follow
        // the same rule.
        if (OverallValueDataBox > 0) {
            if (upDownColor.equalsIgnoreCase("Up Red Down Green")) {
                totalPercent.setTextColor(getActivity().getResources().getColor(R.color.portfolio_down));
                totalPercent2.setTextColor(getActivity().getResources().getColor(R.color.portfolio_down));
            }
            else {
                totalPercent.setTextColor(getActivity().getResources().getColor(R.color.portfolio_up));
                totalPercent2.setTextColor(getActivity().getResources().getColor(R.color.portfolio_up));
            }
        }
        else if (OverallValueDataBox < 0) {
            if (upDownColor.equalsIgnoreCase("Up Red Down Green")) {
                totalPercent.setTextColor(getActivity().getResources().getColor(R.color.portfolio_up));
                totalPercent2.setTextColor(getActivity().getResources().getColor(R.color.portfolio_up));
            }
            else {
                totalPercent.setTextColor(getActivity().getResources().getColor(R.color.portfolio_down));
                totalPercent2.setTextColor(getActivity().getResources().getColor(R.color.portfolio_down));
            }
        }

        if (OverallValueDataBoxUSD > 0) {
            if (upDownColor.equalsIgnoreCase("Up Red Down Green")) {
                totalPercentUSD.setTextColor(getActivity().getResources().getColor(R.color.portfolio_down));
                totalPercentUSD2.setTextColor(getActivity().getResources().getColor(R.color.portfolio_down));
            }
            else {
                totalPercentUSD.setTextColor(getActivity().getResources().getColor(R.color.portfolio_up));
                totalPercentUSD2.setTextColor(getActivity().getResources().getColor(R.color.portfolio_up));
            }
        }
        else if (OverallValueDataBoxUSD < 0) {
            if (upDownColor.equalsIgnoreCase("Up Red Down Green")) {
                totalPercentUSD.setTextColor(getActivity().getResources().getColor(R.color.portfolio_up));
                totalPercentUSD2.setTextColor(getActivity().getResources().getColor(R.color.portfolio_up));
            }
            else {
                totalPercentUSD.setTextColor(getActivity().getResources().getColor(R.color.portfolio_down));
                totalPercentUSD2.setTextColor(getActivity().getResources().getColor(R.color.portfolio_down));
            }
        }

        if (OverallValueDataBoxCNY > 0) {
            if (upDownColor.equalsIgnoreCase("Up Red Down Green")) {
                totalPercentCNY.setTextColor(getActivity().getResources().getColor(R.color.portfolio_down));
                totalPercentCNY2.setTextColor(getActivity().getResources().getColor(R.color.portfolio_down));
            }
            else {
                totalPercentCNY.setTextColor(getActivity().getResources().getColor(R.color.portfolio_up));
                totalPercentCNY2.setTextColor(getActivity().getResources().getColor(R.color.portfolio_up));
            }
        }
        else if (OverallValueDataBoxCNY < 0) {
            if (upDownColor.equalsIgnoreCase("Up Red Down Green")) {
                totalPercentCNY.setTextColor(getActivity().getResources().getColor(R.color.portfolio_up));
                totalPercentCNY2.setTextColor(getActivity().getResources().getColor(R.color.portfolio_up));
            }
            else {
                totalPercentCNY.setTextColor(getActivity().getResources().getColor(R.color.portfolio_down));
                totalPercentCNY2.setTextColor(getActivity().getResources().getColor(R.color.portfolio_down));
            }
        }

    }

    private void initSpinner() {
        // Spinner items come from the cost_text string array. The listener reads positions 0, 1
        // and 2 as HKD, USD and CNY.
        ArrayAdapter adapter = new ArrayAdapter<>(getActivity(), R.layout.pie_chart_spinner_item, getActivity().getResources().getStringArray(R.array.cost_text));
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A spinner that restores its choice (in a dialog the system recreates) reports it
                // before it has laid out the chosen item, which then has no view to mark yet.
                if (parent.getChildAt(0) != null) {
                    ((TextView) parent.getChildAt(0)).setTextColor(getResources().getColor(R.color.pie_chart_red));
                    ((TextView) parent.getChildAt(0)).setTypeface(null, Typeface.BOLD);
                }

                // Each accepted choice shows only the chosen currency's value and gain boxes and
                // hides the other two pairs.
                if (position == 0) { //HKD
                    spinnerSelection = 0;
                    price = "HKD";
                    totalValueLayout.setVisibility(View.VISIBLE);
                    totalPercentLayout.setVisibility(View.VISIBLE);
                    totalValueUSDLayout.setVisibility(View.GONE);
                    totalPercentUSDLayout.setVisibility(View.GONE);
                    totalValueCNYLayout.setVisibility(View.GONE);
                    totalPercentCNYLayout.setVisibility(View.GONE);
                }
                else if (position == 1) { //USD
                    // A currency with no counted holdings is refused with a toast, and
                    // setSelection returns the spinner to spinnerSelection. price keeps its old
                    // value, so the chart rebuilt below comes out unchanged.
                    if (usdCount != 0) {
                        spinnerSelection = 1;
                        price = "USD";
                        totalValueLayout.setVisibility(View.GONE);
                        totalPercentLayout.setVisibility(View.GONE);
                        totalValueUSDLayout.setVisibility(View.VISIBLE);
                        totalPercentUSDLayout.setVisibility(View.VISIBLE);
                        totalValueCNYLayout.setVisibility(View.GONE);
                        totalPercentCNYLayout.setVisibility(View.GONE);
                    }
                    else {
                        Toast.makeText(getActivity(), R.string.no_stock, Toast.LENGTH_SHORT).show();
                        spinner.setSelection(spinnerSelection);
                    }
                }
                else { //CNY
                    if (cnyCount != 0) {
                        spinnerSelection = 2;
                        price = "CNY";
                        totalValueLayout.setVisibility(View.GONE);
                        totalPercentLayout.setVisibility(View.GONE);
                        totalValueUSDLayout.setVisibility(View.GONE);
                        totalPercentUSDLayout.setVisibility(View.GONE);
                        totalValueCNYLayout.setVisibility(View.VISIBLE);
                        totalPercentCNYLayout.setVisibility(View.VISIBLE);
                    }
                    else {
                        Toast.makeText(getActivity(), R.string.no_stock, Toast.LENGTH_SHORT).show();
                        spinner.setSelection(spinnerSelection);
                    }
                }

                // Rebuilds whichever chart the visible tab shows, using the price that may just
                // have changed.
                if (mTabs.getSelectedTabPosition() == 0) {
                    initTotalPieChart(price);
                }
                else {
                    initOverallPieChart(price);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Builds the value chart. Each holding in the given currency with nonzero shares gets one
     * slice, sized by its share of that currency's total current value, plus one legend label
     * added through addTextLabel.
     */
    private void initTotalPieChart(String price) {
        totalChart.setUsePercentValues(true);
        totalChart.getDescription().setEnabled(false);
        totalChart.setExtraOffsets(5, 10, 5, 5);

        totalChart.setDrawHoleEnabled(false);
        totalChart.setTransparentCircleColor(Color.WHITE);
        totalChart.setTransparentCircleAlpha(110);

        totalChart.setTransparentCircleRadius(61f);

        totalChart.setDrawCenterText(false);

        totalChart.setRotationAngle(0f);
        totalChart.setRotationEnabled(true);
        totalChart.setHighlightPerTapEnabled(false);

        ArrayList<PieEntry> entries = new ArrayList<>();

        Log.d("portfolio", "in piechart data");

        // Totalworth sums nominal times shares for every holding of the currency with a usable
        // nominal. Unlike initOverallLayout, the buying price plays no part here.
        Double Totalworth = new Double(0);
        for (int i = 0; i < stockInfo.size(); i++) {
            if (stockInfo.get(i) != null && stockList.get(i) != null && stockInfo.get(i).getCurrency() != null &&
                    stockInfo.get(i).getCurrency().equalsIgnoreCase(price) && stockInfo.get(i).getNominal() != null &&
                    !TextUtils.isEmpty(stockInfo.get(i).getNominal().toString()) && !stockInfo.get(i).getNominal().toString().equals("null")) {
                Totalworth = Totalworth + (Double.valueOf(stockInfo.get(i).getNominal().toString()) * stockList.get(i).getNumOfSharesBought());
            }
        }

        final ArrayList<Integer> colors = new ArrayList<>();
        // Both chart builders write into the same six legend rows, so the rows are emptied before
        // the new labels go in.
        if (nameLayout1.getChildCount() != 0) {
            nameLayout1.removeAllViews();
        }
        if (nameLayout2.getChildCount() != 0) {
            nameLayout2.removeAllViews();
        }
        if (nameLayout3.getChildCount() != 0) {
            nameLayout3.removeAllViews();
        }
        if (nameLayout4.getChildCount() != 0) {
            nameLayout4.removeAllViews();
        }
        if (nameLayout5.getChildCount() != 0) {
            nameLayout5.removeAllViews();
        }
        if (nameLayout6.getChildCount() != 0) {
            nameLayout6.removeAllViews();
        }

        // index counts the slices added so far. Slice k, its colour and its legend dot all use
        // ColorUtil palette entry k+1.
        int index = 0;
        for (int i = 0; i < stockInfo.size(); i++) {
            if (stockInfo.get(i) != null && stockList.get(i) != null && stockInfo.get(i).getCurrency() != null && stockInfo.get(i).getCurrency().equalsIgnoreCase(price)) {
                // The label name falls back from getName to getNameChi to getNameEng, skipping
                // values that are null, empty or the literal "null". If all three are unusable,
                // the label is empty.
                String userData = "";
                if (stockInfo.get(i).getName() != null && !stockInfo.get(i).getName().equalsIgnoreCase("") && !stockInfo.get(i).getName().equalsIgnoreCase("null")) {
                    userData = stockInfo.get(i).getName();
                }
                else if (stockInfo.get(i).getNameChi() != null && !stockInfo.get(i).getNameChi().equalsIgnoreCase("") && !stockInfo.get(i).getNameChi().equalsIgnoreCase("null")) {
                    userData = stockInfo.get(i).getNameChi();
                }
                else if (stockInfo.get(i).getNameEng() != null && !stockInfo.get(i).getNameEng().equalsIgnoreCase("") && !stockInfo.get(i).getNameEng().equalsIgnoreCase("null")) {
                    userData = stockInfo.get(i).getNameEng();
                }

                // A holding with zero shares gets neither a slice nor a label, and it added
                // nothing to Totalworth either.
                if (stockList.get(i).getNumOfSharesBought() == 0) {
                    continue;
                }
                else {
                    // A holding with no usable nominal still gets a slice, with a value of 0.
                    double value = 0.0d;
                    if (stockInfo.get(i).getNominal() != null && !TextUtils.isEmpty(stockInfo.get(i).getNominal()) && !stockInfo.get(i).getNominal().equals("null")) {
                        value = Double.valueOf(stockInfo.get(i).getNominal()) * stockList.get(i).getNumOfSharesBought() / Totalworth * 100;
                    }

                    Log.d("PieChartDialogFragment", "value = " + value);
                    DecimalFormat df = new DecimalFormat("###,###,##0.00");
                    // Worked example: nominal 10 and 100 shares in a total of 3000 gives a value
                    // of 33.333. finalValue2 becomes 33.33 for the label and finalValue becomes 33
                    // for the slice size. Code "5" is padded to "00005", so the label reads "00005
                    // (33.33%)".
                    Float finalValue2 = (float) Math.round(value * 100) / 100;
                    float finalValue = Math.round(value);

                    String label = String.format("%05d", Integer.parseInt(stockInfo.get(i).getCode())) + " (" + df.format(finalValue2) + "%)";
                    entries.add(new PieEntry(finalValue, label));

                    addTextLabel(userData, index, null, 4);

                    colors.add(getResources().getColor(ColorUtil.getPiechartColor(index + 1)));
                    index++;
                }
            }
        }

        // With setDrawValues off, only the entry labels are drawn on the slices. setColors pairs
        // each colour with the entry at the same position.
        PieDataSet dataSet = new PieDataSet(entries, "組合總值");
        dataSet.setDrawIcons(false);
        dataSet.setDrawValues(false);

        dataSet.setSliceSpace(1f);

        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        final DecimalFormat df = new DecimalFormat("###,###,##0.00");
        data.setValueFormatter(new MyPercentFormatter(df));
        data.setValueTextSize(10f);
        data.setValueTextColor(Color.WHITE);
        totalChart.setData(data);

        // Clearing highlights and replaying the Y animation make every rebuild start as an
        // unhighlighted, animated chart.
        totalChart.highlightValues(null);

        totalChart.animateY(1400, Easing.EaseInOutQuad);

        totalChart.setEntryLabelColor(Color.WHITE);
        totalChart.setEntryLabelTextSize(11f);

        // The chart's own legend is turned off; the name rows built by addTextLabel take its
        // place.
        Legend l = totalChart.getLegend();
        l.setEnabled(false);


        totalChart.invalidate();

    }

    /**
     * Builds the performance chart. Holdings in the given currency that have a usable nominal and
     * a buying price above zero are grouped by the sign of their gain. Each group gets a share of
     * the pie in proportion to how many holdings it has.
     */
    private void initOverallPieChart(String price) {
        overallChart.setUsePercentValues(true);
        overallChart.getDescription().setEnabled(false);
        overallChart.setExtraOffsets(5, 10, 5, 5);

        overallChart.setDrawHoleEnabled(false);
        overallChart.setTransparentCircleColor(Color.WHITE);
        overallChart.setTransparentCircleAlpha(110);

        overallChart.setTransparentCircleRadius(61f);

        overallChart.setDrawCenterText(false);

        overallChart.setRotationAngle(0f);
        overallChart.setRotationEnabled(true);
        overallChart.setHighlightPerTapEnabled(false);

        if (nameLayout1.getChildCount() != 0) {
            nameLayout1.removeAllViews();
        }
        if (nameLayout2.getChildCount() != 0) {
            nameLayout2.removeAllViews();
        }
        if (nameLayout3.getChildCount() != 0) {
            nameLayout3.removeAllViews();
        }
        if (nameLayout4.getChildCount() != 0) {
            nameLayout4.removeAllViews();
        }
        if (nameLayout5.getChildCount() != 0) {
            nameLayout5.removeAllViews();
        }
        if (nameLayout6.getChildCount() != 0) {
            nameLayout6.removeAllViews();
        }

        ArrayList<PieEntry> entries = new ArrayList<>();

        Log.d("portfolio", "in piechart data");

        upList = new ArrayList<Map<String, Object>>();
        unchangeList = new ArrayList<Map<String, Object>>();
        downList = new ArrayList<Map<String, Object>>();
        for (int i = 0; i < stockInfo.size(); i++) {
            if (stockInfo.get(i) != null && stockInfo.get(i).getCurrency() != null && stockInfo.get(i).getCurrency().equalsIgnoreCase(price)) {
                try {
                    if (stockInfo.get(i).getNominal() != null &&
                            !TextUtils.isEmpty(stockInfo.get(i).getNominal().toString()) && !stockInfo.get(i).getNominal().toString().equals("null") &&
                            stockList.get(i).getBuyingPrice() > 0 && !(stockList.get(i).getBuyingPrice() == 0 && stockList.get(i).getNumOfSharesBought() == 0)) {
                        // Worked example: nominal 12, buying price 10 and 100 shares give 1200 -
                        // 1000 = 200, which is a gain of 20%.
                        Double myMarketValueDataBox = Double.valueOf(stockInfo.get(i).getNominal().toString()) * stockList.get(i).getNumOfSharesBought();
                        Double myMarketValueBuyDataBox = stockList.get(i).getBuyingPrice() * stockList.get(i).getNumOfSharesBought();
                        Double myValueDataBox = myMarketValueDataBox - myMarketValueBuyDataBox;
                        Double myPercentageDataBox = 0.0;
                        if (myMarketValueBuyDataBox != 0) {
                            myPercentageDataBox = ((myMarketValueDataBox - myMarketValueBuyDataBox) / myMarketValueBuyDataBox) * 100;
                        }
                        Map<String, Object> map = new HashMap<String, Object>();
                        String userName = "";
                        // A null name is skipped, so the next available name is used instead.
                        if (stockInfo.get(i).getName() != null && !stockInfo.get(i).getName().equalsIgnoreCase("") && !stockInfo.get(i).getName().equalsIgnoreCase("null")) {
                            userName = stockInfo.get(i).getName();
                        }
                        else if (stockInfo.get(i).getNameChi() != null && !stockInfo.get(i).getNameChi().equalsIgnoreCase("") && !stockInfo.get(i).getNameChi().equalsIgnoreCase("null")) {
                            userName = stockInfo.get(i).getNameChi();
                        }
                        else if (stockInfo.get(i).getNameEng() != null && !stockInfo.get(i).getNameEng().equalsIgnoreCase("") && !stockInfo.get(i).getNameEng().equalsIgnoreCase("null")) {
                            userName = stockInfo.get(i).getNameEng();
                        }

                        map.put("name", userName);

                        // Integer.parseInt runs inside this try, so a code that is not a number
                        // drops the holding. Code "700" becomes "00700".
                        map.put("code", String.format("%05d", Integer.parseInt(stockInfo.get(i).getCode())));
                        // upDown and worth hold the same gain value.
                        map.put("upDown", myValueDataBox);
                        map.put("worth", myValueDataBox);
                        map.put("percent", myPercentageDataBox);

                        // A gain of exactly 0 puts the holding in the unchanged group.
                        if (myValueDataBox > 0) {
                            upList.add(map);
                        }
                        else if (myValueDataBox == 0) {
                            unchangeList.add(map);
                        }
                        else {
                            downList.add(map);
                        }
                    }
                }
                catch (Exception e) {
                }

            }
        }

        // colors is filled in the same order as entries (up, then unchanged, then down), so slice
        // k always gets colour k.
        final ArrayList<Integer> colors = new ArrayList<>();
        DecimalFormat displayValue = new DecimalFormat("+#,###;-#,###");

        if (upList.size() != 0) {
            // A group's share is its count over the size of stockInfo, times 100; that size counts
            // holdings in every currency. Each up slice is its gain over the group's total gain,
            // times the group share. For example, 2 of 5 holdings gives 40, and gains of 300 and
            // 100 give slices of 30 and 10.
            Double totalUpPercent = ((double) upList.size() / (double) stockInfo.size()) * 100;
            Log.d("pieChart", "totalUpPercent = " + totalUpPercent);

            Double totalUpWorth = 0.0;
            for (Map<String, Object> map : upList) {
                totalUpWorth = totalUpWorth + (Double) (map.get("worth"));
            }

            Log.d("pieChart", "totalUpWorth = " + totalUpWorth);
            for (Map<String, Object> map : upList) {
                Double percent = ((Double) map.get("worth") / totalUpWorth) * totalUpPercent;
                Log.d("pieChart", "percent = " + percent);

                colors.add(getResources().getColor(getColorCode(upDownColor, 0)));
                // Slice values are rounded to whole numbers. With usePercentValues on, the chart
                // draws each slice as its part of the sum of all values.
                float finalValue = Math.round(percent);

                String label = map.get("code").toString() + " (" + displayValue.format(Math.round((Double) map.get("upDown"))) + ")";
                entries.add(new PieEntry(finalValue, label, upList));
                // Colour code 0 gives the up colour, and three labels fit per row.
                addTextLabel(map.get("code").toString() + " " + map.get("name").toString(), 0, 0, 3);
            }
        }
        if (unchangeList.size() != 0) {
            Double totalUnchangePercent = ((double) unchangeList.size() / (double) stockInfo.size()) * 100;
            Log.d("pieChart", "totalUnchangePercent = " + totalUnchangePercent);

            for (Map<String, Object> map : unchangeList) {
                // Unchanged holdings split their group share equally. For example, 1 of 5 holdings
                // gives a single slice of 20.
                Double percent = (1.0 / unchangeList.size()) * totalUnchangePercent;
                Log.d("pieChart", "percent = " + percent);

                colors.add(getResources().getColor(R.color.portfolio_fancy_notdone));
                float finalValue = Math.round(percent);
                String label = map.get("code").toString() + " (" + displayValue.format(Math.round((Double) map.get("upDown"))) + ")";
                entries.add(new PieEntry(finalValue, label, unchangeList));
                addTextLabel(map.get("code").toString() + " " + map.get("name").toString(), 0, -1, 3);
            }
        }
        if (downList.size() != 0) {
            Double totalDownPercent = ((double) downList.size() / (double) stockInfo.size()) * 100;
            Log.d("pieChart", "totalDownPercent = " + totalDownPercent);

            Double totalDownWorth = 0.0;
            for (Map<String, Object> map : downList) {
                totalDownWorth = totalDownWorth + (Double) (map.get("worth"));
            }

            Log.d("pieChart", "totalDownWorth = " + totalDownWorth);
            for (Map<String, Object> map : downList) {
                // Losses are negative and so is their total, so the ratio comes out positive. For
                // example, losses of -50 and -150 over -200, with 2 of 5 holdings, give slices of
                // 10 and 30.
                Double percent = ((Double) map.get("worth") / totalDownWorth) * totalDownPercent;
                Log.d("pieChart", "percent = " + percent);

                colors.add(getResources().getColor(getColorCode(upDownColor, 1)));
                float finalValue = Math.round(percent);

                String label = map.get("code").toString() + " (" + displayValue.format(Math.round((Double) map.get("upDown"))) + ")";
                entries.add(new PieEntry(finalValue, label, downList));
                // Colour code 2 is neither -1 nor 0, so getColorCode treats it as down, the same
                // as 1.
                addTextLabel(map.get("code").toString() + " " + map.get("name").toString(), 0, 2, 3);
            }
        }

        PieDataSet dataSet = new PieDataSet(entries, "組合總表現");
        dataSet.setDrawIcons(false);
        dataSet.setDrawValues(false);

        dataSet.setSliceSpace(1f);

        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(10f);
        data.setValueTextColor(Color.WHITE);
        overallChart.setData(data);

        overallChart.highlightValues(null);

        overallChart.animateY(1400, Easing.EaseInOutQuad);

        overallChart.setEntryLabelColor(Color.WHITE);
        overallChart.setEntryLabelTextSize(11f);

        Legend l = overallChart.getLegend();
        l.setEnabled(false);


        overallChart.invalidate();
    }

    /**
     * Maps a direction code to a colour resource. -1 is gray; 0 is up, and any other value is
     * down. Under "Up Red Down Green", up is red and down is green; under any other preference
     * they are swapped.
     */
    private int getColorCode(String upDownColor, int color) {
        if (color == -1) {
            return R.color.pie_chart_gray; //unchanged to gray
        }
        else {
            if (upDownColor.equalsIgnoreCase("Up Red Down Green")) {
                if (color == 0) {
                    return R.color.pie_chart_red;
                }
                else {
                    return R.color.pie_chart_green;
                }
            }
            else {
                if (color == 0) {
                    return R.color.pie_chart_green;
                }
                else {
                    return R.color.pie_chart_red;
                }
            }
        }
    }

    /**
     * Builds one legend entry: a coloured icon-font dot followed by the name, cut to one line with
     * an ellipsis. The entry goes into the first of rows 1 to 5 that holds fewer than maxRow
     * entries, or else into row 6, which has no limit. With maxRow 3, labels 1 to 3 go in row 1,
     * labels 4 to 6 in row 2, and label 16 onward in row 6. A colour code colours the dot through
     * getColorCode; null uses palette entry index+1, matching the value chart's slice.
     */
    private void addTextLabel(String name, int index, Integer color, int maxRow) {
        LinearLayout bigLayout = new LinearLayout(getContext());
        // A width of 0 with weight 1 gives every entry in a row an equal part of the row's width.
        LinearLayout.LayoutParams bigParam = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);

        TextView circle = new TextView(getContext());
        circle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        if (color != null) {
            circle.setTextColor(getResources().getColor(getColorCode(upDownColor, color)));
        }
        else {
            circle.setTextColor(getResources().getColor(ColorUtil.getPiechartColor(index + 1)));
        }
        LinearLayout.LayoutParams circleParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        circleParam.setMargins(5, 5, 5, 5);
        circle.setLayoutParams(circleParam);
        circle.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "hket-icon.ttf"));
        // A private-use character that is drawn by the icon font set just above.
        circle.setText(String.valueOf((char) 0xe97b));
        circle.setGravity(Gravity.CENTER);

        TextView text = new TextView(getContext());
        text.setGravity(Gravity.CENTER_VERTICAL);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        ViewGroup.LayoutParams textParam = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        text.setLayoutParams(textParam);
        text.setText(name);
        text.setTextColor(getResources().getColor(R.color.colorPrimaryMain));
        text.setMaxEms(6);
        text.setMaxLines(1);
        text.setEllipsize(TextUtils.TruncateAt.END);

        bigLayout.addView(circle);
        bigLayout.addView(text);

        // The first row gets a bottom margin of 8; every later row gets 5.
        if (nameLayout1.getChildCount() < maxRow) {
            bigParam.setMargins(5, 5, 0, 8);
            bigLayout.setLayoutParams(bigParam);
            nameLayout1.addView(bigLayout);
        }
        else if (nameLayout2.getChildCount() < maxRow) {
            bigParam.setMargins(5, 5, 0, 5);
            bigLayout.setLayoutParams(bigParam);
            nameLayout2.addView(bigLayout);
        }
        else if (nameLayout3.getChildCount() < maxRow) {
            bigParam.setMargins(5, 5, 0, 5);
            bigLayout.setLayoutParams(bigParam);
            nameLayout3.addView(bigLayout);
        }
        else if (nameLayout4.getChildCount() < maxRow) {
            bigParam.setMargins(5, 5, 0, 5);
            bigLayout.setLayoutParams(bigParam);
            nameLayout4.addView(bigLayout);
        }
        else if (nameLayout5.getChildCount() < maxRow) {
            bigParam.setMargins(5, 5, 0, 5);
            bigLayout.setLayoutParams(bigParam);
            nameLayout5.addView(bigLayout);
        }
        else {
            bigParam.setMargins(5, 5, 0, 5);
            bigLayout.setLayoutParams(bigParam);
            nameLayout6.addView(bigLayout);
        }

    }

    private String getPriceString(String price) {
        if (price.equalsIgnoreCase("USD")) {
            return "USD";
        }
        else if (price.equalsIgnoreCase("CNY")) {
            return "CNY";
        }
        else {
            return "HKD";
        }
    }

    private void sendEventGA() {
    }
}
