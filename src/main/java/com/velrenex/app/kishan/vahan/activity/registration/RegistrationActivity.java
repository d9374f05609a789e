/*
 * Hosts the registration screen, where four tab buttons each swap in a different registration
 * fragment and restyle themselves so that exactly one tab looks active. onCreate inflates the
 * layout, binds the buttons and adds the farmer fragment under the tag "RegFarmerFragment". A tab
 * click sets the styles of all four buttons and passes a new fragment and its tag to
 * commomBehav.fragmentCall. On back, the framework handles the press first; the activity then
 * reads the static currentFragment, restyles the tabs to match it, and finishes when the value
 * matches no known tag.
 */
package com.velrenex.app.kishan.vahan.activity.registration;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.activity.registration.ui.RegFPOFragment;
import com.velrenex.app.kishan.vahan.activity.registration.ui.RegFarmerFragment;
import com.velrenex.app.kishan.vahan.activity.registration.ui.RegServiceProviderFragment;
import com.velrenex.app.kishan.vahan.activity.registration.ui.RegTradersFragment;
import com.velrenex.app.kishan.vahan.util.CommomBehav;

import tgio.rncryptor.RNCryptorNative;

public class RegistrationActivity extends AppCompatActivity {

    /**
     * These fields are filled by ButterKnife.bind in onCreate, and the binding class assigns them
     * directly, so they cannot be private.
     */
    @BindView(R.id.btn_farmer)
    Button btnFarmer;
    @BindView(R.id.btn_transporter)
    Button btnTransporter;
    @BindView(R.id.btn_service_provider)
    Button btnServiceProvider;
    @BindView(R.id.btn_back)
    ImageView btnBack;

    public static boolean isFarmerFragment = true;

    /**
     * Being static, this value is shared by every instance and lasts as long as the process.
     * onBackPressed matches it against the same tag strings that onViewClicked passes to
     * fragmentCall.
     */
    public static String currentFragment;
    @BindView(R.id.btn_fpo)
    Button btnFpo;
    RNCryptorNative rNCryptorNative;

    /**
     * Created in onCreate before any click can arrive, and used for every fragment swap.
     */
    CommomBehav commomBehav;

