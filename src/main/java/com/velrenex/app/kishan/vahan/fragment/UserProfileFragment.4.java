package com.velrenex.app.kishan.vahan.fragment;

import android.app.ProgressDialog;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.interfaces.ImageResizeCallback;
import com.velrenex.app.kishan.vahan.model.request.mandi.ReqMandi;
import com.velrenex.app.kishan.vahan.model.response.mandi.ResMandi;
import com.velrenex.app.kishan.vahan.remote.ApiService;
import com.velrenex.app.kishan.vahan.remote.ServiceCall;
import com.velrenex.app.kishan.vahan.util.CommomBehav;
import com.velrenex.app.kishan.vahan.util.multiSelect.MultiSelectDialog;
import com.velrenex.app.kishan.vahan.util.multiSelect.MultiSelectModel;

import i.h0;
import java.util.ArrayList;

import l.b;
import l.l_2;

import tgio.rncryptor.RNCryptorNative;

/**
 * Fragment holding three multi-select dialogs (commodities, commodity groups, mandis); each
 * submission is kept as a comma-separated ID string, and the stored USERTYPE decides which label
 * shows the chosen names.
 */
public class UserProfileFragment extends Fragment implements ImageResizeCallback {

    private ArrayList<String> commoditynames;
    private ArrayList<Integer> commoditynameids;
    private ArrayList<Integer> preSelectCommodities;
    private ArrayList<MultiSelectModel> listOfCommodities;
    private ArrayList<Integer> preSelectGroup;
    private ArrayList<MultiSelectModel> listOfCommodityGroup;
    private ArrayList<Integer> preSelectMandi;
    private ArrayList<MultiSelectModel> listOfMandi;
    MultiSelectDialog multiSelectDialogcommodities,multiSelectDialogGroup,multiSelectDialogMandi;
    private String commodityGroupID = "";
    private String commoditiesID = "";
    private String mandiID = "";
    @BindView(R.id.spinnerFarmerCommodities)
    TextView spinnerFarmerCommodities;
    @BindView(R.id.spinnerFarmerCommoditiesGroup)
    TextView spinnerFarmerCommoditiesGroup;
    @BindView(R.id.spinnerCommodities)
    TextView spinnerCommodities;
    @BindView(R.id.spinnerCommoditiesGroup)
    TextView spinnerCommoditiesGroup;
    @BindView(R.id.spinnerMandi)
    TextView spinnerMandi;
    @BindView(R.id.spinnerMandiTrader)
    TextView spinnerMandiTrader;
    CommomBehav commomBehav;
    RNCryptorNative rNCryptorNative;
    boolean isLoad=true;
    public void getListOfCommodities() {
        // The dialog reads listOfCommodities when it is built, so it must be rebuilt after the
        // list changes. A minimum of 0 allows submitting an empty choice, and a maximum equal to
        // the list size lets every item be picked.
        multiSelectDialogcommodities = new MultiSelectDialog()
                .title(getString(R.string.commodities)) //setting title for dialog
                .titleSize(22)
                .positiveText(getString(R.string.done))
                .negativeText(getString(R.string.cancel))
                .setMinSelectionLimit(0)
                .preSelectIDsList(preSelectCommodities) //List of ids that you need to be selected
                .setMaxSelectionLimit(listOfCommodities.size())
                .multiSelectList(listOfCommodities) // the multi select model list with ids and name
                .onSubmit(new MultiSelectDialog.SubmitCallbackListener() {
                    @Override
                    public void onSelected(ArrayList<Integer> selectedIds, ArrayList<String> selectedNames, String dataString, ArrayList<MultiSelectModel> selectedItems) {
                        // FPO and Farmer users get different labels; for any other type no label
                        // changes, but the IDs are still rebuilt.
                        if (commomBehav.getSetting("USERTYPE", null).equalsIgnoreCase("FPO")) {
                            spinnerCommodities.setText(dataString);
                        }
                        else if (commomBehav.getSetting("USERTYPE", null).equalsIgnoreCase("Farmer")) {
                            spinnerFarmerCommodities.setText(dataString);
                        }


                        // Reset first so a new submission replaces the previous IDs instead of
                        // appending to them.
                        commoditiesID = "";

                        // Only items whose selected flag is set are kept. The first kept ID starts
                        // the string without a comma, so selected IDs 3 and 7 give "3,7", and no
                        // selection leaves "".
                        for (int i = 0; i < selectedItems.size(); i++) {
                            if (commoditiesID.equalsIgnoreCase("")) {
                                if (selectedItems.get(i).getSelected())
                                    commoditiesID = String.valueOf(selectedItems.get(i).getId());
                            } else {

                                if (selectedItems.get(i).getSelected())
                                    commoditiesID = commoditiesID + "," + selectedItems.get(i).getId();
                            }

                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    public void getListOfCommodityGroups() {
        multiSelectDialogGroup = new MultiSelectDialog()
                .title(getString(R.string.commodity_group)) //setting title for dialog
                .titleSize(22)
                .positiveText(getString(R.string.done))
                .negativeText(getString(R.string.cancel))
                .setMinSelectionLimit(0)
                .preSelectIDsList(preSelectGroup) //List of ids that you need to be selected
                .setMaxSelectionLimit(listOfCommodityGroup.size())
                .multiSelectList(listOfCommodityGroup) // the multi select model list with ids and name
                .onSubmit(new MultiSelectDialog.SubmitCallbackListener() {
                    @Override
                    public void onSelected(ArrayList<Integer> selectedIds, ArrayList<String> selectedNames, String dataString, ArrayList<MultiSelectModel> selectedItem) {
                        if (commomBehav.getSetting("USERTYPE", null).equalsIgnoreCase("FPO")) {
                            spinnerCommoditiesGroup.setText(dataString);
                        }else if (commomBehav.getSetting("USERTYPE", null).equalsIgnoreCase("Farmer")) {
                            spinnerFarmerCommoditiesGroup.setText(dataString);
                        }






                        commodityGroupID = "";

                        // Unlike the commodity dialog, this joins selectedIds directly, e.g. 2 and
                        // 5 give "2,5".
                        for (int i = 0; i < selectedIds.size(); i++) {
                            if (commodityGroupID.equalsIgnoreCase("")) {
                                commodityGroupID = String.valueOf(selectedIds.get(i));
                            } else {
                                commodityGroupID = commodityGroupID + "," + String.valueOf(selectedIds.get(i));
                            }
                        }
                        // The commodity label is cleared and commodity names are requested for the
                        // joined group IDs, so the commodity choice always follows the current
                        // groups.
                        spinnerCommodities.setText("");
                        getCommodityNames(commodityGroupID);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    public void getListOfMandi() {
        multiSelectDialogMandi = new MultiSelectDialog()
                .title(getString(R.string.mandi_hint).substring(0, getString(R.string.mandi_hint).length() - 1)) //setting title for dialog
                .titleSize(22)
                .positiveText(getString(R.string.done))
                .negativeText(getString(R.string.cancel))
                .setMinSelectionLimit(0)
                .preSelectIDsList(preSelectMandi) //List of ids that you need to be selected
                .setMaxSelectionLimit(listOfMandi.size())
                .multiSelectList(listOfMandi) // the multi select model list with ids and name
                .onSubmit(new MultiSelectDialog.SubmitCallbackListener() {
                    @Override
                    public void onSelected(ArrayList<Integer> selectedIds, ArrayList<String> selectedNames, String dataString, ArrayList<MultiSelectModel> selectedItem) {
                        // Trader and Service Provider users share the same mandi label.
                        if (commomBehav.getSetting("USERTYPE", null).equalsIgnoreCase("FPO")) {
                            spinnerMandi.setText(dataString);
                        }else if (commomBehav.getSetting("USERTYPE", null).equalsIgnoreCase("Trader") ||
                                commomBehav.getSetting("USERTYPE", null).equalsIgnoreCase("Service Provider")) {
                            spinnerMandiTrader.setText(dataString);
                        }



                        mandiID = "";

                        for (int i = 0; i < selectedIds.size(); i++) {
                            if (mandiID.equalsIgnoreCase("")) {

                                mandiID = String.valueOf(selectedIds.get(i));
                            } else {

                                mandiID = mandiID + "," + String.valueOf(selectedIds.get(i));
                            }

                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Requests the mandis for a state and district, refills listOfMandi and rebuilds the mandi
     * dialog. A progress dialog blocks touches outside it until the call ends.
     */
    public void getMandiNames(String stateId, String districtID) {
        final ProgressDialog pd = new ProgressDialog(getActivity());
        try {
            pd.setMessage(getContext().getResources().getString(R.string.loading));
            pd.setCanceledOnTouchOutside(false);
            pd.show();
            // For FPO users the commodity lists are reset to one placeholder entry with ID 0.
            if (commomBehav.getSetting("USERTYPE", null).equalsIgnoreCase("FPO")) {
                commoditynames.clear();
                commoditynameids.clear();
                commoditynames.add(getString(R.string.commodity_name_sp));
                commoditynameids.add(0);
            }

            ApiService apiService = ServiceCall.getClient().d(ApiService.class);
            ReqMandi reqMandi = new ReqMandi(stateId, districtID);
            reqMandi.setLang(commomBehav.getLangyageCode("LANG", ""));
            e.b.b.e_2 gson = new e.b.b.e_2();
            String jsonObject = gson.r(reqMandi);
            // The request JSON is encrypted with the shared key, and the resulting bytes are sent
            // as a string.
            byte[] jsonObjectDEC = rNCryptorNative.encrypt(jsonObject, CommomBehav.key);
            apiService.getMandi(new String(jsonObjectDEC)).M(new l.d_2<h0>() {
                @Override
                public void onResponse(b<h0> call, l_2<h0> response) {
                    try {
                        // The response body is decrypted with the same key before it is parsed.
                        String result = rNCryptorNative.decrypt(response.a().M(), CommomBehav.key);
                        // The list is cleared before parsing, so a false status or empty data
                        // leaves the dialog with no entries.
                        listOfMandi.clear();
                        e.b.b.e_2 gson = new e.b.b.e_2();
                        ResMandi resMandi = gson.i(result, ResMandi.class);
                        if (resMandi.getStatus()) {
                            if (commomBehav.getSetting("USERTYPE", null).equalsIgnoreCase("FPO")) {
                                // isLoad is cleared only for FPO users and only when the status is
                                // true.
                                isLoad=false;
                            }
                            if (resMandi.getData().size() > 0) {
                                for (int i = 0; i < resMandi.getData().size(); i++) {
                                    listOfMandi.add(new MultiSelectModel(resMandi.getData().get(i).getId(), resMandi.getData().get(i).getMandiName()));
                                }

                            }
                        }
                        // The dialog is rebuilt whatever the status, and only after the list is
                        // filled, because its maximum selection is taken from the list size.
                        getListOfMandi();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // This sits outside the try so the progress dialog closes even when parsing
                    // throws.
                    pd.dismiss();

                }

                @Override
                public void onFailure(b<h0> call, Throwable t) {
                    pd.dismiss();
                    commomBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong),getActivity());
                    }
            });
        } catch (Exception e) {
            // Closes the progress dialog if building or sending the request throws before any
            // callback runs.
            pd.dismiss();
            e.printStackTrace();
        }


    }


}
