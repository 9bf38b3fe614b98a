package com.google.a;

import com.google.a.d.JsonReader;

public final class n {

    /**
     * Parses the JSON read from the specified reader, in lenient mode, into a Json element tree.
     *
     * @param reader the reader supplying the JSON to be parsed
     * @return the top level Json element
     */
    public static JsonElement a(JsonReader reader) {
        // Parsing is forced lenient. The reader's own setting is restored in finally, even when
        // parsing throws.
        boolean originalLenient = reader.a;
        reader.a = true;
        try {
            return com.google.a.b.j.a(reader);
        } catch (StackOverflowError e) {
            throw new m("Failed parsing JSON source: " + reader + " to Json", e);
        } catch (OutOfMemoryError e) {
            throw new m("Failed parsing JSON source: " + reader + " to Json", e);
        } finally {
            reader.a = originalLenient; // RESET original value to not alter original reader's functionality
        }
    }
}
