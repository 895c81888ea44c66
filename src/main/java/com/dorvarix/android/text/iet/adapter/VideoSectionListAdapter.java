/*
 * Backs a vertical RecyclerView list from a list of maps: each map's "itemType" entry gives the
 * view type and its "itemData" entry gives the content. getItemViewType turns "itemType" into an
 * ITEM_TYPE ordinal, onCreateViewHolder picks one of three holders from that ordinal, and
 * onBindViewHolder fills the holder by checking its class. Video rows show a headline, icon, time,
 * column name, an optional thumbnail, a live or length badge, a share button and a tap handler.
 * The tap handler either hands the row to the fragment or opens a browser. Ad rows go through
 * ADUtil with one view map that all binds share, and program rows nest a two-column grid driven by
 * another adapter.
 */
package com.dorvarix.android.text.iet.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.dorvarix.android.customexoplayer.CustomEXOPlayerView;
import com.dorvarix.android.text.iet.model.Ad;
import com.dorvarix.android.text.iet.model.listing.VideoSegments;
import com.dorvarix.android.text.iet.model.menu.VideoMenu;
import com.dorvarix.android.text.iet.ui.tv.main.VideoSectionFragment;
import com.dorvarix.android.text.iet.util.ADUtil;
import com.dorvarix.android.text.iet.util.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.PreferencesUtils;
import com.dorvarix.android.text.iet.util.TTFUtil;
import com.dorvarix.android.text.util.StringUtils;
import com.dorvarix.news.R;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class VideoSectionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Static, so every adapter instance shares it; each constructor call replaces it with the
     * instance returned for that adapter's context.
     */
    private static ADUtil adUtil;
    private final LayoutInflater mLayoutInflater;
    private Context mContext;
    private List<VideoSegments> videoSegmentList;
    /**
     * The rows actually displayed: getItemCount and every bind step index this list by adapter
     * position, so ad and program rows count as positions too.
     */
    private ArrayList<Map<String, Object>> videoSegmentDataList;

    private String title = "";
    private String channelCode;
    private String sectionCode;
    private Map<String, Object> adTarget;
    private LinkedHashMap<Integer, Ad> adListMap;
    /**
     * The same map instance goes to every ADUtil.adHolderLoadAD call, so whatever ADUtil keeps in
     * it lasts as long as this adapter.
     */
    private Map<Integer, PublisherAdView> adViewMap = new HashMap<>();
    /**
     * Read once in the constructor; a later change to the preference has no effect on this adapter
     * until a new one is built.
     */
    private Boolean checkSimpleMode = false;
    private Boolean checkAdType;
    private PreferencesUtils preferencesUtils;
    private PublisherAdView recycleAdView;
    private VideoSectionFragment videoSectionFragment;
    private VideoMenu currentVideoMenu;
    /**
     * Formats the device's current date as an eight-digit year-month-day string so it can be
     * compared directly with a segment's publish date string.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");

    /**
     * The ordinals are the view type numbers, and "itemType" values in the data maps must hold
     * these numbers (VIDEO_ITEM 0, AD 1, VIDEO_ITEM_FIRST 2, VIDEO_PROGRAM_ITEM 3), so reordering
     * the constants changes which holder each row gets.
     */
    public enum ITEM_TYPE {
        ITEM_TYPE_VIDEO_ITEM,
        ITEM_TYPE_AD,
        ITEM_TYPE_VIDEO_ITEM_FIRST,
        ITEM_TYPE_VIDEO_PROGRAM_ITEM
    }

    /**
     * The fragment must already be attached, because its context feeds the inflater, the
     * preferences, ADUtil and later the VideoHolder constructor, which casts it to Activity.
     */
    public VideoSectionListAdapter(VideoSectionFragment videoSectionFragment, VideoMenu videoSection, List<VideoSegments> videoSegmentList, ArrayList<Map<String, Object>> videoCfgDataList,
                                   String sourcePageTitle, LinkedHashMap<Integer, Ad> adOutputMap, String channelCode, String sectionCode) {
        Log.d("test", " create recycle");
        this.videoSectionFragment = videoSectionFragment;
        this.mContext = videoSectionFragment.getContext();
        this.currentVideoMenu = videoSection;
        this.mLayoutInflater = LayoutInflater.from(mContext);
        this.preferencesUtils = PreferencesUtils.getInstance(mContext);
        // Simple mode is on only when the stored preference equals a fixed value, compared
        // ignoring case.
        this.checkSimpleMode = preferencesUtils.getSimpleMode().equalsIgnoreCase("開啟");
        this.videoSegmentList = videoSegmentList;
        this.videoSegmentDataList = videoCfgDataList;
        this.title = sourcePageTitle;
        this.adListMap = adOutputMap;
        this.channelCode = channelCode;
        this.sectionCode = sectionCode;
        adUtil = ADUtil.getInstance(mContext);
    }

    /**
     * Only the AD and VIDEO_PROGRAM_ITEM ordinals have their own branches; VIDEO_ITEM,
     * VIDEO_ITEM_FIRST and any other number all get the video layout.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VideoSectionListAdapter.ITEM_TYPE.ITEM_TYPE_AD.ordinal()) {
            // Ad rows get a bare RelativeLayout built in code instead of an inflated layout;
            // ADUtil places its ad view inside it during binding.
            ADHolder ADHolder = new ADHolder(new RelativeLayout(mContext));
            return ADHolder;
        } else if (viewType == VideoSectionListAdapter.ITEM_TYPE.ITEM_TYPE_VIDEO_PROGRAM_ITEM.ordinal()) {
            View view = mLayoutInflater.inflate(R.layout.video_home_program_item, parent, false);
            VideoProgramHolder item = new VideoProgramHolder(view);
            return item;
        } else {
            View view = mLayoutInflater.inflate(R.layout.video_home_item, parent, false);
            VideoHolder item = new VideoHolder(view, mContext, videoSegmentList, title, adListMap);
            return item;
        }
    }

    public void setAdTarget(Map<String, Object> target) {
        this.adTarget = target;
    }

    /**
     * Branches on the holder's class, not on the view type, and the whole body runs inside one
     * try, so an exception stops the rest of that row's binding without propagating to the
     * RecyclerView.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            if (holder instanceof VideoProgramHolder) {
                // A null map at this position collapses the program row to GONE instead of binding
                // it.
                if (videoSegmentDataList.get(position) != null) {
                    ((VideoProgramHolder) holder).videoProgramRootLayout.setVisibility(View.VISIBLE);
                    ((VideoProgramHolder) holder).videoProgramMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (videoSectionFragment != null) {
                                videoSectionFragment.goAllSectionPage();
                            }
                        }
                    });
                    // Stays empty unless "itemData" is an ArrayList, in which case the nested grid
                    // shows no items.
                    List list = new ArrayList();
                    if (videoSegmentDataList.get(position).get("itemData") instanceof ArrayList) {
                        list = (ArrayList) videoSegmentDataList.get(position).get("itemData");
                    }
                    ((VideoProgramHolder) holder).videoProgramRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL));
                    // Add the two-column spacing only once, rebinding would otherwise stack the offsets
                    if (((VideoProgramHolder) holder).videoProgramRecyclerView.getItemDecorationCount() == 0) {
                        ((VideoProgramHolder) holder).videoProgramRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                            @Override
                            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                                // Spacing is chosen by parity of the child's adapter position:
                                // even positions get 12 px on the right and odd ones 12 px on the
                                // left, which leaves 24 px between neighbours, and 10 px top and
                                // bottom gives 20 px between rows. A position of -1 gives -1 % 2
                                // == -1, so it takes the odd branch.
                                int position = parent.getChildAdapterPosition(view);
                                if (position % 2 == 0) {
                                    outRect.left = 0;
                                    outRect.right = 12;
                                } else {
                                    outRect.left = 12;
                                    outRect.right = 0;
                                }
                                outRect.top = 10;
                                outRect.bottom = 10;
                            }
                        });
                    }
                    ((VideoProgramHolder) holder).videoProgramRecyclerView.setAdapter(new VideoHighLightProgramAdapter(mContext, list, videoSectionFragment));
                } else {
                    ((VideoProgramHolder) holder).videoProgramRootLayout.setVisibility(View.GONE);
                }
            }
            // The layout is cleared first so that a recycled holder never keeps the previous row's
            // ad view, and a null map or null "itemData" then leaves it empty.
            if (holder instanceof VideoSectionListAdapter.ADHolder) {
                holder.setIsRecyclable(true);
                ((ADHolder) holder).ad_layout.removeAllViews();
                if (videoSegmentDataList.get(position) != null) {
                    Map<String, Object> map = videoSegmentDataList.get(position);
                    if (map.get("itemData") != null) {
                        // If "itemData" is not an Ad, the cast throws and the outer catch ends
                        // this bind.
                        Ad itemsObj = (Ad) map.get("itemData");
                        Map<String, Object> contentMap = new HashMap<String, Object>();
                        // The targeting map sent with each ad request carries the page title as
                        // "section" and the stored role name as "visitor_key".
                        contentMap.put("section", title);
                        contentMap.put("visitor_key", preferencesUtils.getRoleName());
                        if (contentMap.get("section") == null) {
                            contentMap.put("section", title);
                        }
                        if (contentMap.get("visitor_key") == null) {
                            contentMap.put("visitor_key", preferencesUtils.getRoleName());
                        }
                        adUtil.adHolderLoadAD(mContext, ((ADHolder) holder).ad_layout, adViewMap, contentMap, itemsObj, ((ADHolder) holder).getAdapterPosition());
                    }
                }
            }
            // Tags the root view with its holder so code that only holds the view can get back to
            // the holder.
            if (holder instanceof VideoSectionListAdapter.VideoHolder) {
                ((VideoHolder) holder).onBind();
                VideoSegments segments = null;
                // Content is bound only when "itemData" is a VideoSegments; otherwise every step
                // below is skipped and the views keep whatever they last showed.
                if (videoSegmentDataList.get(position).get("itemData") != null &&
                        videoSegmentDataList.get(position).get("itemData") instanceof VideoSegments) {
                    segments = (VideoSegments) videoSegmentDataList.get(position).get("itemData");
                }
                VideoSegments finalResult1 = segments;
                if (finalResult1 != null) {
                    if (((VideoHolder) holder).videoTitle != null) {
                        ((VideoHolder) holder).videoTitle.setText(finalResult1.getHeadline());
                    }
                    // A null icon URL is replaced by an empty string before parsing, and the
                    // default image is set if loading fails.
                    Picasso.get().load(Uri.parse(finalResult1.getTvIconImageUrl() != null ? finalResult1.getTvIconImageUrl() : ""))
                            .error(R.drawable.default_image).fit().into(((VideoHolder) holder).imgIcon);
                    if (finalResult1.getPublishTimeStr() != null && finalResult1.getPublishDateStr() != null) {
                        if (((VideoHolder) holder).displayTime != null) {
                            Date now = new Date();
                            // Both publish strings must be non-null. When the publish date equals
                            // today's formatted date, the row shows the time with a fixed suffix;
                            // otherwise StringUtils builds a combined date and time.
                            if (dateFormat.format(now).equalsIgnoreCase(finalResult1.getPublishDateStr())) {
                                ((VideoHolder) holder).displayTime.setText(StringUtils.getDisplayTime(finalResult1.getPublishTimeStr()) + " 今日");
                            } else {
                                ((VideoHolder) holder).displayTime.setText(StringUtils.getDisplayDate(finalResult1.getPublishTimeStr(), finalResult1.getPublishDateStr()));
                            }
                        }
                    } else {
                        if (((VideoHolder) holder).displayTime != null) {
                            ((VideoHolder) holder).displayTime.setText("");
                        }
                    }
                    // A null column name clears the text, so a recycled row doesn't show the
                    // previous segment's name.
                    if (finalResult1.getColumnName() != null) {
                        ((VideoHolder) holder).videoProgramName.setText(finalResult1.getColumnName());
                    } else {
                        ((VideoHolder) holder).videoProgramName.setText("");
                    }
                    // Simple mode hides the whole image area and skips the thumbnail load.
                    if (!checkSimpleMode) {
                        ((VideoHolder) holder).imgLayout.setVisibility(View.VISIBLE);
                        // The image name must contain a dot, and only its first two dot-separated
                        // parts are used. "abc.jpg" with prefix P loads P + "abc_600.jpg". A name
                        // without a dot loads no thumbnail, and the rest of the bind still runs.
                        try {
                            String splitImg[] = finalResult1.getImageName().split("\\.");
                            String photoPreImgLarge_Str = splitImg[0] + "_600." + splitImg[1];
                            // Only the parts before and after the first dot are kept, so "a.b.jpg"
                            // becomes "a_600.b"; a null prefix puts the literal text "null" in
                            // front, by Java string concatenation.
                            String img_size_600 = finalResult1.getPrefix() + photoPreImgLarge_Str;
                            if (((VideoHolder) holder).thumbnail != null) {
                                Picasso.get().load(Uri.parse(img_size_600)).fit().into(((VideoHolder) holder).thumbnail);
                            }
                        } catch (Exception e) {
                            e.fillInStackTrace();
                        }
                    } else {
                        ((VideoHolder) holder).imgLayout.setVisibility(View.GONE);
                    }
                    // When the status is "live" in any case, the live card is shown and the length
                    // is hidden; in every other case the length is shown only if it is non-empty.
                    // Without a live card view, neither badge is touched.
                    if (((VideoHolder) holder).liveStatusCardView != null) {
                        if (finalResult1.getLiveData() != null && !TextUtils.isEmpty(finalResult1.getLiveData().getStatus())) {
                            if (finalResult1.getLiveData().getStatus().equalsIgnoreCase("live")) {
                                ((VideoHolder) holder).liveStatusCardView.setVisibility(View.VISIBLE);
                                ((VideoHolder) holder).videoTotalTime.setVisibility(View.GONE);
                            } else {
                                ((VideoHolder) holder).liveStatusCardView.setVisibility(View.GONE);
                                if (TextUtils.isEmpty(finalResult1.getLength())) {
                                    ((VideoHolder) holder).videoTotalTime.setVisibility(View.GONE);
                                } else {
                                    ((VideoHolder) holder).videoTotalTime.setVisibility(View.VISIBLE);
                                    ((VideoHolder) holder).videoTotalTime.setText(finalResult1.getLength());
                                }
                            }
                        } else {
                            ((VideoHolder) holder).liveStatusCardView.setVisibility(View.GONE);
                            if (TextUtils.isEmpty(finalResult1.getLength())) {
                                ((VideoHolder) holder).videoTotalTime.setVisibility(View.GONE);
                            } else {
                                ((VideoHolder) holder).videoTotalTime.setVisibility(View.VISIBLE);
                                ((VideoHolder) holder).videoTotalTime.setText(finalResult1.getLength());
                            }
                        }
                    }
                    // The icon font is loaded from assets on every bind, and the button text is a
                    // single glyph from that font.
                    if (((VideoHolder) holder).videoHomeShare != null) {
                        ((VideoHolder) holder).videoHomeShare.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "hket-icon.ttf"));
                        ((VideoHolder) holder).videoHomeShare.setText(String.valueOf('\uE97A'));
                        final VideoSegments finalResult;
                        finalResult = finalResult1;
                        ((VideoHolder) holder).videoHomeShare.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Log.d("test", "videoHomeShare = ");
                                try {
                                    // An empty or null desktop URL still gets the fixed query
                                    // appended, so the shared text then ends with only that query
                                    // string.
                                    String shareDesktopUrl = TextUtils.isEmpty(finalResult.getShareDesktopUrl()) ? "" : finalResult.getShareDesktopUrl();
                                    shareDesktopUrl = shareDesktopUrl + "?r=cpstna";
                                    String mHeadline = TextUtils.isEmpty(finalResult.getHeadline()) ? "" : finalResult.getHeadline();
                                    Log.d("test", "Link_shareDesktopUrl = " + shareDesktopUrl);
                                    Intent sendIntent = new Intent();
                                    sendIntent.setAction("android.intent.action.SEND");
                                    sendIntent.setType("text/plain");
                                    // The subject is the headline parsed as HTML, and the body is
                                    // the plain headline, the system line separator and the URL;
                                    // the chooser is started from the fragment's context.
                                    sendIntent.putExtra("android.intent.extra.SUBJECT", Html.fromHtml(mHeadline));
                                    sendIntent.putExtra("android.intent.extra.TEXT", mHeadline + System.getProperty("line.separator") + shareDesktopUrl);
                                    mContext.startActivity(Intent.createChooser(sendIntent, "影片分享"));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Runs in its own try after the share attempt, so the share event
                                // is logged even if starting the chooser failed; null fields are
                                // sent as empty strings.
                                try {
                                    String videoId = "";
                                    if (finalResult.getVideoId() != null) {
                                        videoId = finalResult.getVideoId();
                                    }
                                    String videoTitle = "";
                                    if (finalResult.getHeadline() != null) {
                                        videoTitle = finalResult.getHeadline();
                                    }
                                    String videoSectionName = "";
                                    if (finalResult.getSectionName() != null) {
                                        videoSectionName = finalResult.getSectionName();
                                    }
                                    String programColumnName = "";
                                    if (finalResult.getColumnName() != null) {
                                        programColumnName = finalResult.getColumnName();
                                    }
                                    FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mContext);
                                    firebaseLogHelper.putString("screen_name", "video_listing");
                                    firebaseLogHelper.putString("content_type", "video");
                                    firebaseLogHelper.putString("bot_tab", "TV");
                                    firebaseLogHelper.putString("content_id", videoId);
                                    firebaseLogHelper.putString("title", videoTitle);
                                    firebaseLogHelper.putString("content_import", videoSectionName);
                                    firebaseLogHelper.putString("source_sec", videoSectionName);
                                    firebaseLogHelper.putString("program", programColumnName);
                                    firebaseLogHelper.logEvent("share");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                    final VideoSegments finalResult3 = finalResult1;
                    // One listener per bind, built around this row's segment and bind position,
                    // and attached to the card view below.
                    View.OnClickListener videoListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                Log.d("test", "videoHomeShare  itemView= ");
                                // A usable video ID must be non-null and must not be the text
                                // "null" in any case; otherwise the row falls through to opening
                                // the video URL in a browser.
                                if (finalResult3.getVideoId() != null && !finalResult3.getVideoId().equalsIgnoreCase("null")) {
                                    final VideoSegments finalResult2 = finalResult3;
                                    Log.d("test", "videoHomeShare  itemView= " + finalResult2.toString());

                                    // Looks up the player view tagged "VIDEO_VIEW" inside the
                                    // media container and passes it, together with the segment, to
                                    // the fragment's detail navigation.
                                    CustomEXOPlayerView mediaView = ((VideoHolder) holder).frameLayout.findViewWithTag("VIDEO_VIEW");
                                    videoSectionFragment.goToVideoDetail(mediaView, finalResult2);

                                    final String finalContentId = finalResult3.getVideoId();
                                    final String finalTitle = finalResult3.getHeadline();
                                    final String finalSectionName = finalResult3.getSectionName();

                                    FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mContext);
                                    firebaseLogHelper.putString("screen_name", "video_listing");
                                    firebaseLogHelper.putString("bot_tab", "TV");
                                    // Segments without live data log a video tap with a one-based
                                    // position (row 0 logs 1), and those with live data log a live
                                    // tap with the section name as main tab. The auto play event
                                    // below is logged in both cases.
                                    if (finalResult3.getLiveData() == null) {
                                        firebaseLogHelper.putInt("position", position + 1);
                                        firebaseLogHelper.putString("content_type", "article");
                                        firebaseLogHelper.logEvent("video_tap");
                                    } else {
                                        firebaseLogHelper.putString("main_tab", finalSectionName);
                                        firebaseLogHelper.putString("content_type", "live");
                                        firebaseLogHelper.logEvent("live_tap");
                                    }

                                    FirebaseLogHelper firebaseLogHelper2 = new FirebaseLogHelper(mContext);
                                    firebaseLogHelper2.putString("screen_name", "video_listing");
                                    firebaseLogHelper2.putString("content_type", "video");
                                    firebaseLogHelper2.putInt("position", position + 1);
                                    firebaseLogHelper2.putString("content_id", finalContentId);
                                    firebaseLogHelper2.putString("title", finalTitle);
                                    firebaseLogHelper2.putString("content_import", finalSectionName);
                                    firebaseLogHelper2.putString("source_sec", finalSectionName);
                                    firebaseLogHelper2.putString("main_tab", "最新短片");
                                    firebaseLogHelper2.putString("bot_tab", "TV");
                                    firebaseLogHelper2.putString("program", finalResult3.getColumnName());
                                    firebaseLogHelper2.logEvent("auto_play");

                                } else {
                                    // Opens the segment's video URL with a fixed query appended in
                                    // whatever app handles ACTION_VIEW for it.
                                    String url = finalResult3.getVideoUrl();
                                    url += "?cttw=bmta";
                                    Intent webIntent = new Intent(Intent.ACTION_VIEW);
                                    webIntent.setData(Uri.parse(url));
                                    mContext.startActivity(webIntent);
                                }
                            } catch (Exception e) {
                                e.fillInStackTrace();
                            }
                        }
                    };
                    ((VideoHolder) holder).cv_item.setOnClickListener(videoListener);
                }
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * A null data list yields 0 rows, so no bind ever indexes it.
     */
    @Override
    public int getItemCount() {
        if (videoSegmentDataList != null) {
            return videoSegmentDataList.size();
        }
        return 0;
    }

    public void setAdOutputMap(LinkedHashMap<Integer, Ad> adOutputMap) {
        this.adListMap = adOutputMap;
    }

    private int countADNum(int position) {
        int num = 0;
        if (!checkSimpleMode) {
            for (Map.Entry<Integer, Ad> entry : adListMap.entrySet()) {
                if (position > entry.getKey()) {
                    num++;
                }
            }
        }
        return num;
    }

    /**
     * "itemType" is parsed from its toString(), so an Integer 3 and a String "3" both yield
     * VIDEO_PROGRAM_ITEM. A null map, missing type, non-numeric text or out-of-range position
     * falls back to VIDEO_ITEM (0) through the empty catch.
     */
    @Override
    public int getItemViewType(int position) {
        try {
            if (videoSegmentDataList.get(position) != null && videoSegmentDataList.get(position).get("itemType") != null) {
                return Integer.parseInt(videoSegmentDataList.get(position).get("itemType").toString());
            }
        } catch (Exception e) {

        }
        return VideoSectionListAdapter.ITEM_TYPE.ITEM_TYPE_VIDEO_ITEM.ordinal();
    }

    /**
     * Views are found by ID in the inflated item layout; the bind code checks several of them for
     * null before use.
     */
    public static class VideoHolder extends RecyclerView.ViewHolder {
        View parent;
        TextView videoTitle;
        TextView videoProgramName;
        TextView displayTime;
        TextView videoBookMark;
        TextView videoHomeShare;
        TextView videoTotalTime;
        public ConstraintLayout imgLayout;
        TextView playVideoIcon;
        CardView liveStatusCardView;
        TextView liveIcon;
        public FrameLayout frameLayout;
        public ConstraintLayout thumbnailContainer;
        public ImageView thumbnail;
        public ImageView imgIcon;
        CardView cv_item;
        private Context context;

        VideoHolder(View view, Context context, List<VideoSegments> videoSegmentList, String sourcePageTitle, LinkedHashMap<Integer, Ad> adOutputMap) {
            super(view);
            parent = view;
            videoTitle = view.findViewById(R.id.videoTitle);
            videoProgramName = view.findViewById(R.id.videoProgramName);
            displayTime = view.findViewById(R.id.displayTime);
            videoBookMark = view.findViewById(R.id.videoBookMark);
            videoHomeShare = view.findViewById(R.id.videoHomeShare);
            videoTotalTime = view.findViewById(R.id.video_total_time);
            imgLayout = view.findViewById(R.id.imgLayout);
            playVideoIcon = view.findViewById(R.id.play_video_icon);
            liveStatusCardView = view.findViewById(R.id.liveStatusCardView);
            liveIcon = view.findViewById(R.id.liveIcon);
            // The context must be an Activity, because the cast happens here; the live and play
            // icons get their glyphs once, when the holder is created.
            TTFUtil.setTTFView(liveIcon, '\uE962', ((Activity) context).getResources());
            TTFUtil.setTTFView(playVideoIcon, '\uE953', ((Activity) context).getResources());
            frameLayout = view.findViewById(R.id.media_container);
            thumbnailContainer = view.findViewById(R.id.thumbnail_container);
            thumbnail = view.findViewById(R.id.thumbnail);
            imgIcon = view.findViewById(R.id.imgIcon);
            this.context = context;
            cv_item = view.findViewById(R.id.cv_item);
        }

        /**
         * Called at the start of each video bind, so the root view's tag always points at this
         * holder.
         */
        public void onBind() {
            parent.setTag(this);
        }
    }

    /**
     * Non-static inner class, so each instance holds a reference to its adapter.
     */
    public class ADHolder extends RecyclerView.ViewHolder {
        RelativeLayout ad_layout;

        public ADHolder(View view) {
            super(view);
            // The view passed in must be a RelativeLayout; onCreateViewHolder always supplies one.
            ad_layout = (RelativeLayout) view;
        }
    }

    /**
     * Holds the program row's root layout, its "more" button and the nested grid that
     * onBindViewHolder sets up.
     */
    public static class VideoProgramHolder extends RecyclerView.ViewHolder {
        ConstraintLayout videoProgramRootLayout;
        TextView videoProgramMore;
        RecyclerView videoProgramRecyclerView;

        public VideoProgramHolder(@NonNull View itemView) {
            super(itemView);
            videoProgramRootLayout = itemView.findViewById(R.id.videoProgramRootLayout);
            videoProgramMore = itemView.findViewById(R.id.videoProgramMore);
            videoProgramRecyclerView = itemView.findViewById(R.id.videoProgramRecyclerView);
        }
    }
}
