/*
 * Feeds a RecyclerView with an optional section header, article rows and ad slots built from one
 * HomeItem and its ArticleListing. getItemViewType decides each row's kind from the header flag,
 * the shifted ad positions and a repeating pattern that makes every seventh article row large.
 * onCreateViewHolder and onBindViewHolder then build and fill the matching holder, mapping adapter
 * positions back to segment indexes. Article rows get local-or-remote images, a popup menu that
 * logs analytics, and a click handler that reports the row's index with ads left out of the count.
 */
package com.dorvarix.android.text.iet.adapter.home.content;

import android.app.Activity;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.dorvarix.android.text.iet.util.general.IetApp;
import com.dorvarix.android.text.iet.adapter.viewHolder.ADViewHolder;
import com.dorvarix.android.text.iet.model.ad.Ad;
import com.dorvarix.android.text.iet.model.home.HomeItem;
import com.dorvarix.android.text.iet.model.listing.ArticleListing;
import com.dorvarix.android.text.iet.model.listing.ArticleSegments;
import com.dorvarix.android.text.iet.model.listing.HighLightLabel;
import com.dorvarix.android.text.iet.ui.main.MainActivity;
import com.dorvarix.android.text.iet.util.ADUtil;
import com.dorvarix.android.text.iet.util.BookmarkUtil;
import com.dorvarix.android.text.iet.util.ConvertTime;
import com.dorvarix.android.text.iet.util.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.layout.LayoutUtil;
import com.dorvarix.android.text.iet.util.LocalFileUtil;
import com.dorvarix.android.text.iet.util.PreferencesUtils;
import com.dorvarix.android.text.iet.widget.view.TagTextView;
import com.dorvarix.news.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The item count covers only the segments plus the header, so ad rows occupy positions rather than
 * being added on top of them.
 */
public class ListingBigSmallContentAdapter extends RecyclerView.Adapter <RecyclerView.ViewHolder> {
    private String TAG = ListingBigSmallContentAdapter.class.getSimpleName();
    private Activity mActivity;
    private IetApp application;
    private PreferencesUtils preferencesUtils;
    private ADUtil adUtil;
    private RelativeLayout ad_layout;
    /**
     * Shared by every ADViewHolder this adapter binds, so ad views are looked up and stored across
     * holders through this one map.
     */
    private Map<Integer, PublisherAdView> adViewMap = new HashMap<>();
    private Map<String, Ad> adsMap;
    /**
     * True when the HomeItem has a non-empty name, which puts a header row at position 0 and
     * shifts every other position down by one.
     */
    private Boolean hasName = false;

    private LayoutUtil layoutUtil;
    private ArticleListing articleListing;
    private Integer adNum;
    private BookmarkUtil.BookmarkFirebase mBookmarkFirebase;
    private LocalFileUtil localFileUtil;
    private String name;
    /**
     * Adapter position of the first large article row: 0 without a header and 1 with one.
     */
    int firstPos = 0;
    /**
     * Ad slot positions in adapter terms, already shifted by one when a header is shown. Left as
     * an empty list when the HomeItem gives no ad positions.
     */
    private List<Integer> adPosition = new ArrayList<>();
    private HomeItem homeItem;
    private Boolean boolTrue = true;
    /**
     * Ad unit names per HomeItem id. Only the first name in a list is used, as a key into adsMap.
     */
    private LinkedHashMap<Integer, List<String>> map_ad_name = new LinkedHashMap<>();

    /**
     * The ordinals of these constants are the view type integers handed to RecyclerView, so
     * reordering them changes which layout each type inflates.
     */
    public enum ITEM_TYPE {
        ITEM_TYPE_ARTICLE_FIRST,
        ITEM_TYPE_ARTICLE,
        ITEM_TYPE_HEADER,
        ITEM_TYPE_AD
    }

