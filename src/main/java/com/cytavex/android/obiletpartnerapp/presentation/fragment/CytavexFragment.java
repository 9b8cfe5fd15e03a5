package com.cytavex.android.obiletpartnerapp.presentation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.data.common.CytavexSession;
import com.cytavex.android.obiletpartnerapp.presentation.activity.CytavexActivity;
import com.cytavex.android.obiletpartnerapp.presentation.common.UiComponents;
import com.cytavex.android.obiletpartnerapp.presentation.constant.AlertType;
import com.cytavex.android.obiletpartnerapp.presentation.constant.MessageType;
import com.cytavex.android.obiletpartnerapp.presentation.exception.ErrorMessageFactory;
import com.cytavex.android.obiletpartnerapp.presentation.presenter.PresenterHandler;
import com.cytavex.android.obiletpartnerapp.presentation.viewmodel.CytavexViewModel;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexToolbar;

import dagger.android.support.DaggerFragment;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

/**
 * Base fragment that builds its view through V, takes session, error factory and Gson from the
 * hosting CytavexActivity, and forwards every alert and indicator call to that host.
 */
public abstract class CytavexFragment<V extends ViewBinding> extends DaggerFragment implements PresenterHandler, UiComponents {

    public CytavexSession session;
    protected V viewBinding;
    public ErrorMessageFactory errorMessageFactory;
    public Gson gson;
    private PresenterHandler presenterHandler;
    private CompositeDisposable disposables = new CompositeDisposable();

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onFragmentCreated();
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host context must be an CytavexActivity that also implements PresenterHandler;
        // otherwise these casts throw ClassCastException during attach.
        CytavexActivity cytavexActivity = (CytavexActivity) context;
        this.session = cytavexActivity.session;
        this.presenterHandler = (PresenterHandler) context;
        this.errorMessageFactory = cytavexActivity.errorMessageFactory;
        this.gson = cytavexActivity.gson;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onFragmentLoad();
    }

    @CallSuper
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before setOnClickListeners and prepareView run, because
        // subclasses reach their views through viewBinding.
        viewBinding = getViewBinding(inflater, container);
        setOnClickListeners();
        prepareView(viewBinding.getRoot());

        // A layout holding a view with the toolbar id makes it the activity's action bar; a layout
        // without one leaves the action bar as it was.
        CytavexToolbar toolbar = viewBinding.getRoot().findViewById(R.id.toolbar);
        if (toolbar != null) {
            ((CytavexActivity) requireActivity()).setSupportActionBar(toolbar);
        }

        return viewBinding.getRoot();
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear disposes every registered subscription but keeps the container usable, so a
        // recreated view can register again.
        disposables.clear();
    }

    protected abstract V getViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    protected void prepareView(View view) {
    }

    @Override
    public void setOnClickListeners() {
    }

    protected void onFragmentCreated() {
    }

    protected abstract void onFragmentLoad();

    @LayoutRes
    protected abstract int getLayoutResId();

    /**
     * Register a disposable to collection. Disposable will be disposed when the fragment's view is destroyed
     *
     * @param disposable disposable to register
     */
    public void registerDisposable(final Disposable disposable) {
        // Anything registered before the view exists is also disposed at the first onDestroyView,
        // not when the fragment itself is destroyed.
        disposables.add(disposable);
    }


    /**
     * Remove and dispose disposable from the collection.
     *
     * @param disposable disposable to unregister
     */
    public void unregisterDisposable(final Disposable disposable) {
        disposables.remove(disposable);
    }

    @Override
    public PublishSubject<Integer> showAlertWithMessage(String message) {
        return this.presenterHandler.showAlertWithMessage(message);
    }

    @Override
    public PublishSubject<Integer> showAlertWithMessage(String message, MessageType messageType, AlertType alertType) {
        return this.presenterHandler.showAlertWithMessage(message, messageType, alertType);
    }

    @Override
    public PublishSubject<Integer> showAlertWithMessage(String message, MessageType messageType, AlertType alertType, String option1) {
        return this.presenterHandler.showAlertWithMessage(message, messageType, alertType, option1);
    }

    @Override
    public PublishSubject<Integer> showAlertWithMessage(String message, MessageType messageType, AlertType alertType, String option1, String option2) {
        return this.presenterHandler.showAlertWithMessage(message, messageType, alertType, option1, option2);
    }

    @Override
    public PublishSubject<Integer> showAlertWithMessage(String message, MessageType messageType, AlertType alertType, String option1, String option2, String option3) {
        return this.presenterHandler.showAlertWithMessage(message, messageType,
                alertType, option1, option2, option3);
    }

    @Override
    public void showIndicator() {
        this.presenterHandler.showIndicator();
    }

    @Override
    public void showIndicatorWithDelay(long delay) {
        this.presenterHandler.showIndicatorWithDelay(delay);
    }

    @Override
    public void hideIndicator() {
        this.presenterHandler.hideIndicator();
    }

    @Override
    public void hideIndicatorWithDelay(long delay) {
        this.presenterHandler.hideIndicatorWithDelay(delay);
    }

    /**
     * attach an observable view model to the fragment.<br>
     * viewModel's ready state and
     * hasError events are handled automatically.
     *
     * @param viewModel observable view model
     */
    public void attachViewModel(@NonNull CytavexViewModel viewModel) {
        registerDisposable(viewModel.isReady().subscribe(isReady -> {
            if (isReady) {
                hideIndicator();
            } else {
                showIndicator();
            }
        }));
        registerDisposable(viewModel.hasError().subscribe(throwable -> {
            // A null message from the factory means this error shows no alert.
            String errorMessage = errorMessageFactory.createString(getContext(), throwable);
            if (errorMessage != null) {
                this.showAlertWithMessage(errorMessage, MessageType.ERROR, AlertType.SERVICE);
            }
        }));
    }

    /**
     * attach two observable view models to the fragment.<br>
     * their combined ready state and
     * hasError events are handled automatically.
     *
     * @param viewModel        observable view model
     * @param anotherViewModel second observable view model
     */
    public void attachViewModels(@NonNull CytavexViewModel viewModel, @NonNull CytavexViewModel anotherViewModel) {
        // combineLatest pairs each emission with the other model's latest value, so once both
        // models have emitted, every later emission from either one updates the indicator.
        registerDisposable(Observable.combineLatest(viewModel.isReady(), anotherViewModel.isReady(), (model1IsReady, model2IsReady) -> model1IsReady && model2IsReady)
                .subscribe(isReady -> {
                    if (isReady) {
                        hideIndicator();
                    } else {
                        showIndicator();
                    }
                }));
        // Errors from either model are reported as soon as they arrive.
        registerDisposable(Observable.merge(viewModel.hasError(), anotherViewModel.hasError()).subscribe(throwable -> {
            String errorMessage = errorMessageFactory.createString(getContext(), throwable);
            if (errorMessage != null) {
                this.showAlertWithMessage(errorMessage, MessageType.ERROR, AlertType.SERVICE);
            }
        }));
    }
}
