// Stand-in for protobuf-nano's MessageNano (renamed dv): size, write and merge go through b(), a(ds) and a(dr);
// H is the cached size (-1 until computed).
package com.google.android.gms.b;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public abstract class dv extends MessageNano {

    protected int H = -1;

    // computeSerializedSize
    protected int b() {
        return 0;
    }

    // writeTo
    public void a(ds output) throws ds.a_2 {
    }

    // mergeFrom
    public abstract dv a(dr input) throws du;

    @Override
    public int getCachedSize() {
        if (H < 0) {
            getSerializedSize();
        }
        return H;
    }

    @Override
    public int getSerializedSize() {
        H = b();
        return H;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        a(new ds(output));
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        return a(new dr(input));
    }
}
