/*
 * Every method goes through the one shared GSON, built from the JDK field exclusion and two
 * adapter factories that carry the class comment's rules. Reading by Class, by GenericType or as a
 * list all ends in GSON.fromJson, and writing ends in GSON.toJson. normalize turns an object into
 * its JSON tree and then into Java values through plain. PlainValueFactory uses the same plain, so
 * untyped maps read from text hold the same value types as maps made by normalize.
 */
package json;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import parser.RequestParam;

/**
 * The app's JSON helper, on Gson: beans are read and written through their fields, and null or
 * empty text parses to null. Three rules differ from a plain Gson:
 * - a field hidden by a same-named field of a subclass is left out, so the subclass's field takes
 *   the value (QuestionModel.title over UserMediaInfo.title), as its overriding accessors expect;
 * - an untyped Map or List (Map<String, Object>, as DbHelper reads) holds plain maps, lists,
 *   strings, booleans and numbers, a whole number as Integer or Long, so "messageType":55 reads
 *   back as 55;
 * - fields declared by JDK classes are skipped (Throwable's, reached through ResultModel.e): they
 *   carry no reply data, and a JVM off the device does not open them to reflection.
 */
public class JsonParser {

    public static final Gson GSON = new GsonBuilder()
            .disableHtmlEscaping()
            .setExclusionStrategies(new JdkFieldExclusion())
            .registerTypeAdapterFactory(new PlainValueFactory())
            .registerTypeAdapterFactory(new ShadowedFieldFactory())
            .create();

    public static <T> T parseObject(String text, Class<T> clazz) {
        return GSON.fromJson(text, clazz);
    }

    /**
     * Same as parseObject; all these names reach the same GSON.fromJson.
     */
    public static <T> T parse(String text, Class<T> clazz) {
        return GSON.fromJson(text, clazz);
    }

    public static <T> T fromJson(String text, Class<T> clazz) {
        return GSON.fromJson(text, clazz);
    }

    /**
     * No caller passes options; params is accepted for the callers' signature.
     */
    public static <T> T parse(String text, GenericType<T> type, RequestParam... params) {
        // The full Type from GenericType keeps its generic arguments. For example, a Map<String,
        // Object> target is read through PlainValueFactory.
        return GSON.fromJson(text, type.getType());
    }

    /**
     * The list is an ArrayList, which callers such as FlashAdPresenter cast to.
     */
    public static <T> List<T> parseList(String text, Class<T> clazz) {
        // TypeToken.getParameterized builds List<clazz> at run time, so each element is read as
        // clazz rather than as a map.
        return GSON.fromJson(text, TypeToken.getParameterized(List.class, clazz).getType());
    }

