/*
 * RecyclerView adapter that shows each segment of an ArticleListing as a picture with its headline
 * and sends taps to LayoutUtil.homeItemClick along with the HomeItem id. onBindViewHolder fills
 * the text and calls initImage. initImage first looks for a downloaded copy under the app's files
 * directory, trying the hket, mt and pt folders in turn. If none is found it builds a remote URL
 * from the segment prefix. GIF names load through Glide and all others through Picasso, while
 * simple mode or a "null" name shows the low_network drawable. Every position reports the article
 * view type, so holders are inflated from news_list_item_special.
 */
package com.dorvarix.android.text.iet.adapter.home.content;

import android.app.Activity;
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
import com.dorvarix.android.text.iet.model.home.HomeItem;
import com.dorvarix.android.text.iet.model.listing.ArticleListing;
import com.dorvarix.android.text.iet.model.listing.ArticleSegments;
import com.dorvarix.android.text.iet.util.general.AdConstant;
import com.dorvarix.android.text.iet.util.general.IetApp;
import com.dorvarix.android.text.iet.util.general.LocalFileUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.layout.LayoutUtil;
import com.dorvarix.news.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

@Deprecated
public class SpecialSliderContentAdapter extends RecyclerView.Adapter<SpecialSliderContentAdapter.ItemViewHolder> {

    private String TAG = "SpecialSliderContentAdapter";
    private Activity mActivity;
    private PreferencesUtils preferencesUtils;
    private IetApp application;
    private String skinChangeText;
    /**
     * Computed once in the constructor by comparing with a literal. initImage reads the mode again
     * and compares it with R.string.enable instead.
     */
    private Boolean checkSimpleMode;
    private LayoutUtil layoutUtil;
    private ArticleListing articleListing;
    private LocalFileUtil localFileUtil;
    private HomeItem homeItem;
    /**
     * Replaced by getAd and handed out by onCreateViewHolder as the view for the ad type, so getAd
     * must run before any ad-type holder is created.
     */
    private RelativeLayout ad_layout;
    private Map<Integer, RelativeLayout> adViewMap = new HashMap<>();
    public enum ITEM_TYPE {
        ITEM_TYPE_ARTICLE,
        ITEM_TYPE_AD
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout imageLayout;
        public ImageView imageView;
        public TextView title;
        public ConstraintLayout layout;

        public ItemViewHolder(View itemView, int viewType) {
            super(itemView);
            imageLayout = itemView.findViewById(R.id.imageLayout);
            imageView = itemView.findViewById(R.id.imageView);
            title = itemView.findViewById(R.id.title);
            layout = itemView.findViewById(R.id.constraintLayout);
        }
    }

    public SpecialSliderContentAdapter(Activity activity, ArticleListing articleListing, HomeItem homeItem) {
        mActivity = activity;
        application = (IetApp) activity.getApplication();
        preferencesUtils = PreferencesUtils.getInstance(activity);
        skinChangeText = preferencesUtils.getSkinChange();
        checkSimpleMode = preferencesUtils.getSimpleMode().equalsIgnoreCase("開啟");
        layoutUtil = LayoutUtil.getInstance(activity);
        this.articleListing = articleListing;
        localFileUtil = new LocalFileUtil(activity);
        this.homeItem = homeItem;
    }

    @Override
    public int getItemViewType(final int position) {
        return ITEM_TYPE.ITEM_TYPE_ARTICLE.ordinal();
    }

