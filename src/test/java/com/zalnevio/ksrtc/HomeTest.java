/*
 * Checks MainActivity1 under Robolectric. It covers the title and button labels, one Audience
 * Network banner in each of the two containers, the activities the two buttons start, that a
 * loaded interstitial is shown once, and that back asks before finishing. JUnit creates a fresh
 * test instance per method, so every test gets a newly built activity.
 */
package com.zalnevio.ksrtc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private final MainActivity1 home = Robolectric.buildActivity(MainActivity1.class).setup().get();

    @Test
    public void opensWithTitleButtonsAndAudienceNetworkBanners() {
        assertEquals("KSRTC BUS TIMINGS", home.getSupportActionBar().getTitle());
        assertEquals("Bus Timings", ((Button) home.findViewById(R.id.button)).getText());
        assertEquals("Temples", ((Button) home.findViewById(R.id.buttonTemple)).getText());
        // Both containers must hold exactly one child, and that child must be the Audience Network
        // AdView.
        for (int container : new int[] {R.id.banner_container, R.id.banner_container1}) {
            LinearLayout banners = home.findViewById(container);
            assertEquals(1, banners.getChildCount());
            assertTrue(banners.getChildAt(0) instanceof com.facebook.ads.AdView);
        }
    }

    @Test
    public void buttonsStartBusSearchAndTempleList() {
        home.findViewById(R.id.button).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Robolectric's getNextStartedActivity removes the intent it returns, so this second call
        // sees only the intent started by the temple button.
        home.findViewById(R.id.buttonTemple).performClick();
        assertEquals(TemplesList.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aShownInterstitialIsNotShownAgain() throws ReflectiveOperationException {
        // Drains the tasks already posted to the main thread, such as the stub SDKs'
        // initialization and no-fill callbacks, so none of them runs after the fake ad is put in
        // place.
        shadowOf(Looper.getMainLooper()).idle();
        // A one-element array lets the anonymous subclass below count calls, because captured
        // locals must be effectively final.
        int[] shown = {0};
        // Reaches the private field by name, so renaming interstitialAd in MainActivity1 breaks
        // this test.
        Field loaded = MainActivity1.class.getDeclaredField("interstitialAd");
        loaded.setAccessible(true);
        loaded.set(home, new InterstitialAd() {
            @Override
            public void show(Activity activity) {
                shown[0]++;
            }
        });
        home.findViewById(R.id.button).performClick();
        home.findViewById(R.id.buttonTemple).performClick();
        // Two clicks but one show: after the first button uses the ad, the temple button must not
        // show it again.
        assertEquals(1, shown[0]);
    }

    @Test
    public void backAsksBeforeQuitting() {
        home.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Want to quit App??", shadowOf(dialog).getMessage());
        // The negative button only closes the dialog and leaves the activity running. The positive
        // button, pressed below, finishes it.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }
}
