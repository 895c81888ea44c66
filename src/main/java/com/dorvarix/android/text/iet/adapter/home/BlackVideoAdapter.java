package com.dorvarix.android.text.iet.adapter.home;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvarix.android.text.iet.AdConstant;
import com.dorvarix.android.text.iet.util.general.IetApp;
import com.dorvarix.android.text.iet.adapter.home.content.BlackVideoContentAdapter;
import com.dorvarix.android.text.iet.model.Ad;
import com.dorvarix.android.text.iet.model.home.HomeItem;
import com.dorvarix.android.text.iet.model.listing.VideoListing;
import com.dorvarix.android.text.iet.util.ADUtil;
import com.dorvarix.android.text.iet.util.PreferencesUtils;
import com.dorvarix.news.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Adapter that always shows one row, holding a vertical list driven by BlackVideoContentAdapter.
 */
public class BlackVideoAdapter extends RecyclerView.Adapter<BlackVideoAdapter.ItemViewHolder> {
    private String TAG = BlackVideoAdapter.class.getSimpleName();
    private IetApp application;
    private PreferencesUtils preferencesUtils;
    private  RelativeLayout ad_layout;
    private String skinChangeText;

    private VideoListing videoListing;
    private HomeItem homeItem;
    private Activity mActivity;



    private ADUtil adUtil;
    private Map<String, Ad> adsMap;
    private Map<Integer, RelativeLayout> adViewMap = new HashMap<>();
    private Boolean checkSimpleMode;

    public BlackVideoAdapter(Activity context, VideoListing videoListing, HomeItem homeItem) {
        this.mActivity = context;
        application = (IetApp) context.getApplication();
        preferencesUtils = PreferencesUtils.getInstance(context);
        skinChangeText = preferencesUtils.getSkinChange();
        adUtil = ADUtil.getInstance(context);
        adsMap = adUtil.getAdsMap();
        // This is true only when the stored simple-mode value equals "開啟", ignoring case.
        checkSimpleMode = preferencesUtils.getSimpleMode().equalsIgnoreCase("開啟");
        this.videoListing = videoListing;
        this.homeItem = homeItem;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the video type is returned, so the ad branch in onCreateViewHolder is not taken
        // from here.
        return ITEM_TYPE.ITEM_TYPE_VIDEO.ordinal();
    }

    public void getAd(int position, int finalPosition) {
        AdConstant.getSmallListingFixed(position);
        ad_layout = new RelativeLayout(mActivity);
        ad_layout.setVisibility(View.GONE);
    }


    @NonNull
    @Override
    public BlackVideoAdapter.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View view =  inflater.inflate(R.layout.news_list_three_black_video_recyclerview, parent, false);

        // ad_layout is assigned only in getAd. This branch therefore needs getAd to have been
        // called first, or the view passed on is null.
        if (viewType == ITEM_TYPE.ITEM_TYPE_AD.ordinal()) {
            view = ad_layout;
        }
        return new BlackVideoAdapter.ItemViewHolder(view, viewType);
    }


    @Override
    public void onBindViewHolder(@NonNull BlackVideoAdapter.ItemViewHolder holder,  int position) {
        // The position is not used. Every bind installs a fresh layout manager and content adapter
        // built from the same listing.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        BlackVideoContentAdapter adapter = new BlackVideoContentAdapter(mActivity, videoListing, homeItem);
        holder.recyclerView.setAdapter(adapter);
    }



    @Override
    public int getItemCount() {
        // This is always one row.
        return 1;
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;


        public ItemViewHolder(@NonNull View itemView, int itemViewType) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }
    }


    public enum ITEM_TYPE {
        ITEM_TYPE_VIDEO,
        ITEM_TYPE_AD
    }

}
