// Stand-in for Gson's JsonNull (named JsonNull here too): the one JSON null, field INSTANCE.
package com.google.a;

public final class JsonNull extends JsonElement {

    public static final JsonNull INSTANCE = new JsonNull();

    private JsonNull() {
    }
}
