// Stand-in for Gson (renamed com.google.a.e): a(Object, Type) is toJson, handed on to Gson.
package com.google.a;

import com.google.gson.Gson;
import java.lang.reflect.Type;

public final class e {

    private final Gson gson = new Gson();

    public String a(Object src, Type typeOfSrc) {
        return gson.toJson(src, typeOfSrc);
    }
}
