/*
 * Shows a grid of dashboard tiles chosen by the user's role and routes each tap to another screen,
 * an external document or the host activity. The lifecycle sets the order. onCreate creates the
 * settings helper. onCreateView applies the stored language, inflates the layout and binds its
 * views. onActivityCreated then builds the tile list, attaches it to the grid and installs the
 * click handlers. Tile choice reads the USERTYPE and fandvVisible settings, and tap routing reads
 * USERTYPE and APEDA again at the moment of the tap. prepareList builds an older style of four
 * parallel lists under similar role rules.
 */
package com.velrenex.app.kishan.vahan.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.activity.NavigationDrawerActivity;
import com.velrenex.app.kishan.vahan.adapter.AdapterDashboard;
import com.velrenex.app.kishan.vahan.fragment.apedafpo.ApedaFandVRequestList;
import com.velrenex.app.kishan.vahan.fragment.apedafpo.FpoApedaDashBoardFragment;
import com.velrenex.app.kishan.vahan.fragment.exporter.ExportFandVDemandList;
import com.velrenex.app.kishan.vahan.fragment.exporter.ExporterDashBoardFragment;
import com.velrenex.app.kishan.vahan.fragment.exporter.ExporterLocationOfProduceFragment;
import com.velrenex.app.kishan.vahan.fragment.exporter.ExpoterTransportationFragment;
import com.velrenex.app.kishan.vahan.fragment.exporter.FandVTraderRequestExporterList;
import com.velrenex.app.kishan.vahan.interfaces.SetDrawerUserName;
import com.velrenex.app.kishan.vahan.model.dash_board_item.DashboardItems;
import com.velrenex.app.kishan.vahan.util.CommomBehav;

import java.util.ArrayList;
import java.util.List;

/**
 * Tiles are fixed once onActivityCreated has run, but tap routing re-reads settings on every tap.
 * A USERTYPE or APEDA value changed while the dashboard is showing therefore changes where a tap
 * leads without changing which tiles are shown.
 */
public class FragmentDashboard extends Fragment {

    /**
     * Created in onActivityCreated from itemList. The item-click handler asks it for the string at
     * the tapped position and matches that string against the tile id keys.
     */
    private AdapterDashboard mAdapter;
    /**
     * Filled by ButterKnife.bind in onCreateView. It stays null until then, so it may only be
     * touched from onActivityCreated onward.
     */
    @BindView(R.id.grid_lay)
    GridView layoutGrid;

    /**
     * Starts empty and is overwritten on every user_manual tap before it is opened. A leftover
     * value from an earlier tap is never reused.
     */
    String userManualUrl = "";
    /**
     * Filled only by prepareList, which adds entries to listID, listLable, listImg and listColor
     * in matching order. In the Trader example traced at prepareList, index i of each list
     * describes the same tile.
     */
    private ArrayList<String> listID;
    private ArrayList<String> listLable;
    private ArrayList<Integer> listImg;
    private ArrayList<Integer> listColor;
    /**
     * Holds the inflated dashboard layout that onCreateView returns. It is also the view
     * ButterKnife binds against.
     */
    View rootView;
    /**
     * Bound from the layout. Its visibility is set in onActivityCreated from the user type, and a
     * tap on it launches or offers another installed app.
     */
    @BindView(R.id.bottom_link)
    TextView bottomLink;
    /**
     * Language code read from the language_load setting in onCreateView, with "en" used when the
     * setting is missing or empty.
     */
    private String languageToLoad;
    /**
     * Listener handed in by the host through the one-argument constructor. It is passed unchanged
     * to UserProfileFragment when the profile tile opens that screen, and it is null when the
     * no-argument constructor was used.
     */
    SetDrawerUserName mListener;
    /**
     * Settings and navigation helper created in onCreate. Every setting read, fragment switch,
     * connection check and alert in this class goes through it, so it must exist before
     * onCreateView runs.
     */
    CommomBehav mCommonBehav;
    /**
     * Tiles shown in the grid, rebuilt from scratch by each prepareItems call. It stays empty when
     * USERTYPE matches none of the known roles.
     */
    private List<DashboardItems> itemList;

    /**
     * Stores the drawer listener for later hand-off to the profile screen. Nothing else is set up
     * here, because the settings helper needs a host activity and is created in onCreate.
     */
    public FragmentDashboard(SetDrawerUserName mListener) {
        this.mListener = mListener;
    }

