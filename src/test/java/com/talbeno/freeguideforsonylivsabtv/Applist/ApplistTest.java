/*
 * These Robolectric tests start MainActivity and drive its adapters directly. They check that
 * positions past the end of a list wrap back by modulo and that row styling follows fixed cycles.
 * They also check that clicks queue a view intent for the expected link, which is read back from
 * the shadow activity.
 */
package com.talbeno.freeguideforsonylivsabtv.Applist;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talbeno.freeguideforsonylivsabtv.MainActivity;
import com.talbeno.freeguideforsonylivsabtv.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The three adapters on the app's own screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplistTest {

    /**
     * These are the expected card colours in order. Row p and banner page p use COLOURS[p % 6], so
     * row 6 repeats row 0's colour.
     */
    private static final int[] COLOURS = {0xFFE91E63, 0xFF25CA2D, 0xFF00B8D4, 0xFF560A86, 0xFFFE53BB, 0xFFFF6600};

    private MainActivity activity;

    @Before
    public void setUp() {
        // setup() runs create, start and resume, so the layouts and the activity's own adapters
        // exist before any test reads a view.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void appListRowsCycleColoursWrapAndOpenTheirLinks() {
        ArrayList<String> names = new ArrayList<>(Arrays.asList("One", "Two", "Three"));
        ArrayList<String> links = new ArrayList<>(Arrays.asList("https://example.com/1", "https://example.com/2", "https://example.com/3"));
        ArrayList<String> images = new ArrayList<>(Arrays.asList(
                activity.getResources().getStringArray(R.array.app_images)));
        Ads ads = new Ads(activity, images, names, links, true);
        RecyclerView list = activity.findViewById(R.id.list);
        // With three entries the adapter reports 15 rows, five times the list size, rather than an
        // endless count.
        assertEquals(15, ads.getItemCount());

        Ads.FinalVideoHolder holder = null;
        // Positions 0 to 7 cover the three names twice plus two more. For example, position 7
        // shows names[1] ("Two"), COLOURS[1], and rating 4 because 7 is odd.
        for (int position = 0; position <= 7; position++) {
            // Holders are created and bound by hand, with the activity's RecyclerView as parent,
            // so no layout pass is needed.
            holder = ads.createViewHolder(list, ads.getItemViewType(position));
            ads.bindViewHolder(holder, position);
            assertEquals(names.get(position % 3), holder.name.getText().toString());
            assertEquals(COLOURS[position % 6], holder.card.getCardBackgroundColor().getDefaultColor());
            assertEquals(position % 2 == 0 ? 4.5f : 4f, holder.ratingBar.getRating(), 0);
            assertNotNull(holder.textView.getAnimation());
        }

        // Row 7 is entry 1 again: the row and its Install label both open entry 1's link
        holder.itemView.findViewById(R.id.onclick).performClick();
        // getNextStartedActivity removes the intent it returns, so the second check sees only the
        // intent from the label click.
        assertView(links.get(1), shadowOf(activity).getNextStartedActivity());
        holder.textView.performClick();
        assertView(links.get(1), shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void bannerPageHidesItsSpinnerWhenLoadedAndOpensItsLink() throws InterruptedException {
        // The banner uses the adapter the activity set up, so page 0 shows the first entry of the
        // app arrays.
        View page = ((ViewPager) activity.findViewById(R.id.banner)).getChildAt(0);
        TextView caption = page.findViewById(R.id.name);
        assertEquals(activity.getResources().getStringArray(R.array.app_names)[0], caption.getText().toString());
        assertEquals(COLOURS[0], ((CardView) page.findViewById(R.id.abc)).getCardBackgroundColor().getDefaultColor());
        // The caption background is the page-0 card colour with alpha 0x99 instead of 0xFF.
        assertEquals(0x99E91E63, ((ColorDrawable) caption.getBackground()).getColor());

        View spinner = page.findViewById(R.id.prog);
        // The spinner is hidden only after the image loads. The loop therefore sleeps and drains
        // the main looper up to 100 times, about five seconds in all, before the final check.
        for (int turn = 0; turn < 100 && spinner.getVisibility() != View.GONE; turn++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals(View.GONE, spinner.getVisibility());

        page.findViewById(R.id.ivBannner).performClick();
        assertView(activity.getResources().getStringArray(R.array.app_links)[0], shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void gamesPagesWrapAndOpenTheQurekaLinkInChrome() {
        // Two plain colour drawables let assertSame confirm that the exact object given is the one
        // set on the page's image.
        ArrayList<Drawable> images = new ArrayList<>(Arrays.asList(new ColorDrawable(0xFFFF0000), new ColorDrawable(0xFF0000FF)));
        ArrayList<String> names = new ArrayList<>(Arrays.asList("Red", "Blue"));
        GamesInfiniteAdapter adapter = new GamesInfiniteAdapter(activity, images, names, true);
        ViewPager pager = activity.findViewById(R.id.games);

        View first = (View) adapter.instantiateItem(pager, 0);
        assertSame(images.get(0), ((ImageView) first.findViewById(R.id.ivBannner)).getDrawable());
        assertEquals("Red", ((TextView) first.findViewById(R.id.name)).getText().toString());
        // Position 3 maps to list entry 3 % 2 = 1, the Blue entry.
        View wrapped = (View) adapter.instantiateItem(pager, 3);
        assertSame(images.get(1), ((ImageView) wrapped.findViewById(R.id.ivBannner)).getDrawable());
        assertEquals("Blue", ((TextView) wrapped.findViewById(R.id.name)).getText().toString());

        // The click opens the qurekaid string resource rather than anything from the entry. It
        // opens it in Chrome with a custom tab toolbar colour of 0xFF3F51B5.
        wrapped.findViewById(R.id.ivBannner).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(activity.getString(R.string.qurekaid), intent.getDataString());
        assertEquals("com.android.chrome", intent.getPackage());
        assertEquals(0xFF3F51B5, intent.getIntExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, 0));
    }

    /**
     * Only the action and the data URI are compared; the package and extras are not checked here.
     */
    private static void assertView(String link, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(link, intent.getDataString());
    }
}
