package com.library.dto;

import java.util.Map;

/**
 * The result map of Alipay's AuthTask.authV2: "resultStatus" ("9000" when the user authorised)
 * and "result", a query string such as success=true&result_code=200&alipay_open_id=...&auth_code=...
 * whose result_code and alipay_open_id are taken out. With removeBrackets, quotes around a value
 * (result_code="200") are dropped.
 */
public class AuthResult {

    private String resultStatus;
    private String resultCode;
    private String alipayOpenId;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (result == null) {
            return;
        }
        for (String pair : result.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String value = pair.substring(eq + 1);
            if (removeBrackets && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            switch (pair.substring(0, eq)) {
                case "result_code":
                    resultCode = value;
                    break;
                case "alipay_open_id":
                    alipayOpenId = value;
                    break;
                default:
                    break;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAlipayOpenId() {
        return alipayOpenId;
    }
}