    /**
     * The result of getSmallListingFixed is not kept. Each call swaps the shared ad_layout for a
     * fresh, hidden, empty RelativeLayout.
     */
    public void getAd(int adType, int position){

        AdConstant.getSmallListingFixed( adType);
        ad_layout = new RelativeLayout(mActivity);
        ad_layout.setVisibility(View.GONE);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated on every call and is only discarded when the ad type replaces it
        // with ad_layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_list_item_special, parent, false);
        if(viewType == ITEM_TYPE.ITEM_TYPE_AD.ordinal()){
            view = ad_layout;
        }
        return new ItemViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        try {
            // Binding stops early on a missing or empty listing. If getNumOfSegments reports more
            // items than the segment list holds, get throws below, and the catch leaves the
            // recycled holder showing its earlier content.
            if(articleListing == null || articleListing.getSegments().size() == 0)
                return;

            final ArticleSegments result = articleListing.getSegments().get(position);

                initImage(articleListing, position, holder.imageView, holder.imageLayout);


                if (result.getHeadline() != null) {
                    holder.title.setText(result.getHeadline());
                } else {
                    holder.title.setText("");
                }

                // The listener captures the position and segment from bind time. The HomeItem id
                // is passed in two argument slots.
                holder.layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("Test", "on click " + position);
                        layoutUtil.homeItemClick(result, homeItem.getId(), position, homeItem.getId());
                    }
                });

        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from getNumOfSegments, not from the size of the segment list used in
        // binding.
        return articleListing != null ? articleListing.getNumOfSegments() : 0;
    }

    private void initImage(ArticleListing response, Integer posiiton, ImageView imageView, ConstraintLayout imageLayout) {
        try {
            ArticleSegments result = response.getSegments().get(posiiton);
            String imageName = result.getImageName();
            preferencesUtils = PreferencesUtils.getInstance(mActivity);
            String checkSimpleMode = preferencesUtils.getSimpleMode();
            // The view's original scale type is stored once under its own id. Later binds can then
            // restore it after the placeholder branch has forced CENTER on a recycled view.
            if (imageView.getTag(R.id.imageView) == null) {
                imageView.setTag(R.id.imageView, imageView.getScaleType());
            }
            // Only the literal text "null" is matched here. A real null name fails the comparison,
            // throws a NullPointerException at split, and reaches the catch, which also shows the
            // placeholder.
            if ("null".equals(imageName) || checkSimpleMode.equalsIgnoreCase(mActivity.getResources().getString(R.string.enable))) {
                imageView.requestLayout();
                imageView.setImageResource(R.drawable.low_network);
                imageView.setScaleType(ImageView.ScaleType.CENTER);
            } else {
                imageView.setVisibility(View.VISIBLE);
                imageLayout.setVisibility(View.VISIBLE);
                imageView.setScaleType((ImageView.ScaleType) imageView.getTag(R.id.imageView));
                // Only the first two dot-separated parts are used. For example, "photo.jpg" gives
                // "photo" and "jpg", and the local copy is "photo_600.jpg". A name with no dot
                // throws here, and the low_network placeholder is shown.
                String[] imageNames = imageName.split("\\.");
                String imageUrl = result.getPrefix();
                // If no folder holds the file, file ends as the pt path, so the later exists()
                // checks fail and the remote URL is used.
                File file = new File("");
                String source = "";
                // Look for a locally stored copy of the image in each source's list folder
                for (int id = 0; id < 3; id++) {
                    // Sources are tried in the order hket, mt, pt, and the first existing file
                    // wins.
                    switch (id) {
                        case 0:
                            source = "hket";
                            break;
                        case 1:
                            source = "mt";
                            break;
                        case 2:
                            source = "pt";
                            break;
                    }
                    // Dropping the later parts changes the GIF test. For "a.b.gif", imageName
                    // becomes "a.b" and loads through Picasso.
                    imageName = imageNames[0] + "." + imageNames[1];
                    // The path is filesDir/iet_text/image/<source>/<folder>/list/<base>_600.<ext>.
                    // When ImagePathName returns "", the path contains "<source>//list".
                    file = new File(mActivity.getFilesDir().getAbsolutePath() + "/iet_text/image/" +
                            source + "/" + ImagePathName(source) + "/list", imageNames[0] + "_600." + imageNames[1]);
                    Log.d("Recycle", "file = " + file.toString());
                    if (file.exists()) {
                        // A local hit loads the File object directly, so this folder URI is never
                        // combined with a file name.
                        imageUrl =  "file://" + mActivity.getFilesDir().getAbsolutePath() + "/iet_text/image/" +
                                source + "/" + ImagePathName(source) + "/list";
                        break;
                    }
                }

                // This is a substring test on "base.ext", so "gifcover.jpg" also takes the Glide
                // branch.
                if (imageName.contains("gif")) {
                    if (file.exists()) {
                        Glide.with(mActivity).load(file).into(imageView);
                    } else {
                        // The remote name is sized by default, "photo" plus "jpg" giving
                        // "photo_600.jpg". It falls back to the plain "photo.jpg" for prefixes
                        // under the rule path or when the segment disables added sizes. The prefix
                        // is concatenated without a separator, so it must end with one.
                        String gifImageName = imageNames[0] + "_600." + imageNames[1];
                        if (imageUrl.contains("/v3/image/channel/001/rule/")) {
                            gifImageName = imageNames[0] + "." + imageNames[1];
                        }
                        if(!result.getAddImageSize()){
                            gifImageName = imageNames[0] + "." + imageNames[1];
                        }
                        // asGif makes Glide decode the remote file as an animated GIF.
                        Glide.with(mActivity).asGif().load(Uri.parse(imageUrl + gifImageName)).into(imageView);
                    }
                } else {
                    if (file.exists()) {
                        Picasso.get().load(file).into(imageView);
                    } else {
                        String splitImageName = imageNames[0] + "_600." + imageNames[1];
                        if (imageUrl.contains("/v3/image/channel/001/rule/")) {
                            splitImageName = imageNames[0] + "." + imageNames[1];
                        }
                        if(!result.getAddImageSize()){
                            splitImageName = imageNames[0] + "." + imageNames[1];
                        }
                        Picasso.get().load(Uri.parse(imageUrl + splitImageName)).into(imageView);
                    }

                }

            }
        }catch (Exception e){
            // Any failure while resolving or starting a load ends here and shows the centred
            // low_network drawable. Errors raised later inside Glide or Picasso do not reach this
            // block.
            e.printStackTrace();
            imageView.setImageResource(R.drawable.low_network);
            imageView.setScaleType(ImageView.ScaleType.CENTER);
        }

    }

    /**
     * Returns only the last name segment of the folder from imagePathExist, or "" when that call
     * returns null.
     */
    private String ImagePathName(String folderName) {
        File folder = localFileUtil.imagePathExist(folderName);
        if (folder == null) {
            return "";
        }
        return folder.getName();
    }
}
