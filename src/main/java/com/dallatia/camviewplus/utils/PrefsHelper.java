/*
 * Wraps Android SharedPreferences to read and write single boolean, string, int and long values,
 * remove a key, and clear a whole file. One set of methods always uses the private file named by
 * defaultFileName. An overload set takes the file name from the caller, so a value can only be
 * read back through the same file. A null Context makes every setter, remove and clear a no-op,
 * and makes every getter return the supplied default. Writes use apply(), so they take effect in
 * memory at once while the disk write happens in the background.
 */
package com.dallatia.camviewplus.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {

    /**
     * Name of the preferences file used by every method without a file parameter. Changing it
     * leaves values already stored under the old name unread.
     */
    private static final String defaultFileName = "config";

    /**
     * Each setter fetches the preferences object on every call and writes one key with apply().
     * apply() returns without waiting for the disk write and reports no failure.
     */
    public static void setBoolean(Context context, String key, boolean value) {
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(defaultFileName, Context.MODE_PRIVATE);
            prefs.edit().putBoolean(key, value).apply();
        }
    }

    public static void setString(Context context, String key, String value) {
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(defaultFileName, Context.MODE_PRIVATE);
            prefs.edit().putString(key, value).apply();
        }
    }

    public static void setInt(Context context, String key, int value) {
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(defaultFileName, Context.MODE_PRIVATE);
            prefs.edit().putInt(key, value).apply();
        }
    }

    public static void setLong(Context context, String key, long value) {
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(defaultFileName, Context.MODE_PRIVATE);
            prefs.edit().putLong(key, value).apply();
        }
    }

    /**
     * Getters return defaultvalue when the key is absent or the context is null. A key stored with
     * another type makes SharedPreferences throw ClassCastException instead of falling back.
     */
    public static boolean getBoolean(Context context, String key, boolean defaultvalue) {
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(defaultFileName, Context.MODE_PRIVATE);
            return prefs.getBoolean(key, defaultvalue);
        }

        return defaultvalue;
    }

    public static String getString(Context context, String key, String defaultvalue) {
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(defaultFileName, Context.MODE_PRIVATE);
            return prefs.getString(key, defaultvalue);
        }

        return defaultvalue;
    }

    public static int getInt(Context context, String key, int defaultvalue) {
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(defaultFileName, Context.MODE_PRIVATE);
            return prefs.getInt(key, defaultvalue);
        }

        return defaultvalue;
    }

    public static long getLong(Context context, String key, long defaultvalue) {
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(defaultFileName, Context.MODE_PRIVATE);
            return prefs.getLong(key, defaultvalue);
        }

        return defaultvalue;
    }


    /**
     * Despite the name, remove() deletes the key whatever type its value has.
     */
    public static void removeString(Context context, String key) {
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(defaultFileName,
                    Context.MODE_PRIVATE);
            prefs.edit().remove(key).apply();
        }
    }



    /**
     * Deletes every key in the default file, including keys written by any other caller that
     * shares it.
     */
    public static void clearAll(Context context) {
        if (context != null) {
            SharedPreferences prefs = context
                    .getSharedPreferences(
                            defaultFileName,
                            Context.MODE_PRIVATE);
            prefs.edit().clear().apply();
        }
    }


    /**
     * These file-specific overloads keep the same null-context and apply() behavior as above, but
     * each call opens the file the caller names.
     */
    public static void setBoolean(Context context, String file, String key, boolean value) {
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(file, Context.MODE_PRIVATE);
            prefs.edit().putBoolean(key, value).apply();
        }
    }

    public static void setString(Context context, String file, String key, String value) {
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(file, Context.MODE_PRIVATE);
            prefs.edit().putString(key, value).apply();
        }
    }

    public static void setInt(Context context, String file, String key, int value) {
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(file, Context.MODE_PRIVATE);
            prefs.edit().putInt(key, value).apply();
        }
    }

    public static void setLong(Context context, String file, String key, long value) {
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(file, Context.MODE_PRIVATE);
            prefs.edit().putLong(key, value).apply();
        }
    }

    /**
     * Reads only from the named file, so a key written to the default file is not found here and
     * defaultvalue is returned.
     */
    public static boolean getBoolean(Context context, String file, String key, boolean defaultvalue) {
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(file, Context.MODE_PRIVATE);
            return prefs.getBoolean(key, defaultvalue);
        }

        return defaultvalue;
    }

    public static String getString(Context context, String file, String key, String defaultvalue) {
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(file, Context.MODE_PRIVATE);
            return prefs.getString(key, defaultvalue);
        }

        return defaultvalue;
    }

    public static int getInt(Context context, String file, String key, int defaultvalue) {
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(file, Context.MODE_PRIVATE);
            return prefs.getInt(key, defaultvalue);
        }

        return defaultvalue;
    }

    public static long getLong(Context context, String file, String key, long defaultvalue) {
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(file, Context.MODE_PRIVATE);
            return prefs.getLong(key, defaultvalue);
        }

        return defaultvalue;
    }


    /**
     * Removes one key, of any value type, from the named file only.
     */
    public static void removeString(Context context, String file, String key) {
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(file,
                    Context.MODE_PRIVATE);
            prefs.edit().remove(key).apply();
        }
    }



    /**
     * Empties the named file; the default file is left as it was.
     */
    public static void clearAll(Context context, String file) {
        if (context != null) {
            SharedPreferences prefs = context
                    .getSharedPreferences(
                            file,
                            Context.MODE_PRIVATE);
            prefs.edit().clear().apply();
        }
    }
}
