// Stand-in for Gson's JsonParseException (renamed com.google.a.m): unchecked, thrown when JSON cannot be read.
package com.google.a;

public final class m extends com.google.gson.JsonParseException {

    public m(String msg, Throwable cause) {
        super(msg, cause);
    }
}
