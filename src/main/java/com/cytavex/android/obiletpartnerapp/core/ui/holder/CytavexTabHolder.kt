/*
 * Holds a tab title and icon resource id, icon defaulting to 0.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.holder

class CytavexTabHolder(var title: String, var iconResId: Int) {
    constructor(title: String) : this(title, 0)
}
