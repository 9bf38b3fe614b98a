/*
 * Drives the balance screen reached from the dashboard's check-balance button, with the add-funds
 * area already opened in setUp. Tests tell the selected source (wallet or card) by the button fill
 * colors, where the first entry of the disabled_btn array marks the unselected one. They pick a
 * card and enter its CVV in a dialog, then press add funds with a spinner index and an amount.
 * Index 1 is USD and index 0 is CDF. An amount outside the chosen currency's range sets an error
 * on the field and opens no dialog, while a valid one opens a confirmation whose button labels
 * depend on the source.
 */
package com.melralio.android.freshmoneyrdc.fragments;

import static com.melralio.android.freshmoneyrdc.AppTestSupport.click;
import static com.melralio.android.freshmoneyrdc.AppTestSupport.tap;
import static com.melralio.android.freshmoneyrdc.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.melralio.android.freshmoneyrdc.R;
import com.melralio.android.freshmoneyrdc.utils.AppUtils;
import com.melralio.android.freshmoneyrdc.utils.MainBaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BalanceCheckActivityTest {
    private MainBaseActivity activity;
    private BalanceCheckActivity screen;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainBaseActivity.class).setup().get();
        // The result of tap, the screen shown after the dashboard press, is cast to the balance
        // screen whose fields the tests read.
        screen = (BalanceCheckActivity) tap(activity, R.id.dashboard_check_bal_btn);
        // Every test starts with the add-funds area open.
        click(screen.showAddFundsAreaBtn);
    }

    private static int fill(View button) {
        // This requires a plain color background; any other drawable would throw
        // ClassCastException here.
        return ((ColorDrawable) button.getBackground()).getColor();
    }

    private void addFunds(int currency, String amount) {
        screen.currencySp.setSelection(currency);
        screen.amountEt.setText(amount);
        tap(activity, R.id.add_funds_btn);
    }

    @Test
    public void addsFundsFromACardAfterItsCvv() {
        assertEquals(View.VISIBLE, screen.addFundsArea.getVisibility());
        assertEquals(activity.getString(R.string.close_btn_txt), screen.showAddFundsAreaBtn.getText().toString());
        int blue = fill(screen.fromWalletBtn);
        int grey = activity.getResources().getIntArray(R.array.disabled_btn)[0];
        // The wallet starts selected, so its fill must differ from the disabled grey.
        assertNotEquals(grey, blue);
        assertEquals(grey, fill(screen.fromCardBtn));

        click(screen.fromCardBtn);
        assertEquals(View.VISIBLE, screen.cardsListHsv.getVisibility());
        assertEquals(blue, fill(screen.fromCardBtn));
        assertEquals(grey, fill(screen.fromWalletBtn));
        ViewGroup cards = screen.cardsListLl;
        // One child view per beneficiary shows that each one is laid out as a card.
        assertEquals(AppUtils.getBeneficiaries().size(), cards.getChildCount());

        // The CVV takes exactly three digits
        for (String cvv : new String[] {"12", "123"}) {
            // The first card is pressed on each round, so its CVV dialog opens anew for "12" and
            // then "123".
            click(cards.getChildAt(0));
            Dialog dialog = ShadowDialog.getLatestDialog();
            EditText cvvEt = dialog.findViewById(R.id.cdialog_et);
            assertEquals(View.VISIBLE, cvvEt.getVisibility());
            cvvEt.setText(cvv);
            click(dialog.findViewById(R.id.cdialog_positive_btn));
        }
        // The latest toast is still the refusal of "12", so accepting "123" raised no other toast.
        assertEquals(activity.getString(R.string.validation_msg_3_digits), ShadowToast.getTextOfLatestToast());
        assertEquals("123", screen.cvv);

        // Card source, currency index 1 (USD) and amount 50, which the message below shows as
        // "USD", "50".
        addFunds(1, "50");
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.add_funds_to_account_dialog_msg, "USD", "50"),
                text(confirm, R.id.cdialog_msg_tv));
        assertEquals(activity.getString(R.string.confirmation_popup_confirm), text(confirm, R.id.cdialog_positive_btn));
        assertEquals(activity.getString(R.string.confirmation_popup_cancel), text(confirm, R.id.cdialog_negative_btn));
        // The amount field is cleared already while the confirmation is up.
        assertEquals("", screen.amountEt.getText().toString());
        click(confirm.findViewById(R.id.cdialog_positive_btn));
        // Confirming opens a second dialog, titled as a transaction.
        assertEquals(activity.getString(R.string.transaction_title),
                text(ShadowDialog.getLatestDialog(), R.id.cdialog_title_tv));
    }

    @Test
    public void refusesAmountsOutsideTheCurrencysRange() {
        // 0.5 USD is outside the USD range, and the 999 CDF below is outside the CDF range.
        addFunds(1, "0.5");
        assertEquals(activity.getString(R.string.validation_msg_usd_range), screen.amountEt.getError().toString());
        addFunds(0, "999");
        assertEquals(activity.getString(R.string.validation_msg_fc_range), screen.amountEt.getError().toString());
        // Neither refused amount opened a dialog.
        assertNull(ShadowDialog.getLatestDialog());

        // Closing the area clears the marks
        click(screen.showAddFundsAreaBtn);
        assertEquals(View.GONE, screen.addFundsArea.getVisibility());
        assertEquals(activity.getString(R.string.add_funds_btn_txt), screen.showAddFundsAreaBtn.getText().toString());
        assertNull(screen.amountEt.getError());

        // From the wallet, the lowest CDF amount is taken and asked Yes/No
        click(screen.showAddFundsAreaBtn);
        addFunds(0, "1000");
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The wallet source asks Yes/No, unlike the Confirm/Cancel of the card source above.
        assertEquals(activity.getString(R.string.confirmation_popup_yes), text(confirm, R.id.cdialog_positive_btn));
        assertEquals(activity.getString(R.string.confirmation_popup_no), text(confirm, R.id.cdialog_negative_btn));

        // The next press in the other currency is checked against that currency's range alone
        addFunds(1, "50");
        assertEquals(activity.getString(R.string.add_funds_to_account_dialog_msg, "USD", "50"),
                text(ShadowDialog.getLatestDialog(), R.id.cdialog_msg_tv));
    }
}
