package com.alvodex.smartapps.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvodex.smartapps.util.UtilMethods;

/** Change Password: the member handed in; embedded in its screen, not shown as a dialog. */
public class ChangePasswordDialog extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return UtilMethods.detailsView(inflater, container, getArguments());
    }
}
