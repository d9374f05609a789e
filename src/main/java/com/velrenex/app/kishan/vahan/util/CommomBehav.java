package com.velrenex.app.kishan.vahan.util;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Base64;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.interfaces.ImageResizeCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Behaviour shared by every screen: the settings store, the common dialogs, the progress bar,
 * fragment switching, input checks and image helpers. An instance works on the Context it was made
 * with; the static members need no instance.
 */
public class CommomBehav {

    /**
     * RNCryptor password for every request body and reply. The stand-in server reads the same
     * constant.
     */
    public static final String key = "KishanVahan#StandIn$Key2024";

    /**
     * User token from the last check-token reply, sent with the login request.
     */
    public static String TOKEN = "";

    /**
     * All settings live in this one SharedPreferences file.
     */
    private static final String PREFS_NAME = "KishanVahanSettings";

    /**
     * Permission request code; the image pickers resume their action on this code.
     */
    public static final int PERMISSION_REQUEST_CODE = 123;

    /**
     * Longest side of an image after getResizedImageBase64String.
     */
    private static final int MAX_IMAGE_SIDE = 1024;

    /**
     * Static, so that any instance can dismiss the bar another instance showed.
     */
    private static Dialog progressDialog;

    /**
     * Who a partial-load call goes to: the customer who posted the load or the service provider.
     */
    public enum CALL_FOR {
        CUSTOMER_CALL,
        SERVICE_PROVIDER_CALL
    }

    /**
     * Verification status of a user; its name() is compared with the status text from the server.
     * V = verified.
     */
    public enum APPROVE_STATUS {
        V
    }

    private Context context;

    /**
     * Works on the application context (fragment switching needs no context).
     */
    public CommomBehav() {
        this.context = KishanApplication.context;
    }

