/*
 * Holds the Context given at construction and supplies it and the live view model; each
 * provideLiveViewModel call returns a new LiveViewModel.
 */
package com.dallatia.camviewplus.live.injection;

import android.content.Context;

import com.dallatia.camviewplus.live.LiveViewModel;

import annotation.Component;
import dagger.Provides;

@Component
public class LiveModule {
    Context context;
    public  LiveModule(Context context){
        this.context = context;
    }

    @Provides
    public Context provideContext(){
        return context;
    }
    @Provides
    public LiveViewModel provideLiveViewModel(){
        return  new LiveViewModel();
    }
}
