/*
 * Binds a topic's article list, with ad slots mixed in, to a RecyclerView. A caller-supplied
 * SparseArray gives each adapter position its row type and sets the item count. Article rows read
 * the map at the same index of mResponse's response list, so both lists must line up by position.
 * Each article row gets its text, an image from a local cached copy or a remote URL, and tap
 * handlers that log Firebase events and either open the article or show a bookmark popup. Ad rows
 * load ads through ADUtil into a shared adViewMap, so setAdTarget should be called before ad rows
 * bind.
 */
package com.dorvarix.android.text.iet.adapter;

import android.app.Activity;
import android.graphics.Typeface;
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
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.dorvarix.android.text.iet.AdConstant;
import com.dorvarix.android.text.iet.activity.TopicActivity;
import com.dorvarix.android.text.iet.model.ad.Ad;
import com.dorvarix.android.text.iet.model.topic.TopicSliderModel;
import com.dorvarix.android.text.iet.util.ADUtil;
import com.dorvarix.android.text.iet.util.BookmarkUtil;
import com.dorvarix.android.text.iet.util.ColorUtil;
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil;
import com.dorvarix.android.text.iet.util.ConvertTime;
import com.dorvarix.android.text.iet.util.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.LocalFileUtil;
import com.dorvarix.android.text.iet.util.layout.NewsListFocusHelper;
import com.dorvarix.android.text.iet.util.PreferencesUtils;
import com.dorvarix.android.text.iet.util.ToArticleUtil;
import com.dorvarix.news.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Raw RecyclerView.Adapter, so callers and onBindViewHolder work with plain ViewHolders and cast
 * by instanceof checks.
 */
public class TopicAdapter extends RecyclerView.Adapter {

    private final String TAG = "TopicAdapter";

    /**
     * Source of article rows; each entry of getResponse() is a map of string keys such as
     * headline, sectionName, channelCode, imageName and prefix.
     */
    private TopicSliderModel mResponse;
    /**
     * Set once in the constructor and not read again here; initImage reads the preference again on
     * every bind instead.
     */
    private boolean checkSimpleMode = false;
    private Activity mActivity;
    private LocalFileUtil localFileUtil;
    private PreferencesUtils preferencesUtils;

    /**
     * Loaded ad views, handed to ADUtil on both ad-loading paths; its size decides which fixed ad
     * name a new ad slot gets.
     */
    private Map<Integer, PublisherAdView> adViewMap = new HashMap<>();
    /**
     * Ad targeting values passed unchanged to ADUtil; stays null until setAdTarget is called.
     */
    private Map<String, Object> adTarget;
    private LinkedHashMap<Integer,Ad> adListMap = new LinkedHashMap<>();
    private ADUtil adUtil;
    private String mSkinChangeText;
    /**
     * Replaced on every tap of the more control, so it only ever holds the callbacks built for the
     * row tapped last.
     */
    private BookmarkUtil.BookmarkFirebase mBookmarkFirebase;
    private NewsListFocusHelper newsListFocusHelper;
    private ConvertTime convertTime;
    /**
     * mType picks the tab values logged to Firebase; mTopic is logged as main_tab on content taps
     * when mType is not the special value.
     */
    private String mType, mTopic;

    private final int ONE_AD_POISTION = 3;
    private final int TWO_AD_POISTION = 10;
    private final int THREE_AD_POISTION = 17;
    private final int FOUR_AD_POISTION = 24;
    private final int FIVE_AD_POISTION = 31;
    private final int SIX_AD_POISTION = 38;
    private final int SEVEN_AD_POISTION = 45;
    private final int EIGHT_AD_POISTION = 52;

    /**
     * Maps adapter position to ITEM_A, ITEM_B or ITEM_AD; its size is the item count, so its keys
     * must run 0 to size-1 with no gaps.
     */
    private SparseArray<Integer> adapterVHTypeList = new SparseArray<>();

