/*
 * Encrypts and decrypts strings and streams with AES, using the MD5 digest of a key string as the
 * key, and carries string ciphertext as URL-safe Base64. The helpers that take no key pair up:
 * getEncryptContent and decrypt(String) both take the uppercase hex MD5 of FLIPAPP_KEY as the key
 * string, which is hashed again into the key bytes. decryptInFocusList does the same with
 * IETTEXTAPP_KEY. Mode and padding are the provider defaults for the bare "AES" transformation.
 */
package com.dorvarix.android.text.util;

import android.util.Base64;
import android.util.Log;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.SecretKeySpec;

public final class EncryptUtil {
    static final String TAG = "EncryptUtil";
    static final String ALGORITHM = "AES";
    static final String ALGORITHM_HASH = "MD5";
    static final String ENCODING = "UTF-8";
    static final String FLIPAPP_KEY = "FLIPAPP_KEY_PLACEHOLDER";
    static final String IETTEXTAPP_KEY = "IETTEXTAPP_KEY_PLACEHOLDER";

    public static String encrypt(String input, String key)
            throws Exception{
        byte[] crypted;

        // the raw MD5 digest of the key is used as the AES key
        MessageDigest md = MessageDigest.getInstance(ALGORITHM_HASH);
        // The 16-byte digest fixes the AES key at 128 bits, whatever the key string's length.
        byte[] keyBytes = md.digest(key.getBytes(ENCODING));

        SecretKeySpec skey = new SecretKeySpec(keyBytes, ALGORITHM);
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(Cipher.ENCRYPT_MODE, skey);
        crypted = cipher.doFinal(input.getBytes(ENCODING));
        return Base64.encodeToString(crypted, Base64.URL_SAFE);
    }

    public static String encryptPassword(String password, String key)
            throws Exception{
        String encryptPassword = encrypt(password, key);
        // URL_SAFE output already uses - and _, so in effect this drops the '=' padding: a 16-byte
        // ciphertext encodes to 24 characters ending in ==, leaving 22.
        String strFinal = encryptPassword.replace("+", "-").replace("/", "_").replace("=", "");
        return strFinal;
    }

    public static void encrypt(InputStream input, OutputStream output, String key)
            throws Exception{
        MessageDigest md = MessageDigest.getInstance(ALGORITHM_HASH);
        byte[] keyBytes = md.digest(key.getBytes(ENCODING));

        SecretKeySpec skey = new SecretKeySpec(keyBytes, ALGORITHM);
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(Cipher.ENCRYPT_MODE, skey);

        CipherOutputStream cos = new CipherOutputStream(output, cipher);

        byte[] buffer = new byte[1024];

        int read = 0;
        // read returns -1 only at end of stream, so a zero-length read writes nothing and the loop
        // goes on.
        while((read = input.read(buffer)) >= 0){
            cos.write(buffer, 0, read);
        }
        // Closing writes the final padded block and also closes output; input stays open for the
        // caller.
        cos.close();
    }


    public static String decrypt(String input) throws Exception{
        // The hex digest of the constant becomes the key string, which decrypt(String, String)
        // hashes again; any failure there yields an empty string.
        String key = MD5(FLIPAPP_KEY);
        String str = "";
        try{
            str = decrypt(input, key);
        } catch(Exception e){
            e.printStackTrace();
        }
        return str;
    }

    public static String decryptInFocusList(String input) throws Exception{
        String key = MD5(IETTEXTAPP_KEY);
        try{
            // On failure the original input is returned unchanged, so a failed decrypt hands back
            // the ciphertext text itself.
            input = decrypt(input, key);
        } catch(Exception e){
            e.printStackTrace();
        }
        return input;
    }