    public static <T> List<T> parseArray(String text, Class<T> clazz) {
        return parseList(text, clazz);
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static String toJsonString(Object object) {
        return GSON.toJson(object);
    }

    /**
     * The object in its JSON form: a bean or map becomes a map, a list a list, as plain values
     * (see the class comment). The argument is not changed.
     */
    public static Object normalize(Object object) {
        // toJsonTree applies the same adapters and exclusions as toJson, so the result matches
        // what would be written.
        return plain(GSON.toJsonTree(object));
    }

    static Object plain(JsonElement element) {
        // A missing element and a JSON null both give null.
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonObject()) {
            // LinkedHashMap keeps the keys in the order of the JSON object.
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                map.put(entry.getKey(), plain(entry.getValue()));
            }
            return map;
        }
        if (element.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : element.getAsJsonArray()) {
                list.add(plain(item));
            }
            return list;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isString()) {
            return primitive.getAsString();
        }
        // Numbers are sorted by their text: a '.', 'e' or 'E' gives a Double, anything else a
        // whole number. For example, "55" gives Integer 55, "3000000000" gives Long, and "1.5" and
        // "1e3" give Double.
        String number = primitive.getAsString();
        if (number.contains(".") || number.contains("e") || number.contains("E")) {
            return primitive.getAsDouble();
        }
        // A whole number outside the long range makes Long.parseLong throw NumberFormatException.
        long value = Long.parseLong(number);
        // The int cast gives back the same value only inside the int range, so values in that
        // range come out as Integer and the rest as Long.
        if (value == (int) value) {
            return (int) value;
        }
        return value;
    }

    static class JdkFieldExclusion implements ExclusionStrategy {
        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            // The test is on the class that declares the field. A bean's own String field is kept;
            // only fields declared by a java.* class itself, such as Throwable's, are dropped.
            // javax.* classes are not matched.
            return f.getDeclaringClass().getName().startsWith("java.");
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            // No type is excluded as a whole.
            return false;
        }
    }

    /**
     * Reads Map and List declared with Object values (or raw) as plain values; writes as Gson does.
     */
    static class PlainValueFactory implements TypeAdapterFactory {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Returning null lets Gson's other factories handle typed maps and lists and every
            // other type.
            if (!isUntyped(type.getType())) {
                return null;
            }
            // The value is first read into a JsonElement tree and then converted by plain, instead
            // of Gson turning every number into a Double.
            final TypeAdapter<JsonElement> tree = gson.getAdapter(JsonElement.class);
            // getDelegateAdapter skips this factory, so writing uses the adapter Gson would pick
            // without it and cannot loop back here.
            final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
            return new TypeAdapter<T>() {
                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    delegate.write(out, value);
                }

                @SuppressWarnings("unchecked")
                @Override
                public T read(JsonReader in) throws IOException {
                    return (T) plain(tree.read(in));
                }
            };
        }

        static boolean isUntyped(Type type) {
            // Raw Map and List count as untyped.
            if (type == Map.class || type == List.class) {
                return true;
            }
            if (!(type instanceof ParameterizedType)) {
                return false;
            }
            ParameterizedType parameterized = (ParameterizedType) type;
            Type[] args = parameterized.getActualTypeArguments();
            // Only the last type argument is checked: the value type of a Map, or the element type
            // of a List. Map<String, Object> and List<Object> match; Map<String, String>,
            // List<Foo> and List<?> do not.
            return (parameterized.getRawType() == Map.class || parameterized.getRawType() == List.class)
                    && args[args.length - 1] == Object.class;
        }
    }

    /**
     * A class with a hidden field is read by a Gson of its own that leaves that field out. Only
     * this class goes through it: its field types come from the main Gson, so an object of a
     * superclass inside it keeps every field.
     */
    static class ShadowedFieldFactory implements TypeAdapterFactory {
        @Override
        public <T> TypeAdapter<T> create(final Gson gson, TypeToken<T> type) {
            final Class<?> raw = type.getRawType();
            // A class without a repeated field name gets null here, so the main Gson's ordinary
            // reflective adapter handles it.
            if (!hasShadowedField(raw)) {
                return null;
            }
            // Gson's reflective adapter rejects a class with two fields of one name, so a separate
            // Gson is built that excludes the hidden field before that adapter is made. The main
            // GSON caches the adapter returned, so this happens once per type.
            Gson own = new GsonBuilder()
                    .setExclusionStrategies(new JdkFieldExclusion(), new ExclusionStrategy() {
                        @Override
                        public boolean shouldSkipField(FieldAttributes f) {
                            return isShadowed(raw, f.getDeclaringClass(), f.getName());
                        }

                        @Override
                        public boolean shouldSkipClass(Class<?> clazz) {
                            return false;
                        }
                    })
                    .registerTypeAdapterFactory(new TypeAdapterFactory() {
                        @Override
                        public <F> TypeAdapter<F> create(Gson ownGson, TypeToken<F> fieldType) {
                            // Every type except raw goes to the main Gson, so field values keep
                            // the main rules. Returning null for raw lets this Gson's reflective
                            // adapter build raw with the exclusion above.
                            return fieldType.getRawType() == raw ? null : gson.getAdapter(fieldType);
                        }
                    })
                    .create();
            return own.getAdapter(type);
        }

        static boolean hasShadowedField(Class<?> raw) {
            Set<String> names = new HashSet<>();
            // Walks from raw up through its superclasses, adding instance field names. Subclass
            // names go in first, so a name met again higher up marks a hidden field. For example,
            // B extends A and both declare title: the check is true on reaching A.
            for (Class<?> c = raw; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers()) && !names.add(field.getName())) {
                        return true;
                    }
                }
            }
            return false;
        }

        /**
         * True when a class from raw up to, not including, declaring has a field of that name.
         */
        static boolean isShadowed(Class<?> raw, Class<?> declaring, String name) {
            // A field of raw itself is never hidden, and a class outside raw's superclass chain
            // cannot hide anything.
            if (declaring == raw || !declaring.isAssignableFrom(raw)) {
                return false;
            }
            // The walk stops before declaring, so only classes below it count. For example, if C
            // extends B extends A, and A and C both declare title, A.title is hidden and C.title
            // is kept.
            for (Class<?> c = raw; c != declaring; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers()) && field.getName().equals(name)) {
                        return true;
                    }
                }
            }
            return false;
        }
    }
}
