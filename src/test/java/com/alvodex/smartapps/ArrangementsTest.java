/*
 * Robolectric tests of the payment arrangements screen on an extra-large landscape configuration,
 * run against a local stub HTTP service. Each test fills the arrangements singleton, opens the
 * screen with a member, taps the last row and compares the dialog text. They cover the details
 * reply, the service's error reply and an unreachable service.
 */
package com.alvodex.smartapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.widget.ListView;

import com.alvodex.smartapps.pojo.ArrangementItem;
import com.alvodex.smartapps.pojo.ArrangementsPojo;
import com.alvodex.smartapps.xlarge.Arrangements_xlarge;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.ArrangementsServer;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xlarge-land")
public class ArrangementsTest {

    private static HttpServer service;

    @BeforeClass
    public static void startService() throws Exception {
        service = ArrangementsServer.start(8085);
    }

    @AfterClass
    public static void stopService() {
        service.stop(0);
    }

    /** Lists the arrangements, taps the last one and returns what the dialog then shows. */
    private static String tapLast(String... arrangeNbrs) throws InterruptedException {
        List<ArrangementItem> items = new ArrayList<>();
        for (String arrangeNbr : arrangeNbrs) {
            ArrangementItem item = new ArrangementItem();
            item.setArrangeNbr(arrangeNbr);
            items.add(item);
        }
        // Filled before the screen starts, because the adapter takes the list when it is built.
        ArrangementsPojo.getArrangementsPojo(null).setArrangementItems(items);
        Activity screen = ScreensTest.start(Arrangements_xlarge.class, "1001-1").get();
        assertEquals("Payment Arrangements", screen.getTitle().toString());
        ListView list = screen.findViewById(R.id.arrangementsList);
        assertEquals(items.size(), list.getCount());
        // Binding the last row directly, with no recycled view, and clicking it runs the same
        // listener a tap would.
        list.getAdapter().getView(items.size() - 1, null, list).performClick();
        // Waits up to 100 rounds of 50 ms, about five seconds, idling the main looper so the
        // task's onPostExecute can show the dialog.
        for (int i = 0; i < 100 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return shadowOf(dialog).getMessage().toString();
    }

    @Test
    public void tappedArrangementShowsItsDetailsFromTheService() throws Exception {
        assertEquals("mbrsep: 1001-1\narrangeNbr: A101\nstatus: Pending\namount: 120.00\ninstallments: 3\n"
                + "firstDue: 2026-12-15\n", tapLast("A100", "A101"));
    }

    @Test
    public void unknownArrangementShowsTheServiceError() throws Exception {
        assertEquals("No arrangement A999 for member 1001-1.", tapLast("A999"));
    }

    @Test
    public void unreachableServiceIsShownInstead() throws Exception {
        // With the server stopped the connection fails; only the failure prefix is checked, since
        // the exception message varies.
        service.stop(0);
        try {
            assertTrue(tapLast("A100").startsWith("The service cannot be reached: "));
        } finally {
            // Restarted in finally so that @AfterClass still has a running server to stop, even
            // when the assertion fails.
            service = ArrangementsServer.start(8085);
        }
    }
}
