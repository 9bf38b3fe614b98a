package com.google.a;

/**
 * A class representing an Json object. This is a subclass of {@link JsonElement} so that it can also
 * be added to a {@link g} or be the whole Json tree itself.
 * <p/>
 * Contains a set of members mapping a string member name to a JsonElement. The member names are
 * unique.
 */
public final class l extends JsonElement {

    public final com.google.gson.internal.LinkedTreeMap<String, JsonElement> a =
            new com.google.gson.internal.LinkedTreeMap<String, JsonElement>();

    /**
     * Null values become JsonNull.INSTANCE, so a member is never stored as a Java null.
     */
    public final void a(String property, JsonElement value) {
        if (value == null) {
            value = JsonNull.INSTANCE;
        }
        a.put(property, value);
    }

    /**
     * The String and Number overloads wrap non-null values in JsonPrimitive; null becomes a JSON
     * null here too.
     */
    public final void a(String property, String value) {
        a(property, a(value));
    }

    public final void a(String property, Number value) {
        a(property, a(value));
    }

    // Wraps a value as an element, using a JSON null for null
    private static JsonElement a(Object obj) {
        return obj == null ? JsonNull.INSTANCE : new JsonPrimitive(obj);
    }

    @Override
    public final boolean equals(Object o) {
        // Equality and hash both come from the member map alone.
        return o == this || o instanceof l
                && ((l) o).a.equals(a);
    }

    @Override
    public final int hashCode() {
        return a.hashCode();
    }
}
