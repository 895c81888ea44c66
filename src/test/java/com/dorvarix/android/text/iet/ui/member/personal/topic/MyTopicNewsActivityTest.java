package com.dorvarix.android.text.iet.ui.member.personal.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.dorvarix.android.text.iet.ui.member.personal.topic.edit.CustomMyTopickActivity;
import com.dorvarix.news.Drive;
import com.dorvarix.news.R;
import com.dorvarix.news.Start;
import java.io.File;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import standin.StandInRule;

/** A member's "My Topic" lists the articles of the topics chosen, and a topic added in the editor adds its articles. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MyTopicNewsActivityTest {
    @Rule public final StandInRule servers = new StandInRule();

    @BeforeClass
    public static void applicationIsBuilt() throws Exception {
        Start.applicationIsBuilt();
    }

    @Test
    public void addingATopicListsItsArticles() throws Exception {
        FragmentActivity main = Drive.main();
        Drive.logInSampleMember(main);

        // the Mine page's "all" button of its topic row opens the screen with a plain intent
        Activity topics = Robolectric.buildActivity(MyTopicNewsActivity.class, new Intent(main, MyTopicNewsActivity.class)).setup().get();
        // the sample member follows the bank-stock topic
        assertTrue(Drive.until(() -> Drive.texts(topics).contains("銀行股個別發展 滙豐微升"), 10_000));
        assertFalse(Drive.texts(topics).contains("港股半日升一百四十點 科網股領漲"));

        // the editor: the member taps the Tencent topic, then back (which saves)
        Activity editor = Drive.tapToActivity(topics, R.id.otherTopic);
        assertTrue(editor instanceof CustomMyTopickActivity);
        assertTrue(Drive.until(() -> Drive.texts(editor).contains("#騰訊"), 10_000));
        tagOf(editor.getWindow().getDecorView(), "#騰訊").performClick();
        editor.findViewById(R.id.header_back).performClick();
        assertTrue(Drive.until(editor::isFinishing, 10_000));

        // the result goes back to the topic screen, which lists both topics' articles
        shadowOf(topics).receiveResult(shadowOf(topics).getNextStartedActivityForResult().intent,
                shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        assertTrue(Drive.until(() -> Drive.texts(topics).contains("港股半日升一百四十點 科網股領漲") && Drive.texts(topics).contains("銀行股個別發展 滙豐微升"), 10_000));
        ReflectionHelpers.callStaticMethod(Start.class, "save", ClassParameter.from(Activity.class, topics),
                ClassParameter.from(File.class, new File("target/my-topic.png")));
    }

    @Test
    public void aMemberWithoutTopicsSwitchesTheListStyle() throws Exception {
        FragmentActivity main = Drive.main();
        // a member who has chosen no topic yet
        Activity login = Drive.logIn(main, "reader@sample.test", "Sample-Pass-2");
        assertTrue(Drive.until(login::isFinishing, 20_000));
        Drive.backTo(main);

        Activity topics = Robolectric.buildActivity(MyTopicNewsActivity.class, new Intent(main, MyTopicNewsActivity.class)).setup().get();
        // the screen says that no topic is chosen and offers the editor
        assertTrue(Drive.until(() -> topics.findViewById(R.id.empty_topick_container).getVisibility() == View.VISIBLE, 10_000));
        assertTrue(Drive.texts(topics).toString(), Drive.texts(topics).contains(topics.getString(R.string.my_topick_nothing_msg)));

        // the member taps the list-style icon: it shows the next style (large pictures) and the screen stays
        TextView style = topics.findViewById(R.id.image);
        Drive.tap(style);
        assertEquals("\ue92a", style.getText().toString());
        assertFalse(topics.isFinishing());
        assertTrue(Drive.texts(topics).contains(topics.getString(R.string.my_topick_nothing_msg)));
    }

    /** The tappable frame of the tag that shows the text. */
    private static View tagOf(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return ((View) root.getParent()).findViewById(R.id.hashTagContainer);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = tagOf(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
