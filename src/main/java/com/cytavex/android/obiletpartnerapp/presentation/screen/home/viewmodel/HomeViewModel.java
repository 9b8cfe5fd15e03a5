/*
 * Holds the home screen's network state. Each public action method sends one request through the
 * injected API service (or, for vehicle status, through a separate singleton service) and
 * publishes the answer into a holder field that the screen reads through the matching getter. Each
 * chain subscribes on the IO scheduler and observes on the UI scheduler. Most chains call the
 * inherited consume() when the subscription starts and done() before publishing, and each sends
 * failures to the inherited error(). Each subscription is added to the inherited disposables
 * collection. The tickets, success and user holders are each written by more than one method, so
 * an observer cannot tell which call produced a value.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.home.viewmodel;

import com.cytavex.android.obiletpartnerapp.CytavexApplication;
import com.cytavex.android.obiletpartnerapp.data.api.ClientApiService;
import com.cytavex.android.obiletpartnerapp.data.exception.ApiException;
import com.cytavex.android.obiletpartnerapp.data.executor.IoThreadScheduler;
import com.cytavex.android.obiletpartnerapp.data.executor.UiThreadScheduler;
import com.cytavex.android.obiletpartnerapp.data.model.BusJourneyDetailsCell;
import com.cytavex.android.obiletpartnerapp.data.model.BusJourneyDetailsLayout;
import com.cytavex.android.obiletpartnerapp.data.model.MemberDataModel;
import com.cytavex.android.obiletpartnerapp.data.model.CytavexRequestModel;
import com.cytavex.android.obiletpartnerapp.data.model.V2RequestModel;
import com.cytavex.android.obiletpartnerapp.data.model.parameters.ParameterResponse;
import com.cytavex.android.obiletpartnerapp.data.model.request.ChangePasswordRequest;
import com.cytavex.android.obiletpartnerapp.data.model.request.FindMemberByMailRequest;
import com.cytavex.android.obiletpartnerapp.data.model.request.JourneyListRequestParamsModel;
import com.cytavex.android.obiletpartnerapp.data.model.request.MemberNewRequest;
import com.cytavex.android.obiletpartnerapp.data.model.request.MemberValidRequest;
import com.cytavex.android.obiletpartnerapp.data.model.request.OpenOrCancelRequest;
import com.cytavex.android.obiletpartnerapp.data.model.request.OrderRequest;
import com.cytavex.android.obiletpartnerapp.data.model.request.PurchaseStatusRequest;
import com.cytavex.android.obiletpartnerapp.data.model.request.SearchOrderRequest;
import com.cytavex.android.obiletpartnerapp.data.model.request.SendForgetPasswordRequest;
import com.cytavex.android.obiletpartnerapp.data.model.request.TicketFindRequest;
import com.cytavex.android.obiletpartnerapp.data.model.request.TicketPurchaseRequest;
import com.cytavex.android.obiletpartnerapp.data.model.response.JourneyListParamResponse;
import com.cytavex.android.obiletpartnerapp.data.model.response.PurchaseOrderResponse;
import com.cytavex.android.obiletpartnerapp.data.model.response.PurchaseResponse;
import com.cytavex.android.obiletpartnerapp.data.model.response.RegisterResponse;
import com.cytavex.android.obiletpartnerapp.data.model.response.SearchOrderResponse;
import com.cytavex.android.obiletpartnerapp.data.model.response.TicketByPnrResponse;
import com.cytavex.android.obiletpartnerapp.data.model.response.User;
import com.cytavex.android.obiletpartnerapp.data.network.VehicleStatusRequest;
import com.cytavex.android.obiletpartnerapp.data.network.VehicleStatusResponse;
import com.cytavex.android.obiletpartnerapp.data.network.VehicleStatusService;
import com.cytavex.android.obiletpartnerapp.presentation.holder.CytavexLiveDataHolder;
import com.cytavex.android.obiletpartnerapp.presentation.holder.CytavexSingleEventLiveDataHolder;
import com.cytavex.android.obiletpartnerapp.presentation.viewmodel.CytavexViewModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

/**
 * Each action method is fire-and-forget except getSeats: it returns nothing, and the result
 * arrives only through its holder or, on failure, through error().
 */
