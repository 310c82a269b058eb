/*
 * Tests that drive ParseUtilFinanceCore.parseFuncMessage end to end and check the returned map's
 * fields, sceneId and matchSmsId. Every call goes through the parse helpers, each passing a new
 * empty map, the flag false and an extras map that may hold a province. One test replays
 * samples.txt, so that each line is claimed by its own template, and counts the distinct template
 * ids. The other tests cover bank choice by sender number, excluded trade types, optional captures
 * left out of the result, and budget configs taken from the default table or from the Guangxi
 * bands.
 */
package cn.com.xy.sms.sdk.Iservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;

import org.junit.Test;

public class ParseUtilFinanceCoreTest {

    /**
     * With a null province, extras stays empty and the default budget table applies; the last
     * check of ccbBudgetFromGuangxiBands relies on this.
     */
    private static Map<String, Object> parse(String number, String content, String province) {
        Map<String, String> extras = new HashMap<String, String>();
        if (province != null) {
            extras.put("province", province);
        }
        // Each call gets its own new map, so nothing one test puts into it can reach the next
        // call.
        return ParseUtilFinanceCore.parseFuncMessage(number, content, new HashMap<String, String>(), false, extras);
    }

    private static Map<String, Object> parse(String number, String content) {
        return parse(number, content, null);
    }

    /**
     * The config entry is a List of {periods, value} pairs, printed for example as "[[3, 75], [6,
     * 70]]"; any value that is not a List throws ClassCastException here.
     */
    private static String pairs(Object config) {
        return Arrays.deepToString(((List<?>) config).toArray());
    }

    /** Each line of samples.txt: sender number, the matchSmsId that must parse it, the content. */
    @Test
    public void everySampleIsParsedByItsOwnTemplate() {
        // The leading slash resolves from the classpath root; if the resource is absent, the
        // stream is null and the Scanner constructor throws, failing the test.
        InputStream in = getClass().getResourceAsStream("/samples.txt");
        Scanner lines = new Scanner(in, "UTF-8");
        List<String> wrong = new ArrayList<String>();
        Set<String> ids = new HashSet<String>();
        while (lines.hasNextLine()) {
            // Only the first three tab-separated fields are read, so a content field that itself
            // held a tab would be cut short at that tab.
            String[] line = lines.nextLine().split("\t");
            ids.add(line[1]);
            Map<String, Object> result = parse(line[0], line[2]);
            // A message that no template matched is recorded as "<- null" rather than throwing on
            // the null result.
            Object got = result == null ? null : result.get("matchSmsId");
            if (!line[1].equals(got)) {
                wrong.add(line[1] + " <- " + got + ": " + line[2]);
            }
        }
        lines.close();
        // Comparing the joined list with "" reports every mismatching sample in one failure
        // message instead of stopping at the first.
        assertEquals("", String.join("\n", wrong));
        // Ids repeated across lines count once, so this is the number of distinct templates the
        // sample file covers; it must change when templates are added to or removed from
        // samples.txt.
        assertEquals(136, ids.size());
    }

    @Test
    public void abcCardTrade() {
        Map<String, Object> r = parse("95599", "您尾号6688的金穗借记卡于03月08日网上消费人民币1,128.50元。农行掌上银行，扫码支付享优惠。");
        assertEquals("6688", r.get("bank_trade_cardnum"));
        assertEquals("金穗借记卡", r.get("bank_trade_cardname"));
        assertEquals("03月08日", r.get("bank_trade_date"));
        assertEquals("网上消费", r.get("bank_trade_type"));
        assertEquals("1,128.50", r.get("bank_trade_money"));
        assertEquals("元", r.get("bank_trade_unit"));
        assertEquals("农行掌上银行，扫码支付享优惠。", r.get("ad_content_arr"));
        assertEquals("中国农业银行", r.get("bank_trade_bankname"));
        assertEquals("01001002", r.get("sceneId"));
        assertEquals("中国农业银行卡交易", r.get("sceneName"));
        assertEquals("06161049", r.get("matchSmsId"));
    }

