/*
 * Gathers static helpers for the app's screens: reading and writing values in one private
 * SharedPreferences file, building custom AlertDialogs from layout resources, attaching
 * AwesomeValidation rules to input fields, and turning stored mobile numbers into network codes
 * and names. Every preference reader and writer reaches the file through getPrefs, so they all
 * share one file and its keys, such as PREF_TOKEN_KEY, USER_SCREEN_PREF_KEY and
 * TRANSACTIONS_PREFS. The simpler dialog helpers pass through showOptionsDialog into
 * showValidatedDialog, which checks an amount only when currency input is enabled. Stored
 * transactions are one JSON array string that is read, rebuilt and written back in full on each
 * add or status update.
 */
package com.melralio.android.freshmoneyrdc.utils;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.cengalabs.flatui.views.FlatButton;
import com.melralio.android.freshmoneyrdc.R;
import com.melralio.android.freshmoneyrdc.activities.CreatePINActivity;
import com.melralio.android.freshmoneyrdc.activities.LoginActivity;
import com.melralio.android.freshmoneyrdc.activities.RegisterActivity;
import com.melralio.android.freshmoneyrdc.activities.ValidateAccountActivity;
import com.melralio.android.freshmoneyrdc.fragments.MainActivity;
import com.melralio.android.freshmoneyrdc.models.Item;
import com.melralio.android.freshmoneyrdc.models.StringTriple;
import com.melralio.android.freshmoneyrdc.models.TransactionItem;
import com.google.gson.Gson;
import com.google.common.collect.Range;
import com.google.common.reflect.TypeToken;

import java.lang.reflect.Type;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Common methods for an FM application
 */

public class AppUtils {

    /* Define Class constants */
    public static final Class FLOW_ACTIVITIES[] = {
            RegisterActivity.class,
            ValidateAccountActivity.class,
            CreatePINActivity.class,
            LoginActivity.class
    };

    /** Known mobile network codes */
    public static final int[] NETWORK_CODES = {90, 91, 97, 88, 80, 84, 85, 89, 81, 82};

    /** Possible user locations within the app*/
    public enum UserScreen {
        /**
         * The numeric codes are what saveUserScreen stores and fromCode reads back, so changing a
         * code breaks screens already saved on a device; code 0 is also the default when nothing
         * is stored.
         */
        REGISTRATION_ACTIVITY(0),
        VALIDATE_ACTIVITY(1),
        CREATE_PIN_ACTIVITY(2),
        LOGIN_ACTIVITY(3),
        DASHBOARD(4);

        /**
         * The persisted form of each constant; it is read directly by saveUserScreen in the
         * enclosing class.
         */
        private int code;

        UserScreen(int code) { this.code = code; }

        /**
         * Scans every constant and keeps the one whose code matches. A code with no constant falls
         * back to REGISTRATION_ACTIVITY, so fromCode(3) gives LOGIN_ACTIVITY while fromCode(7)
         * gives REGISTRATION_ACTIVITY.
         */
        public static UserScreen fromCode(int code) {
            // This default is what an unknown or missing code turns into, which sends the user
            // back to the start of the flow.
            UserScreen result = REGISTRATION_ACTIVITY;
            for (UserScreen v: UserScreen.values()) {
                if (v.code == code) {
                    result = v;
                }
            }

            return result;
        }
    }
    /* Define internal constants */
    public static final String LOG_TAG = AppUtils.class.getSimpleName();

    /** Name of the app Shared Preferences */
    public static final String PACKAGE_NAME = MainActivity.class.getPackage().toString();

    /**
     * Formats the current moment in the default locale and time zone as day, month and year
     * separated by spaces, then 24-hour hours and minutes followed by the AM/PM marker.
     */
    public static String currentDateTime() {
        return new SimpleDateFormat("dd MM yyyy HH:mm a").format(Calendar.getInstance().getTime());
    }

    /**
     * Save a String value to Shared Preferences
     */
    public static boolean saveString(Context context, String key, String value) {
        // commit writes synchronously and returns whether the write succeeded; addTransaction and
        // updateTransactionDetails log their outcome from this boolean.
        return getPrefs(context).edit().putString(key, value).commit();
    }

    /**
     * Save a boolean value to the Shared Preferences
     */
    public static boolean saveBoolean(Context context, String key, boolean value) {
        // Same synchronous commit as saveString, returning the write result.
        return getPrefs(context).edit().putBoolean(key, value).commit();
    }

    /**
     * Retrieve an instance of the app Shared Preferences
     */
    public static SharedPreferences getPrefs(Context context) {
        // The file name is PACKAGE_NAME, the text Package.toString() gives for MainActivity's
        // package, which begins with the word package rather than being the bare package name;
        // every key in this class lives in this one file.
        return context.getSharedPreferences(
                PACKAGE_NAME, Activity.MODE_PRIVATE);
    }

    /**
     * Scales the horizontal screen density against the 160 dpi baseline and multiplies by 300.
     */
    public static int getScaledDpi(Context context) {
        float dpi = context.getResources().getDisplayMetrics().xdpi;
        // For example, an xdpi of 320 gives 320 / 160 * 300 = 600, and 480 gives 900.
        return Math.round(dpi / 160f * 300f);
    }

