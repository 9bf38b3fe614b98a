// Stand-in for the country code picker view of the registration screen: shows the default code.
package com.rilixtech;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class CountryCodePicker extends TextView {
    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("+243");
    }
}