    // Highlights the tab button that belongs to the fragment shown after going back.
    @Override
    public void onBackPressed() {
        // The framework handles the press first, popping a fragment back-stack entry if one exists
        // or otherwise finishing the activity; the restyling below runs in either case.
        super.onBackPressed();
        // Each branch gives one button the active_button background with white text and gives the
        // other three bg_edittext with blue text. For example, "RegTradersFragment" highlights
        // btnTransporter, which is the button whose click shows RegTradersFragment.
        if (currentFragment.equals("RegFarmerFragment")) {
            btnFarmer.setBackgroundResource(R.drawable.active_button);
            btnFpo.setBackgroundResource(R.drawable.bg_edittext);
            btnFpo.setTextColor(this.getResources().getColor(R.color.blue));
            btnTransporter.setBackgroundResource(R.drawable.bg_edittext);
            btnServiceProvider.setBackgroundResource(R.drawable.bg_edittext);
            btnFarmer.setTextColor(this.getResources().getColor(R.color.white));
            btnTransporter.setTextColor(this.getResources().getColor(R.color.blue));
            btnServiceProvider.setTextColor(this.getResources().getColor(R.color.blue));
        } else if (currentFragment.equals("RegFPOFragment")) {
            btnFarmer.setBackgroundResource(R.drawable.bg_edittext);
            btnFpo.setBackgroundResource(R.drawable.active_button);
            btnFpo.setTextColor(this.getResources().getColor(R.color.white));
            btnTransporter.setBackgroundResource(R.drawable.bg_edittext);
            btnServiceProvider.setBackgroundResource(R.drawable.bg_edittext);
            btnFarmer.setTextColor(this.getResources().getColor(R.color.blue));
            btnTransporter.setTextColor(this.getResources().getColor(R.color.blue));
            btnServiceProvider.setTextColor(this.getResources().getColor(R.color.blue));
        } else if (currentFragment.equals("RegTradersFragment")) {
            btnFarmer.setBackgroundResource(R.drawable.bg_edittext);
            btnFpo.setBackgroundResource(R.drawable.bg_edittext);
            btnFpo.setTextColor(this.getResources().getColor(R.color.blue));
            btnTransporter.setBackgroundResource(R.drawable.active_button);
            btnServiceProvider.setBackgroundResource(R.drawable.bg_edittext);
            btnFarmer.setTextColor(this.getResources().getColor(R.color.blue));
            btnTransporter.setTextColor(this.getResources().getColor(R.color.white));
            btnServiceProvider.setTextColor(this.getResources().getColor(R.color.blue));
        } else if (currentFragment.equals("RegServiceProviderFragment")) {
            btnFarmer.setBackgroundResource(R.drawable.bg_edittext);
            btnFpo.setBackgroundResource(R.drawable.bg_edittext);
            btnFpo.setTextColor(this.getResources().getColor(R.color.blue));
            btnTransporter.setBackgroundResource(R.drawable.bg_edittext);
            btnServiceProvider.setBackgroundResource(R.drawable.active_button);
            btnFarmer.setTextColor(this.getResources().getColor(R.color.blue));
            btnTransporter.setTextColor(this.getResources().getColor(R.color.blue));
            btnServiceProvider.setTextColor(this.getResources().getColor(R.color.white));
        } else {
            // A value matching none of the four tags ends the activity.
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding searches the window's
        // views and throws on any required view it cannot find.
        setContentView(R.layout.activity_registration);
        ButterKnife.bind(this);
        rNCryptorNative = new RNCryptorNative();
        commomBehav = new CommomBehav();
        // The farmer fragment is shown first, under the same tag string that onBackPressed checks
        // for the farmer branch.
        commomBehav.addFragment(new RegFarmerFragment(), getSupportFragmentManager(), "RegFarmerFragment");
    }

    /**
     * One handler serves the four tab buttons, and the binding passes the clicked view so the
     * switch can tell the buttons apart by ID.
     */
    @OnClick({R.id.btn_farmer, R.id.btn_transporter, R.id.btn_service_provider, R.id.btn_fpo})
    public void onViewClicked(View view) {
        // Every case restyles all four buttons before swapping the fragment, so the highlighted
        // tab matches the tag passed to fragmentCall; an ID not listed here falls through with no
        // effect.
        switch (view.getId()) {
            case R.id.btn_farmer:
                btnFarmer.setBackgroundResource(R.drawable.active_button);
                btnFpo.setBackgroundResource(R.drawable.bg_edittext);
                btnFpo.setTextColor(this.getResources().getColor(R.color.blue));
                btnTransporter.setBackgroundResource(R.drawable.bg_edittext);
                btnServiceProvider.setBackgroundResource(R.drawable.bg_edittext);
                btnFarmer.setTextColor(this.getResources().getColor(R.color.white));
                btnTransporter.setTextColor(this.getResources().getColor(R.color.blue));
                btnServiceProvider.setTextColor(this.getResources().getColor(R.color.blue));
                // A fresh fragment instance is created on every click, even when the same tab is
                // pressed again.
                commomBehav.fragmentCall(new RegFarmerFragment(), getSupportFragmentManager(), "RegFarmerFragment");
                break;
            case R.id.btn_transporter:
                btnFarmer.setBackgroundResource(R.drawable.bg_edittext);
                btnFpo.setBackgroundResource(R.drawable.bg_edittext);
                btnFpo.setTextColor(this.getResources().getColor(R.color.blue));
                btnTransporter.setBackgroundResource(R.drawable.active_button);
                btnServiceProvider.setBackgroundResource(R.drawable.bg_edittext);
                btnFarmer.setTextColor(this.getResources().getColor(R.color.blue));
                btnTransporter.setTextColor(this.getResources().getColor(R.color.white));
                btnServiceProvider.setTextColor(this.getResources().getColor(R.color.blue));
                // The transporter button maps to RegTradersFragment and its tag, which matches the
                // RegTradersFragment branch of onBackPressed.
                commomBehav.fragmentCall(new RegTradersFragment(), getSupportFragmentManager(), "RegTradersFragment");
                break;
            case R.id.btn_service_provider:
                btnFarmer.setBackgroundResource(R.drawable.bg_edittext);
                btnFpo.setBackgroundResource(R.drawable.bg_edittext);
                btnFpo.setTextColor(this.getResources().getColor(R.color.blue));
                btnTransporter.setBackgroundResource(R.drawable.bg_edittext);
                btnServiceProvider.setBackgroundResource(R.drawable.active_button);
                btnFarmer.setTextColor(this.getResources().getColor(R.color.blue));
                btnTransporter.setTextColor(this.getResources().getColor(R.color.blue));
                btnServiceProvider.setTextColor(this.getResources().getColor(R.color.white));
                commomBehav.fragmentCall(new RegServiceProviderFragment(), getSupportFragmentManager(), "RegServiceProviderFragment");
                break;
            case R.id.btn_fpo:
                btnFarmer.setBackgroundResource(R.drawable.bg_edittext);
                btnFpo.setBackgroundResource(R.drawable.active_button);
                btnFpo.setTextColor(this.getResources().getColor(R.color.white));
                btnTransporter.setBackgroundResource(R.drawable.bg_edittext);
                btnServiceProvider.setBackgroundResource(R.drawable.bg_edittext);
                btnFarmer.setTextColor(this.getResources().getColor(R.color.blue));
                btnTransporter.setTextColor(this.getResources().getColor(R.color.blue));
                btnServiceProvider.setTextColor(this.getResources().getColor(R.color.blue));
                commomBehav.fragmentCall(new RegFPOFragment(), getSupportFragmentManager(), "RegFPOFragment");
                break;
        }
    }

    /**
     * The back image closes the activity at once, skipping the fragment pop and tab restyling that
     * onBackPressed performs.
     */
    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }
}