    @Test
    public void abcTradeTypeHoldingRepaymentIsExcluded() {
        Map<String, Object> r = parse("95599", "您尾号6688的金穗信用卡于03月08日还款人民币500.00元。农行信用卡，还款更便捷。");
        // Passes whether nothing matched or some other template took the message; it only forbids
        // 06161049 from claiming a repayment.
        assertNotEquals("06161049", r == null ? null : r.get("matchSmsId"));
    }

    @Test
    public void senderNumberPicksTheBank() {
        String abc = "您尾号6688的金穗借记卡于03月08日网上消费人民币128.50元。农行掌上银行，扫码支付享优惠。";
        // a number outside the list reaches 农业银行 through its suffix rule; the other banks have none
        assertEquals("中国农业银行", parse("10655999995599", abc).get("bank_trade_bankname"));
        // A suffix with no rule for it yields null even though the wording is a plain account
        // notice.
        assertNull(parse("10655999995566", "您的账户1234于12月10日收入人民币500.00，余额1,300.00元。"));
        // The 农行 wording sent from 95588 yields null, so the sender number settles the bank before
        // the wording is tried.
        assertNull(parse("95588", abc));
        assertNull(parse("10086", abc));
        assertNull(parse("95599", ""));
        // With the flag true and null extras, the same valid message also yields null.
        assertNull(ParseUtilFinanceCore.parseFuncMessage("95599", abc, new HashMap<String, String>(), true, null));
    }

    @Test
    public void abcCreditCardBill() {
        Map<String, Object> r = parse("1065502195599", "【中国农业银行】您的金穗信用卡（尾号6688）02月账单应还款额3,256.80元，请于03月05日前还款。");
        assertEquals("6688", r.get("bank_cardbill_cardnum"));
        assertEquals("02", r.get("bank_cardbill_month"));
        assertEquals("3,256.80", r.get("bank_cardbill_curmoney1"));
        assertEquals("03月05日", r.get("bank_cardbill_curdate"));
        assertEquals("中国农业银行", r.get("bank_cardbill_bankname"));
        assertEquals("01003002", r.get("sceneId"));
    }

    @Test
    public void bocCardTrade() {
        Map<String, Object> r = parse("95566", "您的长城电子借记卡（尾号6688）于03月08日POS消费人民币256.00元。中国银行手机银行，理财更方便。");
        assertEquals("6688", r.get("bank_trade_cardnum"));
        assertEquals("03月08日", r.get("bank_trade_date"));
        assertEquals("POS消费", r.get("bank_trade_type"));
        assertEquals("256.00", r.get("bank_trade_money"));
        assertEquals("人民币", r.get("bank_trade_moneytype"));
        assertEquals("中国银行", r.get("bank_trade_bankname"));
        assertEquals("01001001", r.get("sceneId"));
    }

    @Test
    public void bocTradeWithoutItsOptionalPartsLeavesThemOut() {
        Map<String, Object> r = parse("95566", "您的账户，于03月08日网上支付交易人民币128.50元，交易后余额871.50元。");
        // Without card number, card name or time, the message still parses; those fields are
        // absent from the map, not present as NULL.
        assertEquals("01181113", r.get("matchSmsId"));
        assertEquals("128.50", r.get("bank_trade_money"));
        assertFalse(r.containsKey("bank_trade_cardnum"));
        assertFalse(r.containsKey("bank_trade_cardname"));
        assertFalse(r.containsKey("bank_trade_time"));
    }

