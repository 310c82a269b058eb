/*
 * Turns bank SMS text into field maps for four banks, choosing the bank from the sender number.
 * parseFuncMessage resets the static per-message state, looks the sender up in senderNumbers and
 * calls eight private parsers in a fixed order, returning the first map that
 * ParseUtilCommon.isValid accepts. Each parser checks the sender index and incSplitNum, then tries
 * regex templates one after another through ParseUtilCommon.parseMessage. It keeps a match only
 * when hasRequiredKeys passes and builds the result with makeMap. The statement parsers gate their
 * templates on keyword checks first. The local parseMessage, loadBudgetConfig and getBudgetMoney
 * extract capture groups and derive instalment amounts from a result map.
 */
package cn.com.xy.sms.sdk.Iservice;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Has no instance members: every field and method is static. The static fields carry the sender
 * state of the message being parsed from parseFuncMessage into the parsers and helpers it reaches,
 * so they have to be set before any parser runs.
 */
public class ParseUtilFinanceCore {

    /**
     * Read-only list view of senderNumbers; initeq looks up a sender's position in it, and the
     * bank parsers select their bank by that position.
     */
    static List<String> eqpList        = null;
    /**
     * Order is significant: the bank parsers test fixed index ranges of this array.
     * Entries 0–27 end in 95599, 28–41 in 95566, 42–48 are the 95533 group, and 49–54 end in
     * 95588. Inserting or removing an entry shifts every later index and silently moves numbers to
     * another bank's rules.
     */
    static String[]     senderNumbers  = {
        "1065751695599", "106573095599",  "106573450295599", "1065902095599", "106575195599", "106575208895599",
        "106575321095599", "1065755895599", "106575595599001", "1065730295599", "1065730195599", "10655988195599",
        "1069095599", "10659695599", "106363095599", "10659295599", "10655020395599", "1065502195599",
        "106592010295599", "106559695599", "10657565095599", "106586095599", "106575595599", "1065502895599",
        "106380095599", "106059395599", "075595599", "95599", "05946893068", "106575595566", "106573095566",
        "10657302895566", "1065730259995566", "1065730095566", "1065502595566", "1065712038095566", "1065573095566",
        "1065735124065566", "106501695566", "106583095566", "10690361195566", "95566", "1065730095533",
        "1065730251955338888", "106596095533", "1069003737391018", "106980095533", "95533", "10625533", "10602795588",
        "10602895588", "10657109080330001", "106573002395588", "106573095588", "95588"};

    static {
        // senderNumbers is initialised inline, so this branch always takes the asList path; the
        // empty-list fallback keeps eqpList non-null regardless.
        if (senderNumbers != null) {
            // Arrays.asList is backed by senderNumbers and has a fixed size, so eqpList cannot be
            // added to or removed from.
            eqpList = Arrays.asList(senderNumbers);
        } else {
            eqpList = new ArrayList<String>();
        }
    }

    /**
     * Holds the indices of prefix or suffix rules that the current sender satisfies; st and end
     * add to it. It is cleared at the start of each parseFuncMessage call and filled on demand by
     * isStEndPhone through initStEndPhone. That method can add only index 0, and only for a number
     * ending in 95599.
     */
    static HashSet<Integer> stEndPhone    = new HashSet<Integer>();
    /**
     * Cleared per message alongside stEndPhone; eq(int) reads it, but nothing adds to it.
     */
    static HashSet<Integer> eqPhone       = new HashSet<Integer>();

    /**
     * True when the sender number is an exact entry of senderNumbers. It is set per message in
     * parseFuncMessage before any bank parser runs.
     */
    static boolean          haseq         = false;

    /**
     * Holds the sender that is still waiting for the suffix check. parseFuncMessage stores it. The
     * first isStEndPhone call for the message runs initStEndPhone on it and then nulls it, so a
     * second call reads stEndPhone without recomputing. For a listed sender isStEndPhone is not
     * reached, so the value stays set until the next message overwrites it.
     */
    static String           pnum          = null;

