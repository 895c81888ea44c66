/*
 * Drives one section of a news listing whose whole layout is fixed by the mode string mViewType
 * given to the constructor: a single row of three stock-index cards, article listings with one ad
 * row slotted in, topic and special image sliders, or a strip of up to three video items.
 * getItemCount caps the rows for each mode, getItemViewType tells ad, large and small rows apart
 * in the listing modes, and onCreateViewHolder inflates the layout that the mode and row type call
 * for. onBindViewHolder fills each row from the list of article maps, staging the current entry in
 * the shared result field, and loads pictures through initImage, which prefers a downloaded copy
 * under the app's files directory to a remote URL. Taps pass an entry index to NewsListFocusHelper
 * to open an article, or start topic, index-list or stock-check screens. The topic row's add
 * button appends that topic to the channel menu saved through LocalFileUtil.
 */
package com.dorvarix.android.text.iet.adapter;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.dorvarix.android.text.iet.util.general.IetApp;
import com.dorvarix.android.text.iet.activity.TopicActivity;
import com.dorvarix.android.text.iet.model.IndexSliderModel;
import com.dorvarix.android.text.iet.model.menu.Menu;
import com.dorvarix.android.text.iet.ui.main.MainActivity;
import com.dorvarix.android.text.iet.ui.quote.index.listing.IndexListActivity;
import com.dorvarix.android.text.iet.ui.quote.stock.check.StockCheckActivity;
import com.dorvarix.android.text.iet.util.ADUtil;
import com.dorvarix.android.text.iet.util.ColorUtil;
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil;
import com.dorvarix.android.text.iet.util.ConvertTime;
import com.dorvarix.android.text.iet.util.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.LocalFileUtil;
import com.dorvarix.android.text.iet.util.LoginUtils;
import com.dorvarix.android.text.iet.util.layout.NewsListFocusHelper;
import com.dorvarix.android.text.iet.util.PreferencesUtils;
import com.dorvarix.android.text.iet.util.ToPageUtil;
import com.dorvarix.android.text.iet.widget.dialog.OfflineDialogFragment;
import com.dorvarix.android.text.util.NetworkStateUtils;
import com.dorvarix.news.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends the raw RecyclerView.Adapter, so every bind casts the holder to the class its mode
 * expects. A holder of another class throws ClassCastException, which the try around each mode's
 * case catches, leaving that row unfilled.
 */
public class NewsListContentAdapter extends RecyclerView.Adapter {

    private final String TAG = "NewsListContentAdapter";

    /**
     * View-type codes returned by getItemViewType. Their meaning depends on the mode: in
     * LISTING_SMALL, ITEM_A is the ad row and ITEM_B an article; in the big/small listings, ITEM_A
     * is the large first row, ITEM_B a small row and ITEM_C the ad. initImage reuses ITEM_A to
     * ITEM_D as local codes of its own.
     */
    private static final int ITEM_A = 0;
    private static final int ITEM_B = 1;
    private static final int ITEM_C = 2;
    private static final int ITEM_D = 3;
    private static final int ITEM_E = 4;
    private static final int ITEM_F = 5;
    private static final int ITEM_G = 6;
    private static final int ITEM_H = 7;
    private static final int ITEM_I = 8;

    /**
     * Adapter positions of the ad row in LISTING_SMALL, LISTING_BIG_SMALL_S0 and
     * LISTING_BIG_SMALL_S1. Rows below the ad read entry position - 1. getItemViewType tests
     * AD_THREE_POSITION for both big/small modes, so the S0 ad row lines up with its bind code
     * only while AD_TWO_POSITION equals AD_THREE_POSITION.
     */
    private final int AD_ONE_POSITION = 2;
    private final int AD_TWO_POSITION = 3;
    private final int AD_THREE_POSITION = 3;

    private final String AD_ONE = "adOne";
    private final String AD_TWO = "adTwo";
    private final String AD_THREE = "adThree";

    private final String HOME_PAGE = "homepage";
    private final String articleSlider = "articleSlider";

    /**
     * Mode names matched against mViewType in every switch. getItemCount returns 0 for a mode it
     * does not list, so such an adapter shows no rows.
     */
    private final String INDEX_SLIDER = "indexSlider";
    private final String LISTING_SMALL = "listing_small";
    private final String TOPIC_SLIDER = "topicSlider";
    private final String LISTING_BIG_SMALL_S0 = "listing_big&small_s0";
    private final String LISTING_BIG_SMALL_S1 = "listing_big&small_s1";
    private final String THREE_BLACK_VIDEO = "3BlackVideo";
    private final String SPECIAL_SLIDER_S0 = "specialSlider_s0";
    private final String SPECIAL_SLIDER_S1 = "specialSlider_s1";
    private final String AD = "AD";

    private final String VIDEO_ID = "videoId";
    /**
     * Key-name argument passed to focusInitArticleActivity on article taps in the big/small, video
     * and special modes. LISTING_SMALL passes the same text as a literal.
     */
    private final String ARTICLE_ID = "articleId";

    private Context mContext;
    /**
     * Entry of the row being bound. It is overwritten at the top of every onBindViewHolder, and
     * again inside the listing modes, so it only reflects the most recent bind. Click listeners
     * therefore capture an index rather than reading this field.
     */
    private Map<String, Object> result;
    /**
     * Article maps shared by all modes except the index slider. The keys read here are
     * sectionName, headline, publishTimeStr, publishDateStr, imageName, prefix, addImageSize,
     * channelCode and addMenuDetail. The field holds the caller's list itself, so the caller must
     * notify the adapter after changing it.
     */
    private ArrayList<Map<String, Object>> mContentResponse;
    /**
     * Index quotes for INDEX_SLIDER. Only the first three are shown, and binding needs all three.
     */
    private ArrayList<IndexSliderModel> mIndexSliderlList;
    /**
     * mViewType selects the mode for the adapter's whole life. mSkinChangeText is compared with
     * "styleTwo" when the index row is created.
     */
    private String mViewType, mSkinChangeText;
    private int mAdPlacement;
    private LocalFileUtil localFileUtil;
    private PublisherAdRequest adRequest;
    private PreferencesUtils preferencesUtils;
    private ADUtil adUtil;
    /**
     * Saved channel menu, reloaded from LocalFileUtil on each add tap before it is searched and
     * extended.
     */
    private List<Menu> menuList;
    /**
     * Most channels the saved menu may hold; an add is refused once the menu already has this
     * many.
     */
    private static final int CNANNEL_NUM = 20;
    private NewsListFocusHelper newsListFocusHelper;
    private ConvertTime convertTime;
    Map<String, Object> adTarget;

