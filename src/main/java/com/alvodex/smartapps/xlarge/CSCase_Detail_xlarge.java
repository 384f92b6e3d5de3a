/*
 * Activity for member communication cases. It takes the member sep and position from the intent
 * and falls back to the shared Data.Account.membersep when no sep arrives. It passes both to init2
 * with a menu-configured or default title, and adds a CSCase_Detail fragment once. Orientation
 * changes update Data.Account.potrait and the layout.
 */
package com.alvodex.smartapps.xlarge;

import android.content.res.Configuration;
import android.os.Bundle;

import com.alvodex.smartapps.CSCase_Detail;
import com.alvodex.smartapps.Data;
import com.alvodex.smartapps.R;
import com.alvodex.smartapps.actvtmangngservs.CountTimer;
import com.alvodex.smartapps.pojo.Menus;

import java.util.HashMap;

public class CSCase_Detail_xlarge extends CountTimer{
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_layout_xlarge);
        curentInstance = this;
        Data.Account.currentActivity = 35;
      
        // Read the member and position passed in the intent extras.
        Bundle extras = getIntent().getExtras();
        
        if (extras != null) {        	
        	mbrsep = extras.getString("mbrsep");
            // The position is read only as an int here, so a position sent as a string yields 0.
            pos = extras.getInt("position");
        	
        } 
        
        
        // This also applies when there are no extras, so intntValues gets the shared sep whenever
        // the intent supplies none or an empty one.
        if (mbrsep == null || mbrsep.length() == 0) {
        	mbrsep = Data.Account.membersep;
        }
        
        intntValues = new HashMap<String, Object>();        
    	intntValues.put("mbrsep", mbrsep);
    	intntValues.put("position", pos);   
    	
       String str = Menus.getMenuString("UtilityCommunications");
       // Menu text configured under UtilityCommunications takes priority; a null or empty value
       // falls back to the fixed title.
       if (str != null && str.length() > 0) {
	    	init2(str, intntValues);
    	} else {
    		init2("Member Communications", intntValues);
    	}
            
        if (findViewById(R.id.fragmentContainer) != null) {
        	
        	// On recreation the restored fragment is kept and no second one is added.
        	if (savedInstanceState != null) {
                return;
            }
        	
        	CSCase_Detail firstFragment = new CSCase_Detail();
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

		if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
	    	Data.Account.potrait = false;
	    	changeOrientationLayoutLandscape2();

	    }else if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
	    	Data.Account.potrait = true;
	    	changeOrientationLayoutPortrait2();

	    }
		
	}
}
