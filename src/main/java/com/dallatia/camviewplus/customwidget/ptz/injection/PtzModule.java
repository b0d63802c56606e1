/*
 * Holds the Context handed to its constructor and returns it unchanged on request, and builds a
 * new PtzToolViewModel on each call of its other provider.
 */
package com.dallatia.camviewplus.customwidget.ptz.injection;

import android.content.Context;

import com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PtzModule {
    private Context context;

    public PtzModule(Context context) {
        this.context = context;
    }

    @Provides
    public PtzToolViewModel providePtzToolViewModel() {
        return new PtzToolViewModel();
    }

    @Provides
    public Context provideContext() {
        return this.context;
    }
}
