/*
 * Feeds a RecyclerView from a list of maps, where each row's "itemType" entry picks a row layout
 * and its "itemData" entry holds that row's payload: an Ad, a list for a two-column program grid,
 * or a VideoSegments record. getItemViewType turns itemType into an ITEM_TYPE ordinal,
 * onCreateViewHolder builds the matching holder for it, and onBindViewHolder fills the holder
 * after testing its class. Ad rows give their container to AdUtil along with adViewMap, one map
 * shared by every ad bind. Video rows get text, images and live badges, plus tap handlers that
 * open a share chooser, log analytics events, or open the video URL in another app. Each bind runs
 * inside a catch-all, so an exception stops filling that row without any message.
 */
package com.dorvarix.android.text.iet.adapter.tv;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.dorvarix.android.customexoplayer.CustomEXOPlayerView;
import com.dorvarix.android.text.iet.adapter.viewHolder.ADHolder;
import com.dorvarix.android.text.iet.model.ad.Ad;
import com.dorvarix.android.text.iet.model.listing.Promo;
import com.dorvarix.android.text.iet.model.listing.VideoSegments;
import com.dorvarix.android.text.iet.model.menu.VideoMenu;
import com.dorvarix.android.text.iet.ui.tv.main.VideoSectionFragment;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.general.ShareUtil;
import com.dorvarix.android.text.iet.util.general.TTFUtil;
import com.dorvarix.android.text.util.StringUtils;
import com.dorvarix.news.R;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;

