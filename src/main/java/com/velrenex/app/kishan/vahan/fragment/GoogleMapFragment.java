/*
 * Hosts a Google map in a child SupportMapFragment. Once the map is ready, it centres it on fixed
 * coordinates, turns on the my-location layer and adds one draggable marker. onCreateView asks the
 * child fragment for the map asynchronously. onMapReady stores the map and registers this fragment
 * for info-window clicks and marker drags, with PopupAdapter drawing the info window. Drag events
 * show toasts: the start position, and on release the first reverse-geocoded address line and
 * locality.
 */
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
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.adapter.PopupAdapter;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class GoogleMapFragment extends Fragment implements OnMapReadyCallback,
        GoogleMap.OnInfoWindowClickListener, GoogleMap.OnMarkerDragListener {

    /**
     * Null until onMapReady runs; initializeMap skips the lookup once it is set.
     */
    private GoogleMap mMap;


    public GoogleMapFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_google_map, container, false);
        ButterKnife.bind(this, rootView);
        initializeMap();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    private void initializeMap() {
        if (mMap == null) {
            // Needs a child fragment with id mapView in fragment_google_map; if there is none, the
            // cast yields null and the next call fails.
            SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.mapView);
            mapFragment.getMapAsync(this);

        }

    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        Toast.makeText(requireContext(), marker.getTitle(), Toast.LENGTH_LONG).show();
    }

    /**
     * title and snippet are string resource ids, read through getString. The marker is draggable,
     * so the drag callbacks below fire for it.
     */
    private void addMarker(GoogleMap googleMap, double lat, double lng,
                           int title, int snippet) {
        MarkerOptions options = new MarkerOptions();
        options.position(new LatLng(lat, lng));
        options.title(getString(title));
        options.snippet(getString(snippet));
        options.draggable(true);
        googleMap.addMarker(options);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        // Maps throws SecurityException here unless location permission was granted beforehand.
        mMap.setMyLocationEnabled(true);

        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(new LatLng(12.9773, 77.5712));
        // moveCamera jumps to the point at once, then animateCamera zooms to level 15 smoothly.
        CameraUpdate zoomUpdate = CameraUpdateFactory.zoomTo(15);
        mMap.moveCamera(cameraUpdate);
        mMap.animateCamera(zoomUpdate);
        addMarker(mMap, 12.9773, 77.5712, R.string.app_name,
                R.string.app_name);

        // Only this adapter draws the info windows; clicks on them go to onInfoWindowClick, which
        // shows a toast with the marker title.
        mMap.setInfoWindowAdapter(new PopupAdapter(getLayoutInflater()));

        mMap.setOnInfoWindowClickListener(this);
        mMap.setOnMarkerDragListener(this);
    }

    @Override
    public void onMarkerDrag(Marker marker) {


        LatLng position = marker.getPosition();
    }

    @Override
    public void onMarkerDragEnd(Marker marker) {

        LatLng position = marker.getPosition();

        Geocoder geocoder;
        List<Address> addresses;
        // Addresses come in the device's default locale. At most one result is requested.
        geocoder = new Geocoder(requireContext(), Locale.getDefault());

        try {
            addresses = geocoder.getFromLocation(position.latitude, position.longitude, 1);
            // With no match the method returns without a toast. An IOException is only printed.
            if (addresses == null || addresses.isEmpty()) {
                return;
            }
            String address = addresses.get(0).getAddressLine(0);
            String city = addresses.get(0).getLocality();
            Toast.makeText(requireContext(), "Address: " + address + " " + city, Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMarkerDragStart(Marker marker) {


        LatLng position = marker.getPosition();
        // %f prints six decimals, e.g. "Drag from 12.977300:77.571200".
        Toast.makeText(requireContext(), String.format("Drag from %f:%f",
                position.latitude,
                position.longitude), Toast.LENGTH_LONG).show();
    }


}
