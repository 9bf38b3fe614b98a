// Stand-in for protobuf-nano's CodedOutputByteBufferNano (renamed ds), handing on to it; a_2 is its OutOfSpaceException.
package com.google.android.gms.b;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import java.io.IOException;

public final class ds {

    private final CodedOutputByteBufferNano out;

    ds(CodedOutputByteBufferNano out) {
        this.out = out;
    }

    public static class a_2 extends IOException {
        a_2(Throwable cause) {
            super(cause.getMessage(), cause);
        }
    }

    private static a_2 wrap(IOException e) {
        return e instanceof a_2 ? (a_2) e : new a_2(e);
    }

    // computeInt32Size
    public static int b(int field, int value) {
        return CodedOutputByteBufferNano.computeInt32Size(field, value);
    }

    // computeMessageSize
    public static int b(int field, dv value) {
        return CodedOutputByteBufferNano.computeMessageSize(field, value);
    }

    // computeStringSize
    public static int b(int field, String value) {
        return CodedOutputByteBufferNano.computeStringSize(field, value);
    }

    // computeTagSize
    public static int a(int field) {
        return CodedOutputByteBufferNano.computeTagSize(field);
    }

    // computeStringSizeNoTag
    public static int a(String value) {
        return CodedOutputByteBufferNano.computeStringSizeNoTag(value);
    }

    public void a(int field, int value) throws a_2 {
        try {
            out.writeInt32(field, value);
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    public void a(int field, dv value) throws a_2 {
        try {
            out.writeMessage(field, value);
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    public void a(int field, String value) throws a_2 {
        try {
            out.writeString(field, value);
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    public void a(int field, boolean value) throws a_2 {
        try {
            out.writeBool(field, value);
        } catch (IOException e) {
            throw wrap(e);
        }
    }
}
