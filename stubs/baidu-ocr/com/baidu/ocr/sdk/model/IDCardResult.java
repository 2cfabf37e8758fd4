/*
 * Stand-in for the Baidu OCR SDK (com.baidu.ocr), which no registry serves: a plain stand-in for
 * the camera and the recognition server, written from the app's calls, called members only.
 */
package com.baidu.ocr.sdk.model;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Result of an ID card recognition, read from the recognized words: the ID number is the word
 * holding 18 (or 15) ID digits (after a "公民身份号码" label, if any), the name the word after a
 * "姓名" label, else the first word of 2 to 4 Chinese characters that is no other field.
 * A field not found is null.
 */
public class IDCardResult {

    private static final Pattern ID_NUMBER = Pattern.compile("(?<![0-9])([0-9]{17}[0-9Xx]|[0-9]{15})(?![0-9Xx])");
    private static final Pattern NAME = Pattern.compile("^[\\u4e00-\\u9fa5·]{2,4}$");
    private static final Pattern OTHER_FIELD = Pattern.compile("^(性别|民族|出生|住址|公民身份号码)");

    private Word name;
    private Word idNumber;

    public IDCardResult(List<String> words) {
        for (String word : words) {
            String text = word.replace(" ", "");
            Matcher number = ID_NUMBER.matcher(text);
            if (idNumber == null && number.find()) {
                idNumber = new Word(number.group(1).toUpperCase());
            } else if (name == null && text.startsWith("姓名")) {
                name = new Word(text.substring(2).replaceFirst("^[:：]", ""));
            } else if (name == null && NAME.matcher(text).matches() && !OTHER_FIELD.matcher(text).find()) {
                name = new Word(text);
            }
        }
    }

    public Word getName() {
        return name;
    }

    public Word getIdNumber() {
        return idNumber;
    }
}
