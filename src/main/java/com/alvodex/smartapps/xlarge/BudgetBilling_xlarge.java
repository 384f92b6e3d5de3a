/*
 * Subclass of BudgetBillingUI that, after the parent's onCreate, assigns itself to curentInstance,
 * keeps the soft keyboard hidden when the window opens, and sets Data.Account.currentActivity.
 * Resume assigns curentInstance again.
 */
package com.alvodex.smartapps.xlarge;

import android.os.Bundle;
import android.view.WindowManager;

import com.alvodex.smartapps.Data;
import com.alvodex.smartapps.comnui.BudgetBillingUI;

public class BudgetBilling_xlarge extends BudgetBillingUI {
	boolean errHandling = false;
	String errMessage = null;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);

	    this.curentInstance = this;

	    try{
	    	this.getWindow().setSoftInputMode(
	                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
	    	Data.Account.currentActivity = 21;

	    }catch(Exception e){}

    }

    @Override
    public void onResume() {
        super.onResume();
        this.curentInstance = this;
    }
}
