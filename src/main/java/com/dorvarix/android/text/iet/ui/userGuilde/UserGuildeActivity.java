/*
 * Shows a swipeable user guide. On creation it first records the guideline flag in preferences. It
 * then fills a ViewPager with pages from GuideUtil.userGuideFullList and links a TabLayout of dots
 * to that pager.
 */
package com.dorvarix.android.text.iet.ui.userGuilde;

import android.app.Activity;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorvarix.android.text.iet.adapter.userGuilde.CustomPagerAdapter;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.layout.GuideUtil;
import com.dorvarix.news.R;

public class UserGuildeActivity extends Activity {
    public ViewPager viewPager;
    private PreferencesUtils preferencesUtils;
    public CustomPagerAdapter mCustomPagerAdapter;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_guideline);
        preferencesUtils = PreferencesUtils.getInstance(this.getApplicationContext());
        // The flag is saved as soon as the screen is created, before any page is shown.
        preferencesUtils.setPortfolioGuideline(true);

        // Instantiate a ViewPager and a PagerAdapter.
        initViewPager();
    }

    public void initViewPager(){
        mCustomPagerAdapter = new CustomPagerAdapter(this, GuideUtil.userGuideFullList);


        viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.setAdapter(mCustomPagerAdapter);


        TabLayout tabDots = (TabLayout) findViewById(R.id.tabDots);
        // Passing true makes the dots rebuild when the adapter's data changes, so the dot count
        // follows the page list.
        tabDots.setupWithViewPager(viewPager, true);


    }



}
