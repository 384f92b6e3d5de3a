/*
 * Activity that hosts the AccountInfo fragment inside the inherited CountTimer screen. onCreate
 * records the menu selection, sets the title through init2, and adds the fragment once. onResume
 * reassigns curentInstance and repeats init2. Orientation changes update the shared
 * Data.Account.potrait flag before switching layouts.
 */
package com.alvodex.smartapps.xlarge;

import android.content.res.Configuration;
import android.os.Bundle;

import com.alvodex.smartapps.AccountInfo;
import com.alvodex.smartapps.Data;
import com.alvodex.smartapps.R;
import com.alvodex.smartapps.actvtmangngservs.CountTimer;
import com.alvodex.smartapps.pojo.AppSharedPreferences;
import com.alvodex.smartapps.util.MenuActionType;

public class AccountInfo_xlarge extends CountTimer {


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Data.Account.inAccList = false;
        setContentView(R.layout.fragment_layout_xlarge);
        // Saves the AccountInfo menu name in the app preferences as the selected menu.
        AppSharedPreferences.getSharedPreferences(getApplicationContext())
                .setSelectMenu(MenuActionType.AccountInfo.name());
        curentInstance = this;
        Data.Account.currentActivity = 2;

        init2("Account Info", intntValues);


        if (findViewById(R.id.fragmentContainer) != null) {

            // After recreation the fragment manager restores the fragment it already held, so
            // adding another here would put a second copy in the container.
            if (savedInstanceState != null) {
                return;
            }

            AccountInfo firstFragment = new AccountInfo();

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
        try {
            // init2 is repeated on every resume with intntValues as it stands at that moment; its
            // failures are only printed and the screen stays up.
            init2("Account Info", intntValues);
        }catch(Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Data.Account.potrait = false;
            changeOrientationLayoutLandscape2();

        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            Data.Account.potrait = true;
            changeOrientationLayoutPortrait2();

        }

    }
}
