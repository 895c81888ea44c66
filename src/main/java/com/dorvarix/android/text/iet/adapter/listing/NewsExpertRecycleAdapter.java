/*
 * Binds a list of article maps to RecyclerView rows, each showing the channel name tinted by its
 * channel code, a formatted publish time, the headline and an optional image. For the image it
 * first looks for a local copy under the app files directory, trying the hket, mt and pt folders
 * in that order. If none is found, it builds a remote address from the entry's prefix and image
 * name. Names ending in ".gif" load through Glide and all others through Picasso. Tapping a row
 * hands that entry and the whole list to ToArticleUtil.mapToArticle. The holder keeps the same
 * list the adapter counts, so one position indexes both.
 */
package com.dorvarix.android.text.iet.adapter.listing;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorvarix.android.text.iet.util.general.ColorUtil;
import com.dorvarix.android.text.iet.util.general.LocalFileUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.navigation.ToArticleUtil;
import com.dorvarix.android.text.util.StringUtils;
import com.dorvarix.news.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NewsExpertRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private final LayoutInflater mLayoutInflater;
    private Map<String, Object> segments;
    /**
     * Each entry is read by string key, and the click handler casts this list to ArrayList, so it
     * must be one.
     */
    private List<Map<String, Object>> videoList;
    private PreferencesUtils preferencesUtils;
    private Boolean homePage;
    private String type;

    public NewsExpertRecycleAdapter(Context context, Map<String, Object> segments,
                                    List<Map<String, Object>> videoList) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.segments = segments;
        this.videoList = videoList;
        // The preferences singleton is fetched here and fetched again on every bind.
        preferencesUtils = PreferencesUtils.getInstance(context);
        homePage = false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        preferencesUtils.getSkinChange();
        // getItemViewType returns this one ordinal for every position, so this branch builds every
        // holder.
        if (viewType == ITEM_TYPE.ITEM_TYPE_VIDEO_ITEM.ordinal()) {
            return new VideoHolder(mLayoutInflater.inflate(
                    R.layout.homepage_video_sub_item, parent, false),
                    mContext, videoList);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VideoHolder) {
            VideoHolder videoHolder = (VideoHolder) holder;
            // The holder's list is the adapter's videoList, so the adapter position indexes it
            // directly.
            Map<String, Object> video = videoHolder.output.get(position);

            // Each entry must hold channelChiName, channelCode, publishDateStr, headline and
            // imageName; calling toString on a missing key throws NullPointerException.
            videoHolder.channel.setText(video.get("channelChiName").toString());
            videoHolder.channel
                    .setTextColor(ContextCompat.getColor(
                            mContext,
                            ColorUtil.getChannelColorCode(video
                                    .get("channelCode").toString())));

            videoHolder.displayTime.setText(StringUtils.getDisplayTimeAndDate(video.get("publishDateStr").toString()));
            videoHolder.name.setText(video.get("headline").toString());

            //Image
            String imagename = video.get("imageName").toString();

            preferencesUtils = PreferencesUtils.getInstance(mContext);
            // Simple mode is read on each bind, so a changed setting takes effect on the next
            // rebind.
            String simpleMode = preferencesUtils.getSimpleMode();

            // A literal "null" string for imageName, a name with no extension, or simple mode
            // being on, hides the whole image block.
            if ("null".equals(imagename) || imagename.split("\\.").length < 2
                    || simpleMode.equalsIgnoreCase(mContext.getResources().getString(R.string.enable))) {
                videoHolder.imgLayout.setVisibility(View.GONE);
            } else {
                videoHolder.imgLayout.setVisibility(View.VISIBLE);
                // Only the first two pieces are used, e.g. "abc.jpg" gives base "abc" and
                // extension "jpg". Names with no second piece are not shown above.
                String[] imgfilename = imagename.split("\\.");
                String imgPath = video.get("prefix").toString();

                // If no candidate exists, this ends up pointing at the last file checked, the pt
                // one, which does not exist, so the remote branches below run.
                File filecheck = new File("");
                // Tries the folders hket, mt and pt in order; the first one whose file exists
                // wins.
                for (int i = 0; i < 3; i++) {
                    String type;
                    switch (i) {
                        case 0:
                            type = "hket";
                            break;
                        case 1:
                            type = "mt";
                            break;
                        case 2:
                            type = "pt";
                            break;
                        default:

                            type = "";
                            break;
                    }

                    // Rebuilt from the first two pieces each pass, e.g. "abc.jpg" stays "abc.jpg".
                    imagename = imgfilename[0] + "." + imgfilename[1];

                    // Removes the size marker, e.g. "abc_135.jpg" splits into "abc" and ".jpg" and
                    // becomes "abc.jpg".
                    if(imagename.contains("_135")){
                        String[] split2= imagename.split("_135");
                        imagename = split2[0] + split2[1];
                    }

                    // Local copies always carry the "_135" suffix, e.g. "abc.jpg" is looked up as
                    // "abc_135.jpg" in ".../iet_text/image/hket/<folder>/list"; when ImagePathName
                    // returns "", the folder part collapses to "//".
                    filecheck = new File(mContext.getFilesDir().getAbsolutePath() + "/iet_text/image/" + type + "/" + ImagePathName(type) + "/list", imgfilename[0] + "_135." + imgfilename[1]);
                    Log.d("Recycle", "file = " +  filecheck.toString());

                    if (filecheck.exists()) {
                        imgPath = "file://" + mContext.getFilesDir().getAbsolutePath() + "/iet_text/image/" + type + "/" + ImagePathName(type) + "/list";
                        // Breaking here leaves filecheck on the found file, which the loaders
                        // below read directly.
                        break;
                    }
                }
                // Only a ".gif" extension is loaded as an animated GIF through Glide. Every
                // other image goes through Picasso.
                if (imagename.endsWith(".gif")) {
                    if (filecheck.exists()) {
                        Glide.with(mContext)
                                .load(filecheck)
                                .into(videoHolder.imgLogo);
                    } else {
                        // Remote default is the sized name, e.g. "abc.gif" becomes "abc_135.gif",
                        // appended to the prefix.
                        String shouldAddSize = imgfilename[0] + "_135." + imgfilename[1];

                        // Under the rule path the plain name is used, e.g. "abc.gif".
                        if(imgPath.contains("/v3/image/channel/001/rule/")){
                            shouldAddSize = imgfilename[0] + "." + imgfilename[1];
                        }

                        // An addImageSize value of "false", in any letter case, also selects the
                        // plain name; a missing key keeps the choice above.
                        if(video.get("addImageSize") != null){
                            if(video.get("addImageSize").toString().equalsIgnoreCase("false")){
                                shouldAddSize = imgfilename[0] + "." + imgfilename[1];
                            }
                        }

                        Glide.with(mContext)
                                .asGif()
                                .load(Uri.parse(imgPath + shouldAddSize))
                                .into(videoHolder.imgLogo);

                    }
                } else {
                    if (filecheck.exists()) {
                        Picasso.get()
                                .load(filecheck)
                                .into(videoHolder.imgLogo);
                    } else {
                        // Same name rules as the GIF branch: sized by default, plain under the
                        // rule path or when addImageSize is "false".
                        String shouldAddSize = imgfilename[0] + "_135." + imgfilename[1];

                        if(imgPath.contains("/v3/image/channel/001/rule/")){
                            shouldAddSize = imgfilename[0] + "." + imgfilename[1];
                        }
                        Log.d("image", "imagename = "+imgPath + shouldAddSize);

                        if(video.get("addImageSize") != null){
                            if(video.get("addImageSize").toString().equalsIgnoreCase("false")){
                                shouldAddSize = imgfilename[0] + "." + imgfilename[1];
                            }
                        }
                        Picasso.get()
                                .load(Uri.parse(imgPath + shouldAddSize))
                                .into(videoHolder.imgLogo);
                    }
                }
            }

            // The listener captures this row's map, so each click opens the entry that was bound,
            // not whatever position the holder holds later.
            videoHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToArticleUtil.mapToArticle(mContext, video,
                            (ArrayList<Map<String, Object>>) videoList, "", "報章", "");
                }
            });
        }
    }

    /**
     * Returns the name of the folder LocalFileUtil finds for the type, or "" when imagePathExist
     * returns null.
     */
    private String ImagePathName(String type){
        File folder = new LocalFileUtil(mContext).imagePathExist(type);
        String modifyname = "";

        if (folder == null) {
            modifyname = "";
            return modifyname;
        } else {
            modifyname = folder.getName();
        }

        return modifyname;
    }

    @Override
    public int getItemCount() {
        // Row count comes from the same list the holder reads, so they stay in step.
        return videoList.size();
    }

    @Override
    public int getItemViewType(int position) {

            return ITEM_TYPE.ITEM_TYPE_VIDEO_ITEM.ordinal();
    }

    /**
     * Looks up its views once at creation. It also keeps the adapter's list so binding can fetch
     * the entry by position.
     */
    public static class VideoHolder extends RecyclerView.ViewHolder {
        ImageView imgLogo;
        TextView name;
        ImageView booksmark;
        private Context context;
        private List<Map<String, Object>> output;
        TextView channel;
        TextView displayTime;
        LinearLayout imgLayout;

        VideoHolder(View itemView, Context context,
                           List<Map<String, Object>> output) {
            super(itemView);
            this.context = context;
            this.output = output;

            imgLogo = (ImageView) itemView.findViewById(R.id.imglogo);
            name = (TextView) itemView.findViewById(R.id.name);
            booksmark = (ImageView) itemView.findViewById(R.id.bookmarks);
            channel = (TextView) itemView.findViewById(R.id.channel);
            displayTime = (TextView) itemView.findViewById(R.id.displayTime);
            imgLayout = (LinearLayout) itemView.findViewById(R.id.imgLayout);

        }

    }

    /**
     * Its single constant's ordinal, 0, is the only view type this adapter reports.
     */
    public enum ITEM_TYPE {

        ITEM_TYPE_VIDEO_ITEM;
    }

}
