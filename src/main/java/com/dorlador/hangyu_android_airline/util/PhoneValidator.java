/*
 * Checks whole strings against a mainland mobile-number pattern and an email pattern; null input
 * gives false.
 */
package com.dorlador.hangyu_android_airline.util;

import java.util.regex.Pattern;

/**
 * 手机号、邮箱等格式校验
 */
public class PhoneValidator {

    /**
     * Eleven digits that start with 1 and have 3 to 9 second: 13812345678 passes and 12812345678
     * does not.
     */
    private static final String REGEX_MOBILE = "^1[3-9]\\d{9}$";

    private static final String REGEX_EMAIL = "^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$";

    public static boolean matches(String regex, CharSequence input) {
        // Pattern.matches requires the whole input to match, not just a part of it.
        return input != null && Pattern.matches(regex, input);
    }

    // 大陆手机号
    public static boolean isPhoneNumber(CharSequence input) {
        return matches(REGEX_MOBILE, input);
    }

    public static boolean isEmail(CharSequence input) {
        return matches(REGEX_EMAIL, input);
    }
}
