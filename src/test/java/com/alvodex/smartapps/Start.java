package com.alvodex.smartapps;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The app's start here, where Robolectric is its Android host: starts a screen by an Intent as the
 * launcher would, on a tablet in landscape, prints its title bar and every text on it, and writes
 * it to target/SCREEN.png. Not run by `mvn test`; README gives the command:
 * mvn -q test -Dtest=Start [-Dscreen=xlarge.AccountInfo_xlarge -Dmbrsep=1001-1 -Dposition=0]
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xlarge-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Class<? extends Activity> screen = Class.forName("com.alvodex.smartapps."
                + System.getProperty("screen", "MainActivity")).asSubclass(Activity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (System.getProperty("mbrsep") != null) {
            intent.putExtra("mbrsep", System.getProperty("mbrsep"));
            intent.putExtra("position", Integer.parseInt(System.getProperty("position", "0")));
        }
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        System.out.println("Title bar: " + activity.getActionBar().getTitle());
        View window = activity.getWindow().getDecorView();
        print(window);
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        String file = "target/" + screen.getSimpleName() + ".png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + file);
    }

    private static void print(View view) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
