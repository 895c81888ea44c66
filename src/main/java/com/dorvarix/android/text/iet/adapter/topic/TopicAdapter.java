/*
 * Binds a topic listing to a RecyclerView, mixing article rows in two sizes with ad rows. A
 * caller-supplied SparseArray of view types fixes the row count and the type of each position.
 * Article rows read a map from the response at the same index as the adapter position. Each bind
 * fills in text and image and wires share, bookmark and tap handlers that log analytics events and
 * hand off to the bookmark and article helpers. Ad rows ask the shared AdUtil for a slot numbered
 * from the ads loaded so far and load it into an empty container.
 */
package com.dorvarix.android.text.iet.adapter.topic;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.dorvarix.android.text.iet.model.ad.Ad;
import com.dorvarix.android.text.iet.model.listing.Share;
import com.dorvarix.android.text.iet.model.topic.TopicSliderModel;
import com.dorvarix.android.text.iet.ui.topic.TopicActivity;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.general.AdConstant;
import com.dorvarix.android.text.iet.util.general.ColorUtil;
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil;
import com.dorvarix.android.text.iet.util.general.ConvertTime;
import com.dorvarix.android.text.iet.util.general.LocalFileUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.layout.BookmarkUtil;
import com.dorvarix.android.text.iet.util.layout.NewsListFocusHelper;
import com.dorvarix.android.text.iet.util.navigation.ToArticleUtil;
import com.dorvarix.android.text.util.StringUtils;
import com.dorvarix.news.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Uses the raw RecyclerView.Adapter type, so onBindViewHolder checks each holder with instanceof
 * before casting it to ViewHolderA or ViewHolder_AD.
 */
public class TopicAdapter extends RecyclerView.Adapter {
    private final String TAG = "TopicAdapter";

    private Activity mActivity;
    private TopicSliderModel mResponse;
    private String mSkinChangeText, mType, mTopic;
    private boolean checkSimpleMode = false;
    private PreferencesUtils preferencesUtils;
    private LocalFileUtil localFileUtil;

    /**
     * Null until setAdTarget is called, and passed as it stands to loadHolderAd on every ad bind,
     * so it should be set before ad rows are shown.
     */
    private Map<String, Object> adTarget;
    /**
     * Handed to AdUtil.loadHolderAd on each ad bind. Its size at bind time also picks the next ad
     * slot name, so it is shared across all ad rows of this adapter.
     */
    private Map<Integer, AdManagerAdView> adViewMap = new HashMap<>();


    private LinkedHashMap<Integer, Ad> adListMap = new LinkedHashMap<>();

    private final int ONE_AD_POISTION = 3,
            TWO_AD_POISTION = 10,
            THREE_AD_POISTION = 17,
            FOUR_AD_POISTION = 24,
            FIVE_AD_POISTION = 31,
            SIX_AD_POISTION = 38,
            SEVEN_AD_POISTION = 45,
            EIGHT_AD_POISTION = 52;
    private NewsListFocusHelper newsListFocusHelper;
    private BookmarkUtil.BookmarkFirebase mBookmarkFirebase;
    private ConvertTime convertTime;
    /**
     * Keyed by adapter position. Its size is the item count and its value at a position is one of
     * ITEM_A, ITEM_B or ITEM_AD.
     */
    private SparseArray<Integer> adapterVHTypeList = new SparseArray<>();
    private AdUtil adUtil;

    /**
     * ITEM_A and ITEM_B both bind through ViewHolderA and differ only in layout (large versus
     * small). ITEM_AD gets an empty container that is filled at bind time.
     */
    public static final int ITEM_A = 0, ITEM_B = 1, ITEM_AD = 2;

    /**
     * The caller's type list is stored by reference, not copied, so later changes to it change the
     * count and types the adapter reports. Preferences and the time converter are fetched once
     * here.
     */
    public TopicAdapter(Activity activity, TopicSliderModel response, String skinChangeText, String type, String topic, SparseArray<Integer> adapterVHTypeList, AdUtil adUtil) {
        mActivity = activity;
        mSkinChangeText = skinChangeText;
        mResponse = response;
        mType = type;
        mTopic = topic;
        this.adapterVHTypeList = adapterVHTypeList;
        Log.d(TAG, "topic :" + mTopic);
        localFileUtil = new LocalFileUtil(activity);
        preferencesUtils = PreferencesUtils.getInstance(activity);
        checkSimpleMode = preferencesUtils.getSimpleMode().equalsIgnoreCase("開啟") ? true : false;
        newsListFocusHelper = NewsListFocusHelper.getInstance(adUtil);
        convertTime = new ConvertTime();
        this.adUtil = adUtil;
    }

