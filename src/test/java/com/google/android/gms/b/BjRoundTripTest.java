/*
 * Tests the bj message classes through the nano protobuf API. Builders fill every field, with
 * messages nested: a_2 holds e and b_2 entries, which hold c and d messages, and c holds an f and
 * a d. roundTrip checks that each message writes exactly the byte count getSerializedSize reports
 * and that merging those bytes into an empty message gives an equal one. A second test puts
 * unknown fields in front of a valid a_2 and expects them to be skipped.
 */
package com.google.android.gms.b;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import org.junit.Test;

public class BjRoundTripTest {

    private static bj.d d() {
        bj.d m = new bj.d();
        m.a = 3;
        m.b = true;
        m.c = "c";
        // The non-ASCII character makes the string 2 chars but 3 UTF-8 bytes, so the size must
        // count bytes rather than characters.
        m.d = "d\u00e9";
        m.e = "e";
        return m;
    }

    private static bj.f f() {
        bj.f m = new bj.f();
        m.a = 6;
        m.b = "b";
        m.c = false;
        m.d = new String[] {"x", "y", "z"};
        return m;
    }

    private static bj.c c(String s) {
        bj.c m = new bj.c();
        m.a = f();
        m.b = d();
        m.c = true;
        m.d = s;
        return m;
    }

    private static bj.e e(int i) {
        bj.e m = new bj.e();
        m.a = i;
        m.b = "e" + i;
        m.c = c("c" + i);
        return m;
    }

    private static bj.b_2 b2(int i) {
        bj.b_2 m = new bj.b_2();
        m.a = i;
        m.b = "b" + i;
        m.c_3 = new bj.c[] {c("1"), c("2")};
        m.d = true;
        m.e = d();
        return m;
    }

    private static bj.a_2 a2() {
        bj.a_2 m = new bj.a_2();
        m.a = -1;
        m.b = new bj.e[] {e(1), e(300), e(3)};
        m.c = new bj.b_2[] {b2(1), b2(2)};
        return m;
    }

    private static <T extends MessageNano> void roundTrip(T message, T empty) throws Exception {
        int size = message.getSerializedSize();
        // The buffer has 8 spare bytes, so the write does not run out of room even if the size is
        // off. The assertion then compares the bytes written with the reported size: for a size of
        // 20, spaceLeft must be exactly 8.
        byte[] buffer = new byte[size + 8];
        CodedOutputByteBufferNano out = CodedOutputByteBufferNano.newInstance(buffer);
        message.writeTo(out);
        assertEquals(size, buffer.length - out.spaceLeft());
        // Only the first size bytes are merged, so the trailing zero bytes are never parsed.
        assertEquals(message, MessageNano.mergeFrom(empty, buffer, 0, size));
    }

    @Test
    public void everyMessageWritesItsSizeAndReadsBackEqual() throws Exception {
        roundTrip(a2(), new bj.a_2());
        roundTrip(b2(7), new bj.b_2());
        roundTrip(c("c"), new bj.c());
        roundTrip(d(), new bj.d());
        roundTrip(e(9), new bj.e());
        roundTrip(f(), new bj.f());
    }

    @Test
    public void unknownFieldsAreSkipped() throws Exception {
        byte[] known = MessageNano.toByteArray(a2());
        byte[] input = new byte[known.length + 16];
        CodedOutputByteBufferNano out = CodedOutputByteBufferNano.newInstance(input);
        out.writeInt32(99, 5);
        out.writeString(98, "junk");
        // The two unknown fields take 10 bytes here: 2 tag bytes plus 1 value byte for field 99,
        // and 2 tag bytes, 1 length byte and 4 bytes of "junk" for field 98. This fits in the 16
        // spare bytes.
        int unknown = input.length - out.spaceLeft();
        System.arraycopy(known, 0, input, unknown, known.length);
        assertEquals(a2(), MessageNano.mergeFrom(new bj.a_2(), input, 0, unknown + known.length));
    }
}
