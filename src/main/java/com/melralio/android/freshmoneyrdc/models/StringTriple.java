/*
 * Mutable holder of three strings in public fields; the constructor assigns them in argument
 * order.
 */
package com.melralio.android.freshmoneyrdc.models;

public final class StringTriple {
    public String first;
    public String second;
    public String third;

    public StringTriple(String mFirst, String mSecond, String mThird) {
        first = mFirst;
        second = mSecond;
        third = mThird;
    }

}
