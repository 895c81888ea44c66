/*
 * Hosts the quote screen: four child pages, logged as stock_quote, index, rank and plate, sit in a
 * ViewPager linked to a TabLayout, along with the activity's shared header and a banner slot the
 * user can close. onCreate reads the stock code, start tab and flags from the arguments.
 * onViewCreated then wires the header, pager, tabs and banner in that order, and only after that
 * jumps to the start tab. Page swipes and tab taps both log analytics events through a flag shared
 * by the two listeners, so that of each pair of callbacks only the first one logs. The rank tab
 * also requires login and returns to tab 0 when its dialog is dismissed, and sub-tab names passed
 * in through the public setters are attached to the tab and alert events.
 */
package com.dorvarix.android.text.iet.ui.quote.slider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.material.tabs.TabLayout;
import com.dorvarix.android.text.iet.adapter.portfolio.PortfolioAdapter;
import com.dorvarix.android.text.iet.base.AsyncResponse;
import com.dorvarix.android.text.iet.constant.SignatureCode;
import com.dorvarix.android.text.iet.ui.portfolio.alert.priceReminder.MsgCenterActivity;
import com.dorvarix.android.text.iet.ui.quote.index.listing.DataIndexListFragment;
import com.dorvarix.android.text.iet.ui.quote.sector.DataAllPlateFragment;
import com.dorvarix.android.text.iet.ui.quote.stock.DataStockFragment;
import com.dorvarix.android.text.iet.ui.quote.top20.DataTop20Fragment;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil;
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil;
import com.dorvarix.android.text.iet.util.general.IetApp;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.layout.AlertDialogUtil;
import com.dorvarix.android.text.iet.util.layout.HeaderUtil;
import com.dorvarix.android.text.iet.util.login.LoginUtil;
import com.dorvarix.android.text.iet.util.login.LoginUtils;
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil;
import com.dorvarix.android.text.util.StringUtils;
import com.dorvarix.news.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Hilt injects loginUtil and firebaseLogUtil before onCreate runs, so both are usable from the
 * lifecycle callbacks onward.
 */
@AndroidEntryPoint
public class DataFragment extends Hilt_DataFragment implements AsyncResponse {
  private static final String COMING_PAGE="comingPage";
  private String TAG="DataFragment";
  private TabLayout mTabs;
  private ViewPager mViewPager;
  private AsyncResponse mAsync = this;
  private PortfolioAdapter dataAdapter;
  private IetApp application;
  private TextView headerBack;
  private LinearLayout mainHeader;
  private ImageView headerLogoButton;
  private TextView headerText;
  private TextView newsBtn;
  private TextView msgBtn;
  private TextView searchBtn;
  private LinearLayout btnLayout;
  private RelativeLayout ad_view_layout;
  private RelativeLayout smallBannerLayout;
  private LinearLayout stockHeader;
  private static final int PLATE = 4;
  private static final String STOCKID ="stockId";
  private static final String TAB ="tab";
  private static final String RELATIVENEWS ="relativeNews";
  private PreferencesUtils preferencesUtils;
  private int testCount=0;
  private String stockCode="";
  private String comingPage = "";
  /**
   * Index of the page shown first. It is read from the tab argument and applied once the pager
   * exists.
   */
  private int tabNum = 0;
  /**
   * Size of the close button, captured the first time the padding runnable sees a nonzero
   * measurement and reused after that.
   */
  private int adclose_height=0;
  private int adclose_width=0;
  private ImageView adClose;
  private Runnable getClosebtnPaddingRunnable;
  private Handler getClosebtnPaddingHandler;
  private AdManagerAdView mAdView;
  /**
   * Set to false once the user closes the banner and never set back to true here.
   */
  public Boolean adControll=true;
  /**
   * Shared by the page and tab listeners. When it is false, the next callback logs and sets it to
   * true; the callback after that only sets it back to false.
   */
  public Boolean isLogging=false;
  private AlertDialogUtil alertDialogUtil;
  private Context mContext;
  private Boolean checkSimpleMode;
  /**
   * Sub-tab names attached to the tab_tap and alert_tap events; each stays empty until its setter
   * is called.
   */
  private String currentStockQuoteSubTab = "";
  private String currentIndexSubTab = "";
  private String currentRankSubTab = "";
  private String currentPlateSubTab = "";
  /**
   * Previous page index, compared with the new one to log the swipe direction. Both listeners
   * update it whenever they log.
   */
  private int lastSwipePosition = 0;
  private int selectedTabPosition = 0;
  private Boolean fromSearch = false;
  private Boolean relativeNews = false;

