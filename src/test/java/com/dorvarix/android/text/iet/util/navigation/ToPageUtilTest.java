package com.dorvarix.android.text.iet.util.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import com.dorvarix.android.text.iet.ui.eBook.EBookActivity;
import com.dorvarix.android.text.iet.ui.inAppBrowser.WebActivity;
import com.dorvarix.android.text.iet.ui.main.MainActivity;
import com.dorvarix.android.text.iet.ui.main.displayModel.OpenPageDisplayModel;
import com.dorvarix.android.text.iet.util.enum_.FromWhereEnum;
import com.dorvarix.android.text.iet.util.login.LoginUtil;
import com.dorvarix.news.Drive;
import com.dorvarix.news.Start;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import standin.StandInRule;

/** Where page ids and web links lead from the main screen, and the guest gates on them. */
@RunWith(RobolectricTestRunner.class)
public class ToPageUtilTest {
    @Rule public final StandInRule servers = new StandInRule();

    @BeforeClass
    public static void applicationIsBuilt() throws Exception {
        Start.applicationIsBuilt();
    }

    @Test
    public void pageIdsAndLinksOpenTheirScreensAndDownloadStaysClosedToAGuest() throws Exception {
        // a guest: the login flag cached in LoginUtil starts cleared, as in a new process
        // (a test that logged in before may have left it set in this JVM)
        LoginUtil.isLogin = false;
        MainActivity main = (MainActivity) Drive.main();

        // the paper download (5033) asks a guest to subscribe instead of opening
        ToPageUtil.INSTANCE.openPageId(main, page("5033"), "", "", FromWhereEnum.listing, "", "");
        Drive.idle(300);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("成為 NewsPortal 訂戶後，方能使用報章下載功能", shadowOf(dialog).getMessage().toString());
        dialog.dismiss();

        // the e-book page id opens the shelf
        ToPageUtil.INSTANCE.openPageId(main, page("8001"), "", "", FromWhereEnum.listing, "", "");
        assertEquals(EBookActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // a web link opens the in-app browser on that address
        ToPageUtil.INSTANCE.openWebView(main, "https://www.news.example/page", "標題", false, false);
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.news.example/page", web.getStringExtra("url"));
    }

    private static OpenPageDisplayModel page(String id) {
        return new OpenPageDisplayModel(false, false, false, false, OpenType.PAGE_ID,
                "", "", "", "", "", "", false, "", id, "", "", "", null, "", "", "", "", "", null);
    }
}
