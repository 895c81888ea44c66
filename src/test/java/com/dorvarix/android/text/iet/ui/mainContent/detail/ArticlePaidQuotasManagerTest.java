package com.dorvarix.android.text.iet.ui.mainContent.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity;
import com.dorvarix.android.text.iet.util.general.GsonUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.login.LoginUtil;
import com.dorvarix.news.Start;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.StandInRule;

/**
 * The daily quota of paid articles: the app starts against the stand-in, which stores the preset
 * (sample quota: 2 a day) and the login state as the app does; the manager is built as
 * NewArticleFragment builds it.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticlePaidQuotasManagerTest {
    @Rule public final StandInRule servers = new StandInRule();

    private PreferencesUtils preferences;
    private LoginUtil login;

    @BeforeClass
    public static void applicationIsBuilt() throws Exception {
        Start.applicationIsBuilt();
    }

    /** Starts the app; returns the login code the main screen was given. */
    private void start() throws Exception {
        List<Activity> opened = Start.launch(120_000);
        login = ((BaseSlidingMenuFragmentActivity) opened.get(opened.size() - 1)).loginUtil;
        preferences = PreferencesUtils.getInstance(RuntimeEnvironment.getApplication());
    }

    /** PreferencesUtils is one per process: leave no login and no spent quota to the tests after. */
    @After
    public void logOutAndForgetTheQuota() {
        if (preferences == null) return;
        preferences.removeLogin();
        preferences.setArticlePaidQuota("{}");
    }

    private ArticlePaidQuotasManager manager() {
        return new ArticlePaidQuotasManager(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aGuestSpendsTheQuotaOncePerArticleAndIsRefusedAtZeroUntilTheNextDay() throws Exception {
        start();
        assertFalse(login.isLogin());
        ArticlePaidQuotasManager quota = manager();
        assertEquals(2, quota.getCurrentQuota());
        assertTrue(quota.isNeedToShow("001"));
        // a paid article not yet unlocked is asked for as unpaid
        assertFalse(quota.isQuotaArticle("3901001", "001"));

        quota.saveArticleId("3901001");
        assertEquals(1, quota.getCurrentQuota());
        assertTrue(quota.isQuotaArticle("3901001", "001"));
        quota.saveArticleId("3901001");
        assertEquals(1, quota.getCurrentQuota());

        quota.saveArticleId("3901002");
        assertEquals(0, quota.getCurrentQuota());
        // an unlocked article stays readable; a new one is refused
        assertTrue(quota.isQuotaArticle("3901001", "001"));
        assertFalse(quota.isQuotaArticle("3901003", "001"));
        assertEquals(Arrays.asList("3901001", "3901002"), manager().getArticlePaidQuotasModel().getArticleIdList());

        // a new day gives the quota back and forgets the articles
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        ArticlePaidQuotasModel stored = quota.getArticlePaidQuotasModel();
        stored.setQuotaDate(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(yesterday.getTime()));
        preferences.setArticlePaidQuota(stored.toJsonString());
        ArticlePaidQuotasManager nextDay = manager();
        assertEquals(2, nextDay.getCurrentQuota());
        assertFalse(nextDay.isQuotaArticle("3901002", "001"));
    }

    @Test
    public void paidMembersReadTheirChannelsAndDeniedChannelsNeverCount() throws Exception {
        start();
        // the preset with channel 040 on the deny list, stored as AppStartViewModel stores it
        JsonObject preset = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/data/preset.json")), "UTF-8")).getAsJsonObject();
        preset.getAsJsonObject("service").getAsJsonObject("full_access_quotas").getAsJsonObject("article")
                .getAsJsonObject("denylist").add("channel_id", JsonParser.parseString("[\"040\"]"));
        preferences.setPresetString(GsonUtil.convertPresetToString(GsonUtil.jsonToPreset(preset.toString())));

        ArticlePaidQuotasManager guest = manager();
        assertFalse(guest.isNeedToShow("040"));
        assertFalse(guest.isQuotaArticle("3901001", "040001"));
        assertTrue(guest.isNeedToShow("001"));

        // a member paying for the news (not for channel 002) as LoginViewModel stores the login
        preferences.setLogin("640", "device", "member@sample.example", "15", "360", "", "Android", "robolectric", "127.0.0.1",
                "", "10001", "token", "", "", "", "", "", "member@sample.example");
        preferences.setUserType("pay-user");
        preferences.setIMUserType("free-user");
        assertTrue(login.isLogin());
        ArticlePaidQuotasManager member = manager();
        assertFalse(member.isNeedToShow("001"));
        assertTrue(member.isQuotaArticle("3901003", "001"));
        assertTrue(member.isNeedToShow("002"));
        assertEquals(2, member.getCurrentQuota());
    }
}
