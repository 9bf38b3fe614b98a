// Stand-in for protobuf-nano's InvalidProtocolBufferNanoException (renamed du): the read error.
package com.google.android.gms.b;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import java.io.IOException;

public class du extends InvalidProtocolBufferNanoException {

    du(String msg) {
        super(msg);
    }

    static du wrap(IOException e) {
        if (e instanceof du) {
            return (du) e;
        }
        du error = new du(e.getMessage());
        error.initCause(e);
        return error;
    }
}
