/*
 * Lists in-app notification history entries held as maps and, on tap, opens the entry's URL in a
 * dialog and sends a status request for it. Binding copies title, description, URL, id and a
 * formatted start time into the row's TextViews. The tap handler reads the URL and id back from
 * those views, so a row's values come from its latest binding. The status request is built from
 * Constant.URL_SET_NOTIFICATION_STATUS and run on the shared thread pool.
 */
package com.dorvarix.android.text.iet.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvarix.android.text.iet.Constant;
import com.dorvarix.android.text.iet.base.NotificationAsyncTask;
import com.dorvarix.android.text.iet.ui.inAppNotification.InAppNotificationDialogFragment;
import com.dorvarix.android.text.iet.util.PreferencesUtils;
import com.dorvarix.news.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public class InAppHistoryRecyclerAdapter extends RecyclerView.Adapter<InAppHistoryRecyclerAdapter.NormalTextViewHolder> {
    private final Context mContext;
    private final LayoutInflater mLayoutInflater;
    private PreferencesUtils preferencesUtils;
    /**
     * Each map must hold non-null values under title, description, url and id, and a Long under
     * startTimes, since each is dereferenced or cast without a check.
     */
    private ArrayList<Map<String, Object>> response;

    public InAppHistoryRecyclerAdapter(Context context, ArrayList<Map<String, Object>> response) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.response = response;
    }

    @NonNull
    @Override
    public NormalTextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        preferencesUtils = PreferencesUtils.getInstance(mContext);

        preferencesUtils.getSkinChange();
        View view = mLayoutInflater.inflate(R.layout.inapp_history_item, parent, false);

        return new NormalTextViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NormalTextViewHolder holder, int position) {
        // A value whose text is "null" counts as missing: the title falls back to the placeholder
        // 沒有標題 and the description to an empty string.
        if (!response.get(position).get("title").toString().equals("null")) {
            holder.headline.setText(response.get(position).get("title").toString());
        } else {
            holder.headline.setText("沒有標題");
        }

        if (!response.get(position).get("description").toString().equals("null")) {
            holder.description.setText(response.get(position).get("description").toString());
        } else {
            holder.description.setText("");
        }
        holder.url.setText(response.get(position).get("url").toString());
        holder.id.setText(response.get(position).get("id").toString());

        // startTimes is taken as epoch milliseconds; the fixed English locale keeps the formatted
        // text independent of the device locale.
        Date dateTime = new Date((Long) response.get(position).get("startTimes"));

        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm yyyy/MM/dd", Locale.ENGLISH);

        String dateString = sdf.format(dateTime);
        holder.date.setText(dateString);


    }


    @Override
    public int getItemCount() {
        return response.size();
    }

    public static class NormalTextViewHolder extends RecyclerView.ViewHolder {
        NotificationAsyncTask.NotificationAsyncCallback notificationAsyncCallback;
        TextView headline, description, date, dateIcon, url, id;
        Context mContext;

        NormalTextViewHolder(final View view) {
            super(view);

            headline = view.findViewById(R.id.headline);
            description = view.findViewById(R.id.description);
            date = view.findViewById(R.id.date);

            dateIcon = view.findViewById(R.id.dateIcon);
            // The date icon is a glyph from the icon font in assets, loaded again for each holder
            // created.
            dateIcon.setTypeface(Typeface.createFromAsset(view.getContext().getAssets(), "hket-icon.ttf"));
            dateIcon.setText(String.valueOf('\ue917'));

            url = view.findViewById(R.id.url);
            id = view.findViewById(R.id.id);
            mContext = view.getContext();

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Log.d("NormalTextViewHolder", "onClick--> position = " + getPosition());

                    // Requires the view's context to be an AppCompatActivity; the cast throws
                    // otherwise.
                    FragmentTransaction fragmentTransaction = ((AppCompatActivity) mContext).getSupportFragmentManager().beginTransaction();
                    Fragment prev = ((AppCompatActivity) mContext).getSupportFragmentManager().findFragmentByTag("InAppNotification");

                    // Any dialog already shown under the InAppNotification tag is dismissed first,
                    // and the transaction goes on the back stack, so Back removes the new dialog.
                    if (prev != null) {
                        Log.d("inApp", "have prev dialog fragment");
                        DialogFragment df = (DialogFragment) prev;
                        df.dismiss();
                    }
                    fragmentTransaction.addToBackStack(null);


                    InAppNotificationDialogFragment actionSheetDialog = InAppNotificationDialogFragment.newInstance(url.getText().toString());
                    actionSheetDialog.show(fragmentTransaction, "InAppNotification");

                    notificationAsyncCallback = new NotificationAsyncTask.NotificationAsyncCallback() {
                        @Override
                        public void notificationResponse(String response) {
                            Log.d("inApp", "inApp response = " + response);

                        }
                    };

                    // String.replace swaps every occurrence of the literal tokens ID and READ in
                    // the template, first with this row's id text and then with true.
                    String urlSetNotificationStatus = Constant.URL_SET_NOTIFICATION_STATUS.replace("ID", id.getText().toString()).replace("READ", "true");


                    Log.d("inApp", "set status url = " + urlSetNotificationStatus);
                    NotificationAsyncTask notificationAsyncTask = new NotificationAsyncTask(notificationAsyncCallback, mContext);
                    // The callback only logs the reply, so nothing on screen depends on this
                    // request finishing.
                    notificationAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, urlSetNotificationStatus);


                }
            });

        }

    }
}
