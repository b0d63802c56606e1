/*
 * Pairs a page number with a string value, where equality and hashing look only at the page
 * number.
 */
package com.dallatia.camviewplus.model;

import java.util.Objects;

public class PageBean {

    private int page;
    private String value;

    public PageBean(int page, String value) {
        this.page = page;
        this.value = value;
    }

    /**
     * Two beans with the same page are equal whatever their values, e.g. PageBean(2, "a") equals
     * PageBean(2, "b"), which matches hashCode hashing only page.
     */
    @Override
    public boolean equals(Object obj) {
        return super.equals(obj) ||
                ((obj instanceof PageBean) && page == ((PageBean) obj).page);
    }

    public int getPage() {
        return page;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        return Objects.hash(page);
    }

    /**
     * Leaves value null, which is enough for lookups by equals.
     */
    public PageBean(int page) {
        this.page = page;
    }
}
