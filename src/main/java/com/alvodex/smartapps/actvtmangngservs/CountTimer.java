package com.alvodex.smartapps.actvtmangngservs;

import android.content.Intent;
import android.content.res.Configuration;
import android.support.v4.app.FragmentActivity;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.alvodex.smartapps.Data;
import com.alvodex.smartapps.R;
import com.alvodex.smartapps.pojo.AppSharedPreferences;
import com.alvodex.smartapps.pojo.Menus;
import com.alvodex.smartapps.util.MenuActionType;

import java.util.HashMap;

/**
 * Base of every screen: the title bar, the menu beside the content, and the member ("mbrsep",
 * "position") that the menu hands to the screen it opens.
 */
public class CountTimer extends FragmentActivity {

    public static CountTimer curentInstance;

    protected HashMap<String, Object> intntValues = new HashMap<>();
    protected String mbrsep;
    protected int pos;

    /**
     * Shows the title in the title bar, keeps the values and fills the menu; the saved menu entry
     * is checked.
     */
    public void init2(String title, HashMap<String, Object> values) {
        setTitle(title);
        intntValues = values;
        final MenuActionType[] types = MenuActionType.values();
        String selected = AppSharedPreferences.getSharedPreferences(this).getSelectMenu();
        String[] labels = new String[types.length];
        int checked = -1;
        for (int i = 0; i < types.length; i++) {
            String label = Menus.getMenuString(types[i].name());
            labels[i] = label != null && label.length() > 0 ? label : types[i].label;
            if (types[i].name().equals(selected)) {
                checked = i;
            }
        }
        ListView menu = findViewById(R.id.menuList);
        menu.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        menu.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, labels));
        if (checked >= 0) {
            menu.setItemChecked(checked, true);
        }
        menu.setOnItemClickListener((parent, view, position, id) -> {
            AppSharedPreferences.getSharedPreferences(this).setSelectMenu(types[position].name());
            Intent intent = new Intent(this, types[position].screen);
            intent.putExtra("mbrsep", (String) intntValues.get("mbrsep"));
            Object memberPosition = intntValues.get("position");
            intent.putExtra("position", memberPosition == null ? 0 : (Integer) memberPosition);
            startActivity(intent);
        });
    }

    /** Follows a turn of the tablet: records it in Data.Account.potrait and re-lays the screen out. */
    protected void changeOrientationLayout(Configuration newConfig) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Data.Account.potrait = false;
            changeOrientationLayoutLandscape2();
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            Data.Account.potrait = true;
            changeOrientationLayoutPortrait2();
        }
    }

    /** Landscape: the menu beside the content. */
    public void changeOrientationLayoutLandscape2() {
        layoutMenu(LinearLayout.HORIZONTAL);
    }

    /** Portrait: the menu above the content. */
    public void changeOrientationLayoutPortrait2() {
        layoutMenu(LinearLayout.VERTICAL);
    }

    private void layoutMenu(int orientation) {
        LinearLayout root = findViewById(R.id.rootLayout);
        root.setOrientation(orientation);
        boolean beside = orientation == LinearLayout.HORIZONTAL;
        int match = LinearLayout.LayoutParams.MATCH_PARENT;
        for (int i = 0; i < root.getChildCount(); i++) {
            // The menu takes a quarter, the content the rest.
            root.getChildAt(i).setLayoutParams(new LinearLayout.LayoutParams(
                    beside ? 0 : match, beside ? match : 0, i == 0 ? 1 : 3));
        }
    }
}
