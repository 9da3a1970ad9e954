/*
 * Type token that gives JsonParser.parse a Map<String, Object> target; DbHelper.requestMsg uses
 * it.
 */
package app.helper;

import java.util.Map;

import json.GenericType;

public final class MsgMapTypeToken extends GenericType<Map<String, Object>> {
}
