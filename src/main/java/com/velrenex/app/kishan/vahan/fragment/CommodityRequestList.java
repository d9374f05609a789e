/*
 * Inflates the dashboard layout and sets its req_list text to the commodity request list string.
 * There is no other behaviour.
 */
package com.velrenex.app.kishan.vahan.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrenex.app.kishan.vahan.R;

public class CommodityRequestList extends Fragment {
    View rootView;
    @BindView(R.id.req_list)
    TextView req_list;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.dashboard_layout, container, false);
        // The binding sets req_list, so it has to run before setText.
        ButterKnife.bind(this, rootView);
        req_list.setText(R.string.commodity_req_list);
        return rootView;
    }
}
