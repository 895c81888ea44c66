/*
 * Feeds a RecyclerView with video rows built from the maps in output, with ad rows at the
 * positions keyed in adListMap. getItemViewType picks each row's type and, for ad positions, also
 * builds or fetches the ad container and leaves it in the shared ad_layout field.
 * onCreateViewHolder then wraps whatever ad_layout holds, so it depends on RecyclerView asking for
 * the type just before creating that holder. Built ad containers are cached per position in
 * adViewMap. onBindViewHolder fills video rows with headline, time, thumbnail and channel, and
 * sets a click that opens either an article screen or an outside video URL.
 */
package com.dorvarix.android.text.iet.adapter.tv;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.dorvarix.android.text.iet.model.ad.Ad;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.general.ColorUtil;
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.navigation.ToArticleUtil;
import com.dorvarix.android.text.util.StringUtils;
import com.dorvarix.news.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 影片
 */

public class VideoPageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Ordinals serve as the view type ints. FIRST is returned only for position 0, and only when
     * that position is not an ad slot.
     */
    public enum ITEM_TYPE {
        ITEM_TYPE_VIDEO_ITEM,
        ITEM_TYPE_AD,
        ITEM_TYPE_VIDEO_ITEM_FIRST
    }

    private String sectionCode;
    private String channelCode;
    private ArrayList<Map<String, Object>> output;
    private PreferencesUtils preferencesUtils;
    private final LayoutInflater mLayoutInflater;
    private final Context mContext;
    private Boolean checkSimpleMode;
    private String title;
    private String headername;
    /**
     * Keys are adapter positions in output where an ad row is shown instead of a video row.
     */
    private LinkedHashMap<Integer, Ad> adListMap;
    /**
     * The last ad view created by getItemViewType; it is replaced on every call for an ad
     * position.
     */
    private AdManagerAdView recycleAdView;
    private Map<Integer, RelativeLayout> adViewMap = new HashMap<>();
    private Map<Integer, RelativeLayout> adLayoutMap = new HashMap<>();
    /**
     * Handoff between getItemViewType and onCreateViewHolder: it holds the container for the ad
     * position whose type was asked for most recently.
     */
    private RelativeLayout ad_layout;
    private AdUtil adUtil;
    private Boolean checkAdType;

    public VideoPageAdapter(Context context, ArrayList<Map<String, Object>> output, String title, String headername, LinkedHashMap<Integer, Ad> output_list
    , String channelCode, String sectionCode, AdUtil adUtil) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        preferencesUtils = PreferencesUtils.getInstance(mContext);
        // Read once here, so later changes to the preference do not change which rows become ads.
        // The image hiding in onBindViewHolder reads the preference again on each bind.
        checkSimpleMode = preferencesUtils.getSimpleMode().equalsIgnoreCase("開啟");
        this.output = output;
        this.title = title;
        this.headername = headername;
        this.adListMap = output_list;
        this.channelCode= channelCode;
        this.sectionCode= sectionCode;
        this.adUtil = adUtil;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE.ITEM_TYPE_AD.ordinal()){
            // Uses the container that getItemViewType prepared for the position being created.
            return new ADHolder(ad_layout);
        } else {
            preferencesUtils.getSkinChange();
            if (viewType == ITEM_TYPE.ITEM_TYPE_VIDEO_ITEM_FIRST.ordinal()) {
                return new VideoHolder(mLayoutInflater.inflate(R.layout.video_sub_item_first, parent, false), mContext, output, title, headername, adListMap);
            } else {

                return new VideoHolder(mLayoutInflater.inflate(R.layout.video_sub_item, parent, false), mContext, output, title, headername, adListMap);
            }
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ADHolder) {
            // Ad holders are never reused, so each ad position keeps the container it was created
            // with.
            holder.setIsRecyclable(false);
        }

        if (holder instanceof VideoHolder) {

            final Map result = output.get(position);
            VideoHolder videoHolder = ((VideoHolder) holder);

            if(videoHolder.titleView != null) {
                videoHolder.titleView.setText(result.get("headline").toString());
            }

            // The time is shown only when both the time and the date strings are present, but only
            // the time string is formatted.
            if (result.get("publishTimeStr") != null && result.get("publishDateStr") != null) {
                if(videoHolder.displayTime != null) {
                    videoHolder.displayTime.setText(StringUtils.getDate(result.get("publishTimeStr").toString()));
                }
            } else {
                if(videoHolder.displayTime != null) {
                    videoHolder.displayTime.setText("");
                }
            }

            String imageName = result.get("imageName").toString();
            preferencesUtils = PreferencesUtils.getInstance(mContext);
            String simpleMode = preferencesUtils.getSimpleMode();
            // Rows without an image name, or with one that has no dot, hide the picture area, and
            // so does every row in simple mode.
            if ("null".equals(imageName) || "".equalsIgnoreCase(imageName) || !imageName.contains(".") || simpleMode.equalsIgnoreCase(mContext.getResources().getString(R.string.enable))) {
                videoHolder.imgLayout.setVisibility(View.GONE);
            } else {
                if(videoHolder.imgLayout != null) {
                    videoHolder.imgLayout.setVisibility(View.VISIBLE);
                }
                int dot = imageName.lastIndexOf('.');
                // Inserts "_600" before the last dot, e.g. "a.b.jpg" becomes "a.b_600.jpg", and
                // the result is appended to the row's prefix to form the image URL.
                String newImagename = imageName.substring(0, dot) + "_600" + imageName.substring(dot);
                String prefix = result.get("prefix").toString();

                if(videoHolder.imglogo != null) {
                    Picasso.get()
                            .load(Uri.parse(prefix + newImagename))
                            .fit()
                            .into(videoHolder.imglogo);
                }
            }
            final ImageView bookmarks = videoHolder.bookmarks;

            if (result.get("channelCode") != null) {
                // 台頻道
                if(videoHolder.channel != null) {
                    videoHolder.channel.setText(result.get("channelChiName").toString());
                    videoHolder.channel.setTextColor(ContextCompat.getColor(mContext,ColorUtil.getChannelColorCode(result.get("channelCode").toString())));
                }
            } else if (videoHolder.channel != null) {
                videoHolder.channel.setText("");
            }

            // The listener reads output again at click time through the captured position, while
            // result is the map taken at bind time.
            videoHolder.cv_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A videoId that is present and not the text "null" opens the article screen.
                    // Otherwise the row's videoUrl is opened through an ACTION_VIEW intent.
                    if(output.get(position).get("videoId") != null && !output.get(position).get("videoId").toString().equalsIgnoreCase("null")){
                        ToArticleUtil.mapToArticle(mContext, result, output, "", title, "");
                    }else{
                        String videoUrl = output.get(position).get("videoUrl").toString();
                        // Joins the extra parameter with "&" if the URL already has a query, e.g.
                        // "v?id=1" becomes "v?id=1&cttw=bmta", and "v" becomes "v?cttw=bmta".
                        String url = videoUrl + (videoUrl.contains("?") ? "&" : "?") + "cttw=bmta";
                        Intent appIntent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(url));
                        mContext.startActivity(appIntent);
                    }
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        // A null list yields no rows, so no other method reads output.
        return (output == null) ? 0 : output.size();
    }

    /**
     * Only the map is replaced. Containers already in adViewMap stay keyed by position, so a
     * position built before keeps its earlier ad layout.
     */
    public void setAdOutputMap(LinkedHashMap<Integer, Ad> output_map) {
        this.adListMap = output_map;
    }

    /**
     * Counts ad keys that are strictly less than position, e.g. keys {3, 8} and position 8 give 1.
     */
    private int countADNum(int position){
        int count = 0;
        for (Map.Entry<Integer, Ad> ad : adListMap.entrySet()) {
            if (position > ad.getKey()) count++;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // A position becomes an ad row only when it is a key in adListMap and simple mode was off
        // at construction.
        if (!adListMap.isEmpty() && !checkSimpleMode && adListMap.containsKey(position)) {
            recycleAdView = new AdManagerAdView(mContext);
            // A fresh empty container is made first, so an offline device, a missing Ad or a
            // disabled ad still yields an ad row, just an empty one.
            ad_layout = new RelativeLayout(mContext);

            if (ConnectivityUtil.isConnected(mContext)) {

                Ad adOutput = adListMap.get(position);
                if (adOutput != null) {

                    String adUnitPath = adOutput.getAdUnitPath();
                    boolean isEnabled = adUtil.adIsEnabled(adOutput);
                    List<AdSize> adSizeList = adUtil.getAdSizeList(adOutput);
                    if (isEnabled) {
                        // The ad request is built only the first time a position is seen. Later
                        // type queries reuse the cached container instead of requesting again.
                        if (!adViewMap.containsKey(position)) {

                            Map<String, String> map = new HashMap<>();

                            // The ad's section targeting comes from the row just before the ad
                            // position, so an ad key must be at least 1.
                            map.put("section", output.get(position-1).get("sectionName").toString());
                            map.put("visitor_key", preferencesUtils.getRoleName());

                             recycleAdView = adUtil.initPublisherAdView(mContext, adUnitPath, adSizeList, map);

                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                             ad_layout.setPadding(0,15,0,15);
                             ad_layout.addView(recycleAdView, params);

                            // the layout holding this ad, since ad_layout is reassigned for other positions
                            final RelativeLayout adLayout = ad_layout;
                            recycleAdView.setAdListener(new AdListener() {
                                @Override
                                public void onAdLoaded() {
                                    super.onAdLoaded();
                                }

                                @Override
                                public void onAdClosed() {
                                    super.onAdClosed();

                                }

                                @Override
                                public void onAdFailedToLoad(LoadAdError adError) {
                                    super.onAdFailedToLoad(adError);
                                     adLayout.removeAllViews();
                                     adLayout.setPadding(0,0,0,0);
                                }
                            });

                            // The container is cached even if loading later fails, in which case
                            // the failure listener has already emptied it.
                            adViewMap.put(position, ad_layout);
                        } else {
                             // Puts the cached container back into ad_layout so the next
                             // onCreateViewHolder wraps it.
                             ad_layout = adViewMap.get(position);
                        }
                    }
                }
            }
            // Returned for every ad key that passes the first check, whether or not an ad was
            // built.
            return VideoPageAdapter.ITEM_TYPE.ITEM_TYPE_AD.ordinal();
        } else {
            if (position == 0) {
                return VideoPageAdapter.ITEM_TYPE.ITEM_TYPE_VIDEO_ITEM_FIRST.ordinal();
            } else {
                return VideoPageAdapter.ITEM_TYPE.ITEM_TYPE_VIDEO_ITEM.ordinal();
            }
        }
    }

    public class ADHolder extends RecyclerView.ViewHolder {

        public ADHolder(View itemView) {
            super(itemView);
        }

    }

    /**
     * Holds the row views of either video layout. Any of them may be null if a layout lacks that
     * id, which is why the bind code checks most of them first.
     */
    public static class VideoHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView displayTime;
        TextView channel;
        LinearLayout imgLayout;
        ImageView bookmarks;
        ImageView imglogo;
        private Context context;
        private ArrayList<Map<String, Object>> output;
        CardView cv_item;
        VideoHolder(View v, final Context mContext, final ArrayList<Map<String, Object>> output, final String title, final String headername, final LinkedHashMap<Integer, Ad> adListMap) {
            super(v);
            titleView = v.findViewById(R.id.name);
            displayTime = v.findViewById(R.id.displayTime);
            channel = v.findViewById(R.id.channel);
            imgLayout = v.findViewById(R.id.imgLayout);
            bookmarks = v.findViewById(R.id.bookmarks);
            imglogo = v.findViewById(R.id.imglogo);
            context = mContext;
            cv_item = v.findViewById(R.id.cv_item);

        }
    }


}
