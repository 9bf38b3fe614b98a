/*
 * Dashboard fragment. refreshScreen fills the welcome line with the stored user name and the
 * last-login line with the current date-time, then registers this fragment as the click listener
 * on seven feature buttons. onClick maps the clicked button's id to a new target fragment and
 * passes it to AppUtils.replaceFragment with the hosting activity. The companion binding class
 * fills the view fields before refreshScreen uses them.
 */
package com.melralio.android.freshmoneyrdc.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.melralio.android.freshmoneyrdc.R;
import com.melralio.android.freshmoneyrdc.utils.AppUtils;
import com.melralio.android.freshmoneyrdc.utils.ValidatedFragment;

public class MainActivity extends ValidatedFragment implements View.OnClickListener {

    @BindView
    TextView welcomeMessageTv;
    @BindView
    TextView currentBalanceTv;
    @BindView
    TextView lastLoginTv;
    @BindView
    Button transactionHistoryBtn;
    @BindView
    Button checkBalBtn;
    @BindView
    Button buyAirtimeBtn;
    @BindView
    Button sendMoneyBtn;
    @BindView
    Button withdrawMoneyBtn;
    @BindView
    Button merchantPaymentBtn;
    @BindView
    Button buyGoodsBtn;

    public static ValidatedFragment newInstance() {
        ValidatedFragment fragment = new MainActivity();
        return newInstance(R.layout.activity_main, fragment);
    }

    @Override
    public final void refreshScreen() {
        // The welcome resource is a format string that takes the user name as its argument.
        welcomeMessageTv.setText(getResources().getString(R.string.dashboard_welcome_msg, AppUtils.getUsername(getActivity())));
        // The last-login line shows the time at which this refresh ran.
        lastLoginTv.setText(getResources().getString(R.string.last_login_msg,
                AppUtils.currentDateTime()));
        // The listeners are set here and not in the binding class, so clicks reach onClick only
        // after a refresh. A later refresh sets the same listener again, which replaces the
        // earlier one.
        checkBalBtn.setOnClickListener(this);
        buyAirtimeBtn.setOnClickListener(this);
        sendMoneyBtn.setOnClickListener(this);
        withdrawMoneyBtn.setOnClickListener(this);
        merchantPaymentBtn.setOnClickListener(this);
        buyGoodsBtn.setOnClickListener(this);
        transactionHistoryBtn.setOnClickListener(this);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    @Override
    public void onClick(View view) {
        final ValidatedFragment targetFragment;
        // Each button registered in refreshScreen has a case below, and any other id reaches
        // default, which does nothing. For example, a tap on the withdraw button builds a new
        // WithdrawMoneyActivity, which then replaces the current screen.
        switch (view.getId()) {
            case R.id.dashboard_send_money_btn:
                targetFragment = SendMoneyActivity.newInstance();
                AppUtils.replaceFragment(getActivity(), targetFragment);
                break;

            case R.id.dashboard_withdraw_money_btn:
                targetFragment = WithdrawMoneyActivity.newInstance();
                AppUtils.replaceFragment(getActivity(), targetFragment);
                break;

            case R.id.dashboard_check_bal_btn:
                // The balance screen is obtained through create() instead of newInstance().
                targetFragment = BalanceCheckActivity.create();
                AppUtils.replaceFragment(getActivity(), targetFragment);
                break;

            case R.id.dashboard_buy_goods_btn:
                targetFragment = BuyGoodsActivity.newInstance();
                AppUtils.replaceFragment(getActivity(), targetFragment);
                break;

            case R.id.dashboard_merchant_payment_btn:
                targetFragment = MerchantPaymentActivity.newInstance();
                AppUtils.replaceFragment(getActivity(), targetFragment);
                break;
            case R.id.dashboard_buy_airtime_btn:
                targetFragment = BuyAirtimeActivity.newInstance();
                AppUtils.replaceFragment(getActivity(), targetFragment);
                break;

            case R.id.dashboard_transaction_history_btn:
                targetFragment = TransactionHistoryFragment.newInstance();
                AppUtils.replaceFragment(getActivity(), targetFragment);
                break;

            default:
                break;
        }
    }

}
