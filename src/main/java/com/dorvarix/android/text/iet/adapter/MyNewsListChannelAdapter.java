/*
 * Adapter for a sticky-header list of the user's news, grouped by channel. The rows are the maps
 * in mResponse.getResponse(): a map that has a "titleBar" key is drawn as a header, every other
 * map is an article, and an empty list gives a no-content view. For the pinned header,
 * StickyAdapter calls getHeaderPositionForItem, which reads the per-item header index from
 * getTitleList, and onBindHeaderViewHolder, which looks that index up in getHeadertitle. Article
 * rows fill in their text, load an image from a local cache folder or the remote prefix, and open
 * the bookmark popup from the "more" icon with Firebase logging callbacks. Tapping a row opens the
 * article screen with an index that does not count header rows.
 */
package com.dorvarix.android.text.iet.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorvarix.android.text.iet.model.MyNewsListChannelModel;
import com.dorvarix.android.text.iet.util.BookmarkUtil;
import com.dorvarix.android.text.iet.util.ConvertTime;
import com.dorvarix.android.text.iet.util.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.LocalFileUtil;
import com.dorvarix.android.text.iet.util.MyNewsHelper;
import com.dorvarix.android.text.iet.util.layout.NewsListFocusHelper;
import com.dorvarix.android.text.iet.util.PreferencesUtils;
import com.dorvarix.news.R;
import com.shuhart.stickyheader.StickyAdapter;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

/**
 * Both type parameters are the plain ViewHolder, so the sticky header can be built through the
 * same onCreateViewHolder path as the inline rows.
 */
public class MyNewsListChannelAdapter extends StickyAdapter<RecyclerView.ViewHolder, RecyclerView.ViewHolder> {

    /**
     * Supplies the assets for the icon font, the files directory for cached images, the string
     * resources, the Firebase logger context and the host for the article screen.
     */
    private Activity mActivity;

    /**
     * Holds three lists that must stay aligned: getResponse is the row list, getTitleList gives a
     * header index for each row, and getHeadertitle gives the text for each header index.
     */
    private MyNewsListChannelModel mResponse;
    /**
     * Indexed by adapter position and read only when an inline header row is bound in
     * onBindViewHolder, so it must have an entry for every header position.
     */
    private ArrayList<String> mNameList;

    private NewsListFocusHelper newsListFocusHelper;
    private MyNewsHelper myNewsHelper;
    private LocalFileUtil localFileUtil;

    /**
     * Replaced on every "more" click, so it always holds the callbacks for the most recent popup.
     */
    private BookmarkUtil.BookmarkFirebase mBookmarkFirebase;

    int tempPosition = 0;

    //切換皮膚
    private String skinChangeText;
    /**
     * Reassigned in initImage on every image bind.
     */
    private PreferencesUtils preferencesUtils;

    private ConvertTime convertTime;

    /**
     * The list and model are kept as passed, not copied. The skin value is read once here, so a
     * later change does not reach an adapter that already exists.
     */
    public MyNewsListChannelAdapter(Activity activity, MyNewsListChannelModel myNewsListChannel, ArrayList<String> nameList) {
        this.mActivity = activity;
        this.mNameList = nameList;
        this.mResponse = myNewsListChannel;
        preferencesUtils = PreferencesUtils.getInstance(activity);
        skinChangeText = preferencesUtils.getSkinChange();
        newsListFocusHelper = NewsListFocusHelper.getInstance();
        myNewsHelper = MyNewsHelper.getInstance();
        localFileUtil = new LocalFileUtil(mActivity);
        convertTime = new ConvertTime();
    }

    private final int ITEM_A = 0;
    private final int ITEM_B = 1;

    /**
     * View type ids are the enum ordinals: header 0, list 1, no content 2. onCreateViewHolder and
     * onCreateHeaderViewHolder both rely on these ordinals.
     */
    private enum ITEM_TYPE {
        ITEM_TYPE_HEARDER ,
        ITEM_TYPE_LIST,
        ITEM_TYPE_NO_CONTENT
    }

