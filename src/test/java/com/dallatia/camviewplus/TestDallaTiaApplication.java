package com.dallatia.camviewplus;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.robolectric.Robolectric;

/**
 * The host's part of the start, which Robolectric leaves out: as on a device, the content providers
 * that the manifest declares are created before Application.onCreate. Robolectric runs the app with
 * this class in place of DallaTiaApplication (its Test-prefixed name).
 */
public class TestDallaTiaApplication extends DallaTiaApplication {
    @Override
    public void onCreate() {
        try {
            for (ProviderInfo info : getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
