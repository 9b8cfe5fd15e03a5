/*
 * LiveData changes pass through onChanged straight into the lambda, while getFunctionDelegate
 * supplies the identity that equals and hashCode use.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.home.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function as a LiveData Observer; adapters over the same function compare equal.
internal class ObserverFunctionAdapter<T>(
    private val function: (T?) -> Unit
) : androidx.lifecycle.Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Matches any Observer that is also a FunctionAdapter with an equal delegate, even one of
        // another class; hashCode uses the same delegate, keeping the two consistent.
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

}
