/*
 * Collects string and int constants for mDNS service discovery: the service type, the subtype
 * joiner, short key names and separators.
 */
package app.discovery;

public class MdnsConstants {
	public static final int LIMIT_VALUE = 1000000;
	/**mDNS service type. */
	public static final String SERVICE_TYPE = "_amzn-wplay._tcp";
    /**
     * DNS-SD names a subtype as <subtype>._sub.<service type>, so this string goes between a
     * subtype label and SERVICE_TYPE.
     */
    public static final String SUBTYPE_SEPARATOR = "._sub.";

	/**
	 * Every key string below is distinct; a new key must not reuse one of them.
	 */
	public static final String KEY_DPV = "dpv";
	public static final String KEY_N = "n";
	public static final String KEY_T = "t";
	public static final String KEY_M = "m";
	public static final String KEY_U = "u";
	public static final String KEY_AT = "at";
	public static final String KEY_FY = "fy";
	public static final String KEY_C = "c";
	public static final String KEY_SP = "sp";
	public static final String KEY_PV = "pv";
	public static final String KEY_UP = "up";
	public static final String KEY_AD = "ad";
	public static final String KEY_A = "a";
	public static final String KEY_V = "v";
	public static final String KEY_TR = "tr";
	public static final String KEY_I = "i";
	public static final String KEY_S = "s";
    public static final String KEY_F = "f";
    public static final String KEY_MV = "mv";
    public static final String KEY_SN = "sn";
    public static final String KEY_SH = "sh";


	public static final int VERSION = 1;
	/**
	 * Matches the _tcp ending of SERVICE_TYPE, without the underscore.
	 */
	public static final String PROTOCOL_TCP = "tcp";
	public static final String SEPARATOR_COLON = ":";
}
