/*
 * Runs the splash network calls on the IO scheduler, delivers their results on the UI scheduler
 * and publishes them through holders that SplashActivity observes. A successful session call
 * stores the session and device IDs in the shared CytavexSession, starts the partner-settings and
 * bus-station requests, then posts true to the session holder. The token login is a separate call
 * that the activity makes in response to that value. Every subscription is added to disposables,
 * and every failure goes to error.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.splash.viewmodel;

import com.cytavex.android.obiletpartnerapp.CytavexApplication;
import com.cytavex.android.obiletpartnerapp.data.api.ClientApiService;
import com.cytavex.android.obiletpartnerapp.data.common.CytavexSession;
import com.cytavex.android.obiletpartnerapp.data.executor.IoThreadScheduler;
import com.cytavex.android.obiletpartnerapp.data.executor.UiThreadScheduler;
import com.cytavex.android.obiletpartnerapp.data.model.BusStation;
import com.cytavex.android.obiletpartnerapp.data.model.PartnerSettings;
import com.cytavex.android.obiletpartnerapp.data.model.V2RequestModel;
import com.cytavex.android.obiletpartnerapp.data.model.request.LoginForTokenResponse;
import com.cytavex.android.obiletpartnerapp.data.model.request.MemberFirstForTokenValidRequest;
import com.cytavex.android.obiletpartnerapp.data.model.request.SessionRequest;
import com.cytavex.android.obiletpartnerapp.presentation.holder.CytavexLiveDataHolder;
import com.cytavex.android.obiletpartnerapp.presentation.viewmodel.CytavexViewModel;

import java.util.List;

import javax.inject.Inject;

public class SplashViewModel extends CytavexViewModel {

    private final IoThreadScheduler executionThread;

    private final UiThreadScheduler postExecutionThread;

    private final CytavexSession cytavexSession;

    /**
     * These holders are written only in the success callbacks below, after observeOn has moved
     * each result to the UI scheduler.
     */
    CytavexLiveDataHolder<List<BusStation>> busStationsLiveData = new CytavexLiveDataHolder<>();
    CytavexLiveDataHolder<PartnerSettings> params = new CytavexLiveDataHolder<>();

    CytavexLiveDataHolder<Boolean> sessionHasReceived = new CytavexLiveDataHolder<>();

    CytavexLiveDataHolder<LoginForTokenResponse> firstLoginResponse = new CytavexLiveDataHolder<>();


    public CytavexLiveDataHolder<PartnerSettings> getParams() {
        return params;
    }

    public CytavexLiveDataHolder<List<BusStation>> busStations() {
        return busStationsLiveData;
    }

    public CytavexLiveDataHolder<LoginForTokenResponse> getFirstLoginResponse() {
        return firstLoginResponse;
    }

    public CytavexLiveDataHolder<Boolean> getIfSessionHasReceived() {
        return sessionHasReceived;
    }

    @Inject
    public SplashViewModel(CytavexApplication application
            , ClientApiService apiService
            , IoThreadScheduler executionThread
            , UiThreadScheduler postExecutionThread
            , CytavexSession cytavexSession) {
        super(application, apiService);
        this.executionThread = executionThread;
        this.postExecutionThread = postExecutionThread;
        this.cytavexSession = cytavexSession;
    }

    public void getPartnerSettings() {
        disposables.add(apiService.getPartnerSettings(null)
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(partnerParameters -> {
                    // The settings are published and also kept in cytavexSession, so code holding
                    // the session can read them without observing params.
                    params.setValue(partnerParameters);
                    this.cytavexSession.partnerParameters = partnerParameters;

                }, this::error));
    }

    public void getBusStations() {
        disposables.add(apiService.getBusStations(null)
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(busStations -> busStationsLiveData.setValue(busStations), this::error));

    }

    public void getSession(SessionRequest request) {
        disposables.add(apiService.getSession(request)
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(session1 -> {
                    // The IDs are written to the shared session before either follow-up request is
                    // started, and true is posted only after both have been started.
                    cytavexSession.sessionID = session1.sessionId;
                    cytavexSession.deviceID = session1.deviceId;
                    getPartnerSettings();
                    getBusStations();
                    sessionHasReceived.setValue(true);
                }, this::error));
    }

    /**
     * consume() runs when the subscription begins and done() runs before the response is posted; a
     * failure goes to error without reaching done() here.
     */
    public void firstLoginForToken(V2RequestModel<MemberFirstForTokenValidRequest> request) {
        disposables.add(apiService.firstLoginForToken(request)
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .doOnSubscribe(__ -> {
                    consume();
                })
                .subscribe(session -> {
                    done();
                    firstLoginResponse.setValue(session);
                }, this::error));
    }


}
