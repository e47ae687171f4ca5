package com.ralsato.smartbook.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Checks of the phone numbers users sign up and log in with.
 */
public class PhoneUtil {

    /** Mainland mobile numbers: 11 digits, "1" then a network digit 3-9. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isPhoneNumberNew(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        return MOBILE.matcher(phone).matches();
    }
}
