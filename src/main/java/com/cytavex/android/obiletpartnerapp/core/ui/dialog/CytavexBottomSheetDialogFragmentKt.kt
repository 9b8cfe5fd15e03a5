package com.cytavex.android.obiletpartnerapp.core.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Same shape as a generated binding's inflate(inflater, parent, attachToParent). A null result
 * makes the binding getter throw.
 */
typealias Inflate<T> = (LayoutInflater, ViewGroup?, Boolean) -> T?
