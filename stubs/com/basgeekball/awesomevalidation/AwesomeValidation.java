// Stand-in for the AwesomeValidation library: rules on EditTexts, checked on validate() against
// the text at that time; a failing field shows the rule's message through setError.
package com.basgeekball.awesomevalidation;

import android.widget.EditText;

import com.google.common.collect.Range;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class AwesomeValidation {
    private interface Check {
        boolean passes(String text);
    }

    private static final class Rule {
        final EditText field;
        final Check check;
        final String message;

        Rule(EditText field, Check check, String message) {
            this.field = field;
            this.check = check;
            this.message = message;
        }
    }

    private final List<Rule> rules = new ArrayList<>();

    public AwesomeValidation(ValidationStyle style) {
    }

    /** The whole text must match the regex. */
    public void addValidation(EditText field, String regex, String message) {
        addValidation(field, Pattern.compile(regex), message);
    }

    public void addValidation(EditText field, final Pattern pattern, String message) {
        rules.add(new Rule(field, new Check() {
            @Override
            public boolean passes(String text) {
                return pattern.matcher(text).matches();
            }
        }, message));
    }

    /** The text must be a number inside the range. */
    public void addValidation(EditText field, final Range<Double> range, String message) {
        rules.add(new Rule(field, new Check() {
            @Override
            public boolean passes(String text) {
                try {
                    return range.contains(Double.valueOf(text));
                } catch (NumberFormatException e) {
                    return false;
                }
            }
        }, message));
    }

    /** The confirmation must hold the same text as the original. */
    public void addValidation(EditText confirmation, final EditText original, String message) {
        rules.add(new Rule(confirmation, new Check() {
            @Override
            public boolean passes(String text) {
                return text.equals(original.getText().toString());
            }
        }, message));
    }

    /** Checks every rule, marks each failing field with its first failing rule's message. */
    public boolean validate() {
        for (Rule rule : rules) {
            rule.field.setError(null);
        }
        boolean allPass = true;
        for (Rule rule : rules) {
            if (!rule.check.passes(rule.field.getText().toString())) {
                if (rule.field.getError() == null) {
                    rule.field.setError(rule.message);
                }
                allPass = false;
            }
        }
        return allPass;
    }

    /** Drops the rules and the marks they left. */
    public void clear() {
        for (Rule rule : rules) {
            rule.field.setError(null);
        }
        rules.clear();
    }
}
