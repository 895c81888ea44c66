/*
 * Shows a portfolio's related articles in a RecyclerView with sticky section headers, built from a
 * list of maps in which each map is one row. A row with a "header" value is a date header, a row
 * with an "ad" value is an ad slot, and any other row is an article read from its "recordList"
 * value. getItemViewType picks the row kind, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder fills it with text, images and click handlers. Tapping an article opens
 * ArticleActivity with every listed article's ids, and its more button opens a bookmark popup
 * whose callbacks log analytics events. Thumbnails come from app-private files when present and
 * from the network otherwise.
 */
package com.dorvarix.android.text.iet.adapter.stock;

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
import com.dorvarix.android.text.iet.adapter.viewHolder.ADViewHolder;
import com.dorvarix.android.text.iet.model.ad.Ad;
import com.dorvarix.android.text.iet.model.listing.ArticleSegments;
import com.dorvarix.android.text.iet.ui.mainContent.detail.ArticleActivity;
import com.dorvarix.android.text.iet.ui.portfolio.groupRelatedNews.RelatedNewsActivity;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.general.AdConstant;
import com.dorvarix.android.text.iet.util.general.ConvertTime;
import com.dorvarix.android.text.iet.util.general.IetApp;
import com.dorvarix.android.text.iet.util.general.LocalFileUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.layout.BookmarkUtil;
import com.dorvarix.android.text.iet.widget.view.TagTextView;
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
 * Both row and sticky-header holders are typed as plain RecyclerView.ViewHolder, so each bind path
 * casts to the concrete holder it expects for that row kind.
 */
public class StockRelateArticleAdapter extends StickyAdapter<RecyclerView.ViewHolder, RecyclerView.ViewHolder> {

    private final String TAG = "StockRelateArticle";
    /**
     * The context is used for inflating ad views, starting ArticleActivity and logging events; the
     * main_tab analytics value is read only when this context is a RelatedNewsActivity.
     */
    private final Context mActivity;
    /**
     * Held by reference: the constructor and refresh store the caller's list itself, so every
     * position lookup reads that list, and changes to it show only after a notify call.
     */
    private ArrayList<Map<String, Object>> totalList;
    private IetApp application;
    private Map<Integer, RelativeLayout> adLayoutList = new HashMap<>();
    private AdUtil adUtil;
    private PreferencesUtils preferencesUtils;
    private LocalFileUtil localFileUtil;
    /**
     * Replaced on every tap of a more button, so it only ever holds the callbacks built for the
     * most recently tapped article.
     */
    private BookmarkUtil.BookmarkFirebase mBookmarkFirebase;

    public StockRelateArticleAdapter(Context activity, ArrayList<Map<String, Object>> totalList, AdUtil adUtil) {
        this.mActivity = activity;
        this.totalList = totalList;
        this.adUtil = adUtil;
        preferencesUtils = PreferencesUtils.getInstance(activity);
        localFileUtil = new LocalFileUtil(activity);
    }

    @Override
    public int getHeaderPositionForItem(int itemPosition) {

        // Each row's "section" value must be present and parse as an int; it is the adapter
        // position of that row's header row. For rows [header, article, article, header, article],
        // the values are 0, 0, 0, 3, 3, so the last row sticks under the header at position 3.
        int mInitialPosition = Integer.valueOf(totalList.get(itemPosition).get("section").toString());

        return mInitialPosition;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewholder, int pos) {
        // pos is a header position taken from getHeaderPositionForItem; a row without a "header"
        // value leaves the sticky view showing whatever text it had.
        Map<String, Object> item = totalList.get(pos);

        if(item.get("header") != null){

            ItemViewHolder holder = (ItemViewHolder) viewholder;
            holder.header.setText(item.get("header").toString());

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup viewGroup) {
        // Goes through the adapter's createViewHolder with the header view type, so the sticky
        // header uses the same alert_date_item layout and ItemViewHolder as in-list header rows.
        return createViewHolder(viewGroup, ITEM_TYPE.ITEM_TYPE_HEADER.ordinal());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types are ITEM_TYPE ordinals produced by getItemViewType: header rows get the date
        // layout and article rows the small news layout.
        if(viewType == ITEM_TYPE.ITEM_TYPE_HEADER.ordinal()){
            final  View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.alert_date_item, parent, false);
            return new ItemViewHolder(view, viewType);

        } else if(viewType == ITEM_TYPE.ITEM_TYPE_RECORD.ordinal()){

            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_list_item_small, parent, false);
            return new RecordViewHolder(view, viewType);

        }

