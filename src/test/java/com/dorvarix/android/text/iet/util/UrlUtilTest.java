/*
 * Builds a GET URL and a POST URL through UrlUtil.formatUrl on a plain Application, with no app
 * start. Each is compared character for character with a string assembled from
 * Constant.getEncryptContent, the version name and, for the POST, the device UUID.
 */
package com.dorvarix.android.text.iet.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import com.dorvarix.android.text.iet.Constant;
import com.dorvarix.android.text.util.SystemUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The legacy requests build their query from the client key, app version and, for a POST, the caller's identity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UrlUtilTest {

    @Test
    public void getCarriesNoIdentityAndPostCarriesIt() {
        Context context = RuntimeEnvironment.getApplication();
        String app = "&appVersion=" + SystemUtils.getVersionName(context);
        // The expected POST string has an empty userId and token, which holds only while the
        // context reads as a guest.
        assertFalse(LoginUtils.getLoginStatus(context)); // a guest, as the app reads it at start

        // The URL already holds "?cat=1", so the query is joined with "&", and the page number, 2
        // here, goes last.
        String list = UrlUtil.formatUrl(context, "https://textapp.news.example/iet-app/list?cat=1", "get", 2);
        assertEquals("https://textapp.news.example/iet-app/list?cat=1&" + Constant.getEncryptContent() + app + "&os=android&page=2", list);
        assertFalse(list.contains("token="));

        // This URL has no query, so it gets "?" first; no page is given, so no page parameter is
        // added.
        String add = UrlUtil.formatUrl(context, "https://textapp.news.example/iet-app/add", "POST");
        assertEquals("https://textapp.news.example/iet-app/add?" + Constant.getEncryptContent() + app
                + "&userId=&deviceId=" + SystemUtils.getUUID(context) + "&token=&os=android", add);
    }
}
