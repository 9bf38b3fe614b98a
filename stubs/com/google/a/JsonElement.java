// Stand-in for Gson's JsonElement (named JsonElement here too): base of the tree's g and l; the text form is written by Gson.
package com.google.a;

import java.util.Map;

public abstract class JsonElement {

    public Number a() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public String b() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public double c() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public long d() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public int e() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public boolean f() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    // getAsJsonObject
    public l g() {
        if (this instanceof l) {
            return (l) this;
        }
        throw new IllegalStateException("Not a JSON Object: " + this);
    }

    @Override
    public String toString() {
        return toGson(this).toString();
    }

    private static com.google.gson.JsonElement toGson(JsonElement element) {
        if (element instanceof l) {
            com.google.gson.JsonObject object = new com.google.gson.JsonObject();
            for (Map.Entry<String, JsonElement> member : ((l) element).a.entrySet()) {
                object.add(member.getKey(), toGson(member.getValue()));
            }
            return object;
        }
        if (element instanceof g) {
            com.google.gson.JsonArray array = new com.google.gson.JsonArray();
            for (JsonElement item : (g) element) {
                array.add(toGson(item));
            }
            return array;
        }
        // Any other element kind is written as null here, where Gson throws
        // IllegalArgumentException for a kind it cannot write.
        return element instanceof JsonPrimitive ? ((JsonPrimitive) element).value
                : com.google.gson.JsonNull.INSTANCE;
    }
}
