/*
 * Builds up to five swipeable article pages for a home item's focus slot from a list of
 * ArticleSegments. For each page, instantiateItem inflates a layout, fills in a tagged headline,
 * time and date, and loads the picture through initImage. Clicks go to LayoutUtil with the home
 * item id, and transformPage stacks the pages in place and crossfades them. initImage prefers a
 * copy already saved under the app's files directory in one of three brand folders; otherwise it
 * builds a remote URL from the segment prefix, using Glide for names containing "gif" and Picasso
 * for the rest. The view fields are overwritten for each page, so they refer to the last page
 * instantiated.
 */
package com.dorvarix.android.text.iet.adapter.home.content;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.dorvarix.android.text.iet.model.home.HomeItem;
import com.dorvarix.android.text.iet.model.listing.ArticleSegments;
import com.dorvarix.android.text.iet.model.listing.HighLightLabel;
import com.dorvarix.android.text.iet.util.general.ConvertTime;
import com.dorvarix.android.text.iet.util.general.LocalFileUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.layout.LayoutUtil;
import com.dorvarix.android.text.iet.widget.view.TagTextView;
import com.dorvarix.news.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@Deprecated
public class NewListFocusViewPagerAdapter extends PagerAdapter implements ViewPager.PageTransformer {

    private String TAG = "NewListFocusViewPagerAdapter";
    private TagTextView title;

    private TextView subtitle;
    private TextView time;

    private TextView date;

    private ImageView image;

    private String mSkinChangeText;

    private Activity mActivity;
    private ConvertTime convertTime;
    private LayoutUtil layoutUtil;
    private HomeItem homeItem;
    private List<ArticleSegments> mContentResponse;

    private ArticleSegments result = new ArticleSegments();

    private ConstraintLayout layout;

    private PreferencesUtils preferencesUtils;
    private View itemView;
    private String dot = "#33FFFFFF";
    private String dot_selected = "#FFFFFF";
    private ImageView dot1, dot2, dot3, dot4, dot5;
    private LinearLayout indicatorLayout;


    private LayoutInflater inflater;
    private LocalFileUtil localFileUtil;

    private TextView text;
    private ConstraintLayout titleLayout;


