/*
 * Supplies the playback video view model, the file path and a RecordPlayViewModel to the file
 * component. The first two are fixed when the module is constructed and returned unchanged on
 * every call.
 */
package com.dallatia.camviewplus.file.injection;

import com.dallatia.camviewplus.file.RecordPlayVideoViewViewModel;
import com.dallatia.camviewplus.file.RecordPlayViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class FileModule {
    RecordPlayVideoViewViewModel videoViewModel;
    String filePath;
    public FileModule(RecordPlayVideoViewViewModel videoViewModel, String filePath) {
        this.videoViewModel=videoViewModel;
        this.filePath=filePath;
    }

    @Provides
    public RecordPlayVideoViewViewModel provideVideoViewModel(){
       return videoViewModel;
    }
    @Provides
    public String provideFilePath(){
       return filePath;
    }
    /**
     * Unlike the other two providers, this returns a new object on each call.
     */
    @Provides
    public RecordPlayViewModel provideRecordPlayViewModel(){
       return new RecordPlayViewModel();
    }
}
