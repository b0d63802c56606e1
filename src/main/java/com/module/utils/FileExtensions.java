/*
 * Holds file suffixes with their leading dot, so each can be appended straight to a base name, as
 * in "clip" + MP4 giving "clip.mp4".
 */
package com.module.utils;

import annotations.NonNull2;

/**
 * 文件后缀常量
 */
public final class FileExtensions {

    /** MP4 视频文件后缀 */
    @NonNull2
    public static final String MP4 = ".mp4";

    /** RF 文件后缀 */
    @NonNull2
    public static final String RF = ".rf";

    /** PNG 图片文件后缀 */
    @NonNull2
    public static final String PNG = ".png";

    /** JPG 图片文件后缀 */
    @NonNull2
    public static final String JPG = ".jpg";

    @NonNull2
    public static final FileExtensions INSTANCE = new FileExtensions();

    private FileExtensions() {}

}
