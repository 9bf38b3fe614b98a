// Stand-in for Gson's JsonPrimitive (named JsonPrimitive here too): a string, number or boolean, held as Gson's.
package com.google.a;

public final class JsonPrimitive extends JsonElement {

    final com.google.gson.JsonPrimitive value;

    public JsonPrimitive(Object value) {
        // Unlike Gson's typed constructors, this one stores any other object, null included, as
        // its String.valueOf text, so null becomes "null".
        this.value = value instanceof Boolean ? new com.google.gson.JsonPrimitive((Boolean) value)
                : value instanceof Number ? new com.google.gson.JsonPrimitive((Number) value)
                : new com.google.gson.JsonPrimitive(String.valueOf(value));
    }

    @Override
    public Number a() {
        return value.getAsNumber();
    }

    @Override
    public String b() {
        return value.getAsString();
    }

    @Override
    public double c() {
        return value.getAsDouble();
    }

    @Override
    public long d() {
        return value.getAsLong();
    }

    @Override
    public int e() {
        return value.getAsInt();
    }

    @Override
    public boolean f() {
        return value.getAsBoolean();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof JsonPrimitive && ((JsonPrimitive) o).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
