/*
 * Binds a list of topic rows, each showing a segment's headline and cover image, and opens
 * TopicActivity for that segment's menu API URL when a row is tapped. Every row reports the
 * article view type, so each holder is inflated from news_list_item_topic and its views are looked
 * up once in ItemViewHolder. onBindViewHolder resets the image's scale type, then initImage picks
 * one of three sources: a placeholder, a file cached under the app's files directory, or a remote
 * URL built from the segment's prefix. GIFs load through Glide and other images through Picasso.
 */
package com.dorvarix.android.text.iet.adapter.home.content;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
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
import com.dorvarix.android.text.iet.util.general.IetApp;
import com.dorvarix.android.text.iet.activity.TopicActivity;
import com.dorvarix.android.text.iet.adapter.home.ArticleSliderAdapter;
import com.dorvarix.android.text.iet.model.ad.Ad;
import com.dorvarix.android.text.iet.model.Menu;
import com.dorvarix.android.text.iet.model.listing.ArticleListing;
import com.dorvarix.android.text.iet.model.listing.ArticleSegments;
import com.dorvarix.android.text.iet.util.ADUtil;
import com.dorvarix.android.text.iet.util.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.LocalFileUtil;
import com.dorvarix.android.text.iet.util.layout.NewsListFocusHelper;
import com.dorvarix.android.text.iet.util.PreferencesUtils;
import com.dorvarix.news.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TopicSliderContentAdapter extends RecyclerView.Adapter<TopicSliderContentAdapter.ItemViewHolder> {

    private String TAG = "TopicSliderContentAdapter";
    private Activity mActivity;
    private ArticleListing articleListing;
    private List<Menu> menuList;

    private ADUtil adUtil;

    private RelativeLayout ad_layout;

    private Map<String, Ad> adsMap;

    private NewsListFocusHelper newsListFocusHelper;

    private static final int CNANNEL_NUM = 20;


    private LocalFileUtil localFileUtil;
    private IetApp application;
    private PreferencesUtils preferencesUtils;

    private Map<Integer, RelativeLayout> adViewMap = new HashMap<>();

    public enum ITEM_TYPE {
        ITEM_TYPE_ARTICLE,
        ITEM_TYPE_AD,
    }

    public TopicSliderContentAdapter(Activity mActivity, ArticleListing articleListing) {
        this.mActivity = mActivity;
        // The cast throws ClassCastException unless the activity's application object is an
        // IetApp.
        this.application = (IetApp) mActivity.getApplication();

        preferencesUtils = PreferencesUtils.getInstance(mActivity);

        this.articleListing = articleListing;
        this.localFileUtil = new LocalFileUtil(mActivity);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the article ordinal of ArticleSliderAdapter's enum, which is the
        // same enum onCreateViewHolder compares against, so each row is inflated from
        // news_list_item_topic.
        return ArticleSliderAdapter.ITEM_TYPE.ITEM_TYPE_ARTICLE.ordinal();
    }

    /**
     * Calls AdConstant.getSmallListingFixed without keeping its result. It then replaces ad_layout
     * with a new, hidden RelativeLayout, which onCreateViewHolder hands out as the row view for
     * the ad type.
     */
    public void getAd(int channelIndex, int segmentIndex) {

        AdConstant.getSmallListingFixed(channelIndex);

        ad_layout = new RelativeLayout(mActivity);
        ad_layout.setVisibility(View.GONE);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewTypeId) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_list_item_topic, parent, false);
        // For the ad type the inflated view is dropped and ad_layout is used instead, so getAd
        // must have run first. A null itemView is rejected by the ViewHolder constructor.
        if (viewTypeId == ArticleSliderAdapter.ITEM_TYPE.ITEM_TYPE_AD.ordinal()) {
            v = ad_layout;
        }
        return new TopicSliderContentAdapter.ItemViewHolder(v, viewTypeId);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        try {

            // A null listing or an empty segment list skips binding, so a recycled holder keeps
            // its previous content. Exceptions during setup are caught below and only printed.
            if (articleListing != null && articleListing.getSegments().size() != 0) {

                final ArticleSegments segment = articleListing.getSegments().get(position);

                //init image
                holder.imageView.setScaleType(holder.defaultScaleType);
                // The scale type restored just above undoes the CENTER that showPlaceholder may
                // have set on a recycled holder. initImage can set CENTER again for this row.
                initImage(articleListing, position, holder.imageView, holder.imageLayout);

                //init title
                holder.title.setText(segment.getHeadline());

                // Tapping the row logs the list_special_tap event with fixed screen and tab values
                // plus the headline. It then opens TopicActivity with the headline as "title" and
                // the menu detail's API URL as "url".
                holder.layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // log
                        FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(mActivity);
                        firebaseLogHelper.putString("screen_name", "listing");
                        firebaseLogHelper.putString("main_tab", "主頁");
                        firebaseLogHelper.putString("bot_tab", "新聞");
                        firebaseLogHelper.putString("tab_name", segment.getHeadline());
                        firebaseLogHelper.logEvent("list_special_tap");


                        com.dorvarix.android.text.iet.model.menu.Menu m = segment.getAddMenuDetail();

                        String apiURL = m.getApiURL();
                        Intent intent = new Intent(mActivity, TopicActivity.class);
                        intent.putExtra("title", segment.getHeadline());
                        intent.putExtra("url", apiURL);
                        mActivity.startActivity(intent);

                        Log.i(TAG, "init topicActivity! " + m.getApiURL());

                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public int getItemCount() {

        // The count comes from getNumOfSegments, while binding indexes getSegments(). A null
        // listing gives zero rows.
        return articleListing != null ? articleListing.getNumOfSegments() : 0;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout imageLayout;
        public ImageView imageView;
        public TextView title;
        public ConstraintLayout layout;
        public ImageView.ScaleType defaultScaleType;

        public ItemViewHolder(View v, int viewTypeId) {
            super(v);
            imageLayout = (ConstraintLayout)itemView.findViewById(R.id.imageLayout);
            imageView = (ImageView) itemView.findViewById(R.id.cover_image);
            title = itemView.findViewById(R.id.title);
            layout = itemView.findViewById(R.id.layout);
            // The inflated scale type is saved so onBindViewHolder can undo the CENTER that
            // showPlaceholder sets. It is null when the view has no cover_image, as with the empty
            // ad container.
            defaultScaleType = (imageView != null) ? imageView.getScaleType() : null;

        }
    }

    /**
     * Shows the low_network placeholder when the image name is the text "null" or simple mode is
     * enabled. Otherwise it prefers a cached local copy over a remote download. GIFs load through
     * Glide and all other images through Picasso. Any failure is caught, and the view shows the
     * low_network placeholder.
     */
    private void initImage(ArticleListing articleListing, Integer position, ImageView imageView, ConstraintLayout imageLayout) {
        try {
            ArticleSegments segment = articleListing.getSegments().get(position);
            String result = segment.getImageName(); // image name
            String prefix = segment.getPrefix();
            String providerName = "";
            String[] split_name;
            // dest starts as an empty path so it is never null. When no provider folder holds the
            // file, dest ends as the "pt" candidate, whose exists() is false in the checks below.
            File dest = new File("");

            preferencesUtils = PreferencesUtils.getInstance(mActivity);
            String simpleModeEnable = preferencesUtils.getSimpleMode();

            // The image name is compared with the literal text "null", and simple mode with the
            // enable string ignoring case. Either match shows the placeholder without loading
            // anything.
            if ("null".equals(result) || simpleModeEnable.equalsIgnoreCase(mActivity.getResources().getString(R.string.enable))){
                imageView.requestLayout();
                showPlaceholder(imageView);
            } else {
                Log.d("test", "result != null? " + segment.getImageName() + "position = " + position);
                imageView.setVisibility(View.VISIBLE);
                imageLayout.setVisibility(View.VISIBLE);
                // The name is split on literal dots and only the first two parts are used, so
                // "abc.jpg" gives base "abc" and extension "jpg". A name with no dot has no second
                // part, so the index access throws and the catch shows the placeholder.
                split_name = result.split("\\.");

                // Providers are tried in the order hket, mt, pt, and the first existing file wins.
                // For "abc.jpg" the first candidate is
                // filesDir/iet_text/image/hket/folder/list/abc_600.jpg, where the folder name
                // comes from ImagePathName.
                for (int i = 0; i < 3; i++) {
                    switch (i) {
                        case 0:
                            providerName = "hket";
                            break;
                        case 1:
                            providerName = "mt";
                            break;
                        case 2:
                            providerName = "pt";
                            break;
                    }

                    // Reassigned to "base.ext". The GIF check below looks only at the extension.
                    result = split_name[0] + "." + split_name[1];
                    dest = new File(mActivity.getFilesDir().getAbsolutePath() + "/iet_text/image/" + providerName + "/" + ImagePathName(providerName) + "/list", split_name[0]+"_600"+"."+split_name[1]);
                    Log.d("Recycle", "file = " + dest.toString());

                    if (dest.exists()) {
                        Log.d("test", "local have slideshow image");
                        prefix = "file://"+mActivity.getFilesDir().getAbsolutePath() + "/iet_text/image/"+providerName+"/"+ImagePathName(providerName)+"/list";
                        break;
                    }
                }
                // This is a case-sensitive substring test on the extension, so "gif" goes to Glide
                // while "GIF" goes to Picasso.
                if (split_name[1].contains("gif")) {
                    if (dest.exists()) {
                        Glide.with(mActivity).load(dest).into(imageView);
                    } else {
                        // The remote name defaults to the _600 variant, such as "abc_600.jpg". A
                        // prefix on the rule path, or a segment whose getAddImageSize is false,
                        // uses the plain "abc.jpg" instead. The prefix is joined directly, so it
                        // must already end with a separator.
                        String image = split_name[0] + "_600" + "." + split_name[1];

                        if (prefix.contains("/v3/image/channel/001/rule/")) {
                            image = split_name[0] + "." + split_name[1];
                        }
                        if (!segment.getAddImageSize()) {
                            image = split_name[0] + "." + split_name[1];
                        }

                        Glide.with(mActivity)
                                .asGif()
                                .load(Uri.parse(prefix + image))
                                .into(imageView);
                    }
                } else {
                    if (dest.exists()) {
                        Picasso.get().load(dest).into(imageView);
                    } else {
                        String image = split_name[0] + "_600" + "." + split_name[1];

                        if (prefix.contains("/v3/image/channel/001/rule/")) {
                            image = split_name[0] + "." + split_name[1];
                        }
                        if (!segment.getAddImageSize()) {
                            image = split_name[0] + "." + split_name[1];
                        }

                        Picasso.get().load(Uri.parse(prefix + image)).into(imageView);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            showPlaceholder(imageView);
        }
    }

    /**
     * Cancels any pending Glide and Picasso load for this view so a late result cannot replace the
     * placeholder. It then shows low_network centered.
     */
    private void showPlaceholder(ImageView imageView) {
        Glide.with(mActivity).clear(imageView);
        Picasso.get().cancelRequest(imageView);
        imageView.setImageResource(R.drawable.low_network);
        imageView.setScaleType(ImageView.ScaleType.CENTER);
    }
    /**
     * Returns the name of the provider's image folder from LocalFileUtil, or an empty string when
     * there is none, which leaves an empty segment in the candidate path.
     */
    private String ImagePathName(String providerName){
        File workFile = localFileUtil.imagePathExist(providerName);
        return (workFile != null)?workFile.getName(): "";
    }
}
