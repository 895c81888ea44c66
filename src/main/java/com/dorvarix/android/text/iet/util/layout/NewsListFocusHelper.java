/*
 * A process-wide holder for a news listing screen keeps the fetched listing sections, per-position
 * ad view caches and the timer that auto-advances a slider. Pages store each section's response
 * through the setters. focusInitArticleActivity later uses those section sizes to turn a tap
 * position inside one section into an index in the combined list, then opens the article. Ad slots
 * sit in the lists as empty maps added by addADEmptyPosition and are dropped again before
 * navigation. setActivity must be called before getPreferencesUtils, getAdLayout or initAd, since
 * each of them uses the stored activity.
 */
package com.dorvarix.android.text.iet.util.layout;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.general.AdConstant;
import com.dorvarix.android.text.iet.util.general.Constant;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.navigation.ToArticleUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class NewsListFocusHelper {
    /**
     * These are the list-type keys that focusInitArticleActivity matches. TOPIC_SLIDER,
     * INDEX_SLIDER and ARTICLE_SLIDER are not among its cases, so for them the tap index is used
     * without an offset.
     */
    public static final String HOMEPAGE = "homepage";
    public static final String LISTING_SMALL = "listing_small";
    public static final String LISTING_BIG_SMALL_S0 = "listing_big&small_s0";
    public static final String LISTING_BIG_SMALL_S1 = "listing_big&small_s1";
    public static final String LISTING_BIG_SMALL_S2 = "listing_big&small_s2";
    public static final String SPECIAL_SLIDER_S0 = "specialSlider_s0";
    public static final String SPECIAL_SLIDER_S1 = "specialSlider_s1";
    public static final String TOPIC_SLIDER = "topicSlider";
    public static final String INDEX_SLIDER = "indexSlider";
    public static final String THREE_BLACK_VIDEO = "3BlackVideo";
    public static final String ARTICLE_SLIDER = "articleSlider";
    /**
     * The URL is built once when the class loads, so the appended Constant.getEncryptContent()
     * value stays fixed for the life of the process.
     */
    public static final String ARTICLE_SLIDER_URL = "https://news.example/app/text-api-v5/home-list?"+ Constant.getEncryptContent();

    private static NewsListFocusHelper instance;
    /**
     * Gate for timerRun. It starts true, timerStop clears it, and only setTimerIsRun sets it back.
     */
    private Boolean timerIsRun = true;
    private String TAG = "NewsListFocusHelper";
    /**
     * Each timerRun call replaces this with a fresh Timer, because a cancelled java.util.Timer
     * rejects new tasks.
     */
    private Timer timer = new Timer();
    private PreferencesUtils preferencesUtils;
    private Handler uiHandler;
    private AdUtil adUtil;


    /**
     * Ad views are cached by list position so that a recycled row can show the ad already loaded
     * instead of requesting a new one. initAd reads and reuses entries from whichever map it is
     * given.
     */
    private Map<Integer, AdManagerAdView> adViewMap = new HashMap<>();
    private Map<Integer, AdManagerAdView> topicAdViewMap = new HashMap<>();

    private Activity activity;
    private boolean isVisible;

    /**
     * The adUtil argument matters only on the first call, which builds the shared instance. Every
     * later call returns that instance and ignores the argument.
     */
    public static synchronized NewsListFocusHelper getInstance(AdUtil adUtil) {
        if (instance == null) {
            instance = new NewsListFocusHelper(adUtil);

        }
        return instance;
    }

    /**
     * The form the older listing pages call: the shared instance, built without an ad helper when
     * no page has built it yet.
     */
    public static synchronized NewsListFocusHelper getInstance() {
        return getInstance(null);
    }

    private NewsListFocusHelper(AdUtil adUtil) {
        this.adUtil = adUtil;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Built from the activity set at the first call and then cached, so a later setActivity does
     * not change it.
     */
    public PreferencesUtils getPreferencesUtils() {
        if (preferencesUtils == null) {
            preferencesUtils = PreferencesUtils.getInstance(getActivity());
        }
        return preferencesUtils;
    }

    public Timer getTimer() {
        if (timer == null) {
            timer = new Timer();
        }
        return timer;
    }

    public void setTimer(Timer timer) {
        this.timer = timer;
    }

    public Boolean getTimerIsRun() {
        return timerIsRun;
    }

    public void setTimerIsRun(Boolean timerIsRun) {
        this.timerIsRun = timerIsRun;
    }

    public boolean getIsIsVisible() {
        return isVisible;
    }

    public void setIsVisible(boolean isVisible) {
        this.isVisible = isVisible;
    }



    /**
     * All response for NewsListing
     */

    private ArrayList<Map<String, Object>> allArcticleListingResponse;
    private ArrayList<Map<String, Object>> topListingResponse;
    private ArrayList<Map<String, Object>> listingSmallResponse;
    private ArrayList<Map<String, Object>> videoResponse;
    private ArrayList<Map<String, Object>> listingBigAndSmallResponse;
    private ArrayList<Map<String, Object>> topicResponse;
    private ArrayList<Map<String, Object>> specialResponse;
    private ArrayList<Map<String, Object>> listingBigAndSmallS1Response;
    private ArrayList<Map<String, Object>> listingBigAndSmallS2Response;
    private ArrayList<Map<String, Object>> specialS1Response;

    /**
     * All ad used for NewsListing
     */
    private RelativeLayout adLayout;


    /**
     * Created from the current activity on first use and then kept, even after setActivity changes
     * the activity.
     */
    public RelativeLayout getAdLayout(){
        if(adLayout == null ){
            adLayout = new RelativeLayout(activity);

        }
        return adLayout;

    }

    public void setAdLayout(RelativeLayout adLayout){
        this.adLayout = adLayout;
    }






    /**
     * The map starts as a HashMap. It is replaced by an empty ArrayMap here only after
     * setAdViewMap(null).
     */
    public Map<Integer, AdManagerAdView> getFoucusAdViewMap(){
        if(adViewMap == null){
            adViewMap = new ArrayMap<>();
        }
        return adViewMap;
    }


    public Map<Integer, AdManagerAdView> getTopicAdViewMap(){
        if(topicAdViewMap == null){
            topicAdViewMap = new ArrayMap<>();
        }
        return topicAdViewMap;
    }

    public void setAdViewMap(Map<Integer,AdManagerAdView> adViewMap){
        this.adViewMap = adViewMap;


    }


    /**
     * Each response getter creates an empty list the first time its field is null. It returns the
     * stored list itself, so callers that add to it change the shared data.
     */
    public ArrayList<Map<String, Object>> getAllArcticleListingResponse() {
        if (allArcticleListingResponse == null) {
            allArcticleListingResponse = new ArrayList<>();
        }
        return allArcticleListingResponse;
    }

    public void setAllArcticleListingResponse(ArrayList<Map<String, Object>> response) {
        allArcticleListingResponse = response;
    }

    public ArrayList<Map<String, Object>> getTopListingResponse() {
        if (topListingResponse == null) {
            topListingResponse = new ArrayList<>();
        }

        return topListingResponse;
    }

    public void setTopListingResponse(ArrayList<Map<String, Object>> response) {
        topListingResponse = response;
    }




    public ArrayList<Map<String, Object>> getListingSmallResponse() {
        if (listingSmallResponse == null) {
            listingSmallResponse = new ArrayList<>();
        }

        return listingSmallResponse;
    }


    public void setListingSmallResponse(ArrayList<Map<String, Object>> response) {
        listingSmallResponse = response;
    }


    public ArrayList<Map<String, Object>> getVideoResponse() {
        if (videoResponse == null) {
            videoResponse = new ArrayList<>();
        }

        return videoResponse;
    }


    public void setVideoResponse(ArrayList<Map<String, Object>> response) {
        videoResponse = response;
    }

    public ArrayList<Map<String, Object>> getListingBigAndSmallResponse() {
        if (listingBigAndSmallResponse == null) {
            listingBigAndSmallResponse = new ArrayList<>();
        }

        return listingBigAndSmallResponse;
    }

    public void setListingBigAndSmallResponse(ArrayList<Map<String, Object>> response) {
        listingBigAndSmallResponse = response;
    }

    public ArrayList<Map<String, Object>> getTopicResponse() {
        if (topicResponse == null) {
            topicResponse = new ArrayList<>();
        }

        return topicResponse;
    }

    public void setTopicResponse(ArrayList<Map<String, Object>> response) {
        topicResponse = response;
    }

    public ArrayList<Map<String, Object>> getSpecialResponse() {
        if (specialResponse == null) {
            specialResponse = new ArrayList<>();
        }

        return specialResponse;
    }

    public void setSpecialResponse(ArrayList<Map<String, Object>> response) {
        specialResponse = response;
    }



    public ArrayList<Map<String, Object>> getListingBigAndSmallS1Response() {
        if (listingBigAndSmallS1Response == null) {
            listingBigAndSmallS1Response = new ArrayList<>();
        }
        return listingBigAndSmallS1Response;
    }

    /**
     * The argument becomes the S2 list, whatever the parameter is called.
     */
    public void setListingBigAndSmallS2Response(ArrayList<Map<String, Object>> listingBigAndSmallS1Response) {
        this.listingBigAndSmallS2Response = listingBigAndSmallS1Response;
    }

    public ArrayList<Map<String, Object>> getSpecialS1Response() {
        if (specialS1Response == null) {
            specialS1Response = new ArrayList<>();
        }

        return specialS1Response;
    }

    public void setSpecialS1Response(ArrayList<Map<String, Object>> response) {
        specialS1Response = response;
    }

    public ArrayList<Map<String, Object>> getListingBigAndSmallS2Response() {
        if (listingBigAndSmallS2Response == null) {
            listingBigAndSmallS2Response = new ArrayList<>();
        }

        return listingBigAndSmallS2Response;
    }

    /**
     * The argument becomes the S1 list.
     */
    public void setListingBigAndSmallS1Response(ArrayList<Map<String, Object>> listingBigAndSmallS2Response) {
        this.listingBigAndSmallS1Response = listingBigAndSmallS2Response;
    }


    /**
     * Schedules the task on a new Timer: the first run comes after 1500 ms, then every 8000 ms at
     * a fixed rate. Once timerStop has cleared timerIsRun, this does nothing.
     */
    public void timerRun(TimerTask task) {
        if (timerIsRun) {



            timer = new Timer();
            timer.scheduleAtFixedRate(task, 1500L, 8000L);
        }
    }

    /**
     * Cancels the timer only while the flag is set, so a second call is a no-op.
     */
    public void timerStop() {
        if (timerIsRun) {
            timerIsRun = false;
            timer.cancel();

        }
    }

    /**
     * Restarts the slider auto-advance for this pager. The page count is read once here, so pages
     * added to the adapter later are not reached until this is called again. A null pager gives a
     * count of zero, and the task then changes nothing.
     */
    public void timerTask(final ViewPager viewPager) {
        Log.i(TAG, "TimerTask:" + viewPager);

        final int total;
        if (viewPager != null)
            total = viewPager.getAdapter().getCount();
        else
            total = 0;


        // The old timer is cancelled before timerRun replaces it, so the earlier task stops
        // advancing its slider.
        timer.cancel();
        class topSliderTimerTask extends TimerTask {


            /**
             * The position the task last moved to. It starts at 0, matching a pager shown on its
             * first page.
             */
            int current = 0;


            @Override
            public void run() {


                final int finalTotal = total;
                Log.i(TAG, "TimerTask1:" + viewPager);
                // Timer threads must not touch views, so each tick posts the page change to the
                // main thread.
                uiHandler = new Handler(Looper.getMainLooper());
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.i(TAG, "TimerTask:" + current);
                        if (viewPager != null) {
                            // Advances and wraps. With 3 pages, current goes 0→1, then 1→2, then
                            // 2→3, which exceeds 2 and resets to 0. With 0 pages the check fails
                            // and nothing moves.
                            if (current < finalTotal) {
                                current++;
                                if (current > finalTotal - 1) {
                                    current = 0;
                                }

                                viewPager.setCurrentItem(current, true);
                            }


                        }


                    }
                });
            }
        }
        timerRun(new topSliderTimerTask());

    }



    /**
     * Drops null and empty maps, which include the ad placeholders from addADEmptyPosition, then
     * opens the article at index i of the filtered list and passes that list along too. An
     * out-of-range i throws inside the try and is only printed, so the tap does nothing.
     */
    public void initArticleActivity(Context context, ArrayList<Map<String, Object>> response, int i, String articleIds, String cat, Integer location) {
        Log.i("Test", "on click " + i);
        try {

            ArrayList<Map<String, Object>> reomveEmptyResponsed = new ArrayList<>();
            for (Map<String, Object> responseArray : response)
                if (responseArray != null && !responseArray.isEmpty()) {
                    reomveEmptyResponsed.add(responseArray);
                }
            ToArticleUtil.mapToArticle(context, reomveEmptyResponsed.get(i), reomveEmptyResponsed, "", cat, cat);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Works like initArticleActivity, but i is a position inside one section of the combined
     * listing. It is shifted by the sizes of all sections that come before listType's section.
     */
    public void focusInitArticleActivity(Context context, ArrayList<Map<String, Object>> response, int i, String articleIds, String cat, Integer location, String listType) {
        Log.i("Test", "on click before:" + i);
        try {

            Log.i("Test", "on click before!!:" + i);

            // Sizes of the sections that precede each list type in the combined listing
            int topListing = topListingResponse.size();
            // The listing-small and both big-and-small sections count one less than their size,
            // and count nothing when null or holding a single entry: 5 entries add 4, 1 entry adds
            // 0.
            int listingSmallListSize  = listingSmallResponse != null && listingSmallResponse.size()>1?listingSmallResponse.size()-1:0;
            int listingBigAndSmallResponseSize  = listingBigAndSmallResponse != null && listingBigAndSmallResponse.size()>1?listingBigAndSmallResponse.size()-1:0;
            // The top, special, video and special-S1 sizes are read from the fields directly, so
            // those lists must have been set or created through their getters first. A null field
            // throws here, and the catch below drops the tap.
            int specialResponseSize = specialResponse.size();
            int videoResponseSize= videoResponse.size();
            int listingBigAndSmallS1ResponseSize= listingBigAndSmallS1Response != null && listingBigAndSmallS1Response.size()>1?listingBigAndSmallS1Response.size()-1:0;
            int specialS1ResponseSize = specialS1Response.size();

            // This stays -1 for any key not listed, and the second switch then leaves i as given.
            // A null listType throws at the switch and is caught below.
            int selected  = -1;
            switch (listType){
                case HOMEPAGE :
                    selected = 0;
                    break;

                case LISTING_SMALL:
                    selected = 1;
                    break;

                case LISTING_BIG_SMALL_S0:
                    selected = 2;
                    break;

                case SPECIAL_SLIDER_S0:
                    selected = 3;
                    break;
                case THREE_BLACK_VIDEO:
                    selected = 4;
                    break;
                case LISTING_BIG_SMALL_S1:
                    selected = 5;
                    break;
                case SPECIAL_SLIDER_S1:
                    selected = 6;
                    break;
                case LISTING_BIG_SMALL_S2:
                    selected = 7;
                    break;

            }

            // Offsets are cumulative in section order: top, small, big-and-small, special, video,
            // big-and-small S1, special S1. Example: with 3 top entries and 5 small entries
            // (counted as 4), a LISTING_BIG_SMALL_S0 tap at 2 gives 2 + 3 + 4 = 9.
            switch (selected){
                case 0:
                    i = i ;
                    break;
                case 1:
                    i = i +  topListing ;
                    break;
                case 2:
                    i = i +  topListing + listingSmallListSize ;
                    break;
                case 3:
                    i = i +  topListing + listingSmallListSize  + listingBigAndSmallResponseSize;
                    break;
                case 4:
                    i = i +  topListing + listingSmallListSize  + listingBigAndSmallResponseSize + specialResponseSize;
                    break;
                case 5:
                    i = i +  topListing + listingSmallListSize  + listingBigAndSmallResponseSize + specialResponseSize + videoResponseSize;
                    break;
                case 6:
                    i = i +  topListing + listingSmallListSize  + listingBigAndSmallResponseSize + specialResponseSize + videoResponseSize + listingBigAndSmallS1ResponseSize;
                    break;
                case 7:
                    i = i +  topListing + listingSmallListSize  + listingBigAndSmallResponseSize + specialResponseSize + videoResponseSize + listingBigAndSmallS1ResponseSize + specialS1ResponseSize;
                    break;


            }


            // Empty ad placeholders are removed before indexing, so the shifted index counts
            // articles only.
            ArrayList<Map<String, Object>> reomveEmptyResponsed = new ArrayList<>();
            for (Map<String, Object> responseArray : response)
                if (responseArray != null && !responseArray.isEmpty()) {

                    reomveEmptyResponsed.add(responseArray);
                }

            Map<String, Object> article = reomveEmptyResponsed.get(i);
            Log.i("Test", "on click before:" + i +" "+ article);

            ToArticleUtil.mapToArticle(context, article, reomveEmptyResponsed, "", cat, cat);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Returns true when the last fully visible row is one of the final three; with 20 items, that
     * is positions 17 to 19. A position of -1 means no row is fully visible. This needs a
     * LinearLayoutManager; any other manager, or a null adapter, throws, and the exception yields
     * false.
     */
    public boolean isLastItemDisplaying(RecyclerView listView) {


        try {
            if (listView != null) {
                if (listView.getAdapter().getItemCount() != 0) {
                    int lastVisibleItemPosition = ((LinearLayoutManager) listView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
                    if (lastVisibleItemPosition >= listView.getAdapter().getItemCount() - 3 && lastVisibleItemPosition != -1) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Inserts an empty map at position to reserve a row for an ad, shifting later entries up. The
     * passed list is changed in place and returned. position must be between 0 and size, or the
     * add throws.
     */
    public ArrayList<Map<String, Object>> addADEmptyPosition(ArrayList<Map<String, Object>>  response, int position){
        Map<String, Object> emptyObject = new HashMap<>();
        Log.i("test","response before add size: "+response.size());
        response.add(position,emptyObject);
        Log.i("test","response after add size: "+response.size());
        return response;
    }

    /**
     * Removes whatever entry sits at position, empty or not, and shifts later entries down. The
     * list is changed in place and returned.
     */
    public ArrayList<Map<String, Object>>  removeADEmptyPosition(ArrayList<Map<String, Object>>  response, int position){
        Map<String, Object> emptyObject = new HashMap<>();
        response.remove(position);
        return response;
    }

    /** As below, with the AdUtil this helper was built with. */
    public void initAd(int position, RelativeLayout adView, Map<Integer, AdManagerAdView> adViewMap, String adPageTag) {
        initAd(position, adView, adViewMap, adPageTag, adUtil);
    }

    /**
     * Fills adView with the ad for this list position. When the map has no view for the position,
     * adUtil loads one and is handed the map. Otherwise the cached view is moved into adView. Any
     * exception is printed and not passed on.
     */
    public void initAd(int position, RelativeLayout adView, Map<Integer, AdManagerAdView> adViewMap,String adPageTag, AdUtil adUtil) {

        try {
            Map<String, String> extraMap = new HashMap<>();

            // Targeting values sent with the ad request: the stored role name and the caller's
            // page tag.
            extraMap.put("visitor_key", getPreferencesUtils().getRoleName());
            extraMap.put("section", adPageTag);



            if (!adViewMap.containsKey(position)) {

                // The ad unit for this position comes from AdConstant.getListingFixed.
                adUtil.focusLoadSimpleAd(activity, AdConstant.getListingFixed(position), extraMap,adView,position,adViewMap);


            }else {
                AdManagerAdView adManagerAdView = adViewMap.get(position);

                // An Android view can have only one parent, so the cached ad is detached from the
                // row that last showed it before it is added here.
                if (adManagerAdView.getParent() != null) {
                    ((ViewGroup) adManagerAdView.getParent()).removeView(adManagerAdView);
                }
                adView.removeAllViews();
                adView.addView(adManagerAdView);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }



}
