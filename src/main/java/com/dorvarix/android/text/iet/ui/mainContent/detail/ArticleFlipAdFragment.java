/*
 * Fragment for an advertiser-content page among the article flip pages: it loads that page's data
 * and shows a page-to-page banner ad. The factories pack ids and flags into arguments, and
 * onCreate reads them back. When articleId is "AD", onViewCreated and onResume start an
 * ArticleAsyncTask keyed by preId, with this fragment as the delegate. The task's result arrives
 * in processFinish or objectFinish and is kept in output, the shared map from which every
 * ad-targeting map is built. loadAd turns that map into the banner when the device is online, and
 * lazyLoad, while the page is visible, passes the same targeting to the activity's floating ad and
 * logs an analytics event.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.dorvarix.android.text.iet.base.ArticleAsyncTask;
import com.dorvarix.android.text.iet.base.AsyncResponse;
import com.dorvarix.android.text.iet.model.ad.Ad;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil;
import com.dorvarix.android.text.iet.util.general.Constant;
import com.dorvarix.android.text.iet.util.general.IetApp;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.login.LoginUtils;
import com.dorvarix.android.text.util.SystemUtils;
import com.dorvarix.news.R;
import com.dorvarix.news.databinding.ArticleFragmentBinding;

import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Implements AsyncResponse so ArticleAsyncTask can hand its result back here; only processFinish
 * and objectFinish act on it, and the remaining callbacks are empty.
 */
@Deprecated
public class ArticleFlipAdFragment extends Hilt_ArticleFlipAdFragment implements AsyncResponse {

    /**
     * Read from the arguments in onCreate, with "" when the key is absent.
     */
    String fromWhere;
    private final String TAG = "ArticleFlipAdFragment";
    public static final String INTENTSENDER = "sender";
    /**
     * Sent as the "title" value of the analytics event in lazyLoad.
     */
    private String Link_name;
    private FirebaseLogHelper responseFirebase = null;
    boolean isEndOfScrollView;
    /**
     * Looked up in the host activity's layout, not this fragment's, during onViewCreated.
     */
    public RelativeLayout header;
    private IetApp application;
    /**
     * Replaced in onCreate from the arguments; the exact value "AD" (compared case-insensitively
     * in most places) marks an ad page.
     */
    private String articleId = "";
    private String type = "";
    private PreferencesUtils preferencesUtils;
    private boolean screenGASent = false;
    private String screenGAName = "";
    /**
     * Set true once the views exist in onViewCreated; the second half of lazyLoad runs only when
     * this and isOnVisible are both true.
     */
    private boolean isPrepared;
    /**
     * Defaults to true both here and in onCreate, so a page built without the flag shows the
     * end-of-list indicator.
     */
    private Boolean isLastItem = true;
    /**
     * Read from the arguments only for ad pages and passed as the first task parameter; for other
     * pages it stays null.
     */
    private String preId;
    /**
     * Latest map from ArticleAsyncTask, written by processFinish and objectFinish and read by
     * every targeting builder; null until the first result arrives.
     */
    private Map<String, Object> output;
    private String contentImport;
    private String sectionDFPName;
    private String sectionName;
    private Activity activity;
    private Context mContext;
    /**
     * Container that holds the banner built in initPageToPageAD.
     */
    private RelativeLayout Ad_PageToPage;
    private TextView loading_hint;
    /**
     * Window height in pixels, captured in onCreate.
     */
    int height;
    boolean blockLoadingNetworkImage = false;
    private ArticleFragmentBinding binding = null;

    /**
     * Filled by the dependency injector before use; initPageToPageAD reads the ad configuration
     * and builds the banner through it.
     */
    @Inject
    public AdUtil adUtil;

    public ArticleFlipAdFragment() {

    }

