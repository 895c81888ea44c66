/*
 * Binds a list of video segments to rows that show a section name, headline, time, date, thumbnail
 * and live badge, and gives each row two tap handlers. The thumbnail comes from initImage. It
 * first looks for a saved copy in three platform folders under the app files directory and
 * otherwise loads from the segment's prefix URL, using Glide for names containing gif and Picasso
 * for the rest. Tapping the more icon opens a bookmark popup whose callbacks log analytics events.
 * Tapping the row logs events, fetches the first page of the home item's listing on a background
 * executor and opens the video detail page with the result.
 */
package com.dorvarix.android.text.iet.adapter.home.content;

import android.app.Activity;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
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
import com.dorvarix.android.text.iet.AdConstant;
import com.dorvarix.android.text.iet.Constant;
import com.dorvarix.android.text.iet.util.general.IetApp;
import com.dorvarix.android.text.iet.base.GetAsyncTask;
import com.dorvarix.android.text.iet.model.ad.Ad;
import com.dorvarix.android.text.iet.model.home.HomeItem;
import com.dorvarix.android.text.iet.model.listing.VideoListing;
import com.dorvarix.android.text.iet.model.listing.VideoSegments;
import com.dorvarix.android.text.iet.model.menu.VideoMenu;
import com.dorvarix.android.text.iet.ui.main.MainActivity;
import com.dorvarix.android.text.iet.util.ADUtil;
import com.dorvarix.android.text.iet.util.BookmarkUtil;
import com.dorvarix.android.text.iet.util.ConvertTime;
import com.dorvarix.android.text.iet.util.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.general.GsonUtil;
import com.dorvarix.android.text.iet.util.layout.LayoutUtil;
import com.dorvarix.android.text.iet.util.LocalFileUtil;
import com.dorvarix.android.text.iet.util.PreferencesUtils;
import com.dorvarix.android.text.iet.util.TTFUtil;
import com.dorvarix.android.text.iet.util.ToPageUtil;
import com.dorvarix.android.text.iet.util.VideoUtil;
import com.dorvarix.android.text.util.SystemUtils;
import com.dorvarix.news.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class BlackVideoContentAdapter extends RecyclerView.Adapter<BlackVideoContentAdapter.ItemViewHolder> {
    private String TAG = "BlackVideoContentAdapter";
    private IetApp application;
    private Activity mActivity;

    private String skinChangeText;
    private ADUtil adUtil;
    private Map<String, Ad> adsMap;
    private Map<Integer, RelativeLayout> adViewMap = new HashMap<>();
    private RelativeLayout ad_layout;
    private Boolean checkSimpleMode = false;
    private LocalFileUtil localFileUtil;

    private VideoListing videoListing;

    private LayoutUtil layoutUtil;
    private final String FINISH = "finished", LIVE = "live";
    private PreferencesUtils preferencesUtils;
    private HomeItem homeItem;

    /**
     * Reads the preference, ad and layout singletons once. checkSimpleMode becomes true only when
     * the stored simple-mode text equals the given literal, ignoring case. If getSimpleMode
     * returned null, the equalsIgnoreCase call would throw here and the adapter would not be
     * built.
     */
    public BlackVideoContentAdapter(Activity context, VideoListing videoListing, HomeItem homeItem) {
        mActivity = context;
        application = (IetApp) context.getApplication();
        preferencesUtils = PreferencesUtils.getInstance(context);
        skinChangeText = preferencesUtils.getSkinChange();
        adUtil = ADUtil.getInstance(context);
        adsMap = adUtil.getAdsMap();
        checkSimpleMode = preferencesUtils.getSimpleMode().equalsIgnoreCase("開啟");
        layoutUtil = LayoutUtil.getInstance(context);
        this.videoListing = videoListing;
        localFileUtil = new LocalFileUtil(mActivity);
        this.homeItem = homeItem;
    }


    /**
     * The ordinals are the integer view types RecyclerView passes around, 0 for video and 1 for
     * ad.
     */
    public enum ITEM_TYPE {
        ITEM_TYPE_VIDEO,
        ITEM_TYPE_AD,
    }



    @Override
    public int getItemViewType(int position) {
        // Every position reports the video ordinal, 0, so onCreateViewHolder inflates the video
        // row layout for every row regardless of position.
        return ITEM_TYPE.ITEM_TYPE_VIDEO.ordinal();
    }



    /**
     * Passes the page number to AdConstant.getSmallListingFixed and creates a new hidden
     * RelativeLayout in ad_layout, replacing any earlier one. The position argument is not read.
     * onCreateViewHolder uses ad_layout as the row view for the ad type, so this must run before
     * such a row is created.
     */
    public void getAd(int pageNum, int position) {
        AdConstant.getSmallListingFixed(pageNum);
        ad_layout = new RelativeLayout(mActivity);
        ad_layout.setVisibility(View.GONE);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with attachToRoot false because RecyclerView attaches row views itself. For the
        // ad type this inflated view is discarded in favour of ad_layout.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.news_list_item_video, parent, false);
        if (viewType == ITEM_TYPE.ITEM_TYPE_AD.ordinal()) {
            view = ad_layout;
        }
        return new BlackVideoContentAdapter.ItemViewHolder(view, viewType);
    }

    /**
     * One field is shared by all rows. Each tap on a more icon replaces it with callbacks that
     * capture that row's headline and section name.
     */
    private BookmarkUtil.BookmarkFirebase mBookmarkFirebase;
    /**
     * Looks up each child view once per holder so binding does not search the tree again. On a
     * view without these ids, such as the bare RelativeLayout used for ads, findViewById returns
     * null and the fields stay null.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout imageLayout, layout;
        public TextView title, subtitle, time, date, more, video_icon, liveBadgeText, liveBadgeDot;
        public ImageView imageView;
        public ConstraintLayout liveBadgeLayout;

        public ItemViewHolder(View view, int viewType) {
            super(view);
            imageLayout = view.findViewById(R.id.imageLayout);
            imageView = view.findViewById(R.id.image_view);
            title = view.findViewById(R.id.title);
            subtitle = view.findViewById(R.id.subtitle);
            time = view.findViewById(R.id.time);
            date = view.findViewById(R.id.date);
            layout = view.findViewById(R.id.constraintLayout);
            more = view.findViewById(R.id.more);
            video_icon = view.findViewById(R.id.video_icon);
            liveBadgeText = view.findViewById(R.id.live_badge_text);
            liveBadgeDot = view.findViewById(R.id.live_badge_dot);
            liveBadgeLayout = view.findViewById(R.id.live_badge_layout);
        }
    }

    @Override
    public void onBindViewHolder(final BlackVideoContentAdapter.ItemViewHolder holder, int position) {
        // Any exception during binding is printed and swallowed here, so one bad segment cannot
        // crash the list, though that row may be only partly bound.
        try {
            if (videoListing != null) {
                // An empty segment list binds nothing. getItemCount also returns 0 then, so this
                // branch is not normally reached with a position.
                if (videoListing.getSegments().size() != 0) {
                    // The adapter position indexes straight into the segment list, matching the
                    // count from getItemCount.
                    final VideoSegments result = videoListing.getSegments().get(position);

                    if (result != null) {
                        VideoSegments video_data = result;
                        if (video_data.getSectionName() != null)
                            holder.subtitle.setText(video_data.getSectionName());

                        if (video_data.getHeadline() != null)
                            holder.title.setText(video_data.getHeadline());


                        if (video_data.getPublishTimeStr() != null)
                            holder.time.setText(ConvertTime.timeConvert(video_data.getPublishTimeStr()));


                        holder.date.setText(ConvertTime.dateConvert(video_data.getPublishDateStr(), false));


                        // initImage fetches the same segment again by position rather than taking
                        // this one.
                        initImage(videoListing, position, holder.imageView, holder.imageLayout);

                        // Status is compared case-sensitively, and any value other than finished
                        // or live gets the third badge text. Without live data or its status the
                        // badge is cleared.
                        if (result.getLiveData() != null && result.getLiveData().getStatus() != null) {
                            String status = result.getLiveData().getStatus();
                            // This clears the badge text and its background.
                            if (status.equals(FINISH)) {
                                holder.liveBadgeDot.setText("");
                                holder.liveBadgeText.setText("");
                                holder.liveBadgeLayout.setBackgroundResource(0);
                            } else if (status.equals(LIVE)) {
                                holder.liveBadgeDot.setText("● ");
                                holder.liveBadgeText.setText("直播中");
                                holder.liveBadgeLayout.setBackgroundResource(R.drawable.corners_live_banner_live);
                            } else {
                                holder.liveBadgeDot.setText("● ");
                                holder.liveBadgeText.setText("直播即將開始");
                                holder.liveBadgeLayout.setBackgroundResource(R.drawable.corners_live_banner_live);
                            }
                        } else {
                            holder.liveBadgeDot.setText("");
                            holder.liveBadgeText.setText("");
                            holder.liveBadgeLayout.setBackgroundResource(0);
                        }

                        // The typeface is created from the bundled font asset on every bind. The
                        // single character set next is a private-use code point that only this
                        // font draws.
                        holder.more.setTypeface(Typeface.createFromAsset(mActivity.getAssets(), "hket-icon.ttf"));
                        holder.more.setText(String.valueOf('\ue93f'));

                        holder.more.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Headline and section name default to empty strings when null and
                                // are copied to finals so the callbacks below can capture them.
                                String headLine = "", contentImport = "";

                                if (result.getHeadline() != null) {
                                    headLine = result.getHeadline();
                                }
                                if (result.getSectionName() != null) {
                                    contentImport = result.getSectionName();
                                }
                                if (result.getSectionName() != null) {
                                    contentImport = result.getSectionName();
                                }

                                final String finalHeadLine = headLine;
                                final String finalContentImport = contentImport;
                                // The three callbacks send the same fields and differ only in the
                                // event name: more_tap, share and bookmark_add. content_id and
                                // source_sec are sent empty, and main_tab is added only when the
                                // activity is a MainActivity.
                                mBookmarkFirebase = new BookmarkUtil.BookmarkFirebase() {
                                    @Override
                                    public void moreFirebase(Object listObject) {
                                        FirebaseLogHelper helper = new FirebaseLogHelper(mActivity);
                                        helper.putString("screen_name", "listing");
                                        helper.putString("content_type", "article");
                                        if (mActivity instanceof MainActivity) {
                                            helper.putString("main_tab", ((MainActivity) mActivity).getCurrentMainTab());
                                        }
                                        helper.putString("bot_tab", "新聞");
                                        helper.putString("content_id", "");
                                        helper.putString("title", finalHeadLine);
                                        helper.putString("content_import", finalContentImport);
                                        helper.putString("source_sec", "");
                                        helper.logEvent("more_tap");
                                    }

                                    @Override
                                    public void shareFirebase(Object listObject) {
                                        FirebaseLogHelper helper = new FirebaseLogHelper(mActivity);
                                        helper.putString("screen_name", "listing");
                                        helper.putString("content_type", "article");
                                        if (mActivity instanceof MainActivity) {
                                            helper.putString("main_tab", ((MainActivity) mActivity).getCurrentMainTab());
                                        }
                                        helper.putString("bot_tab", "新聞");
                                        helper.putString("content_id", "");
                                        helper.putString("title", finalHeadLine);
                                        helper.putString("content_import", finalContentImport);
                                        helper.putString("source_sec", "");
                                        helper.logEvent("share");
                                    }

                                    @Override
                                    public void addBookmarkFirebase(Object listObject) {
                                        FirebaseLogHelper helper = new FirebaseLogHelper(mActivity);
                                        helper.putString("screen_name", "listing");
                                        helper.putString("content_type", "article");
                                        if (mActivity instanceof MainActivity) {
                                            helper.putString("main_tab", ((MainActivity) mActivity).getCurrentMainTab());
                                        }
                                        helper.putString("bot_tab", "新聞");
                                        helper.putString("content_id", "");
                                        helper.putString("title", finalHeadLine);
                                        helper.putString("content_import", finalContentImport);
                                        helper.putString("source_sec", "");
                                        helper.logEvent("bookmark_add");
                                    }
                                };

                                // The bookmark helper is built with these callbacks first, so
                                // whichever popup action the user picks can report back through
                                // them.
                                BookmarkUtil mBookmarkUtil = new BookmarkUtil(mBookmarkFirebase);
                                mBookmarkUtil.initBookMarkPopupView(mActivity, result);
                            }
                        });

                        // A row tap logs video_tap, may log auto_play, then loads the listing and
                        // opens the detail page from the response callback.
                        holder.layout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String sectionName, videoID, headline;
                                videoID = result.getVideoId() != null ? result.getVideoId() : "";
                                sectionName = result.getSectionName() != null ? result.getSectionName() : "";
                                headline = result.getHeadline() != null ? result.getHeadline() : "";

                                //FIREBASE
                                FirebaseLogHelper helper = new FirebaseLogHelper(mActivity);
                                helper.putString("screen_name", "listing");
                                // The logged position is one-based, so the first row, adapter
                                // position 0, is reported as 1.
                                helper.putInt("position", position + 1);
                                helper.putString("content_type", "article");
                                if (mActivity instanceof MainActivity) {
                                    helper.putString("main_tab", ((MainActivity) mActivity).getCurrentMainTab());
                                }
                                helper.putString("bot_tab", "新聞");
                                helper.logEvent("video_tap");

                                //FIREBASE
                                if (VideoUtil.canAutoPlay(mActivity)) {
                                    FirebaseLogHelper helperAutoPlay = new FirebaseLogHelper(mActivity);
                                    helperAutoPlay.putString("screen_name", "listing");
                                    helperAutoPlay.putString("content_type", "article");
                                    helperAutoPlay.putString("content_id", videoID);
                                    helperAutoPlay.putInt("position", position + 1);
                                    helperAutoPlay.putString("title", headline);
                                    helperAutoPlay.putString("content_import", sectionName);
                                    helperAutoPlay.putString("source_sec", sectionName);
                                    if (mActivity instanceof MainActivity) {
                                        helperAutoPlay.putString("main_tab", ((MainActivity) mActivity).getCurrentMainTab());
                                    }
                                    helperAutoPlay.putString("bot_tab", "新聞");
                                    helperAutoPlay.putInt("play_from", 0);
                                    helperAutoPlay.putString("program", result.getColumnName());
                                    helperAutoPlay.logEvent("auto_play");
                                }

                                // For a home item URL U, the request is
                                // U?os=android&appVersion=<version name>&<text from
                                // Constant.getEncryptContent()>&page=1&eachPageMax=20. Page 1 is
                                // always requested, whatever row was tapped.
                                String VideoListingURL = homeItem.getUrl()
                                        + "?os=android"
                                        + "&appVersion="
                                        + SystemUtils.getVersionName(mActivity)
                                        + "&" + Constant.getEncryptContent()
                                        + "&page=1"
                                        + "&eachPageMax=20";

                                // Section name and video id are copied to finals because the
                                // anonymous callback below can only capture effectively final
                                // locals.
                                final String passSectionName = sectionName;
                                final String passVideoId = videoID;
                                // AsyncTask runs tasks one at a time by default. Using
                                // THREAD_POOL_EXECUTOR lets requests from repeated taps run in
                                // parallel instead of queueing behind each other.
                                new GetAsyncTask(new GetAsyncTask.GetAsyncCallback() {
                                    @Override
                                    public void getResponse(String response) {
                                        try {
                                            // This local videoListing shadows the adapter field
                                            // only inside the try block.
                                            VideoListing videoListing = GsonUtil.jsonToVideoListing(response);
                                            VideoMenu videoMenu = new VideoMenu();
                                            // The tapped segment, its section name and video id,
                                            // and the freshly parsed segments are handed to the
                                            // detail page together.
                                            ToPageUtil.goVideoDetailPage(mActivity, null, false, null, null, null, passSectionName, passVideoId, result, videoMenu, videoListing.getSegments(), true, null, 0, 0, null);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            // The local from the try block is out of scope here,
                                            // so videoListing is the adapter's field. When the
                                            // response cannot be parsed, the detail page opens
                                            // with this adapter's own segments instead.
                                            VideoMenu videoMenu = new VideoMenu();
                                            ToPageUtil.goVideoDetailPage(mActivity, null, false, null, null, null, passSectionName, passVideoId, result, videoMenu, videoListing.getSegments(), true, null, 0, 0, null);
                                        }
                                    }

                                }, VideoListingURL).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            }
                        });
                        // The video icon glyph is set through TTFUtil on every bind, after the
                        // click handlers.
                        TTFUtil.setTTFView(holder.video_icon, '\ue953', mActivity.getResources());

                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public int getItemCount() {

        // A null listing gives zero rows. A non-null listing must return non-null segments, or
        // this call throws.
        return videoListing != null ? videoListing.getSegments().size() : 0;
    }


    /**
     * Chooses between a saved file and a remote URL for one segment's thumbnail. Any failure along
     * the way, such as a missing segment, a null name or a name without a dot, falls to the catch
     * and shows the default image.
     */
    private void initImage(VideoListing result, Integer index, ImageView imageView, ConstraintLayout constraintLayout) {
        try {

            VideoSegments imageData = result.getSegments().get(index);
            String imageName = imageData.getImageName();
            // Reassigns the preferences field from the singleton on each call before reading
            // simple mode.
            preferencesUtils = PreferencesUtils.getInstance(mActivity);
            String simpleMode = preferencesUtils.getSimpleMode();

            // The name is compared against the literal text "null" from the data. A real null name
            // passes this test and then throws at split, ending in the catch, which shows the
            // default image. Simple mode is read
            // again from preferences on every bind, so toggling it affects rows bound afterwards,
            // unlike checkSimpleMode, which is fixed at construction.
            if (!"null".equals(imageName) && !simpleMode.equalsIgnoreCase(mActivity.getResources().getString(R.string.enable))) {

                Log.d("test", "result != null? " + imageData.getImageName() + "position = " + index);
                imageView.setVisibility(View.VISIBLE);
                constraintLayout.setVisibility(View.VISIBLE);

                // Only the first two dot-separated parts are used. A name with no dot makes
                // split[1] throw, and the catch below shows the default image.
                String[] split = imageName.split("\\.");
                String prefixLink = imageData.getPrefix();
                File file = new File("");

                String th = "";
                // Checks the hket, mt and pt folders in that order and stops at the first one
                // holding the file. If none holds it, file is left as the pt candidate and
                // prefixLink keeps the segment's own prefix.
                for (int i = 0; i < 3; i++) {
                    switch (i) {
                        case 0:
                            th = "hket";
                            break;
                        case 1:
                            th = "mt";
                            break;
                        case 2:
                            th = "pt";
                            break;
                    }

                    // imageName is rebuilt from the first two parts, so the gif test below sees
                    // only them. For example, "clip.v2.gif" becomes "clip.v2" and goes to Picasso,
                    // while "clip.gif" stays "clip.gif" and goes to Glide.
                    imageName = split[0] + "." + split[1];

                    // For the name "abc.jpg" in the hket pass, the candidate is <files
                    // dir>/iet_text/image/hket/<folder name>/list/abc_600.jpg. The folder name is
                    // empty when ImagePathName finds no folder.
                    file = new File(
                            mActivity.getFilesDir().getAbsolutePath() + "/iet_text/image/" + th + "/"
                                    + ImagePathName(th) + "/list", split[0] + "_600." + split[1]);
                    Log.d("Recycle", "file = " + file.toString());
                    if (file.exists()) {
                        Log.d("test", "local have slideshow image");
                        // Points prefixLink at the local list folder as a file URI. The branches
                        // below load the File object directly whenever it exists.
                        prefixLink = "file://"
                                + mActivity.getFilesDir().getAbsolutePath() + "/iet_text/image/" + th + "/"
                                + ImagePathName(th) + "/list";
                        break;
                    }
                }


                // This is a substring test, so any name whose first two parts contain "gif"
                // anywhere takes the Glide path.
                if (imageName.contains("gif")) {

                    if (file.exists()) {
                        Glide.with(mActivity).load(file).into(imageView);
                    } else {

                        // The remote URL joins the prefix and the file name. For "abc.jpg" with
                        // prefix P, this gives P + "abc_600.jpg", but when P contains the rule
                        // channel path it gives P + "abc.jpg" with no size suffix.
                        String READ_ENDPOINT = split[0] + "_600." + split[1];
                        if (prefixLink.contains("/v3/image/channel/001/rule/")) {
                            READ_ENDPOINT = split[0] + "." + split[1];
                        }
                        // asGif makes Glide decode the URL as an animated GIF rather than as a
                        // still bitmap.
                        Glide.with(mActivity).asGif().load(Uri.parse(prefixLink + READ_ENDPOINT)).into(imageView);
                    }
                } else {

                    if (file.exists()) {
                        // Non-gif images load through Picasso's shared instance, using the local
                        // file when one was found.
                        Picasso.get().load(file).into(imageView);
                    } else {

                        // The same naming rule as the gif branch is applied for Picasso: the _600
                        // suffix is added unless the prefix contains the rule channel path.
                        String READ_ENDPOINT = split[0] + "_600." + split[1];
                        if (prefixLink.contains("/v3/image/channel/001/rule/")) {
                            READ_ENDPOINT = split[0] + "." + split[1];
                        }
                        Picasso.get().load(Uri.parse(prefixLink + READ_ENDPOINT)).into(imageView);
                    }
                }
            } else {
                // The default image is shown when the name is the literal text "null" or simple
                // mode matches the enable string. The visibility of the image and its layout is
                // left as it was in this case.
                imageView.setImageResource(R.drawable.default_image);
            }
        } catch (Exception e) {
            e.printStackTrace();
            imageView.setImageResource(R.drawable.default_image);
        }
    }


    // Name of the local image folder for the given platform, or empty if there is none

    private String ImagePathName(String platform) {
        // Only the last element of the found path is returned, through getName. When no folder
        // exists, the empty result leaves an empty segment in the caller's path, as in
        // .../hket//list, so that file will not be found there.
        String imagePathName = "";
        File imagePath = localFileUtil.imagePathExist(platform);
        if (imagePath == null) {
            return imagePathName;
        } else {
            imagePathName = imagePath.getName();
        }
        return imagePathName;
    }
}
