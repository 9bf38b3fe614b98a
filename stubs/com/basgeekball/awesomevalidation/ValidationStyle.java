// Stand-in for AwesomeValidation's styles; BASIC marks a failing field with EditText.setError.
package com.basgeekball.awesomevalidation;

public enum ValidationStyle {
    BASIC
}
