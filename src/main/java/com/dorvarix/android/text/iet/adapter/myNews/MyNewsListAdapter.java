/*
 * Shows a list of article maps in a RecyclerView with ad rows placed at fixed adapter positions,
 * so row positions and list indices differ once the first ad slot is passed. getItemViewType marks
 * the slot positions, getItemCount adds one row for each slot the entries reach, and entryIndex
 * maps a row position back to its entry. Article rows pick a layout from MyNewsHelper's display
 * type, load a local or remote thumbnail through initImage, open the article on tap, and open a
 * bookmark popup from the cancel icon whose callbacks log analytics events. Ad rows hand their
 * slot number to NewsListFocusHelper.initAd together with a topic ad view map that is shared
 * through MyNewsHelper.
 */
package com.dorvarix.android.text.iet.adapter.myNews;

import android.app.Activity;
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
import com.dorvarix.android.text.iet.adapter.viewHolder.ADHolder;
import com.dorvarix.android.text.iet.base.MyNewsListArticleAsyncTask;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.general.ConvertTime;
import com.dorvarix.android.text.iet.util.general.LocalFileUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.layout.BookmarkUtil;
import com.dorvarix.android.text.iet.util.layout.MyNewsHelper;
import com.dorvarix.android.text.iet.util.layout.NewsListFocusHelper;
import com.dorvarix.android.text.iet.util.login.LoginUtils;
import com.dorvarix.android.text.util.SystemUtils;
import com.dorvarix.news.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

public class MyNewsListAdapter extends RecyclerView.Adapter {

    private Activity mActivity;
    private String mSkinChangeText;
    /**
     * Entries shown by the adapter, held by the same reference the caller passed in, so changes to
     * that list show up at the next bind; each map is read by keys such as headline, sectionName,
     * articleId, imageName and prefix.
     */
    private ArrayList<Map<String, Object>> mResponse;

    private MyNewsAdapter adapter;
    private PreferencesUtils preferencesUtils;
    private final AdUtil adUtil;

    private LocalFileUtil localFileUtil;
    private MyNewsHelper myNewsHelper;
    private RecyclerView mRecyclerView;

    private MyNewsListArticleAsyncTask.AsyncTaskCallback timeAsyncTaskCallback;
    private MyNewsListArticleAsyncTask.AsyncTaskCallback channelAsyncTaskCallback;

    private String mSelect_Time_Or_Channel;
    /**
     * Entry of the most recently bound article row; it is overwritten on every article bind and is
     * read only within that bind.
     */
    private Map<String, Object> result;
    private NewsListFocusHelper newsListFocusHelper;
    private ConvertTime convertTime;

    /**
     * Callbacks for the bookmark popup of the last tapped row; a new set replaces it on every tap
     * of a row's cancel icon.
     */
    private BookmarkUtil.BookmarkFirebase mBookmarkFirebase;

    private static final int ITEM_A = 0;
    private static final int ITEM_AD = 1;
    private static final int ITEM_C = 2;

    /**
     * Adapter positions of the eight ad slots, seven apart from 3 to 52, so the first slot follows
     * three article rows and each later slot follows six.
     */
    private final int ONE_AD_POISTION = 3;
    private final int TWO_AD_POISTION = 10;//10
    private final int THREE_AD_POISTION = 17;//17
    private final int FOUR_AD_POISTION = 24;//24
    private final int FIVE_AD_POISTION = 31;//31
    private final int SIX_AD_POISTION = 38;//38
    private final int SEVEN_AD_POISTION = 45;//45
    private final int EIGHT_AD_POISTION = 52;//52


    private String mtoken;

    /**
     * Label passed with every initAd call from this list.
     */
    private final String MY_NEWS ="我的新聞";


    /**
     * Clears the topic ad view map shared through MyNewsHelper, so initAd starts from an empty map
     * for this adapter; the NewsListFocusHelper instance is shared and gets this activity set on
     * it.
     */
    public MyNewsListAdapter(Activity activity, String skinChangeText, RecyclerView recyclerView, ArrayList<Map<String, Object>> response, AdUtil adUtil) {
        this.mActivity = activity;
        this.mSkinChangeText = skinChangeText;
        this.mRecyclerView = recyclerView;
        this.mResponse = response;
        this.adUtil = adUtil;
        this.localFileUtil = new LocalFileUtil(mActivity);
        this.myNewsHelper = MyNewsHelper.getInstance();
        this.convertTime = new ConvertTime();
        this.newsListFocusHelper = NewsListFocusHelper.getInstance(adUtil);
        this.newsListFocusHelper.setActivity(mActivity);
        myNewsHelper.getTopicAdViewMap().clear();

    }