    @Test
    public void bocCreditCardBill() {
        Map<String, Object> r = parse("106575595566", "【中国银行】长城信用卡尾号6688，截至02月05日本期结欠人民币5,000.00元，最后还款日03月01日。请按时还款。");
        assertEquals("6688", r.get("bank_cardbill_cardnum"));
        assertEquals("02月05日", r.get("bank_cardbill_date"));
        assertEquals("5,000.00", r.get("bank_cardbill_curmoney1"));
        assertEquals("人民币", r.get("bank_cardbill_moneytype1"));
        assertEquals("03月01日", r.get("bank_cardbill_curdate"));
        assertEquals("中国银行", r.get("bank_cardbill_bankname"));
        assertEquals("01003001", r.get("sceneId"));
    }

    @Test
    public void ccbCardTrade() {
        Map<String, Object> r = parse("95533", "您尾号6688的储蓄卡账户03月08日15时30分消费支出人民币100.00元,活期余额900.00元。建行龙支付，扫码立减。[建设银行]");
        assertEquals("6688", r.get("bank_trade_cardnum"));
        assertEquals("储蓄卡", r.get("bank_trade_cardname"));
        assertEquals("03月08日", r.get("bank_trade_date"));
        assertEquals("消费支出", r.get("bank_trade_type"));
        assertEquals("100.00", r.get("bank_trade_money"));
        assertEquals("900.00", r.get("bank_trade_balance"));
        assertEquals("建设银行", r.get("bank_trade_bankname"));
        assertEquals("01001004", r.get("sceneId"));
    }

    @Test
    public void ccbCreditCardBill() {
        Map<String, Object> r = parse("95533", "您的龙卡信用卡02月账单已出，还款日03月05日。[建设银行]");
        assertEquals("龙卡信用卡", r.get("bank_cardbill_cardname"));
        assertEquals("02", r.get("bank_cardbill_month"));
        assertEquals("03月05日", r.get("bank_cardbill_curdate"));
        assertEquals("建设银行", r.get("bank_cardbill_bankname"));
        assertEquals("01003004", r.get("sceneId"));
    }

    @Test
    public void ccbBillGateNeedsItsWords() {
        // the 01251255 wording without any k1 word is not tried by that template
        Map<String, Object> r = parse("95533", "您尾号6688的龙卡信用卡人民币账户截至03月08日溢缴款为500.00元，可随时取回。[建设银行]");
        assertNotEquals("01251255", r == null ? null : r.get("matchSmsId"));
    }

    @Test
    public void ccbBudgetFromDefaultTable() {
        Map<String, Object> r = parse("95533", "您尾号6688信用卡本期账单人民币可分期最高金额5,000.00元，请于还款日前申请。[建设银行]");
        // 5,000.00 at the default table's 90 percent gives 4500.0, while bank_cardbill_curmoney1
        // comes back with its comma removed.
        assertEquals("4500.0", r.get("bank_cardbill_permitsepmoney"));
        assertEquals("5000.00", r.get("bank_cardbill_curmoney1"));
        assertEquals("[[3, 75], [6, 70], [12, 60], [18, 60], [24, 62]]", pairs(r.get("config")));
        // The template string joins CCZZ, the card number, the budget amount and "periods" with #.
        assertEquals("CCZZ#6688#4500.0#periods", r.get("budgetSmsTemplate"));
    }

    @Test
    public void ccbBudgetFromGuangxiBands() {
        String bill = "您尾号6688信用卡本期账单人民币可分期最高金额%s元，请于还款日前申请。[建设银行]";
        // Under 广西, 5,000.00 keeps its full amount and takes a band with lower values than the
        // default table.
        Map<String, Object> r = parse("106980095533", String.format(bill, "5,000.00"), "广西");
        assertEquals("5000.0", r.get("bank_cardbill_permitsepmoney"));
        assertEquals("[[3, 68], [6, 63], [12, 54], [18, 54], [24, 56]]", pairs(r.get("config")));
        assertEquals("CCZZ#6688#5000.0#periods", r.get("budgetSmsTemplate"));
        // 60,000.00 falls into a further 广西 band with values lower again, so the band depends on
        // the amount.
        r = parse("106980095533", String.format(bill, "60,000.00"), "广西");
        assertEquals("60000.0", r.get("bank_cardbill_permitsepmoney"));
        assertEquals("[[3, 64], [6, 60], [12, 51], [18, 51], [24, 53]]", pairs(r.get("config")));
        // the same number without the province takes the default table
        r = parse("106980095533", String.format(bill, "5,000.00"));
        assertEquals("4500.0", r.get("bank_cardbill_permitsepmoney"));
    }