@Deprecated
public class VideoSectionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Built once from the constructor context and used for both inflated row layouts.
     */
    private final LayoutInflater mLayoutInflater;
    /**
     * Row title, sent as the "section" ad parameter and passed to each VideoHolder; the click
     * handlers below declare locals with the same name that hide it.
     */
    private String title = "";
    private VideoSectionFragment videoSectionFragment;
    private PreferencesUtils preferencesUtils;
    private Context mContext;
    private List<VideoSegments> videoSegmentList;
    /**
     * Row source indexed directly by adapter position; its size is the item count, and a row may
     * be null, which program rows handle by hiding themselves.
     */
    private ArrayList<Map<String, Object>> videoSegmentDataList;

    //ad
    private LinkedHashMap<Integer, Ad> adListMap;
    /**
     * One map passed to every loadHolderAd call, so all ad rows of this adapter share it for as
     * long as the adapter lives.
     */
    private Map<Integer, AdManagerAdView> adViewMap = new HashMap<>();
    private AdManagerAdView recycleAdView;
    private AdUtil adUtil;
    private String sectionCode = "";
    private String channelCode = "";
    private Map<String, Object> adTarget;
    private VideoMenu currentVideoMenu;
    private Boolean checkAdType;
    /**
     * Read once in the constructor, so a later change to the preference has no effect until a new
     * adapter is built; when true, video thumbnails are hidden.
     */
    private Boolean checkSimpleMode = false;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");

    public VideoSectionListAdapter(Context context, VideoSectionFragment fragment, VideoMenu videoMenu, List<VideoSegments> results, ArrayList<Map<String, Object>> videoSegmentDataList, String title, LinkedHashMap<Integer, Ad> adOutPutMap, String channelCode, String sectionCode, AdUtil adUtil) {
        Log.d("test"," create recycle");
        videoSectionFragment = fragment;
        mContext = context;
        currentVideoMenu = videoMenu;
        mLayoutInflater = LayoutInflater.from(context);
        preferencesUtils = PreferencesUtils.getInstance(mContext);
        // The preference string is compared with a fixed value, ignoring case; any other value
        // leaves simple mode off.
        checkSimpleMode = preferencesUtils.getSimpleMode().equalsIgnoreCase("開啟");
        videoSegmentList = results;
        this.videoSegmentDataList = videoSegmentDataList;
        this.title = title;
        this.adListMap = adOutPutMap;
        this.channelCode = channelCode;
        this.sectionCode = sectionCode;
        this.adUtil = adUtil;
    }


    /**
     * viewType is an ITEM_TYPE ordinal from getItemViewType; ads and program rows get their own
     * holders, and every other value, including VIDEO_ITEM_FIRST and unknown numbers, gets a
     * VideoHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE.ITEM_TYPE_AD.ordinal()) {
            // The ad container is made in code with no inflated layout; it starts empty, and
            // binding clears and refills it.
            RelativeLayout adLayout = new RelativeLayout(mContext);
            return new ADHolder(adLayout);
        } else if (viewType == ITEM_TYPE.ITEM_TYPE_VIDEO_PROGRAM_ITEM.ordinal())
        {
            return new VideoProgramHolder(mLayoutInflater.inflate(R.layout.video_home_program_item, parent, false));
        } else {
            return new VideoHolder(mLayoutInflater.inflate(R.layout.video_home_item, parent, false), mContext, videoSegmentList, title, adListMap);
        }
    }

    public void setAdTarget(Map<String, Object> adTarget) {
        this.adTarget = adTarget;
    }

    /**
     * The three instanceof blocks are separate ifs, but a holder has one class, so only one of
     * them runs; position is final so the click listeners can capture it, and they keep the value
     * from bind time even if rows move later.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        try {
            if(holder instanceof VideoProgramHolder)
            {
                // A null map at this position hides the whole program row instead of removing it,
                // so the item count does not change.
                if(videoSegmentDataList.get(position) != null)
                {
                    ((VideoProgramHolder) holder).videoProgramRootLayout.setVisibility(View.VISIBLE);
                    ((VideoProgramHolder) holder).videoProgramMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                    List<?> itemDataList = new ArrayList<>();
                    if(videoSegmentDataList.get(position).get("itemData") instanceof ArrayList)
                    {
                        itemDataList = (List<?>)videoSegmentDataList.get(position).get("itemData");
                    }
                    // A new two-column vertical manager is set on every bind, replacing whatever a
                    // recycled holder had.
                    StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                    ((VideoProgramHolder) holder).videoProgramRecyclerView.setLayoutManager(staggeredGridLayoutManager);
                    // Decorations are cleared before one is added because holders are recycled;
                    // without this, each rebind would stack another set of offsets and the gaps
                    // would grow.
                    while (((VideoProgramHolder) holder).videoProgramRecyclerView.getItemDecorationCount() > 0) {
                        ((VideoProgramHolder) holder).videoProgramRecyclerView.removeItemDecorationAt(0);
                    }
                    ((VideoProgramHolder) holder).videoProgramRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                            // Columns are chosen by the parity of the adapter position: position 2
                            // gets left 0 and right 12, and position 3 gets left 12 and right 0,
                            // leaving a 24-pixel gutter between the columns.
                            int pos = parent.getChildAdapterPosition(view);
                            if(pos%2 == 0){
                                outRect.left = 0;    //left column
                                outRect.right = 12;
                            }else{
                                outRect.left = 12;      //right column
                                outRect.right = 0;
                            }

                            // Every item gets 10 pixels above and below, so items stacked in a
                            // column are 20 pixels apart.
                            outRect.top = 10;
                            outRect.bottom = 10;
                        }
                    });
                }else {
                    ((VideoProgramHolder) holder).videoProgramRootLayout.setVisibility(View.GONE);
                }

            }

            // Old ad views are removed first so a recycled container shows nothing stale while
            // loadHolderAd fills it.
            if (holder instanceof ADHolder) {
                holder.setIsRecyclable(true);
                ((ADHolder) holder).getAdLayout().removeAllViews();
                Ad ad = null;
                // A null row or a missing itemData leaves the container empty; itemData of another
                // type fails the Ad cast, and the outer catch ends the bind.
                if (videoSegmentDataList.get(position) != null) {
                    Map<String, Object> stringObjectMap = videoSegmentDataList.get(position);
                    if (stringObjectMap.get("itemData") != null) {
                        ad = (Ad) stringObjectMap.get("itemData");
                        // The ad request gets the row title as "section" and the stored role name
                        // as "visitor_key".
                        Map<String, Object> adParams = new HashMap<>();
                        adParams.put("section", title);
                        adParams.put("visitor_key", preferencesUtils.getRoleName());
                        if (adParams.get("section") == null) {
                            adParams.put("section", title);
                        }

                        if (adParams.get("visitor_key") == null) {
                            adParams.put("visitor_key", preferencesUtils.getRoleName());
                        }
                        // The holder's current adapter position is passed instead of the bound
                        // position, so AdUtil sees where the holder is now, which can differ from
                        // position while updates are pending.
                        adUtil.loadHolderAd(mContext, ((ADHolder) holder).getAdLayout(), adViewMap, adParams, ad, ((ADHolder) holder).getAdapterPosition());
                    }
                }
            }

            // The VideoHolder branch fills titles, images, badges and tap handlers from a
            // VideoSegments record.
            if (holder instanceof VideoHolder) {
                ((VideoHolder) holder).onBind();
                // finalResult stays null when itemData is absent or of another type, and then
                // nothing below runs, so a recycled holder keeps its earlier content.
                VideoSegments finalResult = null;
                if (videoSegmentDataList.get(position).get("itemData") != null && videoSegmentDataList.get(position).get("itemData") instanceof VideoSegments) {
                    finalResult = (VideoSegments) videoSegmentDataList.get(position).get("itemData");
                }
                if (finalResult != null) {
                    if (((VideoHolder) holder).videoTitle != null) {
                        ((VideoHolder) holder).videoTitle.setText(finalResult.getHeadline());
                    }
                    // The colour lookup has its own try so a failure here skips only the tint and
                    // the rest of the bind still runs.
                    try {
                        if (preferencesUtils.isViewedArticleVideo(finalResult.getVideoId())) {
                            ((VideoHolder) holder).videoTitle.setTextColor(mContext.getResources().getColor(R.color.viewed_tv_video));
                        } else {
                            ((VideoHolder) holder).videoTitle.setTextColor(mContext.getResources().getColor(R.color.not_viewed_tv_video));
                        }
                    } catch (Exception e) {

                    }
                    if (((VideoHolder) holder).imgIcon != null) {
                        // A null icon URL becomes an empty string so Uri.parse gets a value, and
                        // default_image is shown when the load fails.
                        Picasso.get()
                                .load(Uri.parse(finalResult.getTvIconImageUrl() != null ? finalResult.getTvIconImageUrl() : ""))
                                .error(R.drawable.default_image)
                                .fit()
                                .into(((VideoHolder) holder).imgIcon);
                    }
                    // The date is shown only when both time and date strings exist; otherwise the
                    // text is cleared so a recycled row does not keep an older date.
                    if (finalResult.getPublishTimeStr() != null && finalResult.getPublishDateStr() != null && ((VideoHolder) holder).displayTime != null) {
                        ((VideoHolder) holder).displayTime.setText(StringUtils.getDate(finalResult.getPublishDate(), finalResult.getPublishTimeStr(), finalResult.getPublishDateStr()));
                    } else if (((VideoHolder) holder).displayTime != null) {
                        ((VideoHolder) holder).displayTime.setText("");
                    }
                    // The program name is cleared when missing, for the same reason as the date.
                    if (finalResult.getColumnName() != null && ((VideoHolder) holder).videoProgramName != null) {
                        ((VideoHolder) holder).videoProgramName.setText(finalResult.getColumnName());
                    } else if (((VideoHolder) holder).videoProgramName != null) {
                        ((VideoHolder) holder).videoProgramName.setText("");
                    }

                    // Simple mode hides the whole image area and loads no thumbnail.
                    if (!checkSimpleMode) {
                        ((VideoHolder) holder).imgLayout.setVisibility(View.VISIBLE);
                        String imgURL = finalResult.getImageName();
                        // Inserts "_600" before the extension, so "clip.jpg" becomes
                        // "clip_600.jpg". A name with no dot loads no thumbnail, and the rest of
                        // this bind still runs.
                        try {
                            String nameParts[] = imgURL.split("\\.");
                            String image = nameParts[0] + "_600" + "." + nameParts[1];
                            // Prefix and file name are joined with no separator, so the prefix
                            // must already end with any slash the URL needs.
                            String prefex = finalResult.getPrefix();
                            if (((VideoHolder) holder).thumbnail != null) {
                                Picasso.get()
                                        .load(Uri.parse(prefex + image))
                                        .fit()
                                        .into(((VideoHolder) holder).thumbnail);
                            }
                        } catch (Exception e) {
                            // This only resets the trace and logs nothing, and the thumbnail view
                            // keeps whatever image it already had.
                            e.fillInStackTrace();
                        }
                    } else {
                        ((VideoHolder) holder).imgLayout.setVisibility(View.GONE);
                    }

                    // A status equal to "live" in any case shows the badge and animation and hides
                    // the duration; any other status, a null liveData or an empty status hides the
                    // badge instead.
                    if (((VideoHolder) holder).liveStatusCardView != null) {
                        // A null liveData or an empty status gets the same display as a non-live
                        // status.
                        if (finalResult.getLiveData() != null && !TextUtils.isEmpty(finalResult.getLiveData().getStatus())) {
                            if (finalResult.getLiveData().getStatus().equalsIgnoreCase("live")) {
                                ((VideoHolder) holder).liveStatusCardView.setVisibility(View.VISIBLE);
                                if (((VideoHolder) holder).liveAnimation != null) {
                                    ((VideoHolder) holder).liveAnimation.setVisibility(View.VISIBLE);
                                }
                                ((VideoHolder) holder).videoTotalTime.setVisibility(View.GONE);
                            } else {
                                if (((VideoHolder) holder).liveAnimation != null) {
                                    ((VideoHolder) holder).liveAnimation.setVisibility(View.GONE);
                                }
                                ((VideoHolder) holder).liveStatusCardView.setVisibility(View.GONE);
                                // A non-live row shows its length only when it is non-empty; for
                                // example "03:25" is shown as is, and an empty length hides the
                                // duration view.
                                if (TextUtils.isEmpty(finalResult.getLength())) {
                                    ((VideoHolder) holder).videoTotalTime.setVisibility(View.GONE);
                                } else {
                                    ((VideoHolder) holder).videoTotalTime.setVisibility(View.VISIBLE);
                                    ((VideoHolder) holder).videoTotalTime.setText(finalResult.getLength());
                                }
                            }
                        } else {
                            if (((VideoHolder) holder).liveAnimation != null) {
                                ((VideoHolder) holder).liveAnimation.setVisibility(View.GONE);
                            }
                            ((VideoHolder) holder).liveStatusCardView.setVisibility(View.GONE);
                            if (TextUtils.isEmpty(finalResult.getLength())) {
                                ((VideoHolder) holder).videoTotalTime.setVisibility(View.GONE);
                            } else {
                                ((VideoHolder) holder).videoTotalTime.setVisibility(View.VISIBLE);
                                ((VideoHolder) holder).videoTotalTime.setText(finalResult.getLength());
                            }
                        }
                    }

                    // The share icon is a glyph from an icon font asset, and the typeface is
                    // loaded from assets again on each bind.
                    if (((VideoHolder) holder).videoHomeShare != null) {
                        ((VideoHolder) holder).videoHomeShare.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "hket-icon.ttf"));
                        ((VideoHolder) holder).videoHomeShare.setText(String.valueOf('\uE97A'));

                        // finalResult is assigned twice above, so it is not effectively final;
                        // this copy lets the anonymous listener capture it.
                        VideoSegments finalResult1 = finalResult;
                        ((VideoHolder) holder).videoHomeShare.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // The share and the analytics event run in separate try blocks, so
                                // a failure in one does not stop the other.
                                Log.d("test", "videoHomeShare = ");
                                String contentId = finalResult1.getVideoId() != null ? finalResult1.getVideoId() : "";
                                // This local hides the adapter's title field, so the logged title
                                // is the video headline, not the row title.
                                String title = finalResult1.getHeadline() != null ? finalResult1.getHeadline() : "";
                                String sectionForGA = finalResult1.getSectionName() != null ? finalResult1.getSectionName() : "";
                                finalResult1.getLiveData();
                                String program = "";
                                try {

                                    String transTitle = TextUtils.isEmpty(finalResult1.getHeadline()) ? "" : finalResult1.getHeadline();
                                    // A null share object or a null message throws here, and the
                                    // catch skips sharing; the analytics block below still runs.
                                    String fullShareMsg = finalResult1.getShare().getShareMessageContent();

                                    // A non-empty prebuilt message is shared as it is; otherwise a
                                    // message is composed from the headline, the desktop link and
                                    // any promos.
                                    if (!fullShareMsg.isEmpty()) {
                                        Intent sendIntent = ShareUtil.getShareIntentWithoutHeadeLine(fullShareMsg);
                                        mContext.startActivity(Intent.createChooser(sendIntent, "影片分享"));
                                    } else {
                                        // An empty desktop URL leaves the link as only the fixed
                                        // query suffix.
                                        String shareNowMsg = TextUtils.isEmpty(finalResult1.getShareDesktopUrl()) ? "" : finalResult1.getShareDesktopUrl();
                                        String shareLink = shareNowMsg + "?r=cpstna";
                                        StringBuilder wifi_url_all_wordings = new StringBuilder();

                                        // Each promo adds a separator line, its title and its
                                        // share URL, so two promos add two such blocks after the
                                        // link.
                                        if (finalResult1.getShare().getPromoList() != null) {
                                            List<Promo> promoList = finalResult1.getShare().getPromoList();
                                            if (promoList.size() != 0) {
                                                for (Promo promo : promoList) {
                                                    wifi_url_all_wordings.append("\n==========\n");
                                                    wifi_url_all_wordings.append(promo.getTitle());
                                                    wifi_url_all_wordings.append("\n");
                                                    wifi_url_all_wordings.append(promo.getShareUrl());
                                                }
                                            }
                                        }
                                        // With no promos the message is the headline, a line
                                        // separator and the link; promo blocks, when present,
                                        // follow the link directly.
                                        Intent sendIntent = ShareUtil.getShareIntent(transTitle, !wifi_url_all_wordings.toString().isEmpty() ? transTitle + System.getProperty("line.separator") + shareLink + wifi_url_all_wordings : transTitle + System.getProperty("line.separator") + shareLink);
                                        mContext.startActivity(Intent.createChooser(sendIntent, "影片分享"));
                                    }


                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                try {
                                    // program stays empty when the video has no column name.
                                    if (finalResult1.getColumnName() != null) {
                                        program = finalResult1.getColumnName();
                                    }
                                    // Logs a "share" event with the same content fields that the
                                    // tap events below use.
                                    FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mContext);
                                    firebaseLogHelper.putString("screen_name", "video_listing");
                                    firebaseLogHelper.putString("content_type", "video");
                                    firebaseLogHelper.putString("bot_tab", "TV");
                                    firebaseLogHelper.putString("content_id", contentId);
                                    firebaseLogHelper.putString("title", title);
                                    firebaseLogHelper.putString("content_import", sectionForGA);
                                    firebaseLogHelper.putString("source_sec", sectionForGA);
                                    firebaseLogHelper.putString("program", program);
                                    firebaseLogHelper.logEvent("share");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }

                    // A second captured copy for the card tap listener, for the same reason as the
                    // share listener.
                    VideoSegments finalResult2 = finalResult;
                    // The listener goes on the whole card, cv_item, so tapping anywhere on it runs
                    // this code.
                    View.OnClickListener listener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            try {
                                Log.d("test", "videoHomeShare  itemView= ");
                                // A null id or the literal text "null" in any case sends the tap
                                // to the external URL branch; a usable id only tints the title and
                                // logs events here.
                                if (finalResult2.getVideoId() != null && !finalResult2.getVideoId().equalsIgnoreCase("null")) {
                                    Log.d("test", "videoHomeShare  itemView= " + finalResult2.toString());
                                    CustomEXOPlayerView customEXOPlayerView = (CustomEXOPlayerView) ((VideoHolder) holder).frameLayout.findViewWithTag("VIDEO_VIEW");

                                    String videoId = finalResult2.getVideoId();
                                    String contentId = finalResult2.getVideoId();
                                    String title = finalResult2.getHeadline();
                                    String tab = finalResult2.getSectionName();
                                    String sectionForGA = finalResult2.getSectionName();
                                    ((VideoHolder) holder).videoTitle.setTextColor(mContext.getResources().getColor(R.color.viewed_tv_video));
                                    FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mContext);
                                    firebaseLogHelper.putString("screen_name", "video_listing");
                                    firebaseLogHelper.putString("bot_tab", "TV");
                                    // Positions are logged one-based: position 0 is logged as "1".
                                    String pos = "";
                                    try {
                                        pos = String.valueOf(position + 1);
                                    } catch (Exception e) {
                                        pos = "";
                                    }
                                    // Non-live rows log "video_tap" with the position; live rows
                                    // log "live_tap" with the section name as main_tab and no
                                    // position.
                                    if (finalResult2.getLiveData() == null) {
                                        firebaseLogHelper.putString("position", pos);
                                        firebaseLogHelper.putString("content_type", "article");
                                        firebaseLogHelper.logEvent("video_tap");
                                    } else {
                                        firebaseLogHelper.putString("main_tab", tab);
                                        firebaseLogHelper.putString("content_type", "live");
                                        firebaseLogHelper.logEvent("live_tap");
                                    }
                                    // A second event, "auto_play", is logged on every tap with a
                                    // usable id, live or not, with main_tab set to a fixed label.
                                    FirebaseLogHelper firebaseLogHelper2 = new FirebaseLogHelper(mContext);
                                    firebaseLogHelper2.putString("screen_name", "video_listing");
                                    firebaseLogHelper2.putString("content_type", "video");
                                    firebaseLogHelper2.putString("position", StringUtils.convertIntToString(position + 1));
                                    firebaseLogHelper2.putString("content_id", contentId);
                                    firebaseLogHelper2.putString("title", title);
                                    firebaseLogHelper2.putString("content_import", sectionForGA);
                                    firebaseLogHelper2.putString("source_sec", sectionForGA);
                                    firebaseLogHelper2.putString("main_tab", "最新短片");
                                    firebaseLogHelper2.putString("bot_tab", "TV");
                                    firebaseLogHelper2.putString("program", finalResult2.getColumnName());
                                    firebaseLogHelper2.logEvent("auto_play");
                                } else {
                                    // String.valueOf turns a null URL into the text "null"; the
                                    // suffix is joined with "&" if a query already exists, so
                                    // "x?a=1" becomes "x?a=1&cttw=bmta" and "x" becomes
                                    // "x?cttw=bmta".
                                    String videoUrl = String.valueOf(finalResult2.getVideoUrl());
                                    String url = videoUrl + (videoUrl.contains("?") ? "&" : "?") + "cttw=bmta";
                                    mContext.startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)));
                                }
                            } catch (Exception e) {
                                // A failure while handling a tap is logged here; the tap then
                                // ends with no navigation.
                                Log.e("test", "video item click failed", e);
                            }
                        }
                    };
                    ((VideoHolder) holder).cv_item.setOnClickListener(listener);

                    // The chat marker is shown only when the video reports a chatroom.
                    if (((VideoHolder) holder).videoComment != null) {
                        ((VideoHolder) holder).videoComment.setVisibility(finalResult.getHasChatroom() ? View.VISIBLE : View.GONE);
                    }
                    if (((VideoHolder) holder).peopleCount != null && ((VideoHolder) holder).peopleNum != null) {
                        // This check is case-sensitive, unlike the badge check above, so a status
                        // of "LIVE" shows the live badge but not the viewer count.
                        if (finalResult.getLiveData() != null && "live".equals(finalResult.getLiveData().getStatus())) {
                            ((VideoHolder) holder).peopleCount.setVisibility(View.VISIBLE);
                            ((VideoHolder) holder).peopleNum.setText("1.5K");
                        } else {
                            ((VideoHolder) holder).peopleCount.setVisibility(View.GONE);
                        }
                    }
                }

            }
        } catch (Exception error) {
            // This only resets the trace and logs nothing; whatever the bind had not set before
            // the exception keeps its earlier content.
            error.fillInStackTrace();
        }
    }

    /**
     * The ordinals are the view types and the numbers expected in "itemType": VIDEO_ITEM 0, AD 1,
     * VIDEO_ITEM_FIRST 2, VIDEO_PROGRAM_ITEM 3; reordering the constants changes those numbers.
     */
    public enum ITEM_TYPE {
        ITEM_TYPE_VIDEO_ITEM,
        ITEM_TYPE_AD,
        ITEM_TYPE_VIDEO_ITEM_FIRST,
        ITEM_TYPE_VIDEO_PROGRAM_ITEM
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter shows no rows.
        if (videoSegmentDataList != null) {
            return videoSegmentDataList.size();
        }
        return 0;
    }

    /**
     * Only the adapter's reference is replaced; holders already built keep the map they were given
     * when created.
     */
    public void setAdOutputMap(LinkedHashMap<Integer, Ad> adOutputMap) {
        this.adListMap = adOutputMap;
    }

    private int countADNum(int newsIndex) {
        int result = 0;
        if (!checkSimpleMode) {
            for (Map.Entry<Integer, Ad> stringObjectEntry : adListMap.entrySet()) {
                if (newsIndex > stringObjectEntry.getKey()) {
                    result++;
                }
            }
        }
        return result;
    }

    /**
     * itemType is read with toString and then parsed, so an Integer 1 or the String "1" both give
     * AD; a missing type, a null row, a non-numeric value or an index out of range gives
     * VIDEO_ITEM.
     */
    @Override
    public int getItemViewType(int position) {
        try {
            if (videoSegmentDataList.get(position) != null && videoSegmentDataList.get(position).get("itemType") != null) {
                // Numbers outside the enum, such as 7, are returned unchanged, and
                // onCreateViewHolder then builds a VideoHolder for them.
                return (Integer.parseInt(videoSegmentDataList.get(position).get("itemType").toString()));
            } else {
                return ITEM_TYPE.ITEM_TYPE_VIDEO_ITEM.ordinal();
            }
        } catch (Exception e) {
            return ITEM_TYPE.ITEM_TYPE_VIDEO_ITEM.ordinal();
        }
    }

    /**
     * Views are looked up once per holder; an id absent from the layout leaves its field null,
     * which is why binding checks most of these fields for null.
     */
    public static class VideoHolder extends RecyclerView.ViewHolder {
        public ImageView imgIcon;
        public ImageView thumbnail;
        public LinearLayout viewCountLayout;
        public TextView viewCount;
        public ConstraintLayout imgLayout, thumbnailContainer;
        public FrameLayout frameLayout;
        TextView displayTime;
        TextView videoTitle;
        TextView peopleNum;
        TextView videoComment;
        TextView videoProgramName;
        TextView videoHomeShare;
        TextView videoTotalTime;
        LinearLayout peopleCount;
        TextView playVideoIcon;
        CardView liveStatusCardView, cv_item;
        LottieAnimationView liveAnimation;
        View parent;
        GifImageView liveIcon;
        private Context context;

        /**
         * Only the view and the context are kept; the list, tab name and ad map arguments are not
         * stored.
         */
        VideoHolder(View v, Context context, List<VideoSegments> videoSegments, String tabName, LinkedHashMap<Integer, Ad> linkedHashMap) {

            super(v);
            parent = v;
            videoTitle = v.findViewById(R.id.videoTitle);
            displayTime = v.findViewById(R.id.displayTime);
            videoComment = v.findViewById(R.id.videoComment);
            videoHomeShare = v.findViewById(R.id.videoHomeShare_list);

            videoTotalTime = v.findViewById(R.id.video_total_time);
            imgLayout = v.findViewById(R.id.imgLayout);
            playVideoIcon = v.findViewById(R.id.play_video_icon);
            liveStatusCardView = v.findViewById(R.id.liveStatusCardView);
            liveAnimation = v.findViewById(R.id.liveAnimation);
            liveIcon = v.findViewById(R.id.liveIcon);
            viewCountLayout = v.findViewById(R.id.livePlayLayout);
            viewCount = v.findViewById(R.id.live_play_count);
            // The play icon glyph is the same for every row, so it is set once here rather than on
            // each bind.
            TTFUtil.setTTFView(playVideoIcon, '\uE953', context.getResources());

            frameLayout = v.findViewById(R.id.media_container);
            thumbnailContainer = v.findViewById(R.id.thumbnail_container);
            thumbnail = v.findViewById(R.id.thumbnail);
            this.context = context;
            cv_item = v.findViewById(R.id.cv_item);

        }

        /**
         * Tags the root view with this holder so code that holds only the view can get the holder
         * back through getTag.
         */
        public void onBind() {
            parent.setTag(this);
        }
    }


    /**
     * Holds the views of the program row: its root layout, the more link and the nested two-column
     * list that binding configures.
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