    /**
     * For INDEX_SLIDER, the Context must be an Activity, because that holder casts it for the
     * offline dialog. Both lists are stored by reference, not copied.
     */
    public NewsListContentAdapter(
            Context mContext,
            String mSkinChangeText,
            ArrayList<Map<String, Object>> mContentResponse,
            ArrayList<IndexSliderModel> mIndexSliderlList,
            String mViewType,
            int mAdPlacement) {
        this.mContext = mContext;
        this.mViewType = mViewType;
        this.mContentResponse = mContentResponse;
        this.mIndexSliderlList = mIndexSliderlList;
        localFileUtil = new LocalFileUtil(this.mContext);
        this.mSkinChangeText = mSkinChangeText;
        this.mAdPlacement = mAdPlacement;
        newsListFocusHelper = NewsListFocusHelper.getInstance();
        convertTime = new ConvertTime();
        adRequest = new PublisherAdRequest.Builder().build();
        preferencesUtils = PreferencesUtils.getInstance(this.mContext);


        this.adUtil = ADUtil.getInstance(this.mContext);
        this.adTarget = new HashMap<>();
    }

    /**
     * Chooses the layout in two steps: by mode first, and then by the viewType from
     * getItemViewType for the two kinds of listing mode. Slider, video and ad modes ignore
     * viewType.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {

        View view = null;
        switch (mViewType) {
            case INDEX_SLIDER:
                // Both skin settings inflate the same three-card layout.
                if (mSkinChangeText.equalsIgnoreCase("styleTwo")) {
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_three_item, parent, false);
                } else {
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_three_item, parent, false);
                }
                return new ViewHolder_indexSlider(view);
            case TOPIC_SLIDER:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_list_item_topic, parent, false);
                return new ViewHolder_topicSlider(view);
            case LISTING_SMALL:
                // Ad slots get their own view type so the ad view is created here
                switch (viewType) {
                    case ITEM_A:
                        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_layout, parent, false);
                        return new ViewHolder_AD(view);

                    case ITEM_B:
                        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_list_item_small, parent, false);
                        return new ViewHolder_listing_small(view);

                    default:
                        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_list_item_topic, parent, false);
                        return new ViewHolder_topicSlider(view);
                }

            case LISTING_BIG_SMALL_S0:
            case LISTING_BIG_SMALL_S1:
                // ITEM_A and ITEM_B inflate the large and small article layouts, but both use
                // ViewHolder_listing_big_small, which relies on the two layouts sharing view ids.
                switch (viewType) {
                    case ITEM_A:
                        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_list_item_large, parent, false);
                        return new ViewHolder_listing_big_small(view);

                    case ITEM_B:
                        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_list_item_small, parent, false);
                        return new ViewHolder_listing_big_small(view);

                    case ITEM_C:
                        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_layout, parent, false);
                        return new ViewHolder_AD(view);

                    default:
                        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_list_item_video, parent, false);
                        return new ViewHolder_threeBlackVideo(view);
                }
            case THREE_BLACK_VIDEO:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_list_item_video, parent, false);
                return new ViewHolder_threeBlackVideo(view);
            case SPECIAL_SLIDER_S0:
            case SPECIAL_SLIDER_S1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_list_item_special, parent, false);
                return new ViewHolder_specialSlider(view);
            case AD:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_layout, parent, false);
                return new ViewHolder_AD(view);
        }

        return null;
    }

    /**
     * Stages result for the position and then fills the holder according to the mode. Listing
     * modes skip the ad slot and shift later rows up one entry, while the other modes bind entry
     * position directly. Each mode's case sits in its own try, so a missing key or a mismatched
     * holder leaves the row as it was instead of crashing the list.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        final String upDownColor = preferencesUtils.getUpDownColor();

        // Only the ad layouts produce this holder. Each bind marks it non-recyclable again, as its
        // constructor already does, so an ad view that has loaded is not handed to another row.
        if (holder instanceof ViewHolder_AD) {
            holder.setIsRecyclable(false);
        }

        // This guard leaves result unchanged for positions beyond the data. LISTING_SMALL rows
        // read their entry again below the ad, so its seventh row shows the sixth entry.
        try {
            if (mContentResponse != null && mContentResponse.size() != 0 && position < mContentResponse.size())
                result = mContentResponse.get(position);
        } catch (Exception e) {
            e.printStackTrace();
        }

        switch (mViewType) {
            case INDEX_SLIDER:
                try {
                    // getItemCount gives one row as soon as the list has any entry. With one or
                    // two entries that row exists but stays unfilled, because this test needs
                    // three.
                    if (mIndexSliderlList != null && mIndexSliderlList.size() >= 3) {
                        ((ViewHolder_indexSlider) holder).stock_title_one.setText(mIndexSliderlList.get(0).getStock_name());

                        ((ViewHolder_indexSlider) holder).stock_text_one.setText(mIndexSliderlList.get(0).getStock_nominal());

                        ((ViewHolder_indexSlider) holder).stock_different_one.setText(mIndexSliderlList.get(0).getStock_change());

                        ((ViewHolder_indexSlider) holder).stock_percent_one.setText(mIndexSliderlList.get(0).getStock_percentChange());

                        // Colours the first card by the sign of its change; the second and third
                        // cards below repeat the same steps with indexes 1 and 2.
                        stockUpDownColor(mIndexSliderlList, 0, ((ViewHolder_indexSlider) holder).stock_percent_one, ((ViewHolder_indexSlider) holder).stock_image_one, ((ViewHolder_indexSlider) holder).stock_background_one);

                        Log.d("test", "upDownColor:" + upDownColor);

                        ((ViewHolder_indexSlider) holder).stock_title_two.setText(mIndexSliderlList.get(1).getStock_name());

                        ((ViewHolder_indexSlider) holder).stock_text_two.setText(mIndexSliderlList.get(1).getStock_nominal());

                        ((ViewHolder_indexSlider) holder).stock_different_two.setText(mIndexSliderlList.get(1).getStock_change());

                        ((ViewHolder_indexSlider) holder).stock_percent_two.setText(mIndexSliderlList.get(1).getStock_percentChange());

                        stockUpDownColor(mIndexSliderlList, 1, ((ViewHolder_indexSlider) holder).stock_percent_two, ((ViewHolder_indexSlider) holder).stock_image_two, ((ViewHolder_indexSlider) holder).stock_background_two);

                        ((ViewHolder_indexSlider) holder).stock_title_three.setText(mIndexSliderlList.get(2).getStock_name());

                        ((ViewHolder_indexSlider) holder).stock_text_three.setText(mIndexSliderlList.get(2).getStock_nominal());

                        ((ViewHolder_indexSlider) holder).stock_different_three.setText(mIndexSliderlList.get(2).getStock_change());

                        ((ViewHolder_indexSlider) holder).stock_percent_three.setText(mIndexSliderlList.get(2).getStock_percentChange());

                        stockUpDownColor(mIndexSliderlList, 2, ((ViewHolder_indexSlider) holder).stock_percent_three, ((ViewHolder_indexSlider) holder).stock_image_three, ((ViewHolder_indexSlider) holder).stock_background_three);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case LISTING_SMALL:
                try {
                    if (mContentResponse != null && mContentResponse.size() != 0) {
                        switch (position) {
                            // The ad row is filled only when there are at least three entries and
                            // ConnectivityUtil reports a connection. Offline, the ad container is
                            // left empty. The first argument to initAd is 1 here, 2 and 3 in the
                            // big/small modes.
                            case AD_ONE_POSITION:
                                if (mContentResponse.size() >= AD_ONE_POSITION + 1
                                        && ConnectivityUtil.isConnected(mContext)) {
                                    newsListFocusHelper.initAd(1, ((ViewHolder_AD) holder).layout, newsListFocusHelper.getFoucusAdViewMap(), HOME_PAGE);
                                }
                                break;
                            default:
                                // Rows below the ad show the entry one up, so the ad takes no
                                // entry's place.
                                final int entry = position > AD_ONE_POSITION ? position - 1 : position;
                                result = mContentResponse.get(entry);
                                // Rows whose entry has no sectionName are not touched, and keep
                                // whatever the holder showed before.
                                if(result.get("sectionName") != null) {
                                    ((ViewHolder_listing_small) holder).subtitle.setText(result.get("sectionName").toString());

                                    initImage(mContentResponse, entry, ((ViewHolder_listing_small) holder).imageView, ((ViewHolder_listing_small) holder).imageLayout);

                                    ((ViewHolder_listing_small) holder).title.setText(result.get("headline").toString());

                                    ((ViewHolder_listing_small) holder).time.setText(convertTime.timeConvert(result, "publishTimeStr"));

                                    ((ViewHolder_listing_small) holder).date.setText(convertTime.dateConvert(result, "publishDateStr"));

                                    ((ViewHolder_listing_small) holder).layout.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Passes the shifted entry index, not the adapter
                                            // position, together with the helper's own listing
                                            // response and the literal 2. For example, tapping the
                                            // fourth row (position 3) opens entry 2.
                                            newsListFocusHelper.focusInitArticleActivity(
                                                    mContext,
                                                    newsListFocusHelper.getAllArcticleListingResponse(),
                                                    entry, "articleId", "焦點", 2, LISTING_SMALL);
                                        }
                                    });
                                }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case TOPIC_SLIDER:
                try {
                    if (mContentResponse != null && mContentResponse.size() != 0) {
                        // Topic rows have no ad slot, and the count equals the list size, so the
                        // staged result is always mContentResponse.get(position).
                        initImage(mContentResponse, position, ((ViewHolder_topicSlider) holder).imageView, ((ViewHolder_topicSlider) holder).imageLayout);

                        ((ViewHolder_topicSlider) holder).title.setText(result.get("headline").toString());

                        ((ViewHolder_topicSlider) holder).layout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // Read again at tap time from the list, so the topic opened
                                // matches the list's current contents at that position.
                                // addMenuDetail must be a map holding apiURL.
                                Map<String, Object> addMenuDetail = (Map<String, Object>) mContentResponse.get(position).get("addMenuDetail");

                                String url = addMenuDetail.get("apiURL").toString();

                                Intent intent = new Intent(mContext, TopicActivity.class);
                                intent.putExtra("title", mContentResponse.get(position).get("headline").toString());
                                intent.putExtra("type", "newsListFocus");
                                intent.putExtra("url", url);
                                mContext.startActivity(intent);

                                Log.i("Test", "init topicActivity! " + addMenuDetail.get("apiURL").toString());
                            }
                        });

                        ((ViewHolder_topicSlider) holder).add.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Add-tap flow: reload the saved menu, stop with a toast if this
                                // topic's signatureCode is already present, otherwise append it
                                // while there is room, save, and return to the main news page.
                                Boolean isExist = false;

                                menuList = localFileUtil.getDBMenuSectionBarList();

                                Map<String, Object> addMenuDetail = (Map<String, Object>) mContentResponse.get(position).get("addMenuDetail");

                                String sCode = addMenuDetail.get("signatureCode").toString();

                                // Matches signature codes case-insensitively. The first match
                                // shows the "already in your list" toast and ends the search.
                                for (int i = 0; i < menuList.size(); i++) {
                                    if (menuList.get(i).getSignatureCode().equalsIgnoreCase(sCode)) {
                                        isExist = true;
                                        Toast.makeText(mContext, "已存在你的自選列表。", Toast.LENGTH_SHORT).show();
                                        break;
                                    }
                                }

                                LocalFileUtil localFileUtil = new LocalFileUtil(mContext);
                                if (!isExist) {
                                    // Compares against the size before the add. For example, 19
                                    // saved channels let the topic in as the 20th, while 20 saved
                                    // channels give the "over the limit" toast.
                                    if (menuList.size() < CNANNEL_NUM) {
                                        Menu menu = new Menu();
                                        String headLine = mContentResponse.get(position).get("headline").toString();
                                        String url = addMenuDetail.get("apiURL").toString();

                                        for (int m = 0; m < menuList.size(); m++) {

                                        }

                                        menu.setSignatureCode(sCode);
                                        menu.setChiName(headLine);
                                        // The suffix starts with "&", so it extends a query string
                                        // that apiURL is expected to already have.
                                        menu.setApiURL(url + "&clientKey=YOUR_CLIENT_KEY");
                                        menu.setSubMenu(null);

                                        menuList.add(menu);

                                        // Collects the screen, content type, tapped position,
                                        // topic headline and the two tab names in a
                                        // FirebaseLogHelper.
                                        FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mContext);
                                        firebaseLogHelper.putString("screen_name", "listing");
                                        firebaseLogHelper.putString("content_type", "article");
                                        firebaseLogHelper.putInt("position", position);
                                        firebaseLogHelper.putString("theme_add", headLine);
                                        firebaseLogHelper.putString("main_tab", "焦點");
                                        firebaseLogHelper.putString("bot_tab", "新聞");

                                        // Renumbers every menu from 1 in list order, so ids stay
                                        // dense and the new topic gets the last id. For example,
                                        // four saved menus plus this one end up with ids 1 to 5.
                                        long i = 1;

                                        for (Menu menu1 : menuList) {
                                            menu1.setId(i);
                                            i++;
                                        }

                                        // Writes the whole renumbered list back, not only the new
                                        // entry.
                                        localFileUtil.saveDBMenu(menuList);

                                        Toast.makeText(mContext, "已新增自選頻道", Toast.LENGTH_SHORT).show();

                                        // Builds the main-news intent through ToPageUtil with
                                        // index 0, then adds scrollToLast before starting it.
                                        Intent intent = ToPageUtil.goMainPageNews(mContext, 0, true);
                                        intent.putExtra("scrollToLast", true);
                                        mContext.startActivity(intent);
                                    } else {
                                        Toast.makeText(mContext, "已超過上限，不能再新增。", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case LISTING_BIG_SMALL_S0:
                try {
                    if (mContentResponse != null && mContentResponse.size() != 0) {
                        // S0 layout: large row at position 0, small rows after it, and the ad at
                        // position 3 once there are four entries.
                        switch (position) {
                            case AD_TWO_POSITION:
                                // Needs at least four entries and a live connection. It then fills
                                // slot 2 and leaves this switch.
                                if (mContentResponse.size() >= AD_TWO_POSITION + 1
                                        && ConnectivityUtil.isConnected(mContext)) {
                                    newsListFocusHelper.initAd(2, ((ViewHolder_AD) holder).layout, newsListFocusHelper.getFoucusAdViewMap(), HOME_PAGE);
                                    break;
                                }
                            default:
                                // As in the small listing, rows below the ad show the entry one up.
                                final int entry = position > AD_TWO_POSITION ? position - 1 : position;
                                result = mContentResponse.get(entry);
                                if(result.get("sectionName") != null) {
                                    ((ViewHolder_listing_big_small) holder).subtitle.setText(result.get("sectionName").toString());
                                    ((ViewHolder_listing_big_small) holder).subtitle.setTextColor(ContextCompat.getColor(mContext, ColorUtil.getChannelColorCode(result.get("channelCode").toString())));

                                    initImage(mContentResponse, entry, ((ViewHolder_listing_big_small) holder).imageView, ((ViewHolder_listing_big_small) holder).imageLayout);

                                    ((ViewHolder_listing_big_small) holder).title.setText(result.get("headline").toString());

                                    ((ViewHolder_listing_big_small) holder).time.setText(convertTime.timeConvert(result, "publishTimeStr"));

                                    ((ViewHolder_listing_big_small) holder).date.setText(convertTime.dateConvert(result, "publishDateStr"));

                                    ((ViewHolder_listing_big_small) holder).layout.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Log.i("Test", "on click LISTING_BIG_SMALL " + position);
                                            // Passes the shifted entry, the helper's listing
                                            // response and the literal 3, plus this mode's name.
                                            newsListFocusHelper.focusInitArticleActivity(
                                                    mContext,
                                                    newsListFocusHelper.getAllArcticleListingResponse(),
                                                    entry,
                                                    ARTICLE_ID,
                                                    "焦點",
                                                    3,
                                                    LISTING_BIG_SMALL_S0);
                                        }
                                    });
                                }
                                break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case LISTING_BIG_SMALL_S1:
                try {
                    // S1 follows the S0 layout, with the ad at AD_THREE_POSITION and ad slot 3.
                    switch (position) {
                        case AD_THREE_POSITION:
                            if (mContentResponse.size() >= AD_THREE_POSITION + 1
                                    && ConnectivityUtil.isConnected(mContext)) {
                                newsListFocusHelper.initAd(3, ((ViewHolder_AD) holder).layout, newsListFocusHelper.getFoucusAdViewMap(), HOME_PAGE);
                                break;
                            }
                        default:
                            // Shifts rows below the ad up one entry. With seven or more entries,
                            // rows 0 to 7 show entries 0, 1, 2, the ad, then entries 3 to 6.
                            final int entry = position > AD_THREE_POSITION ? position - 1 : position;
                            result = mContentResponse.get(entry);
                            if(result.get("sectionName") != null) {
                                ((ViewHolder_listing_big_small) holder).subtitle.setText(result.get("sectionName").toString());
                                ((ViewHolder_listing_big_small) holder).subtitle.setTextColor(ContextCompat.getColor(mContext, ColorUtil.getChannelColorCode(result.get("sectionName").toString())));

                                initImage(mContentResponse, entry, ((ViewHolder_listing_big_small) holder).imageView, ((ViewHolder_listing_big_small) holder).imageLayout);

                                ((ViewHolder_listing_big_small) holder).title.setText(result.get("headline").toString());

                                ((ViewHolder_listing_big_small) holder).time.setText(convertTime.timeConvert(result, "publishTimeStr"));

                                ((ViewHolder_listing_big_small) holder).date.setText(convertTime.dateConvert(result, "publishDateStr"));

                                ((ViewHolder_listing_big_small) holder).layout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Log.i("Test", "on click LISTING_BIG_SMALL S1 " + position);
                                        newsListFocusHelper.focusInitArticleActivity(
                                                mContext,
                                                newsListFocusHelper.getAllArcticleListingResponse(),
                                                entry,
                                                ARTICLE_ID,
                                                "焦點",
                                                3,
                                                LISTING_BIG_SMALL_S1);
                                    }
                                });
                            }
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case THREE_BLACK_VIDEO:
                try {
                    if (mContentResponse != null && mContentResponse.size() != 0) {
                        // Video rows have no ad slot and use the staged result directly. Only the
                        // subtitle depends on sectionName being present; the other fields are
                        // always set.
                        if(result.get("sectionName") != null)
                            ((ViewHolder_threeBlackVideo) holder).subtitle.setText(result.get("sectionName").toString());

                        ((ViewHolder_threeBlackVideo) holder).title.setText(result.get("headline").toString());

                        ((ViewHolder_threeBlackVideo) holder).time.setText(convertTime.timeConvert(result, "publishTimeStr"));

                        ((ViewHolder_threeBlackVideo) holder).date.setText(convertTime.dateConvert(result, "publishDateStr"));

                        initImage(mContentResponse, position, ((ViewHolder_threeBlackVideo) holder).imageView, ((ViewHolder_threeBlackVideo) holder).imageLayout);

                        ((ViewHolder_threeBlackVideo) holder).layout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Log.i("Test", "on click THREE_BLACK_VIDEO " + position);

                                // Passes null where the listings pass 2 or 3, so that helper
                                // parameter must be a reference type such as Integer.
                                newsListFocusHelper.focusInitArticleActivity(
                                        mContext,
                                        newsListFocusHelper.getAllArcticleListingResponse(),
                                        position,
                                        ARTICLE_ID,
                                        "焦點",
                                        null,
                                        THREE_BLACK_VIDEO);

                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case SPECIAL_SLIDER_S0:
                try {
                    if (mContentResponse != null && mContentResponse.size() != 0) {
                        // Special slider S0 shows only image and headline. Its tap opens entry
                        // position with this mode's name.
                        initImage(mContentResponse, position, ((ViewHolder_specialSlider) holder).imageView, ((ViewHolder_specialSlider) holder).imageLayout);

                        ((ViewHolder_specialSlider) holder).title.setText(result.get("headline").toString());

                        ((ViewHolder_specialSlider) holder).layout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Log.i("Test", "on click " + position);

                                newsListFocusHelper.focusInitArticleActivity(
                                        mContext,
                                        newsListFocusHelper.getAllArcticleListingResponse(),
                                        position,
                                        ARTICLE_ID,
                                        "焦點",
                                        null,
                                        SPECIAL_SLIDER_S0);
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case SPECIAL_SLIDER_S1:
                try {
                    if (mContentResponse != null && mContentResponse.size() != 0) {
                        // Same as S0 except for the mode name handed to the article helper.
                        initImage(mContentResponse, position, ((ViewHolder_specialSlider) holder).imageView, ((ViewHolder_specialSlider) holder).imageLayout);

                        ((ViewHolder_specialSlider) holder).title.setText(result.get("headline").toString());

                        ((ViewHolder_specialSlider) holder).layout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Log.i("Test", "on click " + position);
                                newsListFocusHelper.focusInitArticleActivity(
                                        mContext,
                                        newsListFocusHelper.getAllArcticleListingResponse(),
                                        position,
                                        ARTICLE_ID,
                                        "焦點",
                                        null,
                                        SPECIAL_SLIDER_S1);
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

        }

    }

    /**
     * Only the two kinds of listing mode use distinct view types. Every other mode gets 0, which
     * onCreateViewHolder ignores for them.
     */
    @Override
    public int getItemViewType(int position) {
        switch (mViewType) {
            case LISTING_BIG_SMALL_S0:
            case LISTING_BIG_SMALL_S1:
                // The first row of a big/small listing always uses the large layout.
                if (position == 0) {
                    return ITEM_A;
                } else if (position == AD_THREE_POSITION && mContentResponse.size() >= AD_THREE_POSITION + 1) {
                    return ITEM_C;
                }
                return ITEM_B;
            case LISTING_SMALL:
                // With fewer than three entries no row is marked as the ad, which matches
                // getItemCount returning just the entry count.
                if (position == AD_ONE_POSITION && mContentResponse.size() >= AD_ONE_POSITION + 1) {
                    return ITEM_A;
                }
                return ITEM_B;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        switch (mViewType) {
            case INDEX_SLIDER:
                // All three index cards share one row, so the count is 0 or 1.
                return mIndexSliderlList == null || mIndexSliderlList.size() == 0 ? 0 : 1;
            case LISTING_SMALL:
                // Up to 6 entries show, plus the ad row once there are three. For example, 2
                // entries give 2 rows, 5 entries give 6 and 10 entries give 7.
                return mContentResponse == null ? 0 : mContentResponse.size() < AD_ONE_POSITION + 1 ? mContentResponse.size() : Math.min(mContentResponse.size(), 6) + 1;
            case TOPIC_SLIDER:
            case SPECIAL_SLIDER_S0:
            case SPECIAL_SLIDER_S1:
                return mContentResponse != null ? mContentResponse.size() : 0;
            case LISTING_BIG_SMALL_S0:
                // Below four entries, one row per entry. From four entries up, a fixed 5 rows:
                // entries 0 to 3 plus the ad. For example, 3 entries give 3 rows, and 4 or 9
                // entries give 5.
                return mContentResponse == null ? 0 : mContentResponse.size() < 4 ? mContentResponse.size() : 5;
            case LISTING_BIG_SMALL_S1:
                // With AD_THREE_POSITION at 3, up to 7 entries show, plus the ad row once there are
                // four: 3 entries give 3 rows, 5 give 6 and 7 or more give 8.
                return mContentResponse == null ? 0 : mContentResponse.size() < (AD_THREE_POSITION + 1) ? mContentResponse.size() : Math.min(mContentResponse.size(), AD_THREE_POSITION + 4) + 1;
            case THREE_BLACK_VIDEO:
                // At most three video rows: 2 entries give 2 rows, and 8 give 3.
                return mContentResponse == null ? 0 : mContentResponse.size() < 3 ? mContentResponse.size() : 3;
        }
        return 0;
    }

    /**
     * Holder for the single index row. It finds the views of all three cards and binds their taps
     * once, at creation, with fixed card indexes 0 to 2. Because of this, its listeners do not
     * depend on any bind.
     */
    public class ViewHolder_indexSlider extends RecyclerView.ViewHolder {

        public CardView stock_layout_one, stock_layout_two, stock_layout_three;
        public TextView stock_title_one, stock_text_one, stock_image_one, stock_different_one, stock_percent_one;
        public TextView stock_title_two, stock_text_two, stock_image_two, stock_different_two, stock_percent_two;
        public TextView stock_title_three, stock_text_three, stock_image_three, stock_different_three, stock_percent_three;
        public LinearLayout stock_background_one, stock_background_two, stock_background_three;

        private IetApp application;
        private Activity activity;

        public ViewHolder_indexSlider(View view) {
            super(view);
            // Needs the adapter's Context to be an Activity. The Activity is used only to reach
            // the fragment manager in showOfflineDialog.
            activity = (Activity) mContext;

            stock_layout_one = view.findViewById(R.id.stock_layout_one);
            stock_title_one = view.findViewById(R.id.stock_title_one);
            stock_text_one = view.findViewById(R.id.stock_text_one);
            stock_image_one = view.findViewById(R.id.stock_image_one);
            stock_different_one = view.findViewById(R.id.stock_different_one);
            stock_percent_one = view.findViewById(R.id.stock_percent_one);
            stock_percent_one = view.findViewById(R.id.stock_percent_one);
            stock_background_one = view.findViewById(R.id.stock_background_one);

            stock_layout_two = view.findViewById(R.id.stock_layout_two);
            stock_title_two = view.findViewById(R.id.stock_title_two);
            stock_text_two = view.findViewById(R.id.stock_text_two);
            stock_image_two = view.findViewById(R.id.stock_image_two);
            stock_different_two = view.findViewById(R.id.stock_different_two);
            stock_percent_two = view.findViewById(R.id.stock_percent_two);
            stock_background_two = view.findViewById(R.id.stock_background_two);

            stock_layout_three = view.findViewById(R.id.stock_layout_three);
            stock_title_three = view.findViewById(R.id.stock_title_three);
            stock_text_three = view.findViewById(R.id.stock_text_three);
            stock_image_three = view.findViewById(R.id.stock_image_three);
            stock_different_three = view.findViewById(R.id.stock_different_three);
            stock_percent_three = view.findViewById(R.id.stock_percent_three);
            stock_background_three = view.findViewById(R.id.stock_background_three);

            initIndexActivity(stock_layout_one, 0);
            initIndexActivity(stock_layout_two, 1);
            initIndexActivity(stock_layout_three, 2);
        }

        /**
         * On a tap: offline shows the offline dialog; online and logged in, it opens
         * IndexListActivity at this card's index; online but logged out, it opens
         * StockCheckActivity.
         */
        private void initIndexActivity(CardView cardView, final int position) {
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //show OfflineDialog

                    if(!NetworkStateUtils.isInternetConnected(mContext)){//offline mode
                        showOfflineDialog(null);
                    } else {
                        if (LoginUtils.isLogin(mContext)){
                            Intent intent = new Intent(mContext, IndexListActivity.class);
                            // Starting an activity from a non-Activity context requires
                            // FLAG_ACTIVITY_NEW_TASK.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("menuHeader", false);
                            // Card index 0, 1 or 2, fixed when the listener was bound.
                            intent.putExtra("position", position);
                            intent.putExtra("myNewsFoucus", true);
                            intent.putExtra("stopAnimation", false);
                            mContext.startActivity(intent);
                        }else {
                            Intent intent = new Intent(mContext, StockCheckActivity.class);
                            // A Class object is Serializable, so this goes through
                            // putExtra(String, Serializable).
                            intent.putExtra("sender", MainActivity.class);
                            mContext.startActivity(intent);
                        }
                    }
                }

            });
        }

        /**
         * Shows the offline dialog from the platform fragment manager; the index card taps pass
         * null as the view.
         */
        public void showOfflineDialog(View view) {

            // Create an instance of the dialog fragment and show it
            FragmentTransaction ft = activity.getFragmentManager().beginTransaction();
            // Dismisses any fragment already tagged "dialog" before the new one is shown under
            // that tag, so repeated offline taps do not stack dialogs.
            Fragment prev = activity.getFragmentManager().findFragmentByTag("dialog");
            if (prev != null) {
                Log.d("test", "have prev");
                DialogFragment df = (DialogFragment) prev;
                df.dismiss();
            }
            // Putting the transaction on the back stack lets the back key dismiss the dialog by
            // popping it.
            ft.addToBackStack(null);
            DialogFragment dialog = OfflineDialogFragment.newInstance(view, activity);
            dialog.show(ft, "dialog");
        }
    }


    /**
     * Views of a small article row in LISTING_SMALL.
     */
    public class ViewHolder_listing_small extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public TextView title, subtitle, time, date;
        public ConstraintLayout layout, imageLayout;

        public ViewHolder_listing_small(View view) {
            super(view);

            imageView = view.findViewById(R.id.imageView);
            title = view.findViewById(R.id.title);
            subtitle = view.findViewById(R.id.subtitle);
            time = view.findViewById(R.id.time);
            date = view.findViewById(R.id.date);
            layout = view.findViewById(R.id.layout);
            imageLayout = view.findViewById(R.id.imageLayout);
        }
    }

    /**
     * Views of a topic card; add is the tap target for saving the topic as a channel.
     */
    public class ViewHolder_topicSlider extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public TextView title, add;
        public ConstraintLayout layout, imageLayout;

        public ViewHolder_topicSlider(View view) {
            super(view);

            imageLayout = view.findViewById(R.id.imageLayout);
            imageView = view.findViewById(R.id.imageView);
            title = view.findViewById(R.id.title);
            add = view.findViewById(R.id.add);
            layout = view.findViewById(R.id.layout);
        }
    }


    /**
     * Views shared by the large and small rows of both big/small listings.
     */
    public class ViewHolder_listing_big_small extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public TextView title, subtitle, time, date;
        public ConstraintLayout layout, imageLayout;

        public ViewHolder_listing_big_small(View view) {
            super(view);

            imageLayout = view.findViewById(R.id.imageLayout);
            imageView = view.findViewById(R.id.imageView);
            title = view.findViewById(R.id.title);
            subtitle = view.findViewById(R.id.subtitle);
            time = view.findViewById(R.id.time);
            date = view.findViewById(R.id.date);
            layout = view.findViewById(R.id.layout);
        }
    }

    /**
     * Its tap target is the view with id constraintLayout, not layout as in the listing holders.
     */
    public class ViewHolder_threeBlackVideo extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public TextView title, subtitle, time, date;
        public ConstraintLayout layout, imageLayout;

        public ViewHolder_threeBlackVideo(View view) {
            super(view);

            imageLayout = view.findViewById(R.id.imageLayout);
            imageView = view.findViewById(R.id.imageView);
            title = view.findViewById(R.id.title);
            subtitle = view.findViewById(R.id.subtitle);
            time = view.findViewById(R.id.time);
            date = view.findViewById(R.id.date);
            layout = view.findViewById(R.id.constraintLayout);
        }
    }

    /**
     * Image, headline and tap target of a special slider card; it reads the same constraintLayout
     * id as the video holder.
     */
    public class ViewHolder_specialSlider extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public TextView title;
        public ConstraintLayout layout, imageLayout;

        public ViewHolder_specialSlider(View view) {
            super(view);

            imageLayout = view.findViewById(R.id.imageLayout);
            imageView = view.findViewById(R.id.imageView);
            title = view.findViewById(R.id.title);
            layout = view.findViewById(R.id.constraintLayout);
        }
    }

    /**
     * Holder for an ad slot; kept out of recycling so each slot keeps its own ad view.
     */
    public class ViewHolder_AD extends RecyclerView.ViewHolder {

        /**
         * Container handed to newsListFocusHelper.initAd when the ad row is bound.
         */
        RelativeLayout layout;

        public ViewHolder_AD(View view) {
            super(view);

            setIsRecyclable(false);
            layout = view.findViewById(R.id.ad_view);
        }
    }

    /**
     * Loads the picture of entry position into imageView. In simple mode, or when imageName is the
     * text "null", it shows a fallback that depends on the mode instead. Otherwise it looks for a
     * downloaded copy in three local folders before building a remote URL from prefix. GIFs go
     * through Glide and other images through Picasso. Any exception, such as a missing key or a
     * name without a dot, is caught and leaves the image as it was.
     */
    private void initImage(ArrayList<Map<String, Object>> response, Integer position, ImageView imageView, ConstraintLayout imageLayout) {

        try {
            Map result = response.get(position);
            String imageName = result.get("imageName").toString();
            String prefix;
            String simpleMode;
            Uri uri;

            // Simple mode is read on every call, so changing the preference affects rows bound
            // from then on.
            preferencesUtils = PreferencesUtils.getInstance(mContext);
            simpleMode = preferencesUtils.getSimpleMode();

            // Catches an imageName whose text is "null". A missing imageName key instead throws
            // when toString is called above, and ends in the catch.
            if ("null".equals(imageName) || simpleMode.equalsIgnoreCase(mContext.getResources().getString(R.string.enable))) {
                String mDividersType = mViewType;
                int itemViewType;
                // Turns the mode into a local code that picks the fallback: the listings hide the
                // image area, video shows a default picture, and the sliders show a centred
                // low-network icon.
                switch (mDividersType) {
                    case LISTING_SMALL:
                        itemViewType = ITEM_A;
                        break;
                    case LISTING_BIG_SMALL_S0:
                        itemViewType = ITEM_B;
                        break;
                    case LISTING_BIG_SMALL_S1:
                        itemViewType = ITEM_C;
                        break;
                    case THREE_BLACK_VIDEO:
                        itemViewType = ITEM_D;
                        break;
                    default:
                        itemViewType = -1;
                        break;
                }
                switch (itemViewType) {
                    case ITEM_A:
                    case ITEM_B:
                    case ITEM_C:
                        // Listing rows collapse their image area so the text takes the full width.
                        imageLayout.setVisibility(View.GONE);
                        break;
                    case ITEM_D:
                        imageView.setImageResource(R.drawable.default_image);
                        break;
                    default:
                        // Covers the topic and special sliders, whose card cannot drop its image,
                        // so a placeholder icon is shown centred.
                        imageView.requestLayout();
                        imageView.setImageResource(R.drawable.low_network);
                        imageView.setScaleType(ImageView.ScaleType.CENTER);
                        break;
                }

            } else {
                Log.d("test", "result != null? " + result.get("imageName") + "position = " + position);


                // A recycled holder may have had its image area hidden by the fallback branch, so
                // both views are made visible again before loading.
                imageView.setVisibility(View.VISIBLE);
                imageLayout.setVisibility(View.VISIBLE);

                // The name must contain a dot. Without one, reading the second part below throws
                // and the picture is skipped.
                String[] imageName_split = imageName.split("\\.");
                prefix = result.get("prefix").toString();
                File file = new File("");

                // Tries the hket, mt and pt folders in that order; the first folder holding the
                // file wins.
                for (int i = 0; i < 3; i++) {
                    String keyname = "";
                    switch (i) {
                        case 0: // hket
                            keyname = "hket";
                            break;
                        case 1: // mt
                            keyname = "mt";
                            break;
                        case 2: // pt
                            keyname = "pt";
                            break;
                    }

                    // Keeps only the first two dot-separated parts: "abc.jpg" stays "abc.jpg",
                    // while "a.b.jpg" becomes "a.b".
                    imageName = imageName_split[0] + "." + imageName_split[1];
                    // Local copies are always the _600 variant. For example, "abc.jpg" with key
                    // hket and folder name F is looked up as
                    // filesDir/iet_text/image/hket/F/list/abc_600.jpg.
                    file = new File(mContext.getFilesDir().getAbsolutePath() + "/iet_text/image" + "/" + keyname + "/" + ImagePathName(keyname) + "/" + "list", imageName_split[0] + "_600." + imageName_split[1]);
                    Log.d("Recycle", "file = " + file.toString());
                    if (file.exists()) {
                        Log.d("test", "local have slideshow image");
                        prefix = "file://" + mContext.getFilesDir().getAbsolutePath() + "/iet_text/image" + "/" + keyname + "/" + ImagePathName(keyname) + "/" + "list";
                        break;
                    }
                }

                // contains tests the whole rebuilt name, so any name holding "gif" takes the Glide
                // path, which can play animated GIFs. When no folder matched, file is still the
                // last path tried, and exists() is false.
                if (imageName.contains("gif")) {
                    if (file.exists()) {
                        Glide.with(mContext)
                                .load(file)
                                .into(imageView);
                    } else {
                        // Remote images use the _600 size variant, except when prefix points at
                        // the channel rule path or addImageSize is "false". For example, "abc.gif"
                        // becomes prefix + "abc_600.gif" by default, and prefix + "abc.gif" in
                        // those two cases.
                        imageName = imageName_split[0] + "_600." + imageName_split[1];
                        if (prefix.contains("/v3/image/channel/001/rule/")) {
                            imageName = imageName_split[0] + "." + imageName_split[1];
                        }
                        if (result.get("addImageSize") != null && result.get("addImageSize").toString().equalsIgnoreCase("false")) {
                            imageName = imageName_split[0] + "." + imageName_split[1];
                        }
                        // The name is appended to prefix with no separator, so prefix must end
                        // with one.
                        uri = Uri.parse(prefix + imageName);
                        Glide.with(mContext)
                                .asGif()
                                .load(uri)
                                .into(imageView);
                    }
                } else {
                    if (file.exists()) {
                        Picasso.get()
                                .load(file)
                                .into(imageView);
                    } else {
                        // The same naming rules as the GIF branch, applied to images that Picasso
                        // loads.
                        imageName = imageName_split[0] + "_600." + imageName_split[1];
                        if (prefix.contains("/v3/image/channel/001/rule/")) {
                            imageName = imageName_split[0] + "." + imageName_split[1];
                        }
                        if (result.get("addImageSize") != null && result.get("addImageSize").toString().equalsIgnoreCase("false")) {
                            imageName = imageName_split[0] + "." + imageName_split[1];
                        }
                        uri = Uri.parse(prefix + imageName);
                        Picasso.get()
                                .load(uri)
                                .into(imageView);

                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the last segment of the folder LocalFileUtil reports for keyName, or "" when it
     * reports none. An empty name leaves "//list" in the path, which finds no file.
     */
    private String ImagePathName(String keyName) {

        File imagePath = localFileUtil.imagePathExist(keyName);
        if (imagePath == null) {
            return "";
        } else {
            return imagePath.getName();
        }
    }

    /**
     * Colours one index card from the sign of its change and the user's colour preference. In "Up
     * Red Down Green" mode a rise gets the colour pair used for a fall in the other mode, and a
     * fall gets the rise pair. The arrow glyph comes from the bundled icon font.
     */
    private void stockUpDownColor(ArrayList<IndexSliderModel> mIndexSliderlList, int index, TextView stock_percent, TextView stock_image, LinearLayout stock_background) {

        // Only this exact text, ignoring case, selects the first mode; any other preference value
        // falls into the else branch.
        if (preferencesUtils.getUpDownColor().equalsIgnoreCase("Up Red Down Green")) {
            // Only a "+" in the change text counts as a rise, so an unchanged value such as "0.00"
            // is shown as a fall.
            if (mIndexSliderlList.get(index).getStock_change().contains("+")) {
                stock_percent.setTextColor(Color.parseColor("#ffcccc"));
                // The font is created from assets on every call, three times per bind of the index
                // row.
                stock_image.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "hket-icon.ttf"));
                stock_image.setText(String.valueOf('\uE91F'));
                stock_background.setBackgroundColor(Color.parseColor("#d92a2e"));
            } else {
                stock_percent.setTextColor(Color.parseColor("#ccffcc"));
                stock_image.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "hket-icon.ttf"));
                stock_image.setText(String.valueOf('\uE91E'));
                stock_background.setBackgroundColor(Color.parseColor("#21b957"));
            }
        } else {
            if (mIndexSliderlList.get(index).getStock_change().contains("+")) {
                stock_percent.setTextColor(Color.parseColor("#ccffcc"));
                stock_image.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "hket-icon.ttf"));
                stock_image.setText(String.valueOf('\uE91F'));
                stock_background.setBackgroundColor(Color.parseColor("#21b957"));
            } else {
                stock_percent.setTextColor(Color.parseColor("#ffcccc"));
                stock_image.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "hket-icon.ttf"));
                stock_image.setText(String.valueOf('\uE91E'));
                stock_background.setBackgroundColor(Color.parseColor("#d92a2e"));
            }
        }
    }

}
