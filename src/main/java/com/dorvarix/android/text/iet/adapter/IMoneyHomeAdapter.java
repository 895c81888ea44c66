/*
 * Fills a RecyclerView with a news list: position 0 is a header that shows the selected issue and
 * date and opens a drop-down picker, and each later position shows one article map from the
 * response's result list as a large or small card. Each bind copies the current row into the
 * shared result field, and initImage then reads that field to choose a cached file or a remote URL
 * for the thumbnail. Tapping a card opens the article, and tapping its more button opens a
 * bookmark popup; both log analytics events through FirebaseLogHelper. Picking today in the header
 * popup runs IMoneyHomeAsyncTask, whose callback puts a new adapter on the same RecyclerView.
 */
package com.dorvarix.android.text.iet.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorvarix.android.text.iet.activity.TopicActivity;
import com.dorvarix.android.text.iet.base.IMoneyHomeAsyncTask;
import com.dorvarix.android.text.iet.model.IMoneyResponseModel;
import com.dorvarix.android.text.iet.ui.iMoney.slider.IMoneyActivity;
import com.dorvarix.android.text.iet.util.BookmarkUtil;
import com.dorvarix.android.text.iet.util.ConvertTime;
import com.dorvarix.android.text.iet.util.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.LocalFileUtil;
import com.dorvarix.android.text.iet.util.NewsListFocusHelper;
import com.dorvarix.android.text.iet.util.PreferencesUtils;
import com.dorvarix.news.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * View types are 0 for the date header, 1 for a large card and 2 for a small card. Adapter
 * position p maps to result index p - 1 because the header takes position 0.
 */