    /**
     * Reads the type straight from the caller's list, so every position below getItemCount must
     * have an entry.
     */
    @Override
    public int getItemViewType(int position) {

        return adapterVHTypeList.get(position);
    }

    /**
     * Any viewType other than ITEM_B or ITEM_AD falls through to the large layout.
     * onBindViewHolder has no case for such values, so that row is created but never filled.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case ITEM_B:
                view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.news_list_item_small,
                        parent,
                        false);
                return new ViewHolderA(view);
            // The ad row is a bare RelativeLayout built in code with no inflated layout. Its
            // children are replaced on every bind.
            case ITEM_AD:
                RelativeLayout layout = new RelativeLayout(mActivity);
                ViewHolder_AD viewHolder_ad = new ViewHolder_AD(layout);

                return viewHolder_ad;
            case ITEM_A:
            default: {
                view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.news_list_item_large,
                        parent,
                       false);
                return new ViewHolderA(view);
            }
        }

    }

    /**
     * Article rows and ad rows are bound separately. The adapter position serves both as the index
     * into the response list and as the value logged on tap.
     */
    @Override

    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        Log.d("test", "on click viewType:" + viewType );

        switch (viewType) {
            case ITEM_B:
            case ITEM_A: {

                try {
                    // A position past the end of the response list throws here. That exception and
                    // any missing-key NullPointerException below land in the outer catch, which
                    // blanks the row.
                    if (holder instanceof ViewHolderA && mResponse != null && !mResponse.getResponse().isEmpty() && mResponse.getResponse().get(position) != null) {

                       final Map result = mResponse.getResponse().get(position);
                        if (result != null) {
                            ((ViewHolderA) holder).title.setText(result.get("headline").toString());
                            try {
                                // Kept in its own try so that a failure while looking up the
                                // viewed state leaves the title colour unchanged instead of
                                // clearing the whole row.
                                if (preferencesUtils.isViewedArticleVideo(result.get("articleId").toString())) {
                                    ((ViewHolderA) holder).title.setTextColor(mActivity.getResources().getColor(R.color.viewed_article_video));
                                } else {
                                    ((ViewHolderA) holder).title.setTextColor(mActivity.getResources().getColor(R.color.not_viewed_article_video));
                                }
                            }catch (Exception e){

                            }

                            ((ViewHolderA) holder).subtitle.setText(result.get("sectionName").toString());
                            ((ViewHolderA) holder).subtitle.setTextColor(ContextCompat.getColor(mActivity,ColorUtil.getChannelColorCode(result.get("channelCode").toString())));

                            ((ViewHolderA) holder).time.setText(StringUtils.getDate(Long.parseLong(result.get("publishDate").toString()), result.get("publishTimeStr").toString(), result.get("publishDateStr").toString()));

                            // findViewById gives null when the inflated layout has no share
                            // button, so the listener is only attached when the view exists.
                            if (((ViewHolderA) holder).shareButton != null) {
                                ((ViewHolderA) holder).shareButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Values are read from the map when the click happens, not
                                        // at bind time. A missing key becomes "" instead of
                                        // throwing.
                                        final String id = result.get("articleId") != null ? result.get("articleId").toString() : "";
                                        final String headline = result.get("headline") != null ? result.get("headline").toString() : "";
                                        final String contentimport = result.get("contentimport") != null ? result.get("contentimport").toString() : "";
                                        final String sourceSec = ((result.get("sectionName") != null) ? result.get("sectionName").toString() : "") ;

                                        final String shareDesktopUrl = result.get("shareDesktopUrl") != null ? result.get("shareDesktopUrl").toString() : "";
                                        Share share = new Share();
                                        // Starts from a new Share and replaces it only when the
                                        // map holds a Share under "share". A failed cast is
                                        // swallowed, so the new Share is used.
                                        try {
                                            if (result.get("share") != null) {
                                                share = (Share) result.get("share");
                                            }
                                        } catch (Exception e) {

                                        }
                                        // The callback is stored in the field and replaced on
                                        // every click. When BookmarkUtil calls shareFirebase it
                                        // logs a "share" event, and when it calls
                                        // addBookmarkFirebase it logs a "bookmark_add" event, both
                                        // with the captured article values.
                                        mBookmarkFirebase = new BookmarkUtil.BookmarkFirebase() {
                                            @Override
                                            public void shareFirebase(Object object) {
                                                FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mActivity);
                                                firebaseLogHelper.putString("screen_name", "listing");
                                                firebaseLogHelper.putString("content_type", "article");
                                                // main_tab is first taken from the hosting
                                                // TopicActivity. When mType equals "熱門" it is then
                                                // overwritten with that literal, and bot_tab becomes
                                                // "我的" instead of "新聞".
                                                if (mActivity instanceof TopicActivity) {
                                                    firebaseLogHelper.putString("main_tab", ((TopicActivity) mActivity).getCurrentMainTab());
                                                }
                                                if (mType.equals("熱門")) {
                                                    firebaseLogHelper.putString("main_tab", "熱門");
                                                    firebaseLogHelper.putString("bot_tab", "我的");
                                                } else {
                                                    firebaseLogHelper.putString("bot_tab", "新聞");
                                                }
                                                firebaseLogHelper.putString("content_id", id);
                                                firebaseLogHelper.putString("title", headline);
                                                firebaseLogHelper.putString("content_import", contentimport);
                                                firebaseLogHelper.putString("source_sec", sourceSec);
                                                firebaseLogHelper.logEvent("share");
                                            }
                                            @Override
                                            public void addBookmarkFirebase(Object object) {
                                                FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mActivity);
                                                firebaseLogHelper.putString("screen_name", "listing");
                                                firebaseLogHelper.putString("content_type", "article");
                                                if (mActivity instanceof TopicActivity) {
                                                    firebaseLogHelper.putString("main_tab", ((TopicActivity) mActivity).getCurrentMainTab());
                                                }
                                                if (mType.equals("熱門")) {
                                                    firebaseLogHelper.putString("main_tab", "熱門");
                                                    firebaseLogHelper.putString("bot_tab", "我的");
                                                } else {
                                                    firebaseLogHelper.putString("bot_tab", "新聞");
                                                }
                                                firebaseLogHelper.putString("content_id", id);
                                                firebaseLogHelper.putString("title", headline);
                                                firebaseLogHelper.putString("content_import", contentimport);
                                                firebaseLogHelper.putString("source_sec", sourceSec);
                                                firebaseLogHelper.logEvent("bookmark_add");
                                            }

                                            @Override
                                            public void moreFirebase(Object object) {
                                            }
                                        };
                                        // The segment is set to the whole article map before
                                        // articleShare runs, so the helper has the row's data when
                                        // it calls back.
                                        BookmarkUtil bookmarkUtil = new BookmarkUtil(mBookmarkFirebase);
                                        bookmarkUtil.setSegment(result);
                                        bookmarkUtil.articleShare(mActivity, id, headline,shareDesktopUrl, share);
                                    }
                                });
                            }

