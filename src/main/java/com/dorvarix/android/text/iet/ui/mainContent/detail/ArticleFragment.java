/*
 * Shows one news item inside ArticleActivity: an article rendered from a local HTML file, an
 * advertiser page (articleId "AD", fetched by preId) or a video. onViewCreated binds views from
 * the fragment and from the host activity, configures the WebView and starts an ArticleAsyncTask
 * whose reply lands in processFinish. A video is fetched by lazyLoad, and its reply lands in
 * objectFinish with kind "video". Both replies are kept in the shared output map, which ad
 * targeting and lazyLoad read, and both fill the Link_* fields used for sharing and logging. Once
 * the WebView reaches full progress, each related stock is requested, and each reply adds a row
 * through objectFinish with kind "stock".
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.dorvarix.android.text.iet.base.ArticleAsyncTask;
import com.dorvarix.android.text.iet.base.AsyncResponse;
import com.dorvarix.android.text.iet.base.BookmarkAsyncTask;
import com.dorvarix.android.text.iet.base.NotificationAsyncTask;
import com.dorvarix.android.text.iet.base.ReadArticleWriteAsyncTask;
import com.dorvarix.android.text.iet.base.RelatedStocksAsyncTask;
import com.dorvarix.android.text.iet.base.StockAlertAsyncTask;
import com.dorvarix.android.text.iet.base.StockCheckAsyncTask;
import com.dorvarix.android.text.iet.base.WriteInlogAsyncTask;
import com.dorvarix.android.text.iet.model.ad.Ad;
import com.dorvarix.android.text.iet.model.menu.Menu;
import com.dorvarix.android.text.iet.ui.customChannel.CustomChannelActivity;
import com.dorvarix.android.text.iet.ui.main.MainActivity;
import com.dorvarix.android.text.iet.ui.mainContent.NewsVideoPlayerActivity;
import com.dorvarix.android.text.iet.ui.mainContent.photoGallery.ImageZoomActivity;
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchActivity;
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity;
import com.dorvarix.android.text.iet.ui.portfolio.alert.sector.SubscribePlateSettingActivity;
import com.dorvarix.android.text.iet.ui.portfolio.alert.stock.SubscribeStockSettingActivity;
import com.dorvarix.android.text.iet.ui.portfolio.setting.StockSettingActivity;
import com.dorvarix.android.text.iet.ui.quote.sector.relatedArticle.DataPlateStockActivity;
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockActivity;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.general.AdConstant;
import com.dorvarix.android.text.iet.util.general.ColorUtil;
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil;
import com.dorvarix.android.text.iet.util.general.Constant;
import com.dorvarix.android.text.iet.util.general.IetApp;
import com.dorvarix.android.text.iet.util.general.LocalFileUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.login.LoginUtils;
import com.dorvarix.android.text.iet.util.navigation.ToArticleUtil;
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil;
import com.dorvarix.android.text.util.NetworkStateUtils;
import com.dorvarix.android.text.util.StringUtils;
import com.dorvarix.android.text.util.SystemUtils;
import com.dorvarix.news.R;
import com.squareup.picasso.Picasso;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import javax.inject.Inject;

import mehdi.sakout.fancybuttons.FancyButton;

import org.matomo.sdk.Tracker;

import pl.droidsonroids.gif.GifImageView;

/**
 * Receives network replies through AsyncResponse (processFinish for articles, objectFinish for
 * videos and stock quotes) and bookmark replies through BookmarkResponse, and gets scroll events
 * from the ObservableScrollView. lazyLoad and onInvisible override hooks from the superclass, and
 * isOnVisible is inherited from it. Both gate work that should run only while this page is the
 * visible one.
 */
