/*
 * Holds regex patterns for password rules and checks a password against them with String.matches.
 * That call requires the whole string to match, so the ^ and $ anchors add nothing. Several checks
 * negate the match and so return true when the rule is broken.
 */
package com.module.utils

class PasswordValidator {
    companion object {
        private const val specialChars = "!@\$%^&*()_\\-=+|\\[{}\\]/?.>,';:"
        private const val symbolPattern = "[~!@#\$%^&*()\\-_+=\\|\\{\\}\\[\\];:'\",<.>/?]"

        /**
         * 至少包含大写、小写、数字、特殊字符中的三种
         */
        const val strongPasswordPattern =
            "^(?![a-zA-Z]+\$)(?![A-Z\\d]+\$)(?![A-Z_\\W]+\$)(?![a-z\\d]+\$)(?![a-z_\\W]+\$)(?![\\d_\\W]+\$)[a-zA-Z\\d_\\W]+\$"
        const val letterDigitSymbolPattern = "[a-zA-Z\\d$specialChars]+$"
        const val letterDigitBracketSymbolPattern = "[a-zA-Z\\d$symbolPattern]+$"
        /**
         * With matches(), {8,15} bounds the whole length: "Abc12345" (8 chars) passes, and a
         * 16-character string fails.
         */
        const val length8To15Pattern = "[\\s\\S]{8,15}+$"
        const val length8To16Pattern = "[\\s\\S]{8,16}+$"

        /**
         * 只能包含大小写、数字和以下特殊字符：[~!@#$%^&*()-_+={}[];:'",<.>/?]
         */
        const val complexPasswordPattern = "^(?!\\d+\$)(?![a-z]+\$)(?![A-Z]+\$)(?![$symbolPattern]+\$)" +
                "[\\da-zA-Z$symbolPattern]+\$"

        /**
         * 设置密码：包含字母和数字，8-32位(以字母、数字、字符串)
         */
        const val letterAndDigitPattern = "^(?=.*[a-zA-Z])(?=.*\\d)[\\s\\S]{8,32}\$"
    }

    /**
     * 包含非法字符
     */
    fun hasIllegalCharacters(password: String) =
        !password.matches(Regex(letterDigitBracketSymbolPattern))

    /**
     * 是否缺少足够的字符种类（少于三种）
     */
    fun lacksCharacterVariety(password: String) =
        !password.matches(Regex(strongPasswordPattern))

    /**
     * 8-16位长度
     */
    fun isLengthValid8To16(password: String) =
        password.matches(Regex(length8To16Pattern))

    /**
     * 校验复杂密码：不符合字母数字及限定特殊字符的组合时返回 true
     */
    fun isComplexPassword(password: String): Boolean {
        // Returns true when the password is all digits, all lowercase, all uppercase or all
        // symbols, or when it contains a character outside the listed set; "abc123" gives false.
        return !password.matches(Regex(complexPasswordPattern))
    }

    /**
     * 包含字母和数字,8-32位
     */
    fun hasLetterAndDigit(password: String): Boolean {
        // The lookaheads require at least one letter and one digit anywhere; "password1" passes
        // and "password" fails.
        return password.matches(Regex(letterAndDigitPattern))
    }
    /**
     * 包含文本、数字、可用特殊字符以外的字符
     */
    fun containsDisallowedChars(password: String): Boolean {
        return !password.matches(Regex(letterDigitSymbolPattern))
    }
    /**
     *  8-15位长度
     */
    fun isLengthValid8To15(password: String) =
        password.matches(Regex(length8To15Pattern))
}
