/*
 * Regex helper that returns every match of a pattern in order.
 */
package com.briletec.core.net;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 正则表达式工具。
 */
public final class RegexUtil {

    /* 按正则表达式查找，依次返回所有匹配的文本 */
    public static String[] findAll(String input, String regex) {
        List<String> matches = new ArrayList<String>();
        Matcher m = Pattern.compile(regex).matcher(input);
        // find resumes after the last match, and an empty match still moves on, so "a*" on "b"
        // yields two empty strings.
        while (m.find()) {
            matches.add(m.group());
        }
        // No match gives an empty array, not null.
        return matches.toArray(new String[0]);
    }
}
