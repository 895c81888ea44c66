package com.dorvarix.android.text.iet.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base of the pages shown as tabs of a ViewPager. It keeps whether the page is the one shown to
 * the user and whether its view exists, and lets the page load its content once it is shown
 * (lazyLoad) rather than when the pager creates it beside the current tab.
 */
public abstract class TabBaseFragment extends Fragment {

    /** true while this page is the tab shown to the user */
    protected boolean isVisible;
    /** true once this page's view has been created */
    protected boolean isViewShown;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewShown = true;
        // A page outside a pager gets no visibility hint and keeps the default (shown).
        isVisible = getUserVisibleHint();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewShown = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        isViewShown = getView() != null;
        if (isVisible && isViewShown) {
            lazyLoad();
        }
    }

    /** Loads the page's content; called when the page becomes the shown tab after its view exists. */
    protected abstract void lazyLoad();
}
