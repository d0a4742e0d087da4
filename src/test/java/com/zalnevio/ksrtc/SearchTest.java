/*
 * Checks that MainActivity's search button starts MainActivity2 with the chosen source, the typed
 * destination and the time label. It also checks that a blank destination shows a toast and starts
 * nothing.
 */
package com.zalnevio.ksrtc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private final MainActivity search = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void searchSendsSourceDestinationAndTimeSlot() {
        Spinner source = search.findViewById(R.id.source);
        // Expects exactly three .xlsx files in assets, with "Mysuru" at position 2 as asserted
        // below.
        assertEquals(3, source.getCount());
        source.setSelection(2);
        ((Spinner) search.findViewById(R.id.Time)).setSelection(2);
        ((TextView) search.findViewById(R.id.destination)).setText("Madikeri");
        search.findViewById(R.id.button).performClick();

        Intent results = shadowOf(search).getNextStartedActivity();
        assertEquals(MainActivity2.class.getName(), results.getComponent().getClassName());
        assertEquals("Mysuru", results.getStringExtra("source"));
        assertEquals("Madikeri", results.getStringExtra("destination"));
        assertEquals("12:00PM - 06:00PM", results.getStringExtra("timeSelect"));
    }

    @Test
    public void emptyDestinationIsRefused() {
        // Nothing has been typed, so the trimmed destination is empty.
        search.findViewById(R.id.button).performClick();
        assertEquals("Enter Destination", ShadowToast.getTextOfLatestToast());
        // Null means no intent was queued, so the refusal opened no results screen.
        assertNull(shadowOf(search).getNextStartedActivity());
    }
}
