/*
 * An exception that carries a string error code, set to "error" when no code is given, plus an
 * optional body string and, through some constructors, a cause.
 */
package com.dallatia.camviewplus.customwidget.exception

class StitchFailedException : Exception {
    val code: String
    var body: String? = null

    constructor() : super() {
        code = "error"
    }

    constructor(message: String?) : super(message) {
        this.code = "error"
    }

    constructor(errcode: String, message: String?, body: String? = null) : super(message) {
        this.code = errcode
        this.body = body
    }

    constructor(errcode: String, message: String?, cause: Throwable?) : super(message) {
        this.code = errcode
        initCause(cause)
    }

    /**
     * The message is copied from the throwable, so a throwable with no message leaves this
     * exception's message null.
     */
    constructor(errcode: String, throwable: Throwable) : super(throwable.message) {
        this.code = errcode
        initCause(throwable)
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
