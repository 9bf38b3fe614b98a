// Stand-in for FlatUI's view attributes (renamed a_2): the colours a view paints itself with, and
// the listener (r) that repaints it after they change.
package com.cengalabs.flatui;

import android.content.res.Resources;

public class a_2 {
    /** Colours by theme; the first is the fill. */
    private static final int[][] THEMES = {
            {0xFF3498DB}, // theme l: blue
    };

    public interface Listener {
        void a();
    }

    public int[] i;
    public Listener r;

    public a_2(Listener repaint) {
        r = repaint;
        a(FlatUI.defaultTheme, null);
    }

    /** Takes the colours of the given theme. */
    public void a(int theme, Resources resources) {
        i = THEMES[theme].clone();
    }
}
