/*
 * Lists in-app notification history from a list of maps, one row per notification, showing title,
 * description and formatted start time. Each row also keeps the notification's url and id in
 * TextViews. The click handler reads these back, so binding must fill them. A tap dismisses any
 * open dialog tagged "InAppNotification", shows a new dialog for the row's url, and fires an async
 * request that marks that notification as read.
 */
package com.dorvarix.android.text.iet.adapter.inAppHistory;

import android.content.Context;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvarix.android.text.iet.base.NotificationAsyncTask;
import com.dorvarix.android.text.iet.ui.inAppNotification.InAppNotificationDialogFragment;
import com.dorvarix.android.text.iet.util.general.Constant;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.news.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public class InAppHistoryRecyclerAdapter extends RecyclerView.Adapter<InAppHistoryRecyclerAdapter.NormalTextViewHolder>  {

    private final Context mContext;
    private final LayoutInflater mLayoutInflater;
    private PreferencesUtils preferencesUtils;
    private ArrayList<Map<String,Object>> response;
    public static class NormalTextViewHolder extends RecyclerView.ViewHolder {
        TextView headline;
        TextView description;
        TextView date;
        TextView dateIcon;
        TextView id;
        TextView url;
        Context mContext;

        NotificationAsyncTask.NotificationAsyncCallback notificationAsyncCallback;

        NormalTextViewHolder (View itemView){
            super(itemView);
            headline = itemView.findViewById(R.id.headline);
            description = itemView.findViewById(R.id.description);
            date = itemView.findViewById(R.id.date);
            dateIcon = itemView.findViewById(R.id.dateIcon);
            // Loads the icon font from assets for each holder and sets a single glyph from it as
            // the date icon.
            Typeface typeface = Typeface.createFromAsset(itemView.getContext().getAssets(), "hket-icon.ttf");
            dateIcon.setTypeface(typeface);
            dateIcon.setText(String.valueOf((char)0xe917));
            url = itemView.findViewById(R.id.url);
            id = itemView.findViewById(R.id.id);
            mContext = itemView.getContext();


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("NormalTextViewHolder","onClick--> position = " + getPosition());

                    // The item view's context must be an AppCompatActivity, or this cast throws a
                    // ClassCastException.
                    FragmentTransaction transaction = ((AppCompatActivity)mContext).getSupportFragmentManager().beginTransaction();
                    Fragment prev = ((AppCompatActivity)mContext).getSupportFragmentManager().findFragmentByTag("InAppNotification");
                    // Closing any earlier dialog with the same tag keeps at most one notification
                    // dialog open.
                    if (prev != null) {
                        Log.d("inApp","have prev dialog fragment");
                        DialogFragment df = (DialogFragment) prev;
                        df.dismiss();
                    }
                    // Adding to the back stack lets the back button pop the dialog transaction.
                    transaction.addToBackStack(null);
                    InAppNotificationDialogFragment.newInstance(url.getText().toString()).show(transaction, "InAppNotification");



                    // The response is only logged; nothing in the row changes after the status
                    // call.
                    notificationAsyncCallback = new NotificationAsyncTask.NotificationAsyncCallback() {
                        @Override
                        public void notificationResponse(String response) {
                            Log.d("inApp","inApp response = "+ response);
                        }
                    };

                    // String.replace swaps every "ID" for this row's id and every "READ" for
                    // "true" in the template.
                    String url2 = Constant.URL_SET_NOTIFICATION_STATUS.replace("ID",id.getText().toString()).replace("READ","true");
                    Log.d("inApp","set status url = "+ url2);
                    new NotificationAsyncTask(notificationAsyncCallback, mContext).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url2);
                }
            });
        }
    }

    //constructor
    public InAppHistoryRecyclerAdapter(Context context, ArrayList<Map<String,Object>> response) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.response = response;
    }

    @Override
    public NormalTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        preferencesUtils=PreferencesUtils.getInstance(mContext);
        preferencesUtils.getSkinChange();

        View view = mLayoutInflater.inflate(R.layout.inapp_history_item, parent, false);
        return new NormalTextViewHolder(view);
    }



    @Override
    public void onBindViewHolder(NormalTextViewHolder holder, final int position) {

        // Values are read with toString, so a missing key throws, and a value whose text is "null"
        // falls back to a placeholder title.
        if(!response.get(position).get("title").toString().equals("null")){
            holder.headline.setText(response.get(position).get("title").toString());
        }
        else{
            holder.headline.setText("沒有標題");
        }
        // A "null" description is shown as empty text instead.
        if(!response.get(position).get("description").toString().equals("null")){
            holder.description.setText(response.get(position).get("description").toString());
        }
        else{
            holder.description.setText("");
        }

        // The url and id are bound here because the click handler reads them back from these
        // views.
        holder.url.setText(response.get(position).get("url").toString());

        holder.id.setText(response.get(position).get("id").toString());

        // startTimes must be a boxed Long of epoch milliseconds; the cast from Object fails for
        // other number types.
        Date date = new Date((long)(response.get(position).get("startTimes")));
        // the format of the displayed date
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm yyyy/MM/dd", Locale.ENGLISH);
        String mDateTime = sdf.format(date);
        holder.date.setText(mDateTime);
    }
    @Override
    public int getItemCount() {
        return response.size();
    }
}
