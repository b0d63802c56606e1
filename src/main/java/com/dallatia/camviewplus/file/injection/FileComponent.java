/*
 * Declares the file-playback injection component, which takes a FileModule and a parent
 * UtilComponent and fills fields of the record-play activity and its view model.
 */
package com.dallatia.camviewplus.file.injection;

import com.dallatia.camviewplus.file.RecordPlayActivity;
import com.dallatia.camviewplus.file.RecordPlayViewModel;
import com.dallatia.camviewplus.utils.injection.UtilComponent;

import annotation.Component;

@Component(dependencies = {
    UtilComponent.class
}, modules = FileModule.class)
public interface FileComponent {

  // Fills the activity's injected fields from FileModule; the caller passes an already created
  // activity.
  void injectRecordPlayActivity(RecordPlayActivity recordPlayActivity);

  // Fills the view model's fields, one of which comes from the parent UtilComponent rather than
  // FileModule.
  void injectRecordPlayViewModel(RecordPlayViewModel recordPlayViewModel);

}