    /**
     * Return a hardcoded list of sample beneficiaries
     * */
    private static List<StringTriple> beneficiaries = null;
    /**
     * The list is built on the first call and the same mutable list object is returned every time
     * after that, so an entry a caller adds or removes is seen by all later callers.
     */
    public static List<StringTriple> getBeneficiaries() {
        if (beneficiaries == null) {
            beneficiaries = new ArrayList<>();
            StringTriple a = new StringTriple("John Doe", "1234", "1216");
            StringTriple b = new StringTriple("John Smith", "5678", "1117");

            beneficiaries.add(a);
            beneficiaries.add(b);
        }

        return beneficiaries;
    }

    /**
     * Repaints the second button with the colors from R.array.disabled_btn and resets the first to
     * the FlatUI theme constant l, so one call swaps which of the pair looks active.
     */
    public static void styleButtons(Context context, FlatButton enabledButton, FlatButton disabledButton) {
        com.cengalabs.flatui.Attributes attributes = disabledButton.getAttributes();
        attributes.colors = context.getResources().getIntArray(R.array.disabled_btn);
        // Assigning the colors field does nothing on its own, so the listener is invoked to make
        // the button apply the new colors.
        attributes.attributeChangeListener.onThemeChange();

        com.cengalabs.flatui.Attributes enabledAttributes = enabledButton.getAttributes();
        // setTheme loads the colors for the given theme from the resources, and the listener call
        // below applies them.
        enabledAttributes.setTheme(com.cengalabs.flatui.FlatUI.l, context.getResources());
        enabledAttributes.attributeChangeListener.onThemeChange();
    }

    /**
     * Shows a one-button notice built from string resources; with no callback the button only
     * dismisses the dialog.
     */
    public static void showTransactionNotice(Context context) {
        String btnTitle = context.getResources().getString(R.string.exit_lbl);
        String msg = context.getResources().getString(R.string.transaction_notice_msg);
        String title = context.getResources().getString(R.string.transaction_title);
        String[] btnTitles = {btnTitle};
        showOptionsDialog(context, false, title, msg, null, btnTitles);
    }

    /**
     * msg is placed in the title view and the transaction-failed text in the body view, with a
     * single button that only dismisses.
     */
    public static void showErrorDialog(Context context, String msg) {
        String btnTitle = context.getResources().getString(R.string.exit_lbl);
        String title = context.getResources().getString(R.string.transaction_failed_msg);

        String[] btnTitles = {btnTitle};
        showOptionsDialog(context, false, msg, title, null, btnTitles);
    }

    /**
     * A single-button dialog whose button only closes it, because no callback is passed.
     */
    public static void showDialog(Context context, String title, String msg, String btnTitle) {
        String[] btnTitles = {btnTitle};
        showOptionsDialog(context, false, title, msg, null, btnTitles);
    }

    /**
     * Plain dialogs never enable currency input or validation, so the first button runs the
     * callback, if any, and then dismisses.
     */
    public static void showOptionsDialog(Context context, boolean shouldBeMasked, String title, String body,
                                         View.OnClickListener callback, String... btnTitle) {

        showValidatedDialog(context, shouldBeMasked, false, null, title, body, callback, btnTitle);
    }

