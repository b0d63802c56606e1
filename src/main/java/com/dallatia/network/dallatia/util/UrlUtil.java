package com.dallatia.network.dallatia.util;

import com.dallatia.network.dallatia.api.ApiLoginInfo;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import retrofit2.HttpException;

/**
 * URLs of a device's JSON API, and which devices take gzip-compressed replies.
 */
public class UrlUtil {

    /** "ip:port" -> the compress encodings that device accepts (from its device_info) */
    private static final Map<String, List<String>> compressEncodings = new ConcurrentHashMap<>();

    /** http(s)://ip:port + path, from the device's login info. */
    public static String getUrl(ApiLoginInfo loginInfo, String path) {
        return (loginInfo.isHttps() ? "https" : "http") + "://" + loginInfo.getIp() + ":" + loginInfo.getPort() + path;
    }

    public static boolean isHttpStatusCode(Throwable error) {
        return error instanceof HttpException;
    }

    public static void addCompressEncoding(String hostAndPort, List<String> encodings) {
        if (hostAndPort == null) return;
        if (encodings == null) {
            compressEncodings.remove(hostAndPort);
        } else {
            compressEncodings.put(hostAndPort, encodings);
        }
    }

    public static boolean isSupportGzipEncoding(String url) {
        for (Map.Entry<String, List<String>> entry : compressEncodings.entrySet()) {
            if (url.contains("://" + entry.getKey() + "/") && entry.getValue().contains("gzip")) return true;
        }
        return false;
    }
}
