/*
 * Reads location state and turns coordinates into place names through a process-wide instance
 * created by getInstance. CheckGPSStatus and trunToSettingPage use the stored context for the GPS
 * provider check and the settings screen. AnycGetLocationConnectWebAPI queries the Google
 * geocoding web service in an AsyncTask for the coordinates in the currentLocation field, then
 * fills the shared location_Address map with four address parts. getLocationName and
 * GeocoderGetLocationName use the platform Geocoder and only log their results. setCurrentLocation
 * must be called before the web lookup, because the lookup reads that field and not its location
 * argument.
 */
package com.dorvarix.android.text.iet.util;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.provider.Settings;
import android.util.Log;

import com.dorvarix.android.text.iet.model.GeocoderFormat;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONObject;

public class GPSLocationUtil {


    /**
     * Created on the first getInstance call and kept for the life of the process. The constructor
     * is public, so other instances can still exist alongside it.
     */
    private static GPSLocationUtil gpsLocationUtil;
    private Context context;
    private Location currentLocation;
    private double longitude, latitude;
    /**
     * Written only in the web lookup's onPostExecute, under the keys route, neighborhood, locality
     * and administrative_area_level_2. getLocationName only reads and logs it.
     */
    private HashMap<String , String > location_Address = new HashMap<String, String>();

    public GPSLocationUtil(Context context) {
        this.context = context;
    }

    /**
     * The context from the first call is kept for the instance's lifetime, and contexts passed
     * later are ignored. synchronized stops two concurrent first calls from creating two
     * instances.
     */
    public static synchronized  GPSLocationUtil getInstance(Context context)
    {
        if(gpsLocationUtil == null)
            gpsLocationUtil = new GPSLocationUtil(context);


        return gpsLocationUtil;
    }

    public Location getCurrentLocation() {
        return currentLocation;
    }

    public void setCurrentLocation(Location currentLocation) {
        this.currentLocation = currentLocation;
    }

