/*
 * Runs the signed-in main screen: a drawer menu beside one fragment container, driven by settings
 * stored through CommomBehav. onCreate sends a user with no access token to language selection.
 * Otherwise it picks the first matching gate (first password change, first vehicle onboarding,
 * incomplete profile, vehicle notice, mandi setup), usually with the drawer locked. With no gate
 * it calls unlockDrawer, which wires the toggle, shapes the menu by USERTYPE and opens the start
 * fragment. Menu picks go through onNavigationItemSelected, mostly into displayFragment, whose
 * tags onBackPressHandle later looks up to choose between an exit prompt and normal back
 * navigation. The network calls send JSON encrypted with RNCryptorNative and CommomBehav.key and
 * decrypt the reply with the same key.
 */
package com.velrenex.app.kishan.vahan.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.navigation.NavigationView;
import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.activity.login.LoginActivity;
import com.velrenex.app.kishan.vahan.activity.selectlanguage.SelectLanguage;
import com.velrenex.app.kishan.vahan.fragment.ChangePasswordFragment;
import com.velrenex.app.kishan.vahan.fragment.DashBoardFragment;
import com.velrenex.app.kishan.vahan.fragment.EmptyTrucksFragment;
import com.velrenex.app.kishan.vahan.fragment.FandVDemandList;
import com.velrenex.app.kishan.vahan.fragment.FandVRequestList;
import com.velrenex.app.kishan.vahan.fragment.FandVTraderSaleRequestList;
import com.velrenex.app.kishan.vahan.fragment.FarmerSearchSPFragment;
import com.velrenex.app.kishan.vahan.fragment.FeedbackRatingFragment;
import com.velrenex.app.kishan.vahan.fragment.FnVDemandListFarmerFragment;
import com.velrenex.app.kishan.vahan.fragment.FragmentDashboard;
import com.velrenex.app.kishan.vahan.fragment.IntroFragment;
import com.velrenex.app.kishan.vahan.fragment.Locationofproducefragment;
import com.velrenex.app.kishan.vahan.fragment.Locationofproducetraderfragment;
import com.velrenex.app.kishan.vahan.fragment.MandiOperationsListTrader;
import com.velrenex.app.kishan.vahan.fragment.MandiOperationsTraderFragment;
import com.velrenex.app.kishan.vahan.fragment.NearByFarmerFragment;
import com.velrenex.app.kishan.vahan.fragment.OnBoardVehicleFragment;
import com.velrenex.app.kishan.vahan.fragment.ProfileExporterFragment;
import com.velrenex.app.kishan.vahan.fragment.ShowVehicleList;
import com.velrenex.app.kishan.vahan.fragment.Showpartiallist;
import com.velrenex.app.kishan.vahan.fragment.TAProfileFragment;
import com.velrenex.app.kishan.vahan.fragment.TransportationFragment;
import com.velrenex.app.kishan.vahan.fragment.UserProfileFragment;
import com.velrenex.app.kishan.vahan.fragment.ViewPostLoadFragment;
import com.velrenex.app.kishan.vahan.fragment.WebViewFragment;
import com.velrenex.app.kishan.vahan.fragment.exporter.ExportFandVDemandList;
import com.velrenex.app.kishan.vahan.fragment.exporter.ExporterDashBoardFragment;
import com.velrenex.app.kishan.vahan.fragment.exporter.ExporterLocationOfProduceFragment;
import com.velrenex.app.kishan.vahan.fragment.exporter.ExpoterTransportationFragment;
import com.velrenex.app.kishan.vahan.fragment.exporter.FandVTraderRequestExporterList;
import com.velrenex.app.kishan.vahan.interfaces.SetDrawerUserName;
import com.velrenex.app.kishan.vahan.model.request.faqrequest.FaqRequest;
import com.velrenex.app.kishan.vahan.model.request.logout.ReqLogout;
import com.velrenex.app.kishan.vahan.model.response.htmresonse.ResonseHtml;
import com.velrenex.app.kishan.vahan.model.response.logout.ResLogout;
import com.velrenex.app.kishan.vahan.remote.ApiService;
import com.velrenex.app.kishan.vahan.remote.ServiceCall;
import com.velrenex.app.kishan.vahan.util.CommomBehav;

import okhttp3.ResponseBody;

import retrofit2.Callback;

import tgio.rncryptor.RNCryptorNative;
import androidx.appcompat.app.ActionBarDrawerToggle;
import com.google.gson.Gson;
import retrofit2.Call;
import retrofit2.Response;

public class NavigationDrawerActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, SetDrawerUserName {
    
    /**
     * Same view as the local lookup in onNavigationItemSelected; onCreate sets it and locks or
     * unlocks it depending on which gate applies.
     */
    DrawerLayout drawer;
    /**
     * Assigned only in unlockDrawer, so it stays null on the gated paths that never unlock the
     * drawer; setUserName depends on it.
     */
    NavigationView navigationView;
    Toolbar toolbar;
    /**
     * Created in onCreate and shared by requestLogut and getFAQ, which encrypt the request and
     * decrypt the response with the one CommomBehav.key.
     */
    private RNCryptorNative rnCryptorNative;
    /**
     * Assigned only in unlockDrawer, the same method that registers the navigation listener, so
     * code reached from a drawer pick always finds it set.
     */
    private Context mContext;
    CommomBehav mCommonBehav;
    /**
     * Holds this activity as the SetDrawerUserName callback; it is handed to FragmentDashboard and
     * UserProfileFragment so they can refresh the drawer header through setUserName.
     */
    SetDrawerUserName mListener;
    boolean doubleBackToExitPressedOnce = false;
    /**
     * Overwritten on every user-manual pick, so it only ever holds the most recently chosen guide
     * address.
     */
    String userManualUrl = "";
    