    /**
     * Runs after onCreateView, so the ButterKnife-bound views and mCommonBehav are both ready. It
     * builds the tiles, connects the adapter and installs the bottom-link and grid click handlers.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Must run before the adapter is created, because the adapter is given itemList. Without
        // this call the adapter would receive a null list.
        prepareItems();

        //set list to adapter
        mAdapter = new AdapterDashboard(requireContext(), (requireActivity()), itemList);

        //assign adapter to gridview
        layoutGrid.setAdapter(mAdapter);

        // check if user type is farmer/fpo/trader, if yes make visible

        if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Farmer")||mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("FPO")||mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Trader")){
            // Only the Farmer, FPO and Trader user types, compared ignoring case, show the bottom
            // link. Every other value hides it, including an empty setting read with the empty
            // default.
            bottomLink.setVisibility(View.VISIBLE);
        }else {
            bottomLink.setVisibility(View.GONE);
        }
        // Opens a separate app identified by a fixed package name. The app is launched directly
        // when it is installed, and otherwise its store listing is opened.
        bottomLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    // The installed check decides between launching and showing the store page.
                    // This keeps getLaunchIntentForPackage from being asked for a package that is
                    // not present.
                    if (CommomBehav.isAppInstalled(requireActivity(), "app.chcagrimachinery.com.chcagrimachinery")) {
                        startActivity(requireContext().getPackageManager().getLaunchIntentForPackage("app.chcagrimachinery.com.chcagrimachinery"));

                    } else {
                        // A generic ACTION_VIEW intent on the store listing address. Whichever
                        // installed app handles that address opens the page.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=app.chcagrimachinery.com.chcagrimachinery"));
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    // Any exception from starting either activity is caught here, and the tap then
                    // ends without any message to the user.
                    e.getMessage();
                }
            }
        });

        //set click listener to gridview
        layoutGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Each tap fetches the adapter's string for the position and compares it, ignoring
            // case, against the tile id keys used in prepareItems. Only the first matching branch
            // runs. Most branches replace the current screen through fragmentCall with the host's
            // support fragment manager.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // For request_list, an FPO user whose APEDA setting equals "APEDA" gets the
                // FPO/APEDA dashboard. Every other user gets the general DashBoardFragment.
                if (mAdapter.getItem(position).equalsIgnoreCase("request_list")) {
                    if (mCommonBehav.getSetting("USERTYPE", null).equalsIgnoreCase("FPO")&& mCommonBehav.getSetting("APEDA", "").equalsIgnoreCase("APEDA")){
                        mCommonBehav.fragmentCall(new FpoApedaDashBoardFragment(), getActivity().getSupportFragmentManager(), "FpoApedaDashBoardFragment");
                    }else {
                        mCommonBehav.fragmentCall(new DashBoardFragment(), getActivity().getSupportFragmentManager(), "dashboard");
                    }
                } else if (mAdapter.getItem(position).equalsIgnoreCase("f_n_v_trader_req_list")) {
                    // Trader tile f_n_v_trader_req_list, labelled with sell offers received, opens
                    // the trader sale request list.
                    mCommonBehav.fragmentCall(new FandVTraderSaleRequestList(), getActivity().getSupportFragmentManager(), "FandVTraderSaleRequestList");
                } else if (mAdapter.getItem(position).equalsIgnoreCase("search_service_provider")) {
                    // Shared by Farmer, FPO and Trader, whose tile lists in prepareItems all
                    // contain search_service_provider.
                    mCommonBehav.fragmentCall(new FarmerSearchSPFragment(), getActivity().getSupportFragmentManager(), "FarmerSearchSPFragment");
                } else if (mAdapter.getItem(position).equalsIgnoreCase("f_and_v_demand_list")) {
                    mCommonBehav.fragmentCall(new FandVDemandList(), getActivity().getSupportFragmentManager(), "f_and_v_demand_list");
                } else if (mAdapter.getItem(position).equalsIgnoreCase("search_farmer")) {
                    // Service Provider tile search_farmer opens the nearby farmer search.
                    mCommonBehav.fragmentCall(new NearByFarmerFragment(), getActivity().getSupportFragmentManager(), "NearByFarmerFragment");
                }else if (mAdapter.getItem(position).equalsIgnoreCase("empty_trucks_near_by")){
                // Service Provider tile empty_trucks_near_by opens the empty trucks screen.
                mCommonBehav.fragmentCall(new EmptyTrucksFragment(), getActivity().getSupportFragmentManager(), "EmptyTrucksFragment");
            }
            else if (mAdapter.getItem(position).equalsIgnoreCase("f_and_v_demand_list")) {
                    mCommonBehav.fragmentCall(new FandVDemandList(), getActivity().getSupportFragmentManager(), "f_and_v_demand_list");
                } else if (mAdapter.getItem(position).equalsIgnoreCase("f_n_v_demand_list")) {
                    // Farmer and FPO tile f_n_v_demand_list, labelled with buy requests received,
                    // opens the farmer-side demand list.
                    mCommonBehav.fragmentCall(new FnVDemandListFarmerFragment(), getActivity().getSupportFragmentManager(), "FnVDemandListFarmerFragment");
                } else if (mAdapter.getItem(position).equalsIgnoreCase("commodity_req_list")) {
                    // The commodity request list follows the same FPO plus APEDA rule as
                    // request_list. Matching users get the APEDA request list and everyone else
                    // gets the general one.
                    if (mCommonBehav.getSetting("USERTYPE", null).equalsIgnoreCase("FPO")&& mCommonBehav.getSetting("APEDA", "").equalsIgnoreCase("APEDA")){
                        mCommonBehav.fragmentCall(new ApedaFandVRequestList(), getActivity().getSupportFragmentManager(), "ApedaFandVRequestList");
                    }else {
                        mCommonBehav.fragmentCall(new FandVRequestList(), getActivity().getSupportFragmentManager(), "commodity_req_list");
                    }
                } else if (mAdapter.getItem(position).equalsIgnoreCase("profile_str")) {
                    // The profile screen depends on the user type. TA and Exporter each have their
                    // own screen, and every other type, including an empty setting, falls through
                    // to the general user profile.
                    if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("TA")) {
                        mCommonBehav.fragmentCall(new TAProfileFragment(), getActivity().getSupportFragmentManager(), "TAProfileFragment");
                    } else if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Exporter")) {
                        mCommonBehav.fragmentCall(new ProfileExporterFragment(), getActivity().getSupportFragmentManager(), "ProfileExporterFragment");
                    } else {
                        // Passes on the listener received by this fragment's constructor. The
                        // general profile screen therefore gets null if this dashboard was built
                        // with the no-argument constructor.
                        mCommonBehav.fragmentCall(new UserProfileFragment(mListener), getActivity().getSupportFragmentManager(), "user_profile");
                    }
                } else if (mAdapter.getItem(position).equalsIgnoreCase("transport_booking")) {
                    // transport_booking is the booking tile for Farmer, FPO and Trader. Exporters
                    // get transport_exporter_booking instead, which is handled further down.
                    mCommonBehav.fragmentCall(new TransportationFragment(), getActivity().getSupportFragmentManager(), "TransportationFragment");
                } else if (mAdapter.getItem(position).equalsIgnoreCase("post_a_demand")) {
                    // post_a_demand is the Trader's buy offer tile and opens the trader variant of
                    // the produce location screen. Farmers and FPOs reach the other variant
                    // through post_a_commodity.
                    mCommonBehav.fragmentCall(new Locationofproducetraderfragment(), getActivity().getSupportFragmentManager(), "location_of_produce_trader");
                } else if (mAdapter.getItem(position).equalsIgnoreCase("mandi_operations_trader")) {
                    // Trader-only tile mandi_operations_trader opens the trader's mandi operations
                    // list.
                    mCommonBehav.fragmentCall(new MandiOperationsListTrader(), getActivity().getSupportFragmentManager(), "MandiOperationsListTrader");
                } else if (mAdapter.getItem(position).equalsIgnoreCase("enum_post_load_list")) {
                    mCommonBehav.fragmentCall(new EnumPostLoadList(), getActivity().getSupportFragmentManager(), "EnumPostLoadList");
                } else if (mAdapter.getItem(position).equalsIgnoreCase("post_a_commodity")) {
                    // post_a_commodity is the Farmer and FPO sell offer tile. It opens the
                    // non-trader produce location screen.
                    mCommonBehav.fragmentCall(new Locationofproducefragment(), getActivity().getSupportFragmentManager(), "location_of_produce");
                } else if (mAdapter.getItem(position).equalsIgnoreCase("change_password")) {
                    // change_password appears in prepareList's ids but in none of prepareItems'
                    // role lists. It is routed here when the adapter reports it.
                    mCommonBehav.fragmentCall(new ChangePasswordFragment(), getActivity().getSupportFragmentManager(), "ChangePasswordFragment");
                } else if (mAdapter.getItem(position).equalsIgnoreCase("feedback_amp_rating")) {
                    mCommonBehav.fragmentCall(new FeedbackRatingFragment(), getActivity().getSupportFragmentManager(), "FeedbackRatingFragment");
                } else if (mAdapter.getItem(position).equalsIgnoreCase("contact_us")) {
                    // The contact_us tile, shown to TA and Exporter users, opens a
                    // WebViewFragment.
                    mCommonBehav.fragmentCall(new WebViewFragment(), getActivity().getSupportFragmentManager(), "ContactusFragment");
                } else if (mAdapter.getItem(position).equalsIgnoreCase("partial_load")) {
                    mCommonBehav.fragmentCall(new Showpartiallist(), getActivity().getSupportFragmentManager(), "Partialload");
                } else if (mAdapter.getItem(position).equalsIgnoreCase("request_exporter_list")) {
                    // The remaining exporter_* ids and transport_exporter_booking appear only in
                    // the Exporter branch of prepareItems. Each maps to an exporter-specific
                    // screen.
                    mCommonBehav.fragmentCall(new ExporterDashBoardFragment(), getActivity().getSupportFragmentManager(), "ExporterDashBoardFragment");
                } else if (mAdapter.getItem(position).equalsIgnoreCase("transport_exporter_booking")) {
                    mCommonBehav.fragmentCall(new ExpoterTransportationFragment(), getActivity().getSupportFragmentManager(), "ExpoterTransportationFragment");
                } else if (mAdapter.getItem(position).equalsIgnoreCase("exporter_f_and_v_demand_list")) {
                    mCommonBehav.fragmentCall(new ExportFandVDemandList(), getActivity().getSupportFragmentManager(), "ExportFandVDemandList");
                } else if (mAdapter.getItem(position).equalsIgnoreCase("exporter_post_a_demand")) {
                    mCommonBehav.fragmentCall(new ExporterLocationOfProduceFragment(), getActivity().getSupportFragmentManager(), "ExporterLocationOfProduceFragment");
                } else if (mAdapter.getItem(position).equalsIgnoreCase("help_video")) {
                    // Needs a live connection. When connected, the host activity is cast to
                    // NavigationDrawerActivity and asked for its help content in the stored LANG
                    // language, so the fragment must be hosted by that activity for this tile to
                    // work. When offline, a single-button alert shows the internet connection
                    // message.
                    if (mCommonBehav.checkConnection()) {
                        ((NavigationDrawerActivity) getActivity()).getFAQ(mCommonBehav.getLangyageCode("LANG", ""));

                    } else {
                        mCommonBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getContext());
                    }
                } else if (mAdapter.getItem(position).equalsIgnoreCase("disclamer")) {
                    // Opens a fixed disclaimer document through ACTION_VIEW. No fragment change
                    // happens and no connection check is made first.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://kisanrath.nic.in/Disclaimer-for-Transport-Hiring-Portal-and-Mobile-Ap1.pdf"));
                    startActivity(intent);

                } else if (mAdapter.getItem(position).equalsIgnoreCase("user_manual")) {
                   // Picks a getting-started guide by user type. Trader, Farmer, FPO and Service
                   // Provider each have their own document, and any other type, TA and Exporter
                   // included, gets the general guide.
                   if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Trader")){
                       userManualUrl="https://kisanrath.nic.in/Getting_Started_Guide_Trader.pdf";
                   }else if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Farmer")){
                        userManualUrl="https://kisanrath.nic.in/Getting_Started_Guide_Farmer.pdf";
                    }else if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("FPO")){
                       userManualUrl="https://kisanrath.nic.in/Getting_Started_Guide_FPO.pdf";
                    }else if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Service Provider")){
                       userManualUrl="https://kisanrath.nic.in/Getting_Started_Guide_Service_Provider.pdf";
                    }else {
                       userManualUrl="https://kisanrath.nic.in/Kisan_Rath_(Mobile_Application)_Getting_Started_Guide_V_1.9.pdf";
                   }
                    // The chosen address is kept in the field and handed to ACTION_VIEW, which
                    // lets an installed handler app display it.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(userManualUrl));
                    startActivity(intent);

                } else if (mAdapter.getItem(position).equalsIgnoreCase("add_Vehicle")) {
                    // add_Vehicle is the Service Provider tile and opens the vehicle list.
                    mCommonBehav.fragmentCall(new ShowVehicleList(), getActivity().getSupportFragmentManager(), "allvehiclelist");
                } else if (mAdapter.getItem(position).equalsIgnoreCase("view_post_load")) {
                    // view_post_load is the first TA tile in prepareItems and opens the posted
                    // load view.
                    mCommonBehav.fragmentCall(new ViewPostLoadFragment(), getActivity().getSupportFragmentManager(), "TA");

                } else if (mAdapter.getItem(position).equalsIgnoreCase("exporter_f_and_v_sale_request")) {
                    // exporter_f_and_v_sale_request is labelled with sell offers received in the
                    // Exporter branch. It opens the exporter's view of trader sale requests.
                    mCommonBehav.fragmentCall(new FandVTraderRequestExporterList(), getActivity().getSupportFragmentManager(), "FandVTraderRequestExporterList");
                } else {
                    // A tile whose id matches none of the branches above ends here, and the tap
                    // leaves the current screen in place.
                    mAdapter.getItem(position).equalsIgnoreCase("farms");
                }

            }


        });

    }

    /**
     * Runs before onCreateView, which is why the settings helper is created here rather than in
     * the constructor. Both the language lookup and the later tile building depend on it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Built from the host activity. Every getSetting call in this class reads through this
        // instance.
        mCommonBehav = new CommomBehav(getActivity());

    }

    /**
     * Applies the stored language, then inflates and binds the layout. The views it binds are used
     * only later, in onActivityCreated.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Exceptions from the language lookup or from setLocale are caught, so a failure here
        // still lets the layout inflate.
        try {
            // set language
            languageToLoad = mCommonBehav.getSetting("language_load", null);
            // A missing setting (null) or an empty one both fall back to "en". A stored "hi", for
            // example, is passed to setLocale unchanged.
            if (languageToLoad == null || languageToLoad.equalsIgnoreCase("")) {
                languageToLoad = "en";
            }
            // The locale is set before inflation and before prepareItems reads its label strings
            // in onActivityCreated. That order lets inflation and the labels see the same locale
            // setting.
            mCommonBehav.setLocale(languageToLoad, getActivity());
        } catch (Exception e) {

        }

        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.dashboard_layout_new, container, false);
        // Populates layoutGrid and bottomLink. This must happen before onActivityCreated uses
        // them, or both would still be null.
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    /**
     * Adds nothing beyond the superclass call. All setup waits until onActivityCreated.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }

    /**
     * Builds four lists in the same tile order: id keys, label strings, drawables and colors. Each
     * entry is gated by USERTYPE, fandvVisible and LOGINTYPE. Example: a Trader with fandvVisible
     * "true" and LOGINTYPE PASSWORD_BASED gets 10 ids (request_list, transport_booking,
     * f_n_v_trader_req_list, f_and_v_demand_list, post_a_demand, mandi_operations_trader,
     * search_service_provider, partial_load, change_password, feedback_amp_rating). That user also
     * gets 10 labels, images and colors in the same order.
     */
    public void prepareList() {

        // listColor is created together with listID but first filled in the image section below.
        // Each color is added right after its image there.
        listID = new ArrayList<>();
        listColor = new ArrayList<>();

        // request_list goes first for every role except TA and Exporter, whose lists begin
        // elsewhere.
        if (!mCommonBehav.getSetting("USERTYPE", null).equalsIgnoreCase("TA") && !mCommonBehav.getSetting("USERTYPE", null).equalsIgnoreCase("Exporter")) {
            listID.add("request_list");
        }
        // The second tile depends on the role. Service Provider gets add_Vehicle, Exporter gets
        // its own booking tile, and all other non-TA roles get transport_booking plus, for Farmer
        // or FPO with fandvVisible, the two sell-offer tiles.
        if (mCommonBehav.getSetting("USERTYPE", null).equalsIgnoreCase("Service Provider")) {
            listID.add("add_Vehicle");
        } else if (mCommonBehav.getSetting("USERTYPE", null).equalsIgnoreCase("Exporter")) {
            listID.add("transport_exporter_booking");
        } else if (!mCommonBehav.getSetting("USERTYPE", null).equalsIgnoreCase("TA")) {
            listID.add("transport_booking");
            // fandvVisible must equal "true" ignoring case. Any other value, including a missing
            // setting read as empty, leaves out the fruit and vegetable tiles.
            if ((mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Farmer") || mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("FPO")) && mCommonBehav.getSetting("fandvVisible", "").equalsIgnoreCase("true")) {
                listID.add("commodity_req_list");
            }

            if ((mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Farmer") || mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("FPO")) && mCommonBehav.getSetting("fandvVisible", "").equalsIgnoreCase("true")) {
                listID.add("post_a_commodity");
            }
        }

        // Trader fruit and vegetable tiles need fandvVisible. They are added as sale requests
        // first and buy requests second, matching the label order below.
        if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Trader") && mCommonBehav.getSetting("fandvVisible", "").equalsIgnoreCase("true")) {
            listID.add("f_n_v_trader_req_list");
            listID.add("f_and_v_demand_list");
        }


        if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Trader") && mCommonBehav.getSetting("fandvVisible", "").equalsIgnoreCase("true")) {
            listID.add("post_a_demand");
        }
        // Exporters always get their three trade tiles, with no fandvVisible check.
        if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Exporter")) {
            listID.add("exporter_f_and_v_sale_request");
            listID.add("exporter_f_and_v_demand_list");
            listID.add("exporter_post_a_demand");
        }
        if ((mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Farmer") || mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("FPO")) && mCommonBehav.getSetting("fandvVisible", "").equalsIgnoreCase("true")) {
            listID.add("f_n_v_demand_list");
        }
        if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Trader")) {

            listID.add("mandi_operations_trader");
        }
        // Farmer, FPO and Trader share the service provider search, partial load and feedback
        // tiles. Service Provider gets the farmer search and empty trucks tiles instead.
        if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Farmer") || mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("FPO") ||
                mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Trader")) {

