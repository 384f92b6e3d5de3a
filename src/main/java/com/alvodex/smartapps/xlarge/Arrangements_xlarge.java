/*
 * Activity that lists payment arrangements. onCreate reads the member sep and position from the
 * intent, stores them in intntValues for init2, and binds an ArrangementsListAdapter to the list.
 * Tapping a row calls the listener, which adds that row's arrangement number to the same
 * intntValues map and starts ArrangementsDetailsServices with it. A configuration change rebinds a
 * fresh adapter before updating the orientation flag and layout.
 */
package com.alvodex.smartapps.xlarge;

import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.ListView;

import com.alvodex.smartapps.Data;
import com.alvodex.smartapps.R;
import com.alvodex.smartapps.actvtmangngservs.CountTimer;
import com.alvodex.smartapps.adapters.ArrangementsListAdapter;
import com.alvodex.smartapps.pojo.ArrangementItem;
import com.alvodex.smartapps.pojo.ArrangementsPojo;
import com.alvodex.smartapps.services.ArrangementsDetailsServices;

import java.util.HashMap;

public class Arrangements_xlarge extends CountTimer {

	private ListView arrangementsListView;
	private ArrangementsListAdapter.ArrangementsDtlsListener arrangementsDtlsListener = new ArrangementsListAdapter.ArrangementsDtlsListener(){
		@Override
		public void onArrangementsDtls(int position) {
			ArrangementsPojo arrangementList = ArrangementsPojo.getArrangementsPojo(Arrangements_xlarge.this);

			ArrangementItem item = arrangementList.getArrangementItems().get(position);
			// The key is overwritten on each tap and stays in the shared map afterward. The tapped
			// position indexes the list held by ArrangementsPojo, so the adapter's rows must
			// follow that list's order.
			intntValues.put("arrangeNbr", item.getArrangeNbr());
			new ArrangementsDetailsServices(Arrangements_xlarge.this, intntValues).execute();
			}


	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.view_arrangement);
        curentInstance = this;
        Data.Account.currentActivity = 25;
        // Read the member and position passed in the intent extras.
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            mbrsep = extras.getString("mbrsep");
            try {
                // Accepts the position as a string or an int: "3" parses to 3. For an int extra,
                // getString returns null and parseInt throws, so getInt supplies the value, or 0
                // when the key is missing.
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
        String title = getString(R.string.arrangements_screen_title);
        init2(title, intntValues);

        arrangementsListView = findViewById(R.id.arrangementsList);
        arrangementsListView.setAdapter(new ArrangementsListAdapter(this, arrangementsDtlsListener));

	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		arrangementsListView.setAdapter(new ArrangementsListAdapter(this, arrangementsDtlsListener));
		if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
	    	Data.Account.potrait = false;
	    	changeOrientationLayoutLandscape2();

	    }else if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
	    	Data.Account.potrait = true;
	    	changeOrientationLayoutPortrait2();

	    }
	}

}
