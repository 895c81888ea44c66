/*
 * Shows hot search words as cards and reports taps back to the hosting SearchActivity. The type
 * given to the constructor goes with every tap, both to SearchActivity.hotWordsClick and to the
 * analytics events. The skin and up/down colour preferences are read in onCreateViewHolder, so
 * they are read again each time a new holder is inflated rather than once per adapter.
 */
package com.dorvarix.android.text.iet.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchActivity;
import com.dorvarix.android.text.iet.util.FirebaseLogUtil;
import com.dorvarix.android.text.iet.util.PreferencesUtils;
import com.dorvarix.news.R;

import java.util.ArrayList;

public class SearchPageAdapter extends RecyclerView.Adapter<SearchPageAdapter.SearchPageViewHolder> {

    private final Context mContext;
    private final LayoutInflater mLayoutInflater;
    private Fragment parentFragment;
    private ArrayList<String> response;
    private String type, upDownColor;
    private PreferencesUtils preferencesUtils;
    private FirebaseAnalytics firebaseAnalytics;

    public SearchPageAdapter(Context context, ArrayList<String> response, String type) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.response = response;
        this.type = type;
        // The analytics instance is fetched once here and shared by every tap's FirebaseLogUtil.
        firebaseAnalytics = FirebaseAnalytics.getInstance(mContext);

    }

    @NonNull
    @Override
    public SearchPageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        preferencesUtils = PreferencesUtils.getInstance(mContext);
        preferencesUtils.getSkinChange();
        upDownColor = preferencesUtils.getUpDownColor();
        return new SearchPageViewHolder(mLayoutInflater.inflate(R.layout.search_hotword_item, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull SearchPageViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The word is captured per bind, so each card's tap reports the word it shows.
        final String hotWord = response.get(position);
        holder.hotWord.setText(hotWord);

        holder.cvItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("searchpage", "onclick=" + position);
                ((SearchActivity) mContext).hotWordsClick(hotWord, type);
                // Two events are logged in order. The first is the no-argument logEvent after
                // screen_name and bot_tab are set. The second is a "search" event, with query,
                // query_type and bot_tab set again.
                FirebaseLogUtil firebaseLogUtil = new FirebaseLogUtil(mContext, firebaseAnalytics);
                firebaseLogUtil.putString("screen_name", "search_result");
                firebaseLogUtil.putString("bot_tab", "組合");
                firebaseLogUtil.logEvent();
                firebaseLogUtil.putString("query", hotWord);
                firebaseLogUtil.putString("query_type", type);
                firebaseLogUtil.putString("bot_tab", "組合");
                firebaseLogUtil.logEvent("search");
            }
        });

    }

    @Override
    public int getItemCount() {
        // response must be non-null, and its current size is the row count.
        return response.size();
    }

    /**
     * Holds the card that receives taps and the text showing the hot word.
     */
    public static class SearchPageViewHolder extends RecyclerView.ViewHolder {
        CardView cvItem;
        TextView hotWord;

        SearchPageViewHolder(View itemView) {
            super(itemView);
            cvItem = itemView.findViewById(R.id.cv_item);
            hotWord = itemView.findViewById(R.id.hotWord);
        }

    }


}
