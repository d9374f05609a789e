package com.velrenex.app.kishan.vahan.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.adapter.CustomArrayAdapter;
import com.velrenex.app.kishan.vahan.interfaces.ImageResizeCallback;
import com.velrenex.app.kishan.vahan.model.request.registration.Images;
import com.velrenex.app.kishan.vahan.util.CommomBehav;
import com.velrenex.app.kishan.vahan.util.KishanApplication;
import com.velrenex.app.kishan.vahan.util.multiSelect.MultiSelectModel;
import java.util.ArrayList;
import java.util.List;

/**
 * Profile screen. As an ImageResizeCallback it receives each picked or captured image both as an
 * encoded string (stored for upload) and as a Bitmap (shown as a preview).
 */
public class UserProfileFragment extends Fragment implements ImageResizeCallback {

        /**
         * Set to 1 only for "Service Provider" users, and only when a new image arrives in
         * onSuccess.
         */
        private int is_image_updated = 0;
        /**
         * While this is true, state or district selection callbacks keep the current mandi choice.
         * They clear it only once this is false.
         */
        boolean isLoad = true;


        /**
         * Reset to "" whenever the state or district changes after loading, because mandis depend
         * on both.
         */
        private String mandiID = "";


        @BindView(R.id.spinnerMandi)
        TextView spinnerMandi;

        @BindView(R.id.showImg)
        ImageView showImg;



        @BindView(R.id.imgLayout1)
        ImageView showImgFront;
        @BindView(R.id.imgLayout2)
        ImageView showImgBack;

        /**
         * An empty string means no image has been chosen for that slot. The front and back slots
         * are cleared together when a new pair is started.
         */
        private String encodedBase64 = "";
        private String encodedBase64Front = "";
        private String encodedBase64Back = "";

        private boolean isFrontImgClick = false;
        private boolean isBackImgClick = false;
        private boolean isImgClick = false;

        /**
         * Must be non-null before onSuccess runs. The front/back path keeps at most two entries.
         * The single-image path keeps exactly one.
         */
        private List<Images> imgArray;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // The application context is cast directly, so the app's Application class must be
                // KishanApplication.
                appObj = (KishanApplication) getActivity().getApplicationContext();
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
// Inflate the layout for this fragment
                View rootView = inflater.inflate(R.layout.fragment_user_profile, container, false);