    @Test
    public void ccbBudgetAmountRules() {
        // a percentage of 100 keeps the amount as parsed
        Map<String, Object> r = parse("95533", "尾号6688信用卡本期账单分期最高金额65,536.38元。账单分期，按月轻松还。");
        assertEquals("65536.38", r.get("bank_cardbill_permitsepmoney"));
        r = parse("95533", "尾号6688信用卡本期账单分期最高金额150,000.01元。账单分期，按月轻松还。");
        assertEquals("150000.01", r.get("bank_cardbill_permitsepmoney"));
        // a percentage of 90 rounds 90% of the amount to the cent
        r = parse("95533", "您尾号6688信用卡本期账单人民币可分期最高金额65,536.38元，请于还款日前申请。[建设银行]");
        // 65,536.38 × 0.9 = 58,982.742, which rounds to 58982.74.
        assertEquals("58982.74", r.get("bank_cardbill_permitsepmoney"));
        // with a lowest repayment the budget is the amount less it
        r = parse("95533", "您尾号6688的龙卡信用卡人民币账单应还款额25,000.00元，最低还款额1,500.00元，还款日03月05日。[建设银行]");
        // 25,000.00 less the lowest repayment of 1,500.00 gives 23500.0.
        assertEquals("23500.0", r.get("bank_cardbill_permitsepmoney"));
        // an amount due given by the message stays as it is
        r = parse("95533", "张三，您尾号6688信用卡03月05日前应还款3,000.00元，可分期最高2,000.00元。回复短信即可办理。");
        // Here curmoney1 keeps its comma, unlike in ccbBudgetFromDefaultTable, while the stated
        // 2,000.00 becomes the budget 2000.0.
        assertEquals("3,000.00", r.get("bank_cardbill_curmoney1"));
        assertEquals("2000.0", r.get("bank_cardbill_permitsepmoney"));
    }

    @Test
    public void icbcCardTrade() {
        Map<String, Object> r = parse("95588", "您尾号6688卡03月08日15:30网上银行支出(跨行汇款)2,000元，余额5,000元。工行手机银行，安全便捷。");
        assertEquals("6688", r.get("bank_trade_cardnum"));
        assertEquals("03月08日", r.get("bank_trade_date"));
        // The trade type capture keeps the bracketed part, so parentheses in the message belong to
        // the value.
        assertEquals("网上银行支出(跨行汇款)", r.get("bank_trade_type"));
        assertEquals("2,000", r.get("bank_trade_money"));
        assertEquals("5,000", r.get("bank_trade_balance"));
        assertEquals("工商银行", r.get("bank_trade_bankname"));
        assertEquals("01001005", r.get("sceneId"));
    }

    @Test
    public void icbcCreditCardBill() {
        // The due date comes before the amounts here, and the statement date 02月25日 is not
        // asserted under any key.
        Map<String, Object> r = parse("95588", "您尾号6688的牡丹信用卡到期还款日为03月25日，账单日02月25日，本期应还人民币3,000.00元，最低还款额300.00元。【工商银行】");
        assertEquals("6688", r.get("bank_cardbill_cardnum"));
        assertEquals("03月25日", r.get("bank_cardbill_curdate"));
        assertEquals("3,000.00", r.get("bank_cardbill_curmoney1"));
        assertEquals("300.00", r.get("bank_cardbill_curlowmoney1"));
        assertEquals("工商银行", r.get("bank_cardbill_bankname"));
        assertEquals("01003005", r.get("sceneId"));
    }
}
