/*
 * Gives a ViewPager a ready-made list of EBookPagerFragment pages, and each page title comes from
 * its fragment's getTitle. A null list becomes an empty one, so the pager then shows no pages.
 * instantiateItem and destroyItem only pass through to FragmentPagerAdapter.
 */
package com.dorvarix.android.text.iet.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dorvarix.android.text.iet.ui.eBook.EBookPagerFragment;

import java.util.ArrayList;

public class EBookPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<EBookPagerFragment> eBookList;

    public EBookPagerAdapter(FragmentManager fm, ArrayList<EBookPagerFragment> eBookList){
        super(fm);

        if(eBookList == null){
            this.eBookList = new ArrayList<>();
        }else{
            this.eBookList = eBookList;
        }
    }

    @Override
    public EBookPagerFragment getItem(int i) {
        // Returns the stored fragment instance and does not create one. FragmentPagerAdapter asks
        // for it only when no fragment for that position is attached yet.
        return eBookList.get(i);
    }

    @Override
    public int getCount() {
        return eBookList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return eBookList.get(position).getTitle();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
    }
}
