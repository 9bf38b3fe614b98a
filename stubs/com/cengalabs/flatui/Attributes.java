// Stand-in for FlatUI's view Attributes: the colours a view paints itself with, and the listener
// that repaints it after they change.
package com.cengalabs.flatui;

import android.content.res.Resources;

public class Attributes {
    /** Colours by theme; the first is the fill. */
    private static final int[][] THEMES = {
            {0xFF3498DB}, // theme l: blue
    };

    public interface AttributeChangeListener {
        void onThemeChange();
    }

    public int[] colors;
    public AttributeChangeListener attributeChangeListener;

    public Attributes(AttributeChangeListener repaint) {
        attributeChangeListener = repaint;
        setTheme(FlatUI.defaultTheme, null);
    }

    /** Takes the colours of the given theme. */
    public void setTheme(int theme, Resources resources) {
        colors = THEMES[theme].clone();
    }
}
