/*
 * Lets a model hand its host a result Intent and set the title texts; it also extends
 * ProgressDialogControl.
 */
package com.dallatia.camviewplus.faceintelligence.base.callback;

import android.content.Intent;

import com.dallatia.camviewplus.base.ProgressDialogControl;

public interface ViewCallback extends ProgressDialogControl {

    void finished(Intent intent);

    void updateTitle(String title);

    void updateTitleNext(String title);

}