    public CommomBehav(Context context) {
        this.context = context;
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    // ---------------------------------------------------------------- settings

    public String getSetting(String key, String defaultValue) {
        return getPreferences(context).getString(key, defaultValue);
    }

    public void setSetting(String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    /**
     * The language id chosen on the language screen (stored under "LANG"), sent as lang.
     */
    public String getLangyageCode(String key, String defaultValue) {
        return getPreferences(context).getString(key, defaultValue);
    }

    public void setLangyageCode(String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    /**
     * Removes every setting (logout); callers write back what must survive.
     */
    public void clearSharedPrefrence() {
        getPreferences(context).edit().clear().apply();
    }

    /**
     * Stores a refreshed Firebase token under "FCM_TOKEN".
     */
    public static void updateToken(String token) {
        getPreferences(KishanApplication.context).edit().putString("FCM_TOKEN", token).apply();
    }

    /**
     * Applies a language code such as "en" or "hi" to the default Locale and to the resources of
     * the given context.
     */
    public void setLocale(String languageCode, Context context) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }

    // ---------------------------------------------------------------- dialogs

    /**
     * Information dialog with the message and an OK button that only closes it.
     */
    public void getAlertDialogSingleButton(String message, Context context) {
        new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.information))
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(context.getString(R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setIcon(R.mipmap.information)
                .show();
    }

    /**
     * Same single-button dialog, for callers without an instance.
     */
    public static void showAlert(String message, Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.information))
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(activity.getString(R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setIcon(R.mipmap.information)
                .show();
    }

    /**
     * Tells the user that location is off. OK opens the location settings, Cancel closes.
     */
    public void showAlert(final Context context) {
        new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.alert))
                .setMessage(context.getString(R.string.please_enable_location))
                .setCancelable(false)
                .setPositiveButton(context.getString(R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton(context.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Single-button dialog whose OK finishes the activity.
     */
    public static void showAlertExit(String message, final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.information))
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(activity.getString(R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        activity.finish();
                    }
                })
                .setIcon(R.mipmap.information)
                .show();
    }

    /**
     * Shows the message; OK starts the login intent (clearing the activities above an existing
     * login screen) and finishes the activity.
     */
    public void startLoginActivityAlert(String message, final Activity activity, final Intent intent) {
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.information))
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(activity.getString(R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                })
                .setIcon(R.mipmap.information)
                .show();
    }

    /**
     * Yes/No question; Yes starts the login intent and finishes the activity, No only closes.
     */
    public void startLoginActivityAlertDialog(String message, final Activity activity, final Intent intent) {
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.information))
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(activity.getString(R.string.yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                })
                .setNegativeButton(activity.getString(R.string.no), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setIcon(R.mipmap.information)
                .show();
    }

    /**
     * Shows the message; OK replaces the current screen with the fragment (see fragmentCall).
     */
    public void alertWithFragmentCall(String message, final Fragment fragment, final FragmentManager fragmentManager, final String tag) {
        new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.information))
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(context.getString(R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        fragmentCall(fragment, fragmentManager, tag);
                    }
                })
                .setIcon(R.mipmap.information)
                .show();
    }

    // ---------------------------------------------------------------- progress bar

    /**
     * Shows a non-cancellable "please wait" bar; a bar still showing is closed first.
     */
    public void progressBarShow(Context context) {
        progressBarDismiss();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(context.getString(R.string.please_wait));
        text.setPadding(padding, 0, 0, 0);
        layout.addView(text);

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.setCancelable(false);
        dialog.show();
        progressDialog = dialog;
    }

    /**
     * Closes the bar if one is showing; never throws.
     */
    public void progressBarDismiss() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        progressDialog = null;
    }

    // ---------------------------------------------------------------- fragments

    /**
     * Replaces the content of R.id.fragment_container with the fragment under the tag, on the back
     * stack.
     */
    public void fragmentCall(Fragment fragment, FragmentManager fragmentManager, String tag) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.replace(R.id.fragment_container, fragment, tag);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * fragmentCall with the bundle set as the fragment's arguments first.
     */
    public void fragmentCallWithBundle(Fragment fragment, FragmentManager fragmentManager, String tag, Bundle bundle) {
        fragment.setArguments(bundle);
        fragmentCall(fragment, fragmentManager, tag);
    }

    /**
     * Puts the first fragment of a screen into R.id.fragment_container, off the back stack, so
     * Back from it closes the screen.
     */
    public void addFragment(Fragment fragment, FragmentManager fragmentManager, String tag) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.fragment_container, fragment, tag);
        fragmentTransaction.commitAllowingStateLoss();
    }

    // ---------------------------------------------------------------- views

    /**
     * Adds one licence-number field for a mandi to the layout: the mandi id becomes the view id,
     * the hint is "licence no. for <name>*", the text is value. The field is also added to
     * editTexts.
     */
    public void addEdittextView(Context context, LinearLayout layout, Integer id, String name, List<EditText> editTexts, String value) {
        View row = LayoutInflater.from(context).inflate(R.layout.row_licence_edit, layout, false);
        EditText editText = row.findViewById(R.id.edt_licence_no);
        editText.setId(id);
        editText.setHint(context.getString(R.string.licence_no_for) + " " + name + "*");
        editText.setText(value);
        layout.addView(row);
        editTexts.add(editText);
    }

    /**
     * Enables or disables every button of the group.
     */
    public void setEnableRadioGroup(RadioGroup radioGroup, boolean enabled) {
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            radioGroup.getChildAt(i).setEnabled(enabled);
        }
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // ---------------------------------------------------------------- device

    /**
     * True when the ConnectivityManager reports an active, connected network.
     */
    public static boolean checkConnection(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public boolean checkConnection() {
        return checkConnection(context);
    }

    /**
     * True when the GPS or the network location provider is on.
     */
    public boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The device's ANDROID_ID.
     */
    public String getDeviceId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * True when camera and storage are granted; otherwise asks for them (request code 123) and
     * returns false.
     */
    public static boolean checkPermissions(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
                return false;
            }
        }
        return true;
    }

    // ---------------------------------------------------------------- images

    /**
     * Creates an empty JPEG file in the app's pictures folder for the camera to write into.
     */
    public File createImageFile(Context context) throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", storageDir);
    }

    /**
     * File path of a picked image: the MediaStore DATA column, or the Uri's own path when no
     * provider answers.
     */
    public String getRealPathFromUri(Uri uri, Context context) {
        Cursor cursor = null;
        try {
            String[] projection = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor == null) {
                return uri.getPath();
            }
            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(columnIndex);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Scales the image so its longer side is at most 1024 px, compresses it as JPEG and hands the
     * Base64 text (no line breaks) and the small bitmap to callback.onSuccess. An unreadable file
     * goes to callback.onFailure.
     */
    public void getResizedImageBase64String(Context context, File file, ImageResizeCallback callback) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (bounds.outWidth / (options.inSampleSize * 2) >= MAX_IMAGE_SIDE
                    || bounds.outHeight / (options.inSampleSize * 2) >= MAX_IMAGE_SIDE) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            if (bitmap == null) {
                callback.onFailure("Unable to read image " + file.getName());
                return;
            }

            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            if (width > MAX_IMAGE_SIDE || height > MAX_IMAGE_SIDE) {
                float scale = (float) MAX_IMAGE_SIDE / Math.max(width, height);
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(width * scale), Math.round(height * scale), true);
            }

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            String encoded = Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP);
            callback.onSuccess(encoded, bitmap);
        } catch (Exception e) {
            callback.onFailure(e.getMessage());
        }
    }

    // ---------------------------------------------------------------- checks

    public static boolean isEmailValid(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * PAN format: five capital letters, four digits, one capital letter (AAAAA9999A).
     */
    public boolean isValidPan(String pan) {
        return pan.trim().matches("[A-Z]{5}[0-9]{4}[A-Z]");
    }

    // Verhoeff multiplication and permutation tables.
    private static final int[][] VERHOEFF_D = {
            {0, 1, 2, 3, 4, 5, 6, 7, 8, 9},
            {1, 2, 3, 4, 0, 6, 7, 8, 9, 5},
            {2, 3, 4, 0, 1, 7, 8, 9, 5, 6},
            {3, 4, 0, 1, 2, 8, 9, 5, 6, 7},
            {4, 0, 1, 2, 3, 9, 5, 6, 7, 8},
            {5, 9, 8, 7, 6, 0, 4, 3, 2, 1},
            {6, 5, 9, 8, 7, 1, 0, 4, 3, 2},
            {7, 6, 5, 9, 8, 2, 1, 0, 4, 3},
            {8, 7, 6, 5, 9, 3, 2, 1, 0, 4},
            {9, 8, 7, 6, 5, 4, 3, 2, 1, 0}};
    private static final int[][] VERHOEFF_P = {
            {0, 1, 2, 3, 4, 5, 6, 7, 8, 9},
            {1, 5, 7, 6, 2, 8, 3, 0, 9, 4},
            {5, 8, 0, 3, 7, 9, 6, 1, 4, 2},
            {8, 9, 1, 6, 0, 4, 3, 5, 2, 7},
            {9, 4, 5, 3, 1, 2, 6, 8, 7, 0},
            {4, 2, 8, 6, 5, 7, 3, 9, 0, 1},
            {2, 7, 9, 3, 8, 0, 6, 4, 1, 5},
            {7, 0, 4, 6, 9, 1, 3, 2, 5, 8}};

    /**
     * True for 12 digits whose last digit is the Verhoeff check digit of the first eleven.
     */
    public static boolean validateAadharNumber(String aadharNumber) {
        String number = aadharNumber.trim();
        if (!number.matches("[0-9]{12}")) {
            return false;
        }
        int check = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            check = VERHOEFF_D[check][VERHOEFF_P[i % 8][digit]];
        }
        return check == 0;
    }

    /**
     * Replaces every character but the last four with 'x', e.g. "123412341234" gives
     * "xxxxxxxx1234"; the same rule serves Aadhaar (document 1) and PAN (document 2).
     */
    public String maskAadharNumber(String number, Integer documentId) {
        StringBuilder masked = new StringBuilder();
        for (int i = 0; i < number.length() - 4; i++) {
            masked.append('x');
        }
        return masked.append(number.substring(number.length() - 4)).toString();
    }

    public static boolean checkAtleastOneCapital(String text) {
        return text.matches(".*[A-Z].*");
    }

    public static boolean checkAtleastOneSmall(String text) {
        return text.matches(".*[a-z].*");
    }

    public static boolean checkatleastforonedigit(String text) {
        return text.matches(".*[0-9].*");
    }

    /**
     * True when some character is neither a letter, a digit nor white space.
     */
    public static boolean checkforatleastonespecialcharacter(String text) {
        return text.matches(".*[^A-Za-z0-9\\s].*");
    }

    /**
     * True when stateId is in the list of states where fruit and vegetable trading is shown. A
     * null list gives false.
     */
    public boolean fandvVisible(Integer stateId, List<Integer> visibleStates) {
        boolean visible = false;
        try {
            for (int i = 0; i < visibleStates.size(); i++) {
                if (Objects.equals(visibleStates.get(i), stateId)) {
                    visible = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return visible;
    }

    // ---------------------------------------------------------------- dates

    /**
     * "dd-MM-yyyy" as shown by the date pickers to "yyyy-MM-dd" as sent to the server.
     */
    public String splitAccordingToYYYYMMDD(String date) {
        String[] parts = date.split("-");
        return parts[2] + "-" + parts[1] + "-" + parts[0];
    }

    /**
     * The date three months after the given one, as "dd-MM-yyyy".
     */
    public static String getFutureThreeMonthDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, 3);
        return new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(calendar.getTime());
    }
}
