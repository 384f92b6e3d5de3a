/*
 * Create Payment Arrangement's fragment, whose whole view is the shared details text naming the
 * member from the "mbrsep" argument, or blank without arguments.
 */
package com.alvodex.smartapps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvodex.smartapps.util.UtilMethods;

/** Create Payment Arrangement: the member handed in. */
public class CreateArrangements extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return UtilMethods.detailsView(inflater, container, getArguments());
    }
}
