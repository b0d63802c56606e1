/*
 * Compile-time constants for a release build of the generic flavor with debugging off, plus its
 * package identifier and version numbers.
 */
package app.explorers;

final public class ExplorersBuildInfo {
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "com.amazon.whisperplay.explorers";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "generic";
  public static final int VERSION_CODE = 26211803;
  public static final String VERSION_NAME = "2.6.262118.03";
}
