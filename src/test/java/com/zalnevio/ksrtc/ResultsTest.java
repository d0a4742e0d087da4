/*
 * Drives MainActivity2 with the same extras MainActivity sends, then reads the result cards it
 * adds to R.id.linear_layout. Each card is flattened to the trimmed texts of its TextViews joined
 * by "|", so a test compares each whole card as one string. The cases cover a match by
 * destination, a match through a via stop, an empty time slot, a ten-second banner rotation that
 * stops once the screen is destroyed, and back leading home.
 */
package com.zalnevio.ksrtc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ResultsTest {
    /** Starts the results as MainActivity's search does and waits for the list to be filled. */
    private static ActivityController<MainActivity2> search(String source, String destination, String timeSelect)
            throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity2.class)
                .putExtra("source", source)
                .putExtra("destination", destination)
                .putExtra("timeSelect", timeSelect);
        ActivityController<MainActivity2> results = Robolectric.buildActivity(MainActivity2.class, intent).setup();
        LinearLayout list = results.get().findViewById(R.id.linear_layout);
        // The list fills later on the main thread. This loop sleeps 50 ms and drains the looper up
        // to 600 times, about 30 seconds, and stops as soon as a first child appears. On timeout
        // it returns with the list still empty.
        for (int i = 0; i < 600 && list.getChildCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return results;
    }

    /**
     * Walks depth-first, so the texts keep screen order. Buttons are TextViews, so they count too.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString().trim());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static List<String> cards(ActivityController<MainActivity2> results) {
        LinearLayout list = results.get().findViewById(R.id.linear_layout);
        List<String> cards = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> card = new ArrayList<>();
            texts(list.getChildAt(i), card);
            cards.add(String.join("|", card));
        }
        return cards;
    }

    @Test
    public void matchingRowsBecomeCardsByDestinationOrVia() throws InterruptedException {
        assertEquals(List.of("From:|Bengaluru|To:|Mangaluru|Via:|Kunigal, Hassan, Sakleshpur"
                        + "|Bus Type:|Airavat Club Class|Time:|01:30 PM"),
                cards(search("Bengaluru", "Mangaluru", "12:00PM - 06:00PM")));
        // Searching for Puttur finds a Mysuru to Mangaluru bus because Puttur appears among its
        // via stops.
        assertEquals(List.of("From:|Mysuru|To:|Mangaluru|Via:|Hunsur, Madikeri, Puttur"
                        + "|Bus Type:|Airavat|Time:|11:30 PM"),
                cards(search("Mysuru", "Puttur", "All")));
    }

    @Test
    public void slotWithNoBusSaysSo() throws InterruptedException {
        // A slot with no matching bus still yields one card, which holds only this message.
        assertEquals(List.of("No Bus Available for selected cities"),
                cards(search("Mysuru", "Madikeri", "12:00AM - 06:00AM")));
    }

    @Test
    public void bannersAreReplacedEveryTenSecondsUntilTheScreenCloses() throws InterruptedException {
        ActivityController<MainActivity2> results = search("Mysuru", "Bengaluru", "All");
        LinearLayout banners = results.get().findViewById(R.id.banner_container);
        LinearLayout banners1 = results.get().findViewById(R.id.banner_container1);
        View first = banners.getChildAt(0);
        // Advancing the clock ten seconds must swap in a new banner while each container keeps
        // exactly one child.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(1, banners.getChildCount());
        assertEquals(1, banners1.getChildCount());
        View second = banners.getChildAt(0);
        assertNotSame(first, second);

        results.pause().stop().destroy();
        // After destroy, twenty more seconds pass and the banner must still be the same view,
        // which shows the rotation has stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertSame(second, banners.getChildAt(0));
    }

    @Test
    public void backStartsHome() throws InterruptedException {
        MainActivity2 results = search("Mysuru", "Bengaluru", "All").get();
        results.onBackPressed();
        assertEquals(MainActivity1.class.getName(),
                shadowOf(results).getNextStartedActivity().getComponent().getClassName());
    }
}
