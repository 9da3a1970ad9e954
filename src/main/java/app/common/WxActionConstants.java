/*
 * Holds two action name strings, one for pay responses and one for entry responses.
 */
package app.common;

public class WxActionConstants
{
    public static final String WX_PAY_RESP_ACTION = "ACTION_WXPAY_RESP";

    public static final String WX_ENTRY_RESP_ACTION = "ACTION_WXENTRY_RESP";

}
