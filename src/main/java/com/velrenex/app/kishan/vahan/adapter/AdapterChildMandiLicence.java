/*
 * Shows the mandi licences of one mandi operation entry as rows with a name, a licence number and
 * a delete button, and deletes a licence on the server. onBindViewHolder fills a row and wires its
 * button to a confirm dialog. After a yes, if there is a connection, deleteMandiOperation builds a
 * ReqMandiOperations from the parent Datum plus that one licence and encrypts its JSON with
 * RNCryptor under CommomBehav.key. It then posts the JSON with the stored token. The encrypted
 * reply is decrypted and parsed as ResAcceptReject, and a true status makes removeAt drop the row
 * from mData.
 */
package com.velrenex.app.kishan.vahan.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.model.request.mandi_operation.MandiLicence;
import com.velrenex.app.kishan.vahan.model.request.mandi_operation.ReqMandiOperations;
import com.velrenex.app.kishan.vahan.model.response.accept_reject.ResAcceptReject;
import com.velrenex.app.kishan.vahan.model.response.mandi_operation_list.Datum;
import com.velrenex.app.kishan.vahan.model.response.mandi_operation_list.MandiLicense;
import com.velrenex.app.kishan.vahan.remote.ApiService;
import com.velrenex.app.kishan.vahan.remote.ServiceCall;
import com.velrenex.app.kishan.vahan.util.CommomBehav;

import com.google.gson.Gson;

import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tgio.rncryptor.RNCryptorNative;

public class AdapterChildMandiLicence extends RecyclerView.Adapter<AdapterChildMandiLicence.ViewHolder> {

    Context context;
    Activity activity;
    /**
     * The caller's list is kept as passed, not copied, so removeAt also removes the entry from the
     * caller's list.
     */
    List<MandiLicense> mData;
    /**
     * Parent operation entry whose operation type, state id, district id and licence number go
     * into every delete request made from this adapter.
     */
    Datum mObj;
    CommomBehav commomBehav;
    RNCryptorNative rNCryptorNative;

    /**
     * Rebuilt on each delete so it holds only the licence being removed.
     */
    private List<MandiLicence> mandiLicence = null;

    public AdapterChildMandiLicence(Context context, Activity activity, List<MandiLicense> mData, Datum mObj) {
        this.context = context;
        this.activity = activity;
        this.mData = mData;
        this.mObj = mObj;
        // Supplies the progress bar, dialogs, stored settings and the connection check used by the
        // delete flow.
        commomBehav = new CommomBehav(activity);
        rNCryptorNative = new RNCryptorNative();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        @BindView(R.id.lable_mandi_name)
        TextView lableMandiName;
        @BindView(R.id.txt_mandi_name)
        TextView txtMandiName;
        @BindView(R.id.lable_licence_no)
        TextView lableLicenceNo;
        @BindView(R.id.txt_licence_no)
        TextView txtLicenceNo;
        @BindView(R.id.btn_delete)
        ImageView btnDelete;

        public ViewHolder(View v) {
            super(v);
            itemView = v;
            ButterKnife.bind(this, v);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int pos) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_child_mandi_licence, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView never reuses a holder made for one
        // position at another; rows 0 and 1 get types 0 and 1.
        return position;
    }

    /**
     * Sends one delete request for a single licence and, when the server reports success, removes
     * row pos from the list. It shows the progress bar first, and the callbacks or the outer catch
     * dismiss it.
     */
    public void deleteMandiOperation(Datum mObj, MandiLicense mandiLicense, int pos) {
        try {

            mandiLicence = new ArrayList<>();
            // The request carries a list with exactly one element: this licence's mandi id and
            // licence number.
            mandiLicence.add(new MandiLicence(mandiLicense.getRefMandiId(), mandiLicense.getLicenseNumber()));

            commomBehav.progressBarShow(activity);
            ApiService service = ServiceCall.getClient().create(ApiService.class);
            ReqMandiOperations obj = new ReqMandiOperations();
            obj.setOperationType(mObj.getOperationType());
            obj.setRefStateId(mObj.getStateId());
            obj.setRefDistrictId(mObj.getDistrictId());
            obj.setLicenceNumber(mObj.getLicense_number());
            obj.setMandiLicence(mandiLicence);

            String json = new Gson().toJson(obj);
            String at = commomBehav.getSetting("ACCESS_TOKEN_TYPE", null)
                    + " " + commomBehav.getSetting("ACCESS_TOKEN", null);
            // the request body is sent encrypted
            String enc = new String(rNCryptorNative.encrypt(json, CommomBehav.key));

            // The authorization value is the stored token type and token joined by one space, so
            // type T and token X give "T X".
            Call<ResponseBody> hsubCall = service.
                    deleteMandiOperations(commomBehav.getSetting("ACCESS_TOKEN_TYPE", null)
                            + " " + commomBehav.getSetting("ACCESS_TOKEN", null), enc);

            // enqueue returns at once and runs the callbacks later, so the progress bar stays up
            // until one of them dismisses it.
            hsubCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                    commomBehav.progressBarDismiss();
                    commomBehav.getAlertDialogSingleButton(context.getResources().getString(R.string.went_wrong), activity);
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> lRes) {
                    try {
                        // The reply body is itself an encrypted string and is decrypted with the
                        // same key before parsing as JSON.
                        String res = rNCryptorNative.decrypt(lRes.body().string(), CommomBehav.key);
                        String result = res;
                        ResAcceptReject mainObj = new Gson().fromJson(res, ResAcceptReject.class);
                        // Only a true status removes the row; in both branches the server's
                        // message is shown.
                        if (mainObj.getStatus()) {
                            removeAt(pos);
                            commomBehav.getAlertDialogSingleButton(mainObj.getMessage(), activity);
                        } else {
                            commomBehav.getAlertDialogSingleButton(mainObj.getMessage(), activity);
                        }
                    } catch (Exception e) {
                        // A reply that fails to decrypt or parse is logged and an error dialog
                        // appears, and the progress bar is still dismissed below.
                        e.printStackTrace();
                        commomBehav.getAlertDialogSingleButton(context.getResources().getString(R.string.went_wrong), activity);
                    }
                    commomBehav.progressBarDismiss();
                }
            });

        } catch (Exception e) {
            commomBehav.progressBarDismiss();
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // obj and position are final so the click handlers below can use them when the button is
        // pressed later.
        final MandiLicense obj = mData.get(position);
        holder.txtMandiName.setText(obj.getMandiName());
        holder.txtLicenceNo.setText(obj.getLicenseNumber());

        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog cannot be cancelled, so it must be answered with yes or no.
                new AlertDialog.Builder(activity)
                        .setTitle(context.getString(R.string.alert))
                        .setMessage(context.getString(R.string.are_you_sure_you_want_to_delete))
                        .setCancelable(false)
                        .setPositiveButton(context.getString(R.string.yes), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.dismiss();
                                // The connection is checked only after the user confirms; with no
                                // connection a message is shown and no request is made.
                                if (commomBehav.checkConnection()) {
                                    deleteMandiOperation(mObj, obj, position);
                                } else {
                                    commomBehav.getAlertDialogSingleButton(context.getString(R.string.internet_conection), activity);
                                }
                            }
                        })
                        .setNegativeButton(context.getString(R.string.no), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).setIcon(R.mipmap.information).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Removes the entry and notifies the removal. It then marks the rows from position onward as
     * changed, so they are rebound and their click handlers capture their new positions.
     */
    public void removeAt(int position) {
        mData.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, mData.size());
    }
}
