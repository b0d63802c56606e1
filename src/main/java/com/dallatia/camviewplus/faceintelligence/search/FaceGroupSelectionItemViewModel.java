/*
 * Holds the observable display state of one row in the face group list, with a generic payload in
 * data. All visibility fields start as View.GONE and flip to View.VISIBLE only when the matching
 * setter supplies content, so an untouched row shows nothing. The centre text is stored as a
 * SpannableStringBuilder; the keyword is highlighted in red only when a Context was given at
 * construction.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ColorUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.utils.SearchHighlightUtils;

public class FaceGroupSelectionItemViewModel<T> {
    /**
     * Groups the row's visibility and checked flags; a new instance is created for every item
     * model.
     */
    public static class ViewStatus {
        /**
         * swip delete right button
         */
        public final ObservableInt obserVisiblitySwipDeleted = new ObservableInt(View.GONE);

        /**
         * iv left 图片
         */
        public final ObservableInt obserIvLeftIconVisiblity = new ObservableInt(View.GONE);

        /**
         * tv center content
         */
        public final ObservableInt obserTvCenterContentVisiblity = new ObservableInt(View.GONE);

        /**
         * iv right 图片
         */
        public final ObservableInt obserIvRightIconVisiblity = new ObservableInt(View.GONE);

        /**
         * select button view
         */
        public final ObservableInt obserCheckboxRightIconVisiblity = new ObservableInt(View.GONE);

        /**
         * select button checked status (true, selected; false, unselect)
         */
        public final ObservableBoolean obserCheckboxRightChecked = new ObservableBoolean(false);
    }

    /**
     * Final and created in the constructor, so bindings can hold on to it for the item's whole
     * life.
     */
    public final ViewStatus viewStatus;
    /**
     * 泛型对象数据源
     */
    public T data;
    /**
     * the resource of the left icon
     */
    public ObservableInt obserIvLeftIconRes = new ObservableInt(0);
    /**
     * center content
     */
    public ObservableField<SpannableStringBuilder> obserTvCenterContent = new ObservableField<>();
    /**
     * the resource of the right icon
     */
    public ObservableInt obserIvRightIconRes = new ObservableInt(0);
    /**
     * Null when built with the no-argument constructor, which turns off keyword highlighting in
     * setTvCenterContent.
     */
    private Context mContext;

    public FaceGroupSelectionItemViewModel() {
        this(null);
    }

    public FaceGroupSelectionItemViewModel(Context context) {
        mContext = context;
        viewStatus = new ViewStatus();
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Sets the checked flag and always shows the checkbox; no setter in this class hides it again.
     */
    public void setCheckboxRightIconRes(boolean checked) {
        viewStatus.obserCheckboxRightChecked.set(checked);
        viewStatus.obserCheckboxRightIconVisiblity.set(View.VISIBLE);
    }

    /**
     * Showing the icon and setting its resource happen together, so a row never shows the left
     * icon with the initial resource of 0 through this path.
     */
    public void setIvLeftIconRes(@DrawableRes int ivLeftIconRes) {
        obserIvLeftIconRes.set(ivLeftIconRes);
        viewStatus.obserIvLeftIconVisiblity.set(View.VISIBLE);
    }

    public void setIvRightIconRes(@DrawableRes int ivRightIconRes) {
        obserIvRightIconRes.set(ivRightIconRes);
        viewStatus.obserIvRightIconVisiblity.set(View.VISIBLE);
    }

    /**
     * show center content, highlighting the keyword
     *
     * @param centerContent
     */
    public void setTvCenterContent(final String centerContent,
                                   final String keyWord) {
        // A new builder is made on each call, so the previous content is replaced rather than
        // appended to.
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // The Context is only a switch here; the highlight colour is read through ColorUtils.
        if (mContext != null) {
            ssb.append(SearchHighlightUtils.matcherSearchTitle(ColorUtils.getColor(R.color.red), centerContent, keyWord));
        } else {
            ssb.append(centerContent);
        }

        obserTvCenterContent.set(ssb);
        viewStatus.obserTvCenterContentVisiblity.set(View.VISIBLE);
    }

    /**
     * show right icon and isShowSwipDeleted
     *
     * @param centerContent
     * @param isShowCheckboxRightIcon
     * @param isShowSwipDeleted
     */
    public void setTvCenterContent(final String centerContent, int isShowCheckboxRightIcon, int isShowSwipDeleted) {
        // The arguments are raw visibility values, expected to be View constants such as
        // View.VISIBLE or View.GONE, and are stored as given.
        viewStatus.obserCheckboxRightIconVisiblity.set(isShowCheckboxRightIcon);
        viewStatus.obserVisiblitySwipDeleted.set(isShowSwipDeleted);
        // Delegates with an empty keyword, so this overload also sets the text and makes it
        // visible.
        setTvCenterContent(centerContent, "");
    }
}
