/*
 * Feeds a RecyclerView with article rows built from a list of maps, and places ad rows at eight
 * fixed adapter positions. getItemViewType marks the ad slots and getItemCount adds one row for
 * each slot reached. entryIndex maps an adapter position back to a list index, so binding, image
 * loading and the tap handlers all read the right map. Article rows show section, headline, time,
 * date and an image, preferring a copy already saved on the device. Tapping a row opens the
 * article through NewsListFocusHelper, and the icon button opens a bookmark popup whose callbacks
 * log Firebase events. The list is held by reference, so any changes the caller makes are read on
 * later binds and counts.
 */
package com.dorvarix.android.text.iet.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorvarix.android.text.iet.adapter.myNews.MyNewsAdapter;
import com.dorvarix.android.text.iet.base.MyNewsListArticleAsyncTask;
import com.dorvarix.android.text.iet.util.BookmarkUtil;
import com.dorvarix.android.text.iet.util.ConvertTime;
import com.dorvarix.android.text.iet.util.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.LocalFileUtil;
import com.dorvarix.android.text.iet.util.LoginUtils;
import com.dorvarix.android.text.iet.util.MyNewsHelper;
import com.dorvarix.android.text.iet.util.layout.NewsListFocusHelper;
import com.dorvarix.android.text.iet.util.PreferencesUtils;
import com.dorvarix.android.text.util.SystemUtils;
import com.dorvarix.news.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

/**
 * Row types are decided by position alone, so the ad slots stay at the same adapter positions
 * whatever the list holds.
 */
public class MyNewsListAdapter extends RecyclerView.Adapter {
    private Activity mActivity;
    private BookmarkUtil.BookmarkFirebase mBookmarkFirebase;
    /**
     * View type codes returned by getItemViewType; only ITEM_A and ITEM_AD are ever returned
     * there.
     */
    private static final int ITEM_A = 0;
    private static final int ITEM_AD = 1;
    private static final int ITEM_C = 2;
    private String mSkinChangeText;
    private RecyclerView mRecyclerView;
    /**
     * The caller's list of article maps, kept as the same instance rather than a copy. Rows read
     * it by key: sectionName, headline, publishTimeStr, publishDateStr, imageName, prefix,
     * addImageSize, articleId, contentimport.
     */
    private ArrayList<Map<String, Object>> mResponse;
    private MyNewsListArticleAsyncTask.AsyncTaskCallback timeAsyncTaskCallback, channelAsyncTaskCallback;
    private LocalFileUtil localFileUtil;
    private MyNewsHelper myNewsHelper;
    private NewsListFocusHelper newsListFocusHelper;
    /**
     * Map of the most recently bound article row; every article bind overwrites it, so it only has
     * meaning inside onBindViewHolder.
     */
    private Map<String, Object> result;
    private ConvertTime convertTime;
    private String mtoken, mSelect_Time_Or_Channel;
    private MyNewsAdapter adapter;
    private MyNewsListAdapter listAdapter;
    private PreferencesUtils preferencesUtils;

    // 利用 private int 區分，做廣告要

    private final int ONE_AD_POISTION  = 3;
    /**
     * Ad positions run from 3 to 52 in steps of seven, so six article rows sit between two ads.
     * getItemViewType, getItemCount, entryIndex and the ranges in the row tap handler all depend
     * on these values and must change together.
     */
    private final int TWO_AD_POISTION  = 10;
    private final int THREE_AD_POISTION  = 17;
    private final int FOUR_AD_POISTION  = 24;
    private final int FIVE_AD_POISTION  = 31;
    private final int SIX_AD_POISTION  = 38;
    private final int SEVEN_AD_POISTION  = 45;
    private final int EIGHT_AD_POISTION  = 52;

    /**
     * Section tag passed with every initAd call from this adapter.
     */
    private final String MY_NEWS = "我的新聞";

    // ViewHolder B
    public class ViewHolderB extends RecyclerView.ViewHolder {
        /**
         * findViewById returns null for ids missing from the inflated layout. onBindViewHolder
         * checks only imageView and imageLayout for null; any other missing view ends that bind in
         * its catch block.
         */
        TextView title, subtitle, time, date, cancel;
        ImageView imageView;
        ConstraintLayout imageLayout, layout;

