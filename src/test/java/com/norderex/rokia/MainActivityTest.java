/*
 * Drives MainActivity under Robolectric and checks what a user sees: the seven numbered verse
 * cards, the copy and share choices in each card's popup, and the About screen reached from the
 * options menu. The helpers card and choose scroll or click, then idle the main looper, so that
 * the queued layout and popup work has run before any assertion reads the views.
 */
package com.norderex.rokia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit makes a new instance for every test, so these initializers give each test a newly
     * created and set-up activity.
     */
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    String[] ayat = activity.getResources().getStringArray(R.array.ayat);

    AyaAdapter.MyViewHolder card(int position) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Scrolling only requests a layout, and idling the main looper runs it. Without that, a
        // holder for a card off the first screen would not exist yet, and
        // findViewHolderForAdapterPosition would return null.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return (AyaAdapter.MyViewHolder)list.findViewHolderForAdapterPosition(position);
    }

    /** Taps the card's overflow picture and chooses the popup item with that title. */
    void choose(int position, String title) {
        card(position).overflow.performClick();
        // The popup's content is cast to a ListView whose items are the card's menu items, taken
        // from the latest popup that Robolectric recorded for the application.
        ListView items = (ListView)shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < items.getCount(); i++) {
            // Items are matched by their displayed title, so this helper depends on the Arabic
            // menu text and not on item ids.
            if (((MenuItem)items.getItemAtPosition(i)).getTitle().toString().equals(title)) {
                items.performItemClick(null, i, i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheSevenNumberedVerses() {
        assertEquals(7, ayat.length);
        assertEquals("مالك يوم الدين", ayat[3]);
        for (int i = 0; i < 7; i++) {
            AyaAdapter.MyViewHolder card = card(i);
            assertEquals(ayat[i], card.textAya.getText().toString());
            assertEquals(String.valueOf(i + 1), card.numberAya.getText().toString());
        }
    }

    @Test
    public void copyPutsTheTappedCardsVerseOnTheClipboard() {
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        // Copying from card 6 and then card 1 in one test shows that the second copy replaces the
        // clip and the toast with the second card's verse.
        for (int position : new int[]{6, 1}) {
            choose(position, "نسخ");
            assertEquals(ayat[position], clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            assertEquals("تم نسخ الآية", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void shareOffersTheVerseToAChooser() {
        choose(3, "مشاركة");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("شارك من خلال", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(ayat[3], send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aboutFromTheMenuShowsItsRenderedText() {
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        activity.onOptionsItemSelected(menu.findItem(R.id.action_about));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(About.class.getName(), started.getComponent().getClassName());

        About about = Robolectric.buildActivity(About.class, started).setup().get();
        String text = ((TextView)about.findViewById(R.id.txtAbout)).getText().toString();
        assertTrue(text.startsWith("تطبيق الرقية الشرعية مصمم لوجه الله تعالى"));
        assertFalse(text.contains("<br"));
    }
}
