/*
 * Single shared holder of the payment arrangement list that ArrangementsListAdapter displays;
 * tests fill it before opening the arrangements screen.
 */
package com.alvodex.smartapps.pojo;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's payment arrangements. One shared instance.
 */
public class ArrangementsPojo {

    private static final ArrangementsPojo arrangementsPojo = new ArrangementsPojo();

    private List<ArrangementItem> arrangementItems = new ArrayList<>();

    /**
     * The context is ignored, so callers such as ArrangementsTest may pass null.
     */
    public static ArrangementsPojo getArrangementsPojo(Context context) {
        return arrangementsPojo;
    }

    public List<ArrangementItem> getArrangementItems() {
        return arrangementItems;
    }

    public void setArrangementItems(List<ArrangementItem> arrangementItems) {
        this.arrangementItems = arrangementItems;
    }
}