    public static String decrypt(String input, String key) throws Exception{
        // Accepts standard or URL-safe Base64, with or without padding: + and / become - and _,
        // and '=' is stripped before the URL_SAFE decode.
        String strFinal = input.replace("/", "_").replace("+", "-").replace("=", "");
        Log.d(TAG, "test input:" + strFinal);
        byte[] rawByteBuffer = null;
        byte[] original = null;
        try{
            rawByteBuffer = Base64.decode(strFinal, Base64.URL_SAFE);
            Log.d(TAG, "test rawByteBuffer length:" + rawByteBuffer.length);
            Log.d(TAG, "test rawByteBuffer:" + rawByteBuffer);
        } catch(Exception e){
            Log.d(TAG, "test rawByteBuffer error:" + e.toString());
            // Both failure points log and then rethrow, so bad Base64 here or a key mismatch at
            // doFinal still reaches the caller.
            throw e;
        }
        MessageDigest md = MessageDigest.getInstance(ALGORITHM_HASH);
        byte[] keyBytes = md.digest(key.getBytes(ENCODING));
        SecretKeySpec skey = new SecretKeySpec(keyBytes, ALGORITHM);
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, skey);
        try{
            original = cipher.doFinal(rawByteBuffer);
        } catch(Exception e){
            Log.d(TAG, "e toString:" + e.toString());
            throw e;
        }
        return new String(original, ENCODING);
    }

    public static void decrypt(InputStream input, OutputStream output, String key) throws Exception{
        MessageDigest md = MessageDigest.getInstance(ALGORITHM_HASH);
        byte[] keyBytes = md.digest(key.getBytes(ENCODING));
        SecretKeySpec skey = new SecretKeySpec(keyBytes, ALGORITHM);
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, skey);
        CipherOutputStream cos = new CipherOutputStream(output, cipher);
        byte[] buffer = new byte[1024];
        int read = 0;
        while((read = input.read(buffer)) >= 0){
            cos.write(buffer, 0, read);
        }
        cos.close();
    }

    public static byte[] decryptToByte(String str, String key) throws Exception{
        MessageDigest md = MessageDigest.getInstance(ALGORITHM_HASH);
        byte[] keyBytes = md.digest(key.getBytes(ENCODING));
        SecretKeySpec skey = new SecretKeySpec(keyBytes, ALGORITHM);
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, skey);
        // Normalizes the same way as decrypt(String, String) but keeps '=' padding, and returns
        // the raw plaintext bytes without decoding a charset.
        return cipher.doFinal(Base64.decode(str.replace("/", "_").replace("+", "-"), Base64.URL_SAFE));
    }

    /**
     * MD5
     *
     * @param s
     *            被加密字元
     * @return 大寫十六進位字串
     */
    public static String MD5(String s){
        char hexDigits[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        try{
            // getBytes() here uses the platform default charset, not ENCODING.
            byte[] btInput = s.getBytes();
            // 獲得MD5摘要演算法的 MessageDigest 物件
            MessageDigest mdInst = MessageDigest.getInstance("MD5");
            // 使用指定的位元組更新摘要
            mdInst.update(btInput);
            // 獲得摘要
            byte[] md = mdInst.digest();
            // 把摘要轉換成十六進位制的字串形式
            int j = md.length;
            char str[] = new char[j * 2];
            int k = 0;
            for(int i = 0; i < j; i++){
                byte byte0 = md[i];
                // byte0 is sign-extended to an int, so >>> 4 followed by & 0xf isolates the high
                // nibble; e.g. byte 0xAB (-85) writes 'a' then 'b', which become AB after the
                // final toUpperCase.
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(str).toUpperCase();
        } catch(Exception e){
            // On failure the empty string is returned, and the keyless helpers would then hash it
            // as their key string.
            return new String("");
        }
    }

    public static String getEncryptContent(String content) throws Exception{
        String key = MD5(FLIPAPP_KEY);
        String encryptUrl = "";
        try{
            // Uses the same derived key as decrypt(String); if encryption fails, the empty string
            // is returned.
            encryptUrl = EncryptUtil.encrypt(content, key);
        } catch(Exception e){
            e.printStackTrace();
        }
        return encryptUrl;
    }
}
