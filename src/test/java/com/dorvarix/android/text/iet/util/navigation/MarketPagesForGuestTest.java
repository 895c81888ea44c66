package com.dorvarix.android.text.iet.util.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.dorvarix.android.text.iet.ui.quote.stock.check.StockCheckActivity;
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity;
import com.dorvarix.news.Drive;
import com.dorvarix.news.R;
import com.dorvarix.news.Start;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.StandInRule;

/**
 * The index list, an index detail and the sector page are
 * for members; a guest who follows a link to them is sent to the login gate instead, whose
 * buttons lead to the login.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketPagesForGuestTest {
    @Rule public final StandInRule servers = new StandInRule();

    @Test
    public void aGuestIsSentToTheLoginGateForIndexesAndSectors() throws Exception {
        List<Activity> opened = Start.launch(120_000);
        Activity main = opened.get(opened.size() - 1);

        ToPageUtil.goIndexPage(main);
        assertGate().finish();
        ToPageUtil.goIndexDetailPage(main);
        assertGate().finish();
        ToPageUtil.INSTANCE.signatureCodeToPage(main, "market_sector_mainpage", "", "", "", null, null, "");
        Activity gate = assertGate();

        // the gate's buttons say what they do; its login button opens the login screen
        List<String> shown = Drive.texts(gate);
        String login = gate.getString(R.string.login), register = gate.getString(R.string.register);
        assertTrue(shown.toString(), shown.contains(login) && shown.contains(register) && !login.equals(register));
        assertFalse(shown.contains(gate.getString(R.string.subscribe_now)));
        Activity next = Drive.tapToActivity(gate, R.id.login_btn);
        assertEquals(UserLoginRegActivity.class, next.getClass());
        next.finish();
    }

    /** The activity started next is the login gate; it, opened with its intent. */
    private static Activity assertGate() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(StockCheckActivity.class.getName(), next.getComponent().getClassName());
        return Drive.openNext();
    }
}