                            // Null-checked for the same reason as the share button: the layout may
                            // not contain a bookmark button.
                            if (((ViewHolderA) holder).bookButton != null) {
                                ((ViewHolderA) holder).bookButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        final String id = result.get("articleId") != null ? result.get("articleId").toString() : "";
                                        final String headline = result.get("headline") != null ? result.get("headline").toString() : "";
                                        final String contentimport = result.get("contentimport") != null ? result.get("contentimport").toString() : "";
                                        final String sourceSec =(result.get("sectionName") != null) ? result.get("sectionName").toString() : "" ;

                                        // Only addBookmarkFirebase logs anything here. The share
                                        // and more callbacks are left empty because this path only
                                        // adds a bookmark.
                                        mBookmarkFirebase = new BookmarkUtil.BookmarkFirebase() {
                                            @Override
                                            public void shareFirebase(Object object) {

                                            }
                                            @Override
                                            public void addBookmarkFirebase(Object object) {
                                                FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mActivity);
                                                firebaseLogHelper.putString("screen_name", "listing");
                                                firebaseLogHelper.putString("content_type", "article");
                                                if (mActivity instanceof TopicActivity) {
                                                    firebaseLogHelper.putString("main_tab", ((TopicActivity) mActivity).getCurrentMainTab());
                                                }
                                                if (mType.equals("熱門")) {
                                                    firebaseLogHelper.putString("main_tab", "熱門");
                                                    firebaseLogHelper.putString("bot_tab", "我的");
                                                } else {
                                                    firebaseLogHelper.putString("bot_tab", "新聞");
                                                }
                                                firebaseLogHelper.putString("content_id", id);
                                                firebaseLogHelper.putString("title", headline);
                                                firebaseLogHelper.putString("content_import", contentimport);
                                                firebaseLogHelper.putString("source_sec", sourceSec);
                                                firebaseLogHelper.logEvent("bookmark_add");
                                            }

                                            @Override
                                            public void moreFirebase(Object object) {

                                            }
                                        };