    public boolean CheckGPSStatus(){
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean bGpsEnabled = false;
        // Only the GPS provider is checked, so a device with network-only location counts as
        // disabled.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            bGpsEnabled = true;
        } else {
            bGpsEnabled = false;
        }
        return bGpsEnabled;
    }

    public void trunToSettingPage(){
        // Opens the general system settings screen, not a location-specific one, using the stored
        // context.
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        context.startActivity(intent);
    }

    public HashMap<String , String > AnycGetLocationConnectWebAPI(Location location){
        // The map returned below is the shared field, which onPostExecute fills on the main thread
        // after the background request ends. At return it still holds the previous result or is
        // empty.
        new AsyncTask<Object, Integer, HashMap<String , String >>() {
            // An address component is kept only when its first type is one of these. A later
            // component with the same type overwrites an earlier one.
            String check_type[] = {"route", "neighborhood", "locality", "administrative_area_level_2"};
            @Override
            public HashMap<String , String > doInBackground(Object... params) {
                HashMap<String , String > keyValue = new HashMap<String , String >();
                try{
                    // A null currentLocation throws here, and the catch returns an empty map,
                    // which onPostExecute turns into "NA" for all four keys.
                    String getLatLong =getLatLongByURL("http://maps.google.com/maps/api/geocode/json?latlng=" + currentLocation.getLatitude() + "," + currentLocation.getLongitude() +"&sensor=false&language=en");
                    JSONObject jsonobject = new JSONObject(getLatLong);
                    // A missing or non-array results value gives null, and the
                    // NullPointerException on the next line is caught the same way, as is an empty
                    // array. Only the first result is read.
                    JSONArray jsonarr = jsonobject.get("results") instanceof JSONArray ? (JSONArray)jsonobject.get("results"):null;
                    JSONArray address_components = jsonarr.getJSONObject(0).getJSONArray("address_components");
                    for( int i = 0 ; i< address_components.length(); i++){
                        JSONArray types = address_components.getJSONObject(i).getJSONArray("types");
                        String fst_type =types.optString(0);
                        for(String type_name : check_type){
                            if(fst_type.equals(type_name)){
                                keyValue.put(type_name , address_components.getJSONObject(i).getString("long_name").toString());
                            }
                        }
                    }
                }catch (Exception e){
                    Log.d("test","Exception error"+e);
                }
                return keyValue;
            }
            @Override
            public void onPostExecute(HashMap<String , String > keyValue) {
                // All four keys are written every time, with "NA" where the response had no match,
                // so after the first completed lookup none of them reads as null.
                for(String type_name : check_type){
                    if( keyValue.containsKey(type_name)){
                        location_Address.put(type_name , keyValue.get(type_name));
                    }else{
                        location_Address.put(type_name , "NA");

                    }
                }
                Log.i("test" , "Location_Address111  route" + location_Address.get("route"));
                Log.i("test" , "Location_Address111  neighborhood" + location_Address.get("neighborhood"));
                Log.i("test" , "Location_Address111  locality" + location_Address.get("locality"));
                Log.i("test" , "Location_Address111  administrative_area_level_2" + location_Address.get("administrative_area_level_2"));

                super.onPostExecute(keyValue);
            }
        }.execute();

        return location_Address;
    }


    public String getLatLongByURL(String requestURL) {
        HttpURLConnection conn = null;
        BufferedReader br = null;
        try {
            // Only spaces are escaped, and every other character goes into the URL as given.
            URL url = new URL(requestURL.replaceAll(" ","%20"));
            conn = (HttpURLConnection) url.openConnection();
            // Connecting may take up to 3 s and each read up to 10 s before a timeout exception
            // lands in the catch.
            conn.setReadTimeout(10000);
            conn.setConnectTimeout(3000);
            conn.setRequestMethod("GET");
            conn.setDoInput(true);
            conn.setRequestProperty("Content-Type","application/x-www-form-urlencoded");
            conn.setDoOutput(true);
            int responseCode = conn.getResponseCode();
            Log.d("test" , "responseCode" + responseCode);
            // Any status other than 200 skips the body and falls through to return "". The body
            // keeps a newline after each line.
            if (responseCode == HttpsURLConnection.HTTP_OK) {
                String line;
                br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                StringBuilder sb = new StringBuilder();
                while ((line = br.readLine()) != null) {
                    sb.append(line + "\n");
                }
                br.close();
                return sb.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closes the reader and the connection on every path, including after an exception.
            if (br != null) {
                try {
                    br.close();
                } catch (IOException ignored) {
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        return "";
    }


    public void getLocationName(Location location) {
        Geocoder gcd = new Geocoder(context, Locale.getDefault());
        List<Address> addresses = null;
        try {

            NumberFormat numberFormat = NumberFormat.getInstance();
            numberFormat.setMaximumFractionDigits(7);
            Log.i("test", "location getLatitude" + location.getLatitude());
            // Asks the platform Geocoder for up to 30 addresses. This can block on network I/O,
            // and an IOException is only printed.
            addresses = gcd.getFromLocation(location.getLatitude(), location.getLongitude(), 30);
            List formats = new ArrayList<>();
            for (Address address : addresses) {
                formats.add(new GeocoderFormat(address));
            }

            // Only the first address is formatted for the log. The four location_Address values
            // logged next come from the last web lookup, not from this Geocoder call.
            if (!addresses.isEmpty())
                Log.i("test", "route111" + new GeocoderFormat(addresses.get(0)).getStringAddress(false));
            Log.i("test", "route" + location_Address.get("route"));
            Log.i("test", "neighborhood" + location_Address.get("neighborhood"));
            Log.i("test", "locality" + location_Address.get("locality"));
            Log.i("test", "administrative_area_level_2" + location_Address.get("administrative_area_level_2"));

        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    public void GeocoderGetLocationName(Location location) {
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        List<Address> addresses = null;
        try {
            // Asks for up to 10 addresses. On IOException the method returns without logging any
            // address.
            addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 10);

        } catch (IOException networkError) {
            networkError.printStackTrace();
            return;
        }
        List<GeocoderFormat> formats = new ArrayList<>();
        int geocode_size = addresses.size();
        Log.d("Addresses", "Start to print the ArrayList");
        for (int i = 0; i < geocode_size; i++) {
            HashMap<String, String> addressMap = new HashMap<>();
            Address address = addresses.get(i);

            // Address getters return null for fields the Geocoder does not know, so these values
            // may be logged as "null".
            String city = address.getLocality();
            String state = address.getAdminArea();
            String zip = address.getPostalCode();
            String country = address.getCountryName();
            Log.d("Addresses: ", "address"+i+"city "+city + "state "+state + "zip "+country  );
        }
    }
    /**
     * Splits on each comma without trimming, so a space after a comma stays at the start of the
     * next part. A null str throws NullPointerException.
     */
    public String[] ConvertStringToLatLng(String str){
        // 32.9873, 49.214
        String[] parts = str.split(",");

        return parts;
    }
}
