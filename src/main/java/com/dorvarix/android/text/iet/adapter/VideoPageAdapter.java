/*
 * Feeds a RecyclerView of video rows from a list of maps, with ad slots at the adapter positions
 * that are keys of adListMap. getItemViewType picks each row's type. For an ad position it also
 * builds or reuses the banner layout and leaves it in the ad_layout field, which
 * onCreateViewHolder then wraps in an ADHolder, so the two calls must run in that order for the
 * same position. Video rows show headline, time, channel and a resized thumbnail, and a tap opens
 * either an in-app article or the video URL externally. Ad rows and video rows share one index
 * space, because the item count is just the size of output.
 */
package com.dorvarix.android.text.iet.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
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
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.dorvarix.android.text.iet.model.ad.Ad;
import com.dorvarix.android.text.iet.util.ADUtil;
import com.dorvarix.android.text.iet.util.ColorUtil;
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil;
import com.dorvarix.android.text.iet.util.PreferencesUtils;
import com.dorvarix.android.text.iet.util.ToArticleUtil;
import com.dorvarix.android.text.util.StringUtils;
import com.dorvarix.news.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class VideoPageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private String title;
    private final LayoutInflater mLayoutInflater;
    /**
     * Ad slots keyed by adapter position: a key k turns row k into an ad row, and output.get(k) is
     * then not bound as a video.
     */
    private LinkedHashMap<Integer,Ad> adListMap;

    /**
     * Most recently created banner view; it is overwritten on every getItemViewType call for an ad
     * position.
     */
    private PublisherAdView recycleAdView;
    private Boolean checkAdType;
    private Boolean checkSimpleMode;
    /**
     * Hand-off between getItemViewType and onCreateViewHolder: it holds the layout for the ad
     * position whose type was computed last.
     */
    private RelativeLayout ad_layout;
    private ArrayList<Map<String, Object>> output;
    /**
     * Built ad layouts cached by position, so scrolling back to an ad row reuses its banner
     * instead of requesting a new one.
     */
    private Map<Integer, RelativeLayout> adViewMap = new HashMap<>();
    private Map<Integer, RelativeLayout> adLayoutMap = new HashMap<>();
    private PreferencesUtils preferencesUtils;
    private String headername;
    private String channelCode;

    private String sectionCode;


    /**
     * Static, so each new adapter replaces the instance that every adapter shares.
     */
    private static ADUtil adUtil;

    /**
     * The ordinals of these constants are the view-type ints returned by getItemViewType and
     * compared in onCreateViewHolder.
     */
    public enum ITEM_TYPE {
        //各區塊
        ITEM_TYPE_VIDEO_ITEM,
        ITEM_TYPE_AD,
        /**
         * Used only for position 0 when that position is not an ad, which gives the first row its
         * own layout.
         */
        ITEM_TYPE_VIDEO_ITEM_FIRST,
    }

    public class ADHolder extends RecyclerView.ViewHolder {

        public ADHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Simple mode is read once here and getItemViewType relies on this snapshot, while
     * onBindViewHolder reads the preference again for each row.
     */
    public VideoPageAdapter(Context con, ArrayList<Map<String, Object>> output, String title,
                              String headername, LinkedHashMap<Integer,Ad> adListMap, String channelCode, String sectionCode) {
        Log.d("test"," create recycle");
        mContext = con;
        mLayoutInflater = LayoutInflater.from(mContext);
        preferencesUtils = PreferencesUtils.getInstance(mContext);
        // Simple mode counts as on when the stored value equals this fixed string, ignoring case;
        // while it is on, no ad rows are produced.
        checkSimpleMode = preferencesUtils.getSimpleMode().equalsIgnoreCase("開啟");
        this.output = output;
        this.title = title;
        this.headername = headername;
        this.adListMap = adListMap;
        this.channelCode = channelCode;
        this.sectionCode = sectionCode;
        adUtil = ADUtil.getInstance(mContext);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE.ITEM_TYPE_AD.ordinal()) {
            // Wraps whatever ad_layout getItemViewType assigned last, so that call's side effect
            // must come before this one.
            return new ADHolder(ad_layout);
        } else {
            preferencesUtils.getSkinChange();
            if (viewType== ITEM_TYPE.ITEM_TYPE_VIDEO_ITEM_FIRST.ordinal()) {
                return new VideoPageAdapter.VideoHolder(mLayoutInflater.inflate(R.layout.video_sub_item_first, parent, false), mContext, output, title, headername,adListMap);
            }else {
                return new VideoPageAdapter.VideoHolder(mLayoutInflater.inflate(R.layout.video_sub_item, parent, false), mContext, output, title, headername,adListMap);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof VideoPageAdapter.ADHolder) {
            // Keeps the ad holder from being reused at another position, because its layout
            // belongs to one cached slot.
            holder.setIsRecyclable(false);
        }

        if (holder instanceof VideoPageAdapter.VideoHolder) {
            // Indexes output directly by adapter position.
            final Map<String, Object> result = output.get(position);
            VideoPageAdapter.VideoHolder viewHolder = (VideoPageAdapter.VideoHolder) holder;
            // Views are looked up by id and may be absent from a layout, hence the null checks;
            // imgLayout and cv_item are used without a check.
            if (viewHolder.titleView!=null)viewHolder.titleView.setText(result.get("headline").toString());


            // Time is shown only when both fields are present; otherwise the text is cleared so a
            // recycled holder does not keep the previous row's time.
            if (result.get("publishTimeStr")!=null && result.get("publishDateStr")!=null && viewHolder.displayTime!=null) {
                viewHolder.displayTime.setText(StringUtils.getDisplayTimeAndDate(result.get("publishTimeStr").toString(), result.get("publishDateStr").toString()));

            }else if (viewHolder.displayTime!=null){
                viewHolder.displayTime.setText("");
            }

            // toString requires the key to be present; the literal text "null", an empty name or
            // simple mode each hide the image area.
            final String image_name = result.get("imageName").toString();
            preferencesUtils = PreferencesUtils.getInstance(mContext);

            if ("null".equals(image_name) || "".equalsIgnoreCase(image_name) || preferencesUtils.getSimpleMode().equalsIgnoreCase(mContext.getResources().getString(R.string.enable))) {
                viewHolder.imgLayout.setVisibility(View.GONE);
            } else {
                viewHolder.imgLayout.setVisibility(View.VISIBLE);
                // Inserts a size suffix before the extension, so "clip.jpg" becomes
                // "clip_600.jpg"; the name is split on dots and only the first two parts are used.
                String suffixName1 = "_600.";
                String[] arrayName1 = image_name.split("\\.");
                String fileName1 = arrayName1[0] + suffixName1 + arrayName1[1];
                // The prefix is joined directly to the file name, so it must already end with the
                // separator the URL needs.
                final String path = result.get("prefix").toString();
                if (viewHolder.imglogo!=null)Picasso.get()
                        .load(Uri.parse(path + fileName1))
                        .fit()
                        .into(viewHolder.imglogo);
            }

            final ImageView book_mark = viewHolder.bookmarks;
            // The channel label is set only when channelCode exists; channelChiName is then read
            // too, and the text colour resource is looked up from the code.
            if (result.get("channelCode")!=null && viewHolder.channel!=null) {
                viewHolder.channel.setText(result.get("channelChiName").toString());
                viewHolder.channel.setTextColor(ContextCompat.getColor(mContext, ColorUtil.getChannelColorCode(result.get("channelCode").toString())));
            }

            // The listener reads output at the bind-time position, so it sees whatever map is at
            // that index when tapped.
            viewHolder.cv_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A videoId that is present and is not the text "null" opens the in-app
                    // article view with the whole list; otherwise the video URL goes to whatever
                    // app handles ACTION_VIEW.
                    if (((Map)output.get(position)).get("videoId")!=null && !((Map)output.get(position)).get("videoId").toString().equalsIgnoreCase("null")) {
                        ToArticleUtil.mapToArticle(mContext, result, output, "", title, "");
                    }else{
                        // A fixed query parameter is appended after a '?'.
                        String url = ((Map)output.get(position)).get("videoUrl").toString()+"?cttw=bmta";
                        mContext.startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)));
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows; ad rows fall within this size rather than being added to
        // it.
        return output==null?0:output.size();
    }

    /**
     * Replaces only the slot map: layouts already in adViewMap stay, and the RecyclerView is not
     * notified.
     */
    public void setAdOutputMap(LinkedHashMap<Integer,Ad> adOutputMap) {
        this.adListMap = adOutputMap;
    }

    /**
     * Counts ad slots strictly before position: with keys {3, 8}, position 8 gives 1 and position
     * 9 gives 2.
     */
    private int countADNum(int position) {
        int numAD = 0;
        for (Map.Entry<Integer,Ad> entryItem: adListMap.entrySet()) {
            if (position > entryItem.getKey()) numAD++;
        }
        return numAD;
    }

    @Override
    public int getItemViewType(int position) {
        // An empty map or simple mode means no ad rows at all; otherwise the position must also be
        // a key.
        if (!adListMap.isEmpty() && !checkSimpleMode && adListMap.containsKey(position)) {
            // A new view and layout are made on every call; if the device is offline, or the Ad is
            // null or disabled, this empty layout is what the row shows.
            recycleAdView = new PublisherAdView(mContext);
            ad_layout = new RelativeLayout(mContext);
            if (ConnectivityUtil.isConnected(mContext)) {
                Ad adDetail = adListMap.get(position);
                if (adDetail != null) {
                    String adPath = adDetail.getAdUnitPath();
                    boolean adEnable = adDetail.getEnable();
                    final ArrayList<AdSize> adSizes = new ArrayList<>();
                    adSizes.addAll(adUtil.getAdSize(adDetail));

                    if (adEnable) {
                        // The first request for a position builds and caches the banner; later
                        // requests swap ad_layout for the cached layout so no new ad request is
                        // made.
                        if (!adViewMap.containsKey(position)) {
                            Map<String, Object> map_param = new HashMap<>();
                            // Targeting uses the section of the row just above, so an ad key is
                            // expected to be at least 1.
                            map_param.put("section", output.get(position-1).get("sectionName").toString());

                            map_param.put("visitor_key", preferencesUtils.getRoleName());

                            recycleAdView = adUtil.initPublisherAdView(mContext, adPath, adSizes, map_param);

                            RelativeLayout.LayoutParams rl_lp = new RelativeLayout.LayoutParams(
                                    RelativeLayout.LayoutParams.MATCH_PARENT,
                                    RelativeLayout.LayoutParams.WRAP_CONTENT
                            );
                            rl_lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

                            // Padding is in pixels and is removed again if loading fails.
                            ad_layout.setPadding(0, 15, 0, 15);
                            ad_layout.addView(recycleAdView, rl_lp);

                            // Captured because ad_layout is reassigned by later calls, while the
                            // listener must clear this particular slot.
                            final RelativeLayout slotLayout = ad_layout;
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
                                public void onAdFailedToLoad(int i) {
                                    super.onAdFailedToLoad(i);
                                    // Empties the slot and drops its padding, so a failed banner
                                    // collapses instead of leaving a gap.
                                    slotLayout.removeAllViews();
                                    slotLayout.setPadding(0, 0, 0, 0);
                                }
                            });

                            adViewMap.put(position, ad_layout);
                        } else {
                            ad_layout = adViewMap.get(position);
                        }
                    }
                }

            }
            // The ad type is returned even when no banner was built, so the row is still created
            // as an ADHolder.
            return ITEM_TYPE.ITEM_TYPE_AD.ordinal();
        } else {
            if (position==0) return ITEM_TYPE.ITEM_TYPE_VIDEO_ITEM_FIRST.ordinal();
            return ITEM_TYPE.ITEM_TYPE_VIDEO_ITEM.ordinal();
        }
    }

    public static class VideoHolder
            extends RecyclerView.ViewHolder{
        TextView titleView;
        TextView displayTime;
        CardView cv_item;
        ImageView bookmarks;
        ImageView imglogo;
        TextView channel;
        LinearLayout imgLayout;
        private Context context;
        private ArrayList<Map<String, Object>> output;

        /**
         * Views are looked up once here so that binding only sets values; the context is stored
         * and the other arguments are not kept.
         */
        VideoHolder(View itemView, Context con, ArrayList<Map<String, Object>> output,
                    String title, String headername,LinkedHashMap<Integer,Ad> adOutputMap) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            displayTime = itemView.findViewById(R.id.tv_publish_time);
            channel = itemView.findViewById(R.id.channel);
            imgLayout = itemView.findViewById(R.id.imgLayout);
            bookmarks = itemView.findViewById(R.id.bookmarks);
            imglogo = itemView.findViewById(R.id.imglogo);
            context = con;
            cv_item= itemView.findViewById(R.id.cv_item);

        }
    }
}