    /**
     * Caches the shared utility singletons and the ads map, then derives the header flag. With a
     * header, ad positions [3, 10] become [4, 11], so ads keep their place relative to the
     * articles.
     */
    public ListingBigSmallContentAdapter(Activity mActivity,
                                         ArticleListing articleListing,
                                         HomeItem homeItem,
                                         LinkedHashMap<Integer, List<String>> map_ad_name) {
        this.mActivity = mActivity;
        application = (IetApp) mActivity.getApplication();
        preferencesUtils = PreferencesUtils.getInstance(mActivity);
        adUtil = ADUtil.getInstance(mActivity);
        adsMap = adUtil.getAdsMap();
        layoutUtil = LayoutUtil.getInstance(mActivity);
        this.articleListing = articleListing;
        this.localFileUtil = new LocalFileUtil(mActivity);
        this.name = homeItem.getName();
        this.homeItem = homeItem;
        this.map_ad_name = map_ad_name;
        // An empty name counts as no header, matching the check in getItemCount.
        if (name != null && !name.equalsIgnoreCase("")) {
            hasName = true;
            firstPos += 1;
        }
        adNum = 0;
        if (homeItem.getAdPosition() != null) {
            if (hasName) {
                for (Integer number : homeItem.getAdPosition()) {
                    adPosition.add(number+1);
                }
            } else {
                // Without a header the HomeItem's list is used as is, with no offset.
                adPosition = homeItem.getAdPosition();
            }
        }

    }

    /**
     * The checks run in order, and each later one overrides the earlier: large-or-small, then
     * header, then ad. Ads are ignored entirely when adsMap is null or empty, so the same
     * positions then show articles.
     */
    @Override
    public int getItemViewType(int position) {
        int viewType = ITEM_TYPE.ITEM_TYPE_ARTICLE.ordinal();
        // Count the ads placed before this position
        int adsCount = 0;
        // Counts ad slots before this position so that ads do not disturb the seven-row rhythm.
        // With a header, the comparison uses position + 1.
        if (adPosition != null && adsMap != null && !adsMap.isEmpty()) {
            for (Integer intAd : adPosition) {
                if (hasName ? position + 1 > intAd : position > intAd)
                    adsCount++;
            }
        }

        // Example without a header or ads: positions 0, 7 and 14 are large. With a header
        // (firstPos 1) and no ads: positions 1, 8 and 15.
        if (((position - adsCount) % 7) == firstPos) {
            viewType = ITEM_TYPE.ITEM_TYPE_ARTICLE_FIRST.ordinal();
        }

        // The header check comes after the large-row check, so position 0 can never stay a large
        // article when a header exists.
        if (hasName && position == 0) {
            Log.d(TAG, "in has name case");
            viewType = ITEM_TYPE.ITEM_TYPE_HEADER.ordinal();
        }

        // An ad slot wins over both the header and the article types.
        if (adPosition != null && adsMap != null && !adsMap.isEmpty()) {
            for (Integer i : adPosition) {
                if (i == position) {
                    viewType = ITEM_TYPE.ITEM_TYPE_AD.ordinal();
                }
            }
        }
        return viewType;
    }

