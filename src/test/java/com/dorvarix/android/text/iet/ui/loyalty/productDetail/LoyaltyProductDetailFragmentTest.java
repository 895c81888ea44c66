package com.dorvarix.android.text.iet.ui.loyalty.productDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import com.dorvarix.android.text.iet.model.loyalty.oder.LoyaltySubmitOder;
import com.dorvarix.android.text.iet.network.apiModel.Result;
import com.dorvarix.android.text.iet.ui.loyalty.ecouponList.MyEcouponListFragment;
import com.dorvarix.android.text.iet.ui.member.profileEdit.ProfileInputMobileNumberActivity;
import com.dorvarix.android.text.iet.ui.member.profileEdit.viewModel.UserProfileEditViewModel;
import com.dorvarix.android.text.iet.util.login.LoginUtils;
import com.dorvarix.android.text.iet.widget.view.TitleEditTextView;
import com.dorvarix.news.Drive;
import com.dorvarix.news.R;
import com.dorvarix.news.Start;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import standin.StandInRule;

/** A member opens a product (page 921, as a link names it) and redeems it with points: cart, checkout, order (a coupon, or a gift with delivery details). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LoyaltyProductDetailFragmentTest {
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

    private boolean served(String call) {
        return servers.requests().stream().anyMatch(r -> r.contains("/loyalty-service/" + call) && r.endsWith("200"));
    }

    @Test
    public void aMemberRedeemsACouponWithTheirPoints() throws Exception {
        FragmentActivity main = Drive.start();
        Drive.logInSampleMember(main);
        View window = main.getWindow().getDecorView();
        String notEnough = main.getString(R.string.loyalty_product_detail_redeem_cannot_desc);
        String redeem = main.getString(R.string.loyalty_product_detail_redeem_btn);

        // a gift that costs more than the member's 1,500 points says so and offers no redeem button
        Drive.openPage(main, "921", "502");
        assertTrue(Drive.until(() -> Drive.page(main) instanceof LoyaltyProductDetailFragment && Drive.texts(Drive.page(main)).contains(notEnough), 10_000));
        assertFalse(Drive.texts(Drive.page(main)).contains(redeem));

        // one the member can afford shows its redeem button and no such line
        Drive.openPage(main, "921", "501");
        assertTrue(Drive.until(() -> Drive.page(main) instanceof LoyaltyProductDetailFragment && Drive.texts(Drive.page(main)).contains("咖啡兌換券")
                && Drive.texts(Drive.page(main)).contains(redeem), 10_000));
        Fragment detail = Drive.page(main);
        assertFalse(Drive.texts(detail).contains(notEnough));

        View page = detail.requireView();
        assertEquals(View.GONE, page.findViewById(R.id.clConfirmRedeemGift).getVisibility());
        Drive.tapText(window, redeem);
        assertEquals(View.VISIBLE, page.findViewById(R.id.clConfirmRedeemGift).getVisibility());
        assertTrue(Drive.texts(detail).containsAll(List.of(main.getString(R.string.loyalty_product_detail_redeem_confirm_desc), main.getString(R.string.cancel))));
        Drive.tapText(window, main.getString(R.string.loyalty_product_detail_confirm));
        assertTrue(servers.requests().toString(), Drive.until(() -> served("order/submit"), 15_000));
        for (String call : new String[] {"cart/initialize", "cart/items", "cart/checkout"}) assertTrue(call, served(call));
        assertTrue(Drive.until(() -> page.findViewById(R.id.clSuccessFullRedeem).getVisibility() == View.VISIBLE, 5000));
        assertTrue(Drive.texts(detail).contains(main.getString(R.string.loyalty_product_detail_redeem_success_desc)));

        // the success panel leads to the member's e-coupons, where the redeemed coupon now is
        Drive.tapText(window, main.getString(R.string.my_electronic_fee));
        assertTrue(Drive.until(() -> Drive.page(main) instanceof MyEcouponListFragment, 5000));
        Fragment coupons = Drive.page(main);
        assertTrue(Drive.until(() -> Drive.texts(coupons).contains("咖啡兌換券"), 10_000));
        // its row shows the day it is valid until, the sample's end day as the app formats it
        assertTrue(Drive.texts(coupons).toString(), Drive.texts(coupons).contains(main.getString(R.string.valid_date, "2099/12/31")));
        // the filter row's 已使用, tapped by a finger, leaves out the coupon not yet used
        Drive.tapText(window, "已使用");
        assertTrue(Drive.until(() -> !Drive.texts(coupons).contains("咖啡兌換券"), 5000));
    }

    /** A member verifies their mobile the way the form offers (number, then the code the server sent by SMS); the result goes back to the main screen's form. */
    public static void verifyMobile(StandInRule servers, FragmentActivity main, String mobile) throws Exception {
        Activity input = Drive.openNext();
        assertTrue(String.valueOf(input), input instanceof ProfileInputMobileNumberActivity);
        ((TextView) input.findViewById(R.id.et_mobile_input)).setText(mobile);
        input.findViewById(R.id.tv_next).performClick();
        assertTrue(Drive.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10_000));
        Activity verify = Drive.openNext();
        String sms = servers.sms(mobile);
        int[] boxes = {R.id.verification1, R.id.verification2, R.id.verification3, R.id.verification4, R.id.verification5, R.id.verification6};
        for (int i = 0; i < boxes.length; i++) ((TextView) verify.findViewById(boxes[i])).setText(sms.substring(i, i + 1));
        // the screen says the number is verified; the member taps the message and the screen closes
        String verified = verify.getString(R.string.verification_verify_success);
        assertTrue(Drive.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Drive.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(verified), 10_000));
        Drive.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), verified);
        assertTrue(Drive.until(verify::isFinishing, 10_000));
        shadowOf(input).receiveResult(shadowOf(input).getNextStartedActivityForResult().intent, Activity.RESULT_OK, shadowOf(verify).getResultIntent());
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, shadowOf(input).getResultIntent());
        Drive.backTo(main);
    }

    private static void type(View form, int field, String text) {
        ((TitleEditTextView) form.findViewById(field)).getInputText().setText(text);
    }

    /** The order as the loyalty service keeps it, asked for as the member. */
    private static JsonObject order(String id) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("https://textapp.news.example/iet-textapp/loyalty-service/order/" + id).openConnection();
        c.setRequestProperty("token", LoginUtils.getToken());
        c.setRequestProperty("userId", LoginUtils.getUserId());
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data");
        }
    }

    /** A member redeems a gift for delivery: the form asks them to verify their mobile, then takes the delivery details. */
    @Test
    public void aMemberRedeemsAGiftForDeliveryByPost() throws Exception {
        FragmentActivity main = Drive.start();
        // a member whose email the form accepts (the sample member's ".example" address is longer than its check allows)
        Activity login = Drive.logIn(main, "reader@sample.test", "Sample-Pass-2");
        assertTrue(Drive.until(login::isFinishing, 20_000));
        Drive.backTo(main);
        Drive.openPage(main, "921", "504");
        assertTrue(Drive.until(() -> Drive.page(main) instanceof LoyaltyProductDetailFragment && Drive.texts(Drive.page(main)).contains("保溫杯"), 10_000));
        View page = Drive.page(main).requireView();
        page.findViewById(R.id.tvRedeemBtn).performClick();
        page.findViewById(R.id.tvRedeemConfirmBtn).performClick();
        assertTrue(Drive.until(() -> Drive.page(main) instanceof RedeemGiftInformationFragment, 10_000));
        Fragment formPage = Drive.page(main);
        View form = formPage.requireView();
        UserProfileEditViewModel member = new ViewModelProvider(formPage).get(UserProfileEditViewModel.class);
        assertTrue(Drive.until(() -> member.getMemberAttribute().getValue() != null, 10_000));
        // the gift's two ways of delivery, and the member's email filled in
        assertTrue(Drive.texts(formPage).containsAll(List.of("親身領取", "郵寄", "reader@sample.test")));
        assertFalse(Drive.texts(formPage).contains("順豐到付"));

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        form.findViewById(R.id.btnVerifyMobile).performClick();
        verifyMobile(servers, main, "61234567");
        assertEquals("61234567", ((TitleEditTextView) form.findViewById(R.id.tvPersonalMobile)).getInputText().getText().toString());
        assertEquals(main.getString(R.string.profile_contact_phone_verified), ((TextView) form.findViewById(R.id.btnVerifyMobile)).getText().toString());

        // the name left out: the form says so and sends nothing
        type(form, R.id.tvPersonalIDCard, "A123");
        ((RadioButton) form.findViewById(R.id.rb_redeem_method_post)).setChecked(true);
        Drive.idle(200);
        ((TextView) form.findViewById(R.id.post_method_address)).setText("香港九龍彌敦道 1 號 2 樓");
        ((CheckBox) form.findViewById(R.id.checkbox_read_message)).setChecked(true);
        form.findViewById(R.id.tvRedeemConfirm).performClick();
        Drive.idle(300);
        assertTrue(Drive.texts(main).contains(main.getString(R.string.input_english_full_name)));
        assertFalse(servers.requests().toString(), served("order/submit"));

        type(form, R.id.tvPersonalEnglishName, "CHAN TAI MAN");
        form.findViewById(R.id.tvRedeemConfirm).performClick();
        assertTrue(Drive.until(() -> form.findViewById(R.id.clSuccessFullRedeem).getVisibility() == View.VISIBLE, 10_000));
        Result<?> placed = new ViewModelProvider(formPage).get(RedeemGiftInformationViewModel.class).getRedeemResult().getValue();
        JsonObject receiver = order(((LoyaltySubmitOder) ((Result.Success<?>) placed).getData()).getOrderId()).getAsJsonObject("deliveryInfo");
        assertEquals("post", receiver.get("option").getAsString());
        receiver = receiver.getAsJsonObject("receiver");
        assertEquals("CHAN TAI MAN", receiver.get("name").getAsString());
        assertEquals("A123", receiver.get("hkid").getAsString());
        assertEquals("reader@sample.test", receiver.get("email").getAsString());
        assertEquals("61234567", receiver.get("phone").getAsString());
        assertEquals("香港九龍彌敦道 1 號 2 樓", receiver.get("address").getAsString());
    }
}
