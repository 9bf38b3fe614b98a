/*
 * Tests the JSON tree classes of this package. They check parsing a document through n.a, a
 * truncated document failing with JsonParseException, and an object built with l printing text
 * that org.json reads back. They also check that g's scalar getters reject arrays without exactly
 * one element.
 */
package com.google.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.JsonParseException;
import com.google.gson.stream.JsonReader;
import java.io.StringReader;
import org.json.JSONObject;
import org.junit.Test;

public class JsonTreeTest {

    @Test
    public void parsesDocumentIntoTree() {
        // The document mixes quoted and unquoted keys, which Gson's JsonReader accepts only in
        // lenient mode. The parse therefore succeeds only if leniency is switched on while
        // reading.
        JsonReader reader = new JsonReader(new StringReader(
                "{\"Status\":\"Successful\",amount:12.5,ok:true,n:null,list:[3,{\"k\":\"v\"}]}"));
        l object = n.a(reader).g();
        assertFalse(reader.isLenient()); // lenient only while n reads
        assertEquals("Successful", object.a.get("Status").b());
        assertEquals(12.5, object.a.get("amount").c(), 0);
        assertTrue(object.a.get("ok").f());
        assertSame(JsonNull.INSTANCE, object.a.get("n"));
        g list = (g) object.a.get("list");
        assertEquals(3, list.a.get(0).e());
        assertEquals("v", list.a.get(1).g().a.get("k").b());
    }

    @Test(expected = JsonParseException.class)
    public void truncatedDocumentFails() {
        n.a(new JsonReader(new StringReader("{\"a\":")));
    }

    @Test
    public void builtObjectPrintsJsonThatOrgJsonReads() throws Exception {
        l object = new l();
        // The value contains quotes and a space, so it reads back intact only if toString escapes
        // it.
        object.a("phone_number", "+243 \"81\"");
        object.a("amount", 12.5);
        // The cast selects the String overload for a null value. The assertion below expects it to
        // print as JSON null.
        object.a("missing", (String) null);
        JSONObject read = new JSONObject(object.toString());
        assertEquals("+243 \"81\"", read.getString("phone_number"));
        assertEquals(12.5, read.getDouble("amount"), 0);
        assertTrue(read.isNull("missing"));
    }

    @Test
    public void arrayScalarGettersNeedExactlyOneElement() {
        g array = new g();
        array.a(new JsonPrimitive(5));
        assertEquals(5, array.e());
        assertEquals("5", array.b());
        // A second element makes the getters throw IllegalStateException instead of using the
        // first value. An empty array throws as well.
        array.a(new JsonPrimitive(6));
        try {
            array.e();
            fail();
        } catch (IllegalStateException expected) {
        }
        try {
            new g().b();
            fail();
        } catch (IllegalStateException expected) {
        }
    }
}
