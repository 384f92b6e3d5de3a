/*
 * Activity that places a new AccountLedger fragment in the container on first creation, passing
 * the intent extras as its arguments. It keeps the shared Data.Account.potrait flag and the layout
 * in step with orientation changes. Its resume only reassigns curentInstance and does not call
 * init2 again, unlike the account info screen.
 */
package com.alvodex.smartapps.xlarge;

import android.content.res.Configuration;
import android.os.Bundle;

import com.alvodex.smartapps.AccountLedger;
import com.alvodex.smartapps.Data;
import com.alvodex.smartapps.R;
import com.alvodex.smartapps.actvtmangngservs.CountTimer;

public class Account_Ledger_xlarge extends CountTimer {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_layout_xlarge);
        curentInstance = this;
        Data.Account.currentActivity = 15;

        init2("Account Ledger", intntValues);


        if (findViewById(R.id.fragmentContainer) != null) {

            // On recreation the fragment manager restores the earlier fragment itself, so this
            // check prevents a duplicate.
            if (savedInstanceState != null) {
                return;
            }

            AccountLedger firstFragment = new AccountLedger();
            // pass args

            firstFragment.setArguments(getIntent().getExtras());
            // add fragment to est container
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragmentContainer, firstFragment).commit();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        curentInstance = this;

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Orientations other than landscape or portrait leave the flag and the layout unchanged.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Data.Account.potrait = false;
            changeOrientationLayoutLandscape2();

        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            Data.Account.potrait = true;
            changeOrientationLayoutPortrait2();

        }

    }
}
