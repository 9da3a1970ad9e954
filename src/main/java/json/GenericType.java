/*
 * Used as an anonymous subclass, such as new GenericType<List<Foo>>() {}, so that T survives
 * erasure.
 */
package json;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Carries a full generic type to JsonParser.parse. A subclass fixes T (MapTypeToken extends
 * GenericType<Map<String, Object>>), and the constructor reads it back from the superclass.
 */
public abstract class GenericType<T> {
    public final Type type;

    protected GenericType() {
        // Only the direct superclass is read. It must be GenericType with T given, or the cast
        // fails.
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public Type getType() {
        return type;
    }
}
