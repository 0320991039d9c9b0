/*
 * Blank test; trim strips every character up to U+0020, so tabs and newlines count as blank.
 */
package com.elnora.ydh.agents.utils.simple;

public class StringUtils {

    /**
     * True for null, empty, or white space only.
     */
    public static boolean isSpace(String s) {
        return s == null || s.trim().isEmpty();
    }
}
