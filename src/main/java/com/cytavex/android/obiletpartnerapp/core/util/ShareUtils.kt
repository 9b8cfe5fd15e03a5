package com.cytavex.android.obiletpartnerapp.core.util

import android.app.Activity
import android.content.Intent

object ShareUtils {

    /**
     * Share link from context
     *
     * @param activity context
     * @param subject  subject
     * @param link     url
     * @param title    dialog title
     */
    @JvmStatic
    fun shareLink(activity: Activity, subject: String?, link: String?, title: String?) {
        activity.startActivity(generateShareIntent(subject, link, title))
    }

    /**
     * Generate intent to share link
     *
     * @param subject intent subject
     * @param link    url
     * @param title   chooser title
     */
    @JvmStatic
    fun generateShareIntent(subject: String?, link: String?, title: String?): Intent {
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        sharingIntent.putExtra(Intent.EXTRA_TEXT, link)
        // Wrapping in a chooser always shows the app picker, even when a default share target is
        // set.
        return Intent.createChooser(sharingIntent, title)
    }

    /**
     * Default request code for sharing
     */
    const val SHARE_REQUEST_CODE = 99
}
