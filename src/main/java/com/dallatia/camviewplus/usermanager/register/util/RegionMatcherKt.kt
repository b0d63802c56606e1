/*
 * Returns the label of the first list, checked in the order cs, zg, mz, oz, yz, that holds an
 * exact, case-sensitive match for the code. A code found in both zg and oz gives "zg", and a code
 * found nowhere also gives "yz".
 */
package com.dallatia.camviewplus.usermanager.register.util

import com.dallatia.camviewplus.usermanager.register.http.entity.RegionData

fun RegionData.matchRegion(countryCode: String): String {


    val csFilter = cs.filter { countryCode.contentEquals(it) }
    if (csFilter.isNotEmpty()) {
        return "cs"
    }

    val zgFilter = zg.filter { countryCode.contentEquals(it) }
    if (zgFilter.isNotEmpty()) {
        return "zg"
    }

    val mzFilter = mz.filter { countryCode.contentEquals(it) }
    if (mzFilter.isNotEmpty()) {
        return "mz"
    }

    val ozFilter = oz.filter { countryCode.contentEquals(it) }
    if (ozFilter.isNotEmpty()) {
        return "oz"
    }

    val yzFilter = yz.filter { countryCode.contentEquals(it) }
    if (yzFilter.isNotEmpty()) {
        return "yz"
    }
    return "yz"
}
