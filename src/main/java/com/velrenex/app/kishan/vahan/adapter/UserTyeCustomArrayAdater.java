/*
 * Spinner adapter that draws both the closed selection and every dropdown row with the same
 * single-TextView layout. The text at each position comes from the list passed to the constructor.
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

public class UserTyeCustomArrayAdater extends ArrayAdapter< String> {

  private Context context;
  private ArrayList<String> objects;

  public UserTyeCustomArrayAdater(Context context, int textViewResourceId,ArrayList<String> objects) {
    super(context, textViewResourceId, objects);
    this.objects=objects;
    this.context=context;
  }

  @Override
  public View getDropDownView(int position, View cnvtView, ViewGroup prnt) {
    return getCustomView(position, cnvtView, prnt);
  }
  @Override
  public View getView(int pos, View cnvtView, ViewGroup prnt) {
    return getCustomView(pos, cnvtView, prnt);
  }
  /**
   * Inflates a new view on every call and ignores convertView, so no row view is reused. The text
   * is read straight from the stored list reference.
   */
  public View getCustomView(int position, View convertView, ViewGroup parent) {
    LayoutInflater inflater=(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View mySpinner=inflater.inflate(R.layout.user_tye_sinner_txview, parent, false);

    TextView main_text= (TextView) mySpinner .findViewById(R.id.spinnerText);
    main_text.setText(objects.get(position));

    return mySpinner;
  }

}
