/*
 * Inflates activity_help in onCreate and does nothing else; the layout holds all the help text,
 * and MainActivity's help menu item starts this activity.
 */
package com.si.litio.weldingshades;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Shows how to use the main screen, in a scrolling text.
 */
public class HelpActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
    }
}
