/*
 * Provides the Context given at construction, stored as passed, and a new RemotePlayBackViewModel
 * on each call to provideRemotePlayBackViewModel.
 */
package com.dallatia.camviewplus.playback.injection;

import android.content.Context;

import com.dallatia.camviewplus.playback.RemotePlayBackViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class RemotePlayBackModule {

    Context context;

    public RemotePlayBackModule(Context context){
        this.context=context;
    }

    @Provides
    public Context provideContext() {
        return context;
    }

    @Provides
    public RemotePlayBackViewModel provideRemotePlayBackViewModel() {
        return new RemotePlayBackViewModel();
    }
}
