/*
 * Two-case tag, SERVICE or CLIENT, for classifying an alert.
 */
package com.cytavex.android.obiletpartnerapp.core.util.state

enum class AlertType {
    SERVICE,
    CLIENT
}
