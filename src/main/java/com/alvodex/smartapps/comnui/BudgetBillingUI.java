/*
 * Budget Billing screen. It reads the member sep and index from the launching intent, stores them
 * for the menu that init2 builds, and adds the shared details view naming the member to the
 * fragment container.
 */
package com.alvodex.smartapps.comnui;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ViewGroup;

import com.alvodex.smartapps.R;
import com.alvodex.smartapps.actvtmangngservs.CountTimer;
import com.alvodex.smartapps.util.UtilMethods;

/**
 * Budget Billing: the member handed in, beside the menu.
 */
public class BudgetBillingUI extends CountTimer {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_layout_xlarge);
        Bundle extras = getIntent().getExtras();
        // Without extras, mbrsep stays null and pos stays 0, so the view reads "Member: " and the
        // menu passes on a null sep and index 0.
        if (extras != null) {
            mbrsep = extras.getString("mbrsep");
            pos = extras.getInt("position");
        }
        intntValues.put("mbrsep", mbrsep);
        intntValues.put("position", pos);
        init2("Budget Billing", intntValues);
        ViewGroup content = findViewById(R.id.fragmentContainer);
        content.addView(UtilMethods.detailsView(getLayoutInflater(), content, extras));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        changeOrientationLayout(newConfig);
    }
}
