package com.dallatia.camviewplus.base.unpeeklivedata;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * A MutableLiveData that does not hand an observer the value it already held when the observer
 * came: each observer gets only the values set after it registered.
 */
public class UnPeekLiveData<T> extends MutableLiveData<T> {

    private int mVersion = 0;

    @Override
    public void setValue(T value) {
        mVersion++;
        super.setValue(value);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        final int startVersion = mVersion;
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(T value) {
                if (mVersion > startVersion) {
                    observer.onChanged(value);
                }
            }
        });
    }
}