  @Inject
  public FirebaseLogUtil firebaseLogUtil;

  @Inject
  public LoginUtil loginUtil;

  /**
   * Stores the arguments under the keys onCreate reads back. A null stockId or comingPage makes
   * getString fall back to the default passed in onCreate.
   */
  public static DataFragment newInstance(String stockId, int tab, Boolean relativeNews, String comingPage, Boolean fromSearch) {
    DataFragment fragment = new DataFragment();
    Bundle args = new Bundle();
    args.putString(STOCKID, stockId);
    args.putInt(TAB, tab);
    args.putBoolean(RELATIVENEWS, relativeNews);
    args.putString(COMING_PAGE,comingPage);
    args.putBoolean("fromSearch",fromSearch);
    fragment.setArguments(args);
    return fragment;
  }
  @Override
  public void setMenuVisibility(final boolean visible) {
    super.setMenuVisibility(visible);
  }

  /**
   * registerForActivityResult must be called before the fragment is created, and a field
   * initializer meets that rule.
   */
  ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
      new ActivityResultContracts.StartActivityForResult(),
      new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
          if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
          }
        }
      });


  @Override
  public void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    if(getActivity()!=null){
      mContext = getActivity();
      application = (IetApp) getActivity().getApplication();
      preferencesUtils = PreferencesUtils.getInstance(mContext);
      // Simple mode counts as on when the stored preference equals this fixed value, ignoring
      // case.
      checkSimpleMode = preferencesUtils.getSimpleMode().equalsIgnoreCase("開啟");
    }

    // Fallback code used when preferences are unavailable; otherwise the last stored code replaces
    // it.
    String defaultStock = "00001";
    if(preferencesUtils != null){
      defaultStock = preferencesUtils.getLastStockCode();
    }
    // Bundle.getString returns the default both when the key is missing and when it maps to null,
    // so a null stockId resolves to the last stored code. The chosen code is then saved as the new
    // last code.
    stockCode = getArguments().getString("stockId", defaultStock);
    preferencesUtils.setLastStockCode(stockCode);
    tabNum  = getArguments().getInt("tab", 0);
    relativeNews = getArguments().getBoolean("relativeNews", false);
    comingPage = getArguments().getString("comingPage","");
    fromSearch = getArguments().getBoolean("fromSearch",false);
  }
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    preferencesUtils = PreferencesUtils.getInstance(getActivity());
    return inflater.inflate(R.layout.data_fragment, container, false);
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    application = (IetApp) getActivity().getApplication();
    if(getActivity()!=null){
      mContext = getActivity();
    }
    // Order matters: initActivityView looks up the header views that initHeader configures, and
    // initView creates mViewPager, which setCurrentItem below needs.
    initActivityView();
    initMainPageSetUp();
    initHeader();
    initView();

    initfloatBannerAD();
    mViewPager.setCurrentItem(tabNum);

    if(ConnectivityUtil.isConnected(mContext)){
      convertToGAStockNum(stockCode);
    }
  }

  @Override
  protected void lazyLoad() {

  }

  private void initMainPageSetUp(){

  }

  private void initView(){
    int mColorSelect = getResources().getColor(R.color.header_background);
    int mColorUnselect = getResources().getColor(R.color.gray);

    mTabs = getView().findViewById(R.id.tabs);
    mViewPager =  getView().findViewById(R.id.viewpager);
    List <Fragment> fragments = new ArrayList<>();

    // Page order fixes the tab positions: 0 is the stock page for stockCode, 1 the index list, 2
    // the top-20 page and 3 the plate page. The tab titles, both switch statements and the
    // DataAllPlateFragment cast in onActivityResult all depend on this order.
    fragments.add(DataStockFragment.newInstance(stockCode,fromSearch,false, ""));
    fragments.add(DataIndexListFragment.Companion.newInstance());
    fragments.add(DataTop20Fragment.newInstance());
    fragments.add(DataAllPlateFragment.newInstance());

    dataAdapter = new PortfolioAdapter(getChildFragmentManager(),fragments);
    mViewPager.setAdapter(dataAdapter);
    mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }
      @Override
      public void onPageSelected(int position) {
        if(!isLogging) {
          isLogging = true;
          Log.d(TAG, "onPageSelected position = " + position);
          FirebaseLogHelper firebaseHelper = new FirebaseLogHelper(getContext());
          firebaseHelper.putString("content_type", "data");
          firebaseHelper.putString("position", StringUtils.convertIntToString(position));
          // Equal positions add no swipe key. For example, moving from 1 to 3 logs swipe 1, and
          // moving from 3 to 0 logs swipe 0.
          if (lastSwipePosition > position) {
            //left
            firebaseHelper.putString("swipe", "0");
          } else if (lastSwipePosition < position) {
            //right
            firebaseHelper.putString("swipe", "1");
          }
          firebaseHelper.putString("main_tab", mTabs.getTabAt(position).getText().toString());
          firebaseHelper.putString("bot_tab", "報價");
          // Pads the code to five digits for the event, so 5 becomes 00005. stockCode must parse
          // as an int, or Integer.valueOf throws NumberFormatException.
          firebaseHelper.putString("stock", String.format("%05d", Integer.valueOf(stockCode)));
          firebaseHelper.logEvent("listing_swipe");
          lastSwipePosition = position;
        } else{
          // The second callback of the pair only re-arms the flag, so the event is not logged
          // twice.
          isLogging = false;
        }
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });

    // setupWithViewPager rebuilds the tabs from the adapter, so the titles are set after it, one
    // per page in the adapter's order.
    mTabs.setupWithViewPager(mViewPager);

    mTabs.getTabAt(0).setText(getActivity().getResources().getString(R.string.data_item1));
    mTabs.getTabAt(1).setText(getActivity().getResources().getString(R.string.data_item2));
    mTabs.getTabAt(2).setText(getActivity().getResources().getString(R.string.data_item3));
    mTabs.getTabAt(3).setText(getActivity().getResources().getString(R.string.data_item5));

    mTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        // Tab taps log tab_tap rather than listing_swipe, and they use the same flag, so a tap
        // that also changes the page is logged by whichever listener runs first.
        if(!isLogging) {
          isLogging = true;
          Log.d(TAG, "onTabSelected position = " + tab.getPosition());
          FirebaseLogHelper firebaseHelper = new FirebaseLogHelper(getContext());

          switch (tab.getPosition()) {
            case 0:
              firebaseHelper.putString("screen_name", "stock_quote");
              firebaseHelper.putString("sub_tab", currentStockQuoteSubTab);
              break;

            case 1:
              firebaseHelper.putString("screen_name", "index");
              firebaseHelper.putString("sub_tab", currentIndexSubTab);
              break;

            case 2:
              firebaseHelper.putString("screen_name", "rank");
              firebaseHelper.putString("sub_tab", currentRankSubTab);
              // The rank tab's login check runs here and in the resetting branch below, so it
              // happens whichever callback logs. Its dismiss callback moves the pager to tab 0,
              // which fires another selection pair.
              isNoLoginShowPopupBackToStock();
              break;

            case 3:
              firebaseHelper.putString("screen_name", "plate");
              firebaseHelper.putString("sub_tab", currentPlateSubTab);
              break;
          }

          firebaseHelper.putString("content_type", "data");
          firebaseHelper.putString("position", StringUtils.convertIntToString(tab.getPosition()));
          firebaseHelper.putString("main_tab", tab.getText().toString());
          firebaseHelper.putString("bot_tab", "報價");
          firebaseHelper.putString("stock", String.format("%05d", Integer.valueOf(stockCode)));
          firebaseHelper.logEvent("tab_tap");
          // Keeps the swipe direction of the next page event relative to the tapped tab.
          lastSwipePosition = tab.getPosition();
        } else{
          isLogging = false;
          if (tab.getPosition() == 2) {
            isNoLoginShowPopupBackToStock();
          }
        }
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {

      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {

      }
    });
  }

  /**
   * Walks TabLayout's internal views: the first child is treated as the strip of tab views, and
   * each tab view's second child as its TextView. A Y scale of -1 flips the text vertically. The
   * cast chain assumes that hierarchy and at least four tabs.
   */
  private void changeTabTextViewScale(){
    TextView mTabTextView = (TextView) ((LinearLayout)((LinearLayout)mTabs.getChildAt(0)).getChildAt(0)).getChildAt(1);
    mTabTextView.setScaleY(-1);
    mTabTextView = (TextView) ((LinearLayout)((LinearLayout)mTabs.getChildAt(0)).getChildAt(1)).getChildAt(1);
    mTabTextView.setScaleY(-1);
    mTabTextView = (TextView) ((LinearLayout)((LinearLayout)mTabs.getChildAt(0)).getChildAt(2)).getChildAt(1);
    mTabTextView.setScaleY(-1);
    mTabTextView = (TextView) ((LinearLayout)((LinearLayout)mTabs.getChildAt(0)).getChildAt(3)).getChildAt(1);
    mTabTextView.setScaleY(-1);
  }

  private void initActivityView(){
    // The header views belong to the hosting activity rather than this fragment's layout, so they
    // are found through getActivity. Only the message button and the title are left visible.
    headerBack = (TextView) getActivity().findViewById(R.id.header_back);
    headerLogoButton = (ImageView) getActivity().findViewById(R.id.header_logo_button);
    mainHeader = (LinearLayout) getActivity().findViewById(R.id.main_header);
    headerText = (TextView) getActivity().findViewById(R.id.headerText);
    newsBtn = (TextView) getActivity().findViewById(R.id.news_btn);
    msgBtn = (TextView) getActivity().findViewById(R.id.msg_btn);
    searchBtn = (TextView) getActivity().findViewById(R.id.search_btn);
    newsBtn.setVisibility(View.GONE);
    searchBtn.setVisibility(View.GONE);
    msgBtn.setVisibility(View.VISIBLE);
    headerText.setVisibility(View.VISIBLE);
    HeaderUtil.hideHeaderLeftText(getActivity());
  }

  private void initHeader(){
    // Fixed header title, the same string sent as bot_tab in every event here.
    headerText.setText("報價");
    msgBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Logged-in users log alert_tap with the current tab's screen name and open the message
        // center on its alert page. Other users get a dialog with login, register and understood
        // buttons instead.
        if (LoginUtils.isLogin(mContext)) {
          FirebaseLogHelper firebaseHelper = new FirebaseLogHelper(getContext());

          switch (mTabs.getSelectedTabPosition()) {
            case 0:
              firebaseHelper.putString("screen_name", "stock_quote");
              firebaseHelper.putString("sub_tab", currentStockQuoteSubTab);
              break;

            case 1:
              firebaseHelper.putString("screen_name", "index");
              firebaseHelper.putString("sub_tab", currentIndexSubTab);
              break;

            case 2:
              firebaseHelper.putString("screen_name", "rank");
              firebaseHelper.putString("sub_tab", currentRankSubTab);
              break;

            case 3:
              firebaseHelper.putString("screen_name", "plate");
              firebaseHelper.putString("sub_tab", currentPlateSubTab);
              break;
          }
          firebaseHelper.putString("content_type", "data");
          firebaseHelper.putString("main_tab", getCurrentMainTab());
          firebaseHelper.putString("bot_tab", "報價");
          firebaseHelper.putString("stock", String.format("%05d", Integer.valueOf(stockCode)));
          firebaseHelper.logEvent("alert_tap");
          Intent intent = new Intent(getActivity(), MsgCenterActivity.class);
          intent.putExtra("page", "alert");
          // Request code 111 does not match onActivityResult below, which acts only on code 0.
          startActivityForResult(intent, 111);

        } else {
          alertDialogUtil = new AlertDialogUtil(mContext, getResources().getString(R.string.alert_login_stock_text), true, null);
          alertDialogUtil.setSignCode(SignatureCode.MarketStockMainPage.getSignCode());
          List<AlertDialogUtil.AlertButton> button = new ArrayList<>();
          button.add(alertDialogUtil.getLoginButton());
          button.add(alertDialogUtil.getRegisterButton());
          button.add(alertDialogUtil.getUnderstoodButton());
          alertDialogUtil.setButton(button);
          alertDialogUtil.showDialog();
        }
      }
    });
  }

  /**
   * Every AsyncResponse callback in this class is empty; the fragment starts no task that reports
   * back to it.
   */
  @Override
  public void DownloadFinish(Boolean isSuccess) {

  }

  @Override
  public void listFinish(ArrayList<Map<String, Object>> outputList) {

  }

  @Override
  public void objectFinish(Map<String, Object> map, String taskTag) {

  }

  @Override
  public void processFinish(Map<String, Object> output) {

  }

  @Override
  public void getImageList(List<Object> output) {

  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    // Drops a pending padding runnable so it cannot touch adClose or ad_view_layout after the view
    // is destroyed.
    if (getClosebtnPaddingHandler != null && getClosebtnPaddingRunnable!=null){
      getClosebtnPaddingHandler.removeCallbacks(getClosebtnPaddingRunnable);
    }

  }

  public void initfloatBannerAD() {

    ad_view_layout = getView().findViewById(R.id.ad_view_layout);
    smallBannerLayout = getView().findViewById(R.id.smallBannerLayout);
    adClose = getView().findViewById(R.id.ad_close);
    adClose.setVisibility(View.INVISIBLE);
    mAdView = new AdManagerAdView(mContext);

    // Handler tied to the calling thread's looper, which is the main thread in onViewCreated, so
    // the runnable may change views.
    getClosebtnPaddingHandler = new Handler();
    getClosebtnPaddingRunnable = new Runnable() {
      @Override
      public void run() {
        // Measures adClose only while the cached size is zero. For example, a 100 px ad layout and
        // a 40 px button give a bottom padding of 100 - 40/2 = 80.
        if (adclose_height==0 || adclose_width==0){
          adclose_height = adClose.getHeight();
          adclose_width = adClose.getWidth();
        }
        adClose.setPadding(0,0,0,ad_view_layout.getHeight() - (adclose_height/2));
        adClose.setVisibility(View.VISIBLE);
      }
    };

    adClose.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Destroys the ad and collapses every banner view, then cancels a pending padding update
        // so it cannot make the button visible again.
        if (mAdView != null){
          mAdView.destroy();
          ad_view_layout.removeAllViews();
          ad_view_layout.setVisibility(View.GONE);
          mAdView.setVisibility(View.GONE);
          adClose.setVisibility(View.GONE);
          smallBannerLayout.setVisibility(View.GONE);
          getClosebtnPaddingHandler.removeCallbacks(getClosebtnPaddingRunnable);
        }
        // Hides the button even when mAdView is null, so a tap always removes it.
        adClose.setVisibility(View.GONE);
        adControll=false;

      }
    });
  }

  /**
   * Left-pads with zeros to five characters: for "5" the loop runs for i = 5, 4, 3, 2 and returns
   * "00005". Inputs of five or more characters come back unchanged, and a null input throws on
   * length().
   */
  public String convertToGAStockNum(String tmp){
    if(tmp.length()!=5){
      for(int i=5;i>tmp.length();i--){
        tmp="0"+tmp;
      }
    }
    return tmp;
  }

  private void initBackButton(){
    // Called from every onResume, so this listener replaces whatever was set on the activity's
    // back button while the fragment was hidden. Only a comingPage of portfolio navigates; any
    // other value makes the tap do nothing.
    TextView headerBack = ((Activity)mContext).findViewById(R.id.header_back);

    headerBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Log.d(TAG, "comingPage = " + comingPage);
        if(comingPage.equalsIgnoreCase("portfolio")){
          Intent intent = ToPageUtil.goMainPagePortfolio(mContext, false);
          startActivity(intent);
        }
      }
    });
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data){
    super.onActivityResult(requestCode,resultCode,data);
    Log.d("plate","in activityresult");
    // Only request code 0 with RESULT_OK is handled. The pager moves to the plate page, whose
    // toggle is set to 0 when the type extra equals focus and to 1 otherwise. data and its type
    // extra must be present, or the chained calls throw.
    if(requestCode==0&&resultCode==Activity.RESULT_OK){
      mViewPager.setCurrentItem(3);
      if(data.getExtras().getString("type").equalsIgnoreCase("focus")) {
        ((DataAllPlateFragment)dataAdapter.getItem(3)).setToggleSwitch(0);
      }else {
        ((DataAllPlateFragment)dataAdapter.getItem(3)).setToggleSwitch(1);
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // The back button is bound here rather than in onViewCreated, so it is set again each time the
    // fragment returns to the foreground.
    initBackButton();
  }

  public String getCurrentMainTab() {
    try {
      // With no tab selected, getSelectedTabPosition returns -1 and getTabAt returns null. That
      // case, and any other exception, is caught and an empty string is returned.
      return mTabs.getTabAt(mTabs.getSelectedTabPosition()).getText().toString();
    } catch (Exception e) {
      Log.i(TAG, "tab error");
    }
    return "";
  }

  /**
   * The setters only store the names; they are read the next time a tab or the alert button is
   * tapped.
   */
  public void setCurrentStockQuoteSubTab(String tab) {
    currentStockQuoteSubTab = tab;
  }

  public void setCurrentIndexSubTab(String tab) {
    currentIndexSubTab = tab;
  }

  public void setCurrentRankSubTab(String tab) {
    currentRankSubTab = tab;
  }

  public void setCurrentPlateSubTab(String tab) {
    currentPlateSubTab = tab;
  }

  private void isNoLoginShowPopupBackToStock() {
    // Checks login through the injected loginUtil, while the message button uses LoginUtils. When
    // the user is logged out it shows the login dialog with the top-20 signature code, and its
    // dismiss callback scrolls the pager back to the stock page.
    if (!loginUtil.isLogin()) {
      Log.d(TAG, "isNoLoginShowPopupBackToStock");
      AlertDialogUtil alertDialogUtil = new AlertDialogUtil(mContext, getResources().getString(R.string.alert_login_stock_text), true, null);
      alertDialogUtil.setSignCode(SignatureCode.MarketTop20MainPage.getSignCode());
      alertDialogUtil.setDismissCallBack(new AlertDialogUtil.DismissCallBack() {
        @Override
        public void onDismiss() {
          Log.d(TAG, "onDismiss");
          mViewPager.setCurrentItem(0, true);
        }
      });
      List<AlertDialogUtil.AlertButton> button = new ArrayList<>();
      button.add(alertDialogUtil.getLoginButton());
      button.add(alertDialogUtil.getRegisterButton());
      button.add(alertDialogUtil.getUnderstoodButton());
      alertDialogUtil.setButton(button);
      alertDialogUtil.showDialog();
    }
  }
}
