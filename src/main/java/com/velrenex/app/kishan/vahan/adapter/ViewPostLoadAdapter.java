/*
 * Shows a list of partial post-load entries, one row per list element. Each row shows the customer
 * name, the commodity group and parent commodity names, the source and destination addresses with
 * their pins when present, and the date. Every row uses the same layout, and the ViewHolder fields
 * are filled by ButterKnife.bind through the matching ViewBinding class rather than by
 * findViewById.
 */
package com.velrenex.app.kishan.vahan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.interfaces.MakeCallInterface;
import com.velrenex.app.kishan.vahan.model.response.partialpostloadresponse.Partialpostloaddata;
import com.velrenex.app.kishan.vahan.util.CommomBehav;

import java.util.List;

public class ViewPostLoadAdapter extends RecyclerView.Adapter<ViewPostLoadAdapter.ViewHolder>  {

  private Context context;
  /**
   * Held by reference, so getItemCount and binding read the caller's current list.
   */
  List<Partialpostloaddata> list;
  private CommomBehav mCommonBehav;

  MakeCallInterface  makeCallInterface;
  public ViewPostLoadAdapter(Context context, List<Partialpostloaddata> list) {
    this.context = context;
    this.list = list;
    mCommonBehav = new CommomBehav(context);
  }

  @Override
  public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_post_load, parent, false);

    ViewHolder viewHolder = new ViewHolder(view);
    return viewHolder;

  }

  @Override
  public void onBindViewHolder( ViewHolder holder, int position) {
    final Partialpostloaddata postloaddata=list.get(position);
    holder.idSpName.setText(postloaddata.getCustomer_name());

    holder.commodityName.setText(postloaddata.getCommodity_group_name());
    // The pin is appended with a comma only when it is not null; for example, "Main Road" and
    // "411001" give "Main Road, 411001", and a null pin leaves the address as it is.
    String source_pin="";
    if(postloaddata.getSource_pin()!=null){
      source_pin=", "+postloaddata.getSource_pin();
    }
    holder.idAddress.setText(postloaddata.getSource_address()+source_pin);

    String destination_pin="";
    if(postloaddata.getDestination_pin()!=null){
      destination_pin=", "+postloaddata.getDestination_pin();
    }

    holder.dest_address.setText(postloaddata.getDestination_address()+destination_pin);

    holder.dateTxView.setText(postloaddata.getDate());
    holder.parentcommodityName.setText(postloaddata.getParent_commodity_name());

  }

  @Override
  public int getItemCount() {
    return list.size();
  }

  /**
   * The fields are left non-private because the binding class assigns them directly, such as
   * target.idSpName.
   */
  public class ViewHolder extends RecyclerView.ViewHolder {
    public View itemView;
    @BindView(R.id.id_sp_name)
    TextView idSpName;
    @BindView(R.id.commodityName)
    TextView commodityName;
    @BindView(R.id.id_address)
    TextView idAddress;

    @BindView(R.id.parentcommodityName)
    TextView parentcommodityName;

    @BindView(R.id.dest_address)
    TextView dest_address;

    @BindView(R.id.dateTxView)
    TextView dateTxView;

    public ViewHolder(View itemView) {
      super(itemView);
      this.itemView = itemView;
      // Fills every @BindView field at construction, so each field is set before onBindViewHolder
      // uses it.
      ButterKnife.bind(this, itemView);
    }
  }
  /**
   * Every position reports its own view type, so a recycled holder is reused only for the same
   * position. onCreateViewHolder ignores the type and always inflates the same layout.
   */
  @Override
  public int getItemViewType(int position) {
    return position;
  }
}
