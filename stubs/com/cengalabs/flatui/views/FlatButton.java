// Stand-in for FlatUI's FlatButton: a Button with white text, filled with the first colour of its
// attributes.
package com.cengalabs.flatui.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.Button;

import com.cengalabs.flatui.a_2;

public class FlatButton extends Button {
    private final a_2 attributes = new a_2(new a_2.Listener() {
        @Override
        public void a() {
            setBackgroundColor(getAttributes().i[0]);
        }
    });

    public FlatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(Color.WHITE);
        attributes.r.a();
    }

    public a_2 getAttributes() {
        return attributes;
    }
}
