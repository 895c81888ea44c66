package com.dorvarix.android.text.iet.ui.member.profileEdit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvarix.news.Drive;
import com.dorvarix.news.R;
import com.dorvarix.news.Start;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import standin.StandInRule;

/** A member opens their profile from the Mine page's edit button, sees what the server holds under each field's title and saves changes with the header's 儲存. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class UserProfileEditActivityTest {
    /**
     * Its requests() log is a list of strings, one per call; anEmptyNameIsNotSaved searches it to
     * prove that no update call went out.
     */
    @Rule public final StandInRule servers = new StandInRule();

    /**
     * Runs once before the class, so every test uses the application Start builds.
     */
    @BeforeClass
    public static void applicationIsBuilt() throws Exception {
        Start.applicationIsBuilt();
    }

    /** The next test in this JVM starts as a new process, without this test's member. */
    @After
    public void endProcess() {
        Start.newProcess();
    }

    /** The profile screen opened by a tap on the Mine page's edit button, once it shows the member's name. */
    private static Activity openProfile(FragmentActivity main) throws Exception {
        // The Mine page fragment of main must already hold the logged-in member, or the name wait
        // below can time out.
        View edit = Drive.minePage(main).requireView().findViewById(R.id.edit_profile);
        // Waits until the button is shown and laid out before tapping it.
        assertTrue(Drive.until(() -> edit.isShown() && edit.getHeight() > 0, 10_000));
        // Clears the queue of started activities so that openNext opens the activity this tap
        // starts, not one queued earlier by the login.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Drive.tap(edit);
        Activity profile = Drive.openNext();
        assertTrue(profile instanceof UserProfileEditActivity);
        TextView name = profile.findViewById(R.id.userName_editText);
        // The name is filled in only once the profile data arrives, so a non-empty name marks the
        // screen as loaded.
        assertTrue(Drive.until(() -> name.getText().length() > 0, 10_000));
        return profile;
    }

    @Test
    public void aMemberEditsTheirDescriptionNicknameAndInterests() throws Exception {
        FragmentActivity main = Drive.start();
        Drive.logInSampleMember(main);
        Activity profile = openProfile(main);
        // These are the field titles and the header's save label; containsAll ignores their order.
        assertTrue(Drive.texts(profile).containsAll(java.util.List.of("儲存", "電郵地址", "姓名", "暱稱", "個人簡介", "出生年月", "手機號碼")));
        assertEquals("陳大文", ((TextView) profile.findViewById(R.id.userName_editText)).getText().toString());
        assertEquals("member@sample.example", ((TextView) profile.findViewById(R.id.email_text)).getText().toString());
        // the server holds no birth month: the description after it is still shown
        TextView description = profile.findViewById(R.id.profile_desc_textView);
        // Shows that the empty birth month does not stop the fields after it from being filled.
        assertEquals("訂閱會員", description.getText().toString());
        RecyclerView interests = profile.findViewById(R.id.profile_interest_recycle_view);
        // Waits for all three chips and a laid-out list, since picked reads the chip views that
        // are attached.
        assertTrue(Drive.until(() -> interests.getChildCount() == 3 && interests.getHeight() > 0, 5000));
        // The sample member starts with 港股 and 理財 picked and 樓市 not; the tap below adds 樓市, which
        // is checked after the reopen.
        assertTrue(picked(interests, "港股") && !picked(interests, "樓市") && picked(interests, "理財"));
        // the choices are in Chinese: the gender the member has, the others not given yet
        assertEquals("男", ((TextView) ((android.widget.Spinner) profile.findViewById(R.id.gender_spinner)).getSelectedView()).getText().toString());
        assertEquals("請選擇", ((TextView) ((android.widget.Spinner) profile.findViewById(R.id.education_spinner)).getSelectedView()).getText().toString());

        // the description editor counts emoji as the member types
        Drive.tap(profile.findViewById(R.id.profile_desc_layout));
        // The condition is never true, so this just waits the full 500 ms while the editor
        // fragment is added; the false result is ignored.
        Drive.until(() -> false, 500);
        // The description editor is a fragment placed in user_profile_root, on top of the profile
        // views.
        Fragment editor = ((FragmentActivity) profile).getSupportFragmentManager().findFragmentById(R.id.user_profile_root);
        TextView editText = editor.requireView().findViewById(R.id.profile_desc_edit_text);
        assertEquals("訂閱會員", editText.getText().toString());
        editText.setText("長線投資者");
        Drive.tap(editor.requireView().findViewById(R.id.confirm_text_button));
        assertTrue(Drive.until(() -> "長線投資者".contentEquals(description.getText()), 10_000));
        // This toast appears after the editor's confirm, well before the header save.
        assertEquals(profile.getString(R.string.alert_update_success), ShadowToast.getTextOfLatestToast());

        View chip = chip(interests, "樓市");
        // Scrolls the chip on screen before the tap, since the list may place it below the visible
        // part.
        chip.requestRectangleOnScreen(new Rect(0, 0, chip.getWidth(), chip.getHeight()), true);
        Drive.tap(chip);
        // a new name and nickname, saved with the header's 儲存
        ((TextView) profile.findViewById(R.id.userName_editText)).setText("陳小文");
        ((TextView) profile.findViewById(R.id.pro_nickname_editText)).setText("大衛");
        // A fixed one-second wait so the text changes settle before the save.
        Drive.until(() -> false, 1000);
        TextView save = profile.findViewById(R.id.save);
        assertEquals("儲存", save.getText().toString());
        Drive.tap(save);
        // A successful save closes the screen, and its toast is checked next.
        assertTrue(Drive.until(profile::isFinishing, 10_000));
        assertEquals("成功保存", ShadowToast.getTextOfLatestToast());

        // opened again, the profile shows what was saved
        Drive.backTo(main);
        // A fresh profile screen reads the data again, so these checks prove what was saved and
        // not what the old screen still shows.
        Activity again = openProfile(main);
        assertEquals("陳小文", ((TextView) again.findViewById(R.id.userName_editText)).getText().toString());
        assertEquals("大衛", ((TextView) again.findViewById(R.id.pro_nickname_editText)).getText().toString());
        assertEquals("長線投資者", ((TextView) again.findViewById(R.id.profile_desc_textView)).getText().toString());
        RecyclerView saved = again.findViewById(R.id.profile_interest_recycle_view);
        assertTrue(Drive.until(() -> saved.getChildCount() == 3, 5000));
        assertTrue(picked(saved, "港股") && picked(saved, "樓市") && picked(saved, "理財"));
    }

    @Test
    public void backFromTheDescriptionEditorReturnsToTheProfile() throws Exception {
        FragmentActivity main = Drive.start();
        Drive.logInSampleMember(main);
        Activity profile = openProfile(main);
        Drive.tap(profile.findViewById(R.id.profile_desc_layout));
        Drive.until(() -> false, 500);
        androidx.fragment.app.FragmentManager fragments = ((FragmentActivity) profile).getSupportFragmentManager();
        // The description layout's tap put the editor fragment in the root container.
        assertTrue(fragments.findFragmentById(R.id.user_profile_root) instanceof ProfileDescEditFragment);

        // the phone's back closes the editor only: the profile stays open with the member's data
        profile.onBackPressed();
        // Runs the queued main-thread work so the fragment pop ends before the checks.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(profile.isFinishing());
        assertFalse(fragments.findFragmentById(R.id.user_profile_root) instanceof ProfileDescEditFragment);
        assertEquals("訂閱會員", ((TextView) profile.findViewById(R.id.profile_desc_textView)).getText().toString());
        assertEquals("陳大文", ((TextView) profile.findViewById(R.id.userName_editText)).getText().toString());

        // a second back leaves the profile and hands its description back
        profile.onBackPressed();
        // With no fragment left to pop, this back finishes the activity at once, with no looper
        // idle needed.
        assertTrue(profile.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(profile).getResultCode());
        // The description goes back under the USER_PROFILE_DESC extra.
        assertEquals("訂閱會員", shadowOf(profile).getResultIntent().getStringExtra(UserProfileEditActivity.USER_PROFILE_DESC));
    }

    @Test
    public void anEmptyNameIsNotSaved() throws Exception {
        FragmentActivity main = Drive.start();
        Drive.logInSampleMember(main);
        Activity profile = openProfile(main);
        ((TextView) profile.findViewById(R.id.userName_editText)).setText("");
        Drive.tap(profile.findViewById(R.id.save));
        // Gives the save handler time to show its toast before the toast is read.
        Drive.until(() -> false, 1000);
        assertEquals("請輸入姓名", ShadowToast.getTextOfLatestToast());
        assertFalse(profile.isFinishing());
        // The empty name is refused before any call to the server.
        assertFalse(servers.requests().stream().anyMatch(r -> r.contains("reg/updateMemberAttribute")));
    }

    @Test
    public void theChildYearPickerStaysOpenWhenTheScreenTurns() throws Exception {
        FragmentActivity main = Drive.start();
        Drive.logInSampleMember(main);
        View edit = Drive.minePage(main).requireView().findViewById(R.id.edit_profile);
        assertTrue(Drive.until(() -> edit.isShown() && edit.getHeight() > 0, 10_000));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Drive.tap(edit);
        // Takes the intent instead of calling openNext, so the test keeps an ActivityController,
        // which configurationChange needs.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<UserProfileEditActivity> screen = Robolectric.buildActivity(UserProfileEditActivity.class, next).setup();
        TextView name = screen.get().findViewById(R.id.userName_editText);
        assertTrue(Drive.until(() -> name.getText().length() > 0, 10_000));

        // the children's row opens its dialog; a child is added and its year tapped
        View childRow = screen.get().findViewById(R.id.child_num_textView);
        childRow.requestRectangleOnScreen(new Rect(0, 0, childRow.getWidth(), childRow.getHeight()), true);
        Drive.tap(childRow);
        Dialog children = ShadowDialog.getLatestDialog();
        Drive.tap(children.findViewById(R.id.child_add));
        RecyclerView rows = children.findViewById(R.id.child_count_recyclerView);
        assertTrue(Drive.until(() -> rows.getChildCount() == 1, 5000));
        Drive.tap(rows.getChildAt(0).findViewById(R.id.child_year));
        // The year tap opens an AlertDialog, which later lets the positive button be reached.
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);

        // the phone turns while the year picker shows: the screen comes back with the picker on it
        RuntimeEnvironment.setQualifiers("+land");
        // Applies the landscape configuration set just above, as a device turn would.
        screen.configurationChange(RuntimeEnvironment.getApplication().getResources().getConfiguration());
        Drive.until(() -> false, 500);
        assertFalse(screen.get().isFinishing());
        // The latest dialog after the turn has to be the picker shown again on the new screen.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the dismiss queued by the button so isShowing reads false.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(picker.isShowing());
    }

    /**
     * Looks only at the attached children of the list and matches the interestTextview text in
     * full.
     */
    private static View chip(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView chip = list.getChildAt(i).findViewById(R.id.interestTextview);
            if (text.contentEquals(chip.getText())) return chip;
        }
        // A missing interest fails the test here rather than giving a null to the caller.
        throw new AssertionError("no interest " + text);
    }

    /** A picked interest is drawn in white on its filled chip. */
    private static boolean picked(RecyclerView list, String text) {
        // Only exactly Color.WHITE counts as picked; any other text color reads as not picked.
        return ((TextView) chip(list, text)).getCurrentTextColor() == Color.WHITE;
    }
}
