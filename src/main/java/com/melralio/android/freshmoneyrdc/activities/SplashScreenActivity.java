package com.melralio.android.freshmoneyrdc.activities;

import io.fabric.sdk.android.Fabric;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.b.a.b.f;
import com.melralio.android.freshmoneyrdc.R;
import com.melralio.android.freshmoneyrdc.network.ApiRequests;
import com.melralio.android.freshmoneyrdc.services.UpdateTransactionsRecordsService;
import com.melralio.android.freshmoneyrdc.utils.AppUtils;
import com.melralio.android.freshmoneyrdc.utils.MainBaseActivity;

public class SplashScreenActivity extends AppCompatActivity {

    /**
     * Called when the activity is starting. This is where most initialization
     * should go: call {@link #setContentView(int)} to inflate the activity's UI, and may
     * also be used to restore any previously frozen state information {@code savedInstanceState}.
     *
     * @param savedInstanceState If the activity is being re-initialized after
     *                           previously being shut down then this bundle contains the data it most
     *                           recently supplied in {@link #onSaveInstanceState(Bundle)}.  <b><i>Note: Otherwise it is null.</i></b>
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fabric.with(this, new com.crashlytics.android.Crashlytics());
        AppUtils.logUserInfo(this);
        setContentView(R.layout.activity_splash_screen);
        startService(new Intent(this, UpdateTransactionsRecordsService.class));

    }

    @Override
    protected void onStart() {
        super.onStart();
        try {
            String token = AppUtils.getValidToken(this);
            if (TextUtils.isEmpty(token)) {
                ApiRequests.fetchAuthToken(this, new f() {
                    @Override
                    public void a(Exception e, Object result) {
                        navigateNext();
                    }
                });
            } else {
                Log.e("SPLASH_SCREEN", "token: =====> present");
                navigateNext();
            }
        } catch (Exception e) {
            Toast.makeText(SplashScreenActivity.this, getString(R.string.general_error_popup_msg) + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public final void navigateNext() {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Left already (backed out, or an earlier run moved on): nothing to open
                if (isFinishing()) {
                    return;
                }
                final AppUtils.UserScreen screen = AppUtils.getUserScreen(SplashScreenActivity.this);
                Class nextActivity;
                switch (screen) {
                    case VALIDATE_ACTIVITY:
                        nextActivity = ValidateAccountActivity.class;
                        break;
                    case CREATE_PIN_ACTIVITY:
                        nextActivity = CreatePINActivity.class;
                        break;
                    case LOGIN_ACTIVITY:
                        nextActivity = LoginActivity.class;
                        break;
                    case DASHBOARD:
                        nextActivity = MainBaseActivity.class;
                        break;
                    default:
                        nextActivity = RegisterActivity.class;
                }
                boolean bool = AppUtils.getPrefs(SplashScreenActivity.this).getBoolean("PREF_IS_FIRST_RUN_KEY", true);
                if(bool){
                    startActivity(new Intent(SplashScreenActivity.this,nextActivity));
                    finish();
                }else{
                    startActivity(new Intent(SplashScreenActivity.this,MainBaseActivity.class));
                    finish();
                }

            }
        }, 5000);


    }
}
