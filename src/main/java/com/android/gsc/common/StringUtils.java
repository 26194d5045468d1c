package com.android.gsc.common;

public class StringUtils {

    /**
     * True for null and for text that is only white space.
     */
    public static boolean isEmpty(String input) {
        return input == null || input.trim().isEmpty();
    }
}
