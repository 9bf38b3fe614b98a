/*
 * Concrete drawer activity: at startup initContent shows the home fragment, and
 * addCardTextClicked, which takes a View as click handlers do, swaps in the add-card fragment.
 */
package com.melralio.android.freshmoneyrdc.utils;

import android.view.View;

import com.melralio.android.freshmoneyrdc.fragments.AddCardActivity;
import com.melralio.android.freshmoneyrdc.fragments.MainActivity;

public class MainBaseActivity extends DrawerBaseActivity {

    @Override
    public final void initContent() {
        AppUtils.replaceFragment(this, MainActivity.newInstance());
    }

    public void addCardTextClicked(View view) {
        AppUtils.replaceFragment(this, AddCardActivity.create());
    }
}
