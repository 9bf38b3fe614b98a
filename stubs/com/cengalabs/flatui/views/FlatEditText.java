// Stand-in for FlatUI's FlatEditText: a plain EditText.
package com.cengalabs.flatui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class FlatEditText extends EditText {
    public FlatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
