package me.garsavio.payment.alipay;

import java.util.HashMap;
import java.util.Map;

/**
 * What the Alipay SDK's pay call answered: "key=value" fields separated by ';'. The payment
 * succeeded only when its status is "success".
 */
public final class AlipayResult {
    private final String mResult;
    private final Map<String, String> mFields = new HashMap<String, String>();

    public AlipayResult(String result) {
        mResult = result;
    }

    public void parseResult() {
        mFields.clear();
        if (mResult == null) {
            return;
        }
        for (String field : mResult.split(";")) {
            int split = field.indexOf('=');
            if (split > 0) {
                mFields.put(field.substring(0, split).trim(), field.substring(split + 1).trim());
            }
        }
    }

    public boolean succeed() {
        return "success".equals(mFields.get("status"));
    }
}