public class ArticleFragment extends Hilt_ArticleFragment implements AsyncResponse,
    BookmarkAsyncTask.BookmarkAsyncCallback, ObservableScrollViewCallbacks {

  private final String TAG = "ArticleFragment1";
  public static final String TITLE = "TITLE";
  /**
   * Login state captured once in onViewCreated. onResume compares it with the current state and
   * refetches the article or video when the two differ, so that member-only content and the login
   * box match the new state.
   */
  private Boolean loginCache;
  private IetApp app;
  private Tracker tracker;
  private FancyButton subscribeBtn;
  private FancyButton memberSubscribeBtn;
  private FancyButton regMemberBtn;
  private ConstraintLayout login_box;
  private TextView loginInfo, memberType;
  /**
   * Floating button from the fragment layout. onScrollChanged shows it once the page is scrolled
   * past 45 pixels and hides it again near the top. Its click finishes the host activity.
   */
  public TextView fab;
  private TextView foot_login_text;
  /**
   * Header bar owned by the host activity, not by this fragment's layout. The scroll animations
   * slide it in and out, and a fullscreen web video hides it while playing.
   */
  public RelativeLayout header;
  /**
   * Filled by field injection through the generated base class, so it cannot be private. It looks
   * up ad configurations by name and builds AdManagerAdView instances for the fixed, page-to-page
   * and simple ad slots.
   */
  @Inject
  public AdUtil adUtil;
  private ViewGroup FixedAd_Layout;
  /**
   * WebView (layout id testView) that renders the article HTML. It is made non-focusable in
   * onViewCreated and destroyed in onDestroy, so no method may touch it after the fragment is
   * destroyed.
   */
  public WebView myBrowser;
  public View mCustomView;
  /**
   * Running index used while related-article rows are built. Each row captures its own position
   * from it for the click log, so the first row logs position 0.
   */
  private int childIndex;
  /**
   * Becomes true near the end of onViewCreated, after the WebView and its clients are set up.
   * lazyLoad runs its video fetch or read-record write only when this is true and the page is
   * visible.
   */
  private boolean isPrepared;
  private Boolean checkSimpleMode;
  /**
   * Display height in pixels, read in onCreate. The text-to-speech toasts use a quarter of it as
   * their offset from the bottom; on a 2400-pixel screen that offset is 600.
   */
  int height;
  NotificationAsyncTask.NotificationAsyncCallback inLogAsyncCallback;
  WriteInlogAsyncTask.WriteInlogAsynctaskCallback writeInlogAsynctaskCallback;
  ReadArticleWriteAsyncTask.ReadArticleWriteAsynctaskCallback readArticleWriteAsynctaskCallback;
  String fromWhere;
  private TextView textSizeConfirm, textSizeIcon, nightModeIcon, footTextsize, footLoginIcon,
      bookmark_icon, shareIcon;
  private IndicatorSeekBar indicatorSeekBar;
  private String Link_caption, Link_link, Link_picture;
  /**
   * The literal value "AD" marks an advertiser page. For such a page the content is fetched with
   * preId instead, and the bookmark, share and font controls are hidden. Video instances carry an
   * empty string here.
   */
  private String articleId = "";
  private String type = "";
  private String headerName;
  private String sectionName;
  private String sectionDFPName;
  private String title;
  private String signatureCode;
  private String preId;
  private String videoId;
  private String Link_name, Link_description, Link_shareDesktopUrl;
  /**
   * True for a video page. It decides whether lazyLoad fetches video detail, whether the WebView
   * is resumed, and which content type the log events report.
   */
  private Boolean video;
  /**
   * Set once the scroll view reaches its exact bottom while related articles exist. While it is
   * false, onDownMotionEvent may pad short content so that the page can scroll.
   */
  boolean isEndOfScrollView;
  private WebChromeClient.CustomViewCallback customViewCallback;
  private FrameLayout customViewContainer;
  private ObservableScrollView sv;
  private SwipeRefreshLayout laySwipe;
  private RelativeLayout ad_view_first, ad_view_second;
  private TextView speechTitle, speechTime;
  private TextView playBtn, closePlayerBtn;
  private LinearLayout playerLayout;

  /**
   * Article reply handed to ReadArticleWriteAsyncTask to record that the article was read. It is
   * filled in processFinish and is null until an article reply has arrived.
   */
  private Map<String, Object> aritcleDetail;

  private LinearLayout articleShareLayout;
  private TextView share_email;
  private TextView share_wechat;
  private TextView share_whatsapp;
  private TextView share_facebook;
  private myWebChromeClient mWebChromeClient;
  /**
   * Most recent reply map. processFinish replaces it with article data, and objectFinish replaces
   * it only for video replies. initAdTarget, initPageToPageAD, lazyLoad and the image-zoom intent
   * read their targeting keys from it.
   */
  private Map<String, Object> output;
  private WebViewClient mWebViewClient;
  private PreferencesUtils preferencesUtils;
  private String summary;
  /**
   * Guard against opening several image-zoom or inline-video screens from repeated taps. A launch
   * sets it to false, and onResume sets it back to true when the user returns.
   */
  private boolean onTop = true;

  /**
   * Event logger created on the first onResume with the screen, content type and id. lazyLoad adds
   * the section, title and content-import values to it and logs it.
   */
  private FirebaseLogHelper responseFirebase = null;
  /**
   * Ensures that the logger above is created only on the first onResume, so later resumes do not
   * replace it.
   */
  private Boolean onResuming = false;

  private Activity activity;
  private Context mContext;

  private boolean screenGASent = false;
  /**
   * Screen label built as "<id> - <seoTitle>", using the article id when it is non-empty and the
   * video id otherwise. For example, article 123 with seoTitle "Rates" gives "123 - Rates".
   */
  private String screenGAName = "";

  /**
   * Same object as this. It lets the retry button's anonymous listener pass the fragment as the
   * task delegate, because inside that listener the word this would mean the listener.
   */
  private AsyncResponse mAsync = this;

  private RelativeLayout Ad_PageToPage;
  private TextView loading_hint;

  private ImageView videoCover;

  private LinearLayout videoLayout;

  private TextView videoHeader;
  private TextView videoLength;
  private TextView videoDescription;

  private ImageView videoCoverIcon;
  private ImageView adClose;
  private WebSettings websettings;
  private RelativeLayout videoCoverLayout;

  private RelativeLayout video_vide_layout;
  private WebView videoSimpleMode;
  private LinearLayout linearLayout;
  private LinearLayout relatedStocksDialog;
  private TextView condition;

  private LinearLayout footer, cancelListLayout, relatedArticleDialog;
  private TextView footRefresh;

  private RelativeLayout relativeDialog, concernDialog, portfolioListDialog;
  private LinearLayout stockNew, plateNew, cancelRelativeLayout, cancel, portfolioListLayout, addStockLayout, addPlateLayout, addAlertLayout, addPortfolioLayout;
  private RelativeLayout publisherAdView_Fixed;

  private LinearLayout footShare, footLogin;

  private AlertDialog dialog;

  private TextView footBookmark;
  private TextView footSearch;
  private TextView footMenu;

  private Toast bookmarkToast;
  private String stockCode = "";
  private String sectorName = "";
  /**
   * Template URLs whose STOCKID (or SECTORID), USERID, DEVICEID and TOKEN placeholders are
   * replaced with String.replace just before a request is sent.
   */
  private String addStockRelationUrl = Constant.URL_ADD_USER_STOCK_RELATION;

  private String addSectorRelationUrl = Constant.URL_ADD_USER_SECTOR_RELATION;


  private StockAlertAsyncTask.StockAlertAsyncTaskCallback stockAsyncTaskCallback;
  private StockAlertAsyncTask.StockAlertAsyncTaskCallback sectorAsyncTaskCallback;
  private ProgressDialog pd;
  private LinearLayout textSizeLayout;
  private TextToSpeech textToSpeech;
  private GifImageView textToSpeechIcon;
  private String speakText;
  private MediaPlayer mediaPlayer;


  /**
   * Same object as this, passed to BookmarkAsyncTask so that the result comes back to
   * BookmarkResponse.
   */
  private BookmarkAsyncTask.BookmarkAsyncCallback bookmarkAsyncCallback = this;
  private String contentImport;

  public static final String INTENTSENDER = "sender";
  private ConstraintLayout topLayout;
  /**
   * Related stock entries from the latest reply. They are kept only when the user is logged in, so
   * a logged-out reader never gets stock rows. The progress handler reads this list.
   */
  private List<Object> relativeStockList;
  private List<Object> relativeArticleList;
  /**
   * Marks that related-stock rows have already been requested for the current page load. WebView
   * progress can reach 100 more than once, so without this flag rows would be fetched again. It is
   * reset when new HTML is loaded and on refresh.
   */
  public Boolean relativeStockAdd = false;
  private StockCheckAsyncTask.StockCheckAsyncCallback sectorNameCallback, sectorCallback;
  private String sectorNameUrl = Constant.URL_SECTOR_NAME;
  /**
   * Records that network images are blocked, so that the full-progress callback unblocks them only
   * once per load.
   */
  boolean blockLoadingNetworkImage = false;
  /**
   * True after the speech engine has finished writing the audio file and the MediaPlayer has been
   * prepared. Every play and pause control does nothing until then.
   */
  private Boolean ttsProcessed = false;
  /**
   * Set when the speaker icon is tapped before the audio is ready, so that the completion callback
   * can tell the user to tap again.
   */
  private Boolean showTTSToast = false;
  /**
   * Suffix of the synthesized audio file. The full path is
   * <filesDir>/iet_text/<articleId>_tts.wav, so each article gets its own file, and onDestroy and
   * initRefresh delete it.
   */
  private final String FILENAME = "tts.wav";
  private Boolean playerFlag = false;

  View.OnClickListener cancelRelateArticle = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
    }
  };

  View.OnClickListener emty = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
    }
  };

  /**
   * Swipe-to-refresh stops the spinner at once and then rebuilds the page through initRefresh. The
   * spinner does not wait for the reload.
   */
  private SwipeRefreshLayout.OnRefreshListener onSwipeToRefresh =
      new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
          laySwipe.setRefreshing(false);
          initRefresh();
        }
      };

  /**
   * summary is the file name of the article HTML under <filesDir>/articlehtml. The whole file is
   * read into memory and passed to the WebView as a string. A missing file is handled by the
   * exists check below, not by the read.
   */
  protected void initWebView(final String summary) {
    myBrowser.setVisibility(View.VISIBLE);
    this.summary = summary;
    Log.d("test", "summary = " + this.summary);

    String textPath = getActivity().getFilesDir().getAbsolutePath() + "/articlehtml";
    String html = "file://" + textPath + "/" + this.summary;
    File file = new File(getActivity().getFilesDir().getAbsolutePath() + "/articlehtml",
        this.summary);

    Log.d("test", "file path = " + file.toString());
    Log.d("test", "html path = " + html);
    StringBuilder text = new StringBuilder();
    try {
      // Lines are joined with '\n', so the HTML keeps its line breaks. If the file is missing,
      // FileReader throws, the empty catch swallows the exception, and text stays empty.
      BufferedReader br = new BufferedReader(new FileReader(file));
      String line;
      while ((line = br.readLine()) != null) {
        text.append(line);
        text.append('\n');

      }
      br.close();
    } catch (IOException e) {

    }

    // relativeStockAdd is reset before each new load so that the full-progress callback can
    // request related stocks for this page.
    if (file.exists()) {
      relativeStockAdd = false;
      // The files directory is the base URL, so relative links in the HTML resolve against local
      // files. onViewCreated enables file access for this.
      myBrowser.loadDataWithBaseURL("file://" + activity.getFilesDir().getAbsolutePath(),
          text.toString(), "text/html", "utf-8", null);
    } else {
      // Fallback page with a centred "no such article" headline, shown when the HTML file named by
      // the reply is absent.
      myBrowser.loadData(
          "<html><body><div style=\" margin: 0; padding: 100px 0; text-align: center\"" +
              "" + ">" +
              "<p id=\"article_mainHeadline_17\" class=\"article_detail_headline_main\">沒有此文章</p>" +
              "" + "</div></body></html>", "text/html; charset=utf-8", "utf-8");
    }
    // Focus returns to the top layout after the content is set. The WebView is made non-focusable
    // in onViewCreated for the same reason.
    topLayout.requestFocus();
  }

  /**
   * Factory for a regular article page. videoId is empty and video is false, so onViewCreated
   * fetches through ArticleAsyncTask. preId is not set, so this factory must not be used with
   * articleId "AD".
   */
  public static final ArticleFragment newInstence(String articleId, String type, String title,
      String headerName, String signatureCode, String fromWhere) {
    ArticleFragment fragment = new ArticleFragment();
    // The capacity 1 is only an initial size hint. The Bundle grows as the eight values are put
    // into it.
    Bundle bundle = new Bundle(1);
    bundle.putString("articleId", articleId);
    bundle.putString("videoId", "");
    bundle.putString("type", type);
    bundle.putString("title", title);
    bundle.putString("signatureCode", signatureCode);
    bundle.putString("headerName", headerName);
    bundle.putBoolean("video", false);
    bundle.putString("fromWhere", fromWhere);
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Factory for a video page. articleId is empty and headerName is not stored, so onCreate falls
   * back to an empty header name. lazyLoad fetches the video detail by videoId.
   */
  public static final ArticleFragment newInstence(String videoId, String type, String title,
      Boolean video, String signatureCode, String fromWhere) {
    ArticleFragment fragment = new ArticleFragment();
    Bundle bundle = new Bundle(1);
    bundle.putString("videoId", videoId);
    bundle.putString("articleId", "");
    bundle.putString("type", type);
    bundle.putString("title", title);
    bundle.putString("signatureCode", signatureCode);
    bundle.putBoolean("video", video);
    bundle.putString("fromWhere", fromWhere);
    fragment.setArguments(bundle);
    return fragment;
  }

  public String getArticleId() {
    return articleId;
  }

  /**
   * Factory that also carries preId and an explicit video flag. It is the only factory that
   * supplies preId, which onCreate reads when articleId is "AD".
   */
  public static final ArticleFragment newInstence(String articleId, String type, String title,
      String headerName, String signatureCode, String preId, Boolean video, String fromWhere) {
    ArticleFragment fragment = new ArticleFragment();
    Bundle bundle = new Bundle(1);
    bundle.putString("articleId", articleId);
    bundle.putString("videoId", "");
    bundle.putString("type", type);
    bundle.putString("title", title);
    bundle.putString("signatureCode", signatureCode);
    bundle.putString("headerName", headerName);
    bundle.putBoolean("video", video);
    bundle.putString("preId", preId);
    bundle.putString("fromWhere", fromWhere);
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Copies the arguments into fields. articleId is read without a default and then compared, so
   * the arguments must come from one of the factories. Without them, equalsIgnoreCase on null
   * throws.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    articleId = getArguments().getString("articleId");
    type = getArguments().getString("type");
    title = getArguments().getString("title", "");
    headerName = getArguments().getString("headerName", "");
    signatureCode = getArguments().getString("signatureCode", "");
    activity = getActivity();
    mContext = getContext();

    // For an advertiser page, preId is the id actually sent to ArticleAsyncTask, both in
    // onViewCreated and in onResume.
    if (articleId.equalsIgnoreCase("AD")) {
      preId = getArguments().getString("preId");
    }
    // The display height is read here for the toast offsets in the text-to-speech code.
    height = activity.getWindowManager().getDefaultDisplay().getHeight();

    this.videoId = getArguments().getString("videoId");
    this.video = getArguments().getBoolean("video", false);
    this.fromWhere = getArguments().getString("fromWhere", "");

    if (this.articleId != null) {
      Log.d("ArticleFragment1", articleId + " - onCreate");
    }
  }

  /**
   * preferencesUtils is created here because onViewCreated reads the simple-mode and text-size
   * settings from it before anything else could set it.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    if (this.articleId != null) {
      Log.d("ArticleFragment1", articleId + " - onCreateView");
    }
    preferencesUtils = PreferencesUtils.getInstance(getActivity());
    String skin = preferencesUtils.getSkinChange();
    isEndOfScrollView = false;
    return inflater.inflate(R.layout.article_fragment, container, false);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    if (this.articleId != null) {
      Log.d("ArticleFragment1", articleId + " - onActivityCreated");
    }
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public void onStart() {
    super.onStart();
  }


  /**
   * Binds views and starts loading. Views found through activity (footer, dialogs, text-size
   * panel) belong to the host activity, so the listeners set on them replace those set by any
   * other ArticleFragment. They act on whichever instance ran this method last.
   */
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    if (this.articleId != null) {
      Log.d("ArticleFragment1", articleId + " - onViewCreated");
    }
    topLayout = (ConstraintLayout) getView().findViewById(R.id.topLayout);
    topLayout.requestFocus();
    myBrowser = (WebView) getView().findViewById(R.id.testView);
    myBrowser.setFocusable(false);
    // Simple mode is on when the stored preference matches the enabling value exactly, ignoring
    // case. lazyLoad and objectFinish recompute it, so a change made elsewhere takes effect on the
    // next load.
    checkSimpleMode = preferencesUtils.getSimpleMode().equalsIgnoreCase("開啟");

    if (getActivity() != null) {
      app = (IetApp) getActivity().getApplication();
    }
    tracker = app.getTracker();
    loginCache = LoginUtils.isLogin(getActivity());
    relativeDialog = (RelativeLayout) activity.findViewById(R.id.relativeDialog);
    concernDialog = (RelativeLayout) activity.findViewById(R.id.concernDialog);
    portfolioListDialog = (RelativeLayout) activity.findViewById(R.id.portfolioListDialog);
    stockNew = (LinearLayout) activity.findViewById(R.id.stockNewLayout);
    plateNew = (LinearLayout) activity.findViewById(R.id.plateNewLayout);
    cancel = (LinearLayout) activity.findViewById(R.id.cancelLayout);
    addPortfolioLayout = (LinearLayout) activity.findViewById(R.id.addPortfolioLayout);
    addAlertLayout = (LinearLayout) activity.findViewById(R.id.addAlertLayout);
    addPlateLayout = (LinearLayout) activity.findViewById(R.id.addPlateLayout);
    addStockLayout = (LinearLayout) activity.findViewById(R.id.addStockLayout);
    cancelRelativeLayout = (LinearLayout) activity.findViewById(R.id.cancelRelativeLayout);
    portfolioListLayout = (LinearLayout) activity.findViewById(R.id.portfolio_list_layout);
    cancelListLayout = (LinearLayout) activity.findViewById(R.id.cancelListLayout);
    footer = (LinearLayout) activity.findViewById(R.id.footer);
    footBookmark = (TextView) activity.findViewById(R.id.foot_bookmark);
    footSearch = (TextView) activity.findViewById(R.id.foot_search);
    footMenu = (TextView) activity.findViewById(R.id.foot_menu);
    footTextsize = (TextView) activity.findViewById(R.id.foot_textsize);
    footShare = (LinearLayout) activity.findViewById(R.id.foot_share);
    footRefresh = (TextView) activity.findViewById(R.id.foot_refresh);
    textSizeLayout = (LinearLayout) activity.findViewById(R.id.text_size_layout);
    textSizeConfirm = (TextView) activity.findViewById(R.id.text_size_confirm);
    indicatorSeekBar = activity.findViewById(R.id.textSizeSeek);
    playBtn = (TextView) getView().findViewById(R.id.play_btn);
    closePlayerBtn = (TextView) getView().findViewById(R.id.close_player_btn);
    speechTitle = (TextView) getView().findViewById(R.id.speech_title);
    speechTime = (TextView) getView().findViewById(R.id.speech_time);
    playerLayout = (LinearLayout) getView().findViewById(R.id.player_layout);
    ad_view_first = (RelativeLayout) getView().findViewById(R.id.ad_view_first);
    ad_view_second = (RelativeLayout) getView().findViewById(R.id.ad_view_second);

    // These setup calls rely on the player, footer and swipe views bound just above. Moving them
    // earlier would hand them null views.
    setPlayerLayout();
    setFooter();
    initSwipe();
    customViewContainer = (FrameLayout) getView().findViewById(R.id.customViewContainer);
    sv = (ObservableScrollView) getView().findViewById(R.id.scrollView);
    header = (RelativeLayout) getActivity().findViewById(R.id.header);
    foot_login_text = (TextView) getActivity().findViewById(R.id.foot_login_text);
    footLoginIcon = (TextView) getActivity().findViewById(R.id.foot_textsize);
    footLogin = (LinearLayout) getActivity().findViewById(R.id.foot_login);
    publisherAdView_Fixed = (RelativeLayout) getView().findViewById(R.id.publisherAdView_Fixed);
    adClose = (ImageView) getView().findViewById(R.id.btnCloseAd);
    bookmark_icon = (TextView) getView().findViewById(R.id.bookmark_icon);
    shareIcon = (TextView) getView().findViewById(R.id.shareIcon);
    textSizeIcon = (TextView) getView().findViewById(R.id.text_size_icon);
    nightModeIcon = (TextView) getView().findViewById(R.id.night_mode_icon);
    textToSpeechIcon = (GifImageView) getView().findViewById(R.id.text_to_speech);
    Ad_PageToPage = (RelativeLayout) getView().findViewById(R.id.publisherAdView_PageToPage);
    loading_hint = (TextView) getView().findViewById(R.id.loading_hint);
    login_box = (ConstraintLayout) getView().findViewById(R.id.login_box);
    loginInfo = (TextView) getView().findViewById(R.id.login_info);
    subscribeBtn = (FancyButton) getView().findViewById(R.id.subscribe_btn);
    memberSubscribeBtn = (FancyButton) getView().findViewById(R.id.member_subscribe_btn);
    regMemberBtn = (FancyButton) getView().findViewById(R.id.reg_member_btn);
    memberType = (TextView) getView().findViewById(R.id.member_type);
    share_facebook = (TextView) getView().findViewById(R.id.share_fackbook);
    share_whatsapp = (TextView) getView().findViewById(R.id.share_whatsapp);
    share_wechat = (TextView) getView().findViewById(R.id.share_wechat);
    share_email = (TextView) getView().findViewById(R.id.share_email);

    articleShareLayout = (LinearLayout) getView().findViewById(R.id.article_share);
    videoCover = (ImageView) getView().findViewById(R.id.videoCover);
    videoCoverLayout = (RelativeLayout) getView().findViewById(R.id.videoCoverLayout);
    video_vide_layout = (RelativeLayout) getView().findViewById(R.id.video_vide_layout);
    videoCoverIcon = (ImageView) getView().findViewById(R.id.videoCoverIcon);
    videoDescription = (TextView) getView().findViewById(R.id.videoDescription);
    videoHeader = (TextView) getView().findViewById(R.id.videoHeader);
    videoLayout = (LinearLayout) getView().findViewById(R.id.videoLayout);
    videoLength = (TextView) getView().findViewById(R.id.videoLength);

    videoSimpleMode = (WebView) getView().findViewById(R.id.simpleModeVideo);
    relatedStocksDialog = (LinearLayout) getView().findViewById(R.id.relatedStocksDialog);

    fab = getView().findViewById(R.id.fab);
    Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "hket-icon.ttf");
    fab.setTypeface(font);
    fab.setText(String.valueOf('\ue905'));
    fab.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // After a skin toggle on this screen, getSkinChangeBack is true. In that case the main
        // page is started with the homepage preference before this activity finishes, and the flag
        // is cleared so that a later close does not start it again.
        if (((ArticleActivity) activity).getSkinChangeBack()) {
          Boolean portfolioGuideline = preferencesUtils.getPortfolioGuideline();
          String homePageChange = preferencesUtils.getHomepageChange();
          Intent i = ToPageUtil.goMainPageWithHomePageChange(activity, homePageChange, 0, true);
          startActivity(i);
          ((ArticleActivity) activity).setSkinChangeBack(false);
        }
        getActivity().finish();
      }
    });
    // Scroll and touch events go to onScrollChanged and onDownMotionEvent, which drive the header
    // animation, the floating button and the bottom padding.
    sv.setScrollViewCallbacks(this);

    Typeface wechat = Typeface.createFromAsset(getActivity().getAssets(), "hket-icon.ttf");
    share_facebook.setTypeface(wechat);
    share_facebook.setText(String.valueOf('\ue91c'));
    share_whatsapp.setTypeface(wechat);
    share_whatsapp.setText(String.valueOf('\ue91d'));
    share_wechat.setTypeface(wechat);
    share_wechat.setText(String.valueOf('\ue91e'));
    share_email.setTypeface(wechat);
    share_email.setText(String.valueOf('\ue91f'));
    // Builds the callback objects that the later tasks receive, for example
    // readArticleWriteAsynctaskCallback in lazyLoad. It must run before lazyLoad at the end of
    // this method, or those tasks would get null callbacks.
    initCallback();
    // Consuming the long click stops the WebView's own long-press handling, such as text
    // selection, from starting.
    myBrowser.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        // 返回 true 則代表事件在此已處理完成
        return true;
      }
    });
    int textSize = preferencesUtils.getArticleTextSize();
    websettings = myBrowser.getSettings();
    // A stored size of 99999 is replaced with 100 and saved back, so the page starts at a text
    // zoom of 100 percent. Any other stored value is used as the zoom percentage.
    if (textSize == 99999) {
      textSize = 100;
      preferencesUtils.setArticleTextSize(textSize);
    }
    websettings.setSupportZoom(false);
    websettings.setTextZoom(textSize);
    websettings.setLoadWithOverviewMode(true);
    websettings.setUseWideViewPort(true);
    websettings.setDomStorageEnabled(true);
    websettings.setBuiltInZoomControls(false);
    websettings.setAllowFileAccess(true);
    websettings.setJavaScriptEnabled(true);
    // Network images are blocked while the page loads and unblocked in the progress callback at
    // 100 percent. The text therefore renders before remote images are fetched.
    websettings.setBlockNetworkImage(true);
    blockLoadingNetworkImage = true;
    websettings.setCacheMode(WebSettings.LOAD_DEFAULT);
    websettings.setSaveFormData(true);
    websettings.setDefaultTextEncodingName("utf-8");

    // Reacts to load progress. Below 100 it only logs. At 100 it hides the activity's progress
    // dialog, lifts the image block, and 500 ms later requests the related stocks if a list exists
    // and has not been requested for this load.
    mWebChromeClient = new myWebChromeClient() {

      //进度条监听
      @Override
      public void onProgressChanged(WebView view, int newProgress) {
        if (newProgress < 100) {
          String progress = newProgress + "%";
          Log.d("ArticleAsyn", " progress = " + progress);
        } else if ((newProgress == 100)) {//WebView加载响应完成

          Log.d("ArticleFragment1", "newProgress = " + newProgress);

          if (getActivity() instanceof ArticleActivity) {
            ((ArticleActivity) getActivity()).progressDialogHidden();
          }

          if (blockLoadingNetworkImage) {
            myBrowser.getSettings().setBlockNetworkImage(false);
            blockLoadingNetworkImage = false;
          }

          // The Handler is created on the thread that runs this callback, so the delayed work runs
          // on that same thread. relativeStockAdd is set before initRelatedStocks so that a second
          // full-progress event within the delay finds it already true.
          new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
              if (relativeStockList != null && !relativeStockAdd) {
                Log.d("ArticleFragment1", "web finish init stocks ");
                relativeStockAdd = true;
                initRelatedStocks(relativeStockList);
              }
            }
          }, 500);
        }
      }
    };
    // Intercepts navigation inside the article. Returning true keeps the WebView where it is, and
    // returning false lets it load the URL itself.
    mWebViewClient = new WebViewClient() {
      @Override
      public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        Log.d("test", "error.getErrorCode() " + error.getErrorCode());
      }

      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        Log.d("test", "on page start");
      }

      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Plain web links open outside the app with ACTION_VIEW, after two events are logged: an
        // inline-link event and a view of the external link screen.
        if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
          FirebaseLogHelper log = new FirebaseLogHelper(mContext);
          log.putString("screen_name", "detail");
          log.putString("content_type", "article");
          log.putString("content_id", videoId);
          log.putString("title", Link_name);
          log.putString("source_sec", sectionName);
          log.logEvent("inline_link");
          FirebaseLogHelper viewUrl = new FirebaseLogHelper(mContext);
          viewUrl.putString("screen_name", "iab_inline_link");
          viewUrl.putString("content_type", "article");
          viewUrl.logEvent();
          mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
          return true;
        } else if (url != null && url.startsWith("image:")) {
          Log.d("test", " on click url = " + url);
          if (onTop) {
            FirebaseLogHelper log = new FirebaseLogHelper(mContext);
            log.putString("screen_name", "detail");
            log.putString("content_type", "article");
            log.putString("content_id", videoId);
            log.putString("title", Link_name);
            log.putString("source_sec", sectionName);
            log.logEvent("image_tab");
            onTop = false;
            Intent intent = new Intent(mContext, ImageZoomActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("contentImport", contentImport);
            intent.putExtra("title", Link_name);
            intent.putExtra("source_sec", sectionDFPName);
            intent.putExtra("content_type", "video");
            intent.putExtra("adTarget", (HashMap) initAdTarget(output));
            mContext.startActivity(intent);
          }
          return true;
        } else if (url != null && url.startsWith("inline-video:")) {
          Log.d("test", "on click url = " + url);
          if (onTop) {
            onTop = false;
            Intent intent = new Intent(mContext, NewsVideoPlayerActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", Link_name);
            intent.putExtra("source_sec", sectionDFPName);
            mContext.startActivity(intent);
          }
          return true;
        } else if (url != null && url.startsWith("related-stock:")) {
          Log.d("test", "on click url = " + url);
          String[] splits = url.split("\\:");
          String stockId = splits[splits.length - 1];
          Intent intent = new Intent(activity, StockActivity.class);
          intent.putExtra("stockId", stockId);
          intent.putExtra("menuHeader", false);
          activity.startActivity(intent);
          FirebaseLogHelper log = new FirebaseLogHelper(activity);
          log.putString("screen_name", "detail");
          log.putString("content_type", "article");
          log.putString("content_id", articleId);
          log.putString("title", Link_name);
          log.putString("content_import", contentImport);
          log.putString("source_sec", sectionName);
          log.putString("stock", stockId);
          log.logEvent("inline_quote");
          return true;
        } else if (url != null && url.startsWith("related-document:")) {
          Log.d("test", "on click url = " + url);
          String[] splits = url.split("\\:");
          onTop = false;
          ArrayList<Map<String, Object>> allArtclieList = new ArrayList<>();

          Map<String, Object> toMap = new HashMap<>();
          toMap.put("id", 0);
          toMap.put("articleId", splits[splits.length - 1]);
          allArtclieList.add(toMap);

          ToArticleUtil.mapToArticle(mContext, toMap, allArtclieList, "", "相關文章", headerName);
          return true;
        }
        return false;
      }
    };
    myBrowser.setWebChromeClient(mWebChromeClient);
    myBrowser.setWebViewClient(mWebViewClient);

    // Marks the view as prepared before the fetch starts, so that lazyLoad at the end of this
    // method can do its prepared-and-visible work.
    isPrepared = true;
    if (!this.video) {
      //如果唔，表示系開article
      if (!articleId.equalsIgnoreCase("AD")) {
        if (!NetworkStateUtils.isInternetConnected(getActivity()) &&
            !signatureCode.contains("paper") && isOnVisible) {
          new androidx.appcompat.app.AlertDialog.Builder(getActivity())
              .setMessage(R.string.no_network_title)
              .setPositiveButton(R.string.retry, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  // Retry fetches only if a connection now exists. Otherwise the dialog just
                  // closes, and the page stays empty until another retry or a refresh.
                  if (ConnectivityUtil.isConnected(mContext)) {
                    ArticleAsyncTask at = new ArticleAsyncTask(getActivity());
                    at.delegate = mAsync;
                    String deeplink = "";
                    if (((ArticleActivity) getActivity()).getDeeplink() != null) {
                      deeplink = String.valueOf(((ArticleActivity) getActivity()).getDeeplink());
                    }
                    // The task arguments are the id, the type, an empty string, the notification
                    // creation time and the deeplink flag as text. The flag text is "true" or
                    // "false", or empty when the activity has none.
                    at.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, articleId,
                        type, "", ((ArticleActivity) getActivity()).getNotificationCreateTimes(),
                        deeplink);
                  }
                }
              })
              .setNegativeButton(R.string.offline_read, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  Log.d("test", "activity = " + getActivity().getClass().getSimpleName());
                  LocalFileUtil localFileUtil = new LocalFileUtil(getActivity());
                  // Offline reading opens the main news page on the cached section whose Chinese
                  // name matches the one used as the header name, and passes that section's
                  // submenus as tabs. If no cached section matches, the tab list is empty.
                  List<Menu> cacheSection = localFileUtil.getDBMenuSectionBarList();
                  List<Menu> tabs = new ArrayList<>();
                  Long mainMenuId = 0L;
                  for (Menu m : cacheSection) {
                    if (m.getChiName().equalsIgnoreCase("報章‧周刊")) {
                      tabs.addAll(m.getSubMenu());
                      mainMenuId = m.getId();
                      break;
                    }
                  }
                  Intent intent = ToPageUtil.goMainPageNews(mContext, 0, true);
                  intent.putExtra("menuHeader", false);
                  intent.putExtra("headerName", "報章‧周刊");
                  intent.putExtra("tabsSubMenu", (ArrayList) tabs);
                  mContext.startActivity(intent);
                }
              }).create().show();
        } else {

          // The activity's progress dialog stays up until the WebView reports full progress or
          // processFinish fails.
          if (getActivity() instanceof ArticleActivity) {
            ((ArticleActivity) getActivity()).progressDialogShow();
          }

          try {
            ArticleAsyncTask at = new ArticleAsyncTask(getActivity());
            at.delegate = this;

            String deeplink = "";
            if (((ArticleActivity) getActivity()).getDeeplink() != null) {
              deeplink = String.valueOf(((ArticleActivity) getActivity()).getDeeplink());
            }

            at.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, articleId, type, "",
                ((ArticleActivity) getActivity()).getNotificationCreateTimes(), deeplink);
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      }
      //AD
      else if ("AD".equals(articleId)) {
        loading_hint.setText("廣告客戶內容載入");
        loading_hint.setVisibility(View.VISIBLE);
        try {
          ArticleAsyncTask at = new ArticleAsyncTask(getActivity());
          at.delegate = this;
          String deeplink = "";
          if (((ArticleActivity) getActivity()).getDeeplink() != null) {
            deeplink = String.valueOf(((ArticleActivity) getActivity()).getDeeplink());
          }

          at.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, preId, type, "",
              ((ArticleActivity) getActivity()).getNotificationCreateTimes(), deeplink);
        } catch (Exception e) {
          e.printStackTrace();
        }
        myBrowser.setVisibility(View.GONE);
        bookmark_icon.setVisibility(View.GONE);
        shareIcon.setVisibility(View.GONE);
        nightModeIcon.setVisibility(View.GONE);
        textSizeIcon.setVisibility(View.GONE);
        publisherAdView_Fixed.setVisibility(View.GONE);
      }
    } else {
      // For video pages the bookmark icon is hidden. Nothing is fetched here; lazyLoad starts the
      // video detail request.
      bookmark_icon.setVisibility(View.GONE);
      nightModeIcon.setVisibility(View.VISIBLE);
      textSizeIcon.setVisibility(View.VISIBLE);
    }
    // lazyLoad is called last, after isPrepared is set and the callbacks are built, so its video
    // fetch or read-record write can run when the page is already visible.
    setTextSizeLayout();
    lazyLoad();
  }

  /**
   * 获取ActionBar高度
   */
  protected int getActionBarSize() {
    // Resolves the theme's actionBarSize as a pixel size. When the attribute does not resolve, -1
    // is returned. The TypedArray is recycled before returning.
    TypedValue typedValue = new TypedValue();
    int[] textSizeAttr = new int[]{R.attr.actionBarSize};
    int indexOfAttrTextSize = 0;
    TypedArray a = mContext.obtainStyledAttributes(typedValue.data, textSizeAttr);
    int actionBarSize = a.getDimensionPixelSize(indexOfAttrTextSize, -1);
    a.recycle();
    return actionBarSize;
  }

  /**
   * Adds the current article to the user's bookmarks. Without a connection a toast is shown. A
   * logged-out user gets the login dialog. A logged-in user's request goes to BookmarkAsyncTask,
   * which reports back through BookmarkResponse.
   */
  public void addBookmark() {
    if (ConnectivityUtil.isConnected(mContext)) {

      //有log in
      if (LoginUtils.isLogin(mContext)) {
        // USERID, ARTICLEID and DEVICEID in the template are replaced with the logged-in id,
        // articleId and the device UUID. Each replace acts on every occurrence of its placeholder.
        String addURL =
            Constant.URL_BOOKMARK_ADD.replace("USERID", LoginUtils.getUserId()).replace("ARTICLEID",
                articleId).replace("DEVICEID", SystemUtils.getUUID(mContext));
        Log.d("test", "addURL = " + addURL);
        BookmarkAsyncTask detailTask = new BookmarkAsyncTask(mContext, bookmarkAsyncCallback);
        detailTask.execute(addURL);
      }
      //未有log in
      else {
        initAlertDialog();
      }
    } else {
      Toast toast = Toast.makeText(mContext, R.string.bookmark_network, Toast.LENGTH_LONG);
      toast.show();
    }
  }

  /**
   * Asks a logged-out user to join before bookmarking. The dialog is kept in the dialog field and
   * cannot be closed by tapping outside it, so the user must choose one of the three buttons.
   */
  private void initAlertDialog() {

    Log.d(TAG, "initAlettDialog");
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    builder.setTitle("");
    builder.setMessage("請先成為免費會員，方可使用我的書簽功能。");
    builder.setPositiveButton(R.string.setting_cancel,
        new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
          }
        });
    builder.setNegativeButton(R.string.login, new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int which) {
        Intent i = new Intent(activity, UserLoginRegActivity.class);
        // Login and register are started for a result from the activity, not from the fragment, so
        // the result goes to the activity's onActivityResult.
        activity.startActivityForResult(i, 0);
        dialog.dismiss();
      }
    });
    builder.setNeutralButton(R.string.register, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialogInterface, int i) {
        Intent it = new Intent(activity, UserLoginRegActivity.class);
        it.putExtra("register", true);
        activity.startActivityForResult(it, 0);
        dialogInterface.dismiss();
      }
    });
    dialog = builder.create();
    dialog.setCanceledOnTouchOutside(false); //用于设置除了点击其他地方是否可以关闭对话框
    dialog.show();
  }


  /**
   * Decides whether the member box is shown. Logged in as "non-pay-user": the box shows with the
   * member subscribe button. Logged in otherwise: the box is hidden. Logged out: the box shows
   * with the register button and a clickable login span. The isPaid check at the end overrides all
   * three cases.
   */
  protected void initLoginBox(final Map<String, Object> output) {
    if (LoginUtils.isLogin(mContext)) {
      // The comparison ignores case, so a stored user type of "NON-PAY-USER" also counts.
      if (preferencesUtils.getUserType().toString()
          .equalsIgnoreCase("non-pay-user")) {
        login_box.setVisibility(View.VISIBLE);
        memberSubscribeBtn.setVisibility(View.VISIBLE);
        subscribeBtn.setVisibility(View.GONE);
        regMemberBtn.setVisibility(View.GONE);
        loginInfo.setText(mContext.getResources().getString(R.string.login_box_non_pay_msg));
        loginInfo.setAutoLinkMask(Linkify.WEB_URLS);
        String memberTypeString = mContext.getResources().getString(R.string.login_box_non_pay_email);
        memberType.setText(memberTypeString);
        memberType.setVisibility(View.VISIBLE);
        memberSubscribeBtn.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            Uri uri = Uri.parse("https://subscribe.example/account/subscribe/plan?ref=app");
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            mContext.startActivity(it);
          }
        });
      } else {
        login_box.setVisibility(View.GONE);
      }
    } else {
      login_box.setVisibility(View.VISIBLE);
      memberSubscribeBtn.setVisibility(View.GONE);
      subscribeBtn.setVisibility(View.GONE);
      regMemberBtn.setVisibility(View.VISIBLE);
      memberType.setVisibility(View.GONE);
      SpannableStringBuilder spannableString = new SpannableStringBuilder(
          mContext.getResources().getString(R.string.login_box_msg));
      ClickableSpan clickableSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {

          Intent it = new Intent(activity, UserLoginRegActivity.class);
          it.putExtra(INTENTSENDER, MainActivity.class);
          startActivity(it);
        }
      };
      // The login span covers characters 23 to 27 of login_box_msg, so that string must be at
      // least 27 characters long, or setSpan throws. The colour span covers the same characters.
      spannableString.setSpan(clickableSpan, 23, 27, 18);
      ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(
          mContext.getResources().getColor(R.color.login_box_subscribe));
      spannableString.setSpan(foregroundColorSpan, 23, 27, 18);
      loginInfo.setVisibility(View.VISIBLE);
      loginInfo.setText(spannableString);
      // LinkMovementMethod is what makes the ClickableSpan respond to taps. Without it the text
      // would only be coloured.
      loginInfo.setMovementMethod(LinkMovementMethod.getInstance());
      loginInfo.setAutoLinkMask(Linkify.EMAIL_ADDRESSES);
      subscribeBtn.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          Uri uri = Uri.parse("https://subscribe.example/account/subscribe/plan?ref=app");
          Intent it = new Intent(Intent.ACTION_VIEW, uri);
          mContext.startActivity(it);
        }
      });
      regMemberBtn.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

          Intent it = new Intent(activity, UserLoginRegActivity.class);
          it.putExtra("register", true);
          activity.startActivityForResult(it, 0);
        }
      });
    }

    // isPaid is compared as text, so a Boolean false and a string "false" both hide the box. When
    // isPaid is missing, the visibility chosen above stands.
    if (output.get("isPaid") != null && output.get("isPaid").toString()
        .equalsIgnoreCase("false")) {
      login_box.setVisibility(View.GONE);
    }
  }

  public String getLink_link() {

    return Link_link;
  }

  public String getLink_name() {
    return Link_name;
  }

  public String getLink_description() {
    return Link_description;
  }

  public String getLink_shareDesktopUrl() {
    return Link_shareDesktopUrl;
  }


  /**
   * Sharing is handled by the host activity, which can read the getLink_* values this fragment
   * fills.
   */
  public void initFooterShare() {
    ((ArticleActivity) activity).initFooterShare();
  }

  /**
   * 懸浮廣告
   */
  public void initFixedAd() {
    // Builds the floating ad named in the call. When the configuration is missing or disabled, the
    // container is left as it is and FixedAd keeps any earlier value.
    Ad ad = adUtil.findAd("iET_AppTX4_Detail_Floating");
    if (ad != null) {
      String adUnitPath = ad.getAdUnitPath();
      boolean enable = ad.getEnable();
      ArrayList<AdSize> adSizes = (ArrayList<AdSize>) adUtil.getAdSizeList(ad);

      if (enable) {
        Map<String, Object> targeting = new HashMap<>();
        // Video pages target by videoId. An advertiser page sends no article_id at all, so its ad
        // request carries an empty targeting map.
        String articleId = this.articleId;
        if (video) {
          articleId = videoId;
        }
        if (!articleId.equalsIgnoreCase("AD")) {
          targeting.put("article_id", articleId);
        }
        // removeAllViews comes before addView, so repeated calls replace the ad instead of
        // stacking several of them.
        FixedAd = adUtil.initPublisherAdView(mContext, adUnitPath, adSizes, targeting);
        publisherAdView_Fixed.removeAllViews();
        publisherAdView_Fixed.addView(FixedAd);
        publisherAdView_Fixed.setVisibility(View.VISIBLE);
      }
    }
    if (FixedAd != null) {
      FixedAd.setFocusable(false);
    }
    publisherAdView_Fixed.setFocusable(false);
    topLayout.requestFocus();
    // Focus goes back to the top layout, and the scroll view is moved by the top layout's own
    // scroll offset. That offset is 0 unless the layout itself has been scrolled.
    sv.smoothScrollBy(0, topLayout.getScrollY());
  }

  /**
   * Last fixed ad view built by initFixedAd. It is declared after its first use, which is legal
   * for fields.
   */
  private AdManagerAdView FixedAd;

  /**
   * 頁與頁之間AD
   */
  protected void initPageToPageAD() {

    // Fills a full-screen slot shown between pages. The container is sized to the display in
    // pixels and painted white even when the ad is disabled. Only an enabled ad adds a view and
    // makes the container visible.
    Ad ad = adUtil.findAd("iET_AppTX4_Detail_Flip");

    if (ad == null) {
      return;
    }
    String adUnitPath = ad.getAdUnitPath();
    boolean enable = ad.getEnable();
    ArrayList<AdSize> adSizes = (ArrayList<AdSize>) adUtil.getAdSizeList(ad);

    ViewGroup.LayoutParams layoutParams = Ad_PageToPage.getLayoutParams();

    DisplayMetrics metric = new DisplayMetrics();
    getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
    int disPlayWidth = metric.widthPixels;
    int disPlayHeight = metric.heightPixels;

    layoutParams.width = disPlayWidth;
    layoutParams.height = disPlayHeight;
    Ad_PageToPage.setBackgroundColor(Color.WHITE);
    Ad_PageToPage.setLayoutParams(layoutParams);

    if (enable) {
      Map<String, Object> targeting = new HashMap<>();
      if (output != null) {
        try {

          // Targeting follows the same rules as initAdTarget. For example, relatedStocks of
          // [{relatedStockId: 700}] becomes stock_id ["700"], and a key whose value prints as
          // "null" is left out.
          targeting.put("article_id",
              output.get("videoId") == null ? output.get("articleId").toString()
                  : output.get("videoId").toString());

          targeting.put("section_id", output.get("sectionId").toString());
          List<String> subSection = new ArrayList<>();
          if (output.get("sectionDFPName") != null) {
            subSection.add(output.get("sectionDFPName").toString());
          }
          targeting.put("section", subSection);
          //stdTag
          targeting.put("visitor_key", preferencesUtils.getRoleName());

          if (output.get("adhocTag") != null &&
              !output.get("adhocTag").toString().equalsIgnoreCase("null")) {
            List<String> adhocTag = new ArrayList<String>();
            for (Object item : (ArrayList) output.get("adhocTag")) {
              adhocTag.add(item.toString());
            }
            targeting.put("adhoc_tag", adhocTag);
          }
          if (output.get("contenttagId") != null &&
              !output.get("contenttagId").toString().equalsIgnoreCase("null")) {
            List<String> contenttag = new ArrayList<String>();
            for (Object item : (ArrayList) output.get("contenttagId")) {
              contenttag.add(item.toString());
            }
            targeting.put("contenttag_id", contenttag);
          }
          if (output.get("formalTag") != null &&
              !output.get("formalTag").toString().equalsIgnoreCase("null")) {
            List<String> formalTag = new ArrayList<String>();
            for (Object item : (ArrayList) output.get("formalTag")) {
              formalTag.add(item.toString());
            }
            targeting.put("formal_tag", formalTag);
          }
          if (output.get("district") != null &&
              !output.get("district").toString().equalsIgnoreCase("null")) {
            List<String> district = new ArrayList<String>();
            for (Object item : (ArrayList) output.get("district")) {
              district.add(item.toString());
            }
            targeting.put("district", district);
          }

          if (output.get("relatedStocks") != null &&
              !output.get("relatedStocks").toString().equalsIgnoreCase("null")) {
            List<Map> relatedStocks = (ArrayList) output.get("relatedStocks");
            List<String> relatedStockTag = new ArrayList<String>();
            for (Map relatedStock : relatedStocks) {
              relatedStockTag.add(relatedStock.get("relatedStockId").toString());
            }
            targeting.put("stock_id", relatedStockTag);
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
      AdManagerAdView publisherAdView =
          adUtil.initPublisherAdView(mContext, adUnitPath, adSizes, targeting);
      RelativeLayout.LayoutParams relParms =
          new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
              RelativeLayout.LayoutParams.WRAP_CONTENT);
      relParms.addRule(RelativeLayout.CENTER_IN_PARENT);
      Ad_PageToPage.removeAllViews();
      Ad_PageToPage.addView(publisherAdView, relParms);
      Log.i("test", "Ad_PageToPage" + Ad_PageToPage.getChildCount());
      Ad_PageToPage.setVisibility(View.VISIBLE);

      // A failed request shows the loading hint in the ad's place. A loaded ad is brought to the
      // front of its parent so that it draws over its siblings.
      publisherAdView.setAdListener(new AdListener() {
        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
          // Code to be executed when an ad request fails.
          super.onAdFailedToLoad(loadAdError);
          loading_hint.setVisibility(View.VISIBLE);

        }

        @Override
        public void onAdLoaded() {
          super.onAdLoaded();
          Ad_PageToPage.bringToFront();
        }
      });
    }
  }

  /**
   * Releases the WebView, resets the video area, and tears down text-to-speech. The speech engine
   * and the MediaPlayer are created together in setTextToSpeech, so when textToSpeech is set the
   * player is set too.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();

    if (myBrowser != null) {
      myBrowser.destroy();
    }
    if (video) {
      try {
        if (video != null && video) {
          if (linearLayout != null) {
            if (linearLayout.getChildCount() != 0) {
              linearLayout.removeAllViews();
            }

            video_vide_layout.setVisibility(View.VISIBLE);
            videoSimpleMode.setVisibility(View.GONE);
            videoCoverLayout.setVisibility(View.VISIBLE);
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    // The synthesized audio for this article is deleted with the engine, so a new fragment for the
    // same article synthesizes again.
    if (textToSpeech != null) {
      textToSpeech.stop();
      textToSpeech.shutdown();
      mediaPlayer.stop();
      mediaPlayer.release();
      String fileName =
          activity.getFilesDir().getAbsolutePath() + "/iet_text/" + articleId + "_" + FILENAME;
      File file = new File(fileName);
      if (file.exists()) {
        file.delete();
      }
    }
  }

  /**
   * Runs in two phases. When visible with a reply in output, it sets the header, sends floating-ad
   * targeting to the activity, settles the section names and logs the screen event. When both
   * prepared and visible, it fetches video detail or writes the read record for an article.
   */
  @Override
  protected void lazyLoad() {
    if (isOnVisible) {
      if (output != null) {
        try {
          Map<String, Object> floatingAdTarget = new HashMap<>();
          // The section name becomes the activity header only when channelCode is present and not
          // the text "null".
          if (output.get("channelCode") != null &&
              !output.get("channelCode").toString().equalsIgnoreCase("null")) {
            Log.d("test", "lazy load have sourceSectionName");
            initHeaderName(output.get("sectionName").toString());
          }
          Map<String, Object> item = this.output;
          Log.d(TAG, "item = " + item.keySet());
          String id = "";
          if (item.get("id") != null) {
            id = item.get("id").toString();
          }

          // Unlike initAdTarget, the article id here comes from the "id" key, with an empty string
          // when that key is absent. A video still uses videoId.
          floatingAdTarget.put("article_id",
              item.get("videoId") == null ? id : item.get("videoId").toString());
          floatingAdTarget.put("section_id", item.get("sectionId").toString());
          List<String> subSection = new ArrayList<>();
          if (item.get("sectionDFPName") != null) {
            subSection.add(item.get("sectionDFPName").toString());
          }
          floatingAdTarget.put("section", subSection);
          //stdTag
          floatingAdTarget.put("visitor_key", preferencesUtils.getRoleName());
          if (item.get("adhocTag") != null &&
              !item.get("adhocTag").toString().equalsIgnoreCase("null")) {
            List<String> adhocTag = new ArrayList<String>();
            for (Object tmpItem : (ArrayList) item.get("adhocTag")) {
              adhocTag.add(tmpItem.toString());
            }
            floatingAdTarget.put("adhoc_tag", adhocTag);
          }
          if (item.get("contenttagId") != null &&
              !item.get("contenttagId").toString().equalsIgnoreCase("null")) {
            List<String> contenttag = new ArrayList<String>();
            for (Object tmpItem : (ArrayList) item.get("contenttagId")) {
              contenttag.add(tmpItem.toString());
            }
            floatingAdTarget.put("contenttag_id", contenttag);
          }
          if (item.get("formalTag") != null &&
              !item.get("formalTag").toString().equalsIgnoreCase("null")) {
            List<String> formalTag = new ArrayList<String>();
            for (Object tmpItem : (ArrayList) item.get("formalTag")) {
              formalTag.add(tmpItem.toString());
            }
            floatingAdTarget.put("formal_tag", formalTag);
          }
          if (item.get("district") != null &&
              !item.get("district").toString().equalsIgnoreCase("null")) {
            List<String> district = new ArrayList<String>();
            for (Object tmpItem : (ArrayList) item.get("district")) {
              district.add(tmpItem.toString());
            }
            floatingAdTarget.put("district", district);
          }

          if (item.get("relatedStocks") != null &&
              !item.get("relatedStocks").toString().equalsIgnoreCase("null")) {
            List<Map> relatedStocks = (ArrayList) item.get("relatedStocks");
            List<String> relatedStockTag = new ArrayList<String>();
            for (Map relatedStock : relatedStocks) {
              relatedStockTag.add(relatedStock.get("relatedStockId").toString());
            }
            floatingAdTarget.put("stock_id", relatedStockTag);
          }

          ((ArticleActivity) activity).initFloatingAd(floatingAdTarget);
          Log.i(TAG, articleId);
          // sectionDFPName wins when it is present and not "null", and it sets both section
          // fields. Otherwise sectionName is used and sectionDFPName keeps its earlier value.
          if (output.get("sectionDFPName") != null &&
              !output.get("sectionDFPName").toString().equals("null")) {
            sectionName = output.get("sectionDFPName").toString();
            sectionDFPName = output.get("sectionDFPName").toString();
          } else if (output.get("sectionName") != null) {
            sectionName = output.get("sectionName").toString();
          }
          if (output.get("contentImportName") != null) {
            responseFirebase.putString("content_import", output.get("contentImportName").toString());
          }
          String imagePath = "";
          if (output.get("channelCode") != null) {
            imagePath = output.get("channelCode").toString();
          }
          Log.d("Matomo", "run matomo log " + articleId);
          Log.d("Matomo", "run matomo log end " + articleId);

          // The logger from the first onResume is sent here with the final section and title. An
          // exception anywhere above skips this log for the rest of the block.
          responseFirebase.putString("source_sec", sectionName);
          responseFirebase.putString("title", Link_name);
          responseFirebase.logEvent();

        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }

    if (isPrepared && isOnVisible) {
      if (video) {
        //如果系开video，再load video
        textToSpeechIcon.setVisibility(View.GONE);
        if (getActivity() instanceof ArticleActivity) {
          ((ArticleActivity) getActivity()).progressDialogShow();
        }
        videoLayout.setVisibility(View.VISIBLE);
        // The query suffix always ends with isLogData=false and the encrypted content from
        // Constant. A logged-in user also sends the user id, device id, screen size and token.
        String suffix = "";
        Boolean isPm = false;
        Boolean isPmSource = false;
        // isPm stays false in this method, so source becomes "App Link" when the activity's
        // deeplink flag is true and "Native App" otherwise.
        if (((ArticleActivity) getActivity()).getDeeplink() != null) {
          isPmSource = ((ArticleActivity) getActivity()).getDeeplink();
        }
        String notificationCreateTime =
            ((ArticleActivity) getActivity()).getNotificationCreateTimes();

        if (LoginUtils.isLogin(activity)) {
          //init mobileScreen
          DisplayMetrics dm = new DisplayMetrics();
          activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
          int h = dm.heightPixels;
          int w = dm.widthPixels;
          // The screen size is sent as width x height in pixels, for example "1080x2400".
          String mobileScreen = w + "x" + h;
          String token = LoginUtils.getToken();
          String versionName = SystemUtils.getVersionName(activity);
          String source = "";
          try {
            if (isPm) {
              source = URLEncoder.encode("PM", "utf-8");
            } else if (isPmSource) {
              source = URLEncoder.encode("App Link", "utf-8");
            } else {
              source = URLEncoder.encode("Native App", "utf-8");
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
          String pushId = "";
          // The notification time, written as yyyy-MM-dd HH:mm:ss.SSS, is turned into the same
          // digits with the separators removed (yyyyMMddHHmmssSSS). If parsing fails, pushId stays
          // empty.
          if (notificationCreateTime != null &&
              !notificationCreateTime.equalsIgnoreCase("null")) {
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyyMMddHHmmssSSS");
            try {
              pushId = sdf2.format(sdf1.parse(notificationCreateTime));
            } catch (ParseException e) {
              e.printStackTrace();
            }
          }
          suffix = "?userId=" + LoginUtils.getUserId() +
              "&deviceId=" + SystemUtils.getUUID(activity) +
              "&mobileScreen=" + mobileScreen +
              "&token=" + token +
              "&appVersion=" + versionName +
              "&source=" + source +
              "&pushId=" + pushId +
              "&isLogData=false" +
              "&" + Constant.getEncryptContent();

        } else {
          String versionName = SystemUtils.getVersionName(activity);
          String source = "";
          try {
            if (isPm) {
              source = URLEncoder.encode("PM", "utf-8");
            } else if (isPmSource) {
              source = URLEncoder.encode("App Link", "utf-8");
            } else {
              source = URLEncoder.encode("Native App", "utf-8");
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
          String pushId = "";
          if (notificationCreateTime != null &&
              !notificationCreateTime.equalsIgnoreCase("null")) {
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyyMMddHHmmssSSS");
            try {
              pushId = sdf2.format(sdf1.parse(notificationCreateTime));
            } catch (ParseException e) {
              e.printStackTrace();
            }
          }
          suffix = "?userId=&deviceId=&mobileScreen=&token=" +
              "&appVersion=" + versionName +
              "&source=" + source +
              "&pushId=" + pushId +
              "&isLogData=false" +
              "&" + Constant.getEncryptContent();
        }

        // The video reply comes back through objectFinish with kind "video". Without a connection
        // no request is sent, and the progress dialog shown above stays up.
        if (ConnectivityUtil.isConnected(mContext)) {
          RelatedStocksAsyncTask detailTask = new RelatedStocksAsyncTask(mContext);
          String URL_VIDEO_DETAIL =
              "https://textapp.news.example/app/text-api-v5/online-video/" +
                  videoId + suffix;
          detailTask.delegate = this;
          detailTask.execute(URL_VIDEO_DETAIL, "video");
        }
        // In simple mode the native video frame is hidden. objectFinish shows the lightweight web
        // view in its place.
        checkSimpleMode = preferencesUtils.getSimpleMode().equalsIgnoreCase("開啟");
        if (checkSimpleMode) {
          video_vide_layout.setVisibility(View.GONE);
        }

      } else {
        // Article pages record the read here with the reply stored in aritcleDetail. Before the
        // first reply arrives that value is null.
        try {
          ReadArticleWriteAsyncTask task =
              new ReadArticleWriteAsyncTask(readArticleWriteAsynctaskCallback, getActivity(),
                  aritcleDetail);
          task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

          DisplayMetrics dm = new DisplayMetrics();
          getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
  }

  /**
   * Handles the article reply. The map is stored first, so that initAdTarget and lazyLoad can use
   * it. For an advertiser page nothing else happens here. For other pages the HTML is loaded and
   * the ads, share values, login box, related lists, header, toolbar icons and lazyLoad follow.
   */
  @Override
  public void processFinish(final Map<String, Object> output) {
    this.output = output;
    if (!articleId.equalsIgnoreCase("AD")) {
      checkSimpleMode = preferencesUtils.getSimpleMode().equalsIgnoreCase("開啟");

      try {
        // html names the local HTML file. An empty reply has no such key, so toString throws and
        // the catch at the end hides the progress dialog.
        initWebView(output.get("html").toString());
        if (!output.isEmpty()) {
          if (output.get("seoTitle") != null &&
              !output.get("seoTitle").equals("")) {

            if (!articleId.equalsIgnoreCase("")) {
              screenGAName = articleId + " - " + output.get("seoTitle").toString();
            } else if (!videoId.equalsIgnoreCase("")) {
              screenGAName = videoId + " - " + output.get("seoTitle").toString();
            }
          }

          Log.i(TAG,
              "processFinish screenGAName : " + screenGAName + " screenGASent : " + screenGASent +
                  " type " + type);
        }

        // The two simple ad slots are loaded only with a non-empty reply and a live connection,
        // both using the same targeting map.
        if (!output.isEmpty() && ConnectivityUtil.isConnected(activity)) {
          Map<String, Object> adTarget = initAdTarget(output);
          adUtil.loadSimpleAd(mContext, AdConstant.getDetailFixed(1), adTarget, ad_view_first, null, null);
          adUtil.loadSimpleAd(mContext, AdConstant.getDetailFixed(2), adTarget, ad_view_second, null, null);
        }

        // The share fields are cleared when the reply is empty or the device is offline. For
        // articles the first ogImages entry supplies the picture, for example its imageUrl, or an
        // empty string when the list is empty.
        if (!output.isEmpty() && ConnectivityUtil.isConnected(getActivity())) {
          if (video) {
            Link_name = output.get("headline") != null ? output.get("headline").toString() : "";
            Link_description = output.get("description") != null ? Html.fromHtml(
                output.get("description").toString()).toString() : "";
            Link_picture = output.get("coverImageUrl") != null ? output.get("coverImageUrl")
                .toString() : "";
            Link_shareDesktopUrl =
                !output.get("shareDesktopUrl").toString().equalsIgnoreCase("") ?
                    output.get("shareDesktopUrl").toString() : "";
          } else if (!articleId.equalsIgnoreCase("AD")) {
            Log.i("article", "output = " + output);

            aritcleDetail = output;
            // The read record is written here only while visible before the view is prepared.
            // Otherwise the else branch of lazyLoad writes it, from the end of this method or when
            // the page becomes visible.
            if (isOnVisible && !isPrepared) {
              ReadArticleWriteAsyncTask task =
                  new ReadArticleWriteAsyncTask(readArticleWriteAsynctaskCallback, getActivity(),
                      aritcleDetail);
              task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }

            Map<String, Object> item = new HashMap<>();
            Link_name = !output.get("mainHeadline").toString().equalsIgnoreCase("") ? output.get(
                "mainHeadline").toString() : "";
            Link_description = !output.get("ogDescription").toString().equalsIgnoreCase("") ?
                output.get("ogDescription").toString() : "";
            Link_shareDesktopUrl =
                !output.get("shareDesktopUrl").toString().equalsIgnoreCase("") ?
                    output.get("shareDesktopUrl").toString() : "";

            if (output.get("ogImages") != null) {
              item = new HashMap<>();
              List<Map> ogImages = (List<Map>) output.get("ogImages");
              if (ogImages != null && !ogImages.isEmpty()) {
                item = ogImages.get(0);
              }
              if (!item.isEmpty()) {
                Link_picture = item.get("imageUrl").toString();
              } else {
                Link_picture = "";
              }

            } else {
              Link_picture = "";
            }
          } else {
            Link_name = "";
            Link_description = "";
            Link_picture = "";
          }
        } else {
          Link_name = "";
          Link_description = "";
          Link_picture = "";
        }

        // contentImport is kept only when it is present and not the text "null". An earlier value
        // otherwise survives, and the image-zoom intent and stock-link logs use it.
        if (output.get("contentImport") != null &&
            !output.get("contentImport").toString().equalsIgnoreCase("null")) {
          contentImport = output.get("contentImport").toString();
          Log.d("test", "article contentImport = " + contentImport);
        }

        initLoginBox(output);

        // The list is stored here but fetched later, by the full-progress callback. A logged-out
        // user never gets related stocks.
        if (output.get("relatedStocks") != null &&
            !output.get("relatedStocks").toString().equalsIgnoreCase("null") &&
            LoginUtils.isLogin(mContext)) {
          relativeStockList = (List) output.get("relatedStocks");
        }

        if (output.get("articleRelateds") != null &&
            !output.get("articleRelateds").toString().equalsIgnoreCase("null")) {
          relativeArticleList = (List) output.get("articleRelateds");
        }

        // The channel and date bar under the header is filled only when dateStr and channelCode
        // are both present and not "null", and a sectionName exists.
        if (output.get("dateStr") != null &&
            !output.get("dateStr").toString().equalsIgnoreCase("null") &&
            output.get("channelCode") != null &&
            !output.get("channelCode").toString().equalsIgnoreCase("null")) {
          Log.d("test", "have dateStr");
          if (output.get("sectionName") != null) {
            initBarHeader(output.get("sectionName").toString(),
                output.get("dateStr").toString());
          }
        }

        bookmark_icon.setTypeface(
            Typeface.createFromAsset(mContext.getAssets(), "hket-icon.ttf"));
        bookmark_icon.setText(String.valueOf('\ue90a'));
        // The bookmark tap logs a bookmark_add event before calling addBookmark, which decides
        // between the request, the login dialog and the offline toast.
        bookmark_icon.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            FirebaseLogHelper log = new FirebaseLogHelper(mContext);
            log.putString("screen_name", "detail");
            log.putString("content_type", getContentType());
            log.putString("content_id", videoId);
            log.putString("title", Link_name);
            log.putString("source_sec", sectionName);
            log.logEvent("bookmark_add");
            addBookmark();
          }
        });
        shareIcon.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "hket-icon.ttf"));
        shareIcon.setText(String.valueOf('\ue979'));
        shareIcon.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            initFooterShare();
          }
        });

        textSizeIcon.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "hket-icon.ttf"));
        textSizeIcon.setText(String.valueOf('\ue96e'));
        textSizeIcon.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (textSizeLayout.getVisibility() != View.VISIBLE) {
              textSizeLayout.setVisibility(View.VISIBLE);
              Animation animation = AnimationUtils.loadAnimation(activity, R.anim.slide_in_bottom);
              textSizeLayout.startAnimation(animation);
            }
          }
        });

        nightModeIcon.setTypeface(
            Typeface.createFromAsset(mContext.getAssets(), "hket-icon.ttf"));

        // The night-mode glyph reflects the stored skin. styleTwo shows one glyph, and any other
        // value shows the other.
        if (preferencesUtils.getSkinChange().equalsIgnoreCase("styleTwo")) {
          nightModeIcon.setText(String.valueOf('\ue94d'));
        } else {
          nightModeIcon.setText(String.valueOf('\ue919'));
        }

        nightModeIcon.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            FirebaseLogHelper log = new FirebaseLogHelper(mContext);
            log.putString("screen_name", "detail");
            log.putString("content_type", getContentType());
            log.putString("content_id", videoId);
            log.putString("title", Link_name);
            log.putString("source_sec", sectionName);

            // The glyph currently shown decides the direction of the toggle, so the icon and the
            // stored skin must stay in step. The toggle writes styleTwo or styleOne and logs
            // "dark" or "white".
            if (nightModeIcon.getText().toString()
                .equalsIgnoreCase(String.valueOf('\ue919'))) {
              nightModeIcon.setText(String.valueOf('\ue94d'));
              preferencesUtils.setSkinChange("styleTwo");
              log.putString("toggle_mode", "dark");
            } else {
              nightModeIcon.setText(String.valueOf('\ue919'));
              preferencesUtils.setSkinChange("styleOne");
              log.putString("toggle_mode", "white");
            }

            log.logEvent("screen_mode");
            FirebaseLogHelper log2 = new FirebaseLogHelper(mContext);
            log2.putString("screen_name", "detail");
            log2.putString("content_type", getContentType());
            log2.putString("content_id", videoId);
            log2.putString("title", Link_name);
            log2.putString("source_sec", sectionName);
            log2.logEvent();
            ((ArticleActivity) activity).setSkinChangeBack(true);
            ((ArticleActivity) activity).updateFooterBackgroundColor();

            // Detaching and re-attaching every fragment rebuilds their views in the new skin.
            // Reordering is turned off on O and above so the detach/attach pairs run strictly in
            // order. If this fails, a toast asks the user to refresh.
            try {
              List<Fragment> fragments = getFragmentManager().getFragments();
              FragmentTransaction ft = getFragmentManager().beginTransaction();
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ft.setReorderingAllowed(false);
              }

              for (Fragment fragment : fragments) {
                ft.detach(fragment).attach(fragment);
              }
              ft.commit();
            } catch (Exception e) {
              e.printStackTrace();

              Toast toast = Toast.makeText(activity, "請刷新本頁。", Toast.LENGTH_SHORT);
              toast.show();
            }
          }
        });
        topLayout.requestFocus();
        // Called again now that output is set, so the visible-page work in lazyLoad, such as
        // floating-ad targeting and the screen log, runs with this reply.
        lazyLoad();
      } catch (Exception e) {
        e.printStackTrace();

        if (getActivity() instanceof ArticleActivity) {
          ((ArticleActivity) getActivity()).progressDialogHidden();
        }
      }
    }
  }

  /**
   * Builds the page-to-page ad only when connected. It is public so that the host can call it.
   */
  public void loadAd() {
    if (ConnectivityUtil.isConnected(getActivity())) {
      initPageToPageAD();
    }
  }


  /**
   * 新聞流首位置欄目名
   */

  public void initBarHeader(String sourceSectionName, String displayDate) {
    // Fills the channel and time bar in this fragment's layout. It needs the view to exist,
    // because getView is null before onCreateView and after the view is destroyed.
    TextView chanelTextView =
        (TextView) getView().findViewById(R.id.channel);
    chanelTextView.setText(sourceSectionName);

    TextView displayDateTextView =
        (TextView) getView().findViewById(R.id.displayTime);
    displayDateTextView.setText(displayDate);
    // The text colour is looked up from the section name here, while initRelatedArticle looks it
    // up from the channel code.
    int sourceSectionColor = ColorUtil.getChannelColorCode(sourceSectionName);
    chanelTextView.setTextColor(ContextCompat.getColor(mContext, sourceSectionColor));
  }

  /**
   * Replaces the activity header's mark and refresh button with the section name.
   */
  public void initHeaderName(String sourceSectionName) {
    TextView headerName = (TextView) getActivity().findViewById(R.id.headerName);
    TextView headerMark = (TextView) getActivity().findViewById(R.id.headerMark);
    ImageView retry = (ImageView) getActivity().findViewById(R.id.header_refresh);
    // Only the presence of headerMark is checked, so the header name and refresh views must exist
    // whenever the mark does.
    if (headerMark != null) {
      headerName.setText(sourceSectionName);
      headerName.setVisibility(View.VISIBLE);
      headerMark.setVisibility(View.GONE);
      retry.setVisibility(View.GONE);
    }
  }


  /**
   * Builds the ad targeting map from a reply. The keys are article_id (the videoId value, or else
   * articleId), section_id, section, visitor_key, and, when present and not "null", adhoc_tag,
   * contenttag_id, formal_tag, district and stock_id. List values are converted to strings.
   */
  private Map<String, Object> initAdTarget(Map<String, Object> output) {
    Map<String, Object> adTarget = new HashMap<>();
    if (output != null) {
      try {

        // When both videoId and articleId are missing, toString throws before anything is added,
        // so the method returns an empty map.
        adTarget.put("article_id",
            output.get("videoId") == null ? output.get("articleId").toString()
                : output.get("videoId").toString());

        adTarget.put("section_id", output.get("sectionId").toString());
        List<String> subSection = new ArrayList<>();
        if (output.get("sectionDFPName") != null) {
          subSection.add(output.get("sectionDFPName").toString());
        }
        adTarget.put("section", subSection);
        //stdTag
        adTarget.put("visitor_key", preferencesUtils.getRoleName());

        if (output.get("adhocTag") != null &&
            !output.get("adhocTag").toString().equalsIgnoreCase("null")) {
          List<String> adhocTag = new ArrayList<String>();
          for (Object item : (ArrayList) output.get("adhocTag")) {
            adhocTag.add(item.toString());
          }
          adTarget.put("adhoc_tag", adhocTag);
        }
        if (output.get("contenttagId") != null &&
            !output.get("contenttagId").toString().equalsIgnoreCase("null")) {
          List<String> contenttag = new ArrayList<String>();
          for (Object item : (ArrayList) output.get("contenttagId")) {
            contenttag.add(item.toString());
          }
          adTarget.put("contenttag_id", contenttag);
        }
        if (output.get("formalTag") != null &&
            !output.get("formalTag").toString().equalsIgnoreCase("null")) {
          List<String> formalTag = new ArrayList<String>();
          for (Object item : (ArrayList) output.get("formalTag")) {
            formalTag.add(item.toString());
          }
          adTarget.put("formal_tag", formalTag);
        }
        if (output.get("district") != null &&
            !output.get("district").toString().equalsIgnoreCase("null")) {
          List<String> district = new ArrayList<String>();
          for (Object item : (ArrayList) output.get("district")) {
            district.add(item.toString());
          }
          adTarget.put("district", district);
        }

        // Each related stock contributes its relatedStockId as text. For example, entries 700 and
        // 5 give ["700", "5"].
        if (output.get("relatedStocks") != null &&
            !output.get("relatedStocks").toString().equalsIgnoreCase("null")) {
          List<Map> relatedStocks = (ArrayList) output.get("relatedStocks");
          List<String> relatedStockTag = new ArrayList<String>();
          for (Map relatedStock : relatedStocks) {
            relatedStockTag.add(relatedStock.get("relatedStockId").toString());
          }
          adTarget.put("stock_id", relatedStockTag);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return adTarget;
  }

  @Override
  public void listFinish(ArrayList<Map<String, Object>> resultArticle) {

  }

  /**
   * Receives both the per-stock quote responses (kind "stock") and the video detail (kind
   * "video"). output is replaced by the result only for the video detail, so later calls that
   * read output, such as initAdTarget and lazyLoad, keep the article or video data.
   */
  @Override
  public void objectFinish(Map<String, Object> result, String kind) {
    // Simple mode is read again because the user may have changed it since the view was created.
    checkSimpleMode = preferencesUtils.getSimpleMode().equalsIgnoreCase("開啟");
    // Any reply that carries sectionName, including a stock quote reply, sets the activity header.
    // This runs before the kind is checked.
    if (result != null && result.get("sectionName") != null) {
      initHeaderName(result.get("sectionName").toString());
    }
    if (!"stock".equalsIgnoreCase(kind)) {
      output = result;
    }

    try {
      // A stock reply adds one row to the related-stocks list, and only while connected. Failures
      // are caught here, so a bad quote does not stop the progress dialog from being hidden below.
      if (kind.equalsIgnoreCase("stock")) {
        try {
          if (ConnectivityUtil.isConnected(mContext)) {
            initRelatedStocksDialog(result);
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      } else if (kind.equalsIgnoreCase("video")) {
        shareIcon.setTypeface(
            Typeface.createFromAsset(mContext.getAssets(), "hket-icon.ttf"));
        shareIcon.setText(String.valueOf('\ue97a'));
        shareIcon.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            initFooterShare();
          }
        });

        textSizeIcon.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "hket-icon.ttf"));
        textSizeIcon.setText(String.valueOf('\ue96e'));
        textSizeIcon.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (textSizeLayout.getVisibility() != View.VISIBLE) {
              textSizeLayout.setVisibility(View.VISIBLE);
              Animation animation = AnimationUtils.loadAnimation(activity, R.anim.slide_in_bottom);
              textSizeLayout.startAnimation(animation);
            }
          }
        });

        nightModeIcon.setTypeface(
            Typeface.createFromAsset(mContext.getAssets(), "hket-icon.ttf"));
        if (preferencesUtils.getSkinChange().equalsIgnoreCase("styleTwo")) {
          nightModeIcon.setText(String.valueOf('\ue94d'));
        } else {
          nightModeIcon.setText(String.valueOf('\ue919'));
        }

        nightModeIcon.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            FirebaseLogHelper log = new FirebaseLogHelper(mContext);
            log.putString("screen_name", "detail");
            log.putString("content_type", getContentType());
            log.putString("content_id", videoId);
            log.putString("title", Link_name);
            log.putString("source_sec", sectionName);

            if (nightModeIcon.getText().toString()
                .equalsIgnoreCase(String.valueOf('\ue919'))) {
              nightModeIcon.setText(String.valueOf('\ue94d'));
              preferencesUtils.setSkinChange("styleTwo");
              log.putString("toggle_mode", "dark");
            } else {
              nightModeIcon.setText(String.valueOf('\ue919'));
              preferencesUtils.setSkinChange("styleOne");
              log.putString("toggle_mode", "white");
            }
            log.logEvent("screen_mode");
            FirebaseLogHelper log2 = new FirebaseLogHelper(mContext);
            log2.putString("screen_name", "detail");
            log2.putString("content_type", getContentType());
            log2.putString("content_id", videoId);
            log2.putString("title", Link_name);
            log2.putString("source_sec", sectionName);
            log2.logEvent();

            ((ArticleActivity) activity).setSkinChangeBack(true);
            ((ArticleActivity) activity).updateFooterBackgroundColor();
            try {
              List<Fragment> fragments = getFragmentManager().getFragments();
              FragmentTransaction ft = getFragmentManager().beginTransaction();
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ft.setReorderingAllowed(false);
              }

              for (Fragment fragment : fragments) {
                ft.detach(fragment).attach(fragment);
              }
              ft.commit();
            } catch (Exception e) {
              e.printStackTrace();

              Toast toast = Toast.makeText(activity, "請刷新本頁。", Toast.LENGTH_SHORT);
              toast.show();
            }
          }
        });

        initLoginBox(result);

        videoHeader.setText(result.get("headline").toString());
        videoLength.setText(result.get("length").toString());
        videoDescription.setText(Html.fromHtml(result.get("description").toString()));
        String videoName = result.get("name").toString();
        String[] videoSplit = videoName.split("\\.");

        Log.d("test", "m3u8 url : ");
        final String adUrl = result.get("adURL").toString();
        Log.d("test", "ad url : " + adUrl);

        // The video frame is found by its tag, not by its id, and is then given a random id
        // between 1 and 10000.
        linearLayout = (LinearLayout) getView().findViewWithTag(
            getString(R.string.ga_category_video_view));
        //generate random ID
        int id = new Random().nextInt(10000) + 1;
        linearLayout.setId(id);

        Log.d("test", "test ===============================");

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        int h = dm.heightPixels;
        // The video frame and the cover are each a third of the screen tall with 10 dp margins. On
        // a 2400-pixel, 480 dpi screen that is 800 pixels high with 30-pixel margins.
        RelativeLayout.LayoutParams relParms = new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT, h / 3);
        int pad = getDPI(10, dm);
        relParms.setMargins(pad, pad, pad, pad);
        linearLayout.setLayoutParams(relParms);
        Log.d("test", "test2 ===============================");
        final String nowDateTime = new SimpleDateFormat("yyyyMMddhhmmss").format(new Date());

        preferencesUtils = PreferencesUtils.getInstance(mContext);
        final String simpleMode = preferencesUtils.getSimpleMode();

        RelativeLayout.LayoutParams relParmsCover = new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT, h / 3);
        relParmsCover.setMargins(pad, pad, pad, pad);
        videoCover.setLayoutParams(relParmsCover);

        // The cover image is downloaded only outside simple mode. In simple mode the cover view
        // keeps whatever it showed before, but it is still made visible.
        if (!simpleMode.equalsIgnoreCase(
            mContext.getResources().getString(R.string.enable))) {

          Picasso.get().load(
              Uri.parse(result.get("coverImageUrl").toString())).into(videoCover);
        }
        if (videoCover.getVisibility() == View.GONE) {
          videoCover.setVisibility(View.VISIBLE);
        }
        Log.d("test", "test3 ===============================");
        ImageView imageView = (ImageView) getActivity().findViewById(R.id.header_refresh);
        final String label = videoId + " - " + result.get("seoTitle").toString();
        //check simple Mode
        if (simpleMode.equalsIgnoreCase(mContext.getResources().getString(R.string.enable))) {
          video_vide_layout.setVisibility(View.GONE);
          videoSimpleMode.setVisibility(View.VISIBLE);

          try (InputStream is = mContext.getAssets().open("videoSimpleMode.html");
               BufferedReader reader = new BufferedReader(new InputStreamReader(is))) {

            String line = null;
            StringBuilder html = new StringBuilder();
            while ((line = reader.readLine()) != null) {
              html.append(line).append("\n");
            }
            videoSimpleMode.loadDataWithBaseURL(null, html.toString(), "text/html", "UTF-8", null);
          } catch (Exception e) {
            // Handle the error:
            Log.e(TAG, "Load assets/page.html", e);
          }
          // A finger lifted on the simple-mode view opens the video player with the ad URL and the
          // label. The listener returns false, so the WebView still receives every touch.
          videoSimpleMode.setOnTouchListener(new View.OnTouchListener() {

            public static final int FINGER_RELEASED = 0;
            public static final int FINGER_TOUCHED = 1;
            public static final int FINGER_DRAGGING = 2;
            public static final int FINGER_UNDEFINED = 3;

            private int fingerState = FINGER_RELEASED;

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
              switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                  break;
                case MotionEvent.ACTION_UP:
                  FirebaseLogHelper log = new FirebaseLogHelper(mContext);
                  log.putString("screen_name", "detail");
                  log.putString("content_type", "video");
                  log.putString("content_id", videoId);
                  log.putString("title", Link_name);
                  log.putString("source_sec", sectionName);
                  log.logEvent("image_tab");
                  Intent intent = new Intent(mContext, NewsVideoPlayerActivity.class);
                  intent.putExtra("url", "");
                  intent.putExtra("adUrl", adUrl);
                  intent.putExtra("label", label);
                  intent.putExtra("videoZone", true);

                  mContext.startActivity(intent);
                  break;
                case MotionEvent.ACTION_MOVE:
                  break;
                default:
                  fingerState = FINGER_UNDEFINED;
              }
              return false;
            }
          });
        } else {
          video_vide_layout.setVisibility(View.VISIBLE);
          videoSimpleMode.setVisibility(View.GONE);

          // Outside simple mode, a tap on the cover opens the same player and also passes the
          // title and section.
          videoCoverLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

              FirebaseLogHelper log = new FirebaseLogHelper(mContext);
              log.putString("screen_name", "detail");
              log.putString("content_type", "video");
              log.putString("content_id", videoId);
              log.putString("title", Link_name);
              log.putString("source_sec", sectionName);
              log.logEvent("image_tab");

              Intent intent = new Intent(mContext, NewsVideoPlayerActivity.class);
              intent.putExtra("url", "");
              intent.putExtra("adUrl", adUrl);
              intent.putExtra("label", label);
              intent.putExtra("videoZone", true);
              intent.putExtra("title", Link_name);
              intent.putExtra("source_sec", sectionDFPName);

              mContext.startActivity(intent);
            }
          });
        }
        if (result.get("relatedStocks") != null &&
            !result.get("relatedStocks").toString().equalsIgnoreCase("null") &&
            LoginUtils.isLogin(mContext)) {
          relativeStockList = (List) result.get("relatedStocks");
        }

        if (result.get("articleRelateds") != null &&
            !result.get("articleRelateds").toString().equalsIgnoreCase("null")) {
          relativeArticleList = (List) result.get("articleRelateds");
        }

        if (result.get("channelCode") != null &&
            !result.get("channelCode").toString().equalsIgnoreCase("null")) {
          Log.d("test", "have dateStr");
          // The bar shows the section name and a display string built from publishTimeStr and
          // publishDateStr. Both must be present when channelCode is set, or toString throws and
          // the rest of this reply is skipped.
          initBarHeader(result.get("sectionName").toString(), StringUtils
              .getDisplayTimeAndDate(result.get("publishTimeStr").toString(),
                  result.get("publishDateStr").toString()));
        }

        if (!result.isEmpty() &&
            result.get("seoTitle") != null &&
            !result.get("seoTitle").equals("")) {

          if (!articleId.equalsIgnoreCase("")) {
            screenGAName = articleId + " - " + result.get("seoTitle").toString();
          } else if (!videoId.equalsIgnoreCase("")) {
            screenGAName = videoId + " - " + result.get("seoTitle").toString();
          }
        }

        if (!result.isEmpty() && ConnectivityUtil.isConnected(getActivity())) {
          if (video) {
            Link_name = result.get("headline") != null ? result.get("headline").toString() : "";
            Link_description = result.get("description") != null ? Html.fromHtml(
                result.get("description").toString()).toString() : "";
            Link_picture = result.get("coverImageUrl") != null ? result.get("coverImageUrl")
                .toString() : "";
            Link_shareDesktopUrl =
                !result.get("shareDesktopUrl").toString().equalsIgnoreCase("") ?
                    result.get("shareDesktopUrl").toString() : "";
          } else if (!articleId.equalsIgnoreCase("AD")) {
            Map<String, Object> item = new HashMap<>();
            Link_name = !result.get("mainHeadline").toString().equalsIgnoreCase("") ? result.get(
                "mainHeadline").toString() : "";
            Link_description = !result.get("ogDescription").toString().equalsIgnoreCase("") ?
                result.get("ogDescription").toString() : "";
            Link_shareDesktopUrl =
                !result.get("shareDesktopUrl").toString().equalsIgnoreCase("") ?
                    result.get("shareDesktopUrl").toString() : "";

            if (result.get("ogImages") != null) {
              item = new HashMap<>();
              item = ((List<Map>) result.get("ogImages")).get(0);
              if (!item.isEmpty()) {
                Link_picture = item.get("imageUrl").toString();
              } else {
                Link_picture = "";
              }

            } else {
              Link_picture = "";
            }
          } else {
            Link_name = "";
            Link_description = "";
            Link_picture = "";
          }
        } else {
          Link_name = "";
          Link_description = "";
          Link_picture = "";
        }
      }

      // The progress dialog shown for the page is hidden after every reply that gets this far,
      // whether it is a stock reply or a video reply.
      if (getActivity() instanceof ArticleActivity) {
        ((ArticleActivity) getActivity()).progressDialogHidden();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Converts dp to pixels using 160 dpi as the baseline, with integer arithmetic that truncates.
   * For example, 10 at 420 dpi gives 4200 / 160 = 26.
   */
  public static int getDPI(int target, DisplayMetrics dm) {
    return target * dm.densityDpi / 160;
  }

  /**
   * On each resume, re-enables the image and video links and resumes the article WebView. When the
   * login state differs from loginCache, the content is fetched again.
   */
  @Override
  public void onResume() {
    super.onResume();

    // The screen-event logger is built on the first resume only. Its title is Link_name as it
    // stands then, which may still be null before the reply arrives.
    if (!onResuming) {
      onResuming = true;

      Log.i(TAG, "onResume()");
      responseFirebase = new FirebaseLogHelper(mContext);
      responseFirebase.putString("screen_name", "detail");
      responseFirebase.putString("content_type", getContentType());
      responseFirebase.putString("content_id", videoId);
      responseFirebase.putString("title", Link_name);
      responseFirebase.putString("source_sec", "article");
    }

    onTop = true;
    if (!video) {
      myBrowser.onResume();
    }
    Log.d("test", "article on resume");
    //判断login有无变

    Log.i("test",
        "loginCache" + loginCache + " current login " +
            LoginUtils.isLogin(getActivity()));
    // A logged-in or logged-out change reloads the page: a video through lazyLoad, an article
    // through ArticleAsyncTask, and an advertiser page through preId. The reply then goes through
    // the usual callbacks.
    if (!loginCache.equals(LoginUtils.isLogin(getActivity()))) {
      Log.i("test", "loginCache same");
      //login有变，呼叫api
      if (video) {
        //如果系开video，再load video
        lazyLoad();
      } else {
        //如果系开article，再load article
        if (!articleId.equalsIgnoreCase("AD")) {
          ArticleAsyncTask at1 = new ArticleAsyncTask(getActivity());
          at1.delegate = this;
          String deeplink = "";
          if (((ArticleActivity) getActivity()).getDeeplink() != null) {
            deeplink = String.valueOf(((ArticleActivity) getActivity()).getDeeplink());
          }
          Log.d("testConnection", "ArtiarticleId: " + articleId);
          at1.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, articleId, type, "",
              ((ArticleActivity) getActivity()).getNotificationCreateTimes(), deeplink);
        }
        //AD
        else if (articleId.equalsIgnoreCase("AD")) {

          loading_hint.setText("廣告客戶內容載入");
          loading_hint.setVisibility(View.GONE);
          ArticleAsyncTask at1 = new ArticleAsyncTask(getActivity());
          at1.delegate = this;

          String deeplink = "";
          if (((ArticleActivity) getActivity()).getDeeplink() != null) {
            deeplink = String.valueOf(((ArticleActivity) getActivity()).getDeeplink());
          }
          Log.d("testConnection", "ArtiarticleId: " + articleId);
          // As in onViewCreated, the advertiser page fetches by preId and hides the WebView, the
          // bookmark icon and the fixed ad. Here the loading hint is hidden instead of shown.
          at1.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, preId, type, "",
              ((ArticleActivity) getActivity()).getNotificationCreateTimes(), deeplink);
          myBrowser.setVisibility(View.GONE);
          bookmark_icon.setVisibility(View.GONE);
          publisherAdView_Fixed.setVisibility(View.GONE);
        }
      }
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    Log.d("test", "on Pause");
  }


  /**
   * A fullscreen web video is closed when the fragment stops, so that the page layout and header
   * come back before the user returns.
   */
  @Override
  public void onStop() {
    super.onStop();
    Log.d("test", "on stop");
    if (inCustomView()) {
      hideCustomView();
    }
  }

  /**
   * Builds one row per related article in the relatedArticleDialog container, which is cleared
   * first. Any exception, for example a missing headline, stops building the remaining rows.
   */
  public void initRelatedArticle(List<Object> relatedArticleList) {
    try {
      final float scale = activity.getResources().getDisplayMetrics().density;
      // The 5 dp margin is rounded to the nearest pixel. At density 2.75 that is 5 * 2.75 + 0.5 =
      // 14.25, which becomes 14 pixels.
      int margin = (int) (5 * scale + 0.5f);
      LinearLayout.LayoutParams layoutParams =
          new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
              LinearLayout.LayoutParams.WRAP_CONTENT);
      layoutParams.setMargins(margin, margin, margin, margin);
      Log.d(TAG, "relatedArticleList size = " + relatedArticleList.size());
      LinearLayout relatedArticle = (LinearLayout) getView().findViewById(R.id.relatedArticle);
      relatedArticle.setVisibility(View.VISIBLE);
      relatedArticleDialog = (LinearLayout) getView().findViewById(R.id.relatedArticleDialog);
      if (relatedArticleDialog.getChildCount() != 0) {
        relatedArticleDialog.removeAllViews();
      }
      String skin = preferencesUtils.getSkinChange();

      childIndex = 0;
      for (final Map<String, Object> result : (List<Map>) (List) relatedArticleList) {
        final int position = childIndex++;
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.home_list_item, null);
        TextView headLine = (TextView) view.findViewById(R.id.listInnerHeadLine);
        TextView displayTime = (TextView) view.findViewById(R.id.displayTime);
        TextView sourceSection = (TextView) view.findViewById(R.id.channel);
        ImageView imageView = (ImageView) view.findViewById(R.id.imglogo);
        LinearLayout imglayout = (LinearLayout) view.findViewById(R.id.imgLayout);
        TextView bookmarks = (TextView) view.findViewById(R.id.bookmarks);
        TextView channelIcon = view.findViewById(R.id.channelIcon);
        TextView clockIcon = view.findViewById(R.id.clockIcon);
        headLine.setText(result.get("headline").toString());

        if (result.get("channelCode") != null) {
          if (result.get("sectionName") != null) {
            sourceSection.setText(result.get("sectionName").toString());
          } else {
            sourceSection.setText("");
          }
          // The section colour is looked up from channelCode. Rows without a channel code keep the
          // layout's default colour.
          int sourceSectionColor =
              ColorUtil.getChannelColorCode(result.get("channelCode").toString());
          sourceSection.setTextColor(ContextCompat.getColor(mContext, sourceSectionColor));
        }

        if (channelIcon != null) {
          channelIcon.setTypeface(
              Typeface.createFromAsset(mContext.getAssets(), "hket-icon.ttf"));
          channelIcon.setText(String.valueOf('\ue915'));
          if (result.get("channelCode") != null) {
            int sourceSectionColor =
                ColorUtil.getChannelColorCode(result.get("channelCode").toString());
            channelIcon.setTextColor(
                ContextCompat.getColor(mContext, sourceSectionColor));
          }
        }

        if (clockIcon != null) {
          clockIcon.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "hket-icon.ttf"));
          clockIcon.setText(String.valueOf('\ue917'));
        }

        String imageName = "null";
        if (result.get("imageName") != null) {
          imageName = result.get("imageName").toString();
        }

        String imgUrl = "";
        if (!"null".equals(imageName)) {

          String[] imageInfo = imageName.split("\\.");
          // The thumbnail name puts "_135" before the extension, so "abc.jpg" becomes
          // "abc_135.jpg". A name without a dot makes imageInfo[1] throw, which ends the loop.
          String thumbImageName = imageInfo[0] + "_135." + imageInfo[1];
          String prefix = result.get("prefix").toString();
          // For this one prefix the two parts are joined with nothing between them, so "abc.jpg"
          // becomes "abcjpg".
          if (prefix.equalsIgnoreCase(
              "http://static01.news.example/res/v3/image/channel/001/rule/mobile_feature-2/")) {
            thumbImageName = imageInfo[0] + imageInfo[1];
          }
          imgUrl = prefix + thumbImageName;
          Log.d("test", "result != null? " + result.get("imageName"));
          Picasso.get().load(Uri.parse(imgUrl)).fit().into(imageView);
        } else {
          imglayout.setVisibility(View.GONE);
        }

        if (result.get("publishTimeStr") != null && result.get("publishDateStr") != null) {
          String showListTime =
              com.dorvarix.android.text.util.StringUtils.getDisplayTimeAndDate(result
                      .get("publishTimeStr").toString(),
                  result.get("publishDateStr").toString());
          displayTime.setText(showListTime);
        } else {
          displayTime.setText("");
        }

        String label = "";
        if (result.get("contentimport") != null) {
          label = result.get("contentimport").toString();
        }

        if (result.get("label") != null &&
            !"null".equals(result.get("label").toString())) {
          label = label + " | " + result.get("label").toString();
        }

        if (result.get("articleAuthors") != null &&
            !"null".equals(result.get("articleAuthors").toString())) {
          String authorName =
              ((Map) ((List) result.get("articleAuthors")).get(0)).get(
                  "authorName").toString();
        }

        // A tap logs the row position and opens the article through ToArticleUtil. The list passed
        // holds one item with the related id and the article id.
        view.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {

            FirebaseLogHelper log = new FirebaseLogHelper(mContext);
            log.putString("screen_name", "detail");
            log.putString("content_type", "article");
            log.putString("content_id", videoId);
            log.putString("title", result.get("headline").toString());
            log.putString("source_sec", sectionName);
            log.putString("position", StringUtils.convertIntToString(position));
            log.logEvent("related_content");
            ArrayList<Map<String, Object>> resultArticle = new ArrayList<>();
            Map<String, Object> item = new HashMap<>();
            item.put("id", result.get("articleRelatedId"));
            item.put("articleId", result.get("articleId"));
            resultArticle.add(item);
            ToArticleUtil.mapToArticle(mContext, result, resultArticle, signatureCode, "",
                headerName);
          }
        });
        view.setLayoutParams(layoutParams);
        relatedArticleDialog.addView(view);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Adds one quote row from a stock reply. Only the first stockInfo entry is used. Without
   * stockInfo the map stays empty, and reading code throws, which objectFinish catches.
   */
  public void initRelatedStocksDialog(final Map<String, Object> output) {
    PreferencesUtils preferencesUtils = PreferencesUtils.getInstance(getActivity());
    final String upDownColor = preferencesUtils.getUpDownColor();

    Log.d(TAG, "upDownColor = " + upDownColor);
    Map<String, Object> item = new HashMap<>();
    Map<String, Object> result = new HashMap<>();
    if (output.get("stockInfo") != null) {
      item = ((List<Map>) output.get("stockInfo")).get(0);
      result = item;
    }

    final float scale = getResources().getDisplayMetrics().density;
    String skin = preferencesUtils.getSkinChange();
    View view = LayoutInflater.from(getActivity()).inflate(R.layout.related_stocks_item, null);
    String code = result.get("code").toString();
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        PreferencesUtils preferencesUtils = PreferencesUtils.getInstance(getActivity());
        Intent it = new Intent(getActivity(), StockActivity.class);
        it.putExtra("stockId", code);
        it.putExtra("menuHeader", false);
        getActivity().startActivity(it);
      }
    });

    FancyButton relatedPlate = (FancyButton) view.findViewById(R.id.relatedPlate);
    relatedPlate.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        // The sector lookup uses the code zero-padded to five digits, so "700" becomes "00700".
        // Its reply goes to sectorCallback, which opens the sector page.
        new StockCheckAsyncTask(sectorCallback, mContext).executeOnExecutor(
            AsyncTask.THREAD_POOL_EXECUTOR,
            new String[]{sectorNameUrl.replace("STOCKID", String.format("%05d",
                Integer.parseInt(code)))});
      }
    });
    LinearLayout.LayoutParams layoutParams =
        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT);
    view.setLayoutParams(layoutParams);

    TextView stockNum = (TextView) view.findViewById(R.id.stockNum);
    stockNum.setText(String.format("%05d", Integer.parseInt(result.get("code").toString())));
    // The stock name falls back from name to nameChi to nameEng, skipping any value that prints as
    // "null". When all three are "null", the layout's default text stays.
    if (!"null".equals(result.get("name").toString())) {
      TextView stockName = view.findViewById(R.id.stockName);
      stockName.setText(result.get("name").toString());
    } else if (!"null".equals(result.get("nameChi").toString())) {
      TextView stockName = view.findViewById(R.id.stockName);
      stockName.setText(result.get("nameChi").toString());
    } else if (!"null".equals(result.get("nameEng").toString())) {
      TextView stockName = view.findViewById(R.id.stockName);
      stockName.setText(result.get("nameEng").toString());
    }

    TextView opener = (TextView) view.findViewById(R.id.opener);

    opener.setTypeface(Typeface.createFromAsset(activity.getAssets(), "hket-icon.ttf"));
    opener.setText(String.valueOf('\ue93f'));
    opener.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        openRelativeDialog(output);
      }
    });

    TextView currentPrice = view.findViewById(R.id.currentPrice);
    currentPrice.setText(result.get("nominal").toString());
    currentPrice.setTextColor(getResources().getColor(R.color.plate_nochange));

    if (result.get("change") != null &&
        !result.get("change").toString().equalsIgnoreCase("null") &&
        result.get("percentChange") != null &&
        !result.get("percentChange").toString().equalsIgnoreCase("null")) {
      float change = 0;
      change = Float.parseFloat(result.get("change").toString());
      // The percentage always shows a sign and two decimals, so 1.5 gives "+1.50" and -0.234 gives
      // "-0.23". The change text then reads like "2.40     (+1.50%)".
      String pattern = "+#,##0.00;-#,##0.00";
      DecimalFormat decimalFormat = new DecimalFormat(pattern);
      ((TextView) view.findViewById(R.id.change)).setText(
          result.get("change").toString() + "     (" +
              decimalFormat.format(Double.valueOf(result.get("percentChange").toString()))
              + "%)");
      Typeface font = Typeface.createFromAsset(activity.getAssets(), "hket-icon.ttf");
      TextView percentChange = view.findViewById(R.id.stock_arrow);
      percentChange.setTypeface(font);
      // With the "Up Red Down Green" setting, a rise uses the plate_down colour and a fall uses
      // plate_up. The other setting swaps them. A change of exactly 0 shows "--".
      if (upDownColor.equalsIgnoreCase("Up Red Down Green")) {
        if (change > 0) {
          percentChange.setTextColor(activity.getResources().getColor(R.color.plate_down));
          percentChange.setText(String.valueOf('\ue982'));
          currentPrice.setTextColor(getResources().getColor(R.color.plate_down));
          ((TextView) view.findViewById(R.id.change)).setTextColor(
              getResources().getColor(R.color.plate_down));
        } else if (change < 0) {
          percentChange.setTextColor(activity.getResources().getColor(R.color.plate_up));
          percentChange.setText(String.valueOf('\ue91c'));
          currentPrice.setTextColor(getResources().getColor(R.color.plate_up));
          ((TextView) view.findViewById(R.id.change)).setTextColor(
              getResources().getColor(R.color.plate_up));
        } else if (change == 0) {
          ((TextView) view.findViewById(R.id.change)).setText("--");
        }
      } else {
        if (change > 0) {
          percentChange.setTextColor(activity.getResources().getColor(R.color.plate_up));
          percentChange.setText(String.valueOf('\ue982'));
          currentPrice.setTextColor(getResources().getColor(R.color.plate_up));
          ((TextView) view.findViewById(R.id.change)).setTextColor(
              getResources().getColor(R.color.plate_up));
        } else if (change < 0) {
          percentChange.setTextColor(activity.getResources().getColor(R.color.plate_down));
          percentChange.setText(String.valueOf('\ue91c'));
          currentPrice.setTextColor(getResources().getColor(R.color.plate_down));
          ((TextView) view.findViewById(R.id.change)).setTextColor(
              getResources().getColor(R.color.plate_down));
        } else if (change == 0) {
          ((TextView) view.findViewById(R.id.change)).setText("--");
        }
      }
    } else {
      ((TextView) view.findViewById(R.id.change)).setText("--");
      ((TextView) view.findViewById(R.id.change)).setTextColor(
          getResources().getColor(R.color.plate_unchange));
    }

    // Rows are appended in the order the replies arrive. initRelatedStocks clears the list once
    // before sending all the requests.
    relatedStocksDialog.addView(view);
    Log.d(TAG, "relatedStocksDialog count = " + relatedStocksDialog.getChildCount());
  }

  /**
   * Opens the activity's stock action dialog for this row's stock. Its listeners are set again on
   * every open, so they always act on the most recent code.
   */
  private void openRelativeDialog(final Map<String, Object> output) {

    relativeDialog.setVisibility(View.VISIBLE);
    Map<String, Object> result = new HashMap<>();
    Map<String, Object> item = new HashMap<>();
    if (output.get("stockInfo") != null) {
      item = ((List<Map>) output.get("stockInfo")).get(0);
      result = item;
    }
    final String code = result.get("code").toString();
    this.stockCode = code;

    // The alert and portfolio actions start StockSettingActivity for a result from the fragment,
    // passing the code together with the alert or portfolio flags.
    addAlertLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        relativeDialog.setVisibility(View.GONE);

        Intent intent = new Intent(mContext, StockSettingActivity.class);
        intent.putExtra("stockId", code);
        intent.putExtra("alert", true);
        startActivityForResult(intent, 0);
      }
    });

    addPortfolioLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        relativeDialog.setVisibility(View.GONE);

        Intent intent = new Intent(activity, StockSettingActivity.class);
        intent.putExtra("stockId", code);
        intent.putExtra("portfolio", true);
        intent.putExtra("selectPortfolio", true);
        startActivityForResult(intent, 0);
      }
    });

    // Adding the sector first looks up the sector from the padded code. sectorNameCallback then
    // sends the add-sector request.
    addPlateLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        new StockCheckAsyncTask(sectorNameCallback, mContext).executeOnExecutor(
            AsyncTask.THREAD_POOL_EXECUTOR,
            new String[]{sectorNameUrl.replace("STOCKID", String.format("%05d",
                Integer.parseInt(code)))});

        relativeDialog.setVisibility(View.GONE);
      }
    });

    addStockLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        StockAlertAsyncTask detailTask = new StockAlertAsyncTask(stockAsyncTaskCallback, mContext);
        // STOCKID becomes the five-digit code, and USERID, DEVICEID and TOKEN come from the login
        // and the device. The reply goes to stockAsyncTaskCallback, which shows the outcome
        // dialog.
        String addURL = addStockRelationUrl.replace("STOCKID", String.format("%05d",
                Integer.parseInt(code))).replace("USERID", LoginUtils.getUserId())
            .replace("DEVICEID", SystemUtils.getUUID(activity))
            .replace("TOKEN", LoginUtils.getToken());
        detailTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, addURL);

        relativeDialog.setVisibility(View.GONE);
      }
    });

    cancelRelativeLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        relativeDialog.setVisibility(View.GONE);
      }
    });
  }

  /**
   * Shows the outcome of a follow request. On failure, a dialog shows the server error and offers
   * to edit the stock or sector subscriptions. On success, a toast is shown.
   */
  private void setDialog(Map<String, Object> result, final Boolean stock) {

    String error = result.get("error").toString();
    // The key is spelled "sucess". Boolean.valueOf is true only for the text "true" in any case,
    // so a missing or odd value counts as failure, and a missing key throws.
    Boolean sucess = Boolean.valueOf(result.get("sucess").toString());

    if (!sucess) {
      androidx.appcompat.app.AlertDialog.Builder warningDialog =
          new androidx.appcompat.app.AlertDialog.Builder(activity)
              .setTitle(R.string.concern_fail)
              .setMessage(error)
              .setPositiveButton(R.string.edit,
                  new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                      if (stock) {
                        Intent i = new Intent(activity, SubscribeStockSettingActivity.class);
                        startActivity(i);
                      } else {
                        Intent i = new Intent(activity, SubscribePlateSettingActivity.class);
                        startActivity(i);
                      }
                    }
                  })
              .setNegativeButton(R.string.cancel,
                  new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                  });
      warningDialog.show();
    } else {
      Toast toast = Toast.makeText(activity, R.string.success_msg, Toast.LENGTH_SHORT);
      toast.show();
    }
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
  }

  /**
   * Requests a quote for each related stock. Each reply is handled by objectFinish with kind
   * "stock", which appends a row. Existing rows are removed first, so a reload starts from an
   * empty list.
   */
  public void initRelatedStocks(List<Object> relatedStocksList) {

    try {
      Log.d(TAG, "relatedStocksList size = " + relatedStocksList.size() + " dialog = " +
          relatedStocksDialog.getChildCount());
      LinearLayout relatedStocks = (LinearLayout) getView().findViewById(R.id.relatedStocks);
      relatedStocks.setVisibility(View.VISIBLE);
      if (relatedStocksDialog.getChildCount() != 0) {
        relatedStocksDialog.removeAllViews();
      }
      condition = (TextView) getView().findViewById(R.id.condition);
      condition.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          Intent it = new Intent(Intent.ACTION_VIEW);
          it.setData(Uri.parse("http://content.quotes.example/content/news/tc/disclaimer.php "));
          startActivity(it);
        }
      });
      for (Map<String, Object> result : (List<Map>) (List) relatedStocksList) {
        // The id is parsed as an integer, so "00700" is sent as 700. A non-numeric id throws, and
        // the catch ends the loop for the stocks after it.
        int code = Integer.parseInt(result.get("relatedStockId").toString());
        Log.d(TAG, "code = " + code);
        String url =
            Constant.URL_RELATED_STOCKS.replace("(stockCode)", String.valueOf(code))
                .replace("(includeChart)", "false").replace("(groupId)", "dl");
        Log.d(TAG, "stocks url = " + url);
        if (ConnectivityUtil.isConnected(mContext)) {
          RelatedStocksAsyncTask detailTask = new RelatedStocksAsyncTask(mContext);
          detailTask.delegate = this;
          detailTask.execute(url, "stock");
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Handles fullscreen video from the article HTML. The page, the header and the floating ad are
   * hidden while a custom view fills customViewContainer, and they are restored when it is hidden.
   */
  class myWebChromeClient extends WebChromeClient {

    private Bitmap mDefaultVideoPoster;
    private View mVideoProgressView;

    ConstraintLayout floatingAD_Layout;
    ImageView adClose;

    /**
     * The floating-ad views are looked up in the activity when the client is created, so the
     * client must be built after the activity's layout exists, as onViewCreated does.
     */
    public myWebChromeClient() {
      floatingAD_Layout =
          (ConstraintLayout) ArticleFragment.this.getActivity().findViewById(
              R.id.FloatingAD_Layout);
      adClose =
          (ImageView) ArticleFragment.this.getActivity().findViewById(R.id.article_ad_close);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
      // Only one custom view is kept. A second request is turned down at once by calling its
      // callback's onCustomViewHidden.
      if (mCustomView != null) {
        callback.onCustomViewHidden();
        return;
      }
      mCustomView = view;
      sv.setVisibility(View.GONE);
      header.setVisibility(View.GONE);

      floatingAD_Layout.setVisibility(View.GONE);
      adClose.setVisibility(View.GONE);

      customViewContainer.setVisibility(View.VISIBLE);
      customViewContainer.setBackgroundResource(android.R.color.black);
      customViewContainer.addView(view);
      customViewCallback = callback;
    }

    /**
     * The orientation-aware variant ignores the requested orientation and uses the two-argument
     * path.
     */
    @Override
    public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
      onShowCustomView(view, callback);
    }

    @Override
    public View getVideoLoadingProgressView() {
      // The loading view is inflated on first use and reused afterwards.
      if (mVideoProgressView == null) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        mVideoProgressView = inflater.inflate(R.layout.video_progress, null);
      }
      return mVideoProgressView;
    }

    @Override
    public void onHideCustomView() {
      super.onHideCustomView();
      if (mCustomView == null) {
        return;
      }

      // Hide the custom view.
      sv.setVisibility(View.VISIBLE);
      header.setVisibility(View.VISIBLE);
      floatingAD_Layout.setVisibility(View.VISIBLE);
      adClose.setVisibility(View.VISIBLE);

      customViewContainer.setVisibility(View.GONE);
      mCustomView.setVisibility(View.GONE);

      // Remove the custom view from its container.
      customViewContainer.removeView(mCustomView);
      customViewCallback.onCustomViewHidden();
      mCustomView = null;
    }
  }

  /**
   * True while a fullscreen web video is showing. onStop uses it to decide whether to hide the
   * video.
   */
  public boolean inCustomView() {
    return (mCustomView != null);
  }

  public void hideCustomView() {
    mWebChromeClient.onHideCustomView();
  }


  /**
   * Shows the bookmark result. Any earlier bookmark toast is cancelled first, so repeated taps do
   * not queue up messages. A reply of "success", compared after trimming and ignoring case, counts
   * as success.
   */
  @Override
  public void BookmarkResponse(String result) {
    Log.d("test", "bookmark add response = " + result);
    if (bookmarkToast != null) {
      bookmarkToast.cancel();
    }
    if (result.trim().equalsIgnoreCase("success")) {
      bookmarkToast = Toast.makeText(mContext, R.string.bookmark_success, Toast.LENGTH_LONG);
    } else {
      bookmarkToast = Toast.makeText(mContext, R.string.bookmark_fail, Toast.LENGTH_LONG);
    }
    bookmarkToast.show();
  }

  @Override
  public void DownloadFinish(Boolean result) {

  }

  @Override
  public void getImageList(List<Object> imageList) {

  }

  /**
   * Past 45 pixels the header slides out and the floating button appears. At 45 or less the
   * reverse happens. The activity's header flag makes each switch happen once per crossing, and it
   * holds true while the header is hidden.
   */
  @Override
  public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
    if (scrollY > 45) {
      if (!((ArticleActivity) getActivity()).getHeaderVisible()) {
        this.hide_header();
        fab.setVisibility(View.VISIBLE);
        ((ArticleActivity) getActivity()).setHeaderVisible(true);
      }
    } else if (scrollY <= 45) {
      if (((ArticleActivity) getActivity()).getHeaderVisible()) {
        this.show_header();
        fab.setVisibility(View.GONE);
        ((ArticleActivity) getActivity()).setHeaderVisible(false);
      }
    }

    int newChildHeight = topLayout.getHeight();
    try {
      View view = sv.getChildAt(sv.getChildCount() - 1);
      // diff is how far the last child's bottom lies below the visible bottom. 0 means the view is
      // scrolled exactly to the end, and a negative value means the content is shorter than the
      // view.
      int diff = (view.getBottom() - (sv.getHeight() + sv.getScrollY()));// 信息流list view距离底端的长度

      // Reaching the exact bottom, while connected and with related articles present, sets the end
      // flag. After that onDownMotionEvent no longer pads the page.
      if (ConnectivityUtil.isConnected(activity) && diff == 0 && !isEndOfScrollView) {
        if (relativeArticleList != null && !relativeArticleList.isEmpty()) {
          isEndOfScrollView = true;
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * On touch-down, content that is shorter than the view gets a blank spacer so that the page can
   * scroll.
   */
  @Override
  public void onDownMotionEvent() {
    try {
      View view = sv.getChildAt(sv.getChildCount() - 1);
      int diff = (view.getBottom() - (sv.getHeight() + sv.getScrollY()));// 信息流list view距离底端的长度
      if (ConnectivityUtil.isConnected(activity) && diff < 0 && !isEndOfScrollView) {
        if (relativeArticleList != null && !relativeArticleList.isEmpty()) {

          int offset = Math.abs(diff);

          Log.d(TAG, "sv.addView! add height after " + offset);

          // The spacer is |diff| + 100 pixels tall, so diff = -300 adds 400 pixels. Once the
          // layout includes it, diff is 100, and later touches add nothing. The last child must be
          // a LinearLayout, or the cast fails and only an error is logged.
          LinearLayout parent = (LinearLayout) view;
          int height = offset + 100;
          parent.addView(new LinearLayout(activity), LinearLayout.LayoutParams.MATCH_PARENT,
              height);
        }
      }
    } catch (Exception e) {
      Log.e(TAG, "bottom add view error! " + e);
    }
  }

  @Override
  public void onUpOrCancelMotionEvent(ScrollState scrollState) {

  }

  /**
   * The header becomes visible only when the slide-in animation ends. hide_header below sets it to
   * GONE at the end of its slide-out.
   */
  public void show_header() {

    Animation animationBottom =
        AnimationUtils.loadAnimation(getActivity().getApplicationContext(),
            R.anim.slide_in_top);
    animationBottom.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {

      }

      @Override
      public void onAnimationEnd(Animation animation) {
        header.setVisibility(View.VISIBLE);
      }

      @Override
      public void onAnimationRepeat(Animation animation) {

      }
    });
    header.startAnimation(animationBottom);
  }

  public void hide_header() {

    Animation animationBottom =
        AnimationUtils.loadAnimation(getActivity().getApplicationContext(),
            R.anim.slide_out_top);
    animationBottom.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {

      }

      @Override
      public void onAnimationEnd(Animation animation) {
        header.setVisibility(View.GONE);
      }

      @Override
      public void onAnimationRepeat(Animation animation) {

      }
    });
    header.startAnimation(animationBottom);
  }

  /**
   * Builds the callbacks handed to the background tasks. The notification, inlog and read-record
   * callbacks only log their results. The sector and stock callbacks chain requests and show their
   * outcome.
   */
  private void initCallback() {
    inLogAsyncCallback = new NotificationAsyncTask.NotificationAsyncCallback() {
      @Override
      public void notificationResponse(String result) {
        Log.d(TAG, "inLogAsyncCallback response = " + result);
      }
    };

    writeInlogAsynctaskCallback = new WriteInlogAsyncTask.WriteInlogAsynctaskCallback() {
      @Override
      public void writeInlogResponse(Boolean result) {
        Log.d(TAG, "inLogAsyncCallback response = " + result);
      }
    };

    readArticleWriteAsynctaskCallback =
        new ReadArticleWriteAsyncTask.ReadArticleWriteAsynctaskCallback() {
          @Override
          public void readArticleWriteResponse(Boolean result) {
            Log.d(TAG, "readArticleWriteAsynctaskCallback response = " + result);
          }
        };
    // Reply to the sector lookup started from the action dialog. A non-empty reply keeps a
    // non-empty sector name and sends the add-sector request with SECTORID and the user values
    // filled in. An empty reply shows a no-sector toast.
    sectorNameCallback = new StockCheckAsyncTask.StockCheckAsyncCallback() {
      @Override
      public void stockCheckResponse(Map<String, Object> result) {
        Log.d(TAG, "sectorNameCallback response = " + result);
        if (!result.isEmpty()) {
          if (!result.get("sectorName").toString().equalsIgnoreCase("")) {
            sectorName = result.get("sectorName").toString();
          }
          StockAlertAsyncTask detailTask =
              new StockAlertAsyncTask(sectorAsyncTaskCallback, mContext);
          String addURL = addSectorRelationUrl.replace("SECTORID", result.get("sectorId")
              .toString()).replace("USERID", LoginUtils.getUserId())
              .replace("DEVICEID", SystemUtils.getUUID(activity))
              .replace("TOKEN", LoginUtils.getToken());
          detailTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, addURL);
        } else {
          Toast toast = Toast.makeText(activity, R.string.no_sector, Toast.LENGTH_SHORT);
          toast.show();
        }
      }
    };
    // Reply to the lookup started by the row's sector button. A sector whose name is not "null"
    // opens DataPlateStockActivity for a result. An empty reply or a "null" name shows the
    // no-sector toast.
    sectorCallback = new StockCheckAsyncTask.StockCheckAsyncCallback() {
      @Override
      public void stockCheckResponse(Map<String, Object> result) {
        if (!result.isEmpty()) {
          if (result != null && !result.get("sectorName").toString()
              .equalsIgnoreCase("null")) {
            Intent intent = new Intent(mContext, DataPlateStockActivity.class);
            intent.putExtra("sectorId", result.get("sectorId").toString());
            intent.putExtra("plateName", result.get("sectorName").toString());
            startActivityForResult(intent, 0);
          } else {
            Toast toast = Toast.makeText(activity, R.string.no_sector, Toast.LENGTH_SHORT);
            toast.show();
          }
        } else {
          Toast toast = Toast.makeText(activity, R.string.no_sector, Toast.LENGTH_SHORT);
          toast.show();
        }
      }
    };
    // The reply to adding a stock is passed to setDialog with stock true, so a failure offers the
    // stock subscription settings. A null or empty reply shows nothing.
    stockAsyncTaskCallback = new StockAlertAsyncTask.StockAlertAsyncTaskCallback() {
      @Override
      public void sockAlertAsyncTaskResponse(Map<String, Object> result) {
        Log.d(TAG, "stockAlertAsyncTaskCallback response = " + result);
        if (result != null && !result.isEmpty()) {
          Boolean sucess = Boolean.valueOf(result.get("sucess").toString());
          if (sucess) {
            stockCode.equalsIgnoreCase("");
          }
          setDialog(result, true);
        }
      }

      @Override
      public void sockAlertAsyncTaskResponse(Map<String, Object> result, String alertId) {
      }
    };

    // The reply to adding a sector is passed to setDialog with stock false, so a failure offers
    // the sector subscription settings.
    sectorAsyncTaskCallback = new StockAlertAsyncTask.StockAlertAsyncTaskCallback() {
      @Override
      public void sockAlertAsyncTaskResponse(Map<String, Object> result) {
        Log.d(TAG, "stockAlertAsyncTaskCallback response = " + result);
        if (result != null && !result.isEmpty()) {
          Boolean sucess = Boolean.valueOf(result.get("sucess").toString());
          if (sucess) {
            sectorName.equalsIgnoreCase("");
          }
          setDialog(result, false);
        }
      }

      @Override
      public void sockAlertAsyncTaskResponse(Map<String, Object> result, String alertId) {
      }
    };
  }

  /**
   * When the page stops being visible, the screen-sent flag is reset, the video frame is cleared
   * and its cover shown again, and speech playback is paused with the play glyph restored.
   */
  @Override
  protected void onInvisible() {
    super.onInvisible();
    screenGASent = false;
    try {
      if (video != null && video) {
        if (linearLayout != null) {
          if (linearLayout.getChildCount() != 0) {
            linearLayout.removeAllViews();
          }
          videoCoverLayout.setVisibility(View.VISIBLE);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
      playMediaPlayer(1);
      playBtn.setText(String.valueOf('\ue971'));
    }
  }

  /**
   * Wires the audio player bar. Play toggles between pausing and starting, and a start logs a
   * detail_speech event. Close pauses playback and slides the bar out. Neither control touches the
   * player before the audio is ready.
   */
  private void setPlayerLayout() {
    Typeface font = Typeface.createFromAsset(activity.getAssets(), "hket-icon.ttf");
    playBtn.setTypeface(font);
    playBtn.setText(String.valueOf('\ue971'));
    playBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (ttsProcessed) {
          if (mediaPlayer.isPlaying()) {
            playMediaPlayer(1);
            playBtn.setText(String.valueOf('\ue971'));
            textToSpeechIcon.setImageDrawable(getResources().getDrawable(R.drawable.speaker_off));
          } else {
            FirebaseLogHelper log = new FirebaseLogHelper(mContext);
            log.putString("screen_name", "detail");
            log.putString("content_type", getContentType());
            log.putString("content_id", videoId);
            log.putString("title", Link_name);
            log.putString("source_sec", sectionName);
            log.logEvent("detail_speech");
            log.logEvent();
            playMediaPlayer(0);
            playBtn.setText(String.valueOf('\ue970'));
            textToSpeechIcon.setImageResource(R.drawable.speaker_animate);
          }
        }
      }
    });
    closePlayerBtn.setTypeface(font);
    closePlayerBtn.setText(String.valueOf('\ue918'));
    closePlayerBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (ttsProcessed) {
          if (mediaPlayer.isPlaying()) {
            playMediaPlayer(1);
            playBtn.setText(String.valueOf('\ue971'));
            textToSpeechIcon.setImageDrawable(getResources().getDrawable(R.drawable.speaker_off));
          }
        }
        // playerFlag is cleared when the bar is closed, and playMediaPlayer sets it again when it
        // reopens the bar.
        playerFlag = false;
        playerLayout.setVisibility(View.GONE);
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.slide_out_bottom);
        playerLayout.startAnimation(animation);
      }
    });
  }

  /**
   * Wires the activity's shared footer. Each ArticleFragment that creates its view installs its
   * own listeners, so the footer acts on the last one set up.
   */
  private void setFooter() {
    Typeface font = Typeface.createFromAsset(activity.getAssets(), "hket-icon.ttf");
    footBookmark.setTypeface(font);
    footBookmark.setText(String.valueOf('\ue90b'));
    footBookmark.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The bookmark log is wrapped in an empty catch, so a logging failure never stops
        // addBookmark from running.
        try {
          FirebaseLogHelper log = new FirebaseLogHelper(mContext);
          log.putString("screen_name", "detail");
          log.putString("content_type", "article");
          log.putString("content_id", articleId);
          log.putString("title", Link_name);
          log.putString("content_import", sectionName);
          log.putString("source_sec", sectionName);
          log.logEvent("bookmark_add");
        } catch (Exception e) {
        }

        addBookmark();
      }
    });

    footSearch.setTypeface(font);
    footSearch.setText(String.valueOf('\ue960'));
    footSearch.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Search requires login. A logged-out user is sent to the login screen, and a logged-in
        // user to SearchActivity. Both use the same slide-in transition.
        if (!LoginUtils.isLogin(activity)) {
          Intent i = new Intent(activity, UserLoginRegActivity.class);
          i.putExtra(INTENTSENDER, MainActivity.class);
          startActivity(i);
          activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out);
        } else {
          FirebaseLogHelper log = new FirebaseLogHelper(mContext);
          log.putString("screen_name", "detail");
          log.logEvent("search");
          Intent intent = new Intent(activity, SearchActivity.class);
          startActivity(intent);
          activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out);
        }
      }
    });

    footMenu.setTypeface(font);
    footMenu.setText(String.valueOf('\ue98c'));
    footMenu.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        FirebaseLogHelper log = new FirebaseLogHelper(mContext);
        log.putString("screen_name", "detail");
        log.logEvent("menu_tap");
        ((ArticleActivity) activity).setMenuChangeBack(true);
        Intent intent = new Intent(getActivity(), CustomChannelActivity.class);
        intent.putExtra("menuHeader", false);
        intent.putExtra("page", "article");
        startActivityForResult(intent, 136);
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out);
      }
    });

    footTextsize.setTypeface(font);
    footTextsize.setText(String.valueOf('\ue92d'));
    footTextsize.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (textSizeLayout.getVisibility() != View.VISIBLE) {
          textSizeLayout.setVisibility(View.VISIBLE);
          Animation animation = AnimationUtils.loadAnimation(activity, R.anim.slide_in_bottom);
          textSizeLayout.startAnimation(animation);
        }
      }
    });

    // The footer share button goes through the activity, like the toolbar share icon.
    footShare.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        initFooterShare();
      }
    });

    footRefresh.setTypeface(font);
    footRefresh.setText(String.valueOf('\ue98d'));
    footRefresh.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        initRefresh();
      }
    });
  }

  /**
   * Sets up pull-to-refresh. Any failure is only logged, so the page still loads without it.
   */
  private void initSwipe() {
    try {
      //刷新
      laySwipe = (SwipeRefreshLayout) getView().findViewById(R.id.laySwipe);
      laySwipe.setOnRefreshListener(onSwipeToRefresh);

      // This local header is a LinearLayout in the fragment's layout. It hides the header field,
      // which is the activity's RelativeLayout.
      final LinearLayout header = (LinearLayout) getView().findViewById(R.id.header);
      // The height is read in a posted runnable because it is 0 until layout has run. The
      // spinner's resting point is then moved down by that height so that it shows below the
      // header.
      header.post(new Runnable() {
        @Override
        public void run() {
          int headerHeight = header.getHeight();
          laySwipe.setProgressViewEndTarget(false,
              laySwipe.getProgressViewEndOffset() + headerHeight);
        }
      });

      laySwipe.setColorSchemeResources(android.R.color.holo_red_light,
          android.R.color.holo_blue_light, android.R.color.holo_green_light,
          android.R.color.holo_orange_light);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Refresh logs the action, allows related stocks to load again, stops and releases any speech,
   * deletes this article's audio file, and then rebuilds every fragment.
   */
  private void initRefresh() {
    Log.i(TAG, "refresh");

    try {
      FirebaseLogHelper log = new FirebaseLogHelper(mContext);
      log.putString("screen_name", "detail");
      log.putString("content_type", getContentType());
      log.putString("content_id", videoId);
      log.putString("title", Link_name);
      log.putString("source_sec", sectionName);
      log.logEvent("refresh");
      relativeStockAdd = false;
      if (textToSpeech != null) {
        textToSpeech.stop();
        textToSpeech.shutdown();
        mediaPlayer.stop();
        mediaPlayer.release();
      }
      // The audio file is deleted even when no speech engine exists, so a leftover file from an
      // earlier session is removed as well.
      String fileName =
          activity.getFilesDir().getAbsolutePath() + "/iet_text/" + articleId + "_" + FILENAME;
      File file = new File(fileName);
      if (file.exists()) {
        file.delete();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    initFootRefresh();
  }

  /**
   * Lets setTextSizeLayout reach the WebSettings of other ArticleFragment instances. It is null
   * until that instance's onViewCreated has run.
   */
  private WebSettings getWebsettings() {
    return websettings;
  }

  /**
   * Wires the text-size panel. The confirm button slides the panel out, and the seek bar starts at
   * the saved size.
   */
  private void setTextSizeLayout() {
    textSizeConfirm.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (textSizeLayout.getVisibility() != View.GONE) {
          textSizeLayout.setVisibility(View.GONE);
          Animation animation = AnimationUtils.loadAnimation(activity, R.anim.slide_out_bottom);
          textSizeLayout.startAnimation(animation);
        }
      }
    });
    indicatorSeekBar.setProgress(preferencesUtils.getArticleTextSize());
    indicatorSeekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
      @Override
      public void onSeeking(SeekParams seekParams) {
        preferencesUtils.setArticleTextSize(seekParams.progress);
        // Each seek step saves the size and applies it to every fragment in this manager. Each one
        // is cast to ArticleFragment, so the manager must hold only article pages whose views
        // exist. One font_size event is logged per step.
        for (Fragment fragment : getFragmentManager().getFragments()) {
          ArticleFragment af = (ArticleFragment) fragment;
          af.getWebsettings().setTextZoom(seekParams.progress);
        }

        Log.d(TAG, "textzoom after = " + getWebsettings().getTextZoom());

        FirebaseLogHelper log = new FirebaseLogHelper(mContext);
        log.putString("screen_name", "detail");
        log.putString("content_type", getContentType());
        log.putString("content_id", videoId);
        log.putString("title", Link_name);
        log.putString("toggle_size", StringUtils.convertIntToString(seekParams.progress));
        log.putString("source_sec", sectionName);
        log.logEvent("font_size");
        log.logEvent();
      }

      @Override
      public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
      }

      @Override
      public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
      }
    });
  }

  /**
   * Rebuilds every fragment in this manager by detach/attach, with reordering off on O and above.
   * If that fails, a toast asks the user to refresh.
   */
  private void initFootRefresh() {
    try {
      List<Fragment> fragments = getFragmentManager().getFragments();
      FragmentTransaction ft = getFragmentManager().beginTransaction();
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        ft.setReorderingAllowed(false);
      }

      // Detaching and attaching in one transaction destroys and recreates each fragment's view, so
      // onViewCreated runs again and the content is fetched again.
      for (Fragment fragment : fragments) {
        ft.detach(fragment).attach(fragment);
      }
      ft.commit();
    } catch (Exception e) {
      e.printStackTrace();

      Toast toast = Toast.makeText(activity, "請刷新本頁。", Toast.LENGTH_SHORT);
      toast.show();
    }
  }

  /**
   * Prepares read-aloud for an article reply. The engine starts asynchronously, and on success it
   * writes readContent to <filesDir>/iet_text/<articleId>_tts.wav. When writing finishes, the
   * MediaPlayer is prepared and the speaker icon starts to play.
   */
  private void setTextToSpeech(final Map<String, Object> result) {
    speechTitle.setText(result.get("mainHeadline").toString());
    // Without readContent, speakText keeps its earlier value, which is null on first use.
    if (result.get("readContent") != null) {
      speakText = result.get("readContent").toString();
    }
    mediaPlayer = new MediaPlayer();
    textToSpeech = new TextToSpeech(activity, new TextToSpeech.OnInitListener() {
      @Override
      public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
          // The engine is set to the yue/HKG locale. When data is missing or the locale is
          // unsupported, a toast says so, and nothing is synthesized.
          int result = textToSpeech.setLanguage(new Locale("yue", "HKG"));
          if (result == TextToSpeech.LANG_MISSING_DATA ||
              result == TextToSpeech.LANG_NOT_SUPPORTED) {
            Toast.makeText(activity, "This language is not supported!", Toast.LENGTH_SHORT).show();
          } else {
            textToSpeechIcon.setClickable(true);
            textToSpeech.setPitch(0.6f);
            textToSpeech.setSpeechRate(1.0f);
            String speakTet = speakText;
            Log.d(TAG, "speakText =" + speakText);
            Log.d(TAG, "speakTet =" + speakTet);
            HashMap<String, String> parms = new HashMap<String, String>();
            String utteranceId = articleId;
            parms.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, utteranceId);

            String path = activity.getFilesDir().getAbsolutePath() + "/iet_text/" + articleId +
                "_" + FILENAME;
            File fileName = new File(path);
            Log.d(TAG, "fileName init = " + path);
            // The utterance id is the article id. The progress listener below receives it when
            // synthesis starts and finishes.
            textToSpeech.synthesizeToFile(speakTet, null, fileName, utteranceId);
          }
        }
      }
    });


    textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
      @Override
      public void onStart(String utteranceID) {
        Log.d("speechToText", "Start urreranceId = " + utteranceID);
      }

      @Override
      public void onDone(String utteranceID) {
        Log.d("speechToText", "Finish urreranceId = " + utteranceID);
        // The ready flag is set before the player is prepared. A tap that arrives in between would
        // find the player not yet prepared.
        ttsProcessed = true;
        initMediaPlayer();
        Log.d("speechToText",
            "showTTSToast = " + String.valueOf(showTTSToast) + utteranceID);
        if (showTTSToast && isOnVisible) {
          Log.d("speechToText", "before toast = " + utteranceID);
          // This callback does not run on the main thread, so Looper.prepare gives its thread a
          // looper for the Toast. Looper.loop then runs that looper.
          Looper.prepare();
          Toast toast = Toast.makeText(activity, "音頻載入完成，請重新點擊收聽", Toast.LENGTH_SHORT);
          toast.setGravity(Gravity.BOTTOM, 0, height / 4);
          toast.show();
          Looper.loop();
          Log.d("speechToText", "after toast = " + utteranceID);
        }
      }

      @Override
      public void onError(String utteranceID) {
      }
    });
    textToSpeechIcon.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Before the audio is ready, a tap only shows a "loading" toast and flags that the
        // completion callback should announce readiness.
        if (ttsProcessed) {
          if (mediaPlayer.isPlaying()) {
            playMediaPlayer(1);
            playBtn.setText(String.valueOf('\ue971'));
            textToSpeechIcon.setImageDrawable(getResources().getDrawable(R.drawable.speaker_off));
          } else {
            playMediaPlayer(0);
            playBtn.setText(String.valueOf('\ue970'));
            textToSpeechIcon.setImageResource(R.drawable.speaker_animate);
          }
        } else {
          showTTSToast = true;
          Log.d("speechToText", "showTTSToast = " + String.valueOf(showTTSToast));

          Toast toast = Toast.makeText(activity, "戴入音頻中，請稍後", Toast.LENGTH_SHORT);
          toast.setGravity(Gravity.BOTTOM, 0, height / 4);
          toast.show();
        }
      }
    });
  }

  /**
   * Points the player at this article's audio file and prepares it synchronously. On completion
   * the time resets to "00:00/<duration>", for example "00:00/1:05", and the play glyph comes
   * back.
   */
  private void initMediaPlayer() {
    String path =
        activity.getFilesDir().getAbsolutePath() + "/iet_text/" + articleId + "_" + FILENAME;
    Uri myUri = Uri.parse("file://" + path);
    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
    try {
      mediaPlayer.setDataSource(activity, myUri);
      mediaPlayer.prepare();
      mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
          Log.d(TAG, "media complete");
          speechTime.setText("00:00/" + milliSecondsToTimer(mediaPlayer.getDuration()));
          playBtn.setText(String.valueOf('\ue971'));
        }
      });
      speechTime.setText("00:00/" + milliSecondsToTimer(mediaPlayer.getDuration()));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * State 0 slides the player bar in if it is hidden, starts playback and begins the once-a-second
   * time updates. Any other value pauses.
   */
  private void playMediaPlayer(int state) {
    if (state == 0) {
      if (playerLayout.getVisibility() == View.GONE) {
        playerFlag = true;
        playerLayout.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.slide_in_bottom);
        playerLayout.startAnimation(animation);
      }
      mediaPlayer.start();
      speechTime.post(updateTime);
    } else {
      mediaPlayer.pause();
    }
  }

  /**
   * Formats a time as [h:]m:ss, with minutes zero-padded after hours. For example, 65000 ms gives
   * "1:05" and 3725000 ms gives "1:02:05".
   */
  private String milliSecondsToTimer(long milliSeconds) {
    String finalTimerString = "";
    String secondsString = "";

    // For 3725000 ms the hours are 1, the 125000 ms left give 2 minutes, and the remaining 5000 ms
    // give 5 seconds.
    int hours = (int) (milliSeconds / (1000 * 60 * 60));
    int minutes = (int) (milliSeconds % (1000 * 60 * 60)) / (1000 * 60);
    int seconds = (int) ((milliSeconds % (1000 * 60 * 60)) % (1000 * 60) / 1000);

    // Adding hours if any
    if (hours > 0) {
      finalTimerString = hours + ":";
    }

    // Prepending 0 to seconds if it is one digit
    if (seconds < 10) {
      secondsString = "0" + seconds;
    } else {
      secondsString = "" + seconds;
    }
    finalTimerString = finalTimerString + (hours > 0 && minutes < 10 ? "0" : "") + minutes + ":" + secondsString;

    // return timer string
    return finalTimerString;
  }

  /**
   * Updates the elapsed/total label every second while playing, for example "0:12/1:05". Updates
   * stop once playback is paused or when the player throws IllegalStateException.
   */
  private Runnable updateTime = new Runnable() {
    public void run() {
      try {
        if (mediaPlayer.isPlaying()) {
          long currentDuration = mediaPlayer.getCurrentPosition();
          speechTime.setText(
              milliSecondsToTimer(currentDuration) + "/" + milliSecondsToTimer(
                  mediaPlayer.getDuration()));
          speechTime.postDelayed(this, 1000);
        } else {
          speechTime.removeCallbacks(this);
        }
      } catch (IllegalStateException e) {
        e.printStackTrace();
        speechTime.removeCallbacks(this);
      }
    }
  };

  /**
   * Strips script and style blocks together with their contents, then all tags, then every
   * whitespace character. So "<p>Hi <b>there</b></p>" becomes "Hithere", with the space between
   * the words removed.
   */
  private String delHtmlTags(String result) {
    result = result.replaceAll("<script[^>]*?>[\\s\\S]*?<\\/script>", "");
    result = result.replaceAll("<style[^>]*?>[\\s\\S]*?<\\/style>", "");
    result = result.replaceAll("<[^>]+>", "");
    result = result.replaceAll("\\s*|\t|\r|\n", "").trim();
    return result;
  }

  /**
   * After tag stripping, non-breaking spaces (U+00A0) are also removed. \s in Java does not match
   * them by default, so delHtmlTags leaves them in place.
   */
  private String getTextFromHtml(String result) {
    result = delHtmlTags(result);
    result = result.replaceAll("\u00A0", "");
    return result;
  }

  /**
   * Gives the content type for log events: "video" for video pages and "article" for every other
   * page, including advertiser pages.
   */
  private String getContentType() {
    if (video) {
      return "video";
    } else {
      return "article";
    }
  }

  public void sendVideoTimesGA() {

  }
}
