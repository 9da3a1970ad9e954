/*
 * Reflection helpers. toRawClass strips ParameterizedType layers until it reaches a Class and
 * throws IllegalArgumentException for any other Type. isSimpleValueType accepts primitives,
 * String, the eight primitive wrapper classes and Void.
 */
package reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class TypeUtils {

	public static Class<?> toRawClass(Type type) {
		do {
			if (type instanceof Class) {
				return (Class<?>) type;
			}
			if (type instanceof ParameterizedType) {
				// For example, List<String> yields List.class, which the next pass returns.
				type = ((ParameterizedType)type).getRawType();
			} else {
				throw new IllegalArgumentException("TODO");
			}
		} while (true);
	}

	public static boolean isSimpleValueType(Class<?> cls) {
		if (cls.isPrimitive()) {
			return true;
		}
		if (cls.equals(String.class)) {
			return true;
		}
		if (cls.equals(Integer.class)) {
			return true;
		}
		if (cls.equals(Long.class)) {
			return true;
		}
		if (cls.equals(Double.class)) {
			return true;
		}
		if (cls.equals(Float.class)) {
			return true;
		}
		if (cls.equals(Boolean.class)) {
			return true;
		}
		if (cls.equals(Short.class)) {
			return true;
		}
		if (cls.equals(Character.class)) {
			return true;
		}
		if (cls.equals(Byte.class)) {
			return true;
		}
		if (cls.equals(Void.class)) {
			return true;
		}
		return false;
	}
}
