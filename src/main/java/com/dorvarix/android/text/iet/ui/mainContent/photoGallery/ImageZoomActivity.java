/*
 * Shows an article's gallery images full screen in a swipeable pager. An ad page follows every
 * fourth image, and one more ends the pager when the count is not a multiple of four. onCreate
 * reads the intent extras, styles the header, requests a banner, logs a screen view and then
 * builds the pager. getFragments fills the shared fragments and totalImageList fields.
 * getNonAdPosition uses them to turn a pager position into an image index for the counter, caption
 * and share link. The banner is held in bannerAdView, which initAd retries on image pages and
 * onDestroy releases.
 */
package com.dorvarix.android.text.iet.ui.mainContent.photoGallery;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.dorvarix.android.text.iet.adapter.listing.ArticleAdapter;
import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity;
import com.dorvarix.android.text.iet.model.ad.Ad;
import com.dorvarix.android.text.iet.model.listing.ArticleImage;
import com.dorvarix.android.text.iet.model.listing.Image;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.general.LocalFileUtil;
import com.dorvarix.android.text.iet.util.general.ShareUtil;
import com.dorvarix.android.text.iet.util.layout.HeaderUtil;
import com.dorvarix.android.text.iet.widget.view.ExtendedViewPager;
import com.dorvarix.news.R;

import java.util.Objects;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


public class ImageZoomActivity extends BaseSlidingMenuFragmentActivity {

