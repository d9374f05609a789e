package com.velrenex.app.kishan.vahan.fragment;

import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.a;
import com.google.android.gms.maps.b;
import com.google.android.gms.maps.c_2;
import com.google.android.gms.maps.model.LatLng;
import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.adapter.PopupAdapter;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class GoogleMapFragment extends Fragment implements com.google.android.gms.maps.e_2,
        c_2.b, c_2.c_3 {

    private c_2 mMap;


    public GoogleMapFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_google_map, container, false);
        ButterKnife.b(this, rootView);
        initializeMap();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    private void initializeMap() {
        if (mMap == null) {
            SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().W(R.id.mapView);
            mapFragment.a(this);

        }

    }

    @Override
    public void onInfoWindowClick(com.google.android.gms.maps.model.c_2 marker) {
        Toast.makeText(requireContext(), marker.c(), Toast.LENGTH_LONG).show();
    }

    private void addMarker(c_2 googleMap, double lat, double lng,
                           int title, int snippet) {
        com.google.android.gms.maps.model.d_2 options = new com.google.android.gms.maps.model.d_2();
        options.I(new LatLng(lat, lng));
        options.K(getString(title));
        options.J(getString(snippet));
        options.j(true);
        googleMap.a(options);
    }

    @Override
    public void onMapReady(c_2 googleMap) {
        mMap = googleMap;

        mMap.e(true);

        a cameraUpdate = b.a(new LatLng(12.9773, 77.5712));
        a zoomUpdate = b.b(15);
        mMap.c(cameraUpdate);
        mMap.b(zoomUpdate);
        addMarker(mMap, 12.9773, 77.5712, R.string.app_name,
                R.string.app_name);

        mMap.d(new PopupAdapter(getLayoutInflater()));

        mMap.f(this);
        mMap.g(this);
    }

    @Override
    public void onMarkerDrag(com.google.android.gms.maps.model.c_2 marker) {


        LatLng position = marker.a();
    }

    @Override
    public void onMarkerDragEnd(com.google.android.gms.maps.model.c_2 marker) {

        LatLng position = marker.a();

        Geocoder geocoder;
        List<Address> addresses;
        geocoder = new Geocoder(requireContext(), Locale.getDefault());

        try {
            addresses = geocoder.getFromLocation(position.b, position.k, 1);
            String address = addresses.get(0).getAddressLine(0);
            String city = addresses.get(0).getLocality();
            Toast.makeText(requireContext(), "Address: " + address + " " + city, Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMarkerDragStart(com.google.android.gms.maps.model.c_2 marker) {


        LatLng position = marker.a();
        Toast.makeText(requireContext(), String.format("Drag from %f:%f",
                position.b,
                position.k), Toast.LENGTH_LONG).show();
    }


}
