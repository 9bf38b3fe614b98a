/*
 * Withdrawal form that takes an agent's mobile number, a currency and an amount, validates them
 * and asks for confirmation. The generated binding fills the view fields and routes the withdraw
 * button to withdrawMoneyBtnClicked. That method resets the inherited validator, runs the amount
 * and phone checks, and opens the confirmation dialog only when validateForm passes; approving the
 * dialog shows a transaction notice.
 */
package com.melralio.android.freshmoneyrdc.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.melralio.android.freshmoneyrdc.R;
import com.melralio.android.freshmoneyrdc.utils.AppUtils;
import com.melralio.android.freshmoneyrdc.utils.ValidatedFragment;

public class WithdrawMoneyActivity extends ValidatedFragment {
	
	//
	// Widgets
	//
	@BindView(R.id.withdraw_money_agent_mobile_number_et)
	EditText agentMobileNumberEt;
	
	@BindView(R.id.currency_opts_sp)
	Spinner currencySp;
	
	@BindView(R.id.currency_opts_et)
	EditText amountEt;
	
	// ---------------------------------------------------------------------------------------------
	// Class level
	// ---------------------------------------------------------------------------------------------
	public static ValidatedFragment newInstance () {
		// Passes the withdrawal layout id, together with a fresh instance, to the base class
		// factory.
		return ValidatedFragment.newInstance(R.layout.activity_withdraw_money, new WithdrawMoneyActivity());
	}
	
	// ---------------------------------------------------------------------------------------------
	// Parent implemented methods
	// ---------------------------------------------------------------------------------------------
	@Override
	public final void refreshScreen() {
		//
		// Do nothing
		//
	}
	
	// ---------------------------------------------------------------------------------------------
	// GUI touch events methods
	// ---------------------------------------------------------------------------------------------
	@OnClick(R.id.withdraw_money_withdraw_btn)
	public void withdrawMoneyBtnClicked () {
		
		//
		// Clear any previous validations
		//
		validator.clear();
		
		//
		// Get user input
		//
		final String agentMobileNumber = agentMobileNumberEt.getText().toString();
		final String amount = amountEt.getText().toString();
		final String currency = currencySp.getSelectedItem().toString();
		
		//
		// Validate user input
		//
		AppUtils.validateAmount(validator, amountEt, currency, getContext());
		AppUtils.validatePhone(validator, agentMobileNumberEt, getContext());
		
		if (validateForm()) {
			//
			// Show confirmation dialog popup
			//
			final String amountWithCurrency = currency + amount;
			// The message's placeholders are filled in order with that combined amount, the agent
			// number and the literal 1.00.
			final String confirmationMessage = getResources().getString(R.string.withdraw_money_confirmation_msg,
					amountWithCurrency, agentMobileNumber, "1.00");
			// The listener passed here carries the action taken after confirmation; the options
			// are labelled approve and cancel, in that order.
			AppUtils.showOptionsDialog(getActivity(), false, getString(R.string.confirmation_tile), confirmationMessage, new View.OnClickListener() {
				
				@Override
				public final void onClick(View view) {
					//
					// Show transaction submitted successfully
					//
					final String transactionConfirmationMessage = getResources().getString(R.string.withdraw_money_transaction_notice_msg,
							amountWithCurrency, agentMobileNumber, "GHS 89.00");
					AppUtils.showTransactionNotice(getActivity());
				}
	
			}, new String[]{getString(R.string.approve_btn_txt), getString(R.string.cancel_btn_txt)});
		}
	}

}
