/*
 * Wraps the booking form in a single container. On first creation it copies the two route extras
 * from the launching intent into a fresh arguments bundle. It then places a new form fragment in
 * R.id.fragment_container.
 */
package com.velrenex.app.kishan.vahan.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.fragment.PostLoadFragment;

/**
 * Hosts the booking form for TransportationActivity, handing on its two extras
 * ("transformation_from", "transformation_to") as the form's arguments.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // This is skipped on recreation because the fragment manager restores the form itself, and
        // replacing it again would throw away the restored one with its entered values.
        if (savedInstanceState == null) {
            Bundle bundle = new Bundle();
            bundle.putString("transformation_from", getIntent().getStringExtra("transformation_from"));
            bundle.putString("transformation_to", getIntent().getStringExtra("transformation_to"));
            PostLoadFragment fragment = new PostLoadFragment();
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        }
    }
}
