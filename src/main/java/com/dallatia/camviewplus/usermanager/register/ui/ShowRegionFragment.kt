/*
 * Shows a searchable list of country regions and returns the tapped one to the caller. initView
 * loads all regions into allCountryList, copies them into showList and hands showList to the list
 * adapter. Each search-field edit then rebuilds showList in place through refreshCountryList. A
 * tap passes showList[position] to setResult and leaves through goBack, which hides the keyboard
 * before popping the back stack.
 */
package com.dallatia.camviewplus.usermanager.register.ui

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.dallatia.camviewplus.AppResources
import com.dallatia.camviewplus.databinding.ShowFragmentBinding
import com.dallatia.camviewplus.usermanager.base.BaseViewBindingFragment
import com.dallatia.camviewplus.usermanager.register.adapter.CountryPhoneListAdapter
import com.dallatia.camviewplus.usermanager.register.data.CountryRegion
import com.dallatia.camviewplus.usermanager.register.util.getAllCountryRegion

class ShowRegionFragment : BaseViewBindingFragment<ShowFragmentBinding>() {
    /**
     * Filtered view of allCountryList. It is the same list object given to the adapter, so it is
     * cleared and refilled rather than reassigned.
     */
    private val showList: MutableList<CountryRegion> = mutableListOf()
    /**
     * Full region list loaded in initView. Filtering always starts from it, so deleting search
     * text brings entries back.
     */
    private val allCountryList: MutableList<CountryRegion> = mutableListOf()

    @SuppressLint("NotifyDataSetChanged")
    private fun refreshCountryList(keyword: String) {
        showList.clear()
        // Keeps regions whose name contains the keyword in any letter case, so "an" and "AN"
        // select the same entries. An empty keyword restores the full list.
        if (keyword.isNotEmpty()) {
            showList.addAll(
                allCountryList
                    .filter { it.name.contains(keyword, ignoreCase = true) }
            )
        } else {
            showList.addAll(allCountryList)
        }
        // The whole list is redrawn because filtering can change any position.
        binding.regionList.adapter?.notifyDataSetChanged()
    }

    fun goBack(editText: EditText) {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is hidden only when this field is the active input target, using the decor
        // view's window token.
        if (imm.isActive(editText)) {
            activity?.window?.peekDecorView()?.let { imm.hideSoftInputFromWindow(it.windowToken, 0) }
        }
        popBackStack()
    }

    override fun initView() {
        allCountryList.addAll(getAllCountryRegion(requireContext()))
        showList.addAll(allCountryList)

        val regionListAdapter = CountryPhoneListAdapter(AppResources.layout.item_country_prephone_list, showList)

        // position indexes showList, so it selects the region shown under the current filter, not
        // the entry at that index in the full list.
        regionListAdapter.setOnItemClickListener { _, _, position ->
            setResult(showList[position])
            goBack(binding.searchLocationName)
        }
        binding.appbar.tvTitle.setText(AppResources.string.login_choose_region)
        binding.appbar.ivStart.setOnClickListener {
            goBack(binding.searchLocationName)
        }
        binding.regionList.run {
            layoutManager = LinearLayoutManager(context)
            val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            ContextCompat.getDrawable(
                    requireContext(),
                    AppResources.drawable.item_divider
            )?.let { itemDecoration.setDrawable(it) }

            addItemDecoration(itemDecoration)
            adapter = regionListAdapter
        }

        binding.searchLocationName.run {
            leftIcon = AppResources.drawable.ic_search_region
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    refreshCountryList(s.toString())
                }
            })
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater): ShowFragmentBinding {
        return ShowFragmentBinding.inflate(inflater)
    }
}