public class IMoneyHomeAdapter
        extends RecyclerView.Adapter
{
    final String TAG = "IMoneyHomeAdapter";

    private PreferencesUtils preferencesUtils;
    /**
     * Holds the row map of the last bound position. onBindViewHolder writes it and initImage reads
     * it, so it only matches a card during that card's bind.
     */
    private Map<String, Object> result = null;
    private ConvertTime convertTime;
    /**
     * Keeps the replacement adapter that the async callback builds when a new date's data arrives.
     */
    private IMoneyHomeAdapter adapter;
    private Context mContext;
    private Activity mActivity;
    private RecyclerView mRecyclerView;
    private IMoneyResponseModel mOutput;
    private String mSkinChangeText;
    private String mApi;
    /**
     * Tracks whether the date popup is open, so a click on the header opens it or closes it. The
     * popup's dismiss listener also resets it.
     */
    private Boolean mIsShowing;
    private PopupWindow dateSelectWindow;
    private View popupView;
    /**
     * Issue and date lists are read by the same index, so index i of each belongs to the same
     * issue.
     */
    private ArrayList<String> mIssueList;
    private ArrayList<String> mDateList;

    /**
     * Holds the selected date in the display form that convertDate produces. It is converted back
     * with ConvertTime.reConvertDate before it is logged.
     */
    private String mSelected;

    private final String ONE_BIG_SIX_SMALL_LOOP = "oneBigSixSmallLoop";
    private final int ITEM_A = 0;
    private final int ITEM_B = 1;
    private final int ITEM_C = 2;
    /**
     * Index into mIssueList and mDateList for the entry the header shows. A rebuilt adapter is
     * always given 0.
     */
    private int headerPosition = 0;

    private LocalFileUtil localFileUtil;
    private NewsListFocusHelper newsListFocusHelper;

    private BookmarkUtil.BookmarkFirebase mBookmarkFirebase;
    private IMoneyHomeAsyncTask.IMoneyHomeAsyncCallback iMoneyHomeAsyncTaskCallback;

    /**
     * The lists and the response model are stored as the caller's own references. The helpers
     * built here are needed before any bind: initImage looks up cached image folders through
     * localFileUtil, and card taps use newsListFocusHelper.
     */
    public IMoneyHomeAdapter(Context context, Activity activity, String text, RecyclerView recyclerView, IMoneyResponseModel output, String api, ArrayList<String> mDateList, ArrayList<String> mIssueList, String selected, int headerPosition, Boolean isShowing)
    {
        mContext = context;
        mActivity = activity;
        mSkinChangeText = text;
        mRecyclerView = recyclerView;
        mOutput = output;
        this.mDateList = mDateList;
        this.mIssueList = mIssueList;
        mSelected = selected;
        mApi = api;
        mIsShowing = isShowing;
        this.headerPosition = headerPosition;

        localFileUtil = new LocalFileUtil(mContext);
        newsListFocusHelper = NewsListFocusHelper.getInstance();
        convertTime = new ConvertTime();
    }

    public String getSelected(){
        return mSelected;
    }

    /**
     * Builds the header label from the issue number and the converted date at index i. Either part
     * is skipped when its list is too short or its entry is null, so an index past both lists
     * yields an empty string. With an issue and a date present, the result is the issue, the text
     * " 期 - ", then the date as convertDate formats it.
     */
    public String getDisplayIssueWithDate(int i){
        Log.i(TAG, "check getDisplayIssueWithDate " + mIssueList.toString());
        String b = "";

        // The size checks let the issue and date lists differ in length without an
        // IndexOutOfBoundsException.
        if(mIssueList.size() > i){
            if(mIssueList.get(i) != null)
                b += mIssueList.get(i) + " 期 - ";
        }

        if(mDateList.size() > i){
            if(mDateList.get(i) != null)
                b += convertDate(mDateList.get(i));
        }
        return b;
    }

    /**
     * Only the first two positions are fixed here; every row after position 1 uses the small
     * layout.
     */
    @Override
    public int getItemViewType(int position)
    {
        if(mOutput.getShowType().equals(ONE_BIG_SIX_SMALL_LOOP))
        {
            // header, then one large item followed by six small ones, repeated
            if(position == 0) return 0;
            // In the repeating layout, positions 1, 8, 15 and so on are large cards. For example,
            // position 8 gives (8 - 1) % 7 = 0, so it is type 1, while position 5 gives 4 and is
            // type 2.
            if((position - 1) % 7 == 0) return 1;
            return 2;
        }

        // The view types come from a switch on position, so this branch does not depend on the row
        // data.
        switch(position)
        {
            case 0: return 0;
            case 1: return 1;
            default: return 2;
        }
    }

    /**
     * Large and small cards share ViewHolderB and differ only in the layout they inflate.
     * ViewHolderB null-checks the more button, so a layout can leave it out.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View v;
        switch(viewType)
        {
            case 0:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.imoney_select_date, parent, false);
                return new ViewHolderA(v);
            case 1:  // 大
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_list_item_large, parent,false);
                return new ViewHolderB(v);
            case 2: // 细
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_list_item_small, parent,false);
                return new ViewHolderB(v);
        }
        // Falls back to a small card for any view type outside 0 to 2.
        return new ViewHolderB(LayoutInflater.from(parent.getContext()).inflate(R.layout.news_list_item_small, parent,false));
    }

    /**
     * Any exception during binding is caught and printed, so one bad row leaves its holder partly
     * bound instead of crashing the list.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        final int position1 = position;
        int type = holder.getItemViewType();

        try{
            // Loads the row for card positions only. At position 0, result keeps whatever row was
            // bound before, and the header branch never reads it.
            if(mOutput != null && position >= 1) {
                result = (Map) mOutput.getResult().get(position - 1);
            }

            switch(type)
            {
                case 0: // header
                    // The popup and its content view are rebuilt on every header bind, and the
                    // fields point at the newest one. The click handlers below use those fields.
                    popupView = LayoutInflater.from(mContext).inflate(R.layout.i_money_popup_spinner_date,null, false);
                    dateSelectWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    dateSelectWindow.setFocusable(true) ;
                    dateSelectWindow.setTouchable(true);
                    // A transparent background drawable together with outside-touchable lets a
                    // touch outside the popup dismiss it, which then runs the dismiss listener.
                    dateSelectWindow.setBackgroundDrawable(new ColorDrawable(0));
                    dateSelectWindow.setOutsideTouchable(true);
                    dateSelectWindow.update(); // 刷新状态
                    dateSelectWindow.setAnimationStyle(R.style.SpinnerAnimation);

                    // 下拉按钮
                    ((ViewHolderA) holder).imageSpinner.setTypeface(Typeface.createFromAsset(mContext.getAssets(),"hket-icon.ttf"));
                    ((ViewHolderA) holder).imageSpinner.setText(String.valueOf((char) 0xe91e));

                    // With no dates the header label is not set, so it keeps whatever text the
                    // layout or an earlier bind gave it.
                    if(mDateList != null && mDateList.size() != 0){
                        String displayName = getDisplayIssueWithDate(headerPosition);
                        Log.i("test", "mSelected string name : " + displayName);
                        ((ViewHolderA) holder).text.setText(displayName);

                    }

                    ((ViewHolderA) holder).dateSpinner.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {

                            // 箭头向上
                            ((ViewHolderA) holder).imageSpinner.setTypeface(Typeface.createFromAsset(mContext.getAssets(),"hket-icon.ttf"));
                            ((ViewHolderA) holder).imageSpinner.setText(String.valueOf((char) 0xe91f));

                            // This listener is set again on each click, so any dismissal resets
                            // the glyph and clears mIsShowing, including one caused by an outside
                            // touch.
                            dateSelectWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {

                                    // 箭头向下
                                    ((ViewHolderA) holder).imageSpinner.setTypeface(Typeface.createFromAsset(mContext.getAssets(),"hket-icon.ttf"));
                                    ((ViewHolderA) holder).imageSpinner.setText(String.valueOf((char) 0xe91e));
                                    mIsShowing = false;
                                }
                            });

                            // The popup is toggled by the flag, not by asking the window whether
                            // it is showing.
                            if (mIsShowing)
                            {
                                // 箭头向下
                                ((ViewHolderA) holder).imageSpinner.setTypeface(Typeface.createFromAsset(mContext.getAssets(),"hket-icon.ttf"));
                                ((ViewHolderA) holder).imageSpinner.setText(String.valueOf((char) 0xe91e));

                                mIsShowing = false;
                                // 如果是显示则操作：关闭PopupWindow
                                dateSelectWindow.dismiss();
                            }
                            else
                            {
                                // The flag is set before the spinner adapter is built, so that
                                // adapter receives true.
                                mIsShowing = true;
                                // 如果不显示则操作：显示PopupWindow
                                // 默认向下拉
                                dateSelectWindow.showAsDropDown(((ViewHolderA) holder).dateSpinner);

                                RecyclerView rc = popupView.findViewById(R.id.recyclerView);
                                rc.setLayoutManager(new LinearLayoutManager(mContext));

                                // The spinner adapter is given the popup window, the main
                                // RecyclerView and the current lists and selection, so a choice
                                // made in the list can act on them.
                                IMoneySpinnerAdapter adapter = new IMoneySpinnerAdapter(mContext, mActivity, mSkinChangeText, mRecyclerView, dateSelectWindow, mDateList, mIssueList, mApi, mSelected, mIsShowing);
                                rc.setAdapter(adapter);

                                // click today news
                                TextView today = popupView.findViewById(R.id.today_btn);
                                today.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // With an empty date list the today button only closes the
                                        // popup and loads nothing.
                                        if(mDateList != null && mDateList.size() != 0){

                                            // mSelected keeps the display form of the first date,
                                            // while the task below gets the raw string from the
                                            // list.
                                            mSelected = convertDate(mDateList.get(0));
                                            String displayName = getDisplayIssueWithDate(0);
                                            ((ViewHolderA) holder).text.setText(displayName);

                                        // init must run before the task is built, because the
                                        // constructor reads iMoneyHomeAsyncTaskCallback at that
                                        // moment. Without it the callback would be null on the
                                        // first tap.
                                        init();
                                        // Runs on the thread pool executor so this load does not
                                        // wait behind other AsyncTasks on the default serial
                                        // executor.
                                        IMoneyHomeAsyncTask iMoneyHomeAsyncTask = new IMoneyHomeAsyncTask(iMoneyHomeAsyncTaskCallback, mContext, mDateList.get(0), mApi, 1);
                                        iMoneyHomeAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                        }

                                        mIsShowing = false;
                                        dateSelectWindow.dismiss();
                                    }
                                });
                            }

                        }
                    });
                    break;

                case 1: // L
                case 2: // S
                    // A row with no headline is bound with an empty title, so a recycled holder
                    // does not keep the contents of its earlier row.
                    ((ViewHolderB) holder).title.setText(result.get("headline") != null ? result.get("headline").toString() : "");

                    ((ViewHolderB)holder).subtitle.setText(result.get("sectionDFPName") != null ? result.get("sectionDFPName").toString() : "");
                    ((ViewHolderB)holder).date.setText(ConvertTime.dateConvert(this.result,"publishDateStr"));

                    // initImage is passed the result index (position - 1). The image data itself
                    // comes from the shared result field set above.
                    initImage(position1-1,((ViewHolderB) holder).imageView, ((ViewHolderB) holder).imageLayout);

                    // The more button exists only in layouts that define it, so cards without it
                    // skip the bookmark menu.
                    if(((ViewHolderB) holder).more != null)
                    {
                        ((ViewHolderB) holder).more.setTypeface(Typeface.createFromAsset(mActivity.getAssets(), "hket-icon.ttf"));
                        ((ViewHolderB) holder).more.setText(String.valueOf((char) 0xe93f));
                        ((ViewHolderB) holder).more.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                // The row is read again from mOutput at tap time, because the
                                // shared result field by then holds whichever row was bound last.
                                Map<String, Object> result = new HashMap<String, Object>();
                                if(mOutput != null && position1 >= 1) {
                                    result = (Map) mOutput.getResult().get(position1 - 1);
                                }

                                String articleId = result.get("articleId") != null?result.get("articleId").toString():"";
                                String headLine = result.get("headline") != null?result.get("headline").toString():"";
                                String contentimportRes = result.get("contentimport") != null? result.get("contentimport").toString():"";
                                // The section name is preferred for content_import, and the row's
                                // contentimport value is used when there is no section name.
                                String contentimport = result.get("sectionName") != null? result.get("sectionName").toString():contentimportRes;

                                Log.d("IMoneyHomeAdapter", "articleId=" + articleId);
                                // These callbacks log the events for the bookmark popup's more,
                                // share and add-bookmark actions. Each event carries the same
                                // article fields captured when the tap happened.
                                mBookmarkFirebase = new BookmarkUtil.BookmarkFirebase()
                                {
                                    @Override
                                    public void moreFirebase(Object object)
                                    {
                                        TopicActivity topicActivity = new TopicActivity();
                                        FirebaseLogHelper firebase = new FirebaseLogHelper(mActivity);
                                        firebase.putString("screen_name", "paid_listing");
                                        firebase.putString("content_type", "article");

                                        // main_tab is logged only when the host activity is
                                        // IMoneyActivity; for any other host the key is left out.
                                        if (mActivity instanceof IMoneyActivity)
                                        {
                                            firebase.putString("main_tab", ((IMoneyActivity) mActivity).getCurrentMainTab());
                                        }
                                        firebase.putString("bot_tab", preferencesUtils.getStringResourceByName(IMoneyHomeAdapter.this.mActivity, "pay_zone"));
                                        firebase.putString("content_id", articleId);
                                        firebase.putString("title", headLine);
                                        firebase.putString("content_import", contentimport);
                                        firebase.putString("source_sec", "");
                                        firebase.logEvent("more_tap");
                                    }

                                    @Override
                                    public void shareFirebase(Object object)
                                    {
                                        FirebaseLogHelper firebase = new FirebaseLogHelper(mActivity);
                                        firebase.putString("screen_name", "paid_listing");
                                        firebase.putString("content_type", "article");

                                        if (mActivity instanceof IMoneyActivity)
                                        {
                                            firebase.putString("main_tab", ((IMoneyActivity) mActivity).getCurrentMainTab());
                                        }
                                        firebase.putString("bot_tab", mActivity.getString(R.string.pay_zone));
                                        firebase.putString("content_id", articleId);
                                        firebase.putString("title", headLine);
                                        firebase.putString("content_import", contentimport);
                                        firebase.putString("source_sec", "");
                                        firebase.logEvent("share");
                                    }

                                    @Override
                                    public void addBookmarkFirebase(Object object)
                                    {
                                        FirebaseLogHelper firebase = new FirebaseLogHelper(mActivity);
                                        firebase.putString("screen_name", "paid_listing");
                                        firebase.putString("content_type", "article");
                                        if (mActivity instanceof IMoneyActivity)
                                        {
                                            firebase.putString("main_tab", ((IMoneyActivity) mActivity).getCurrentMainTab());
                                        }
                                        firebase.putString("bot_tab", preferencesUtils.getStringResourceByName(IMoneyHomeAdapter.this.mActivity, "pay_zone"));
                                        firebase.putString("content_id", articleId);
                                        firebase.putString("title", headLine);
                                        firebase.putString("content_import", contentimport);
                                        firebase.putString("source_sec", "");
                                        firebase.logEvent("bookmark_add");
                                    }
                                };
                                // BookmarkUtil receives the logging callbacks and the row map and
                                // shows the popup for this article.
                                BookmarkUtil bookmarkUtil = new BookmarkUtil(mBookmarkFirebase);
                                bookmarkUtil.initBookMarkPopupView(mActivity, result);
                            }
                        });
                    }

                    ((ViewHolderB) holder).layout.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            Log.d("IMoneyHomeAdapter", "on click iMoney " + (position1-1) + ",mSelected="+mSelected);

                            // Unlike the bookmark callbacks, this handler casts mActivity to
                            // IMoneyActivity without a check, so a card tap requires that host.
                            FirebaseLogHelper firebase = new FirebaseLogHelper(mContext);
                            ConvertTime.reConvertDate(mSelected);
                            firebase.putString("screen_name", "paid_listing");
                            firebase.putString("content_type", "article");
                            firebase.putInt("position", position1 - 1);
                            firebase.putString("main_tab", ((IMoneyActivity) mActivity).getCurrentMainTab());
                            firebase.putString("bot_tab", preferencesUtils.getStringResourceByName(IMoneyHomeAdapter.this.mActivity, "pay_zone"));
                            // news_date logs the selected date after it has been converted back
                            // from its display form.
                            firebase.putString("news_date", ConvertTime.reConvertDate(mSelected));
                            firebase.logEvent("content_tap");

                            // The whole result list and the tapped index are passed on, so the
                            // article screen knows which article was opened and the list it came
                            // from.
                            newsListFocusHelper.initArticleActivity(mContext, mOutput.getResult(), position1-1, "articleId", "iMoney", null);
                        }
                    });

                    break;
            }
        }catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount()
    {
        // An empty result list gives zero items, so the header is hidden as well. Otherwise the
        // count is the number of results plus one, for the header.
        if (!mOutput.getResult().isEmpty()) {
            return mOutput.getResult().size() + 1;
        } else {
            return 0;
        }
    }

    /**
     * Builds the callback for IMoneyHomeAsyncTask. A response with results replaces this adapter
     * with a new one on the same RecyclerView, keeping the lists, selection and popup flag, with
     * the header index set to 0.
     */
    public void init(){
        iMoneyHomeAsyncTaskCallback = new IMoneyHomeAsyncTask.IMoneyHomeAsyncCallback()
        {
            @Override
            public void iMoneyHomeResponse(IMoneyResponseModel output)
            {
                Log.d("test", "iMoneyHomeAsyncTaskCallback response !! " + output);
                // A null or empty response only logs a message, and the current list stays on
                // screen.
                if(output == null || output.getResult().size() == 0){
                    Log.d(TAG, "HAHAHA");
                }
                if(output != null && output.getResult().size() != 0){
                    Log.d(TAG, "not null");
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                    // A new adapter is built instead of updating this one, so the new response's
                    // show type and row count take effect from scratch.
                    adapter = new IMoneyHomeAdapter(mContext, mActivity, mSkinChangeText, mRecyclerView, output, mApi, mDateList, mIssueList, mSelected, 0, mIsShowing);
                    mRecyclerView.setAdapter(adapter);
                }
            }
        };
    }

/**
 * Shows or hides the thumbnail for the row in the result field. A local copy is preferred over a
 * remote load. GIF names load through Glide as animations and other images load through Picasso.
 */
private void initImage(Integer position, final ImageView imageView,  ConstraintLayout imageLayout)
    {

        // The literal text "null" marks an item with no image, as does a missing or null key.
        String imageNameRes = String.valueOf(result.get("imageName"));
        // preferencesUtils is first assigned here, and the click handlers' bot_tab lookups use it
        // later.
        preferencesUtils = PreferencesUtils.getInstance(mContext);
        String simpleMode = preferencesUtils.getSimpleMode();

        // The image is hidden when there is no image name or when simple mode matches the enable
        // string, ignoring case.
        if(!"null".equals(imageNameRes)
                && !simpleMode.equalsIgnoreCase(mContext.getResources().getString(R.string.enable))){

            Log.d("test", "result != null? " + result.get("imageName")+ "position = " + position);
            imageLayout.setVisibility(View.VISIBLE);

                // Only the first two dot-separated parts are used. For example, photo.jpg becomes
                // photo and jpg, and the cached copy is looked up as photo_600.jpg.
                String[] imageName = imageNameRes.split("\\.");
                String preFixSub = this.result.get("prefix").toString();

                // After the loop, file is either the first cached copy found or the candidate in
                // the last folder tried, and the exists checks below depend on that.
                File file = new File("");
                // Checks three media folders in a fixed order and stops at the first one that has
                // the image, so an earlier folder wins when several have a copy.
                for(int i = 0; i < 3; i++ ){
                    String media = "";
                    switch (i){
                        case 0:
                            media = "hket";
                            break;
                        case 1:
                            media = "mt";
                            break;
                        case 2:
                            media = "pt";
                            break;
                    }

                    // Resets the name to name.ext on every pass; later branches add the _600
                    // suffix when needed.
                    imageNameRes = imageName[0] + "."  + imageName[1];
                    // Candidate path: the app files directory, then iet_text/image, the media
                    // folder, the folder name from ImagePathName, and list, then the file named
                    // with _600.
                    file = new File(mContext.getFilesDir().getAbsolutePath() + "/iet_text/image/" + media + "/" + ImagePathName(media) + "/list", imageName[0] + "_600." + imageName[1]);

                    Log.d("Recycle", "file = " + file.toString());
                    if (file.exists()){
                        Log.d("test", "local have slideshow image");
                        preFixSub = "file://" + mContext.getFilesDir().getAbsolutePath() + "/iet_text/image/" + media + "/" + ImagePathName(media) + "/" + "list";
                        break;
                    }
                }

                // Any name that contains gif, in the base or the extension, takes the animated
                // Glide path.
                if(imageNameRes.contains("gif")){
                if(file.exists()){
                    Glide.with(mContext).load(file).into(imageView);
                }else{
                    // Remote names default to the _600 size. For example, prefix P/ and photo.gif
                    // give the URL P/photo_600.gif.
                    imageNameRes = imageName[0] + "_600." + imageName[1];
                    // A prefix containing this rule path is loaded with the plain name, without
                    // the size suffix.
                    if(preFixSub.contains("/v3/image/channel/001/rule/")){
                        imageNameRes = imageName[0] + "."  + imageName[1];
                    }

                    // The row can switch the suffix off with an addImageSize value of false, in
                    // any case.
                    if(result.get("addImageSize") != null && result.get("addImageSize").toString().equalsIgnoreCase("false") ){
                        imageNameRes = imageName[0] + "."  + imageName[1];
                    }

                    // The URL is the prefix plus the file name, so the prefix must end with the
                    // path separator itself.
                    Glide.with(mContext).asGif().load(Uri.parse(preFixSub + imageNameRes)).into(imageView);
                }
            }else{
                if(file.exists()){
                    Picasso.get().load(file).into(imageView);
                }else{
                    imageNameRes = imageName[0] + "_600." + imageName[1];

                    if(preFixSub.contains("/v3/image/channel/001/rule/")){
                        imageNameRes = imageName[0] + "."  + imageName[1];
                    }

                    if(result.get("addImageSize") != null && result.get("addImageSize").toString().equalsIgnoreCase("false") ){
                        imageNameRes = imageName[0] + "."  + imageName[1];
                    }

                    // Same naming rules as the GIF branch, loaded through Picasso.
                    Picasso.get().load(Uri.parse(preFixSub + imageNameRes)).into(imageView);
                }
            }

        }else{
            // Hiding the whole image container lets the card lay out without the thumbnail space.
            imageLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the views of a large or a small card. Both layouts must provide these ids; the more
     * button is optional.
     */
    public class ViewHolderB
            extends RecyclerView.ViewHolder
    {
        public TextView title;
        public TextView subtitle;
        public TextView time;
        public ImageView imageView;
        public TextView date;
        public ConstraintLayout layout;
        public TextView more;

        public ConstraintLayout imageLayout;


        public ViewHolderB(View itemView)
        {
            super(itemView);

            imageLayout = (ConstraintLayout) itemView.findViewById(R.id.imageLayout);
            imageView = itemView.findViewById(R.id.imageView);
            title = itemView.findViewById(R.id.title);
            subtitle = itemView.findViewById(R.id.subtitle);
            time = itemView.findViewById(R.id.time);
            date = itemView.findViewById(R.id.date);

            layout = itemView.findViewById(R.id.layout);
            more = itemView.findViewById(R.id.more);

            // The time view is always hidden and only date is filled in, so both card layouts need
            // a time view or this line throws.
            time.setVisibility(View.GONE);

        }
    }

    // issue number + date
    public class ViewHolderA
            extends RecyclerView.ViewHolder
    {
        public TextView text;
        public TextView imageSpinner;
        public TextView imageToday;
        public RelativeLayout dateSpinner;

        /**
         * Binds the header label, the glyph text used as the drop-down arrow, and the clickable
         * container that anchors the popup.
         */
        public ViewHolderA(View itemView)
        {
            super(itemView);

            text = itemView.findViewById(R.id.text);
            imageSpinner = itemView.findViewById(R.id.imageSpinner);
            dateSpinner = itemView.findViewById(R.id.dateSpinner);
        }
    }


    /**
     * Turns a yyyyMMdd string into 年, 月 and 日 text followed by a bracketed weekday. Characters 0
     * to 3 give the year, 4 to 5 the month and 6 to 7 the day.
     */
    private String convertDate(String date) {
        String formatDate = "";
        try{
            String year = "";
            String day = "";
            String month = "";

            // A string that is not exactly 8 characters gets no date part, but a weekday is still
            // appended below.
            if(date != null && date.length() == 8){
                year = date.substring(0, 4);
                day = date.substring(6, 8);
                month = date.substring(4, 6);
                formatDate = year +"年"+ month + "月" +day + "日";
            }

            // The weekday comes from parsing the same string. Calendar.DAY_OF_WEEK runs from 1 for
            // Sunday to 7 for Saturday, so subtracting 1 indexes dayNum from 0 (日) to 6 (六).
            SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyyMMdd");
            String[] dayNum = new String[]{"(日)","(一)","(二)","(三)","(四)","(五)","(六)"};
            Calendar calendar = Calendar.getInstance();

            // If parsing fails, the calendar keeps the current time, so the weekday of now is
            // appended instead of that date's weekday.
            try {
                calendar.setTime(simpledateformat.parse(date));
            } catch (ParseException ex) {
                ex.printStackTrace();
            }
            int num = calendar.get(Calendar.DAY_OF_WEEK)-1;

            // Keeps the array index at 0 or more.
            num = num<0?0:num;

            formatDate += dayNum[num] ;

            return formatDate;
        }catch (Exception e){
            e.printStackTrace();
            return formatDate;
        }
    }

    /**
     * Returns the name of the folder that LocalFileUtil reports for a media type, which becomes
     * one segment of the cached image path.
     */
    private String ImagePathName(String media){
        String imagePathName = "";
        File path = localFileUtil.imagePathExist(media);
        // When no folder is found the name is an empty string, so that segment of the cache path
        // is empty.
        if(path != null){
            imagePathName = path.getName();
        }
        return imagePathName;
    }
}
