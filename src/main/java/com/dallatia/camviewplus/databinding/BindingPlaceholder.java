package com.dallatia.camviewplus.databinding;

/**
 * Empty placeholder class of the binding package.
 */
public final class BindingPlaceholder {}
