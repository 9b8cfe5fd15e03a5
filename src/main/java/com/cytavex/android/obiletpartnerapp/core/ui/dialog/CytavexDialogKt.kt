/*
 * Function type that builds a value from a LayoutInflater alone.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.dialog

import android.view.LayoutInflater

typealias DialogInflate<T> = (LayoutInflater) -> T
