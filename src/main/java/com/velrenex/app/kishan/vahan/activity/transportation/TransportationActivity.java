/*
 * Collects a transportation origin and destination from two spinners and passes both to
 * MainActivity. The next button checks the spinners in order, so a missing origin is reported
 * before a missing destination. Only when both are set does it start MainActivity, passing the
 * selected items' text as extras.
 */
package com.velrenex.app.kishan.vahan.activity.transportation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.activity.MainActivity;
import com.velrenex.app.kishan.vahan.util.CommomBehav;

public class TransportationActivity extends AppCompatActivity {

    @BindView(R.id.transfromationFrom)
    Spinner transfromationFrom;
    @BindView(R.id.transfromationTo)
    Spinner transfromationTo;
    @BindView(R.id.nextBtn)
    Button nextBtn;
    private CommomBehav mCommonBehav;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transportation_activity_layout);
        ButterKnife.bind(this);
        mCommonBehav = new CommomBehav(this);


        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 0 counts as the unselected placeholder row, so a real choice must sit
                // at index 1 or later.
                if (transfromationFrom.getSelectedItemPosition() == 0) {
                    mCommonBehav.getAlertDialogSingleButton(getString(R.string.select_transportation_from), TransportationActivity.this);
                } else if (transfromationTo.getSelectedItemPosition() == 0) {
                    mCommonBehav.getAlertDialogSingleButton(getString(R.string.select_transportation_to), TransportationActivity.this);
                } else {
                    Intent intent = new Intent(TransportationActivity.this, MainActivity.class);
                    // The receiving activity must read these exact keys; the value sent is the
                    // toString of each selected spinner item.
                    intent.putExtra("transformation_from",transfromationFrom.getSelectedItem().toString());
                    intent.putExtra("transformation_to",transfromationTo.getSelectedItem().toString());
                    // This activity is not finished, so going back returns to the filled-in
                    // spinners.
                    startActivity(intent);
                }
            }
        });
    }
}
