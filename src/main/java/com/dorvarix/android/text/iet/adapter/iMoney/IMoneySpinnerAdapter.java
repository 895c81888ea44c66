/*
 * Shows a popup list of issue dates for a topic and, when one is tapped, loads that issue's
 * articles into the main list. Each row shows the issue number and a formatted date with weekday.
 * A row is highlighted either because it was just tapped or because its formatted date equals the
 * selection passed in while the popup is showing. A tap records the choice (here and in the
 * fragment's static field), builds a fresh response callback with init, starts an
 * IMoneyHomeAsyncTask, and dismisses the popup. When a non-empty response arrives, the callback
 * swaps the shared RecyclerView's layout manager and adapter for an IMoneyHomeAdapter.
 */
package com.dorvarix.android.text.iet.adapter.iMoney;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvarix.android.text.iet.base.IMoneyHomeAsyncTask;
import com.dorvarix.android.text.iet.model.article.IMoneyResponseModel;
import com.dorvarix.android.text.iet.ui.iMoney.listing.IMoneyHomeFragment;
import com.dorvarix.android.text.iet.util.layout.NewsListFocusHelper;
import com.dorvarix.news.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class IMoneySpinnerAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private Activity mActivity;
    private String mSkinChangeText;
    private RecyclerView mRecyclerView;
    private PopupWindow mPopupWindow;
    private ArrayList<String> mDateList;
    private String mTopic;
    private String mSelected;
    private boolean mIsShowing;
    private ArrayList<String> mIssueList;

    private NewsListFocusHelper newsListFocusHelper;

    /**
     * Position of the row tapped in this adapter; -1 means nothing has been tapped yet, so no row
     * matches it.
     */
    private int index = -1;
    /**
     * Formatted date of the tapped row, handed to the next adapter; stays empty until a tap.
     */
    private String selected = "";
    private IMoneyHomeAsyncTask.IMoneyHomeAsyncCallback iMoneyHomeAsyncTaskCallback;

    public IMoneySpinnerAdapter(Context context, Activity activity, String skinChangeText, RecyclerView recyclerView, PopupWindow popupWindow, ArrayList<String> dateList, ArrayList<String> issueList, String topic, String selected, Boolean isShowing, NewsListFocusHelper newsListFocusHelper){
        mContext = context;
        mActivity = activity;
        mSkinChangeText = skinChangeText;
        mDateList = dateList;
        mIssueList = issueList;
        mRecyclerView = recyclerView;
        mPopupWindow = popupWindow;
        mTopic = topic;
        mSelected = selected;
        mIsShowing = isShowing;
        this.newsListFocusHelper = newsListFocusHelper;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView date;

        public ViewHolder(View view) {
            super(view);
            date = view.findViewById(R.id.text);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.spinner_date_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Each part is added only when its list has a non-null entry at this position, so a missing
     * issue drops the "期 - " prefix and a missing date drops the date. Issue "26" gives "26 期 - "
     * followed by the converted date.
     */
    public String getDisplayIssueWithDate(int position) {
        String text = "";

        //issue number
        if (mIssueList.size() > position)
            if (mIssueList.get(position) != null)
                text += mIssueList.get(position) + " 期 - ";

        //date
        if (mDateList.size() > position)
            if (mDateList.get(position) != null)
                text += convertDate(mDateList.get(position));

        return text;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // The current selection is compared against the converted date only, so mSelected must
        // already be in convertDate's format to match.
        if (!mDateList.isEmpty()) {
            //date only, e.g. 2022年03月02日(三), used to match the current selection
            final String showingText = convertDate(mDateList.get(position));

            //shown as e.g. 26 期 - 2022年03月02日(三)
            final String displayIssueWithDate = getDisplayIssueWithDate(position);

            //selection
            ViewHolder vh = (ViewHolder) holder;
            vh.date.setText(displayIssueWithDate);
            // Both branches set colours because recycled views keep the colours of whatever row
            // they showed before.
            if (index == position) {
                vh.date.setTextColor(Color.WHITE);
                vh.date.setBackgroundColor(mContext.getResources().getColor(R.color.blue_66ccff));
            } else {
                vh.date.setBackgroundColor(mContext.getResources().getColor(R.color.im_spinner_item_bg));
                vh.date.setTextColor(mContext.getResources().getColor(R.color.im_spinner_text));
            }
            // Highlights the row of the incoming selection while the popup is showing, unless the
            // tapped-row branch above has already done so.
            if (mSelected.equals(showingText)){
                if (index != position && mIsShowing){
                    vh.date.setTextColor(Color.WHITE);
                    vh.date.setBackgroundColor(mContext.getResources().getColor(R.color.blue_66ccff));
                }
            }

            //click listener
            vh.date.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the showing flag on each tap.
                    if (mIsShowing)
                        mIsShowing = false;
                    else
                        mIsShowing = true;
                    try{
                        index = position;
                        // Rebinds every row so the old highlight clears and the tapped row takes
                        // the index == position colours.
                        notifyDataSetChanged();

                        selected = convertDate(mDateList.get(position));
                        // The fragment's static field gets the raw yyyyMMdd string, while the
                        // local selected field keeps the formatted form.
                        IMoneyHomeFragment.selected = mDateList.get(position);
                        // Must run before the task is built, so the task receives a callback bound
                        // to this position rather than a stale or missing one.
                        init(position);
                        new IMoneyHomeAsyncTask(iMoneyHomeAsyncTaskCallback, mContext, mDateList.get(position), mTopic, 1).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        mPopupWindow.dismiss();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if (!mDateList.isEmpty())
            return mDateList.size();
        else
            return 0;
    }

    /**
     * An eight-digit yyyyMMdd string becomes year年month月day日 plus a weekday in brackets.
     * DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so subtracting one indexes days; a Wednesday
     * gives 4 - 1 = 3, which is (三).
     */
    private String convertDate(String inputDate) {
        String newDate = "";
        try {
            // Input of any other length gets no date text, but the weekday suffix is still
            // appended.
            if (inputDate != null && inputDate.length() == 8) {
                newDate = inputDate.substring(0, 4) + "年" + inputDate.substring(4, 6) + "月" + inputDate.substring(6, 8) + "日";
            }
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyyMMdd");
            String[] days = new String[] { "(日)", "(一)", "(二)", "(三)", "(四)", "(五)", "(六)" };
            int dayOfWeek = 0;
            Calendar cal = Calendar.getInstance();
            try {
                cal.setTime(inputFormat.parse(inputDate));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            dayOfWeek = cal.get(Calendar.DAY_OF_WEEK) - 1;
            if (dayOfWeek < 0) dayOfWeek = 0;
            newDate += days[dayOfWeek];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newDate;
    }

    /**
     * The callback captures position, and uses the selected and mIsShowing values current when it
     * runs.
     */
    public void init(int position){
        iMoneyHomeAsyncTaskCallback = new IMoneyHomeAsyncTask.IMoneyHomeAsyncCallback() {
            @Override
            public void iMoneyHomeResponse(IMoneyResponseModel response) {
                // A null or empty response is only logged; the list keeps its current adapter.
                if (response == null || response.getResult().size() == 0) {
                    Log.d(ContentValues.TAG, "HAHAHA");
                }
                if (response != null) {
                    if (response.getResult().size() != 0) {
                        Log.d(ContentValues.TAG, "not null");
                        // Replaces both the layout manager and the adapter on the RecyclerView
                        // passed into this adapter, carrying the date and issue lists forward for
                        // the next view.
                        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                        IMoneyHomeAdapter adapter_home = new IMoneyHomeAdapter(mContext, mActivity, mSkinChangeText, mRecyclerView, response, mTopic, mDateList, mIssueList, selected, position, mIsShowing, newsListFocusHelper);
                        mRecyclerView.setAdapter(adapter_home);
                    }
                }
            }
        };
    }

}
