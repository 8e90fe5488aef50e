/*
 * An activity that shows a fixed about text. onCreate inflates the about layout and then finds its
 * text view, which only works after setContentView. It fills the view with aboutContent parsed by
 * Html.fromHtml, so each <br /> tag becomes a line break.
 */
package com.norderex.rokia;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

public class About extends Activity {

    TextView txtAbout;
    String aboutContent = "تطبيق الرقية الشرعية مصمم لوجه الله تعالى لكى تستخدموه فى رقية أنفسكم ضد الحسد والمرض والسحر والشر. " +
            "<br />" + "<br />" + "أتمنى أن تدعو لأمى وأبى ولى وأهلى وجميع المسلمين بالمغفرة والرحمة وحسن الخاتمة. " +
            "<br />" + "<br />" + "لا تنسوا أن تقيموا التطبيق وكتابة تعليقاتكم واقتراحاتكم لتحسين التطبيق فى الاصدارات القادمة بإذن الله تعالى.";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);

        txtAbout = findViewById(R.id.txtAbout);
        txtAbout.setText(Html.fromHtml(aboutContent));
    }
}
