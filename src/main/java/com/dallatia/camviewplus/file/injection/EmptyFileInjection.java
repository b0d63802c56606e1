/*
 * Declares an empty final class with no fields or methods.
 */
package com.dallatia.camviewplus.file.injection;

public final class EmptyFileInjection  {
}
