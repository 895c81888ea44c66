/*
 * Builds strings for outgoing requests: a URL-safe Base64 encoding of UTF-8 text, and query-string
 * suffixes that carry the platform, the app version and the shared encrypted content. The POST
 * suffix also carries the user ID, device ID and token.
 */
package com.dorvarix.android.text.iet.util;

import android.content.Context;
import android.util.Base64;

import com.dorvarix.android.text.iet.Constant;
import com.dorvarix.android.text.util.SystemUtils;

import java.io.UnsupportedEncodingException;

public class EncodeUtil {

    public static String encodeBase64(String str) {
        byte[] s = new byte[0];
        try {
            s = str.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // URL_SAFE swaps '+' and '/' for '-' and '_', NO_WRAP drops line breaks, and padding is
        // kept. A null str throws from getBytes, because only UnsupportedEncodingException is
        // caught.
        return Base64.encodeToString(s, Base64.URL_SAFE | Base64.NO_WRAP);
    }

    public static String addHomeSuffix(String method, Context context) {
        String suffix = "";
        // The POST and GET suffixes end in "&page=" so the caller can append a page number. An
        // unmatched method returns "", and a null method throws in the switch.
        switch (method) {
            case "POST":
                suffix = "?os=android&appVersion=" + SystemUtils.getVersionName(context) + "&userId=" + LoginUtils.getUserId() + "&deviceId=" + SystemUtils.getUUID(context) + "&token=" + LoginUtils.getToken() + "&" + Constant.getEncryptContent() + "&page=";
                break;
            case "GET":
                suffix = "?os=android&appVersion=" + SystemUtils.getVersionName(context) + "&" + Constant.getEncryptContent() + "&page=";
                break;
            case "indexSlider":
                suffix = "?includeChart=true&os=android&appVersion=" + SystemUtils.getVersionName(context) + "&" + Constant.getEncryptContent();
                break;
        }
        return suffix;
    }
}
