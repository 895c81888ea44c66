/*
 * Shows the user guide as swipeable pages from GuideUtil.userGuideFullList in a ViewPager, with a
 * TabLayout acting as page dots.
 */
package com.dorvarix.android.text.iet.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorvarix.android.text.iet.adapter.CustomPagerAdapter;
import com.dorvarix.android.text.iet.util.GuideUtil;
import com.dorvarix.android.text.iet.util.PreferencesUtils;
import com.dorvarix.news.R;

public class UserGuildeActivity extends Activity {

    public ViewPager viewPager;
    private PreferencesUtils preferencesUtils;
    public CustomPagerAdapter mCustomPagerAdapter;
    public UserGuildeActivity() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_guideline);
        preferencesUtils = PreferencesUtils.getInstance(getApplicationContext());
        // The guideline flag is stored as soon as the screen is created, before any page is
        // viewed.
        preferencesUtils.setPortfolioGuideline(true);
        initViewPager();

    }

    public void initViewPager(){
        mCustomPagerAdapter = new CustomPagerAdapter(UserGuildeActivity.this, GuideUtil.userGuideFullList);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        viewPager.setAdapter(mCustomPagerAdapter);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabDots);
        // Passing true rebuilds the dots whenever the adapter's page set changes.
        tabLayout.setupWithViewPager(viewPager, true);
    }


}
