// Stand-in for Gson's Streams (named Streams here too): parse(reader) reads one JSON value with Gson into the tree's l/g.
package com.google.a.b;

import com.google.a.JsonElement;
import com.google.a.JsonNull;
import com.google.a.JsonPrimitive;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.stream.JsonReader;
import java.io.IOException;
import java.util.Map;

public final class Streams {

    private Streams() {
    }

    public static JsonElement parse(JsonReader reader) {
        try {
            return fromGson(new Gson().getAdapter(com.google.gson.JsonElement.class).read(reader));
        } catch (IOException e) {
            // Any IOException, an empty source included, becomes JsonParseException here, unlike
            // Gson's Streams, which returns JsonNull for an empty document and throws
            // JsonSyntaxException or JsonIOException.
            throw new JsonParseException("Failed parsing JSON source: " + reader, e);
        }
    }

    private static JsonElement fromGson(com.google.gson.JsonElement element) {
        if (element.isJsonObject()) {
            com.google.a.l object = new com.google.a.l();
            for (Map.Entry<String, com.google.gson.JsonElement> member : element.getAsJsonObject().entrySet()) {
                object.a(member.getKey(), fromGson(member.getValue()));
            }
            return object;
        }
        if (element.isJsonArray()) {
            com.google.a.g array = new com.google.a.g();
            for (com.google.gson.JsonElement item : element.getAsJsonArray()) {
                array.a(fromGson(item));
            }
            return array;
        }
        if (element.isJsonNull()) {
            return JsonNull.INSTANCE;
        }
        com.google.gson.JsonPrimitive p = element.getAsJsonPrimitive();
        return new JsonPrimitive(p.isBoolean() ? (Object) p.getAsBoolean()
                : p.isNumber() ? p.getAsNumber() : p.getAsString());
    }
}
