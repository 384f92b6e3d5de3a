/*
 * Shows the member handed in through the fragment arguments, then the signed-in user name and one
 * line per member of the AccountDtls singleton, as they stand when the view is created.
 */
package com.alvodex.smartapps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvodex.smartapps.pojo.AccountDtls;
import com.alvodex.smartapps.pojo.AccountMember;
import com.alvodex.smartapps.util.UtilMethods;

import java.util.Objects;

/**
 * The member handed in, the account's user name and its members.
 */
public class AccountInfo extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = UtilMethods.detailsView(inflater, container, getArguments());
        AccountDtls accountDtls = AccountDtls.getAccountDtls();
        // An unset user name prints as "User: " instead of "User: null".
        view.append("\nUser: " + Objects.toString(accountDtls.getUserName(), ""));
        // An empty member list adds no lines.
        for (AccountMember member : accountDtls.getMemberList()) {
            view.append("\nAccount member: " + member.getMemberSep());
        }
        return view;
    }
}
