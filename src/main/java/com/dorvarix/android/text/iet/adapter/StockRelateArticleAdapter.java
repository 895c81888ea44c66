/*
 * Feeds a sticky-header RecyclerView with a flat list of row maps, where each map is a date
 * header, an ad slot or a news article. getItemViewType picks the row kind from the keys a map
 * holds, onCreateViewHolder builds the matching holder, and onBindViewHolder fills it. Ad slots
 * get an ad view built through ADUtil. Articles get text, a thumbnail from local storage or the
 * network, a menu button, and a tap handler that opens ArticleActivity over every article in the
 * list and then logs a Firebase event. The list is replaced only through refresh, which rebinds
 * all rows.
 */
package com.dorvarix.android.text.iet.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.google.android.gms.ads.AdSize;
import com.dorvarix.android.text.iet.AdConstant;
import com.dorvarix.android.text.iet.util.general.IetApp;
import com.dorvarix.android.text.iet.adapter.viewHolder.ADViewHolder;
import com.dorvarix.android.text.iet.model.Ad;
import com.dorvarix.android.text.iet.model.listing.ArticleSegments;
import com.dorvarix.android.text.iet.ui.mainContent.detail.ArticleActivity;
import com.dorvarix.android.text.iet.ui.portfolio.groupRelatedNews.RelatedNewsActivity;
import com.dorvarix.android.text.iet.util.ADUtil;
import com.dorvarix.android.text.iet.util.BookmarkUtil;
import com.dorvarix.android.text.iet.util.ConvertTime;
import com.dorvarix.android.text.iet.util.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.LocalFileUtil;
import com.dorvarix.android.text.iet.util.PreferencesUtils;
import com.dorvarix.android.text.iet.widget.TagTextView;
import com.dorvarix.news.R;
import com.shuhart.stickyheader.StickyAdapter;
import com.squareup.picasso.Picasso;

import github.nisrulz.recyclerviewhelper.RVHViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Both type parameters are plain RecyclerView.ViewHolder, so the pinned header holder is created
 * through the same onCreateViewHolder path as list rows.
 */
public class StockRelateArticleAdapter extends StickyAdapter<RecyclerView.ViewHolder, RecyclerView.ViewHolder> {
    /**
     * Held as a Context but cast to Activity when the bookmark popup opens, and checked against
     * RelatedNewsActivity for logging, so callers normally pass the hosting activity.
     */
    private final Context mActivity;
    private final String TAG = "StockRelateArticle";
    /**
     * Row data shared by every callback; the keys read are header, ad, section, recordList and
     * listPosition. The constructor stores the caller's list itself, and refresh swaps it.
     */
    private ArrayList<Map<String, Object>> totalList;

    /**
     * The ordinals serve as the view type ints, so getItemViewType and onCreateViewHolder must
     * compare against the same constants.
     */
    public enum ITEM_TYPE {
        ITEM_TYPE_HEADER,
        ITEM_TYPE_RECORD,
        ITEM_TYPE_AD
    }

    /**
     * Rebuilt on each menu tap so its hooks capture that article's values.
     */
    private BookmarkUtil.BookmarkFirebase mBookmarkFirebase;


    private PreferencesUtils preferencesUtils;
    private LocalFileUtil localFileUtil;
    private ADUtil adUtil;
    /**
     * Taken once in the constructor; initAd looks ad definitions up in it by id.
     */
    private Map<String, Ad> adsMap;
    private Map<Integer, RelativeLayout> adLayoutList = new HashMap<>();
    private IetApp application;

    public StockRelateArticleAdapter(Context mActivity, ArrayList<Map<String, Object>> mlist) {
        this.mActivity = mActivity;
        this.totalList = mlist;
        preferencesUtils = PreferencesUtils.getInstance(mActivity);
        localFileUtil = new LocalFileUtil(mActivity);
        adUtil = ADUtil.getInstance(mActivity);
        adsMap = adUtil.getAdsMap();
    }

