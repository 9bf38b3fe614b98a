// Stand-in for protobuf-nano's CodedInputByteBufferNano (renamed dr), handing on to it.
package com.google.android.gms.b;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;

public final class dr {

    final CodedInputByteBufferNano in;

    dr(CodedInputByteBufferNano in) {
        this.in = in;
    }

    // readTag
    public int a() throws du {
        try {
            return in.readTag();
        } catch (IOException e) {
            throw du.wrap(e);
        }
    }

    // readBool
    public boolean b() throws du {
        try {
            return in.readBool();
        } catch (IOException e) {
            throw du.wrap(e);
        }
    }

    // readString
    public String c() throws du {
        try {
            return in.readString();
        } catch (IOException e) {
            throw du.wrap(e);
        }
    }

    // readInt32
    public int d() throws du {
        try {
            return in.readInt32();
        } catch (IOException e) {
            throw du.wrap(e);
        }
    }

    // readMessage
    public void a(dv message) throws du {
        try {
            in.readMessage(message);
        } catch (IOException e) {
            throw du.wrap(e);
        }
    }
}
