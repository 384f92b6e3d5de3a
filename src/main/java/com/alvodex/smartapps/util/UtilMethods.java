package com.alvodex.smartapps.util;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvodex.smartapps.R;

import java.text.DecimalFormat;

/**
 * Number and view helpers shared by the screens.
 */
public class UtilMethods {

    public UtilMethods(Context context) {
    }

    /** Two decimals with grouping commas, e.g. 1,250.50. */
    public static DecimalFormat getFormatter() {
        return new DecimalFormat("#,##0.00");
    }

    /** The number in a typed amount as a plain decimal string: "$1,250.50" gives "1250.50". */
    public String getdecimal(String text) {
        String number = text.replaceAll("[^0-9.-]", "");
        return number.isEmpty() ? "0" : number;
    }

    /** The plain details view of a screen's fragment: the member that the screen handed it. */
    public static TextView detailsView(LayoutInflater inflater, ViewGroup container, Bundle args) {
        TextView view = (TextView) inflater.inflate(R.layout.fragment_details, container, false);
        view.setText("Member: " + (args == null ? "" : args.getString("mbrsep", "")));
        return view;
    }
}
