// Stand-in for Guava's TypeToken (renamed com.google.common.c.b_2): field a is the captured type argument.
package com.google.common.c;

import com.google.common.reflect.TypeToken;
import java.lang.reflect.Type;

public abstract class b_2<T> extends TypeToken<T> {

    public final Type a = getType();

    protected b_2() {
    }
}