            listID.add("search_service_provider");
        }
        if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Service Provider")) {
            listID.add("search_farmer");
        }

        if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Service Provider")) {
            listID.add("empty_trucks_near_by");
        }

        if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Farmer") || mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("FPO") ||
                mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Trader")) {
            listID.add("partial_load");
        }

        // LOGINTYPE is null-checked before the comparison because it is read with a null default.
        // The tile appears only for password-based logins and never for Exporter.
        if (mCommonBehav.getSetting("LOGINTYPE", null) != null && mCommonBehav.getSetting("LOGINTYPE", null).equalsIgnoreCase("PASSWORD_BASED") && !mCommonBehav.getSetting("USERTYPE","").equalsIgnoreCase("Exporter")) {
            listID.add("change_password");
        }
        if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Farmer") || mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("FPO") ||
                mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Trader")) {
            listID.add("feedback_amp_rating");
        }
        // TA and Exporter close their lists with contact, help and disclaimer tiles. TA also gets
        // view_post_load first.
        if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("TA")) {
            listID.add("view_post_load");
            listID.add("contact_us");
            listID.add("help_video");
            listID.add("disclamer");
        }
        if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Exporter")) {
            listID.add("contact_us");
            listID.add("help_video");
            listID.add("disclamer");
        }


        // Labels are added in the same order as the ids above, section by section. In the Trader
        // example, sell offers received falls at index 2 beside f_n_v_trader_req_list.
        listLable = new ArrayList<>();
        if (mCommonBehav.getSetting("USERTYPE", null).equalsIgnoreCase("Service Provider")) {
            listLable.add(getResources().getString(R.string.request_details));
        } else if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Exporter")) {
            listLable.add(getResources().getString(R.string.request_list));
        } else if (!mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("TA")) {
            listLable.add(getResources().getString(R.string.request_list));
        }

        if (mCommonBehav.getSetting("USERTYPE", null).equalsIgnoreCase("Service Provider")) {
            listLable.add(getResources().getString(R.string.add_Vehicle));
        } else if (!mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("TA")) {
            listLable.add(getResources().getString(R.string.transport_booking));
            if ((mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Farmer") || mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("FPO")) && mCommonBehav.getSetting("fandvVisible", "").equalsIgnoreCase("true")) {
                if (mCommonBehav.getSetting("USER_STATE_ID", "0").equalsIgnoreCase("18")) {
                    listLable.add(getString(R.string.sell_offers_list));
                } else
                    listLable.add(getString(R.string.sell_offers_list));
            }

            if ((mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Farmer") || mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("FPO")) && mCommonBehav.getSetting("fandvVisible", "").equalsIgnoreCase("true")) {
                if (mCommonBehav.getSetting("USER_STATE_ID", "0").equalsIgnoreCase("18")) {
                    listLable.add(getString(R.string.post_a_sell_offer));
                } else
                    listLable.add(getString(R.string.post_a_sell_offer));
            }
        }

        // Trader labels for sale requests and buy requests, in the same order as the two ids added
        // together above.
        if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Trader") && mCommonBehav.getSetting("fandvVisible", "").equalsIgnoreCase("true")) {
            if (mCommonBehav.getSetting("USER_STATE_ID", "0").equalsIgnoreCase("18")) {
                listLable.add(getString(R.string.sell_offers_received));
                listLable.add(getString(R.string.buy_requests_list));
            } else {
                listLable.add(getString(R.string.sell_offers_received));
                listLable.add(getString(R.string.buy_requests_list));
            }
        }
        if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Exporter")) {
            if (mCommonBehav.getSetting("USER_STATE_ID", "0").equalsIgnoreCase("18")) {
                listLable.add(getString(R.string.sell_offers_received));
                listLable.add(getString(R.string.buy_requests_list));
                listLable.add(getString(R.string.post_a_buy_offer));
            } else {
                listLable.add(getString(R.string.sell_offers_received));
                listLable.add(getString(R.string.buy_requests_list));
                listLable.add(getString(R.string.post_a_buy_offer));
            }

        }



        // Label for the Trader's post_a_demand id, placed after the two list labels just as the id
        // is.
        if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Trader") && mCommonBehav.getSetting("fandvVisible", "").equalsIgnoreCase("true")) {
            if (mCommonBehav.getSetting("USER_STATE_ID", "0").equalsIgnoreCase("18")) {
                listLable.add(getString(R.string.post_a_buy_offer));
            } else
                listLable.add(getString(R.string.post_a_buy_offer));
        }

        if ((mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Farmer") || mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("FPO")) && mCommonBehav.getSetting("fandvVisible", "").equalsIgnoreCase("true")) {
            if (mCommonBehav.getSetting("USER_STATE_ID", "0").equalsIgnoreCase("18")) {
                listLable.add(getString(R.string.buy_requests_recieved));
            } else
                listLable.add(getString(R.string.buy_requests_recieved));
        }
        if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Trader")) {
            listLable.add(getResources().getString(R.string.mandi_operations_list));
        }
        if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Farmer") || mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("FPO") ||
                mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Trader")) {
            listLable.add(getResources().getString(R.string.search_service_provider));
        }
        if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Service Provider")) {
            listLable.add(getResources().getString(R.string.search_near_by_farmer));
        }

        if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Service Provider")) {
            listLable.add(getResources().getString(R.string.return_trucks_empty_trucks));
        }

        if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Farmer") || mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("FPO") ||
                mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Trader")) {
            listLable.add(getString(R.string.partial_load));
        }
        // Change password label, gated on LOGINTYPE being set and equal to PASSWORD_BASED.
        if (mCommonBehav.getSetting("LOGINTYPE", null) != null && mCommonBehav.getSetting("LOGINTYPE", null).equalsIgnoreCase("PASSWORD_BASED")) {
            listLable.add(getResources().getString(R.string.change_password));
        }
        if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Farmer") || mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("FPO") ||
                mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Trader")) {
            listLable.add(getResources().getString(R.string.feedback_amp_rating));
        }
        if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("TA")) {
            listLable.add(getString(R.string.view_post_load));
            listLable.add(getResources().getString(R.string.contact_us));
            listLable.add(getResources().getString(R.string.help_video));
            listLable.add(getResources().getString(R.string.disclamer));
        }
        if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Exporter")) {
            listLable.add(getResources().getString(R.string.contact_us));
            listLable.add(getResources().getString(R.string.help_video));
            listLable.add(getResources().getString(R.string.disclamer));
        }

        // Every listImg.add in this section is immediately followed by a listColor.add. The two
        // lists therefore always end with the same length.
        listImg = new ArrayList<>();
        // First image slot, paired with request_list for every role except TA and Exporter.
        if (!mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("TA") && !mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Exporter")) {
            listImg.add(R.drawable.load_request_list_48);
            listColor.add(requireContext().getResources().getColor(R.color.db_color_1));
        }

        if (mCommonBehav.getSetting("USERTYPE", null).equalsIgnoreCase("Service Provider")) {
            listImg.add(R.drawable.onboard_vehicle_dashboard);
            listColor.add(requireContext().getResources().getColor(R.color.db_color_1));
        } else if (mCommonBehav.getSetting("USERTYPE", null).equalsIgnoreCase("Exporter")) {
            listImg.add(R.drawable.load_request_list_48);
            listColor.add(requireContext().getResources().getColor(R.color.db_color_1));
            listImg.add(R.drawable.post_load_48);
            listColor.add(requireContext().getResources().getColor(R.color.db_color_1));
        } else if (!mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("TA")) {
            listImg.add(R.drawable.post_load_48);
            listColor.add(requireContext().getResources().getColor(R.color.db_color_1));

            if ((mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Farmer") || mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("FPO")) && mCommonBehav.getSetting("fandvVisible", "").equalsIgnoreCase("true")) {
                listImg.add(R.drawable.fnv_sale_list_48);
                listColor.add(requireContext().getResources().getColor(R.color.db_color_2));
            }
            if ((mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Farmer") || mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("FPO")) && mCommonBehav.getSetting("fandvVisible", "").equalsIgnoreCase("true")) {
                listImg.add(R.drawable.fnv_sale_48);
                listColor.add(requireContext().getResources().getColor(R.color.db_color_2));
            }
        }

        // The Trader fruit and vegetable images use color db_color_2, setting them apart from the
        // transport tiles that use db_color_1.
        if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Trader") && mCommonBehav.getSetting("fandvVisible", "").equalsIgnoreCase("true")) {

            listImg.add(R.drawable.fnv_sale_list_48);
            listColor.add(requireContext().getResources().getColor(R.color.db_color_2));
            listImg.add(R.drawable.demand_list_48);
            listColor.add(requireContext().getResources().getColor(R.color.db_color_2));
        }

        if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Trader") && mCommonBehav.getSetting("fandvVisible", "").equalsIgnoreCase("true")) {
            listImg.add(R.drawable.fnv_sale_48);
            listColor.add(requireContext().getResources().getColor(R.color.db_color_2));
        }

        if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Exporter")) {
            listImg.add(R.drawable.fnv_sale_list_48);
            listColor.add(requireContext().getResources().getColor(R.color.db_color_2));
            listImg.add(R.drawable.demand_list_48);
            listColor.add(requireContext().getResources().getColor(R.color.db_color_2));
            listImg.add(R.drawable.fnv_sale_48);
            listColor.add(requireContext().getResources().getColor(R.color.db_color_2));


        }
        if ((mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Farmer") || mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("FPO")) && mCommonBehav.getSetting("fandvVisible", "").equalsIgnoreCase("true")) {
            listImg.add(R.drawable.demand_list_48);
            listColor.add(requireContext().getResources().getColor(R.color.db_color_2));
        }
        // The Trader mandi operations image is the only entry in this method colored db_color_5.
        if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Trader")) {
            listImg.add(R.drawable.ic_add_to_queue_black_24dp);
            listColor.add(requireContext().getResources().getColor(R.color.db_color_5));
        }
        if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Farmer") || mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("FPO") ||
                mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Trader")) {
            listImg.add(R.drawable.near_by_service_provider_48);
            listColor.add(requireContext().getResources().getColor(R.color.db_color_1));
        }
        if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Service Provider")) {
            listImg.add(R.drawable.search_nearby_farmer_48);
            listColor.add(requireContext().getResources().getColor(R.color.db_color_1));
        }

        if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Service Provider")) {
            listImg.add(R.drawable.search_nearby_farmer_48);
            listColor.add(requireContext().getResources().getColor(R.color.db_color_1));
        }

        if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Farmer") || mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("FPO") ||
                mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Trader")) {
            listImg.add(R.drawable.partial_load_transport_48);
            listColor.add(requireContext().getResources().getColor(R.color.db_color_1));
        }

        // Change password image, under the same LOGINTYPE and non-Exporter condition as its id,
        // colored db_color_4.
        if (mCommonBehav.getSetting("LOGINTYPE", null) != null && mCommonBehav.getSetting("LOGINTYPE", null).equalsIgnoreCase("PASSWORD_BASED") && !mCommonBehav.getSetting("USERTYPE","").equalsIgnoreCase("Exporter")) {
            listImg.add(R.drawable.change_password_dashboard);
            listColor.add(requireContext().getResources().getColor(R.color.db_color_4));
        }
        if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Farmer") || mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("FPO") ||
                mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Trader")) {

            listImg.add(R.drawable.feedback_dashboard);
            listColor.add(requireContext().getResources().getColor(R.color.db_color_3));
        }

        // The TA block adds four images that pair with its four trailing ids: view_post_load,
        // contact_us, help_video and disclamer.
        if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("TA")) {
            listImg.add(R.drawable.post_load_48);
            listColor.add(requireContext().getResources().getColor(R.color.db_color_1));
            listImg.add(R.drawable.contact_us_dashboard);
            listColor.add(requireContext().getResources().getColor(R.color.db_color_2));
            listImg.add(R.drawable.help_video_dashboard);
            listColor.add(requireContext().getResources().getColor(R.color.db_color_2));
            listImg.add(R.drawable.disclaimer_dashboard);
            listColor.add(requireContext().getResources().getColor(R.color.db_color_2));
        }
        if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Exporter")) {

            listImg.add(R.drawable.contact_us_dashboard);
            listColor.add(requireContext().getResources().getColor(R.color.db_color_2));
            listImg.add(R.drawable.help_video_dashboard);
            listColor.add(requireContext().getResources().getColor(R.color.db_color_2));
            listImg.add(R.drawable.disclaimer_dashboard);
            listColor.add(requireContext().getResources().getColor(R.color.db_color_2));
        }


    }

    /**
     * Builds the grid's DashboardItems list, each item holding an id key, label text, drawable and
     * color. Exactly one role branch runs, matched on USERTYPE ignoring case. If no branch
     * matches, the list stays empty and the grid shows nothing. The id keys must match the strings
     * tested in the item-click handler.
     */
    public void prepareItems() {

        itemList = new ArrayList<>();
        // Local aliases for drawables that are reused across several role branches below.
        int Fruits_and_vegetables = R.drawable.fnv_sale_48;
        int Demand_list = R.drawable.demand_list_48;
        int fnv_sale_list = R.drawable.fnv_sale_list_48;
        int Transportation = R.drawable.load_request_list_48;
        int post_load = R.drawable.post_load_48;
        int profile_dashboard = R.drawable.profile_dashboard;
        int partial_load_transport_48 = R.drawable.partial_load_transport_48;


        // Farmer gets 9 tiles when fandvVisible is "true" and 6 otherwise: four transport tiles,
        // three optional sell/buy tiles, then feedback and profile.
        if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Farmer")) {
            itemList.clear();
            itemList.add(new DashboardItems("transport_booking", getResources().getString(R.string.transport_booking), post_load, requireContext().getResources().getColor(R.color.db_color_1)));
            itemList.add(new DashboardItems("request_list", getResources().getString(R.string.request_list), Transportation, requireContext().getResources().getColor(R.color.db_color_1)));
            itemList.add(new DashboardItems("partial_load", getResources().getString(R.string.partial_load), partial_load_transport_48, requireContext().getResources().getColor(R.color.db_color_1)));
            itemList.add(new DashboardItems("search_service_provider", getResources().getString(R.string.search_service_provider), R.drawable.near_by_service_provider_48, requireContext().getResources().getColor(R.color.db_color_1)));
            // Sell offer posting, sell offer list and buy requests received are shown only when
            // fandvVisible equals "true" ignoring case.
            if (mCommonBehav.getSetting("fandvVisible", "").equalsIgnoreCase("true")) {
                itemList.add(new DashboardItems("post_a_commodity", getResources().getString(R.string.post_a_sell_offer), Fruits_and_vegetables, requireContext().getResources().getColor(R.color.db_color_2)));
                itemList.add(new DashboardItems("commodity_req_list", getResources().getString(R.string.sell_offers_list), fnv_sale_list, requireContext().getResources().getColor(R.color.db_color_2)));
                itemList.add(new DashboardItems("f_n_v_demand_list", getResources().getString(R.string.buy_requests_recieved), Demand_list, requireContext().getResources().getColor(R.color.db_color_2)));
            }

            itemList.add(new DashboardItems("feedback_amp_rating", getResources().getString(R.string.feedback_amp_rating), R.drawable.feedback_dashboard, requireContext().getResources().getColor(R.color.db_color_3)));
            itemList.add(new DashboardItems("profile_str", getResources().getString(R.string.profile_str), profile_dashboard, requireContext().getResources().getColor(R.color.db_color_3)));
        } else if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("FPO")) {
            // FPO gets the same 9-or-6 tile layout as Farmer, with the same ids, so both roles
            // route identically on tap.
            itemList.clear();
            itemList.add(new DashboardItems("transport_booking", getResources().getString(R.string.transport_booking), post_load, requireContext().getResources().getColor(R.color.db_color_1)));
            itemList.add(new DashboardItems("request_list", getResources().getString(R.string.request_list), Transportation, requireContext().getResources().getColor(R.color.db_color_1)));
            itemList.add(new DashboardItems("partial_load", getResources().getString(R.string.partial_load), partial_load_transport_48, requireContext().getResources().getColor(R.color.db_color_1)));
            itemList.add(new DashboardItems("search_service_provider", getResources().getString(R.string.search_service_provider), R.drawable.near_by_service_provider_48, requireContext().getResources().getColor(R.color.db_color_1)));
            if (mCommonBehav.getSetting("fandvVisible", "").equalsIgnoreCase("true")) {
                itemList.add(new DashboardItems("post_a_commodity", getResources().getString(R.string.post_a_sell_offer), Fruits_and_vegetables, requireContext().getResources().getColor(R.color.db_color_2)));
                itemList.add(new DashboardItems("commodity_req_list", getResources().getString(R.string.sell_offers_list), fnv_sale_list, requireContext().getResources().getColor(R.color.db_color_2)));
                itemList.add(new DashboardItems("f_n_v_demand_list", getResources().getString(R.string.buy_requests_recieved), Demand_list, requireContext().getResources().getColor(R.color.db_color_2)));
            }
            itemList.add(new DashboardItems("feedback_amp_rating", getResources().getString(R.string.feedback_amp_rating), R.drawable.feedback_dashboard, requireContext().getResources().getColor(R.color.db_color_3)));
            itemList.add(new DashboardItems("profile_str", getResources().getString(R.string.profile_str), profile_dashboard, requireContext().getResources().getColor(R.color.db_color_3)));

        } else if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Trader")) {
            // Trader gets 10 tiles with fandvVisible and 7 without: four transport tiles, three
            // optional buy/sell tiles, then mandi operations, feedback and profile.
            itemList.clear();
            itemList.add(new DashboardItems("transport_booking", getResources().getString(R.string.transport_booking), post_load, requireContext().getResources().getColor(R.color.db_color_1)));
            itemList.add(new DashboardItems("request_list", getResources().getString(R.string.request_list), Transportation, requireContext().getResources().getColor(R.color.db_color_1)));
            itemList.add(new DashboardItems("partial_load", getResources().getString(R.string.partial_load), partial_load_transport_48, requireContext().getResources().getColor(R.color.db_color_1)));
            itemList.add(new DashboardItems("search_service_provider", getResources().getString(R.string.search_service_provider), R.drawable.near_by_service_provider_48, requireContext().getResources().getColor(R.color.db_color_1)));
            if (mCommonBehav.getSetting("fandvVisible", "").equalsIgnoreCase("true")) {
                itemList.add(new DashboardItems("post_a_demand", getResources().getString(R.string.post_a_buy_offer), Fruits_and_vegetables, requireContext().getResources().getColor(R.color.db_color_2)));
                itemList.add(new DashboardItems("f_and_v_demand_list", getResources().getString(R.string.buy_requests_list), fnv_sale_list, requireContext().getResources().getColor(R.color.db_color_2)));
                itemList.add(new DashboardItems("f_n_v_trader_req_list", getResources().getString(R.string.sell_offers_received), Demand_list, requireContext().getResources().getColor(R.color.db_color_2)));
            }
            itemList.add(new DashboardItems("mandi_operations_trader", getResources().getString(R.string.mandi_operations_list), R.drawable.ic_add_to_queue_black_24dp, requireContext().getResources().getColor(R.color.db_color_3)));
            itemList.add(new DashboardItems("feedback_amp_rating", getResources().getString(R.string.feedback_amp_rating), R.drawable.feedback_dashboard, requireContext().getResources().getColor(R.color.db_color_3)));
            itemList.add(new DashboardItems("profile_str", getResources().getString(R.string.profile_str), profile_dashboard, requireContext().getResources().getColor(R.color.db_color_3)));
        } else if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Service Provider")) {

            // Service Provider always gets 5 tiles, with no fandvVisible check. Its request_list
            // tile uses the request details label instead of request list.
            itemList.clear();
                itemList.add(new DashboardItems("request_list", getResources().getString(R.string.request_details), Transportation, requireContext().getResources().getColor(R.color.db_color_1)));
                itemList.add(new DashboardItems("search_farmer", getResources().getString(R.string.search_near_by_farmer),R.drawable.search_nearby_farmer_48, requireContext().getResources().getColor(R.color.db_color_1)));
                itemList.add(new DashboardItems("empty_trucks_near_by", getResources().getString(R.string.return_trucks_empty_trucks),R.drawable.search_nearby_farmer_48, requireContext().getResources().getColor(R.color.db_color_1)));
                itemList.add(new DashboardItems("add_Vehicle", getResources().getString(R.string.add_Vehicle),R.drawable.onboard_vehicle_dashboard, requireContext().getResources().getColor(R.color.db_color_1)));
                itemList.add(new DashboardItems("profile_str", getResources().getString(R.string.profile_str), profile_dashboard, requireContext().getResources().getColor(R.color.db_color_3)));
        } else if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("TA")) {


            // TA always gets 5 tiles. Its help_video tile uses the help label, while Exporter's
            // uses help_video.
            itemList.clear();

            itemList.add(new DashboardItems("view_post_load", getResources().getString(R.string.view_post_load), post_load, requireContext().getResources().getColor(R.color.db_color_1)));
            itemList.add(new DashboardItems("profile_str", getResources().getString(R.string.profile_str), profile_dashboard, requireContext().getResources().getColor(R.color.db_color_3)));
            itemList.add(new DashboardItems("contact_us", getResources().getString(R.string.contact_us), R.drawable.contact_us_dashboard, requireContext().getResources().getColor(R.color.db_color_3)));
            itemList.add(new DashboardItems("help_video", getResources().getString(R.string.help), R.drawable.help_video_dashboard, requireContext().getResources().getColor(R.color.db_color_3)));
            itemList.add(new DashboardItems("disclamer", getResources().getString(R.string.disclamer), R.drawable.disclaimer_dashboard, requireContext().getResources().getColor(R.color.db_color_3)));
        } else if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Exporter")) {

            // Exporter always gets 8 tiles regardless of fandvVisible. It uses exporter-specific
            // ids for booking and trade, so taps reach the exporter screens.
            itemList.clear();
            itemList.add(new DashboardItems("transport_exporter_booking", getResources().getString(R.string.transport_booking), post_load, requireContext().getResources().getColor(R.color.db_color_1)));
            itemList.add(new DashboardItems("request_list", getResources().getString(R.string.request_list), Transportation, requireContext().getResources().getColor(R.color.db_color_1)));
            itemList.add(new DashboardItems("exporter_post_a_demand", getResources().getString(R.string.post_a_buy_offer), Fruits_and_vegetables, requireContext().getResources().getColor(R.color.db_color_2)));
            itemList.add(new DashboardItems("exporter_f_and_v_demand_list", getResources().getString(R.string.buy_requests_list), fnv_sale_list, requireContext().getResources().getColor(R.color.db_color_2)));
            itemList.add(new DashboardItems("exporter_f_and_v_sale_request", getResources().getString(R.string.sell_offers_received), Demand_list, requireContext().getResources().getColor(R.color.db_color_2)));

            itemList.add(new DashboardItems("profile_str", getResources().getString(R.string.profile_str), profile_dashboard, requireContext().getResources().getColor(R.color.db_color_3)));
            itemList.add(new DashboardItems("contact_us", getResources().getString(R.string.contact_us), R.drawable.contact_us_dashboard, requireContext().getResources().getColor(R.color.db_color_3)));
            itemList.add(new DashboardItems("help_video", getResources().getString(R.string.help_video), R.drawable.help_video_dashboard, requireContext().getResources().getColor(R.color.db_color_3)));
        }

    }

    /**
     * No-argument constructor, which leaves mListener null. The framework uses it when it
     * re-creates a fragment, and in that case the general profile screen receives a null listener.
     */
    public FragmentDashboard() {
    }


}
