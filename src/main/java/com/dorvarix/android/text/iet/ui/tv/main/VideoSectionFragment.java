/*
 * Deprecated Hilt-injected fragment that stores a VideoMenu handed over from the all-section page
 * and offers callVideoList, which forwards to its own lazyLoad override; it also declares string
 * keys.
 */
package com.dorvarix.android.text.iet.ui.tv.main;

import com.dorvarix.android.text.iet.model.menu.VideoMenu;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
@Deprecated
public class VideoSectionFragment extends Hilt_VideoSectionFragment {
    private static final String TAG = "VideoSectionFragment";
    /**
     * Public keys can be read by other classes; the private ones are visible only inside this
     * class.
     */
    public static final String DATA_ALL_SECTION = "isAllSectionIn";
    public static final String DATA_MENU_NAME = "menuName";
    private static final String DATA_NAME = "name";
    private static final String DATA_URL = "url";
    private static final String DATA_VIDEO = "dataVideo";
    public static final String CHNANNEL_NAME = "channel_name";
    public static final String IS_DYNAMIC_LINK = "isDynamicLink";
    public static final String SIGNATURE_CODE = "signature_code";
    public static final String FOCUS_FRAGMENT = "focusFragment";
    public static final String JUMP_SUB_SECTION_NAME = "";

    /**
     * Null until allPageSetCurrentVideoMenu is first called; each call replaces the previous menu.
     */
    private VideoMenu currentVideoMenu;

    @Override
    protected void lazyLoad() {}

    /** Keeps the menu picked on the all-section page; callVideoList then loads for it. */
    public void allPageSetCurrentVideoMenu(VideoMenu videoMenu) {
        currentVideoMenu = videoMenu;
    }

    public void callVideoList() {
        // Does exactly what lazyLoad does in this class, so changing lazyLoad changes this method
        // too.
        lazyLoad();
    }
}
