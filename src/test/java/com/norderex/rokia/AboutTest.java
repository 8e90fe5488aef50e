package com.norderex.rokia;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Test
    public void showsTheAboutTextRenderedFromItsHtml() {
        About about = Robolectric.buildActivity(About.class).setup().get();
        String text = ((TextView)about.findViewById(R.id.txtAbout)).getText().toString();

        assertTrue(text.startsWith("تطبيق الرقية الشرعية مصمم لوجه الله تعالى"));
        assertTrue(text.contains("وحسن الخاتمة."));
        assertFalse(text.contains("<br"));
    }
}