    /**
     * Builds the custom dialog layout. btnTitle[0] labels the positive button and a second title
     * adds a negative button that only dismisses. In currency mode the positive button validates
     * the entered amount for the selected currency and closes the dialog only on success.
     * Otherwise it runs the callback and closes at once.
     */
    public static void showValidatedDialog(final Context context, boolean shouldBeMasked, boolean enableCurrency,
                                           final AwesomeValidation validation, String title, String body,
                                           final View.OnClickListener callback, String... btnTitle) {

        // The inflater comes from the given context, which must be able to host a dialog, since
        // the same context is handed to AlertDialog.Builder.
        LayoutInflater mInflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, and the view is handed to the builder so the dialog owns it.
        View v = mInflater.inflate(R.layout.dialog_custom, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(v);

        final AlertDialog dialog = builder.create();
        // The extra text field shows only for masked dialogs without currency input; when both
        // flags are set, currency input wins and the field stays hidden.
        if (shouldBeMasked && !enableCurrency) {
            v.findViewById(R.id.cdialog_et).setVisibility(View.VISIBLE);
        }

        if (enableCurrency) {
            Spinner currencySp = (Spinner)v.findViewById(R.id.currency_opts_sp);
            // Each change of currency clears the validator, because the amount range depends on
            // the currency and is attached again on the next positive click.
            currencySp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Clears immediately on the spinner callback thread.
                    validation.clear();
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.e("CURRENCY_CHANGED", "Currency has changed, clearing validator");
                            validation.clear();
                        }
                    });
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            // Reveals the currency spinner and amount field group, which stay hidden for plain
            // dialogs.
            v.findViewById(R.id.dialog_currency_input).setVisibility(View.VISIBLE);
        }

        Button positiveBtn = (Button)v.findViewById(R.id.cdialog_positive_btn);
        positiveBtn.setText(btnTitle[0]);
        positiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // In plain mode the callback runs before the dialog is dismissed further down.
                if (callback != null && !enableCurrency) {
                    callback.onClick(view);
                }

                /* Validate the entered amount for the selected currency */
                if (enableCurrency) {
                    // Climbs two levels from the button to the view holding the spinner and amount
                    // field, so this depends on the button sitting exactly two levels below them
                    // in dialog_custom.
                    View parent = (View) view.getParent().getParent();

                    Spinner currencySp = (Spinner)parent.findViewById(R.id.currency_opts_sp);
                    // The spinner must already hold items; the text of the selected item picks the
                    // range in validateAmount.
                    String currency = currencySp.getSelectedItem().toString();

                    EditText amountEt = (EditText)parent.findViewById(R.id.currency_opts_et);

                    // The validator is cleared before the rule for the currency chosen at this
                    // click is added.
                    validation.clear();
                    // CDF amounts are checked against 1000 to 1000000 and any other currency
                    // against 1 to 100000.
                    validateAmount(validation, amountEt, currency, context);
                    Log.e("BTN_CLICKED", "Awesome validation passed 1: " +
                            "currency: " + currency + " for amount: " + amountEt.getText().toString());

                    Log.e("BTN_CLICKED", "Awesome validation passed 1");

                    // On failure nothing else happens and the dialog stays open for the user to
                    // correct the amount.
                    if (validation.validate()) {
                        Log.e("BTN_CLICKED", "Awesome validation passed 2");
                        // Called without a null check, so callers that enable currency must pass a
                        // callback.
                        callback.onClick(view);
                        dialog.dismiss();
                    }
                } else {
                    dialog.dismiss();
                }
            }
        });
        // Any titles beyond the second are ignored, and one title leaves the negative button
        // hidden.
        if (btnTitle.length > 1) {
            Button negativeBtn = (Button) v.findViewById(R.id.cdialog_negative_btn);
            negativeBtn.setVisibility(View.VISIBLE);
            negativeBtn.setText(btnTitle[1]);
            negativeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }

        TextView titleTV = (TextView)v.findViewById(R.id.cdialog_title_tv);
        titleTV.setText(title);

        TextView bodyTV = (TextView)v.findViewById(R.id.cdialog_msg_tv);
        bodyTV.setText(body);

        // Nothing is returned, so callers cannot dismiss the dialog themselves; only its buttons
        // close it.
        dialog.show();
    }

    /**
     * Offers CDF and USD as radio buttons. The positive button writes the chosen code into
     * cradio_select_item for the callback to read, and the negative button closes the dialog. Both
     * btnTitle[0] and btnTitle[1] are read, so at least two titles are required.
     */
    public static void showCurrencyDialog(final Context context, String title, String msg,
                                   View.OnClickListener callback, String... btnTitle) {
        LayoutInflater mInflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = mInflater.inflate(R.layout.dialog_custom_currency, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(v);

        final RadioGroup currencyGroup = (RadioGroup) v.findViewById(R.id.currency_radio_group);
        final TextView selectItemTV = (TextView) v.findViewById(R.id.cradio_select_item);

        final List<String> currencies = new ArrayList<>();
        currencies.add("CDF");
        currencies.add("USD");

        // Buttons are added in list order, so a radio button's index in the group equals its index
        // in currencies.
        for (int i = 0; i < currencies.size(); i++) {
            RadioButton rb = new RadioButton(context);
            rb.setText(currencies.get(i));
            currencyGroup.addView(rb);
        }

        final AlertDialog dialog = builder.create();

        Button positiveBtn = (Button) v.findViewById(R.id.cdialog_positive_btn);
        positiveBtn.setText(btnTitle[0]);
        positiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing checked, getCheckedRadioButtonId returns -1, findViewById finds no
                // view, and indexOfChild returns -1, which equals View.NO_ID.
                int selectedId = currencyGroup.indexOfChild(currencyGroup.findViewById(currencyGroup.getCheckedRadioButtonId()));

                if (selectedId == View.NO_ID) { // No item selected
                    Toast.makeText(context, "Please select a currency", Toast.LENGTH_SHORT).show();
                } else {
                    // Relies on the group holding only the buttons added above; for example, index
                    // 1 gives USD.
                    String selectedCurrency = currencies.get(selectedId);
                    String chosenItem = String.format("%s selected", selectedCurrency);
                    Log.v("Utils SELECT RADIO", "option id: " + selectedCurrency);
                    // The selected code is left in this view, where the callback can read it.
                    selectItemTV.setText(selectedCurrency);
                }

                // The callback and dismiss run even when nothing was selected, so the toast
                // appears while the dialog closes.
                if (callback != null) {
                    callback.onClick(v);
                }
                dialog.dismiss();
            }
        });
        Button negativeBtn = (Button) v.findViewById(R.id.cdialog_negative_btn);
        negativeBtn.setVisibility(View.VISIBLE);
        negativeBtn.setText(btnTitle[1]);
        negativeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        ((TextView) v.findViewById(R.id.cdialog_title_tv)).setText(title);
        ((TextView) v.findViewById(R.id.cdialog_msg_tv)).setText(msg);

        dialog.show();
    }

    /**
     * Lists each item as a radio button labelled with its name, a dash, labelForItemAmount and its
     * price; for example, the name Rice with the label "CDF " and price 5000 reads "Rice - CDF
     * 5000". Only btnTitle[0] is used, and the message view is left unset.
     */
    public static void showItemListDialog(final Context context, List<Item> realItems,
                                          String dialogTitle,
                                          String labelForItemAmount,
                                          final View.OnClickListener callback,
                                          String... btnTitle) {
        LayoutInflater mInflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = mInflater.inflate(R.layout.dialog_custom_item_list, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(v);

        final RadioGroup itemgroup = (RadioGroup) v.findViewById(R.id.item_list_radio_group);
        final TextView selectItemTV = (TextView) v.findViewById(R.id.cradio_select_item_to_buy);

        // Added in list order, so a button's index in the group is the same as its item's index in
        // realItems.
        for (int i = 0; i < realItems.size(); i++) {
            RadioButton rb = new RadioButton(context);
            rb.setText(( realItems.get(i).itemName + " - "
                    + labelForItemAmount
                    + realItems.get(i).itemPrice));
            itemgroup.addView(rb);
        }

        final AlertDialog dialog = builder.create();

        Button positiveBtn = (Button) v.findViewById(R.id.cdialog_positive_btn);
        positiveBtn.setText(btnTitle[0]);
        positiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -1 here means no button is checked, as in showCurrencyDialog.
                int selectedId = itemgroup.indexOfChild(itemgroup.findViewById(itemgroup.getCheckedRadioButtonId()));

                if (selectedId == View.NO_ID) { // No item selected
                    Toast.makeText(context, context.getString(R.string.select_an_item_msg), Toast.LENGTH_SHORT).show();
                } else {
                    // The chosen position is written as text, so the callback finds the item by
                    // parsing this view and indexing realItems.
                    selectItemTV.setText(String.valueOf(selectedId));
                    if (callback!= null) {
                        callback.onClick(v);
                    }
                    // Unlike the currency dialog, this one stays open until an item is chosen.
                    dialog.dismiss();
                }
            }
        });

        ((TextView) v.findViewById(R.id.cdialog_title_tv)).setText(dialogTitle);

        dialog.show();
    }

    /**
     * Wraps the array in an ArrayAdapter using the platform's simple spinner layouts; the order of
     * items in the array sets their spinner positions.
     */
    public static void setSpinnerItems(Spinner spinner, String[] items, Context context) {
        ArrayAdapter<String> aa = new ArrayAdapter<String> (context,
                android.R.layout.simple_spinner_item, items);
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner.setAdapter(aa);
    }

    /**
     * Adds a rule of 8 to 10 digits with no separators or plus sign.
     */
    public static void validatePhone(AwesomeValidation validation, EditText editText, Context context) {
        String regexPhone= "\\d{8,10}";
        validation.addValidation(editText, regexPhone, context.getString(R.string.valididation_msg_phone));
    }

    /**
     * Checked against the text at call time: an empty field gets no rule, so an empty email
     * passes, and this must run after the user has typed.
     */
    public static void validateEmail(AwesomeValidation validation, EditText editText, Context context) {
        if (editText.getText().toString().length() > 0) {
            validation.addValidation(editText, Patterns.EMAIL_ADDRESS, context.getString(R.string.validation_msg_valid_email));
        }
    }

    /**
     * Adds a rule for a run of 13 to 16 digits between word boundaries.
     */
    public static void validateCardNumber(AwesomeValidation validation, EditText editText, Context context) {
        String regexPhone= "\\b\\d{13,16}\\b";
        validation.addValidation(editText, regexPhone, context.getString(R.string.validation_msg_valid_card_num));
    }

    /**
     * Adds a rule of at least 4 digits with no upper limit.
     */
    public static void validateMobileMoney(AwesomeValidation validation, EditText editText, Context context) {
        String regexMobileMoney = "\\d{4,}";
        validation.addValidation(editText, regexMobileMoney, context.getString(R.string.validation_msg_mobile_money));
    }

    /**
     * Guava closed ranges include both ends. For CDF, 1000 passes and 999 fails; any currency
     * other than CDF, matched case-insensitively, uses the USD range, where 1 passes and 0.5
     * fails.
     */
    public static void validateAmount(AwesomeValidation validation, EditText editText, String currencySelected, Context context) {

        if (currencySelected.equalsIgnoreCase("CDF")) {
            Log.e("PREP_AMT_VAL", "Going to prep validator for currency: " + "CDF");
            Range fcRange = Range.closed(1000.00, 1000000.00);
            validation.addValidation(editText, fcRange, context.getString(R.string.validation_msg_fc_range));
        } else {
            Log.e("PREP_AMT_VAL", "Going to prep validator for currency: " + "USD");
            Range usdRange = Range.closed(1.00, 100000.00);
            validation.addValidation(editText, usdRange, context.getString(R.string.validation_msg_usd_range));
        }
    }

    /**
     * Adds a rule of exactly 6 digits.
     */
    public static void validatePasscode (AwesomeValidation validation, EditText editText, Context context) {
        String regexPasscode = "\\d{6}";
        validation.addValidation(editText, regexPasscode, context.getString(R.string.validation_msg_passcode_length));
    }

    /**
     * Adds a rule of 1 to 60 groups, each a word character followed by any digits and whitespace.
     */
    public static void validateReference (AwesomeValidation validation, EditText editText, Context context) {
        String regexRef = "(\\w\\d*\\s*){1,60}";
        validation.addValidation(editText, regexRef, context.getString(R.string.validation_msg_ref_alphanumeric));
    }

    public static void validateAlphanumeric (AwesomeValidation validation, EditText editText, String title, Context context) {
        // The same group pattern as validateReference but with no upper limit on the number of
        // groups; title is put into the error message.
        String regexTitle = "(\\w\\d*\\s*)+";
        validation.addValidation(editText, regexTitle, context.getString(R.string.validation_msg_alphanumeric, title));
    }

    public static void validateValue (AwesomeValidation validation, EditText editText, String title, Context context) {
        // Adds a rule of one or more groups of a word character followed by optional whitespace.
        String regexTitle = "(\\w\\s*)+";
        validation.addValidation(editText, regexTitle, context.getString(R.string.validation_msg_valid_value, title));
    }

    /**
     * Text shorter than 4 characters gets the MMYY format rule; longer text is parsed directly and
     * gets a rule only when its date is already past. A valid future date adds no rule at all.
     */
    public static void validateExpiryDate (AwesomeValidation validation, EditText editText, Context context) {
        String expDate = editText.getText().toString();
        // A month 01-12, then a two-digit year
        String regexDate = "(0[1-9]|1[0-2])\\d{2}";

        // Input that is still incomplete is checked only for its shape.
        if (TextUtils.isEmpty(expDate) || expDate.length() < 4) {
            validation.addValidation(editText, regexDate, context.getString(R.string.validation_msg_valid_date));
        } else {
            // These parses throw NumberFormatException for non-digit text of 4 or more characters;
            // substring(2) takes everything after the month, so 12345 yields year 345.
            int expMonth = Integer.parseInt(expDate.substring(0, 2));
            int expYear = Integer.parseInt(expDate.substring(2));
            String currentYear = new SimpleDateFormat("yy").format(Calendar.getInstance().getTime());
            String currentMonth = new SimpleDateFormat("MM").format(Calendar.getInstance().getTime());

            int curYear = Integer.parseInt(currentYear);
            int curMonth = Integer.parseInt(currentMonth);
            // Months are compared with a strict greater-than. When the current month is 06, input
            // 05 followed by the current two-digit year is past, while 06 with that year is not.
            if (curYear > expYear || ((curYear == expYear) && (curMonth > expMonth))) {
                // A rule that no text passes: this date is already known to be past
                validation.addValidation(editText, "(?!)", context.getString(R.string.validation_msg_date_in_past));
            }
        }
    }

    /**
     * Apply the given fragment in a new fragment transaction
     *
     * @param newFragment the {@link Fragment} you wish to display
     */
    public static void replaceFragment(Activity manager, Fragment newFragment) {

        // With isStack false, the null class is never read.
        replaceFragmentWithStack(manager, newFragment, false, null);
    }

    /**
     * Apply the given fragment in a new fragment transaction
     *
     * @param newFragment the {@link Fragment} you wish to display
     * @param isStack Boolean indicating whether this transaction should be added to the stack
     */
    public static void replaceFragmentWithStack(Activity manager,
                                                Fragment newFragment,
                                                boolean isStack,
                                                Class clazz) {
        // Begin the transaction
        // The stand-in Fragment's getActivity() gives a plain Activity type
        FragmentTransaction transaction = ((FragmentActivity) manager).getSupportFragmentManager().beginTransaction();
        // Apply the new fragment
        transaction.replace(android.R.id.custom, newFragment);
        // clazz must be non-null when isStack is true. The manager must be a FragmentActivity
        // because of the cast above, and the fragment is placed in the container with id
        // android.R.id.custom.
        if (isStack) {
            // Naming the entry lets a later popBackStack call with the same class name return to
            // this state.
            transaction.addToBackStack(clazz.getName()); // named after the given class
        }
        // Commit the transaction
        transaction.commit();
    }

    /**
     * Returns an empty string when no name is stored.
     */
    public static String getUsername(Context context) {
        SharedPreferences sp = getPrefs(context);
        return sp.getString("PREF_USERNAME_KEY", "");
    }

    /**
     * A placeholder address is returned when none is stored, so callers cannot tell a missing
     * email from a real one.
     */
    public static String getEmail(Context context) {
        SharedPreferences sp = getPrefs(context);
        return sp.getString("PREF_EMAIL_KEY", "na@email.com");
    }

    /**
     * Returns null when nothing is stored; addTransaction and updateTransactionDetails treat null
     * as an empty list.
     */
    public static String getTransactionsJson(Context context){
        SharedPreferences sp = getPrefs(context);
        return sp.getString("TRANSACTIONS_PREFS", null );
    }

    public static Boolean isAppOnForeground(Context context){
        SharedPreferences sp = getPrefs(context);
        return sp.getBoolean("IS_APP_ON_FOREGROUND_PREFS", false);
    }

    /**
     * The stored code is parsed into an int. A missing value gives 00, which parses to 0, matches
     * no list and yields the generic name; text that will not parse is reported to Crashlytics and
     * also leaves the code at 0.
     */
    public static String getNetworkName(Context context) {
        int mobileNetworkCode = 0;
        try {
            SharedPreferences sp = getPrefs(context);
            String mobileNetworkCodeString = sp.getString(
                    "PREF_NETWORK_KEY",
                    "00");
            mobileNetworkCode = Integer.parseInt(mobileNetworkCodeString);
        } catch (Exception e){
            com.crashlytics.android.Crashlytics.logException(e);
        }
        return getNetworkForCode(mobileNetworkCode);
    }

    public static String getMobileNumber(Context context) {
        SharedPreferences sp = getPrefs(context);
        return sp.getString(
                "PREF_MOBILE_NUM_KEY",
                "");
    }

    /**
     * A leading zero is replaced with the country prefix 243 and a leading nonzero digit keeps the
     * number unchanged. For example, 0812345678 becomes 243812345678, while a number starting with
     * + is returned as stored. A stored empty string makes charAt throw.
     */
    public static String getNormalizedMobileNumber(Context context) {
        SharedPreferences sp = getPrefs(context);
        String normalizedMobileMoneyNumber = sp.getString(
                "PREF_MOBILE_NUM_KEY",
                "812345678");

        String firstChar = normalizedMobileMoneyNumber.charAt(0) + "";
        if (TextUtils.isDigitsOnly(firstChar)) {
            if (Integer.parseInt(normalizedMobileMoneyNumber.charAt(0) + "") > 0) {
                // substring over the whole length returns the same characters, so numbers that
                // already start with a nonzero digit pass through untouched.
                normalizedMobileMoneyNumber = normalizedMobileMoneyNumber.substring(0,
                        normalizedMobileMoneyNumber.length());
            } else {
                normalizedMobileMoneyNumber = "243" + normalizedMobileMoneyNumber.substring(1,
                        normalizedMobileMoneyNumber.length());
            }
        }
        return normalizedMobileMoneyNumber;
    }

    /**
     * A stored language wins; otherwise the device language is used. The device language is
     * computed twice, once for the log line and once as the default.
     */
    public static String getPreferredLanguage(Context context) {
        SharedPreferences sp = getPrefs(context);
        Log.e("Local language", getDeviceLanguage(context));
        return sp.getString("PREF_LANGUAGE_KEY", getDeviceLanguage(context));
    }

    public static String getDeviceLanguage(Context context) {
        String language;
        // API 24 and above expose a locale list whose first entry is the primary one; older
        // versions have only the single locale field. Either branch returns a language code such
        // as fr.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            language = context.getResources().getConfiguration().getLocales().get(0).getLanguage();
        } else {
            language = context.getResources().getConfiguration().locale.getLanguage();
        }
        return language;
    }

    /**
     * The key named EXPIRE_DATE actually holds the time the token was saved; getValidToken
     * measures the token's age from it. The two values go in separate commits, and true is
     * returned whatever those commits report.
     */
    public static boolean saveToken(Context context, String token) {
        long setTime = Calendar.getInstance().getTimeInMillis();
        getPrefs(context).edit().putString("PREF_TOKEN_KEY", token).commit();
        getPrefs(context).edit().putLong("PREF_TOKEN_EXPIRE_DATE_KEY", setTime).commit();
        return true;
    }

    /**
     * The form in which a passcode is stored under PREF_PASSWORD_KEY and compared at login: a
     * PBKDF2 hash with this install's random salt, so the passcode itself is never stored.
     */
    public static String passcodeHash(Context context, String passcode) {
        // The salt is made on the first call and stored, so every later hash on this install uses
        // it. If the salt key is cleared, the next call makes a new salt and previously stored
        // hashes no longer match.
        String salt = getPref(context, "PREF_PASSWORD_SALT_KEY");
        if (salt.isEmpty()) {
            byte[] bytes = new byte[16];
            new SecureRandom().nextBytes(bytes);
            salt = Base64.encodeToString(bytes, Base64.NO_WRAP);
            saveString(context, "PREF_PASSWORD_SALT_KEY", salt);
        }
        try {
            // 10000 iterations with a 256-bit output give 32 bytes, which encode to a 44-character
            // Base64 string without line breaks.
            byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(
                    new PBEKeySpec(passcode.toCharArray(), Base64.decode(salt, Base64.NO_WRAP), 10000, 256)).getEncoded();
            return Base64.encodeToString(hash, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // A missing algorithm is turned into an unchecked exception, so callers do not have to
            // handle a checked one.
            throw new IllegalStateException(e);
        }
    }

    /**
     * An empty string means the key is absent; passcodeHash relies on this to decide when to
     * create a salt.
     */
    public static String getPref(Context context, String key) {
        return getPrefs(context).getString(key, "");
    }

    /**
     * Return the stored token if it was saved less than 7 days ago,
     * otherwise an empty string.
     */
    public static String getValidToken(Context context) {
        String returnValue = "";


        // The stored value is the time saveToken ran.
        long expirationDate = getPrefs(context).getLong("PREF_TOKEN_EXPIRE_DATE_KEY", 0); // Returns 0 if the value is not found
        if (expirationDate != 0) {
            // DAYS.convert truncates, so a token saved 6 days and 23 hours ago counts as 6 days
            // and is returned, while one saved exactly 7 days ago is not. A negative elapsed time,
            // which happens if the clock moved back, also passes.
            long elapsedTime = Calendar.getInstance().getTimeInMillis() - expirationDate;
            // The token is only used if it was set within the last 7 days
            if ( TimeUnit.DAYS.convert(elapsedTime, TimeUnit.MILLISECONDS) < 7) {
                returnValue = getPrefs(context).getString("PREF_TOKEN_KEY", ""); // Returns empty string if the token also isn't found
            }
        }


        return returnValue;
    }

    /**
     * Stores the enum's numeric code rather than its name, so renaming a constant keeps saved
     * screens readable.
     */
    public static void saveUserScreen(Context context, UserScreen screen) {
        int code = screen.code;
        getPrefs(context).edit().putInt("USER_SCREEN_PREF_KEY", code).commit();
    }

    public static UserScreen getUserScreen(Context context) {
        // Missing preference defaults to 0, i.e. REGISTRATION_ACTIVITY.
        int code = getPrefs(context).getInt("USER_SCREEN_PREF_KEY", 0);
        return UserScreen.fromCode(code);
    }

    /**
     * Returns an indeterminate spinner dialog with the message from resID; the caller must show
     * and dismiss it.
     */
    public static ProgressDialog createProgressDialog(Context mContext, int resID) {
        ProgressDialog dialog = new ProgressDialog(mContext);
        dialog.setIndeterminate(true);

        dialog.setMessage(mContext.getString(resID));
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        return dialog;
    }

    /**
     * Built lazily by getNetworkForCode on its first call.
     */
    private static Map<String, int[]> networkPrefixes = null;
    /**
     * Maps a two-digit network code to the name of the network whose list contains it, or the
     * generic Mobile Network when no list does; for example, 98 appears in no list.
     */
    public static String getNetworkForCode(int code) {
        if (networkPrefixes == null) {
            networkPrefixes = new HashMap<>();
            networkPrefixes.put("Africel", new int[] { 90, 91 });
            networkPrefixes.put("Airtel", new int[] { 97, 99 });
            networkPrefixes.put("Orange", new int[] { 80, 84, 85, 89 });
            networkPrefixes.put("Vodacom", new int[] { 81, 82 });
        }

        // HashMap order is unspecified, but no code appears in two lists, so the first match is
        // the only match.
        for (String key: networkPrefixes.keySet()) {
            int[] prefixes = networkPrefixes.get(key);
            // Sorting in place is needed because binarySearch below requires ascending order; the
            // lists are already ascending, so the sort leaves them unchanged.
            Arrays.sort(prefixes);
            if (Arrays.binarySearch(prefixes, code) >= 0) {
                return key;
            }
        }

        return "Mobile Network";
    }

    /**
     * Assumes 2 digit prefix and returns it
     */
    public static String extractPrefix(String number) {
        // A leading nonzero digit takes the first two characters and a leading zero takes the two
        // after it, so both 812345678 and 0812345678 give 81. A non-digit first character gives
        // 00, and strings too short for the chosen substring throw.
        String firstChar = number.charAt(0) + "";
        String prefix = "00";
        if (TextUtils.isDigitsOnly(firstChar)) {
            if (Integer.parseInt(number.charAt(0) + "") > 0) {
                prefix = number.substring(0,2);
            } else {
                prefix = number.substring(1,3);
            }
        }

        return prefix;
    }

    /**
     * Extract the 2 digit mobile network code from a number that either
     * starts with 0 (0XXxxxxxxx) or with a 3 digit country code.
     */
    public static String extractNetworkCode(String number) {
        // The full number is written to the error log. A leading nonzero digit is taken to mean a
        // three-digit country code, so 243812345678 gives 81, and 0812345678 also gives 81. Text
        // starting with a non-digit returns 00.
        Log.e("MY NUMBER!", number);
        String firstChar = number.charAt(0) + "";
        String networkCode = "00";
        if (TextUtils.isDigitsOnly(firstChar)) {
            int firstDigit = Integer.parseInt(number.charAt(0) + "");
            Log.e("firstDigit", String.valueOf(firstDigit));
            if (firstDigit > 0) {
                networkCode = number.substring(3,5);
            } else {
                networkCode = number.substring(1,3);
            }
        }
        return networkCode;
    }

    /**
     * Removes at most one leading zero: 0812 becomes 812, and 00243 becomes 0243. An empty string
     * makes charAt throw.
     */
    public static String stripLeadingZero(String msisdn) {
        String firstChar = msisdn.charAt(0) + "";
        if (TextUtils.isDigitsOnly(firstChar)) {
            int firstDigit = Integer.parseInt(msisdn.charAt(0) + "");
            if (firstDigit == 0) {
                msisdn = msisdn.substring(1, msisdn.length());
            }
        }

        return msisdn;
    }

    public static void hideKeyboard(Activity mActivity) {
        InputMethodManager imm = (InputMethodManager)mActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = mActivity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(mActivity);
        }
        // A flag of 0 hides the keyboard however it was opened.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

    }

    /**
     * Attaches the stored number, email and name to Crashlytics reports, with their defaults when
     * not set: empty strings for the number and name and the placeholder for the email.
     */
    public static void logUserInfo(Context context) {
        com.crashlytics.android.Crashlytics.setUserIdentifier(getMobileNumber(context));
        com.crashlytics.android.Crashlytics.setUserEmail(getEmail(context));
        com.crashlytics.android.Crashlytics.setUserName(getUsername(context));
    }

    /**
     * Does nothing when the camera permission is already granted. When the system advises a
     * rationale, the user sees an OK/Cancel dialog and only OK starts the request; otherwise the
     * request starts at once. The result reaches the activity's onRequestPermissionsResult with
     * request code 0.
     */
    public static void requestCameraPermission(final Activity callingActivity) {
        int cameraPermissionCheck = ContextCompat.checkSelfPermission(callingActivity,
                Manifest.permission.CAMERA);

        if (cameraPermissionCheck != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(callingActivity, Manifest.permission.CAMERA)) {
                String title = callingActivity.getString(R.string.permission_required_title);
                String body = callingActivity.getString(R.string.request_camera_permission_txt);
                View.OnClickListener callback = new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Runs before showValidatedDialog dismisses the rationale dialog, since
                        // that dialog has no currency input.
                        ActivityCompat.requestPermissions(callingActivity, new String[]{Manifest.permission.CAMERA}, 0);
                    }
                };
                String[] btnTitles = new String[] { callingActivity.getString(R.string.okay_btn_txt), callingActivity.getString(R.string.cancel_btn_txt) };
                showOptionsDialog(callingActivity, false, title, body, callback, btnTitles);
            } else {
                ActivityCompat.requestPermissions(callingActivity, new String[]{Manifest.permission.CAMERA}, 0);
            }
        }
    }

    /**
     * Repeats the permission check that requestCameraPermission performs again itself, so calling
     * either one gives the same result.
     */
    public static void checkCameraPermission(Activity callingActivity) {
        int cameraPermissionCheck = ContextCompat.checkSelfPermission(callingActivity,
                Manifest.permission.CAMERA);
        if (cameraPermissionCheck != PackageManager.PERMISSION_GRANTED) {
            AppUtils.requestCameraPermission(callingActivity);
        }
    }

    /**
     * Formats epoch milliseconds in the default locale and time zone as weekday, month, day and
     * 12-hour time with seconds.
     */
    public static String formatTimestamp(long timestamp) {
        DateFormat df = new SimpleDateFormat("EEE, MMM d, h:mm:ss a");
        String date = df.format(new Date(timestamp));
        return date;
    }

    /**
     * Reads the stored array, rebuilds each entry, appends newItem last and writes the whole list
     * back, so entries stay in the order they were added. If any stored entry lacks one of the
     * keys read below, the JSONException ends the call without saving and newItem is lost.
     */
    public static void addTransaction(Context context, TransactionItem newItem) {
        String transactions = AppUtils.getTransactionsJson(context);
        List<TransactionItem> transactionList = new ArrayList<TransactionItem>();
        Gson gson = new Gson();
        if (transactions != null) {
            gson = new Gson();
            try {
                JSONArray jsonarray = new JSONArray(transactions);
                for (int i = 0; i < jsonarray.length(); i++) {
                    JSONObject jsonobject = jsonarray.getJSONObject(i);
                    Log.d("BUY GOOD LIST BEFORE", jsonobject.toString());
                    // getString also returns numbers as text, so transactionDate can be stored as
                    // a JSON number; a non-numeric value makes parseLong throw out of the method.
                    // These keys must match the names Gson writes for TransactionItem's fields,
                    // because this array is read back on the next call.
                    TransactionItem item = new TransactionItem(jsonobject.getString("id"),
                            jsonobject.getString("date"),
                            jsonobject.getString("details"),
                            jsonobject.getString("amount"),
                            jsonobject.getString("status"),
                            jsonobject.getString("type"),
                            jsonobject.getString("itemId"),
                            jsonobject.getString("merchant"),
                            Long.parseLong(jsonobject.getString("transactionDate"))
                    );
                    transactionList.add(item);
                }

                transactionList.add(newItem);
                Log.d("BUY GOOD LIST AFTER", newItem.toString());
            } catch (JSONException e) {
                // An unreadable stored list is left as it is rather than overwritten
                e.printStackTrace();
                return;
            }
        } else {
            transactionList.add(newItem);
        }

        Log.e(LOG_TAG, " 1 TransList " + transactionList.toString());

        // The TypeToken keeps the element type, so Gson writes each entry with TransactionItem's
        // fields.
        Type listType = new TypeToken<ArrayList<TransactionItem>>(){}.getType();
        transactions = gson.toJson(transactionList, listType);

        // A failed commit is only logged, and the previous list stays stored.
        if (AppUtils.saveString(context, "TRANSACTIONS_PREFS", transactions)) {
            Log.e(LOG_TAG, "1 Transaction " + transactions + " was created");
        } else {
            Log.e(LOG_TAG, " 1 Transaction " + transactions + " failed to be created");
        }
    }

    /**
     * Rewrites the stored list with newStatus on every entry whose id equals transactionID. When
     * nothing is stored, an empty list is saved, which serialises as []. Entries that fail to
     * parse end the call without saving, as in addTransaction.
     */
    public static void updateTransactionDetails(Context context,
                                                String transactionID,
                                                String newStatus) {
        String transactions = AppUtils.getTransactionsJson(context);
        List<TransactionItem> transactionList = new ArrayList<TransactionItem>();
        Gson gson = new Gson();
        if (transactions != null) {
            gson = new Gson();
            try {
                JSONArray jsonarray = new JSONArray(transactions);
                for (int i = 0; i < jsonarray.length(); i++) {
                    JSONObject jsonobject = jsonarray.getJSONObject(i);
                    TransactionItem item = new TransactionItem(
                            jsonobject.getString("id"),
                            jsonobject.getString("date"),
                            jsonobject.getString("details"),
                            jsonobject.getString("amount"),
                            jsonobject.getString("status"),
                            jsonobject.getString("type"),
                            jsonobject.getString("itemId"),
                            jsonobject.getString("merchant"),
                            Long.parseLong(jsonobject.getString("transactionDate"))
                    );
                    // Every entry whose "id" matches gets the new status, so duplicate IDs are all
                    // updated. Other entries are kept as read.
                    if (jsonobject.getString("id").equals(transactionID)) {
                        // Update the status of the matching transaction
                        item.status = newStatus;
                    }
                    Log.e(LOG_TAG, "Item " + item);
                    transactionList.add(item);
                }
            } catch (JSONException e) {
                // An unreadable stored list is left as it is rather than overwritten
                e.printStackTrace();
                return;
            }
        }

        Log.e(LOG_TAG, "2 TransList " + transactionList.toString());

        // With only ArrayList as the declared type, Gson writes each element by its runtime class,
        // so the stored form matches what addTransaction writes.
        transactions = gson.toJson(transactionList, transactionList.getClass());

        // A failed commit is only logged and the old list stays in place.
        if (AppUtils.saveString(context, "TRANSACTIONS_PREFS", transactions)) {
            Log.e(LOG_TAG, "2 Transaction " + transactions + " was created");
        } else {
            Log.e(LOG_TAG, "2 Transaction " + transactions + " failed to be created");
        }
    }
}
