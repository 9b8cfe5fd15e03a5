/*
 * Makes Dagger answer every request for MembershipRepository with MembershipRepositoryImpl.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.data.di

import com.cytavex.android.obiletpartnerapp.feature.membership.data.repository.MembershipRepositoryImpl
import com.cytavex.android.obiletpartnerapp.feature.membership.domain.repository.MembershipRepository
import dagger.Binds
import dagger.Module

@Module
interface MembershipRepositoryModule {

    /**
     * Dagger writes the body of this abstract binding, so MembershipRepositoryImpl must be
     * injectable. Any scoping comes from that class, since none is declared here.
     */
    @Binds
    fun getMembershipRepository(membershipRepository: MembershipRepositoryImpl): MembershipRepository

}
