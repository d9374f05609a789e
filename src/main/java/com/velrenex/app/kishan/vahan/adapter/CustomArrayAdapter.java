/*
 * Turns a list of strings into rows for a spinner-style widget, drawing the closed view and every
 * drop-down entry from the same row layout. getView and getDropDownView both hand off to
 * getCustomView, which inflates a new row on each call and fills its text view with the string at
 * the given position.
 */
package com.velrenex.app.kishan.vahan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.velrenex.app.kishan.vahan.R;

import java.util.ArrayList;

public class CustomArrayAdapter extends ArrayAdapter<String> {

    /**
     * The list passed to the constructor, kept here so getCustomView can read the label text for
     * each position.
     */
    private ArrayList<String> objects;

    private Context context;


    public CustomArrayAdapter(Context context, int resourceId,
                              ArrayList<String> objects) {
        super(context, resourceId, objects);
        this.objects = objects;
        this.context = context;
    }


    public View getCustomView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // convertView is never reused, so every call inflates a fresh row; attachToRoot is false
        // because the caller adds the row to its parent.
        View row = inflater.inflate(R.layout.spinner_textview, parent, false);
        TextView label = row.findViewById(R.id.spinnerText);
        label.setText(objects.get(position));
        return row;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }
}
