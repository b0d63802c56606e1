package com.blankj.utilcode.util;

import java.io.File;

/**
 * Stand-in: the shrunk utilcodex's H_2, i.e. FileUtils under its shortened name. Each member forwards to the
 * served utilcodex class.
 */
public final class H_2 {
    private H_2() {
    }

    public static boolean c(String srcPath, String destPath) {
        return FileUtils.copy(srcPath, destPath);
    }

    public static boolean l(String dirPath) {
        return FileUtils.createOrExistsDir(dirPath);
    }

    public static boolean o(File file) {
        return FileUtils.delete(file);
    }

    public static boolean p(String filePath) {
        return FileUtils.delete(filePath);
    }

    public static boolean r(String dirPath) {
        return FileUtils.deleteAllInDir(dirPath);
    }

    public static boolean v(String dirPath) {
        return FileUtils.deleteFilesInDir(dirPath);
    }

    public static boolean g0(File file) {
        return FileUtils.isFileExists(file);
    }

    public static boolean h0(String filePath) {
        return FileUtils.isFileExists(filePath);
    }

    public static boolean D0(File src, File dest) {
        return FileUtils.move(src, dest);
    }

    public static boolean F0(String srcPath, String destPath) {
        return FileUtils.move(srcPath, destPath);
    }
}
