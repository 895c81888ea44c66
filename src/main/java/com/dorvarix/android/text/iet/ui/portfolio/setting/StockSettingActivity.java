/*
 * Edits one stock's portfolio holding and its price and change alerts, then saves them through a
 * chain of async tasks. onCreate reads intent extras and binds views and callbacks. It then starts
 * a quote request whose callback fills the header and loads stored alerts. In portfolio mode it
 * also starts a portfolio-list request that fills buying price, share count and date, or opens a
 * portfolio picker. A portfolio save sends the holding add or update first; its reply posts the
 * alert JSON, and that reply runs setDialog to finish or list errors, while alert mode posts the
 * alerts directly. The callbacks share isEdited, errorMap, stockInfo and the progress dialog pd.
 */
package com.dorvarix.android.text.iet.ui.portfolio.setting;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.google.gson.JsonObject;
import com.dorvarix.android.text.iet.base.AsyncResponse;
import com.dorvarix.android.text.iet.base.JsonPostAsyncTask;
import com.dorvarix.android.text.iet.base.PortfolioStockAddAsnycTask;
import com.dorvarix.android.text.iet.base.PortfolioStockUpdateAsnycTask;
import com.dorvarix.android.text.iet.base.RelatedStocksAsyncTask;
import com.dorvarix.android.text.iet.base.StockAlertAsyncTask;
import com.dorvarix.android.text.iet.base.StockAlertListNewAsyncTask;
import com.dorvarix.android.text.iet.base.StockCheckPostAsyncTask;
import com.dorvarix.android.text.iet.base.StockCheckPostNewAsyncTask;
import com.dorvarix.android.text.iet.constant.SignatureCode;
import com.dorvarix.android.text.iet.ui.portfolio.alert.setting.MyAlertActivity;
import com.dorvarix.android.text.iet.ui.portfolio.setting.transaction.AddTransactionActivity;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil;
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil;
import com.dorvarix.android.text.iet.util.general.Constant;
import com.dorvarix.android.text.iet.util.general.FormatUtil;
import com.dorvarix.android.text.iet.util.general.IetApp;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.layout.AlertDialogUtil;
import com.dorvarix.android.text.iet.util.layout.GuideUtil;
import com.dorvarix.android.text.iet.util.layout.HeaderUtil;
import com.dorvarix.android.text.iet.util.login.LoginUtil;
import com.dorvarix.android.text.iet.util.login.LoginUtils;
import com.dorvarix.android.text.iet.widget.view.EditTextBackEvent;
import com.dorvarix.android.text.iet.widget.view.ScrollTextView;
import com.dorvarix.android.text.util.NetworkStateUtils;
import com.dorvarix.android.text.util.StringUtils;
import com.dorvarix.android.text.util.SystemUtils;
import com.dorvarix.news.R;
import com.dorvarix.news.databinding.ActivityStockSettingBinding;
import com.kyleduo.switchbutton.SwitchButton;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * Hosts the stock setting screen and receives field injection through its generated Hilt base
 * class. It implements AsyncResponse so the index-bar task started in initIndexbar can report
 * through objectFinish; the other interface methods have empty bodies.
 */
@Deprecated
public class StockSettingActivity extends Hilt_StockSettingActivity implements AsyncResponse {

    private final String TAG = StockSettingActivity.class.getSimpleName();

    /**
     * Three-decimal format without grouping, used for the buying price loaded from the portfolio
     * and for the average price after a trade. Because it has no thousands separator,
     * onActivityResult can parse the price text back with Double.parseDouble. Example: 12.5
     * becomes "12.500".
     */
    private DecimalFormat df;
    /**
     * Set by initDecimalFormat, which must run before any quote reply arrives because setStockInfo
     * and openAddTransaction format the nominal price with it.
     */
    private DecimalFormat normalFormat;
    private DecimalFormat decimalFormat;
    private TextView clearButton;
    private InputMethodManager imm;
    private RelativeLayout searchBox;
    /**
     * changeStock is clicked programmatically from onCreate when no stock code arrived in the
     * intent.
     */
    private LinearLayout changeStock, priceLayout, stockNumLayout, dateLayout, settingLayout;
    private LinearLayout stockSearchLayout, relativeNewsLayout, priceAlertLayout;
    private EditTextBackEvent searchView;

    private TextView stockId, stockName, stockValue, stockArrow, stockUpDown, stockUpDownPercent, myAlert, price, stockNum, date, realTime;

    private TextView save, condition;

    private EditText stockPriceHighValue, stockPriceLowValue, priceHighValue, priceLowValue, percentHighValue, percentLowValue, transactionOverValue;

    private LinearLayout alertSettingLayout, stockPriceHighLayout, stockPriceLowLayout, priceHighLayout, priceLowLayout, percentHighLayout, percentLowLayout, transactionOverLayout, changeAlertLayout;

    private LinearLayout upRate52Lyaout, downRate52Layout, oneMonthHighLoyout, oneMonthLowLayout, keepHighLayout, keepLowLayout, continuousRiseLayout, continousFallLayout, transactionChagneLayout, changeSettingLayout;

    private LinearLayout portfolioListLayout, cancelListLayout;
    private CardView cancelCard;

    /**
     * Endpoints for the quote lookup, the portfolio list, the holding update and the holding add.
     * Each is passed as the single executor argument of its async task, and the list endpoint
     * serves both the holding fill and the portfolio picker.
     */
    private String stockInfoUrl = "https://textapp.newsapp.example/finance-service/portfolio/getStocksInfo";
    private String listUrl = "https://textapp.newsapp.example/finance-service/portfolio/getPortfolioList";
    private String updateStock2Url = "https://textapp.newsapp.example/finance-service/portfolio/updatePortfolioStock";
    private String addStock2Url = "https://textapp.newsapp.example/finance-service/portfolio/addPortfolioStock";

    /**
     * URL templates. callAlertData replaces the STOCKID, DEVICEID, TOKEN, USERID and DEVICEVERSION
     * tokens in the first; updateAlert replaces DEVICEID, TOKEN and USERID in the second before
     * each request.
     */
    private String stockAlertUrl = Constant.URL_GET_STOCK_ALL_ALERT_INFO;
    private String updateAlertUrl = Constant.URL_UPDATE_STOCK_ALL_ALERT_INFO;

    private RelativeLayout portfolioListDialog;

    /**
     * One shared progress dialog. Every request path creates a new one into this field, and the
     * final callback or a failed validation dismisses whatever instance the field holds at that
     * moment.
     */
    private ProgressDialog pd;

    private PreferencesUtils preferencesUtils;

    private String upDownColor;

    /**
     * current_price, stock_num and current_date are the holding as loaded by
     * portfolioListCallback. current_date is what the clear button restores, and a null or empty
     * stock_num makes openAddTransaction send "0" shares instead of the current text. The
     * remaining strings come from intent extras and feed analytics and the picker.
     */
    private String current_price, stock_num, current_date, portfolioType, title, contentId, sourceSec, contentImport, searchStockCode;

    /**
     * stockCode comes from the intent; when it is null, onCreate triggers the change-stock click
     * instead of a quote load. recordId decides the save path: non-null means update an existing
     * holding, null means add one, and portfolioListCallback fills it when it finds the stock in
     * the chosen portfolio. portfolioId comes from the intent or the picker.
     */
    private String stockCode, recordId, portfolioId;

    /**
     * Boxed flags read from the intent. portfolio and alert pick the screen mode, noShow hides the
     * alert-list link, and selectPortfolio makes the list reply open the picker. Only
     * selectPortfolio has a default here; the others get their values in onCreate from the bundle.
     */
    private Boolean portfolio, alert, noShow, selectPortfolio = false;
    /**
     * When true, setAlertData scrolls to the settings section once the loaded alerts have been
     * applied.
     */
    private Boolean autoScrollToPriceNotification = false;

    private ScrollView sv;

    private IetApp application;
    private Context mContext;
    private String versionName;

    /**
     * Holdings of the portfolio whose id matches portfolioId, taken from the list reply; empty
     * when no portfolio matches.
     */
    private ArrayList<Map<String, Object>> stockList;
    /**
     * Holds the date that updateLabel writes into a field; it starts as the current time.
     */
    private Calendar myCalendar = Calendar.getInstance();

    /**
     * Quote records from the latest quote reply. Element 0 supplies code, names, change, nominal
     * price, board lot and currency to openAddTransaction, updateStock, add and callAlertData. The
     * initial empty list is replaced on every non-empty reply.
     */
    private List<Map<String, Object>> stockInfo = new ArrayList<>();

    private SwitchButton priceAlert, stockPriceHigh, stockPriceLow, priceHigh, priceLow, percentHigh, percentLow, transactionOver, changeAlert;

    private SwitchButton upRate52, downRate52, oneMonthHigh, oneMonthLow, keepHigh, keepLow, continuousRise, continuousFall, transactionChange;

    private DecimalFormat percentFormat;

    private DecimalFormat dotFormat;

    private DecimalFormat threeFormat;

    private SwitchButton relativeNews;

    private TextView addTransactionIcon, clear_transaction;

    private LinearLayout addTransaction, addTransactionLayout, llTrading, llNotify;

    /**
     * isEdited drives the unsaved-changes prompt on back. updated_stock_trade makes the next
     * onResume log the trade screen name once. refresh tells the quote callback it is reloading
     * after the alert list and should clear isEdited. errorDialog, set after an alert save reply,
     * makes the leave dialog return RESULT_OK. The last three flags come from intent extras.
     */
    private Boolean isEdited = false, updated_stock_trade = false, editorial = false, refresh = false, errorDialog = false, isFromStockFragment, isTrading, isNotify;

    /**
     * Callback fields are built by initCallback, which onCreate calls before creating any task
     * that receives them; a task built earlier would receive a null callback.
     */
    private StockAlertAsyncTask.StockAlertAsyncTaskCallback stockAlertAsyncTaskCallback;

    private StockAlertListNewAsyncTask.StockAlertCallback portfolioListCallback, selectCallback;

    private StockCheckPostAsyncTask.StockCheckAsyncCallback stockCheckAsyncCallback;

    private StockCheckPostNewAsyncTask.StockCheckAsyncCallback stockInfoAsyncCallback;

    private PortfolioStockUpdateAsnycTask.StockCheckAsyncCallback updateStockCallback;

    private PortfolioStockAddAsnycTask.StockCheckAsyncCallback stockAsynaCallback;

    private JsonPostAsyncTask.JsonPostAsyncTaskCallback jsonPostAsyncTaskCallback;

    private ActivityStockSettingBinding binding;
    private String indexBarShow;
    private RelativeLayout indexLayout;
    private ScrollTextView stockIndex;

    /**
     * errorMap gathers the replies of one save: stockMap from the holding add or update, and
     * alertMap, changeMap and followedMap from the alert post. setDialog reads all four. allAlert
     * holds the last loaded alert reply, and stockPriceAlert and stockChangeAlert hold its two
     * sub-maps.
     */
    private Map<String, Object> errorMap = new HashMap<>(), stockChangeAlert, stockPriceAlert, allAlert;

    /**
     * Injected by Hilt during super.onCreate, before the header back button and the login check
     * use them.
     */
    @Inject
    public FirebaseLogUtil firebaseLogUtil;

    @Inject
    public LoginUtil loginUtil;