public class HomeViewModel extends CytavexViewModel {

    /**
     * Scheduler that upstream work is subscribed on in every chain; because subscribeOn sits above
     * doOnSubscribe, the request itself runs here while doOnSubscribe still runs on the caller's
     * thread.
     */
    private final IoThreadScheduler executionThread;
    /**
     * Scheduler that every success and error callback is observed on, so holder writes and done()
     * or error() calls happen on it rather than on the IO scheduler.
     */
    private final UiThreadScheduler postExecutionThread;

    /**
     * The application and API service go to the base class, which exposes the service as
     * apiService; the two schedulers are kept here and reused by every chain.
     */
    @Inject
    public HomeViewModel(CytavexApplication app, ClientApiService service, IoThreadScheduler executionThread, UiThreadScheduler postExecutionThread) {
        super(app, service);
        this.executionThread = executionThread;
        this.postExecutionThread = postExecutionThread;
    }

    /**
     * Single-event Boolean result shared by cancelTicket and openTicket; both write the server's
     * Boolean into it, so its value alone does not say which operation ran.
     */
    CytavexSingleEventLiveDataHolder<Boolean> success = new CytavexSingleEventLiveDataHolder<>();

    public CytavexSingleEventLiveDataHolder<Boolean> isSuccess() {
        return success;
    }

    /**
     * Filled by prepareOrder, whose chain has no consume() step and calls only done() on success.
     */
    CytavexLiveDataHolder<PurchaseOrderResponse> preOrderResponse = new CytavexLiveDataHolder<>();
    public CytavexLiveDataHolder<PurchaseOrderResponse> getPreOrderResponse() {
        return preOrderResponse;
    }

    /**
     * Result of purchase; a single-event holder, unlike the opened-ticket and status purchase
     * results, which use the plain holder type.
     */
    CytavexSingleEventLiveDataHolder<PurchaseResponse> purchaseResponse = new CytavexSingleEventLiveDataHolder<>();

    public CytavexSingleEventLiveDataHolder<PurchaseResponse> getPurchaseResponse() {
        return purchaseResponse;
    }

    CytavexLiveDataHolder<PurchaseResponse> openedTicketPurchaseResponse = new CytavexLiveDataHolder<>();

    public CytavexLiveDataHolder<PurchaseResponse> getOpenedTicketPurchaseResponse() {
        return openedTicketPurchaseResponse;
    }

    /**
     * Written by the request method of the same name, getPurchaseStatus(request); this getter and
     * that method differ only in their parameters.
     */
    CytavexLiveDataHolder<PurchaseResponse> purchaseStatus = new CytavexLiveDataHolder<>();

    public CytavexLiveDataHolder<PurchaseResponse> getPurchaseStatus() {
        return purchaseStatus;
    }

    CytavexLiveDataHolder<Boolean> cancelMembership = new CytavexLiveDataHolder<>();

    public CytavexLiveDataHolder<Boolean> getCancelMembershipResponse() {
        return cancelMembership;
    }

    CytavexLiveDataHolder<Boolean> deactivateCustomer = new CytavexLiveDataHolder<>();

    public CytavexLiveDataHolder<Boolean> getDeactivateCustomerResponse() {
        return deactivateCustomer;
    }

    /**
     * Receives a list only when searchOrder gets a non-empty result; an empty result becomes an
     * error instead.
     */
    CytavexLiveDataHolder<List<SearchOrderResponse>> searchOrder = new CytavexLiveDataHolder<>();
    public CytavexLiveDataHolder<List<SearchOrderResponse>> getSearchOrder() {
        return searchOrder;
    }

    CytavexLiveDataHolder<List<SearchOrderResponse>> customerTickets = new CytavexLiveDataHolder<>();

    public CytavexLiveDataHolder<List<SearchOrderResponse>> customerTickets() {
        return customerTickets;
    }

    CytavexLiveDataHolder<RegisterResponse> memberNew = new CytavexLiveDataHolder<>();

    public CytavexLiveDataHolder<RegisterResponse> getMemberNew() {
        return memberNew;
    }

    CytavexLiveDataHolder<MemberDataModel> changePass = new CytavexLiveDataHolder<>();
    public CytavexLiveDataHolder<MemberDataModel> getChangePass() {
        return changePass;
    }

