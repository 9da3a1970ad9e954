/*
 * Runtime-retained annotation, so reflection can read the key and the serialize flag of a
 * property.
 */
package annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * JSON mapping of a bean property, on its field or accessor: name is the JSON key when it differs
 * from the property name, and serialize = false keeps the property out of the written JSON.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface JsonField {
    // The empty default means the property's own name is used as the key.
    String name() default "";

    boolean serialize() default true;
}
