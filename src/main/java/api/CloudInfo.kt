package api

/**
 * The data of BleDeviceManager's SetCloudInfo request; no built caller sends one yet, so it holds
 * no field.
 */
class CloudInfo
