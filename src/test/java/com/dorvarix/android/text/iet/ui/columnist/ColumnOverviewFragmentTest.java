package com.dorvarix.android.text.iet.ui.columnist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.news.Drive;
import com.dorvarix.news.R;
import com.dorvarix.news.Start;
import com.makeramen.roundedimageview.RoundedDrawable;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import standin.StandInRule;

/** The columnists page (page 5501) lists the server's columns by category; a member follows a column with its button, there or on the column's page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ColumnOverviewFragmentTest {
    @Rule public final StandInRule servers = new StandInRule();

    @BeforeClass
    public static void applicationIsBuilt() throws Exception {
        Start.applicationIsBuilt();
    }

    /** The next test in this JVM starts as a new process, without this test's member. */
    @After
    public void endProcess() {
        Start.newProcess();
    }

    private long favourCalls(String call) {
        return servers.requests().stream().filter(r -> r.contains("/column-service/favour/" + call)).count();
    }

    /** The columnists page, opened from the Mine page's row of pages; its first column shown. */
    private static void openColumns(FragmentActivity main) throws InterruptedException {
        Drive.openFromMine(main, "專欄作家");
        assertTrue(Drive.until(() -> Drive.page(main) instanceof ColumnOverviewFragment && Drive.page(main).getView() != null
                && row(Drive.page(main).requireView(), "投資筆記") != null, 10_000));
    }

    @Test
    public void aGuestSeesEveryCategoryAndIsAskedToLogInToFollow() throws Exception {
        FragmentActivity main = Drive.start();
        openColumns(main);
        View page = Drive.page(main).requireView();
        List<String> seen = Drive.texts(page);
        assertTrue(seen.toString(), seen.containsAll(List.of("專欄一覽", "理財", "地產", "投資筆記")));

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Drive.tap(row(page, "投資筆記").findViewById(R.id.sub_btn));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UserLoginRegActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, favourCalls("add"));
    }

    @Test
    public void aMemberFollowsAColumnInAnotherCategory() throws Exception {
        FragmentActivity main = Drive.start();
        Drive.logInSampleMember(main);
        openColumns(main);
        View window = main.getWindow().getDecorView();
        View page = Drive.page(main).requireView();
        ImageView followed = row(page, "投資筆記").findViewById(R.id.sub_btn);
        assertEquals(R.drawable.ic_columnist_subscription, shadowOf(followed.getDrawable()).getCreatedFromResId());
        int followedColour = colour(followed);

        // the member taps the 地產 tab: its column, not yet followed, shows its button in the other colour
        Drive.tapText(window, "地產");
        assertTrue(Drive.until(() -> row(page, "樓市觀察") != null, 5000));
        assertTrue(Drive.texts(page).contains("地產組"));
        ImageView follow = row(page, "樓市觀察").findViewById(R.id.sub_btn);
        assertEquals(R.drawable.ic_columnist_info_unsubscription, shadowOf(follow.getDrawable()).getCreatedFromResId());
        assertNotEquals(followedColour, colour(follow));

        // a tap on the button's word asks the server to add it; the button turns to the followed colour and a notice says so
        Drive.tapText(row(page, "樓市觀察"), "關注");
        assertTrue(servers.requests().toString(), Drive.until(() -> favourCalls("add") == 1 && colour(button(page, "樓市觀察")) == followedColour, 10_000));
        DialogFragment notice = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("CommunityBlockUserResponseDialog");
        assertTrue(Drive.texts(notice.requireView()).contains("已加入心水專欄"));
        assertTrue(Drive.until(() -> main.getSupportFragmentManager().findFragmentByTag("CommunityBlockUserResponseDialog") == null, 5000));

        // back, then the page again: the column shows as followed
        Drive.tapText(window, "返回");
        assertTrue(Drive.until(() -> !(Drive.page(main) instanceof ColumnOverviewFragment), 5000));
        openColumns(main);
        View again = Drive.page(main).requireView();
        Drive.tapText(main.getWindow().getDecorView(), "地產");
        assertTrue(Drive.until(() -> row(again, "樓市觀察") != null && colour(button(again, "樓市觀察")) == followedColour, 5000));
        assertFalse(Drive.texts(again).contains("投資筆記"));
        assertEquals(0, favourCalls("delete"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the column page's follow button shows its shape drawn into a picture
    public void aColumnFollowedOnItsPageShowsAsFollowedWhenOpenedAgain() throws Exception {
        FragmentActivity main = Drive.start();
        Drive.logInSampleMember(main);
        openColumns(main);
        Fragment columns = Drive.page(main);
        int followedColour = colour(button(columns.requireView(), "投資筆記"));

        // the member opens the 地產 column's page: its header names the column's writer, its button shows it not followed
        Drive.tapText(main.getWindow().getDecorView(), "地產");
        assertTrue(Drive.until(() -> row(columns.requireView(), "樓市觀察") != null, 5000));
        Drive.tapText(columns.requireView(), "樓市觀察");
        assertTrue(Drive.until(() -> followButton(Drive.page(main)) != null, 15_000));
        Fragment column = Drive.page(main);
        assertTrue(Drive.texts(column).containsAll(List.of("樓市觀察", "地產組", "追蹤新盤銷情、二手成交與按揭走勢。")));
        assertNotEquals(followedColour, drawnColour(followButton(column)));

        // a tap follows it
        Drive.tap(followButton(column));
        assertTrue(Drive.until(() -> favourCalls("add") == 1 && drawnColour(followButton(column)) == followedColour, 10_000));

        // back, and the column's page again: it shows as followed, and the column stays among the saved favourites
        Drive.tap(column.requireView().findViewById(R.id.header_back));
        assertTrue(Drive.until(() -> Drive.page(main) instanceof ColumnOverviewFragment, 5000));
        Drive.tapText(Drive.page(main).requireView(), "樓市觀察");
        assertTrue(Drive.until(() -> Drive.page(main) != column && followButton(Drive.page(main)) != null, 15_000));
        assertEquals(followedColour, drawnColour(followButton(Drive.page(main))));
        assertTrue(PreferencesUtils.getInstance(main).getMyFavouriteSubscriptions().getData().getContents().stream()
                .anyMatch(c -> "樓市觀察".equals(c.getColumn().getName())));
        assertEquals(0, favourCalls("delete"));
    }

    /** A column page's shown follow button, once the page is laid out; null before. */
    private static ImageView followButton(Fragment page) {
        if (page == null || page.getView() == null) return null;
        Drive.texts(page);
        View button = page.requireView().findViewById(R.id.likeButton);
        return button != null && button.isShown() ? (ImageView) button : null;
    }

    /** The colour of the shape drawn into a rounded button's picture. */
    private static int drawnColour(ImageView button) {
        return ((RoundedDrawable) button.getDrawable()).getSourceBitmap().getPixel(1, 1);
    }

    /** The colour the button's shape is filled with. */
    private static int colour(ImageView button) {
        return ((GradientDrawable) button.getDrawable()).getColor().getDefaultColor();
    }

    private static ImageView button(View page, String column) {
        return row(page, column).findViewById(R.id.sub_btn);
    }

    /** The shown list row that shows the text. */
    private static View row(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = row(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found.findViewById(R.id.sub_btn) != null ? found : v;
            }
        }
        return null;
    }
}
