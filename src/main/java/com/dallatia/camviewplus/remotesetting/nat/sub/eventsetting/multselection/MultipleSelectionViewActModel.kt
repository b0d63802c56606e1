/*
 * Stores the page title, the option list and the initial selection for the multiple-selection
 * screen. The activity writes them with setData and the fragment reads them through the getters,
 * which return the stored lists without copying.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting.multselection

import androidx.lifecycle.ViewModel

class MultipleSelectionViewActModel : ViewModel() {

    private var pageTitle: String = ""
    private val rangeList: MutableList<String> = mutableListOf()
    private val selectList: MutableList<String> = mutableListOf()

    /**
     * Clears each list before adding, so a later call replaces the data rather than appending to
     * it. Duplicates in the inputs are kept.
     */
    fun setData(pageTitle: String, rangeList: List<String>, selectList: List<String>) {
        this.pageTitle = pageTitle
        this.rangeList.clear()
        this.rangeList.addAll(rangeList)
        this.selectList.clear()
        this.selectList.addAll(selectList)
    }

    fun getPageTitle(): String = pageTitle

    fun getRangeList(): List<String> = rangeList

    fun getSelectList(): List<String> = selectList
}