    /**
     * Builds an article page: videoId is "", video is false, and preId and isLastItem are left
     * out, so onCreate yields a null preId and isLastItem true.
     */
    public static final ArticleFlipAdFragment newInstence(String articleId,
                                                          String type, String title,
                                                          String headerName,
                                                          String signatureCode,
                                                          String fromWhere) {
        ArticleFlipAdFragment newInstance = new ArticleFlipAdFragment();
        // The 1 is only an initial capacity; the Bundle grows to hold all the entries put below.
        Bundle args = new Bundle(1);
        args.putString("articleId", articleId);
        args.putString("videoId", "");
        args.putString("type", type);
        args.putString("title", title);
        args.putString("signatureCode", signatureCode);
        args.putString("headerName", headerName);
        args.putBoolean("video", false);
        args.putString("fromWhere", fromWhere);
        newInstance.setArguments(args);
        return newInstance;
    }


    /**
     * Builds a video page: articleId is "", and headerName, preId and isLastItem are not set.
     */
    public static final ArticleFlipAdFragment newInstence(String videoId,
                                                          String type, String title,
                                                          Boolean video,
                                                          String signatureCode,
                                                          String fromWhere) {
        ArticleFlipAdFragment newInstance = new ArticleFlipAdFragment();
        Bundle args = new Bundle(1);
        args.putString("videoId", videoId);
        args.putString("articleId", "");
        args.putString("type", type);
        args.putString("title", title);
        args.putString("signatureCode", signatureCode);
        args.putBoolean("video", video);
        args.putString("fromWhere", fromWhere);
        newInstance.setArguments(args);
        return newInstance;
    }


    /**
     * Full factory carrying preId and isLastItem, the two values an "AD" page needs to fetch its
     * content and choose its bottom indicator.
     */
    public static final ArticleFlipAdFragment newInstence(String articleId,
                                                          String type, String title,
                                                          String headerName,
                                                          String signatureCode,
                                                          String preId,
                                                          Boolean video,
                                                          String fromWhere,
                                                          Boolean isLastItem) {
        ArticleFlipAdFragment newInstance = new ArticleFlipAdFragment();
        Bundle args = new Bundle(1);
        args.putString("articleId", articleId);
        args.putString("videoId", "");
        args.putString("type", type);
        args.putString("title", title);
        args.putString("signatureCode", signatureCode);
        args.putString("headerName", headerName);
        args.putBoolean("video", video);
        args.putString("preId", preId);
        args.putString("fromWhere", fromWhere);
        args.putBoolean("isLastItem", isLastItem);
        newInstance.setArguments(args);

        return newInstance;
    }


    public String getArticleId() {
        return articleId;
    }

    /**
     * onCreate overwrites this field from the arguments and onViewCreated is its only reader, so a
     * value set here only affects the views if it is set between those two calls.
     */
    public void setIsLastItem(Boolean isLastItem){
        this.isLastItem = isLastItem;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes arguments were set by one of the factories; articleId must be non-null because
        // equalsIgnoreCase is called on it just below.
        articleId = getArguments().getString("articleId");
        type = getArguments().getString("type");
        activity = getActivity();
        mContext = getContext();
        // preId is only loaded for ad pages, since only they start the content task with it.
        if(articleId.equalsIgnoreCase("AD"))
            preId = getArguments().getString("preId");

        // Stores the display height in pixels; the activity must already be attached at this
        // point.
        height = activity.getWindowManager().getDefaultDisplay().getHeight();
        fromWhere = getArguments().getString("fromWhere","");
        isLastItem = getArguments().getBoolean("isLastItem", true);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Obtained here because the targeting builders later read visitor_key from it.
        preferencesUtils = PreferencesUtils.getInstance(getActivity());
        isEndOfScrollView = false;
        binding = ArticleFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() != null) {
            application = (IetApp) getActivity().getApplication();
        }
        // getActivity is dereferenced here without the check above, so an attached activity is
        // required.
        header = getActivity().findViewById(R.id.header);
        Ad_PageToPage = getView().findViewById(R.id.publisherAdView_PageToPage);
        loading_hint = getView().findViewById(R.id.loading_hint);
        blockLoadingNetworkImage = true;

        // Marks the views as ready, which is the precondition for lazyLoad's second block.
        isPrepared = true;

