package cn.com.xy.sms.sdk.example;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import cn.com.xy.sms.sdk.Iservice.ParseUtilFinanceCore;

/**
 * Parses one bank SMS given on the command line and prints the result one entry a line:
 * ParseExample number content [province]
 */
public class ParseExample {

    public static void main(String[] args) {
        // Number and content are both required, and province is optional.
        if (args.length < 2) {
            System.out.println("usage: ParseExample number content [province]");
            return;
        }
        Map<String, String> extras = new HashMap<String, String>();
        if (args.length > 2) {
            // Without a province the key is absent rather than empty, and the default budget table
            // applies.
            extras.put("province", args[2]);
        }
        Map<String, Object> result = ParseUtilFinanceCore.parseFuncMessage(args[0], args[1],
            new HashMap<String, String>(), false, extras);
        if (result == null) {
            System.out.println("no template matched");
            return;
        }
        // Entries are sorted by key so the output order is the same on every run.
        for (Map.Entry<String, Object> entry : new TreeMap<String, Object>(result).entrySet()) {
            Object value = entry.getValue();
            // The budget config is a list of {periods, value} pairs.
            if (value instanceof List) {
                value = Arrays.deepToString(((List<?>) value).toArray());
            }
            System.out.println(entry.getKey() + " = " + value);
        }
    }
}
