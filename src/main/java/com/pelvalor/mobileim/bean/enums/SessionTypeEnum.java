/*
 * Session kinds keyed by numeric code; typeOfValue scans the constants, so -1 gives None but any
 * unmatched code, such as 5, gives P2P.
 */
package com.pelvalor.mobileim.bean.enums;

import java.io.Serializable;

/**
 * DES:会话种类枚举类
 */
public enum SessionTypeEnum implements Serializable {
	None(-1),P2P(100),GROUP(101);
	public final int getValue() {
		return this.value;
	}
	public int value;
	SessionTypeEnum(int value) {
		this.value = value;
	}

	public static SessionTypeEnum typeOfValue(int i) {
		for (SessionTypeEnum msgType : values()) {
			if (msgType.getValue() == i) {
				return msgType;
			}
		}
		return P2P;
	}

}
