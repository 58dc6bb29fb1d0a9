/*
 * Lets the user confirm a delivery address before payment. The form is prefilled from
 * SessionManager values, and a map shows a draggable marker. On Next the fields are checked in
 * order; when all pass they are serialized to a JSON string with the marker position and handed,
 * with the order totals, to the payment-options screen. The totals arrive as intent extras and are
 * only passed through. latLng is shared state: it starts at a fixed point, is set to the same
 * point again when the map is ready, and is replaced each time a marker drag ends, so the address
 * records where the marker was last dropped.
 */
package com.solveria.home;

import android.location.Location;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.LocationSource;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.solveria.R;
import com.solveria.databinding.ActivityDeliveryaddressBinding;
import com.solveria.utils.AppMethods;
import com.solveria.utils.AppReDirections;
import com.solveria.utils.SessionManager;

import org.json.JSONObject;

public class DeliveryaddressActivity extends AppCompatActivity implements OnMapReadyCallback,LocationSource.OnLocationChangedListener {

    private static final String TAG ="DeliveryaddressActivity" ;
    ActivityDeliveryaddressBinding binding;
    SessionManager sm;
    private GoogleMap mMap;
    /**
     * Has a value before the map loads, so getShippingAddress can write "langlat" even if Next is
     * tapped before onMapReady runs.
     */
    LatLng latLng = new LatLng(16.989065, 82.247467);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_deliveryaddress);
        initData();
    }

    /**
     * Extras missing from the intent default to 0.
     */
    double subTotal,tax,shipping;
    private void initData() {
        sm = SessionManager.getReference(this);
        subTotal = getIntent().getDoubleExtra("subTotal",0);
        tax = getIntent().getDoubleExtra("tax",0);
        shipping = getIntent().getDoubleExtra("shipping",0);
        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // onMapReady is called later, asynchronously; until then the position used is the initial
        // latLng.
        mapFragment.getMapAsync(this);

        // City cannot take focus, so it can't be typed into, yet it is still prefilled and
        // required by validation.
        binding.registerCityEt.setFocusableInTouchMode(false);
        binding.registerCityEt.setFocusable(false);

        binding.registerUserNameEt.setText(sm.getStringData("username"));
        binding.registerLastNameEt.setText(sm.getStringData("surname"));
        binding.registerAddress1Et.setText(sm.getStringData("address1"));
        binding.registerAddress2Et.setText(sm.getStringData("address2"));
        binding.registerCityEt.setText(sm.getStringData("city"));
        binding.registerPinCodeEt.setText(sm.getStringData("zip"));
        binding.registerPhoneNumberEt.setText(sm.getStringData("phone"));

        binding.orderSummeryBackRl.setOnClickListener(v -> finish());
        binding.orderSummeryNextRl.setOnClickListener(v -> validation());
        getShippingAddress();
    }

    /**
     * Builds the address from trimmed field text plus the email stored in the session. The
     * position is written as LatLng's text form in a single "langlat" string, not as separate
     * numeric fields.
     */
    public String getShippingAddress() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("firstname", binding.registerUserNameEt.getText().toString().trim());
            jsonObject.put("lastname", binding.registerLastNameEt.getText().toString().trim());
            jsonObject.put("address1", binding.registerAddress1Et.getText().toString().trim());
            jsonObject.put("address2", binding.registerAddress2Et.getText().toString().trim());
            jsonObject.put("email", sm.getStringData("email"));
            jsonObject.put("zip", binding.registerPinCodeEt.getText().toString().trim());
            jsonObject.put("phone", binding.registerPhoneNumberEt.getText().toString().trim());
            jsonObject.put("langlat", latLng.toString());
            jsonObject.put("payment_type","");
            Log.e(TAG, "getShippingAddress: "+jsonObject.toString() );
            Log.e(TAG, "getShippingAddress: latLng.toString() "+latLng.toString() );
        } catch (Exception e) {
        }
        return jsonObject.toString();
    }

    /**
     * Names are trimmed before the empty check, but phone, address, city and zip are not, so a
     * value of spaces counts as filled. Phone length must be 10 to 16 characters inclusive: 9 and
     * 17 both fail with the same message.
     */
    public void validation() {
        if (binding.registerUserNameEt.getText().toString().trim().isEmpty()) {
            AppMethods.alertWithOk(this, getString(R.string.please_enter_username));
        } else if (binding.registerLastNameEt.getText().toString().trim().isEmpty()) {
            AppMethods.alertWithOk(this, getString(R.string.please_enter_lastname));
        }else if(binding.registerPhoneNumberEt.getText().toString().isEmpty()) {
            AppMethods.alertWithOk(this, getString(R.string.please_enter_phone));
        }else if (binding.registerPhoneNumberEt.getText().toString().length()<10){
            AppMethods.alertWithOk(this, getResources().getString(R.string.mobile_valid));

        }
        else if (binding.registerPhoneNumberEt.getText().toString().length()>16){
            AppMethods.alertWithOk(this, getResources().getString(R.string.mobile_valid));

        }
         else if(binding.registerAddress1Et.getText().toString().isEmpty()) {
            AppMethods.alertWithOk(this, getString(R.string.please_enter_address1));
        }else if(binding.registerAddress2Et.getText().toString().isEmpty()) {
            AppMethods.alertWithOk(this, getString(R.string.please_enter_address2));
        }else if(binding.registerCityEt.getText().toString().isEmpty()){
            AppMethods.alertWithOk(this, getString(R.string.please_enter_city));
        }
        else if(binding.registerPinCodeEt.getText().toString().isEmpty()) {
            AppMethods.alertWithOk(this, getString(R.string.please_enter_pincode));
        }
        else {
            // The JSON is rebuilt at tap time, so it reflects the current field text and the last
            // dropped marker position.
            AppReDirections.redirectToMyPaymentOptions(this,getShippingAddress(),subTotal,tax,shipping);
        }
    }
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        Log.e(TAG, "onMapReady: "+sm.getStringData("langlat") );
        // Fixed default marker position
        latLng = new LatLng(16.989065, 82.247467);
        // The marker must be draggable for onMarkerDragEnd to fire. moveCamera with newLatLng
        // centers the view without changing the zoom.
        mMap.addMarker(new MarkerOptions().position(latLng).draggable(true));
        mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        // Tapping the my-location dot routes to onLocationChanged, which does nothing, so the
        // marker and latLng stay unchanged.
        mMap.setOnMyLocationClickListener(this::onLocationChanged);
        mMap.setOnMarkerDragListener(new GoogleMap.OnMarkerDragListener() {
            @Override
            public void onMarkerDragStart(Marker marker) {

            }

            @Override
            public void onMarkerDrag(Marker marker) {

            }

            @Override
            public void onMarkerDragEnd(Marker marker) {
                // Only the end of a drag updates latLng; the start and in-between callbacks are
                // empty.
                latLng = marker.getPosition();
                Log.e(TAG, "onMarkerDragEnd: "+latLng );
            }
        });
    }

    @Override
    public void onLocationChanged(Location location) {
    }
}