    private Boolean isEdit = false;

    /**
     * Chooses the layout by view type. Any type other than header or list is given the no-content
     * layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == ITEM_TYPE.ITEM_TYPE_HEARDER.ordinal()){
            // getResponse() must be non-null here, because the log calls isEmpty on it.
            Log.d("test","isEmpty!"+mResponse.getResponse().isEmpty());
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_news_list_channel_title, parent, false);
            return new ViewHolder_Header(v, viewType);
        }
        else if (viewType == ITEM_TYPE.ITEM_TYPE_LIST.ordinal()){
            View v ;
            // Read when the holder is created, so a holder that already exists keeps its layout. A
            // switch on a null select type throws NullPointerException.
            String selectType = myNewsHelper.getSelectType();

            switch (selectType){
                case "small":
                    v = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_news_list_item_small, parent, false);
                    return new RecordViewHolder(v, viewType);
                case "large":
                    v = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_news_list_item_large, parent, false);
                    return new RecordViewHolder(v, viewType);
            }

            // Any select type other than "small" or "large" falls through to the "low" layout.
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_news_list_item_low, parent, false);
            return new RecordViewHolder(v, viewType);
        }
        else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_news_list_item_no_content, parent, false);
            return new ViewHolder_No_Content(v);
        }
    }

    /**
     * Parses the "titleBar" value of the title-list entry as an int; a value of "3" pins header 3.
     * A missing value gives header 0, and a value that is not numeric throws
     * NumberFormatException. getTitleList must have an entry for every item position.
     */
    @Override
    public int getHeaderPositionForItem(int itemPosition) {
        if (mResponse.getTitleList().get(itemPosition).get("titleBar") != null){
            return Integer.valueOf(mResponse.getTitleList().get(itemPosition).get("titleBar").toString());
        }
        return 0;
    }

