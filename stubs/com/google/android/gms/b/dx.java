// Stand-in for protobuf-nano's WireFormatNano (renamed dx), handing on to it.
package com.google.android.gms.b;

import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class dx {

    // EMPTY_STRING_ARRAY
    public static final String[] f = WireFormatNano.EMPTY_STRING_ARRAY;

    private dx() {
    }

    // getRepeatedFieldArrayLength
    public static int b(dr input, int tag) throws du {
        try {
            return WireFormatNano.getRepeatedFieldArrayLength(input.in, tag);
        } catch (IOException e) {
            throw du.wrap(e);
        }
    }

    // parseUnknownField
    public static boolean a(dr input, int tag) throws du {
        try {
            return WireFormatNano.parseUnknownField(input.in, tag);
        } catch (IOException e) {
            throw du.wrap(e);
        }
    }
}
