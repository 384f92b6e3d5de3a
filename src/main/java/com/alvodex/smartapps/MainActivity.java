/*
 * Home screen that fills the menu through CountTimer.init2 and lists the account's members as
 * single-choice rows. Tapping a member records it in three places: the static pos,
 * Data.Account.membersep and the values map the menu reads. So the next menu entry opened receives
 * that member's sep and index.
 */
package com.alvodex.smartapps;

import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alvodex.smartapps.actvtmangngservs.CountTimer;
import com.alvodex.smartapps.pojo.AccountDtls;
import com.alvodex.smartapps.pojo.AccountMember;
import com.alvodex.smartapps.util.Utils;

import java.util.List;

/**
 * Home: the menu and the account's members. The member tapped is the one the menu's screens
 * open with.
 */
public class MainActivity extends CountTimer {

    // The selected member's index in AccountDtls' member list.
    public static int pos;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        curentInstance = this;
        intntValues.put("mbrsep", Utils.getInstance().getCurrentMbrSep());
        intntValues.put("position", pos);
        // init2 keeps this same map, so the click listener's later puts change what the menu
        // passes to the next screen.
        init2(Utils.getApplicationName(this), intntValues);

        List<AccountMember> members = AccountDtls.getAccountDtls().getMemberList();
        final String[] seps = new String[members.size()];
        for (int i = 0; i < seps.length; i++) {
            seps[i] = members.get(i).getMemberSep();
        }
        ListView membersList = findViewById(R.id.membersList);
        membersList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        membersList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, seps));
        // pos survives from an earlier visit and may lie past a shorter list; an empty list with
        // pos 0 checks nothing.
        if (pos < seps.length) {
            membersList.setItemChecked(pos, true);
        }
        membersList.setOnItemClickListener((parent, view, position, id) -> {
            pos = position;
            Data.Account.membersep = seps[position];
            intntValues.put("mbrsep", seps[position]);
            intntValues.put("position", position);
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        changeOrientationLayout(newConfig);
    }
}
