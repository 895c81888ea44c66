/*
 * Feeds a RecyclerView the rows for one home-page section: an optional header row with the section
 * name, ad rows at set positions, and small article rows built from the listing's segments. The
 * constructor decides whether there is a header and, if so, moves every ad position down by one.
 * getItemViewType then picks header, ad or article for each row, and onCreateViewHolder and
 * onBindViewHolder build and fill the matching holder. Each article row loads a thumbnail, using a
 * cached local file before a remote URL, and wires a "more" button that opens a bookmark popup. A
 * row click forwards to LayoutUtil with a segment index that leaves out the ads placed before that
 * row.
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
 * Row positions mix a header, ads and article segments, but getItemCount counts only segments plus
 * the header. Ad rows therefore take positions inside that count rather than adding to it.
 */
public class ListingSmallContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private String TAG = "ListingSmallContentAdapter";

    private String skinChangeText;
    private PreferencesUtils preferencesUtils;
    private IetApp application;
    /**
     * True when the simple-mode preference equals "開啟", ignoring case; read once at construction.
     */
    private Boolean checkSimpleMode;

    private Activity mActivity;
    private LayoutUtil layoutUtil;

    /**
     * Source of the article rows; when null, getItemCount returns zero and nothing is bound.
     */
    private ArticleListing articleListing;

    /**
     * Section title taken from homeItem; a non-empty value puts a header row at position 0.
     */
    private String name;

    /**
     * Replaced on each "more" click with callbacks tied to the clicked article's values.
     */
    private BookmarkUtil.BookmarkFirebase mBookmarkFirebase;
    private HomeItem homeItem;

    private LocalFileUtil localFileUtil;

    // ad_position
    private Boolean hasName = false;
    private Integer adNum;
    /**
     * Row positions that show an ad, already shifted by one when there is a header. Without a
     * header it holds homeItem's own list reference, and it stays empty when homeItem has no
     * positions.
     */
    private List<Integer> adPosition = new ArrayList<>();

    /**
     * Keyed by home item id; the first name in each list selects the Ad to show from adsMap.
     */
    private LinkedHashMap<Integer, List<String>> map_ad_name = new LinkedHashMap<Integer, List<String>>();
    private RelativeLayout ad_layout;
    /**
     * The same map instance is handed to every ADViewHolder on each ad bind.
     */
    private Map<Integer, PublisherAdView> adViewMap = new HashMap<>();
    private ADUtil adUtil;
    /**
     * Ads known to ADUtil at construction; when null or empty, no row is typed as an ad and clicks
     * subtract no ads.
     */
    private Map<String, Ad> adsMap;
    /**
     * Value given to hasName when the section name is non-empty; it starts true, so a named
     * section gets a header.
     */
    private Boolean recommendBoolean = true;

    public ListingSmallContentAdapter(Activity activity, ArticleListing articleListing, HomeItem homeItem, LinkedHashMap<Integer, List<String>> ad_postion_name) {
        mActivity = activity;
        application = (IetApp) mActivity.getApplication();
        preferencesUtils = PreferencesUtils.getInstance(activity);

        skinChangeText = preferencesUtils.getSkinChange();
        adUtil = ADUtil.getInstance(activity);
        adsMap = adUtil.getAdsMap();
        // Compared against a fixed string here, while initImage compares against the
        // R.string.enable resource.
        checkSimpleMode = preferencesUtils.getSimpleMode().equalsIgnoreCase("開啟");
        layoutUtil = LayoutUtil.getInstance(activity);

        this.articleListing = articleListing;

        localFileUtil = new LocalFileUtil(mActivity);

        // homeItem must be non-null, as its name, ad positions and id are all read from it.
        name = homeItem.getName();

        this.homeItem = homeItem;

        map_ad_name = ad_postion_name;
        adNum = 0;


        // Check if has name then add one more position to header
        if (name != null && !name.equalsIgnoreCase(""))
            hasName = recommendBoolean;

        // Count the ad position
        if (homeItem.getAdPosition() != null) {
            // Example: ad positions [3, 8] with a header become [4, 9], so each ad still follows
            // the same number of articles.
            if (hasName) {
                // If has name then add one position for showing the name and header
                for (Integer i : homeItem.getAdPosition())
                    adPosition.add(i + 1);
            } else
                adPosition = homeItem.getAdPosition();
        }


    }


    /**
     * Ordinals act as RecyclerView view types; header checks in this adapter compare against
     * ListingBigSmallContentAdapter's enum.
     */
    public enum ITEM_TYPE {
        ITEM_TYPE_ARTICLE,
        ITEM_TYPE_HEADER,
        ITEM_TYPE_AD
    }

    /**
     * The ad check runs after the header check, so an ad position that matches a header row turns
     * it into an ad. Example with a header and adPosition [4]: row 0 is the header, row 4 is an ad
     * and every other row is an article.
     */
    @Override
    public int getItemViewType(int position) {
        int viewType = ITEM_TYPE.ITEM_TYPE_ARTICLE.ordinal();

        // Check if the first column need to be set to header
        if (hasName && position == 0) {
            // The header is returned only for position 0. hasName stays set for every later
            // bind and click.
            viewType = ListingBigSmallContentAdapter.ITEM_TYPE.ITEM_TYPE_HEADER.ordinal();
        }
        // Determine whether the position contain ads
        if (adPosition != null && adsMap != null && !adsMap.isEmpty()) {
            for (Integer ad_position : adPosition) {
                // The Integer is unboxed, so the values are compared, not the object identities.
                if (ad_position == position) {
                    viewType = ITEM_TYPE.ITEM_TYPE_AD.ordinal();
                }
            }
        }

        return viewType;
    }


    /**
     * Header rows inflate the header layout. Ad rows return an ADViewHolder over a new empty
     * RelativeLayout instead of the inflated view.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;

        // determine the view type
        if (viewType == ListingBigSmallContentAdapter.ITEM_TYPE.ITEM_TYPE_HEADER.ordinal())
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_list_news_header, parent, false);
        else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_list_item_small, parent, false);
        }

        if (viewType == ITEM_TYPE.ITEM_TYPE_AD.ordinal()) {
            RelativeLayout ad_layout = new RelativeLayout(mActivity);
            return new ADViewHolder(ad_layout, mActivity, adUtil, preferencesUtils);
        }

        return new ItemViewHolder(view, viewType);
    }


    /**
     * The whole bind runs inside a try block. An exception such as an out-of-range segment index
     * is printed, and the row keeps whatever its views already held.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        try {

            // If the viewholder is ad viewholde
            if (viewHolder instanceof ADViewHolder) {
                // Empty map for setting the keyword
                Map<String, Object> keywords = new HashMap<>();

                // Ad targeting keywords for this page
                keywords.put("visitor_key", preferencesUtils.getRoleName());
                // The section keyword is fixed for every ad in this adapter.
                keywords.put("section", "homepage");

                // An empty Ad is passed on when no configured name matches an entry in adsMap.
                Ad ad = new Ad();

                // Ad names are looked up by the section's id, so every ad row in this section uses
                // the same first name.
                List<String> adNames = map_ad_name.get(homeItem.getId());

                // The checks run left to right, so an empty adsMap stops the lookup before the
                // name list is read.
                if (!adsMap.isEmpty() && adNames.get(0) != null && adsMap.get(adNames.get(0)) != null)
                    ad = adsMap.get(adNames.get(0));

                // Set key word and showing surface
                ((ADViewHolder) viewHolder).setADData(adViewMap, keywords, ad);
                ((ADViewHolder) viewHolder).onBind(viewHolder.getAdapterPosition(), null);

            } else {
                // it's normal viewholder
                if (viewHolder instanceof ItemViewHolder) {

                    // A header row only shows the section name.
                    if (((ItemViewHolder) viewHolder).viewType == ListingBigSmallContentAdapter.ITEM_TYPE.ITEM_TYPE_HEADER.ordinal()) {

                        ((ItemViewHolder) viewHolder).listName.setText(name);

                    } else {

                        // With zero segments, article rows are left unbound.
                        if (articleListing != null && ((ArticleListing) articleListing).getNumOfSegments() != 0) {

                            // Minus one to get the position of the column if it has name
                            if (hasName)
                                position--;

                            // position here indexes the segment list directly: with a header row
                            // it is one below the row's position.
                            final ArticleSegments result = ((ArticleSegments) ((ArticleListing) articleListing).getSegments().get(position));

                            // A null segment leaves the row's views unchanged.
                            if (result != null) {
                                //set Article
                                if (result.getSectionName() != null)
                                    ((ItemViewHolder) viewHolder).subtitle.setText(result.getSectionName());

                                // Receives the header-adjusted position, so the image comes from
                                // the same segment as the text.
                                initImage(((ArticleListing) articleListing), position, ((ItemViewHolder) viewHolder).imageView, ((ItemViewHolder) viewHolder).imageLayout);

                                // Stays empty unless the segment is a home highlight with a label,
                                // in which case the title shows no tag.
                                List<String> tagList = new ArrayList<>();
                                if (result.isHomeHighLight()) {
                                    if (result.getHighLightLabel() != null) {

                                        HighLightLabel label = result.getHighLightLabel();

                                        ((ItemViewHolder) viewHolder).title.setTagBackgroundColor(label != null && label.getColorCodeFill() != null ? label.getColorCodeFill() : "");
                                        ((ItemViewHolder) viewHolder).title.setTagStrokeColor(label != null && label.getColorCodeStroke() != null ? label.getColorCodeStroke() : "");

                                        // A label with no text still adds a tag, with an empty
                                        // string.
                                        tagList.add(label.getLabelText() != null ? label.getLabelText() : "");
                                    }
                                }


                                ((ItemViewHolder) viewHolder).title.setContentAndTag(result.getHeadline() != null ? result.getHeadline() : "", tagList);


                                // Without a publish time the time view is not cleared and keeps
                                // its earlier text.
                                if (result.getPublishTimeStr() != null)
                                    ((ItemViewHolder) viewHolder).time.setText(ConvertTime.timeConvert(result.getPublishTimeStr()));

                                // INVISIBLE hides the divider but keeps its space in the layout.
                                if (result.getSectionName() == null)
                                    ((ItemViewHolder) viewHolder).line.setVisibility(View.INVISIBLE);
                                else
                                    ((ItemViewHolder) viewHolder).line.setVisibility(View.VISIBLE);

                                // The "more" button is set up only when the segment has an article
                                // id.
                                if (result.getArticleId() != null) {
                                    // The font is loaded from assets on every bind. The button
                                    // text is a single private-use character drawn in this font.
                                    Typeface iconFont = Typeface.createFromAsset(mActivity.getAssets(), "hket-icon.ttf");
                                    ((ItemViewHolder) viewHolder).more.setTypeface(iconFont);
                                    ((ItemViewHolder) viewHolder).more.setText(String.valueOf('\ue93f'));
                                    ((ItemViewHolder) viewHolder).more.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                            // Nulls are turned into empty strings so the analytics
                                            // parameters are never null.
                                            String headLine = result.getHeadline() != null ? result.getHeadline() : "";
                                            String contentimport = result.getContentimport() != null ? result.getContentimport() : "";
                                            String sectionName = result.getSectionName() != null ? result.getSectionName() : "";
                                            String articleId = result.getArticleId().toString();
                                            // The three callbacks log the same parameters and
                                            // differ only in the event name: more_tap, share or
                                            // bookmark_add.
                                            mBookmarkFirebase = new BookmarkUtil.BookmarkFirebase() {
                                                @Override
                                                public void moreFirebase(Object obj) {
                                                    FirebaseLogHelper helper = new FirebaseLogHelper(mActivity);
                                                    helper.putString("screen_name", "listing");
                                                    helper.putString("content_type", "article");
                                                    // The cast requires the hosting activity to be a
                                                    // MainActivity.
                                                    helper.putString("main_tab", ((MainActivity) mActivity).getCurrentMainTab());
                                                    helper.putString("bot_tab", "新聞");
                                                    helper.putString("content_id", articleId);
                                                    helper.putString("title", headLine);
                                                    helper.putString("content_import", contentimport);
                                                    helper.putString("source_sec", sectionName);
                                                    helper.logEvent("more_tap");
                                                }

                                                @Override
                                                public void shareFirebase(Object obj) {
                                                    FirebaseLogHelper helper = new FirebaseLogHelper(mActivity);
                                                    helper.putString("screen_name", "listing");
                                                    helper.putString("content_type", "article");
                                                    helper.putString("main_tab", ((MainActivity) mActivity).getCurrentMainTab());
                                                    helper.putString("bot_tab", "新聞");
                                                    helper.putString("content_id", articleId);
                                                    helper.putString("title", headLine);
                                                    helper.putString("content_import", contentimport);
                                                    helper.putString("source_sec", sectionName);
                                                    helper.logEvent("share");
                                                }

                                                @Override
                                                public void addBookmarkFirebase(Object obj) {
                                                    FirebaseLogHelper helper = new FirebaseLogHelper(mActivity);
                                                    helper.putString("screen_name", "listing");
                                                    helper.putString("content_type", "article");
                                                    helper.putString("main_tab", ((MainActivity) mActivity).getCurrentMainTab());
                                                    helper.putString("bot_tab", "新聞");
                                                    helper.putString("content_id", articleId);
                                                    helper.putString("title", headLine);
                                                    helper.putString("content_import", contentimport);
                                                    helper.putString("source_sec", sectionName);
                                                    helper.logEvent("bookmark_add");
                                                }
                                            };

                                            BookmarkUtil bookmarkUtil = new BookmarkUtil(mBookmarkFirebase);

                                            // Opens the popup for this row's segment; the
                                            // analytics callbacks above fire from the popup's
                                            // actions.
                                            bookmarkUtil.initBookMarkPopupView(mActivity, result);
                                        }
                                    });
                                }

                                ((ItemViewHolder) viewHolder).date.setText(ConvertTime.dateConvert(result.getPublishDateStr(), result.getToday()));

                                //Article onClick
                                int pos = position;
                                ((ItemViewHolder) viewHolder).layout.setOnClickListener(new View.OnClickListener() {
                                    // pos is the segment index, not the row position, so the ad
                                    // count below compares against the row position rebuilt from
                                    // it.
                                    @Override
                                    public void onClick(View v) {
                                        int ad = 0;

                                        // Count the ads placed before this item
                                        if (adPosition != null && adsMap != null && !adsMap.isEmpty()) {
                                            for (Integer i : adPosition) {
                                                // Example with a header and adPosition [4, 9]: pos 5
                                                // is row 6, which is past 4 but not 9, so one ad is
                                                // counted and 4 is passed on.
                                                if ((hasName ? pos + 1 : pos) > i)
                                                    ad += 1;
                                            }
                                        }
                                        // The section id is passed twice, in the second and fourth
                                        // arguments.
                                        layoutUtil.homeItemClick(result, homeItem.getId(), pos - ad, homeItem.getId());
                                    }
                                });

                            }
                        }
                    }


                }
            }
        } catch (Exception e) {
            // Errors are only printed, so a bad segment leaves the row partly filled.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Example: 10 segments in a named section give 11 rows; ads are not added.
        int num = 0;
        if (articleListing == null) {
            num = 0;
        } else {
            num = ((ArticleListing) articleListing).getSegments().size();
            if (name != null && !name.equalsIgnoreCase(""))
                num += 1;
        }
        return num;
    }

    /**
     * Any exception, such as a name with no dot, hides the image area.
     */
    private void initImage(ArticleListing result, Integer position, ImageView imageView, ConstraintLayout imageLayout) {
        try {
            ArticleSegments result1 = (ArticleSegments) result.getSegments().get(position);
            String imageName = result1.getImageName();
            // Preferences are fetched again here, so the simple-mode setting is read fresh on each
            // bind.
            preferencesUtils = PreferencesUtils.getInstance(mActivity);
            String simple_mode = preferencesUtils.getSimpleMode();
            // The literal string "null" marks a segment with no image.
            if ("null".equals(imageName) || simple_mode.equalsIgnoreCase(mActivity.getResources().getString(R.string.enable))) {
                imageLayout.setVisibility(View.GONE);
            } else {
                Log.d("test", "result != null? " + result1.getImageName() + "position = " + position);
                imageView.setVisibility(View.VISIBLE);
                imageLayout.setVisibility(View.VISIBLE);
                // Split the image file name into base name and extension
                String[] nameList = imageName.split("\\.");
                String prefix = result1.getPrefix();
                // A placeholder path; if no folder below has the file, imageLocalFile ends on the
                // last path checked.
                File imageLocalFile = new File("");
                // Look for a locally cached copy in each image folder
                for (int type = 0; type < 3; type++) {

                    String value;

                    switch (type) {
                        case 0:
                            value = "hket";
                            break;
                        case 1:
                            value = "mt";
                            break;
                        case 2:
                            value = "pt";
                            break;
                        default:
                            value = "";
                            break;
                    }
                    // Rebuilt from only the first two parts, so "a.b.jpg" becomes "a.b", and the
                    // gif test below uses this rebuilt name.
                    imageName = nameList[0] + "." + nameList[1];
                    // Example: "photo.jpg" in the hket folder is looked up as
                    // .../iet_text/image/hket/<folder>/list/photo_600.jpg.
                    imageLocalFile = new File(mActivity.getFilesDir().getAbsolutePath() + "/iet_text/image/" + value + "/" + ImagePathName(value) + "/list", nameList[0] + "_600." + nameList[1]);
                    Log.d("Recycle", "file = " + imageLocalFile.toString());
                    if (imageLocalFile.exists()) {
                        Log.d("test", "local have slideshow image");
                        // The prefix is set here, but the branches below load the local File
                        // directly when it exists.
                        prefix = "file://" + mActivity.getFilesDir().getAbsolutePath() + "/iet_text/image/" + value + "/" + ImagePathName(value) + "/list";
                        break;
                    }
                }
                // Matches "gif" anywhere in the rebuilt name, not just in the extension.
                if (imageName.contains("gif")) {
                    String jpgName;
                    if (imageLocalFile.exists()) {
                        Glide.with(mActivity).load(imageLocalFile).into(imageView);
                    } else {
                        // Remote names get "_600" unless the prefix is a rule path or the segment
                        // turns off image size; e.g. prefix P with "a.gif" loads P + "a_600.gif".
                        jpgName = nameList[0] + "_600." + nameList[1];
                        if (prefix.contains("/v3/image/channel/001/rule/"))
                            jpgName = nameList[0] + "." + nameList[1];
                        if (!result1.getAddImageSize())
                            jpgName = nameList[0] + "." + nameList[1];
                        // Glide loads GIFs with asGif so they animate; other formats go through
                        // Picasso below.
                        Glide.with(mActivity).asGif().load(Uri.parse(prefix + jpgName)).into(imageView);
                    }
                } else {
                    if (imageLocalFile.exists()) {
                        Picasso.get().load(imageLocalFile).into(imageView);
                    } else {
                        // Same naming rule as the GIF branch: "a.jpg" loads prefix + "a_600.jpg"
                        // unless the size suffix is turned off.
                        String jpgName = nameList[0] + "_600." + nameList[1];
                        if (prefix.contains("/v3/image/channel/001/rule/"))
                            jpgName = nameList[0] + "." + nameList[1];
                        if (!result1.getAddImageSize())
                            jpgName = nameList[0] + "." + nameList[1];
                        Picasso.get().load(Uri.parse(prefix + jpgName)).into(imageView);
                    }
                }
            }
        } catch (Exception e) {
            imageLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the name of the folder that LocalFileUtil finds for this type, or an empty string
     * when it finds none, which leaves an empty segment in the cache path.
     */
    private String ImagePathName(String type) {
        File imagePath;
        imagePath = localFileUtil.imagePathExist(type);
        if (imagePath == null) {
            return "";
        } else {
            return imagePath.getName();
        }
    }

    /**
     * Reads homeItem each time rather than the cached name field.
     */
    public String getName() {
        return homeItem.getName();
    }

    /**
     * A header holder sets only listName; an article holder sets every field except listName.
     * Binding code must branch on viewType before touching these fields.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView subtitle, date;
        TextView listName, line;
        public TagTextView title;
        public TextView time;
        TextView more;
        public ConstraintLayout layout;
        public ConstraintLayout imageLayout;
        public ImageView imageView;
        /**
         * Stored so onBindViewHolder can tell header holders from article holders.
         */
        int viewType;

        public ItemViewHolder(View view, int viewType) {
            super(view);
            this.viewType = viewType;

            if (viewType == ListingBigSmallContentAdapter.ITEM_TYPE.ITEM_TYPE_HEADER.ordinal()) {
                listName = (TextView) view.findViewById(R.id.list_name);
            } else {
                imageView = (ImageView) view.findViewById(R.id.picture);
                title = (TagTextView) view.findViewById(R.id.title);
                subtitle = (TextView) view.findViewById(R.id.subtitle);
                time = (TextView) view.findViewById(R.id.time);
                date = (TextView) view.findViewById(R.id.date);
                layout = (ConstraintLayout) view.findViewById(R.id.layout);
                imageLayout = (ConstraintLayout) view.findViewById(R.id.imageLayout);
                more = view.findViewById(R.id.more);

                line = view.findViewById(R.id.line);

            }

        }

    }

}
