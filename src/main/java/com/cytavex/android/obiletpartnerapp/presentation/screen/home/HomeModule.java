/*
 * Dagger module holders for the home screen. HomeScreenModule declares HomeActivity under activity
 * scope. HomeActivityModule reuses ActivityModule typed to HomeActivity, and its nested
 * HomeFragmentsModule declares the ten fragment types of that screen, each under fragment scope.
 * Each declaration is an abstract method whose return type names the scoped type.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.home;

import com.cytavex.android.obiletpartnerapp.di.ActivityScope;
import com.cytavex.android.obiletpartnerapp.di.FragmentScope;
import com.cytavex.android.obiletpartnerapp.presentation.activity.ActivityModule;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.activity.HomeActivity;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.dialog.FindBusStationDialogFragment;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.fragment.AccountFragment;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.fragment.BusJourneyListFragment;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.fragment.ChangePasswordFragment;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.fragment.CorporateFragment;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.fragment.FindTicketsFragment;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.fragment.LoginFragment;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.fragment.MemberDetailFragment;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.fragment.SearchBusFragment;
import com.cytavex.android.obiletpartnerapp.presentation.screen.home.fragment.WhereIsMyPassengerFragment;

import dagger.Module;

public class HomeModule {

    /**
     * Declares HomeActivity under ActivityScope, one level above the fragment declarations in
     * HomeActivityModule.
     */
    @Module
    public abstract class HomeScreenModule {

        @ActivityScope
        abstract HomeActivity homeActivity();
    }

    @Module
    public static class HomeActivityModule extends ActivityModule<HomeActivity> {

        /**
         * Nested inside HomeActivityModule, so the fragment declarations sit under the activity's
         * module.
         */
        @Module
        public abstract class HomeFragmentsModule {

            @FragmentScope
            abstract MemberDetailFragment memberDetailFragment();

            @FragmentScope
            abstract SearchBusFragment searchBusFragment();

            @FragmentScope
            abstract WhereIsMyPassengerFragment whereIsMyPassengerFragment();

            @FragmentScope
            abstract BusJourneyListFragment busJourneyListFragment();

            @FragmentScope
            abstract AccountFragment accountFragment();

            @FragmentScope
            abstract ChangePasswordFragment changePasswordFragment();

            /**
             * This dialog fragment is declared with the same FragmentScope as the plain fragments
             * around it.
             */
            @FragmentScope
            abstract FindBusStationDialogFragment findBusStationDialogFragment();

            @FragmentScope
            abstract CorporateFragment corporateFragment();

            @FragmentScope
            abstract FindTicketsFragment findTicketsFragment();

            @FragmentScope
            abstract LoginFragment loginFragment();
        }
    }
}
