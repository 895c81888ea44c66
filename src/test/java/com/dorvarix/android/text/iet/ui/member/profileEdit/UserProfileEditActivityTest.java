package com.dorvarix.android.text.iet.ui.member.profileEdit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import standin.StandInRule;

/** Job 64: a member opens their profile from the Mine page's edit button, sees what the server holds and saves changes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class UserProfileEditActivityTest {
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

    /** The profile screen opened from the Mine page's edit button, once it shows the member's name. */
    private static Activity openProfile(FragmentActivity main) throws Exception {
        Activity profile = Drive.tapToActivity(main, Drive.minePage(main), R.id.edit_profile);
        assertTrue(profile instanceof UserProfileEditActivity);
        TextView name = profile.findViewById(R.id.userName_editText);
        assertTrue(Drive.until(() -> name.getText().length() > 0, 10_000));
        return profile;
    }

    @Test
    public void aMemberEditsTheirDescriptionNicknameAndInterests() throws Exception {
        FragmentActivity main = Drive.start();
        Drive.logInSampleMember(main);
        Activity profile = openProfile(main);
        assertEquals("陳大文", ((TextView) profile.findViewById(R.id.userName_editText)).getText().toString());
        assertEquals("member@sample.example", ((TextView) profile.findViewById(R.id.email_text)).getText().toString());
        // the server holds no birth month: the description after it is still shown
        TextView description = profile.findViewById(R.id.profile_desc_textView);
        assertEquals("訂閱會員", description.getText().toString());
        RecyclerView interests = profile.findViewById(R.id.profile_interest_recycle_view);
        assertTrue(Drive.until(() -> interests.getChildCount() == 3 && interests.getHeight() > 0, 5000));
        assertTrue(picked(interests, "港股") && !picked(interests, "樓市") && picked(interests, "理財"));
        // the choices are in Chinese: the gender the member has, the others not given yet
        assertEquals("男", ((TextView) ((android.widget.Spinner) profile.findViewById(R.id.gender_spinner)).getSelectedView()).getText().toString());
        assertEquals("請選擇", ((TextView) ((android.widget.Spinner) profile.findViewById(R.id.education_spinner)).getSelectedView()).getText().toString());

        // the description editor counts emoji as the member types
        profile.findViewById(R.id.profile_desc_layout).performClick();
        Drive.until(() -> false, 500);
        Fragment editor = ((FragmentActivity) profile).getSupportFragmentManager().findFragmentById(R.id.user_profile_root);
        TextView editText = editor.requireView().findViewById(R.id.profile_desc_edit_text);
        assertEquals("訂閱會員", editText.getText().toString());
        editText.setText("長線投資者");
        editor.requireView().findViewById(R.id.confirm_text_button).performClick();
        assertTrue(Drive.until(() -> "長線投資者".contentEquals(description.getText()), 10_000));
        assertEquals(profile.getString(R.string.alert_update_success), ShadowToast.getTextOfLatestToast());

        chip(interests, "樓市").performClick();
        ((TextView) profile.findViewById(R.id.pro_nickname_editText)).setText("大衛");
        Drive.until(() -> false, 1000);
        profile.findViewById(R.id.save).performClick();
        assertTrue(Drive.until(profile::isFinishing, 10_000));
        assertEquals("成功保存", ShadowToast.getTextOfLatestToast());

        // opened again, the profile shows what was saved
        Drive.backTo(main);
        Activity again = openProfile(main);
        assertEquals("大衛", ((TextView) again.findViewById(R.id.pro_nickname_editText)).getText().toString());
        assertEquals("長線投資者", ((TextView) again.findViewById(R.id.profile_desc_textView)).getText().toString());
        RecyclerView saved = again.findViewById(R.id.profile_interest_recycle_view);
        assertTrue(Drive.until(() -> saved.getChildCount() == 3, 5000));
        assertTrue(picked(saved, "港股") && picked(saved, "樓市") && picked(saved, "理財"));
    }

    @Test
    public void anEmptyNameIsNotSaved() throws Exception {
        FragmentActivity main = Drive.start();
        Drive.logInSampleMember(main);
        Activity profile = openProfile(main);
        ((TextView) profile.findViewById(R.id.userName_editText)).setText("");
        profile.findViewById(R.id.save).performClick();
        Drive.until(() -> false, 1000);
        assertEquals("請輸入姓名", ShadowToast.getTextOfLatestToast());
        assertFalse(profile.isFinishing());
        assertFalse(servers.requests().stream().anyMatch(r -> r.contains("reg/updateMemberAttribute")));
    }

    private static View chip(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView chip = list.getChildAt(i).findViewById(R.id.interestTextview);
            if (text.contentEquals(chip.getText())) return chip;
        }
        throw new AssertionError("no interest " + text);
    }

    /** A picked interest is drawn in white on its filled chip. */
    private static boolean picked(RecyclerView list, String text) {
        return ((TextView) chip(list, text)).getCurrentTextColor() == Color.WHITE;
    }
}
