/*
 * Checks TemplesList and TempleDetails. The list refuses a search while its field is untouched and
 * passes a picked name on as the "templeName" extra. Each of the fifteen suggested names must open
 * a details screen headed by that name with one banner, and back from either screen must start
 * MainActivity1.
 */
package com.zalnevio.ksrtc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TemplesTest {
    private final TemplesList list = Robolectric.buildActivity(TemplesList.class).setup().get();
    private final AutoCompleteTextView temple = list.findViewById(R.id.temple);

    /**
     * Starts TempleDetails the way TemplesList does, with the name as the only extra.
     */
    private static TempleDetails details(String templeName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TempleDetails.class)
                .putExtra("templeName", templeName);
        return Robolectric.buildActivity(TempleDetails.class, intent).setup().get();
    }

    @Test
    public void pickedTempleOpensDetailsAndUntouchedFieldIsRefused() {
        list.findViewById(R.id.button).performClick();
        assertEquals("Select Any Temple", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(list).getNextStartedActivity());

        // Item 8 of the suggestion adapter must be "Kollur Mookambike Temple", so reordering the
        // list breaks the assertion below.
        temple.setText(temple.getAdapter().getItem(8).toString());
        list.findViewById(R.id.button).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(TempleDetails.class.getName(), intent.getComponent().getClassName());
        assertEquals("Kollur Mookambike Temple", intent.getStringExtra("templeName"));
    }

    @Test
    public void eachTempleOpensItsOwnLayout() {
        ListAdapter temples = temple.getAdapter();
        assertEquals(15, temples.getCount());
        for (int i = 0; i < temples.getCount(); i++) {
            String name = temples.getItem(i).toString();
            TempleDetails details = details(name);
            LinearLayout main = details.findViewById(R.id.main);
            // The first child of R.id.main must be a TextView, or this cast fails before the name
            // is compared.
            assertEquals(name, ((TextView) main.getChildAt(0)).getText().toString());
            assertEquals(1, ((LinearLayout) details.findViewById(R.id.banner_container)).getChildCount());
        }
    }

    @Test
    public void backFromListAndDetailsStartsHome() {
        // Back on both screens is expected to start MainActivity1, not just finish.
        list.onBackPressed();
        assertEquals(MainActivity1.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        TempleDetails details = details("Badami Banashankari Temple");
        details.onBackPressed();
        assertEquals(MainActivity1.class.getName(),
                shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }
}
