// Stand-in for the FlatUI library's setup class: themes (the tree reads theme l) and the default
// theme that new FlatUI views take.
package com.cengalabs.flatui;

import android.content.Context;

public final class FlatUI {
    public static int l = 0;

    static int defaultTheme = l;

    private FlatUI() {
    }

    /** Nothing to read from the context: the themes' colours are constants (see Attributes). */
    public static void initDefaultValues(Context context) {
    }

    public static void setDefaultTheme(int theme) {
        defaultTheme = theme;
    }
}