    /**
     * Only stores the inputs and builds helpers; preferencesUtils is fetched later, inside
     * initImage.
     */
    public NewListFocusViewPagerAdapter(Activity context, String skinChangeText, List<ArticleSegments> contentResponse, HomeItem item) {
        this.mActivity = context;
        this.mContentResponse = contentResponse;
        this.localFileUtil = new LocalFileUtil(mActivity);
        this.mSkinChangeText = skinChangeText;
        convertTime = new ConvertTime();
        layoutUtil = LayoutUtil.getInstance(mActivity);
        this.homeItem = item;
        this.inflater = LayoutInflater.from(mActivity);


    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page object is the inflated root itself, because instantiateItem returns itemView.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        Log.d(TAG, "instantiateItem: " + position);

        // The page is inflated without being attached and is added to the container by hand at the
        // end, so a failure while binding still leaves a page in the pager.
        this.itemView = inflater.inflate(R.layout.news_list_viewpager_item, container, false);
        this.image = itemView.findViewById(R.id.imageView);
        this.title = itemView.findViewById(R.id.title);
        this.subtitle = itemView.findViewById(R.id.subtitle);
        this.time = itemView.findViewById(R.id.time);
        this.date = itemView.findViewById(R.id.date);
        this.layout = itemView.findViewById(R.id.layout);
        this.text = itemView.findViewById(R.id.text);
        this.titleLayout = itemView.findViewById(R.id.title_layout);

        final ArticleSegments currentResult;
        try{
            // With a null or empty list nothing is bound, but getCount then returns 0, so the
            // pager requests no pages.
            if(mContentResponse != null && mContentResponse.size() != 0){

                result = mContentResponse.get(position);
                // The result field changes with every page, so the click listener captures this
                // final copy instead.
                currentResult = result;
                if(this.mContentResponse.size() != 1){
                    setMargins(titleLayout, 8 , 0, 8, 30);
                }


                // The tag is the highlight label's text with its fill and stroke colours, and
                // empty strings replace missing values. Without a label the section name becomes
                // the tag, and with neither the list stays empty.
                List<String> tagList = new ArrayList<>();
                if(result.getHighLightLabel() != null)  {
                    HighLightLabel labels = result.getHighLightLabel();
                    title.setTagBackgroundColor((labels!= null && labels.getColorCodeFill() != null) ? labels.getColorCodeFill() : "");
                    title.setTagStrokeColor((labels != null && labels.getColorCodeStroke() != null) ? labels.getColorCodeStroke() : "");
                    tagList.add((labels.getLabelText() != null ? labels.getLabelText() : ""));

                } else {
                    if(result.getSectionName() != null){
                        tagList.add(result.getSectionName());
                    }
                }

                title.setContentAndTag((result.getHeadline() != null ? result.getHeadline() : ""), tagList );


                time.setText(ConvertTime.timeConvert(result.getPublishTimeStr()));
                date.setText(ConvertTime.dateConvert(result.getPublishDateStr(), result.getToday()));
                // The text view is set to INVISIBLE rather than GONE, so it keeps its space, and
                // only when both time and date come back empty.
                if (TextUtils.isEmpty(time.getText().toString()) && TextUtils.isEmpty(date.getText().toString())) {
                    text.setVisibility(View.INVISIBLE);
                } else {
                    text.setVisibility(View.VISIBLE);
                }


                initImage(position ,image);

                // The listener captures currentResult and position so each page reports its own
                // segment; the home item id is passed as two of the arguments.
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        layoutUtil.homeItemClick(currentResult, homeItem.getId(),  position, homeItem.getId());

                    }
                });


            }
        } catch (Exception e){
            // Any binding error is printed, and the partly filled page is still added and
            // returned.
            e.printStackTrace();
        }
        container.addView(itemView);
        return itemView;
    }


    private Drawable getColoredDrawable(boolean isworking) {
        Drawable red = mActivity.getResources().getDrawable(R.drawable.red_border);

        if (isworking == true) {
            red.setColorFilter(new LightingColorFilter(Color.GREEN, Color.RED));
        }
        if (isworking == false) {
            red.setColorFilter(new LightingColorFilter(Color.RED, Color.GREEN));
        }


        return red;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires the root of news_list_viewpager_item to be a ConstraintLayout; any
        // other root type throws ClassCastException here.
        container.removeView((ConstraintLayout) object);
    }

    @Override
    public int getCount() {
        // Caps the pager at five pages: 7 segments give 5, 3 give 3, and null or empty gives 0.
        if (mContentResponse != null && mContentResponse.size() >= 5) {
            return 5;
        } else if (mContentResponse != null && !mContentResponse.isEmpty()) {
            return mContentResponse.size();
        } else {
            return 0;
        }
    }



    @Override
    public void transformPage(View page, float position) {

        // Offsetting by minus position times the width cancels the pager's own horizontal shift,
        // so every page stays in place and only alpha changes. At position -0.25 on a 1000 px page
        // the translation is 250 and the alpha 0.75, so swipes crossfade.
        page.setTranslationX(-position * (page.getWidth()));
        page.setAlpha(1 - Math.abs(position));

    }
    private void setMargins (View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();

            // Left, right and bottom are converted from dp to px as value times density plus 0.5,
            // truncated; at density 2.0, 8 gives 16 and 30 gives 60. Top is passed through as
            // given, and nothing changes unless the params are MarginLayoutParams.
            final float scale = mActivity.getResources().getDisplayMetrics().density;
            // convert the DP into pixel
            int leftP =  (int)(l * scale + 0.5f);
            int rightP =  (int)(r * scale + 0.5f);
            int bP =  (int)(b * scale + 0.5f);

            p.setMargins(leftP, t, rightP, bP);
            v.requestLayout();
        }
    }


    /**
     * Shows the placeholder when the image name is the literal string "null" or simple mode is
     * enabled. Otherwise it loads a local copy if one exists, else the remote image. A name
     * without a dot makes nameArray[1] throw; the catch below then logs it and shows the placeholder.
     */
    private void initImage(Integer position, ImageView image){
        try{
            ArticleSegments result = this.mContentResponse.get(position);
            String imageName = result.getImageName();
            preferencesUtils = PreferencesUtils.getInstance(mActivity);
            String simpleMode = preferencesUtils.getSimpleMode();

            // A Java null name passes this check when simple mode is off, then fails at split
            // below, and the catch shows the placeholder.
            if ("null".equals(imageName) || simpleMode.equalsIgnoreCase(mActivity.getResources().getString(R.string.enable))) {
                image.setImageResource(R.drawable.low_network);

                image.setScaleType(ImageView.ScaleType.CENTER);
            } else {
                image.setVisibility(View.VISIBLE);
                String imageInputName = imageName;
                String imageSize = "_600";
                String newImage = null;
                // Splits on literal dots, so "abc.jpg" gives ["abc","jpg"]; only the first two
                // parts are used afterwards, so "a.b.jpg" becomes "a.b".
                String[] nameArray = imageInputName.split("\\.");
                String url= result.getPrefix();
                // After the loop this holds the last path checked, which is the "pt" one when no
                // local copy was found.
                File file = new File("");

                // look for a locally stored copy in each brand's image folder
                for (int i = 0 ; i < 3 ; i++){
                    String parentPath = "";
                    switch (i){
                        case 0:
                            parentPath = "hket";
                            break;
                        case 1:
                            parentPath = "mt";
                            break;
                        case 2:
                            parentPath = "pt";
                            break;
                        default:
                            parentPath = "";
                    }

                    Log.d(TAG, "imageSize!!imageName="+imageName);
                    Log.d(TAG, "imageSize!!="+nameArray.length);
                    imageName = nameArray[0]+"."+nameArray[1];
                    // The local copy carries the _600 suffix, so "abc.jpg" is looked for as
                    // "abc_600.jpg" under iet_text/image/<brand>/<folder>/list.
                    String filePath = nameArray[0] + imageSize +
                            "." + nameArray[1];
                    file = new File(mActivity.getFilesDir().getAbsolutePath() + "/iet_text/image/" + parentPath + "/"+ImagePathName(parentPath)+"/list", filePath);

                    Log.d("Recycle", "file = " + file.toString());
                    if (file.exists()) {
                        // Setting i to 3 ends the loop after this pass, leaving file and url
                        // pointing at the folder of the copy that was found.
                        i = 3;
                        url = "file://" + mActivity.getFilesDir().getAbsolutePath() + "/iet_text/image/"+parentPath+"/"+ImagePathName(parentPath)+"/list";
                    }
                }


                // contains("gif") matches the substring anywhere in the two-part name, not only in
                // the extension.
                if (imageName.contains("gif")) {
                    if (file.exists()) {
                        Glide.with(mActivity).load(file).into(image);

                    } else {
                        // The remote name defaults to the _600 variant; the channel rule path and
                        // segments whose getAddImageSize is false use the plain name, and the URL
                        // is the segment prefix followed by that name.
                        newImage = nameArray[0] + imageSize +
                                "." + nameArray[1];
                        if(url.contains("/v3/image/channel/001/rule/")){
                            newImage = nameArray[0] +"."+ nameArray[1];
                        }
                        if(!result.getAddImageSize()){
                            newImage = nameArray[0] +"."+ nameArray[1];
                        }

                        Glide.with(mActivity).asGif().load(Uri.parse(url + newImage)).into(image);

                    }

                    return;
                } else {

                    if (file.exists()) {
                        Picasso.get().load(file).into(image);
                    } else {

                        // Uses the same naming rule as the GIF branch, but loads the result
                        // through Picasso instead of Glide.
                        newImage = nameArray[0] + imageSize +
                                "." + nameArray[1];
                        if(url.contains("/v3/image/channel/001/rule/")){
                            newImage = nameArray[0] +"."+ nameArray[1];
                        }
                        if(!result.getAddImageSize()){
                            newImage = nameArray[0] +"."+ nameArray[1];
                        }
                        Log.d(TAG, "imageSize url!!="+url + newImage);
                        Picasso.get().load(Uri.parse(url + newImage)).into(image);

                    }
                }
            }

        } catch (Exception e){
            Log.e(TAG, "initImage failed at position " + position, e);
            image.setImageResource(R.drawable.low_network);
            image.setScaleType(ImageView.ScaleType.CENTER);
        }

    }

    private String ImagePathName(String parentPath){
        // Returns the name of the folder that LocalFileUtil reports for the brand, or "" when it
        // reports none, which leaves an empty segment in the built path.
        File imgePath = localFileUtil.imagePathExist(parentPath);
        String folderName = "";
        if(imgePath != null){
            folderName = imgePath.getName();
        }
        return folderName;
    }
}
