/*
 * Minimal activity that only inflates the activity_behaivor layout in onCreate, with no data or
 * listeners attached.
 */
package com.xs.module_shop;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class TestActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_behaivor);
    }
}
