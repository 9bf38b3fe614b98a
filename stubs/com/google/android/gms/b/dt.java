// Stand-in for protobuf-nano's InternalNano (renamed dt), handing on to it.
package com.google.android.gms.b;

import com.google.protobuf.nano.InternalNano;

public final class dt {

    // LAZY_INIT_LOCK
    public static final Object c = InternalNano.LAZY_INIT_LOCK;

    private dt() {
    }

    public static boolean a(Object[] a, Object[] b) {
        return InternalNano.equals(a, b);
    }

    public static int a(Object[] a) {
        return InternalNano.hashCode(a);
    }
}
