/*
 * Manages ad-manager ads: it fetches the ad configuration into a static map keyed by zone id,
 * builds and loads banner PublisherAdViews, inserts ad placeholders into content lists, and drives
 * an opening interstitial. Each banner request carries the caller's targeting map, then the
 * campaign value held in ad_cookie, then the audience set stored in PreferencesUtils. The list
 * helpers compute positions and return or fill a map from list index to Ad, and the RecyclerView
 * holder methods later use that Ad to load or reuse a view for the same index. The interstitial
 * flow gets audience data, which is cached with an expiry time, before it loads the splash ad and
 * retries showing it on a one-second timer. Most helpers return early when adsMap is empty, so
 * initAdsMap must have finished first, and several read the map through the static instance that
 * getInstance sets.
 */
package com.dorvarix.android.text.iet.util;

import android.content.Context;
import android.location.Location;
import android.os.AsyncTask;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.dorvarix.android.text.iet.AdConstant;
import com.dorvarix.android.text.iet.base.ADCookieAsyncTask;
import com.dorvarix.android.text.iet.base.AdAsyncTask;
import com.dorvarix.android.text.iet.model.ad.Ad;
import com.dorvarix.android.text.iet.model.home.HomeItem;
import com.dorvarix.android.text.iet.model.listing.ArticleListing;
import com.dorvarix.android.text.iet.model.listing.ArticleSegments;
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil;
import com.dorvarix.android.text.util.SystemUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ADUtil {

    public static String ENVIRONMENT = "environment";
    public static String ARTICLE_ID = "article_id";
    public static String SECTION = "Section";
    public static String CHANNEL = "Channel";
    public static String STOCK = "Stock";
    /**
     * Key for ad_cookie on banner requests; AUDIENCE below carries the audience list on both
     * banner and interstitial requests.
     */
    public static String CAMPAIGNS = "campaigns";
    public static String AUDIENCE = "audience";

    private Context mContext;
    LocalFileUtil localFileUtil;
    public ArrayList<Map<String, Object>> adList = new ArrayList<>();
    public String callerClassName;
    /**
     * Shared by all instances, keyed by Ad.getZoneId(); initAdsMap fills it only while it is
     * empty, and a later Ad with the same zone id replaces the earlier one.
     */
    public static Map<String, Ad> adsMap = new HashMap<>();
    /**
     * Campaign value from getAD_Campaigns; while it is empty, each banner init with a stored VSID
     * sends another campaign request, and once it is set it is sent under CAMPAIGNS.
     */
    public String ad_cookie = "";

    /**
     * Single instance created by getInstance; the placement and loading helpers call getAdsMap and
     * initPublisherAdView through it, not through this.
     */
    private static ADUtil adUtil;

    // Interstitial ad state
    public PublisherInterstitialAd mInterstitialAd;
    /**
     * True while an interstitial request is in flight; the listener clears it on load, failure and
     * close.
     */
    public boolean checkAdIsLoading = true;
    public boolean onKeyPass = false;
    public boolean extendAdControll = false;

    /**
     * Guards startAdRequest against a second loadAd while one is pending; it is cleared on load or
     * failure but not on close.
     */
    private boolean mAdIsLoading;
    private CountDownTimer mCountDownTimer;
    private long mTimerMilliseconds;
    /**
     * Used as the retry timer length (1000 ms) and, divided by 20, as its tick interval (50 ms).
     */
    private static final long InterstitialAd_startTime = 1000;

    /**
     * Audience values for the interstitial, set by initInterstitialAd and read again on every
     * startAdRequest.
     */
    private Set<String> audienceValueList = new HashSet<>();
    private Location currentlocation;

    public LinkedHashMap<Integer, Map<String, Object>> adListMap = new LinkedHashMap<>();

    ArrayList<String[]> one_position_ad = new ArrayList<>();
    ArrayList<String[]> two_position_ad = new ArrayList<>();
    ArrayList<String[]> four_position_ad = new ArrayList<>();

    public ADUtil(Context context) {
        mContext = context;
    }

    /**
     * Synchronized so concurrent first calls create only one instance; the context from the first
     * call is kept, and later contexts are ignored.
     */
    public static synchronized ADUtil getInstance(Context context) {
        if (adUtil == null) adUtil = new ADUtil(context);
        return adUtil;
    }

    public void setextendAdControll(boolean enable) {
        extendAdControll = enable;
    }

    public boolean getextendAdControll() {
        return extendAdControll;
    }

    /**
     * Only logs the size of adList when adsMap is empty and returns nothing.
     */
    public void getADList() {
        if (adsMap.size() == 0) {
            Log.i("test", "AdList" + adList.size());
        }
    }

    /**
     * Starts the configuration fetch only when adsMap is empty and the device is connected, so a
     * call made while a fetch is still pending starts another one.
     */
    public void initAdsMap() {
        Log.d("test", "init ad map");
        try {
            if (adsMap.size() == 0) {
                AdAsyncTask adAsyncTask = new AdAsyncTask(new AdAsyncTask.AdAsyncCallback() {
                    @Override
                    public void call(ArrayList<Ad> ads) {
                        // Null or empty results leave adsMap untouched, so the next initAdsMap
                        // call fetches again.
                        if (ads != null && !ads.toString().equalsIgnoreCase("")) {
                            for (Ad ad : ads) {
                                adsMap.put(ad.getZoneId(), ad);
                            }
                        }
                    }
                });
                if (ConnectivityUtil.isConnected(mContext)) {
                    adAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Map<String, Ad> getAdsMap() {
        return adsMap;
    }

    /**
     * Parses Ad.getSize(), such as "320x50" or "320x50,300x250", into AdSize objects in the order
     * given; that example yields [320x50, 300x250]. A null ad gives an empty list, and a malformed
     * entry makes parseInt or the index access throw.
     */
    public ArrayList<AdSize> getAdSize(Ad ad) {
        ArrayList<AdSize> adSizeList = new ArrayList<>();
        if (ad != null) {
            if (!ad.getSize().contains(",")) {
                String[] string = ad.getSize().split("x");
                adSizeList.add(new AdSize(Integer.parseInt(string[0]), Integer.parseInt(string[1])));
            } else {
                String[] string = ad.getSize().split(",");
                for (String item : string) {
                    String[] temp = item.split("x");
                    adSizeList.add(new AdSize(Integer.parseInt(temp[0]), Integer.parseInt(temp[1])));
                }
            }
        }
        return adSizeList;
    }

    /**
     * Builds the same request as initPublisherAdView but configures and loads a PublisherAdView
     * the caller already owns instead of creating and laying out a new one.
     */
    public void initPublisherAdViewWithNotCreateView(Context context, String adKey, ArrayList<AdSize> adSizeList, Map<String, Object> targeting, PublisherAdView publisherAdView) {
        PreferencesUtils mPreferencesUtils = PreferencesUtils.getInstance(mContext);
        // Starts a campaign fetch only when none is cached and a VSID exists; if its callback has
        // not run yet, this request goes out without the campaign key.
        if (ad_cookie.equalsIgnoreCase("")) {
            if (!mPreferencesUtils.getVSID().equalsIgnoreCase("")) getAD_Campaigns();
        }
        publisherAdView.setAdUnitId(adKey.toString());
        publisherAdView.setAdSizes(adSizeList.toArray(new AdSize[adSizeList.size()]));

        Log.d("AdTest", "adkey = " + adKey.toString() + " adSize = " + adSizeList.get(0));

        PublisherAdRequest.Builder builder = null;

        // Null values are skipped, List values go in as multi-value targeting and any other value
        // is sent through toString(); for example {Section: "news", Stock: [a, b]} adds one single
        // and one multi-value key.
        if (!targeting.isEmpty()) {
            builder = new PublisherAdRequest.Builder();
            try {
                for (String key : targeting.keySet()) {
                    if (targeting.get(key) != null) {
                        // Unchecked cast: the list elements are passed as strings without
                        // checking.
                        if (targeting.get(key) instanceof List<?>) {
                            builder.addCustomTargeting(key, (List<String>) targeting.get(key));
                        } else {
                            builder.addCustomTargeting(key, targeting.get(key).toString());
                        }
                    }
                }
            } catch (Exception e) {

            }


        } else {
            builder = new PublisherAdRequest.Builder();
        }
        if (!ad_cookie.equalsIgnoreCase("")) {
            builder.addCustomTargeting(CAMPAIGNS, ad_cookie);
        }

        Set<String> audienceVAlueSet;

        // Audience values written by callAudienceWithOpeningSplash are copied into a list and sent
        // under AUDIENCE; an empty set adds no key.
        audienceVAlueSet = mPreferencesUtils.getDFPAudienceValue();
        if (!audienceVAlueSet.isEmpty()) {
            List<String> audience = new ArrayList<>();
            for (String audienceValue : audienceVAlueSet) {
                audience.add(audienceValue);
            }
            builder.addCustomTargeting(AUDIENCE, audience);
        }


        PublisherAdRequest adRequest = builder.build();
        Log.i("test", "ad target call " + adKey.toString());
        Log.i("test", "ad target : " + adRequest.getCustomTargeting().toString());
        publisherAdView.loadAd(adRequest);
        // Blocks focus from going to the ad view's children.
        publisherAdView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    }

    /**
     * Creates a PublisherAdView that is full width, wraps its content and is centered
     * horizontally, sets its unit id and sizes, and starts loading it with the combined targeting;
     * the caller attaches a listener and adds it to a layout.
     */
    public PublisherAdView initPublisherAdView(Context context, String adKey, ArrayList<AdSize> adSizeList, Map<String, Object> targeting) {
        PreferencesUtils mPreferencesUtils = PreferencesUtils.getInstance(mContext);
        if (ad_cookie.equalsIgnoreCase("")) {
            if (!mPreferencesUtils.getVSID().equalsIgnoreCase("")) getAD_Campaigns();
        }
        PublisherAdView publisherAdView = new PublisherAdView(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        publisherAdView.setLayoutParams(params);
        publisherAdView.setAdUnitId(adKey.toString());
        publisherAdView.setAdSizes(adSizeList.toArray(new AdSize[adSizeList.size()]));

        Log.d("AdTest", "adkey = " + adKey.toString() + " adSize = " + adSizeList.get(0));

        PublisherAdRequest.Builder builder = null;

        if (!targeting.isEmpty()) {
            builder = new PublisherAdRequest.Builder();
            try {
                for (String key : targeting.keySet()) {
                    if (targeting.get(key) != null) {
                        if (targeting.get(key) instanceof List<?>) {
                            builder.addCustomTargeting(key, (List<String>) targeting.get(key));
                        } else {
                            builder.addCustomTargeting(key, targeting.get(key).toString());
                        }
                    }
                }
            } catch (Exception e) {

            }
        } else {
            builder = new PublisherAdRequest.Builder();
        }
        if (!ad_cookie.equalsIgnoreCase("")) {
            builder.addCustomTargeting(CAMPAIGNS, ad_cookie);
        }

        Set<String> audienceVAlueSet;

        audienceVAlueSet = mPreferencesUtils.getDFPAudienceValue();
        if (!audienceVAlueSet.isEmpty()) {
            List<String> audience = new ArrayList<>();
            for (String audienceValue : audienceVAlueSet) {
                audience.add(audienceValue);
            }
            builder.addCustomTargeting(AUDIENCE, audience);
        }

        PublisherAdRequest adRequest = builder.build();
        Log.i("test", "ad target call " + adKey.toString());
        Log.i("test", "ad target : " + adRequest.getCustomTargeting().toString());
        publisherAdView.loadAd(adRequest);
        publisherAdView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        return publisherAdView;
    }

    /**
     * Decides whether the cached audience is still valid. With no stored expiry it fetches at
     * once; otherwise, after 1.5 s, it fetches again if the expiry has passed or shows the
     * interstitial with the cached values.
     */
    public void checkAudienceExpireWithOpeningSplash(Context context) {
        PreferencesUtils preferencesUtils = PreferencesUtils.getInstance(context);
        if (!TextUtils.isEmpty(preferencesUtils.getDFPAudienceTM())) {
            Long tsLong = System.currentTimeMillis() / 1000;
            // Expiry is stored as year, month, day, hour and minute digits with no separators, and
            // it is parsed in the device time zone.
            DateFormat simple = new SimpleDateFormat("yyyyMMddHHmm");
            Date toDay = new Date();
            try {
                Date finalDate = simple.parse(preferencesUtils.getDFPAudienceTM());
                // The no-argument Handler posts to the calling thread's Looper, so this method
                // must run on a thread that has one, such as the main thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // toDay was captured before the delay, so the comparison uses the time the
                        // check started, not the time it runs.
                        if (toDay.getTime() > finalDate.getTime()) {
                            callAudienceWithOpeningSplash(context);
                        } else {
                            initInterstitialAd(preferencesUtils.getDFPAudienceValue());
                        }
                    }
                }, 1500);
            } catch (ParseException e1) {
                e1.printStackTrace();
                preferencesUtils.setDFPAudienceTM("");
                preferencesUtils.setDFPAudienceValue(new ArrayList<String>());
                initInterstitialAd(preferencesUtils.getDFPAudienceValue());
            }
        } else {
            callAudienceWithOpeningSplash(context);
        }
    }

    /**
     * Fetches the audience for this device's UUID, stores the expiry and values in preferences,
     * and then always calls initInterstitialAd, even if parsing failed.
     */
    public void callAudienceWithOpeningSplash(Context context) {
        Log.i("test","getDFPAudience call audience value ");
        PreferencesUtils preferencesUtils = new PreferencesUtils(context);
        ADCookieAsyncTask.ADCookieAsyncCallback adCookieAsyncCallback = new ADCookieAsyncTask.ADCookieAsyncCallback() {

            @Override
            public void CookieResponse(String value) {
                try {
                    if (!TextUtils.isEmpty(value)) {
                        // Response is "<expiry time>,<audience value>,<audience value>..."
                        if (value.contains(",")) {
                            // For "T,a,b", T becomes the expiry and [a, b] the audience; index 0
                            // is skipped because it is the expiry.
                            String[] valueArray = value.split(",");
                            String endTime = valueArray[0];
                            preferencesUtils.setDFPAudienceTM(endTime);
                            List<String> valueList = new ArrayList<>();
                            for (int i = 0; i < valueArray.length; i++) {
                                if (i != 0) {
                                    valueList.add(valueArray[i]);
                                }
                            }
                            preferencesUtils.setDFPAudienceValue(valueList);
                        } else {

                            if (!TextUtils.isEmpty(value)) {
                                preferencesUtils.setDFPAudienceTM(value);
                            } else {
                                preferencesUtils.setDFPAudienceTM("");
                            }
                            preferencesUtils.setDFPAudienceValue(new ArrayList<String>());
                        }
                    } else {
                        preferencesUtils.setDFPAudienceTM("");
                        preferencesUtils.setDFPAudienceValue(new ArrayList<String>());
                    }
                } catch (Exception e) {
                    preferencesUtils.setDFPAudienceTM("");
                    preferencesUtils.setDFPAudienceValue(new ArrayList<String>());
                }

                // Reads the set back from preferences so the interstitial targets exactly what was
                // just stored.
                initInterstitialAd(preferencesUtils.getDFPAudienceValue());
            }
        };
        String url = "https://ads.news.example/ajax/get/cp-str.do?aisid=" + SystemUtils.getUUID(context);
        ADCookieAsyncTask adCookieAsyncTask = new ADCookieAsyncTask(context, url, adCookieAsyncCallback);
        adCookieAsyncTask.execute();
    }


    /**
     * Requests the campaign value for the stored VSID; the callback updates ad_cookie only on a
     * real value, so an empty string or "Missing VID" keeps the previous one.
     */
    public void getAD_Campaigns() {
        ADCookieAsyncTask.ADCookieAsyncCallback adCookieAsyncCallback = new ADCookieAsyncTask.ADCookieAsyncCallback() {

            @Override
            public void CookieResponse(String value) {
                if (!value.equalsIgnoreCase("Missing VID") && !value.equalsIgnoreCase("")) {
                    ad_cookie = value;
                }
            }
        };
        String url = "http://ads.news.example:8180/tacs/front/campaign.do?vid=" + new PreferencesUtils(mContext).getVSID();
        ADCookieAsyncTask adCookieAsyncTask = new ADCookieAsyncTask(mContext, url, adCookieAsyncCallback);
        adCookieAsyncTask.execute();
    }

    /**
     * Sets up the opening-splash interstitial from its entry in adsMap; nothing happens when the
     * map or that entry is missing, and a disabled entry clears mInterstitialAd.
     */
    public void initInterstitialAd(Set<String> audienceValueSet) {
        try {
            // Stored for startAdRequest, which rebuilds the request from it on every retry.
            audienceValueList = audienceValueSet;
            Map<String, Ad> adsMap = getAdsMap();
            if (!adsMap.isEmpty()) {
                Ad ad = adsMap.get("iET_AppTX4_Opening_Splash");
                if (ad != null) {
                    boolean isEnable = ad.getEnable();
                    final String adKey = ad.getAdUnitPath();
                    if (!isEnable) {
                        mInterstitialAd = null;
                        return;
                    }
                    mInterstitialAd = new PublisherInterstitialAd(mContext);
                    mInterstitialAd.setAdUnitId(adKey);
                    // Closing or a failed load sets mInterstitialAd to null, which ends the retry
                    // loop because startAdRequest and showInterstitial do nothing with a null ad.
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            checkAdIsLoading = false;
                            if (mInterstitialAd != null) {
                                mInterstitialAd = null;
                            }
                        }

                        @Override
                        public void onAdLoaded() {
                            checkAdIsLoading = false;
                            mAdIsLoading = false;
                        }

                        @Override
                        public void onAdFailedToLoad(int i) {
                            checkAdIsLoading = false;
                            mAdIsLoading = false;
                            if (mInterstitialAd != null) {
                                mInterstitialAd = null;
                            }
                        }
                    });
                    // Loading and showing are both triggered here: the load starts,
                    // showInterstitial finds it not loaded yet and restarts the timer, and the
                    // timer then polls until the ad is ready.
                    startAdRequest();
                    showInterstitial();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces any running timer so only one retry countdown exists; ticks only record the
     * remaining time, and the finish triggers one more show attempt.
     */
    private void createTimer(long milliseconds) {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }

        mCountDownTimer = new CountDownTimer(milliseconds, InterstitialAd_startTime / 20) {
            @Override
            public void onTick(long millisUnitFinished) {
                mTimerMilliseconds = millisUnitFinished;
            }

            @Override
            public void onFinish() {
                // Either shows the loaded ad, which ends the loop, or calls startAdRequest, which
                // starts another one-second countdown.
                showInterstitial();
            }
        };
    }

    /**
     * Exceptions from show or reload are logged and not rethrown, which stops the retry loop at
     * that point.
     */
    private void showInterstitial() {
        try {
            if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else {
                startAdRequest();
            }
        } catch (Exception e) {
            Log.e("ADUtil", "showInterstitial startAdRequest error : " + e.toString());
        }
    }

    /**
     * Sends loadAd only if no request is pending and no ad is already loaded, yet it restarts the
     * countdown in every case while an ad object exists, so the poll keeps going during a pending
     * load.
     */
    private void startAdRequest() {
        if (mInterstitialAd != null) {
            if (!mAdIsLoading && !mInterstitialAd.isLoaded()) {
                mAdIsLoading = true;
                checkAdIsLoading = true;
                PublisherAdRequest adRequest = null;

                // The audience set is copied into a list for the AUDIENCE key; an empty set sends
                // an untargeted request.
                if (!audienceValueList.isEmpty()) {
                    List<String> dfpAudienceStringList = new ArrayList<>();

                    for (String audience : audienceValueList) {
                        dfpAudienceStringList.add(audience);
                    }
                    Log.i("test", "getDFPAudience check add Value :: " + dfpAudienceStringList.toString());
                    adRequest = new PublisherAdRequest.Builder().addCustomTargeting(AUDIENCE, dfpAudienceStringList).build();
                } else {
                    Log.i("test", "getDFPAudience check add Value :: " + "null");
                    adRequest = new PublisherAdRequest.Builder().build();
                }

                mInterstitialAd.loadAd(adRequest);
            }
            resumeAdRequest(InterstitialAd_startTime);
        }
    }

    private void resumeAdRequest(long milliseconds) {
        mTimerMilliseconds = milliseconds;
        createTimer(milliseconds);
        mCountDownTimer.start();
    }

    /**
     * Returns every multiple of start below adSize; for adSize 20 and start 5 it gives [5, 10,
     * 15], and 20 is excluded because the bound is strict.
     */
    public int[] getFixedAdPositionList(int adSize, int start) {
        ArrayList<Integer> mList = new ArrayList<>();
        try {
            Log.i("test", "check fix start position " + start);

            for (int i = start; i < adSize; i = i + start) {
                Log.i("test", "check fix position " + i);
                mList.add(i);
            }
            int[] array = new int[mList.size()];
            for (int i = 0; i < array.length; i++) {
                array[i] = mList.get(i).intValue();
            }
            return array;
        } catch (Exception e) {
            return new int[0];
        }
    }

    /**
     * Keeps the positions that fit the article count and shifts each by its index, because every
     * earlier inserted ad pushes later items down one place. For 12 articles and [5, 10, 15], it
     * gives 5, then 10+1=11, and 15 is dropped, so the result is [5, 11].
     */
    public ArrayList<Integer> getListADPosition(int articlesSize, int[] adPosition) {
        ArrayList<Integer> adPositionList = new ArrayList<>();
        for (int i = 0; i < adPosition.length; i++) {
            if (articlesSize >= adPosition[i]) {
                int newAdPosition = adPosition[i] + i;
                adPositionList.add(newAdPosition);
            }
        }
        return adPositionList;
    }

    /**
     * Inserts an empty map at each position and records the first listing ad for it, so every
     * position here gets the slot-1 ad and not slots 1, 2, 3 and so on.
     */
    public void setFixNameADPosition(ArrayList<Map<String, Object>> object, LinkedHashMap<Integer, Ad> adPositionMap, ArrayList<Integer> adPositionArray) {
        if (adPositionArray != null) {
            if (!adPositionArray.isEmpty()) {
                Map<String, Ad> adMap = adUtil.getAdsMap();
                if (!adMap.isEmpty()) {
                    for (int i = 0; i < adPositionArray.size(); i++) {
                        final Ad ad = adMap.get(AdConstant.getListingFixed(1));
                        if (ad != null) {
                            if (object.size() > adPositionArray.get(i)) {
                                object.add(adPositionArray.get(i), new HashMap<String, Object>());
                                adPositionMap.put(adPositionArray.get(i), ad);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps each position to the listing ad for slot i+1 without changing any list; a slot with no
     * configured ad leaves its position out of the map.
     */
    public LinkedHashMap<Integer, Ad> getADPositionMap_list(ArrayList<Integer> adPositionArray) {
        LinkedHashMap<Integer, Ad> adPositionMap = new LinkedHashMap<>();
        if (adPositionArray != null) {
            if (!adPositionArray.isEmpty()) {
                Map<String, Ad> adMap = adUtil.getAdsMap();
                if (!adMap.isEmpty()) {
                    for (int i = 0; i < adPositionArray.size(); i++) {
                        Ad ad = adMap.get(AdConstant.getListingFixed(i + 1));
                        if (ad != null) {
                            adPositionMap.put(adPositionArray.get(i), ad);
                        }
                    }
                }
            }
        }
        return adPositionMap;
    }

    /**
     * Inserts an empty-map placeholder at each position, so the list and the position map stay
     * aligned with the Ad for slot i+1. A position is skipped when it is not below the current
     * size, for example position 11 in a list that has only 11 items.
     */
    public void setADPosition(ArrayList<Map<String, Object>> object, LinkedHashMap<Integer, Ad> adPositionMap, ArrayList<Integer> adPositionArray) {
        if (adPositionArray != null) {
            if (!adPositionArray.isEmpty()) {
                Map<String, Ad> adMap = adUtil.getAdsMap();
                if (!adMap.isEmpty()) {
                    for (int i = 0; i < adPositionArray.size(); i++) {
                        final Ad ad = adMap.get(AdConstant.getListingFixed(i + 1));
                        if (ad != null) {
                            // Size is checked after each earlier insert, which the index shift
                            // from getListADPosition relies on: 12 items become 13 after inserting
                            // at 5, so inserting at 11 still fits.
                            if (object.size() > adPositionArray.get(i)) {
                                object.add(adPositionArray.get(i), new HashMap<String, Object>());
                                Log.i("test", "check adName = " + ad.getZoneId());
                                adPositionMap.put(adPositionArray.get(i), ad);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Works like setADPosition but uses quote-page slots, offset by count; with count 2 the
     * positions take slots 3, 4 and so on, which lets a later batch continue numbering.
     */
    public void setADQuotePosition(ArrayList<Map<String, Object>> object, LinkedHashMap<Integer, Ad> adPositionMap, ArrayList<Integer> adPositionArray, int count) {
        if (adPositionArray != null) {
            if (!adPositionArray.isEmpty()) {
                Map<String, Ad> adMap = adUtil.getAdsMap();
                if (!adMap.isEmpty()) {
                    for (int i = 0; i < adPositionArray.size(); i++) {
                        final Ad ad = adMap.get(AdConstant.getQuoteSmallFixed(i + 1 + count));
                        if (ad != null) {
                            if (object.size() > adPositionArray.get(i)) {
                                object.add(adPositionArray.get(i), new HashMap<String, Object>());
                                adPositionMap.put(adPositionArray.get(i), ad);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Same as setADPosition for lists of arbitrary objects, using a plain Object as the
     * placeholder.
     */
    public void setADObjectPosition(ArrayList<Object> object, LinkedHashMap<Integer, Ad> adPositionMap, ArrayList<Integer> adPositionArray) {
        if (adPositionArray != null) {
            if (!adPositionArray.isEmpty()) {
                Map<String, Ad> adMap = adUtil.getAdsMap();
                if (!adMap.isEmpty()) {
                    for (int i = 0; i < adPositionArray.size(); i++) {
                        final Ad ad = adMap.get(AdConstant.getListingFixed(i + 1));
                        if (ad != null) {
                            if (object.size() > adPositionArray.get(i)) {
                                object.add(adPositionArray.get(i), new Object());
                                adPositionMap.put(adPositionArray.get(i), ad);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Same as setADPosition but numbers listing slots from 3, so the first position gets slot 3,
     * the next slot 4, and so on.
     */
    public void setEditorialADPosition(ArrayList<Map<String, Object>> object, LinkedHashMap<Integer, Ad> adPositionMap, ArrayList<Integer> adPositionArray) {
        if (adPositionArray != null) {
            if (!adPositionArray.isEmpty()) {
                Map<String, Ad> adMap = adUtil.getAdsMap();
                if (!adMap.isEmpty()) {
                    for (int i = 0; i < adPositionArray.size(); i++) {
                        if (i < adPositionArray.size()) {
                            final Ad ad = adMap.get(AdConstant.getListingFixed(i + 3));
                            if (ad != null) {
                                if (object.size() > adPositionArray.get(i)) {
                                    object.add(adPositionArray.get(i), new HashMap<String, Object>());
                                    adPositionMap.put(adPositionArray.get(i), ad);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Inserts one null segment at the first ad position for this home item, using the first ad
     * name mapped to the item's id. The list from getSegments is changed and returned, and any
     * exception, such as a missing name list or an out-of-range index, returns it as it stands.
     */
    public List<ArticleSegments> setHomeListADPosition(ArticleListing object, LinkedHashMap<Integer, List<String>> adPositionMap, List<Integer> adPositionArray, HomeItem item) {
        List<ArticleSegments> segments = object.getSegments();
        try {
            Map<String, Ad> adMap = adUtil.getAdsMap();
            List<String> mNameList = adPositionMap.get(item.getId());
            Log.d("AdUtil", "before size = " + segments.size());
            if (!adMap.isEmpty()) {
                Log.d("AdUtil", "admap not empty");
                Log.d("AdUtil", "adPosition size = " + adPositionArray.size());
                if (adPositionArray != null) {
                    if (mNameList.get(0) != null) {
                        String adName = mNameList.get(0);
                        Log.d("AdUtil", "adName = " + adName);
                        final Ad ad = adMap.get(adName);
                        if (ad != null) {
                            if (segments.get(adPositionArray.get(0)) != null) {
                                if (segments.size() > adPositionArray.get(0)) {
                                    // The null entry marks the ad slot in segments for the code
                                    // that renders them.
                                    segments.add(adPositionArray.get(0), null);
                                    Log.d("AdUtil", "add null ");
                                }
                            }
                        }
                    }
                }
            }
            Log.d("AdUtil", "after size = " + segments.size());
            return segments;
        } catch (Exception e) {
            return segments;
        }
    }

    /**
     * Creates a banner for the named ad and, only once it loads, replaces whatever the container
     * holds; a missing or disabled ad, or a failed load, leaves the container as it was.
     */
    public void loadSimpleAd(final Context context, final String adName, final Map<String, Object> targClass, final RelativeLayout addView) {
        Log.d("Adtest", "load simple adName = " + adName);
        try {
            final ArrayList<AdSize> mAdSize = new ArrayList<>();
            Map<String, Ad> adMap = adUtil.getAdsMap();
            if (!adMap.isEmpty()) {
                final Ad ad = adMap.get(adName);
                if (ad != null) {
                    final String adKey = ad.getAdUnitPath();
                    boolean isEnable = ad.getEnable();
                    ArrayList<AdSize> adSize = adUtil.getAdSize(ad);
                    if (!isEnable) return;

                    final PublisherAdView mAdView = adUtil.initPublisherAdView(context, adKey, adSize, targClass);
                    mAdView.setAdListener(new AdListener() {
                        @Override
                        public void onAdOpened() {
                            super.onAdOpened();
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            addView.removeAllViews();
                            addView.addView(mAdView);
                        }

                        @Override
                        public void onAdFailedToLoad(int i) {
                            super.onAdFailedToLoad(i);
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as loadSimpleAd, but also records the loaded view under adListing so
     * adHolderLoadADWithMap can reattach it later without a new request.
     */
    public void focusLoadSimpleAd(final Context context, final String adName, final Map<String, Object> targClass, final RelativeLayout addView, final int adListing, Map<Integer, PublisherAdView> publisherAdViewMap) {
        try {
            final ArrayList<AdSize> mAdSize = new ArrayList<>();
            Map<String, Ad> adMap = adUtil.getAdsMap();
            if (!adMap.isEmpty()) {
                final Ad ad = adMap.get(adName);
                if (ad != null) {
                    final String adKey = ad.getAdUnitPath();
                    boolean isEnable = ad.getEnable();
                    ArrayList<AdSize> adSize = adUtil.getAdSize(ad);
                    if (!isEnable) return;
                    final PublisherAdView mAdView = adUtil.initPublisherAdView(context, adKey, adSize, targClass);
                    mAdView.setAdListener(new AdListener() {
                        @Override
                        public void onAdOpened() {
                            super.onAdOpened();
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            addView.removeAllViews();
                            addView.addView(mAdView);
                            // The view is stored only after a successful load, so a failed ad is
                            // never reused.
                            publisherAdViewMap.put(adListing, mAdView);
                        }

                        @Override
                        public void onAdFailedToLoad(int i) {
                            super.onAdFailedToLoad(i);
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reattaches a cached ad view for this position, if there is one, and does not make a new
     * request.
     */
    public void adHolderLoadADWithMap(Map<Integer, PublisherAdView> publisherAdViewMap, RelativeLayout addView, int position) {

        if (publisherAdViewMap.containsKey(position)) {
            PublisherAdView recyClePublisherAdView = publisherAdViewMap.get(position);
            if (recyClePublisherAdView != null) {
                // A View can have only one parent, and addView throws if it still has one, so the
                // view is first detached from the container that showed it before.
                ViewGroup parentViewGroup = (ViewGroup) recyClePublisherAdView.getParent();
                if (parentViewGroup != null) {
                    parentViewGroup.removeView(recyClePublisherAdView);
                }
            }
            // Skips adding when the container already has a child, so a view is not added twice.
            if (addView.getChildCount() == 0) {
                addView.addView(recyClePublisherAdView);
            }

        }
    }

    /**
     * For a connected device and an enabled ad, reuses the cached view for this position;
     * otherwise it creates and loads a new one.
     */
    public void adHolderLoadAD(final Context context, final RelativeLayout addView, final Map<Integer, PublisherAdView> publisherAdViewMap, final Map<String, Object> targClass, final Ad ad, final int position) {
        if (ad != null) {
            if (ConnectivityUtil.isConnected(mContext)) {
                String adKey = ad.getAdUnitPath();
                Log.i("adUtil", "into run adKey :: " + adKey);
                boolean isEnable = ad.getEnable();
                ArrayList<AdSize> adSizeList = new ArrayList<>();
                adSizeList.addAll(getAdSize(ad));
                if (isEnable) {
                    if (publisherAdViewMap.containsKey(position)) {
                        PublisherAdView recyClePublisherAdView = publisherAdViewMap.get(position);
                        if (recyClePublisherAdView != null) {
                            ViewGroup parentViewGroup = (ViewGroup) recyClePublisherAdView.getParent();
                            if (parentViewGroup != null) {
                                parentViewGroup.removeView(recyClePublisherAdView);
                            }
                        }
                        if (addView.getChildCount() == 0) {
                            addView.addView(recyClePublisherAdView);
                        }
                    } else {
                        Log.i("adUtil", "load ad with thread adKey :: " + adKey);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                final String adKey = ad.getAdUnitPath();
                                boolean isEnable = ad.getEnable();
                                ArrayList<AdSize> adSizeList = new ArrayList<>();
                                adSizeList.addAll(getAdSize(ad));
                                if (isEnable) {
                                    // Checked again inside the runnable so only one view is
                                    // created for each position.
                                    if (!publisherAdViewMap.containsKey(position)) {
                                        Log.i("adUtil", "load ad with thread no cache position :: " + position);
                                        final PublisherAdView recycleAdView = adUtil.initPublisherAdView(context, adKey, adSizeList, targClass);
                                        // The view is cached before it loads, so a later bind for
                                        // this position takes the reuse branch even while the
                                        // request is still pending.
                                        publisherAdViewMap.put(position, recycleAdView);
                                        recycleAdView.setAdListener(new AdListener() {
                                            @Override
                                            public void onAdLoaded() {
                                                super.onAdLoaded();
                                                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                                params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                                                params.topMargin = 15;
                                                params.bottomMargin = 15;
                                                recycleAdView.setLayoutParams(params);
                                                // Removing the listener keeps this setup from
                                                // running again on a later refresh; the tag stores
                                                // the unit id.
                                                recycleAdView.setAdListener(null);
                                                recycleAdView.setTag(adKey);
                                                if (addView.getChildCount() == 0) {
                                                    Log.i("adUtil","check adKey :: " + position + " " + recycleAdView.getAdUnitId());
                                                    addView.addView(recycleAdView);
                                                }
                                            }

                                            @Override
                                            public void onAdClosed() {
                                                super.onAdClosed();
                                            }

                                            @Override
                                            public void onAdFailedToLoad(int i) {
                                                super.onAdFailedToLoad(i);
                                                // On failure the container is emptied and its
                                                // padding removed so the slot collapses.
                                                addView.removeAllViews();
                                                addView.setPadding(0, 0, 0, 0);
                                            }
                                        });
                                    }
                                }
                            }
                        }).run();
                    }
                }
            }
        }
    }


    /**
     * Loads into a view the holder already owns; visibility GONE marks it as not yet loaded, and a
     * successful load sets it VISIBLE so later binds skip it.
     */
    public void adHolderLoadADWithNotCreateView(final Context context, final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter, PublisherAdView publisherAdView, final Map<String, Object> targClass, final Ad ad, final int position) {
        if (ad != null) {
            if (ConnectivityUtil.isConnected(mContext)) {
		Log.i("adUtil", "into run ad :: " + publisherAdView.isLoading() +" " +publisherAdView.isActivated());
                // Only a view that is not loading and still hidden is requested, so repeated binds
                // for one position send a single request.
                if (!publisherAdView.isLoading() && publisherAdView.getVisibility() == View.GONE) {
		    String adKey = ad.getAdUnitPath();
                    Log.i("adUtil", "into run adKey :: " + adKey);
                    boolean isEnable = ad.getEnable();
                    ArrayList<AdSize> adSizeList = new ArrayList<>();
                    adSizeList.addAll(getAdSize(ad));
                    if (isEnable) {
                        Log.i("adUtil", "load ad with thread no cache position :: " + position);
                        initPublisherAdViewWithNotCreateView(context, adKey, adSizeList, targClass, publisherAdView);
                        publisherAdView.setAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                // Removes the listener before showing the view, so a later refresh
                                // of the same view does not run this again.
                                publisherAdView.setAdListener(null);
                                publisherAdView.setVisibility(View.VISIBLE);
                                Log.i("adUtil","check adKey not create View :: " + position + " " + publisherAdView.getAdUnitId());

                            }

                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                            }

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
				// Hiding it again lets the next bind of this position retry the load.
				publisherAdView.setVisibility(View.GONE);
                            }
                        });
                    }
                }
            }
        }
    }

}
