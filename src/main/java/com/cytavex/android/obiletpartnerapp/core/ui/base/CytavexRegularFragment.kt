/*
 * Adds an injected session to CytavexFragment and passes the binding inflater straight through to
 * it.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.cytavex.android.obiletpartnerapp.core.local.common.CytavexSession
import javax.inject.Inject

/**
 * A CytavexFragment that also holds the session (see CytavexRegularFragment_MembersInjector).
 */
open class CytavexRegularFragment<VB : ViewBinding>(
    inflate: (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> VB
) : CytavexFragment<VB>(inflate) {

    /**
     * Filled by field injection; reading it before injection has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var session: CytavexSession
}
