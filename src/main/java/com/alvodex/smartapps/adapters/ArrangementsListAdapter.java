/*
 * Adapter for the payment arrangements list. It takes the ArrangementsPojo singleton's list once,
 * shows each item as "Arrangement " plus its number, and reports a tapped row's position to the
 * listener given at construction.
 */
package com.alvodex.smartapps.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvodex.smartapps.pojo.ArrangementItem;
import com.alvodex.smartapps.pojo.ArrangementsPojo;

import java.util.List;

/**
 * One row per payment arrangement of ArrangementsPojo; a tap on a row hands its position to the
 * listener.
 */
public class ArrangementsListAdapter extends BaseAdapter {

    public interface ArrangementsDtlsListener {
        void onArrangementsDtls(int position);
    }

    private final Context context;
    private final ArrangementsDtlsListener listener;
    private final List<ArrangementItem> items;

    public ArrangementsListAdapter(Context context, ArrangementsDtlsListener listener) {
        this.context = context;
        this.listener = listener;
        // The list is captured here. A later setArrangementItems replaces the singleton's
        // reference and is not seen by this adapter, while changes made inside the same list are.
        items = ArrangementsPojo.getArrangementsPojo(context).getArrangementItems();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ArrangementItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) (convertView != null ? convertView : LayoutInflater.from(context)
                .inflate(android.R.layout.simple_list_item_1, parent, false));
        row.setText("Arrangement " + getItem(position).getArrangeNbr());
        // The listener is set on every bind, so a recycled row reports its current position, not
        // the one it was first built for.
        row.setOnClickListener(view -> listener.onArrangementsDtls(position));
        return row;
    }
}
