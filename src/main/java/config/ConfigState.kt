/*
 * Mutable flag and three text fields, starting disabled with empty strings.
 */
package config

class ConfigState {
    var enabled: Boolean = false
    var label: String = ""
    var hint: String = ""
    var value: String = ""
}
