/*
 * Adds two extension functions to SupportSQLiteDatabase whose bodies do no database work.
 */
package app.database

import android.annotation.SuppressLint
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Every call throws UnsupportedOperationException, whatever the SQL and whether or not args is
 * null.
 */
fun SupportSQLiteDatabase.execSQL(sql: String, @SuppressLint("ArrayReturn") args: Array<Any>?) {
    throw UnsupportedOperationException()
}

fun SupportSQLiteDatabase.inTransaction(): Boolean {
    return false
}
