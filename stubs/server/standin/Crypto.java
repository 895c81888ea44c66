/*
 * Part of the stand-in server for the app's servers (see StandIn.java); not part of the app.
 * Fernet tokens (the published Fernet spec: version 0x80, timestamp, IV, AES-128-CBC, HMAC-SHA256)
 * and HS256 JSON web tokens, with the JDK's javax.crypto only.
 */
package standin;

import com.google.gson.JsonObject;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class Crypto {
    private static final SecureRandom RANDOM = new SecureRandom();

    private Crypto() {}

    /** A new Fernet key: 32 random bytes, base64url with padding, as the spec writes keys. */
    static String newFernetKey() {
        byte[] k = new byte[32];
        RANDOM.nextBytes(k);
        return Base64.getUrlEncoder().encodeToString(k);
    }

    /** The 32 key bytes of a Fernet key text, or null when the text is not one. */
    static byte[] fernetKeyBytes(String key) {
        if (key == null) return null;
        try {
            byte[] k = Base64.getUrlDecoder().decode(key.trim());
            return k.length == 32 ? k : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** Encrypts text into a Fernet token under the given 32-byte key (signing half first, encryption half second). */
    static String fernetEncrypt(byte[] key, String plain) {
        try {
            byte[] signing = Arrays.copyOfRange(key, 0, 16);
            byte[] encryption = Arrays.copyOfRange(key, 16, 32);
            byte[] iv = new byte[16];
            RANDOM.nextBytes(iv);
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(encryption, "AES"), new IvParameterSpec(iv));
            byte[] cipherText = c.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(0x80);
            out.write(ByteBuffer.allocate(8).putLong(System.currentTimeMillis() / 1000).array());
            out.write(iv);
            out.write(cipherText);
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(signing, "HmacSHA256"));
            out.write(mac.doFinal(out.toByteArray()));
            return Base64.getUrlEncoder().encodeToString(out.toByteArray());
        } catch (Exception e) {
            throw new IllegalStateException("fernet", e);
        }
    }

    static String sha256Hex(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String randomToken(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    /** HS256 JSON web tokens signed with a secret the server draws at start. */
    static final class Jwt {
        private final byte[] secret;
        private final long lifetimeSeconds;

        Jwt(long lifetimeSeconds) {
            secret = new byte[32];
            RANDOM.nextBytes(secret);
            this.lifetimeSeconds = lifetimeSeconds;
        }

        String issue(String subject) {
            long now = System.currentTimeMillis() / 1000;
            String header = b64(J.str(J.o("alg", "HS256", "typ", "JWT")));
            String payload = b64(J.str(J.o("iss", "stand-in", "sub", subject, "iat", now, "exp", now + lifetimeSeconds, "jti", randomToken(8))));
            return header + "." + payload + "." + sign(header + "." + payload);
        }

        /** The payload when the token is ours, well signed and not expired; null otherwise. */
        JsonObject verify(String token) {
            if (token == null) return null;
            token = token.trim();
            if (token.regionMatches(true, 0, "Bearer ", 0, 7)) token = token.substring(7).trim();
            String[] parts = token.split("\\.");
            if (parts.length != 3) return null;
            if (!MessageDigest.isEqual(sign(parts[0] + "." + parts[1]).getBytes(StandardCharsets.US_ASCII), parts[2].getBytes(StandardCharsets.US_ASCII))) return null;
            try {
                JsonObject p = J.parse(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
                return J.l(p, "exp", 0) > System.currentTimeMillis() / 1000 ? p : null;
            } catch (RuntimeException e) {
                return null;
            }
        }

        private String sign(String data) {
            try {
                Mac mac = Mac.getInstance("HmacSHA256");
                mac.init(new SecretKeySpec(secret, "HmacSHA256"));
                return Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal(data.getBytes(StandardCharsets.US_ASCII)));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        private static String b64(String s) {
            return Base64.getUrlEncoder().withoutPadding().encodeToString(s.getBytes(StandardCharsets.UTF_8));
        }
    }
}
