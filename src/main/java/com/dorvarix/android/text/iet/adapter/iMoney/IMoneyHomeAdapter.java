/*
 * Shows a dated issue listing in a RecyclerView: row 0 is a date-selection header and every later
 * row shows one article map from the response's result list, so article index = adapter position -
 * 1. getItemViewType picks large or small article rows from the response's show type, and
 * onCreateViewHolder inflates the layout for that type. Binding the header builds a popup holding
 * an IMoneySpinnerAdapter, and its today button loads the first date through IMoneyHomeAsyncTask.
 * That task's callback, built by init, puts a fresh adapter on the shared RecyclerView. The field
 * result holds the row being bound and is read by initImage, so an article row must set it before
 * loading its image.
 */
package com.dorvarix.android.text.iet.adapter.iMoney;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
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
import com.dorvarix.android.text.iet.base.IMoneyHomeAsyncTask;
import com.dorvarix.android.text.iet.model.article.IMoneyResponseModel;
import com.dorvarix.android.text.iet.ui.iMoney.slider.IMoneyActivity;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.general.ConvertTime;
import com.dorvarix.android.text.iet.util.general.LocalFileUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.layout.BookmarkUtil;
import com.dorvarix.android.text.iet.util.layout.NewsListFocusHelper;
import com.dorvarix.android.text.util.StringUtils;
import com.dorvarix.news.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class IMoneyHomeAdapter extends RecyclerView.Adapter {
    /**
     * Response whose getResult list feeds every article row. getItemCount and getItemViewType read
     * it without a null check, so it must be non-null.
     */
    private IMoneyResponseModel mOutput;
    private Context mContext;
    private Activity mActivity;
    final String TAG = "IMoneyHomeAdapter";
    private PreferencesUtils preferencesUtils;
    /**
     * Map of the article row currently being bound, set at the start of onBindViewHolder and read
     * by initImage. Binding the header leaves the previous row's map in place.
     */
    private Map<String, Object> result = null;
    /**
     * Parallel lists read at the same index; dates are eight-character yyyyMMdd strings, as
     * convertDate expects. The constructor keeps the caller's list references, so later changes to
     * those lists show up in the header text.
     */
    private ArrayList<String> mDateList, mIssueList;
    /**
     * mSelected holds a formatted date; the today button sets it from convertDate, and the article
     * click passes it through ConvertTime.reConvertDate for analytics.
     */
    private String mSelected, mSkinChangeText;
    private String mApi;
    private RecyclerView mRecyclerView;
    private PopupWindow dateSelectWindow;
    private IMoneyHomeAdapter adapter;
    /**
     * Stays null until init runs. The today button calls init before it creates the task, so the
     * task always gets a callback.
     */
    private IMoneyHomeAsyncTask.IMoneyHomeAsyncCallback iMoneyHomeAsyncTaskCallback;
    private ConvertTime convertTime;
    private View popupView;
    /**
     * Records whether the date popup is open. It is changed by the spinner click, the dismiss
     * listener and the today button, and is handed on to the spinner adapter and to each
     * replacement adapter.
     */
    private Boolean mIsShowing;
    private LocalFileUtil localFileUtil;
    /**
     * Index into the date and issue lists whose label the header shows; the replacement adapter
     * built in init uses 0.
     */
    private int headerPosition;
    /**
     * Show type value that turns on the repeating one-large, six-small pattern in getItemViewType.
     */
    private final String ONE_BIG_SIX_SMALL_LOOP = "oneBigSixSmallLoop";
    private NewsListFocusHelper newsListFocusHelper;

    /**
     * ITEM_B and ITEM_C both bind through ViewHolderB; only the inflated layout differs.
     */
    private final int ITEM_A = 0; //Header
    private final int ITEM_B = 1; //Large Item
    private final int ITEM_C = 2; //Small Item

    public IMoneyHomeAdapter(Context context, Activity activity, String skinChangeText,RecyclerView recyclerView, IMoneyResponseModel output, String api, ArrayList<String> mDateList,ArrayList<String> mIssueList, String mSelected, int headerPosition, Boolean isShowing, NewsListFocusHelper newsListFocusHelper) {
        this.mContext = context;
        this.mActivity = activity;
        this.mSkinChangeText = skinChangeText;
        this.mRecyclerView = recyclerView;
        mOutput = output;
        this.mDateList = mDateList;
        this.mIssueList = mIssueList;
        this.mSelected = mSelected;
        mApi = api;
        mIsShowing = isShowing;
        this.localFileUtil = new LocalFileUtil(mContext);
        this.headerPosition = headerPosition;
        this.newsListFocusHelper = newsListFocusHelper;
        convertTime = new ConvertTime();
    }

    /**
     * @return String Date
     */
    public String getSelected() {
        return this.mSelected;
    }

    /**
     * Builds the header label from the entries at one index: the issue followed by " 期 - ", then
     * the formatted date. Each part is added only when the index is in range and the entry is
     * non-null. For example, issue "12" with no date at that index yields just "12 期 - ".
     */
    public String getDisplayIssueWithDate(int position) {
        Log.i(TAG, "check getDisplayIssueWithDate " + mIssueList.toString());
        String issueWithDate = "";
        if (mIssueList.size() > position && mIssueList.get(position) != null) {
            issueWithDate +=  mIssueList.get(position) + " 期 - ";
        }
        if (mDateList.size() > position && mDateList.get(position) != null) {
            issueWithDate += convertDate(mDateList.get(position));
        }
        return issueWithDate;
    }

    @Override
    public int getItemViewType(int position) {
        // Any position not claimed by a case below stays a small row.
        int Item = ITEM_C;
        String showType = mOutput.getShowType();
        // A string switch on null throws NullPointerException, so the show type must be non-null
        // here.
        switch (showType){
            case ONE_BIG_SIX_SMALL_LOOP :
                if (position == 0) { // Header
                    Item = ITEM_A;
                } else if ((position - 1) % 7 == 0) { // Large Item
                    Item = ITEM_B;
                } else { // Small Item
                    Item = ITEM_C;
                }
                break;
            default :
                // For any other show type only position 1 is large, and every row after it is
                // small.
                if (position == 0) {
                    Item = ITEM_A;
                }
                else if (position == 1) {
                    Item = ITEM_B;
                }
        }
        return  Item;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case ITEM_A : // Header
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.imoney_select_date, parent, false);
                return new ViewHolderA(view);
            case ITEM_B : // Big Item
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_list_item_large, parent, false);
                return new IMoneyHomeAdapter.ViewHolderB(view);
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_list_item_small, parent, false);
                return new IMoneyHomeAdapter.ViewHolderB(view);
        }
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        int viewType = holder.getItemViewType();
        try {
            // Position 0 is the header, so article maps start at position 1. The header bind does
            // not touch result.
            if (mOutput != null && position >= 1) {
                result = mOutput.getResult().get(position - 1);
            }

            switch (viewType) {
                case ITEM_A: //Header
                    // A new popup view and window are built on each header bind. The fields are
                    // overwritten, so the listeners below always use the latest window.
                    popupView = LayoutInflater.from(mContext).inflate(R.layout.i_money_popup_spinner_date, null, false);
                    dateSelectWindow = new PopupWindow(popupView, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
                    dateSelectWindow.setFocusable(true);
                    dateSelectWindow.setTouchable(true);
                    dateSelectWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dateSelectWindow.setOutsideTouchable(true);
                    dateSelectWindow.update();
                    dateSelectWindow.setAnimationStyle(R.style.SpinnerAnimation);


                    // imageSpinner is a TextView whose icon is a single glyph drawn with the asset
                    // icon font. This glyph marks the closed state and is set again on dismiss.
                    Typeface font = Typeface.createFromAsset(mContext.getAssets(), "hket-icon.ttf");
                    ((ViewHolderA) holder).imageSpinner.setTypeface(font);
                    String arrowUp ="\ue91e";
                    ((ViewHolderA) holder).imageSpinner.setText(String.valueOf(arrowUp.charAt(0)));

                    // Header text is set only when dates exist; it shows the entry at
                    // headerPosition.
                    if(mDateList!=null&&mDateList.size()!=0){
                        String dateName = getDisplayIssueWithDate(headerPosition);
                        Log.i("test", "mSelected string name : " + dateName);
                        ((ViewHolderA) holder).text.setText(dateName);
                    }

                    /** dateSpinner.setOnClickListener
                     *
                     * dateSpinner is the select date spinner for selecting the date
                     */
                    ((ViewHolderA) holder).dateSpinner.setOnClickListener(new View.OnClickListener() {
                        @SuppressLint("ResourceType")
                        @Override
                        public void onClick(View v) {

                            Typeface font = Typeface.createFromAsset(mContext.getAssets(), "hket-icon.ttf");
                            ((ViewHolderA) holder).imageSpinner.setTypeface(font);
                            // Opening the popup switches to the other glyph.
                            String arrowUp = "\ue91f";
                            ((ViewHolderA) holder).imageSpinner.setText(String.valueOf(arrowUp.charAt(0)));

                            // Registered on every click, so a dismissal by outside touch also
                            // restores the closed glyph and clears mIsShowing.
                            dateSelectWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    Typeface font = Typeface.createFromAsset(mContext.getAssets(), "hket-icon.ttf");
                                    ((ViewHolderA) holder).imageSpinner.setTypeface(font);
                                    String arrowUp = "\ue91e";
                                    ((ViewHolderA) holder).imageSpinner.setText(String.valueOf(arrowUp.charAt(0)));
                                    mIsShowing = false;
                                }
                            });
                            // If the PopupWindow is already showing, hide it.
                            if (mIsShowing) {
                                font = Typeface.createFromAsset(mContext.getAssets(), "hket-icon.ttf");
                                ((ViewHolderA) holder).imageSpinner.setTypeface(font);
                                arrowUp = "\ue91e";
                                ((ViewHolderA) holder).imageSpinner.setText(String.valueOf(arrowUp.charAt(0)));
                                // The flag is cleared before dismiss, and the dismiss listener
                                // then clears it again.
                                mIsShowing = false;
                                dateSelectWindow.dismiss();
                            }
                            // If the PopupWindow is dismissed, show it.
                            else {
                                // Set before the spinner adapter is built below, so that adapter
                                // receives true.
                                mIsShowing = true;
                                dateSelectWindow.showAsDropDown(((ViewHolderA) holder).dateSpinner);
                                // On each opening the popup's list gets a new layout manager and a
                                // new spinner adapter built from the current lists, selection and
                                // window.
                                RecyclerView spinner_recyclerView = (RecyclerView) popupView.findViewById(R.id.recyclerView);
                                spinner_recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

                                //recyclerView list select date adapter
                                IMoneySpinnerAdapter spinnerAdapter = new IMoneySpinnerAdapter(mContext, mActivity,mSkinChangeText,mRecyclerView, dateSelectWindow, mDateList, mIssueList, mApi, mSelected, mIsShowing, newsListFocusHelper);
                                spinner_recyclerView.setAdapter(spinnerAdapter);
                                TextView today_btn = (TextView) popupView.findViewById(R.id.today_btn);
                                today_btn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Selects the first date entry, formats it into mSelected
                                        // and shows its label in the header.
                                        if(mDateList != null && mDateList.size() != 0){
                                            mSelected = convertDate(mDateList.get(0));
                                            String dateName = getDisplayIssueWithDate(0);
                                            ((ViewHolderA) holder).text.setText(dateName);
                                        }
                                        // Must come before the task is created, because the task
                                        // takes the callback field that init fills in.
                                        init();
                                        if (mDateList != null && mDateList.size() != 0) {
                                            // The task gets the raw yyyyMMdd entry, not the
                                            // formatted mSelected. Its response reaches the
                                            // callback from init, which replaces this adapter.
                                            IMoneyHomeAsyncTask iMoneyHomeAsyncTask = new IMoneyHomeAsyncTask(iMoneyHomeAsyncTaskCallback,mContext, mDateList.get(0), mApi, 1);
                                            iMoneyHomeAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                        }
                                        // Clears the flag before closing, the same as the toggle
                                        // path.
                                        mIsShowing = false;
                                        dateSelectWindow.dismiss();
                                    }
                                });
                            }
                        }
                    });
                    break;
                default:
                    try {
                        if (viewType == ITEM_B || viewType == ITEM_C) {
                            // A row with no headline is bound with an empty title, so a recycled
                            // holder does not keep the contents of its earlier row.
                            if (result != null) {
                                ((ViewHolderB) holder).title.setText(result.get("headline") != null ? result.get("headline").toString() : "");
                                // The viewed colour is keyed by articleId as a string;
                                // String.valueOf turns a missing id into "null".
                                preferencesUtils = PreferencesUtils.getInstance(mContext);
                                if (preferencesUtils.isViewedArticleVideo(String.valueOf(result.get("articleId")))) {
                                    ((ViewHolderB) holder).title.setTextColor(mContext.getResources().getColor(R.color.viewed_article_video));
                                } else {
                                    ((ViewHolderB) holder).title.setTextColor(mContext.getResources().getColor(R.color.not_viewed_article_video));
                                }
                                ((ViewHolderB) holder).subtitle.setText(result.get("sectionDFPName") != null ? result.get("sectionDFPName").toString() : "");
                                ((ViewHolderB) holder).date.setText(result.get("publishDate") != null ?
                                        StringUtils.getDate(Long.parseLong(result.get("publishDate").toString())) : ""
                                );
                                // initImage reads the field result, which must already hold this
                                // row's map.
                                initImage(position - 1, ((ViewHolderB) holder).imageView , ((ViewHolderB) holder).imageLayout);
                                // The share listener is attached only when the inflated layout has
                                // a share button.
                                if(((ViewHolderB)holder).shareButton!=null) {
                                    ((ViewHolderB) holder).shareButton.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Reads the map again by the captured position rather
                                            // than using the field, since result changes with each
                                            // later bind.
                                            Map<String, Object> result = new HashMap<>();
                                            if (mOutput != null && position >= 1) {
                                                result = mOutput.getResult().get(position - 1);
                                            }

                                            // Missing values become empty strings before they are
                                            // passed to BookmarkUtil.
                                            final String articleid = result.get("articleId") != null ? result.get("articleId").toString() : "";
                                            final String headline = result.get("headline") != null ? result.get("headline").toString() : "";
                                            final String shareUrl = result.get("shareDesktopUrl") != null ? result.get("shareDesktopUrl").toString() : "";
                                            // The BookmarkFirebase callbacks from bookmarkFirebase
                                            // have empty bodies, so no logging happens through
                                            // them here.
                                            final BookmarkUtil bookmarkUtil = new BookmarkUtil(bookmarkFirebase());
                                            bookmarkUtil.setSegment(result);
                                            bookmarkUtil.articleShare(mActivity, articleid, headline, shareUrl, null);
                                        }
                                    });
                                }
                                ((ViewHolderB) holder).bookmarkButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Map<String, Object> result = new HashMap<>();
                                        if (mOutput != null && position >= 1) {
                                            result = mOutput.getResult().get(position - 1);
                                        }

                                        final String articleid = result.get("articleId") != null ? result.get("articleId").toString() : "";
                                        final String headline = result.get("headline") != null ? result.get("headline").toString() : "";
                                        final String shareUrl = result.get("shareDesktopUrl") != null ? result.get("shareDesktopUrl").toString() : "";

                                        // Same lookup as the share listener, but only the article
                                        // id goes to addBookmark.
                                        final BookmarkUtil bookmarkUtil = new BookmarkUtil(bookmarkFirebase());
                                        bookmarkUtil.setSegment(result);
                                        bookmarkUtil.addBookmark(mActivity, articleid);
                                    }
                                });
                                /** (ViewHolderB) holder).layout.setOnClickListener
                                 *
                                 * // layout : the layout of the article view
                                 * when onclick the layout => go to the article detail
                                 */
                                ((ViewHolderB) holder).layout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Zero-based article index sent as the analytics position;
                                        // adapter position 3 gives "2".
                                        String numInRow = "";
                                        try {
                                            numInRow = String.valueOf(position - 1);
                                        } catch (Exception e) {
                                        }

                                        ((ViewHolderB) holder).title.setTextColor(mContext.getResources().getColor(R.color.viewed_article_video));
                                        Log.d(TAG, "on click iMoney " + (position - 1) + ",mSelected=" + mSelected);
                                        FirebaseLogHelper firebaseUtil = new FirebaseLogHelper(mContext);
                                        String iMoneyIssueDate = ConvertTime.reConvertDate(mSelected);
                                        firebaseUtil.putString("screen_name", "paid_listing");
                                        firebaseUtil.putString("content_type", "article");
                                        firebaseUtil.putString("position", numInRow);
                                        // mActivity must be an IMoneyActivity, or this cast throws
                                        // inside the click handler.
                                        firebaseUtil.putString( "main_tab", ((IMoneyActivity)mActivity).getCurrentMainTab());
                                        // preferencesUtils was set while binding this row, so it
                                        // is non-null when the click arrives.
                                        firebaseUtil.putString("bot_tab", preferencesUtils.getStringResourceByName(mActivity, "pay_zone"));
                                        firebaseUtil.putString("news_date", iMoneyIssueDate);
                                        firebaseUtil.logEvent("content_tap");

                                        // Opens the article from the full result list at this
                                        // row's index, with articles identified by their
                                        // "articleId" key.
                                        newsListFocusHelper.initArticleActivity(mContext, mOutput.getResult(), position - 1, "articleId", "iMoney", null);
                                    }
                                });
                            }
                        }
                    } catch (Exception e) {
                        // A failure while binding a row is logged, and the row stays partly bound.
                        e.printStackTrace();
                    }
                    break;
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Row count is the number of articles plus the header; 14 articles give 15 rows. An empty
        // list gives 0, so the header is hidden as well.
        if(!mOutput.getResult().isEmpty()) {
            return mOutput.getResult().size() + 1;
        }else{
            return 0;
        }
    }



    /**
     * Holds the header views: the label, the glyph view and the clickable area that opens the
     * popup.
     */
    public class ViewHolderA extends RecyclerView.ViewHolder {
        public TextView text;
        public TextView imageSpinner;
        public RelativeLayout dateSpinner;
        public TextView imageToday;
        public ViewHolderA(View itemView) {
            super(itemView);
            text = (TextView)itemView.findViewById(R.id.text);
            imageSpinner = (TextView)itemView.findViewById(R.id.imageSpinner);
            dateSpinner = (RelativeLayout)itemView.findViewById(R.id.dateSpinner);

        }
    }
    /**
     * Used for both the large and the small layout, so both must supply these ids. The time view
     * is hidden in every row.
     */
    public class ViewHolderB extends RecyclerView.ViewHolder {
        public ConstraintLayout imageLayout;
        public ImageView imageView;
        public TextView title;
        public TextView subtitle;
        public TextView time;
        public TextView date;
        public TextView shareButton,bookmarkButton;
        public ConstraintLayout layout;

        public ViewHolderB(View itemView) {
            super(itemView);
            imageLayout = (ConstraintLayout) itemView.findViewById(R.id.imageLayout);
            imageView = (ImageView)itemView.findViewById(R.id.imageView);
            title = (TextView)itemView.findViewById(R.id.title);
            subtitle = (TextView)itemView.findViewById(R.id.subtitle);
            time = (TextView)itemView.findViewById(R.id.time);
            date = (TextView) itemView.findViewById(R.id.date);
            layout = (ConstraintLayout) itemView.findViewById(R.id.layout);
            shareButton = (TextView)itemView.findViewById(R.id.share_button);
            bookmarkButton = (TextView)itemView.findViewById(R.id.bookmark_button);
            time.setVisibility(View.GONE);
        }
    }
    /**
     * Builds the callback for the today-button task. A non-empty response gets a new layout
     * manager and a new adapter with header index 0, which keeps the date and issue lists, the
     * selection and the popup flag. A null or empty response leaves the current list as it is.
     */
    public void init(){
        iMoneyHomeAsyncTaskCallback = new IMoneyHomeAsyncTask.IMoneyHomeAsyncCallback() {
            @Override
            public void iMoneyHomeResponse(IMoneyResponseModel output) {
                if (output == null || output.getResult().size() == 0) {
                    Log.d(TAG, "HAHAHA");
                }
                if(output != null && output.getResult().size() != 0){
                    Log.d(TAG,"not null");
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

                    adapter = new IMoneyHomeAdapter(mContext, mActivity,mSkinChangeText, mRecyclerView, output, mApi,mDateList,mIssueList, mSelected, 0, mIsShowing, newsListFocusHelper);
                    mRecyclerView.setAdapter(adapter);
                }
            }
        };
    }

    /**
     * Loads the list image of the current item into the image view.
     * A locally stored 600px copy is used when one exists; otherwise the image is loaded from the prefix URL.
     * The image layout is hidden when there is no image or simple mode is enabled.
     */
    @SuppressLint("ResourceType")
    private void initImage(Integer position, ImageView image, ConstraintLayout imageLayout){
        // The literal string "null", or a missing key, marks an item without an image.
        String imageName = String.valueOf(result.get("imageName"));
        // simpleMode is compared, ignoring case, with the R.string.enable text; a match hides the
        // image.
        preferencesUtils = PreferencesUtils.getInstance(mContext);
        String simpleMode = preferencesUtils.getSimpleMode();
        if("null".equals(imageName) || simpleMode.equalsIgnoreCase(mContext.getResources().getString(R.string.enable))){
            imageLayout.setVisibility(View.GONE);
        }else {
            imageLayout.setVisibility(View.VISIBLE);
            String[] splitName;
            // Splits on a literal dot, and only the first two parts are used. "photo.jpg" gives
            // "photo" and "jpg". A name with no dot throws here, and the bind's catch handles it.
            splitName = imageName.split("\\.");

            // prefix must be present; it is the remote base, and baseURL + name must form the full
            // image URL.
            String baseURL = result.get("prefix").toString();
            String name = "";
            String channelCode = "";
            // Starting value, so testFile is non-null after the loop even when no local copy
            // exists.
            File testFile = new File("");
            for (int i = 0; i < 3; i++) {
                switch (i) {
                    case 0:
                        channelCode = "hket";
                        break;
                    case 1:
                        channelCode = "mt";
                        break;
                    case 2:
                        channelCode = "pt";
                        break;
                    default:
                        channelCode = "";
                        break;
                }
                name = splitName[0] + "." + splitName[1];
                // ImagePathName returns "" when the channel directory is missing, so the checked
                // path then has an empty directory segment.
                testFile = new File(mContext.getFilesDir().getAbsolutePath() + "/iet_text/image/" + channelCode + "/" + ImagePathName(channelCode) + "/list", splitName[0] + "_600" + "." + splitName[1]);
                Log.d("Recycle", "file = " + testFile.toString());
                if (testFile.exists()) {
                    baseURL = "file://" + mContext.getFilesDir().getAbsolutePath() + "/iet_text/image/" + channelCode + "/" + ImagePathName(channelCode) + "/list";
                    break;
                }
            }


            // name has the form base.ext here, so "gif" is matched anywhere in the base name or
            // the extension.
            if(name.contains("gif")) {
                if(testFile.exists()){
                    Glide.with(mContext).load(testFile).into(image);
                }else {
                    // The remote name defaults to the 600px copy, such as "photo_600.jpg". It
                    // falls back to "photo.jpg" when the prefix contains the rule path or
                    // addImageSize is "false".
                    name = splitName[0] + "_600" + "." + splitName[1];
                    if(baseURL.contains("/v3/image/channel/001/rule/")){
                        name = splitName[0] + "." + splitName[1];
                    }
                    if(result.get("addImageSize")!=null&&result.get("addImageSize").toString().equalsIgnoreCase("false")){
                        name = splitName[0] + "." + splitName[1];
                    }
                    // asGif makes Glide decode the remote file as an animated GIF.
                    Glide.with(mContext).asGif().load(Uri.parse(baseURL + name)).into(image);
                }
            } else {

                // Other formats load through Picasso, from the local copy when one was found, or
                // else from the remote URL built with the same naming rules as the GIF branch.
                if(testFile.exists()){
                    Picasso.get().load(testFile).into(image);
                }else {
                    name = splitName[0] + "_600" + "." + splitName[1];
                    if (baseURL.contains("/v3/image/channel/001/rule/")) {
                        name = splitName[0] + "." + splitName[1];
                    }
                    if (result.get("addImageSize") != null && result.get("addImageSize").toString().equalsIgnoreCase("false")) {
                        name = splitName[0] + "." + splitName[1];
                    }
                    Picasso.get().load(Uri.parse(baseURL + name)).into(image);
                }
            }
        }
    }

    /**
     * Formats a yyyyMMdd string as yyyy年MM月dd日 followed by the weekday label in parentheses. When
     * the length is not 8 the date part is left out but a weekday is still added. A ParseException
     * leaves the calendar at the current time, so the current weekday is added instead.
     */
    private String convertDate(String date) {
        String dateName = "";
        try {
            if (date != null) {
                if (date.length() == 8) {
                    dateName += date.substring(0, 4) + "年" + date.substring(4, 6) + "月" + date.substring(6, 8) + "日";
                }
            }

            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
            // Index 0 is Sunday, matching Calendar.DAY_OF_WEEK minus one, which runs from 0 for
            // Sunday to 6 for Saturday.
            String[] days = new String[]{"(日)", "(一)", "(二)", "(三)", "(四)", "(五)", "(六)"};
            Calendar cal = Calendar.getInstance();
            try {
                cal.setTime(dateFormat.parse(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK) - 1;
            // Keeps the array index at 0 or above.
            if(dayOfWeek < 0){
                dayOfWeek = 0;
            }
            String dayOfWeekString = days[dayOfWeek];

            dateName += dayOfWeekString;
        } catch(Exception e){
            e.printStackTrace();
        }
        return dateName;
    }

    /**
     * Returns the name of the image directory that LocalFileUtil reports for the channel, or ""
     * when it reports none.
     */
    private String ImagePathName(String channelCode){
        String path = "";
        File fileDirectory = localFileUtil.imagePathExist(channelCode);

        if(fileDirectory != null) {
            path = fileDirectory.getName();
        }

        return path;
    }

    /**
     * Gives BookmarkUtil a callback whose three methods do nothing.
     */
    private BookmarkUtil.BookmarkFirebase bookmarkFirebase() {
        return new BookmarkUtil.BookmarkFirebase() {
            @Override
            public void shareFirebase(Object listObject) {

            }

            @Override
            public void addBookmarkFirebase(Object listObject) {

            }

            @Override
            public void moreFirebase(Object listObject) {

            }
        };
    }
}
