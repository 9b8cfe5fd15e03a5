/*
 * Opens a server session with a device equipment ID, then waits for two results before moving to
 * HomeActivity. The session request goes out first; when SplashViewModel posts that the session
 * arrived, this activity sends the token login, while the view model fetches bus stations itself.
 * Each observer sets its own flag and calls startHomeIfReady, so Home opens after whichever result
 * arrives last, and the splash then finishes.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.splash.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.cytavex.android.obiletpartnerapp.BuildConfig;
import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.data.local.LocalStorageConstant;
import com.cytavex.android.obiletpartnerapp.data.model.SessionApplication;
import com.cytavex.android.obiletpartnerapp.data.model.V2RequestModel;
import com.cytavex.android.obiletpartnerapp.data.model.request.MemberFirstForTokenValidRequest;
import com.cytavex.android.obiletpartnerapp.data.model.request.SessionRequest;
import com.cytavex.android.obiletpartnerapp.databinding.ActivitySplashBinding;
import com.cytavex.android.obiletpartnerapp.presentation.activity.CytavexActivity;
import com.cytavex.android.obiletpartnerapp.presentation.common.BusStationsComparator;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.activity.HomeActivity;
import com.cytavex.android.obiletpartnerapp.presentation.screen.splash.viewmodel.SplashViewModel;
import com.cytavex.android.obiletpartnerapp.presentation.screen.splash.viewmodel.SplashViewModelFactory;
import com.cytavex.android.obiletpartnerapp.util.DeviceUtils;
import com.cytavex.android.obiletpartnerapp.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

public class SplashActivity extends CytavexActivity<ActivitySplashBinding> {

    @Inject
    SplashViewModelFactory viewModelFactory;

    SplashViewModel splashViewModel;

    private boolean busStationsReceived;
    private boolean firstLoginReceived;

    @Override
    protected ActivitySplashBinding getViewBinding() {
        return ActivitySplashBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setOnClickListeners() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        attachViewModel(splashViewModel = ViewModelProviders.of(this, viewModelFactory).get(SplashViewModel.class));
        String equipmentId = getEquipmentID();
       // Only the session request is sent here; the bus-station fetch and, through the observer
       // below, the token login both start from its success.
       splashViewModel.getSession(createSessionRequest(equipmentId));


        MemberFirstForTokenValidRequest memberFirstForTokenValidRequest = new MemberFirstForTokenValidRequest();
        memberFirstForTokenValidRequest.branchId = "1883";
        memberFirstForTokenValidRequest.partnerCode = "gularas";
        memberFirstForTokenValidRequest.rememberMe = 0;
        memberFirstForTokenValidRequest.username = "web";
        memberFirstForTokenValidRequest.password = "PASSWORD_PLACEHOLDER";
        splashViewModel.getIfSessionHasReceived().observe(this, aBoolean -> {
            if (aBoolean){
                splashViewModel.firstLoginForToken(new V2RequestModel<>(memberFirstForTokenValidRequest));
            }

        });


        // Home starts only once both the bus station list and the token response have arrived.
        splashViewModel.busStations().observe(this, departureBusStations -> {
            // The delivered list is sorted in place with BusStationsComparator, so
            // session.departureBusStations holds that same list, now ordered.
            Collections.sort(departureBusStations,new BusStationsComparator());
            session.departureBusStations = departureBusStations;
            session.arrivalBusStations = new ArrayList<>();
            busStationsReceived = true;
            startHomeIfReady();
        });
        splashViewModel.getFirstLoginResponse().observe(this, loginForTokenResponse -> {
            // A null response leaves session.token untouched, yet the flag below is still set, so
            // Home can start without a new token.
            if (loginForTokenResponse!=null){
                session.token = loginForTokenResponse.getToken().getData();
            }
            firstLoginReceived = true;
            startHomeIfReady();
        });
    }

    /**
     * Whichever observer arrives first returns early. For example, if stations arrive first, the
     * flags are true and false and nothing happens; the login response then makes both true,
     * HomeActivity starts and finish() removes the splash.
     */
    private void startHomeIfReady() {
        if (!busStationsReceived || !firstLoginReceived) {
            return;
        }
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    private void storeEquipmentID(String equipmentID) {
        localStorage.storeString(LocalStorageConstant.EQUIPMENT_ID, equipmentID);
    }

    /**
     * The application version is fixed at "2.0.0", the type comes from BuildConfig.SESSION_TYPE
     * and connection is an empty Object.
     */
    private SessionRequest createSessionRequest(String equipmentID) {
        SessionRequest request = new SessionRequest();

        SessionApplication applicationModel = new SessionApplication();
        applicationModel.version = "2.0.0";
        applicationModel.equipmentID = equipmentID;

        request.application = applicationModel;
        request.type = BuildConfig.SESSION_TYPE;
        request.connection = new Object();
        return request;
    }

    /**
     * The chosen ID is written back to local storage on every launch, so a random fallback ID is
     * kept for the next start.
     */
    private String getEquipmentID() {
        String equipmentID = createEquipmentID();
        storeEquipmentID(equipmentID);
        return equipmentID;
    }

    /**
     * A non-empty Android ID wins. The stored ID is read only when that is null or empty, and a
     * random ID is generated only when both are missing, which getEquipmentID then saves for
     * reuse.
     */
    private String createEquipmentID() {
        String cachedEquipmentID = DeviceUtils.getAndroidID(getApplication().getApplicationContext());
        if (StringUtils.nullOrEmpty(cachedEquipmentID)) {
            cachedEquipmentID = localStorage.getString(LocalStorageConstant.EQUIPMENT_ID, null);
            if (StringUtils.nullOrEmpty(cachedEquipmentID)) {
                cachedEquipmentID = DeviceUtils.getRandomAndroidID();
            }
        }
        return cachedEquipmentID;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_splash;
    }
}