    private TextView dialogClose;
    private String TAG = "ImageZoomActivity";
    private String initialImage;
    /**
     * Pager pages in display order, mixing ImageZoomFragment and GalleryFlipAdFragment; filled by
     * getFragments and read by getNonAdPosition and the page listener.
     */
    private List<Fragment> fragments;
    private Image articleImages;
    private ImageView nextButton;
    private ImageView prevButton;
    private String type;
    private String articleId = "";
    private String imageName = "";
    private String title;
    private String contentImport = null;
    private String source_sec;
    private String content_type;
    private String sectionId;
    private String mainTab;
    private ImageView shareButton;
    private String fromWhere;
    /**
     * Images in the same order as the image pages, so an index from getNonAdPosition points
     * straight into this list.
     */
    private ArrayList<ArticleImage> totalImageList;
    private TextView totalImage;
    private TextView caption;
    /**
     * Targeting values passed to the banner and to every ad page.
     */
    private HashMap<String, Object> adTarget = new HashMap<>();
    /**
     * Set once the user closes the banner; from then on initAd returns at once for the rest of
     * this activity's life.
     */
    private Boolean isCloseAd = false;
    /**
     * The single banner currently held, whether loading or shown; null lets initAd request a new
     * one.
     */
    private AdManagerAdView bannerAdView;
    /**
     * Pager position of the first page shown, counting ad pages; stays 0 when no image URL matches
     * the requested one.
     */
    private int initialIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Must come first, because initHeader, initAd and initViewPager all look up views in this
        // layout.
        setContentView(R.layout.image_content);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            initialImage = bundle.getString("url");
            title = bundle.getString("title");
            contentImport = bundle.getString("content_import");
            source_sec = bundle.getString("section_name");
            content_type = bundle.getString("content_type");
            sectionId = bundle.getString("section_id");
            mainTab = bundle.getString("main_tab");
            fromWhere = bundle.getString("FROM_WHERE");
            // getSerializable gives null when this extra is absent, which replaces the empty map
            // set on the field.
            adTarget = (HashMap<String, Object>) bundle.getSerializable("adTarget");
            articleImages = bundle.getParcelable("articleImages");
            type = bundle.getString("type");
        }

        initHeader();
        // Runs before the pages exist, so the banner request starts while the pager is still being
        // built.
        initAd();

        FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(this);
        firebaseLogHelper.putString("screen_name", "gallery");
        firebaseLogHelper.putString("content_type", content_type);
        firebaseLogHelper.putString("content_id", articleId);
        firebaseLogHelper.putString("title", title);
        firebaseLogHelper.putString("content_import", contentImport);
        firebaseLogHelper.putString("source_sec", source_sec);
        firebaseLogHelper.putString("img_name", imageName);
        firebaseLogHelper.logEvent();

        /**
         * Enter gallery from search event
         */
        if (Objects.equals(fromWhere, "fromSearchPost")) {
            firebaseLogUtil
                    .clear()
                    .putString("screen_name", "search_to_gallery")
                    .putString("content_type", "search_to_article")
                    .putString("content_id", articleId)
                    .putString("title", title)
                    .putString("content_import", contentImport)
                    .putString("source_sec", source_sec)
                    .putString("section_id", sectionId)
                    .putString("main_tab", mainTab)
                    .putString("event_id", "9130")
                    .logEvent("search_article_sv");
        }

        // Runs last because getFragments needs articleImages and type from the extras.
        initViewPager();
    }

    private void initAd() {
        // A closed banner is never requested again, and a held one is not duplicated while it
        // loads or shows.
        if (isCloseAd || bannerAdView != null) {
            return;
        }
        try {
            RelativeLayout adLayout = findViewById(R.id.adLayout);
            ImageView adClose = findViewById(R.id.ad_close);
            if (adLayout != null && adClose != null) {
                // With no ad under this key, the method returns before the close button gets its
                // listener.
                Ad item = adUtil.findAd("iET_AppTX4_Detail_Lightbox");
                if (item == null) {
                    return;
                }
                String adUnitId = item.getAdUnitPath();
                ArrayList<AdSize> adSizeList = (ArrayList<AdSize>) adUtil.getAdSizeList(item);
                // Covers a missing adTarget extra; ad pages built later then share this empty map.
                if (adTarget == null) {
                    adTarget = new HashMap<>();
                }
                // When the ad is disabled no view is made, but the close button is still wired
                // below.
                if (adUtil.adIsEnabled(item)) {
                    AdManagerAdView adView = adUtil.initPublisherAdView(ImageZoomActivity.this, adUnitId, adSizeList, adTarget);
                    // Stored before loading, so initAd calls from page changes see a request in
                    // flight and return early.
                    bannerAdView = adView;
                    adView.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            // An attached view means this banner was refreshed in place, so it
                            // must not be added a second time.
                            if (adView.getParent() != null) {
                                return;
                            }
                            adClose.setVisibility(View.VISIBLE);
                            // The first ad loaded into an empty layout goes at slot 0 and is
                            // shown. Only one banner is held at a time and a refresh of it returns
                            // above, so the layout is empty here.
                            int index = adLayout.getChildCount() == 0 ? 0 : 1;
                            // A null params object, or one that is not RelativeLayout params,
                            // throws here; the error is only printed and the view is added anyway.
                            try {
                                ViewGroup.LayoutParams params = adView.getLayoutParams();
                                ((RelativeLayout.LayoutParams) params).width = ViewGroup.LayoutParams.WRAP_CONTENT;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            adLayout.addView(adView, index);

                            if (index == 0) {
                                adLayout.getChildAt(index).setVisibility(View.VISIBLE);
                            } else {
                                adLayout.getChildAt(index).setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            // Emptying the layout and dropping the reference lets the next image
                            // page call initAd and try again.
                            adLayout.removeAllViews();
                            adClose.setVisibility(View.GONE);
                            adView.destroy();
                            // Clears the field only while it still points at this view, so a newer
                            // banner is kept.
                            if (bannerAdView == adView) {
                                bannerAdView = null;
                            }
                        }
                    });
                }
                adClose.setOnClickListener(v -> {
                    // Set before the cleanup so that any later page change skips initAd.
                    isCloseAd = true;
                    adLayout.removeAllViews();
                    if (bannerAdView != null) {
                        bannerAdView.destroy();
                        bannerAdView = null;
                    }
                    adClose.setVisibility(View.GONE);
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initHeader() {
        // Makes the status bar and header black.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(this.getResources().getColor(R.color.black));

        HeaderUtil.headerColorSetUp(this.getResources().getColor(R.color.black), window);
        HeaderUtil.updateStatusBarTextColor(this.getResources().getColor(R.color.black), window);
        LinearLayout header_root = findViewById(R.id.header_root);
        header_root.setBackgroundColor(this.getResources().getColor(R.color.black));

        dialogClose = findViewById(R.id.header_back);
        // The back arrow is a glyph from a bundled icon font, so the typeface has to be set for
        // the text to draw as an icon.
        dialogClose.setTypeface(Typeface.createFromAsset(getAssets(), "hket-icon.ttf"));
        dialogClose.setText(String.valueOf('\ue918'));
        dialogClose.setTextColor(Color.WHITE);
        dialogClose.setVisibility(View.VISIBLE);

        // Leaving through the header logs the search-to-gallery event again for search entries,
        // then finishes.
        dialogClose.setOnClickListener(v -> {

            /**
             * Enter gallery from search event
             */
            if (Objects.equals(fromWhere, "fromSearchPost")) {
                firebaseLogUtil
                        .clear()
                        .putString("screen_name", "search_to_gallery")
                        .putString("content_type", "search_to_article")
                        .putString("content_id", articleId)
                        .putString("title", title)
                        .putString("content_import", contentImport)
                        .putString("source_sec", source_sec)
                        .putString("section_id", sectionId)
                        .putString("main_tab", mainTab)
                        .putString("event_id", "9130")
                        .logEvent("search_article_sv");
            }

            finish();
        });
    }

    private void initViewPager() {
        // This local and the fragments field are the same list, since getFragments assigns the
        // field and returns it.
        List<Fragment> fragments = getFragments();
        ArticleAdapter adapterViewPager = new ArticleAdapter(getSupportFragmentManager(), fragments);
        totalImage = findViewById(R.id.total_page_desc);
        totalImage.setVisibility(View.VISIBLE);
        caption = findViewById(R.id.caption);
        prevButton = findViewById(R.id.prev_page);
        nextButton = findViewById(R.id.next_page);
        shareButton = findViewById(R.id.image_share_btn);
        ExtendedViewPager vpPager = findViewById(R.id.viewpager);
        vpPager.setAdapter(adapterViewPager);
        // initialIndex is set inside getFragments, so this call must come after it.
        vpPager.setCurrentItem(initialIndex);
        // Keeps one page on each side of the current one alive.
        vpPager.setOffscreenPageLimit(1);

        try {
            // With six images the pages are img0 to img3, ad, img4, img5, ad. Position 5 has four
            // image pages before it, so the counter reads 5 of 6.
            int currentIndex = getNonAdPosition(initialIndex);
            totalImage.setText((currentIndex + 1) + " of " + totalImageList.size());

            caption.setText(totalImageList.get(currentIndex).getCaption());
            caption.setVisibility(caption.getText().toString().isEmpty() ? View.GONE : View.VISIBLE);
        } catch (Exception e) {

        }

        // ViewPager clamps out-of-range items, so these taps do nothing at the first or last page.
        prevButton.setOnClickListener(view -> vpPager.setCurrentItem(vpPager.getCurrentItem() - 1));

        nextButton.setOnClickListener(view -> vpPager.setCurrentItem(vpPager.getCurrentItem() + 1));


        shareButton.setOnClickListener((v) -> {
            // Ad pages make this button invisible, so sharing only runs on an image page.
            if (shareButton.getVisibility() == View.VISIBLE) {
                try {
                    ArticleImage currentImage = totalImageList.get(getNonAdPosition(vpPager.getCurrentItem()));
                    // Uses the image name, falling back to the large and then the small path when
                    // the earlier value is empty, and prepends the gallery prefix.
                    String url = !currentImage.getName().isEmpty() ? currentImage.getName() :
                            (!currentImage.getLarge().isEmpty() ? currentImage.getLarge() : currentImage.getSmall());
                    startActivity(Intent.createChooser(ShareUtil.getShareIntentWithoutHeadeLine(articleImages.getPrefix() + url), ""));
                } catch (Exception e) {

                }
            }
        });

        vpPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.i("test", "check 1024 onPageScrolled");

                // Each selection logs a gallery view and a swipe event, plus the search-to-gallery
                // event for search entries.
                firebaseLogUtil
                        .clear()
                        .putString("screen_name", "gallery")
                        .putString("content_type", content_type)
                        .putString("content_id", articleId)
                        .putString("title", title)
                        .putString("content_import", contentImport)
                        .putString("source_sec", source_sec)
                        .putString("img_name", imageName)
                        .putString("section_id", sectionId)
                        .putString("main_tab", mainTab)
                        .putString("event_id", "9021")
                        .logEvent();

                firebaseLogUtil
                        .clear()
                        .putString("screen_name", "detail")
                        .putString("content_type", "image")
                        .putString("content_id", articleId)
                        .putString("title", title)
                        .putString("content_import", contentImport)
                        .putString("source_sec", source_sec)
                        .putString("swipe", "1")
                        .putString("section_id", sectionId)
                        .putString("main_tab", mainTab)
                        .putString("event_id", "9021")
                        .logEvent("gallery_swipe");

                if (Objects.equals(fromWhere, "fromSearchPost")) {
                    firebaseLogUtil
                            .clear()
                            .putString("screen_name", "search_to_gallery")
                            .putString("content_type", "search_to_article")
                            .putString("content_id", articleId)
                            .putString("title", title)
                            .putString("content_import", contentImport)
                            .putString("source_sec", source_sec)
                            .putString("section_id", sectionId)
                            .putString("main_tab", mainTab)
                            .putString("event_id", "9130")
                            .logEvent("search_article_sv");
                }

                try {
                    // Pages are told apart by exact class, the same test getNonAdPosition uses to
                    // count image pages.
                    if (fragments.get(position).getClass() == GalleryFlipAdFragment.class) {
                        totalImage.setText("廣告");
                        caption.setVisibility(View.GONE);
                        ((GalleryFlipAdFragment) fragments.get(position)).loadAd();
                        shareButton.setVisibility(View.INVISIBLE);
                    } else {
                        shareButton.setVisibility(View.VISIBLE);
                        int currentIndex = getNonAdPosition(position);
                        totalImage.setText((currentIndex + 1) + " of " + totalImageList.size());
                        caption.setText(totalImageList.get(currentIndex).getCaption());
                        caption.setVisibility(caption.getText().toString().isEmpty() ? View.GONE : View.VISIBLE);
                        // Every image page retries the banner ad while none is held (none yet,
                        // or the last one failed). It is skipped once the user has closed it.
                        initAd();
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    /**
     * Counts the image pages before the given position, which gives the index into totalImageList.
     * A position past the list end stops at the count reached, through the caught index error.
     */
    private int getNonAdPosition(int position) {
        int index = 0;
        for (int i = 0; i < position; i++) {
            try {
                if (fragments.get(i).getClass() == ImageZoomFragment.class) {
                    index++;
                }
            } catch (Exception exception) {
                return index;
            }
        }
        return index;
    }

    /**
     * Builds the page list and totalImageList together and records initialIndex. Six images give
     * image ×4, ad, image ×2, ad. Eight images get their ad only from the loop, since 8 % 4 is 0.
     * An empty list yields no pages. A failure inside the loop returns the pages built so far.
     */
    private List<Fragment> getFragments() {
        fragments = new ArrayList<>();
        totalImageList = new ArrayList<>(articleImages.getSortedGalleryImages());
        try {
            for (int i = 0; i < totalImageList.size(); i++) {
                ArticleImage image = totalImageList.get(i);
                String fileName = image.getName();
                // The small path is preferred; the large one is used only when the small path is
                // empty.
                String imgUrl = image.getSmallUrlPath().isEmpty() ? image.getLargeUrlPath() : image.getSmallUrlPath();
                // A copy stored under the app files directory, in the folder for type and
                // getImagePathName, replaces the remote path with a file URL.
                File imgFile = new File(getFilesDir().getAbsolutePath() + "/iet_text/image/" + type + "/" + getImagePathName(), fileName);
                if (imgFile.exists()) {
                    imgUrl = "file://" + imgFile;
                }
                fragments.add(ImageZoomFragment.newInstance(imgUrl, i));
                // The caller's url must equal this chosen form, local or remote, exactly; if
                // several images match, the last one wins.
                if (imgUrl.equals(initialImage)) {
                    initialIndex = fragments.size() - 1;
                }
                // An ad page follows every fourth image
                if ((i + 1) % 4 == 0) {
                    fragments.add(GalleryFlipAdFragment.Companion.newInstance(adTarget));
                }
            }
            // Makes the final page an ad when the loop did not already end on one.
            if (totalImageList.size() % 4 != 0) {
                fragments.add(GalleryFlipAdFragment.Companion.newInstance(adTarget));
            }
        } catch (Exception e) {

        }
        return fragments;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar home button closes the gallery the same way as the header back arrow.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Gives the name of the stored image folder for type, or an empty string when none is found.
     */
    private String getImagePathName() {
        LocalFileUtil localFileUtil = new LocalFileUtil(this);
        File textModelFile = localFileUtil.imagePathExist(type);
        return textModelFile == null ? "" : textModelFile.getName();
    }

    /**
     * Finishes without calling super, so back always closes the gallery directly.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Releases the banner before the activity is torn down, and clears the field so nothing
        // else uses the destroyed view.
        if (bannerAdView != null) {
            bannerAdView.destroy();
            bannerAdView = null;
        }
        super.onDestroy();
    }

}
