package com.dorvarix.android.text.iet.ui.member.profileEdit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.canhub.cropper.BitmapUtils;
import com.canhub.cropper.CropImageView;
import com.dorvarix.android.text.iet.ui.member.setting.CropProfilePictureActivity;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import standin.StandInRule;

/**
 * A member changes their profile picture: a tap on the picture, 選擇相片, a photo from the
 * device's photo picker, 確定 on the app's crop screen; the profile screen gets the cropped file's
 * path back (result of request 13, extra "image") and the app's chain runs against the upload
 * host: signed URL, PUT of the file, image check, new profile URL.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        View edit = Drive.minePage(main).requireView().findViewById(R.id.edit_profile);
        assertTrue(Drive.until(() -> edit.isShown() && edit.getHeight() > 0, 10_000));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Drive.tap(edit);
        Activity profile = Drive.openNext();
        assertTrue(Drive.until(() -> "陳大文".contentEquals(((TextView) profile.findViewById(R.id.userName_editText)).getText()), 10_000));
        return profile;
    }

    /**
     * The member taps their picture and 選擇相片 (allowing the app to read images), picks the photo in the device's
     * picker and taps 確定 on the crop screen; the crop screen's result goes back to the profile screen.
     */
    private static void pickedAndCropped(Activity profile, File photo) throws Exception {
        View picture = profile.findViewById(R.id.with_photo);
        assertTrue(Drive.until(() -> picture.isShown() && picture.getHeight() > 0, 10_000));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        Drive.tap(picture);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Drive.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "選擇相片");
        Activity crop = Drive.openNext();
        assertTrue(crop instanceof CropProfilePictureActivity);
        // the device's GPU limit, which the cropper asks OpenGL for (the JVM host has none)
        ReflectionHelpers.setStaticField(BitmapUtils.class, "mMaxTextureSize", 2048);
        shadowOf(crop).receiveResult(shadowOf(crop).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        CropImageView cropper = crop.findViewById(R.id.cropImageView);
        assertTrue(Drive.until(() -> cropper.getImageUri() != null, 10_000));
        TextView confirm = crop.findViewById(R.id.header_right);
        assertEquals("確定", confirm.getText().toString());
        Drive.tap(confirm);
        assertTrue(Drive.until(crop::isFinishing, 10_000));
        shadowOf(profile).receiveResult(crop.getIntent(), shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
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
        File photo = new File(profile.getCacheDir(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        pickedAndCropped(profile, photo);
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

        // back on the main screen, the Mine page (opened again from the footer) shows the uploaded picture
        profile.finish();
        Drive.backTo(main);
        Drive.tap(main.findViewById(R.id.footerHomePage));
        Drive.tap(main.findViewById(R.id.foot_login));
        Fragment mine = Drive.minePage(main);
        ImageView avatar = mine.requireView().findViewById(R.id.user_icon_with_photo);
        assertTrue(Drive.until(() -> avatar.getDrawable() instanceof BitmapDrawable, 10_000));
        assertEquals(View.VISIBLE, avatar.getVisibility());
        assertEquals(View.GONE, mine.requireView().findViewById(R.id.user_icon_no_photo).getVisibility());
        // the blue photo, as the crop screen's JPEG holds it
        int pixel = ((BitmapDrawable) avatar.getDrawable()).getBitmap().getPixel(8, 8);
        assertTrue(Integer.toHexString(pixel), Color.blue(pixel) > 240 && Color.red(pixel) < 16 && Color.green(pixel) < 16);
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