    /**
     * Route identifiers for one origin, set by getBusRoutes.
     */
    CytavexLiveDataHolder<List<Integer>> busRoutesLiveData = new CytavexLiveDataHolder<>();

    public CytavexLiveDataHolder<List<Integer>> busRoutes() {
        return busRoutesLiveData;
    }

    /**
     * The journey list and the three-day list below come from different endpoints with the same
     * request type, but each has its own holder, so their results never overwrite each other.
     */
    CytavexSingleEventLiveDataHolder<List<JourneyListParamResponse>> journeyResponse = new CytavexSingleEventLiveDataHolder<>();

    public CytavexSingleEventLiveDataHolder<List<JourneyListParamResponse>> journeys() {
        return journeyResponse;
    }

    CytavexSingleEventLiveDataHolder<List<JourneyListParamResponse>> journeysSinceLastThreeDaysResponse = new CytavexSingleEventLiveDataHolder<>();

    public CytavexSingleEventLiveDataHolder<List<JourneyListParamResponse>> journeysSinceLastThreeDays() {
        return journeysSinceLastThreeDaysResponse;
    }

    CytavexLiveDataHolder<List<TicketByPnrResponse>> ticketsByPnr = new CytavexLiveDataHolder<>();

    public CytavexLiveDataHolder<List<TicketByPnrResponse>> getTicketsByPnr() {
        return ticketsByPnr;
    }

    /**
     * Shared by getCustomer and updateCustomer, so the screen sees the customer after a plain
     * fetch and after an update in the same place.
     */
    CytavexSingleEventLiveDataHolder<User> user = new CytavexSingleEventLiveDataHolder<>();
    public CytavexSingleEventLiveDataHolder<User> getUser() {
        return user;
    }

    /**
     * Set only by ticketPurchase; ticketFind and memberPurchaseFind write the separate tickets
     * holder even though all three carry the same layout type.
     */
    CytavexLiveDataHolder<BusJourneyDetailsLayout> ticketModel = new CytavexLiveDataHolder<>();

    public CytavexLiveDataHolder<BusJourneyDetailsLayout> getTicketModel() {
        return ticketModel;
    }

    CytavexLiveDataHolder<BusJourneyDetailsCell> seatsModel = new CytavexLiveDataHolder<>();

    public CytavexLiveDataHolder<BusJourneyDetailsCell> getSeatsModel() {
        return seatsModel;
    }

    /**
     * Written by both ticketFind and memberPurchaseFind, which call the same endpoint and differ
     * only in how they handle an empty transaction list.
     */
    CytavexLiveDataHolder<BusJourneyDetailsLayout> tickets = new CytavexLiveDataHolder<>();

    public CytavexLiveDataHolder<BusJourneyDetailsLayout> getTickets() {
        return tickets;
    }

    CytavexLiveDataHolder<RegisterResponse> loginData = new CytavexLiveDataHolder<>();

    public CytavexLiveDataHolder<RegisterResponse> getLoginData() {
        return loginData;
    }

    CytavexLiveDataHolder<MemberDataModel> cancelTicket = new CytavexLiveDataHolder<>();
    public CytavexLiveDataHolder<MemberDataModel> getCancelTicket() {
        return cancelTicket;
    }

    CytavexLiveDataHolder<MemberDataModel> findByMail = new CytavexLiveDataHolder<>();
    public CytavexLiveDataHolder<MemberDataModel> getFindByMail() {
        return findByMail;
    }

    CytavexLiveDataHolder<MemberDataModel> forgetPassData = new CytavexLiveDataHolder<>();

    public CytavexLiveDataHolder<MemberDataModel> getForgetPassData() {
        return forgetPassData;
    }

    CytavexLiveDataHolder<ParameterResponse> params = new CytavexLiveDataHolder<>();

    public CytavexLiveDataHolder<ParameterResponse> getParams() {
        return params;
    }

    CytavexLiveDataHolder<VehicleStatusResponse> vehicleStatus = new CytavexLiveDataHolder<>();

    public CytavexLiveDataHolder<VehicleStatusResponse> getVehicleStatus() {
        return vehicleStatus;
    }


