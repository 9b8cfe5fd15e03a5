package com.cytavex.android.obiletpartnerapp.core.ui.dialog

// Inflate<T>, the bottom sheet's inflate type, is declared in CytavexDialogFragmentKt.kt: one
// package cannot declare the same type alias twice.
