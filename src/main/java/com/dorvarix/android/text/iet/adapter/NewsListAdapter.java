/*
 * Feeds a RecyclerView home-page news list made of two parts: section rows, where each entry of
 * mListing picks a row kind by its type string, and a tail that starts at the last listing index
 * and has one row per item of the s2 response list. Row kinds are worked out twice from the same
 * position rules: onCreateViewHolder uses them to pick a layout and holder, and onBindViewHolder
 * uses them to pick a binding branch, so the two must change together. Most section rows host a
 * nested RecyclerView driven by NewsListContentAdapter over one of the response lists passed to
 * the constructor. Tail rows are bound directly as article cards, except five slots eight rows
 * apart that show ads through NewsListFocusHelper. Those ad slot positions are computed once in
 * the constructor from the listing size.
 */
package com.dorvarix.android.text.iet.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.dorvarix.android.text.iet.model.IndexSliderModel;
import com.dorvarix.android.text.iet.model.NewsListFocusModel;
import com.dorvarix.android.text.iet.util.ADUtil;
import com.dorvarix.android.text.iet.util.ColorUtil;
import com.dorvarix.android.text.iet.util.ConvertTime;
import com.dorvarix.android.text.iet.util.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.LocalFileUtil;
import com.dorvarix.android.text.iet.util.layout.NewsListFocusHelper;
import com.dorvarix.android.text.iet.util.PreferencesUtils;
import com.dorvarix.news.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Extends the raw RecyclerView.Adapter, so each bind branch casts the holder to its concrete
 * class.
 */
public class NewsListAdapter extends RecyclerView.Adapter {
    private final String TAG = "NewsListAdapter";
    /**
     * Ad slot indexes within the tail, counted from its first row: 3, 11, 19, 27 and 35, eight
     * apart; the constructor shifts them into adapter positions.
     */
    private final int AD_POSITION_FOUR = 3;
    private final int AD_POSITION_FIVE = 11;
    private final int AD_POSITION_SIX = 19;
    private final int AD_POSITION_SEVEN = 27;
    private final int AD_POSITION_EIGHT = 35;

    private Context mContext;

    /**
     * Response lists handed to nested NewsListContentAdapter instances; the fields keep the
     * caller's references, and each bind reads the current contents.
     */
    private ArrayList<Map<String, Object>> mContentResponse;
    private ArrayList<IndexSliderModel> mIndexSliderModels;
    private ArrayList<Map<String, Object>> mListingSmallResponse;
    private ArrayList<Map<String, Object>> mTopicResponse;
    private ArrayList<Map<String, Object>> mListingBigAndSmallResponse;
    private ArrayList<Map<String, Object>> mListingBigAndSmallS1Response;
    /**
     * Items of the tail, one adapter row each from position mListing.size() - 1 on; must be
     * non-null whenever the listing is non-empty, because getItemCount reads its size.
     */
    private ArrayList<Map<String, Object>> mListingBigAndSmallS2Response;
    private ArrayList<Map<String, Object>> mVideoResponse;
    private ArrayList<Map<String, Object>> mSpecialResponse;
    private ArrayList<Map<String, Object>> mSpecialS1Response;
    /**
     * Ordered section entries whose getType() picks each row's kind; the last index is also tail
     * index 0, so that row shows the first tail item only when the last entry's type is the tail
     * type.
     */
    private ArrayList<NewsListFocusModel> mListing;
    private Map<String, Object> adTarget;
    /**
     * Entry of the most recently bound tail row, overwritten on every tail bind; click handlers
     * use the captured tail index, not this field.
     */
    private Map<String, Object> result;
    /**
     * Never attached to a list itself; it only carries the span lookup that video rows copy.
     */
    private GridLayoutManager gridLayoutManager;
    private PreferencesUtils preferencesUtils;
    private NewsListFocusHelper newsListFocusHelper;
    private LocalFileUtil localFileUtil;
    private ConvertTime convertTime;
    private ADUtil adUtil;

    private String mSkinChangeText;
    /**
     * Adapter positions of the five ad slots, set in the constructor from the listing size.
     */
    private int AD_FOUR;
    private int AD_FIVE;
    private int AD_SIX;
    private int AD_SEVEN;
    private int AD_EIGHT;
    private Handler handler;

    private Boolean cancel = true;

    /**
     * Binding branch ids chosen in onBindViewHolder from an entry's type; ITEM_A is the ad branch,
     * while ITEM_B and ITEM_L have no branch.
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
    private static final int ITEM_J = 9;
    private static final int ITEM_K = 10;
    private static final int ITEM_L = 11;

    private static final int AD_ONE = 1;
    private static final int AD_TWO = 2;
    private static final int AD_THREE = 3;

    /**
     * Type strings matched against NewsListFocusModel.getType() and also passed as the mode
     * argument of NewsListContentAdapter.
     */
    private final String ARTICLE_SLIDER = "articleSlider";
    private final String INDEX_SLIDER = "indexSlider";
    private final String LISTING_SMALL = "listing_small";
    private final String TOPIC_SLIDER = "topicSlider";
    private final String LISTING_BIG_SMALL = "listing_big&small";
    private final String LISTING_BIG_SMALL_S0 = "listing_big&small_s0";
    private final String LISTING_BIG_SMALL_S1 = "listing_big&small_s1";
    private final String LISTING_BIG_SMALL_S2 = "listing_big&small_s2";
    private final String THREE_BLACK_VIDEO = "3BlackVideo";
    private final String SPECIAL_SLIDER = "specialSlider";
    private final String SPECIAL_SLIDER_S0 = "specialSlider_s0";
    private final String SPECIAL_SLIDER_S1 = "specialSlider_s1";
    private final String NEWS_HEADER = "news_header";
    private final String AD = "AD";
    private final String ARTICLE_ID = "articleId";
    /**
     * Page name passed with each ad slot to NewsListFocusHelper.initAd.
     */
    private final String HOME_PAGE = "homepage";

