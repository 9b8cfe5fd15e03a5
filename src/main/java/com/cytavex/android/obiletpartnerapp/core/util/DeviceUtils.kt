package com.cytavex.android.obiletpartnerapp.core.util

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import java.util.UUID

object DeviceUtils {

    /**
     * The device's Android ID, or an empty string when the system has none.
     */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getAndroidID(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    /**
     * A random 16-digit hexadecimal ID, the same shape as an Android ID.
     */
    @JvmStatic
    fun getRandomAndroidID(): String =
        UUID.randomUUID().toString().replace("-", "").take(16)
}
