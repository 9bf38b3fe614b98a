/*
 * Mutable pair of two strings in public fields, with no equality or hashing.
 */
package com.melralio.android.freshmoneyrdc.models;

public final class StringPair {
    public String first;
    public String second;

    public StringPair(String mFirst, String mSecond) {
        this.first = mFirst;
        this.second = mSecond;
    }
}