                                        BookmarkUtil bookmarkUtil = new BookmarkUtil(mBookmarkFirebase);
                                        bookmarkUtil.setSegment(result);
                                        bookmarkUtil.addBookmark(mActivity,id);
                                    }
                                });
                            }

                            //set image
                            initImage(position, ((ViewHolderA) holder).imageView, ((ViewHolderA) holder).imageLayout);
                            ((ViewHolderA) holder).layout.setOnClickListener(new View.OnClickListener() {
                                // A tap recolours the title as viewed right away, logs
                                // "content_tap", and then opens the article.
                                @Override
                                public void onClick(View v) {
                                    ((ViewHolderA) holder).title.setTextColor(mActivity.getResources().getColor(R.color.viewed_article_video));
                                    FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mActivity);
                                    firebaseLogHelper.putString("screen_name", "listing");
                                    firebaseLogHelper.putString("content_type", "article");
                                    // The tab fields are chosen differently from the share and
                                    // bookmark logging. For "熱門", main_tab is mType and bot_tab is
                                    // "我的". Otherwise main_tab is the topic and bot_tab is mType,
                                    // with no lookup on the activity.
                                    if (mType.equals("熱門")) {
                                        firebaseLogHelper.putString("bot_tab", "我的");
                                        firebaseLogHelper.putString("main_tab",mType);
                                    } else {
                                        firebaseLogHelper.putString("main_tab", mTopic);
                                        firebaseLogHelper.putString("bot_tab", mType);
                                    }
                                    // Logs the position captured at bind time, for example "5" for
                                    // the sixth row. It is not re-read when the tap happens.
                                    firebaseLogHelper.putString("position", StringUtils.convertIntToString(position));
                                    firebaseLogHelper.logEvent("content_tap");
                                    Log.d("test", "on click Topic after:" + position + " " + result.get("articleId") + " " + result.get("headline"));
                                    // Passes the whole response list along with the tapped map, so
                                    // the article screen receives the full listing as well as the
                                    // chosen item.
                                    ToArticleUtil.mapToArticle(mActivity, result, mResponse.getResponse(), "", mType, "");
                                }
                            });
                        }
                    }

                } catch (Exception e) {
                    // A failing article row is cleared so it shows nothing from an earlier bind
                    // and ignores taps.
                    e.printStackTrace();
                    if (holder instanceof ViewHolderA) {
                        ViewHolderA holderA = (ViewHolderA) holder;
                        holderA.title.setText("");
                        holderA.subtitle.setText("");
                        holderA.time.setText("");
                        holderA.imageLayout.setVisibility(View.GONE);
                        holderA.layout.setOnClickListener(null);
                        if (holderA.shareButton != null) holderA.shareButton.setOnClickListener(null);
                        if (holderA.bookButton != null) holderA.bookButton.setOnClickListener(null);
                    }
                }

                break;
            }
            // An ad row is filled only when the response list is non-empty. With an empty list the
            // container keeps whatever views it already had.
            case ITEM_AD: {
                try {
                    Log.d("test", "on ad viewType:" + position);
                    if (holder instanceof ViewHolder_AD) {
                        if (!mResponse.getResponse().isEmpty() ) {

                            // The container is emptied before any load, so when the device is
                            // offline or no ad is found the row is left blank rather than showing
                            // a recycled ad.
                            holder.setIsRecyclable(true);
                            ((ViewHolder_AD) holder).layout.removeAllViews();
                            if (ConnectivityUtil.isConnected(mActivity)) {
                                // The slot number is one more than the entries in adViewMap at
                                // this moment. For example, two stored entries request slot 3 from
                                // AdConstant.getListingFourFixed.
                                String adClassName = AdConstant.getListingFourFixed(adViewMap.size() + 1);
                                Log.d("test", "on ad viewType load :" + position+ " " );
                                final Ad ad = adUtil.findAd(adClassName);
                                // When AdUtil has no ad for that slot name, the method returns
                                // early and the emptied container stays blank.
                                if(ad == null ){
                                    return;
                                }

                                // Passes getAdapterPosition of the holder rather than the position
                                // parameter, together with the shared map and the ad targeting.
                                adUtil.loadHolderAd(mActivity, ((ViewHolder_AD) holder).layout, adViewMap, adTarget, ad, ((ViewHolder_AD) holder).getAdapterPosition());
                            }

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }





    }

    /**
     * Stores the targeting map by reference. It only affects ad rows bound after the call.
     */
    public void setAdTarget(Map<String, Object> adTarget) {
        this.adTarget = adTarget;
    }

    /**
     * Replaces the ad output map with the caller's own instance, which is kept as given.
     */
    public void setAdOutputMap(LinkedHashMap<Integer, Ad> adOutputMap) {
        this.adListMap = adOutputMap;
    }


    /**
     * The count comes from the type list, not from the response list. The two lists must line up
     * position for position for article rows to bind.
     */
    @Override
    public int getItemCount() {
        return adapterVHTypeList.size();
    }

    /**
     * Holds the views of both article layouts. Views missing from a given layout stay null, which
     * is why only the share and bookmark buttons are null-checked before use.
     */
    public class ViewHolderA extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ConstraintLayout layout, imageLayout;
        public TextView title, subtitle, time, date, shareButton, bookButton;

        public ViewHolderA(View v) {
            super(v);
            imageView = (ImageView) v.findViewById(R.id.image);
            title = (TextView) v.findViewById(R.id.title);
            subtitle = (TextView) v.findViewById(R.id.subtitle);
            time = (TextView) v.findViewById(R.id.time);
            date = (TextView) v.findViewById(R.id.date);
            layout = (ConstraintLayout) v.findViewById(R.id.layout);
            shareButton = v.findViewById(R.id.share_button);
            bookButton = v.findViewById(R.id.bookmark_button);
            imageLayout = (ConstraintLayout) v.findViewById(R.id.imageLayout);
        }
    }

    public class ViewHolderB extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title;
        public ConstraintLayout layout;
        public ConstraintLayout imageLayout;

        public ViewHolderB(View v) {
            super(v);
            image = (ImageView) v.findViewById(R.id.image);
            title = (TextView) v.findViewById(R.id.title);
            imageLayout = (ConstraintLayout) v.findViewById(R.id.imageLayout);
            layout = (ConstraintLayout) v.findViewById(R.id.layout);
        }
    }

    /**
     * Wraps the RelativeLayout created in onCreateViewHolder. The constructor casts its argument,
     * so only a RelativeLayout may be passed in.
     */
    public class ViewHolder_AD extends RecyclerView.ViewHolder {
        public RelativeLayout layout;

        public ViewHolder_AD(View v) {
            super(v);
            layout = (RelativeLayout) v;
        }
    }


    /**
     * Shows the article image, or hides its container when there is no name, when simple mode is
     * on, or when anything throws. A copy saved on the device is preferred over the remote URL.
     */
    private void initImage(Integer position, ImageView item, ConstraintLayout imageLayout) {
        try {
            Map tmpResult = mResponse.getResponse().get(position);
            String imageName = tmpResult.get("imageName").toString();
            // Preferences are fetched again on every call, so a change to simple mode takes effect
            // on the next bind without rebuilding the adapter.
            preferencesUtils = PreferencesUtils.getInstance(mActivity);
            final String simpleModeMode = preferencesUtils.getSimpleMode();
            // An imageName whose text is "null" hides the image. A truly absent key throws on
            // toString and also ends in the catch that hides it.
            if (!"null".equals(imageName) && !simpleModeMode.equalsIgnoreCase(mActivity.getResources().getString(R.string.enable))) {
                Log.d("test", "result != null? " + tmpResult.get("imageName") + "position = " + position);
                imageLayout.setVisibility(View.VISIBLE);
                // Splits on dots and uses only the first two parts. "abc.jpg" gives ["abc",
                // "jpg"]. A name without a dot throws on index 1 and the image is hidden.
                final String imageSplit[] = imageName.split("\\.");
                // A one-element array so the prefix can be reassigned inside the loop below.
                final String[] imagePrefix = {tmpResult.get("prefix").toString()};
                ;


                File folderPath = new File("");
                //get local folder name and get full image path
                for (int i = 0; i < 3; i++) {
                    String localFolder = "";
                    switch (i) {
                        case 0:
                            localFolder = "hket";
                            break;
                        case 1:
                            localFolder = "mt";
                            break;
                        case 2:
                            localFolder = "pt";
                            break;
                    }

                    // Rebuilds the name from the two parts. This rebuilt name, not the original,
                    // is what the gif check below tests.
                    imageName = imageSplit[0] + "." + imageSplit[1];
                    // For "abc.jpg" in the "hket" folder this looks for
                    // filesDir/iet_text/image/hket/<dir name>/list/abc_600.jpg. The directory name
                    // comes from ImagePathName.
                    folderPath = new File(mActivity.getFilesDir().getAbsolutePath() + "/iet_text/image/" + localFolder + "/" + ImagePathName(localFolder) + "/list", imageSplit[0] + "_600." + imageSplit[1]);
                    Log.d("Recycle", "file = " + folderPath.toString());
                    if (folderPath.exists()) {
                        Log.d("test", "local have slideshow image");
                        imagePrefix[0] = "file://" + mActivity.getFilesDir().getAbsolutePath() + "/iet_text/image/" + localFolder + "/" + ImagePathName(localFolder) + "/list";
                        break;
                    }
                }

                // The check matches "gif" anywhere in the rebuilt name. Such images go through
                // Glide, and the remote one is loaded with asGif so it animates.
                if (imageName.contains("gif")) {
                    if (folderPath.exists()) {
                        Glide.with(mActivity)
                                .load(folderPath)
                                .into(item);
                    } else {
                        // Remote URL is prefix plus "abc_600.jpg" by default. For example, prefix
                        // P and "abc.jpg" give P + "abc_600.jpg".
                        String name = imageSplit[0] + "_600." + imageSplit[1];
                        String tempImagePrefix = imagePrefix[0];
                        // Prefixes under this rule path take the plain "abc.jpg" with no size
                        // suffix.
                        if (tempImagePrefix.contains("/v3/image/channel/001/rule/")) {
                            name = imageSplit[0] + "." + imageSplit[1];
                        }

                        // addImageSize equal to "false", in any case, also drops the size suffix,
                        // whatever the prefix.
                        if (tmpResult.get("addImageSize") != null && tmpResult.get("addImageSize").toString().equalsIgnoreCase("false")) {
                            name = imageSplit[0] + "." + imageSplit[1];
                        }
                        Glide.with(mActivity)
                                .asGif()
                                .load(Uri.parse(tempImagePrefix + name))
                                .into(item);
                    }

                } else {
                    // Images that are not gifs go through Picasso, from the local file when one
                    // was found and from the built URL otherwise.
                    if (folderPath.exists()) {
                        Picasso.get().load(folderPath)
                                .into(item);
                    } else {
                        String name = imageSplit[0] + "_600." + imageSplit[1];
                        String tempImagePrefix = imagePrefix[0];
                        if (tempImagePrefix.contains("/v3/image/channel/001/rule/")) {
                            name = imageSplit[0] + "." + imageSplit[1];
                        }

                        if (tmpResult.get("addImageSize") != null && tmpResult.get("addImageSize").toString().equalsIgnoreCase("false")) {
                            name = imageSplit[0] + "." + imageSplit[1];
                        }

                        Picasso.get().load(Uri.parse(tempImagePrefix + name))
                                .into(item);
                    }
                }
            } else {
                imageLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any failure, such as a missing key, a bad split or a load error thrown here, hides
            // the image area instead of leaving a stale picture.
            imageLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the last path segment of the directory LocalFileUtil reports for the channel, or ""
     * when it reports none.
     */
    private String ImagePathName(String channel) {
        File fullPath = localFileUtil.imagePathExist(channel);
        if (fullPath == null) {
            return "";
        }
        return fullPath.getName();
    }
}