    /**
     * Header and large rows get their own layouts. All other types, ads included, inflate the
     * small article layout first.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == ITEM_TYPE.ITEM_TYPE_ARTICLE_FIRST.ordinal()) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_list_item_large, parent, false);
        } else if (viewType == ITEM_TYPE.ITEM_TYPE_HEADER.ordinal()) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_list_news_header, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_list_item_small, parent, false);
        }
        // Ad holders are built around a fresh empty RelativeLayout, not the inflated view.
        if (viewType == ITEM_TYPE.ITEM_TYPE_AD.ordinal()) {
            RelativeLayout adLayout = new RelativeLayout(mActivity);
            return new ADViewHolder(adLayout, mActivity, adUtil, preferencesUtils);
        }
        return new ItemViewHolder(view, viewType);
    }

    /**
     * Any exception thrown while binding is caught and printed, so a failing row keeps whatever
     * the recycled holder last showed.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        try {
            if ( holder instanceof ADViewHolder) {
                // Custom targeting sent with the ad request: the stored role name and a fixed
                // homepage section.
                Map<String, Object> dfpCustomTarget = new HashMap<>();
                dfpCustomTarget.put("visitor_key", preferencesUtils.getRoleName());
                dfpCustomTarget.put("section", "homepage");
                Ad ad = new Ad();
                // The ad name list is found by this HomeItem's id. If that id has no entry,
                // adsList is null, and the exception is caught below.
                List<String> adsList = map_ad_name.get(homeItem.getId());
                // Falls back to an empty Ad when the first name is null or has no entry in adsMap.
                if (!adsMap.isEmpty() && adsList.get(0) != null && adsMap.get(adsList.get(0)) != null)
                    ad = adsMap.get(adsList.get(0));

                ((ADViewHolder) holder).setADData(adViewMap, dfpCustomTarget, ad);
                ((ADViewHolder) holder).onBind(holder.getAdapterPosition(), null);

            } else if (holder instanceof ItemViewHolder) {
                // Header rows only show the list name. Article rows are filled only when the
                // listing has at least one segment.
                if ( ((ItemViewHolder) holder).viewType == ITEM_TYPE.ITEM_TYPE_HEADER.ordinal()) {
                    ((ItemViewHolder) holder).listName.setText(name);
                } else if (((((ItemViewHolder)holder).viewType == ITEM_TYPE.ITEM_TYPE_ARTICLE_FIRST.ordinal()) ||
                        ((ItemViewHolder) holder).viewType == ITEM_TYPE.ITEM_TYPE_ARTICLE.ordinal()) &&
                            articleListing != null && articleListing.getNumOfSegments() != 0) {
                    // Turns the adapter position into a segment index. Ad positions are not
                    // subtracted, because ad rows take the place of the segment at their index.
                    if (hasName)
                        position = position - 1;

                    // The segments list is cast element by element, so a non-ArticleSegments entry
                    // fails here and is caught by the outer handler.
                    final ArticleSegments result = (ArticleSegments) articleListing.getSegments().get(position);
                    if (result != null) {
                        List<String> tagList = new ArrayList<>();
                        // A highlight tag is added only when the article is flagged and carries a
                        // label. Missing colours or text fall back to empty strings.
                        if (result.isHomeHighLight()) {
                            if (result.getHighLightLabel() != null) {
                                HighLightLabel highLightLabel = result.getHighLightLabel();
                                ((ItemViewHolder) holder).title.setTagBackgroundColor(highLightLabel != null && highLightLabel.getColorCodeFill() != null ? highLightLabel.getColorCodeFill() : "");
                                ((ItemViewHolder) holder).title.setTagStrokeColor(highLightLabel != null && highLightLabel.getColorCodeStroke() != null ? highLightLabel.getColorCodeStroke() : "");
                                tagList.add(highLightLabel.getLabelText() != null ? highLightLabel.getLabelText() : "");
                            }
                        }
                        String headLine = result.getHeadline() != null ? result.getHeadline() : "";
                        ((ItemViewHolder) holder).title.setContentAndTag(headLine, tagList);

                        // The subtitle is cleared explicitly when there is no section name, so a
                        // recycled holder does not show a stale value.
                        if (result.getSectionName() != null) {
                            String subtitle = result.getSectionName();
                            ((ItemViewHolder) holder).subtitle.setText(subtitle);
                        } else {
                            ((ItemViewHolder) holder).subtitle.setText("");
                        }

                        // The segment index, not the adapter position, is passed so that initImage
                        // reads the same segment.
                        initImage(articleListing, position, ((ItemViewHolder) holder).imageView, ((ItemViewHolder) holder).imageLayout);
                        if (result.getPublishTimeStr() != null) {
                            ((ItemViewHolder) holder).time.setText(ConvertTime.timeConvert(result.getPublishTimeStr()));
                        }
                        ((ItemViewHolder) holder).date.setText(ConvertTime.dateConvert(result.getPublishDateStr(), result.getToday()));

                        // The separator line is hidden only when the section name is null, keeping
                        // its space with INVISIBLE rather than GONE.
                        if (result.getSectionName() == null) {
                            ((ItemViewHolder) holder).line.setVisibility(View.INVISIBLE);
                        } else {
                            ((ItemViewHolder) holder).line.setVisibility(View.VISIBLE);
                        }

                        ((ItemViewHolder) holder).more.setTypeface(Typeface.createFromAsset(mActivity.getAssets(), "hket-icon.ttf"));
                        ((ItemViewHolder) holder).more.setText(String.valueOf('\ue93f'));
                        ((ItemViewHolder) holder).more.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Values are captured once per tap, so all three analytics
                                // callbacks report the same article fields.
                                final String headLine = result.getHeadline() != null ? result.getHeadline() : "";
                                final String sectionName = result.getSectionName() != null ? result.getSectionName() : "";
                                // The content-import value is empty whenever the section name is
                                // null, even if the article has its own value.
                                final String contentimport = result.getSectionName() != null ? result.getContentimport() : "";
                                final String articleId = result.getArticleId().toString();
                                // The three callbacks send identical parameters and differ only in
                                // event name: more_tap, share and bookmark_add.
                                mBookmarkFirebase = new BookmarkUtil.BookmarkFirebase() {
                                    @Override
                                    public void moreFirebase(Object object) {
                                        FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mActivity);
                                        firebaseLogHelper.putString("screen_name", "listing");
                                        firebaseLogHelper.putString("content_type", "article");
                                        // Casting to MainActivity requires the hosting activity to
                                        // be that class. Otherwise the callback throws when the
                                        // event fires.
                                        firebaseLogHelper.putString("main_tab", ((MainActivity) mActivity).getCurrentMainTab());
                                        firebaseLogHelper.putString("bot_tab", "新聞");
                                        firebaseLogHelper.putString("content_id", articleId);
                                        firebaseLogHelper.putString("title", headLine);
                                        firebaseLogHelper.putString("content_import", contentimport);
                                        firebaseLogHelper.putString("source_sec", sectionName);
                                        firebaseLogHelper.logEvent("more_tap");
                                    }

                                    @Override
                                    public void shareFirebase(Object object) {
                                        FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mActivity);
                                        firebaseLogHelper.putString("screen_name", "listing");
                                        firebaseLogHelper.putString("content_type", "article");
                                        firebaseLogHelper.putString("main_tab", ((MainActivity) mActivity).getCurrentMainTab());
                                        firebaseLogHelper.putString("bot_tab", "新聞");
                                        firebaseLogHelper.putString("content_id", articleId);
                                        firebaseLogHelper.putString("title", headLine);
                                        firebaseLogHelper.putString("content_import", contentimport);
                                        firebaseLogHelper.putString("source_sec", sectionName);
                                        firebaseLogHelper.logEvent("share");
                                    }

                                    @Override
                                    public void addBookmarkFirebase(Object object) {
                                        FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mActivity);
                                        firebaseLogHelper.putString("screen_name", "listing");
                                        firebaseLogHelper.putString("content_type", "article");
                                        firebaseLogHelper.putString("main_tab", ((MainActivity) mActivity).getCurrentMainTab());
                                        firebaseLogHelper.putString("bot_tab", "新聞");
                                        firebaseLogHelper.putString("content_id", articleId);
                                        firebaseLogHelper.putString("title", headLine);
                                        firebaseLogHelper.putString("content_import", contentimport);
                                        firebaseLogHelper.putString("source_sec", sectionName);
                                        firebaseLogHelper.logEvent("bookmark_add");
                                    }
                                };
                                // A new BookmarkUtil is created per tap and opens the popup for
                                // this article. The popup invokes the callbacks above.
                                BookmarkUtil bookmarkUtil = new BookmarkUtil(mBookmarkFirebase);
                                bookmarkUtil.initBookMarkPopupView(mActivity, result);
                            }
                        });

                        // Final copy of the segment index for the click listener, since position
                        // is reassigned above.
                        final int pos = position;
                        ((ItemViewHolder) holder).layout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Log.i("LayoutUtil", "on click LISTING_BIG_SMALL "+pos);
                                // Recomputes the ads before this index on every click, using the
                                // same rule as getItemViewType. Example without a header: ads at
                                // [3] and pos 5 give adsCount 1, so index 4 is reported.
                                int adsCount = 0;
                                if (adPosition != null && adsMap != null && !adsMap.isEmpty()) {
                                    for (Integer intAd : adPosition) {
                                        if (hasName ? pos + 1 > intAd : pos > intAd)
                                            adsCount++;
                                    }
                                }

                                // The HomeItem id is passed in two argument slots, with the
                                // ad-free index between them.
                                layoutUtil.homeItemClick(result, homeItem.getId(), pos - adsCount, homeItem.getId());
                            }
                        });
                    }
                }
            }
        } catch (Exception e) {
            // Only logged. The row stays as partly bound.
            e.printStackTrace();
        }
    }

    /**
     * Returns the segment count plus one for a header, or 0 when there is no listing. Ad slots add
     * nothing to the count.
     */
    @Override
    public int getItemCount() {
        int itemCount = 0;
        if (articleListing != null) {
            itemCount = articleListing.getSegments().size();
            if (name != null && !name.equalsIgnoreCase("")) {
                itemCount = itemCount + 1;
            }
        }
        return itemCount;
    }

