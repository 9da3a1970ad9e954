/*
 * Pairs each custom message type with a numeric code and a display label; typeOfValue scans the
 * declared constants to turn a received code back into its type.
 */
package com.pelvalor.mobileim.bean.enums;

/**
 * DES:自定义消息枚举类
 */
public enum MessageTypeEnum {
	EVENT(-1, "Event"),
	TEXT(0, "[文本]"),
	IMAGE(1, "[图片]"),
	VIDEO(2, "[视频]"),
	VOICE(3, "[音频]"),
	LOCATION(4, "[位置]"),
	GIFT(5, "[供养]"),
	FILE(6, "[文件]"),
	CUSTOM(7, "[]"),
	BLACK(10,"拉黑"),
	BLACK_CANCEL(11,"取消拉黑");
    public String name;
    public int value;

	MessageTypeEnum(int value, String name) {
		this.value = value;
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	public final int getValue() {
		return this.value;
	}

	public static MessageTypeEnum typeOfValue(int i) {
		for (MessageTypeEnum msgType : values()) {
			if (msgType.getValue() == i) {
				return msgType;
			}
		}
		// Unmatched codes, such as 8 or 9, return TEXT rather than null.
		return TEXT;
	}
}