    private Boolean loadmore = cancel;

    private PublisherAdRequest adRequest;

    /**
     * Stores every list by reference and derives the ad positions from the listing size, so
     * listing must be non-null here even though getItemCount allows null.
     */
    public NewsListAdapter(Context context, String SkinChangeText, ArrayList<Map<String, Object>> contentResponse, ArrayList<IndexSliderModel> indexSliderModels, ArrayList<Map<String, Object>> listingSmallResponse, ArrayList<Map<String, Object>> topicResponse, ArrayList<Map<String, Object>> listingBigAndSmallResponse, ArrayList<Map<String, Object>> videoResponse, ArrayList<Map<String, Object>> specialResponse, ArrayList<Map<String, Object>> listingBigAndSmallS1Response, ArrayList<Map<String, Object>> specialS1Response, ArrayList<Map<String, Object>> listingBigAndSmallS2Response, ArrayList<NewsListFocusModel> listing) {
        mContext = context;
        mContentResponse = contentResponse;
        mIndexSliderModels = indexSliderModels;
        mListingSmallResponse = listingSmallResponse;
        mTopicResponse = topicResponse;
        mListingBigAndSmallResponse = listingBigAndSmallResponse;
        mListingBigAndSmallS1Response = listingBigAndSmallS1Response;
        mListingBigAndSmallS2Response = listingBigAndSmallS2Response;
        mVideoResponse = videoResponse;
        mSpecialResponse = specialResponse;
        mSpecialS1Response = specialS1Response;
        mListing = listing;
        mSkinChangeText = SkinChangeText;
        convertTime = new ConvertTime();
        localFileUtil = new LocalFileUtil(mContext);
        preferencesUtils = PreferencesUtils.getInstance(mContext);

        // Each slot is its tail index plus the tail's first position: with 6 listing entries the
        // tail starts at 5, so AD_FOUR = 3 + 5 = 8 and AD_EIGHT = 35 + 5 = 40.
        AD_FOUR = AD_POSITION_FOUR + (mListing.size() - 1);
        AD_FIVE = AD_POSITION_FIVE + (mListing.size() - 1);
        AD_SIX = AD_POSITION_SIX + (mListing.size() - 1);
        AD_SEVEN = AD_POSITION_SEVEN + (mListing.size() - 1);
        AD_EIGHT = AD_POSITION_EIGHT + (mListing.size() - 1);

        // Two-column grid whose lookup gives positions 1 and 2 one column each and every other
        // position both columns.
        gridLayoutManager = new GridLayoutManager(context, 2, RecyclerView.VERTICAL, false);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position == 1 || position == 2 ? 1 : 2;
            }
        });
        handler = new Handler();
        adRequest = new PublisherAdRequest.Builder().build();
        newsListFocusHelper = NewsListFocusHelper.getInstance();
        adUtil = ADUtil.getInstance(context);
    }

    /**
     * The row position is the view type, so most rows get their own holder pool. When the last
     * listing entry's type is the tail type (compared by reference with ==), every position from
     * the tail start on collapses to the single view type mListing.size() - 1.
     */
    @Override
    public int getItemViewType(int position) {
        if (position >= mListing.size() - 1 && mListing.get(mListing.size() - 1).getType() == LISTING_BIG_SMALL_S2) {
            position = mListing.size() - 1;
        }
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        // The position parameter holds the view type from getItemViewType, which equals the row
        // position unless tail positions were collapsed.
        String type;
        if (position < mListing.size()) {
            type = mListing.get(position).getType();
        } else {
            // Past the listing, ad slot positions get the ad layout and all others get a tail
            // card.
            if (position == AD_FOUR || position == AD_FIVE || position == AD_SIX || position == AD_SEVEN || position == AD_EIGHT) {
                type = AD;
            } else {
                type = LISTING_BIG_SMALL_S2;
            }

        }

        View view;
        RecyclerView.ViewHolder viewHolder;
        switch (type) {
            case ARTICLE_SLIDER:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_list_viewpager, parent, false);
                viewHolder = new ViewHolder_articleSlider(view);
                break;
            case INDEX_SLIDER:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_list_stock_last_update_bar, parent, false);
                viewHolder = new ViewHolder_indexSlider(view);
                break;
            case LISTING_SMALL:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_list_recycler_view, parent, false);
                viewHolder = new ViewHolder_listingSmall(view);
                break;
            case TOPIC_SLIDER:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_list_topic_bar, parent, false);
                viewHolder = new ViewHolder_topicSlider(view);
                break;
            case LISTING_BIG_SMALL_S0:
            case LISTING_BIG_SMALL_S1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_list_recycler_view, parent, false);
                viewHolder = new ViewHolder_listing_big_small(view);
                break;
            // Tail cards pick a large or small layout from their tail index: up to 39 the large
            // card is at 0, 8, 16, 24 and 32, three rows before each ad slot, and beyond that
            // wherever index % 7 == 5 (40, 47, 54). When tail view types are collapsed the index
            // is always 0, so every tail holder is built with the large layout.
            case LISTING_BIG_SMALL_S2: {
                if (mListing.size() != 0) {
                    // Example with 6 listing entries: view type 13 gives tail index 8 and a large
                    // card; view type 50 gives 45, and 45 % 7 = 3, so a small card.
                    int listPosition = position - (mListing.size() - 1);
                    if (listPosition <= 39) {
                        if ((listPosition == 0) || (listPosition == 8) || (listPosition == 16) || (listPosition == 24) || (listPosition == 32)) {
                            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_list_item_large, parent, false);
                            viewHolder = new ViewHolder_listing_big_small_load_more(view);
                        } else {
                            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_list_item_small, parent, false);
                            viewHolder = new ViewHolder_listing_big_small_load_more(view);
                        }
                    } else {
                        if (listPosition % 7 == 5) {
                            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_list_item_large, parent, false);
                            viewHolder = new ViewHolder_listing_big_small_load_more(view);

                        } else {
                            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_list_item_small, parent, false);
                            viewHolder = new ViewHolder_listing_big_small_load_more(view);
                        }

                    }

                    break;
                }
            }
            // an empty listing falls through to the video holder
            case THREE_BLACK_VIDEO:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_list_three_black_video_recyclerview, parent, false);
                viewHolder = new ViewHolder_threeBlackVideo(view);
                break;
            case SPECIAL_SLIDER_S0:
            case SPECIAL_SLIDER_S1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_list_special_bar, parent, false);
                viewHolder = new ViewHolder_specialSlider(view);
                break;
            case NEWS_HEADER:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_list_news_header, parent, false);
                viewHolder = new ViewHolder_news_header(view);
                break;
            case AD:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_layout, parent, false);
                viewHolder = new ViewHolder_AD(view);
                break;
            // Any type string without a case, such as the plain listing_big&small or specialSlider
            // values, gets the empty placeholder holder.
            default: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_list_null, parent, false);
                viewHolder = new ViewHolderNull(view);
            }
        }

        return viewHolder;
    }


    /**
     * Works out the row's type with the same rules as onCreateViewHolder, maps it to an ITEM_
     * branch and fills the holder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // Ad, small-listing and big-and-small holders are kept out of the recycle pool while
        // bound; ad holders become recyclable again when detached from the window.
        if (holder instanceof ViewHolder_AD) {
            Log.d(TAG, "ViewHolder_AD!" + holder);
            if (holder.isRecyclable()) {
                holder.setIsRecyclable(false);
            }
        }
        if (holder instanceof ViewHolder_listingSmall) {
            holder.setIsRecyclable(false);
        }
        if (holder instanceof ViewHolder_listing_big_small) {
            holder.setIsRecyclable(false);
        }

        String type;
        if (position < mListing.size()) {
            type = mListing.get(position).getType();
        } else {
            if (position == AD_FOUR || position == AD_FIVE || position == AD_SIX || position == AD_SEVEN || position == AD_EIGHT) {
                type = AD;
            } else {
                type = LISTING_BIG_SMALL_S2;
            }

        }
        // Stays -1 for news headers and unmatched types, and article sliders map to ITEM_B, which
        // has no branch; these rows keep their inflated layout unbound.
        int itemType = -1;
        switch (type) {
            case ARTICLE_SLIDER:
                itemType = ITEM_B;
                break;
            case INDEX_SLIDER:
                itemType = ITEM_C;
                break;
            case LISTING_SMALL:
                itemType = ITEM_D;
                break;
            case TOPIC_SLIDER:
                itemType = ITEM_E;
                break;
            case LISTING_BIG_SMALL_S0:
                itemType = ITEM_F;
                break;
            case LISTING_BIG_SMALL_S1:
                itemType = ITEM_G;
                break;
            case LISTING_BIG_SMALL_S2:
                itemType = ITEM_H;
                break;
            case THREE_BLACK_VIDEO:
                itemType = ITEM_I;
                break;
            case SPECIAL_SLIDER_S0:
                itemType = ITEM_J;
                break;
            case SPECIAL_SLIDER_S1:
                itemType = ITEM_K;
                break;
            case AD:
                itemType = ITEM_A;
                break;
        }

        switch (itemType) {

            // Each slot passes its slot number 4 to 8 to initAd with the holder's container and
            // the helper's shared ad view map; only one test can match, because the positions are
            // eight apart.
            case ITEM_A: {
                if (position == AD_FOUR) {
                    newsListFocusHelper.initAd(4, ((ViewHolder_AD) holder).layout, newsListFocusHelper.getFoucusAdViewMap(), HOME_PAGE);
                }
                if (position == AD_FIVE) {
                    newsListFocusHelper.initAd(5, ((ViewHolder_AD) holder).layout, newsListFocusHelper.getFoucusAdViewMap(), HOME_PAGE);
                }
                if (position == AD_SIX) {
                    newsListFocusHelper.initAd(6, ((ViewHolder_AD) holder).layout, newsListFocusHelper.getFoucusAdViewMap(), HOME_PAGE);
                }
                if (position == AD_SEVEN) {
                    newsListFocusHelper.initAd(7, ((ViewHolder_AD) holder).layout, newsListFocusHelper.getFoucusAdViewMap(), HOME_PAGE);
                }
                if (position == AD_EIGHT) {
                    newsListFocusHelper.initAd(8, ((ViewHolder_AD) holder).layout, newsListFocusHelper.getFoucusAdViewMap(), HOME_PAGE);
                }

                break;
            }

            case ITEM_C: {
                try {
                    String indexBarShow = preferencesUtils.getIndexBarShow();

                    // The index bar shows only when there are index models and the stored
                    // preference is not the disable string; otherwise the row is collapsed.
                    if (mIndexSliderModels.size() != 0 && !indexBarShow.equalsIgnoreCase(mContext.getString(R.string.disable))) {

                        if (indexBarShow.equalsIgnoreCase(mContext.getResources().getString(R.string.disable))) {
                            ((ViewHolder_indexSlider) holder).recyclerView.setVisibility(View.GONE);
                        }

                        // Restores full size, because an earlier hideLayout on this reused holder
                        // may have left the row at height 1.
                        showLayout(((ViewHolder_indexSlider) holder).layout);
                        ((ViewHolder_indexSlider) holder).time.setText(mIndexSliderModels.get(0).getTimestamp());
                        ((ViewHolder_indexSlider) holder).recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
                        // The nested list pages horizontally through the index models, with
                        // mContentResponse passed along in mode 1.
                        NewsListContentAdapter newsListContentAdapter = new NewsListContentAdapter(mContext, mSkinChangeText, mContentResponse, mIndexSliderModels, INDEX_SLIDER, 1);

                        ((ViewHolder_indexSlider) holder).recyclerView.setAdapter(newsListContentAdapter);

                        // attachToRecyclerView throws if the list already has a fling listener,
                        // and a snap helper from an earlier bind of this holder leaves one behind,
                        // so the listener is cleared first.
                        LinearSnapHelper snapHelper = new LinearSnapHelper();
                        ((ViewHolder_indexSlider) holder).recyclerView.setOnFlingListener(null);
                        snapHelper.attachToRecyclerView(((ViewHolder_indexSlider) holder).recyclerView);
                        ((ViewHolder_indexSlider) holder).recyclerIndicator.attachToRecyclerView(((ViewHolder_indexSlider) holder).recyclerView);

                        ((ViewHolder_indexSlider) holder).cancel.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "hket-icon.ttf"));
                        ((ViewHolder_indexSlider) holder).cancel.setText(String.valueOf('\ue918'));
                        ((ViewHolder_indexSlider) holder).cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // Storing the disable value sends later binds to the hide branch;
                                // the current row is collapsed to height 1 and hidden right away.
                                preferencesUtils.setIndexBarShow(mContext.getString(R.string.disable));
                                preferencesUtils.getIndexBarShow();

                                ((ViewHolder_indexSlider) holder).layout.requestLayout();
                                ((ViewHolder_indexSlider) holder).layout.getLayoutParams().height = 1;
                                ((ViewHolder_indexSlider) holder).layout.setVisibility(View.GONE);

                                // Firebase
                                FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mContext);
                                // Analytics parameters recording that the index bar was switched
                                // off, with the list's main and bottom tab labels.
                                firebaseLogHelper.putString("screen_name", "listing");
                                firebaseLogHelper.putString("content_type", "article");
                                firebaseLogHelper.putString("main_tab", "焦點");
                                firebaseLogHelper.putString("bot_tab", "新聞");
                                firebaseLogHelper.putString("index_set", "off");
                            }
                        });


                    } else {
                        hideLayout(((ViewHolder_indexSlider) holder).layout);
                    }

                } catch (IndexOutOfBoundsException e) {
                    // Only IndexOutOfBoundsException is caught, and the row keeps whatever state
                    // it reached.
                    Log.e("test", "INDEX_SLIDER error ");
                }

                break;

            }

            // A small-listing row gets a vertical nested list only when mListingSmallResponse has
            // items; otherwise no new adapter is set.
            case ITEM_D: {
                try {

                    if (holder instanceof ViewHolder_listingSmall) {

                        Log.d(TAG, "ViewHolder_listingSmall");
                        if (mListingSmallResponse != null && mListingSmallResponse.size() != 0) {
                            ((ViewHolder_listingSmall) holder).recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                            NewsListContentAdapter newsListContentAdapter = new NewsListContentAdapter(mContext, mSkinChangeText, mListingSmallResponse, null, LISTING_SMALL, 1);
                            ((ViewHolder_listingSmall) holder).recyclerView.setAdapter(newsListContentAdapter);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG, "ViewHolder_listingSmall error ");
                }
                // Returning here ends the bind just as a break would, since nothing follows the
                // switch.
                return;
            }


            // Topic rows show a horizontal nested list after an icon glyph from the bundled icon
            // font, or collapse when there are no topics.
            case ITEM_E: {
                try {
                    if (mTopicResponse != null && mTopicResponse.size() != 0) {
                        showLayout(((ViewHolder_topicSlider) holder).layout);
                        ((ViewHolder_topicSlider) holder).layout.setVisibility(View.VISIBLE);

                        ((ViewHolder_topicSlider) holder).image.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "hket-icon.ttf"));
                        ((ViewHolder_topicSlider) holder).image.setText(String.valueOf('\ue930'));
                        ((ViewHolder_topicSlider) holder).recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
                        NewsListContentAdapter newsListContentAdapter = new NewsListContentAdapter(mContext, mSkinChangeText, mTopicResponse, null, TOPIC_SLIDER, 1);
                        ((ViewHolder_topicSlider) holder).recyclerView.setAdapter(newsListContentAdapter);


                    } else {
                        hideLayout(((ViewHolder_topicSlider) holder).layout);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            // s0 rows bind only above the last listing index, which belongs to the tail, and pass
            // mode argument 2 to the nested adapter.
            case ITEM_F: {
                try {
                    if (mListing.size() == 0) {

                    } else {
                        if (position < mListing.size() - 1) {
                            ((ViewHolder_listing_big_small) holder).recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                            NewsListContentAdapter newsListContentAdapter = new NewsListContentAdapter(mContext, mSkinChangeText, mListingBigAndSmallResponse, null, LISTING_BIG_SMALL_S0, 2);
                            ((ViewHolder_listing_big_small) holder).recyclerView.setAdapter(newsListContentAdapter);
                        }
                    }
                } catch (IndexOutOfBoundsException e) {
                    Log.e("test", "LISTING_BIG_SMALL_S0 error ");
                }
                break;
            }

            // Same rules as the s0 branch, but over the s1 response with mode argument 3.
            case ITEM_G: {
                try {
                    Log.i("test", "LISTING_BIG_SMALL_S2 adapter");
                    if (mListing.size() == 0) {

                    } else {
                        if (position < mListing.size() - 1) {
                            Log.i("test", "LISTING_BIG_SMALL_S2 adapter " + mListingBigAndSmallS1Response.size());
                            ((ViewHolder_listing_big_small) holder).recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                            NewsListContentAdapter newsListContentAdapter = new NewsListContentAdapter(mContext, mSkinChangeText, mListingBigAndSmallS1Response, null, LISTING_BIG_SMALL_S1, 3);
                            ((ViewHolder_listing_big_small) holder).recyclerView.setAdapter(newsListContentAdapter);
                        }
                    }
                } catch (IndexOutOfBoundsException e) {
                    Log.e("test", "LISTING_BIG_SMALL_S2 error ");
                }
                break;
            }
            // Subtracts the tail start to get the tail index: with 6 listing entries, position 13
            // reads item 8. Rows whose entry has no sectionName are left unbound.
            case ITEM_H: {
                try {
                    if (position >= mListing.size() - 1) {
                        if ((mListingBigAndSmallS2Response != null && mListingBigAndSmallS2Response.size() != 0) && (position <= (mListing.size() - 1) + mListingBigAndSmallS2Response.size())) {
                            final int listPoistion = position - (mListing.size() - 1);
                            result = mListingBigAndSmallS2Response.get(listPoistion);
                            // When sectionName is present, channelCode and headline are read with
                            // toString, so they must be present too.
                            if (result.get("sectionName") != null) {
                                ((ViewHolder_listing_big_small_load_more) holder).subtitle.setText(result.get("sectionName").toString());
                                ((ViewHolder_listing_big_small_load_more) holder).subtitle.setTextColor(ContextCompat.getColor(mContext, ColorUtil.getChannelColorCode(result.get("channelCode").toString())));
                                // Loads or hides this card's image; see initImage.
                                initImage(mListingBigAndSmallS2Response, listPoistion, ((ViewHolder_listing_big_small_load_more) holder).imageView, ((ViewHolder_listing_big_small_load_more) holder).imageLayout);
                                ((ViewHolder_listing_big_small_load_more) holder).title.setText(result.get("headline").toString());
                                ((ViewHolder_listing_big_small_load_more) holder).time.setText(ConvertTime.timeConvert(result, "publishTimeStr"));
                                ((ViewHolder_listing_big_small_load_more) holder).date.setText(ConvertTime.dateConvert(result, "publishDateStr"));

                                ((ViewHolder_listing_big_small_load_more) holder).layout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (!mListingBigAndSmallS2Response.isEmpty()) {
                                            // skip the ad slots that precede this item
                                            int pos = listPoistion;

                                            // Ranges: tail indexes 4 to 10 drop 1, 12 to 18 drop
                                            // 2, 20 to 26 drop 3, 28 to 34 drop 4, above 35 drop
                                            // 5; so tail index 14 opens article 12, and index 3
                                            // stays 3.
                                            if (pos > 3 && pos < 11) {
                                                pos = pos - 1;
                                            } else {
                                                if (pos > 11 && pos < 19) {
                                                    pos = pos - 2;
                                                } else {
                                                    if (pos > 19 && pos < 27) {
                                                        pos = pos - 3;
                                                    } else {
                                                        if (pos > 27 && pos < 35) {
                                                            pos = pos - 4;
                                                        } else {
                                                            if (pos > 35) {
                                                                pos = pos - 5;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            Log.i("Test", "on click LISTING_BIG_SMALL after " + pos);
                                            // Firebase
                                            FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mContext);
                                            // Logs a content_tap event with the ad-free position
                                            // before the article screen opens.
                                            firebaseLogHelper.putString("screen_name", "listing");
                                            firebaseLogHelper.putString("content_type", "article");
                                            firebaseLogHelper.putInt("position", pos);
                                            firebaseLogHelper.putString("main_tab", "焦點");
                                            firebaseLogHelper.putString("bot_tab", "新聞");
                                            firebaseLogHelper.logEvent("content_tap");
                                            // Opens the article viewer over the helper's full
                                            // article listing at pos, keyed by articleId.
                                            newsListFocusHelper.focusInitArticleActivity(mContext, newsListFocusHelper.getAllArcticleListingResponse(), pos, "articleId", "焦點", null, LISTING_BIG_SMALL_S2);
                                        }
                                    }
                                });
                            }
                        }

                    }
                } catch (IndexOutOfBoundsException e) {
                    Log.e("test", "LISTING_BIG_SMALL_S2 error ");
                }
                break;
            }

            case ITEM_I: {
                ViewHolder_threeBlackVideo viewHolder = (ViewHolder_threeBlackVideo) holder;
                // A new grid layout manager sharing the same span lookup is set on this nested list
                // each time this row is bound.
                GridLayoutManager videoLayoutManager = new GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false);
                // Copying the lookup lays out the videos as one full-width item, then items 1 and
                // 2 side by side, then full-width items.
                videoLayoutManager.setSpanSizeLookup(gridLayoutManager.getSpanSizeLookup());
                viewHolder.recyclerView.setLayoutManager(videoLayoutManager);

                // mVideoResponse is passed as is, with mode argument 1.
                NewsListContentAdapter newsListContentAdapter = new NewsListContentAdapter(mContext, mSkinChangeText, mVideoResponse, null, THREE_BLACK_VIDEO, 1);
                viewHolder.recyclerView.setAdapter(newsListContentAdapter);
                break;
            }

            // s0 special rows bind only when the entry's URL contains s0; an s0-typed entry
            // without it leaves the row as it was, neither shown nor hidden.
            case ITEM_J: {
                try {

                    if (mListing.get(position).getUrl().contains("s0")) {
                        if (mSpecialResponse.size() != 0) {
                            showLayout(((ViewHolder_specialSlider) holder).layout);
                            ((ViewHolder_specialSlider) holder).recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
                            NewsListContentAdapter newsListContentAdapter = new NewsListContentAdapter(mContext, mSkinChangeText, mSpecialResponse, null, SPECIAL_SLIDER_S0, 1);
                            ((ViewHolder_specialSlider) holder).recyclerView.setAdapter(newsListContentAdapter);

                        } else {
                            hideLayout(((ViewHolder_specialSlider) holder).layout);
                        }
                    }

                } catch (IndexOutOfBoundsException e) {
                    Log.e("test", "SPECIAL_SLIDER_S0 error ");
                }
                break;
            }

            // Same rules as ITEM_J, with the s1 URL marker and mSpecialS1Response.
            case ITEM_K: {
                try {
                    if (mListing.get(position).getUrl().contains("s1")) {
                        if (mSpecialS1Response.size() != 0) {

                            showLayout(((ViewHolder_specialSlider) holder).layout);
                            ((ViewHolder_specialSlider) holder).recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
                            NewsListContentAdapter newsListContentAdapter = new NewsListContentAdapter(mContext, mSkinChangeText, mSpecialS1Response, null, SPECIAL_SLIDER_S1, 1);
                            ((ViewHolder_specialSlider) holder).recyclerView.setAdapter(newsListContentAdapter);

                        } else {
                            hideLayout(((ViewHolder_specialSlider) holder).layout);
                        }
                    }
                } catch (IndexOutOfBoundsException e) {
                    Log.e("test", "SPECIAL_SLIDER_S1 error ");
                }
                break;
            }
        }

    }

    /**
     * Undoes hideLayout: new params with full width and wrapped height replace the height of 1 it
     * left, and the row is made visible. Returns the same layout, which callers ignore.
     */
    private ConstraintLayout showLayout(ConstraintLayout layout) {

        ConstraintLayout.LayoutParams layoutParams;
        try {
            layoutParams = new ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT);
            layout.requestLayout();
            layout.setLayoutParams(layoutParams);
            layout.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return layout;
    }

    /**
     * Collapses a row by setting its current params' height to 1 and hiding it; only showLayout
     * restores it, because visibility alone would leave the height at 1.
     */
    private ConstraintLayout hideLayout(ConstraintLayout layout) {
        try {
            layout.requestLayout();
            layout.getLayoutParams().height = 1;
            layout.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return layout;
    }

    /**
     * Small-listing holders are marked non-recyclable again on each attach, matching the flag set
     * while binding.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof ViewHolder_listingSmall) {
            holder.setIsRecyclable(false);
        }
        super.onViewAttachedToWindow(holder);
    }

    /**
     * Ad holders return to the recycle pool only once they leave the window; the next bind locks
     * them again.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof ViewHolder_AD) {
            holder.setIsRecyclable(true);
        }
        super.onViewDetachedFromWindow(holder);
    }

    /**
     * The last listing index is also tail index 0, hence size - 1 plus the tail size. Example: 6
     * entries and 40 tail items give 45 rows, positions 0 to 4 for sections and 5 to 44 for tail
     * indexes 0 to 39.
     */
    @Override
    public int getItemCount() {
        if (mListing == null || mListing.size() == 0) {
            return 0;
        }
        return (mListing.size() - 1) + mListingBigAndSmallS2Response.size();
    }


    /**
     * Shows or hides the card image for the item at position. The image is hidden when imageName
     * is the text null or simple mode is enabled; otherwise a local 600-wide copy is preferred and
     * a remote URL is the fallback. Any exception is swallowed, leaving the layout visibility as
     * set so far and no image loaded.
     */
    private void initImage(ArrayList<Map<String, Object>> item, final Integer position, ImageView mImage, ConstraintLayout layout) {

        try {
            Map<String, Object> result = item.get(position);

            String imageName = result.get("imageName").toString();
            String shouldLoadImage = preferencesUtils.getSimpleMode();
            if ("null".equals(imageName) || shouldLoadImage.equalsIgnoreCase(mContext.getResources().getString(R.string.enable))) {
                layout.setVisibility(View.GONE);
            } else {
                layout.setVisibility(View.VISIBLE);
                Log.d("test", "result != null? " + result.get("imageName") + "position = " + position);
                String imageUrl;
                // Only the first two dot-separated parts are used: abc.jpg gives base abc and
                // extension jpg, and a.b.jpg gives a and b; a name with no dot throws and ends in
                // the catch below.
                String[] array = imageName.split("\\.");


                String prefix = result.get("prefix").toString();
                imageName = array[0] + "." + array[1];
                String channel = "";
                File scaleImage = new File("");
                // Checks the hket, mt and pt folders in order and stops at the first one holding
                // base_600.ext. If none has it, scaleImage is left as the pt path, which does not
                // exist.
                for (int i = 0; i < 3; i++) {
                    switch (i) {
                        case 0:
                            channel = "hket";
                            break;
                        case 1:
                            channel = "mt";
                            break;
                        case 2:
                            channel = "pt";
                            break;
                    }
                    imageName = array[0] + "." + array[1];
                    // Path is the app files dir, iet_text/image, the channel, the folder name from
                    // ImagePathName, then list.
                    scaleImage = new File(mContext.getFilesDir().getAbsolutePath() + "/iet_text/image/" + channel + "/" + ImagePathName(channel) + "/list", array[0] + "_600." + array[1]);
                    Log.d("Recycle", "file = " + scaleImage.toString());
                    if (scaleImage.exists()) {
                        Log.d("test", "local have slideshow image");
                        prefix = "file://" + mContext.getFilesDir().getAbsolutePath() + "/iet_text/image/" + channel + "/" + ImagePathName(channel) + "/list";
                        break;
                    }
                }

                String width = 600 + "";

                // Names containing gif anywhere load through Glide, as an animated GIF when
                // remote; all others load through Picasso.
                if (imageName.contains("gif")) {
                    if (scaleImage.exists()) {
                        Glide.with(mContext)
                                .load(scaleImage)
                                .into(mImage);
                    } else {
                        // Remote names get the _600 suffix, so abc.jpg becomes abc_600.jpg after
                        // prefix, unless the prefix contains the channel 001 rule path or
                        // addImageSize is the text false, either of which keeps abc.jpg.
                        imageUrl = array[0] + "_" + width + "." + array[1];

                        if (prefix.contains("/v3/image/channel/001/rule/")) {
                            imageUrl = array[0] + "." + array[1];
                        }

                        // without an added image size the plain name is used
                        if (result.get("addImageSize") != null && result.get("addImageSize").toString().equalsIgnoreCase("false")) {
                            imageUrl = array[0] + "." + array[1];
                        }

                        Glide.with(mContext)
                                .asGif()
                                .load(Uri.parse((prefix + imageUrl)))
                                .into(mImage);
                    }
                } else {
                    if (scaleImage.exists()) {
                        Picasso.get()
                                .load(scaleImage)
                                .into(mImage);
                    } else {
                        // Same URL rules as the GIF branch above.
                        imageUrl = array[0] + "_" + width + "." + array[1];

                        if (prefix.contains("/v3/image/channel/001/rule/")) {
                            imageUrl = array[0] + "." + array[1];
                        }

                        // without an added image size the plain name is used
                        if (result.get("addImageSize") != null && result.get("addImageSize").toString().equalsIgnoreCase("false")) {
                            imageUrl = array[0] + "." + array[1];
                        }

                        Picasso.get()
                                .load(Uri.parse(prefix + imageUrl))
                                .into(mImage);

                    }
                }
            }

        } catch (Exception ignored) {
        }

    }

    /**
     * Returns the name of the folder LocalFileUtil reports for the channel, or an empty string
     * when it reports none.
     */
    private String ImagePathName(String channel) {
        File folder = localFileUtil.imagePathExist(channel);

        if (folder != null) {
            String folderName = folder.getName();
            return folderName;
        } else {
            return "";
        }
    }

    /**
     * Article slider holder; onBindViewHolder has no branch for it, so the pager and dots stay as
     * inflated.
     */
    public class ViewHolder_articleSlider extends RecyclerView.ViewHolder {
        public ViewPager viewPager;
        ImageView dot1;
        ImageView dot2;
        ImageView dot3;

        public ViewHolder_articleSlider(View itemView) {
            super(itemView);
            viewPager = (ViewPager) itemView.findViewById(R.id.viewPager);
            dot1 = itemView.findViewById(R.id.dot1);
            dot2 = itemView.findViewById(R.id.dot2);
            dot3 = itemView.findViewById(R.id.dot3);

        }

    }

    /**
     * Index bar row: timestamp, close button, horizontal nested list and its page indicator,
     * inside a layout that showLayout and hideLayout toggle.
     */
    public class ViewHolder_indexSlider extends RecyclerView.ViewHolder {
        TextView time;
        ConstraintLayout layout;
        TextView cancel;
        RecyclerView recyclerView;
        ScrollingPagerIndicator recyclerIndicator;

        public ViewHolder_indexSlider(View itemView) {
            super(itemView);
            time = (TextView) itemView.findViewById(R.id.time);
            layout = itemView.findViewById(R.id.layout);
            cancel = itemView.findViewById(R.id.cancel);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            recyclerIndicator = itemView.findViewById(R.id.indicator);

        }
    }

    /**
     * Small-listing row with a vertical nested list; the indicator is looked up but not bound by
     * this adapter.
     */
    public class ViewHolder_listingSmall extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;
        ScrollingPagerIndicator recyclerIndicator;

        public ViewHolder_listingSmall(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            recyclerIndicator = itemView.findViewById(R.id.indicator);
        }
    }

    /**
     * image is a TextView that shows an icon-font glyph, not a picture.
     */
    public class ViewHolder_topicSlider extends RecyclerView.ViewHolder {
        TextView image;
        RecyclerView recyclerView;
        ConstraintLayout layout;

        public ViewHolder_topicSlider(View itemView) {
            super(itemView);
            image = (TextView) itemView.findViewById(R.id.image);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            layout = itemView.findViewById(R.id.layout);
        }

    }

    /**
     * One tail article card, inflated from either the large or the small item layout, so both
     * layouts must provide these ids.
     */
    public class ViewHolder_listing_big_small_load_more extends RecyclerView.ViewHolder {
        public ConstraintLayout imageLayout;
        public ImageView imageView;
        public TextView title;
        public TextView subtitle;
        public TextView time;
        public TextView date;
        public ConstraintLayout layout;

        public ViewHolder_listing_big_small_load_more(View itemView) {
            super(itemView);
            imageLayout = (ConstraintLayout) itemView.findViewById(R.id.imageLayout);
            imageView = (ImageView) itemView.findViewById(R.id.image);
            title = (TextView) itemView.findViewById(R.id.title);
            subtitle = (TextView) itemView.findViewById(R.id.subtitle);
            time = (TextView) itemView.findViewById(R.id.time);
            date = (TextView) itemView.findViewById(R.id.date);
            layout = itemView.findViewById(R.id.layout);
        }

    }


    /**
     * Row holding a nested vertical list for the s0 and s1 big-and-small sections.
     */
    public class ViewHolder_listing_big_small extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;

        public ViewHolder_listing_big_small(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }
    }

    /**
     * Row holding the nested video grid set up in the ITEM_I branch.
     */
    public class ViewHolder_threeBlackVideo extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;

        public ViewHolder_threeBlackVideo(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }
    }

    /**
     * Shared by s0 and s1 special slider rows; layout is toggled with showLayout and hideLayout.
     */
    public class ViewHolder_specialSlider extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;
        TextView image;
        ConstraintLayout layout;

        public ViewHolder_specialSlider(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            image = (TextView) itemView.findViewById(R.id.image);
            layout = itemView.findViewById(R.id.layout);
        }
    }

    /**
     * Empty placeholder for type strings with no layout case.
     */
    public class ViewHolderNull extends RecyclerView.ViewHolder {

        public ViewHolderNull(View itemView) {
            super(itemView);
        }
    }

    /**
     * News header holder; no bind branch touches it, so it shows its inflated layout.
     */
    public class ViewHolder_news_header extends RecyclerView.ViewHolder {
        ConstraintLayout layout;

        public ViewHolder_news_header(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
        }

    }


    /**
     * Starts non-recyclable; onViewDetachedFromWindow releases it and each bind locks it again.
     * Only layout is looked up, and initAd fills it with the ad.
     */
    public class ViewHolder_AD extends RecyclerView.ViewHolder {
        ADUtil adutil;
        PublisherAdView mAdView;
        RelativeLayout layout;

        public ViewHolder_AD(View itemView) {
            super(itemView);
            setIsRecyclable(false);
            layout = itemView.findViewById(R.id.ad_view);
        }
    }

}
