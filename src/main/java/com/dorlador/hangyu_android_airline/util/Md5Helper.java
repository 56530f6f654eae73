/*
 * Returns the MD5 digest of a string as 32 lowercase hex characters, and any digest failure is
 * rethrown unchecked.
 */
package com.dorlador.hangyu_android_airline.util;

import java.security.MessageDigest;

public class Md5Helper {
    // MD5加密， 32位
    public static String md5(String str) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII input is hashed as that
            // charset's bytes.
            byte[] result = digest.digest(str.getBytes());
            StringBuffer buffer = new StringBuffer();
            for (byte b : result) {
                int number = b & 0xff;
                String str1 = Integer.toHexString(number);
                // Masking with 0xff gives 0..255, so negative bytes are not sign-extended; for
                // example, a byte of 10 becomes "a" and is padded to "0a".
                if (str1.length() < 2)
                    buffer.append("0");
                buffer.append(str1);
            }
            return buffer.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
