/*
 * Holds one row of a selection list as data-binding observables: an optional payload of type T,
 * left and right icon resources, a center text, and visibility flags for each view. Each setter
 * that fills a view also sets that view's visibility to VISIBLE, so a view stays GONE until a
 * value is given for it. The center text is stored as a SpannableStringBuilder. When a Context was
 * supplied, a keyword inside the text is highlighted in red through SearchHighlightUtils;
 * otherwise the plain text is appended.
 */
package com.dallatia.camviewplus.faceintelligence.addnewmembers;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ColorUtils;
import com.dallatia.camviewplus.AppResources;
import com.dallatia.camviewplus.utils.SearchHighlightUtils;

public class SelectionItemViewModel<T> {

    private Context mContext;

    /**
     * Payload carried with the row, for example the value a list item stands for; it may be null
     * when only text is shown.
     */
    @Nullable
    public T data;
    public final ViewStatus viewStatus;

    /**
     * Groups the per-view visibility and state flags. Every flag starts as GONE or false, except
     * obserCanLeftSwip, which starts true.
     */
    public static class ViewStatus {

        public final ObservableInt obserVisiblitySwipDeleted = new ObservableInt(View.GONE);
        public final ObservableBoolean obserCanLeftSwip = new ObservableBoolean(true);

        public final ObservableInt obserIvLeftIconVisiblity = new ObservableInt(View.GONE);
        public final ObservableInt obserTvCenterContentVisiblity = new ObservableInt(View.GONE);
        public final ObservableInt obserIvRightIconVisiblity = new ObservableInt(View.GONE);

        public final ObservableInt obserCheckboxRightIconVisiblity = new ObservableInt(View.GONE);
        public final ObservableBoolean obserCheckboxRightChecked = new ObservableBoolean(false);
    }

    /**
     * A value of 0 means no drawable has been set yet. The matching visibility flag stays GONE
     * until a setter is called.
     */
    public ObservableInt obserIvLeftIconRes = new ObservableInt(0);
    public ObservableField<SpannableStringBuilder> obserTvCenterContent = new ObservableField<>();
    public ObservableInt obserIvRightIconRes = new ObservableInt(0);

    /**
     * Leaves mContext null, so setTvCenterContent will append the text without keyword
     * highlighting.
     */
    public SelectionItemViewModel() {
        this(null);
    }

    public SelectionItemViewModel(Context mContext) {
        this.mContext = mContext;
        this.viewStatus = new ViewStatus();
    }

    public T getData() {
        return data;
    }

    /**
     * Takes a checked state rather than a resource id. It stores that state and makes the right
     * checkbox visible.
     */
    public void setCheckboxRightIconRes(boolean checked){
        viewStatus.obserCheckboxRightChecked.set(checked);
        viewStatus.obserCheckboxRightIconVisiblity.set(View.VISIBLE);
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setIvLeftIconRes(@DrawableRes int ivLeftIconRes) {
        this.obserIvLeftIconRes.set(ivLeftIconRes);
        this.viewStatus.obserIvLeftIconVisiblity.set(View.VISIBLE);
    }

    public void setIvRightIconRes(@DrawableRes int ivRightIconRes) {
        this.obserIvRightIconRes.set(ivRightIconRes);
        this.viewStatus.obserIvRightIconVisiblity.set(View.VISIBLE);
    }

    /**
     * The second argument is a View visibility constant for the swipe-delete view. The text is
     * then set with an empty keyword.
     */
    public void setTvCenterContent(String centerContent, int leftSwipDeletedVisiblity) {
        this.viewStatus.obserVisiblitySwipDeleted.set(leftSwipDeletedVisiblity);

        setTvCenterContent(centerContent, "");
    }

    public void setTvCenterContent(@Nullable String centerContent, @Nullable String keyword) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // The context is only tested for null here and is not passed on. The highlight colour is
        // read through ColorUtils instead.
        if (mContext != null) {
            ssb.append(SearchHighlightUtils.matcherSearchTitle(ColorUtils.getColor(AppResources.color.red), centerContent, keyword));
        } else {
            ssb.append(centerContent);
        }
        this.obserTvCenterContent.set(ssb);
        this.viewStatus.obserTvCenterContentVisiblity.set(View.VISIBLE);
    }

}