    /**
     * Shows the image unless the image name is null or simple mode equals the enable string
     * resource. Any failure, such as a name without a dot, hides the image area.
     */
    private void initImage(ArticleListing articleListing, Integer position, ImageView imageView, ConstraintLayout imageLayout) {
        try {
            ArticleSegments result = (ArticleSegments) articleListing.getSegments().get(position);
            String imageUri = result.getImageName();

            // Fetched again on each call so that the current simple-mode setting is read.
            preferencesUtils = PreferencesUtils.getInstance(mActivity);
            String simpleMode = preferencesUtils.getSimpleMode();
            if (result.getImageName() != null && !simpleMode.equalsIgnoreCase(mActivity.getResources().getString(R.string.enable))) {
                Log.d("test", "result != null? " + result.getImageName() + "position = " + position);
                imageView.setVisibility(View.VISIBLE);
                imageLayout.setVisibility(View.VISIBLE);
                // Only the first two dot-separated parts are used, so "photo.jpg" gives base
                // "photo" and extension "jpg".
                String[] parts = imageUri.split("\\.");
                File file = new File("");
                String firstPath = result.getPrefix();
                String secondPath = "";
                // Checks three local folders in order, stopping at the first that holds the
                // 600-size file and switching firstPath to that folder as a file URI. If none
                // match, file is left as the last, missing candidate.
                for (int i = 0; i < 3; i++) {
                    switch (i) {
                        case 0:
                            secondPath = "hket";
                            break;
                        case 1:
                            secondPath = "mt";
                            break;
                        case 2:
                            secondPath = "pt";
                            break;
                    }
                    // The rebuilt name decides the GIF branch below, by a substring check for
                    // "gif".
                    imageUri = parts[0] + "." + parts[1];
                    // The folder is the category name, then the subfolder name found by
                    // ImagePathName, then "list". When no subfolder is found, that part is empty.
                    file = new File(mActivity.getFilesDir().getAbsolutePath() + "/iet_text/image/" + secondPath + "/" + ImagePathName(secondPath) + "/list", parts[0] + "_600." + parts[1]);
                    Log.d("Recycle", "file = " + file.toString());
                    // The loop stops at the first existing copy, so a file in the first folder
                    // takes priority over the same file in later ones.
                    if (file.exists()) {
                        Log.d("test", "local have slideshow image");
                        firstPath = "file://" + mActivity.getFilesDir().getAbsolutePath() + "/iet_text/image/" + secondPath + "/" + ImagePathName(secondPath) + "/list";
                        break;
                    }
                }
                // GIFs go through Glide, using asGif for remote ones. Other images go through
                // Picasso.
                if (imageUri.contains("gif")) {
                    if (file.exists()) {
                        Glide.with(mActivity).load(file).into(imageView);
                    } else {
                        // Remote names get the _600 suffix unless the prefix contains the rule
                        // path or the segment turns off added image size. Example: prefix P,
                        // "photo.jpg" and size on give P + "photo_600.jpg".
                        String gifImage = parts[0] + "_600." + parts[1];
                        if(firstPath.contains("/v3/image/channel/001/rule/")) {
                            gifImage = parts[0] + "." + parts[1];
                        }
                        if(!result.getAddImageSize()) {
                            gifImage = parts[0] + "." + parts[1];
                        }
                        Glide.with(mActivity).asGif().load(Uri.parse(firstPath + gifImage)).into(imageView);
                    }
                } else {
                    if (file.exists()) {
                        Picasso.get().load(file).into(imageView);
                    } else {
                        // Same naming rule as the GIF branch, for non-GIF images loaded with
                        // Picasso.
                        String noGifImage = parts[0] + "_600." + parts[1];
                        if(firstPath.contains("/v3/image/channel/001/rule/")) {
                            noGifImage = parts[0] + "." + parts[1];
                        }
                        if(!result.getAddImageSize()) {
                            noGifImage = parts[0] + "." + parts[1];
                        }
                        Picasso.get().load(Uri.parse(firstPath + noGifImage)).into(imageView);
                    }
                }
            } else {
                // The whole image container is removed, so the row collapses without an image
                // area.
                imageLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any failure, such as a missing second name part, is printed and the image area is
            // hidden.
            e.printStackTrace();
            imageLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the name of the file LocalFileUtil finds for this folder, or an empty string when it
     * returns null.
     */
    private String ImagePathName(String firstFileName) {
        String secondFileName = "";
        File file = localFileUtil.imagePathExist(firstFileName);
        if (file != null) {
            secondFileName = file.getName();
        }
        return secondFileName;
    }

    /**
     * Reads the HomeItem each time instead of the name cached at construction.
     */
    public String getName() {
        return homeItem.getName();
    }

    /**
     * Holds either the header view or the article views, depending on viewType. The other group's
     * fields stay null.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        int viewType;
        TextView listName;
        public ConstraintLayout layout;
        public ConstraintLayout imageLayout;
        public ImageView imageView;
        public TagTextView title;
        public TextView subtitle;
        public TextView more;
        public TextView time;
        public TextView date;
        public TextView line;

        /**
         * The stored viewType lets onBindViewHolder tell headers from large and small article
         * rows, since they share this class.
         */
        public ItemViewHolder(View view, int viewType) {
            super(view);
            this.viewType = viewType;
            if (viewType == ITEM_TYPE.ITEM_TYPE_HEADER.ordinal()) {
                listName = (TextView) view.findViewById(R.id.list_name);
            } else {
                imageLayout = view.findViewById(R.id.imageLayout);
                imageView = view.findViewById(R.id.image);
                title = view.findViewById(R.id.title);
                subtitle = view.findViewById(R.id.subtitle);
                time = view.findViewById(R.id.time);
                date = view.findViewById(R.id.date);
                layout = view.findViewById(R.id.layout);
                more = view.findViewById(R.id.more_icon);
                line = view.findViewById(R.id.line);
            }
        }
    }
}
