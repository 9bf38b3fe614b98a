// Stand-in for Gson's JsonReader (named JsonReader here too): Gson's reader over a Reader, with the lenient flag as field a.
package com.google.a.d;

import java.io.Reader;

public class JsonReader extends com.google.gson.stream.JsonReader {

    public boolean a;

    public JsonReader(Reader in) {
        super(in);
    }
}
