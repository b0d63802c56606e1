/*
 * Lets callers ask to show or dismiss a progress dialog; DialogBaseActivity implements it.
 */
package com.dallatia.camviewplus.base;

public interface ProgressDialogControl {

   void callDismissProgressDialog();

   void callShowProgressDialog();
}
