package com.google.a;

import com.google.gson.JsonParseException;
import com.google.gson.stream.JsonReader;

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
        boolean originalLenient = reader.isLenient();
        reader.setLenient(true);
        try {
            return com.google.a.b.Streams.parse(reader);
        } catch (StackOverflowError e) {
            throw new JsonParseException("Failed parsing JSON source: " + reader + " to Json", e);
        } catch (OutOfMemoryError e) {
            throw new JsonParseException("Failed parsing JSON source: " + reader + " to Json", e);
        } finally {
            reader.setLenient(originalLenient); // RESET original value to not alter original reader's functionality
        }
    }
}
