/*
 * Copies the "URL" extra into the arguments of a single fragment in R.id.intro_container and wires
 * one button that leaves for login. The fragment is added only on first creation. The click
 * listener is attached on every creation because the views are new each time.
 */
package com.velrenex.app.kishan.vahan.activity.intro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.activity.login.LoginActivity;
import com.velrenex.app.kishan.vahan.fragment.IntroFragment;

/**
 * Shows the help page whose address comes under the extra "URL" in IntroFragment; Continue goes
 * on to the login screen.
 */
public class IntroActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        // On recreation the fragment manager brings back the fragment with its arguments, so a
        // second replace would only swap in an identical fresh copy.
        if (savedInstanceState == null) {
            Bundle bundle = new Bundle();
            bundle.putString("URL", getIntent().getStringExtra("URL"));
            IntroFragment fragment = new IntroFragment();
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().replace(R.id.intro_container, fragment).commit();
        }
        findViewById(R.id.btn_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // FLAG_ACTIVITY_CLEAR_TOP reuses a login screen already in the task and clears
                // what sits above it. finish() then removes this screen so Back does not return to
                // it.
                startActivity(new Intent(IntroActivity.this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                finish();
            }
        });
    }
}
