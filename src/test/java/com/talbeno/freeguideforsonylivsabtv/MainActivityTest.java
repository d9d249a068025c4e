/*
 * A Robolectric smoke test. It launches MainActivity fully and compares the name caption of each
 * laid-out list row, and of the first page of both pagers, with the resource arrays.
 */
package com.talbeno.freeguideforsonylivsabtv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsTheAppListAndBothPagers() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String[] apps = activity.getResources().getStringArray(R.array.app_names);

        RecyclerView list = activity.findViewById(R.id.list);
        // Only rows that are laid out are children, so the loop checks as many rows as fit on
        // screen. The i % apps.length lets rows beyond the last app repeat from the start.
        assertTrue(list.getChildCount() > 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            assertEquals(apps[i % apps.length], caption(list.getChildAt(i)));
        }

        ViewPager banner = activity.findViewById(R.id.banner);
        assertEquals(apps[0], caption(banner.getChildAt(0)));
        ViewPager games = activity.findViewById(R.id.games);
        assertEquals(activity.getResources().getStringArray(R.array.game_names)[0], caption(games.getChildAt(0)));
    }

    /**
     * Every row and page layout must contain a TextView with id name; without one, this throws a
     * NullPointerException.
     */
    private static String caption(android.view.View row) {
        return ((TextView) row.findViewById(R.id.name)).getText().toString();
    }
}
