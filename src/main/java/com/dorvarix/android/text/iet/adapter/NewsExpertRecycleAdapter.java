/*
 * Shows a list of article rows, each a map keyed by strings, in a RecyclerView with one row type.
 * Binding reads the headline, channel name, channel colour and publish date from the row's map,
 * then decides whether the row gets a thumbnail. For a thumbnail it first looks for a downloaded
 * "_135" copy under the app's files directory, trying three channel folders in turn, and loads
 * that file if found. Otherwise it builds a remote address from the row's prefix and image name.
 * Tapping a row passes that row and the whole list to ToArticleUtil.
 */
package com.dorvarix.android.text.iet.adapter;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorvarix.android.text.iet.util.ColorUtil;
import com.dorvarix.android.text.iet.util.LocalFileUtil;
import com.dorvarix.android.text.iet.util.PreferencesUtils;
import com.dorvarix.android.text.iet.util.ToArticleUtil;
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
     * Kept as the same list object the caller passed in and shared with every VideoHolder, so
     * getItemCount and binding always see its current contents.
     */
    private List<Map<String, Object>> videoList;
    private String type;
    private PreferencesUtils preferencesUtils;
    private Boolean homePage;
    public NewsExpertRecycleAdapter(Context context, Map<String, Object> segments,
                                    List<Map<String, Object>> videoList) {
        Log.d("test", " create recycle");
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.segments = segments;
        this.videoList = videoList;
        preferencesUtils = PreferencesUtils.getInstance(mContext);
        homePage = false;

    }
    public enum ITEM_TYPE {
        ITEM_TYPE_VIDEO_ITEM,
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        preferencesUtils.getSkinChange();


        // getItemViewType reports only this one type, so every row takes this branch and inflates
        // homepage_video_sub_item.
        if (viewType == ITEM_TYPE.ITEM_TYPE_VIDEO_ITEM.ordinal()) {
            return new VideoHolder(mLayoutInflater.inflate(R.layout.homepage_video_sub_item, parent, false), mContext, videoList);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof VideoHolder) {
            VideoHolder viewHolder = (VideoHolder) holder;


                // The row comes from the holder's list, which is the same videoList given to the
                // constructor. The keys channelChiName, channelCode, publishDateStr, headline,
                // imageName and prefix must each be present and non-null, because toString is
                // called on them directly.
                final Map result = viewHolder.output.get(position);
                viewHolder.channel.setText(result.get("channelChiName").toString());
                // ColorUtil turns the channel code into a colour resource id, which is then
                // resolved against the context.
                viewHolder.channel.setTextColor(ContextCompat.getColor(mContext,
                        ColorUtil.getChannelColorCode(result.get("channelCode").toString())));
                viewHolder.displayTime.setText(StringUtils.INSTANCE.getDisplayDate(result.get("publishDateStr").toString()));
                viewHolder.name.setText(result.get("headline").toString());

                String imageName = result.get("imageName").toString();
                preferencesUtils = PreferencesUtils.getInstance(mContext);
                String simpleMode = preferencesUtils.getSimpleMode();
                // This compares against the text "null", not a null reference. Rows are also left
                // without an image while simple mode is on, or when the name has no extension.
                if ("null".equals(imageName) || imageName.split("\\.").length < 2
                        || simpleMode.equalsIgnoreCase(mContext.getResources().getString(R.string.enable))) {
                    viewHolder.imgLayout.setVisibility(View.GONE);
                } else {
                    Log.d("test", "result != null? " + result.get("imageName") + "position = " + position);
                    viewHolder.imgLayout.setVisibility(View.VISIBLE);
                    File file = new File("");
                    String channelName;
                    // Splits on a literal dot, and only the first two pieces are used, e.g.
                    // "abc.jpg" gives {"abc", "jpg"}. Names with no second piece are not shown above.
                    String[] imageNames = imageName.split("\\.");
                    String prefix = result.get("prefix").toString();
                    String name = imageName;
                    // The label lets a found local file end the whole search, not just the switch.
                    // If no folder has the file, file is left at the last candidate, which does
                    // not exist, so the remote branch is used below.
                    imagecheck:
                    //0:hket,1:mt,2:pt
                    for (int i = 0; i < 3; i++) {
                        switch (i) {
                            case 0:
                                channelName = "hket";
                                break;
                            case 1:
                                channelName = "mt";
                                break;
                            case 2:
                                channelName = "pt";
                                break;
                            default:
                                channelName = "";
                        }
                        // name keeps only the first two dot pieces and drops a "_135" marker when
                        // one is present. For example, "abc_135.gif" splits into "abc" and ".gif",
                        // giving "abc.gif". It is only used for the GIF test below.
                        name = imageNames[0] + "." + imageNames[1];

                        if (name.contains("_135")) {
                            String[] temp = name.split("_135");
                            name = temp[0] + temp[1];

                        }
                        // The candidate is
                        // <filesDir>/iet_text/image/<channel>/<folder>/list/<base>_135.<ext>,
                        // where folder comes from ImagePathName. For "abc.jpg" the file looked for
                        // is "abc_135.jpg".
                        file = new File((mContext.getFilesDir().getAbsolutePath())
                                + "/iet_text/image/" + channelName + "/" + ImagePathName(channelName) + "/list",
                                imageNames[0] + "_135" + "." + imageNames[1]);
                        Log.d("Recycle", "file = " + file.toString());
                        if (file.exists()) {
                            Log.d("test", "local have slideshow image");
                            prefix = "file://" + (mContext.getFilesDir().getAbsolutePath())
                                    + "/iet_text/image/" + channelName + "/" + ImagePathName(channelName) + "/list";
                            break imagecheck;
                        }
                    }
                    // The default remote name is the sized "_135" form. With prefix P and image
                    // "abc.jpg" the address is "Pabc_135.jpg". It switches to the plain "abc.jpg"
                    // when the prefix contains the channel 001 rule path, or when addImageSize is
                    // "false" in any letter case.
                    String splitName = imageNames[0] + "_135" + "." + imageNames[1];

                    // This matches only a ".gif" extension. GIFs go
                    // through Glide so they can animate, and everything else goes through Picasso.
                    if (name.endsWith(".gif")) {
                        if (file.exists()) {
                            Glide.with(mContext)
                                    .load(file)
                                    .into(viewHolder.imgLogo);
                        } else {
                            if (prefix.contains("/v3/image/channel/001/rule/")) {
                                splitName = imageNames[0] + "." + imageNames[1];
                            }
                            // A missing addImageSize keeps the sized name. Only the text "false"
                            // switches it to the plain name.
                            if (result.get("addImageSize") != null) {
                                if (result.get("addImageSize").toString().equalsIgnoreCase("false")) {
                                    splitName = imageNames[0] + "." + imageNames[1];
                                }
                            }
                            Glide.with(mContext)
                                    .asGif()
                                    .load(Uri.parse(prefix + splitName))
                                    .into(viewHolder.imgLogo);
                        }
                    } else {
                        if (file.exists()) {
                            Picasso.get()
                                    .load(file)
                                    .into(viewHolder.imgLogo);
                        } else {
                            // Same name choice as in the GIF branch, applied before the address is
                            // built.
                            if (prefix.contains("/v3/image/channel/001/rule/")) {
                                splitName = imageNames[0] + "." + imageNames[1];
                            }

                            // This is logged before the addImageSize check, so the logged address
                            // can still carry "_135" when the loaded one does not.
                            Log.d("image", "imagename = " + (prefix + splitName));
                            if (result.get("addImageSize") != null) {
                                if (result.get("addImageSize").toString().equalsIgnoreCase("false")) {
                                    splitName = imageNames[0] + "." + imageNames[1];
                                }
                            }
                            Picasso.get()
                                    .load(Uri.parse(prefix + splitName))
                                    .into(viewHolder.imgLogo);
                        }
                    }
                }


                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // videoList is cast to ArrayList only when the row is tapped, so the list
                        // given to the constructor must be an ArrayList or the tap throws
                        // ClassCastException. result is the map captured when this row was bound.
                        ToArticleUtil.mapToArticle(mContext, result, (ArrayList<Map<String, Object>>) videoList,
                                "", "報章", "");
                    }
                });

        }
    }

    /**
     * Asks LocalFileUtil for the channel's image directory and returns only its last path segment.
     * When there is no directory it returns an empty string, which leaves an empty segment such as
     * "hket//list" in the paths built above. It is called once per candidate and again when a file
     * is found.
     */
    private String ImagePathName(String channelName) {
        LocalFileUtil localFileUtil = new LocalFileUtil(mContext);
        File imagePath = localFileUtil.imagePathExist(channelName);
        if (imagePath != null) {
            return imagePath.getName();
        } else {
            return "";
        }
    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same single type.
        return ITEM_TYPE.ITEM_TYPE_VIDEO_ITEM.ordinal();
    }
    /**
     * Caches the row's views. output is the adapter's list, which onBindViewHolder indexes by
     * position.
     */
    public static class VideoHolder extends RecyclerView.ViewHolder {

        private Context context;
        private List<Map<String, Object>> output;
        ImageView imgLogo;
        TextView name;
        ImageView booksmark;
        TextView channel;
        TextView displayTime;
        LinearLayout imgLayout;

        VideoHolder(View view, Context context, List<Map<String, Object>> output) {
            super(view);
            this.context = context;
            this.output = output;
            imgLogo = view.findViewById(R.id.imglogo);
            name = view.findViewById(R.id.name_text);
            booksmark = view.findViewById(R.id.bookmarks);
            channel = view.findViewById(R.id.channel);
            displayTime = view.findViewById(R.id.displayTime);
            imgLayout = view.findViewById(R.id.imgLayout);
        }
    }
}