    /**
     * Fetches route identifiers for originId; on success done() runs first, then the list is set
     * on busRoutesLiveData from the UI-scheduler callback.
     */
    public void getBusRoutes(Integer originId){
        disposables.add(apiService.getBusRoutes(originId)
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .doOnSubscribe(s -> {
                    consume();
                })
                .subscribe(res -> {
                    done();
                    busRoutesLiveData.setValue(res);
                }, e->error(e)));
    }


    /**
     * Requests the journey list and posts it into the single-event journey holder; a failed
     * request reaches error(e) and leaves the holder unchanged.
     */
    public void getJourneys(V2RequestModel<JourneyListRequestParamsModel> request){
        disposables.add(apiService.getBusJourney(request)
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .doOnSubscribe(s -> {
                    consume();
                })
                .subscribe(res -> {
                    done();
                    journeyResponse.postValue(res);//postValue
                }, e->error(e)));
    }


    /**
     * Same chain as getJourneys but against the three-day endpoint, publishing into its own
     * single-event holder.
     */
    public void getJourneysSinceLastThreeDays(V2RequestModel<JourneyListRequestParamsModel> request){
        disposables.add(apiService.getJourneysSinceLastThreeDays(request)
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .doOnSubscribe(s -> {
                    consume();
                })
                .subscribe(res -> {
                    done();
                    journeysSinceLastThreeDaysResponse.postValue(res);//postValue
                }, e->error(e)));
    }


    /**
     * The only action that returns its Disposable, so a caller can dispose this seat request
     * alone; it is still added to disposables, so it also ends when that collection is cleared.
     */
    public Disposable getSeats(V2RequestModel<String> request){
        Disposable disposable = apiService.getSeats(request)
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .doOnSubscribe(s -> {
                    consume();
                })
                .subscribe(res -> {
                    done();
                    seatsModel.setValue(res);
                }, e->error(e));
        // Added before returning, so the request is tracked even if the caller drops the returned
        // handle.
        disposables.add(disposable);
        return disposable;
    }


    /**
     * Sets ticketModel with the purchase result; this chain has no doOnSubscribe step and does not
     * call done(), so neither consume() nor done() runs for it.
     */
    public void ticketPurchase(CytavexRequestModel<TicketPurchaseRequest> request){
        disposables.add(apiService.ticketPurchase(request)
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(res -> {
                    ticketModel.setValue(res);
                }, e->error(e)));
    }

    /**
     * Looks up transactions and treats an empty transactions list as a failure, so the screen gets
     * either a populated layout in tickets or an error, never an empty result.
     */
    public void ticketFind(CytavexRequestModel<TicketFindRequest> request){
        disposables.add(apiService.ticketFind(request)
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .doOnSubscribe(s -> {
                    consume();
                })
                .subscribe(res -> {
                    done();
                    // done() has already run at this point, so on the empty branch both done() and
                    // error() are called for one request.
                    if (!res.transactions.isEmpty()){
                        tickets.setValue(res);
                    } else {
                        // The empty case is turned into an ApiException with a fixed user-facing
                        // message and handed to the same error() path as network failures; tickets
                        // keeps its previous value.
                        error(new ApiException("Lütfen bilgilerinizi kontrol edip tekrar deneyin"));
                    }
                }, e->error(e)));
    }

    /**
     * Same endpoint and target holder as ticketFind but without the empty check, so an empty
     * transactions list is published to tickets as a normal result.
     */
    public void memberPurchaseFind(CytavexRequestModel<TicketFindRequest> request){
        disposables.add(apiService.ticketFind(request)
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .doOnSubscribe(s -> {
                    consume();
                })
                .subscribe(res -> {
                    done();
                    tickets.setValue(res);
                }, e->error(e)));
    }

    /**
     * Publishes the PNR lookup result to ticketsByPnr; there is no doOnSubscribe step, so only
     * done() is called, once the result arrives.
     */
    public void ticketByPnr(CytavexRequestModel<TicketFindRequest> request){
        disposables.add(apiService.ticketByPnr(request)
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(res -> {
                    done();
                    ticketsByPnr.setValue(res);
                }, e->error(e)));
    }

    public void memberById(CytavexRequestModel<MemberValidRequest> request){

    }

