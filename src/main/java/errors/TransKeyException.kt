package errors

/**
 * The device answered the transfer key request without a usable key.
 */
class TransKeyException(message: String) : Exception(message)
