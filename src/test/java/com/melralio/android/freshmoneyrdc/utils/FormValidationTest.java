/*
 * Checks the AppUtils rule helpers together with AwesomeValidation's BASIC style on EditTexts
 * built in the Robolectric application. validate() reports whether every added rule passes, sets
 * an error on each field that fails and removes it from fields that pass; clear() drops both the
 * rules and the errors. The rules read each field's current text every time validate() runs, so
 * the tests change the text after adding rules instead of adding them again.
 */
package com.melralio.android.freshmoneyrdc.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.EditText;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.melralio.android.freshmoneyrdc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FormValidationTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * A single instance per test. Rules pile up with each add until clear(), so an earlier rule
     * keeps being checked alongside later ones.
     */
    private final AwesomeValidation validation = new AwesomeValidation(ValidationStyle.BASIC);

    private EditText field(String text) {
        EditText editText = new EditText(context);
        editText.setText(text);
        return editText;
    }

    @Test
    public void amountMustLieInTheSelectedCurrencysRange() {
        // For CDF, "999" fails with the FC range message, "1000000" passes and "ten" fails as not
        // a number.
        EditText amount = field("999");
        AppUtils.validateAmount(validation, amount, "CDF", context);
        assertFalse(validation.validate());
        assertEquals(context.getString(R.string.validation_msg_fc_range), amount.getError().toString());
        amount.setText("1000000");
        assertTrue(validation.validate());
        assertNull(amount.getError());
        amount.setText("ten");
        assertFalse(validation.validate());

        // Drops the CDF rule from the same field, because otherwise "999" would still fail it
        // under USD.
        validation.clear();
        // The lowercase "usd" still picks the USD range: "999" passes and "100000.01" fails with
        // the USD message.
        AppUtils.validateAmount(validation, amount, "usd", context);
        amount.setText("999");
        assertTrue(validation.validate());
        amount.setText("100000.01");
        assertFalse(validation.validate());
        assertEquals(context.getString(R.string.validation_msg_usd_range), amount.getError().toString());
    }

    @Test
    public void confirmationMustRepeatTheOriginal() {
        EditText original = field("0812345678");
        EditText confirmation = field("0812345679");
        // Only the confirmation field gets the error; the original field stays unmarked.
        validation.addValidation(confirmation, original, "no match");
        assertFalse(validation.validate());
        assertEquals("no match", confirmation.getError().toString());
        assertNull(original.getError());
        confirmation.setText("0812345678");
        assertTrue(validation.validate());
    }

    @Test
    public void regexRulesMatchTheWholeText() {
        // Seven digits fail for both fields, while a ten-digit phone and a six-digit passcode
        // pass, so a passcode that only starts with a valid value is not enough.
        EditText phone = field("0812345");
        EditText passcode = field("1234567");
        AppUtils.validatePhone(validation, phone, context);
        AppUtils.validatePasscode(validation, passcode, context);
        assertFalse(validation.validate());
        assertNotNull(phone.getError());
        assertNotNull(passcode.getError());
        phone.setText("0812345678");
        passcode.setText("123456");
        assertTrue(validation.validate());
    }

    @Test
    public void anEmailIsCheckedOnlyWhenGiven() {
        // An empty email passes. That rule stays in place while the next one is added, so the
        // later results depend on "jane@" alone.
        AppUtils.validateEmail(validation, field(""), context);
        assertTrue(validation.validate());
        EditText email = field("jane@");
        AppUtils.validateEmail(validation, email, context);
        assertFalse(validation.validate());
        email.setText("jane@example.com");
        assertTrue(validation.validate());
    }

    @Test
    public void clearDropsTheRulesAndTheirMarks() {
        EditText passcode = field("12");
        AppUtils.validatePasscode(validation, passcode, context);
        assertFalse(validation.validate());
        // After clear the passcode "12" loses its error, and with no rules left, validate()
        // passes.
        validation.clear();
        assertNull(passcode.getError());
        assertTrue(validation.validate());
    }
}
