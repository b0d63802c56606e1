package xcrash;

/** Stand-in for xCrash's crash callback: told the path of a crash log. */
public interface ICrashCallback {
    void onCrash(String logPath, String emergency) throws Exception;
}
