/*
 * Fills a static corporate-info screen with vision, mission and quality text from string
 * resources, and wires two contact taps to outside apps. onFragmentLoad reads six strings and
 * passes each one, paired with its title or detail view, to
 * UiHelpers.setAndShowTextViewIfTextExists. setOnClickListeners builds an email intent or a dial
 * intent from the support-line resources. Both overrides call super first, so the base fragment's
 * own setup runs before this screen's work.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment

import android.content.Intent
import android.net.Uri
import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.core.ui.util.UiHelpers
import com.cytavex.android.obiletpartnerapp.databinding.FragmentCorporateBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CorporateFragment : Hilt_CorporateFragment<FragmentCorporateBinding>(FragmentCorporateBinding::inflate) {

    override fun onFragmentLoad() {
        super.onFragmentLoad()
        val visionString = getString(R.string.vision)
        val visionDetailString = getString(R.string.vision_detail)
        val missionString = getString(R.string.mission)
        val missionDetailString = getString(R.string.mission_detail)

        val qualityString = getString(R.string.quality)
        val qualityDetailString = getString(R.string.quality_detail)

        // Each title and detail view gets its own helper call, so showing one view of a pair does
        // not depend on the other.
        UiHelpers.setAndShowTextViewIfTextExists(binding.visionTitleTextView, visionString)
        UiHelpers.setAndShowTextViewIfTextExists(binding.visionDetailTextView, visionDetailString)

        UiHelpers.setAndShowTextViewIfTextExists(binding.missionTitleTextView, missionString)
        UiHelpers.setAndShowTextViewIfTextExists(binding.missionDetailTextView, missionDetailString)

        UiHelpers.setAndShowTextViewIfTextExists(binding.qualityTitleTextView, qualityString)
        UiHelpers.setAndShowTextViewIfTextExists(binding.qualityDetailTextView, qualityDetailString)
    }

    override fun setOnClickListeners() {
        super.setOnClickListeners()
        binding.email.setOnClickListener {
            // ACTION_SENDTO with a mailto: URI lets only apps that handle that scheme receive it.
            // The address is the support_line_mail resource placed after the scheme.
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:" + getString(R.string.support_line_mail))
            }
            startActivity(intent)
        }

        binding.phoneInputTextview.setOnClickListener {
            // ACTION_DIAL opens the dialer with the support number filled in but does not place
            // the call, so no call permission is involved.
            val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(R.string.support_line_phone)))
            startActivity(callIntent)
        }
    }
}
