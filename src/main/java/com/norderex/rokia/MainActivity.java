/*
 * Reads the string array R.array.ayat once in onCreate, wraps each entry together with its 1-based
 * position in an Aya, and hands that list to an AyaAdapter on a vertically scrolling RecyclerView.
 * The options menu is inflated from R.menu.menu_main, and choosing its action_about item starts
 * About.
 */
package com.norderex.rokia;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: shows the verses of R.array.ayat as cards numbered from 1; its menu opens About.
 */
public class MainActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    List<Aya> ayaList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        String[] ayat = getResources().getStringArray(R.array.ayat);
        for (int i = 0; i < ayat.length; i++) {
            // Index i is shown as the number i + 1, so the first entry is labelled "1" and the
            // seventh "7".
            ayaList.add(new Aya(ayat[i], String.valueOf(i + 1)));
        }

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new AyaAdapter(this, ayaList));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_about) {
            startActivity(new Intent(this, About.class));
            return true;
        }
        // Any other item goes to the default handling, so this menu does not swallow it.
        return super.onOptionsItemSelected(item);
    }
}
