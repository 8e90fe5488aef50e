package com.norderex.rokia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static final String[] AYAT = {"بسم الله الرحمن الرحيم", "الحمد لله رب العالمين", "الرحمن الرحيم",
            "مالك يوم الدين", "إياك نعبد وإياك نستعين", "اهدنا الصراط المستقيم",
            "صراط الذين أنعمت عليهم غير المغضوب عليهم ولا الضالين"};

    MainActivity activity;
    RecyclerView list;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = (RecyclerView)activity.findViewById(R.id.recycler_view);
    }

    AyaAdapter.MyViewHolder card(int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return (AyaAdapter.MyViewHolder)list.findViewHolderForAdapterPosition(position);
    }

    /** Taps the card's overflow picture and chooses the popup item with that title. */
    void choose(int position, String title) {
        card(position).overflow.performClick();
        ListView items = (ListView)shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (((MenuItem)items.getAdapter().getItem(i)).getTitle().toString().equals(title)) {
                items.performItemClick(null, i, items.getAdapter().getItemId(i));
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheSevenNumberedVerses() {
        assertEquals(7, list.getAdapter().getItemCount());
        for (int i = 0; i < 7; i++) {
            assertEquals(AYAT[i], card(i).textAya.getText().toString());
            assertEquals(String.valueOf(i + 1), card(i).numberAya.getText().toString());
        }
    }

    @Test
    public void copyPutsTheTappedCardsVerseOnTheClipboard() {
        ClipboardManager clipboard = (ClipboardManager)activity.getSystemService(Context.CLIPBOARD_SERVICE);
        for (int position : new int[]{6, 1}) {
            choose(position, "نسخ");
            assertEquals(AYAT[position], clipboard.getPrimaryClip().getItemAt(0).getText().toString());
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
        assertEquals(AYAT[3], send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aboutInTheMenuStartsAbout() {
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        MenuItem about = menu.findItem(R.id.action_about);
        assertEquals("عن التطبيق", about.getTitle().toString());

        activity.onOptionsItemSelected(about);
        assertEquals(About.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