        // Ad page setup: show a fixed loading hint, choose the bottom indicator, then request the
        // content.
        if ("AD".equals(articleId)) {
            loading_hint.setText("廣告客戶內容載入");
            loading_hint.setVisibility(View.VISIBLE);
            // On the last page only the end indicator shows; otherwise the swipe indicator shows
            // and its button asks an ArticleActivity host to move to the next article.
            if (isLastItem) {
                binding.noMoreArticleIndicator.setVisibility(View.VISIBLE);
                binding.swipeDownIndicator.setVisibility(View.GONE);
            } else {
                binding.noMoreArticleIndicator.setVisibility(View.GONE);
                binding.swipeDownIndicator.setVisibility(View.VISIBLE);
                binding.btnNextArticle.setOnClickListener(v -> {
                    Log.d(TAG, "on click article bottom swipe next");
                    if (activity instanceof ArticleActivity)
                        ((ArticleActivity)activity).swipeNextArticle();
                });
            }
            // Any exception, including a host that is not an ArticleActivity, is printed and the
            // content request is skipped.
            try {
                ArticleAsyncTask adTask = new ArticleAsyncTask(getActivity());
                adTask.delegate = ArticleFlipAdFragment.this;
                // getDeeplink returns a Boolean, so this becomes "true" or "false", or "" when it
                // is null.
                String deepLink = ((ArticleActivity) getActivity()).getDeeplink() != null ?
                        String.valueOf(((ArticleActivity) getActivity()).getDeeplink()) : "";
                // Task parameters in order: preId, type, an empty string, the notification create
                // times and the deep-link string; the result comes back through processFinish.
                adTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, preId, type, "", ((ArticleActivity) getActivity()).getNotificationCreateTimes(), deepLink);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the page-to-page banner from the ad config and the current output, then puts it
     * centred in Ad_PageToPage. It returns with no change when the config has no entry for this
     * slot.
     */
    protected void initPageToPageAD(){

        Ad ad = adUtil.findAd("iET_AppTX4_Detail_Flip");
        if (ad == null) return;

        final String Ad_Layout_config_unit_ID = ad.getAdUnitPath();
        boolean isEnabled = adUtil.adIsEnabled(ad);
        ArrayList<AdSize> adSizeList = (ArrayList<AdSize>) adUtil.getAdSizeList(ad);

        // The background is set even when the ad is disabled, before the enabled check.
        Ad_PageToPage.setBackgroundColor(requireContext().getColor(R.color.backgroundMain));

        if (isEnabled) {

            Map<String, Object> tempPubAdView_Target = new HashMap<>();

            // With no result yet, the targeting map stays empty and the banner is requested
            // without targeting.
            if (output != null) {

                // A missing required key such as sectionId throws inside this try, leaving only
                // the entries put before it; for example, if sectionId is absent the map holds
                // just article_id.
                try {
                    String articleID = "";

                    // A non-null videoId wins over articleId, so a video item is targeted by its
                    // video id.
                    if(output.get("videoId") != null)
                        articleID = output.get("videoId").toString();
                    else
                        articleID = output.get("articleId").toString();

                    tempPubAdView_Target.put("article_id", articleID);
                    tempPubAdView_Target.put("section_id", output.get("sectionId").toString());
                    List<String> sectionName = new ArrayList<>();

                    // When sectionDFPName is absent the section list is sent empty, not omitted.
                    if (output.get("sectionDFPName") != null)
                        sectionName.add(output.get("sectionDFPName").toString());

                    tempPubAdView_Target.put("section", sectionName);
                    tempPubAdView_Target.put("visitor_key", preferencesUtils.getRoleName());

                    // The literal string "null" counts as absent; a present value must be an
                    // ArrayList, or the cast throws and the remaining keys are skipped.
                    if (output.get("adhocTag") != null && !output.get("adhocTag").toString().equalsIgnoreCase("null")) {
                        List<String> adhoc_tag = new ArrayList<>();
                        for (Object tag : (ArrayList) output.get("adhocTag")) {
                            adhoc_tag.add(tag.toString());
                        }
                        tempPubAdView_Target.put("adhoc_tag", adhoc_tag);
                    }

                    if (output.get("contenttagId") != null && !output.get("contenttagId").toString().equalsIgnoreCase("null")) {
                        List<String> tags = new ArrayList<>();
                        for (Object tagId : (ArrayList) output.get("contenttagId")) {
                            tags.add(tagId.toString());
                        }
                        tempPubAdView_Target.put("contenttag_id", tags);
                    }

                    if (output.get("formalTag") != null && !output.get("formalTag").toString().equalsIgnoreCase("null")) {
                        List<String> formal_tag = new ArrayList<>();
                        for (Object tag : (ArrayList) output.get("formalTag")) {
                            formal_tag.add(tag.toString());
                        }
                        tempPubAdView_Target.put("formal_tag", formal_tag);
                    }

                    if (output.get("district") != null && !output.get("district").toString().equalsIgnoreCase("null")) {
                        List<String> district = new ArrayList<>();
                        for (Object districtValue : (ArrayList) output.get("district")) {
                            district.add(districtValue.toString());
                        }
                        tempPubAdView_Target.put("district", district);
                    }

                    if (output.get("relatedStocks") != null && !output.get("relatedStocks").toString().equalsIgnoreCase("null")) {

                        // Each element is a map whose relatedStockId becomes one entry, for
                        // example [{relatedStockId: 700}, {relatedStockId: 5}] gives stock_id
                        // ["700", "5"].
                        List<Map> relatedStocks = (ArrayList) output.get("relatedStocks");
                        List<String> stock_id = new ArrayList<>();
                        for (Map map : relatedStocks) {
                            stock_id.add(map.get("relatedStockId").toString());
                        }
                        tempPubAdView_Target.put("stock_id", stock_id);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            AdManagerAdView mAdView = adUtil.initPublisherAdView(mContext, Ad_Layout_config_unit_ID, adSizeList, tempPubAdView_Target);

            RelativeLayout.LayoutParams layoutParams =
                    new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            // Clearing first makes a repeated loadAd replace the previous banner instead of
            // stacking another one.
            Ad_PageToPage.removeAllViews();
            Ad_PageToPage.addView(mAdView, layoutParams);
            Log.i("test", "Ad_PageToPage" + Ad_PageToPage.getChildCount());
            Ad_PageToPage.setVisibility(View.VISIBLE);

            // On failure the container is hidden and the text hint shown in its place; on success
            // the banner is raised above its sibling views.
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    super.onAdFailedToLoad(adError);
                    loading_hint.setVisibility(View.VISIBLE);
                    Ad_PageToPage.setVisibility(View.GONE);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Ad_PageToPage.bringToFront();
                }
            });
        }
    }

    @Override
    protected void lazyLoad() {
        // isOnVisible is an inherited flag; targeting, the floating ad and the analytics event are
        // handled only while the page is visible.
        if (isOnVisible) {
            Map<String,Object> tempPubAdView_Target = new HashMap<>();
            // Runs even when output is still null, so the header changes before any data arrives.
            initHeaderName();

            if (output != null) {
                try {
                    Log.d(TAG, "item = " + output.keySet());

                    // Unlike initPageToPageAD, this reads the "id" key, and videoId overrides it;
                    // for example {id: 123, videoId: null} gives "123".
                    String itemId = output.get("id") != null ? output.get("id").toString() : "";

                    if (output.get("videoId") != null)
                        itemId = output.get("videoId").toString();

                    tempPubAdView_Target.put("article_id", itemId);
                    tempPubAdView_Target.put("section_id", output.get("sectionId").toString());

                    List<String> sections = new ArrayList<String>();
                    if (output.get("sectionDFPName") != null)
                        sections.add(output.get("sectionDFPName").toString());
                    tempPubAdView_Target.put("section", sections);
                    tempPubAdView_Target.put("visitor_key", preferencesUtils.getRoleName());

                    if (output.get("adhocTag") != null && !output.get("adhocTag").toString().equalsIgnoreCase("null")) {
                        List<String> adhoc_tag = new ArrayList<String>();
                        for (Object tag : (ArrayList) output.get("adhocTag")) {
                            adhoc_tag.add(tag.toString());
                        }
                        tempPubAdView_Target.put("adhoc_tag",adhoc_tag);
                    }

                    if (output.get("contenttagId") != null && !output.get("contenttagId").toString().equalsIgnoreCase("null")) {
                        List<String> tags = new ArrayList<String>();
                        for (Object tagId : (ArrayList) output.get("contenttagId")) {
                            tags.add(tagId.toString());
                        }
                        tempPubAdView_Target.put("contenttag_id",tags);
                    }

                    if (output.get("formalTag") != null && !output.get("formalTag").toString().equalsIgnoreCase("null")) {
                        List<String> formal_tag = new ArrayList<String>();
                        for (Object tag : (ArrayList) output.get("formalTag")) {
                            formal_tag.add(tag.toString());
                        }
                        tempPubAdView_Target.put("formal_tag",formal_tag);
                    }

                    if (output.get("district") != null && !output.get("district").toString().equalsIgnoreCase("null")) {
                        List<String> district = new ArrayList<String>();
                        for (Object districtValue : (ArrayList) output.get("district")) {
                            district.add(districtValue.toString());
                        }
                        tempPubAdView_Target.put("district",district);
                    }

                    if (output.get("relatedStocks") != null && !output.get("relatedStocks").toString().equalsIgnoreCase("null")) {

                        List<Map> relatedStocks = (ArrayList) output.get("relatedStocks");
                        List<String> stock_id = new ArrayList<String>();
                        for (Map map : relatedStocks) {
                            stock_id.add(map.get("relatedStockId").toString());
                        }
                        tempPubAdView_Target.put("stock_id",stock_id);
                    }

                    ((ArticleActivity) activity).initFloatingAd(tempPubAdView_Target);

                    Log.i(TAG, articleId);
                    // sectionDFPName is preferred unless it is absent or the literal "null", then
                    // sectionName is used; if neither applies, the previous sectionName is kept.
                    if (this.output.get("sectionDFPName") != null && !this.output.get("sectionDFPName").toString().equals("null")) {
                        sectionDFPName = this.output.get("sectionDFPName").toString();
                        sectionName = sectionDFPName;

                    } else if (this.output.get("sectionName") != null) {
                        sectionName = this.output.get("sectionName").toString();
                    }
                    // These calls sit inside the try, so any exception here leaves the event
                    // unsent and is only printed.
                    if (this.output.get("contentImportName") != null)
                        responseFirebase.putString("content_import", this.output.get("contentImportName").toString());
                    responseFirebase.putString("source_sec", sectionName);
                    responseFirebase.putString("title", Link_name);
                    responseFirebase.logEvent();


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Runs on every visible call once the views exist, whether or not output has arrived.
        if (isPrepared && isOnVisible) {

            // A null deep-link flag is treated as false.
            Boolean isDeepLink = false;
            if (((ArticleActivity) getActivity()).getDeeplink() != null)
                isDeepLink = ((ArticleActivity) getActivity()).getDeeplink();

            String date = ((ArticleActivity) getActivity()).getNotificationCreateTimes();

            // Logged-in users additionally gather screen size, user id, device UUID and token;
            // both branches build deviceType, newDate and encryptContent the same way.
            if (LoginUtils.isLogin(activity)) {
                DisplayMetrics dm = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
                int screenHeight = dm.heightPixels;
                int screenWidth = dm.widthPixels;
                String appVerstopn = SystemUtils.getVersionName(activity);
                String deviceType = appVerstopn;
                try {
                    // The label is form-encoded, so a space becomes '+', and it is appended to the
                    // version name; for example version "1.2" without a deep link gives
                    // "1.2Native+App".
                    deviceType +=
                            isDeepLink ?
                                    URLEncoder.encode("App Link", "utf-8") :
                                    URLEncoder.encode("Native App", "utf-8");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String newDate = "";
                // The literal string "null" is skipped; on a parse failure newDate stays "". Both
                // formats use the default time zone, so the same wall-clock fields are kept, only
                // without separators.
                if (date != null && !date.equalsIgnoreCase("null")) {

                    SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
                    SimpleDateFormat targetFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
                    Date date1;
                    try {
                        date1 = originalFormat.parse(date);
                        newDate = targetFormat.format(date1);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                String userId = LoginUtils.getUserId();
                String uuId = SystemUtils.getUUID(activity);
                String token = LoginUtils.getToken();
                String encryptContent = Constant.getEncryptContent();

            } else {
                // Same derivation as the logged-in branch, without the user, device and screen
                // values.
                String appVerstopn = SystemUtils.getVersionName(activity);
                String deviceType = appVerstopn;
                try {
                    deviceType +=
                            isDeepLink ?
                                    URLEncoder.encode("App Link", "utf-8") :
                                    URLEncoder.encode("Native App", "utf-8");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String newDate = "";
                if (date != null && !date.equalsIgnoreCase("null")) {

                    SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
                    SimpleDateFormat targetFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
                    Date date1;
                    try {
                        date1 = originalFormat.parse(date);
                        newDate = targetFormat.format(date1);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                String encryptContent = Constant.getEncryptContent();
            }
        }
    }



    /**
     * The map is stored before the articleId check, so ad pages also keep it for loadAd. Only
     * non-ad pages go on to derive the screen name and run lazyLoad.
     */
    @Override
    public void processFinish(Map<String, Object> output) {
        this.output = output;

        if(!articleId.equalsIgnoreCase("AD")){
            try{
                // A null output throws here and ends in the catch below, which hides the progress
                // dialog.
                if (output.size() >0) {
                    // Built only when seoTitle is non-empty and articleId is non-empty; for
                    // example "123" and "Foo" give "123 - Foo".
                    if (output.get("seoTitle") != null && !output.get("seoTitle").equals("") && !articleId.equalsIgnoreCase("")) {
                        screenGAName = articleId + " - " + output.get("seoTitle").toString();
                    }
                    Log.i(TAG, "processFinish screenGAName : " + screenGAName + " screenGASent : " + screenGASent + " type " + type);
                }


                // The literal string "null" is ignored, so contentImport keeps its previous value.
                if(output.get("contentImport")!=null && !output.get("contentImport").toString().equalsIgnoreCase("null")){
                    contentImport = output.get("contentImport").toString();
                }
                if(output.get("dateStr") != null && !output.get("dateStr").toString().equalsIgnoreCase("null")){
                    if(output.get("channelCode")!=null && !output.get("channelCode").toString().equalsIgnoreCase("null")){
                    }
                }

                lazyLoad();
            } catch(Exception e) {
                e.printStackTrace();
                // Hides the activity's progress dialog so a failed result does not leave it
                // showing.
                if (getActivity() instanceof ArticleActivity)
                    ((ArticleActivity) getActivity()).progressDialogHidden();
            }
        }
    }


    /**
     * Offline, nothing is built and the container keeps whatever it showed before.
     */
    public void loadAd(){

        if (ConnectivityUtil.isConnected(getActivity())) {
            initPageToPageAD();
        }
    }

    /**
     * The class must match ArticleActivity exactly, so a subclass host is left unchanged; it sets
     * fixed header text and hides the editor icon, and any error is only logged.
     */
    public void initHeaderName(){
        try{
            if(activity.getClass() == ArticleActivity.class){
                TextView articleHeader = ((ArticleActivity)activity).binding.articleHeader.hidLeft.articleHeader;
                ImageView editorIcon = ((ArticleActivity)activity).binding.articleHeader.hidLeft.editorIcon;
                articleHeader.setText("客戶資訊");
                editorIcon.setVisibility(View.GONE);
            }
        }catch(Exception e){
            Log.d(TAG,"error " + e);
        }

    }

    /**
     * Builds the same targeting keys as initPageToPageAD but returns the map; an exception leaves
     * a partial map, and a null output gives an empty one.
     */
    private Map<String,Object> initAdTarget(Map<String, Object> output){
        Map<String,Object> targeting = new HashMap<String,Object>();
        if (output != null) {

            try {
                String articleID = "";

                if(output.get("videoId") != null)
                    articleID = output.get("videoId").toString();
                else
                    articleID = output.get("articleId").toString();

                targeting.put("article_id", articleID);
                targeting.put("section_id", output.get("sectionId").toString());
                List<String> sectionName = new ArrayList<>();

                if (output.get("sectionDFPName") != null)
                    sectionName.add(output.get("sectionDFPName").toString());

                targeting.put("section", sectionName);
                targeting.put("visitor_key", preferencesUtils.getRoleName());

                if (output.get("adhocTag") != null && !output.get("adhocTag").toString().equalsIgnoreCase("null")) {
                    List<String> adhoc_tag = new ArrayList<>();
                    for (Object tag : (ArrayList) output.get("adhocTag")) {
                        adhoc_tag.add(tag.toString());
                    }
                    targeting.put("adhoc_tag", adhoc_tag);
                }

                if (output.get("contenttagId") != null && !output.get("contenttagId").toString().equalsIgnoreCase("null")) {
                    List<String> tags = new ArrayList<>();
                    for (Object tagId : (ArrayList) output.get("contenttagId")) {
                        tags.add(tagId.toString());
                    }
                    targeting.put("contenttag_id", tags);
                }

                if (output.get("formalTag") != null && !output.get("formalTag").toString().equalsIgnoreCase("null")) {
                    List<String> formal_tag = new ArrayList<>();
                    for (Object tag : (ArrayList) output.get("formalTag")) {
                        formal_tag.add(tag.toString());
                    }
                    targeting.put("formal_tag", formal_tag);
                }

                if (output.get("district") != null && !output.get("district").toString().equalsIgnoreCase("null")) {
                    List<String> district = new ArrayList<>();
                    for (Object districtValue : (ArrayList) output.get("district")) {
                        district.add(districtValue.toString());
                    }
                    targeting.put("district", district);
                }

                if (output.get("relatedStocks") != null && !output.get("relatedStocks").toString().equalsIgnoreCase("null")) {

                    List<Map> relatedStocks = (ArrayList) output.get("relatedStocks");
                    List<String> stock_id = new ArrayList<>();
                    for (Map map : relatedStocks) {
                        stock_id.add(map.get("relatedStockId").toString());
                    }
                    targeting.put("stock_id", stock_id);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return targeting;
    }

    @Override
    public void getImageList(List<Object> output) {

    }

    /**
     * Stores the map without running lazyLoad or deriving the screen name, and ignores the type
     * argument.
     */
    @Override
    public void objectFinish(final Map<String, Object> output, String type) {
        this.output = output;
    }

    @Override
    public void listFinish(ArrayList<Map<String, Object>> output) {

    }

    @Override
    public void DownloadFinish(Boolean result) {

    }

    /**
     * Runs the ad content request again each time the page resumes, so output is refreshed. Unlike
     * onViewCreated there is no try here, so the host must be an ArticleActivity.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (articleId.equalsIgnoreCase("AD")) {
            loading_hint.setText("廣告客戶內容載入");
            // The hint text is set but hidden here, whereas onViewCreated shows it.
            loading_hint.setVisibility(View.GONE);
            ArticleAsyncTask adTask = new ArticleAsyncTask(getActivity());
            adTask.delegate = ArticleFlipAdFragment.this;
            String deepLink = ((ArticleActivity) getActivity()).getDeeplink() != null ?
                    String.valueOf(((ArticleActivity) getActivity()).getDeeplink()) : "";
            adTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, preId, type, "", ((ArticleActivity) getActivity()).getNotificationCreateTimes(), deepLink);
        }
    }

    /**
     * Only defers to the superclass; the fragment keeps its fields across the configuration
     * changes delivered here.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }


}
