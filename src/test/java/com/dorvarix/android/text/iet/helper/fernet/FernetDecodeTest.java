/*
 * Checks both Fernet decoders, FernetDecodeAboveOrEqualAndroid8 and FernetDecodeBelowAndroid8,
 * against tokens that token() builds with the standard JDK cipher and MAC. A token made with the
 * right key must decrypt to the original text. A key string that is not a base64 Fernet key must
 * be treated as its SHA-256 digest. A token signed with a different key must be refused with
 * TokenValidationException.
 */
package com.dorvarix.android.text.iet.helper.fernet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Server responses arrive as Fernet tokens; both decoders open them with the key and refuse a forged one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FernetDecodeTest {
    /**
     * A 32-byte key: the first 16 bytes sign and the last 16 bytes encrypt.
     */
    private static final byte[] TEST_KEY = new byte[32];

    static {
        // Filled by a fixed formula, so every run uses the same key.
        for (int i = 0; i < TEST_KEY.length; i++) TEST_KEY[i] = (byte) (i * 7 + 3);
    }

    /** A token as the Fernet spec builds it: 0x80, time, IV, AES-128-CBC text, HMAC-SHA256. */
    private static String token(byte[] key, String plain) throws Exception {
        // A fixed IV keeps each token the same from run to run.
        byte[] iv = new byte[16];
        Arrays.fill(iv, (byte) 9);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Encrypts with the key's last 16 bytes, using PKCS#5 padding to whole 16-byte blocks; the
        // 2-byte "[]" becomes 16 bytes of ciphertext.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOfRange(key, 16, 32), "AES"), new IvParameterSpec(iv));
        byte[] text = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
        // The header is 25 bytes: 1 version byte, an 8-byte time and a 16-byte IV, followed by the
        // ciphertext. For "[]" that makes 41 bytes.
        ByteBuffer signed = ByteBuffer.allocate(25 + text.length).put((byte) 0x80).putLong(1_700_000_000L).put(iv).put(text);
        Mac mac = Mac.getInstance("HmacSHA256");
        // Signs with the key's first 16 bytes, over the whole header and ciphertext.
        mac.init(new SecretKeySpec(Arrays.copyOfRange(key, 0, 16), "HmacSHA256"));
        byte[] hmac = mac.doFinal(signed.array());
        // Appends the 32-byte HMAC, so a "[]" token is 73 bytes before URL-safe base64.
        byte[] all = ByteBuffer.allocate(signed.capacity() + 32).put(signed.array()).put(hmac).array();
        return Base64.getUrlEncoder().encodeToString(all);
    }

    @Test
    public void bothDecodersOpenATokenWithItsFernetKey() throws Exception {
        String key = Base64.getUrlEncoder().encodeToString(TEST_KEY);
        String json = "{\"endpoints\":{\"template\":{\"url\":\"https://stand-in.test\"}}}";
        String token = token(TEST_KEY, json);
        // Both decoders must give back the JSON text exactly.
        assertEquals(json, new FernetDecodeAboveOrEqualAndroid8().decryptString(key, token));
        assertEquals(json, new FernetDecodeBelowAndroid8().decryptString(key, token));
    }

    @Test
    public void aKeyThatIsNoFernetKeyIsItsSha256() throws Exception {
        // The test's key is the SHA-256 digest of the plain string, which the decoder must derive
        // for itself from "test-secret".
        byte[] derived = MessageDigest.getInstance("SHA-256").digest("test-secret".getBytes(StandardCharsets.UTF_8));
        assertEquals("[]", new FernetDecodeAboveOrEqualAndroid8().decryptString("test-secret", token(derived, "[]")));
    }

    @Test
    public void aForgedTokenIsRefused() throws Exception {
        String key = Base64.getUrlEncoder().encodeToString(TEST_KEY);
        byte[] other = TEST_KEY.clone();
        // Flipping a bit in byte 0 changes only the signing half. The ciphertext would still
        // decrypt, so only the HMAC check can refuse the token.
        other[0] ^= 1;
        String forged = token(other, "paid");
        assertThrows(TokenValidationException.class, () -> new FernetDecodeAboveOrEqualAndroid8().decryptString(key, forged));
        assertThrows(TokenValidationException.class, () -> new FernetDecodeBelowAndroid8().decryptString(key, forged));
    }
}
