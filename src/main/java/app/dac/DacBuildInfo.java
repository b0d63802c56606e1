/*
 * Compile-time constants for a release, non-debug build with an empty flavor, plus its package
 * identifier, version code and version name.
 */
package app.dac;

final public class DacBuildInfo {
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "com.amazon.whisperplay.dac";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 26211803;
  public static final String VERSION_NAME = "2.6.262118.03";
}