    //on Dynamic BackPress
    private  void onBackPressHandle(){
        try {
            // getSetting is called with a null default, so each value is null-checked before
            // equalsIgnoreCase; this branch mirrors the incomplete-profile gate in onCreate.
            if (mCommonBehav.getSetting("IsProfileComplete", null)!=null && mCommonBehav.getSetting("IsProfileComplete", null).equalsIgnoreCase("NO")) {
            mCommonBehav.startLoginActivityAlertDialog(getString(R.string.do_you_want_to_exit_without_compliting_your_profile), NavigationDrawerActivity.this, new Intent(NavigationDrawerActivity.this, LoginActivity.class));//Do you want to exit without compliting your profile ?
        }else
        if (mCommonBehav.getSetting("MandiExists",null)!=null && mCommonBehav.getSetting("USER_STATE_ID", null)!=null && !mCommonBehav.getSetting("USER_STATE_ID", null).equalsIgnoreCase("18") && mCommonBehav.getSetting("MandiExists",null).equalsIgnoreCase("NO") && mCommonBehav.getSetting("USERTYPE","").equalsIgnoreCase("Trader")) {
            mCommonBehav.startLoginActivityAlertDialog(getString(R.string.do_you_want_to_exit), NavigationDrawerActivity.this, new Intent(NavigationDrawerActivity.this, LoginActivity.class));//Do you want to exit?
        }else if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            // Tag lookups: each tag must match the one used when the fragment was added, and the
            // casts mean a fragment of another class under the same tag would throw into the catch
            // below.
            Fragment dashboard = (FragmentDashboard)getSupportFragmentManager().findFragmentByTag("FragmentDashboard");
            Fragment mendioperation = (MandiOperationsTraderFragment)getSupportFragmentManager().findFragmentByTag("MandiOperationsTraderFragment");
            Fragment changepassword = (ChangePasswordFragment)getSupportFragmentManager().findFragmentByTag("changepassword");
            Fragment onboard = (OnBoardVehicleFragment)getSupportFragmentManager().findFragmentByTag("OnBoardVehicleFragment");
            Fragment showPorfile = (UserProfileFragment)getSupportFragmentManager().findFragmentByTag("user_profile");

            // The dashboard opened by unlockDrawer or the dashboard menu item counts as a root
            // screen.
            if (dashboard != null && dashboard.isVisible()) {
                exitApp();
            }else
            if (getSupportFragmentManager().getBackStackEntryCount() <= 1 && mendioperation != null && mendioperation.isVisible()) {
                exitApp();
            }else
            //on change password init
            if (!mCommonBehav.getSetting("ACCESS_TOKEN", "").equalsIgnoreCase("") && mCommonBehav.getSetting("FIRST_LOGIN",null) !=null && mCommonBehav.getSetting("LOGINTYPE",null) !=null && mCommonBehav.getSetting("LOGINTYPE",null).equalsIgnoreCase("PASSWORD_BASED") && !mCommonBehav.getSetting("FIRST_LOGIN",null).equalsIgnoreCase("Yes") && getSupportFragmentManager().getBackStackEntryCount() <= 1 && changepassword != null && changepassword.isVisible())
            {
                exitApp();
            }
            //on change password end
            else if (!mCommonBehav.getSetting("ACCESS_TOKEN", "").equalsIgnoreCase("") && mCommonBehav.getSetting("VEHICLE_COUNT", null) !=null && mCommonBehav.getSetting("USERTYPE", null) !=null && mCommonBehav.getSetting("USERTYPE", null).equalsIgnoreCase("Service Provider") && !mCommonBehav.getSetting("VEHICLE_COUNT", null).equalsIgnoreCase("0") && getSupportFragmentManager().getBackStackEntryCount() <= 1 && onboard != null && onboard.isVisible())
            {
                exitApp();
            }else if (getSupportFragmentManager().getBackStackEntryCount() <= 1 && showPorfile != null && showPorfile.isVisible()) {
                exitApp();
            }
        }else
            {
            // Deeper stacks use default back handling, which pops the last displayFragment
            // transaction.
            super.onBackPressed();
        }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Returns false and changes nothing for null; otherwise queues a remove and a back-stack pop,
     * and both run after this returns because commit and popBackStack are asynchronous.
     */
    private boolean removeFragment(Fragment fragment){
        if(fragment!=null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.remove(fragment);
            transaction.commit();
            supportFragmentManager.popBackStack();
            return true;
        }
        return false;
    }

    /**
     * Sends a server-side logout: USER_ID is parsed as an int, so a missing or non-numeric value
     * throws into the outer catch, which hides the progress bar before any request is sent.
     */
    private void requestLogut(){
        try {
            mCommonBehav.progressBarShow(mContext);
            ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            ReqLogout logoutRequest=new ReqLogout(Integer.parseInt(mCommonBehav.getSetting("USER_ID", null)) ,mCommonBehav.getLangyageCode("LANG",""));

            // Authorization value is the token type, a space, then the token, for example "Bearer
            // abc".
            String accessTokenType = (mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null));
            String requestJsonString = new Gson().toJson(logoutRequest);
            // Encrypts the Gson JSON of the request; the encrypt result is turned into a String
            // before being sent as the body.
            String encryptedStr = new String(rnCryptorNative.encrypt(requestJsonString, CommomBehav.key));

            Call<ResponseBody> call = apiService.userLogoutApp(accessTokenType,encryptedStr);
                call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try{
                 // A response with no body makes body() null, so the exception goes to the catch
                 // and the user stays signed in with no message.
                 String decrptedStr = rnCryptorNative.decrypt(response.body().string(),CommomBehav.key);
                 Gson gson = new Gson();
                    ResLogout jsonResponse = gson.fromJson(decrptedStr,ResLogout.class);

                    if (jsonResponse.getStatus()) {

                        // Blanking ACCESS_TOKEN is what onCreate tests, so after this the next
                        // launch goes to language selection instead of a gate.
                        mCommonBehav.setSetting("ACCESS_TOKEN","");
                        mCommonBehav.setSetting("ACCESS_TOKEN_TYPE","");
                        mCommonBehav.setSetting("USER_NAME","");
                        mCommonBehav.setSetting("USER_ID","");
                        mCommonBehav.setSetting("VEHICLE_COUNT","");
                        mCommonBehav.setSetting("FIRST_LOGIN","");
                        mCommonBehav.setSetting("IsProfileComplete","");
                        mCommonBehav.setSetting("fandvVisible","");
                        mCommonBehav.setSetting("USER_STATE_ID","");
                        mCommonBehav.clearSharedPrefrence();
                        startActivity(new Intent(mContext, LoginActivity.class));
                        finish();
                    } else {
                        // A false status leaves every setting untouched, so the session continues.
                        mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), mContext);
                    }
                }catch (Exception e)
            {  e.printStackTrace();
                mCommonBehav.progressBarDismiss();
            }
                    mCommonBehav.progressBarDismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Network failure only hides the progress bar; the user gets no message and
                    // stays signed in.
                    mCommonBehav.progressBarDismiss();
                }
            });
        }catch (Exception e)
        { e.printStackTrace();
            mCommonBehav.progressBarDismiss();
        }


    }

 /**
  * Non-cancelable notice with OK as its only button, so the only way out is into the profile
  * screen; the drawer stays locked, because onCreate locked it and nothing here unlocks it.
  */
 public void alertWithReplaceFragmentCall(final String msg) {
        android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(NavigationDrawerActivity.this);
        alertDialog.setTitle(getString(R.string.information));
        alertDialog.setMessage(msg).setCancelable(false).setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                // mListener lets the profile screen refresh the header name once the drawer is
                // available.
                displayFragment(new UserProfileFragment(mListener), "user_profile");
            }

        });
        alertDialog.setIcon(R.mipmap.information);
        alertDialog.show();
    }

    /**
     * Used once per vehicle notice from onCreate; both buttons call unlockDrawer first because
     * that sets navigationView, mContext and the menu, and it also queues its own start fragment,
     * so the one chosen here lands on top of it.
     */
    public void alertWithReplaceOnBoardFragmentCall( String msg) {
        android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(NavigationDrawerActivity.this);
        alertDialog.setTitle(getString(R.string.information));
        alertDialog.setMessage(msg).setCancelable(false).setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                unlockDrawer();
                // OK trace: unlockDrawer queues FragmentDashboard (or the vehicle list when
                // VEHICLE_COUNT is "N"), then this replaces it with the vehicle list, leaving two
                // back-stack entries.
                displayFragment(new ShowVehicleList(), "allvehiclelist");
            }

        }).setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                unlockDrawer();
                // Cancel trace: unlockDrawer already queued the dashboard, so a second dashboard
                // entry is added on top of it.
                displayFragment(new FragmentDashboard(), "FragmentDashboard");
            }
        });

        alertDialog.setIcon(R.mipmap.information);
        alertDialog.show();
    }
    /**
     * Replaces whatever is in fragment_container and records the transaction on the back stack; a
     * null fragment is ignored. The tag is what onBackPressHandle searches for, and
     * commitAllowingStateLoss lets dialog callbacks call this after state is saved without an
     * IllegalStateException, at the risk of the change being lost on restore.
     */
    public void displayFragment(Fragment fragment, String TagFragName) {
        if (fragment != null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.replace(R.id.fragment_container, fragment, TagFragName);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commitAllowingStateLoss();
            
        }
    }
    
    /**
     * Confirmation before leaving: No only dismisses, and Yes finishes this activity without
     * touching stored settings, so the session is still there on the next start.
     */
    public void exitApp() {
        android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(NavigationDrawerActivity.this);
        alertDialog.setTitle(getString(R.string.information));
        alertDialog.setMessage(getString(R.string.do_you_want_to_exit)).setCancelable(false).setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        alertDialog.setIcon(R.mipmap.information);
        alertDialog.show();
    }

    /**
     * Requests help content for the given language code and the stored USERTYPE; unlike logout, no
     * authorization header is sent.
     */
    public void getFAQ( String lang)
    {
        try {
            mCommonBehav.progressBarShow(this);
            FaqRequest req =new FaqRequest(lang,mCommonBehav.getSetting("USERTYPE",null));
            String requestJsonString = new Gson().toJson(req);
            // Same encryption step as logout: the JSON of the request, encrypted with the shared
            // key.
            String encryptedStr = new String(rnCryptorNative.encrypt(requestJsonString, CommomBehav.key));

            ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            Call<ResponseBody> listCall = apiService.faq(encryptedStr);
             listCall.enqueue(new Callback<ResponseBody>() {

                @Override
                public void onResponse(Call<ResponseBody> call1, Response<ResponseBody> response) {
  try{
      // With no body, decryption is skipped and the alert shows response.message() instead.
      if(response.body()!=null){
      final String decrptedStr = rnCryptorNative.decrypt(response.body().string(), CommomBehav.key);
      Gson gson = new Gson();
      // Parses the decrypted text as ResonseHtml; a decryption or parse failure goes to the catch,
      // which shows the invalid-request alert.
      ResonseHtml jsonResponse = gson.fromJson(decrptedStr, ResonseHtml.class);
      Bundle bundle = new Bundle();
      // The html field of the response is passed to IntroFragment under the bundle key "URL".
      bundle.putString("URL", jsonResponse.getHtml());
      mCommonBehav.fragmentCallWithBundle(new IntroFragment(), getSupportFragmentManager(), "IntroFragment", bundle);
      }else {
          CommomBehav.showAlert(response.message(),NavigationDrawerActivity.this);
      }
  }catch (Exception e)
  {
      mCommonBehav.progressBarDismiss();
      e.getMessage();
      // Any failure reading, decrypting or parsing the body ends in the invalid-request alert from
      // showAlertExit.
      CommomBehav.showAlertExit(getString(R.string.invalid_request), NavigationDrawerActivity.this);

  }
                    // Runs after both the success and the alert paths, so the progress bar is
                    // hidden on every response.
                    mCommonBehav.progressBarDismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mCommonBehav.progressBarDismiss();
                    // Network failure shows the generic went-wrong dialog instead of the help
                    // screen.
                    mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), NavigationDrawerActivity.this);
                }
            });
        } catch (Exception e) {
            // Covers synchronous failures before enqueue, for example during encryption, with no
            // dialog.
            mCommonBehav.progressBarDismiss();
            e.printStackTrace();
        }
    }
    @Override
    public void onBackPressed() {
        onBackPressHandle();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_krishivahan);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.app_name));
        rnCryptorNative = new RNCryptorNative();
        mListener = this;
        drawer = findViewById(R.id.drawer_layout);
        mCommonBehav = new CommomBehav(this);

        // An empty or missing token means no session: the user goes to language selection and this
        // activity finishes with no drawer setup.
        if (mCommonBehav.getSetting("ACCESS_TOKEN","").equalsIgnoreCase("")) {
            startActivity(new Intent(NavigationDrawerActivity.this, SelectLanguage.class));
            finish();
        }
        else
            if (!mCommonBehav.getSetting("ACCESS_TOKEN","").equalsIgnoreCase("") && mCommonBehav.getSetting("FIRST_LOGIN",null) !=null && mCommonBehav.getSetting("LOGINTYPE",null) !=null  && mCommonBehav.getSetting("LOGINTYPE",null).equalsIgnoreCase("PASSWORD_BASED") && mCommonBehav.getSetting("FIRST_LOGIN",null).equalsIgnoreCase("Yes"))
            {//for first password change

                mCommonBehav.fragmentCall(new ChangePasswordFragment(), getSupportFragmentManager(), "changepassword");
                drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

            }else
            if (!mCommonBehav.getSetting("ACCESS_TOKEN","").equalsIgnoreCase("") && mCommonBehav.getSetting("VEHICLE_COUNT",null) != null && mCommonBehav.getSetting("USERTYPE",null) != null && mCommonBehav.getSetting("USERTYPE",null).equalsIgnoreCase("Service Provider") && mCommonBehav.getSetting("VEHICLE_COUNT",null).equalsIgnoreCase("0")) {

                Bundle bundle = new Bundle();
                bundle.putString("add_edit_onboard_vehicle_status", "add_on_board_vehicle");
                mCommonBehav.fragmentCallWithBundle(new OnBoardVehicleFragment(), getSupportFragmentManager(), "OnBoardVehicleFragment", bundle);
                drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                    }
            else
            if(!mCommonBehav.getSetting("ACCESS_TOKEN","").equalsIgnoreCase("") && mCommonBehav.getSetting("IsProfileComplete",null) !=null  && mCommonBehav.getSetting("IsProfileComplete",null).equalsIgnoreCase("NO"))
{   alertWithReplaceFragmentCall(mCommonBehav.getSetting("msgProfileNotComplete",null));//for Profile compelete
    drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

}else
                if (!mCommonBehav.getSetting("ACCESS_TOKEN","").equalsIgnoreCase("") && mCommonBehav.getSetting("VEHICLE_COUNT",null) != null && mCommonBehav.getSetting("USERTYPE",null) != null && mCommonBehav.getSetting("USERTYPE",null).equalsIgnoreCase("Service Provider") && !mCommonBehav.getSetting("VEHICLE_COUNT",null).equalsIgnoreCase("0") && mCommonBehav.getSetting("vehicle_negotiable","").equalsIgnoreCase("No")) {
                    mCommonBehav.setSetting("vehicle_negotiable","Yes");
                    alertWithReplaceOnBoardFragmentCall(mCommonBehav.getSetting("vehicle_message", null));

                } else if (!mCommonBehav.getSetting("ACCESS_TOKEN","").equalsIgnoreCase("") && mCommonBehav.getSetting("MandiExists",null)!=null && mCommonBehav.getSetting("USER_STATE_ID",null)!=null && !mCommonBehav.getSetting("USER_STATE_ID",null).equalsIgnoreCase("18") && mCommonBehav.getSetting("MandiExists",null).equalsIgnoreCase("NO") && mCommonBehav.getSetting("USERTYPE",null).equalsIgnoreCase("Trader")) {
                    // Trader mandi gate, matching the second check in onBackPressHandle; the
                    // drawer stays locked until mandi details exist.
                    mCommonBehav.fragmentCall(new MandiOperationsTraderFragment(), getSupportFragmentManager(), "MandiOperationsTraderFragment");//for Mandi Operation compelete
                    drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                }else{
                // No gate applies: normal drawer setup, menu and start fragment.
                unlockDrawer();
            }

    }

    /**
     * Each id is tested by its own if, and since menu ids are distinct, at most one branch acts
     * per pick. The drawer is then closed, and returning true marks the item as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.dashboard) {
            // Tag "FragmentDashboard" is one that onBackPressHandle treats as a root, so back from
            // here with a short stack prompts to exit.
            displayFragment(new FragmentDashboard(mListener), "FragmentDashboard");
        }
        if (id == R.id.payload) {
            displayFragment(new TransportationFragment(), "TransportationFragment");
        }
        if (id == R.id.search_sp) {
            displayFragment(new FarmerSearchSPFragment(), "FarmerSearchSPFragment");
        }
        //From SP to Farmer
        if (id == R.id.search_farmer) {
            displayFragment(new NearByFarmerFragment(), "NearByFarmerFragment");
        }

        if (id == R.id.empty_truck_near_by) {
            displayFragment(new EmptyTrucksFragment(), "EmptyTrucksFragment");
        }
        if (id == R.id.postademand) {
            displayFragment(new Locationofproducetraderfragment(), "location_of_produce_trader");

        }
        if (id == R.id.fandvdemandlist) {
            displayFragment(new FandVDemandList(), "f_and_v_demand_list");
        }

        if (id == R.id.mandi_operations) {
            displayFragment(new MandiOperationsListTrader(), "MandiOperationsListTrader");
        }

        if (id == R.id.f_n_v_req_list) {
            displayFragment(new FandVTraderSaleRequestList(), "FandVTraderSaleRequestList");
        }

        if (id == R.id.post_a_commodity) {
            displayFragment(new Locationofproducefragment(), "location_of_produce");
        }

        if (id == R.id.commodity_req_list) {
            displayFragment(new FandVRequestList(), "commodity_req_list");
        }
        if (id == R.id.feedbackRating) {
            displayFragment(new FeedbackRatingFragment(), "FeedbackRatingFragment");
        }
        if (id == R.id.changepassword) {
            // This tag differs from the "changepassword" tag used on first login, so the back
            // handler's change-password exit check never applies to this screen.
            displayFragment(new ChangePasswordFragment(), "ChangePasswordFragment");
        }
        if (id == R.id.contactus) {
            displayFragment(new WebViewFragment(),"ContactusFragment");
        }

        if (id == R.id.partial_load) {
            displayFragment(new Showpartiallist(),"Partialload");
        }
        if (id == R.id.viewPostLoad) {
            displayFragment(new ViewPostLoadFragment(),"TA");
        }

        //ExporterDashBoardFragment
        if (id == R.id.load_request_exporter) {
            displayFragment(new ExporterDashBoardFragment(), "ExporterDashBoardFragment");
        }

        //ExpoterTransportationFragment
        if (id == R.id.payload_exporter) {
            displayFragment(new ExpoterTransportationFragment(), "ExpoterTransportationFragment");
        }

        //ExportFandVDemandList
        if (id == R.id.fandvdemandlist_exporter) {
            displayFragment(new ExportFandVDemandList(), "ExportFandVDemandList");
        }

        //ExporterLocationOfProduceFragment
        if (id == R.id.postademand_exporter) {
            displayFragment(new ExporterLocationOfProduceFragment(), "ExporterLocationOfProduceFragment");
        }

        // Guide chosen by a case-insensitive USERTYPE match; Trader, Farmer, FPO and Service
        // Provider each get their own, and any other or missing type gets the general app guide.
        if (id == R.id.usermanual) {
            if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Trader"))
                userManualUrl = "https://docs.transport-portal.example/Getting_Started_Guide_Trader.pdf";
            else if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Farmer"))
                userManualUrl = "https://docs.transport-portal.example/Getting_Started_Guide_Farmer.pdf";
            else if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("FPO"))
                userManualUrl = "https://docs.transport-portal.example/Getting_Started_Guide_FPO.pdf";
            else if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Service Provider"))
                userManualUrl = "https://docs.transport-portal.example/Getting_Started_Guide_Service_Provider.pdf";
            else
                userManualUrl = "https://docs.transport-portal.example/App_(Mobile_Application)_Getting_Started_Guide_V_1.9.pdf";
            // Opened outside the app with ACTION_VIEW, so whatever viewer the device has handles
            // the document.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(userManualUrl));
            startActivity(intent);
        }

        if (id == R.id.navDisclaimer) {
                // The disclaimer document is also opened in an external viewer.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://docs.transport-portal.example/Disclaimer-for-Transport-Hiring-Portal-and-Mobile-Ap1.pdf"));
                startActivity(intent);
        }
        if (id == R.id.helpVideo) {
            // The connection check runs first so the FAQ request is only sent when online;
            // otherwise a no-internet dialog is shown.
            if(mCommonBehav.checkConnection()) {
                getFAQ(mCommonBehav.getLangyageCode("LANG", ""));
            }else{
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), NavigationDrawerActivity.this);
            }
        }


        if (id == R.id.addvehicle) {
            displayFragment(new ShowVehicleList(), "allvehiclelist");
        }

        if (id == R.id.navFarms) {
            try {
                // If the companion app with this package name is installed, its launch intent is
                // started; otherwise its store listing opens in a viewer. Exceptions are
                // swallowed, so a failure here does nothing visible.
                if (CommomBehav.isAppInstalled(this, "app.chcagrimachinery.com.chcagrimachinery"))
                {
                    startActivity(this.getPackageManager().getLaunchIntentForPackage("app.chcagrimachinery.com.chcagrimachinery"));
                }else {
                    //if the App is not already installed
                    //directing user to the play store, where he can download the App
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=app.chcagrimachinery.com.chcagrimachinery"));
                    startActivity(intent);
                }
            }
            catch(Exception e)
            {
                e.getMessage();
            }
        }


        if (id == R.id.logout) {
            // Local logout with a confirm dialog; mContext is safe to use because it is set in
            // unlockDrawer, the only place this listener is registered.
            final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setTitle(mContext.getString(R.string.information));
            alertDialogBuilder.setMessage(R.string.sureToLogout);
            alertDialogBuilder.setIcon(R.mipmap.information);
            alertDialogBuilder.setCancelable(true);
            alertDialogBuilder.setNegativeButton(mContext.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).setPositiveButton(mContext.getString(R.string.yes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The language code and language_load are read before clearSharedPrefrence and
                    // written back after, so the chosen language survives logout while the session
                    // keys do not.
                    String lang = mCommonBehav.getLangyageCode("LANG", "");
                    String language_load = mCommonBehav.getSetting("language_load", null);
                    mCommonBehav.setSetting("ACCESS_TOKEN","");
                    mCommonBehav.setSetting("ACCESS_TOKEN_TYPE","");
                    mCommonBehav.setSetting("USER_NAME","");
                    mCommonBehav.setSetting("USER_ID","");
                    mCommonBehav.clearSharedPrefrence();
                    mCommonBehav.setLangyageCode("LANG",lang);
                    mCommonBehav.setSetting("langugaeId", lang);
                    mCommonBehav.setSetting("language_load", language_load);
                    // Stores the "yes" flag after the clear, alongside the restored language
                    // values, so it is present on the login screen.
                    mCommonBehav.setSetting("yes","yes");
                    // LoginActivity starts before this activity finishes, so the user lands on
                    // login rather than leaving the app.
                    startActivity(new Intent(mContext, LoginActivity.class));
                    finish();
                    dialog.dismiss();
                }
            });
            alertDialogBuilder.create().show();
        }
        if (id == R.id.home) {
            // Tag "dashboard" is not one of the tags onBackPressHandle checks, so this screen gets
            // no exit prompt and back with one entry does nothing.
            displayFragment(new DashBoardFragment(), "dashboard");
        }

        if (id == R.id.f_n_v_demand_list) {
            displayFragment(new FnVDemandListFarmerFragment(), "FnVDemandListFarmerFragment");
        }

        if (id == R.id.profile) {
            // Profile screen chosen by type: TA and Exporter have their own, and every other type
            // gets UserProfileFragment with the header callback.
            if(mCommonBehav.getSetting("USERTYPE","").equalsIgnoreCase("TA")) {
                displayFragment(new TAProfileFragment(), "TAProfileFragment");
            }else if (mCommonBehav.getSetting("USERTYPE","").equalsIgnoreCase("Exporter")) {
                displayFragment(new ProfileExporterFragment(), "ProfileExporterFragment");
            }
            else
            displayFragment(new UserProfileFragment(mListener), "user_profile");
        }



        if (id == R.id.profile_exporter) {
            // Acts only for Exporter users, although unlockDrawer hides this item for Exporter.
            if(mCommonBehav.getSetting("USERTYPE","").equalsIgnoreCase("Exporter")) {
                displayFragment(new ProfileExporterFragment(), "ProfileExporterFragment");
            }
        }

        //FandVTraderRequestExporterList
        if (id == R.id.commodity_req_list_exporter) {
            displayFragment(new FandVTraderRequestExporterList(), "FandVTraderRequestExporterList");
        }
        // Local lookup of the same drawer view the field holds.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
    
    @Override
    public void setUserName() {
        // Updates only the header name, from the first header view; it needs navigationView, so it
        // only works after unlockDrawer has run, and it leaves the text unchanged when USER_NAME
        // is missing.
        View headerLayout = navigationView.getHeaderView(0);
        TextView user_name = headerLayout.findViewById(R.id.user_name);
        if (mCommonBehav.getSetting("USER_NAME", null) != null) {
            user_name.setText(mCommonBehav.getSetting("USER_NAME", null));
        }
        
    }
    
    public void unlockDrawer() {
        // Called from onCreate's normal path and from both onboarding dialog buttons. Each call
        // adds a new toggle listener, rebuilds menu visibility from USERTYPE, fragment_access
        // settings and state, opens the start fragment and refreshes the name.
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        // Sets mContext, which the logout dialog and requestLogut rely on.
        mContext = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        // The home button is shown with the app icon as its indicator, and the toggle opens the
        // drawer from it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.app_icon_header);
        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        View headerLayout = navigationView.getHeaderView(0);
        TextView user_name = headerLayout.findViewById(R.id.user_name);
        TextView user_type = headerLayout.findViewById(R.id.user_type);
        // Header shows the stored name and, below, the user type, with TA replaced by its readable
        // string resource.
        user_name.setText(mCommonBehav.getSetting("USER_NAME", null));
        // USERTYPE must be stored before this runs, since it is read with a null default and used
        // directly.
        if (mCommonBehav.getSetting("USERTYPE", null).equalsIgnoreCase("TA")) {
            user_type.setText(R.string.transportation_association_small);
        } else {
            user_type.setText(mCommonBehav.getSetting("USERTYPE", null));

        }
        // Mandi operations appear only for Trader users.
        if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Trader")) {
            navigationView.getMenu().findItem(R.id.mandi_operations).setVisible(true);
        } else {
            navigationView.getMenu().findItem(R.id.mandi_operations).setVisible(false);
        }
        // This item is hidden for every user type.
        navigationView.getMenu().findItem(R.id.enumPostLoadList).setVisible(false);
        // The companion-app item shows only for Farmer, FPO and Trader.
        if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Farmer") || mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("FPO") || mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Trader")) {
            navigationView.getMenu().findItem(R.id.navFarms).setVisible(true);
        }
        else
            navigationView.getMenu().findItem(R.id.navFarms).setVisible(false);

        // Service Provider menu: vehicles shown, load posting and commodity items hidden, home
        // retitled as request details.
        if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Service Provider")) {
            navigationView.getMenu().findItem(R.id.addvehicle).setVisible(true);
            navigationView.getMenu().findItem(R.id.payload).setVisible(false);
            navigationView.getMenu().findItem(R.id.home).setTitle(R.string.request_details);
            navigationView.getMenu().findItem(R.id.post_a_commodity).setVisible(false);
            navigationView.getMenu().findItem(R.id.commodity_req_list).setVisible(false);
            navigationView.getMenu().findItem(R.id.postademand).setVisible(false);
            navigationView.getMenu().findItem(R.id.fandvdemandlist).setVisible(false);
            navigationView.getMenu().findItem(R.id.profile).setVisible(true);
        }
        else if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("TA")) {
            navigationView.getMenu().findItem(R.id.addvehicle).setVisible(false);
            navigationView.getMenu().findItem(R.id.commodity_req_list).setVisible(false);
            navigationView.getMenu().findItem(R.id.post_a_commodity).setVisible(false);
            navigationView.getMenu().findItem(R.id.profile).setVisible(true);
            navigationView.getMenu().findItem(R.id.commodity_req_list).setVisible(false);
            navigationView.getMenu().findItem(R.id.post_a_commodity).setVisible(false);
            navigationView.getMenu().findItem(R.id.home).setVisible(false);
            navigationView.getMenu().findItem(R.id.payload).setVisible(false);
        }
        else if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Exporter")) {
            navigationView.getMenu().findItem(R.id.profile_exporter).setVisible(false);
            navigationView.getMenu().findItem(R.id.home).setVisible(false);
            navigationView.getMenu().findItem(R.id.load_request_exporter).setVisible(true);
            navigationView.getMenu().findItem(R.id.payload).setVisible(false);
            navigationView.getMenu().findItem(R.id.payload_exporter).setVisible(true);
            navigationView.getMenu().findItem(R.id.f_n_v_demand_list).setVisible(false);
            navigationView.getMenu().findItem(R.id.f_n_v_demand_list).setVisible(false);
            navigationView.getMenu().findItem(R.id.fandvdemandlist_exporter).setVisible(true);
            navigationView.getMenu().findItem(R.id.postademand).setVisible(false);
            navigationView.getMenu().findItem(R.id.postademand_exporter).setVisible(true);
            navigationView.getMenu().findItem(R.id.addvehicle).setVisible(false);

            navigationView.getMenu().findItem(R.id.feedbackRating).setVisible(false);
            navigationView.getMenu().findItem(R.id.changepassword).setVisible(false);
            navigationView.getMenu().findItem(R.id.commodity_req_list).setVisible(false);
            navigationView.getMenu().findItem(R.id.post_a_commodity).setVisible(false);
            navigationView.getMenu().findItem(R.id.commodity_req_list_exporter).setVisible(true);
            // The titles come out the same whichever branch runs, so the state value does not
            // change the result here.
            if (mCommonBehav.getSetting("USER_STATE_ID", "0").equalsIgnoreCase("18")) {
                navigationView.getMenu().findItem(R.id.commodity_req_list_exporter).setTitle(getString(R.string.sell_offers_received));
                navigationView.getMenu().findItem(R.id.fandvdemandlist_exporter).setTitle(getString(R.string.buy_requests_list));
                navigationView.getMenu().findItem(R.id.postademand_exporter).setTitle(getString(R.string.post_a_buy_offer));
            } else {
                navigationView.getMenu().findItem(R.id.commodity_req_list_exporter).setTitle(getString(R.string.sell_offers_received));
                navigationView.getMenu().findItem(R.id.fandvdemandlist_exporter).setTitle(getString(R.string.buy_requests_list));
                navigationView.getMenu().findItem(R.id.postademand_exporter).setTitle(getString(R.string.post_a_buy_offer));
            }

        }
        else {
            if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Trader")) {
                navigationView.getMenu().findItem(R.id.post_a_commodity).setVisible(false);
                navigationView.getMenu().findItem(R.id.commodity_req_list).setVisible(false);
            }
            else {
                if (mCommonBehav.getSetting("USER_STATE_ID", "0").equalsIgnoreCase("18")) {
                    navigationView.getMenu().findItem(R.id.post_a_commodity).setTitle(getString(R.string.post_a_sell_offer));
                    navigationView.getMenu().findItem(R.id.commodity_req_list).setTitle(getString(R.string.sell_offers_list));
                    navigationView.getMenu().findItem(R.id.f_n_v_demand_list).setTitle(getString(R.string.buy_requests_recieved));
                } else {
                    navigationView.getMenu().findItem(R.id.post_a_commodity).setTitle(getString(R.string.post_a_sell_offer));
                    navigationView.getMenu().findItem(R.id.commodity_req_list).setTitle(getString(R.string.sell_offers_list));
                    navigationView.getMenu().findItem(R.id.f_n_v_demand_list).setTitle(getString(R.string.buy_requests_recieved));
                }
                if (mCommonBehav.getSetting("fandvVisible", "").equalsIgnoreCase("true")) {
                    navigationView.getMenu().findItem(R.id.commodity_req_list).setVisible(true);
                    navigationView.getMenu().findItem(R.id.post_a_commodity).setVisible(true);

                }
                else {
                    navigationView.getMenu().findItem(R.id.post_a_commodity).setVisible(false);
                    navigationView.getMenu().findItem(R.id.commodity_req_list).setVisible(false);
                }
                navigationView.getMenu().findItem(R.id.postademand).setVisible(false);
                navigationView.getMenu().findItem(R.id.fandvdemandlist).setVisible(false);
            }
            // Shared by all types in this branch: vehicles hidden, payload and partial load shown,
            // home retitled as the request list.
            navigationView.getMenu().findItem(R.id.addvehicle).setVisible(false);
            navigationView.getMenu().findItem(R.id.payload).setVisible(true);
            navigationView.getMenu().findItem(R.id.partial_load).setVisible(true);

            navigationView.getMenu().findItem(R.id.home).setTitle(R.string.request_list);
        }//Trader
        // Runs after the type chain for every user: only a Trader with fandvVisible "true" sees
        // the buy-offer and demand-list items, and every other case hides them again.
        if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Trader")) {
            if (mCommonBehav.getSetting("fandvVisible", "").equalsIgnoreCase("true")) {
                if (mCommonBehav.getSetting("USER_STATE_ID", "0").equalsIgnoreCase("18")) {
                    navigationView.getMenu().findItem(R.id.postademand).setTitle(getString(R.string.post_a_buy_offer));
                    navigationView.getMenu().findItem(R.id.f_n_v_req_list).setTitle(getString(R.string.sell_offers_received));
                    navigationView.getMenu().findItem(R.id.fandvdemandlist).setTitle(getString(R.string.buy_requests_list));
                } else {
                    navigationView.getMenu().findItem(R.id.postademand).setTitle(getString(R.string.post_a_buy_offer));
                    navigationView.getMenu().findItem(R.id.f_n_v_req_list).setTitle(getString(R.string.sell_offers_received));
                    navigationView.getMenu().findItem(R.id.fandvdemandlist).setTitle(getString(R.string.buy_requests_list));

                }
                navigationView.getMenu().findItem(R.id.postademand).setVisible(true);
                navigationView.getMenu().findItem(R.id.fandvdemandlist).setVisible(true);

            } else {
                navigationView.getMenu().findItem(R.id.postademand).setVisible(false);
                navigationView.getMenu().findItem(R.id.fandvdemandlist).setVisible(false);

            }
        } else {
            navigationView.getMenu().findItem(R.id.postademand).setVisible(false);
            navigationView.getMenu().findItem(R.id.fandvdemandlist).setVisible(false);

        } //Farmer
        // The farmer demand list shows only for Farmer or FPO with fandvVisible "true", which
        // keeps it hidden for Exporter and the other types.
        if ((mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Farmer") || mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("FPO")) && mCommonBehav.getSetting("fandvVisible", "").equalsIgnoreCase("true")) {
            navigationView.getMenu().findItem(R.id.f_n_v_demand_list).setVisible(true);
        } else {
            navigationView.getMenu().findItem(R.id.f_n_v_demand_list).setVisible(false);
        }

        // Searching for service providers is offered to Farmer, FPO and Trader.
        if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Farmer") || mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("FPO") || mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Trader")) {
            navigationView.getMenu().findItem(R.id.search_sp).setVisible(true);
        } else {
            navigationView.getMenu().findItem(R.id.search_sp).setVisible(false);
        }

        // Farmer search and nearby empty trucks are for Service Providers only.
        if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Service Provider")) {
            navigationView.getMenu().findItem(R.id.search_farmer).setVisible(true);
            navigationView.getMenu().findItem(R.id.empty_truck_near_by).setVisible(true);

        } else {
            navigationView.getMenu().findItem(R.id.search_farmer).setVisible(false);
            navigationView.getMenu().findItem(R.id.empty_truck_near_by).setVisible(false);

        }

        if ((mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Farmer") || mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("FPO") || mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Trader")) )
        {
            navigationView.getMenu().findItem(R.id.feedbackRating).setVisible(true);
        }else {
            navigationView.getMenu().findItem(R.id.feedbackRating).setVisible(false);
        }

        // The trader sale-request list follows the same Trader plus fandvVisible rule as the items
        // above.
        if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Trader")) {
            if (mCommonBehav.getSetting("fandvVisible", "").equalsIgnoreCase("true")) {
                navigationView.getMenu().findItem(R.id.f_n_v_req_list).setVisible(true);
            } else
                navigationView.getMenu().findItem(R.id.f_n_v_req_list).setVisible(false);

        } else {
            navigationView.getMenu().findItem(R.id.f_n_v_req_list).setVisible(false);
        }

        // Change password depends only on LOGINTYPE, so this overrides the Exporter block: an
        // Exporter with password login sees the item again.
        if (mCommonBehav.getSetting("LOGINTYPE", null) != null && mCommonBehav.getSetting("LOGINTYPE", null).equalsIgnoreCase("PASSWORD_BASED")) {
            navigationView.getMenu().findItem(R.id.changepassword).setVisible(true);
        } else {
            navigationView.getMenu().findItem(R.id.changepassword).setVisible(false);
        }
        // "N" is a one-shot signal: it is cleared before the vehicle list opens, so the next
        // unlock opens the dashboard instead.
        if (mCommonBehav.getSetting("VEHICLE_COUNT", null)!=null && mCommonBehav.getSetting("VEHICLE_COUNT", null).equalsIgnoreCase("N")) {
            mCommonBehav.setSetting("VEHICLE_COUNT","");
            displayFragment(new ShowVehicleList(), "allvehiclelist");
        } else {
            displayFragment(new FragmentDashboard(mListener), "FragmentDashboard");
        }
        // Applied after the start fragment is queued, so TA users end with post-load viewing
        // shown, the manual hidden and the profile shown, whatever earlier blocks set.
        if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("TA")) {
            navigationView.getMenu().findItem(R.id.viewPostLoad).setVisible(true);
            navigationView.getMenu().findItem(R.id.usermanual).setVisible(false);
            navigationView.getMenu().findItem(R.id.profile).setVisible(true);
        }
        // Refreshes the header name through the same path the fragments use; it changes nothing
        // when USER_NAME is missing.
        setUserName();
    }
}
