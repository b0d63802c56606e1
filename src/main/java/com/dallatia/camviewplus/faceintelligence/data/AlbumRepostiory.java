/*
 * Singleton that reads image records from the external MediaStore, keeps those in the "Camera" and
 * "images" buckets as item view models, and tracks which of them the user has checked.
 * loadAllAlbumImage runs the query on an io thread and replaces the stored list through setList.
 * It then delivers one InitDataFinished Intent on the main thread, so getList should be read after
 * that Intent arrives. Checked items are recorded by thumbnail path in checkAlbumFileSet, which
 * setList empties whenever the list is reloaded.
 */
package com.dallatia.camviewplus.faceintelligence.data;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;

import com.dallatia.camviewplus.faceintelligence.addnewmembers.AlbumFileItemViewModel;
import com.dallatia.camviewplus.model.data.DataSource;
import com.dallatia.camviewplus.model.data.RSDefine;

import io.reactivex.functions.Consumer;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import logging.Logger;

import java.util.ArrayList;
import java.util.List;

public enum AlbumRepostiory implements DataSource<AlbumFileItemViewModel> {
    INSTANCE;

    private static final String TAG = AlbumRepostiory.class.getSimpleName();

    /**
     * The order of this array fixes the cursor indexes 0 to 6 read in queryImageFile; reordering
     * it breaks those reads.
     */
    private static final String[] STORE_IMAGES = {
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.LATITUDE,
            MediaStore.Images.Media.LONGITUDE,
            MediaStore.Images.Media.SIZE,
    };

    /**
     * Current album items. setList refills this same list object, so a caller holding the
     * reference from getList sees each reload.
     */
    List<AlbumFileItemViewModel> models = new ArrayList<>();

    private List<AlbumFile> queryImageFile(Context context) {
        Cursor imageCursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, STORE_IMAGES, null, null, null);
        List<AlbumFile> albumFiles = new ArrayList<>();
        // A null cursor yields an empty list rather than an error.
        if (imageCursor != null) {
            while (imageCursor.moveToNext()) {
                String path = imageCursor.getString(0);
                String bucketName = imageCursor.getString(1);
                String mimeType = imageCursor.getString(2);
                long addData = imageCursor.getLong(3);
                float latitude = imageCursor.getFloat(4);
                float longitude = imageCursor.getFloat(5);
                long size = imageCursor.getLong(6);

                AlbumFile albumFile = new AlbumFile();
                albumFile.setMediaType(1);
                albumFile.setPath(path);
                albumFile.setBucketName(bucketName);
                albumFile.setMimeType(mimeType);
                albumFile.setAddDate(addData);
                albumFile.setLatitude(latitude);
                albumFile.setLongitude(longitude);
                albumFile.setSize(size);

                albumFiles.add(albumFile);
            }
            imageCursor.close();
        }

        return albumFiles;
    }

    public void loadAllAlbumImage(final Context context, Consumer<Intent> recevier) {
        Observable observable = Observable.create(new ObservableOnSubscribe<Intent>() {

            @Override
            public void subscribe(ObservableEmitter<Intent> emitter) throws Exception {
                List<AlbumFile> queryFile = queryImageFile(context);
                List<AlbumFileItemViewModel> albumFiles = new ArrayList<>();
                for (int i = 0; i < queryFile.size(); i++) {
                    AlbumFile afile = queryFile.get(i);
                    if (afile != null) {
                        Logger.e(TAG, "===============>> " + afile.getBucketName());
                        // only pictures from the "Camera" and "images" buckets are listed
                        if ("Camera".equals(afile.getBucketName()) || "images".equals(afile.getBucketName())) {
                            albumFiles.add(new AlbumFileItemViewModel(afile, 0));
                        }
                    }
                }
                setList(albumFiles);
                Intent intent = new Intent();
                intent.setAction(RSDefine.ActionEventType.InitDataFinished.getValue());
                emitter.onNext(intent);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // With a null receiver nothing subscribes, so the query never runs and the stored list is
        // left unchanged.
        if (recevier != null) {
            observable.subscribe(recevier);
        }
    }

    /**
     * Paths of checked items; checkAlbumFile keeps it free of duplicates and setList empties it.
     */
    ArrayList<String> checkAlbumFileSet = new ArrayList<>();

    /**
     * Toggles the item's check flag and keeps the path set in step: unchecking removes its
     * thumbnail path, and checking adds the path only if it is absent. A null item is ignored.
     */
    public void checkAlbumFile(AlbumFileItemViewModel file) {
        if (file != null) {
            if (file.obserCheck.get()) {
                file.obserCheck.set(false);
                checkAlbumFileSet.remove(file.obserThumbPath.get());
            } else {
                file.obserCheck.set(true);
                if (!checkAlbumFileSet.contains(file.obserThumbPath.get())) {
                    checkAlbumFileSet.add(file.obserThumbPath.get());
                }
            }

        }
    }

    /**
     * Returns the live list, not a copy, so later toggles and reloads change what the caller
     * holds.
     */
    public ArrayList<String> getCheckAlbumFileSet() {
        return checkAlbumFileSet;
    }

    @Override
    public List<AlbumFileItemViewModel> getList() {
        return models;
    }

    @Override
    public void setList(List<AlbumFileItemViewModel> data) {
        // Clearing the checks first stops selections from an older list from naming paths that are
        // no longer shown.
        checkAlbumFileSet.clear();
        models.clear();
        models.addAll(data);
    }
}
