/*
 * Member Communications' fragment, which shows only UtilMethods.detailsView: "Member: " plus the
 * "mbrsep" argument, left blank when the fragment has no arguments.
 */
package com.alvodex.smartapps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvodex.smartapps.util.UtilMethods;

/** Member Communications: the member handed in. */
public class CSCase_Detail extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return UtilMethods.detailsView(inflater, container, getArguments());
    }
}
