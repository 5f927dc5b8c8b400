/*
 * Holds fixed CMCC price points and looks up the payment code string that goes with each price
 * through getAppCodeForPrice.
 */
package me.garsavio.payment.cmcc;

public final class CmccCodes {
	
	public static final String APP_ID = "";
	public static final String APP_KEY = "";
	
	public static final int CMCC_PRICE_ASK_6 = 6;
	public static final int CMCC_PRICE_1 = 1;
	public static final int CMCC_PRICE_VIP_8 = 8;
	public static final int CMCC_PRICE_ASK_18 = 18;
	public static final int CMCC_PRICE_ASK_30 = 30;
	
	public static final String CMCC_CODE_ASK_6 = "";
	public static final String CMCC_CODE_1 = "";
	public static final String CMCC_CODE_VIP_8 = "";
	public static final String CMCC_CODE_ASK_18 = "";
	public static final String CMCC_CODE_ASK_30 = "";
	
	/**
	 * Matches the exact integer price against the five price constants, e.g. 8 returns
	 * CMCC_CODE_VIP_8; any other price, such as 7 or 0, falls through to the empty-string result
	 * at the end.
	 */
	public static String getAppCodeForPrice(int price) {
		switch (price) {
		case CMCC_PRICE_1:
			return CMCC_CODE_1;
		case CMCC_PRICE_ASK_6:
			return CMCC_CODE_ASK_6;
		case CMCC_PRICE_VIP_8:
			return CMCC_CODE_VIP_8;
		case CMCC_PRICE_ASK_18:
			return CMCC_CODE_ASK_18;
		case CMCC_PRICE_ASK_30:
			return CMCC_CODE_ASK_30;
		}
		return "";
	}
}
