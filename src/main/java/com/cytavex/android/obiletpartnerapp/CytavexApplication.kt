package com.cytavex.android.obiletpartnerapp

import dagger.hilt.android.HiltAndroidApp

/**
 * Root of the component tree (CytavexApplication_HiltComponents): its Hilt base builds the
 * singleton component that every activity and fragment is injected from.
 */
@HiltAndroidApp
class CytavexApplication : Hilt_CytavexApplication()
