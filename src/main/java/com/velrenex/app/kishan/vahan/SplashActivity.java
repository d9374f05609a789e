package com.velrenex.app.kishan.vahan;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.velrenex.app.kishan.vahan.activity.selectlanguage.SelectLanguage;
import com.velrenex.app.kishan.vahan.interfaces.UpdateInterface;
import com.velrenex.app.kishan.vahan.update_app.GetKisanRathVersionCode;
import com.velrenex.app.kishan.vahan.util.CommomBehav;

/**
 * The launcher: runs the store update check and goes on to the language screen when no update is
 * needed. A newer store version shows the check's update dialog instead.
 */
public class SplashActivity extends AppCompatActivity implements UpdateInterface {

    private CommomBehav commomBehav;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        commomBehav = new CommomBehav(this);
        commomBehav.progressBarShow(this);
        new GetKisanRathVersionCode(this, this, this).execute();
    }

    @Override
    public void noUpdateAvailable() {
        startActivity(new Intent(this, SelectLanguage.class));
        finish();
    }

    @Override
    public void hideProgressDialog() {
        commomBehav.progressBarDismiss();
    }
}