    /**
     * Registers a member and sets the RegisterResponse on memberNew; loginData uses the same
     * response type but is filled only by login.
     */
    public void memberNew(V2RequestModel<MemberNewRequest> request){
        disposables.add(apiService.memberNew(request)
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .doOnSubscribe(s -> {
                    consume();
                })
                .subscribe(res -> {
                    done();
                    memberNew.setValue(res);
                }, e->error(e)));
    }


    /**
     * Posts the server's Boolean into cancelMembership; a false result is published like true, so
     * the screen has to check the value as well as its arrival.
     */
    public void cancelMembership(V2RequestModel<String> request){
        disposables.add(apiService.cancelMembership(request)
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .doOnSubscribe(s -> {
                    consume();
                })
                .subscribe(res -> {
                    done();
                    cancelMembership.postValue(res);
                }, e->error(e)));
    }

    /**
     * Same shape as cancelMembership against the deactivate endpoint, posting the Boolean into
     * deactivateCustomer.
     */
    public void deactivateCustomer(V2RequestModel<String> request){
        disposables.add(apiService.deactivateCustomer(request)
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .doOnSubscribe(s -> {
                    consume();
                })
                .subscribe(res -> {
                    done();
                    deactivateCustomer.postValue(res);
                }, e->error(e)));
    }

    /**
     * Sends the updated member data and posts the returned customer through getUser(), the same
     * holder that getCustomer fills.
     */
    public void updateCustomer(V2RequestModel<MemberNewRequest> request){
        disposables.add(apiService.updateCustomer(request)
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .doOnSubscribe(s -> {
                    consume();
                })
                .subscribe(res -> {
                    done();
                    getUser().postValue(res);
                }, e->error(e)));
    }


    /**
     * Posts the prepared order to preOrderResponse; the chain has no consume() step but still
     * calls done() on success.
     */
    public void prepareOrder(V2RequestModel<OrderRequest> request){
        disposables.add(apiService.prepareOrder(request)
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(res -> {
                    done();
                    preOrderResponse.postValue(res);
                }, e->error(e)));
    }

    /**
     * Runs the purchase and posts the PurchaseResponse into the single-event purchaseResponse
     * holder.
     */
    public void purchase(V2RequestModel<TicketPurchaseRequest> request){
        disposables.add(apiService.purchase(request)
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .doOnSubscribe(s -> {
                    consume();
                })
                .subscribe(res -> {
                    done();
                    purchaseResponse.postValue(res);
                }, e->error(e)));
    }

    /**
     * Purchase variant that goes through the opened-ticket endpoint and posts into
     * openedTicketPurchaseResponse, so it never overwrites the result of a normal purchase.
     */
    public void purchaseWithOpenedTicket(V2RequestModel<TicketPurchaseRequest> request){
        disposables.add(apiService.purchasewithOpenedticket(request)
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .doOnSubscribe(s -> {
                    consume();
                })
                .subscribe(res -> {
                    done();
                    openedTicketPurchaseResponse.postValue(res);
                }, e->error(e)));
    }

    /**
     * Each call sends one status request; any repeated checking has to come from callers calling
     * this again. The latest answer is posted into purchaseStatus.
     */
    public void getPurchaseStatus(V2RequestModel<PurchaseStatusRequest> request){
        disposables.add(apiService.getPurchaseStatus(request)
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .doOnSubscribe(s -> {
                    consume();
                })
                .subscribe(res -> {
                    done();
                    purchaseStatus.postValue(res);
                }, e->error(e)));
    }

    /**
     * Searches orders and rejects an empty list the same way ticketFind rejects empty
     * transactions: done() runs, then error() gets an ApiException with a fixed message.
     */
    public void searchOrder(V2RequestModel<SearchOrderRequest> request){
        disposables.add(apiService.searchOrder(request)
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .doOnSubscribe(s -> {
                    consume();
                })
                .subscribe(res -> {
                    done();
                    // Only a non-empty list reaches searchOrder, so observers of that holder never
                    // receive an empty list from this method.
                    if (!res.isEmpty()){
                        searchOrder.postValue(res);
                    } else {
                        error(new ApiException("Aradığınız bilgilere ait bilet bulunamadı."));
                    }
                }, e->error(e)));
    }