    /**
     * Shows or hides the index bar by comparing the stored preference with the disable string
     * resource, ignoring case. When online it starts the index quote task with caller tag "index",
     * which is the tag objectFinish checks before building the scrolling text.
     */
    private void initIndexbar() {
        indexLayout = (RelativeLayout) findViewById(R.id.index);
        indexBarShow = preferencesUtils.getIndexBarShow();
        if (indexBarShow.equalsIgnoreCase(getResources().getString(R.string.disable))) {
            indexLayout.setVisibility(View.GONE);
        } else {
            indexLayout.setVisibility(View.VISIBLE);
        }
        String indexUrl = Constant.URL_INDEX_FOR_HOME;
        stockIndex = (ScrollTextView) findViewById(R.id.stockIndex);
        if (ConnectivityUtil.isConnected(getApplicationContext())) {
            RelatedStocksAsyncTask indexStocksAsyncTask = new RelatedStocksAsyncTask(getApplicationContext());
            indexStocksAsyncTask.delegate = this;
            indexStocksAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, indexUrl, "index");
        }
    }

    /**
     * The no-argument override does nothing; the layout is attached in onCreate through the
     * inherited setContentView(View) overload with the binding root.
     */
    @Override
    public void setContentView() {

    }

    /**
     * Setup order matters. Views are bound in initView before initHeader, initListener and
     * setPortfolioOrAlert touch them; formats exist before any reply is formatted; callbacks exist
     * before tasks are created. Only after that does it start the quote request or the delayed
     * change-stock click, and, in portfolio mode, the list request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        application = (IetApp) getApplication();
        mContext = this;
        // The version name is passed to every request task; if the package lookup fails it stays
        // null and the error is only printed.
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        preferencesUtils = PreferencesUtils.getInstance(this);
        preferencesUtils.getSkinChange();
        upDownColor = preferencesUtils.getUpDownColor();

        // Inside the bundle, missing booleans default to false, except PORTFOLIO_TRADING and
        // PORTFOLIO_NOTIFY, which default to true so both sections show unless the caller turns
        // them off. The stock, record and portfolio ids are null when absent, and the other
        // strings default to empty.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            stockCode = bundle.getString("stockId");
            recordId = bundle.getString("recordId");
            portfolioId = bundle.getString("portfolioId");
            portfolio = bundle.getBoolean("portfolio", false);
            alert = bundle.getBoolean("alert", false);
            selectPortfolio = bundle.getBoolean("selectPortfolio", false);
            noShow = bundle.getBoolean("noShow", false);
            portfolioType = bundle.getString("portfolioType", "");
            searchStockCode = bundle.getString("searchStockCode", "");
            editorial = bundle.getBoolean("editorial", false);
            title = bundle.getString("title", "");
            contentId = bundle.getString("contentId", "");
            sourceSec = bundle.getString("sourceSec", "");
            contentImport = bundle.getString("contentImport", "");
            autoScrollToPriceNotification = bundle.getBoolean("AUTO_SCROLL_TO_PRICE_NOTIFICATION", false);
            isFromStockFragment = bundle.getBoolean("from_data_fragement", false);

            isTrading = bundle.getBoolean("PORTFOLIO_TRADING", true);
            isNotify = bundle.getBoolean("PORTFOLIO_NOTIFY", true);

        }

        // View binding supplies the header container passed to HeaderUtil; all other views are
        // still looked up by id in initView.
        binding = ActivityStockSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupGuide();
        initView();
        initHeader();

        initListener();
        initDecimalFormat();

        setPortfolioOrAlert();

        initMyAlert();

        initCallback();
        isNoLoginShowPopupAlert();

        // Opens the disclaimer page in whatever app handles ACTION_VIEW for that URI.
        condition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://content.newsdata.example/content/newsapp/tc/disclaimer.php "));
                startActivity(intent);
            }
        });

        // With a stock code, a cancellable progress dialog is shown and the quote is requested
        // with group id "rt". stockInfoAsyncCallback then fills the header, starts the alert load
        // and dismisses the dialog.
        if (stockCode != null) {
            Log.d(TAG, "stockCode = " + stockCode);
            pd = new ProgressDialog(StockSettingActivity.this, R.style.StyledDialog);
            pd.setMessage("載入中");
            pd.show();
            pd.setCancelable(true);
            StockCheckPostNewAsyncTask asyncTask = new StockCheckPostNewAsyncTask(stockInfoAsyncCallback, mContext, versionName);
            asyncTask.setStockCode(stockCode);
            asyncTask.setGroupId("rt");
            Log.d(TAG, "test stockInfoUrl: " + stockInfoUrl);
            asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, stockInfoUrl);
        } else {

            // Without a stock code, the screen is marked edited and the change-stock row is
            // clicked 300 ms later through a handler on the main thread. Leaving afterwards
            // therefore raises the unsaved-changes prompt.
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isEdited = true;
                    changeStock.callOnClick();
                }
            }, 300);
        }

        // In portfolio mode the list is loaded either straight into the holding fields or, when
        // selectPortfolio is set, into the picker. Choosing a picker row sets portfolioId and
        // loads the list again the first way.
        if (portfolio) {
            if (!selectPortfolio) {
                initPortfolioData();
            } else {
                StockAlertListNewAsyncTask alertListTask = new StockAlertListNewAsyncTask(selectCallback, mContext, versionName);
                Log.d(TAG, "StockAlertListAsyncTask url = " + listUrl);
                alertListTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, listUrl);
            }
        }
    }

    /**
     * Shows the first-time guide for the stock type when GuideUtil says it is due and logs a
     * tooltip analytics event; any logging exception is printed and ignored.
     */
    private void setupGuide() {
        GuideUtil.GuideType type = GuideUtil.GuideType.STOCK;
        if (GuideUtil.shouldShowGuild(this, type)) {
            ImageView guilde_stock = (ImageView) findViewById(R.id.guilde_stock);
            GuideUtil.initGuide(this, type);
            try {
                FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(this);
                firebaseLogHelper.putString("screen_name", "tooltips");
                firebaseLogHelper.putString("main_tab", "");
                firebaseLogHelper.putString("bot_tab", "股票設定");
                firebaseLogHelper.logEvent();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Logs a screen event on every resume. The stock code is zero-padded to five digits, so "5"
     * becomes "00005". A null or non-numeric code throws NumberFormatException, which the catch
     * swallows, so no event is sent. After a trade result, the trade screen name is logged once
     * and the flag is reset.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            FirebaseLogHelper firebaseLogHelper1 = new FirebaseLogHelper(this);
            if (!updated_stock_trade) {
                firebaseLogHelper1.putString("screen_name", "stock_set");
                firebaseLogHelper1.putString("content_type", "portfo");
                firebaseLogHelper1.putString("bot_tab", "組合");
                firebaseLogHelper1.putString("top_tab", "組合");
                firebaseLogHelper1.putString("stock", String.format("%05d", Integer.parseInt(stockCode)));
            } else {
                firebaseLogHelper1.putString("screen_name", "stock_trade");
                updated_stock_trade = false;
            }

            firebaseLogHelper1.putString("stock", String.format("%05d", Integer.parseInt(stockCode)));
            firebaseLogHelper1.logEvent();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks run in order: an open search box is closed first, then unsaved edits raise the
     * confirm dialog. Otherwise the screen finishes with RESULT_OK on both branches of
     * errorDialog.
     */
    @Override
    public void onBackPressed() {
        if (searchBox.getVisibility() == View.VISIBLE) {
            searchBox.setVisibility(View.GONE);
        } else {
            if (isEdited) {
                openAlertDialog();
            } else {
                if (errorDialog) {
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }
    }

    /**
     * Sets up the header and wires its back button to the same steps as onBackPressed, apart from
     * the errorDialog check, after logging a back event. The title depends on mode, and alert mode
     * also hides the transaction add and clear controls, which is why initView must have run
     * first. The save button is made visible in every mode.
     */
    private void initHeader() {
        HeaderUtil.headerTypeSetUp(this, binding.stockSettingHeader, "normalBack", preferencesUtils);

        TextView header_back = (TextView) findViewById(R.id.header_back);
        if (header_back != null) {
            header_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    firebaseLogUtil.putString("screen_name", "stock_set");
                    firebaseLogUtil.putString("stock", FormatUtil.formatStockCode(stockCode));
                    firebaseLogUtil.logEvent("back");

                    if (searchBox.getVisibility() == View.VISIBLE) {
                        searchBox.setVisibility(View.GONE);
                    } else {
                        if (isEdited) {
                            openAlertDialog();
                        } else {
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                }
            });
        }

        TextView headerText = (TextView) findViewById(R.id.headerText);
        if (headerText != null) {
            if (portfolio) {
                headerText.setText("股票設定");
            } else if (alert) {
                headerText.setText("到價提醒");
                addTransaction.setVisibility(View.GONE);
                clear_transaction.setVisibility(View.GONE);
            }
        }

        save = (TextView) findViewById(R.id.save);
        save.setVisibility(View.VISIBLE);


    }

    /**
     * Looks up every view by id and caches the input manager. It reads isNotify and isTrading, so
     * the bundle must already be parsed; those two flags show or hide the notify and trading
     * sections.
     */
    private void initView() {
        searchBox = (RelativeLayout) findViewById(R.id.search_box);
        stockSearchLayout = (LinearLayout) findViewById(R.id.stock_search_layout);
        searchView = (EditTextBackEvent) findViewById(R.id.searchView);

        clearButton = (TextView) findViewById(R.id.clearButton);
        changeStock = (LinearLayout) findViewById(R.id.change_stock);

        priceLayout = (LinearLayout) findViewById(R.id.priceLayout);
        stockNumLayout = (LinearLayout) findViewById(R.id.stockNumLayout);
        dateLayout = (LinearLayout) findViewById(R.id.dateLayout);
        settingLayout = (LinearLayout) findViewById(R.id.settingLayout);
        relativeNewsLayout = (LinearLayout) findViewById(R.id.relativeNewsLayout);

        priceAlertLayout = (LinearLayout) findViewById(R.id.priceAlertLayout);
        alertSettingLayout = (LinearLayout) findViewById(R.id.alert_setting_layout);

        stockPriceHighLayout = (LinearLayout) findViewById(R.id.stockPriceHighLayout);
        stockPriceLowLayout = (LinearLayout) findViewById(R.id.stockPriceLowLayout);
        priceHighLayout = (LinearLayout) findViewById(R.id.priceHighLayout);
        priceLowLayout = (LinearLayout) findViewById(R.id.priceLowLayout);
        percentHighLayout = (LinearLayout) findViewById(R.id.percentHighLayout);
        percentLowLayout = (LinearLayout) findViewById(R.id.percentLowLayout);
        transactionOverLayout = (LinearLayout) findViewById(R.id.transactionOverLayout);
        changeAlertLayout = (LinearLayout) findViewById(R.id.changeAlertLayout);
        changeSettingLayout = (LinearLayout) findViewById(R.id.change_setting_layout);


        upRate52Lyaout = (LinearLayout) findViewById(R.id.upRate52Layout);
        downRate52Layout = (LinearLayout) findViewById(R.id.downRate52Layout);
        oneMonthHighLoyout = (LinearLayout) findViewById(R.id.oneMonthHighLayout);
        oneMonthLowLayout = (LinearLayout) findViewById(R.id.oneMonthLowLayout);
        continuousRiseLayout = (LinearLayout) findViewById(R.id.continuousRiseLayout);
        continousFallLayout = (LinearLayout) findViewById(R.id.continuousFallLayout);
        transactionChagneLayout = (LinearLayout) findViewById(R.id.transactionChangeLayout);

        stockId = (TextView) findViewById(R.id.stock_id);
        stockName = (TextView) findViewById(R.id.stock_name);
        stockValue = (TextView) findViewById(R.id.present_value);
        stockArrow = (TextView) findViewById(R.id.stock_arrow);
        stockUpDown = (TextView) findViewById(R.id.stock_up_down);
        stockUpDownPercent = (TextView) findViewById(R.id.stock_up_down_percent);

        llTrading = (LinearLayout) findViewById(R.id.llTrading);
        llNotify = (LinearLayout) findViewById(R.id.llNotify);

        myAlert = (TextView) findViewById(R.id.myAlert);

        price = (TextView) findViewById(R.id.price);
        df = new DecimalFormat("0.000");
        stockNum = (TextView) findViewById(R.id.stock_num);

        date = (TextView) findViewById(R.id.date);
        stockPriceHighValue = (EditText) findViewById(R.id.stockPriceHighValue);
        stockPriceLowValue = (EditText) findViewById(R.id.stockPriceLowValue);
        priceHighValue = (EditText) findViewById(R.id.priceHighValue);
        priceLowValue = (EditText) findViewById(R.id.priceLowValue);
        percentHighValue = (EditText) findViewById(R.id.percentHighValue);
        percentLowValue = (EditText) findViewById(R.id.percentLowValue);
        transactionOverValue = (EditText) findViewById(R.id.transactionOverValue);

        priceAlert = (SwitchButton) findViewById(R.id.priceAlert);

        stockPriceHigh = (SwitchButton) findViewById(R.id.stockPriceHigh);
        stockPriceLow = (SwitchButton) findViewById(R.id.stockPriceLow);
        priceHigh = (SwitchButton) findViewById(R.id.priceHigh);
        priceLow = (SwitchButton) findViewById(R.id.priceLow);
        percentHigh = (SwitchButton) findViewById(R.id.percentHigh);
        percentLow = (SwitchButton) findViewById(R.id.percentLow);
        transactionOver = (SwitchButton) findViewById(R.id.transactionOver);
        changeAlert = (SwitchButton) findViewById(R.id.changeAlert);
        upRate52 = (SwitchButton) findViewById(R.id.upRate52);
        downRate52 = (SwitchButton) findViewById(R.id.downRate52);
        oneMonthHigh = (SwitchButton) findViewById(R.id.oneMonthHigh);
        oneMonthLow = (SwitchButton) findViewById(R.id.oneMonthLow);
        continuousRise = (SwitchButton) findViewById(R.id.continuousRise);
        continuousFall = (SwitchButton) findViewById(R.id.continuousFall);
        transactionChange = (SwitchButton) findViewById(R.id.transactionChange);

        relativeNews = (SwitchButton) findViewById(R.id.relativeNews);

        portfolioListDialog = (RelativeLayout) findViewById(R.id.portfolioListDialog);
        portfolioListLayout = (LinearLayout) findViewById(R.id.portfolio_list_layout);
        cancelCard = (CardView) findViewById(R.id.cancelCard);
        cancelListLayout = (LinearLayout) findViewById(R.id.cancelListLayout);
        condition = (TextView) findViewById(R.id.condition);
        realTime = (TextView) findViewById(R.id.realTime);
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        addTransactionLayout = (LinearLayout) findViewById(R.id.addTransactionLayout);
        addTransactionIcon = (TextView) findViewById(R.id.add_transaction_icon);
        addTransaction = (LinearLayout) findViewById(R.id.add_transaction);
        clear_transaction = (TextView) findViewById(R.id.clear_transaction);
        sv = (ScrollView) findViewById(R.id.scroll_setting);

        if (isNotify) {
            llNotify.setVisibility(View.VISIBLE);
        } else {
            llNotify.setVisibility(View.GONE);
        }

        if (isTrading) {
            llTrading.setVisibility(View.VISIBLE);
        } else {
            llTrading.setVisibility(View.GONE);
        }
    }

    /**
     * The price, share count and date rows are not edited in place. Tapping any of them, or the
     * add button, opens the transaction screen, whose result recomputes the values in
     * onActivityResult.
     */
    private void initListener() {
        addTransaction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAddTransaction();
            }
        });

        // Clearing resets price to "0.0" and shares to "0", restores the date loaded from the
        // portfolio, and marks the screen edited so that leaving prompts.
        clear_transaction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                price.setText("0.0");
                stockNum.setText("0");
                date.setText(current_date);
                isEdited = true;
            }
        });

        price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAddTransaction();
            }
        });

        stockNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAddTransaction();
            }
        });

        date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAddTransaction();
            }
        });

    }

    /**
     * Builds the extras for the transaction screen from the first quote record and the current
     * holding fields, then starts it with request code 999, which onActivityResult handles. The
     * stock id is the quote code padded to five digits; if no quote has loaded, the lookup error
     * is caught and that extra is left out.
     */
    private void openAddTransaction() {
        Intent intent = new Intent(this, AddTransactionActivity.class);
        try{
            intent.putExtra("stock_id",
                    String.format("%05d", Integer.parseInt(stockInfo.get(0).get("code").toString())));
        }catch (Exception e){
            e.fillInStackTrace();
        }
        intent.putExtra("current_price", price.getText().toString());

        // stock_num is the loaded holding count, not the field. When no holding was loaded, "0" is
        // sent even if the field shows a number.
        if (stock_num == null || stock_num.isEmpty()) {
            intent.putExtra("stock_num", "0");
        } else {
            intent.putExtra("stock_num", stockNum.getText().toString());
        }

        // Without a quote, both change extras are sent as "--" and no name, value or board lot
        // extras are added.
        if (stockInfo == null || stockInfo.size() < 1) {
            stockUpDownPercent.setText("--");
            intent.putExtra("stock_up_down", "--");
            intent.putExtra("stock_up_down_percent", "--");
        } else {

            Log.i(TAG,"openAddTransaction check :: "+stockInfo);
            // The name falls back in this order: name, nameChi, nameEng. A value counts as missing
            // when it is null, empty, or the literal text "null". If all three are missing, no
            // stock_name extra is sent.
            if (stockInfo.get(0).get("name") != null && !stockInfo.get(0).get("name").toString().equalsIgnoreCase("null") && !stockInfo.get(0).get("name").toString().equalsIgnoreCase("")) {
                intent.putExtra("stock_name", stockInfo.get(0).get("name").toString());
            } else {
                if (stockInfo.get(0).get("nameChi") != null && !stockInfo.get(0).get("nameChi").toString().equalsIgnoreCase("null") && !stockInfo.get(0).get("nameChi").toString().equalsIgnoreCase("")) {
                    intent.putExtra("stock_name", stockInfo.get(0).get("nameChi").toString());
                } else {
                    if (stockInfo.get(0).get("nameEng") != null && !stockInfo.get(0).get("nameEng").toString().equalsIgnoreCase("null") && !stockInfo.get(0).get("nameEng").toString().equalsIgnoreCase("")) {
                        intent.putExtra("stock_name", stockInfo.get(0).get("nameEng").toString());
                    }
                }
            }
            // change is sent as a double when present; otherwise 0 is sent.
            if (stockInfo.get(0).get("change") != null && !stockInfo.get(0).get("change").toString().equalsIgnoreCase("null") && !stockInfo.get(0).get("change").toString().equalsIgnoreCase("")) {
                intent.putExtra("change_float", Double.valueOf(stockInfo.get(0).get("change").toString()));
            } else {
                intent.putExtra("change_float", 0);
            }
            // Nominal price example: "1234.5" is sent as "1,234.500" through normalFormat; a
            // missing value gives "--".
            if (stockInfo.get(0).get("nominal") != null && !stockInfo.get(0).get("nominal").toString().equalsIgnoreCase("null") && !stockInfo.get(0).get("nominal").toString().equalsIgnoreCase("")) {
                intent.putExtra("stock_value", normalFormat.format(Double.valueOf(stockInfo.get(0).get("nominal").toString())));
            } else {
                intent.putExtra("stock_value", "--");
            }
            // Both change and percentChange must be present; if either is missing, both extras are
            // "--". Example: change "-0.25" and percentChange "-1.5" give "-0.250" and "-1.500%".
            if (stockInfo.get(0).get("change") == null || stockInfo.get(0).get("change").toString().equalsIgnoreCase("null") || stockInfo.get(0).get("change").toString().equalsIgnoreCase("")
                    || stockInfo.get(0).get("percentChange") == null || stockInfo.get(0).get("percentChange").toString().equalsIgnoreCase("null") || stockInfo.get(0).get("percentChange").toString().equalsIgnoreCase("")) {
                stockUpDownPercent.setText("--");
                intent.putExtra("stock_up_down", "--");
                intent.putExtra("stock_up_down_percent", "--");
            } else {
                intent.putExtra("stock_up_down", percentFormat.format(Double.valueOf(stockInfo.get(0).get("change").toString())));
                intent.putExtra("stock_up_down_percent", percentFormat.format(Double.valueOf(stockInfo.get(0).get("percentChange").toString())) + "%");
            }

            // The board lot falls back to 1 when absent or not positive, so the next screen gets a
            // lot size of at least 1 from this branch.
            if (stockInfo.get(0).get("boardLot") != null && Integer.parseInt(stockInfo.get(0).get("boardLot").toString()) > 0) {
                intent.putExtra("boardLot", Integer.valueOf(stockInfo.get(0).get("boardLot").toString()));
            } else {
                intent.putExtra("boardLot", 1);
            }
        }
       startActivityForResult(intent, 999);
    }

    /**
     * Writes myCalendar's time into the field as year-month-day with dashes, using the US locale
     * so the digits are not localised.
     */
    private void updateLabel(EditText ed) {
        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        ed.setText(sdf.format(myCalendar.getTime()));
    }

    // Only replaces the shown date when the new trade date is later
    private void updateDateByResult(TextView ed, String old_date_string, String new_date_string) {
        // Both dates are read as yyyy-MM-dd. An empty old date accepts the new one, an earlier old
        // date is replaced, and an equal or later one is kept. A date that fails to parse leaves
        // the field unchanged. Setting updated_stock_trade makes the next onResume log the trade
        // screen.
        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        try {
            if(old_date_string.isEmpty()){
                updated_stock_trade = true;
                ed.setText(new_date_string);
            }else if(sdf.parse(old_date_string).before(sdf.parse(new_date_string)))
            {
                updated_stock_trade = true;
                ed.setText(new_date_string);
            }

        } catch (Exception e) {

        }

    }


    /**
     * Configures the screen for its mode and wires the save button. In portfolio mode the holding
     * rows are shown, and save logs an analytics summary, then calls updateStock or addStock. In
     * alert mode the rows are hidden and save calls updateAlert directly. With neither flag set,
     * save gets no listener.
     */
    private void setPortfolioOrAlert() {
        if (portfolio) {
            priceLayout.setVisibility(View.VISIBLE);
            stockNumLayout.setVisibility(View.VISIBLE);
            dateLayout.setVisibility(View.VISIBLE);

            addTransactionLayout.setVisibility(View.VISIBLE);

            // The add-transaction icon is a glyph from the bundled icon font asset.
            addTransactionIcon.setTypeface(Typeface.createFromAsset(getAssets(), "hket-icon.ttf"));
            addTransactionIcon.setText(String.valueOf('\ue900'));


            Log.d(TAG, "test portfolio:" + portfolio + ",recordId:" + recordId);
            save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An offline save shows the offline dialog and sends nothing, leaving the
                    // edits on screen.
                    if (!NetworkStateUtils.isInternetConnected(StockSettingActivity.this)) {
                        showOfflineDialog(save,null);
                    }else
                    {
                        try {
                            if (portfolio) {
                                pd = new ProgressDialog(StockSettingActivity.this, R.style.StyledDialog);
                                pd.setMessage("載入中");
                                pd.show();
                                pd.setCancelable(true);

                                // A known recordId means the stock already sits in the portfolio,
                                // so the update path is taken; otherwise the stock is added.
                                if (recordId != null) {
                                    FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(StockSettingActivity.this);
                                    String abnormalReach = "";
                                    firebaseLogHelper.putString("screen_name", "stock_set");
                                    firebaseLogHelper.putString("stock", String.format("%05d", Integer.parseInt(stockCode)));
                                    // Analytics payload: all seven rule keys are first added with
                                    // a null value, which Gson stores as JSON null, so unchecked
                                    // rules still appear as null. Each checked rule then
                                    // overwrites its key with the entered text. With the master
                                    // switch off, every key stays null.
                                    JsonObject priceReach = new JsonObject();
                                    priceReach.add("股價升過", null);
                                    priceReach.add("股價跌過", null);
                                    priceReach.add("升幅大於", null);
                                    priceReach.add("跌幅大於", null);
                                    priceReach.add("升幅率大於", null);
                                    priceReach.add("跌幅率大於", null);
                                    priceReach.add("成交量超過", null);
                                    if (priceAlert.isChecked()) {
                                        if (stockPriceHigh.isChecked()) {
                                            priceReach.addProperty("股價升過", stockPriceHighValue.getText().toString());
                                        }
                                        if (stockPriceLow.isChecked()) {
                                            priceReach.addProperty("股價跌過", stockPriceLowValue.getText().toString());
                                        }
                                        if (priceHigh.isChecked()) {
                                            priceReach.addProperty("升幅大於", priceHighValue.getText().toString());
                                        }
                                        if (priceLow.isChecked()) {
                                            priceReach.addProperty("跌幅大於", priceLowValue.getText().toString());
                                        }
                                        if (percentHigh.isChecked()) {
                                            priceReach.addProperty("升幅率大於", percentHighValue.getText().toString());
                                        }
                                        if (percentLow.isChecked()) {
                                            priceReach.addProperty("跌幅率大於", percentLowValue.getText().toString());
                                        }
                                        if (transactionOver.isChecked()) {
                                            priceReach.addProperty("成交量超過", transactionOverValue.getText().toString());
                                        }
                                        firebaseLogHelper.putString("price_reach", priceReach.toString());
                                    } else {
                                        firebaseLogHelper.putString("price_reach", priceReach.toString());
                                    }

                                    // Labels of checked change rules are concatenated, each
                                    // followed by a comma except the transactionChange label.
                                    // Example: only upRate52 and continuousFall on gives their two
                                    // labels, each followed by a comma; turning on
                                    // transactionChange as well appends its label with none.
                                    if (changeAlert.isChecked()) {
                                        if (upRate52.isChecked()) {
                                            abnormalReach += preferencesUtils.getStringResourceByName(mContext, "upRate52") + ",";
                                        }
                                        if (downRate52.isChecked()) {
                                            abnormalReach += preferencesUtils.getStringResourceByName(mContext, "downRate52") + ",";
                                        }
                                        if (oneMonthHigh.isChecked()) {
                                            abnormalReach += preferencesUtils.getStringResourceByName(mContext, "oneMonthHigh") + ",";
                                        }
                                        if (oneMonthLow.isChecked()) {
                                            abnormalReach += preferencesUtils.getStringResourceByName(mContext, "oneMonthLow") + ",";
                                        }
                                        if (continuousRise.isChecked()) {
                                            abnormalReach += preferencesUtils.getStringResourceByName(mContext, "continuousRise") + ",";
                                        }
                                        if (continuousFall.isChecked()) {
                                            abnormalReach += preferencesUtils.getStringResourceByName(mContext, "continuousFall") + ",";
                                        }
                                        if (transactionChange.isChecked()) {
                                            abnormalReach += preferencesUtils.getStringResourceByName(mContext, "transaction_change");
                                        }


                                        firebaseLogHelper.putString("abnormal_reach", abnormalReach);
                                    } else {
                                        firebaseLogHelper.putString("abnormal_reach", "");
                                    }
                                    // stock_track records the related-news switch as "on" or
                                    // "off".
                                    firebaseLogHelper.putString("stock_track", printOnOff(relativeNews.isChecked()));
                                    firebaseLogHelper.logEvent("alert_stock_save");

                                    // The screen stays open until the replies arrive. The update
                                    // callback then runs updateAlert, and the alert reply runs
                                    // setDialog, which closes it on success.
                                    updateStock();
                                } else {
                                    // Builds the same payload as the update path, logged under a
                                    // different screen name and event for a new holding.
                                    FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(StockSettingActivity.this);
                                    String abnormalReach = "";
                                    firebaseLogHelper.putString("screen_name", "portfo_stock");
                                    firebaseLogHelper.putString("stock", String.format("%05d", Integer.parseInt(stockCode)));
                                    JsonObject priceReach = new JsonObject();
                                    priceReach.add("股價升過", null);
                                    priceReach.add("股價跌過", null);
                                    priceReach.add("升幅大於", null);
                                    priceReach.add("跌幅大於", null);
                                    priceReach.add("升幅率大於", null);
                                    priceReach.add("跌幅率大於", null);
                                    priceReach.add("成交量超過", null);
                                    if (priceAlert.isChecked()) {
                                        if (stockPriceHigh.isChecked()) {
                                            priceReach.addProperty("股價升過", stockPriceHighValue.getText().toString());
                                        }
                                        if (stockPriceLow.isChecked()) {
                                            priceReach.addProperty("股價跌過", stockPriceLowValue.getText().toString());
                                        }
                                        if (priceHigh.isChecked()) {
                                            priceReach.addProperty("升幅大於", priceHighValue.getText().toString());
                                        }
                                        if (priceLow.isChecked()) {
                                            priceReach.addProperty("跌幅大於", priceLowValue.getText().toString());
                                        }
                                        if (percentHigh.isChecked()) {
                                            priceReach.addProperty("升幅率大於", percentHighValue.getText().toString());
                                        }
                                        if (percentLow.isChecked()) {
                                            priceReach.addProperty("跌幅率大於", percentLowValue.getText().toString());
                                        }
                                        if (transactionOver.isChecked()) {
                                            priceReach.addProperty("成交量超過", transactionOverValue.getText().toString());
                                        }
                                        firebaseLogHelper.putString("price_reach", priceReach.toString());
                                    } else {
                                        firebaseLogHelper.putString("price_reach", priceReach.toString());
                                    }

                                    if (changeAlert.isChecked()) {
                                        if (upRate52.isChecked()) {
                                            abnormalReach += preferencesUtils.getStringResourceByName(mContext, "upRate52") + ",";
                                        }
                                        if (downRate52.isChecked()) {
                                            abnormalReach += preferencesUtils.getStringResourceByName(mContext, "downRate52") + ",";
                                        }
                                        if (oneMonthHigh.isChecked()) {
                                            abnormalReach += preferencesUtils.getStringResourceByName(mContext, "oneMonthHigh") + ",";
                                        }
                                        if (oneMonthLow.isChecked()) {
                                            abnormalReach += preferencesUtils.getStringResourceByName(mContext, "oneMonthLow") + ",";
                                        }
                                        if (continuousRise.isChecked()) {
                                            abnormalReach += preferencesUtils.getStringResourceByName(mContext, "continuousRise") + ",";
                                        }
                                        if (continuousFall.isChecked()) {
                                            abnormalReach += preferencesUtils.getStringResourceByName(mContext, "continuousFall") + ",";
                                        }
                                        if (transactionChange.isChecked()) {
                                            abnormalReach += preferencesUtils.getStringResourceByName(mContext, "transaction_change");
                                        }
                                        firebaseLogHelper.putString("abnormal_reach", abnormalReach);
                                    } else {
                                        firebaseLogHelper.putString("abnormal_reach", "");
                                    }
                                    firebaseLogHelper.putString("stock_track", printOnOff(relativeNews.isChecked()));
                                    firebaseLogHelper.logEvent("stock_save");

                                    // As in the update path, the screen stays open here.
                                    // setDialog closes it once the stock and alert replies have
                                    // both succeeded.
                                    addStock();
                                }
                            }
                            } catch (Exception e) {
                                // Any exception while building the payload or starting the request
                                // is printed and the progress dialog is dismissed, so the screen
                                // is not left behind it.
                                e.printStackTrace();
                                if (pd != null) {
                                    pd.dismiss();
                                }
                            }
                    }
                }
            });
        } else if (alert) {
            // Alert mode hides the holding rows; save skips the holding step and posts only the
            // alerts.
            priceLayout.setVisibility(View.GONE);
            stockNumLayout.setVisibility(View.GONE);
            dateLayout.setVisibility(View.GONE);
            save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!NetworkStateUtils.isInternetConnected(StockSettingActivity.this)){
                        showOfflineDialog(save,null);
                    }else {
                        try {
                            pd = new ProgressDialog(StockSettingActivity.this, R.style.StyledDialog);
                            pd.setMessage("載入中");
                            pd.show();
                            pd.setCancelable(true);
                            // This analytics event is sent before validation, so it is logged even
                            // when updateAlert later rejects the input.
                            FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(StockSettingActivity.this);
                            firebaseLogHelper.putString("screen_name", "stock_set");
                            firebaseLogHelper.putString("content_type", "portfo");
                            firebaseLogHelper.putString("stock", String.format("%05d", Integer.parseInt(stockCode)));
                            firebaseLogHelper.logEvent("alert_save");

                            updateAlert();
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (pd != null) {
                                pd.dismiss();
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Converts year-month-day with dashes into eight digits without them, for the date field of
     * the holding tasks. Empty or unparsable text prints the error and returns an empty string.
     */
    private String changeDateFormat(String dateText) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String result = "";
        try {
            Date date = simpleDateFormat.parse(dateText);
            SimpleDateFormat newFormat = new SimpleDateFormat("yyyyMMdd");
            result = newFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Maps the currency, ignoring case, onto one of three upper-case codes, so "hkd" becomes
     * "HKD"; any other value gives an empty string.
     */
    private String getStockCurrency(String currency) {
        String result = "";
        if (currency.equalsIgnoreCase("HKD")) {
            result = "HKD";
        } else if (currency.equalsIgnoreCase("USD")) {
            result = "USD";
        } else if (currency.equalsIgnoreCase("CYN")) {
            result = "CYN";
        }
        return result;
    }

    /**
     * Sends the edited holding for the known recordId as a Buy action. Empty price or share text
     * is sent as "0", the stock id is the padded header text, the date is converted to eight
     * digits, and the currency comes from the first quote record. The reply goes to
     * updateStockCallback, which continues with the alert save.
     */
    private void updateStock() {

        Log.d(TAG, "url no update= " + updateStock2Url);

        String resultPrice = price.getText().toString().equalsIgnoreCase("") ? "0" : price.getText().toString();
        String resultStockNum = stockNum.getText().toString().equalsIgnoreCase("") ? "0" : stockNum.getText().toString();

        Log.d(TAG, "test resultPrice:" + resultPrice);
        Log.d(TAG, "test result date:" + changeDateFormat(date.getText().toString()));
        Log.d(TAG, "test stockId:" + stockId.getText());
        Log.d(TAG, "test resultStockNum:" + resultStockNum);
        Log.d(TAG, "test currency" + getStockCurrency(stockInfo.get(0).get("currency").toString()));

        Log.d(TAG, "url no update= " + updateStock2Url);

        PortfolioStockUpdateAsnycTask updateAsnycTask = new PortfolioStockUpdateAsnycTask(updateStockCallback, mContext, versionName);

        updateAsnycTask.setRecordId(recordId);
        updateAsnycTask.setBuyingPrice(resultPrice);
        updateAsnycTask.setDate(changeDateFormat(date.getText().toString()));
        updateAsnycTask.setStockId(stockId.getText().toString());
        updateAsnycTask.setNumOfSharesBought(resultStockNum);
        updateAsnycTask.setAction("Buy");
        updateAsnycTask.setCurrency(getStockCurrency(stockInfo.get(0).get("currency").toString()));

        updateAsnycTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, updateStock2Url);
    }

    /**
     * A stock must be shown in the header before anything is added. Otherwise a toast appears, the
     * progress dialog closes and no request starts, so the alert save does not run either.
     */
    private void addStock() {
        Log.d(TAG, "add Stock");
        if (!stockId.getText().toString().equalsIgnoreCase("")) {
            add();
        } else {
            Toast.makeText(this, "請輸入股票", Toast.LENGTH_LONG).show();
            if (pd != null) {
                pd.dismiss();
            }
        }
    }

    /**
     * Accepts either all three fields filled or all three empty; a partial entry fails. When the
     * fields are filled, shares must be a positive whole number and price must be zero or more.
     * Examples: "100", "12.5" and a date pass; "0" shares fails; all empty passes. Every failure
     * shows a toast and dismisses the progress dialog.
     */
    private Boolean checkInputData(String stockNum, String price, String date) {
        Boolean result = false;
        if (!stockNum.equalsIgnoreCase("") && !price.equalsIgnoreCase("") && !date.equalsIgnoreCase("")) {
            if (Integer.parseInt(stockNum) <= 0) {
                Toast.makeText(this, "持股量輸入錯誤", Toast.LENGTH_LONG).show();
                if (pd != null) {
                    pd.dismiss();
                }
            } else {
                try {
                    if (Double.parseDouble(price) < 0.0) {
                        Toast.makeText(this, "買入價輸入錯誤", Toast.LENGTH_LONG).show();
                        if (pd != null) {
                            pd.dismiss();
                        }
                    } else {
                        result = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this, "買入價輸入錯誤", Toast.LENGTH_LONG).show();
                    if (pd != null) {
                        pd.dismiss();
                    }
                }
            }
        } else if (stockNum.equalsIgnoreCase("") && price.equalsIgnoreCase("") && date.equalsIgnoreCase("")) {
            result = true;
        } else {
            Toast.makeText(this, "請輸入正確資料", Toast.LENGTH_LONG).show();
            if (pd != null) {
                pd.dismiss();
            }
        }

        return result;
    }

    /**
     * Sends the new holding to the chosen portfolio once the fields pass checkInputData. With all
     * fields filled, the entered values are sent; with all empty, empty strings go out, and
     * changeDateFormat turns the empty date into "". After starting the request, it moves focus to
     * the price row and hides the keyboard. The reply goes to stockAsynaCallback.
     */
    private void add() {
        Boolean checkResult = checkInputData(stockNum.getText().toString(), price.getText().toString(), date.getText().toString());

        if (checkResult) {
            if (!price.getText().toString().equalsIgnoreCase("") && !stockNum.getText().toString().equalsIgnoreCase("") && !date.getText().toString().equalsIgnoreCase("")) {
                if (checkInputData(stockNum.getText().toString(), price.getText().toString(), date.getText().toString())) {
                    PortfolioStockAddAsnycTask addAsnycTask = new PortfolioStockAddAsnycTask(stockAsynaCallback, mContext, versionName);

                    addAsnycTask.setPortfolioId(String.valueOf(portfolioId));
                    addAsnycTask.setBuyingPrice(price.getText().toString());
                    addAsnycTask.setDate(changeDateFormat(date.getText().toString()));
                    addAsnycTask.setStockId(stockInfo.get(0).get("code").toString());
                    addAsnycTask.setNumOfSharesBought(stockNum.getText().toString());
                    Log.d(TAG, "url = " + addStock2Url);
                    addAsnycTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, addStock2Url);

                    priceLayout.requestFocus();
                    imm.hideSoftInputFromWindow(price.getWindowToken(), 0);
                }
            } else if (price.getText().toString().equalsIgnoreCase("") && stockNum.getText().toString().equalsIgnoreCase("") && date.getText().toString().equalsIgnoreCase("")) {
                if (checkInputData(stockNum.getText().toString(), price.getText().toString(), date.getText().toString())) {
                    PortfolioStockAddAsnycTask addAsnycTask = new PortfolioStockAddAsnycTask(stockAsynaCallback, mContext, versionName);
                    Log.d(TAG, "url = " + addStock2Url);
                    addAsnycTask.setPortfolioId(String.valueOf(portfolioId));
                    addAsnycTask.setBuyingPrice(price.getText().toString());
                    addAsnycTask.setDate(changeDateFormat(date.getText().toString()));
                    addAsnycTask.setStockId(stockInfo.get(0).get("code").toString());
                    addAsnycTask.setNumOfSharesBought(stockNum.getText().toString());

                    addAsnycTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, addStock2Url);

                    priceLayout.requestFocus();
                    imm.hideSoftInputFromWindow(price.getWindowToken(), 0);
                }
            }
        }
    }

    /**
     * Formats the given date as eight digits, year first.
     */
    private String todayFormat(Date dateText) {
        String result = "";

        SimpleDateFormat newFormat = new SimpleDateFormat("yyyyMMdd");
        result = newFormat.format(dateText);

        return result;
    }

    /**
     * Loads all portfolios; portfolioListCallback then picks the one matching portfolioId and
     * fills the holding fields.
     */
    private void initPortfolioData() {
        StockAlertListNewAsyncTask alertListTask = new StockAlertListNewAsyncTask(portfolioListCallback, mContext, versionName);

        alertListTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, listUrl);
    }

    /**
     * The alert-list link is hidden when noShow is set. It opens the alert list with request code
     * 0, and returning from it reloads the quote in onActivityResult.
     */
    private void initMyAlert() {
        if (noShow) {
            myAlert.setVisibility(View.GONE);
        }
        myAlert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StockSettingActivity.this, MyAlertActivity.class);
                startActivityForResult(intent, 0);
            }
        });
    }

    /**
     * Wires the two master switches. Turning one on reveals its detail section; turning it off
     * hides the section and unchecks every rule under it, so the saved JSON then carries them all
     * as off. Both listeners mark the screen edited and hide the keyboard.
     */
    private void initAlert() {
        priceAlert.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isEdited = true;
                clearFocusAndKeyboard();
                if (isChecked) {
                    alertSettingLayout.setVisibility(View.VISIBLE);
                } else {
                    alertSettingLayout.setVisibility(View.GONE);
                    stockPriceHigh.setChecked(false);
                    stockPriceLow.setChecked(false);
                    priceHigh.setChecked(false);
                    priceLow.setChecked(false);
                    percentHigh.setChecked(false);
                    percentLow.setChecked(false);
                    transactionOver.setChecked(false);
                }
            }
        });
        changeAlert.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isEdited = true;
                clearFocusAndKeyboard();
                if (isChecked) {
                    changeSettingLayout.setVisibility(View.VISIBLE);
                } else {
                    changeSettingLayout.setVisibility(View.GONE);
                    upRate52.setChecked(false);
                    downRate52.setChecked(false);
                    oneMonthHigh.setChecked(false);
                    oneMonthLow.setChecked(false);
                    continuousRise.setChecked(false);
                    continuousFall.setChecked(false);
                    transactionChange.setChecked(false);
                }
            }
        });
    }

    /**
     * Requests the stored alerts for the first quote record's code, filling the URL template with
     * the device id, login token, user id and app version. stockAlertAsyncTaskCallback then
     * applies the reply with setAlertData.
     */
    private void callAlertData() {
        StockAlertAsyncTask stockAlertAsyncTask = new StockAlertAsyncTask(stockAlertAsyncTaskCallback, getApplicationContext());
        // String.replace substitutes every occurrence of each token, so a token repeated in the
        // template is filled everywhere.
        String[] url = {
                stockAlertUrl.replace("STOCKID", stockInfo.get(0).get("code").toString())
                        .replace("DEVICEID", SystemUtils.getUUID(this))
                        .replace("TOKEN", LoginUtils.getToken())
                        .replace("USERID", LoginUtils.getUserId())
                        .replace("DEVICEVERSION", SystemUtils.getVersionName(mContext))
        };
        stockAlertAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
    }

    /**
     * Builds every callback used by the tasks in this screen. Quote replies fill the header and
     * start the alert load; list replies fill the holding or open the picker; holding replies
     * continue with updateAlert; and the alert post reply ends in setDialog.
     */
    private void initCallback() {
        // Quote callback for the older quote task. A status of "2" shows a toast instead of
        // filling the header; alerts are requested in both cases, and the dialog is dismissed even
        // on an empty reply.
        stockCheckAsyncCallback = new StockCheckPostAsyncTask.StockCheckAsyncCallback() {
            @Override
            public void stockCheckResponse(Map<String, Object> response) {
                Log.d(TAG, "stockCheckAsyncCallback response = " + response);
                if (!response.isEmpty()) {
                    stockInfo = (List<Map<String, Object>>) response.get("stockInfo");
                    realTime.setText(response.get("sehktime").toString() + " HKT");

                    if (stockInfo.get(0).get("status").toString().equalsIgnoreCase("2")) {
                        Toast.makeText(getApplicationContext(), "對不起，找不到資料", Toast.LENGTH_LONG).show();
                    } else {
                        setStockInfo(stockInfo.get(0));
                    }
                    callAlertData();
                }
                if (pd != null) {
                    pd.dismiss();
                }
            }
        };

        // Quote callback for the task started in onCreate and after the alert list. It fills the
        // header, requests alerts and dismisses the dialog; an empty reply only dismisses it.
        // After a refresh it clears isEdited, so returning from the alert list does not count as
        // an edit. When the from_data_fragement extra was set, it goes straight to the transaction
        // screen.
        stockInfoAsyncCallback = new StockCheckPostNewAsyncTask.StockCheckAsyncCallback() {
            @Override
            public void stockCheckResponse(Map<String, Object> response) {
                Log.d(TAG, "test response1: " + response);
                if (!response.isEmpty()) {
                    Log.d(TAG, "test response2: " + response);

                    stockInfo = (List<Map<String, Object>>) response.get("stockInfo");
                    realTime.setText(response.get("sehktime").toString() + " HKT");
                    setStockInfo(stockInfo.get(0));
                    callAlertData();
                    if (refresh) {
                        priceLayout.setFocusable(true);
                        isEdited = false;
                        refresh = false;
                    }

                    if (isFromStockFragment) {
                        openAddTransaction();
                    }
                }
                if (pd != null) {
                    pd.dismiss();
                }
            }
        };

        // Finds the portfolio whose id equals portfolioId, ignoring case, and then the holding
        // whose stockId matches stockCode; with several matches the last one wins because that
        // loop does not break. With no matching portfolio or stock, the fields and recordId stay
        // as they were.
        portfolioListCallback = new StockAlertListNewAsyncTask.StockAlertCallback() {
            @Override
            public void stockAlertResponse(ArrayList<Map<String, Object>> response) {
                Log.d(TAG, "portfolioListCallback response = " + response);
                if (!response.isEmpty()) {

                    stockList = new ArrayList<>();
                    for (Map<String, Object> map : response) {
                        if (String.valueOf(portfolioId).equalsIgnoreCase(map.get("portfolioId").toString())) {
                            stockList = (ArrayList<Map<String, Object>>) map.get("stock");
                            break;
                        }
                    }

                    Map<String, Object> selectedStock = new HashMap<>();
                    for (Map<String, Object> portfolio : stockList) {
                        if (stockCode != null && stockCode.equalsIgnoreCase(portfolio.get("stockId").toString())) {
                            recordId = portfolio.get("recordId").toString();
                            selectedStock = portfolio;
                        }
                    }
                    if (!selectedStock.isEmpty()) {
                        // The raw reply values are kept for the clear button and for
                        // openAddTransaction's share count.
                        current_price = selectedStock.get("buyingPrice").toString();
                        stock_num = selectedStock.get("numOfSharesBought").toString();

                        // Example: buyingPrice "12.5" shows as "12.500"; a value that does not
                        // parse as a double is shown as received.
                        try {
                            Double priceInput = Double.parseDouble(selectedStock.get("buyingPrice").toString());
                            price.setText(df.format(priceInput));
                        } catch (Exception e) {
                            price.setText(selectedStock.get("buyingPrice").toString());
                        }

                        stockNum.setText(selectedStock.get("numOfSharesBought").toString());
                        // Converts the eight-digit date into year-month-day with dashes for
                        // display and for the clear button. On a parse failure, both the field and
                        // current_date keep their previous values.
                        try {
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
                            Date selectDate = simpleDateFormat.parse(selectedStock.get("date").toString());
                            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
                            current_date = outputFormat.format(selectDate);
                            date.setText(outputFormat.format(selectDate));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        Log.i(TAG, "current_price: " + current_price);
                        Log.i(TAG, "stock_num: " + stock_num);
                        Log.i(TAG, "current_date: " + current_date);

                    }
                }
            }
        };

        // In picker mode a non-empty list opens the portfolio picker; an empty one leaves the
        // screen without a picker.
        selectCallback = new StockAlertListNewAsyncTask.StockAlertCallback() {
            @Override
            public void stockAlertResponse(ArrayList<Map<String, Object>> response) {
                if (!response.isEmpty()) {
                    openPortfolioDialog(response);
                }
            }
        };

        // Stores the holding reply for setDialog and continues with the alert save whatever the
        // holding reply says; success and failure of both parts are judged together in setDialog.
        updateStockCallback = new PortfolioStockUpdateAsnycTask.StockCheckAsyncCallback() {
            @Override
            public void stockCheckResponse(Map<String, Object> response) {
                Log.d(TAG, "updateStockCallback response = " + response);
                errorMap.put("stockMap", response);
                updateAlert();
            }
        };

        // Same continuation as the update callback, for a newly added holding.
        stockAsynaCallback = new PortfolioStockAddAsnycTask.StockCheckAsyncCallback() {
            @Override
            public void stockCheckResponse(Map<String, Object> response) {
                Log.d(TAG, "stockAsynaCallback response = " + response);
                errorMap.put("stockMap", response);
                updateAlert();
            }
        };

        // A null or empty alert reply is ignored, so the switches keep their layout defaults. The
        // two-argument variant is required by the interface and does nothing here.
        stockAlertAsyncTaskCallback = new StockAlertAsyncTask.StockAlertAsyncTaskCallback() {
            @Override
            public void sockAlertAsyncTaskResponse(Map<String, Object> response) {
                Log.d(TAG, "stockAlertAsyncTaskCallback response = " + response);
                if (response != null && !response.isEmpty()) {
                    allAlert = response;
                    setAlertData();
                }
            }

            @Override
            public void sockAlertAsyncTaskResponse(Map<String, Object> output, String stockCode) {

            }
        };

        // Dismisses the dialog first. For a non-empty reply, it files the three sub-replies into
        // errorMap, runs setDialog, and only afterwards sets errorDialog, so the leave dialog's
        // yes button then returns RESULT_OK. An empty or null reply just closes the dialog and
        // keeps the screen open.
        jsonPostAsyncTaskCallback = new JsonPostAsyncTask.JsonPostAsyncTaskCallback() {
            @Override
            public void jsonResponse(Map<String, Object> response) {
                Log.d(TAG, "jsonPostAsyncTaskCallback response = " + response);
                if (pd != null) {
                    pd.dismiss();
                }
                if (response != null && !response.isEmpty()) {
                    errorMap.put("alertMap", response.get("stockPriceAlert"));
                    errorMap.put("changeMap", response.get("stockChangeAlert"));
                    errorMap.put("followedMap", response.get("followedStock"));
                    setDialog();
                    errorDialog = true;
                }

            }
        };
    }

    /**
     * Applies a loaded alert reply to the switches and fields. Listeners are detached first so
     * these programmatic changes do not mark the screen edited, open the keyboard, or let a master
     * switch clear its rules; they are attached again at the end. Boolean.valueOf yields true only
     * for the text "true" in any case, so any other value turns a switch off.
     */
    private void setAlertData() {
        clearAlertListeners();
        Boolean followedAlert = Boolean.valueOf(allAlert.get("isFollowedStock").toString());
        if (followedAlert) {
            relativeNews.setChecked(true);
        } else {
            relativeNews.setChecked(false);
        }

        stockPriceAlert = (Map<String, Object>) allAlert.get("stockPriceAlert");
        // Each entry other than userId, stockId and the master flag is a rule handed to
        // setPriceAlertBtn. The master flag sets the switch and the section's visibility together.
        for (Map.Entry<String, Object> entry : stockPriceAlert.entrySet()) {
            Log.d(TAG, entry.getKey() + "/" + entry.getValue());
            if (entry.getKey().equalsIgnoreCase("switchOnStockPriceAlert")) {
                Boolean p_Alert = Boolean.valueOf(entry.getValue().toString());
                if (p_Alert) {
                    priceAlert.setChecked(true);
                    alertSettingLayout.setVisibility(View.VISIBLE);
                } else {
                    priceAlert.setChecked(false);
                    alertSettingLayout.setVisibility(View.GONE);
                }
            }
            // This branch is empty because these keys carry no per-rule switch and are skipped.
            if (entry.getKey().equalsIgnoreCase("userId")
                    || entry.getKey().equalsIgnoreCase("stockId")
                    || entry.getKey().equalsIgnoreCase("switchOnStockPriceAlert")) {
            } else {
                setPriceAlertBtn(entry.getKey(), entry.getValue());
            }
        }

        stockChangeAlert = (Map<String, Object>) allAlert.get("stockChangeAlert");
        // Change rules follow the same pattern, but setChangeAlertBtn receives a plain flag for
        // each key rather than a sub-map.
        for (Map.Entry<String, Object> entry : stockChangeAlert.entrySet()) {
            Log.d(TAG, entry.getKey() + "/" + entry.getValue());
            if (entry.getKey().equalsIgnoreCase("switchOnStockChangeAlert")) {
                Boolean p_Alert = Boolean.valueOf(entry.getValue().toString());
                if (p_Alert) {
                    changeAlert.setChecked(true);
                    changeSettingLayout.setVisibility(View.VISIBLE);
                } else {
                    changeAlert.setChecked(false);
                    changeSettingLayout.setVisibility(View.GONE);
                }
            }
            if (entry.getKey().equalsIgnoreCase("userId")
                    || entry.getKey().equalsIgnoreCase("stockId")
                    || entry.getKey().equalsIgnoreCase("switchOnStockChangeAlert")) {
            } else {
                setChangeAlertBtn(entry.getKey(), entry.getValue());
            }
        }
        // In portfolio mode, focus is taken off the price field after loading.
        if (portfolio) {
            price.clearFocus();
        }
        // Master listeners go back on first, then each rule switch gets the listener of its
        // SwitchButtonEditText pair. The seven price rules are paired with their inputs; the seven
        // change rules have none.
        initAlert();

        ArrayList<SwitchButtonEditText> list = new ArrayList<>();
        list.add(new SwitchButtonEditText(stockPriceHigh, stockPriceHighValue));
        list.add(new SwitchButtonEditText(stockPriceLow, stockPriceLowValue));
        list.add(new SwitchButtonEditText(priceHigh, priceHighValue));
        list.add(new SwitchButtonEditText(priceLow, priceLowValue));
        list.add(new SwitchButtonEditText(percentHigh, percentHighValue));
        list.add(new SwitchButtonEditText(percentLow, percentLowValue));
        list.add(new SwitchButtonEditText(transactionOver, transactionOverValue));
        list.add(new SwitchButtonEditText(upRate52));
        list.add(new SwitchButtonEditText(downRate52));
        list.add(new SwitchButtonEditText(oneMonthHigh));
        list.add(new SwitchButtonEditText(oneMonthLow));
        list.add(new SwitchButtonEditText(continuousRise));
        list.add(new SwitchButtonEditText(continuousFall));
        list.add(new SwitchButtonEditText(transactionChange));
        for (SwitchButtonEditText switchButtonEditText: list) {
            switchButtonEditText.switchButton.setOnCheckedChangeListener(switchButtonEditText.checkedListener);
        }

        // The scroll runs only after the alerts are applied, so the settings section is reached
        // with its final content.
        if (autoScrollToPriceNotification)
            autoScrollToPriceNotify();
    }

    /**
     * Detaches listeners from all sixteen alert switches, the two masters and fourteen rules, so
     * setAlertData can set them without side effects; the related-news switch is not in the list.
     */
    private void clearAlertListeners() {
        SwitchButton[] switches = {priceAlert, changeAlert, stockPriceHigh, stockPriceLow, priceHigh, priceLow,
                percentHigh, percentLow, transactionOver, upRate52, downRate52, oneMonthHigh, oneMonthLow,
                continuousRise, continuousFall, transactionChange};
        for (SwitchButton switchButton : switches) {
            switchButton.setOnCheckedChangeListener(null);
        }
    }

    /**
     * Waits for the next layout pass, when settingLayout has a measured top, then removes itself
     * so the scroll happens once.
     */
    private void autoScrollToPriceNotify() {
        sv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                sv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                sv.smoothScrollTo(0, settingLayout.getTop());
            }
        });
    }

    /**
     * Formats used when showing quotes and holdings. Examples: decimalFormat turns 1234567 into
     * "1,234,567"; normalFormat and threeFormat turn 1234.5 into "1,234.500"; percentFormat gives
     * "+0.250" for 0.25, "-1.500" for -1.5 and "+0.000" for zero; dotFormat gives "3.14" for
     * 3.14159.
     */
    private void initDecimalFormat() {
        decimalFormat = new DecimalFormat("#,###");
        normalFormat = new DecimalFormat("#,##0.000");
        percentFormat = new DecimalFormat("+#,##0.000;-#,##0.000");
        dotFormat = new DecimalFormat("#,##0.00");
        threeFormat =  new DecimalFormat("#,##0.000");

    }

    /**
     * Fills the quote header from one quote record. The code is padded to five digits, so "700"
     * shows as "00700"; the name uses the same name, nameChi, nameEng fallback as
     * openAddTransaction.
     */
    private void setStockInfo(Map<String, Object> map) {

        String code = String.format("%05d", Integer.parseInt(map.get("code").toString()));
        stockId.setText(code);
        Log.d(TAG, "stockInfo = " + map);

        String name = "";
        if (map.get("name") != null && !map.get("name").toString().equalsIgnoreCase("null") && !map.get("name").toString().equalsIgnoreCase("")) {
            name = map.get("name").toString();
        } else if (map.get("nameChi") != null && !map.get("nameChi").toString().equalsIgnoreCase("null") && !map.get("nameChi").toString().equalsIgnoreCase("")) {
            name = map.get("nameChi").toString();
        } else if (map.get("nameEng") != null && !map.get("nameEng").toString().equalsIgnoreCase("null") && !map.get("nameEng").toString().equalsIgnoreCase("")) {
            name = map.get("nameEng").toString();
        }

        Log.d(TAG, "stockInfo = " + map);
        Log.d(TAG, "stocknameText = " + name);
        stockName.setText(name);

        if (!name.equalsIgnoreCase("") && !code.equalsIgnoreCase(""))
            sendScreenGA(name, code);

        // A missing change counts as zero and takes the unchanged branch.
        float floatChange = 0;
        if (map.get("change") != null && !map.get("change").toString().equalsIgnoreCase("null") && !map.get("change").toString().equalsIgnoreCase("")) {
            floatChange = Float.parseFloat(map.get("change").toString());
        }

        // The color preference swaps the two color resources: with "Up Red Down Green", a rise
        // uses plate_down and a fall uses plate_up; otherwise the reverse. The arrow is a glyph
        // from the icon font chosen by direction. An unchanged quote gets a blank arrow, and its
        // arrow color is left as it was.
        if (floatChange > 0) {
            if (upDownColor.equalsIgnoreCase("Up Red Down Green")) {
                stockArrow.setTextColor(getResources().getColor(R.color.plate_down));
                stockValue.setTextColor(getResources().getColor(R.color.plate_down));
                stockUpDownPercent.setTextColor(getResources().getColor(R.color.plate_down));
                stockUpDown.setTextColor(getResources().getColor(R.color.plate_down));
            } else {
                stockArrow.setTextColor(getResources().getColor(R.color.plate_up));
                stockValue.setTextColor(getResources().getColor(R.color.plate_up));
                stockUpDownPercent.setTextColor(getResources().getColor(R.color.plate_up));
                stockUpDown.setTextColor(getResources().getColor(R.color.plate_up));
            }
            stockArrow.setTypeface(Typeface.createFromAsset(getAssets(), "hket-icon.ttf"));
            stockArrow.setText(String.valueOf('\ue982'));
        } else if (floatChange < 0) {
            if (upDownColor.equalsIgnoreCase("Up Red Down Green")) {
                stockArrow.setTextColor(getResources().getColor(R.color.plate_up));
                stockValue.setTextColor(getResources().getColor(R.color.plate_up));
                stockUpDownPercent.setTextColor(getResources().getColor(R.color.plate_up));
                stockUpDown.setTextColor(getResources().getColor(R.color.plate_up));
            } else {
                stockArrow.setTextColor(getResources().getColor(R.color.plate_down));
                stockValue.setTextColor(getResources().getColor(R.color.plate_down));
                stockUpDownPercent.setTextColor(getResources().getColor(R.color.plate_down));
                stockUpDown.setTextColor(getResources().getColor(R.color.plate_down));
            }
            stockArrow.setTypeface(Typeface.createFromAsset(getAssets(), "hket-icon.ttf"));
            stockArrow.setText(String.valueOf('\ue91c'));
        } else if (floatChange == 0) {
            stockValue.setTextColor(getResources().getColor(R.color.plate_unchange));
            stockUpDownPercent.setTextColor(getResources().getColor(R.color.plate_unchange));
            stockUpDown.setTextColor(getResources().getColor(R.color.plate_unchange));
            stockArrow.setTypeface(Typeface.createFromAsset(getAssets(), "hket-icon.ttf"));
            stockArrow.setText("");
        }



        // A missing nominal shows "--". If either change value is missing, only the percent field
        // shows "--" and the change field keeps its previous text.
        if (map.get("nominal") == null || map.get("nominal").toString().equalsIgnoreCase("null") || map.get("nominal").toString().equalsIgnoreCase("")) {
            stockValue.setText("--");
        } else {
            stockValue.setText(normalFormat.format(Double.valueOf(map.get("nominal").toString())));
        }
        if (map.get("change") == null || map.get("change").toString().equalsIgnoreCase("null") || map.get("change").toString().equalsIgnoreCase("")
                || map.get("percentChange") == null || map.get("percentChange").toString().equalsIgnoreCase("null") || map.get("percentChange").toString().equalsIgnoreCase("")) {
            stockUpDownPercent.setText("--");
        } else {
            stockUpDown.setText(percentFormat.format(Double.valueOf(map.get("change").toString())));
            stockUpDownPercent.setText(percentFormat.format(Double.valueOf(map.get("percentChange").toString())) + "%");
        }
    }

    @Override
    public void processFinish(Map<String, Object> output) {
    }

    @Override
    public void listFinish(ArrayList<Map<String, Object>> result) {
    }

    /**
     * Handles only replies tagged "index": it builds one scrolling line of index names, levels and
     * changes, then starts the scroll. The color preference is read again here rather than taken
     * from the field. An index counts as rising only when its change text contains "+".
     */
    @Override
    public void objectFinish(Map<String, Object> output, String caller) {
        if (caller.equalsIgnoreCase("index")) {
            String upDownColor = PreferencesUtils.getInstance(this).getUpDownColor();

            List<Map<String, Object>> map = (List<Map<String, Object>>) output.get("indexInfo");
            String updateTime = "";
            if(output.get("sehktime")!=null)
                updateTime = output.get("sehktime").toString();
            SpannableStringBuilder span = new SpannableStringBuilder();
            // A reply without indexInfo still shows the update time when one is present.
            if (map != null) {
                // For each index, the name and three spaces come first, then the level and three
                // spaces, then the change followed by a five-character separator, or five spaces
                // after the last index. The level span ends one character early, covering the
                // level and two spaces. The change span ends five characters early, which excludes
                // the separator exactly.
                for (int i = 0; i < map.size(); i += 1) {
                    span.append(map.get(i).get("name").toString() + "   ");
                    int index = span.length();
                    span.append(map.get(i).get("nominal").toString() + "   ");

                    if (map.get(i).get("change").toString().contains("+")) {
                        if (upDownColor.equalsIgnoreCase("Up Red Down Green")){
                            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.index_bar_red)), index, span.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        else{
                            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.index_bar_green)), index, span.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    } else {
                        if (upDownColor.equalsIgnoreCase("Up Red Down Green")){
                            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.index_bar_green)), index, span.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        else{
                            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.index_bar_red)), index, span.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }

                    index = span.length();
                    if (i != map.size() - 1) {
                        span.append(map.get(i).get("change").toString() + "  ‧  ");
                    } else {
                        span.append(map.get(i).get("change").toString() + "     ");
                    }
                    if (map.get(i).get("change").toString().contains("+")) {
                        if (upDownColor.equalsIgnoreCase("Up Red Down Green")){
                            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.index_bar_red)), index, span.length() - 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        else{
                            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.index_bar_green)), index, span.length() - 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    } else {
                        if (upDownColor.equalsIgnoreCase("Up Red Down Green")){
                            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.index_bar_green)), index, span.length() - 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        else{
                            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.index_bar_red)), index, span.length() - 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                }
            }
            // The update time, when present, is appended after a fixed prefix and colored, again
            // excluding its five trailing spaces.
            if(!updateTime.isEmpty()) {
                int index = span.length();
                span.append("最後更新時間：" + StringUtils.formatToChineseDate(updateTime) + "     ");
                span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.index_update_time)), index, span.length() - 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            stockIndex.setText(span);
            stockIndex.startScroll();
        }
    }

    /**
     * Turns the master price switch on and shows its section when a loaded rule is on, so an
     * active rule shows with its master on. It does nothing if the master is already on.
     */
    private void callPriceAlertClick() {
        if (!priceAlert.isChecked()) {
            priceAlert.setChecked(true);
            alertSettingLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does the same for the change master switch.
     */
    private void callChangeAlertClick() {
        if (!changeAlert.isChecked()) {
            changeAlert.setChecked(true);
            changeSettingLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Maps one server rule onto its switch and input. The value is a sub-map with switchOn and a
     * threshold under price, percentage or volumeNum. The threshold text is written even when the
     * rule is off, so the stored number stays visible. Keys it does not know are ignored.
     */
    private void setPriceAlertBtn(String key, Object value) {
        Map<String, Object> subMap = (Map<String, Object>) value;
        if (key.equalsIgnoreCase("equalOrHigherThanTargetPrice")) {
            Boolean switchOn = Boolean.valueOf(subMap.get("switchOn").toString());
            if (switchOn) {
                stockPriceHigh.setChecked(true);
                callPriceAlertClick();
            } else {
                stockPriceHigh.setChecked(false);
            }
            stockPriceHighValue.setText(subMap.get("price").toString());
        } else if (key.equalsIgnoreCase("equalOrLowerThanTargetPrice")) {
            Boolean switchOn = Boolean.valueOf(subMap.get("switchOn").toString());
            if (switchOn) {
                stockPriceLow.setChecked(true);
                callPriceAlertClick();
            } else {
                stockPriceLow.setChecked(false);
            }
            stockPriceLowValue.setText(subMap.get("price").toString());
        } else if (key.equalsIgnoreCase("moreThanTargetChange")) {
            Boolean switchOn = Boolean.valueOf(subMap.get("switchOn").toString());
            if (switchOn) {
                priceHigh.setChecked(true);
                callPriceAlertClick();
            } else {
                priceHigh.setChecked(false);
            }
            priceHighValue.setText(subMap.get("price").toString());
        } else if (key.equalsIgnoreCase("lessThanTargetChange")) {
            Boolean switchOn = Boolean.valueOf(subMap.get("switchOn").toString());
            if (switchOn) {
                priceLow.setChecked(true);
                callPriceAlertClick();
            } else {
                priceLow.setChecked(false);
            }
            priceLowValue.setText(subMap.get("price").toString());
        } else if (key.equalsIgnoreCase("moreThanChangeTargetPercentage")) {
            Boolean switchOn = Boolean.valueOf(subMap.get("switchOn").toString());
            if (switchOn) {
                percentHigh.setChecked(true);
                callPriceAlertClick();
            } else {
                percentHigh.setChecked(false);
            }
            percentHighValue.setText(subMap.get("percentage").toString());
        } else if (key.equalsIgnoreCase("lessThanChangeTargetPercentage")) {
            Boolean switchOn = Boolean.valueOf(subMap.get("switchOn").toString());
            if (switchOn) {
                percentLow.setChecked(true);
                callPriceAlertClick();
            } else {
                percentLow.setChecked(false);
            }
            percentLowValue.setText(subMap.get("percentage").toString());
        } else if (key.equalsIgnoreCase("moreThanVolumeNum")) {
            Boolean switchOn = Boolean.valueOf(subMap.get("switchOn").toString());
            if (switchOn) {
                transactionOver.setChecked(true);
                callPriceAlertClick();
            } else {
                transactionOver.setChecked(false);
            }
            transactionOverValue.setText(subMap.get("volumeNum").toString());
        }
    }

    /**
     * Change rules carry only a flag: the value's text is read with Boolean.valueOf, so "true" in
     * any case turns the switch on and anything else turns it off. Unknown keys are ignored.
     */
    private void setChangeAlertBtn(String key, Object value) {
        Boolean switchOn = Boolean.valueOf(value.toString());
        if (key.equalsIgnoreCase("wkHigh_52_alert")) {
            if (switchOn) {
                upRate52.setChecked(true);
                callChangeAlertClick();
            } else {
                upRate52.setChecked(false);
            }
        } else if (key.equalsIgnoreCase("wkLow_52_alert")) {
            if (switchOn) {
                downRate52.setChecked(true);
                callChangeAlertClick();
            } else {
                downRate52.setChecked(false);
            }
        } else if (key.equalsIgnoreCase("oneMonthHigh_alert")) {
            if (switchOn) {
                oneMonthHigh.setChecked(true);
                callChangeAlertClick();
            } else {
                oneMonthHigh.setChecked(false);
            }
        } else if (key.equalsIgnoreCase("oneMonthLow_alert")) {
            if (switchOn) {
                oneMonthLow.setChecked(true);
                callChangeAlertClick();
            } else {
                oneMonthLow.setChecked(false);
            }
        }
        else if (key.equalsIgnoreCase("continuous_rise_alert")) {
            if (switchOn) {
                continuousRise.setChecked(true);
                callChangeAlertClick();
            } else {
                continuousRise.setChecked(false);
            }
        } else if (key.equalsIgnoreCase("continuous_fall_alert")) {
            if (switchOn) {
                continuousFall.setChecked(true);
                callChangeAlertClick();
            } else {
                continuousFall.setChecked(false);
            }
        } else if (key.equalsIgnoreCase("volumeAbnormal_alert")) {
            if (switchOn) {
                transactionChange.setChecked(true);
                callChangeAlertClick();
            } else {
                transactionChange.setChecked(false);
            }
        }
    }

    /**
     * Final save step for both modes. Invalid thresholds stop it with a toast and a closed dialog;
     * in portfolio mode the holding request has already completed by then. Otherwise it posts
     * setJsonObject's body to the template with device id, token and user id filled in, and
     * jsonPostAsyncTaskCallback handles the reply.
     */
    private void updateAlert() {
        if (!isAlertInputValid()) {
            Toast.makeText(this, "請輸入正確資料", Toast.LENGTH_LONG).show();
            if (pd != null) {
                pd.dismiss();
            }
            return;
        }
        JsonPostAsyncTask jsonPostAsyncTask = new JsonPostAsyncTask(jsonPostAsyncTaskCallback, this, setJsonObject());
        String[] url = {
                updateAlertUrl.replace("DEVICEID", SystemUtils.getUUID(this))
                        .replace("TOKEN", LoginUtils.getToken())
                        .replace("USERID", LoginUtils.getUserId())
        };
        jsonPostAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
    }

    /**
     * Every threshold input must be empty or parse as a double, including inputs whose switch is
     * off. Examples: "12.5", "" and "1e3" pass; "12,5" and "abc" fail. Empty inputs are later sent
     * as 0.0.
     */
    private boolean isAlertInputValid() {
        EditText[] inputs = {stockPriceHighValue, stockPriceLowValue, priceHighValue, priceLowValue,
                percentHighValue, percentLowValue, transactionOverValue};
        for (EditText input : inputs) {
            String text = input.getText().toString();
            if (text.equals("")) {
                continue;
            }
            try {
                Double.valueOf(text);
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds the top-level alert body: the related-news flag, the stock id parsed as an integer
     * from the padded header (so "00700" becomes 700), the user id as an integer, and the two
     * nested rule objects. An exception stops filling at that point, and the object is returned
     * with the keys added so far.
     */
    private JSONObject setJsonObject() {
        JSONObject object = new JSONObject();
        try {
            object.put("isFollowedStock", relativeNews.isChecked());
            object.put("stockId", Integer.valueOf(stockId.getText().toString()));
            object.put("userId", Integer.valueOf(LoginUtils.getUserId()));
            object.put("stockPriceAlert", setPriceAlertJson());
            object.put("stockChangeAlert", setChangeAlertJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Builds the nested price-rule object, keyed exactly as setPriceAlertBtn reads it. Each rule
     * becomes switchOn plus one threshold, with empty text sent as 0.0. Example: stockPriceHigh on
     * with "15" gives equalOrHigherThanTargetPrice with switchOn true and price 15.0. The volume
     * threshold is also sent as a double.
     */
    private JSONObject setPriceAlertJson() {
        JSONObject subJson = new JSONObject();
        try {
            JSONObject priceJson;
            subJson.put("stockId", Integer.valueOf(stockId.getText().toString()));
            subJson.put("userId", Integer.valueOf(LoginUtils.getUserId()));
            subJson.put("switchOnStockPriceAlert", priceAlert.isChecked());
            priceJson = new JSONObject();
            priceJson.put("switchOn", stockPriceHigh.isChecked());
            priceJson.put("price", stockPriceHighValue.getText().toString().equals("") ? 0.0 : Double.valueOf(stockPriceHighValue.getText().toString()));
            subJson.put("equalOrHigherThanTargetPrice", priceJson);
            priceJson = new JSONObject();
            priceJson.put("switchOn", stockPriceLow.isChecked());
            priceJson.put("price", stockPriceLowValue.getText().toString().equals("") ? 0.0 : Double.valueOf(stockPriceLowValue.getText().toString()));
            subJson.put("equalOrLowerThanTargetPrice", priceJson);
            priceJson = new JSONObject();
            priceJson.put("switchOn", priceHigh.isChecked());
            priceJson.put("price", priceHighValue.getText().toString().equals("") ? 0.0 : Double.valueOf(priceHighValue.getText().toString()));
            subJson.put("moreThanTargetChange", priceJson);

            priceJson = new JSONObject();
            priceJson.put("switchOn", priceLow.isChecked());
            priceJson.put("price", priceLowValue.getText().toString().equals("") ? 0.0 : Double.valueOf(priceLowValue.getText().toString()));
            subJson.put("lessThanTargetChange", priceJson);

            priceJson = new JSONObject();
            priceJson.put("switchOn", percentHigh.isChecked());
            priceJson.put("percentage", percentHighValue.getText().toString().equals("") ? 0.0 : Double.valueOf(percentHighValue.getText().toString()));
            subJson.put("moreThanChangeTargetPercentage", priceJson);

            priceJson = new JSONObject();
            priceJson.put("switchOn", percentLow.isChecked());
            priceJson.put("percentage", percentLowValue.getText().toString().equals("") ? 0.0 : Double.valueOf(percentLowValue.getText().toString()));
            subJson.put("lessThanChangeTargetPercentage", priceJson);

            priceJson = new JSONObject();
            priceJson.put("switchOn", transactionOver.isChecked());
            priceJson.put("volumeNum", transactionOverValue.getText().toString().equals("") ? 0.0 : Double.valueOf(transactionOverValue.getText().toString()));
            subJson.put("moreThanVolumeNum", priceJson);
            Log.d(TAG, "alert json = " + subJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return subJson;
    }

    /**
     * Builds the nested change-rule object using the same keys that setChangeAlertBtn reads, so a
     * save and the next load round-trip; each value is its rule switch's state.
     */
    private JSONObject setChangeAlertJson() {
        JSONObject changeJson = new JSONObject();
        try {
            changeJson.put("switchOnStockChangeAlert", changeAlert.isChecked());
            changeJson.put("stockId", Integer.valueOf(stockId.getText().toString()));
            changeJson.put("userId", Integer.valueOf(LoginUtils.getUserId()));
            changeJson.put("wkHigh_52_alert", upRate52.isChecked());
            changeJson.put("wkLow_52_alert", downRate52.isChecked());
            changeJson.put("oneMonthHigh_alert", oneMonthHigh.isChecked());
            changeJson.put("oneMonthLow_alert", oneMonthLow.isChecked());
            changeJson.put("continuous_rise_alert", continuousRise.isChecked());
            changeJson.put("continuous_fall_alert", continuousFall.isChecked());
            changeJson.put("volumeAbnormal_alert", transactionChange.isChecked());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return changeJson;
    }

    /**
     * Judges one save from the replies in errorMap. Each part's sucess text must read "true"; in
     * alert mode the holding part counts as successful, and so does a missing changeMap. Each
     * failed part turns its switch off in the UI. Full success shows a toast and finishes with
     * RESULT_OK. Otherwise the non-empty error texts, one per line, appear in a dialog whose
     * confirm button clears isEdited, so back no longer prompts.
     */
    private void setDialog() {
        Map<String, Object> stockMap = (Map<String, Object>) errorMap.get("stockMap");
        Map<String, Object> alertMap = (Map<String, Object>) errorMap.get("alertMap");
        Map<String, Object> changeMap = (Map<String, Object>) errorMap.get("changeMap");
        Map<String, Object> followedMap = (Map<String, Object>) errorMap.get("followedMap");
        Boolean sucess, sucessAlert, sucessFollowed, sucessChange = true;
        String message = "";

        if (portfolio) {
            sucess = Boolean.valueOf(stockMap.get("sucess").toString());
        } else {
            sucess = true;
        }

        sucessAlert = Boolean.valueOf(alertMap.get("sucess").toString());
        if (!sucessAlert) {
            priceAlert.setChecked(false);
            alertSettingLayout.setVisibility(View.GONE);
        }


        sucessFollowed = Boolean.valueOf(followedMap.get("sucess").toString());
        if (!sucessFollowed) {
            relativeNews.setChecked(false);
        }

        if (changeMap != null) {
            sucessChange = Boolean.valueOf(changeMap.get("sucess").toString());
            if (!sucessChange) {
                changeAlert.setChecked(false);
                changeSettingLayout.setVisibility(View.GONE);
            }
        }


        if (sucess && sucessAlert && sucessFollowed && sucessChange) {
            Toast.makeText(this, "保存成功", Toast.LENGTH_LONG).show();
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        } else {
            if (portfolio && !stockMap.get("error").toString().equalsIgnoreCase("")) {
                message += (stockMap.get("error").toString() + System.getProperty("line.separator"));
            }
            if (!alertMap.get("error").toString().equalsIgnoreCase(""))
                message += (alertMap.get("error").toString() + System.getProperty("line.separator"));
            if (changeMap != null && !changeMap.get("error").toString().equalsIgnoreCase(""))
                message += (changeMap.get("error").toString() + System.getProperty("line.separator"));
            if (!followedMap.get("error").toString().equalsIgnoreCase(""))
                message += (followedMap.get("error").toString() + System.getProperty("line.separator"));
            new AlertDialog.Builder(this)
                    .setTitle(R.string.alert_dialog)
                    .setMessage(message)
                    .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            isEdited = false;
                        }
                    })
                    .show();
        }
    }

    /**
     * Confirm dialog for leaving with unsaved edits. Yes finishes, returning RESULT_OK only if an
     * alert save reply has arrived and setting no result otherwise; No just closes the dialog.
     */
    private void openAlertDialog() {
        new androidx.appcompat.app.AlertDialog.Builder(this)
                .setTitle(R.string.alert_save)
                .setMessage(R.string.confirm_not_save)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (errorDialog) {
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            finish();
                        }
                    }
                })
                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .show();
    }

    /**
     * Request code 0 comes from the alert list: the quote is reloaded with refresh set, and its
     * callback clears isEdited again. Request code 999 with RESULT_OK comes from the transaction
     * screen: it folds the trade into the shown holding and marks the screen edited.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 0) {
            if (stockCode != null) {
                refresh = true;
                isEdited = false;
                pd = new ProgressDialog(StockSettingActivity.this, R.style.StyledDialog);
                pd.setMessage("載入中");
                pd.show();
                pd.setCancelable(true);
                StockCheckPostNewAsyncTask asyncTask = new StockCheckPostNewAsyncTask(stockInfoAsyncCallback, mContext, versionName);
                asyncTask.setStockCode(stockCode);
                asyncTask.setGroupId("rt");
                asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, stockInfoUrl);
            }
        } else if ((requestCode == 999) && resultCode == RESULT_OK) {
            isEdited=true;
            // Empty fields count as zero held shares at price 0.0. The price text is normally
            // produced by df without grouping, so it parses directly.
            Double old_price = price.getText().toString().isEmpty() ? Double.parseDouble("0.0") : Double.parseDouble(price.getText().toString());
            Integer stock_num = stockNum.getText().toString().isEmpty() ? 0 : Integer.parseInt(stockNum.getText().toString());
            Bundle bundle = data.getExtras();
            Boolean isBuy = bundle.getBoolean("isBuy");
            Double priceValue = bundle.getDouble("price");
            Integer stockValue = bundle.getInt("stock");
            String date_value = bundle.getString("date");
            Double old_sum = old_price * stock_num ;
            Double new_sum = priceValue * stockValue;
            Log.i(TAG,"is buy check "+isBuy);
            // Buy example: 1000 shares at 10.000 plus 500 bought at 13 give old_sum 10000 and
            // new_sum 6500, so the average is 16500 / 1500 = 11.0, shown as "11.000" with 1500
            // shares.
            if (isBuy) {
                // Buying recalculates the average price over all held shares
                Double new_average = (old_sum+new_sum) / (stock_num + stockValue);
                Log.i(TAG, "old_price " +old_price);
                Log.i(TAG, "stock_num " +stock_num);
                Log.i(TAG, "priceValue " +priceValue);
                Log.i(TAG, "stockValue " +stockValue);
                Log.i(TAG, "old_sum " +old_sum);
                Log.i(TAG, "new_sum " +new_sum);
                Log.i(TAG, "new_average " +new_average);
                int stockNumBoxed = stock_num + stockValue;
                price.setText(df.format(new_average));
                stockNum.setText(String.valueOf(stockNumBoxed));
            } else {
                // Selling exactly the held count resets price to "0.0" and shares to "0". Selling
                // fewer reduces the share count; for example, 1000 held and 400 sold leaves 600.
                if(stock_num.equals(stockValue))
                {
                    price.setText("0.0");
                    stockNum.setText("0");
                } else if (stock_num > stockValue) {
                    Double new_average = (old_sum-new_sum)/(stock_num-stockValue);
                    Log.i(TAG, "old_price " +old_price);
                    Log.i(TAG, "stock_num " +stock_num);
                    Log.i(TAG, "priceValue " +priceValue);
                    Log.i(TAG, "stockValue " +stockValue);
                    Log.i(TAG, "old_sum " +old_sum);
                    Log.i(TAG, "new_sum " +new_sum);
                    Log.i(TAG, "new_average " +new_average);
                    int stockNumBoxed = stock_num - stockValue;
                    stockNum.setText(String.valueOf(stockNumBoxed));
                }
            }

            // The trade date replaces the shown date only when updateDateByResult finds it later.
            updateDateByResult(date, String.valueOf(date.getText()), date_value);
        }
    }

    /**
     * Picker row handler. It stores the chosen portfolioId, logs the choice with position+1 as its
     * position, hides the picker, and loads the list again so portfolioListCallback can look for
     * this stock in that portfolio.
     */
    private View.OnClickListener portoflioOnclick(final Map<String, Object> map, final int position) {
        return new View.OnClickListener() {
            public void onClick(View v) {
                portfolioId = map.get("portfolioId").toString();

                firebaseLogUtil.putString("screen_name","detail");
                firebaseLogUtil.putString("content_type","article");
                firebaseLogUtil.putString("content_id",portfolioId);
                firebaseLogUtil.putString("title",title);
                firebaseLogUtil.putString("content_import",contentImport);
                firebaseLogUtil.putString("source_sec",sourceSec);
                firebaseLogUtil.putString("stock", FormatUtil.formatStockCode(stockCode));
                firebaseLogUtil.putString("position",StringUtils.convertIntToString(position+1));
                firebaseLogUtil.logEvent("portfo_add_confirm");

                portfolioListDialog.setVisibility(View.GONE);
                initPortfolioData();
            }
        };
    }

    // udpate ui of portfolio list
    private void openPortfolioDialog(ArrayList<Map<String, Object>> response) {
        // Adds one row per portfolio, with a divider between rows but none after the last; rows
        // are appended without clearing earlier ones. The position given to each click handler is
        // 0-based.
        int position = 0;
        for (Map<String, Object> map : response) {
            LayoutInflater inflater = LayoutInflater.from(this);
            View view = inflater.inflate(R.layout.menu_item, null);
            view.setOnClickListener(portoflioOnclick(map, position));
            TextView nameView = (TextView) view.findViewById(R.id.nameView);
            nameView.setText(map.get("portfolioName").toString());
            portfolioListLayout.addView(view);

            if(position != response.size() - 1) {
                LayoutInflater inflater2 = LayoutInflater.from(this);
                LinearLayout vi2 = (LinearLayout) inflater2.inflate(R.layout.line_view, null);
                portfolioListLayout.addView(vi2);
            }

            position++;
        }
        // In editorial mode the cancel card is shown and finishes the screen; otherwise it is made
        // invisible, keeping its space in the layout.
        if(editorial)
        {
            cancelCard.setVisibility(View.VISIBLE);
            cancelListLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }else
        {
            cancelCard.setVisibility(View.INVISIBLE);
        }

        portfolioListDialog.setVisibility(View.VISIBLE);
    }

    /**
     * Gives the text form of a switch state for analytics.
     */
    private String printOnOff (Boolean bl){
        if(bl){
            return "on";
        }else
        {
            return "off";
        }
    }

    @Override
    public void DownloadFinish(Boolean b) {

    }

    @Override
    public void getImageList(List<Object> images) {

    }
    private void sendScreenGA(String stockName,String stockCode) {
    }
    /**
     * Hides the keyboard for whichever view has focus and clears that focus; nothing happens when
     * no view is focused.
     */
    private void clearFocusAndKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            view.clearFocus();
        }
    }

    // Pairs an alert switch with the input it enables, if any
    private class SwitchButtonEditText {
        /**
         * Holds the rule switch and, for price rules, the input it controls; change rules leave
         * editText null.
         */
        SwitchButton switchButton;
        EditText editText;

        SwitchButtonEditText(SwitchButton switchButton) {
            this.switchButton = switchButton;
        }

        SwitchButtonEditText(SwitchButton switchButton, EditText editText) {
            this.switchButton = switchButton;
            this.editText = editText;
        }

        /**
         * The listener is a field initializer, created before the constructor body sets editText,
         * but it reads editText only when the switch changes, so it sees the assigned value.
         * Turning a price rule on focuses its input and opens the keyboard; turning it off, or
         * changing any change rule, hides the keyboard. Every change marks the screen edited.
         */
        public CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isEdited = true;
                if (isChecked && editText != null) {
                    editText.requestFocus();
                    imm.showSoftInput(editText, 0);
                } else {
                    clearFocusAndKeyboard();
                }
            }
        };
    }

    /**
     * When the user is not logged in, shows a dialog whose dismiss callback finishes the screen.
     * onCreate continues after this call, so the quote and list requests still start behind the
     * dialog.
     */
    private void isNoLoginShowPopupAlert() {
        if (!loginUtil.isLogin()) {
            AlertDialogUtil mAlertPopUpMsg = new AlertDialogUtil(mContext, getResources().getString(R.string.alert_login_stock_text), true, null);
            mAlertPopUpMsg.setSignCode(SignatureCode.MarketStockMainPage.getSignCode());
            List<AlertDialogUtil.AlertButton> buttonList = new ArrayList<>();
            mAlertPopUpMsg.setDismissCallBack(new AlertDialogUtil.DismissCallBack() {
                @Override
                public void onDismiss() {
                    Log.d(TAG, "onDismiss");
                    finish();
                }
            });
            // Buttons are added in order: login, register, then the acknowledge button.
            buttonList.add(mAlertPopUpMsg.getLoginButton());
            buttonList.add(mAlertPopUpMsg.getRegisterButton());
            buttonList.add(mAlertPopUpMsg.getUnderstoodButton());
            mAlertPopUpMsg.setButton(buttonList);
            mAlertPopUpMsg.showDialog();
        }
    }
}
