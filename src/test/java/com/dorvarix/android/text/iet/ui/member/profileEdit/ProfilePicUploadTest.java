package com.dorvarix.android.text.iet.ui.member.profileEdit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.dorvarix.news.Drive;
import com.dorvarix.news.R;
import com.dorvarix.news.Start;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import standin.StandInRule;

/**
 * Job 65: a member changes their profile picture. The photo picker and crop screen are the
 * device's: the profile screen gets the cropped file's path back as the crop screen hands it
 * (result of request 13, extra "image"); from there the app's own chain runs against the upload
 * host: signed URL, PUT of the file, image check, new profile URL.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfilePicUploadTest {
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

    private static Activity profile() throws Exception {
        return profile(Drive.start());
    }

    private static Activity profile(FragmentActivity main) throws Exception {
        Drive.logInSampleMember(main);
        Activity profile = Drive.tapToActivity(main, Drive.minePage(main), R.id.edit_profile);
        assertTrue(Drive.until(() -> "陳大文".contentEquals(((TextView) profile.findViewById(R.id.userName_editText)).getText()), 10_000));
        return profile;
    }

    /** The crop screen hands back the picked file's path. */
    private static void picked(Activity profile, File file) {
        ReflectionHelpers.callInstanceMethod(profile, "onActivityResult", ClassParameter.from(int.class, 13),
                ClassParameter.from(int.class, Activity.RESULT_OK), ClassParameter.from(Intent.class, new Intent().putExtra("image", file.getPath())));
    }

    private List<String> calls(String... names) {
        return servers.requests().stream().filter(r -> java.util.Arrays.stream(names).anyMatch(r::contains)).collect(Collectors.toList());
    }

    @Test
    public void aPickedPhotoIsUploadedCheckedAndBecomesTheProfilePicture() throws Exception {
        FragmentActivity main = Drive.start();
        Activity profile = profile(main);
        File photo = new File(profile.getCacheDir(), "cropped.png");
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        picked(profile, photo);
        assertTrue(Drive.until(() -> !calls("reg/updateProfileUrl").isEmpty(), 20_000));
        List<String> chain = calls("getS3SignedURL", "/upload/", "imageRekogintion", "reg/updateProfileUrl");
        assertEquals(chain.toString(), 4, chain.size());
        assertTrue(chain.get(0), chain.get(0).startsWith("POST cloudapp03test.news.example/") && chain.get(0).endsWith("200"));
        assertTrue(chain.get(1), chain.get(1).startsWith("PUT cloudapp03test.news.example/upload/") && chain.get(1).endsWith("200"));
        assertTrue(chain.get(2), chain.get(2).startsWith("POST cloudapp02test.news.example/") && chain.get(2).endsWith("200"));
        String key = chain.get(1).replaceAll(".*/upload/([^?]+).*", "$1");
        assertTrue(chain.get(3), chain.get(3).contains("profileUrl=https%3A%2F%2Fcloudapp03test.news.example%2Fuploads%2F" + key));
        assertFalse(String.valueOf(ShadowToast.getTextOfLatestToast()), ShadowToast.showedToast("未能通過圖片驗證"));
        assertTrue(Drive.until(() -> ShadowToast.showedToast("上載圖片成功"), 10_000));

        // jobs 65 and 68: back on the main screen, the Mine page (opened again from the footer) shows the uploaded picture
        profile.finish();
        Drive.backTo(main);
        Drive.tap(main.findViewById(R.id.footerHomePage));
        Drive.tap(main.findViewById(R.id.foot_login));
        Fragment mine = Drive.minePage(main);
        ImageView avatar = mine.requireView().findViewById(R.id.user_icon_with_photo);
        assertTrue(Drive.until(() -> avatar.getDrawable() instanceof BitmapDrawable, 10_000));
        assertEquals(View.VISIBLE, avatar.getVisibility());
        assertEquals(View.GONE, mine.requireView().findViewById(R.id.user_icon_no_photo).getVisibility());
        assertEquals(Color.BLUE, ((BitmapDrawable) avatar.getDrawable()).getBitmap().getPixel(8, 8));
    }

    @Test
    public void aFileThatIsNoImageFailsTheCheckAndTheOldPictureStays() throws Exception {
        Activity profile = profile();
        File notAnImage = new File(profile.getCacheDir(), "cropped.png");
        Files.write(notAnImage.toPath(), "not a picture".getBytes(StandardCharsets.UTF_8));
        picked(profile, notAnImage);
        assertTrue(Drive.until(() -> ShadowToast.showedToast("未能通過圖片驗證"), 20_000));
        assertEquals(1, calls("/upload/").size());
        assertTrue(calls("reg/updateProfileUrl").isEmpty());
    }
}