    /**
     * Takes no request model; the endpoint call has no arguments, and the list is posted into
     * customerTickets.
     */
    public void getCustomerTickets(){
        disposables.add(apiService.getCustomerTickets()
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .doOnSubscribe(s -> {
                    consume();
                })
                .subscribe(res -> {
                    done();
                    customerTickets.postValue(res);
                }, e->error(e)));
    }

    /**
     * Sets loginData with the RegisterResponse; failures go to error() and loginData is not
     * touched.
     */
    public void login(V2RequestModel<MemberValidRequest> request){
        disposables.add(apiService.login(request)
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .doOnSubscribe(s -> {
                    consume();
                })
                .subscribe(res -> {
                    done();
                    loginData.setValue(res);
                }, e->error(e)));
    }

    /**
     * Fetches the current customer with a no-argument call and posts it through getUser().
     */
    public void getCustomer(){
        disposables.add(apiService.getCustomer()
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .doOnSubscribe(s -> {
                    consume();
                })
                .subscribe(res -> {
                    done();
                    getUser().postValue(res);
                }, e->error(e)));
    }

    /**
     * Sets changePass with the returned member data; there is no consume() step, only done() on
     * success.
     */
    public void changePass(CytavexRequestModel<ChangePasswordRequest> request){
        disposables.add(apiService.changePass(request)
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(model -> {
                    done();
                    changePass.setValue(model);
                }, e->error(e)));
    }

    /**
     * Cancels with an OpenOrCancelRequest and writes the server's Boolean into success.
     */
    public void cancelTicket(V2RequestModel<OpenOrCancelRequest> request){
        disposables.add(apiService.cancelTicket(request)
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .doOnSubscribe(s -> {
                    consume();
                })
                .subscribe(model -> {
                    done();
                    success.setValue(model);
                }, e->error(e)));
    }

    /**
     * Same request type and target holder as cancelTicket, against the open endpoint; observers of
     * success see both operations' results in one stream.
     */
    public void openTicket(V2RequestModel<OpenOrCancelRequest> request){
        disposables.add(apiService.openTicket(request)
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .doOnSubscribe(s -> {
                    consume();
                })
                .subscribe(model -> {
                    done();
                    success.setValue(model);
                }, e->error(e)));
    }

    /**
     * Sets findByMail directly; this chain has no consume() or done() calls, only error(e) on
     * failure.
     */
    public void findByMail(CytavexRequestModel<FindMemberByMailRequest> request){
        disposables.add(apiService.findyByMail(request)
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(model -> {
                    findByMail.setValue(model);
                }, e->error(e)));
    }

    /**
     * Like findByMail, this has neither consume() nor done(); only the result or error() reaches
     * the screen.
     */
    public void sendForgetPass(CytavexRequestModel<SendForgetPasswordRequest> request){
        disposables.add(apiService.sendForgetPass(request)
                .subscribeOn(executionThread.getScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(model -> {
                    forgetPassData.setValue(model);
                }, e->error(e)));
    }

    /**
     * Uses VehicleStatusService.INSTANCE instead of the injected apiService, so this request does
     * not go through whatever the base class's service sets up.
     */
    public void fetchVehicleStatus(String vehicleCode) {
        // The request holds the vehicle code plus a two-element immutable list from List.of; the
        // order of the two entries is the order the request receives them in.
        VehicleStatusRequest request = new VehicleStatusRequest(
                vehicleCode,
                List.of("YOUR_USERNAME", "YOUR_API_KEY")
        );

        // The full endpoint address is passed on each call rather than taken from the service, and
        // the chain then uses the same schedulers and consume/done/error steps as the apiService
        // calls.
        disposables.add(
                VehicleStatusService.INSTANCE.getApi().getVehicleStatusRx(
                                "https://vehicle-tracking.example/service/GetVehicleStatus",
                                request
                        )
                        .subscribeOn(executionThread.getScheduler())
                        .observeOn(postExecutionThread.getScheduler())
                        .doOnSubscribe(d -> consume())
                        .subscribe(response -> {
                            // done() runs before the response is posted to vehicleStatus, matching
                            // the other chains.
                            done();
                            getVehicleStatus().postValue(response);
                        }, e -> error(e))
        );
    }

}
