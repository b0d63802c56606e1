/*
 * Lets the user pick a country either from a separate region list or by locating the device and
 * reverse geocoding the fix, then hands the chosen name back to the host activity. Both paths
 * write `selectCountry` and `countryPhoneLast` and show the name in `locationName`. Tapping OK
 * with a name present opens a confirm dialog. Confirming finishes the activity with result 100 and
 * the name under "countryName". Location updates are removed after the first geocode result, on
 * leaving the view and before returning, so the listener never outlives the binding.
 */
package com.dallatia.camviewplus.usermanager.register.ui

import com.permissionx.guolindev.PermissionX
import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import app.dialog4.MessageDialog
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.databinding.ChooseFragmentBinding
import com.dallatia.camviewplus.usermanager.base.BaseViewBindingFragment
import com.dallatia.camviewplus.usermanager.register.customview.CustomDialog
import com.dallatia.camviewplus.usermanager.register.data.CountryRegion
import com.dallatia.camviewplus.usermanager.register.util.AsyncGeocoderUtil
import com.dallatia.camviewplus.usermanager.register.util.getContainCountryCode
import logging.AppLog

class ChooseRegionFragment : BaseViewBindingFragment<ChooseFragmentBinding>() {

    /**
     * Full `CountryRegion` of the latest choice, set together with `selectCountry` by both the
     * list result and the geocoder.
     */
    private var countryPhoneLast: CountryRegion? = null

    /**
     * Receives the region list's result; the second element is cast to `CountryRegion`, so any
     * other payload type throws here.
     */
    private val mViaPoiResultObserver = Observer<Pair<Int, *>> { (_, second) ->
        val data = second as CountryRegion
        selectCountry = data.name
        binding.locationName.setText(selectCountry)
        countryPhoneLast = data
    }

    /**
     * Opens the system location settings. On return, locating restarts only if the GPS provider is
     * now enabled. Only the location icon path reaches it, and that path has already assigned
     * `locationManager`.
     */
    private lateinit var registerForActivityResult: ActivityResultLauncher<Intent>

    private var selectCountry = ""
    override fun inflateViewBinding(inflater: LayoutInflater): ChooseFragmentBinding {
        return ChooseFragmentBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerForActivityResult = requireActivity().registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
                if (locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    getGPSLocalePosition()
                }
        }
    }

    /**
     * Stop updates before the view goes away, since the listener's callbacks write into `binding`.
     */
    override fun onDestroyView() {
        removeLocationListener()
        super.onDestroyView()
    }

    override fun initView() {
        binding.locationName.apply {
            // A null key listener and `TYPE_NULL` keep the keyboard from editing the field, so the
            // name can only come from the list or from location.
            setOnKeyListener(null)
            inputType = EditorInfo.TYPE_NULL
            setOnClickListener {
                goBFragment()
            }
        }
        binding.goToCountryList.apply {
            setOnClickListener{
                goBFragment()
            }
        }

        binding.locationIcon.setOnClickListener {
            locationManager = Utils.getApp().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // GPS off shows the settings prompt; GPS on goes straight to the permission request
            // and location updates.
            if (!locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                requireGPSPermission()
            } else {
                getGPSLocalePosition()
            }
        }

        binding.appbarBinding.layoutEnd.setOnClickListener {
            goBackToRegister(Intent())
        }

        binding.okButton.setOnClickListener {
            // An empty name makes the OK tap do nothing.
            if (binding.locationName.text.isNotEmpty()){
                showDialog()
            }
        }
    }

    private var locationManager: LocationManager? = null
    /**
     * Each fix is reverse geocoded and matched to a `CountryRegion` by name and code. If no region
     * matches, `selectCountry` keeps its previous value and is shown again. The listener is
     * removed on success and on failure, so only one fix is used.
     */
    private val locationListener = LocationListener { location ->
        AsyncGeocoderUtil.reverseGeocode(location.latitude, location.longitude, success = {
            if (RegexUtils.isZh(it.countryName)) {
                // A Chinese-script country name is cleared so the lookup relies on the code alone,
                // and a blank code then defaults to "CN".
                if (it.countryCode.isBlank()) {
                    it.countryCode = "CN"
                }
                it.countryName = ""
            }
            var countryRegion: CountryRegion? = getContainCountryCode(requireContext(), it.countryName, it.countryCode)
            countryRegion?.let {
                selectCountry = it.name
                countryPhoneLast = it
            }
            binding.locationName.setText(selectCountry)
            removeLocationListener()
            dismissLoading()
        }, failure = {
            AppLog.d("failure", Gson().toJson(it))
            dismissLoading()
            removeLocationListener()
            ToastUtils.showShort(getString(R.string.register_require_timeout))
        })
    }

    @SuppressLint("MissingPermission")
    private fun getGPSLocalePosition() {
        // Loading stays visible until permission is denied or the geocoder reports success or
        // failure.
        showLoading()
        PermissionX.init(this)
            .permissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .request { allGranted, grantedList, deniedList ->
                if (allGranted){
                    // Updates come at most every 2000 ms and only after 10 m of movement, from the
                    // network provider.
                    locationManager!!.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER,
                        2000,
                        10F,
                        locationListener
                    )
                }else{
                    dismissLoading()
                    // Denial reuses the settings prompt, whose return path retries locating if GPS
                    // is on.
                    requireGPSPermission()
                    AppLog.d("e","the error is occur! you must grant the permission of Location")
                }
            }
    }

    private fun goBFragment() {
        // The result is observed with this fragment as lifecycle owner and handled by
        // `mViaPoiResultObserver`.
        startFragmentForResult(R.id.action_navigation_choose_region_to_show_region, 2).observe(this, mViaPoiResultObserver)
    }

    /**
     * The app bar button passes an empty intent, while the confirm dialog passes one carrying
     * "countryName".
     */
    private fun goBackToRegister(intent: Intent) {
        removeLocationListener()
        activity?.setResult(100, intent)
        activity?.finish()
    }

    private fun removeLocationListener() {
        locationManager?.removeUpdates(locationListener)
    }

    private fun requireGPSPermission() {
        // The positive button leads to the settings screen through the launcher registered in
        // `onCreate`.
        MessageDialog(requireActivity()).build()
            .setTitleRes(com.dallatia.camviewplus.R.string.SERVERLIST_ALERTOR_TITLER)
            .setMessageRes(com.dallatia.camviewplus.R.string.toast_tip_open_location_function)
            .setPositiveButton(com.dallatia.camviewplus.R.string.login_btn_goto, listener = {
                registerForActivityResult.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            })
            .setNegativeButton(com.dallatia.camviewplus.R.string.IDS_CANCEL, listener = {})
            .show()
    }

    private fun showDialog() {
        val customDialog = CustomDialog.CustomDialogBuilder(requireContext()).build()
        // The dialog title shows the chosen name, so the user confirms exactly what will be
        // returned.
        customDialog?.setTitle(binding.locationName.text.toString())
        customDialog?.setConfirmBtnListener {
            val intent = Intent().apply {
                putExtra("countryName", binding.locationName.text.toString())
            }
            goBackToRegister(intent)
        }
        customDialog?.setReChooseBtnListener {

        }
        customDialog?.show()
    }
}
