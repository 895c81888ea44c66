/*
 * Shows one web page inside a tab, with pull-to-refresh, a progress bar and a floating menu for
 * going back or to the top. A newInstance factory stores the title and URL in the fragment
 * arguments, and onCreate reads them back. onViewCreated wires the views and clients, clears
 * cookies, web storage and cache, then loads the URL. A scroll listener ties the menu and the
 * swipe refresh to the page's vertical offset. When a bookmark map is supplied, a header also
 * shows its publish date and channel.
 */
package com.dorvarix.android.text.iet.ui.webview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.OvershootInterpolator;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.dorvarix.android.text.iet.base.TabBaseFragment;
import com.dorvarix.android.text.iet.util.general.ColorUtil;
import com.dorvarix.android.text.iet.util.general.IetApp;
import com.dorvarix.android.text.iet.util.general.LocalFileUtil;
import com.dorvarix.android.text.util.StringUtils;
import com.dorvarix.news.R;

import java.util.Map;

public class WebViewFragment extends TabBaseFragment {
    private static final String TAG = WebViewFragment.class.getSimpleName();
    private WebView webView;
    ProgressDialog mProgressDialog;
    private SwipeRefreshLayout laySwipe;
    private FloatingActionMenu fab_menu;
    private FloatingActionButton fab_back, fab_top;
    /**
     * Latest vertical offset of the web view, read on each scroll change; scrollY_prev is then
     * given the same value.
     */
    private int scrollY=0, scrollY_prev=0;
    LocalFileUtil localFile;
    private String url;
    private String title = "";
    /**
     * Argument keys: newInstance writes the title and URL under them and onCreate reads them back.
     */
    private static final String DATA_NAME = "name";
    private static final String DATA_URL = "url";
    private Context mContext;
    private boolean isPrepared;
    private Boolean refresh = false;
    private ProgressBar progressBar;

    private TextView displayTime;
    private TextView channel;
    /**
     * Expected to hold a "pubDate" value and a "channel" map with "channelChiName" and
     * "channelId"; when non-null, onViewCreated builds the header from it.
     */
    private Map<String, Object> bookmarkMap;
    private RelativeLayout topLayout;
    private IetApp application;

