/*
 * Shows the settings menu, made of five tappable items. Each item is routed through navigate,
 * which picks the next screen by the tapped view's id and swaps it in with
 * AppUtils.replaceFragment. refreshScreen has nothing to reload.
 */
package com.melralio.android.freshmoneyrdc.fragments;

import android.view.View;

import butterknife.OnClick;

import com.melralio.android.freshmoneyrdc.R;
import com.melralio.android.freshmoneyrdc.utils.AppUtils;
import com.melralio.android.freshmoneyrdc.utils.ValidatedFragment;

public class SettingsActivity extends ValidatedFragment {

    public static ValidatedFragment newInstance() {
        return newInstance(R.layout.activity_settings, new SettingsActivity());
    }

    @Override
    public final void refreshScreen() {
        // Nothing to do here!
    }

    @OnClick
    public void transactionHistoryClicked(View view) {
        navigate(view);
    }

    @OnClick
    public void contactUsClicked(View view) {
        navigate(view);
    }

    @OnClick
    public void privacyClicked(View view) {
        navigate(view);
    }

    @OnClick
    public void termsClicked(View view) {
        navigate(view);
    }

    @OnClick
    public void changePass(View view) {
        navigate(view);
    }

    private void navigate(View source) {
        // Stays null for any id not listed below, and in that case the screen is left as it is.
        ValidatedFragment fragment = null;

        switch (source.getId()) {
            case R.id.settings_transaction_history_items:
                fragment = TransactionHistoryFragment.newInstance();
                break;
            case R.id.settings_contact_us_items:
                fragment = ContactUsFragment.newInstance();
                break;
            case R.id.settings_privacy_item:
                // Privacy and terms both open WebViewFragment; only the PolicyType argument
                // differs.
                fragment = WebViewFragment.newInstance(WebViewFragment.PolicyType.PRIVACY_POLICY);
                break;
            case R.id.settings_terms_item:
                fragment = WebViewFragment.newInstance(WebViewFragment.PolicyType.TERMS_OF_USE);
                break;
            case R.id.settings_change_password_items:
                fragment = ChangePasswordFragment.newInstance();
                break;
            default:
                break;
        }

        if (fragment != null) {
            // The new fragment takes the place of this one through AppUtils.
            AppUtils.replaceFragment(getActivity(), fragment);
        }
    }
}