    /**
     * Each row stores under section the adapter position of its header row, and StickyAdapter uses
     * that to choose the header to pin; a row with section 0 pins the header at position 0.
     */
    @Override
    public int getHeaderPositionForItem(int itemPosition) {
        Map<String, Object> itemList = totalList.get(itemPosition);
        return Integer.valueOf(itemList.get("section").toString());
    }

    /**
     * Receives a header position from getHeaderPositionForItem; a row without a header key leaves
     * the pinned text as it was.
     */
    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewholder, int position) {

        Map<String, Object> itemList = totalList.get(position);
        if (itemList.get("header") != null) {
            ((ItemViewHolder) viewholder).header.setText(itemList.get("header").toString());
        }

    }

    /**
     * Goes through the header branch of onCreateViewHolder, so pinned and in-list headers share
     * one layout and holder type.
     */
    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return createViewHolder(parent, ITEM_TYPE.ITEM_TYPE_HEADER.ordinal());
    }

    /**
     * Any type that is neither header nor record, in practice the ad type, gets a bare
     * RelativeLayout that initAd fills at bind time.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE.ITEM_TYPE_HEADER.ordinal()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.alert_date_item, parent, false);
            return new ItemViewHolder(view, viewType);
        } else if (viewType == ITEM_TYPE.ITEM_TYPE_RECORD.ordinal()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_list_item_small, parent, false);
            return new RecordViewHolder(view, viewType);
        } else {
            RelativeLayout adLayout = new RelativeLayout(mActivity);
            return new ADViewHolder(adLayout, mActivity, adUtil, preferencesUtils);
        }
    }

    /**
     * A header key wins over an ad key, and a map with neither is treated as an article row even
     * if recordList is missing.
     */
    @Override
    public int getItemViewType(int position) {
        Map<String, Object> item = totalList.get(position);
        if (item.get("header") != null) {
            return ITEM_TYPE.ITEM_TYPE_HEADER.ordinal();
        } else {
            if (item.get("ad") != null) {
                return ITEM_TYPE.ITEM_TYPE_AD.ordinal();
            } else {
                return ITEM_TYPE.ITEM_TYPE_RECORD.ordinal();
            }
        }
    }

    /**
     * The position argument is the ad slot number stored under the row's ad key, not the adapter
     * position. Exceptions are printed and swallowed, so a bad ad entry never stops the bind.
     */
    private void initAd(RelativeLayout adLayout, int position) {
        try {
            Log.d("StockRelateArticle", "initAd =" + position);
            // Only slots whose id is present in adsMap get an ad view. Otherwise the layout is
            // left empty, without the ad a recycled holder showed before.
            String adId = AdConstant.getListingFourFixed(position);
            adLayout.removeAllViews();
            adLayout.setPadding(0, 0, 0, 0);

            Ad vListingAD = adsMap.get(adId);
            if (vListingAD != null) {

                Ad ad = adsMap.get(adId);
                if (ad != null) {
                    String adCode = ad.getAdUnitPath();

                    ArrayList<AdSize> adSizes = new ArrayList<>();
                    adSizes.addAll(adUtil.getAdSize(ad));
                    // Custom targeting sent with the ad request: the user's role name and a fixed
                    // section label for this screen.
                    Map<String, Object> data = new HashMap<String, Object>();
                    data.put("visitor_key", preferencesUtils.getRoleName());
                    data.put("section", "組合相關新聞");

                    adLayout.addView(adUtil.initPublisherAdView(mActivity, adCode, adSizes, data));
                    // Padding is added only once an ad view is attached, so empty slots carry
                    // none.
                    adLayout.setPadding(0, 15, 0, 15);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The whole bind is wrapped so a malformed row map prints a trace instead of crashing the
        // list.
        try {
            Map<String, Object> itemList = totalList.get(position);
            if (holder instanceof ADViewHolder) {
                // The ad value must be an Integer slot number for this cast.
                initAd((RelativeLayout) ((ADViewHolder) holder).getAdLayout(), (Integer) itemList.get("ad"));
            } else if (holder instanceof ItemViewHolder) {
                ((ItemViewHolder) holder).header.setText(itemList.get("header").toString());
            } else {
                // A row without an ArticleSegments under recordList binds nothing, so a recycled
                // holder keeps its previous content.
                final ArticleSegments result = (ArticleSegments) itemList.get("recordList");
                if (result != null && result instanceof ArticleSegments) {
                    ((RecordViewHolder) holder).title.setText(result.getHeadline());
                    ((RecordViewHolder) holder).subtitle.setText(result.getSectionName() != null ? result.getSectionName() : "");

                    ((RecordViewHolder) holder).time.setText(result.getPublishTimeStr() != null ? ConvertTime.timeConvert(result.getPublishTimeStr()) : "");
                    // Hidden when the section name is null, shown otherwise.
                    if (result.getSectionName() == null) {
                        ((RecordViewHolder) holder).line.setVisibility(View.INVISIBLE);
                    } else {
                        ((RecordViewHolder) holder).line.setVisibility(View.VISIBLE);
                    }
                    ((RecordViewHolder) holder).date.setText(ConvertTime.dateConvert(result.getPublishDateStr(), Boolean.valueOf(result.getToday())));
                    // initImage decides whether the thumbnail area shows and where the image comes
                    // from.
                    initImage(result, position, ((RecordViewHolder) holder).imageView, ((RecordViewHolder) holder).imageLayout);
                    // The menu button is wired only for articles with an id, which the logging
                    // hooks send as content_id; otherwise its listener is cleared so a recycled
                    // row cannot open the menu for its previous article.
                    if (result.getArticleId() != null) {
                        ((RecordViewHolder) holder).more.setTypeface(Typeface.createFromAsset(mActivity.getAssets(), "hket-icon.ttf"));
                        ((RecordViewHolder) holder).more.setText(String.valueOf('\ue93f'));
                        ((RecordViewHolder) holder).more.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Nulls become empty strings once per tap, and these finals are
                                // captured by all three logging hooks below.
                                final String headLine, contentimport, sectionName, articleId;
                                headLine = result.getHeadline() != null ? result.getHeadline() : "";
                                contentimport = result.getContentimport() != null ? result.getContentimport() : "";
                                sectionName = result.getSectionName() != null ? result.getSectionName() : "";
                                articleId = result.getArticleId().toString();
                                // Handed to BookmarkUtil; each of the three hooks logs the same
                                // listing fields and differs only in the event name: more_tap,
                                // share or bookmark_add.
                                mBookmarkFirebase = new BookmarkUtil.BookmarkFirebase() {

                                    @Override
                                    public void moreFirebase(Object share) {
                                        FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mActivity);
                                        firebaseLogHelper.putString("screen_name", "listing");
                                        firebaseLogHelper.putString("content_type", "article");
                                        // main_tab is added only when the context is a
                                        // RelatedNewsActivity, so other hosts log without it.
                                        if (mActivity instanceof RelatedNewsActivity) {
                                            firebaseLogHelper.putString("main_tab", ((RelatedNewsActivity) mActivity).getCurrentMainTab());
                                        }
                                        firebaseLogHelper.putString("bot_tab", "新聞");
                                        firebaseLogHelper.putString("content_id", articleId);
                                        firebaseLogHelper.putString("title", headLine);
                                        firebaseLogHelper.putString("content_import", contentimport);
                                        firebaseLogHelper.putString("source_sec", sectionName);
                                        firebaseLogHelper.logEvent("more_tap");
                                    }

                                    @Override
                                    public void shareFirebase(Object share) {
                                        FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mActivity);
                                        firebaseLogHelper.putString("screen_name", "listing");
                                        firebaseLogHelper.putString("content_type", "article");
                                        if (mActivity instanceof RelatedNewsActivity) {
                                            firebaseLogHelper.putString("main_tab", ((RelatedNewsActivity) mActivity).getCurrentMainTab());
                                        }
                                        firebaseLogHelper.putString("bot_tab", "新聞");
                                        firebaseLogHelper.putString("content_id", articleId);
                                        firebaseLogHelper.putString("title", headLine);
                                        firebaseLogHelper.putString("content_import", contentimport);
                                        firebaseLogHelper.putString("source_sec", sectionName);
                                        firebaseLogHelper.logEvent("share");
                                    }

                                    @Override
                                    public void addBookmarkFirebase(Object BookMark) {
                                        FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mActivity);
                                        firebaseLogHelper.putString("screen_name", "listing");
                                        firebaseLogHelper.putString("content_type", "article");
                                        if (mActivity instanceof RelatedNewsActivity) {
                                            firebaseLogHelper.putString("main_tab", ((RelatedNewsActivity) mActivity).getCurrentMainTab());
                                        }
                                        firebaseLogHelper.putString("bot_tab", "新聞");
                                        firebaseLogHelper.putString("content_id", articleId);
                                        firebaseLogHelper.putString("title", headLine);
                                        firebaseLogHelper.putString("content_import", contentimport);
                                        firebaseLogHelper.putString("source_sec", sectionName);
                                        firebaseLogHelper.logEvent("bookmark_add");
                                    }
                                };
                                BookmarkUtil bookmarkUtil = new BookmarkUtil(mBookmarkFirebase);
                                // Requires mActivity to be an Activity; any other Context makes
                                // this cast throw inside the click.
                                bookmarkUtil.initBookMarkPopupView((Activity) mActivity, result);
                            }
                        });
                    } else {
                        ((RecordViewHolder) holder).more.setOnClickListener(null);
                    }

                    ((RecordViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.d(TAG, "onclick=" + position);
                            try {
                                // Gathers the article of every row in adapter order, skipping
                                // header and ad rows, so the detail screen pages through the same
                                // list.
                                List<ArticleSegments> articleSegments = new ArrayList<>();

                                for (int i = 0; i < totalList.size(); i++) {
                                    Map<String, Object> item = totalList.get(i);
                                    final ArticleSegments result = (ArticleSegments) item.get("recordList");
                                    if (item.get("recordList") != null) {
                                        articleSegments.add((ArticleSegments) item.get("recordList"));
                                    }
                                }

                                // Only articles with an article id go on, each reduced to its id
                                // and articleId; for rows A, header, B, ad, C where B has no id,
                                // the list holds A and C.
                                ArrayList<Map<String, Object>> articleLists = new ArrayList<>();
                                for (ArticleSegments list : articleSegments) {
                                    if (list != null && list.getArticleId() != null) {
                                        Map<String, Object> item = new HashMap<>();
                                        item.put("id", list.getId());
                                        item.put("articleId", list.getArticleId() == null ? 0L : list.getArticleId().longValue());
                                        articleLists.add(item);
                                    }
                                }

                                Intent intent = new Intent(mActivity, ArticleActivity.class);
                                // mActivity is typed as a plain Context, and starting an activity
                                // from a non-Activity context requires this flag.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                // The start page comes from the row's listPosition rather than the
                                // adapter position, which also counts header and ad rows; it stays
                                // 0 when the key is absent.
                                int temp = 0;
                                if (itemList.get("listPosition") != null) {
                                    temp = (int) itemList.get("listPosition");
                                }
                                // Fetched again from ADUtil at tap time; this local name hides the
                                // adsMap field.
                                Map<String, Ad> adsMap = ADUtil.getInstance(mActivity).getAdsMap();
                                Boolean hasAD = false;
                                // The flip ad counts only when its entry exists and its enable
                                // value parses as true.
                                if (!adsMap.isEmpty() && adsMap.containsKey("iET_AppTX4_Detail_Flip")) {
                                    hasAD = Boolean.valueOf(adsMap.get("iET_AppTX4_Detail_Flip").getEnable());
                                }
                                // one ad page is inserted after every 7 articles
                                if (hasAD) {
                                    // Adds one page for each full group of seven before the
                                    // target; listPosition 15 becomes 15 + 15 / 7 = 17, while 6
                                    // stays 6.
                                    temp = temp + temp / 7;
                                }

                                intent.putExtra("position", temp);
                                intent.putExtra("arraylist", articleLists);
                                // The remaining extras are constants for this screen, and both
                                // titles use R.string.main_tab.
                                intent.putExtra("type", "hket");
                                intent.putExtra("signatureCode", "");
                                intent.putExtra("title", mActivity.getString(R.string.main_tab));
                                intent.putExtra("headerName", mActivity.getString(R.string.main_tab));
                                intent.putExtra("menuHeader", false);

                                // A failure building or starting the intent is printed, and the
                                // logging block below still runs.
                                mActivity.startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // Unlike the menu hooks, this block casts to RelatedNewsActivity
                            // without a check and reads the article id directly; if either throws,
                            // the empty catch drops the content_tap event without a trace.
                            try {
                                FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mActivity);
                                firebaseLogHelper.putString("screen_name", "portfo");
                                firebaseLogHelper.putString("content_type", "portfo");
                                firebaseLogHelper.putString("main_tab", ((RelatedNewsActivity) mActivity).getCurrentMainTab());
                                firebaseLogHelper.putString("bot_tab", "組合");
                                firebaseLogHelper.putString("content_id", result.getArticleId().toString());
                                firebaseLogHelper.putString("title", result.getHeadline());
                                firebaseLogHelper.putString("content_import", result.getContentimport());
                                firebaseLogHelper.putString("source_sec", result.getSectionName());
                                firebaseLogHelper.logEvent("content_tap");
                            } catch (Exception e) {
                            }
                        }
                    });
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // Counts header and ad rows as well as articles, since all share totalList.
        return totalList.size();
    }


    /**
     * Holder for article rows; viewType is stored, but binding chooses holders with instanceof.
     */
    public class RecordViewHolder extends RecyclerView.ViewHolder implements RVHViewHolder {
        int viewType;
        public TagTextView title;
        public TextView subtitle, time, date;
        public ImageView imageView;
        public ConstraintLayout imageLayout;
        TextView more, line, dateStr, listName;

        public RecordViewHolder(View itemView, int viewType) {
            super(itemView);
            this.viewType = viewType;
            imageView = itemView.findViewById(R.id.imageView);
            title = itemView.findViewById(R.id.title);
            subtitle = itemView.findViewById(R.id.subtitle);
            time = itemView.findViewById(R.id.time);
            date = itemView.findViewById(R.id.date);
            imageLayout = itemView.findViewById(R.id.imageLayout);
            more = itemView.findViewById(R.id.more);
            line = itemView.findViewById(R.id.line);

        }

        /**
         * Hooks required by RVHViewHolder for drag and swipe; here they only print to standard
         * output.
         */
        @Override
        public void onItemSelected(int actionState) {
            System.out.println("Item is selected");
        }

        @Override
        public void onItemClear() {
            System.out.println("Item is unselected");
        }

    }

    /**
     * Holder for date header rows, used inside the list and as the pinned sticky header.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder implements RVHViewHolder {
        int viewType;
        TextView header;


        public ItemViewHolder(View itemView, int viewType) {
            super(itemView);
            this.viewType = viewType;

            // The header text goes into the dateStart view of alert_date_item.
            header = itemView.findViewById(R.id.dateStart);
        }

        @Override
        public void onItemSelected(int actionState) {
            System.out.println("Item is selected");
        }

        @Override
        public void onItemClear() {
            System.out.println("Item is unselected");
        }

    }

    /**
     * Forces every visible row to rebind.
     */
    public void setEdit(Boolean isEdit) {
        notifyDataSetChanged();
    }

    /**
     * Replaces the row list by reference; the new list must use the same keys, and each row's
     * section must still point at a header row.
     */
    public void refresh(ArrayList<Map<String, Object>> mlist) {
        this.totalList = mlist;
        notifyDataSetChanged();
    }

    /**
     * Shows the thumbnail unless the image name is the string null or simple mode equals the
     * enable string resource, in which case the image area collapses with GONE. A null name or one
     * without a dot throws inside the try and collapses it too.
     */
    private void initImage(final ArticleSegments result, final Integer postion, ImageView imageView, ConstraintLayout imageLayout) {
        try {
            String imgName = result.getImageName();
            preferencesUtils = PreferencesUtils.getInstance(mActivity);
            String simpleMode = preferencesUtils.getSimpleMode();
            if (!"null".equals(imgName) && !simpleMode.equalsIgnoreCase(mActivity.getResources().getString(R.string.enable))) {
                Log.d("test", "result != null? " + result.getImageName() + "position = " + postion);
                imageView.setVisibility(View.VISIBLE);
                imageLayout.setVisibility(View.VISIBLE);
                // Only the first two dot-separated parts are used; for photo.jpg the cached file
                // looked for is photo_600.jpg.
                String[] name = imgName.split("\\.");
                File localPath = null;
                String imageDir = "";
                String imageDomain = result.getPrefix();
                // look for a locally cached copy in each image folder
                for (int index = 0; index < 3; index++) {
                    switch (index) {
                        case 0:
                            imageDir = "hket";
                            break;
                        case 1:
                            imageDir = "mt";
                            break;
                        case 2:
                            imageDir = "pt";
                            break;
                        default:
                            imageDir = "";
                            break;
                    }
                    // imgName is rebuilt from the two parts, and that form is what the gif check
                    // below tests.
                    imgName = name[0] + "." + name[1];
                    localPath = new File(mActivity.getFilesDir().getAbsolutePath() + "/iet_text/image/" + imageDir + "/" + ImagePathName(imageDir) + "/list", name[0] + "_600." + name[1]);
                    Log.d("Recycle", "file = " + localPath.toString());
                    if (localPath.exists()) {
                        Log.d("test", "local have slideshow image");
                        // This file URL only replaces the domain; the branches below load
                        // localPath directly whenever it exists.
                        imageDomain = "file://" + mActivity.getFilesDir().getAbsolutePath() + "/iet_text/image/" + imageDir + "/" + ImagePathName(imageDir) + "/list";
                        break;
                    }
                }

                // Names containing gif anywhere load as animated GIFs through Glide; all others go
                // through Picasso.
                if (imgName.contains("gif")) {
                    if (localPath.exists()) {
                        Glide.with(mActivity).load(localPath).into((ImageView) imageView);
                    } else {
                        String imageSrc = name[0] + "_600." + name[1];
                        String imageSrcRule = name[0] + "." + name[1];
                        // Remote names normally get the _600 suffix, but a prefix under this rule
                        // path or an article whose getAddImageSize is false uses the plain name;
                        // for photo.gif with the suffix kept, the URL is prefix + photo_600.gif.
                        if (imageDomain.contains("/v3/image/channel/001/rule/")) {
                            imageSrc = imageSrcRule;
                        }
                        if (!result.getAddImageSize()) {
                            imageSrc = name[0] + "." + name[1];
                        }
                        Glide.with(mActivity).asGif().load(Uri.parse(imageDomain + imageSrc)).into((ImageView) imageView);
                    }
                } else {
                    if (localPath.exists()) {
                        Picasso.get().load(localPath).into(imageView);
                    } else {
                        // Same naming rule as the gif branch.
                        String imageSrc = name[0] + "_600." + name[1];
                        String imageSrcRule = name[0] + "." + name[1];
                        if (imageDomain.contains("/v3/image/channel/001/rule/")) {
                            imageSrc = imageSrcRule;
                        }
                        if (!result.getAddImageSize()) {
                            imageSrc = name[0] + "." + name[1];
                        }
                        Picasso.get().load(Uri.parse(imageDomain + imageSrc)).into(imageView);
                    }
                    return;
                }
            } else {
                imageLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            imageLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Returns the name of the folder LocalFileUtil reports for the type, or an empty string when
     * it reports none, so the path then has no subfolder name.
     */
    private String ImagePathName(String type) {
        File file;
        file = localFileUtil.imagePathExist(type);
        if (file == null) {
            return "";
        } else {
            return file.getName();
        }
    }


}
