/*
 * Exercises the card list and the add-card form. The form is reached either from the drawer's card
 * list or through the add-funds path on the balance screen. The first test compares the list rows
 * with the beneficiary list, adds a card, and checks that it is saved and shown. The second test
 * checks the form's validation of card number, holder name and expiry. fill types the three fields
 * and taps add, so each call is one submission.
 */
package com.melralio.android.freshmoneyrdc.fragments;

import static com.melralio.android.freshmoneyrdc.AppTestSupport.tap;
import static com.melralio.android.freshmoneyrdc.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;

import com.melralio.android.freshmoneyrdc.AppTestSupport;
import com.melralio.android.freshmoneyrdc.R;
import com.melralio.android.freshmoneyrdc.models.StringTriple;
import com.melralio.android.freshmoneyrdc.utils.AppUtils;
import com.melralio.android.freshmoneyrdc.utils.MainBaseActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ManageCardsFragmentTest {
    private MainBaseActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainBaseActivity.class).setup().get();
    }

    private void fill(AddCardActivity form, String name, String number, String expiry) {
        form.cardHolderNameEt.setText(name);
        form.cardNumberEt.setText(number);
        form.expireDateEt.setText(expiry);
        tap(activity, R.id.add_card_btn);
    }

    @Test
    public void listsTheCardsAndAddsOne() {
        // This list is checked again after the add, so the test relies on getBeneficiaries
        // returning the same list that the form appends to.
        List<StringTriple> cards = AppUtils.getBeneficiaries();
        int before = cards.size();
        tap(activity, R.id.nav_my_cards);
        ViewGroup list = AppTestSupport.rows(activity, R.id.manage_cards_list_rv);
        assertEquals(before, list.getChildCount());
        View row = list.getChildAt(0);
        assertEquals(cards.get(0).first, text(row, R.id.manage_cards_card_name_tv));
        // Each row formats the triple's third value with the expiry string and its second value
        // with the masked-number string. Tapping the row toasts that expiry text.
        String expiry = activity.getString(R.string.cc_exp_date, cards.get(0).third);
        assertEquals(expiry, text(row, R.id.manage_cards_card_expire_date_tv));
        assertEquals(activity.getString(R.string.cc_masked_num, cards.get(0).second),
                text(row, R.id.manage_cards_card_num_tv));
        row.performClick();
        assertEquals(expiry, ShadowToast.getTextOfLatestToast());

        AddCardActivity form = (AddCardActivity) tap(activity, R.id.manage_cards_add_btn);
        // Opening the form pushes exactly one back-stack entry on top of the list.
        assertEquals(1, activity.getFragmentManager().getBackStackEntryCount());
        form.cardNumberEt.setText("4111111111111111");
        // Firing the focus-loss listener by hand copies the typed number into the card preview
        // text.
        form.cardNumberEt.getOnFocusChangeListener().onFocusChange(form.cardNumberEt, false);
        assertEquals("4111111111111111", form.cardNumTv.getText().toString());
        fill(form, "Jane Roe", "4111111111111111", "1299");
        assertEquals(activity.getString(R.string.new_card_added_msg), ShadowToast.getTextOfLatestToast());
        // The new card is appended at index before. It keeps the typed holder name, only the last
        // four digits 1111 of 4111111111111111, and the expiry as typed.
        StringTriple added = cards.get(before);
        assertEquals("Jane Roe 1111 1299", added.first + " " + added.second + " " + added.third);
        // A successful add clears the number field, and the same form stays open for another
        // entry.
        assertEquals("", form.cardNumberEt.getText().toString());
        fill(form, "", "98", ""); // the next card is checked as the first was
        assertEquals("Enter a valid card holder name.", form.cardHolderNameEt.getError().toString());
        assertNotNull(form.cardNumberEt.getError());
        // The rejected second entry leaves exactly one card added.
        assertEquals(before + 1, cards.size());

        // Reopening the list from the drawer rebuilds the rows, and the new card is the last one.
        tap(activity, R.id.nav_my_cards);
        list = AppTestSupport.rows(activity, R.id.manage_cards_list_rv);
        assertEquals("Jane Roe", text(list.getChildAt(before), R.id.manage_cards_card_name_tv));
    }

    @Test
    public void theAddFundsCardRowOpensTheFormWhichRefusesBadCards() {
        // Each tap opens the next screen on the way to the form: balance, add funds, from card,
        // then the add-new-card row.
        tap(activity, R.id.dashboard_check_bal_btn);
        tap(activity, R.id.show_add_funds_btn);
        tap(activity, R.id.add_funds_from_card_btn);
        AddCardActivity form = (AddCardActivity) tap(activity, R.id.add_new_card_tv);
        int before = AppUtils.getBeneficiaries().size();

        // Twelve digits, an empty name and an empty expiry all fail at once, and nothing is saved.
        fill(form, "", "411111111111", "");
        assertNotNull(form.cardHolderNameEt.getError());
        assertEquals(activity.getString(R.string.validation_msg_valid_card_num), form.cardNumberEt.getError().toString());
        assertEquals(activity.getString(R.string.validation_msg_valid_date), form.expireDateEt.getError().toString());
        assertEquals(before, AppUtils.getBeneficiaries().size());

        // Thirteen digits pass, so the number-length rule lies between twelve and thirteen. The
        // card is saved with no number error.
        fill(form, "Jane Roe", "4111111111111", "1299");
        assertNull(form.cardNumberEt.getError());
        assertEquals(before + 1, AppUtils.getBeneficiaries().size());
    }
}
