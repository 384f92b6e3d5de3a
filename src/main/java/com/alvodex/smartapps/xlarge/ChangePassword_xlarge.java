/*
 * Activity that places a ChangePasswordDialog fragment in the container on first creation, with
 * the intent extras as its arguments. It sets the title through init2 using the inherited
 * intntValues as they stand. Orientation changes update Data.Account.potrait and switch layouts.
 */
package com.alvodex.smartapps.xlarge;

import android.content.res.Configuration;
import android.os.Bundle;

import com.alvodex.smartapps.Data;
import com.alvodex.smartapps.R;
import com.alvodex.smartapps.actvtmangngservs.CountTimer;
import com.alvodex.smartapps.dialog.ChangePasswordDialog;

public class ChangePassword_xlarge extends CountTimer{
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_layout_xlarge);
        curentInstance = this;
        Data.Account.currentActivity = 32;
        init2("Change Password", intntValues);

        if (findViewById(R.id.fragmentContainer) != null) {

            // On recreation the fragment manager restores the fragment it already had, so
            // returning here avoids a duplicate.
            if (savedInstanceState != null) {
                return;
            }

            ChangePasswordDialog firstFragment = new ChangePasswordDialog();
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

		// Other orientation values fall through with no change.
		if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
	    	Data.Account.potrait = false;
	    	changeOrientationLayoutLandscape2();

	    }else if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
	    	Data.Account.potrait = true;
	    	changeOrientationLayoutPortrait2();

	    }
		
	}
}
