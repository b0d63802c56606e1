/*
 * Sits between the PIR screen and ChannelPirRepository. It owns the two LiveData streams the
 * activity observes, one for the setting item list and one for save results, and passes them into
 * repository calls so the repository publishes into them. Each method delegates to the repository
 * field, so setRepository must be called first. It also turns the stored detection area into a
 * Polygon for the editor and reads the area's size bounds.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.pir;

import ApiModels.EmptyData;

import android.graphics.PointF;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.base.OperationResult;
import com.dallatia.camviewplus.customwidget.polygon.Polygon;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.network.dallatia.bean.remotesetting.channel.pir.PirChannelConfig;

import java.util.ArrayList;
import java.util.List;

public class ChannelPirViewModel extends LifecycleViewModel {

    /**
     * Shared by loading, copying and single-item edits, so all three publish to the same observer.
     */
    private final MutableLiveData<OperationResult<List<BaseSettingItem>>> settingList = new MutableLiveData<>();
    private final MutableLiveData<OperationResult<EmptyData>> saveResultLiveData = new MutableLiveData<>();
    private ChannelPirRepository repository;

    public boolean checkDataChange() {
        return repository.checkDataChange();
    }

    /**
     * The repository writes the resulting list into settingList.
     */
    public void copy(String src, List<String> targets) {
        repository.copy(src, targets, settingList);
    }

    public ArrayList<String> getAllEnableChannel() {
        return repository.getAllCopyEnableChannel();
    }

    public String getCurChannel() {
        return repository.getCurChannel();
    }

    public int getCurChannelNo() {
        return repository.getCurChannelNo();
    }

    public int getMbCol() {
        return repository.getCurChannelInfo().getMbCol();
    }

    public int getMbRow() {
        return repository.getCurChannelInfo().getMbRow();
    }

    public ArrayList<Polygon> getPolygons() {
        ArrayList<Polygon> list = new ArrayList<>();
        // Builds one polygon from the first six stored points. With no detection area the returned
        // list is empty, so the editor gets no polygon.
        List<PirChannelConfig.Point> detectArea = repository.getCurChannelInfo().getDetectArea();
        if (detectArea != null) {
            ArrayList<PointF> points = new ArrayList<>();
            for (int i = 0; i < 6; i++) {
                PirChannelConfig.Point point = detectArea.get(i);
                points.add(new PointF(point.getX(), point.getY()));
            }
            list.add(new Polygon(points, null));
        }
        return list;
    }

    public int getPolygonsSide() {
        // Returns the stored detection area's point count.
        return repository.getCurChannelInfo().getDetectArea().size();
    }

    public int[] getPolygonsWH() {
        // Width and height start at 704 and 576 and stay there if the range lookup fails.
        int maxWidth = 704;
        int maxHeight = 576;
        // Both bounds come from the X and Y maxima of the first detection area item. Any exception
        // in the chain is swallowed; if only the height lookup fails, the width read just before
        // it is still kept.
        try {
            maxWidth = repository.getCurChannelRange()
                    .getItems().getDetectArea().getItems().get(0).getX().getMax();
            maxHeight = repository.getCurChannelRange()
                    .getItems().getDetectArea().getItems().get(0).getY().getMax();
        } catch (Exception ignored) {
        }
        return new int[]{maxWidth, maxHeight};
    }

    public List<Integer> getRegionSetting() {
        return repository.getCurChannelInfo().getRegionSetting();
    }

    public LiveData<OperationResult<EmptyData>> getSaveLiveData() {
        return saveResultLiveData;
    }

    public LiveData<OperationResult<List<BaseSettingItem>>> getSettingList() {
        return settingList;
    }

    public void loadData() {
        // Publishing the in-progress state first lets the activity show its progress dialog before
        // the repository reports back.
        settingList.setValue(OperationResult.newIdleDoing());
        repository.loadData(settingList);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The repository is cleared together with the view model when the owner is finished for
        // good.
        repository.clear();
    }

    public void saveData() {
        // The repository reports progress and the outcome through saveResultLiveData.
        repository.saveData(saveResultLiveData);
    }

    public void setItemData(int id, Object value) {
        // Passes settingList so the repository can republish the items after applying the value
        // for the matching id.
        repository.setItemData(id, value, settingList);
    }

    public void setRepository(ChannelPirRepository repository) {
        this.repository = repository;
    }
}
