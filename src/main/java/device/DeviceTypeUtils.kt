/*
 * Classifies device type strings into families by matching them against the short codes in the
 * DeviceType enum. Most checks use startsWith prefix tests, so a longer string such as "W1B" also
 * counts as "W1" and "W". findDeviceType instead needs a whole-string, case-insensitive match. The
 * init block fills the two family lists once, on first use of the object, and isIpcFamily and
 * isVrFamily read from them.
 */
package device

import AppLog.Logger

object DeviceTypeUtils {
    /**
     * Filled only by the init block, and declared above it so both lists exist before it runs.
     */
    private val ipcTypes = ArrayList<DeviceType>()
    private val vrTypes = ArrayList<DeviceType>()

    private const val LOG_TAG = "DeviceTypeUtils"

    /**
     * Some codes repeat: SHAKING shares "C" with IPC, BOLT shares "W" with WIPC, and BALL shares
     * "P" with PIPC. A lookup by code lands on whichever entry of each pair is declared first.
     */
    enum class DeviceType(val code: String) {
        XVR("X"),
        WVR("H"),
        IPC("C"),
        WIPC("W"),
        W1IPC("W1"),
        W1AIPC("W1A"),
        W1BIPC("W1B"),
        W2BIPC("W2B"),
        W1CIPC("W1C"),
        W1DIPC("W1D"),
        W1EIPC("W1E"),
        W2IPC("W2"),
        W3IPC("W3"),
        W4IPC("W4"),
        W5IPC("W5"),
        W6IPC("W6"),
        DOORBELL("D"),
        DOORBELL_DB2("DB2"),
        TIPC("T"),
        PIPC("P"),
        BASE_STATION("S"),
        DOORBELL_C("R"),
        CARD("E"),
        SHAKING("C"),
        BOLT("W"),
        BALL("P"),
        LOW_POWER_IPC("B"),
        GARDEN_LIGHT("L"),
        UNKNOWN("UNKNOWN"),
    }

    // Returns the first type whose code equals the given code (case-insensitive)
    private fun findDeviceType(code: String): DeviceType {
        // Scans in declaration order, so "c" resolves to IPC rather than SHAKING, and an empty or
        // unmatched code falls through to UNKNOWN after logging.
        DeviceType.entries.forEach {
            if (it.code.equals(code, true)) return it
        }

        Logger.e(LOG_TAG,"deviceType: ${DeviceType.UNKNOWN}, product code: $code")
        return DeviceType.UNKNOWN
    }

    fun isBaseStation(devType: String): Boolean {
        // The whole string must equal "S" ignoring case, so "S1" is not a base station.
        return findDeviceType(devType) == DeviceType.BASE_STATION
    }
    fun isDoorbell(devType: String): Boolean {
        // This is a prefix test, so "DB2" counts as a doorbell as well as "D".
        return devType.startsWith(DeviceType.DOORBELL.code)
    }
    fun isDoorbellDevice(devType: String): Boolean {
        return devType.startsWith(DeviceType.DOORBELL.code)
    }

    init {
        ipcTypes.add(DeviceType.IPC)
        ipcTypes.add(DeviceType.WIPC)
        ipcTypes.add(DeviceType.TIPC)
        ipcTypes.add(DeviceType.PIPC)
        ipcTypes.add(DeviceType.W1AIPC)
        ipcTypes.add(DeviceType.W1BIPC)
        ipcTypes.add(DeviceType.W2BIPC)
        ipcTypes.add(DeviceType.W1CIPC)
        ipcTypes.add(DeviceType.W1DIPC)
        ipcTypes.add(DeviceType.W1EIPC)
        ipcTypes.add(DeviceType.W2IPC)
        ipcTypes.add(DeviceType.W3IPC)
        ipcTypes.add(DeviceType.W4IPC)
        ipcTypes.add(DeviceType.W5IPC)
        ipcTypes.add(DeviceType.W6IPC)

        vrTypes.add(DeviceType.XVR)
        vrTypes.add(DeviceType.WVR)
    }

    fun isIpcFamily(name: String): Boolean {
        // Any name starting with "W" matches through WIPC, so "W1" returns true even though W1IPC
        // is not listed. An empty name never matches.
        ipcTypes.forEach{
            if (name.startsWith(it.code)) return true
        }
        return false
    }

    fun isVrFamily(name: String): Boolean {
        vrTypes.forEach{
            if (name.startsWith(it.code)) return true
        }
        return false
    }

    fun isW1OrW4Ipc(devType: String): Boolean {
        return devType.startsWith(DeviceType.W1IPC.code)
                || devType.startsWith(DeviceType.W4IPC.code)
    }

    fun isPoeDoorbell(devType: String): Boolean {
        // Exact, case-sensitive comparison, unlike findDeviceType, so "db2" and "DB2X" both give
        // false; every call logs at error level.
        val isPoeDb =  devType == DeviceType.DOORBELL_DB2.code
        Logger.e(LOG_TAG,"isPoeDoorbell: $isPoeDb, devType: $devType")
        return isPoeDb
    }

    fun isWipc(devType: String): Boolean {
        // Every W-prefixed code passes, for example isWipc("W3") is true.
        return devType.startsWith(DeviceType.WIPC.code)
    }

    fun isShakingOrW1(devType: String): Boolean {
        // Compares codes rather than entries because findDeviceType("C") returns IPC, whose code
        // still equals SHAKING's.
        if (findDeviceType(devType).code == DeviceType.SHAKING.code
            || devType.startsWith(DeviceType.W1IPC.code)) return true
        return false
    }

    fun isW1AIpc(devType: String): Boolean {
        return devType.startsWith(DeviceType.W1AIPC.code)
    }

    fun isW1BIpc(devType: String): Boolean {
        return devType.startsWith(DeviceType.W1BIPC.code)
    }

    fun isW1CIpc(devType: String): Boolean {
        return devType.startsWith(DeviceType.W1CIPC.code)
    }

    fun isW1DIpc(devType: String): Boolean {
        return devType.startsWith(DeviceType.W1DIPC.code)
    }

    fun isW1EIpc(devType: String): Boolean {
        return devType.startsWith(DeviceType.W1EIPC.code)
    }

    fun isW1Ipc(devType: String): Boolean {
        // Also true for "W1A" through "W1E", which share the "W1" prefix.
        return devType.startsWith(DeviceType.W1IPC.code)
    }

    fun isW2BIpc(devType: String): Boolean {
        return devType.startsWith(DeviceType.W2BIPC.code)
    }

    fun isWvrOrN1OrB2b(devType: String): Boolean {
        // "N1" and "B2B" must match exactly, while only the WVR code is tested as a prefix.
        return devType.startsWith(DeviceType.WVR.code) || devType == "N1" || devType == "B2B"
    }

}
