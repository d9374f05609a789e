/*
 * Fills the dashboard grid or list with tiles from a list of DashboardItems, each showing a label,
 * an icon and a background tinted in the item's color. getItem returns the item's id string rather
 * than the item, and getItemId is just the position. getView inflates a row only when no recycled
 * view is given. It keeps the looked-up views in a ViewHolder stored as the row's tag, so a
 * recycled row skips findViewById.
 */
package com.velrenex.app.kishan.vahan.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.model.dash_board_item.DashboardItems;

import java.util.ArrayList;
import java.util.List;

public class AdapterDashboard extends BaseAdapter {

    private ArrayList<Integer> listImg;
    private ArrayList<Integer> listColor;
    private ArrayList<String> listLable;
    private ArrayList<String> listID;

    private Activity activity;
    private Context context;
    private List<DashboardItems> itemList;

    public AdapterDashboard(Context context, Activity activity, List<DashboardItems> itemList) {
        this.itemList = itemList;
        this.activity = activity;
        this.context = context;
    }

    @Override
    public int getCount() {
        return itemList.size();
    }

    @Override
    public String getItem(int position) {
        // Returns the id string of the item, not the DashboardItems object.
        return itemList.get(position).getId();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        final ViewHolder viewHolder;
        LayoutInflater inflater = activity.getLayoutInflater();
        if (convertView == null) {
            viewHolder = new ViewHolder();
            rowView = inflater.inflate(R.layout.item_dashboard, null);
            viewHolder.txtViewTitle = rowView.findViewById(R.id.reqText);
            viewHolder.imgViewFlag = rowView.findViewById(R.id.img_icon);
            viewHolder.layoutRow = rowView.findViewById(R.id.item_row);
            rowView.setTag(viewHolder);
        } else {
            // A recycled row already carries the ViewHolder set as its tag when it was inflated.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.txtViewTitle.setText(itemList.get(position).getLabel());
        viewHolder.imgViewFlag.setImageResource(itemList.get(position).getIcon());
        // SRC_ATOP paints the item's color only over the background's opaque pixels, keeping the
        // drawable's shape.
        viewHolder.layoutRow.getBackground().setColorFilter(itemList.get(position).getColor(), PorterDuff.Mode.SRC_ATOP);
        return rowView;
    }

    /**
     * Holds the three views found once per inflated row.
     */
    public static class ViewHolder {
        public TextView txtViewTitle;
        public ImageView imgViewFlag;
        public LinearLayout layoutRow;
    }
}
