/*
 * Supplies marker info windows for a Google Map. Returning null from getInfoWindow keeps the
 * default frame, and getInfoContents fills a popup layout with the marker's title and snippet. The
 * popup is inflated on first use and then reused for every later marker.
 */
package com.velrenex.app.kishan.vahan.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.velrenex.app.kishan.vahan.R;
import com.google.android.gms.maps.model.Marker;

public class PopupAdapter implements GoogleMap.InfoWindowAdapter  {
    private View popup=null;
    private LayoutInflater inflater=null;


    public PopupAdapter(LayoutInflater inflater) {
        this.inflater=inflater;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return(null);
    }

    @SuppressLint("InflateParams")
    @Override
    public View getInfoContents(Marker marker) {
        if (popup == null) {
            // Inflated without a parent because the map hosts the returned view.
            popup=inflater.inflate(R.layout.popup, null);
        }

        TextView tv=popup.findViewById(R.id.title);

        tv.setText(marker.getTitle());
        tv=popup.findViewById(R.id.snippet);
        tv.setText(marker.getSnippet());

        return(popup);
    }
}
