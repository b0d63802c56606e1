/*
 * Backs one face-search result row with observable strings for channel, time, similarity, name,
 * age and group, plus the face bitmap and a flag for the show-more button. The setters only push
 * their values into these observables, and data binding updates the row from them. Name and group
 * start as "--" so the row shows a placeholder until they are set. Unlike the other fields, the
 * group field has no setter here and is set through the observable directly. The generic data
 * field carries the underlying result object without being read by this class.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class FaceSearchResultItemViewModel<T> {

    public static class ViewStatus {
        public final ObservableBoolean observeSnapDetailShow = new ObservableBoolean(false);    //查看更多按钮显示状态
    }

    //--------------------------前端绑定变量 S---------------------------------
    public ObservableField<String> observeTvChannel = new ObservableField<>("");    //通道
    public ObservableField<String> observeTvTime = new ObservableField<>("");   //时间
    public ObservableField<String> observeTvSimilarity = new ObservableField<>("");   //相似度
    public ObservableField<String> observeTvName = new ObservableField<>("--");   //人员姓名
    public ObservableField<String> observeTvAge = new ObservableField<>("");   //年龄
    public ObservableField<String> observeTvGroup = new ObservableField<>("--");   //分组
    public ObservableField<Bitmap> observeBitmap = new ObservableField<>();   //人员图像
    //--------------------------前端绑定变量 E---------------------------------

    //--------------------------前端绑定属性 S---------------------------------
    public void setObserveTvChannel(String observeTvChannel) {
        this.observeTvChannel.set(observeTvChannel);
    }

    public void setObserveTvTime(String observeTvTime) {
        this.observeTvTime.set(observeTvTime);
    }

    public void setObserveTvSimilarity(String observeTvSimilarity) {
        this.observeTvSimilarity.set(observeTvSimilarity);
    }

    public void setObserveTvName(String observeTvName) {
        this.observeTvName.set(observeTvName);
    }

    public void setObserveTvAge(int observeTvAge) {
        // Age arrives as an int and is shown as its decimal text. For example, 35 becomes "35".
        this.observeTvAge.set(observeTvAge + "");
    }

    /**
     * viewStatus is assigned in the constructor, so calling this before construction completes is
     * not possible.
     */
    public void setShowSnapDetail(boolean show) {
        this.viewStatus.observeSnapDetailShow.set(show);    //查看更多按钮显示
    }
    //--------------------------前端绑定属性 E---------------------------------

    public final ViewStatus viewStatus;

    private final Context mContext;
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public FaceSearchResultItemViewModel() {
        // Delegates with a null context, which the other constructor stores as is.
        this(null);
    }

    public FaceSearchResultItemViewModel(Context context) {
        this.mContext = context;
        viewStatus = new ViewStatus();
    }

}
