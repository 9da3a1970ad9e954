/*
 * Reads a single field from JSON text, parsing it again on each call and returning "" or 0 instead
 * of throwing when the text is not a JSON object.
 */
package app.text;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads one field of a JSON object given as text.
 */
public class JsonFields {

    /**
     * The field as text, or "" when the text is not a JSON object or has no such field.
     */
    public static String getString(String json, String key) {
        try {
            // optString gives a non-text value in its text form, so a field holding 5 gives "5".
            return new JSONObject(json).optString(key);
        } catch (JSONException e) {
            return "";
        }
    }

    /**
     * The field as a number, or 0 when the text is not a JSON object or has no such field.
     */
    public static int getInt(String json, String key) {
        try {
            // optInt accepts numbers stored as text, so "12" gives 12, and it drops fractions, so
            // 1.9 gives 1.
            return new JSONObject(json).optInt(key);
        } catch (JSONException e) {
            return 0;
        }
    }
}