    @Override
    public int getItemViewType(int position) {
        int viewType = 0;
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
                    viewType = ITEM_AD;
                    break;
                default:
                    viewType = ITEM_A;
                    break;

            }
        }
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder recyclerViewHolder = null;
        switch (viewType) {
            case ITEM_A:
                // When the list is empty at creation time the no-content layout is used; it goes
                // into the same ViewHolderB, whose fields stay null for ids that layout lacks.
                if (mResponse.isEmpty()) {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_news_list_item_no_content, parent, false);
                    recyclerViewHolder = new ViewHolderB(view);
                } else {
                    // The display type from MyNewsHelper picks the row layout; "separate" and any
                    // value other than "large" or "small" fall back to the low layout.
                    switch (myNewsHelper.getSelectType()) {
                        case "large":
                            View arItemViewA = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_news_list_item_large, parent, false);
                            recyclerViewHolder = new ViewHolderB(arItemViewA);
                            break;
                        case "small":
                            View arItemViewB = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_news_list_item_small, parent, false);
                            recyclerViewHolder = new ViewHolderB(arItemViewB);
                            break;
                        case "separate":
                        default:
                            View arItemViewC = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_news_list_item_low, parent, false);
                            recyclerViewHolder = new ViewHolderB(arItemViewC);
                            break;
                    }
                }
                break;
            case ITEM_AD:
                // Ad rows start as an empty RelativeLayout, and the binding step passes its ad
                // layout to newsListFocusHelper.initAd.
                RelativeLayout ARItem = new RelativeLayout(mActivity);
                recyclerViewHolder = new ADHolder(ARItem);
                break;
        }
        return recyclerViewHolder;

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int holderPositionAll) {
        // Dispatches on the holder's own view type: article rows read the entry at
        // entryIndex(position), and ad rows pass their slot number to initAd. Each branch catches
        // any exception and prints it, so a row that fails partway keeps whatever was set before
        // the failure.
        switch (holder.getItemViewType()) {
            case ITEM_A:
                try {
                    if ((holder instanceof ViewHolderB) && (!mResponse.isEmpty())) {
                        // entryIndex removes the ad slots that come before this position; e.g.
                        // position 12 has slots 3 and 10 before it, so it reads entry 10.
                        result = mResponse.get(entryIndex(holderPositionAll));
                        if (result.get("sectionName") != null) {
                            ((ViewHolderB) holder).subtitle.setText(result.get("sectionName").toString());
                        }
                        if (result.get("headline") != null) {
                            ((ViewHolderB) holder).title.setText(result.get("headline").toString());
                        }
                        ((ViewHolderB) holder).time.setText(ConvertTime.timeConvert(result,"publishTimeStr"));
                        ((ViewHolderB) holder).date.setText(ConvertTime.dateConvert(result,"publishDateStr"));
                        // Some row layouts may lack the image views, in which case findViewById
                        // left them null and the thumbnail step is skipped.
                        if (((ViewHolderB) holder).imageView != null && ((ViewHolderB) holder).imageLayout != null) {
                            initImage(entryIndex(holderPositionAll), ((ViewHolderB) holder).imageView, ((ViewHolderB) holder).imageLayout);
                        }
                        ((ViewHolderB) holder).layout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The listener uses holderPositionAll as captured at bind time,
                                // not the holder's current position.
                                Log.i("Test", "constraintLayout onClick " + holderPositionAll);
                                // subtract the ad slots that come before this position
                                int holderPosition = holderPositionAll;
                                if (holderPositionAll > 3 && holderPositionAll < 10) {
                                    holderPosition = holderPositionAll - 1;
                                } else if (holderPositionAll > 10 && holderPositionAll < 17) {
                                    holderPosition = holderPositionAll - 2;
                                } else if (holderPositionAll > 17 && holderPositionAll < 24) {
                                    holderPosition = holderPositionAll - 3;
                                } else if (holderPositionAll > 24 && holderPositionAll < 31) {
                                    holderPosition = holderPositionAll - 4;
                                } else if (holderPositionAll > 31 && holderPositionAll < 38) {
                                    holderPosition = holderPositionAll - 5;
                                } else if (holderPositionAll > 38 && holderPositionAll < 45) {
                                    holderPosition = holderPositionAll - 6;
                                } else if (holderPositionAll > 45 && holderPositionAll < 52) {
                                    holderPosition = holderPositionAll - 7;
                                } else if (holderPositionAll > 52) {
                                    holderPosition = holderPositionAll - 8;
                                }

                                // The range steps give the same index as entryIndex for every
                                // article position, e.g. 12 falls between 10 and 17 and becomes
                                // 10; slot positions never reach here because they bind as ad
                                // rows. The whole list goes along with that index and the
                                // articleId key.
                                newsListFocusHelper.initArticleActivity(mActivity, mResponse, holderPosition, "articleId", "我的",null);
                            }
                        });
                        ((ViewHolderB)holder).cancel.setTypeface(Typeface.createFromAsset(mActivity.getAssets(), "hket-icon.ttf"));
                        ((ViewHolderB) holder).cancel.setText("\uE93F");
                        ((ViewHolderB) holder).cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Entry fields are read at tap time, and missing keys become empty
                                // strings, so the log parameters below are never null.
                                Map<String, Object> mBodyResponse = mResponse.get(entryIndex(holderPositionAll));

                                String newsId = mBodyResponse.get("articleId") != null ? mBodyResponse.get("articleId").toString() : "";
                                String title = mBodyResponse.get("headline") != null ? mBodyResponse.get("headline").toString() : "";
                                String newsBody = mBodyResponse.get("contentimport") != null ? mBodyResponse.get("contentimport").toString() : "";
                                String source = mBodyResponse.get("sectionName") != null ? mBodyResponse.get("sectionName").toString() : "";

                                // All three callbacks put the same screen, tab, interest,
                                // display-type and article parameters and differ only in the event
                                // name; interest is a fixed prefix followed by the channel header
                                // titles joined with slashes.
                                mBookmarkFirebase = new BookmarkUtil.BookmarkFirebase() {
                                    @Override
                                    public void moreFirebase(Object object) {
                                        FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mActivity);
                                        firebaseLogHelper.putString("screen_name", "mine");
                                        firebaseLogHelper.putString("content_type", "article");
                                        firebaseLogHelper.putString("main_tab", "我的主題");
                                        firebaseLogHelper.putString("bot_tab", "我的");
                                        firebaseLogHelper.putString("interest","全部/"+ String.join("/", myNewsHelper.getMyNewsListChannelResponse().getHeadertitle()));
                                        firebaseLogHelper.putString("image_dis",myNewsHelper.getSelectType());

                                        firebaseLogHelper.putString("content_id", newsId);
                                        firebaseLogHelper.putString("title", title);
                                        firebaseLogHelper.putString("content_import", newsBody);
                                        firebaseLogHelper.putString("source_sec", source);

                                        firebaseLogHelper.logEvent("more_tap");

                                    }

                                    @Override
                                    public void shareFirebase(Object object) {
                                        FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mActivity);
                                        firebaseLogHelper.putString("screen_name", "mine");
                                        firebaseLogHelper.putString("content_type", "article");
                                        firebaseLogHelper.putString("main_tab", "我的主題");
                                        firebaseLogHelper.putString("bot_tab", "我的");
                                        firebaseLogHelper.putString("interest","全部/"+ String.join("/", myNewsHelper.getMyNewsListChannelResponse().getHeadertitle()));
                                        firebaseLogHelper.putString("image_dis",myNewsHelper.getSelectType());

                                        firebaseLogHelper.putString("content_id", newsId);
                                        firebaseLogHelper.putString("title", title);
                                        firebaseLogHelper.putString("content_import", newsBody);
                                        firebaseLogHelper.putString("source_sec", source);
                                        firebaseLogHelper.logEvent("share");
                                    }

                                    @Override
                                    public void addBookmarkFirebase(Object object) {
                                        FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mActivity);
                                        firebaseLogHelper.putString("screen_name", "mine");
                                        firebaseLogHelper.putString("content_type", "article");
                                        firebaseLogHelper.putString("main_tab", "我的主題");
                                        firebaseLogHelper.putString("bot_tab", "我的");
                                        firebaseLogHelper.putString("interest","全部/"+ String.join("/", myNewsHelper.getMyNewsListChannelResponse().getHeadertitle()));
                                        firebaseLogHelper.putString("image_dis",myNewsHelper.getSelectType());

                                        firebaseLogHelper.putString("content_id", newsId);
                                        firebaseLogHelper.putString("title", title);
                                        firebaseLogHelper.putString("content_import", newsBody);
                                        firebaseLogHelper.putString("source_sec", source);
                                        firebaseLogHelper.logEvent("bookmark_add");
                                    }
                                };
                                // The popup receives the full entry map; this listener itself logs
                                // nothing, and events are logged only when BookmarkUtil calls one
                                // of the callbacks above.
                                BookmarkUtil bookmarkUtil = new BookmarkUtil(mBookmarkFirebase);
                                bookmarkUtil.initBookMarkPopupView(mActivity, mBodyResponse);
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case ITEM_AD:
                try {
                    if (holder instanceof ADHolder) {
                        // Ad slots are left empty while the list is empty.
                        if (!mResponse.isEmpty()) {
                            // Each slot position maps to an ad number from 1 to 8 in order, so
                            // position 17 asks for ad 3; every slot gets the same MyNewsHelper map
                            // that the constructor cleared.
                            switch (holderPositionAll) {
                                case ONE_AD_POISTION:
                                    newsListFocusHelper.initAd(1, ((ADHolder) holder).getAdLayout(), myNewsHelper.getTopicAdViewMap(),MY_NEWS,adUtil);
                                    break;
                                case TWO_AD_POISTION:
                                    newsListFocusHelper.initAd(2, ((ADHolder) holder).getAdLayout(), myNewsHelper.getTopicAdViewMap(),MY_NEWS,adUtil);
                                    break;
                                case THREE_AD_POISTION:
                                    newsListFocusHelper.initAd(3, ((ADHolder) holder).getAdLayout(), myNewsHelper.getTopicAdViewMap(),MY_NEWS,adUtil);
                                    break;
                                case FOUR_AD_POISTION:
                                    newsListFocusHelper.initAd(4, ((ADHolder) holder).getAdLayout(), myNewsHelper.getTopicAdViewMap(),MY_NEWS,adUtil);
                                    break;
                                case FIVE_AD_POISTION:
                                    newsListFocusHelper.initAd(5, ((ADHolder) holder).getAdLayout(), myNewsHelper.getTopicAdViewMap(),MY_NEWS,adUtil);
                                    break;
                                case SIX_AD_POISTION:
                                    newsListFocusHelper.initAd(6, ((ADHolder) holder).getAdLayout(), myNewsHelper.getTopicAdViewMap(),MY_NEWS,adUtil);
                                    break;
                                case SEVEN_AD_POISTION:
                                    newsListFocusHelper.initAd(7, ((ADHolder) holder).getAdLayout(), myNewsHelper.getTopicAdViewMap(),MY_NEWS,adUtil);
                                    break;
                                case EIGHT_AD_POISTION:
                                    newsListFocusHelper.initAd(8, ((ADHolder) holder).getAdLayout(), myNewsHelper.getTopicAdViewMap(),MY_NEWS,adUtil);
                                    break;
                            }

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Each ad slot reached before the entries run out adds one row, so every entry still
        // shows after the ads. For example, 4 entries give 5 rows with the ad at position 3.
        int count = mResponse.size();
        // The loop bound reads count again on each pass, so a row added for one slot lets the loop
        // reach the next slot: 10 entries reach slot 3 (count 11), then slot 10 (count 12), giving
        // 12 rows. An empty list gives 0 rows.
        for (int i = 0; i < count; i++) {
            if (getItemViewType(i) == ITEM_AD) {
                count++;
            }
        }
        return count;
    }


    /**
     * The gray background fills the screen, and the option sheet wraps its content at the bottom.
     */
    View.OnClickListener cancel = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            // Both views are inflated without a parent, so each popup's size comes only from the
            // layout params given to its PopupWindow.
            final View view = LayoutInflater.from(mActivity).inflate(R.layout.slide_cancel_view, null, false);
            View backgroundView = LayoutInflater.from(mActivity).inflate(R.layout.gray_background, null, false);
            final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            final PopupWindow popupWindowBackground = new PopupWindow(backgroundView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            if (LoginUtils.isLogin(mActivity)) {
                Log.i("test", "userId: " + LoginUtils.getUserId());
                Log.i("test", "UserName: " + LoginUtils.getUserName());
                Log.i("test", "deciveId: &deviceId=" + SystemUtils.getUUID(mActivity));
            }

            // The background popup is shown first and the option sheet after it, so the sheet sits
            // on top; the animation style is set before showAtLocation so that it applies to this
            // showing.
            popupWindowBackground.showAtLocation(backgroundView, Gravity.CENTER, 0, 0);
            popupWindow.setAnimationStyle(R.style.Animation);
            popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

            ConstraintLayout layout = (ConstraintLayout) backgroundView.findViewById(R.id.pop_up_background);

            TextView noInterestView = (TextView) view.findViewById(R.id.no_interest);
            TextView oldNewView = (TextView) view.findViewById(R.id.old_new_or_duplicate);
            TextView deleteTopicView = (TextView) view.findViewById(R.id.delete_topic);
            TextView cancelView = (TextView) view.findViewById(R.id.layout_cancel);

            // Tapping the gray area or any of the four options only logs and dismisses both
            // popups; none of these handlers changes the list.
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.i("test", "popup on click");
                    popupWindow.dismiss();
                    popupWindowBackground.dismiss();

                }
            });
            noInterestView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i("test", "popup on click");
                    popupWindow.dismiss();
                    popupWindowBackground.dismiss();

                }
            });
            oldNewView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i("test", "popup on click");
                    popupWindow.dismiss();
                    popupWindowBackground.dismiss();

                }
            });
            deleteTopicView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i("test", "popup on click");
                    popupWindow.dismiss();
                    popupWindowBackground.dismiss();

                }
            });
            cancelView.setOnClickListener(new View.OnClickListener() {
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
     * Click listener whose handler does nothing.
     */
    View.OnClickListener emty = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {

        }
    };

    /**
     * Chooses where a row's thumbnail comes from: it hides the image area when there is no image
     * or simple mode is on; otherwise it looks for a downloaded _600 copy in three local folders
     * and loads that, and if none exists it builds a remote URL from the entry's prefix. Gifs load
     * through Glide as animations and other images through Picasso. holderPosition is an entry
     * index, not an adapter position.
     */
    private void initImage(Integer holderPosition, ImageView imageView, ConstraintLayout imageLayout) {
        try {
            Map<String, Object> result = mResponse.get(holderPosition);
            String imageName = result.get("imageName").toString();
            preferencesUtils = PreferencesUtils.getInstance(mActivity);
            String simpleMode = preferencesUtils.getSimpleMode();
            // The image is hidden when imageName is the text "null" or the simple mode setting
            // equals the enable string resource, compared ignoring case.
            if ("null".equals(imageName) || simpleMode.equalsIgnoreCase(mActivity.getResources().getString(R.string.enable))) {
                if (imageLayout != null)
                    imageLayout.setVisibility(View.GONE);

            } else {
                if (imageLayout != null)
                    imageLayout.setVisibility(View.VISIBLE);
                // After the loop f is the last file checked: the one found, or the pt candidate
                // when none of the three exists.
                File f = new File("");
                String[] imageSplit = imageName.split("\\.");
                String imageUrl = result.get("prefix").toString();
                String path = "";
                // Folders are tried in the order hket, mt, pt, and the first one holding the file
                // ends the search.
                for (int i = 0; i < 3; i++) {
                    switch (i) {
                        case 0:
                            path = "hket";
                            break;
                        case 1:
                            path = "mt";
                            break;
                        case 2:
                            path = "pt";
                            break;
                    }
                    // Only the first two dot-separated parts are used, so a.b.jpg becomes a.b; a
                    // name with no dot makes imageSplit[1] throw, which lands in the catch below.
                    imageName = imageSplit[0] + "." + imageSplit[1];
                    // The local copy is the _600 variant, e.g. abc.jpg is looked for as
                    // abc_600.jpg under files/iet_text/image/hket/<dir>/list, where <dir> comes
                    // from ImagePathName.
                    f = new File(mActivity.getFilesDir().getAbsolutePath() + "/iet_text/image/" + path + "/" + ImagePathName(path) + "/list", imageSplit[0] + "_600." + imageSplit[1]);
                    Log.d("Recycle", "file = " + f.toString());
                    if (f.exists()) {
                        imageUrl = "file://" + mActivity.getFilesDir().getAbsolutePath() + "/iet_text/image/" + path + "/" + ImagePathName(path) + "/list";
                        break;
                    }
                }

                // The gif check is on the whole name, so any name containing "gif" goes through
                // Glide.
                if (imageName.contains("gif")) {
                    if (f.exists()) {
                        Glide.with(mActivity).load(f).into(imageView);
                    } else {
                        // The remote name defaults to the _600 variant and falls back to the plain
                        // name when the prefix holds the rule channel path or addImageSize is
                        // "false" in any case; e.g. prefix P with abc.jpg loads P + abc_600.jpg,
                        // or P + abc.jpg when addImageSize is false.
                        imageName = imageSplit[0] + "_600." + imageSplit[1];
                        if (!f.exists()) {
                            if (imageUrl.contains("/v3/image/channel/001/rule/")) {
                                imageName = imageSplit[0] + "." + imageSplit[1];
                            }
                        }

                        if (result.get("addImageSize") != null) {
                            if (result.get("addImageSize").toString().equalsIgnoreCase("false")) {
                                imageName = imageSplit[0] + "." + imageSplit[1];
                            }
                        }
                        Glide.with(mActivity).asGif().load(Uri.parse(imageUrl + imageName)).into(imageView);
                    }
                } else {
                    if (f.exists()) {
                        Picasso.get().load(f).into(imageView);
                    } else {
                        // Same naming rules as in the gif branch.
                        imageName = imageSplit[0] + "_600." + imageSplit[1];
                        if (!f.exists()) {
                            if (imageUrl.contains("/v3/image/channel/001/rule/")) {
                                imageName = imageSplit[0] + "." + imageSplit[1];
                            }
                        }

                        if (result.get("addImageSize") != null) {
                            if (result.get("addImageSize").toString().equalsIgnoreCase("false")) {
                                imageName = imageSplit[0] + "." + imageSplit[1];
                            }
                        }

                        Picasso.get().load(Uri.parse(imageUrl + imageName)).into(imageView);
                    }
                }
            }

        } catch (Exception e) {
            // A missing imageName or prefix key or a badly formed name ends up here; pending
            // Picasso and Glide loads are dropped and the drawable cleared, so a recycled view
            // doesn't keep an earlier row's picture.
            e.printStackTrace();
            Picasso.get().cancelRequest(imageView);
            Glide.with(mActivity).clear(imageView);
            imageView.setImageDrawable(null);
        }

    }

    /**
     * Turns an adapter position into an index into mResponse by subtracting one for each ad slot
     * strictly before it; e.g. position 2 stays 2, position 12 becomes 10, and position 60 becomes
     * 52 after all eight slots.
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
     * Name of the folder that LocalFileUtil returns for the given source, or an empty string when
     * it returns null, which leaves a double slash in the path that initImage builds.
     */
    private String ImagePathName(String path) {

        File file = localFileUtil.imagePathExist(path);

        if (file == null) {
            return "";
        } else {
            return file.getName();
        }
    }


    /**
     * Holder for both article rows and the no-content row; each field is looked up by id, so a
     * field stays null when the inflated layout has no view with that id.
     */
    public class ViewHolderB extends RecyclerView.ViewHolder {
        TextView title;
        TextView subtitle;
        TextView time;
        TextView date;
        TextView cancel;
        ImageView imageView;
        ConstraintLayout imageLayout;
        ConstraintLayout layout;


        public ViewHolderB(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            subtitle = itemView.findViewById(R.id.subtitle);
            time = itemView.findViewById(R.id.time);
            date = itemView.findViewById(R.id.date);
            cancel = itemView.findViewById(R.id.cancel);
            imageView = itemView.findViewById(R.id.imageView);
            imageLayout = itemView.findViewById(R.id.imageLayout);
            layout = itemView.findViewById(R.id.constraintLayout);
        }
    }
}
