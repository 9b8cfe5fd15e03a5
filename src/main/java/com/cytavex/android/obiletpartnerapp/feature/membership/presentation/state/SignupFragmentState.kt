/*
 * Single state the signup screen signals once a new member is signed up.
 */
package com.cytavex.android.obiletpartnerapp.feature.membership.presentation.state

sealed class SignupFragmentState {
    data object NewMemberIsSignedUp : SignupFragmentState()
}