    public static final int ITEM_A = 0;
    public static final int ITEM_B = 1;
    public static final int ITEM_AD = 2;
    /**
     * Ad name to Ad, taken from ADUtil in the constructor; ad rows look up a fixed listing name
     * here.
     */
    Map<String, Ad> adMap = new HashMap<>();

    /**
     * Stores the caller's lists by reference without copying, so later changes the caller makes
     * show up here once it notifies the adapter.
     */
    public TopicAdapter(Activity mActivity, TopicSliderModel mResponse, String skinChangeText, String mType, String topic, SparseArray<Integer> adapterVHTypeList) {
        this.mActivity = mActivity;
        this.mSkinChangeText = skinChangeText;
        this.mResponse = mResponse;
        this.mType = mType;
        this.mTopic = topic;
        this.adapterVHTypeList = adapterVHTypeList;
        Log.d(TAG, "topic :" + topic);

        localFileUtil = new LocalFileUtil(mActivity);
        preferencesUtils = PreferencesUtils.getInstance(mActivity);
        adUtil = ADUtil.getInstance(mActivity);
        // The stored preference value is compared, ignoring case, with a fixed literal to decide
        // simple mode.
        String simpleModeString = preferencesUtils.getSimpleMode();
        checkSimpleMode = simpleModeString.equalsIgnoreCase("開啟");
        newsListFocusHelper = NewsListFocusHelper.getInstance();
        convertTime = new ConvertTime();
        adUtil = ADUtil.getInstance(mActivity);
        adMap = adUtil.getAdsMap();
    }

