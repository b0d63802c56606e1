/*
 * Builds the list of album items for AlbumFileActivity and reports when it is ready. Depending on
 * the request code, it either loads every album image through the shared AlbumRepostiory (260) or
 * wraps each given URL in an item (261, 262). Once the list is filled, update emits an
 * InitDataFinished intent on an IO thread and delivers it on the main thread to the receiver
 * passed in. Item clicks open another screen with the item's path. Checkbox clicks record the item
 * in the repository, and getCheckImage returns the repository's checked set.
 */
package com.dallatia.camviewplus.faceintelligence.addnewmembers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.data.AlbumFile;
import com.dallatia.camviewplus.faceintelligence.data.AlbumRepostiory;
import com.dallatia.camviewplus.faceintelligence.search.FaceSearchSnapedFacesActivity;
import com.dallatia.camviewplus.model.data.RSDefine;

import io.reactivex.functions.Consumer;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AlbumFileViewModel {
    /**
     * Shared with the activity's adapter, so it is cleared and refilled in place rather than
     * reassigned.
     */
    public List<AlbumFileItemViewModel> dataList = new ArrayList<>();
    private final Context         mContext;
    private final List<String> imageUrls;
        private final   Consumer<Intent> uiUpdateRecevier;
    private int requestCode;

    public AlbumFileViewModel(Context context,
                              Consumer<Intent> receiver,
                              List<String> imageUrls,
                              int requestCode) {
        this.mContext = context;
        uiUpdateRecevier = receiver;
        this.imageUrls = imageUrls;
        this.requestCode = requestCode;
        initData();
    }

    /**
     * Field initializers run before the constructor body, so this is set before initData uses it.
     */
    AlbumRepostiory albumRepostiory = AlbumRepostiory.INSTANCE;

    private void initData() {
        switch (requestCode) {
            case 260:
                queryAlbumImage();
                break;
            case 261:
            case 262:
                initShowImageData();
                break;
            // Any other request code loads nothing, which leaves dataList empty and sends no
            // completion intent.
            default:
        }
    }

    /**
     * Rebuilds the list on the main thread, where the adapter reads it. A null imageUrls gives an
     * empty list, and completion is still posted through update().
     */
    private void initShowImageData() {
        Observable.create(new ObservableOnSubscribe<Intent>() {
            @Override
            public void subscribe(ObservableEmitter<Intent> e) throws Exception {
                dataList.clear();
                if (imageUrls != null) {
                    for (int i = 0; i < imageUrls.size(); i++) {
                        AlbumFile albumFile = new AlbumFile();
                        albumFile.setPath(imageUrls.get(i));
                        AlbumFileItemViewModel model = new AlbumFileItemViewModel(albumFile, View.GONE);
                        dataList.add(model);
                    }
                }
                Intent intent = new Intent();
                intent.setAction(RSDefine.ActionEventType.InitDataFinished.getValue());
                update(intent);
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(uiUpdateRecevier);
    }

    /**
     * Positions outside the list are ignored, and only code 260 records checks in the repository.
     */
    private void onCheckBox(int position) {
        if (dataList != null && position >= 0 && position < dataList.size()) {
            switch (requestCode) {
                case 260:
                    AlbumFileItemViewModel model = dataList.get(position);
                    albumRepostiory.checkAlbumFile(model);
                    break;
            }
        }
    }

    /**
     * Code 261 opens AIAddFacesActivity and 262 opens FaceSearchSnapedFacesActivity, each with the
     * item's thumbnail path under the url extra; other codes do nothing.
     */
    private void onItemClick(int position) {
        if (dataList != null && position >= 0 && position < dataList.size()) {
            switch (requestCode) {
                case 261:
                    AlbumFileItemViewModel model = dataList.get(position);
                    Intent intent = new Intent(mContext, AIAddFacesActivity.class);
                    if (model != null) {
                        intent.putExtra("url", model.obserThumbPath.get());
                    }
                    ActivityUtils.startActivity(intent);
                    break;
                case 262:
                    AlbumFileItemViewModel vm = dataList.get(position);
                    Intent intent1 = new Intent(mContext, FaceSearchSnapedFacesActivity.class);
                    if (vm != null) {
                        intent1.putExtra("url", vm.obserThumbPath.get());
                    }
                    ActivityUtils.startActivity(intent1);
                    break;
            }
        }
    }

    /**
     * Dispatches on the clicked child's id: the item container opens a screen and the checkbox
     * records a check.
     */
    BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            int id = view.getId();
            if (id == R.id.item_parent) {
                onItemClick(position);
            } else if (id == R.id.albumfileitem_checkbox) {
                onCheckBox(position);
            }
        }
    };

    private void queryAlbumImage() {
        albumRepostiory.loadAllAlbumImage(mContext, new Consumer<Intent>() {
            @Override
            public void accept(Intent intent) throws Exception {
                // Only the InitDataFinished action replaces dataList with the repository's list,
                // after which a fresh intent is posted so the activity refreshes on the main
                // thread.
                if (RSDefine.ActionEventType.InitDataFinished.getValue().equals(intent.getAction())) {
                    dataList.clear();
                    dataList.addAll(albumRepostiory.getList());
                    Intent i = new Intent();
                    i.setAction(RSDefine.ActionEventType.InitDataFinished.getValue());
                    update(i);
                }
            }
        });
    }

    /**
     * The observable emits only when subscribed, so with no receiver nothing is sent. It emits the
     * single intent without a completion signal.
     */
    private void update(final Intent intent) {
        Observable observable = Observable.create(new ObservableOnSubscribe<Intent>() {
            @Override
            public void subscribe(ObservableEmitter<Intent> e) throws Exception {
                e.onNext(intent);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        if (uiUpdateRecevier != null) {
            observable.subscribe(uiUpdateRecevier);
        }
    }

    public ArrayList<String> getCheckImage() {
        return albumRepostiory.getCheckAlbumFileSet();
    }
}
