/*
 * Lists the terms-and-conditions entries from a string-array resource and opens the matching web
 * document when one is tapped. An entry equal to the terms-of-service string navigates with the
 * configured terms URL, and every other entry navigates with the privacy policy URL. Both routes
 * put the URL under "loading_url" in the argument bundle, together with a true
 * "use_nav_controller_for_intent" flag.
 */
package com.dallatia.camviewplus.usermanager.register.ui

import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.DeviceUtils
import com.dallatia.camviewplus.AppResources
import com.dallatia.camviewplus.databinding.TermsConditionFragmentBinding
import com.dallatia.camviewplus.usermanager.base.BaseViewBindingFragment
import com.dallatia.camviewplus.usermanager.register.adapter.PersonCenterListAdapter
import com.dallatia.camviewplus.utils.configapp.ProductConfigs

class TermsConditionsFragment : BaseViewBindingFragment<TermsConditionFragmentBinding>() {
    override fun initView() {
        with(binding.appBarBinding) {
            tvTitle.text = getString(AppResources.string.person_center_term_and_conditions)
            ivStart.setOnClickListener {
                // navigateUp returns false when there is nothing to go back to, and in that case
                // the whole activity is closed instead.
                if (!navigateUp()) activity?.finish()
            }
        }

        val termsArray = resources.getStringArray(AppResources.array.terms_condition)
        val termsConditionsListAdapter = PersonCenterListAdapter(
                AppResources.layout.person_center_list,
                termsArray.toList(),
                !DeviceUtils.isTablet()
        )

        termsConditionsListAdapter.setOnItemClickListener { _, _, position ->
            val bundle = Bundle()
            // Matching uses the displayed text, so only an entry exactly equal to the
            // terms-of-service string takes this branch. Any entry with different text, however
            // many there are, falls through to the privacy policy branch.
            if (termsArray[position] == getString(AppResources.string.person_center_terms_of_service)) {
                bundle.putString("loading_url", ProductConfigs.currentConfig.termsOfServiceUrl)
                bundle.putBoolean("use_nav_controller_for_intent", true)
                navigate(AppResources.id.action_terms_condition_to_terms, bundle)
            } else {
                bundle.putString("loading_url", ProductConfigs.currentConfig.privacyPolicyUrl)
                bundle.putBoolean("use_nav_controller_for_intent", true)
                navigate(AppResources.id.action_terms_condition_to_privacy, bundle)
            }
        }

        binding.termsListView.run {
            layoutManager = LinearLayoutManager(context)
            val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            AppCompatResources.getDrawable(
                requireContext(),
                AppResources.drawable.item_divider
            )?.let { itemDecoration.setDrawable(it) }

            addItemDecoration(itemDecoration)
            adapter = termsConditionsListAdapter
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater): TermsConditionFragmentBinding {
        return TermsConditionFragmentBinding.inflate(inflater)
    }
}