    @Override
    public int getItemViewType(int position) {
        // SparseArray.get returns null for a missing key, and unboxing that null to int throws, so
        // every position below getItemCount must be present.
        return adapterVHTypeList.get(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Both article types share ViewHolderA and differ only in layout; an unknown type falls
        // back to the large layout.
        switch (viewType) {

            case ITEM_A: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_list_item_large, parent, false);
                return new ViewHolderA(view);
            }
            // The small layout goes through ViewHolderA too, so any view it lacks, such as
            // more_tv, is null and is checked before use.
            case ITEM_B: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_list_item_small, parent, false);
                return new ViewHolderA(view);
            }

            // Ad rows need no inflated layout: a bare RelativeLayout is the container that ads are
            // added to and removed from.
            case ITEM_AD: {
                return new ViewHolder_AD(new RelativeLayout(mActivity));
            }

            default: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_list_item_large, parent, false);
                return new ViewHolderA(view);
            }
        }
    }

    /**
     * Any exception while binding is caught per row type, so one bad row never stops the list from
     * drawing.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Log.d("test", "on click viewType:" + holder.getItemViewType());
        switch (holder.getItemViewType()) {
            case ITEM_A:
            case ITEM_B: {
                try {
                    // Any failure here, such as a position past the end of the response list, goes
                    // to the catch below, which blanks the row.
                    if (holder instanceof ViewHolderA && mResponse != null
                            && !mResponse.getResponse().isEmpty()
                            && mResponse.getResponse().get(position) != null) {
                        // Captured by the click listeners below, so taps act on the map bound here
                        // even after the holder is reused.
                        Map result = mResponse.getResponse().get(position);

                        if (result != null) {
                            ((ViewHolderA) holder).title.setText(result.get("headline").toString());
                            ((ViewHolderA) holder).subtitle.setText(result.get("sectionName").toString());
                            ((ViewHolderA) holder).subtitle.setTextColor(
                                    ContextCompat.getColor(mActivity, ColorUtil.getChannelColorCode(result.get("channelCode").toString())));
                            ((ViewHolderA) holder).time.setText(ConvertTime.timeConvert(result, "publishTimeStr"));
                            ((ViewHolderA) holder).date.setText(ConvertTime.dateConvert(result, "publishDateStr"));

                            // Only rows whose layout has a more_tv view get the bookmark popup;
                            // the small layout can lack it.
                            if (((ViewHolderA) holder).more != null) {
                                ((ViewHolderA) holder).more.setTypeface(Typeface.createFromAsset(mActivity.getAssets(), "hket-icon.ttf"));
                                ((ViewHolderA) holder).more.setText(String.valueOf((char) 0xe93f));
                                ((ViewHolderA) holder).more.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Each field defaults to an empty string when the key is
                                        // missing, so the logged values are never null.
                                        String articleId = "";
                                        String headLine = "";
                                        String contentimport = "";
                                        String sectionName = "";

                                        if (result.get("articleId") != null) {
                                            articleId = result.get("articleId").toString();
                                        }
                                        if (result.get("headline") != null) {
                                            headLine = result.get("headline").toString();
                                        }
                                        if (result.get("contentimport") != null) {
                                            contentimport = result.get("contentimport").toString();
                                        }
                                        if (result.get("sectionName") != null) {
                                            sectionName = result.get("sectionName").toString();
                                        }

                                        // The locals above are reassigned and so cannot be
                                        // captured by the anonymous class; these final copies can.
                                        String finalArticleId = articleId;
                                        String finalHeadLine = headLine;
                                        String finalContentimport = contentimport;
                                        String finalSectionName = sectionName;
                                        // The three callbacks share their setup and differ only in
                                        // the event name: more_tap, share or bookmark_add.
                                        mBookmarkFirebase = new BookmarkUtil.BookmarkFirebase() {
                                            @Override
                                            public void moreFirebase(Object o) {
                                                FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mActivity);
                                                firebaseLogHelper.putString("screen_name","listing");
                                                firebaseLogHelper.putString("content_type","article");
                                                // main_tab is first taken from a TopicActivity host,
                                                // then overwritten when mType equals the special
                                                // value; mType must not be null here.
                                                if (mActivity instanceof TopicActivity) {
                                                    firebaseLogHelper.putString("main_tab", ((TopicActivity) mActivity).getCurrentMainTab());
                                                }
                                                if (mType.equals("熱門")) {
                                                    firebaseLogHelper.putString("main_tab", "熱門");
                                                    firebaseLogHelper.putString("bot_tab","我的");
                                                } else {
                                                    firebaseLogHelper.putString("bot_tab","新聞");
                                                }
                                                firebaseLogHelper.putString("content_id",finalArticleId);
                                                firebaseLogHelper.putString("title",finalHeadLine);
                                                firebaseLogHelper.putString("content_import",finalContentimport);
                                                firebaseLogHelper.putString("source_sec",finalSectionName);
                                                firebaseLogHelper.logEvent("more_tap");
                                            }

                                            @Override
                                            public void shareFirebase(Object o) {
                                                FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mActivity);
                                                firebaseLogHelper.putString("screen_name","listing");
                                                firebaseLogHelper.putString("content_type","article");

                                                if (mActivity instanceof TopicActivity) {
                                                    firebaseLogHelper.putString("main_tab", ((TopicActivity) mActivity).getCurrentMainTab());
                                                }
                                                if (mType.equals("熱門")) {
                                                    firebaseLogHelper.putString("main_tab", "熱門");
                                                    firebaseLogHelper.putString("bot_tab","我的");
                                                } else {
                                                    firebaseLogHelper.putString("bot_tab","新聞");
                                                }
                                                firebaseLogHelper.putString("content_id",finalArticleId);
                                                firebaseLogHelper.putString("title",finalHeadLine);
                                                firebaseLogHelper.putString("content_import",finalContentimport);
                                                firebaseLogHelper.putString("source_sec",finalSectionName);
                                                firebaseLogHelper.logEvent("share");
                                            }

                                            @Override
                                            public void addBookmarkFirebase(Object o) {
                                                FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mActivity);
                                                firebaseLogHelper.putString("screen_name","listing");
                                                firebaseLogHelper.putString("content_type","article");

                                                if (mActivity instanceof TopicActivity) {
                                                    firebaseLogHelper.putString("main_tab", ((TopicActivity) mActivity).getCurrentMainTab());
                                                }
                                                if (mType.equals("熱門")) {
                                                    firebaseLogHelper.putString("main_tab", "熱門");
                                                    firebaseLogHelper.putString("bot_tab","我的");
                                                } else {
                                                    firebaseLogHelper.putString("bot_tab","新聞");
                                                }
                                                firebaseLogHelper.putString("content_id",finalArticleId);
                                                firebaseLogHelper.putString("title",finalHeadLine);
                                                firebaseLogHelper.putString("content_import",finalContentimport);
                                                firebaseLogHelper.putString("source_sec",finalSectionName);
                                                firebaseLogHelper.logEvent("bookmark_add");
                                            }
                                        };

                                        // BookmarkUtil receives the callbacks and the row map and
                                        // builds the popup; which callback fires depends on the
                                        // choice made there.
                                        BookmarkUtil bookmarkUtil = new BookmarkUtil(mBookmarkFirebase);

                                        bookmarkUtil.initBookMarkPopupView(mActivity, result);
                                    }
                                });
                            }

                            // Called for every bind, so a reused holder always gets its image
                            // either replaced or hidden.
                            initImage(position, ((ViewHolderA) holder).imageView, ((ViewHolderA) holder).imageLayout);

                            ((ViewHolderA) holder).layout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mActivity);
                                    firebaseLogHelper.putString("screen_name","listing");
                                    firebaseLogHelper.putString("content_type","article");

                                    // The special mType value logs fixed tabs; any other mType
                                    // logs mTopic as main_tab and mType itself as bot_tab.
                                    if (mType.equals("熱門")) {
                                        firebaseLogHelper.putString("bot_tab","我的");
                                        firebaseLogHelper.putString("main_tab",mType);
                                    } else {
                                        firebaseLogHelper.putString("main_tab",mTopic);
                                        firebaseLogHelper.putString("bot_tab",mType);
                                    }
                                    // The position captured at bind time is logged, not the
                                    // holder's current adapter position.
                                    firebaseLogHelper.putInt("position", position);
                                    firebaseLogHelper.logEvent("content_tap");
                                    Log.d("test", "on click Topic after:" + position + " " + result.get("articleId") + " " + result.get("headline"));
                                    // The full response list goes along with the tapped map, so
                                    // the article screen gets the whole listing as well as the
                                    // chosen item.
                                    ToArticleUtil.mapToArticle(mActivity, result, mResponse.getResponse(), "", mType, "");
                                }
                            });
                        }
                    }
                } catch (Exception ex) {
                    // Binding errors are only printed. A failing article row is then cleared so
                    // it shows nothing from an earlier bind and ignores taps.
                    ex.printStackTrace();
                    if (holder instanceof ViewHolderA) {
                        ViewHolderA holderA = (ViewHolderA) holder;
                        holderA.title.setText("");
                        holderA.subtitle.setText("");
                        holderA.time.setText("");
                        holderA.date.setText("");
                        holderA.imageLayout.setVisibility(View.GONE);
                        holderA.layout.setOnClickListener(null);
                        if (holderA.more != null) {
                            holderA.more.setOnClickListener(null);
                        }
                    }
                }
            }
            break;

            // Ad rows reach mResponse only for the emptiness check; they never index into the
            // response list.
            case ITEM_AD: {
                try {
                    Log.d("test", "on ad viewType:" + position);
                    if (holder instanceof ViewHolder_AD && !mResponse.getResponse().isEmpty()) {
                        // Clearing the container first stops a recycled holder from showing an ad
                        // left over from its previous position.
                        holder.setIsRecyclable(true);
                        ((ViewHolder_AD) holder).layout.removeAllViews();

                        // Without a connection the container stays empty, and no ad is loaded for
                        // that row.
                        if (ConnectivityUtil.isConnected(mActivity)) {
                            // The first four ad slots load fixed listing ads; later slots reuse the loaded views
                            int adSize = adViewMap.size() + 1;
                            // Example: with two views already in adViewMap, adSize is 3 and the
                            // fixed name for slot 3 is looked up; with four or more, the reuse
                            // path below runs.
                            if (adSize <= 4) {
                                String adName = AdConstant.getListingFourFixed(adSize);
                                Log.d("test", "on ad viewType load :" + position + " ");
                                // If that name is missing from adMap, nothing is loaded and the
                                // cleared container shows no ad.
                                if (adMap != null && adMap.get(adName) != null) {
                                    Ad adTemp = adMap.get(adName);
                                    adUtil.adHolderLoadAD(mActivity, ((ViewHolder_AD) holder).layout, adViewMap,
                                            adTarget, adTemp, ((ViewHolder_AD) holder).getAdapterPosition());
                                }
                            } else {
                                // The holder's adapter position, not the bound position, is passed
                                // as the key for the reuse lookup.
                                adUtil.adHolderLoadADWithMap(adViewMap, ((ViewHolder_AD) holder).layout, ((ViewHolder_AD) holder).getAdapterPosition());
                            }
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            break;
        }
    }

    /**
     * Must be set before ad rows bind, since it is read when the first four ad slots load.
     */
    public void setAdTarget(Map<String, Object> adTarget) {
        this.adTarget = adTarget;
    }

    public void setAdOutputMap(LinkedHashMap<Integer, Ad> adListMap) {
        this.adListMap = adListMap;
    }


    /**
     * The count comes from the type list, not the response list, so ad rows count as items.
     */
    @Override
    public int getItemCount() {
        return adapterVHTypeList.size();
    }

    /**
     * Shows or hides the row's image; every failure, such as a missing key or a name with no dot,
     * hides the image area in the catch below.
     */
    private void initImage(Integer position, ImageView imageView, ConstraintLayout imageLayout) {
        try {
            Map<String,Object> itemData = mResponse.getResponse().get(position);
            // A missing imageName throws on toString and hides the image; a value that prints as
            // the text null is treated as no image.
            String imageName = itemData.get("imageName").toString();
            preferencesUtils = PreferencesUtils.getInstance(mActivity);
            String simpleMode = preferencesUtils.getSimpleMode();
            // The image is skipped when simple mode matches the enable string resource, read fresh
            // on each call.
            if (!"null".equals(imageName) && !simpleMode.equalsIgnoreCase(mActivity.getResources().getString(R.string.enable))) {
                Log.d("test", "result != null? " + itemData.get("imageName")  + "position = " + position);
                imageLayout.setVisibility(View.VISIBLE);
                // Only the first two dot-separated parts are used; a name with no dot makes s[1]
                // throw.
                String[] s = imageName.split("\\.");
                String prefix = itemData.get("prefix").toString();
                File file = new File("");
                String mediaSource = "";
                // Look for a locally cached copy under each media source
                for (int i = 0; i < 3; i++) {
                    // Sources are tried in a fixed order and the first cached hit wins; if none
                    // exists, file keeps the last candidate and file.exists() stays false below.
                    switch (i) {
                        case 0:
                            mediaSource = "hket";
                            break;
                        case 1:
                            mediaSource = "mt";
                            break;
                        case 2:
                            mediaSource = "pt";
                            break;
                    }
                    // Rebuilt from s, so a name with more than one dot loses everything after its
                    // second part.
                    imageName = s[0] + '.' + s[1];
                    // Example: imageName abc.jpg gives the candidate abc_600.jpg in that source's
                    // list folder under the app files directory.
                    file = new File(mActivity.getFilesDir().getAbsolutePath() + "/iet_text/image/" + mediaSource + "/" + ImagePathName(mediaSource) + "/list", s[0] + "_600." + s[1]);
                    Log.d("Recycle", "file = " + file.toString());
                    if (file.exists()) {
                        Log.d("test", "local have slideshow image");
                        // The prefix is swapped to a file URI on a hit, but the loads below use
                        // file directly whenever it exists.
                        prefix = "file://" + mActivity.getFilesDir().getAbsolutePath() + "/iet_text/image/" + mediaSource + "/" + ImagePathName(mediaSource) + "/list";
                        break;
                    }
                }

                // Any name containing gif goes through Glide as an animated image; all other
                // images go through Picasso.
                if (imageName.contains("gif")) {
                    if (file.exists()) {
                        Glide.with(mActivity).load(file).into(imageView);
                    } else {
                        String addName = s[0] + "_600." + s[1];
                        // Remote names normally get the _600 suffix; this channel path, or
                        // addImageSize set to false, keeps the plain name, e.g. abc.jpg instead of
                        // abc_600.jpg.
                        if (prefix.contains("/v3/image/channel/001/rule/")) {
                            addName = s[0] + '.' + s[1];
                        }

                        if (itemData.get("addImageSize") != null && itemData.get("addImageSize").toString().equalsIgnoreCase("false")) {
                            addName = s[0] + '.' + s[1];
                        }
                        Glide.with(mActivity).asGif().load(Uri.parse(prefix + addName)).into(imageView);
                    }
                } else {
                    if (file.exists()) {
                        Picasso.get().load(file).into(imageView);
                    } else {
                        String addName = s[0] + "_600." + s[1];
                        if (prefix.contains("/v3/image/channel/001/rule/")) {
                            addName = s[0] + '.' + s[1];
                        }
                        if (itemData.get("addImageSize") != null && itemData.get("addImageSize").toString().equalsIgnoreCase("false")) {
                            addName = s[0] + '.' + s[1];
                        }
                        Picasso.get().load(Uri.parse(prefix + addName)).into(imageView);
                    }
                }
            } else {
                imageLayout.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            // Hides the image area instead of leaving a recycled holder's previous picture
            // visible.
            imageLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the name of the folder LocalFileUtil finds for the source, or an empty string, which
     * leaves a doubled slash in the cached path.
     */
    private String ImagePathName(String source) {
        File file = localFileUtil.imagePathExist(source);
        if (file == null) {
            return "";
        } else {
            return file.getName();
        }
    }

    /**
     * Shared by the large and small article layouts; views a layout lacks are null after
     * findViewById.
     */
    public class ViewHolderA extends RecyclerView.ViewHolder {
        public ConstraintLayout layout;
        public TextView title;
        public ConstraintLayout imageLayout;
        public ImageView imageView;
        public TextView time;
        public TextView subtitle;
        public TextView date;
        public TextView more;

        public ViewHolderA(@NonNull View view) {
            super(view);
            imageView = view.findViewById(R.id.image);
            title = view.findViewById(R.id.title);
            subtitle = view.findViewById(R.id.subtitle);
            time = view.findViewById(R.id.time);
            date = view.findViewById(R.id.date);
            layout = view.findViewById(R.id.layout);
            more = view.findViewById(R.id.more_tv);
            imageLayout = view.findViewById(R.id.imageLayout);
        }
    }

    public class ViewHolderB extends RecyclerView.ViewHolder {
        public ConstraintLayout layout;
        public TextView title;
        public ImageView image;
        public ConstraintLayout imageLayout;

        public ViewHolderB(@NonNull View view) {
            super(view);
            image = view.findViewById(R.id.image);
            title = view.findViewById(R.id.title);
            layout = view.findViewById(R.id.layout);
            imageLayout = view.findViewById(R.id.imageLayout);
        }
    }

    /**
     * The holder's root view is itself the ad container, so it must be a RelativeLayout or the
     * cast below fails.
     */
    public class ViewHolder_AD extends RecyclerView.ViewHolder {
        public RelativeLayout layout;

        public ViewHolder_AD(@NonNull View view) {
            super(view);
            layout = (RelativeLayout) view;
        }
    }

}
