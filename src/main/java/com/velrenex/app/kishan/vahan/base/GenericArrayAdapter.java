/*
 * Supplies spinner rows for a list of GenericData items. The closed spinner view and each dropdown
 * row both come from getCustomView. It inflates the spinner_textview layout, shows the item's name
 * in its TextView and stores the item itself as that TextView's tag, so a caller can get the whole
 * object back from the view.
 */
package com.velrenex.app.kishan.vahan.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.model.GenericData;

import java.util.ArrayList;

public class GenericArrayAdapter extends ArrayAdapter<GenericData> {

    /**
     * This is the same list reference that was passed to super, so positions here match the
     * positions the ArrayAdapter reports.
     */
    private ArrayList<GenericData> objects ;
    private Context context;

    public GenericArrayAdapter(Context ctx,int txtViewResourceId,ArrayList<GenericData> objects) {
        super(ctx,txtViewResourceId,objects);
        this.objects = objects;
        this.context = ctx;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    //here is the main method which populate the spinner..
    public View getCustomView(int position, View cnvtView, ViewGroup prnt) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mySpinner = inflater.inflate(R.layout.spinner_textview, prnt, false);
        TextView main_text = mySpinner.findViewById(R.id.spinnerText);
        main_text.setText(objects.get(position).getName());
        // The tag holds the GenericData itself, not just its name.
        main_text.setTag(objects.get(position));

        return mySpinner;
    }

}