        public ViewHolderB(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
            subtitle = (TextView) itemView.findViewById(R.id.subtitle);
            time = (TextView) itemView.findViewById(R.id.time);
            date = (TextView) itemView.findViewById(R.id.date);
            cancel = (TextView) itemView.findViewById(R.id.cancel);
            imageView = itemView.findViewById(R.id.imageView);
            imageLayout = itemView.findViewById(R.id.imageLayout);
            layout = itemView.findViewById(R.id.constraintLayout);
        }
    }

    // ViewHolder AD
    public class ViewHolder_AD extends RecyclerView.ViewHolder {
        /**
         * Container that NewsListFocusHelper.initAd fills with the ad for this slot.
         */
        public RelativeLayout  layout;

        public ViewHolder_AD(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.ad_view);
        }
    }

    /**
     * Only stores references and obtains helper instances here; no data is loaded and no views are
     * touched.
     */
    public MyNewsListAdapter(Activity activity, String skinChangeText, RecyclerView recyclerView, ArrayList<Map<String, Object>> response) {
        mActivity = activity;
        mSkinChangeText = skinChangeText;
        mRecyclerView = recyclerView;
        mResponse = response;
        localFileUtil = new LocalFileUtil(activity);
        myNewsHelper = myNewsHelper.getInstance();
        convertTime = new ConvertTime();
        newsListFocusHelper = newsListFocusHelper.getInstance();
        // Logs the list's identity hash so the instance this adapter reads can be matched against
        // the one the caller changes.
        Log.d("test", "mResponse identityHashCode " +  System.identityHashCode(mResponse));
    }

    /**
     * Chooses the article layout from MyNewsHelper's select type: "small", "large", or the low
     * layout for any other value. When the list is empty, the no-content layout is used instead,
     * still wrapped in ViewHolderB. The size choice is read only when a holder is created, so
     * holders that already exist keep their layout until the adapter creates new ones.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View view;
        switch (viewType) {
            case ITEM_A:

                if (!mResponse.isEmpty()) {
                    switch (myNewsHelper.getSelectType()) {
                        case "small":
                            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_news_list_item_small, parent, false);
                            viewHolder = new MyNewsListAdapter.ViewHolderB(view);
                            break;
                        case "large":
                            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_news_list_item_large, parent, false);
                            viewHolder = new MyNewsListAdapter.ViewHolderB(view);
                            break;
                        default:
                            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_news_list_item_low, parent, false);
                            viewHolder = new MyNewsListAdapter.ViewHolderB(view);
                            break;
                    }

                    // Leaves the outer switch so the ad case below isn't run for article rows.
                    break;
                } else {
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_news_list_item_no_content, parent, false);
                    viewHolder = new MyNewsListAdapter.ViewHolderB(view);
                    break;
                }

            case ITEM_AD:

                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_layout, parent, false);
                viewHolder = new MyNewsListAdapter.ViewHolder_AD(view);
                break;

            default:
                viewHolder = null;
        }
        return viewHolder;
    }

    /**
     * Fills a row by its view type. Ad rows get the ad matching their slot. Article rows get text,
     * an image, a tap that opens the article, and an icon button that opens the bookmark popup.
     * Exceptions in either branch are printed, and the row keeps whatever it already showed.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Uses the holder's own type rather than recomputing it from the position, so it always
        // matches the layout picked in onCreateViewHolder.
        int item = holder.getItemViewType();
        // Captured for the click listeners below, which therefore act on the position at bind
        // time, not at tap time.
        final int holderPosition = position;
        switch(item) {
            case ITEM_AD:
                try {
                    if (holder instanceof ViewHolder_AD && !mResponse.isEmpty()  ) {
                        // The ad slot number follows slot order: position 3 gets 1, position 10
                        // gets 2, and so on up to position 52, which gets 8. Any other position
                        // leaves the container empty.
                        switch (position) {
                            case ONE_AD_POISTION:
                                // 初始化廣告
                                newsListFocusHelper.initAd(1,((ViewHolder_AD)holder).layout,myNewsHelper.getTopicAdViewMap(), MY_NEWS);
                                break;
                            case TWO_AD_POISTION:
                                newsListFocusHelper.initAd(2,((ViewHolder_AD)holder).layout,myNewsHelper.getTopicAdViewMap(), MY_NEWS);
                                break;
                            case THREE_AD_POISTION:
                                newsListFocusHelper.initAd(3,((ViewHolder_AD)holder).layout,myNewsHelper.getTopicAdViewMap(), MY_NEWS);
                                break;
                            case FOUR_AD_POISTION:
                                newsListFocusHelper.initAd(4,((ViewHolder_AD)holder).layout,myNewsHelper.getTopicAdViewMap(), MY_NEWS);
                                break;
                            case FIVE_AD_POISTION:
                                newsListFocusHelper.initAd(5,((ViewHolder_AD)holder).layout,myNewsHelper.getTopicAdViewMap(), MY_NEWS);
                                break;
                            case SIX_AD_POISTION:
                                newsListFocusHelper.initAd(6,((ViewHolder_AD)holder).layout,myNewsHelper.getTopicAdViewMap(), MY_NEWS);
                                break;
                            case SEVEN_AD_POISTION:
                                newsListFocusHelper.initAd(7,((ViewHolder_AD)holder).layout,myNewsHelper.getTopicAdViewMap(), MY_NEWS);
                                break;
                            case EIGHT_AD_POISTION:
                                newsListFocusHelper.initAd(8,((ViewHolder_AD)holder).layout,myNewsHelper.getTopicAdViewMap(), MY_NEWS);
                                break;
                            default:
                                break;
                        }
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case ITEM_A:
                try {
                    if(holder instanceof ViewHolderB && !mResponse.isEmpty()) {
                        ViewHolderB viewHolderB = (ViewHolderB) holder;
                        // Converts the adapter position to a list index by skipping the ad rows
                        // above it. For position 12, the ads at 3 and 10 come before it, so list
                        // index 10 is read.
                        result  = mResponse.get(entryIndex(position));
                        if (result.get("sectionName") != null) {
                            viewHolderB.subtitle.setText(result.get("sectionName").toString());
                        }
                        if (result.get("headline") != null) {
                            viewHolderB.title.setText(result.get("headline").toString());
                        }
                        // ConvertTime reads the named key from the map itself, so missing-value
                        // handling is left to it.
                        viewHolderB.time.setText(ConvertTime.timeConvert(result, "publishTimeStr"));
                        viewHolderB.date.setText(ConvertTime.dateConvert(result, "publishDateStr"));

                        // Layouts without an image area skip image loading entirely.
                        if (viewHolderB.imageView != null && viewHolderB.imageLayout != null) {
                            initImage(entryIndex(position), viewHolderB.imageView, viewHolderB.imageLayout);
                        }

                        // The tap turns the bound adapter position into a list index by
                        // subtracting the ads above it. Each range excludes the ad positions
                        // themselves. Example: position 20 lies in 18..23, and minus 3 gives 17,
                        // the same as entryIndex(20). Positions 3 and below are passed unchanged.
                        viewHolderB.layout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(final View v) {
                                Log.i("Test", "constraintLayout onClick " + holderPosition);
                                int tempPosition = holderPosition;

                                if(tempPosition > 3 && tempPosition < 10){
                                    --tempPosition;
                                }
                                else if(tempPosition > 10 && tempPosition < 17){
                                    --tempPosition;
                                    --tempPosition;
                                }
                                else if(tempPosition > 17 && tempPosition < 24){
                                    tempPosition = tempPosition - 3;
                                }
                                else if(tempPosition > 24 && tempPosition < 31){
                                    tempPosition = tempPosition - 4;
                                }
                                else if(tempPosition > 31 && tempPosition < 38){
                                    tempPosition = tempPosition - 5;
                                }
                                else if(tempPosition > 38 && tempPosition < 45){
                                    tempPosition = tempPosition - 6;
                                }
                                else if(tempPosition > 45 && tempPosition < 52){
                                    tempPosition = tempPosition - 7;
                                }
                                else if(tempPosition > 52){
                                    tempPosition = tempPosition - 8;
                                }

                                // Hands over the whole list plus the index, so the article screen
                                // can find the entry within the full list.
                                newsListFocusHelper.initArticleActivity(mActivity, mResponse, tempPosition, "articleId", "我的", null);
                            }
                        });

                        // The icon font is loaded from assets on every bind; the glyph is a code
                        // point defined by that font.
                        viewHolderB.cancel.setTypeface(Typeface.createFromAsset(mActivity.getAssets(), "hket-icon.ttf"));
                        viewHolderB.cancel.setText(String.valueOf('\ue93f'));
                        viewHolderB.cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The map is fetched again at tap time, using the position
                                // captured at bind time.
                                Map map = mResponse.get(entryIndex(holderPosition));

                                // Missing values become empty strings, so none of the logged
                                // parameters is null.
                                final String articleId =  map.get("articleId") != null ? map.get("articleId").toString(): "";

                                final String headLine = map.get("headline") != null ? map.get("headline").toString() : "";

                                final String contentimport = map.get("contentimport") != null ? map.get("contentimport").toString() : "";

                                final String sectionName = map.get("sectionName") != null ? map.get("sectionName").toString() : "";

                                // All three callbacks log the same parameters and differ only in
                                // the event name: more_tap, share or bookmark_add. "interest" is
                                // "全部/" followed by the header titles joined with "/", so titles A
                                // and B give "全部/A/B".
                                mBookmarkFirebase = new BookmarkUtil.BookmarkFirebase() {
                                    @Override
                                    public void moreFirebase(Object o) {
                                        FirebaseLogHelper helper = new FirebaseLogHelper(mActivity);
                                        helper.putString("screen_name", "mine");
                                        helper.putString("content_type", "article");
                                        helper.putString("main_tab", "我的主題");
                                        helper.putString("bot_tab", "我的");
                                        helper.putString("interest", "全部/" + String.join("/", myNewsHelper.getMyNewsListChannelResponse().getHeadertitle()));
                                        helper.putString("image_dis", myNewsHelper.getSelectType());
                                        helper.putString("content_id", articleId);
                                        helper.putString("title", headLine);
                                        helper.putString("content_import", contentimport);
                                        helper.putString("source_sec", sectionName);
                                        helper.logEvent("more_tap");
                                    }

                                    @Override
                                    public void shareFirebase(Object o) {
                                        FirebaseLogHelper helper = new FirebaseLogHelper(mActivity);
                                        helper.putString("screen_name", "mine");
                                        helper.putString("content_type", "article");
                                        helper.putString("main_tab", "我的主題");
                                        helper.putString("bot_tab", "我的");
                                        helper.putString("interest", "全部/" + String.join("/", myNewsHelper.getMyNewsListChannelResponse().getHeadertitle()));
                                        helper.putString("image_dis", myNewsHelper.getSelectType());
                                        helper.putString("content_id", articleId);
                                        helper.putString("title", headLine);
                                        helper.putString("content_import", contentimport);
                                        helper.putString("source_sec", sectionName);
                                        helper.logEvent("share");
                                    }

                                    @Override
                                    public void addBookmarkFirebase(Object o) {
                                        FirebaseLogHelper helper = new FirebaseLogHelper(mActivity);
                                        helper.putString("screen_name", "mine");
                                        helper.putString("content_type", "article");
                                        helper.putString("main_tab", "我的主題");
                                        helper.putString("bot_tab", "我的");
                                        helper.putString("interest", "全部/" + String.join("/", myNewsHelper.getMyNewsListChannelResponse().getHeadertitle()));
                                        helper.putString("image_dis", myNewsHelper.getSelectType());
                                        helper.putString("content_id", articleId);
                                        helper.putString("title", headLine);
                                        helper.putString("content_import", contentimport);
                                        helper.putString("source_sec", sectionName);
                                        helper.logEvent("bookmark_add");
                                    }
                                };

                                // A new BookmarkUtil is built on each tap, carrying this row's
                                // callback and map.
                                new BookmarkUtil(mBookmarkFirebase).initBookMarkPopupView(mActivity, map);
                            }
                        });

                        // Breaks only after a successful article bind. An empty list, a wrong
                        // holder or an exception falls through into default, which also just
                        // breaks.
                        break;
                    }
                    } catch (Exception e) {
                    e.printStackTrace();
                }

            default:
                break;
        }



    }

    /**
     * Builds a two-window slide-up menu: a full-screen gray background, with the options window
     * anchored at the bottom above it. The background and every option dismiss both windows and do
     * nothing else.
     */
    View.OnClickListener cancel = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {

            View popupView = LayoutInflater.from(mActivity).inflate(R.layout.slide_cancel_view, null, false);
            View popupViewBackground = LayoutInflater.from(mActivity).inflate(R.layout.gray_background, null, false);
            final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            final PopupWindow popupWindowBackground = new PopupWindow(popupViewBackground, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            // User id, user name and device id are logged only when a user is signed in.
            if(LoginUtils.isLogin(mActivity)){
                Log.i("test", "userId: " + LoginUtils.getUserId());
                Log.i("test", "UserName: " + LoginUtils.getUserName());
                Log.i("test", "deciveId: &deviceId=" + SystemUtils.getUUID(mActivity));
            }

            // The background is shown first so the options window, shown after it, sits on top.
            popupWindowBackground.showAtLocation(popupViewBackground, Gravity.CENTER, 0, 0);

            popupWindow.setAnimationStyle(R.style.Animation);
            popupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);

            final ConstraintLayout layout = popupViewBackground.findViewById(R.id.pop_up_background);
            TextView layoutNoInterest = popupView.findViewById(R.id.no_interest);
            TextView layoutOldNews = popupView.findViewById(R.id.old_new_or_duplicate);
            TextView layoutTopicCancel = popupView.findViewById(R.id.delete_topic);
            TextView layoutCancel = popupView.findViewById(R.id.layout_cancel);

            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i("test", "popup on click");
                    popupWindow.dismiss();
                    popupWindowBackground.dismiss();
                }
            });

            layoutNoInterest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i("test", "popup on click");
                    popupWindow.dismiss();
                    popupWindowBackground.dismiss();
                }
            });

            layoutOldNews.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i("test", "popup on click");
                    popupWindow.dismiss();
                    popupWindowBackground.dismiss();
                }
            });

            layoutTopicCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i("test", "popup on click");
                    popupWindow.dismiss();
                    popupWindowBackground.dismiss();
                }
            });

            layoutCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i("test", "popup on click");
                    popupWindow.dismiss();
                    popupWindowBackground.dismiss();
                }
            });
        }
    };

    /**
     * Logs the tap and does nothing else.
     */
    View.OnClickListener emty = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Log.d("Test", "top bar onClick !");
        }
    };

    /**
     * Shows the row's image. A cached file on the device is preferred; otherwise the image loads
     * from prefix plus file name. imageLayout is hidden when imageName is the text "null" or
     * simple mode is enabled. Any exception is printed, clears the picture and leaves the image
     * area's visibility as it was.
     */
    private void initImage(Integer position, ImageView imageView, ConstraintLayout imageLayout){
        try {
            Map resultMap = mResponse.get(position);
            // A missing imageName makes toString throw; the catch block below then clears the
            // picture.
            String fileName = resultMap.get("imageName").toString();
            Context context = this.mActivity;
            // Simple mode is re-read from preferences on every call, so a change takes effect on
            // the next bind.
            preferencesUtils = preferencesUtils.getInstance(mActivity);
            String simpleMode = preferencesUtils.getSimpleMode();
            // The literal text "null" counts as no image, and so does a simple mode equal to the
            // enable string, compared case-insensitively.
            if (!"null".equals(fileName) && !simpleMode.equalsIgnoreCase(context.getResources().getString(R.string.enable))) {
                Log.d("test", "result != null? " + resultMap.get("imageName") + "position = " + position);
                if(imageLayout != null) imageLayout.setVisibility(View.VISIBLE);

                // Splits on a literal dot, and only the first two parts are used: "a.b.jpg" gives
                // "a" and "b". A name with no dot has no second part, and the index error is
                // caught below.
                String[] arrImageName = fileName.split("\\.");
                String baseUrl = resultMap.get("prefix").toString();
                File file = new File("");
                // Look for a locally cached copy under each site's image folder
                for (int i = 0; i < 3; i++) {
                    String site = "";
                    switch (i) {
                        case 0:
                            site = "hket";
                            break;
                        case 1:
                            site = "mt";
                            break;
                        case 2:
                            site = "pt";
                            break;
                    }

                    // Reset to "name.ext" on every pass, so after the loop fileName holds the
                    // plain name however the loop ended.
                    fileName = arrImageName[0] + "." + arrImageName[1];
                    // Candidate path:
                    // filesDir/iet_text/image/<site>/<folder>/list/<name>_600.<ext>, so "pic.jpg"
                    // under site "mt" looks for pic_600.jpg. If no site has the file, file is left
                    // as the last candidate checked, which does not exist.
                    file = new File(mActivity.getFilesDir().getAbsolutePath() + "/" + "iet_text/image" + "/" + site + "/" + ImagePathName(site) + "/" + "list", arrImageName[0] + "_600." + arrImageName[1]);
                    Log.d("Recycle", "file = " + file.toString());
                    if (file.exists()) {
                        Log.d("test", "local have slideshow image");
                        baseUrl = "file://" + mActivity.getFilesDir().getAbsolutePath() + "/" + "iet_text/image" + "/" + site + "/" + ImagePathName(site) + "/" + "list";

                        break;
                    }
                }

                // GIF is detected by substring, so "gif" anywhere in the name counts.
                boolean isGIF = fileName.contains("gif");
                if (isGIF) {
                    // A local copy is loaded straight from the file, and the remote URL is never
                    // built.
                    if (file.exists()) {
                        Glide.with(mActivity).load(file).into(imageView);
                        return;
                    }
                    // The remote name defaults to the _600 variant. A prefix containing the
                    // rule-channel path, or addImageSize equal to "false", falls back to the plain
                    // name. Example: prefix P and image "pic.jpg" give P + "pic_600.jpg", or P +
                    // "pic.jpg" when addImageSize is "false".
                    fileName = arrImageName[0] + "_600." + arrImageName[1];
                    if (baseUrl.contains("/v3/image/channel/001/rule/")) {
                        fileName = arrImageName[0] + "." + arrImageName[1];
                    }

                    if (resultMap.get("addImageSize") != null && resultMap.get("addImageSize").toString().equalsIgnoreCase("false")) {
                        fileName = arrImageName[0] + "." + arrImageName[1];
                    }
                    // Glide with asGif keeps the animation; the non-GIF branch uses Picasso
                    // instead.
                    Glide.with(mActivity).asGif().load(Uri.parse(baseUrl + fileName)).into(imageView);
                } else {
                    if (file.exists()) {
                        Picasso.get().load(file).into(imageView);
                        return;
                    }
                    fileName = arrImageName[0] + "_600." + arrImageName[1];
                    if (baseUrl.contains("/v3/image/channel/001/rule/")) {
                        fileName = arrImageName[0] + "." + arrImageName[1];
                    }

                    if (resultMap.get("addImageSize") != null && resultMap.get("addImageSize").toString().equalsIgnoreCase("false")) {
                        fileName = arrImageName[0] + "." + arrImageName[1];
                    }
                    Picasso.get().load(Uri.parse(baseUrl + fileName)).into(imageView);
                }
                return;
            }
            // Reached only for the "null" name or simple mode; successful loads return earlier.
            if(imageLayout != null) imageLayout.setVisibility(View.GONE);


        }catch (Exception e){
            e.printStackTrace();
            // Cancels any pending request from both libraries and clears the drawable, so a
            // recycled row does not show a late-arriving or earlier image.
            Picasso.get().cancelRequest(imageView);
            Glide.with(mActivity).clear(imageView);
            imageView.setImageDrawable(null);
        }
    }

    /**
     * Subtracts the number of ad positions below the given position. For an ad position itself,
     * the result is the index of the entry that follows it: entryIndex(3) and entryIndex(4) are
     * both 3. Each call scans every position below, so the cost grows with the position.
     */
    private int entryIndex(int position) {
        int index = position;
        for (int i = 0; i < position; i++) {
            if (getItemViewType(i) == ITEM_AD) {
                index--;
            }
        }
        return index;
    }

    /**
     * Folder name that LocalFileUtil reports for the site, or an empty string when it returns
     * null, which leaves an empty segment in the candidate path.
     */
    private String ImagePathName(String site) {
        File f = localFileUtil.imagePathExist(site);
        if (f == null) return "";
        return f.getName();
    }

    @Override
    public int getItemCount() {
        // Each ad slot reached before the entries run out adds one row, so every entry still
        // shows after the ads.
        int count = mResponse.size();
        // The bound grows as ads are counted, so later ad slots are tested too. With 10 entries:
        // i=3 raises count to 11, i=10 raises it to 12, giving 10 articles plus 2 ads. With 9
        // entries: i=3 raises count to 10, position 10 is never reached, and there is no trailing
        // ad. At most 8 ads are ever added, and an empty list gives 0.
        for (int i = 0; i < count; i++) {
            if (getItemViewType(i) == ITEM_AD) {
                count++;
            }
        }
        return count;
    }

    /**
     * Positions 3 to 52 in steps of seven are ads, and every other position is an article row.
     * Because every ad position is below 64, the guard does not change the result; all positions
     * from 64 up are articles.
     */
    @Override
    public int getItemViewType(int position) {
        int ITEM_TYPE = ITEM_A;

        if (position < 64) {
            switch (position) {
                case ONE_AD_POISTION:
                case TWO_AD_POISTION:
                case THREE_AD_POISTION:
                case FOUR_AD_POISTION:
                case FIVE_AD_POISTION:
                case SIX_AD_POISTION:
                case SEVEN_AD_POISTION:
                case EIGHT_AD_POISTION:
                    ITEM_TYPE = ITEM_AD;
                    break;
                default:
                    ITEM_TYPE = ITEM_A;
            }
        }else {
            ITEM_TYPE = ITEM_A;
        }

        return ITEM_TYPE;
    }

}
