package app.text;

/**
 * 对象工具类。
 */
public class ObjectUtils {
    /**
     * Compares two objects which may be {@code null}.
     *
     * @param object1 object 1
     * @param object2 object 2
     * @return {@code true} if they're equal
     */
    public static boolean equalsNullSafe(Object object1, Object object2) {
        // null equals only null. Otherwise object1's equals decides, so an asymmetric equals gives
        // argument-order-dependent results.
        if (object1 == null) {
            return object2 == null;
        }
        return object1.equals(object2);
    }

    /**
     * Returns a hash code for a value that may be {@code null}.
     *
     * @param value value
     * @return {@code 0} is the value is {@code null}, otherwise {@code value.hashCode()}
     */
    public static int hashCodeNullSafe(Object value) {
        // null hashes to 0, consistent with equalsNullSafe treating two nulls as equal.
        return (value == null) ? 0 : value.hashCode();
    }
}
