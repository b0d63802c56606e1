/*
 * Finds a CountryRegion by parsing the region.json asset through AssetReader and Gson into a list,
 * then searching it. The name is matched case-insensitively first; only when the name is empty is
 * the ISO2 code tried.
 */
package com.dallatia.camviewplus.usermanager.register.util

import AppLog.Logger
import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dallatia.camviewplus.usermanager.register.data.CountryRegion

fun getAllCountryRegion(context: Context): List<CountryRegion> {
    // The asset is read and parsed again on every call; nothing is cached.
    val json = AssetReader.get(context, "region.json");
    return Gson().fromJson(json, object : TypeToken<List<CountryRegion>>() {}.type);
}

fun getContainCountryCode(context: Context, country: String, countryCode: String): CountryRegion? {
    Logger.info("JsonReadUtil", "--> countryName: $country, countryCode: $countryCode")
    val countryRegions = getAllCountryRegion(context);
    val isHasCountryName = country.isNotEmpty();
    // A non-empty name wins even when a code is also given. A name that matches nothing returns
    // null without falling back to the code.
    if (isHasCountryName) {
        val region = countryRegions.firstOrNull {
            it.name.equals(country, true)
        };
        Logger.info("JsonReadUtil", "<-- CountryRegion Name: ${region?.name}, ISO2: ${region?.ISO2}")
        return region;
    } else {
        val isHasCountryCode = countryCode.isNotEmpty();
        if (isHasCountryCode) {
            val region = countryRegions.firstOrNull {
                it.ISO2.equals(countryCode, true)
            };
            Logger.info("JsonReadUtil", "<-- CountryRegion Name: ${region?.name}, ISO2: ${region?.ISO2}")
            return region;
        }
    }
    // Reached only when both the name and the code are empty.
    Logger.e("JsonReadUtil", "<-- CountryRegion Not Found")
    return null;
}
