package cn.com.xy.sms.sdk.Iservice;

import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The part that the bank rule chains of ParseUtilFinanceCore share: the pattern table, the
 * keyword gates, the required-field check and the result map.
 */
public class ParseUtilCommon {

    /** Placeholder value of an empty capture, so that a value can be compared without a null check. */
    public static final String NULL             = "NULL";
    /** Value of a pick@ or input@ key whose capture was empty. */
    public static final String ERROR            = "ERROR";
    /** Separates a group qualifier from the field name in a key; never part of a key itself. */
    public static final String GROUP_SPLIT      = "#";
    /** Separates the parts of a pick@ or input@ key: "pick@a@b" splits into three. */
    public static final String PICK_INPUT_SPLIT = "@";
    public static final String PICK_SPLIT_START = "[";
    public static final String PICK_SPLIT_END   = "]";
    /** Joins the captures of several groups that fill one key, in capture order. */
    public static final String SPLIT            = ",";

    /**
     * The pattern table, matchSmsId to regex, read once from patterns.txt beside this class: one
     * template a line, its matchSmsId, a tab, its regex.
     */
    static final Map<String, String> PATTERNS   = new HashMap<String, String>();

    static {
        // The name is relative, so patterns.txt is looked up in this class's package. If the file
        // is missing, the class cannot be initialised and no parsing runs.
        Scanner in = new Scanner(ParseUtilCommon.class.getResourceAsStream("patterns.txt"), "UTF-8");
        while (in.hasNextLine()) {
            // The limit of 2 keeps any later tab inside the regex. A line without a tab is
            // skipped, and a repeated matchSmsId keeps its last regex.
            String[] line = in.nextLine().split("\t", 2);
            if (line.length == 2) {
                PATTERNS.put(line[0], line[1]);
            }
        }
        in.close();
    }

    /** Null, blank or the NULL placeholder. */
    public static boolean isNull(String s) {
        // The NULL test is exact and case-sensitive, so "null" or " NULL " counts as a value.
        return s == null || s.trim().length() == 0 || NULL.equals(s);
    }

    /** A map that is not null and not empty. */
    public static boolean isValid(Map<String, Object> map) {
        return map != null && !map.isEmpty();
    }

    /**
     * True when content holds any of the comma-separated words. The two further arguments are
     * always "" in this code and change nothing.
     */
    public static boolean isValidMsg(String content, String words, String include, String exclude) {
        // An empty entry, as in "a,,b", matches every content.
        for (String word : words.split(",")) {
            if (content.contains(word)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when every listed key's entry holds "true" at [0] and, where the entry has a second
     * element, the entry that it names holds too. A key missing from vdMap gives false.
     */
    public static boolean isValidMatch(Map<String, String[]> vdMap, String keys) {
        for (String key : keys.split(",")) {
            String[] entry = vdMap.get(key);
            // entry[1] is a further key list that is checked the same way. These references must
            // not form a cycle, or the call never returns.
            if (entry == null || !"true".equals(entry[0]) || (entry.length > 1 && !isValidMatch(vdMap, entry[1]))) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when every key without a leading * has a value in map that is not empty or NULL. Keys
     * are looked up as parseMessage stores them. The flag is always true in this code.
     */
    public static boolean hasRequiredKeys(String[] keyArray, Map<String, Object> map, boolean all) {
        for (String key : keyArray) {
            if (key.startsWith("*")) {
                continue;
            }
            // Every key ending in ad_content_arr is checked against the one shared ad_content_arr
            // entry.
            if (key.endsWith("ad_content_arr")) {
                key = "ad_content_arr";
            }
            Object value = map.get(key);
            // A stored NULL placeholder counts as missing, the same as no entry.
            if (value == null || isNull(value.toString())) {
                return false;
            }
        }
        return true;
    }

    /** Turns an exclude value such as "可分期金额|还款" into a regex that finds any of the words. */
    public static String getIncludePatternStr(String words) {
        // This returns null rather than an empty regex, which would match any text.
        if (isNull(words)) {
            return null;
        }
        StringBuilder regex = new StringBuilder();
        for (String word : words.split("\\|")) {
            // Quoting makes a word holding ( or . match literally. For example, "可分期金额|还款" becomes
            // "\Q可分期金额\E|\Q还款\E".
            regex.append(regex.length() > 0 ? "|" : "").append(Pattern.quote(word));
        }
        return regex.toString();
    }

    /** The first text in value that regex finds, or null. */
    public static String getMatchString(String value, String regex) {
        Matcher matcher = Pattern.compile(regex).matcher(value);
        // group() is the whole match, not a capture group.
        return matcher.find() ? matcher.group() : null;
    }

    /** Runs the template named by matchSmsId on content; see ParseUtilFinanceCore.parseMessage. */
    public static Map<String, Object> parseMessage(String content, String[] keyArray, String sceneId, String matchSmsId,
            int type, String userName, HashMap<String, String> PIKCache, String keyprefix, Map<String, String> excludeKey) {
        return ParseUtilFinanceCore.parseMessage(content, keyArray, sceneId, matchSmsId, type, userName, PIKCache,
            keyprefix, excludeKey);
    }

    /**
     * The parse result: every captured field less the empty ones, the budget fields of a
     * field;percent;mode key, the bank name under rtype[0], and sceneId, sceneName and matchSmsId.
     * rpow, pTypes and DKname are always null or "" in this code and change nothing.
     */
    public static Map<String, Object> makeMap(Map<String, String> parameterMap, Map<String, Object> map, String rid,
            String rNa, String matchSmsId, String rKey, String rpow, Map<String, String> pTypes,
            Map<String, String> DKname, String[] rtype) {
        Map<String, Object> result = new HashMap<String, Object>();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            // Values must be Strings, since any other type fails the cast.
            if (!isNull((String) entry.getValue())) {
                result.put(entry.getKey(), entry.getValue());
            }
        }
        // This runs for every key of map, including those just dropped as empty, and writes into
        // result.
        for (String key : map.keySet()) {
            ParseUtilFinanceCore.loadBudgetConfig(parameterMap, result, key, rKey);
        }
        // These four go in last, so they replace a captured field of the same name. rtype needs at
        // least two elements.
        result.put(rtype[0], rtype[1]);
        result.put("sceneId", rid);
        result.put("sceneName", rNa);
        result.put("matchSmsId", matchSmsId);
        return result;
    }
}