    /**
     * Passes the title and colours to the base class setters and puts the title and URL into the
     * arguments; iconResourceId and mContext are not read here.
     */
    public static WebViewFragment newInstance(String title, int indicatorColor, int dividerColor, int iconResourceId, Context mContext, String url) {
        WebViewFragment fragment = new WebViewFragment();
        fragment.setTitle(title);
        fragment.setIndicatorColor(indicatorColor);
        fragment.setDividerColor(dividerColor);

        Bundle args = new Bundle();
        args.putString(DATA_NAME, title);
        args.putString(DATA_URL, url);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Like the other factory but also attaches a bookmark map; the map is kept only in a field,
     * not in the arguments.
     */
    public static WebViewFragment newInstance(String title, int indicatorColor, int dividerColor, int iconResourceId, Context mContext, String url, Map<String, Object> bookmark) {
        WebViewFragment fragment = new WebViewFragment();
        fragment.setTitle(title);
        fragment.setBookmarkMap(bookmark);
        fragment.setIndicatorColor(indicatorColor);
        fragment.setDividerColor(dividerColor);

        Bundle args = new Bundle();
        args.putString(DATA_NAME, title);
        args.putString(DATA_URL, url);
        fragment.setArguments(args);

        return fragment;
    }

    public WebViewFragment() {
    }

    public void setBookmarkMap(Map<String, Object> bookmarkMap) {
        this.bookmarkMap = bookmarkMap;
    }

    public Map<String, Object> getBookmarkMap() {
        return bookmarkMap;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on arguments set by newInstance; if getArguments() returned null, this line would
        // throw.
        title = getArguments().getString(DATA_NAME);
        url = getArguments().getString(DATA_URL);
        this.mContext = getActivity();
        bookmarkMap = getBookmarkMap();
        localFile = new LocalFileUtil(mContext);
        if(getActivity()!=null) {
            application = (IetApp) getActivity().getApplication();
        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.webview_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These lookups must run before createCustomAnimation and the listeners below, which all
        // use these fields.
        webView = (WebView) getView().findViewById(R.id.webView);
        laySwipe = (SwipeRefreshLayout) getView().findViewById(R.id.laySwipe);
        fab_menu = (FloatingActionMenu) getView().findViewById(R.id.fab_menu);
        fab_back = (FloatingActionButton) getView().findViewById(R.id.fab_back);
        fab_top = (FloatingActionButton) getView().findViewById(R.id.fab_top);
        progressBar = (ProgressBar) getView().findViewById(R.id.progressBar);
        createCustomAnimation();
        // Reloads the page and drops the spinner at once, so loading is then shown only by the
        // progress bar.
        laySwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if(webView!=null)
                    webView.reload();
                laySwipe.setRefreshing(false);
            }
        });
        webView.setWebViewClient(mWebViewClient);
        webView.setWebChromeClient(mWebChromeClient);
        // Runs on every scroll in the view tree. At scrollY 0 the menu hides and pulling down
        // refreshes. At scrollY 240 the menu shows and swipe is off, so a downward drag scrolls
        // the page instead of reloading it.
        webView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // If reading the offset throws, it falls back to 0, which puts the screen in its
                // top-of-page state.
                try {
                    scrollY = webView.getScrollY();
                } catch(Exception e) {
                    scrollY = 0;
                }
                if(scrollY==0) {
                    fab_menu.hideMenu(true);
                    laySwipe.setEnabled(true);
                } else {
                    fab_menu.showMenu(true);
                    laySwipe.setEnabled(false);
                }
                scrollY_prev = scrollY;
            }
        });
        // LOAD_DEFAULT uses cached responses while they are valid, and pages with no declared
        // charset are decoded as UTF-8.
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setSaveFormData(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        // Returning true consumes every long press, so the WebView's own long-press handling does
        // not start.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });
        // Cookies, web storage and the HTTP cache are wiped before loading, so the page opens with
        // no earlier session; CookieManager and WebStorage are process-wide stores.
        CookieManager.getInstance().removeAllCookies(null);
        WebStorage.getInstance().deleteAllData();
        webView.clearCache(true);
        webView.loadUrl(url);

        isPrepared = true;
        if(bookmarkMap != null){
            setTopLayout();
        }
        fab_back.setOnClickListener(clickListener);
        fab_top.setOnClickListener(clickListener);
    }
    /**
     * Required by TabBaseFragment; the page is already loaded in onViewCreated.
     */
    @Override
    protected void lazyLoad() {
    }
    /**
     * Progress runs from 0 to 100. The bar hides exactly at 100 and shows again as soon as a new
     * load reports less.
     */
    WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int progress) {
            progressBar.setProgress(progress);
            progressBar.setVisibility(progressBar.getProgress() == 100 ? View.GONE : View.VISIBLE);
        }
    };
    /**
     * Keeps each followed link inside this WebView by loading it here and returning true.
     */
    WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    };
    /**
     * Back moves one step through the WebView's history. Top jumps to offset 0, which fires the
     * scroll listener and hides the menu.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.fab_back:
                    webView.goBack();
                    break;
                case R.id.fab_top:
                    webView.scrollTo(0, 0);
                    break;
            }
        }
    };

    /**
     * The menu icon shrinks to 20% of its size in 50 ms, then grows back over 150 ms. The image is
     * swapped as the growth starts, while the icon is smallest: a close icon if the menu is open,
     * a star otherwise.
     */
    private void createCustomAnimation() {
        AnimatorSet set = new AnimatorSet();

        ObjectAnimator scaleOutX = ObjectAnimator.ofFloat(fab_menu.getMenuIconView(), "scaleX", 1.0f, 0.2f);
        ObjectAnimator scaleOutY = ObjectAnimator.ofFloat(fab_menu.getMenuIconView(), "scaleY", 1.0f, 0.2f);

        ObjectAnimator scaleInX = ObjectAnimator.ofFloat(fab_menu.getMenuIconView(), "scaleX", 0.2f, 1.0f);
        ObjectAnimator scaleInY = ObjectAnimator.ofFloat(fab_menu.getMenuIconView(), "scaleY", 0.2f, 1.0f);

        scaleOutX.setDuration(50);
        scaleOutY.setDuration(50);

        scaleInX.setDuration(150);
        scaleInY.setDuration(150);

        scaleInX.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                fab_menu.getMenuIconView().setImageResource(fab_menu.isOpened()
                        ? R.drawable.ic_close : R.drawable.ic_star);
            }
        });

        set.play(scaleOutX).with(scaleOutY);
        set.play(scaleInX).with(scaleInY).after(scaleOutX);
        // Applied to all four animators; tension 2 makes the icon overshoot past full size before
        // settling.
        set.setInterpolator(new OvershootInterpolator(2));

        fab_menu.setIconToggleAnimatorSet(set);
    }

    /**
     * Shows the header with the bookmark's date and channel name, coloured by channel id. Each
     * lookup assumes its key exists, so a missing pubDate or channel entry throws. It then
     * replaces the WebViewClient with one that also loads links in place.
     */
    private void setTopLayout() {

        this.topLayout = (RelativeLayout) getView().findViewById(R.id.topLayout);
        this.topLayout.setVisibility(View.VISIBLE);
        this.displayTime = (TextView) getView().findViewById(R.id.displayTime);
        this.displayTime.setText(StringUtils.getDisplayDateBookmark(bookmarkMap.get("pubDate").toString()));

        this.channel = (TextView) getView().findViewById(R.id.channel);
        this.channel.setText(((Map) bookmarkMap.get("channel")).get("channelChiName").toString());
        this.channel.setTextColor(ContextCompat.getColor(getContext(), ColorUtil.getChannelColorCode(((Map) bookmarkMap.get("channel")).get("channelId").toString())));
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                    webView.loadUrl(url);
                    return true;
                }
            });
    }

}