    /**
     * createViewHolder goes through onCreateViewHolder. The no-content holder is chosen only when
     * the list is empty, which matches the isEmpty guard in onBindHeaderViewHolder that stops the
     * ViewHolder_Header cast from being reached.
     */
    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        if (mResponse.getResponse().isEmpty()){
            return createViewHolder(parent,ITEM_TYPE.ITEM_TYPE_NO_CONTENT.ordinal());
        }
        else {
            return createViewHolder(parent,ITEM_TYPE.ITEM_TYPE_HEARDER.ordinal());
        }

    }

    /**
     * A row is a header as soon as its map contains the "titleBar" key, even if the value is null.
     * The empty branch cannot be reached from a bind, because getItemCount is 0 then.
     */
    @Override
    public int getItemViewType(int position) {
        if (!mResponse.getResponse().isEmpty()){
            if (mResponse.getResponse().get(position).containsKey("titleBar")){
                return ITEM_TYPE.ITEM_TYPE_HEARDER.ordinal();
            }
            else {
                return ITEM_TYPE.ITEM_TYPE_LIST.ordinal();
            }
        }
        else {
            return ITEM_TYPE.ITEM_TYPE_NO_CONTENT.ordinal();
        }
    }

    /**
     * The title starts as the header index as text, so header 2 with no title shows "2". Any
     * exception, such as an index past the end of getHeadertitle, is printed and the holder keeps
     * its previous text.
     */
    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int headerPosition) {
        String title = String.valueOf(headerPosition);
        try {
            if (!mResponse.getResponse().isEmpty()) {

                ((ViewHolder_Header) holder).title.setTypeface(android.graphics.Typeface.createFromAsset(mActivity.getAssets(), "hket-icon.ttf"));
                // This character is drawn with the icon font set just above, not the normal text
                // font.
                String iconCode = String.valueOf('\ue906');
                if (mResponse.getHeadertitle().get(headerPosition) != null) {
                    title = mResponse.getHeadertitle().get(headerPosition);

                    Spannable text = new SpannableString(title);
                    text.setSpan(new ForegroundColorSpan(Color.BLACK), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((ViewHolder_Header) holder).title.setText(title);

                    Spannable c = new SpannableString(iconCode);
                    // The red span covers only the appended icon, so the title before it keeps the
                    // TextView's own color.
                    c.setSpan(new ForegroundColorSpan(Color.RED), 0, c.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((ViewHolder_Header) holder).title.append(c);
                } else {
                    ((ViewHolder_Header) holder).title.setText(title);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Header rows take their text from mNameList; article rows take theirs from the map at the
     * same position.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ViewHolder_Header) {
            try {

                ((ViewHolder_Header) holder).title.setTypeface(android.graphics.Typeface.createFromAsset(mActivity.getAssets(), "hket-icon.ttf"));
                String iconCode = String.valueOf('\ue906');

                // An index past the end of mNameList throws, which is caught, and the recycled
                // holder keeps its old title.
                if (mNameList.get(position) != null) {
                    String title = mNameList.get(position);

                        Spannable text = new SpannableString(title);
                        text.setSpan(new ForegroundColorSpan(Color.BLACK), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ((ViewHolder_Header) holder).title.setText(title);

                        Spannable c = new SpannableString(iconCode);
                        c.setSpan(new ForegroundColorSpan(Color.RED), 0, c.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ((ViewHolder_Header) holder).title.append(c);
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        else if (holder instanceof RecordViewHolder) {
            // An empty map binds nothing, so a recycled holder still shows the previous row's
            // content and listeners.
            if (!mResponse.getResponse().get(position).isEmpty()){
                Map<String, Object> result = mResponse.getResponse().get(position);

                // When "sectionName" is missing, the subtitle is not cleared and keeps the
                // recycled holder's text.
                if (result.get("sectionName") != null){
                    ((RecordViewHolder) holder).subtitle.setText(result.get("sectionName").toString());
                }

                // A missing headline likewise leaves the earlier title in place.
                if (result.get("headline") != null) {
                    ((RecordViewHolder) holder).title.setText(result.get("headline").toString());
                }

                ((RecordViewHolder) holder).time.setText(ConvertTime.timeConvert(result,"publishTimeStr"));
                ((RecordViewHolder) holder).date.setText(ConvertTime.dateConvert(result,"publishDateStr"));

                ((RecordViewHolder) holder).more.setTypeface(android.graphics.Typeface.createFromAsset(mActivity.getAssets(), "hket-icon.ttf"));
                ((RecordViewHolder) holder).more.setText(String.valueOf('\ue93f'));
                ((RecordViewHolder) holder).more.setOnClickListener(new View.OnClickListener() {
                    // Field values are read from the captured map when the click happens; a
                    // missing key becomes an empty string so the log parameters are never null.
                    public void onClick(View v) {

                        final String articleId = result.get("articleId") != null ? result.get("articleId").toString() : "";
                        final String headLine = result.get("headline") != null ? result.get("headline").toString() : "";
                        final String contentimport = result.get("contentimport") != null ? result.get("contentimport").toString() : "";
                        final String sectionName = result.get("sectionName") != null ? result.get("sectionName").toString() : "";

                        // All three callbacks log the same set of parameters and differ only in
                        // the event name: more_tap, share or bookmark_add.
                        mBookmarkFirebase = new BookmarkUtil.BookmarkFirebase() {
                            @Override
                            public void moreFirebase(Object listObject) {
                                FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mActivity);
                                firebaseLogHelper.putString("screen_name", "mine");
                                firebaseLogHelper.putString("content_type", "article");
                                firebaseLogHelper.putString("main_tab", "我的主題");
                                firebaseLogHelper.putString("bot_tab", "我的");
                                // The interest value is "全部/" followed by all header titles joined
                                // with "/"; titles [A, B] give "全部/A/B". String.join throws if the
                                // title list is null.
                                firebaseLogHelper.putString("interest", "全部/" + String.join("/", myNewsHelper.getMyNewsListChannelResponse().getHeadertitle()));
                                firebaseLogHelper.putString("image_dis", myNewsHelper.getSelectType());
                                firebaseLogHelper.putString("content_id", articleId);
                                firebaseLogHelper.putString("title", headLine);
                                firebaseLogHelper.putString("content_import", contentimport);
                                firebaseLogHelper.putString("source_sec", sectionName);
                                firebaseLogHelper.logEvent("more_tap");
                            }

                            @Override
                            public void shareFirebase(Object listObject) {
                                FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mActivity);
                                firebaseLogHelper.putString("screen_name", "mine");
                                firebaseLogHelper.putString("content_type", "article");
                                firebaseLogHelper.putString("main_tab", "我的主題");
                                firebaseLogHelper.putString("bot_tab", "我的");
                                firebaseLogHelper.putString("interest", "全部/" + String.join("/", myNewsHelper.getMyNewsListChannelResponse().getHeadertitle()));
                                firebaseLogHelper.putString("image_dis", myNewsHelper.getSelectType());
                                firebaseLogHelper.putString("content_id", articleId);
                                firebaseLogHelper.putString("title", headLine);
                                firebaseLogHelper.putString("content_import", contentimport);
                                firebaseLogHelper.putString("source_sec", sectionName);
                                firebaseLogHelper.logEvent("share");
                            }

                            @Override
                            public void addBookmarkFirebase(Object listObject) {
                                FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mActivity);
                                firebaseLogHelper.putString("screen_name", "mine");
                                firebaseLogHelper.putString("content_type", "article");
                                firebaseLogHelper.putString("main_tab", "我的主題");
                                firebaseLogHelper.putString("bot_tab", "我的");
                                firebaseLogHelper.putString("interest", "全部/" + String.join("/", myNewsHelper.getMyNewsListChannelResponse().getHeadertitle()));
                                firebaseLogHelper.putString("image_dis", myNewsHelper.getSelectType());
                                firebaseLogHelper.putString("content_id", articleId);
                                firebaseLogHelper.putString("title", headLine);
                                firebaseLogHelper.putString("content_import", contentimport);
                                firebaseLogHelper.putString("source_sec", sectionName);
                                firebaseLogHelper.logEvent("bookmark_add");
                            }
                        };

                        // The popup is given this row's full map; the callbacks above are the only
                        // logging hooks passed to it.
                        BookmarkUtil bookmarkUtil = new BookmarkUtil(mBookmarkFirebase);
                        bookmarkUtil.initBookMarkPopupView(mActivity,result);

                    }
                });

                // Layouts without R.id.imageLayout give a null here, and those rows skip image
                // loading altogether.
                if (((RecordViewHolder) holder).imageLayout != null){
                    initImage(result,position,((RecordViewHolder) holder).imageView, ((RecordViewHolder) holder).imageLayout);
                }

                ((RecordViewHolder) holder).layout.setOnClickListener(new View.OnClickListener() {
                    // The position used for logging and counting is the one captured at bind time.
                    @Override
                    public void onClick(View v) {
                        Log.d("MyNews", "onClick");
                        FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mActivity);
                        firebaseLogHelper.putString("screen_name", "mine");
                        // Logs the raw adapter position, headers included, while the article
                        // screen is given the index from countPosition.
                        firebaseLogHelper.putInt("position", position);
                        firebaseLogHelper.putString("content_type", "article");
                        firebaseLogHelper.putString("main_tab", "我的主題");
                        firebaseLogHelper.putString("interest", myNewsHelper.getInterest());
                        firebaseLogHelper.putString("image_dis", myNewsHelper.getSelectType());
                        firebaseLogHelper.logEvent("content_tap");

                        // A shallow copy of the list, so the article screen gets its own list
                        // object that shares the same row maps.
                        ArrayList<Map<String, Object>> responses = new ArrayList<>(mResponse.getResponse());

                        // header rows are skipped when counting the article index
                        newsListFocusHelper.initArticleActivity(mActivity,responses,countPosition(position),"articleId", "我的", null);
                    }
                });

            }
        }

    }

    /**
     * Counts header and article rows together.
     */
    @Override
    public int getItemCount() {
        return mResponse.getResponse().size();
    }

    /**
     * Used for both inline header rows and the pinned sticky header.
     */
    private class ViewHolder_Header extends RecyclerView.ViewHolder {

        int viewType;
        TextView title;
        TextView image;


        private ViewHolder_Header(View rowView, int viewType) {
            super(rowView);
            this.viewType = viewType;
            title = (TextView) rowView.findViewById(R.id.title);
            image = (TextView) rowView.findViewById(R.id.image);
        }

    }

    /**
     * Has no views to bind; the layout alone shows the empty state.
     */
    private class ViewHolder_No_Content extends RecyclerView.ViewHolder {

        private ViewHolder_No_Content(View rowView) {
            super(rowView);
        }

    }

    /**
     * The "more" icon is the view with id cancel. imageView and imageLayout are null in layouts
     * that lack them.
     */
    private class RecordViewHolder extends RecyclerView.ViewHolder {

        int viewType;
        TextView title;
        TextView subtitle;
        TextView time;
        TextView date;
        TextView more;
        ImageView imageView;
        ConstraintLayout imageLayout;
        ConstraintLayout layout;

        private RecordViewHolder(View rowView, int viewType) {
            super(rowView);
            this.viewType = viewType;
            title = (TextView) rowView.findViewById(R.id.title);
            subtitle = (TextView) rowView.findViewById(R.id.subtitle);
            time = (TextView) rowView.findViewById(R.id.time);
            date = (TextView) rowView.findViewById(R.id.date);
            more = (TextView) rowView.findViewById(R.id.cancel);
            imageView = (ImageView) rowView.findViewById(R.id.news_image_0);
            imageLayout = (ConstraintLayout) rowView.findViewById(R.id.imageLayout);
            layout = (ConstraintLayout) rowView.findViewById(R.id.constraintLayout);
        }

    }

    /**
     * Hides the image area when imageName is the text "null" or simple mode equals the "enable"
     * string, ignoring case. Otherwise it loads a cached file or a remote URL. A missing
     * "imageName" or "prefix" key throws; this is caught, and the view keeps whatever it showed
     * before.
     */
    private void initImage(Map<String, Object> result, Integer position, ImageView imageView, ConstraintLayout imageLayout) {
        String imageName = "";
        try {
            imageName = result.get("imageName").toString();
            // Fetched on each call, so a change to simple mode applies from the next bind.
            preferencesUtils = PreferencesUtils.getInstance(mActivity);
            String simplemode = preferencesUtils.getSimpleMode();

            if ("null".equals(imageName) || simplemode.equalsIgnoreCase(mActivity.getResources().getString(R.string.enable)) ) {

                if (imageLayout != null){
                    imageLayout.setVisibility(View.GONE);
                }
            } else {
                Log.d("test", "result != null? " + result.get("imageName") + "position = " + position);
                if (imageLayout != null){
                    imageLayout.setVisibility(View.VISIBLE);
                }
                // Splits on a literal dot and uses only the first two parts: "a.b.jpg" becomes
                // base "a" and extension "b". A name with no dot throws
                // ArrayIndexOutOfBoundsException when imageSplit[1] is read, which is caught and
                // no image is loaded.
                String[] imageSplit = imageName.split("\\.");
                // The prefix is joined straight to the file name, so it must already end with a
                // path separator.
                String url = result.get("prefix").toString();

                // look for a locally cached copy under each brand's image folder
                File imageFile = new File("");
                // Looks in the hket, mt and pt folders in that order and stops at the first one
                // that has the file. If none has it, imageFile ends as the missing pt candidate,
                // which sends the code to the remote branch below.
                for (int brandIndex = 0; brandIndex < 3; brandIndex++) {
                    String brand = "";
                    switch (brandIndex){
                        case 0:
                            brand = "hket";
                            break;
                        case 1:
                            brand = "mt";
                            break;
                        case 2:
                            brand = "pt";
                            break;
                        default:
                            break;
                    }

                    // Resets imageName to "base.ext" on each pass; the gif test below looks at
                    // this value.
                    imageName = imageSplit[0] + "." + imageSplit[1];
                    imageFile = new File(mActivity.getFilesDir().getAbsolutePath() + "/iet_text/image/" + brand + "/"+ImagePathName(brand)+"/list"
                            , imageSplit[0] + "_600." + imageSplit[1]);
                    Log.d("Recycle","file = "+imageFile.toString());
                    if (imageFile.exists()){
                        Log.d("test","local have slideshow image");
                        url = "file://" + mActivity.getFilesDir().getAbsolutePath() + "/iet_text/image/" + brand + "/"+ImagePathName(brand)+"/list";
                        break;
                    }

                }

                // This is a plain substring test, so any name that contains "gif" anywhere takes
                // the Glide path. Only the remote load is forced to decode as a GIF.
                if (imageName.contains("gif")) {
                    if (imageFile.exists()){
                        Glide.with(mActivity).load(imageFile).into(imageView);
                    }
                    else {
                        // The remote name gets the "_600" suffix, so "abc.gif" becomes
                        // "abc_600.gif". A prefix containing the rule path, or an "addImageSize"
                        // of "false" in any case, keeps "abc.gif" instead.
                        imageName = imageSplit[0] + "_600." + imageSplit[1];
                        if (url.contains("/v3/image/channel/001/rule/")){
                            imageName = imageSplit[0] + "." + imageSplit[1];
                        }
                        if (result.get("addImageSize") != null && result.get("addImageSize").toString().equalsIgnoreCase("false")){
                            imageName = imageSplit[0] + "." + imageSplit[1];
                        }
                        Glide.with(mActivity).asGif().load(Uri.parse(url + imageName)).into(imageView);
                    }
                } else {
                    // Every other image goes through Picasso, using the same rules for the local
                    // file and the remote name as the gif branch.
                    if (imageFile.exists()){
                        Picasso.get().load(imageFile).into(imageView);
                    }
                    else {
                        imageName = imageSplit[0] + "_600." + imageSplit[1];
                        if (url.contains("/v3/image/channel/001/rule/")){
                            imageName = imageSplit[0] + "." + imageSplit[1];
                        }
                        if (result.get("addImageSize") != null && result.get("addImageSize").toString().equalsIgnoreCase("false")){
                            imageName = imageSplit[0] + "." + imageSplit[1];
                        }
                        Picasso.get().load(Uri.parse(url + imageName)).into(imageView);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns an adapter position into an article index by subtracting the header rows before it.
     * For rows [header, a, b, header, c], position 4 has headers at 0 and 3, giving 4 - 2 = 2,
     * which is c's index among the articles. An empty list, or an exception, returns the position
     * unchanged.
     */
    private int countPosition(int position){
        try {
            if (mResponse != null && !mResponse.getResponse().isEmpty()){
                int count = 0;
                for (int i = 0;i < position;i++){
                    if (mResponse.getResponse().get(i).containsKey("titleBar")){
                        count++;
                    }
                }
                position = position - count;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return position;
    }

    /**
     * Returns the folder name reported by LocalFileUtil for the brand, or an empty string when it
     * returns null.
     */
    private String ImagePathName(String brand){
        File imageFile = localFileUtil.imagePathExist(brand);

        if (imageFile == null){
            return "";
        }
        else {
            return  imageFile.getName();
        }

    }
}
