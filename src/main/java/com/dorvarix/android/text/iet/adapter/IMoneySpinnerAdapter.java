/*
 * Shows a list of issue dates and, when one is picked, replaces another list's content with that
 * issue. Each row shows the issue number and a formatted date with weekday. A tap records the
 * row's position and date and repaints the rows so that row is highlighted. It then publishes the
 * raw date through IMoneyHomeFragment.selected, builds the response callback with init, starts an
 * IMoneyHomeAsyncTask for that date and topic, and closes the popup. When the task returns a
 * non-empty result, the callback puts a new IMoneyHomeAdapter on mRecyclerView with the lists,
 * topic, chosen date, position and showing flag.
 */
package com.dorvarix.android.text.iet.adapter;

import android.app.Activity;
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
import com.dorvarix.android.text.iet.model.IMoneyResponseModel;
import com.dorvarix.android.text.iet.ui.iMoney.listing.IMoneyHomeFragment;
import com.dorvarix.news.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class IMoneySpinnerAdapter extends RecyclerView.Adapter {
    /**
     * mSelected is compared with convertDate output in onBindViewHolder, so it highlights a row
     * only when passed in that converted form, not as a raw yyyyMMdd string.
     */
    private String mSkinChangeText, mSelected;
    private Context mContext;
    private Activity mActivity;
    private ArrayList<String> mDateList, mIssueList;
    private boolean mIsShowing;
    private String mTopic;
    private MyNewsListAdapter myNewsListAdapter;
    private RecyclerView mRecyclerView;
    private PopupWindow mPopupWindow;


    /**
     * selected holds the converted date of the last tapped row and index its position; index
     * starts at -1, which matches no position, so no row is highlighted by tap until one is
     * tapped.
     */
    private String selected = "";
    private int index = -1;

    public IMoneySpinnerAdapter(Context context, Activity activity, String skinChangeText, RecyclerView recyclerView, PopupWindow popupWindow, ArrayList<String> dateList, ArrayList<String> issueList, String topic, String selected, Boolean isShowing) {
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
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView date;

        public ViewHolder(View itemView) {
            super(itemView);

            date = (TextView) itemView.findViewById(R.id.text);
        }


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.spinner_date_item, parent, false);
        return new ViewHolder(v);

    }

    /**
     * Adds each part only when the list reaches position and the entry is non-null; issue "12"
     * with a valid date gives "12 期 - " plus the converted date, and with no issue entry only the
     * date comes back.
     */
    public String getDisplayIssueWithDate(int position){
        String result = "";
        if(mIssueList.size() > position&& mIssueList.get(position)!= null)
            result += mIssueList.get(position) + " 期 - ";
        if(mDateList.size() > position && mDateList.get(position)!= null)
            result += convertDate(mDateList.get(position));
        return result;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (!mDateList.isEmpty()) {

            String issueDate = convertDate(mDateList.get(position));
            String disPlayIssueWithDate = getDisplayIssueWithDate(position);
            ViewHolder tempHolder = ((ViewHolder) holder);
            tempHolder.date.setText(disPlayIssueWithDate);
            // Rows are recycled, so both branches set both colours; otherwise a reused row could
            // keep the highlight of an earlier binding.
            if (index == position) {
                tempHolder.date.setTextColor(Color.WHITE);
                tempHolder.date.setBackgroundColor(mContext.getResources().getColor(R.color.blue_66ccff));
            } else {
                tempHolder.date.setBackgroundColor(mContext.getResources().getColor(R.color.im_spinner_item_bg));
                tempHolder.date.setTextColor(mContext.getResources().getColor(R.color.im_spinner_text));
            }



            // A second highlight, for the row whose converted date equals mSelected while
            // mIsShowing is true; it is skipped for the tapped row, which the block above already
            // highlights.
            if(mSelected.equals(issueDate) && index!=position && mIsShowing) {
                tempHolder.date.setTextColor(Color.WHITE);
                tempHolder.date.setBackgroundColor(mContext.getResources().getColor(R.color.blue_66ccff));
            }


            ViewHolder.class.cast(holder).date.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("test", "onClick " + position);
                    if (mIsShowing) {
                        mIsShowing = false;
                    } else {
                        mIsShowing = true;
                    }
                    try {
                        // Setting index before notifyDataSetChanged lets the rebind move the
                        // highlight to this row.
                        index = position;
                        notifyDataSetChanged();

                        selected = convertDate(mDateList.get(position));
                        IMoneyHomeFragment.selected = mDateList.get(position);
                        // init must run before the task is built, because the task takes the
                        // iMoneyHomeAsyncTaskCallback field, which is null until init first sets
                        // it.
                        init(position);
                        IMoneyHomeAsyncTask iMoneyHomeAsyncTask = new IMoneyHomeAsyncTask(iMoneyHomeAsyncTaskCallback, mContext, mDateList.get(position), mTopic, 1);
                        iMoneyHomeAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        mPopupWindow.dismiss();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        }

    }

    @Override
    public int getItemCount() {
        if (!mDateList.isEmpty()) {
            return mDateList.size();
        }
        return 0;
    }

    private IMoneyHomeAsyncTask.IMoneyHomeAsyncCallback iMoneyHomeAsyncTaskCallback;

    /**
     * Turns a yyyyMMdd string into year, month and day joined by 年, 月 and 日, then appends the
     * weekday in brackets; a null date returns an empty string, and a string not eight characters
     * long gets only the weekday part.
     */
    private String convertDate(String date) {
        String temp = "";

        try {
            if (date != null) {
                if (date.length() == 8) {
                    temp = date.substring(0, 4) + "年" + date.substring(4, 6) + "月" + date.substring(6, 8) + "日";
                }

                SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
                String[] weekdays = {"(日)", "(一)", "(二)", "(三)", "(四)", "(五)", "(六)"};
                Calendar calendar = Calendar.getInstance();
                try {
                    // If parsing fails, the calendar keeps the current time, so the appended
                    // weekday is today's.
                    calendar.setTime(format.parse(date));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // DAY_OF_WEEK runs from Sunday as 1 to Saturday as 7, so subtracting 1 indexes
                // weekdays: Sunday gives 0 and "(日)", Saturday gives 6 and "(六)".
                int w = calendar.get(Calendar.DAY_OF_WEEK) - 1;
                if (w < 0)
                    w = 0;
                temp += weekdays[w];
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return temp;
    }

    /**
     * The index parameter shadows the field, so the new adapter receives the position passed in;
     * selected is read only when the response arrives, after the click handler has set it.
     */
    public void init(int index) {
        iMoneyHomeAsyncTaskCallback = new IMoneyHomeAsyncTask.IMoneyHomeAsyncCallback() {
            @Override
            public void iMoneyHomeResponse(IMoneyResponseModel iMoneyResponseModel) {

                Log.d("test", "iMoneyHomeAsyncTaskCallback response !! " + iMoneyResponseModel);
                if (iMoneyResponseModel == null || iMoneyResponseModel.getResult().size() == 0) {
                    Log.d("ContentValues", "HAHAHA");
                }
                if (iMoneyResponseModel != null) {


                    // The list is replaced only for a non-null response with a non-empty result;
                    // otherwise the current adapter stays.
                    if (iMoneyResponseModel.getResult().size() != 0) {
                        Log.d("ContentValues", "not null");
                        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

                        IMoneyHomeAdapter adapter = new IMoneyHomeAdapter(mContext, mActivity, mSkinChangeText, mRecyclerView, iMoneyResponseModel, mTopic, mDateList, mIssueList, selected, index,mIsShowing);
                        mRecyclerView.setAdapter(adapter);
                    }
                }
            }
        };
    }


}
