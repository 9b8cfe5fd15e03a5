/*
 * Function type shaped like a binding's inflate(inflater, parent, attachToRoot).
 */
package com.cytavex.android.obiletpartnerapp.core.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup

typealias Inflate<T> = (LayoutInflater, ViewGroup?, Boolean) -> T
