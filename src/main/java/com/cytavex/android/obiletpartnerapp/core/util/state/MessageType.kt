/*
 * Six message kinds, each holding an Android string resource id rather than text, so the value
 * must be resolved through resources before it is shown.
 */
package com.cytavex.android.obiletpartnerapp.core.util.state

import com.cytavex.android.obiletpartnerapp.R

enum class MessageType(val value: Int) {

    INFO(value = R.string.alert_message_type_0),

    ERROR(value = R.string.alert_message_type_1),

    WARNING(value = R.string.alert_message_type_2),

    PLAIN(value = R.string.alert_message_type_3),

    SUCCESS(value = R.string.alert_message_type_4),

    PROMPT(value = R.string.alert_message_type_5)
}