        // Any other view type, in practice the ad type, gets an empty RelativeLayout that initAd
        // later fills with an ad view.
        RelativeLayout AD = new RelativeLayout(mActivity);
        return new ADViewHolder(mActivity, AD, adUtil);
    }

    @Override
    public int getItemViewType(int position) {

        // The order of the checks sets the precedence: a row with both "header" and "ad" counts as
        // a header, and a row with neither counts as an article even without a "recordList" value.
        Map<String, Object> object = totalList.get(position);

        //判斷list中有無值
        if(object.get("header") != null){
            return ITEM_TYPE.ITEM_TYPE_HEADER.ordinal();
        } else if (object.get("ad") != null){
            return ITEM_TYPE.ITEM_TYPE_AD.ordinal();
        } else {
            return ITEM_TYPE.ITEM_TYPE_RECORD.ordinal();
        }
    }

    //設置廣告的圖像
    private void initAd(RelativeLayout layout, int adPage_2) {
        // Any failure is only printed, so the slot stays empty rather than breaking the bind.
        try {
            Log.d(TAG, "initAd =" + adPage_2);
            // The row's "ad" integer is turned into an ad unit id, which is then looked up among
            // the ads loaded into adUtil.
            String adUnitid = AdConstant.getListingFourFixed(adPage_2);
            // The ad view and padding a recycled holder's layout showed before are dropped first.
            layout.removeAllViews();
            layout.setPadding(0, 0, 0, 0);
            Ad adModel = adUtil.findAd(adUnitid);
            // With no matching ad, the slot stays empty and unpadded, taking no visible space.
            if (adModel == null) {
                return;
            }
            String adUnitPath = adModel.getAdUnitPath();
            ArrayList<AdSize> adSize = (ArrayList<AdSize>) adUtil.getAdSizeList(adModel);
            Map<String, String> targetingMap = new HashMap<>();
            // Targeting sends the stored role name and a fixed section value with the ad request.
            targetingMap.put("visitor_key", preferencesUtils.getRoleName());
            targetingMap.put("section", "組合相關新聞");
            // Padding is applied only after a view was added.
            layout.addView(adUtil.initPublisherAdView(mActivity, adUnitPath, adSize, targetingMap));
            layout.setPadding(0, 15, 0, 15);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewholder, final int position) {
        // Dispatches on the holder's class rather than on the row map, so the holder created for
        // getItemViewType's choice decides which branch runs.
        Map<String, Object> item ;
        try {
            item = totalList.get(position);

            //判斷是否為廣告，給廣告圖像
            if (viewholder instanceof ADViewHolder) {
                try {
                    ADViewHolder holder = (ADViewHolder) viewholder;
                    // The "ad" value must be an Integer; any exception here is swallowed and the
                    // holder's layout is left as it was.
                    int type = (int) item.get("ad");

                    initAd(holder.getAdLayout(), type);
                } catch (Exception e) {
                }
                return;
            }
            //判斷是否為header
            else if (viewholder instanceof ItemViewHolder) {
                //給日期
                ItemViewHolder holder = (ItemViewHolder) viewholder;
                // Header rows are known to carry a non-null "header", since that is what made
                // getItemViewType pick this holder.
                holder.header.setText(item.get("header").toString());
            } else {

                //給內容
                final ArticleSegments result = (ArticleSegments) item.get("recordList");
                // A row with no ArticleSegments returns without touching the holder's views.
                if (result == null || !(result instanceof ArticleSegments)) {
                    return;
                }

                final RecordViewHolder holder = (RecordViewHolder) viewholder;

                holder.title.setText(result.getHeadline());

                holder.subtitle.setText(result.getSectionName() != null ? result.getSectionName() : "");

                // A null publish time shows as an empty string; otherwise the raw string is
                // formatted by ConvertTime.timeConvert.
                holder.time.setText(result.getPublishTimeStr() != null ? ConvertTime.timeConvert(result.getPublishTimeStr()) : "");

                // The divider is hidden when there is no section name, shown otherwise.
                holder.line.setVisibility(result.getSectionName() == null ? View.INVISIBLE : View.VISIBLE);

                // The date string and the article's today value are passed to
                // ConvertTime.dateConvert as they are, with no null check here.
                holder.date.setText(ConvertTime.dateConvert(result.getPublishDateStr(),result.getToday()));

                //判別圖像路徑
                initImage(result, position, holder.imageView, holder.imageLayout);

                if (result.getArticleId() != null) {
                    // The more button is an icon-font glyph, so the typeface is loaded from assets
                    // before the glyph character is set.
                    holder.more.setTypeface(Typeface.createFromAsset(mActivity.getAssets(), "hket-icon.ttf"));
                    holder.more.setText(String.valueOf('\uE93F'));

                    holder.more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Null headline, import text and section name become empty strings,
                            // and final copies are taken so the anonymous callbacks below can
                            // capture them.
                            String headLine = "";
                            String contentimport = "";
                            String sectionName = "";
                            if(result.getHeadline() != null){
                                headLine = result.getHeadline();
                            }
                            if(result.getContentimport() != null){
                                contentimport = result.getContentimport();
                            }
                            if(result.getSectionName() != null){
                                sectionName = result.getSectionName();
                            }

                            String articleId = result.getArticleId().toString();

                            String finalHeadLine = headLine;
                            String finalContentimport = contentimport;
                            String finalSectionName = sectionName;

                            // The three callbacks log the same parameters and differ only in event
                            // name: more_tap, share and bookmark_add.
                            mBookmarkFirebase = new BookmarkUtil.BookmarkFirebase() {
                                @Override
                                public void moreFirebase(Object object) {
                                    FirebaseLogHelper mFirebaseLog = new FirebaseLogHelper(mActivity);
                                    mFirebaseLog.putString("screen_name", "listing");
                                    mFirebaseLog.putString("content_type", "article");

                                    // main_tab is added only when the context is a
                                    // RelatedNewsActivity; otherwise the event is logged without
                                    // it.
                                    if (mActivity instanceof RelatedNewsActivity) {
                                        String main_tab = ((RelatedNewsActivity) mActivity).getCurrentMainTab();
                                        mFirebaseLog.putString("main_tab", main_tab);
                                    }

                                    mFirebaseLog.putString("bot_tab", "新聞");
                                    mFirebaseLog.putString("content_id", articleId);
                                    mFirebaseLog.putString("title",finalHeadLine);
                                    mFirebaseLog.putString("content_import", finalContentimport);
                                    mFirebaseLog.putString("source_sec", finalSectionName);
                                    mFirebaseLog.logEvent("more_tap");
                                }

                                @Override
                                public void shareFirebase(Object object) {
                                    FirebaseLogHelper mFirebaseLog = new FirebaseLogHelper(mActivity);
                                    mFirebaseLog.putString("screen_name", "listing");
                                    mFirebaseLog.putString("content_type", "article");

                                    if (mActivity instanceof RelatedNewsActivity) {
                                        String main_tab = ((RelatedNewsActivity) mActivity).getCurrentMainTab();
                                        mFirebaseLog.putString("main_tab", main_tab);
                                    }

                                    mFirebaseLog.putString("bot_tab", "新聞");
                                    mFirebaseLog.putString("content_id", articleId);
                                    mFirebaseLog.putString("title",finalHeadLine);
                                    mFirebaseLog.putString("content_import", finalContentimport);
                                    mFirebaseLog.putString("source_sec", finalSectionName);
                                    mFirebaseLog.logEvent("share");

                                }

                                @Override
                                public void addBookmarkFirebase(Object object) {
                                    FirebaseLogHelper mFirebaseLog = new FirebaseLogHelper(mActivity);
                                    mFirebaseLog.putString("screen_name", "listing");
                                    mFirebaseLog.putString("content_type", "article");

                                    if (mActivity instanceof RelatedNewsActivity) {
                                        String main_tab = ((RelatedNewsActivity) mActivity).getCurrentMainTab();
                                        mFirebaseLog.putString("main_tab", main_tab);
                                    }

                                    mFirebaseLog.putString("bot_tab", "新聞");
                                    mFirebaseLog.putString("content_id", articleId);
                                    mFirebaseLog.putString("title",finalHeadLine);
                                    mFirebaseLog.putString("content_import", finalContentimport);
                                    mFirebaseLog.putString("source_sec",finalSectionName);
                                    mFirebaseLog.logEvent("bookmark_add");

                                }
                            };

                            BookmarkUtil bookmarkUtil = new BookmarkUtil(mBookmarkFirebase);
                            // The popup gets the article and reports user choices back through the
                            // callbacks built above.
                            bookmarkUtil.initBookMarkPopupView(mActivity, result);
                        }
                    });
                } else {
                    // Clears a listener a recycled holder may still carry from an article that had
                    // an id.
                    holder.more.setOnClickListener(null);
                }

                // The listener captures this row's map and article, so it uses the values from
                // bind time even if the list is later replaced.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.d(TAG, "onclick=" + position);
                        try {
                            List<ArticleSegments> wantList = new ArrayList<>();

                            // Collects every article row in list order; header and ad rows have no
                            // "recordList" value and are skipped.
                            for (int i = 0; i < totalList.size(); i++) {
                                Map<String, Object> map = totalList.get(i);

                                ArticleSegments articleResult = (ArticleSegments) map.get("recordList");
                                if (map.get("recordList") != null) {
                                    wantList.add((ArticleSegments) map.get("recordList"));
                                }
                            }

                            ArrayList<Map<String, Object>> myContent = new ArrayList();

                            for (ArticleSegments TFIDFResult : wantList) {
                                // Articles without an article id are left out, so the list sent to
                                // ArticleActivity can be shorter than the number of article rows.
                                if (TFIDFResult != null && TFIDFResult.getArticleId() != null) {
                                    Map<String, Object> dataMap = new HashMap<>();
                                    dataMap.put("id", TFIDFResult.getId());
                                    dataMap.put("articleId", TFIDFResult.getArticleId() == null ? 0L : TFIDFResult.getArticleId().longValue());
                                    myContent.add(dataMap);
                                }
                            }
                            //跳轉 到文章內容pageview

                            Intent articleIntent = new Intent(mActivity, ArticleActivity.class);

                            int listIdNo = 0;

                            if(item.get("listPosition") != null){
                                // "listPosition" must be an Integer when present; when absent the
                                // detail view opens at index 0.
                                listIdNo = (int)item.get("listPosition");
                            }

                            if (!adUtil.getAdList().isEmpty()){
                                Ad ad = adUtil.findAd("iET_AppTX4_Detail_Flip");
                                if (ad != null && adUtil.adIsEnabled(ad)) {
                                    // When the detail-flip ad is enabled, one extra slot is
                                    // counted per two articles before the target, using integer
                                    // division: listPosition 5 gives 5 + 5 / 2 = 7, and
                                    // listPosition 1 gives 1 + 0 = 1.
                                    listIdNo = listIdNo + (listIdNo / 2);
                                }
                            }

                            articleIntent.putExtra("position", listIdNo);
                            // myContent is an ArrayList of HashMaps holding Strings and Longs,
                            // which lets it travel as a Serializable extra.
                            articleIntent.putExtra("arraylist", myContent);
                            articleIntent.putExtra("type", "hket");
                            articleIntent.putExtra("signatureCode", "");
                            articleIntent.putExtra("title", mActivity.getString(R.string.main_tab));
                            articleIntent.putExtra("headerName", mActivity.getString(R.string.main_tab));
                            articleIntent.putExtra("menuHeader", false);
                            mActivity.startActivity(articleIntent);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            //firebase
                            FirebaseLogHelper mFirebaseLog = new FirebaseLogHelper(mActivity);
                            mFirebaseLog.putString("screen_name", "portfo");
                            mFirebaseLog.putString("content_type", "portfo");
                            // Unlike the bookmark callbacks, this casts without checking; in any
                            // other context the cast throws and the catch drops the event, after
                            // the activity has already been started.
                            String main_tab = ((RelatedNewsActivity) mActivity).getCurrentMainTab();
                            mFirebaseLog.putString("main_tab", main_tab);
                            mFirebaseLog.putString("bot_tab", "組合");
                            mFirebaseLog.putString("content_id", result.getArticleId().toString());
                            mFirebaseLog.putString("title", result.getHeadline());
                            mFirebaseLog.putString("content_import", result.getContentimport());
                            mFirebaseLog.putString("source_sec", result.getSectionName());
                            mFirebaseLog.logEvent("content_tap");
                        } catch (Exception ignore) {
                        }
                    }
                });
            }

        } catch (Exception e) {
            // Any failure while binding, such as a position past the end of a replaced list, is
            // printed and the holder keeps its previous content.
            e.printStackTrace();
            return;
        }

    }

    @Override
    public int getItemCount() {
        return totalList.size();
    }

    public void setEdit(Boolean isEdit) {
        // Redraws every row through notifyDataSetChanged.
        notifyDataSetChanged();
    }

    public void refresh(ArrayList<Map<String, Object>> list) {
        // The new list is stored by reference and becomes the source for all later position
        // lookups.
        totalList = list;
        notifyDataSetChanged();
    }

    private void initImage(final ArticleSegments response, Integer position, final ImageView imageView, final ConstraintLayout imageLayout) {
        String imagename;
        // Any exception, including a null image name, a name with no dot or a failed load call,
        // hides the image area.
        try {
            imagename = response.getImageName();
            this.preferencesUtils = PreferencesUtils.getInstance(mActivity);
            final String simpleMode = preferencesUtils.getSimpleMode();

            // The string "null" or simple mode being on hides the image area; otherwise both image
            // views are made visible before loading.
            if (!"null".equals(imagename) && !simpleMode.equalsIgnoreCase(mActivity.getResources().getString(R.string.enable))) {
                imageView.setVisibility(View.VISIBLE);
                imageLayout.setVisibility(View.VISIBLE);

                String setArticlePathName = imagename;
                // Only the first two dot-separated parts are used: "abc.jpg" gives "abc" and
                // "jpg", and "a.b.jpg" gives "a" and "b".
                String[] setPrefix = setArticlePathName.split("\\.");
                String imagePrefix = response.getPrefix();

                File file = new File("");

                String folderName = "";

                // Checks three folders in turn and stops at the first that holds the file; if none
                // does, file ends up pointing at the last folder checked, which does not exist.
                for(int i = 0; i < 3; i ++){
                    switch (i) {
                        case 0:
                            folderName = "hket";
                            break;
                        case 1:
                            folderName = "mt";
                            break;
                        case 2:
                            folderName = "pt";
                            break;
                    }

                    setArticlePathName = setPrefix[0] + "." + setPrefix[1];
                    // For "abc.jpg" in the first folder, this checks
                    // filesDir/iet_text/image/hket/<dir>/list/abc_600.jpg, where <dir> comes from
                    // ImagePathName.
                    file = new File(mActivity.getFilesDir().getAbsolutePath() + "/iet_text/image/" + folderName + "/" + ImagePathName(folderName) + "/list", setPrefix[0] + "_600." + setPrefix[1]);

                    Log.d("Recycle", "file = " + file.toString());

                    if(file.exists()){
                        // The prefix is switched to the local folder when the file is found,
                        // though the loaders below then read the File itself.
                        imagePrefix = "file://" + mActivity.getFilesDir().getAbsolutePath() + "/iet_text/image/" + folderName + "/" + ImagePathName(folderName) + "/list";
                        break;
                    }
                }

                // Any name containing "gif" anywhere goes to Glide, which can animate it; all
                // other images go to Picasso.
                if (setArticlePathName.contains("gif")) {

                    if (file.exists()) {
                        Glide.with(mActivity).load(file).into(imageView);
                    } else {
                        // The remote name defaults to the "_600" variant, as in abc_600.jpg, and
                        // falls back to the plain abc.jpg when the prefix is a rule-image path or
                        // the article does not add the image size.
                        String weekendPathName = setPrefix[0] + "_600." + setPrefix[1];

                        if(imagePrefix.contains("/v3/image/channel/001/rule/")){
                            weekendPathName = setPrefix[0] + "." + setPrefix[1];
                        }

                        if(!response.getAddImageSize()){
                            weekendPathName = setPrefix[0] + "." + setPrefix[1];
                        }

                        // The URL is the article's prefix joined directly to the file name, with
                        // no separator added here.
                        Glide.with(mActivity).asGif().load(Uri.parse(imagePrefix + weekendPathName)).into(imageView);
                    }

                } else {

                    if (file.exists()) {
                        Picasso.get().load(file).into(imageView);
                    } else {
                        String weekendPathName = setPrefix[0] + "_600." + setPrefix[1];

                        if(imagePrefix.contains("/v3/image/channel/001/rule/")){
                            weekendPathName = setPrefix[0] + "." + setPrefix[1];
                        }

                        if(!response.getAddImageSize()){
                            weekendPathName = setPrefix[0] + "." + setPrefix[1];
                        }

                        Picasso.get().load(Uri.parse(imagePrefix + weekendPathName)).into(imageView);
                    }

                }


            } else {
                // GONE rather than INVISIBLE, so the row collapses to text only.
                imageLayout.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            imageLayout.setVisibility(View.GONE);
        }
    }

    private String ImagePathName(String folderName){
        // Returns the name of the folder found for this source, or "" when none exists, which
        // gives a path segment with an empty part, such as "hket//list".
        File file = localFileUtil.imagePathExist(folderName);

        if(file == null){
            return "";
        }

        return file.getName();
    }

    /**
     * View type ints are these ordinals, so header is 0, record is 1 and ad is 2; reordering the
     * constants changes the values returned by getItemViewType.
     */
    public enum ITEM_TYPE {
        ITEM_TYPE_HEADER,
        ITEM_TYPE_RECORD,
        ITEM_TYPE_AD
    }

    /**
     * Holds the views of one article row; the swipe and drag callbacks from RVHViewHolder only
     * print to standard output.
     */
    public class RecordViewHolder extends RecyclerView.ViewHolder implements RVHViewHolder {

        public ImageView imageView = null;
        public TagTextView title = null;
        public TextView subtitle = null;
        public TextView time = null;
        public TextView date = null;
        public ConstraintLayout imageLayout = null;

        TextView listName = null;
        TextView more = null;
        TextView dateStr = null;
        TextView line = null;
        int viewType;

        @Override
        public void onItemSelected(int actionstate) {
            System.out.println("Item is selected");
        }

        @Override
        public void onItemClear() {
            System.out.println("Item is unselected");
        }

        /**
         * Looks up each child view once from the news_list_item_small layout, so binding only sets
         * content and listeners.
         */
        public RecordViewHolder(View itemView, int viewType) {
            super(itemView);

            this.viewType = viewType;

            imageView = (ImageView) itemView.findViewById(R.id.imageView);
            title = (TagTextView) itemView.findViewById(R.id.title);
            subtitle = (TextView) itemView.findViewById(R.id.subtitle);
            time = (TextView) itemView.findViewById(R.id.time);
            date = (TextView) itemView.findViewById(R.id.date);
            imageLayout = (ConstraintLayout) itemView.findViewById(R.id.imageLayout);
            more = (TextView) itemView.findViewById(R.id.more);
            line = (TextView) itemView.findViewById(R.id.line);

        }

    }

    /**
     * Used for both in-list header rows and the sticky header, whose text is bound into the same
     * header view.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder implements RVHViewHolder {

        TextView header = null;
        int viewType;

        @Override
        public void onItemSelected(int actionstate) {
            System.out.println("Item is selected");
        }

        @Override
        public void onItemClear() {
            System.out.println("Item is unselected");
        }

        public ItemViewHolder(View itemView, int viewType) {
            super(itemView);

            this.viewType = viewType;

            // The header text goes into the dateStart view of the alert_date_item layout.
            header = (TextView) itemView.findViewById(R.id.dateStart);

        }

    }


}
