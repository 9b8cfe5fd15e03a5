/*
 * Opens the corporate page and checks that its six title and detail texts are visible and equal to
 * their string resources, then that tapping the e-mail and the phone starts a SENDTO and a DIAL
 * intent. Started intents are read with shadowOf(activity).nextStartedActivity, which takes each
 * one off the list of started intents, so the two reads see different intents.
 */
package com.cytavex.android.obiletpartnerapp.where

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment.CorporateFragment
import com.cytavex.android.obiletpartnerapp.search.SearchFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class CorporatePageTest : SearchFlow() {

    /** J14: the corporate page shows its texts; the e-mail and phone taps start the mail and dial intents. */
    @Test
    fun corporatePageTextsAndContactIntents() {
        startApp()
        click(R.id.corporateFragment)
        await("corporate page") { screen() is CorporateFragment }
        // Visibility is asserted per view inside map, so a hidden text fails before any text is
        // compared.
        val texts = listOf(R.id.vision_title_textView, R.id.vision_detail_textView, R.id.mission_title_textView,
            R.id.mission_detail_textView, R.id.quality_title_textView, R.id.quality_detail_textView)
            .map { activity.view<TextView>(it).run { assertEquals(View.VISIBLE, visibility); text.toString() } }
        // Compared as one list in the ids' order, so a swapped title and detail also fails.
        assertEquals(listOf(R.string.vision, R.string.vision_detail, R.string.mission, R.string.mission_detail,
            R.string.quality, R.string.quality_detail).map { activity.getString(it) }, texts)

        click(R.id.email)
        shadowOf(activity).nextStartedActivity.run {
            assertEquals(Intent.ACTION_SENDTO, action)
            assertEquals("mailto:destek@example.com", data.toString())
        }
        click(R.id.phone_input_textview)
        shadowOf(activity).nextStartedActivity.run {
            assertEquals(Intent.ACTION_DIAL, action)
            assertEquals("tel:08500000000", data.toString())
        }
    }
}