                return rootView;
        }



        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
                super.onActivityCreated(savedInstanceState);
                // The user type is compared case-insensitively. Only FPO users get the
                // state/district/mandi view. Both branches load commodity groups only when a
                // connection is available.
                if(commomBehav.getSetting("USERTYPE", null).equalsIgnoreCase("FPO")){

                        initViewFPO();
                        if (commomBehav.checkConnection()) {

                                getCommodityGroup();

                        } else {
                                commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), requireContext());
                        }
                }
                else {
                        initView();
                        if (commomBehav.checkConnection()) {

                                getCommodityGroup();

                        } else {
                                commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), requireContext());
                        }
                }
        }


        CommomBehav commomBehav;
        KishanApplication appObj;

        /**
         * Each of these lists starts with a "select ..." prompt at index 0.
         */
        private ArrayList<String> state, city, block, village, ward,town;



        private ArrayList<String> commoditygroupnames;
        private ArrayList<String> commoditynames;
        private ArrayList<Integer> commoditygroupids;
        private ArrayList<Integer> commoditynameids;

        private ArrayList<Integer> preSelectCommodities;

        private ArrayList<MultiSelectModel> listOfCommodities;
        private ArrayList<MultiSelectModel> listOfCommodityGroup;
        private ArrayList<MultiSelectModel> listOfMandi;

        private ArrayList<String> mandiNames;
        private ArrayList<Integer> mandiNameIds;
        private ArrayList<Integer> preSelectMandi;
        private ArrayList<Integer> preSelectGroup;

        private ArrayList<Integer> stateIds;
        private ArrayList<Integer> stateIdsNew;
        private ArrayList<String> stateNames;
        private ArrayList<Integer> districtIds;
        private ArrayList<String> districtNames;
        private ArrayList<Integer> blockIds;
        private ArrayList<String> blockNames;
        private ArrayList<Integer> wardIds;
        private ArrayList<String> wardNames;
        private ArrayList<Integer> sourceVillageIds;
        private ArrayList<String> sourcevillageNames;
        private ArrayList<Integer> townIds;
        private ArrayList<String> townNames;
        private ArrayList<MultiSelectModel> listOfState;

        @BindView(R.id.spinnerStateFpo)
        Spinner spinnerStateFpo;

        @BindView(R.id.spinnerCityFpo)
        Spinner spinnerCityFpo;

        @BindView(R.id.spinnerMandiTrader)
        TextView spinnerMandiTrader;


        public void initViewFPO() {

                this.state = new ArrayList();
                this.city = new ArrayList();
                this.block = new ArrayList();
                this.village = new ArrayList();
                this.town = new ArrayList();
                this.ward = new ArrayList();
                this.listOfCommodities = new ArrayList();
                this.listOfCommodityGroup = new ArrayList();
                this.listOfMandi = new ArrayList();



                // Index 0 is the prompt, so spinner position 0 means nothing chosen. That is why
                // the listeners test position > 0.
                this.state.add(getResources().getString(R.string.select_state));
                this.city.add(getResources().getString(R.string.select_district));
                this.block.add(getResources().getString(R.string.select_block));
                this.village.add(getResources().getString(R.string.select_village));
                this.town.add(getResources().getString(R.string.select_town));
                this.ward.add(getResources().getString(R.string.select_ward));

                this.stateNames = new ArrayList();
                this.stateIds = new ArrayList();
                this.stateIdsNew = new ArrayList();
                this.districtNames = new ArrayList();
                this.districtIds = new ArrayList();
                this.blockNames = new ArrayList();
                this.blockIds = new ArrayList();
                this.townNames = new ArrayList();
                this.townIds = new ArrayList();
                this.wardNames  = new ArrayList();
                this.wardIds = new ArrayList();
                this.sourcevillageNames = new ArrayList();
                this.sourceVillageIds = new ArrayList();
                this.commoditygroupnames = new ArrayList();
                this.commoditygroupids = new ArrayList();
                this.commoditynames = new ArrayList();
                this.commoditynameids = new ArrayList();
                this.mandiNames = new ArrayList();
                this.mandiNameIds = new ArrayList();
                this.preSelectMandi = new ArrayList();
                this.preSelectGroup = new ArrayList();

                this.preSelectCommodities = new ArrayList();
                this.listOfState = new ArrayList();


                // Both spinners start with only their prompt entry until data is loaded.
                spinnerCityFpo.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, this.city));
                spinnerStateFpo.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, this.state));

                // Hint without the last character of the resource text
                String spinnerText = getString(R.string.mandi_hint);
                spinnerMandi.setHint(spinnerText.substring(0, spinnerText.length() - 1));

                // Once loading is done, a new state drops the chosen mandis for the active user
                // type. Any exception in this handler is swallowed.
                spinnerStateFpo.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                try {

                                        if(commomBehav.getSetting("USERTYPE",null).equalsIgnoreCase("FPO") && !isLoad) {

                                                listOfMandi.clear();
                                                preSelectMandi.clear();
                                                spinnerMandi.setText("");
                                                mandiID = "";
                                        }
                                        else if(commomBehav.getSetting("USERTYPE",null).equalsIgnoreCase("Trader") ||
                                                commomBehav.getSetting("USERTYPE",null).equalsIgnoreCase("Service Provider")){
                                                if (!isLoad) {
                                                        listOfMandi.clear();
                                                        preSelectMandi.clear();
                                                        spinnerMandiTrader.setText("");

                                                        mandiID = "";
                                                }
                                        }



                                        // The district lists are cleared after getDistricts is
                                        // called. Its results must therefore arrive after this
                                        // handler returns, or they would be wiped here.
                                        if (UserProfileFragment.this.spinnerStateFpo.getSelectedItemPosition() > 0) {
                                                if (commomBehav.checkConnection()) {
                                                        getDistricts(spinnerStateFpo.getSelectedItemPosition());
                                                } else {
                                                        // Even offline, the district lists and spinner below
                                                        // are still reset.
                                                        commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
                                                }
                                                UserProfileFragment.this.districtNames.clear();
                                                UserProfileFragment.this.districtIds.clear();
                                                // A new adapter puts the district spinner back on
                                                // its prompt, so no district from the old state
                                                // stays selected.
                                                spinnerCityFpo.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, city));
                                        } else {
                                                UserProfileFragment.this.districtNames.clear();
                                                UserProfileFragment.this.districtIds.clear();
                                                spinnerCityFpo.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, city));
                                        }
                                } catch (Exception e) {
                                }
                        }

                        public void onNothingSelected(AdapterView<?> adapterView) {
                        }
                });

                spinnerCityFpo.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                try {

                                        // Same reset as for a state change, so a district change
                                        // also invalidates the chosen mandis.
                                        if(commomBehav.getSetting("USERTYPE",null).equalsIgnoreCase("FPO") && !isLoad) {

                                                listOfMandi.clear();
                                                spinnerMandi.setText("");
                                                preSelectMandi.clear();
                                                mandiID = "";

                                        }
                                        else if(commomBehav.getSetting("USERTYPE",null).equalsIgnoreCase("Trader") ||
                                                commomBehav.getSetting("USERTYPE",null).equalsIgnoreCase("Service Provider")){
                                                if (!isLoad) {
                                                        listOfMandi.clear();
                                                        preSelectMandi.clear();
                                                        spinnerMandiTrader.setText("");
                                                        mandiID = "";
                                                }
                                        }


                                        // Ids are read at the spinner positions. Position N must
                                        // map to index N in stateIdsNew and districtIds. For
                                        // example, state position 2 and district position 5 call
                                        // getMandiNames(stateIdsNew.get(2), districtIds.get(5)) as
                                        // strings. An index out of range is caught below.
                                        if (UserProfileFragment.this.spinnerStateFpo.getSelectedItemPosition() > 0 && UserProfileFragment.this.spinnerCityFpo.getSelectedItemPosition() > 0) {

                                                getMandiNames(String.valueOf(stateIdsNew.get(UserProfileFragment.this.spinnerStateFpo.getSelectedItemPosition())),
                                                        String.valueOf(districtIds.get(UserProfileFragment.this.spinnerCityFpo.getSelectedItemPosition())));


                                        }
                                } catch (Exception e) {
                                        e.getMessage();
                                }
                        }

                        public void onNothingSelected(AdapterView<?> adapterView) {
                        }
                });

                // Local lists are prepared before the profile is fetched, so the profile data has
                // lists to fill.
                getListOfCommodities();
                getListOfCommodityGroups();
                getListOfMandi();


                if (commomBehav.checkConnection()) {
                        getFPOProfile();
                } else {
                        commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), requireContext());
                }

        }


        /**
         * Request codes for the gallery and camera results matched in onActivityResult.
         */
        private int REQUEST_CAMERA = 0, SELECT_FILE = 1;
        private String userChoosenTask;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                // 123 is the permission request code. Only the first permission's result is
                // checked. userChoosenTask must already hold one of the two localized option
                // strings before the request is made.
                if (requestCode == 123 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        if (userChoosenTask.equals(getString(R.string.take_photo)))
                                dispatchTakePictureIntent();

                        else if (userChoosenTask.equals(getString(R.string.choose_from_library)))
                                galleryIntent();

                }


        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
                super.onActivityResult(requestCode, resultCode, data);
                // Cancelled or failed results are ignored.
                if (resultCode == Activity.RESULT_OK) {
                        if (requestCode == SELECT_FILE)
                                onSelectFromGalleryResult(data);
                        else if (requestCode == REQUEST_CAMERA)
                                onCaptureImageResult(data);
                }
        }

        @Override
        public void onSuccess(String value, Bitmap bitmap) {
                // The click flags pick which slot receives the image. If more than one flag is
                // true, each matching block runs with the same image.
                if (isFrontImgClick) {

                        // With both slots filled, a new front image starts a new pair. Back is
                        // hidden and emptied, and the list is reset. For example, [front, back]
                        // becomes [newFront].
                        if (imgArray.size() == 2) {
                                imgArray.clear();
                                showImgBack.setVisibility(View.GONE);
                                encodedBase64Back = "";
                        }
                        this.encodedBase64Front = value;
                        showImgFront.setVisibility(View.VISIBLE);

                        showImgFront.setImageBitmap(bitmap);
                        this.imgArray.add(new Images(encodedBase64Front));

                        // Only Service Provider users flag the image as updated.
                        if (commomBehav.getSetting("USERTYPE", null).equalsIgnoreCase("Service Provider")) {
                                is_image_updated = 1;
                        }
                }

                if (isBackImgClick) {

                        // Mirror of the front case. A new back image when two are held leaves the
                        // list as [newBack].
                        if (imgArray.size() == 2) {
                                imgArray.clear();
                                showImgFront.setVisibility(View.GONE);
                                encodedBase64Front = "";
                        }
                        encodedBase64Back = value;

                        showImgBack.setVisibility(View.VISIBLE);

                        showImgBack.setImageBitmap(bitmap);

                        this.imgArray.add(new Images(encodedBase64Back));

                        if (commomBehav.getSetting("USERTYPE", null).equalsIgnoreCase("Service Provider")) {
                                is_image_updated = 1;
                        }
                }

                if (isImgClick) {

                        // The single profile image replaces any earlier entry, so the list holds
                        // exactly one image.
                        imgArray.clear();

                        this.encodedBase64 = value;
                        showImg.setVisibility(View.VISIBLE);
                        showImg.setImageBitmap(bitmap);
                        this.imgArray.add(new Images(encodedBase64));


                        if (commomBehav.getSetting("USERTYPE", null).equalsIgnoreCase("Service Provider")) {
                                is_image_updated = 1;
                        }
                }
        }
}
