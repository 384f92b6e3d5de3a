/*
 * Activity for creating a payment arrangement. It reads the member sep and position from the
 * intent into intntValues, titles the screen through init2, and adds a CreateArrangements fragment
 * once, passing the extras along. Resume reassigns curentInstance, and orientation changes update
 * Data.Account.potrait and the layout.
 */
package com.alvodex.smartapps.xlarge;

import android.content.res.Configuration;
import android.os.Bundle;

import com.alvodex.smartapps.CreateArrangements;
import com.alvodex.smartapps.Data;
import com.alvodex.smartapps.R;
import com.alvodex.smartapps.actvtmangngservs.CountTimer;

import java.util.HashMap;

public class CreateArrangements_xlarge extends CountTimer {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.create_arrangements);
        curentInstance = this;
        Data.Account.currentActivity = 11;

        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            mbrsep = extras.getString("mbrsep");
            try {

                // A string position such as "2" parses here. For an int extra, getString returns
                // null and parseInt throws, so getInt below reads it instead.
                pos = Integer.parseInt(extras.getString("position"));
            } catch (Exception e) {
                pos = extras.getInt("position");
            }
        }
        intntValues = new HashMap<>();
        try {
            intntValues.put("mbrsep", mbrsep);
            intntValues.put("position", pos);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        init2("Payment Arrangement", intntValues);

        // This screen inflates create_arrangements rather than the shared fragment layout, so the
        // fragment is added only if that layout contains fragmentContainer.
        if (findViewById(R.id.fragmentContainer) != null) {

        	if (savedInstanceState != null) {
        		return;
        	}

        	CreateArrangements firstFragment = new CreateArrangements();
            firstFragment.setArguments(getIntent().getExtras());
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

		if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
	    	Data.Account.potrait = false;
	    	changeOrientationLayoutLandscape2();

	    }else if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
	    	Data.Account.potrait = true;
	    	changeOrientationLayoutPortrait2();

	    }

	}
}
