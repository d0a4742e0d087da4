/*
 * Collects a search from three inputs and hands it to MainActivity2. The source spinner lists the
 * base names of the .xlsx files at the root of assets, the destination field suggests nine fixed
 * places, and the time spinner offers five slot labels. Pressing search rejects a blank
 * destination with a toast. Otherwise it starts MainActivity2 with the extras "source",
 * "destination" and "timeSelect", each holding the displayed text rather than a position.
 */
package com.zalnevio.ksrtc;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Bus search screen. The source is one of the places that have a spreadsheet in assets/, the time
 * slot one of the five labels MainActivity2 knows, and the destination is typed with suggestions.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Filled in onCreate from the asset listing. Its order is whatever AssetManager.list returns,
     * and that order fixes the spinner positions.
     */
    List<String> sourceList = new ArrayList<>();
    List<String> placeList = new ArrayList<>();
    List<String> timeList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The status bar colour calls exist only from Lollipop on, so older devices keep the
        // theme's bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.GRAY);
        }
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.teal_700)));

        // MainActivity2 opens assets/<source>.xlsx, so only those files are offered as sources.
        try {
            for (String file : getAssets().list("")) {
                if (file.endsWith(".xlsx")) {
                    // Strips the five-character extension: "Mysuru.xlsx" (11 characters) becomes
                    // substring(0, 6), which is "Mysuru".
                    sourceList.add(file.substring(0, file.length() - ".xlsx".length()));
                }
            }
        } catch (IOException e) {
            // An unreadable asset folder crashes the screen instead of leaving the source spinner
            // empty.
            throw new RuntimeException(e);
        }
        // These entries are only suggestions: the field takes any text, so a place outside this
        // list is still sent as typed.
        placeList.add("Bengaluru");
        placeList.add("Mysuru");
        placeList.add("Mangaluru");
        placeList.add("Hassan");
        placeList.add("Mandya");
        placeList.add("Madikeri");
        placeList.add("Dharmasthala");
        placeList.add("Udupi");
        placeList.add("Puttur");
        // These labels are the ones MainActivity2 turns into its time codes A to E.
        timeList.add("12:00AM - 06:00AM");
        timeList.add("06:00AM - 12:00PM");
        timeList.add("12:00PM - 06:00PM");
        timeList.add("06:00PM - 12:00AM");
        timeList.add("All");

        Spinner source = findViewById(R.id.source);
        source.setAdapter(new ArrayAdapter<>(getApplicationContext(), R.layout.dropdown_item, sourceList));
        AutoCompleteTextView destination = findViewById(R.id.destination);
        // The adapter's default filter narrows these suggestions to the entries that match what
        // the user has typed so far.
        destination.setAdapter(new ArrayAdapter<>(getApplicationContext(), R.layout.dropdown_item, placeList));
        Spinner time = findViewById(R.id.Time);
        time.setAdapter(new ArrayAdapter<>(getApplicationContext(), R.layout.dropdown_item, timeList));

        Button search = findViewById(R.id.button);
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming makes a whitespace-only entry count as empty, and it sends " Hassan "
                // as "Hassan".
                String destinationName = destination.getText().toString().trim();
                if (destinationName.isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Enter Destination", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(MainActivity.this, MainActivity2.class);
                    intent.putExtra("source", source.getSelectedItem().toString());
                    intent.putExtra("destination", destinationName);
                    // The label string itself is sent, for example "12:00PM - 06:00PM", so a label
                    // edited here must still match the receiving screen.
                    intent.putExtra("timeSelect", time.getSelectedItem().toString());
                    startActivity(intent);
                }
            }
        });
    }
}
