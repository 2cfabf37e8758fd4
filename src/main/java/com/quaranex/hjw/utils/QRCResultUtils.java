/*
 * Turns OCR text lines into a name, phone and address for a shipping form. Each line is handled in
 * order. A leading label is cut off and remembered. The first phone number found in any line is
 * taken out of that line. The rest is split into pieces, each of which becomes the name or is
 * appended to the address. Once name and phone are set they are never replaced, so the first match
 * wins. getORCRestultString formats the result of getORCRestult as one line.
 */
package com.quaranex.hjw.utils;

import com.baidu.ocr.sdk.model.GeneralResult;
import com.baidu.ocr.sdk.model.Word;
import com.quaranex.hjw.bean.ORCResultBean;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 把文字识别的结果（逐行的文字）拆成收货信息：
 * 电话 = 第一个 11 位手机号（可带 +86），没有则第一个座机号（区号 0 开头）；
 * 带“收货人/姓名”等标签的，或不带标签、2 到 4 个汉字（少数民族姓名可含 ·）的第一段为姓名；
 * 其余（含“地址”等标签的行）按顺序拼成地址。行首标签、空白与标点只作分隔。
 */
public class QRCResultUtils {

    private static final List<String> NAME_LABELS = Arrays.asList("收货人", "收件人", "联系人", "姓名");
    private static final List<String> ADDRESS_LABELS = Arrays.asList("收货地址", "详细地址", "所在地区", "地址");
    private static final Pattern LABEL = Pattern.compile(
            "^(收货人|收件人|联系人|姓名|手机号码|手机号|手机|联系电话|电话号码|电话|收货地址|详细地址|所在地区|地址)\\s*[:：]?\\s*");
    /**
     * The lookbehind rejects a number preceded by a digit or "+", and the lookahead rejects one
     * followed by a digit, so 11 digits inside a longer run do not count. Only the 11-digit group
     * is kept, so "+8613912345678" yields "13912345678".
     */
    private static final Pattern MOBILE = Pattern.compile("(?<![\\d+])(?:\\+?86)?(1[3-9]\\d{9})(?!\\d)");
    /**
     * An area code of 3 or 4 digits starting with 0, an optional hyphen, then 7 or 8 digits, for
     * example "010-12345678".
     */
    private static final Pattern LANDLINE = Pattern.compile("(?<!\\d)(0\\d{2,3}-?\\d{7,8})(?!\\d)");
    /**
     * Either two to four ideographs, or a name with a middle dot: up to five ideographs, the dot,
     * then up to ten ideographs or dots.
     */
    private static final Pattern NAME = Pattern.compile("[\\u4e00-\\u9fa5]{2,4}|[\\u4e00-\\u9fa5]{1,5}·[\\u4e00-\\u9fa5·]{1,10}");
    /**
     * A candidate name containing any of these characters is treated as address text instead.
     */
    private static final String ADDRESS_MARKS = "省市区县镇乡村路街道巷弄号栋幢楼室";

    /**
     * @return 识别出的姓名、电话、地址；没有识别结果时为 null
     */
    public static ORCResultBean getORCRestult(GeneralResult result) {
        if (result == null || result.getWordList() == null || result.getWordList().isEmpty()) {
            return null;
        }
        String name = null;
        String phone = null;
        StringBuilder address = new StringBuilder();
        for (Word word : result.getWordList()) {
            // A null line becomes empty and then yields no pieces.
            String line = word.getWords() == null ? "" : word.getWords().trim();
            String label = "";
            Matcher labelMatcher = LABEL.matcher(line);
            // Because of the ^ anchor, find matches a label only at the start of the line, and the
            // optional colon and spaces after it are removed too. The label applies only to the
            // pieces of this line.
            if (labelMatcher.find()) {
                label = labelMatcher.group(1);
                line = line.substring(labelMatcher.end());
            }
            if (phone == null) {
                // Spaces and hyphens between digits are removed first, so "139 1234 5678" is
                // matched as one number. A compacted "010-12345678" becomes "01012345678", which
                // fails the mobile pattern but still matches the landline one. The compacted text
                // replaces the line only when a number is found.
                String compact = line.replaceAll("(?<=\\d)[\\s-]+(?=\\d)", "");
                Matcher number = MOBILE.matcher(compact);
                // A mobile number anywhere in the line wins over a landline in the same line.
                if (!number.find()) {
                    number = LANDLINE.matcher(compact);
                    if (!number.find()) {
                        number = null;
                    }
                }
                if (number != null) {
                    // Hyphens are dropped, so the stored phone holds digits only.
                    phone = number.group(1).replace("-", "");
                    // The number is cut out and replaced by a space, so the text on either side
                    // splits into separate pieces instead of joining.
                    line = compact.substring(0, number.start()) + " " + compact.substring(number.end());
                }
            }
            // The line is split on whitespace and on common ASCII and full-width separators. A
            // leading separator leaves an empty first piece, which the check below skips.
            for (String part : line.split("[\\s,，;；、|]+")) {
                if (part.isEmpty()) {
                    continue;
                }
                // Under an address label every piece goes to the address, even one that looks like
                // a name.
                if (ADDRESS_LABELS.contains(label)) {
                    address.append(part);
                } else if (name == null && (NAME_LABELS.contains(label) || isName(part))) {
                    // Under a name label, the first piece becomes the name without the pattern
                    // check. Later pieces of that line, and every piece once a name exists, go to
                    // the address.
                    name = part;
                } else {
                    // Address pieces are joined directly, with no space between them.
                    address.append(part);
                }
            }
        }
        // An empty address becomes null, the same as a name or phone that was not found.
        return new ORCResultBean(name, phone, address.length() == 0 ? null : address.toString());
    }

    /**
     * @return 识别出的收货信息拼成一行：“姓名 电话 地址”（缺的略去）；没有识别结果时为 ""
     */
    public static String getORCRestultString(GeneralResult result) {
        ORCResultBean bean = getORCRestult(result);
        StringBuilder text = new StringBuilder();
        // A null result gives an empty string.
        if (bean != null) {
            for (String part : new String[]{bean.getName(), bean.getPhone(), bean.getAddress()}) {
                if (part != null && !part.isEmpty()) {
                    // Pieces are joined with single spaces, and missing or empty ones are skipped,
                    // so no leading or doubled space appears.
                    text.append(text.length() == 0 ? "" : " ").append(part);
                }
            }
        }
        return text.toString();
    }

    private static boolean isName(String text) {
        // matches requires the whole piece to fit the pattern, so a longer piece is never taken as
        // a name.
        if (!NAME.matcher(text).matches()) {
            return false;
        }
        for (char c : text.toCharArray()) {
            if (ADDRESS_MARKS.indexOf(c) >= 0) {
                return false;
            }
        }
        return true;
    }
}
