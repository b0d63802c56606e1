/*
 * Declares an empty final class with no fields or methods.
 */
package com.dallatia.camviewplus.file;

public final class FileEmptyHolderK {}
