/*
 * Finds the substrings between a start marker and an end marker, or only the first of them, by
 * building a regex for RegexUtil.findAll.
 */
package com.briletec.core.net;

/**
 * 文本提取 — 按起始/结束标记查找。
 */
public final class TextExtract {

    /* 按匹配正则表达式，查找指定文本，返回所有匹配的结果 */
    public static String[] findAllBetween(String input, String start, String end) {
        String[] matches = new String[0];
        // If any argument is empty, the result is an empty array.
        if ((!"".equals(input)) && (!"".equals(start)) && (!"".equals(end))) {
            // \Q and \E make the markers literal, the lookarounds keep them out of each match, and
            // the lazy .*? stops at the nearest end marker.
            String regex = "(?<=\\Q" + start + "\\E).*?(?=\\Q" + end + "\\E)";
            matches = RegexUtil.findAll(input, regex);
        }
        return matches;
    }

    public static String findFirstBetween(String input, String start, String end) {
        String res = "";
        String[] matches = findAllBetween(input, start, end);
        if (matches.length > 0) {
            res = matches[0];
        }
        return res;
    }
}