    /** 农业银行卡交易 */
    private static Map<String, Object> parseAbcCardTrade(Map<String, String> parameterMap, String content,
            HashMap<String, String> PIKCache, Map<String, String> pTypes, Map<String, String> DKname, int eqidx,
            boolean incSplitNum) throws Exception {
        // Stays null unless the sender gate passes and the last template of the chain (11130935)
        // succeeds. Every earlier success returns from inside its own branch, so the single return
        // at the end carries either that last result or null.
        Map<String, Object> map = null;
        // Sender gate. A sender passes on an exact match at senderNumbers index 0–27, or, if
        // unlisted, when the suffix rule has put index 0 into stEndPhone. Example: 106575595599 is
        // index 22 and passes; 10690000195599 is unlisted, ends in 95599 and passes through
        // isStEndPhone(0); 106575595566 is index 29 and fails. When haseq is true the right-hand
        // test short-circuits and isStEndPhone is not called. incSplitNum true skips the whole
        // chain.
        if ((haseq && eq(eqidx, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21,
            22, 23, 24, 25, 26, 27) || (!haseq && isStEndPhone(0)))
            && !incSplitNum) {
            // Scene constants shared by all templates of this chain and handed unchanged to
            // parseMessage and makeMap. rKey is the bank_trade_ prefix that every key below starts
            // with, once any leading star is dropped. rpow is passed as an empty string.
            String rid = "01001002", rNa = "中国农业银行卡交易", rKey = "bank_trade_", rpow = "", una = "duoqu";
            // Name pair handed to makeMap with each result. No template in this chain captures
            // bank_trade_bankname, so this pair is the only place the bank name enters the makeMap
            // call.
            String[] rtype = { "bank_trade_bankname", "中国农业银行" };

            // Rules are tried strictly in order and the first map passing hasRequiredKeys wins. A
            // broad template placed earlier would shadow the more specific ones after it.
            String[] keyArray2 = new String[] {
                "bank_trade_cardnum", "bank_trade_cardname", "bank_trade_date", "bank_trade_type",
                "bank_trade_money", "bank_trade_unit", "bank_trade_ad_content_arr" };
            // Template id used to find the regex. In the local parseMessage, an id with no entry
            // in ParseUtilCommon.PATTERNS yields null. At this call site that simply means moving
            // on to the next template.
            String matchSmsId2 = "06161049";
            Map<String, String> excludeKey2 = new HashMap<String, String>();
            // This exclusion applies to this template alone. The local parseMessage applies
            // excludeKey the same way: a captured bank_trade_type matching 可分期金额|还款 makes the
            // whole match count as none. Example: a message whose type reads 还款 is dropped here
            // and reaches 06161106, which has the same keys and no exclusion.
            excludeKey2.put("bank_trade_type", "可分期金额|还款");
            // The type argument 1 and una are the same for every template call in the bank
            // parsers. PIKCache is the caller's map and is handed to every template tried for this
            // message, across all eight parsers.
            Map<String, Object> map1 = ParseUtilCommon.parseMessage(content, keyArray2, rid, matchSmsId2, 1, una,
                PIKCache, rKey, excludeKey2);
            // hasRequiredKeys is checked on top of the non-null map, so a regex hit with missing
            // required fields falls through to the next template instead of returning partial data.
            if (map1 != null && ParseUtilCommon.hasRequiredKeys(keyArray2, map1, true)) {
                // pTypes and DKname are null on every path from parseFuncMessage. parameterMap
                // carries phoneNumber, content and any csmap entries into makeMap, together with
                // the captured map and the id of the template that matched.
                return ParseUtilCommon.makeMap(parameterMap, map1, rid, rNa, matchSmsId2, rKey, rpow, pTypes, DKname, rtype);
            } else {
                // Same key list as 06161049 but run with no exclusion. A message that template
                // rejected for its type can therefore still be taken here, if pattern 06161106
                // matches it.
                String[] keyArray3 = new String[] {
                    "bank_trade_cardnum", "bank_trade_cardname", "bank_trade_date", "bank_trade_type",
                    "bank_trade_money", "bank_trade_unit", "bank_trade_ad_content_arr" };
                // Cleared so the previous template's exclusion does not carry over. After this
                // line excludeKey2 is only ever reassigned null; the remaining exclusions of the
                // chain live in excludeKey1, excludeKey3 and excludeKey4.
                excludeKey2 = null;
                String matchSmsId3 = "06161106";
                map1 = ParseUtilCommon.parseMessage(content, keyArray3, rid, matchSmsId3, 1, una, PIKCache, rKey, excludeKey2);
                if (map1 != null && ParseUtilCommon.hasRequiredKeys(keyArray3, map1, true)) {
                    return ParseUtilCommon.makeMap(parameterMap, map1, rid, rNa, matchSmsId3, rKey, rpow, pTypes, DKname, rtype);
                } else {
                    // Only list in this chain with bank_trade_callsbalance. It needs neither card
                    // number nor date; bank_trade_owner leads it instead.
                    String[] keyArray5 = new String[] {
                        "bank_trade_owner", "bank_trade_type", "bank_trade_money", "bank_trade_unit",
                        "bank_trade_callsbalance" };
                    String matchSmsId5 = "06161111";
                    excludeKey2 = null;
                    map1 = ParseUtilCommon.parseMessage(content, keyArray5, rid, matchSmsId5, 1, una, PIKCache, rKey, excludeKey2);
                    if (map1 != null && ParseUtilCommon.hasRequiredKeys(keyArray5, map1, true)) {
                        return ParseUtilCommon.makeMap(parameterMap, map1, rid, rNa, matchSmsId5, rKey, rpow, pTypes, DKname, rtype);
                    } else {
                        // Adds bank_trade_sidename and bank_trade_sidenum next to owner and date.
                        // Template 02141540, further down, lists the same fields without the date
                        // and is tried only after this one fails.
                        String[] keyArray6 = new String[] {
                            "bank_trade_sidename", "bank_trade_owner", "bank_trade_date", "bank_trade_sidenum",
                            "bank_trade_type", "bank_trade_money", "bank_trade_unit" };
                        excludeKey2 = null;
                        String matchSmsId6 = "08071825";
                        map1 = ParseUtilCommon.parseMessage(content, keyArray6, rid, matchSmsId6, 1, una, PIKCache, rKey, excludeKey2);
                        if (map1 != null && ParseUtilCommon.hasRequiredKeys(keyArray6, map1, true)) {
                            return ParseUtilCommon.makeMap(parameterMap, map1, rid, rNa, matchSmsId6, rKey, rpow, pTypes, DKname, rtype);
                        } else {
                            // First starred entry of the chain, *bank_trade_balance. The local
                            // parseMessage drops a leading star before storing, so the value lands
                            // under bank_trade_balance. hasRequiredKeys is given the list with the
                            // star still in place.
                            String[] keyArray7 = new String[] {
                                "bank_trade_cardnum", "bank_trade_date", "bank_trade_type", "bank_trade_money",
                                "*bank_trade_balance" };
                            String matchSmsId7 = "08071819";
                            // A new map rather than a reuse of excludeKey2, which is null at this
                            // point and stays null.
                            Map<String, String> excludeKey1 = new HashMap<String, String>();
                            // A captured type matching 余额 drops this match. Example: a message
                            // whose type field reads 余额 is rejected here, and the chain goes on to
                            // 08041730.
                            excludeKey1.put("bank_trade_type", "余额");
                            map1 = ParseUtilCommon.parseMessage(content, keyArray7, rid, matchSmsId7, 1, una, PIKCache, rKey, excludeKey1);
                            if (map1 != null && ParseUtilCommon.hasRequiredKeys(keyArray7, map1, true)) {
                                return ParseUtilCommon.makeMap(parameterMap, map1, rid, rNa, matchSmsId7, rKey, rpow, pTypes, DKname,
                                    rtype);
                            } else {
                                String[] keyArray8 = new String[] {
                                    "bank_trade_sidename", "bank_trade_sidenum", "bank_trade_type", "bank_trade_money",
                                    "bank_trade_unit" };
                                // Cleared after its one use; from here on excludeKey1 is only
                                // reassigned null, so the later templates that pass it run without
                                // an exclusion.
                                excludeKey1 = null;
                                String matchSmsId8 = "08041730";
                                map1 = ParseUtilCommon.parseMessage(content, keyArray8, rid, matchSmsId8, 1, una, PIKCache, rKey,
                                    excludeKey1);
                                if (map1 != null && ParseUtilCommon.hasRequiredKeys(keyArray8, map1, true)) {
                                    return ParseUtilCommon.makeMap(parameterMap, map1, rid, rNa, matchSmsId8, rKey, rpow, pTypes,
                                        DKname, rtype);
                                } else {
                                    // Same fields as 08071825 but without bank_trade_date. Because
                                    // 08071825 is tried first, a message that both patterns match
                                    // is returned there, date included.
                                    String[] keyArray9 = new String[] {
                                        "bank_trade_sidename", "bank_trade_owner", "bank_trade_sidenum",
                                        "bank_trade_type", "bank_trade_money", "bank_trade_unit" };
                                    excludeKey1 = null;
                                    String matchSmsId9 = "02141540";
                                    map1 = ParseUtilCommon.parseMessage(content, keyArray9, rid, matchSmsId9, 1, una, PIKCache, rKey,
                                        excludeKey1);
                                    if (map1 != null && ParseUtilCommon.hasRequiredKeys(keyArray9, map1, true)) {
                                        return ParseUtilCommon.makeMap(parameterMap, map1, rid, rNa, matchSmsId9, rKey, rpow, pTypes,
                                            DKname, rtype);
                                    } else {
                                        // Four of the eight keys carry a star; date, cardnum,
                                        // money and unit do not. hasRequiredKeys receives the list
                                        // as written, stars included.
                                        String[] keyArray10 = new String[] {
                                            "*bank_trade_owner", "bank_trade_date", "*bank_trade_time",
                                            "bank_trade_cardnum", "bank_trade_money", "bank_trade_unit",
                                            "*bank_trade_type", "*bank_trade_balance" };
                                        excludeKey1 = null;
                                        String matchSmsId10 = "01211113";
                                        map1 = ParseUtilCommon.parseMessage(content, keyArray10, rid, matchSmsId10, 1, una, PIKCache,
                                            rKey, excludeKey1);
                                        if (map1 != null && ParseUtilCommon.hasRequiredKeys(keyArray10, map1, true)) {
                                            return ParseUtilCommon.makeMap(parameterMap, map1, rid, rNa, matchSmsId10, rKey, rpow,
                                                pTypes, DKname, rtype);
                                        } else {
                                            // Same fields as 01211514 below. The two lists differ
                                            // only in where bank_trade_type sits relative to money
                                            // and unit. The local parseMessage pairs key i-1 with
                                            // group i, so each list has to follow the group order
                                            // of its own pattern.
                                            String[] keyArray11 = new String[] {
                                                "bank_trade_cardnum", "bank_trade_date", "*bank_trade_time",
                                                "bank_trade_money", "bank_trade_unit", "bank_trade_type",
                                                "bank_trade_balance" };
                                            excludeKey1 = null;
                                            String matchSmsId11 = "01211444";
                                            map1 = ParseUtilCommon.parseMessage(content, keyArray11, rid, matchSmsId11, 1, una,
                                                PIKCache, rKey, excludeKey1);
                                            if (map1 != null && ParseUtilCommon.hasRequiredKeys(keyArray11, map1, true)) {
                                                return ParseUtilCommon.makeMap(parameterMap, map1, rid, rNa, matchSmsId11, rKey, rpow,
                                                    pTypes, DKname, rtype);
                                            } else {
                                                String[] keyArray12 = new String[] {
                                                    "bank_trade_cardnum", "bank_trade_date", "*bank_trade_time",
                                                    "bank_trade_type", "bank_trade_money", "bank_trade_unit",
                                                    "bank_trade_balance" };
                                                excludeKey1 = null;
                                                String matchSmsId12 = "01211514";
                                                map1 = ParseUtilCommon.parseMessage(content, keyArray12, rid, matchSmsId12, 1, una,
                                                    PIKCache, rKey, excludeKey1);
                                                if (map1 != null && ParseUtilCommon.hasRequiredKeys(keyArray12, map1, true)) {
                                                    return ParseUtilCommon.makeMap(parameterMap, map1, rid, rNa, matchSmsId12, rKey,
                                                        rpow, pTypes, DKname, rtype);
                                                } else {
                                                    // Five plain keys, with bank_trade_moneytype in
                                                    // place of bank_trade_unit and no balance.
                                                    String[] keyArray13 = new String[] {
                                                        "bank_trade_cardnum", "bank_trade_date", "bank_trade_type",
                                                        "bank_trade_moneytype", "bank_trade_money" };
                                                    excludeKey1 = null;
                                                    String matchSmsId13 = "01211908";
                                                    map1 = ParseUtilCommon.parseMessage(content, keyArray13, rid, matchSmsId13, 1,
                                                        una, PIKCache, rKey, excludeKey1);
                                                    if (map1 != null && ParseUtilCommon.hasRequiredKeys(keyArray13, map1, true)) {
                                                        return ParseUtilCommon.makeMap(parameterMap, map1, rid, rNa, matchSmsId13,
                                                            rKey, rpow, pTypes, DKname, rtype);
                                                    } else {
                                                        // Four starred keys; cardnum, type, money and unit
                                                        // are the unstarred ones.
                                                        String[] keyArray14 = new String[] {
                                                            "*bank_trade_cardname", "bank_trade_cardnum", "*bank_trade_date",
                                                            "*bank_trade_time", "bank_trade_type", "bank_trade_money",
                                                            "bank_trade_unit", "*bank_trade_balance" };
                                                        String matchSmsId14 = "01211621";
                                                        // Third exclusion map of the chain. It is kept in
                                                        // its own variable, which lets it be nulled by name
                                                        // before the last template.
                                                        Map<String, String> excludeKey3 = new HashMap<String, String>();
                                                        // A captured type matching 查询 drops this match and
                                                        // passes control to 04220935.
                                                        excludeKey3.put("bank_trade_type", "查询");
                                                        map1 = ParseUtilCommon.parseMessage(content, keyArray14, rid, matchSmsId14, 1,
                                                            una, PIKCache, rKey, excludeKey3);
                                                        if (map1 != null && ParseUtilCommon.hasRequiredKeys(keyArray14, map1, true)) {
                                                            return ParseUtilCommon.makeMap(parameterMap, map1, rid, rNa, matchSmsId14,
                                                                rKey, rpow, pTypes, DKname, rtype);
                                                        } else {
                                                            // Like 08071819 plus bank_trade_unit, without that
                                                            // template's 余额 exclusion. A type that 08071819
                                                            // rejected can be accepted here when pattern
                                                            // 04220935 matches.
                                                            String[] keyArray15 = new String[] {
                                                                "bank_trade_cardnum", "bank_trade_date",
                                                                "bank_trade_type", "bank_trade_money", "bank_trade_unit",
                                                                "*bank_trade_balance" };
                                                            excludeKey2 = null;
                                                            String matchSmsId15 = "04220935";
                                                            map1 = ParseUtilCommon.parseMessage(content, keyArray15, rid, matchSmsId15, 1,
                                                                una, PIKCache, rKey, excludeKey2);
                                                            if (map1 != null && ParseUtilCommon.hasRequiredKeys(keyArray15, map1, true)) {
                                                                return ParseUtilCommon.makeMap(parameterMap, map1, rid, rNa,
                                                                    matchSmsId15, rKey, rpow, pTypes, DKname, rtype);
                                                            } else {
                                                                // Like 04220935, but with an optional
                                                                // *bank_trade_time and without bank_trade_unit.
                                                                String[] keyArray16 = new String[] {
                                                                    "bank_trade_cardnum", "bank_trade_date",
                                                                    "*bank_trade_time", "bank_trade_type",
                                                                    "bank_trade_money", "*bank_trade_balance" };
                                                                excludeKey2 = null;
                                                                String matchSmsId16 = "01211523";
                                                                map1 = ParseUtilCommon.parseMessage(content, keyArray16, rid, matchSmsId16, 1,
                                                                    una, PIKCache, rKey, excludeKey2);
                                                                if (map1 != null && ParseUtilCommon.hasRequiredKeys(keyArray16, map1, true)) {
                                                                    return ParseUtilCommon.makeMap(parameterMap, map1, rid, rNa,
                                                                        matchSmsId16, rKey, rpow, pTypes, DKname, rtype);
                                                                } else {
                                                                    // First list with bank_trade_channel. 06141223 later
                                                                    // uses this exact list with its own pattern, and is
                                                                    // tried only if this one fails.
                                                                    String[] keyArray17 = new String[] {
                                                                        "bank_trade_cardnum", "bank_trade_money",
                                                                        "bank_trade_balance", "bank_trade_date",
                                                                        "*bank_trade_time", "bank_trade_type",
                                                                        "bank_trade_channel" };
                                                                    excludeKey2 = null;
                                                                    String matchSmsId17 = "01211820";
                                                                    map1 = ParseUtilCommon.parseMessage(content, keyArray17, rid,
                                                                        matchSmsId17, 1, una, PIKCache, rKey, excludeKey2);
                                                                    if (map1 != null && ParseUtilCommon.hasRequiredKeys(keyArray17, map1, true)) {
                                                                        return ParseUtilCommon.makeMap(parameterMap, map1, rid, rNa,
                                                                            matchSmsId17, rKey, rpow, pTypes, DKname, rtype);
                                                                    } else {
                                                                        // Exactly the list of 01211514, paired here with
                                                                        // pattern 01211740 and reached only if that earlier
                                                                        // template failed.
                                                                        String[] keyArray18 = new String[] {
                                                                            "bank_trade_cardnum", "bank_trade_date",
                                                                            "*bank_trade_time", "bank_trade_type",
                                                                            "bank_trade_money", "bank_trade_unit",
                                                                            "bank_trade_balance" };
                                                                        excludeKey2 = null;
                                                                        String matchSmsId18 = "01211740";
                                                                        map1 = ParseUtilCommon.parseMessage(content, keyArray18, rid,
                                                                            matchSmsId18, 1, una, PIKCache, rKey, excludeKey2);
                                                                        if (map1 != null && ParseUtilCommon.hasRequiredKeys(keyArray18, map1, true)) {
                                                                            return ParseUtilCommon.makeMap(parameterMap, map1, rid, rNa,
                                                                                matchSmsId18, rKey, rpow, pTypes, DKname, rtype);
                                                                        } else {
                                                                            // Six plain keys, including an unstarred
                                                                            // bank_trade_time. 03121739, 06141356 and 06141812
                                                                            // reuse this exact list, each with its own pattern,
                                                                            // in that order.
                                                                            String[] keyArray19 = new String[] {
                                                                                "bank_trade_cardnum", "bank_trade_date",
                                                                                "bank_trade_time", "bank_trade_type",
                                                                                "bank_trade_money", "bank_trade_balance" };
                                                                            excludeKey2 = null;
                                                                            String matchSmsId19 = "02091944";
                                                                            map1 = ParseUtilCommon.parseMessage(content, keyArray19, rid,
                                                                                matchSmsId19, 1, una, PIKCache, rKey, excludeKey2);
                                                                            if (map1 != null && ParseUtilCommon.hasRequiredKeys(keyArray19, map1, true)) {
                                                                                return ParseUtilCommon.makeMap(parameterMap, map1, rid,
                                                                                    rNa, matchSmsId19, rKey, rpow, pTypes, DKname, rtype);
                                                                            } else {
                                                                                // Same keys as 02091944; only the pattern differs,
                                                                                // so this is a second shape of text for the same
                                                                                // fields.
                                                                                String[] keyArray20 = new String[] {
                                                                                    "bank_trade_cardnum", "bank_trade_date",
                                                                                    "bank_trade_time", "bank_trade_type",
                                                                                    "bank_trade_money", "bank_trade_balance" };
                                                                                excludeKey2 = null;
                                                                                String matchSmsId20 = "03121739";
                                                                                map1 = ParseUtilCommon.parseMessage(content, keyArray20, rid,
                                                                                    matchSmsId20, 1, una, PIKCache, rKey, excludeKey2);
                                                                                if (map1 != null && ParseUtilCommon.hasRequiredKeys(keyArray20, map1, true)) {
                                                                                    return ParseUtilCommon.makeMap(parameterMap, map1, rid,
                                                                                        rNa, matchSmsId20, rKey, rpow, pTypes, DKname, rtype);
                                                                                } else {
                                                                                    // Date and time lead this list, and
                                                                                    // bank_trade_moneytype is starred between type and
                                                                                    // money.
                                                                                    String[] keyArray21 = new String[] {
                                                                                        "bank_trade_date", "bank_trade_time",
                                                                                        "bank_trade_cardnum", "bank_trade_type",
                                                                                        "*bank_trade_moneytype", "bank_trade_money",
                                                                                        "bank_trade_unit", "bank_trade_balance" };
                                                                                    excludeKey2 = null;
                                                                                    String matchSmsId21 = "06140951";
                                                                                    map1 = ParseUtilCommon.parseMessage(content, keyArray21,
                                                                                        rid, matchSmsId21, 1, una, PIKCache, rKey, excludeKey2);
                                                                                    if (map1 != null && ParseUtilCommon.hasRequiredKeys(keyArray21, map1, true)) {
                                                                                        return ParseUtilCommon.makeMap(parameterMap, map1, rid,
                                                                                            rNa, matchSmsId21, rKey, rpow, pTypes, DKname, rtype);
                                                                                    } else {
                                                                                        // Like 04220935 plus bank_trade_ad_content_arr,
                                                                                        // which the local parseMessage stores under the
                                                                                        // shorter key ad_content_arr.
                                                                                        String[] keyArray22 = new String[] {
                                                                                            "bank_trade_cardnum", "bank_trade_date",
                                                                                            "bank_trade_type", "bank_trade_money",
                                                                                            "bank_trade_unit", "*bank_trade_balance",
                                                                                            "bank_trade_ad_content_arr" };
                                                                                        excludeKey2 = null;
                                                                                        String matchSmsId22 = "06141031";
                                                                                        map1 = ParseUtilCommon.parseMessage(content, keyArray22,
                                                                                            rid, matchSmsId22, 1, una, PIKCache, rKey, excludeKey2);
                                                                                        if (map1 != null && ParseUtilCommon.hasRequiredKeys(keyArray22, map1, true)) {
                                                                                            return ParseUtilCommon.makeMap(parameterMap, map1, rid,
                                                                                                rNa, matchSmsId22, rKey, rpow, pTypes, DKname, rtype);
                                                                                        } else {
                                                                                            // The 01211820 list again, paired with pattern
                                                                                            // 06141223.
                                                                                            String[] keyArray23 = new String[] {
                                                                                                "bank_trade_cardnum", "bank_trade_money",
                                                                                                "bank_trade_balance", "bank_trade_date",
                                                                                                "*bank_trade_time", "bank_trade_type",
                                                                                                "bank_trade_channel" };
                                                                                            excludeKey2 = null;
                                                                                            String matchSmsId23 = "06141223";
                                                                                            map1 = ParseUtilCommon.parseMessage(content, keyArray23,
                                                                                                rid, matchSmsId23, 1, una, PIKCache, rKey, excludeKey2);
                                                                                            if (map1 != null && ParseUtilCommon.hasRequiredKeys(keyArray23, map1, true)) {
                                                                                                return ParseUtilCommon.makeMap(parameterMap, map1, rid,
                                                                                                    rNa, matchSmsId23, rKey, rpow, pTypes, DKname, rtype);
                                                                                            } else {
                                                                                                // Third use of the 02091944 list, paired with
                                                                                                // pattern 06141356.
                                                                                                String[] keyArray24 = new String[] {
                                                                                                    "bank_trade_cardnum", "bank_trade_date",
                                                                                                    "bank_trade_time", "bank_trade_type",
                                                                                                    "bank_trade_money", "bank_trade_balance" };
                                                                                                excludeKey2 = null;
                                                                                                String matchSmsId24 = "06141356";
                                                                                                map1 = ParseUtilCommon.parseMessage(content, keyArray24,
                                                                                                    rid, matchSmsId24, 1, una, PIKCache, rKey, excludeKey2);
                                                                                                if (map1 != null && ParseUtilCommon.hasRequiredKeys(keyArray24, map1, true)) {
                                                                                                    return ParseUtilCommon.makeMap(parameterMap, map1, rid,
                                                                                                        rNa, matchSmsId24, rKey, rpow, pTypes, DKname, rtype);
                                                                                                } else {
                                                                                                    // Has bank_trade_time without a date, and no
                                                                                                    // balance.
                                                                                                    String[] keyArray25 = new String[] {
                                                                                                        "bank_trade_cardnum", "bank_trade_time",
                                                                                                        "bank_trade_type", "bank_trade_money",
                                                                                                        "bank_trade_unit" };
                                                                                                    excludeKey2 = null;
                                                                                                    String matchSmsId25 = "06141422";
                                                                                                    map1 = ParseUtilCommon.parseMessage(content, keyArray25,
                                                                                                        rid, matchSmsId25, 1, una, PIKCache, rKey, excludeKey2);
                                                                                                    if (map1 != null && ParseUtilCommon.hasRequiredKeys(keyArray25, map1, true)) {
                                                                                                        return ParseUtilCommon.makeMap(parameterMap, map1, rid,
                                                                                                            rNa, matchSmsId25, rKey, rpow, pTypes, DKname, rtype);
                                                                                                    } else {
                                                                                                        // bank_trade_typeinfo comes right before
                                                                                                        // bank_trade_type. moneytype and balance are plain
                                                                                                        // keys, and there is no unit.
                                                                                                        String[] keyArray26 = new String[] {
                                                                                                            "bank_trade_cardnum", "bank_trade_date",
                                                                                                            "bank_trade_typeinfo", "bank_trade_type",
                                                                                                            "bank_trade_moneytype", "bank_trade_money",
                                                                                                            "bank_trade_balance" };
                                                                                                        excludeKey2 = null;
                                                                                                        String matchSmsId26 = "06141431";
                                                                                                        map1 = ParseUtilCommon.parseMessage(content, keyArray26,
                                                                                                            rid, matchSmsId26, 1, una, PIKCache, rKey, excludeKey2);
                                                                                                        if (map1 != null && ParseUtilCommon.hasRequiredKeys(keyArray26, map1, true)) {
                                                                                                            return ParseUtilCommon.makeMap(parameterMap, map1, rid,
                                                                                                                rNa, matchSmsId26, rKey, rpow, pTypes, DKname, rtype);
                                                                                                        } else {
                                                                                                            // No card number at all: date, time, type, money,
                                                                                                            // unit and the ad content.
                                                                                                            String[] keyArray27 = new String[] {
                                                                                                                "bank_trade_date", "bank_trade_time",
                                                                                                                "bank_trade_type", "bank_trade_money",
                                                                                                                "bank_trade_unit", "bank_trade_ad_content_arr" };
                                                                                                            excludeKey2 = null;
                                                                                                            String matchSmsId27 = "06141803";
                                                                                                            map1 = ParseUtilCommon.parseMessage(content, keyArray27,
                                                                                                                rid, matchSmsId27, 1, una, PIKCache, rKey, excludeKey2);
                                                                                                            if (map1 != null && ParseUtilCommon.hasRequiredKeys(keyArray27, map1, true)) {
                                                                                                                return ParseUtilCommon.makeMap(parameterMap, map1, rid,
                                                                                                                    rNa, matchSmsId27, rKey, rpow, pTypes, DKname, rtype);
                                                                                                            } else {
                                                                                                                // Fourth and last use of the 02091944 list, paired
                                                                                                                // with pattern 06141812.
                                                                                                                String[] keyArray28 = new String[] {
                                                                                                                    "bank_trade_cardnum", "bank_trade_date",
                                                                                                                    "bank_trade_time", "bank_trade_type",
                                                                                                                    "bank_trade_money", "bank_trade_balance" };
                                                                                                                excludeKey2 = null;
                                                                                                                String matchSmsId28 = "06141812";
                                                                                                                map1 = ParseUtilCommon.parseMessage(content, keyArray28,
                                                                                                                    rid, matchSmsId28, 1, una, PIKCache, rKey, excludeKey2);
                                                                                                                if (map1 != null && ParseUtilCommon.hasRequiredKeys(keyArray28, map1, true)) {
                                                                                                                    return ParseUtilCommon.makeMap(parameterMap, map1, rid,
                                                                                                                        rNa, matchSmsId28, rKey, rpow, pTypes, DKname, rtype);
                                                                                                                } else {
                                                                                                                    // Only list in this chain with bank_trade_comments.
                                                                                                                    // It also places bank_trade_sidename after the time.
                                                                                                                    String[] keyArray29 = new String[] {
                                                                                                                        "bank_trade_cardnum", "bank_trade_money",
                                                                                                                        "bank_trade_balance", "bank_trade_date",
                                                                                                                        "bank_trade_time", "bank_trade_sidename",
                                                                                                                        "bank_trade_type", "bank_trade_comments" };
                                                                                                                    excludeKey2 = null;
                                                                                                                    String matchSmsId29 = "06161005";
                                                                                                                    map1 = ParseUtilCommon.parseMessage(content, keyArray29,
                                                                                                                        rid, matchSmsId29, 1, una, PIKCache, rKey, excludeKey2);
                                                                                                                    if (map1 != null && ParseUtilCommon.hasRequiredKeys(keyArray29, map1, true)) {
                                                                                                                        return ParseUtilCommon.makeMap(parameterMap, map1, rid,
                                                                                                                            rNa, matchSmsId29, rKey, rpow, pTypes, DKname, rtype);
                                                                                                                    } else {
                                                                                                                        // Smallest list in the chain: card number, balance
                                                                                                                        // and available balance, with no money or type.
                                                                                                                        String[] keyArray30 = new String[] {
                                                                                                                            "bank_trade_cardnum", "bank_trade_balance",
                                                                                                                            "bank_trade_availablebalance" };
                                                                                                                        excludeKey2 = null;
                                                                                                                        String matchSmsId30 = "06161022";
                                                                                                                        map1 = ParseUtilCommon.parseMessage(content, keyArray30,
                                                                                                                            rid, matchSmsId30, 1, una, PIKCache, rKey, excludeKey2);
                                                                                                                        if (map1 != null && ParseUtilCommon.hasRequiredKeys(keyArray30, map1, true)) {
                                                                                                                            return ParseUtilCommon.makeMap(parameterMap, map1, rid,
                                                                                                                                rNa, matchSmsId30, rKey, rpow, pTypes, DKname, rtype);
                                                                                                                        } else {
                                                                                                                            // Adds bank_trade_sidecardname. The next template,
                                                                                                                            // 06161040, drops cardnum and adds
                                                                                                                            // bank_trade_sidenum.
                                                                                                                            String[] keyArray31 = new String[] {
                                                                                                                                "bank_trade_time", "bank_trade_cardname",
                                                                                                                                "bank_trade_cardnum", "bank_trade_type",
                                                                                                                                "bank_trade_money", "bank_trade_unit",
                                                                                                                                "bank_trade_sidecardname" };
                                                                                                                            excludeKey2 = null;
                                                                                                                            String matchSmsId31 = "06161025";
                                                                                                                            map1 = ParseUtilCommon.parseMessage(content, keyArray31,
                                                                                                                                rid, matchSmsId31, 1, una, PIKCache, rKey, excludeKey2);
                                                                                                                            if (map1 != null && ParseUtilCommon.hasRequiredKeys(keyArray31, map1, true)) {
                                                                                                                                return ParseUtilCommon.makeMap(parameterMap, map1, rid,
                                                                                                                                    rNa, matchSmsId31, rKey, rpow, pTypes, DKname, rtype);
                                                                                                                            } else {
                                                                                                                                // Time and card name lead this list. It has both
                                                                                                                                // sidecardname and sidenum but no card number.
                                                                                                                                String[] keyArray32 = new String[] {
                                                                                                                                    "bank_trade_time", "bank_trade_cardname",
                                                                                                                                    "bank_trade_type", "bank_trade_money",
                                                                                                                                    "bank_trade_unit", "bank_trade_sidecardname",
                                                                                                                                    "bank_trade_sidenum" };
                                                                                                                                excludeKey2 = null;
                                                                                                                                String matchSmsId32 = "06161040";
                                                                                                                                map1 = ParseUtilCommon.parseMessage(content, keyArray32,
                                                                                                                                    rid, matchSmsId32, 1, una, PIKCache, rKey, excludeKey2);
                                                                                                                                if (map1 != null && ParseUtilCommon.hasRequiredKeys(keyArray32, map1, true)) {
                                                                                                                                    return ParseUtilCommon.makeMap(parameterMap, map1, rid,
                                                                                                                                        rNa, matchSmsId32, rKey, rpow, pTypes, DKname, rtype);
                                                                                                                                } else {
                                                                                                                                    // The 02091944 list with bank_trade_sidename
                                                                                                                                    // appended.
                                                                                                                                    String[] keyArray33 = new String[] {
                                                                                                                                        "bank_trade_cardnum", "bank_trade_date",
                                                                                                                                        "bank_trade_time", "bank_trade_type",
                                                                                                                                        "bank_trade_money", "bank_trade_balance",
                                                                                                                                        "bank_trade_sidename" };
                                                                                                                                    excludeKey2 = null;
                                                                                                                                    String matchSmsId33 = "06161043";
                                                                                                                                    map1 = ParseUtilCommon.parseMessage(content, keyArray33,
                                                                                                                                        rid, matchSmsId33, 1, una, PIKCache, rKey, excludeKey2);
                                                                                                                                    if (map1 != null && ParseUtilCommon.hasRequiredKeys(keyArray33, map1, true)) {
                                                                                                                                        return ParseUtilCommon.makeMap(parameterMap, map1, rid,
                                                                                                                                            rNa, matchSmsId33, rKey, rpow, pTypes, DKname, rtype);
                                                                                                                                    } else {
                                                                                                                                        // 06161102, tried next, repeats this list with
                                                                                                                                        // another pattern.
                                                                                                                                        String[] keyArray34 = new String[] {
                                                                                                                                            "bank_trade_cardname", "bank_trade_cardnum",
                                                                                                                                            "bank_trade_date", "bank_trade_type",
                                                                                                                                            "bank_trade_money", "bank_trade_unit" };
                                                                                                                                        excludeKey2 = null;
                                                                                                                                        String matchSmsId34 = "06161101";
                                                                                                                                        map1 = ParseUtilCommon.parseMessage(content, keyArray34,
                                                                                                                                            rid, matchSmsId34, 1, una, PIKCache, rKey, excludeKey2);
                                                                                                                                        if (map1 != null && ParseUtilCommon.hasRequiredKeys(keyArray34, map1, true)) {
                                                                                                                                            return ParseUtilCommon.makeMap(parameterMap, map1, rid,
                                                                                                                                                rNa, matchSmsId34, rKey, rpow, pTypes, DKname, rtype);
                                                                                                                                        } else {
                                                                                                                                            String[] keyArray35 = new String[] {
                                                                                                                                                "bank_trade_cardname", "bank_trade_cardnum",
                                                                                                                                                "bank_trade_date", "bank_trade_type",
                                                                                                                                                "bank_trade_money", "bank_trade_unit" };
                                                                                                                                            excludeKey2 = null;
                                                                                                                                            String matchSmsId35 = "06161102";
                                                                                                                                            map1 = ParseUtilCommon.parseMessage(content, keyArray35,
                                                                                                                                                rid, matchSmsId35, 1, una, PIKCache, rKey, excludeKey2);
                                                                                                                                            if (map1 != null && ParseUtilCommon.hasRequiredKeys(keyArray35, map1, true)) {
                                                                                                                                                return ParseUtilCommon.makeMap(parameterMap, map1, rid,
                                                                                                                                                    rNa, matchSmsId35, rKey, rpow, pTypes, DKname, rtype);
                                                                                                                                            } else {
                                                                                                                                                // 06141649, tried after this, has the same keys but
                                                                                                                                                // adds a 还款 exclusion.
                                                                                                                                                String[] keyArray36 = new String[] {
                                                                                                                                                    "bank_trade_cardnum", "bank_trade_cardname",
                                                                                                                                                    "bank_trade_type", "bank_trade_money",
                                                                                                                                                    "bank_trade_unit" };
                                                                                                                                                excludeKey2 = null;
                                                                                                                                                String matchSmsId36 = "06161134";
                                                                                                                                                map1 = ParseUtilCommon.parseMessage(content, keyArray36,
                                                                                                                                                    rid, matchSmsId36, 1, una, PIKCache, rKey, excludeKey2);
                                                                                                                                                if (map1 != null && ParseUtilCommon.hasRequiredKeys(keyArray36, map1, true)) {
                                                                                                                                                    return ParseUtilCommon.makeMap(parameterMap, map1, rid,
                                                                                                                                                        rNa, matchSmsId36, rKey, rpow, pTypes, DKname, rtype);
                                                                                                                                                } else {
                                                                                                                                                    String[] keyArray37 = new String[] {
                                                                                                                                                        "bank_trade_cardnum", "bank_trade_cardname",
                                                                                                                                                        "bank_trade_type", "bank_trade_money",
                                                                                                                                                        "bank_trade_unit" };
                                                                                                                                                    String matchSmsId37 = "06141649";
                                                                                                                                                    Map<String, String> excludeKey4 = new HashMap<String, String>();
                                                                                                                                                    // A type matching 还款 rejects the match. Because
                                                                                                                                                    // 06161134 runs first with the same keys and no
                                                                                                                                                    // exclusion, a message that both patterns match is
                                                                                                                                                    // returned there whatever its type.
                                                                                                                                                    excludeKey4.put("bank_trade_type", "还款");
                                                                                                                                                    map1 = ParseUtilCommon.parseMessage(content, keyArray37,
                                                                                                                                                        rid, matchSmsId37, 1, una, PIKCache, rKey, excludeKey4);
                                                                                                                                                    if (map1 != null && ParseUtilCommon.hasRequiredKeys(keyArray37, map1, true)) {
                                                                                                                                                        return ParseUtilCommon.makeMap(parameterMap, map1, rid,
                                                                                                                                                            rNa, matchSmsId37, rKey, rpow, pTypes, DKname, rtype);
                                                                                                                                                    } else {
                                                                                                                                                        // Owner plus both counterpart fields, with no card
                                                                                                                                                        // number or date.
                                                                                                                                                        String[] keyArray38 = new String[] {
                                                                                                                                                            "bank_trade_owner", "bank_trade_sidename",
                                                                                                                                                            "bank_trade_sidenum", "bank_trade_type",
                                                                                                                                                            "bank_trade_money", "bank_trade_unit" };
                                                                                                                                                        excludeKey2 = null;
                                                                                                                                                        String matchSmsId38 = "06161205";
                                                                                                                                                        map1 = ParseUtilCommon.parseMessage(content, keyArray38,
                                                                                                                                                            rid, matchSmsId38, 1, una, PIKCache, rKey, excludeKey2);
                                                                                                                                                        if (map1 != null && ParseUtilCommon.hasRequiredKeys(keyArray38, map1, true)) {
                                                                                                                                                            return ParseUtilCommon.makeMap(parameterMap, map1, rid,
                                                                                                                                                                rNa, matchSmsId38, rKey, rpow, pTypes, DKname, rtype);
                                                                                                                                                        } else {
                                                                                                                                                            // Only list in the chain with bank_trade_sidebank.
                                                                                                                                                            String[] keyArray39 = new String[] {
                                                                                                                                                                "bank_trade_sidename", "bank_trade_sidebank",
                                                                                                                                                                "bank_trade_sidenum", "bank_trade_cardnum",
                                                                                                                                                                "bank_trade_type", "bank_trade_money",
                                                                                                                                                                "bank_trade_unit" };
                                                                                                                                                            excludeKey2 = null;
                                                                                                                                                            String matchSmsId39 = "06161216";
                                                                                                                                                            map1 = ParseUtilCommon.parseMessage(content, keyArray39,
                                                                                                                                                                rid, matchSmsId39, 1, una, PIKCache, rKey, excludeKey2);
                                                                                                                                                            if (map1 != null && ParseUtilCommon.hasRequiredKeys(keyArray39, map1, true)) {
                                                                                                                                                                return ParseUtilCommon.makeMap(parameterMap, map1, rid,
                                                                                                                                                                    rNa, matchSmsId39, rKey, rpow, pTypes, DKname, rtype);
                                                                                                                                                            } else {
                                                                                                                                                                // Last template of the chain: four plain keys, for
                                                                                                                                                                // card number, date, type and money.
                                                                                                                                                                String[] keyArray40 = new String[] {
                                                                                                                                                                    "bank_trade_cardnum", "bank_trade_date",
                                                                                                                                                                    "bank_trade_type", "bank_trade_money" };
                                                                                                                                                                String matchSmsId40 = "11130935";
                                                                                                                                                                // excludeKey3 still holds the 查询 exclusion from
                                                                                                                                                                // 01211621; nulling it lets this last template run
                                                                                                                                                                // without it.
                                                                                                                                                                excludeKey3 = null;
                                                                                                                                                                map1 = ParseUtilCommon.parseMessage(content, keyArray40,
                                                                                                                                                                    rid, matchSmsId40, 1, una, PIKCache, rKey, excludeKey3);
                                                                                                                                                                // Assigned instead of returned, so the result passes
                                                                                                                                                                // through the closing braces to the method's single
                                                                                                                                                                // return. A failed check leaves map null.
                                                                                                                                                                map = map1 != null
                                                                                                                                                                    && ParseUtilCommon.hasRequiredKeys(keyArray40, map1, true)
                                                                                                                                                                    ? ParseUtilCommon.makeMap(parameterMap, map1, rid, rNa,
                                                                                                                                                                        matchSmsId40, rKey, rpow, pTypes, DKname, rtype)
                                                                                                                                                                    : null;
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Null when the sender gate fails, when incSplitNum is true, or when no template yields a
        // map that passes hasRequiredKeys.
        return map;
    }

    /** 农业银行信用卡账单 */
    private static Map<String, Object> parseAbcCreditCardBill(Map<String, String> parameterMap, String content,
            HashMap<String, String> PIKCache, Map<String, String> pTypes, Map<String, String> DKname, int eqidx,
            boolean incSplitNum) throws Exception {
        // Same sender selection as parseAbcCardTrade. This method is only reached when the
        // transaction chain produced nothing valid.
        if ((haseq && eq(eqidx, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21,
            22, 23, 24, 25, 26, 27) || (!haseq && isStEndPhone(0)))
            && !incSplitNum) {
            // vdMap holds keyword checks as string arrays. Element 0 is the isValidMsg result
            // turned into a string. Element 1, where present, is the name of another entry, here
            // always deft. isValidMatch is handed a comma-separated list of entry names to test.
            Map<String, String[]> vdMap = new HashMap<String, String[]>();
            // deft gates the whole method; its keywords are given as one comma-separated argument.
            // Appending "" turns the isValidMsg result into the string stored in the array.
            vdMap.put("deft", new String[] {
                ParseUtilCommon.isValidMsg(content, "月账单,账单最高可分期,信用卡当前账单", "", "") + "" });

            // Per-feature checks. Each has its own comma-separated keywords and points back at
            // deft, and the if-blocks below combine them through isValidMatch.
            vdMap.put("k_kahao", new String[] {
                ParseUtilCommon.isValidMsg(content, "尾号", "", "") + "", "deft" });
            vdMap.put("k_yinghuan", new String[] {
                ParseUtilCommon.isValidMsg(content, "应还款额", "", "") + "", "deft" });
            vdMap.put("k_huanqi", new String[] {
                ParseUtilCommon.isValidMsg(content, "前还款,到期还款日", "", "") + "", "deft" });
            vdMap.put("k_qita", new String[] {
                ParseUtilCommon.isValidMsg(content, "请及时还款,可分期金额为", "", "") + "", "deft" });
            // k_qianming looks for the same bank name that the rtype pair supplies to makeMap.
            vdMap.put("k_qianming", new String[] {
                ParseUtilCommon.isValidMsg(content, "中国农业银行", "", "") + "", "deft" });

            String[] tp = vdMap.get("deft");
            // Only an exact "false" in deft stops here. "true", or any other string, lets the
            // template blocks run.
            if (tp != null && "false".equals(tp[0])) {
                return null;
            }

            // Scene constants for statements. rKey switches to bank_cardbill_, the prefix of every
            // key in this method.
            String rid = "01003002", rNa = "中国农业银行信用卡账单", rKey = "bank_cardbill_", rpow = "", una = "duoqu";

            String[] rtype = { "bank_cardbill_bankname", "中国农业银行" };

            // The blocks are separate if-statements, not a nested chain. A block whose gate or
            // template fails falls through to the next, and the method ends with null.
            if (ParseUtilCommon.isValidMatch(vdMap, "k_kahao,k_yinghuan,k_huanqi,k_qianming")) {
                String[] keyArray = new String[] {
                    "bank_cardbill_cardname", "bank_cardbill_cardnum", "bank_cardbill_month", "bank_cardbill_curmoney1",
                    "bank_cardbill_unit1", "bank_cardbill_curdate" };
                String matchSmsId = "01211508";
                Map<String, String> excludeKey = null;
                Map<String, Object> map1 = ParseUtilCommon.parseMessage(content, keyArray, rid, matchSmsId, 1, una,
                    PIKCache, rKey, excludeKey);
                if (map1 != null && ParseUtilCommon.hasRequiredKeys(keyArray, map1, true)) {
                    return ParseUtilCommon.makeMap(parameterMap, map1, rid, rNa, matchSmsId, rKey, rpow, pTypes, DKname, rtype);
                }
            }
            // The gate swaps k_yinghuan for k_qita. The key list has no money or unit fields,
            // keeping only curdate, card name, card number and month.
            if (ParseUtilCommon.isValidMatch(vdMap, "k_kahao,k_huanqi,k_qita,k_qianming")) {
                String[] keyArray2 = new String[] {
                    "bank_cardbill_curdate", "bank_cardbill_cardname", "bank_cardbill_cardnum", "bank_cardbill_month" };
                String matchSmsId2 = "02211053";
                Map<String, String> excludeKey = null;
                Map<String, Object> map2 = ParseUtilCommon.parseMessage(content, keyArray2, rid, matchSmsId2, 1, una,
                    PIKCache, rKey, excludeKey);
                if (map2 != null && ParseUtilCommon.hasRequiredKeys(keyArray2, map2, true)) {
                    return ParseUtilCommon.makeMap(parameterMap, map2, rid, rNa, matchSmsId2, rKey, rpow, pTypes, DKname, rtype);
                }
            }

            // Same gate and same key list as the first block, with pattern 10231452. It is tried
            // only when 01211508 gave no map that passed hasRequiredKeys.
            if (ParseUtilCommon.isValidMatch(vdMap, "k_kahao,k_yinghuan,k_huanqi,k_qianming")) {
                String[] keyArray = new String[] {
                    "bank_cardbill_cardname", "bank_cardbill_cardnum", "bank_cardbill_month", "bank_cardbill_curmoney1",
                    "bank_cardbill_unit1", "bank_cardbill_curdate" };
                String matchSmsId = "10231452";
                Map<String, String> excludeKey = null;
                Map<String, Object> map3 = ParseUtilCommon.parseMessage(content, keyArray, rid, matchSmsId, 1, una,
                    PIKCache, rKey, excludeKey);
                if (map3 != null && ParseUtilCommon.hasRequiredKeys(keyArray, map3, true)) {
                    return ParseUtilCommon.makeMap(parameterMap, map3, rid, rNa, matchSmsId, rKey, rpow, pTypes, DKname, rtype);
                }
            }

        }
        // Null when the sender gate fails, when deft is "false", or when no block returns.
        return null;
    }

    /** 中国银行卡交易 */
    private static Map<String, Object> parseBocCardTrade(Map<String, String> parameterMap, String content,
            HashMap<String, String> PIKCache, Map<String, String> pTypes, Map<String, String> DKname, int eqidx,
            boolean incSplitNum) throws Exception {
        // As in parseAbcCardTrade, only the last template (07231557) assigns map; every earlier
        // success returns directly.
        Map<String, Object> map = null;
        // Only exact-list indices 28–41 select this bank. There is no suffix fallback here, unlike
        // parseAbcCardTrade.
        if (haseq && eq(eqidx, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41) && !incSplitNum) {
            // Example: 95566 (index 41) reaches these templates, but an unlisted number ending in
            // 95566 does not, because haseq is false for it. The constants differ from the other
            // trade parsers only in rid, rNa and the rtype value.
            String rid = "01001001", rNa = "中国银行卡交易", rKey = "bank_trade_", rpow = "", una = "duoqu";
            String[] rtype = { "bank_trade_bankname", "中国银行" };

            // First template of the chain: card name and number, date, type, moneytype, money,
            // unit and ad content, none starred.
            String[] keyArray = new String[] {
                "bank_trade_cardname", "bank_trade_cardnum", "bank_trade_date", "bank_trade_type",
                "bank_trade_moneytype", "bank_trade_money", "bank_trade_unit", "bank_trade_ad_content_arr" };
            String matchSmsId = "08081500";
            // excludeKey is reassigned null before each template call of this chain, so none of
            // its templates uses an exclusion.
            Map<String, String> excludeKey = null;
            Map<String, Object> map1 = ParseUtilCommon.parseMessage(content, keyArray, rid, matchSmsId, 1, una, PIKCache,
                rKey, excludeKey);
            if (map1 != null && ParseUtilCommon.hasRequiredKeys(keyArray, map1, true)) {
                return ParseUtilCommon.makeMap(parameterMap, map1, rid, rNa, matchSmsId, rKey, rpow, pTypes, DKname, rtype);
            } else {
                // Card number, card name and time are starred here, while bank_trade_balance is a
                // plain key.
                String[] keyArray2 = new String[] {
                    "*bank_trade_cardnum", "*bank_trade_cardname", "bank_trade_date", "*bank_trade_time",
                    "bank_trade_type", "bank_trade_moneytype", "bank_trade_money", "bank_trade_unit", "bank_trade_balance" };
                String matchSmsId2 = "01181113";
                excludeKey = null;
                Map<String, Object> map2 = ParseUtilCommon.parseMessage(content, keyArray2, rid, matchSmsId2, 1, una,
                    PIKCache, rKey, excludeKey);
                if (map2 != null && ParseUtilCommon.hasRequiredKeys(keyArray2, map2, true)) {
                    return ParseUtilCommon.makeMap(parameterMap, map2, rid, rNa, matchSmsId2, rKey, rpow, pTypes, DKname, rtype);
                } else {
                    // Eleven keys, with bank_trade_owner after the card name. cardname, cardnum
                    // and time are starred.
                    String[] keyArray3 = new String[] {
                        "*bank_trade_cardname", "bank_trade_owner", "*bank_trade_cardnum", "bank_trade_date",
                        "*bank_trade_time", "bank_trade_type", "bank_trade_moneytype", "bank_trade_money", "bank_trade_unit",
                        "bank_trade_balance", "bank_trade_ad_content_arr" };
                    String matchSmsId3 = "01181114";
                    excludeKey = null;
                    Map<String, Object> map3 = ParseUtilCommon.parseMessage(content, keyArray3, rid, matchSmsId3, 1, una,
                        PIKCache, rKey, excludeKey);
                    if (map3 != null && ParseUtilCommon.hasRequiredKeys(keyArray3, map3, true)) {
                        return ParseUtilCommon.makeMap(parameterMap, map3, rid, rNa, matchSmsId3, rKey, rpow, pTypes, DKname, rtype);
                    } else {
                        // The amount fields come before bank_trade_type, and ad content closes the
                        // list.
                        String[] keyArray4 = new String[] {
                            "bank_trade_cardname", "*bank_trade_cardnum", "bank_trade_moneytype",
                            "bank_trade_money", "bank_trade_unit", "bank_trade_type", "bank_trade_ad_content_arr" };
                        String matchSmsId4 = "01181603";
                        excludeKey = null;
                        Map<String, Object> map4 = ParseUtilCommon.parseMessage(content, keyArray4, rid, matchSmsId4, 1, una,
                            PIKCache, rKey, excludeKey);
                        if (map4 != null && ParseUtilCommon.hasRequiredKeys(keyArray4, map4, true)) {
                            return ParseUtilCommon.makeMap(parameterMap, map4, rid, rNa, matchSmsId4, rKey, rpow, pTypes, DKname, rtype);
                        } else {
                            // Three stars, on cardnum, date and unit.
                            String[] keyArray5 = new String[] {
                                "bank_trade_cardname", "*bank_trade_cardnum", "*bank_trade_date", "bank_trade_type",
                                "bank_trade_moneytype", "bank_trade_money", "*bank_trade_unit", "bank_trade_ad_content_arr" };
                            String matchSmsId5 = "01181532";
                            excludeKey = null;
                            Map<String, Object> map5 = ParseUtilCommon.parseMessage(content, keyArray5, rid, matchSmsId5, 1, una,
                                PIKCache, rKey, excludeKey);
                            if (map5 != null && ParseUtilCommon.hasRequiredKeys(keyArray5, map5, true)) {
                                return ParseUtilCommon.makeMap(parameterMap, map5, rid, rNa, matchSmsId5, rKey, rpow, pTypes, DKname,
                                    rtype);
                            } else {
                                // The counterpart name comes first, before the owner. time, unit
                                // and comments are starred.
                                String[] keyArray6 = new String[] {
                                    "bank_trade_sidename", "bank_trade_owner", "bank_trade_date", "*bank_trade_time",
                                    "bank_trade_sidenum", "bank_trade_moneytype", "*bank_trade_unit",
                                    "bank_trade_money", "bank_trade_type", "*bank_trade_comments" };
                                String matchSmsId6 = "01201607";
                                excludeKey = null;
                                Map<String, Object> map6 = ParseUtilCommon.parseMessage(content, keyArray6, rid, matchSmsId6, 1, una,
                                    PIKCache, rKey, excludeKey);
                                if (map6 != null && ParseUtilCommon.hasRequiredKeys(keyArray6, map6, true)) {
                                    return ParseUtilCommon.makeMap(parameterMap, map6, rid, rNa, matchSmsId6, rKey, rpow, pTypes, DKname,
                                        rtype);
                                } else {
                                    // Owner-led list with no card number; unit comes before money
                                    // here.
                                    String[] keyArray7 = new String[] {
                                        "bank_trade_owner", "bank_trade_date", "*bank_trade_time", "bank_trade_moneytype",
                                        "bank_trade_unit", "bank_trade_money", "bank_trade_type", "bank_trade_ad_content_arr" };
                                    String matchSmsId7 = "02131451";
                                    excludeKey = null;
                                    Map<String, Object> map7 = ParseUtilCommon.parseMessage(content, keyArray7, rid, matchSmsId7, 1, una,
                                        PIKCache, rKey, excludeKey);
                                    if (map7 != null && ParseUtilCommon.hasRequiredKeys(keyArray7, map7, true)) {
                                        return ParseUtilCommon.makeMap(parameterMap, map7, rid, rNa, matchSmsId7, rKey, rpow, pTypes,
                                            DKname, rtype);
                                    } else {
                                        // Largest list of the chain, with twelve keys covering
                                        // both own card and counterpart fields.
                                        String[] keyArray8 = new String[] {
                                            "bank_trade_owner", "bank_trade_date", "bank_trade_time",
                                            "bank_trade_cardname", "bank_trade_cardnum", "bank_trade_sidename",
                                            "bank_trade_sidenum", "bank_trade_type", "bank_trade_moneytype",
                                            "bank_trade_unit", "bank_trade_money", "bank_trade_ad_content_arr" };
                                        String matchSmsId8 = "02211125";
                                        excludeKey = null;
                                        Map<String, Object> map8 = ParseUtilCommon.parseMessage(content, keyArray8, rid, matchSmsId8, 1,
                                            una, PIKCache, rKey, excludeKey);
                                        if (map8 != null && ParseUtilCommon.hasRequiredKeys(keyArray8, map8, true)) {
                                            return ParseUtilCommon.makeMap(parameterMap, map8, rid, rNa, matchSmsId8, rKey, rpow, pTypes,
                                                DKname, rtype);
                                        } else {
                                            // Card name, number and date, with no moneytype.
                                            String[] keyArray9 = new String[] {
                                                "bank_trade_cardname", "bank_trade_cardnum", "bank_trade_date",
                                                "bank_trade_type", "bank_trade_money", "bank_trade_unit",
                                                "bank_trade_ad_content_arr" };
                                            String matchSmsId9 = "02211135";
                                            excludeKey = null;
                                            Map<String, Object> map9 = ParseUtilCommon.parseMessage(content, keyArray9, rid, matchSmsId9,
                                                1, una, PIKCache, rKey, excludeKey);
                                            if (map9 != null && ParseUtilCommon.hasRequiredKeys(keyArray9, map9, true)) {
                                                return ParseUtilCommon.makeMap(parameterMap, map9, rid, rNa, matchSmsId9, rKey, rpow,
                                                    pTypes, DKname, rtype);
                                            } else {
                                                // Owner, date, time and card number, followed by
                                                // moneytype, unit, money and type in that order.
                                                String[] keyArray10 = new String[] {
                                                    "bank_trade_owner", "bank_trade_date", "bank_trade_time",
                                                    "bank_trade_cardnum", "bank_trade_moneytype", "bank_trade_unit",
                                                    "bank_trade_money", "bank_trade_type", "bank_trade_ad_content_arr" };
                                                String matchSmsId10 = "02211204";
                                                excludeKey = null;
                                                Map<String, Object> map10 = ParseUtilCommon.parseMessage(content, keyArray10, rid,
                                                    matchSmsId10, 1, una, PIKCache, rKey, excludeKey);
                                                if (map10 != null && ParseUtilCommon.hasRequiredKeys(keyArray10, map10, true)) {
                                                    return ParseUtilCommon.makeMap(parameterMap, map10, rid, rNa, matchSmsId10, rKey,
                                                        rpow, pTypes, DKname, rtype);
                                                } else {
                                                    // Owner and counterpart name with date, time and
                                                    // card number. Type comes before moneytype here, and
                                                    // there is no ad content.
                                                    String[] keyArray11 = new String[] {
                                                        "bank_trade_owner", "bank_trade_sidename", "bank_trade_date",
                                                        "bank_trade_time", "bank_trade_cardnum", "bank_trade_type",
                                                        "bank_trade_moneytype", "bank_trade_unit", "bank_trade_money" };
                                                    String matchSmsId11 = "02211211";
                                                    excludeKey = null;
                                                    Map<String, Object> map11 = ParseUtilCommon.parseMessage(content, keyArray11, rid,
                                                        matchSmsId11, 1, una, PIKCache, rKey, excludeKey);
                                                    if (map11 != null && ParseUtilCommon.hasRequiredKeys(keyArray11, map11, true)) {
                                                        return ParseUtilCommon.makeMap(parameterMap, map11, rid, rNa, matchSmsId11,
                                                            rKey, rpow, pTypes, DKname, rtype);
                                                    } else {
                                                        // bank_trade_balance comes before bank_trade_unit in
                                                        // this list.
                                                        String[] keyArray12 = new String[] {
                                                            "bank_trade_cardnum", "bank_trade_date", "bank_trade_type",
                                                            "bank_trade_moneytype", "bank_trade_money",
                                                            "bank_trade_balance", "bank_trade_unit" };
                                                        String matchSmsId12 = "06141725";
                                                        excludeKey = null;
                                                        Map<String, Object> map12 = ParseUtilCommon.parseMessage(content, keyArray12,
                                                            rid, matchSmsId12, 1, una, PIKCache, rKey, excludeKey);
                                                        if (map12 != null && ParseUtilCommon.hasRequiredKeys(keyArray12, map12, true)) {
                                                            return ParseUtilCommon.makeMap(parameterMap, map12, rid, rNa, matchSmsId12,
                                                                rKey, rpow, pTypes, DKname, rtype);
                                                        } else {
                                                            // Card number leads; time and balance are starred.
                                                            String[] keyArray13 = new String[] {
                                                                "bank_trade_cardnum", "bank_trade_date",
                                                                "*bank_trade_time", "bank_trade_type",
                                                                "bank_trade_moneytype", "bank_trade_money",
                                                                "bank_trade_unit", "*bank_trade_balance" };
                                                            String matchSmsId13 = "07181056";
                                                            excludeKey = null;
                                                            Map<String, Object> map13 = ParseUtilCommon.parseMessage(content, keyArray13,
                                                                rid, matchSmsId13, 1, una, PIKCache, rKey, excludeKey);
                                                            if (map13 != null && ParseUtilCommon.hasRequiredKeys(keyArray13, map13, true)) {
                                                                return ParseUtilCommon.makeMap(parameterMap, map13, rid, rNa,
                                                                    matchSmsId13, rKey, rpow, pTypes, DKname, rtype);
                                                            } else {
                                                                // Only list in the chain with bank_trade_warning and
                                                                // bank_trade_typeinfo.
                                                                String[] keyArray14 = new String[] {
                                                                    "bank_trade_cardnum", "bank_trade_cardname",
                                                                    "bank_trade_warning", "bank_trade_moneytype",
                                                                    "bank_trade_money", "bank_trade_date",
                                                                    "bank_trade_type", "bank_trade_typeinfo" };
                                                                String matchSmsId14 = "07231538";
                                                                excludeKey = null;
                                                                Map<String, Object> map14 = ParseUtilCommon.parseMessage(content, keyArray14,
                                                                    rid, matchSmsId14, 1, una, PIKCache, rKey, excludeKey);
                                                                if (map14 != null && ParseUtilCommon.hasRequiredKeys(keyArray14, map14, true)) {
                                                                    return ParseUtilCommon.makeMap(parameterMap, map14, rid, rNa,
                                                                        matchSmsId14, rKey, rpow, pTypes, DKname, rtype);
                                                                } else {
                                                                    // Card number, name and date, with balance and no
                                                                    // moneytype.
                                                                    String[] keyArray15 = new String[] {
                                                                        "bank_trade_cardnum", "bank_trade_cardname",
                                                                        "bank_trade_date", "bank_trade_type",
                                                                        "bank_trade_money", "bank_trade_unit",
                                                                        "bank_trade_balance" };
                                                                    String matchSmsId15 = "07231543";
                                                                    excludeKey = null;
                                                                    Map<String, Object> map15 = ParseUtilCommon.parseMessage(content,
                                                                        keyArray15, rid, matchSmsId15, 1, una, PIKCache,
                                                                        rKey, excludeKey);
                                                                    if (map15 != null && ParseUtilCommon.hasRequiredKeys(keyArray15, map15, true)) {
                                                                        return ParseUtilCommon.makeMap(parameterMap, map15, rid, rNa,
                                                                            matchSmsId15, rKey, rpow, pTypes, DKname, rtype);
                                                                    } else {
                                                                        // Only list in the chain with bank_trade_channel; it
                                                                        // is also the last template.
                                                                        String[] keyArray16 = new String[] {
                                                                            "bank_trade_owner", "bank_trade_channel",
                                                                            "bank_trade_date", "bank_trade_time",
                                                                            "bank_trade_type", "bank_trade_moneytype",
                                                                            "bank_trade_unit", "bank_trade_money",
                                                                            "bank_trade_ad_content_arr" };
                                                                        String matchSmsId16 = "07231557";
                                                                        excludeKey = null;
                                                                        Map<String, Object> map16 = ParseUtilCommon.parseMessage(content,
                                                                            keyArray16, rid, matchSmsId16, 1, una,
                                                                            PIKCache, rKey, excludeKey);
                                                                        // Assigned rather than returned; a failed check
                                                                        // leaves map null for the method's single return.
                                                                        map = map16 != null
                                                                            && ParseUtilCommon.hasRequiredKeys(keyArray16, map16, true)
                                                                            ? ParseUtilCommon.makeMap(parameterMap, map16, rid, rNa,
                                                                                matchSmsId16, rKey, rpow, pTypes, DKname, rtype)
                                                                            : null;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Null when the sender is not at index 28–41, when incSplitNum is true, or when every
        // template fails.
        return map;
    }

    /** 中行信用卡账单 */
    private static Map<String, Object> parseBocCreditCardBill(Map<String, String> parameterMap, String content,
            HashMap<String, String> PIKCache, Map<String, String> pTypes, Map<String, String> DKname, int eqidx,
            boolean incSplitNum) throws Exception {
        // Same sender range as parseBocCardTrade (indices 28–41).
        if (haseq && eq(eqidx, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41) && !incSplitNum) {

            // Same vdMap layout as parseAbcCreditCardBill: element 0 holds the check result as a
            // string, and element 1 names deft.
            Map<String, String[]> vdMap = new HashMap<String, String[]>();
            // deft is checked against seven comma-separated phrases and gates the whole method.
            vdMap.put("deft", new String[] {
                ParseUtilCommon.isValidMsg(content, "月账单结欠,本期账单截至,日账单,本期结欠,账单可分期金额,账户当前欠款,本月账单已出", "", "") + "" });

            // k_minimoney, k_date, k_lastdate, k_usable and k_sign each test their own
            // comma-separated keywords. The blocks below pass two or three of these names to
            // isValidMatch.
            vdMap.put("k_minimoney", new String[] {
                ParseUtilCommon.isValidMsg(content, "最小还款额,最低还款额", "", "") + "", "deft" });
            vdMap.put("k_date",
                new String[] { ParseUtilCommon.isValidMsg(content, "于,截至", "", "") + "", "deft" });
            vdMap.put("k_lastdate", new String[] { ParseUtilCommon.isValidMsg(content, "最后还款日,到期还款日", "", "") + "", "deft" });
            vdMap.put("k_usable", new String[] { ParseUtilCommon.isValidMsg(content, "可用额为,可分期金额", "", "") + "", "deft" });
            vdMap.put("k_sign", new String[] { ParseUtilCommon.isValidMsg(content, "中国银行,中行", "", "") + "", "deft" });

            String[] tp = vdMap.get("deft");
            // Only an exact "false" ends the method here.
            if (tp != null && "false".equals(tp[0])) {
                return null;
            }

            // rKey is bank_cardbill_, the prefix of every key in this method.
            String rid = "01003001", rNa = "中国银行信用卡账单", rKey = "bank_cardbill_", rpow = "", una = "duoqu";
            String[] rtype = { "bank_cardbill_bankname", "中国银行" };

            // The first block is gated on k_minimoney and k_lastdate. As in the other statement
            // parsers, a failed block falls through to the next.
            if (ParseUtilCommon.isValidMatch(vdMap, "k_minimoney,k_lastdate")) {
                // Four amount fields are starred; card name, number, month, curdate and ad content
                // are not.
                String[] keyArray = new String[] {
                    "bank_cardbill_cardname", "bank_cardbill_cardnum", "bank_cardbill_month",
                    "*bank_cardbill_curmoney1", "*bank_cardbill_unit1", "*bank_cardbill_moneytype1",
                    "*bank_cardbill_curlowmoney1", "bank_cardbill_curdate", "bank_cardbill_ad_content_arr" };
                String matchSmsId = "01201210";
                Map<String, String> excludeKey = null;
                Map<String, Object> map1 = ParseUtilCommon.parseMessage(content, keyArray, rid, matchSmsId, 1, una,
                    PIKCache, rKey, excludeKey);
                if (map1 != null && ParseUtilCommon.hasRequiredKeys(keyArray, map1, true)) {
                    return ParseUtilCommon.makeMap(parameterMap, map1, rid, rNa, matchSmsId, rKey, rpow, pTypes, DKname, rtype);
                }
            }
            // Gated on the date, due-date and bank-name checks. The list uses bank_cardbill_date
            // instead of month.
            if (ParseUtilCommon.isValidMatch(vdMap, "k_date,k_lastdate,k_sign")) {
                String[] keyArray = new String[] {
                    "bank_cardbill_cardname", "bank_cardbill_cardnum", "bank_cardbill_date", "bank_cardbill_moneytype1",
                    "bank_cardbill_curmoney1", "bank_cardbill_unit1", "bank_cardbill_curdate", "bank_cardbill_ad_content_arr" };
                String matchSmsId = "01201910";
                Map<String, String> excludeKey = null;
                Map<String, Object> s2 = ParseUtilCommon.parseMessage(content, keyArray, rid, matchSmsId, 1, una,
                    PIKCache, rKey, excludeKey);
                if (s2 != null && ParseUtilCommon.hasRequiredKeys(keyArray, s2, true)) {
                    return ParseUtilCommon.makeMap(parameterMap, s2, rid, rNa, matchSmsId, rKey, rpow, pTypes, DKname, rtype);
                }

            }
            // Gated on k_minimoney and k_sign. The list has no date fields, and carries both
            // curmoney1 and curlowmoney1.
            if (ParseUtilCommon.isValidMatch(vdMap, "k_minimoney,k_sign")) {
                String[] keyArray = new String[] {
                    "bank_cardbill_cardname", "bank_cardbill_cardnum", "bank_cardbill_moneytype1",
                    "bank_cardbill_curmoney1", "bank_cardbill_unit1", "bank_cardbill_curlowmoney1",
                    "bank_cardbill_ad_content_arr" };
                String matchSmsId = "02211220";
                Map<String, String> excludeKey = null;
                Map<String, Object> s3 = ParseUtilCommon.parseMessage(content, keyArray, rid, matchSmsId, 1, una,
                    PIKCache, rKey, excludeKey);
                if (s3 != null && ParseUtilCommon.hasRequiredKeys(keyArray, s3, true)) {
                    return ParseUtilCommon.makeMap(parameterMap, s3, rid, rNa, matchSmsId, rKey, rpow, pTypes, DKname, rtype);
                }

            }
            // The only plain bank_cardbill_permitsepmoney in these parsers, with no semicolon
            // settings. loadBudgetConfig acts only on keys containing a semicolon, so it leaves
            // this key alone.
            if (ParseUtilCommon.isValidMatch(vdMap, "k_date,k_sign")) {
                String[] keyArray = new String[] {
                    "bank_cardbill_cardname", "bank_cardbill_cardnum", "bank_cardbill_month",
                    "bank_cardbill_permitsepmoney", "bank_cardbill_unit1", "bank_cardbill_ad_content_arr" };
                String matchSmsId = "06141437";
                Map<String, String> excludeKey = null;
                Map<String, Object> s4 = ParseUtilCommon.parseMessage(content, keyArray, rid, matchSmsId, 1, una,
                    PIKCache, rKey, excludeKey);
                if (s4 != null && ParseUtilCommon.hasRequiredKeys(keyArray, s4, true)) {
                    return ParseUtilCommon.makeMap(parameterMap, s4, rid, rNa, matchSmsId, rKey, rpow, pTypes, DKname, rtype);
                }

            }
            // Gated on k_usable and k_sign. The list has credit amounts, with three starred second
            // fields: unit2, balance2 and creditmoney2.
            if (ParseUtilCommon.isValidMatch(vdMap, "k_usable,k_sign")) {
                String[] keyArray = new String[] {
                    "bank_cardbill_cardnum", "bank_cardbill_moneytype1", "bank_cardbill_curmoney1",
                    "bank_cardbill_unit1", "bank_cardbill_creditmoney", "*bank_cardbill_unit2",
                    "*bank_cardbill_balance2", "*bank_cardbill_creditmoney2", "bank_cardbill_ad_content_arr" };
                String matchSmsId = "07231351";
                Map<String, String> excludeKey = null;
                Map<String, Object> s5 = ParseUtilCommon.parseMessage(content, keyArray, rid, matchSmsId, 1, una,
                    PIKCache, rKey, excludeKey);
                if (s5 != null && ParseUtilCommon.hasRequiredKeys(keyArray, s5, true)) {
                    return ParseUtilCommon.makeMap(parameterMap, s5, rid, rNa, matchSmsId, rKey, rpow, pTypes, DKname, rtype);
                }

            }
        }
        // Null when the sender is outside 28–41, when incSplitNum is true, when deft is "false",
        // or when no block returns.
        return null;
    }

    /** 建行 */
    private static Map<String, Object> parseCcbCardTrade(Map<String, String> parameterMap, String content,
            HashMap<String, String> PIKCache, Map<String, String> pTypes, Map<String, String> DKname, int eqidx,
            boolean incSplitNum) throws Exception {
        // Only the last template (06141641) assigns map; all earlier successes return from their
        // own branch.
        Map<String, Object> map = null;
        // Exact-list indices 42–48 only, with no suffix fallback. Example: 106980095533 is index
        // 46 and 95533 is index 47, so both pass. The unlisted 10690000195533 fails because haseq
        // is false for it.
        if (haseq && eq(eqidx, 42, 43, 44, 45, 46, 47, 48) && !incSplitNum) {
            String rid = "01001004", rNa = "建设银行卡交易", rKey = "bank_trade_", rpow = "", una = "duoqu";
            String[] rtype = { "bank_trade_bankname", "建设银行" };

            // First template has no card number: date, counterpart name, type, money, unit and ad
            // content.
            String[] keyArray = new String[] {
                "bank_trade_date", "bank_trade_sidename", "bank_trade_type", "bank_trade_money", "bank_trade_unit",
                "bank_trade_ad_content_arr" };
            String matchSmsId = "02121745";
            // No template in this chain uses an exclusion; excludeKey is reassigned null before
            // every call.
            Map<String, String> excludeKey = null;
            Map<String, Object> map1 = ParseUtilCommon.parseMessage(content, keyArray, rid, matchSmsId, 1, una, PIKCache,
                rKey, excludeKey);
            if (map1 != null && ParseUtilCommon.hasRequiredKeys(keyArray, map1, true)) {
                return ParseUtilCommon.makeMap(parameterMap, map1, rid, rNa, matchSmsId, rKey, rpow, pTypes, DKname, rtype);
            } else {
                // bank_trade_typeinfo comes last, after balance.
                String[] keyArray2 = new String[] {
                    "bank_trade_cardname", "bank_trade_cardnum", "bank_trade_date", "bank_trade_type",
                    "bank_trade_money", "bank_trade_unit", "bank_trade_balance", "bank_trade_typeinfo" };
                String matchSmsId2 = "01161024";
                excludeKey = null;
                Map<String, Object> map2 = ParseUtilCommon.parseMessage(content, keyArray2, rid, matchSmsId2, 1, una,
                    PIKCache, rKey, excludeKey);
                if (map2 != null && ParseUtilCommon.hasRequiredKeys(keyArray2, map2, true)) {
                    return ParseUtilCommon.makeMap(parameterMap, map2, rid, rNa, matchSmsId2, rKey, rpow, pTypes, DKname, rtype);
                } else {
                    // Six plain keys and five starred ones; cardnum leads and a starred sidename
                    // sits near the end.
                    String[] keyArray3 = new String[] {
                        "bank_trade_cardnum", "*bank_trade_cardname", "bank_trade_date", "*bank_trade_time",
                        "bank_trade_type", "*bank_trade_moneytype", "bank_trade_money", "bank_trade_unit",
                        "*bank_trade_balance", "*bank_trade_sidename", "bank_trade_ad_content_arr" };
                    String matchSmsId3 = "01161027";
                    excludeKey = null;
                    Map<String, Object> map3 = ParseUtilCommon.parseMessage(content, keyArray3, rid, matchSmsId3, 1, una,
                        PIKCache, rKey, excludeKey);
                    if (map3 != null && ParseUtilCommon.hasRequiredKeys(keyArray3, map3, true)) {
                        return ParseUtilCommon.makeMap(parameterMap, map3, rid, rNa, matchSmsId3, rKey, rpow, pTypes, DKname, rtype);
                    } else {
                        // Counterpart name and date lead. cardname is plain, while moneytype and
                        // balance are starred.
                        String[] keyArray4 = new String[] {
                            "bank_trade_sidename", "bank_trade_date", "*bank_trade_time", "bank_trade_cardnum",
                            "bank_trade_cardname", "bank_trade_type", "*bank_trade_moneytype", "bank_trade_money",
                            "bank_trade_unit", "*bank_trade_balance" };
                        String matchSmsId4 = "01161029";
                        excludeKey = null;
                        Map<String, Object> map4 = ParseUtilCommon.parseMessage(content, keyArray4, rid, matchSmsId4, 1, una,
                            PIKCache, rKey, excludeKey);
                        if (map4 != null && ParseUtilCommon.hasRequiredKeys(keyArray4, map4, true)) {
                            return ParseUtilCommon.makeMap(parameterMap, map4, rid, rNa, matchSmsId4, rKey, rpow, pTypes, DKname, rtype);
                        } else {
                            // Owner and counterpart name with card number, and comments starred.
                            // 01242239 later uses the same keys with comments unstarred.
                            String[] keyArray5 = new String[] {
                                "bank_trade_owner", "bank_trade_sidename", "bank_trade_cardnum", "bank_trade_type",
                                "bank_trade_moneytype", "bank_trade_money", "bank_trade_unit", "*bank_trade_comments" };
                            String matchSmsId5 = "01160915";
                            excludeKey = null;
                            Map<String, Object> map5 = ParseUtilCommon.parseMessage(content, keyArray5, rid, matchSmsId5, 1, una,
                                PIKCache, rKey, excludeKey);
                            if (map5 != null && ParseUtilCommon.hasRequiredKeys(keyArray5, map5, true)) {
                                return ParseUtilCommon.makeMap(parameterMap, map5, rid, rNa, matchSmsId5, rKey, rpow, pTypes, DKname,
                                    rtype);
                            } else {
                                // Counterpart number with amount fields, and no date or own card
                                // number. 06141641 at the end of the chain puts bank_trade_cardnum
                                // in front of this list.
                                String[] keyArray6 = new String[] {
                                    "bank_trade_sidenum", "bank_trade_type", "bank_trade_moneytype",
                                    "bank_trade_money", "bank_trade_unit" };
                                String matchSmsId6 = "01212130";
                                excludeKey = null;
                                Map<String, Object> map6 = ParseUtilCommon.parseMessage(content, keyArray6, rid, matchSmsId6, 1, una,
                                    PIKCache, rKey, excludeKey);
                                if (map6 != null && ParseUtilCommon.hasRequiredKeys(keyArray6, map6, true)) {
                                    return ParseUtilCommon.makeMap(parameterMap, map6, rid, rNa, matchSmsId6, rKey, rpow, pTypes,
                                        DKname, rtype);
                                } else {
                                    // Owner, card name and number, date and balance. 06141549
                                    // later lists the same keys without cardnum, and 06141613 the
                                    // same without owner.
                                    String[] keyArray7 = new String[] {
                                        "bank_trade_owner", "bank_trade_cardname", "bank_trade_cardnum",
                                        "bank_trade_date", "bank_trade_type", "bank_trade_money", "bank_trade_unit",
                                        "bank_trade_balance" };
                                    String matchSmsId7 = "01211928";
                                    excludeKey = null;
                                    Map<String, Object> map7 = ParseUtilCommon.parseMessage(content, keyArray7, rid, matchSmsId7, 1,
                                        una, PIKCache, rKey, excludeKey);
                                    if (map7 != null && ParseUtilCommon.hasRequiredKeys(keyArray7, map7, true)) {
                                        return ParseUtilCommon.makeMap(parameterMap, map7, rid, rNa, matchSmsId7, rKey, rpow, pTypes,
                                            DKname, rtype);
                                    } else {
                                        // Card name comes after unit, and ad content ends the
                                        // list.
                                        String[] keyArray8 = new String[] {
                                            "bank_trade_owner", "bank_trade_date", "bank_trade_type",
                                            "bank_trade_money", "bank_trade_unit", "bank_trade_cardname",
                                            "bank_trade_balance", "bank_trade_ad_content_arr" };
                                        String matchSmsId8 = "01211938";
                                        excludeKey = null;
                                        Map<String, Object> map8 = ParseUtilCommon.parseMessage(content, keyArray8, rid, matchSmsId8, 1,
                                            una, PIKCache, rKey, excludeKey);
                                        if (map8 != null && ParseUtilCommon.hasRequiredKeys(keyArray8, map8, true)) {
                                            return ParseUtilCommon.makeMap(parameterMap, map8, rid, rNa, matchSmsId8, rKey, rpow, pTypes,
                                                DKname, rtype);
                                        } else {
                                            // Money comes before moneytype here, followed by the
                                            // counterpart number and sidecardname.
                                            String[] keyArray9 = new String[] {
                                                "bank_trade_date", "bank_trade_cardnum", "bank_trade_type",
                                                "bank_trade_money", "bank_trade_moneytype", "bank_trade_sidenum",
                                                "bank_trade_sidecardname", "bank_trade_ad_content_arr" };
                                            String matchSmsId9 = "01212144";
                                            excludeKey = null;
                                            Map<String, Object> map9 = ParseUtilCommon.parseMessage(content, keyArray9, rid, matchSmsId9,
                                                1, una, PIKCache, rKey, excludeKey);
                                            if (map9 != null && ParseUtilCommon.hasRequiredKeys(keyArray9, map9, true)) {
                                                return ParseUtilCommon.makeMap(parameterMap, map9, rid, rNa, matchSmsId9, rKey, rpow,
                                                    pTypes, DKname, rtype);
                                            } else {
                                                // First list with bank_trade_fee, placed between
                                                // unit and ad content.
                                                String[] keyArray10 = new String[] {
                                                    "bank_trade_cardnum", "bank_trade_sidenum", "bank_trade_type",
                                                    "bank_trade_money", "bank_trade_unit", "bank_trade_fee",
                                                    "bank_trade_ad_content_arr" };
                                                String matchSmsId10 = "01212202";
                                                excludeKey = null;
                                                Map<String, Object> map10 = ParseUtilCommon.parseMessage(content, keyArray10, rid,
                                                    matchSmsId10, 1, una, PIKCache, rKey, excludeKey);
                                                if (map10 != null && ParseUtilCommon.hasRequiredKeys(keyArray10, map10, true)) {
                                                    return ParseUtilCommon.makeMap(parameterMap, map10, rid, rNa, matchSmsId10, rKey,
                                                        rpow, pTypes, DKname, rtype);
                                                } else {
                                                    // Only list in the chain with bank_trade_month in
                                                    // place of a date.
                                                    String[] keyArray11 = new String[] {
                                                        "bank_trade_cardnum", "bank_trade_cardname",
                                                        "bank_trade_month", "bank_trade_type", "*bank_trade_moneytype",
                                                        "bank_trade_money", "bank_trade_unit", "bank_trade_balance" };
                                                    String matchSmsId11 = "01211801";
                                                    excludeKey = null;
                                                    Map<String, Object> map11 = ParseUtilCommon.parseMessage(content, keyArray11, rid,
                                                        matchSmsId11, 1, una, PIKCache, rKey, excludeKey);
                                                    if (map11 != null && ParseUtilCommon.hasRequiredKeys(keyArray11, map11, true)) {
                                                        return ParseUtilCommon.makeMap(parameterMap, map11, rid, rNa, matchSmsId11,
                                                            rKey, rpow, pTypes, DKname, rtype);
                                                    } else {
                                                        // No card number: card name, date, type, money, unit
                                                        // and balance.
                                                        String[] keyArray12 = new String[] {
                                                            "bank_trade_cardname", "bank_trade_date", "bank_trade_type",
                                                            "bank_trade_money", "bank_trade_unit", "bank_trade_balance" };
                                                        String matchSmsId12 = "01211921";
                                                        excludeKey = null;
                                                        Map<String, Object> map12 = ParseUtilCommon.parseMessage(content, keyArray12,
                                                            rid, matchSmsId12, 1, una, PIKCache, rKey, excludeKey);
                                                        if (map12 != null && ParseUtilCommon.hasRequiredKeys(keyArray12, map12, true)) {
                                                            return ParseUtilCommon.makeMap(parameterMap, map12, rid, rNa, matchSmsId12,
                                                                rKey, rpow, pTypes, DKname, rtype);
                                                        } else {
                                                            // Same keys as 01160915, but with
                                                            // bank_trade_comments plain rather than starred.
                                                            String[] keyArray13 = new String[] {
                                                                "bank_trade_owner", "bank_trade_sidename",
                                                                "bank_trade_cardnum", "bank_trade_type",
                                                                "bank_trade_moneytype", "bank_trade_money",
                                                                "bank_trade_unit", "bank_trade_comments" };
                                                            String matchSmsId13 = "01242239";
                                                            excludeKey = null;
                                                            Map<String, Object> map13 = ParseUtilCommon.parseMessage(content,
                                                                keyArray13, rid, matchSmsId13, 1, una, PIKCache, rKey,
                                                                excludeKey);
                                                            if (map13 != null && ParseUtilCommon.hasRequiredKeys(keyArray13, map13, true)) {
                                                                return ParseUtilCommon.makeMap(parameterMap, map13, rid, rNa,
                                                                    matchSmsId13, rKey, rpow, pTypes, DKname, rtype);
                                                            } else {
                                                                // Counterpart name comes before owner, then the
                                                                // counterpart number; comments is starred.
                                                                String[] keyArray14 = new String[] {
                                                                    "bank_trade_sidename", "bank_trade_owner",
                                                                    "bank_trade_sidenum", "bank_trade_type",
                                                                    "bank_trade_moneytype", "bank_trade_money",
                                                                    "bank_trade_unit", "*bank_trade_comments" };
                                                                String matchSmsId14 = "02101034";
                                                                excludeKey = null;
                                                                Map<String, Object> map14 = ParseUtilCommon.parseMessage(content,
                                                                    keyArray14, rid, matchSmsId14, 1, una, PIKCache,
                                                                    rKey, excludeKey);
                                                                if (map14 != null && ParseUtilCommon.hasRequiredKeys(keyArray14, map14, true)) {
                                                                    return ParseUtilCommon.makeMap(parameterMap, map14, rid, rNa,
                                                                        matchSmsId14, rKey, rpow, pTypes, DKname, rtype);
                                                                } else {
                                                                    // Owner and card number with date, time and ad
                                                                    // content.
                                                                    String[] keyArray15 = new String[] {
                                                                        "bank_trade_owner", "bank_trade_cardnum",
                                                                        "bank_trade_date", "bank_trade_time",
                                                                        "bank_trade_type", "bank_trade_moneytype",
                                                                        "bank_trade_money", "bank_trade_unit",
                                                                        "bank_trade_ad_content_arr" };
                                                                    String matchSmsId15 = "02181630";
                                                                    excludeKey = null;
                                                                    Map<String, Object> map15 = ParseUtilCommon.parseMessage(content,
                                                                        keyArray15, rid, matchSmsId15, 1, una, PIKCache,
                                                                        rKey, excludeKey);
                                                                    if (map15 != null && ParseUtilCommon.hasRequiredKeys(keyArray15, map15, true)) {
                                                                        return ParseUtilCommon.makeMap(parameterMap, map15, rid, rNa,
                                                                            matchSmsId15, rKey, rpow, pTypes, DKname, rtype);
                                                                    } else {
                                                                        // Four keys, with no unit.
                                                                        String[] keyArray16 = new String[] {
                                                                            "bank_trade_cardnum", "bank_trade_date",
                                                                            "bank_trade_type", "bank_trade_money" };
                                                                        String matchSmsId16 = "06140955";
                                                                        excludeKey = null;
                                                                        Map<String, Object> map16 = ParseUtilCommon.parseMessage(content,
                                                                            keyArray16, rid, matchSmsId16, 1, una,
                                                                            PIKCache, rKey, excludeKey);
                                                                        if (map16 != null && ParseUtilCommon.hasRequiredKeys(keyArray16, map16, true)) {
                                                                            return ParseUtilCommon.makeMap(parameterMap, map16, rid, rNa,
                                                                                matchSmsId16, rKey, rpow, pTypes, DKname, rtype);
                                                                        } else {
                                                                            // Only list in the chain with bank_trade_sidebank.
                                                                            String[] keyArray17 = new String[] {
                                                                                "bank_trade_owner", "bank_trade_sidebank",
                                                                                "bank_trade_sidename", "bank_trade_date",
                                                                                "bank_trade_cardnum", "bank_trade_type",
                                                                                "bank_trade_money", "bank_trade_unit",
                                                                                "bank_trade_ad_content_arr" };
                                                                            String matchSmsId17 = "06141116";
                                                                            excludeKey = null;
                                                                            Map<String, Object> map17 = ParseUtilCommon.parseMessage(
                                                                                content, keyArray17, rid, matchSmsId17,
                                                                                1, una, PIKCache, rKey, excludeKey);
                                                                            if (map17 != null && ParseUtilCommon.hasRequiredKeys(keyArray17, map17, true)) {
                                                                                return ParseUtilCommon.makeMap(parameterMap, map17, rid,
                                                                                    rNa, matchSmsId17, rKey, rpow, pTypes, DKname, rtype);
                                                                            } else {
                                                                                // bank_trade_typeinfo comes right after owner, and
                                                                                // date and type close the list.
                                                                                String[] keyArray18 = new String[] {
                                                                                    "bank_trade_owner", "bank_trade_typeinfo",
                                                                                    "bank_trade_cardnum", "bank_trade_money",
                                                                                    "bank_trade_unit", "bank_trade_date",
                                                                                    "bank_trade_type" };
                                                                                String matchSmsId18 = "06141145";
                                                                                excludeKey = null;
                                                                                Map<String, Object> map18 = ParseUtilCommon.parseMessage(
                                                                                    content, keyArray18, rid, matchSmsId18, 1, una,
                                                                                    PIKCache, rKey, excludeKey);
                                                                                if (map18 != null && ParseUtilCommon.hasRequiredKeys(keyArray18, map18, true)) {
                                                                                    return ParseUtilCommon.makeMap(parameterMap, map18,
                                                                                        rid, rNa, matchSmsId18, rKey, rpow, pTypes, DKname, rtype);
                                                                                } else {
                                                                                    // Card number and name, date and time, and ad
                                                                                    // content.
                                                                                    String[] keyArray19 = new String[] {
                                                                                        "bank_trade_cardnum", "bank_trade_cardname",
                                                                                        "bank_trade_date", "bank_trade_time",
                                                                                        "bank_trade_type", "bank_trade_money",
                                                                                        "bank_trade_unit", "bank_trade_ad_content_arr" };
                                                                                    String matchSmsId19 = "06141403";
                                                                                    excludeKey = null;
                                                                                    Map<String, Object> map19 = ParseUtilCommon.parseMessage(
                                                                                        content, keyArray19, rid, matchSmsId19, 1, una,
                                                                                        PIKCache, rKey, excludeKey);
                                                                                    if (map19 != null && ParseUtilCommon.hasRequiredKeys(keyArray19, map19, true)) {
                                                                                        return ParseUtilCommon.makeMap(parameterMap, map19,
                                                                                            rid, rNa, matchSmsId19, rKey, rpow, pTypes, DKname, rtype);
                                                                                    } else {
                                                                                        // First list with bank_trade_warning, which sits
                                                                                        // after the card number near the end.
                                                                                        String[] keyArray20 = new String[] {
                                                                                            "bank_trade_sidename", "bank_trade_date",
                                                                                            "bank_trade_time", "bank_trade_type",
                                                                                            "bank_trade_money", "bank_trade_unit",
                                                                                            "bank_trade_cardnum", "bank_trade_warning",
                                                                                            "bank_trade_ad_content_arr" };
                                                                                        String matchSmsId20 = "06141421";
                                                                                        excludeKey = null;
                                                                                        Map<String, Object> map20 = ParseUtilCommon.parseMessage(
                                                                                            content, keyArray20, rid, matchSmsId20, 1, una,
                                                                                            PIKCache, rKey, excludeKey);
                                                                                        if (map20 != null && ParseUtilCommon.hasRequiredKeys(keyArray20, map20, true)) {
                                                                                            return ParseUtilCommon.makeMap(parameterMap, map20,
                                                                                                rid, rNa, matchSmsId20, rKey, rpow, pTypes, DKname, rtype);
                                                                                        } else {
                                                                                            // The 06141421 list without date, time and card
                                                                                            // number.
                                                                                            String[] keyArray21 = new String[] {
                                                                                                "bank_trade_sidename", "bank_trade_type",
                                                                                                "bank_trade_money", "bank_trade_unit",
                                                                                                "bank_trade_warning", "bank_trade_ad_content_arr" };
                                                                                            String matchSmsId21 = "06141426";
                                                                                            excludeKey = null;
                                                                                            Map<String, Object> map21 = ParseUtilCommon.parseMessage(
                                                                                                content, keyArray21, rid, matchSmsId21, 1, una,
                                                                                                PIKCache, rKey, excludeKey);
                                                                                            if (map21 != null && ParseUtilCommon.hasRequiredKeys(keyArray21, map21, true)) {
                                                                                                return ParseUtilCommon.makeMap(parameterMap, map21,
                                                                                                    rid, rNa, matchSmsId21, rKey, rpow, pTypes, DKname, rtype);
                                                                                            } else {
                                                                                                // bank_trade_warning leads this list and fee closes
                                                                                                // it.
                                                                                                String[] keyArray22 = new String[] {
                                                                                                    "bank_trade_warning", "bank_trade_cardnum",
                                                                                                    "bank_trade_sidenum", "bank_trade_type",
                                                                                                    "bank_trade_money", "bank_trade_unit",
                                                                                                    "bank_trade_fee" };
                                                                                                String matchSmsId22 = "06141459";
                                                                                                excludeKey = null;
                                                                                                Map<String, Object> map22 = ParseUtilCommon.parseMessage(
                                                                                                    content, keyArray22, rid, matchSmsId22, 1, una,
                                                                                                    PIKCache, rKey, excludeKey);
                                                                                                if (map22 != null && ParseUtilCommon.hasRequiredKeys(keyArray22, map22, true)) {
                                                                                                    return ParseUtilCommon.makeMap(parameterMap, map22,
                                                                                                        rid, rNa, matchSmsId22, rKey, rpow, pTypes, DKname, rtype);
                                                                                                } else {
                                                                                                    // The 01211928 list without cardnum.
                                                                                                    String[] keyArray23 = new String[] {
                                                                                                        "bank_trade_owner", "bank_trade_cardname",
                                                                                                        "bank_trade_date", "bank_trade_type",
                                                                                                        "bank_trade_money", "bank_trade_unit",
                                                                                                        "bank_trade_balance" };
                                                                                                    String matchSmsId23 = "06141549";
                                                                                                    excludeKey = null;
                                                                                                    Map<String, Object> map23 = ParseUtilCommon.parseMessage(
                                                                                                        content, keyArray23, rid, matchSmsId23, 1, una,
                                                                                                        PIKCache, rKey, excludeKey);
                                                                                                    if (map23 != null && ParseUtilCommon.hasRequiredKeys(keyArray23, map23, true)) {
                                                                                                        return ParseUtilCommon.makeMap(parameterMap, map23,
                                                                                                            rid, rNa, matchSmsId23, rKey, rpow, pTypes, DKname, rtype);
                                                                                                    } else {
                                                                                                        // Only list in the chain with bank_trade_phonenum.
                                                                                                        String[] keyArray24 = new String[] {
                                                                                                            "bank_trade_owner", "bank_trade_phonenum",
                                                                                                            "bank_trade_type", "bank_trade_money",
                                                                                                            "bank_trade_unit", "bank_trade_cardnum",
                                                                                                            "bank_trade_ad_content_arr" };
                                                                                                        String matchSmsId24 = "06141602";
                                                                                                        excludeKey = null;
                                                                                                        Map<String, Object> map24 = ParseUtilCommon.parseMessage(
                                                                                                            content, keyArray24, rid, matchSmsId24, 1, una,
                                                                                                            PIKCache, rKey, excludeKey);
                                                                                                        if (map24 != null && ParseUtilCommon.hasRequiredKeys(keyArray24, map24, true)) {
                                                                                                            return ParseUtilCommon.makeMap(parameterMap, map24,
                                                                                                                rid, rNa, matchSmsId24, rKey, rpow, pTypes, DKname, rtype);
                                                                                                        } else {
                                                                                                            // The 01242239 list without moneytype.
                                                                                                            String[] keyArray25 = new String[] {
                                                                                                                "bank_trade_owner", "bank_trade_sidename",
                                                                                                                "bank_trade_cardnum", "bank_trade_type",
                                                                                                                "bank_trade_money", "bank_trade_unit",
                                                                                                                "bank_trade_comments" };
                                                                                                            String matchSmsId25 = "06141606";
                                                                                                            excludeKey = null;
                                                                                                            Map<String, Object> map25 = ParseUtilCommon.parseMessage(
                                                                                                                content, keyArray25, rid, matchSmsId25, 1, una,
                                                                                                                PIKCache, rKey, excludeKey);
                                                                                                            if (map25 != null && ParseUtilCommon.hasRequiredKeys(keyArray25, map25, true)) {
                                                                                                                return ParseUtilCommon.makeMap(parameterMap, map25,
                                                                                                                    rid, rNa, matchSmsId25, rKey, rpow, pTypes, DKname, rtype);
                                                                                                            } else {
                                                                                                                // Four keys: typeinfo, type, money and unit.
                                                                                                                String[] keyArray26 = new String[] {
                                                                                                                    "bank_trade_typeinfo", "bank_trade_type",
                                                                                                                    "bank_trade_money", "bank_trade_unit" };
                                                                                                                String matchSmsId26 = "06141610";
                                                                                                                excludeKey = null;
                                                                                                                Map<String, Object> map26 = ParseUtilCommon.parseMessage(
                                                                                                                    content, keyArray26, rid, matchSmsId26, 1, una,
                                                                                                                    PIKCache, rKey, excludeKey);
                                                                                                                if (map26 != null && ParseUtilCommon.hasRequiredKeys(keyArray26, map26, true)) {
                                                                                                                    return ParseUtilCommon.makeMap(parameterMap, map26,
                                                                                                                        rid, rNa, matchSmsId26, rKey, rpow, pTypes, DKname, rtype);
                                                                                                                } else {
                                                                                                                    // The 01211928 list without owner.
                                                                                                                    String[] keyArray27 = new String[] {
                                                                                                                        "bank_trade_cardname", "bank_trade_cardnum",
                                                                                                                        "bank_trade_date", "bank_trade_type",
                                                                                                                        "bank_trade_money", "bank_trade_unit",
                                                                                                                        "bank_trade_balance" };
                                                                                                                    String matchSmsId27 = "06141613";
                                                                                                                    excludeKey = null;
                                                                                                                    Map<String, Object> map27 = ParseUtilCommon.parseMessage(
                                                                                                                        content, keyArray27, rid, matchSmsId27, 1, una,
                                                                                                                        PIKCache, rKey, excludeKey);
                                                                                                                    if (map27 != null && ParseUtilCommon.hasRequiredKeys(keyArray27, map27, true)) {
                                                                                                                        return ParseUtilCommon.makeMap(parameterMap, map27,
                                                                                                                            rid, rNa, matchSmsId27, rKey, rpow, pTypes, DKname, rtype);
                                                                                                                    } else {
                                                                                                                        // Date, type, money, unit and fee, with no card
                                                                                                                        // number.
                                                                                                                        String[] keyArray28 = new String[] {
                                                                                                                            "bank_trade_date", "bank_trade_type",
                                                                                                                            "bank_trade_money", "bank_trade_unit",
                                                                                                                            "bank_trade_fee" };
                                                                                                                        String matchSmsId28 = "06141637";
                                                                                                                        excludeKey = null;
                                                                                                                        Map<String, Object> map28 = ParseUtilCommon.parseMessage(
                                                                                                                            content, keyArray28, rid, matchSmsId28, 1, una,
                                                                                                                            PIKCache, rKey, excludeKey);
                                                                                                                        if (map28 != null && ParseUtilCommon.hasRequiredKeys(keyArray28, map28, true)) {
                                                                                                                            return ParseUtilCommon.makeMap(parameterMap, map28,
                                                                                                                                rid, rNa, matchSmsId28, rKey, rpow, pTypes, DKname, rtype);
                                                                                                                        } else {
                                                                                                                            // The 01212130 list with bank_trade_cardnum in
                                                                                                                            // front.
                                                                                                                            String[] keyArray29 = new String[] {
                                                                                                                                "bank_trade_cardnum", "bank_trade_sidenum",
                                                                                                                                "bank_trade_type", "bank_trade_moneytype",
                                                                                                                                "bank_trade_money", "bank_trade_unit" };
                                                                                                                            String matchSmsId29 = "06141641";
                                                                                                                            excludeKey = null;
                                                                                                                            Map<String, Object> map29 = ParseUtilCommon.parseMessage(
                                                                                                                                content, keyArray29, rid, matchSmsId29, 1, una,
                                                                                                                                PIKCache, rKey, excludeKey);
                                                                                                                            // Assigned rather than returned; a failed check
                                                                                                                            // leaves map null for the single return below.
                                                                                                                            map = map29 != null
                                                                                                                                && ParseUtilCommon.hasRequiredKeys(keyArray29, map29, true)
                                                                                                                                ? ParseUtilCommon.makeMap(parameterMap, map29, rid, rNa,
                                                                                                                                    matchSmsId29, rKey, rpow, pTypes, DKname, rtype)
                                                                                                                                : null;
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Null when the sender is outside 42–48, when incSplitNum is true, or when every template
        // fails.
        return map;
    }

    /** 建设银行信用卡账单 */
    private static Map<String, Object> parseCcbCreditCardBill(Map<String, String> parameterMap, String content,
            HashMap<String, String> PIKCache, Map<String, String> pTypes, Map<String, String> DKname, int eqidx,
            boolean incSplitNum) throws Exception {
        // Same sender range as parseCcbCardTrade (indices 42–48).
        if (haseq && eq(eqidx, 42, 43, 44, 45, 46, 47, 48) && !incSplitNum) {
            // Same vdMap layout as the other statement parsers: element 0 is the check result as a
            // string, and element 1 names deft.
            Map<String, String[]> vdMap = new HashMap<String, String[]>();
            // deft is checked against fourteen comma-separated phrases and gates the whole method.
            vdMap.put(
                "deft",
                new String[] { ParseUtilCommon.isValidMsg(content,
                    "溢缴款,还款日,本期全部应还,本期约定账户应扣,信用卡可用额度,可用信用额度,可分期最高,账单应还款额,可办理分期还款最大金额,本期信用卡账单,分期金额最高,当前可用额度为,信用卡本期账单,分期最高金额",
                    "", "") + "" });

            // k1 tests its own six phrases and is the gate for most blocks below. Three blocks use
            // deft as their gate instead.
            vdMap.put("k1", new String[] {
                ParseUtilCommon.isValidMsg(content, "应还款,归还,本期账单,前还款,月账单,本期到期", "", "") + "",
                "deft" });

            String[] tp = vdMap.get("deft");
            // Only an exact "false" ends the method here.
            if (tp != null && "false".equals(tp[0])) {
                return null;
            }

            String rid = "01003004", rNa = "建设银行信用卡账单", rKey = "bank_cardbill_", rpow = "", una = "duoqu";

            String[] rtype = { "bank_cardbill_bankname", "建设银行" };

            // The blocks run in order and each one falls through on failure. The first map that
            // passes hasRequiredKeys is returned.
            if (ParseUtilCommon.isValidMatch(vdMap, "k1")) {
                // Card number and name, moneytype, date, overflowpayment, unit and ad content.
                String[] keyArray = new String[] {
                    "bank_cardbill_cardnum", "bank_cardbill_cardname", "bank_cardbill_moneytype1", "bank_cardbill_date",
                    "bank_cardbill_overflowpayment", "bank_cardbill_unit1", "bank_cardbill_ad_content_arr" };
                String matchSmsId = "01251255";

                Map<String, String> excludeKey = null;
                Map<String, Object> map = ParseUtilCommon.parseMessage(content, keyArray, rid, matchSmsId, 1, una,
                    PIKCache, rKey, excludeKey);
                if (map != null && ParseUtilCommon.hasRequiredKeys(keyArray, map, true)) {
                    return ParseUtilCommon.makeMap(parameterMap, map, rid, rNa, matchSmsId, rKey, rpow, pTypes, DKname, rtype);
                }

            }
            // Gated on deft rather than k1.
            if (ParseUtilCommon.isValidMatch(vdMap, "deft")) {
                // The 01251255 fields without ad content; the date and three second-currency
                // fields are starred.
                String[] keyArray = new String[] {
                    "bank_cardbill_cardnum", "bank_cardbill_cardname", "*bank_cardbill_date",
                    "bank_cardbill_moneytype1", "bank_cardbill_overflowpayment", "bank_cardbill_unit1",
                    "*bank_cardbill_moneytype2", "*bank_cardbill_balance2", "*bank_cardbill_unit2" };
                String matchSmsId = "01251256";

                Map<String, String> excludeKey = null;
                Map<String, Object> m2 = ParseUtilCommon.parseMessage(content, keyArray, rid, matchSmsId, 1, una,
                    PIKCache, rKey, excludeKey);
                if (m2 != null && ParseUtilCommon.hasRequiredKeys(keyArray, m2, true)) {
                    return ParseUtilCommon.makeMap(parameterMap, m2, rid, rNa, matchSmsId, rKey, rpow, pTypes, DKname, rtype);
                }
            }
            if (ParseUtilCommon.isValidMatch(vdMap, "k1")) {
                // A key with three semicolon-separated parts, the form that loadBudgetConfig
                // splits into output key, percentage and mode. Outside the isGuangxijianhang case,
                // with no bank_cardbill_curlowmoney1 in the map, getBudgetMoney turns 20000 into
                // Math.round(90 × 20000) / 100 = 18000.0.
                String[] keyArray = new String[] {
                    "bank_cardbill_cardnum", "bank_cardbill_moneytype1", "bank_cardbill_permitsepmoney;90;constructionBudget",
                    "bank_cardbill_unit1", "bank_cardbill_warning" };
                String matchSmsId = "01211212";

                Map<String, String> excludeKey = null;
                Map<String, Object> m3 = ParseUtilCommon.parseMessage(content, keyArray, rid, matchSmsId, 1, una,
                    PIKCache, rKey, excludeKey);
                if (m3 != null && ParseUtilCommon.hasRequiredKeys(keyArray, m3, true)) {
                    return ParseUtilCommon.makeMap(parameterMap, m3, rid, rNa, matchSmsId, rKey, rpow, pTypes, DKname, rtype);
                }
            }

            if (ParseUtilCommon.isValidMatch(vdMap, "k1")) {
                // Three keys only: card name, month and curdate.
                String[] keyArray = new String[] {
                    "bank_cardbill_cardname", "bank_cardbill_month", "bank_cardbill_curdate" };
                String matchSmsId = "02122312";

                Map<String, String> excludeKey = null;
                Map<String, Object> m4 = ParseUtilCommon.parseMessage(content, keyArray, rid, matchSmsId, 1, una,
                    PIKCache, rKey, excludeKey);
                if (m4 != null && ParseUtilCommon.hasRequiredKeys(keyArray, m4, true)) {
                    return ParseUtilCommon.makeMap(parameterMap, m4, rid, rNa, matchSmsId, rKey, rpow, pTypes, DKname, rtype);
                }

            }

            if (ParseUtilCommon.isValidMatch(vdMap, "k1")) {
                // Same gate and same key list as the 01211212 block, paired with pattern 02122252.
                String[] keyArray = new String[] {
                    "bank_cardbill_cardnum", "bank_cardbill_moneytype1", "bank_cardbill_permitsepmoney;90;constructionBudget",
                    "bank_cardbill_unit1", "bank_cardbill_warning" };
                String matchSmsId = "02122252";
                Map<String, String> excludeKey = null;
                Map<String, Object> m5 = ParseUtilCommon.parseMessage(content, keyArray, rid, matchSmsId, 1, una,
                    PIKCache, rKey, excludeKey);
                if (m5 != null && ParseUtilCommon.hasRequiredKeys(keyArray, m5, true)) {
                    return ParseUtilCommon.makeMap(parameterMap, m5, rid, rNa, matchSmsId, rKey, rpow, pTypes, DKname, rtype);
                }
            }

            if (ParseUtilCommon.isValidMatch(vdMap, "k1")) {
                // Owner, card number and name, with the 90 setting and curdate.
                String[] keyArray = new String[] {
                    "bank_cardbill_owner", "bank_cardbill_cardnum", "bank_cardbill_cardname", "bank_cardbill_moneytype1",
                    "bank_cardbill_permitsepmoney;90;constructionBudget", "bank_cardbill_unit1", "bank_cardbill_curdate" };
                String matchSmsId = "02122318";

                Map<String, String> excludeKey = null;
                Map<String, Object> m6 = ParseUtilCommon.parseMessage(content, keyArray, rid, matchSmsId, 1, una,
                    PIKCache, rKey, excludeKey);
                if (m6 != null && ParseUtilCommon.hasRequiredKeys(keyArray, m6, true)) {
                    return ParseUtilCommon.makeMap(parameterMap, m6, rid, rNa, matchSmsId, rKey, rpow, pTypes, DKname, rtype);
                }

            }

            // Gated on deft.
            if (ParseUtilCommon.isValidMatch(vdMap, "deft")) {
                // Credit money, with moneytype and withdrawals starred.
                String[] keyArray = new String[] {
                    "bank_cardbill_cardnum", "bank_cardbill_cardname", "*bank_cardbill_moneytype1",
                    "bank_cardbill_creditmoney", "bank_cardbill_unit1", "*bank_cardbill_withdrawals",
                    "bank_cardbill_ad_content_arr" };
                String matchSmsId = "02181656";

                Map<String, String> excludeKey = null;
                Map<String, Object> m7 = ParseUtilCommon.parseMessage(content, keyArray, rid, matchSmsId, 1, una,
                    PIKCache, rKey, excludeKey);
                if (m7 != null && ParseUtilCommon.hasRequiredKeys(keyArray, m7, true)) {
                    return ParseUtilCommon.makeMap(parameterMap, m7, rid, rNa, matchSmsId, rKey, rpow, pTypes, DKname, rtype);
                }

            }

            if (ParseUtilCommon.isValidMatch(vdMap, "k1")) {
                // A percentage of 100 keeps the amount as parsed. See getBudgetMoney
                // for how the percent is applied.
                String[] keyArray = new String[] {
                    "bank_cardbill_owner", "bank_cardbill_cardnum", "bank_cardbill_cardname",
                    "bank_cardbill_permitsepmoney;100;constructionBudget", "bank_cardbill_unit1",
                    "bank_cardbill_activitydeadline", "*bank_cardbill_septotalfee", "bank_cardbill_activity" };
                String matchSmsId = "02181708";

                Map<String, String> excludeKey = null;
                Map<String, Object> m8 = ParseUtilCommon.parseMessage(content, keyArray, rid, matchSmsId, 1, una,
                    PIKCache, rKey, excludeKey);
                if (m8 != null && ParseUtilCommon.hasRequiredKeys(keyArray, m8, true)) {
                    return ParseUtilCommon.makeMap(parameterMap, m8, rid, rNa, matchSmsId, rKey, rpow, pTypes, DKname, rtype);
                }

            }

            if (ParseUtilCommon.isValidMatch(vdMap, "k1")) {
                // Largest list in this method, at ten keys: the 90 setting plus a second
                // currency's curmoney2 and unit2, curdate and warning.
                String[] keyArray = new String[] {
                    "bank_cardbill_owner", "bank_cardbill_moneytype1", "bank_cardbill_permitsepmoney;90;constructionBudget",
                    "bank_cardbill_unit1", "bank_cardbill_moneytype2", "bank_cardbill_curmoney2", "bank_cardbill_unit2",
                    "bank_cardbill_curdate", "bank_cardbill_warning", "bank_cardbill_ad_content_arr" };
                String matchSmsId = "06141030";

                Map<String, String> excludeKey = null;
                Map<String, Object> m9 = ParseUtilCommon.parseMessage(content, keyArray, rid, matchSmsId, 1, una,
                    PIKCache, rKey, excludeKey);
                if (m9 != null && ParseUtilCommon.hasRequiredKeys(keyArray, m9, true)) {
                    return ParseUtilCommon.makeMap(parameterMap, m9, rid, rNa, matchSmsId, rKey, rpow, pTypes, DKname, rtype);
                }

            }

            if (ParseUtilCommon.isValidMatch(vdMap, "k1")) {
                // Owner, card name and number, month and curdate, with the 90 setting.
                String[] keyArray = new String[] {
                    "bank_cardbill_owner", "bank_cardbill_cardname", "bank_cardbill_cardnum", "bank_cardbill_month",
                    "bank_cardbill_permitsepmoney;90;constructionBudget", "bank_cardbill_unit1",
                    "bank_cardbill_curdate" };
                String matchSmsId = "06141038";

                Map<String, String> excludeKey = null;
                Map<String, Object> m10 = ParseUtilCommon.parseMessage(content, keyArray, rid, matchSmsId, 1, una,
                    PIKCache, rKey, excludeKey);
                if (m10 != null && ParseUtilCommon.hasRequiredKeys(keyArray, m10, true)) {
                    return ParseUtilCommon.makeMap(parameterMap, m10, rid, rNa, matchSmsId, rKey, rpow, pTypes, DKname, rtype);
                }

            }

            if (ParseUtilCommon.isValidMatch(vdMap, "k1")) {
                // Card number, the 100 setting, unit and ad content. 06141240 and 06141318 reuse
                // this exact list with their own patterns.
                String[] keyArray = new String[] {
                    "bank_cardbill_cardnum", "bank_cardbill_permitsepmoney;100;constructionBudget", "bank_cardbill_unit1",
                    "bank_cardbill_ad_content_arr" };
                String matchSmsId = "06141050";

                Map<String, String> excludeKey = null;
                Map<String, Object> m11 = ParseUtilCommon.parseMessage(content, keyArray, rid, matchSmsId, 1, una,
                    PIKCache, rKey, excludeKey);
                if (m11 != null && ParseUtilCommon.hasRequiredKeys(keyArray, m11, true)) {
                    return ParseUtilCommon.makeMap(parameterMap, m11, rid, rNa, matchSmsId, rKey, rpow, pTypes, DKname, rtype);
                }

            }

            // Gated on deft; a two-key template for total arrears and unit.
            if (ParseUtilCommon.isValidMatch(vdMap, "deft")) {
                String[] keyArray = new String[] { "bank_cardbill_totalarrears", "bank_cardbill_unit1" };
                String matchSmsId = "06141159";

                Map<String, String> excludeKey = null;
                Map<String, Object> m12 = ParseUtilCommon.parseMessage(content, keyArray, rid, matchSmsId, 1, una,
                    PIKCache, rKey, excludeKey);
                if (m12 != null && ParseUtilCommon.hasRequiredKeys(keyArray, m12, true)) {
                    return ParseUtilCommon.makeMap(parameterMap, m12, rid, rNa, matchSmsId, rKey, rpow, pTypes, DKname, rtype);
                }

            }

            if (ParseUtilCommon.isValidMatch(vdMap, "k1")) {
                // Second use of the 06141050 list.
                String[] keyArray = new String[] {
                    "bank_cardbill_cardnum", "bank_cardbill_permitsepmoney;100;constructionBudget", "bank_cardbill_unit1",
                    "bank_cardbill_ad_content_arr" };
                String matchSmsId = "06141240";

                Map<String, String> excludeKey = null;
                Map<String, Object> m13 = ParseUtilCommon.parseMessage(content, keyArray, rid, matchSmsId, 1, una,
                    PIKCache, rKey, excludeKey);
                if (m13 != null && ParseUtilCommon.hasRequiredKeys(keyArray, m13, true)) {
                    return ParseUtilCommon.makeMap(parameterMap, m13, rid, rNa, matchSmsId, rKey, rpow, pTypes, DKname, rtype);
                }

            }

            if (ParseUtilCommon.isValidMatch(vdMap, "k1")) {
                // The 06141050 list with bank_cardbill_month after the card number.
                String[] keyArray = new String[] {
                    "bank_cardbill_cardnum", "bank_cardbill_month", "bank_cardbill_permitsepmoney;100;constructionBudget",
                    "bank_cardbill_unit1", "bank_cardbill_ad_content_arr" };
                String matchSmsId = "06141337";

                Map<String, String> excludeKey = null;
                Map<String, Object> m14 = ParseUtilCommon.parseMessage(content, keyArray, rid, matchSmsId, 1, una,
                    PIKCache, rKey, excludeKey);
                if (m14 != null && ParseUtilCommon.hasRequiredKeys(keyArray, m14, true)) {
                    return ParseUtilCommon.makeMap(parameterMap, m14, rid, rNa, matchSmsId, rKey, rpow, pTypes, DKname, rtype);
                }

            }

            if (ParseUtilCommon.isValidMatch(vdMap, "k1")) {
                // Owner, card number and name, with the 100 setting.
                String[] keyArray = new String[] {
                    "bank_cardbill_owner", "bank_cardbill_cardnum", "bank_cardbill_cardname",
                    "bank_cardbill_permitsepmoney;100;constructionBudget", "bank_cardbill_unit1",
                    "bank_cardbill_ad_content_arr" };
                String matchSmsId = "06141330";

                Map<String, String> excludeKey = null;
                Map<String, Object> m15 = ParseUtilCommon.parseMessage(content, keyArray, rid, matchSmsId, 1, una,
                    PIKCache, rKey, excludeKey);
                if (m15 != null && ParseUtilCommon.hasRequiredKeys(keyArray, m15, true)) {
                    return ParseUtilCommon.makeMap(parameterMap, m15, rid, rNa, matchSmsId, rKey, rpow, pTypes, DKname, rtype);
                }

            }

            if (ParseUtilCommon.isValidMatch(vdMap, "k1")) {
                // Third use of the 06141050 list.
                String[] keyArray = new String[] {
                    "bank_cardbill_cardnum", "bank_cardbill_permitsepmoney;100;constructionBudget", "bank_cardbill_unit1",
                    "bank_cardbill_ad_content_arr" };
                String matchSmsId = "06141318";
                Map<String, String> excludeKey = null;
                Map<String, Object> m16 = ParseUtilCommon.parseMessage(content, keyArray, rid, matchSmsId, 1, una,
                    PIKCache, rKey, excludeKey);
                if (m16 != null && ParseUtilCommon.hasRequiredKeys(keyArray, m16, true)) {
                    return ParseUtilCommon.makeMap(parameterMap, m16, rid, rNa, matchSmsId, rKey, rpow, pTypes, DKname, rtype);
                }

            }

            if (ParseUtilCommon.isValidMatch(vdMap, "k1")) {
                // The 06141050 list with bank_cardbill_curdate after the card number.
                String[] keyArray = new String[] {
                    "bank_cardbill_cardnum", "bank_cardbill_curdate", "bank_cardbill_permitsepmoney;100;constructionBudget",
                    "bank_cardbill_unit1", "bank_cardbill_ad_content_arr" };
                String matchSmsId = "06141310";

                Map<String, String> excludeKey = null;
                Map<String, Object> m17 = ParseUtilCommon.parseMessage(content, keyArray, rid, matchSmsId, 1, una,
                    PIKCache, rKey, excludeKey);
                if (m17 != null && ParseUtilCommon.hasRequiredKeys(keyArray, m17, true)) {
                    return ParseUtilCommon.makeMap(parameterMap, m17, rid, rNa, matchSmsId, rKey, rpow, pTypes, DKname, rtype);
                }

            }

            if (ParseUtilCommon.isValidMatch(vdMap, "k1")) {
                // Captures bank_cardbill_curmoney1 itself. loadBudgetConfig writes curmoney1 only
                // when that key is absent, so a value captured here is kept rather than replaced
                // by the cleaned instalment amount.
                String[] keyArray = new String[] {
                    "bank_cardbill_owner", "bank_cardbill_cardnum", "bank_cardbill_curdate",
                    "bank_cardbill_curmoney1", "bank_cardbill_unit1", "bank_cardbill_permitsepmoney;100;constructionBudget",
                    "bank_cardbill_ad_content_arr" };
                String matchSmsId = "06141353";

                Map<String, String> excludeKey = null;
                Map<String, Object> m18 = ParseUtilCommon.parseMessage(content, keyArray, rid, matchSmsId, 1, una,
                    PIKCache, rKey, excludeKey);
                if (m18 != null && ParseUtilCommon.hasRequiredKeys(keyArray, m18, true)) {
                    return ParseUtilCommon.makeMap(parameterMap, m18, rid, rNa, matchSmsId, rKey, rpow, pTypes, DKname, rtype);
                }

            }

            if (ParseUtilCommon.isValidMatch(vdMap, "k1")) {
                // With bank_cardbill_curlowmoney1 in the map, getBudgetMoney ignores the 90 and
                // subtracts instead. Example: 10000 with curlowmoney1 "1,000.00" gives 10000 −
                // 1000 = 9000.0, not 9000 from the percentage by coincidence of these numbers but
                // from the subtraction.
                String[] keyArray = new String[] {
                    "bank_cardbill_cardnum", "bank_cardbill_cardname", "bank_cardbill_moneytype1",
                    "bank_cardbill_permitsepmoney;90;constructionBudget", "bank_cardbill_unit1",
                    "bank_cardbill_curlowmoney1", "bank_cardbill_curdate" };
                String matchSmsId = "10241753";

                Map<String, String> excludeKey = null;
                Map<String, Object> m19 = ParseUtilCommon.parseMessage(content, keyArray, rid, matchSmsId, 1, una,
                    PIKCache, rKey, excludeKey);
                if (m19 != null && ParseUtilCommon.hasRequiredKeys(keyArray, m19, true)) {
                    return ParseUtilCommon.makeMap(parameterMap, m19, rid, rNa, matchSmsId, rKey, rpow, pTypes, DKname, rtype);
                }

            }
            if (ParseUtilCommon.isValidMatch(vdMap, "k1")) {
                // The 10241753 list with bank_cardbill_repaybalance placed before the low money.
                String[] keyArray = new String[] {
                    "bank_cardbill_cardnum", "bank_cardbill_cardname", "bank_cardbill_moneytype1",
                    "bank_cardbill_permitsepmoney;90;constructionBudget", "bank_cardbill_unit1",
                    "bank_cardbill_repaybalance", "bank_cardbill_curlowmoney1", "bank_cardbill_curdate" };
                String matchSmsId = "10241755";

                Map<String, String> excludeKey = null;
                Map<String, Object> m20 = ParseUtilCommon.parseMessage(content, keyArray, rid, matchSmsId, 1, una,
                    PIKCache, rKey, excludeKey);
                if (m20 != null && ParseUtilCommon.hasRequiredKeys(keyArray, m20, true)) {
                    return ParseUtilCommon.makeMap(parameterMap, m20, rid, rNa, matchSmsId, rKey, rpow, pTypes, DKname, rtype);
                }

            }

            if (ParseUtilCommon.isValidMatch(vdMap, "k1")) {
                // Card number and name, the 90 setting, unit and curdate, with no moneytype.
                String[] keyArray = new String[] {
                    "bank_cardbill_cardnum", "bank_cardbill_cardname",
                    "bank_cardbill_permitsepmoney;90;constructionBudget", "bank_cardbill_unit1", "bank_cardbill_curdate" };
                String matchSmsId = "10241758";

                Map<String, String> excludeKey = null;
                Map<String, Object> m21 = ParseUtilCommon.parseMessage(content, keyArray, rid, matchSmsId, 1, una,
                    PIKCache, rKey, excludeKey);
                if (m21 != null && ParseUtilCommon.hasRequiredKeys(keyArray, m21, true)) {
                    return ParseUtilCommon.makeMap(parameterMap, m21, rid, rNa, matchSmsId, rKey, rpow, pTypes, DKname, rtype);
                }

            }

        }
        // Null when the sender is outside 42–48, when incSplitNum is true, when deft is "false",
        // or when no block returns.
        return null;
    }

    /** 工商银行卡交易 */
    private static Map<String, Object> parseIcbcCardTrade(Map<String, String> parameterMap, String content,
            HashMap<String, String> PIKCache, Map<String, String> pTypes, Map<String, String> DKname, int eqidx,
            boolean incSplitNum) throws Exception {
        // Only the last template (06141817) assigns map; every earlier success returns directly.
        Map<String, Object> map = null;
        // Exact-list indices 49–54 only. Example: 95588 is index 54 and passes. 10657109080330001
        // is index 51 and passes too, though it does not end in 95588, because the test is by
        // position in the list.
        if (haseq && eq(eqidx, 49, 50, 51, 52, 53, 54) && !incSplitNum) {
            String rid = "01001005", rNa = "工商银行卡交易", rKey = "bank_trade_", rpow = "", una = "duoqu";

            String[] rtype = { "bank_trade_bankname", "工商银行" };

            // No card number: date, type, moneytype, money, unit and typeinfo.
            String[] keyArray1 = new String[] {
                "bank_trade_date", "bank_trade_type", "bank_trade_moneytype", "bank_trade_money",
                "bank_trade_unit", "bank_trade_typeinfo" };
            String matchSmsId1 = "08041551";
            // Each template in this chain has its own excludeKeyN variable, and every one of them
            // is null.
            Map<String, String> excludeKey1 = null;

            Map<String, Object> mapExec = ParseUtilCommon.parseMessage(content, keyArray1, rid, matchSmsId1, 1, una,
                PIKCache, rKey, excludeKey1);

            if (mapExec != null && ParseUtilCommon.hasRequiredKeys(keyArray1, mapExec, true)) {
                return ParseUtilCommon.makeMap(parameterMap, mapExec, rid, rNa, matchSmsId1, rKey, rpow, pTypes, DKname, rtype);
            } else {
                // Owner sits between type and money in this list.
                String[] keyArray2 = new String[] {
                    "bank_trade_cardnum", "bank_trade_date", "bank_trade_type", "bank_trade_owner", "bank_trade_money",
                    "bank_trade_unit" };
                String matchSmsId2 = "08041552";
                Map<String, String> excludeKey2 = null;

                Map<String, Object> mapExec2 = ParseUtilCommon.parseMessage(content, keyArray2, rid, matchSmsId2, 1, una,
                    PIKCache, rKey, excludeKey2);

                if (mapExec2 != null && ParseUtilCommon.hasRequiredKeys(keyArray2, mapExec2, true)) {
                    return ParseUtilCommon.makeMap(parameterMap, mapExec2, rid, rNa, matchSmsId2, rKey, rpow, pTypes, DKname, rtype);
                } else {
                    // Date comes before the card number, followed by type, money, unit and ad
                    // content.
                    String[] keyArray3 = new String[] {
                        "bank_trade_date", "bank_trade_cardnum", "bank_trade_type", "bank_trade_money",
                        "bank_trade_unit", "bank_trade_ad_content_arr" };
                    String matchSmsId3 = "02201416";
                    Map<String, String> excludeKey3 = null;

                    Map<String, Object> mapExec3 = ParseUtilCommon.parseMessage(content, keyArray3, rid, matchSmsId3, 1, una,
                        PIKCache, rKey, excludeKey3);

                    if (mapExec3 != null && ParseUtilCommon.hasRequiredKeys(keyArray3, mapExec3, true)) {
                        return ParseUtilCommon.makeMap(parameterMap, mapExec3, rid, rNa, matchSmsId3, rKey, rpow, pTypes, DKname, rtype);
                    } else {
                        // Has neither date nor card number.
                        String[] keyArray4 = new String[] {
                            "bank_trade_type", "bank_trade_moneytype", "bank_trade_money", "bank_trade_unit",
                            "bank_trade_ad_content_arr" };
                        String matchSmsId4 = "02122332";
                        Map<String, String> excludeKey4 = null;

                        Map<String, Object> mapExec4 = ParseUtilCommon.parseMessage(content, keyArray4, rid, matchSmsId4, 1, una,
                            PIKCache, rKey, excludeKey4);

                        if (mapExec4 != null && ParseUtilCommon.hasRequiredKeys(keyArray4, mapExec4, true)) {
                            return ParseUtilCommon.makeMap(parameterMap, mapExec4, rid, rNa, matchSmsId4, rKey, rpow, pTypes, DKname, rtype);
                        } else {
                            // Ten keys, three of them starred: fee, balance and available balance.
                            String[] keyArray5 = new String[] {
                                "bank_trade_cardnum", "bank_trade_date", "bank_trade_time", "bank_trade_type",
                                "bank_trade_money", "bank_trade_unit", "*bank_trade_fee", "*bank_trade_balance",
                                "*bank_trade_availablebalance", "bank_trade_ad_content_arr" };
                            String matchSmsId5 = "01160942";
                            Map<String, String> excludeKey5 = null;

                            Map<String, Object> mapExec5 = ParseUtilCommon.parseMessage(content, keyArray5, rid, matchSmsId5, 1,
                                una, PIKCache, rKey, excludeKey5);

                            if (mapExec5 != null && ParseUtilCommon.hasRequiredKeys(keyArray5, mapExec5, true)) {
                                return ParseUtilCommon.makeMap(parameterMap, mapExec5, rid, rNa, matchSmsId5, rKey, rpow, pTypes, DKname,
                                    rtype);
                            } else {
                                // The 01160942 list without date, time, balance, available balance
                                // and ad content.
                                String[] keyArray6 = new String[] {
                                    "bank_trade_cardnum", "bank_trade_type", "bank_trade_money", "bank_trade_unit",
                                    "*bank_trade_fee" };
                                String matchSmsId6 = "01160944";
                                Map<String, String> excludeKey6 = null;

                                Map<String, Object> mapExec6 = ParseUtilCommon.parseMessage(content, keyArray6, rid, matchSmsId6, 1,
                                    una, PIKCache, rKey, excludeKey6);

                                if (mapExec6 != null && ParseUtilCommon.hasRequiredKeys(keyArray6, mapExec6, true)) {
                                    return ParseUtilCommon.makeMap(parameterMap, mapExec6, rid, rNa, matchSmsId6, rKey, rpow, pTypes, DKname,
                                        rtype);
                                } else {
                                    // Counterpart name leads; comments is starred.
                                    String[] keyArray7 = new String[] {
                                        "bank_trade_sidename", "bank_trade_date", "bank_trade_cardnum", "bank_trade_cardname",
                                        "bank_trade_type", "bank_trade_money", "bank_trade_unit", "*bank_trade_comments" };
                                    String matchSmsId7 = "01161014";
                                    Map<String, String> excludeKey7 = null;

                                    Map<String, Object> mapExec7 = ParseUtilCommon.parseMessage(content, keyArray7, rid, matchSmsId7, 1,
                                        una, PIKCache, rKey, excludeKey7);

                                    if (mapExec7 != null && ParseUtilCommon.hasRequiredKeys(keyArray7, mapExec7, true)) {
                                        return ParseUtilCommon.makeMap(parameterMap, mapExec7, rid, rNa, matchSmsId7, rKey, rpow, pTypes,
                                            DKname, rtype);
                                    } else {
                                        // Owner, card number and both counterpart fields, with no
                                        // date.
                                        String[] keyArray8 = new String[] {
                                            "bank_trade_owner", "bank_trade_cardnum", "bank_trade_sidename",
                                            "bank_trade_sidenum", "bank_trade_type", "bank_trade_money", "bank_trade_unit" };
                                        String matchSmsId8 = "01161744";

                                        Map<String, String> excludeKey8 = null;

                                        Map<String, Object> mapExec8 = ParseUtilCommon.parseMessage(content, keyArray8, rid, matchSmsId8,
                                            1, una, PIKCache, rKey, excludeKey8);

                                        if (mapExec8 != null && ParseUtilCommon.hasRequiredKeys(keyArray8, mapExec8, true)) {
                                            return ParseUtilCommon.makeMap(parameterMap, mapExec8, rid, rNa, matchSmsId8, rKey, rpow, pTypes,
                                                DKname, rtype);
                                        } else {
                                            // Balance is starred, and ad content ends the list.
                                            String[] keyArray9 = new String[] {
                                                "bank_trade_cardnum", "bank_trade_date", "bank_trade_time", "bank_trade_type",
                                                "bank_trade_money", "bank_trade_unit", "*bank_trade_balance",
                                                "bank_trade_ad_content_arr" };
                                            String matchSmsId9 = "02210940";
                                            Map<String, String> excludeKey9 = null;

                                            Map<String, Object> mapExec9 = ParseUtilCommon.parseMessage(content, keyArray9, rid, matchSmsId9,
                                                1, una, PIKCache, rKey, excludeKey9);

                                            if (mapExec9 != null && ParseUtilCommon.hasRequiredKeys(keyArray9, mapExec9, true)) {
                                                return ParseUtilCommon.makeMap(parameterMap, mapExec9, rid, rNa, matchSmsId9, rKey, rpow,
                                                    pTypes, DKname, rtype);
                                            } else {
                                                // No type: card number, date, money, unit and ad
                                                // content.
                                                String[] keyArray10 = new String[] {
                                                    "bank_trade_cardnum", "bank_trade_date", "bank_trade_money",
                                                    "bank_trade_unit", "bank_trade_ad_content_arr" };
                                                String matchSmsId10 = "02211012";
                                                Map<String, String> excludeKey10 = null;

                                                Map<String, Object> mapExec10 = ParseUtilCommon.parseMessage(content, keyArray10, rid,
                                                    matchSmsId10, 1, una, PIKCache, rKey, excludeKey10);

                                                if (mapExec10 != null && ParseUtilCommon.hasRequiredKeys(keyArray10, mapExec10, true)) {
                                                    return ParseUtilCommon.makeMap(parameterMap, mapExec10, rid, rNa, matchSmsId10, rKey,
                                                        rpow, pTypes, DKname, rtype);
                                                } else {
                                                    // Has time without date, along with owner and card
                                                    // name.
                                                    String[] keyArray11 = new String[] {
                                                        "bank_trade_owner", "bank_trade_cardnum", "bank_trade_cardname",
                                                        "bank_trade_time", "bank_trade_type", "bank_trade_money",
                                                        "bank_trade_unit", "bank_trade_ad_content_arr" };
                                                    String matchSmsId11 = "06141045";
                                                    Map<String, String> excludeKey11 = null;

                                                    Map<String, Object> mapExec11 = ParseUtilCommon.parseMessage(content, keyArray11, rid,
                                                        matchSmsId11, 1, una, PIKCache, rKey, excludeKey11);

                                                    if (mapExec11 != null && ParseUtilCommon.hasRequiredKeys(keyArray11, mapExec11, true)) {
                                                        return ParseUtilCommon.makeMap(parameterMap, mapExec11, rid, rNa, matchSmsId11, rKey,
                                                            rpow, pTypes, DKname, rtype);
                                                    } else {
                                                        // No bank_trade_money; fee and unit appear instead.
                                                        // This is the only list in the chain with
                                                        // bank_trade_serialnum.
                                                        String[] keyArray12 = new String[] {
                                                            "bank_trade_type", "bank_trade_serialnum", "bank_trade_typeinfo",
                                                            "bank_trade_fee", "bank_trade_unit", "bank_trade_ad_content_arr" };
                                                        String matchSmsId12 = "06141151";

                                                        Map<String, String> excludeKey12 = null;

                                                        Map<String, Object> mapExec12 = ParseUtilCommon.parseMessage(content, keyArray12, rid,
                                                            matchSmsId12, 1, una, PIKCache, rKey, excludeKey12);

                                                        if (mapExec12 != null && ParseUtilCommon.hasRequiredKeys(keyArray12, mapExec12, true)) {
                                                            return ParseUtilCommon.makeMap(parameterMap, mapExec12, rid, rNa, matchSmsId12,
                                                                rKey, rpow, pTypes, DKname, rtype);
                                                        } else {
                                                            // bank_trade_unit appears twice. parseMessage joins
                                                            // repeated keys with ParseUtilCommon.SPLIT, so both
                                                            // captured units end up in one value.
                                                            String[] keyArray13 = new String[] {
                                                                "bank_trade_cardnum", "bank_trade_date", "bank_trade_time",
                                                                "bank_trade_type", "bank_trade_money", "bank_trade_unit",
                                                                "bank_trade_fee", "bank_trade_unit" };
                                                            String matchSmsId13 = "06141220";
                                                            Map<String, String> excludeKey13 = null;

                                                            Map<String, Object> mapExec13 = ParseUtilCommon.parseMessage(content,
                                                                keyArray13, rid, matchSmsId13, 1, una, PIKCache, rKey,
                                                                excludeKey13);

                                                            if (mapExec13 != null && ParseUtilCommon.hasRequiredKeys(keyArray13, mapExec13, true)) {
                                                                return ParseUtilCommon.makeMap(parameterMap, mapExec13, rid, rNa, matchSmsId13,
                                                                    rKey, rpow, pTypes, DKname, rtype);
                                                            } else {
                                                                // Seven plain keys. 06141250 reuses this exact list
                                                                // with its own pattern.
                                                                String[] keyArray14 = new String[] {
                                                                    "bank_trade_cardnum", "bank_trade_date", "bank_trade_time",
                                                                    "bank_trade_type", "bank_trade_money", "bank_trade_unit",
                                                                    "bank_trade_balance" };
                                                                String matchSmsId14 = "06141226";
                                                                Map<String, String> excludeKey14 = null;

                                                                Map<String, Object> mapExec14 = ParseUtilCommon.parseMessage(content,
                                                                    keyArray14, rid, matchSmsId14, 1, una, PIKCache, rKey,
                                                                    excludeKey14);

                                                                if (mapExec14 != null && ParseUtilCommon.hasRequiredKeys(keyArray14, mapExec14, true)) {
                                                                    return ParseUtilCommon.makeMap(parameterMap, mapExec14, rid, rNa,
                                                                        matchSmsId14, rKey, rpow, pTypes, DKname, rtype);
                                                                } else {
                                                                    // The 06141226 list without balance.
                                                                    String[] keyArray15 = new String[] {
                                                                        "bank_trade_cardnum", "bank_trade_date",
                                                                        "bank_trade_time", "bank_trade_type", "bank_trade_money",
                                                                        "bank_trade_unit" };
                                                                    String matchSmsId15 = "06141227";
                                                                    Map<String, String> excludeKey15 = null;
                                                                    Map<String, Object> mapExec15 = ParseUtilCommon.parseMessage(content,
                                                                        keyArray15, rid, matchSmsId15, 1, una, PIKCache, rKey,
                                                                        excludeKey15);

                                                                    if (mapExec15 != null && ParseUtilCommon.hasRequiredKeys(keyArray15, mapExec15, true)) {
                                                                        return ParseUtilCommon.makeMap(parameterMap, mapExec15, rid, rNa,
                                                                            matchSmsId15, rKey, rpow, pTypes, DKname, rtype);
                                                                    } else {
                                                                        // Same keys as 06141226.
                                                                        String[] keyArray16 = new String[] {
                                                                            "bank_trade_cardnum", "bank_trade_date",
                                                                            "bank_trade_time", "bank_trade_type",
                                                                            "bank_trade_money", "bank_trade_unit",
                                                                            "bank_trade_balance" };
                                                                        String matchSmsId16 = "06141250";
                                                                        Map<String, String> excludeKey16 = null;
                                                                        Map<String, Object> mapExec16 = ParseUtilCommon.parseMessage(content,
                                                                            keyArray16, rid, matchSmsId16, 1, una, PIKCache,
                                                                            rKey, excludeKey16);

                                                                        if (mapExec16 != null
                                                                            && ParseUtilCommon.hasRequiredKeys(keyArray16, mapExec16, true)) {
                                                                            return ParseUtilCommon.makeMap(parameterMap, mapExec16, rid, rNa,
                                                                                matchSmsId16, rKey, rpow, pTypes, DKname, rtype);
                                                                        } else {
                                                                            // Card number and name, date, type, money and unit.
                                                                            String[] keyArray17 = new String[] {
                                                                                "bank_trade_cardnum", "bank_trade_cardname",
                                                                                "bank_trade_date", "bank_trade_type",
                                                                                "bank_trade_money", "bank_trade_unit" };
                                                                            String matchSmsId17 = "06141535";
                                                                            Map<String, String> excludeKey17 = null;
                                                                            Map<String, Object> mapExec17 = ParseUtilCommon.parseMessage(
                                                                                content, keyArray17, rid, matchSmsId17, 1,
                                                                                una, PIKCache, rKey, excludeKey17);

                                                                            if (mapExec17 != null
                                                                                && ParseUtilCommon.hasRequiredKeys(keyArray17, mapExec17, true)) {
                                                                                return ParseUtilCommon.makeMap(parameterMap, mapExec17, rid,
                                                                                    rNa, matchSmsId17, rKey, rpow, pTypes, DKname, rtype);
                                                                            } else {
                                                                                // No type; this is the only list in the chain with
                                                                                // bank_trade_thawingmoney.
                                                                                String[] keyArray18 = new String[] {
                                                                                    "bank_trade_cardnum", "bank_trade_date",
                                                                                    "bank_trade_moneytype",
                                                                                    "bank_trade_money", "bank_trade_unit",
                                                                                    "bank_trade_thawingmoney" };
                                                                                String matchSmsId18 = "06141724";
                                                                                Map<String, String> excludeKey18 = null;
                                                                                Map<String, Object> mapExec18 = ParseUtilCommon.parseMessage(
                                                                                    content, keyArray18, rid, matchSmsId18, 1,
                                                                                    una, PIKCache, rKey, excludeKey18);

                                                                                if (mapExec18 != null && ParseUtilCommon.hasRequiredKeys(keyArray18,
                                                                                    mapExec18, true)) {
                                                                                    return ParseUtilCommon.makeMap(parameterMap, mapExec18,
                                                                                        rid, rNa, matchSmsId18, rKey, rpow, pTypes, DKname, rtype);
                                                                                } else {
                                                                                    // No unit; the counterpart number comes last.
                                                                                    String[] keyArray19 = new String[] {
                                                                                        "bank_trade_cardnum", "bank_trade_date",
                                                                                        "bank_trade_time", "bank_trade_type",
                                                                                        "bank_trade_money", "bank_trade_sidenum" };
                                                                                    String matchSmsId19 = "06141817";
                                                                                    Map<String, String> excludeKey19 = null;
                                                                                    Map<String, Object> mapExec19 = ParseUtilCommon.parseMessage(
                                                                                        content, keyArray19, rid, matchSmsId19,
                                                                                        1, una, PIKCache, rKey, excludeKey19);

                                                                                    // Assigned rather than returned; failure leaves map
                                                                                    // null.
                                                                                    map = mapExec19 != null
                                                                                        && ParseUtilCommon.hasRequiredKeys(keyArray19, mapExec19, true)
                                                                                        ? ParseUtilCommon.makeMap(parameterMap, mapExec19, rid, rNa,
                                                                                            matchSmsId19, rKey, rpow, pTypes, DKname, rtype)
                                                                                        : null;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Null when the sender is outside 49–54, when incSplitNum is true, or when every template
        // fails.
        return map;

    }

    /** 工商银行信用卡账单 */
    private static Map<String, Object> parseIcbcCreditCardBill(Map<String, String> parameterMap, String content,
            HashMap<String, String> PIKCache, Map<String, String> pTypes, Map<String, String> DKname, int eqidx,
            boolean incSplitNum) throws Exception {
        // Same sender range as parseIcbcCardTrade (indices 49–54).
        if (haseq && eq(eqidx, 49, 50, 51, 52, 53, 54) && !incSplitNum) {

            // Same vdMap layout as the other statement parsers: element 0 is the check result as a
            // string, and element 1 names deft.
            Map<String, String[]> vdMap = new HashMap<String, String[]>();
            // deft is checked against two comma-separated phrases and gates the whole method.
            vdMap.put("deft", new String[] { ParseUtilCommon.isValidMsg(content, "应还,账户存款", "", "") + "" });
            // k1 to k7 each test one phrase, and the blocks below pass one to three of these names
            // to isValidMatch.
            vdMap.put("k1",
                new String[] { ParseUtilCommon.isValidMsg(content, "最低还款额", "", "") + "", "deft" });
            vdMap.put("k2",
                new String[] { ParseUtilCommon.isValidMsg(content, "前应还人民币", "", "") + "", "deft" });
            vdMap.put("k3",
                new String[] { ParseUtilCommon.isValidMsg(content, "应还款金额为", "", "") + "", "deft" });
            vdMap.put("k4",
                new String[] { ParseUtilCommon.isValidMsg(content, "人民币账户透支", "", "") + "", "deft" });
            vdMap.put("k5",
                new String[] { ParseUtilCommon.isValidMsg(content, "应还款额", "", "") + "", "deft" });
            vdMap.put("k6",
                new String[] { ParseUtilCommon.isValidMsg(content, "到期还款日为", "", "") + "", "deft" });
            vdMap.put("k7",
                new String[] { ParseUtilCommon.isValidMsg(content, "本期应还", "", "") + "", "deft" });
            vdMap.put("yue", new String[] {
                ParseUtilCommon.isValidMsg(content, "账户存款余额为", "", "") + "", "deft" });
            vdMap.put("qita", new String[] {
                ParseUtilCommon.isValidMsg(content, "如需了解消费明细", "", "") + "", "deft" });
            vdMap.put("bi", new String[] {
                ParseUtilCommon.isValidMsg(content, "英镑,港币,新西兰", "", "") + "", "deft" });

            String[] tp = vdMap.get("deft");
            // Only an exact "false" ends the method here.
            if (tp != null && "false".equals(tp[0])) {
                return null;
            }

            // rKey is bank_cardbill_, the prefix of every key in this method.
            String rid = "01003005", rNa = "工商银行信用卡账单", rKey = "bank_cardbill_", rpow = "", una = "duoqu";
            String[] rtype = { "bank_cardbill_bankname", "工商银行" };

            // First block, gated on k2 alone. Each block uses fresh local names, so keyArray1 is a
            // separate array in every block.
            if (ParseUtilCommon.isValidMatch(vdMap, "k2")) {

                String[] keyArray1 = new String[] {
                    "bank_cardbill_cardnum", "bank_cardbill_cardname", "bank_cardbill_curdate",
                    "bank_cardbill_moneytype1", "bank_cardbill_curmoney1", "bank_cardbill_unit1" };
                String matchSmsId1 = "01160943";
                Map<String, String> excludeKey1 = null;

                Map<String, Object> mapExec = ParseUtilCommon.parseMessage(content, keyArray1, rid, matchSmsId1, 1, una,
                    PIKCache, rKey, excludeKey1);

                if (mapExec != null && ParseUtilCommon.hasRequiredKeys(keyArray1, mapExec, true)) {
                    return ParseUtilCommon.makeMap(parameterMap, mapExec, rid, rNa, matchSmsId1, rKey, rpow, pTypes, DKname, rtype);
                }

            }

            // Gated on k3; unit and warning are starred.
            if (ParseUtilCommon.isValidMatch(vdMap, "k3")) {
                String[] keyArray1 = new String[] {
                    "bank_cardbill_cardnum", "bank_cardbill_cardname", "bank_cardbill_curdate", "bank_cardbill_moneytype1",
                    "bank_cardbill_curmoney1", "*bank_cardbill_unit1", "*bank_cardbill_warning" };
                String matchSmsId2 = "01160958";
                Map<String, String> excludeKey2 = null;

                Map<String, Object> mapExec2 = ParseUtilCommon.parseMessage(content, keyArray1, rid, matchSmsId2, 1, una,
                    PIKCache, rKey, excludeKey2);

                if (mapExec2 != null && ParseUtilCommon.hasRequiredKeys(keyArray1, mapExec2, true)) {
                    return ParseUtilCommon.makeMap(parameterMap, mapExec2, rid, rNa, matchSmsId2, rKey, rpow, pTypes, DKname, rtype);
                }

            }

            // Gated on k1, k4 and k5 together. This is the only list in the method with
            // bank_cardbill_overdraft.
            if (ParseUtilCommon.isValidMatch(vdMap, "k1,k4,k5")) {
                String[] keyArray1 = new String[] {
                    "bank_cardbill_cardnum", "bank_cardbill_cardname", "bank_cardbill_moneytype1",
                    "bank_cardbill_overdraft", "bank_cardbill_unit1", "bank_cardbill_curmoney1",
                    "bank_cardbill_curlowmoney1" };
                String matchSmsId3 = "01161013";

                Map<String, String> excludeKey3 = null;

                Map<String, Object> mapExec3 = ParseUtilCommon.parseMessage(content, keyArray1, rid, matchSmsId3, 1, una,
                    PIKCache, rKey, excludeKey3);

                if (mapExec3 != null && ParseUtilCommon.hasRequiredKeys(keyArray1, mapExec3, true)) {
                    return ParseUtilCommon.makeMap(parameterMap, mapExec3, rid, rNa, matchSmsId3, rKey, rpow, pTypes, DKname, rtype);
                }

            }
            // Gated on k1, k6 and k7. The list carries both curdate and date.
            if (ParseUtilCommon.isValidMatch(vdMap, "k1,k6,k7")) {
                String[] keyArray1 = new String[] {
                    "bank_cardbill_cardnum", "bank_cardbill_cardname", "bank_cardbill_curdate", "bank_cardbill_date",
                    "bank_cardbill_moneytype1", "bank_cardbill_curmoney1", "bank_cardbill_unit1",
                    "bank_cardbill_curlowmoney1" };

                String matchSmsId4 = "04181545";
                Map<String, String> excludeKey4 = null;

                Map<String, Object> mapExec41 = ParseUtilCommon.parseMessage(content, keyArray1, rid, matchSmsId4, 1, una,
                    PIKCache, rKey, excludeKey4);

                if (mapExec41 != null && ParseUtilCommon.hasRequiredKeys(keyArray1, mapExec41, true)) {
                    return ParseUtilCommon.makeMap(parameterMap, mapExec41, rid, rNa, matchSmsId4, rKey, rpow, pTypes, DKname, rtype);
                }

            }

            // Gated on k6 and k7 without k1. This is the only list with bank_cardbill_deadline.
            if (ParseUtilCommon.isValidMatch(vdMap, "k6,k7")) {
                String[] keyArray4 = new String[] {
                    "bank_cardbill_cardnum", "bank_cardbill_cardname", "bank_cardbill_curdate", "bank_cardbill_deadline",
                    "bank_cardbill_moneytype1", "bank_cardbill_curmoney1", "bank_cardbill_unit1" };
                String matchSmsId5 = "06141020";
                Map<String, String> excludeKey5 = null;

                Map<String, Object> mapExec5 = ParseUtilCommon.parseMessage(content, keyArray4, rid, matchSmsId5, 1, una,
                    PIKCache, rKey, excludeKey5);

                if (mapExec5 != null && ParseUtilCommon.hasRequiredKeys(keyArray4, mapExec5, true)) {
                    return ParseUtilCommon.makeMap(parameterMap, mapExec5, rid, rNa, matchSmsId5, rKey, rpow, pTypes, DKname, rtype);
                }

            }
        }

        // Null when the sender is outside 49–54, when incSplitNum is true, when deft is "false",
        // or when no block returns.
        return null;
    }

    /**
     * Runs the suffix rules for one sender. There is a single rule: index 0 for a number ending in
     * 95599, with no length limit and no mobile check (len -1, mLen -1, pt ""). Example:
     * 10690000195599 adds 0, while 95566 adds nothing.
     */
    static void initStEndPhone(String pn) {

        String p = "95599";

        end(pn, 0, p, -1, -1, "");

    }

    /**
     * Returns the position of pn in senderNumbers by exact equals, taking the first occurrence, or
     * -1. Nothing is trimmed: "95599 " with a trailing space gives -1, and that sender can then
     * reach only the suffix rule.
     */
    public static int initeq(String pn) {
        return eqpList.indexOf(pn);
    }

    /**
     * Tests eqPhone, which parseFuncMessage clears per message. The bank gates use the varargs eq
     * instead, passing the sender index explicitly.
     */
    public static boolean eq(int p) {
        return eqPhone.contains(p);
    }

    /**
     * True when pni equals one of ids. Example: eq(46, 42, 43, 44, 45, 46, 47, 48) is true. eq(-1,
     * …) is false for every gate here, because all listed indices are 0 or more, so an unlisted
     * sender fails even without the haseq test.
     */
    public static boolean eq(int pni, int... ids) {
        // An empty ids array gives false; the length test only skips a loop that would find
        // nothing anyway.
        if (ids.length >= 1) {
            for (int i : ids) {
                if (pni == i) {
                    return true;
                }
            }

        }
        return false;
    }

    /**
     * Lazy suffix check. The first call after parseFuncMessage sets pnum fills stEndPhone, and
     * later calls in the same message read the set directly.
     */
    static boolean isStEndPhone(int p) {
        if (pnum != null) {
            initStEndPhone(pnum);

            // Nulling pnum marks the suffix rules as done for this message, so a second call skips
            // initStEndPhone.
            pnum = null;
        }
        // For a sender that matched no rule the set is empty, and every index tests false.
        return stEndPhone.contains(p);
    }

    /**
     * True for eleven characters starting with 13, 14, 15 or 18. Only the length and the
     * two-character prefix are tested. Example: 12345678901 is eleven characters but starts with
     * 12, so it gives false.
     */
    static boolean isMobileNumber(String pn) {
        if (pn.length() != 11) {
            return false;
        }
        return (pn.startsWith("13") || pn.startsWith("14") || pn.startsWith("15") || pn.startsWith("18"));
    }

    /**
     * Strips p from pn and checks the remainder. pt "sj" requires the remainder to pass
     * isMobileNumber. A len above 0 requires exactly that length; otherwise an mLen above 0 caps
     * it; otherwise any length passes. Example: pn 1065712345 with p 10657 and len 5 leaves 12345,
     * which gives true; with len -1 and mLen 4 it gives false.
     */
    static boolean validPhone(String pn, String p, int len, int mLen, String pt) {
        // replaceFirst reads p as a regular expression and removes its first occurrence, wherever
        // that falls in pn.
        String s = pn.replaceFirst(p, "");

        return (!"sj".equals(pt) || isMobileNumber(s))
            && (len > 0 ? s.length() == len : (mLen > 0 ? s.length() <= mLen : true));
    }

    /**
     * Prefix rule: adds ix to stEndPhone when pn starts with p and the remainder passes
     * validPhone. Several calls with different ix values can add several indices for one sender.
     */
    public static void st(String pn, int ix, String p, int len, int mLen, String pt) {
        if (pn.startsWith(p) && (validPhone(pn, p, len, mLen, pt))) {
            stEndPhone.add(ix);
        }
    }

    /**
     * Suffix rule, the same as st but tested with endsWith. initStEndPhone calls it with index 0
     * and p 95599.
     */
    public static void end(String pn, int ix, String p, int len, int mLen, String pt) {
        if (pn.endsWith(p) && (validPhone(pn, p, len, mLen, pt))) {
            stEndPhone.add(ix);
        }
    }

    /**
     * Matches content against the pattern stored under matchSmsId and maps capture groups to
     * keyArray entries by position, so group i goes to keyArray[i-1]. pick@ and input@ keys store
     * markers in place of the captured text, and repeated keys are joined with
     * ParseUtilCommon.SPLIT. An excludeKey entry whose pattern is found in its field rejects the
     * whole match.
     */
    static Map<String, Object> parseMessage(String content, String[] keyArray, String sceneId, String matchSmsId,
            int type, String userName, HashMap<String, String> PIKCache, String keyprefix, Map<String, String> excludeKey) {

        Map<String, Object> resultMap = null;
        // The lookup runs before the argument checks; a null patternString is caught by the check
        // below.
        String patternString = ParseUtilCommon.PATTERNS.get(matchSmsId);
        // Null when ParseUtilCommon.isNull flags the content or the pattern, or when keyArray is
        // null or empty.
        if (ParseUtilCommon.isNull(content) || keyArray == null || keyArray.length == 0
            || ParseUtilCommon.isNull(patternString)) {
            return null;
        }

        // keyprefix is written to PIKCache before any matching, so it is stored even when no match
        // follows.
        if (PIKCache != null && !ParseUtilCommon.isNull(keyprefix)) {
            PIKCache.put("keyprefix", keyprefix);
        }
        try {
            // The pattern is compiled on every call. An invalid pattern throws
            // PatternSyntaxException, which the catch below turns into null.
            Pattern pattern = Pattern.compile(patternString);
            Matcher matcher = pattern.matcher(content);
            // find is called once, so only the first match in content is used and later
            // occurrences are ignored.
            if (matcher.find()) {
                resultMap = new HashMap<String, Object>();
                // keyArray needs at least groupCount entries. With fewer, keyArray[i-1] throws
                // ArrayIndexOutOfBoundsException and the catch yields null; extra keys beyond
                // groupCount are ignored.
                for (int i = 1; i <= matcher.groupCount(); i++) {

                    String key = keyArray[i - 1];
                    // A leading star is dropped from the stored key, so "*bank_trade_time" is
                    // stored as bank_trade_time.
                    if (key.startsWith("*")) {
                        key = key.substring(1);
                    }
                    // Any key ending in ad_content_arr is stored as plain ad_content_arr, so
                    // bank_trade_ad_content_arr and bank_cardbill_ad_content_arr land under the
                    // same key.
                    if (key.endsWith("ad_content_arr")) {
                        key = "ad_content_arr";
                    }
                    String groupResult = matcher.group(i);
                    // A group result that ParseUtilCommon.isNull flags is replaced by
                    // ParseUtilCommon.NULL. The pick@ and input@ branches test for that value to
                    // write ERROR.
                    if (ParseUtilCommon.isNull(groupResult)) {
                        groupResult = ParseUtilCommon.NULL;
                    }
                    // The separator is escaped with a single backslash so that split reads it
                    // literally, which holds when GROUP_SPLIT is one character. For a key with
                    // three parts, the third part is the name tested for pick@ and input@.
                    String[] groupKeyArr = key.split("\\" + ParseUtilCommon.GROUP_SPLIT);
                    String tempKey = key;
                    if (groupKeyArr.length == 3) {
                        tempKey = groupKeyArr[2];
                    }
                    // pick@ names are split by PICK_INPUT_SPLIT: part 1 is the pick name and part
                    // 2 is the key the value goes to. A pick@ name with fewer than three parts
                    // throws ArrayIndexOutOfBoundsException, and the match becomes null.
                    if (tempKey.startsWith("pick@")) {
                        String[] keyArr = tempKey.split(ParseUtilCommon.PICK_INPUT_SPLIT);
                        if (groupKeyArr.length == 3) {
                            // For a grouped key, the target is prefixed with the first two group
                            // parts, so values from different groups land under different keys.
                            keyArr[2] = groupKeyArr[0] + ParseUtilCommon.GROUP_SPLIT + groupKeyArr[1]
                                + ParseUtilCommon.GROUP_SPLIT + keyArr[2];
                        }

                        // The stored value is a marker, not the captured text. It is
                        // PICK_SPLIT_START, then ERROR for an empty group or "pick@" plus the pick
                        // name (group-qualified when grouped), then PICK_SPLIT_END.
                        StringBuffer tempV = new StringBuffer(ParseUtilCommon.PICK_SPLIT_START);
                        if (groupResult.equals(ParseUtilCommon.NULL)) {
                            tempV.append(ParseUtilCommon.ERROR);
                        } else {
                            if (groupKeyArr.length == 3) {
                                tempV.append(groupKeyArr[0] + ParseUtilCommon.GROUP_SPLIT + groupKeyArr[1]
                                    + ParseUtilCommon.GROUP_SPLIT + "pick@" + keyArr[1]);
                            } else {
                                tempV.append("pick@" + keyArr[1]);
                            }
                        }
                        tempV.append(ParseUtilCommon.PICK_SPLIT_END);
                        // Any earlier value for the same target is read back, so several groups
                        // can contribute to one key.
                        String keyRes = (String) resultMap.get(keyArr[2]);
                        // Several groups may target one key; their values are concatenated with
                        // SPLIT in capture order.
                        if (keyRes != null) {
                            keyRes += ParseUtilCommon.SPLIT + tempV.toString();
                        } else {
                            keyRes = tempV.toString();
                        }
                        resultMap.put(keyArr[2], keyRes);

                        // The target key goes into PIKCache with an empty value, whether or not
                        // the group captured anything.
                        if (PIKCache != null) {
                            PIKCache.put(keyArr[2], "");
                        }
                    } else if (tempKey.startsWith("input@")) {
                        String[] keyArr = key.split(ParseUtilCommon.PICK_INPUT_SPLIT);
                        StringBuffer tempV = new StringBuffer("{");
                        if (groupResult.equals(ParseUtilCommon.NULL)) {
                            tempV.append(ParseUtilCommon.ERROR);
                        } else {
                            tempV.append(keyArr[1]);
                        }
                        tempV.append("}");
                        if (groupKeyArr.length == 3) {
                            keyArr[2] = groupKeyArr[0] + ParseUtilCommon.GROUP_SPLIT + groupKeyArr[1]
                                + ParseUtilCommon.GROUP_SPLIT + keyArr[2];
                        }

                        String keyRes = (String) resultMap.get(keyArr[2]);
                        if (keyRes != null) {
                            keyRes += ParseUtilCommon.SPLIT + tempV.toString();
                        } else {
                            keyRes = tempV.toString();
                        }
                        resultMap.put(keyArr[2], keyRes);

                        if (PIKCache != null) {
                            PIKCache.put(keyArr[2], "");
                        }
                    } else {
                        // Plain keys: a repeated key gets its values joined with SPLIT in group
                        // order. Example: bank_trade_unit at groups 6 and 8 yields first + SPLIT +
                        // second under one key.
                        String res = (String) resultMap.get(key);
                        if (res != null) {
                            resultMap.put(key, res + ParseUtilCommon.SPLIT + groupResult);
                        } else {
                            resultMap.put(key, groupResult);
                        }
                    }
                }

                // Exclusion runs after every group is stored. An entry whose key was not captured
                // is skipped.
                if (excludeKey != null && !excludeKey.isEmpty()) {
                    for (Map.Entry<String, String> entry : excludeKey.entrySet()) {
                        String value = (String) resultMap.get(entry.getKey());
                        if (value != null) {
                            // The entry value is turned into a regex by getIncludePatternStr, and
                            // an empty result skips the entry.
                            String regex = ParseUtilCommon.getIncludePatternStr(entry.getValue());
                            // A single entry whose pattern is found in its captured field rejects
                            // the whole result, not just that field.
                            if (!ParseUtilCommon.isNull(regex)
                                && !ParseUtilCommon.isNull(ParseUtilCommon.getMatchString(value, regex))) {
                                return null;
                            }

                        }
                    }
                    // Every exclusion entry passed, so the full map is returned.
                    return resultMap;

                } else {
                    return resultMap;
                }

            }
        } catch (Exception ex) {
            // Any exception during matching is printed, and the method falls through to return
            // null.
            ex.printStackTrace();
        }
        // Null when there is no match or an exception occurred.
        return null;
    }

    /**
     * 按号码依次尝试各银行的解析规则，返回第一个有效的结果
     */
    public static Map<String, Object> parseFuncMessage(String pn, String content, HashMap<String, String> PIKCache,
            boolean incSplitNum, Map<String, String> csmap) {
        Map<String, Object> map = null;
        // Returns before touching the static fields, so the previous message's state stays in
        // place until the next valid call.
        if (ParseUtilCommon.isNull(pn) || ParseUtilCommon.isNull(content)) {
            return map;
        }
        // Built afresh for each call and passed to every parser, which hands it on to makeMap.
        Map<String, String> parameterMap = new HashMap<String, String>();

        parameterMap.put("phoneNumber", pn);
        parameterMap.put("content", content);
        // csmap is copied after phoneNumber and content, so a csmap key with either name replaces
        // the value just set. In this map a province entry, which loadBudgetConfig reads from its
        // parameter map, can come only from csmap.
        if (csmap != null && !csmap.isEmpty()) {
            parameterMap.putAll(csmap);
        }
        try {
            // Both sets are cleared first, so indices left by the previous sender cannot select a
            // bank for this one.
            stEndPhone.clear();
            eqPhone.clear();
            // Arms the lazy suffix check in isStEndPhone for this sender.
            pnum = pn;
            // -1 for an unlisted sender. The bank parsers compare this index against their fixed
            // ranges.
            int eqidx = initeq(pn);
            // Must be set before any parser runs, since every sender gate reads it.
            haseq = eqidx > -1;

            // The sender ranges are disjoint (0–27, 28–41, 42–48, 49–54), so for a listed sender
            // only one bank's pair of parsers can get past its gate. An unlisted sender can reach
            // only the parseAbc* pair. pTypes and DKname are passed as null.
            map = parseAbcCardTrade(parameterMap, content, PIKCache, null, null, eqidx, incSplitNum);
            // A result that isValid rejects is discarded, and the next parser runs.
            if (ParseUtilCommon.isValid(map)) {
                return map;
            }
            map = parseAbcCreditCardBill(parameterMap, content, PIKCache, null, null, eqidx, incSplitNum);
            if (ParseUtilCommon.isValid(map)) {
                return map;
            }
            map = parseBocCardTrade(parameterMap, content, PIKCache, null, null, eqidx, incSplitNum);

            if (ParseUtilCommon.isValid(map)) {
                return map;
            }
            map = parseBocCreditCardBill(parameterMap, content, PIKCache, null, null, eqidx, incSplitNum);
            if (ParseUtilCommon.isValid(map)) {
                return map;
            }
            map = parseCcbCardTrade(parameterMap, content, PIKCache, null, null, eqidx, incSplitNum);
            if (ParseUtilCommon.isValid(map)) {
                return map;
            }
            map = parseCcbCreditCardBill(parameterMap, content, PIKCache, null, null, eqidx, incSplitNum);
            if (ParseUtilCommon.isValid(map)) {
                return map;
            }
            map = parseIcbcCardTrade(parameterMap, content, PIKCache, null, null, eqidx, incSplitNum);
            if (ParseUtilCommon.isValid(map)) {
                return map;
            }
            // 工商银行信用卡账单
            map = parseIcbcCreditCardBill(parameterMap, content, PIKCache, null, null, eqidx, incSplitNum);
            if (ParseUtilCommon.isValid(map)) {
                return map;
            }
        } catch (Exception e) {

            // An exception from any parser ends the search, so the message gets null rather than a
            // result from a later parser.
            e.printStackTrace();

        }

        // Null when no parser produced a valid map. With incSplitNum true every gate fails, so the
        // result is always null in that case.
        return null;

    }

    /**
     * Derives the instalment amount from a money string. When the map has a low payment under
     * keyprefix + curlowmoney1, it returns money minus that value; otherwise it applies bili as a
     * percentage. A money or bili string that does not parse throws NumberFormatException, which
     * is not caught here.
     */
    private static double getBudgetMoney(Map<String, Object> resultMap, String money, String bili, String keyprefix) {
        String lowmoney = (String) resultMap.get(keyprefix + "curlowmoney1");
        double moneyValue = Double.valueOf(money);

        if (!ParseUtilCommon.isNull(lowmoney)) {
            DecimalFormat dcmFmt = new DecimalFormat("0.00");
            // Commas are stripped from the low amount only. The difference is formatted to two
            // decimals and parsed back. Example: money "5000" and low "1,250.5" give 5000 − 1250.5
            // = 3749.5, formatted as 3749.50 and returned as 3749.5.
            moneyValue = Double.valueOf(dcmFmt.format(moneyValue - Double.valueOf(lowmoney.replaceAll(",", ""))));
        } else {
            // bili is not used at all when a low amount exists. "100" keeps the amount as parsed.
            if (!"100".equals(bili)) {
                int percent = Integer.valueOf(bili);
                // Rounds to cents. Example: 90 × 1234.56 = 111110.4, which rounds to 111110 and
                // divides to 1111.1.
                moneyValue = Math.round(percent * moneyValue) / 100d;
            }
        }
        return moneyValue;

    }

    /**
     * Handles a three-part key of the form name;percentage;mode. It reads the value stored under
     * the full key and copies it into keyprefix + curmoney1 if that key is absent. For the
     * constructionBudget and guangfaBudget modes it writes a config list of string pairs, a
     * budgetSmsTemplate string and, in most paths, the adjusted amount under the first part.
     * Without a card number under keyprefix + cardnum, neither mode writes anything further.
     */
    static void loadBudgetConfig(Map<String, String> parameterMap, Map<String, Object> resultMap,
            String currentkey, String keyprefix) {
        // Keys without a semicolon, or keys that split into anything other than three parts, are
        // left alone.
        if (currentkey != null && currentkey.indexOf(";") != -1) {
            String[] tempArr = currentkey.split(";");
            if (tempArr != null && tempArr.length == 3) {
                // The value is looked up under the whole key, semicolons included, not under its
                // first part.
                String money = (String) resultMap.get(currentkey);
                // Both kinds of thousands separator are removed before any parsing (see the
                // comment below).
                if (!ParseUtilCommon.isNull(money)) {
                    // Removes ASCII and full-width thousands separators so that Double.valueOf can
                    // parse amounts such as "12,345".
                    money = money.trim().replaceAll(",", "").replaceAll("，", "");
                    // curmoney1 receives the cleaned amount before any adjustment, and only when
                    // no value is already there.
                    if (!resultMap.containsKey(keyprefix + "curmoney1")) {
                        resultMap.put(keyprefix + "curmoney1", money);
                    }
                    if ("constructionBudget".equals(tempArr[2])) {
                        // Without a card number, this mode writes no config, template or amount.
                        String cardNum = (String) resultMap.get(keyprefix + "cardnum");
                        if (!ParseUtilCommon.isNull(cardNum)) {
                            boolean isGuangxijianhang = false;
                            if (parameterMap != null && !parameterMap.isEmpty()) {
                                String phoneNumber = parameterMap.get("phoneNumber");
                                String province = parameterMap.get("province");
                                // isGuangxijianhang becomes true only when phoneNumber is
                                // 106980095533 and province is 广西. Both values come from
                                // parameterMap.
                                if (!ParseUtilCommon.isNull(phoneNumber) && phoneNumber.equals("106980095533")) {
                                    if (!ParseUtilCommon.isNull(province) && province.equals("广西")) {
                                        isGuangxijianhang = true;
                                    }
                                }
                            }
                            // This branch uses the cleaned amount as it is, applying neither the
                            // percentage from the key nor curlowmoney1.
                            if (isGuangxijianhang) {
                                double moneyValue = Double.valueOf(money);
                                // Picks a table by amount: below 50000, 50000 to 80000 inclusive,
                                // or above 80000. Example: 50000 takes the second table and
                                // 80000.5 the third. An amount that fits none of the three leaves
                                // config unset.
                                if (moneyValue < 50000) {
                                    List<String[]> list = new ArrayList<String[]>();
                                    list.add(new String[] { "3", "68" });
                                    list.add(new String[] { "6", "63" });
                                    list.add(new String[] { "12", "54" });
                                    list.add(new String[] { "18", "54" });
                                    list.add(new String[] { "24", "56" });
                                    resultMap.put("config", list);
                                } else if (moneyValue >= 50000 && moneyValue <= 80000) {
                                    List<String[]> list = new ArrayList<String[]>();
                                    list.add(new String[] { "3", "64" });
                                    list.add(new String[] { "6", "60" });
                                    list.add(new String[] { "12", "51" });
                                    list.add(new String[] { "18", "51" });
                                    list.add(new String[] { "24", "53" });
                                    resultMap.put("config", list);
                                } else if (moneyValue > 80000) {
                                    List<String[]> list = new ArrayList<String[]>();
                                    list.add(new String[] { "3", "60" });
                                    list.add(new String[] { "6", "56" });
                                    list.add(new String[] { "12", "48" });
                                    list.add(new String[] { "18", "48" });
                                    list.add(new String[] { "24", "50" });
                                    resultMap.put("config", list);
                                }

                                // The amount is the double's text form, so 60000 appears as
                                // 60000.0, giving CCZZ#<card number>#60000.0#periods.
                                resultMap.put("budgetSmsTemplate", "CCZZ#" + cardNum + "#" + moneyValue + "#periods");
                                // The amount goes under the first part of the key, for example
                                // bank_cardbill_permitsepmoney.
                                resultMap.put(tempArr[0], moneyValue + "");

                            } else {
                                // Percentage path: getBudgetMoney applies tempArr[1] or subtracts
                                // curlowmoney1. Example: "15000" with 90 and no low amount gives
                                // 13500.0, and the template becomes CCZZ#<card
                                // number>#13500.0#periods.
                                double moneyValue = getBudgetMoney(resultMap, money, tempArr[1], keyprefix);
                                List<String[]> list = new ArrayList<String[]>();
                                list.add(new String[] { "3", "75" });
                                list.add(new String[] { "6", "70" });
                                list.add(new String[] { "12", "60" });
                                list.add(new String[] { "18", "60" });
                                list.add(new String[] { "24", "62" });
                                resultMap.put("config", list);
                                resultMap.put("budgetSmsTemplate", "CCZZ#" + cardNum + "#" + moneyValue + "#periods");
                                resultMap.put(tempArr[0], moneyValue + "");

                            }
                        }
                    } else if (tempArr[2].startsWith("guangfaBudget")) {
                        String cardNum = (String) resultMap.get(keyprefix + "cardnum");
                        if (!ParseUtilCommon.isNull(cardNum)) {
                            // The table is written before the Single test, so both template forms
                            // come with it.
                            List<String[]> list = new ArrayList<String[]>();
                            list.add(new String[] { "6", "70" });
                            list.add(new String[] { "12", "70" });
                            list.add(new String[] { "18", "72" });
                            list.add(new String[] { "24", "72" });
                            resultMap.put("config", list);
                            // A mode ending in Single gets an adjusted amount and the ZDY
                            // template, for example ZDY<card number>periods13500.0.
                            if (tempArr[2].endsWith("Single")) {
                                double moneyValue = getBudgetMoney(resultMap, money, tempArr[1], keyprefix);
                                resultMap.put("budgetSmsTemplate", "ZDY" + cardNum + "periods" + moneyValue);
                                resultMap.put(tempArr[0], moneyValue + "");
                            } else {
                                // Any other guangfaBudget mode gets the SZF template and writes no
                                // amount under tempArr[0].
                                resultMap.put("budgetSmsTemplate", "SZF" + cardNum + "periods");

                            }

                        }
                    }
                }
            }
        }
    }
}
