// Stand-in for FlatUI's FlatButton: a Button with white text, filled with the first colour of its
// attributes.
package com.cengalabs.flatui.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.Button;

import com.cengalabs.flatui.Attributes;

public class FlatButton extends Button {
    private final Attributes attributes = new Attributes(new Attributes.AttributeChangeListener() {
        @Override
        public void onThemeChange() {
            setBackgroundColor(getAttributes().colors[0]);
        }
    });

    public FlatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(Color.WHITE);
        attributes.attributeChangeListener.onThemeChange();
    }

    public Attributes getAttributes() {
        return attributes;
    }
}
