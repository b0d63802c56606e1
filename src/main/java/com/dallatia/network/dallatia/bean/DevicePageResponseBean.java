/*
 * Gson fills three nested levels, Main to Sub to Pages, each holding a title and a list of the
 * next level. Each level's toString calls down through its list, so the outermost string contains
 * every nested title and page key. A null list or title prints as "null" rather than failing,
 * because string concatenation accepts null.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The settings pages the device offers (/API/Login/DevicePage/Get): main sections, each with its
 * sub sections and their pages. The string form lists every title and page key, which callers
 * search for a feature's name.
 */
public class DevicePageResponseBean implements Serializable {

    @SerializedName("main")
    private List<Main> main;

    public List<Main> getMain() {
        return main;
    }

    @Override
    public String toString() {
        // Concatenating the list calls List.toString, which calls each Main's toString in turn, so
        // the text covers all three levels.
        return "DevicePageResponseBean{main=" + main + '}';
    }

    /**
     * Main has only getters, while Sub and Pages also have setters, so their titles and pages can
     * be rewritten after parsing.
     */
    public static class Main implements Serializable {

        @SerializedName("title")
        private String title;
        @SerializedName("sub")
        private List<Sub> sub;

        public String getTitle() {
            return title;
        }

        public List<Sub> getSub() {
            return sub;
        }

        @Override
        public String toString() {
            return "Main{title='" + title + "', sub=" + sub + '}';
        }
    }

    public static class Sub implements Serializable {

        @SerializedName("title")
        private String title;
        @SerializedName("pages")
        private List<Pages> pages;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<Pages> getPages() {
            return pages;
        }

        public void setPages(List<Pages> pages) {
            this.pages = pages;
        }

        @Override
        public String toString() {
            return "Sub{title='" + title + "', pages=" + pages + '}';
        }
    }

    public static class Pages implements Serializable {

        @SerializedName("title")
        private String title;
        @SerializedName("page")
        private String page;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        @Override
        public String toString() {
            // Example: a page with title Record and key rec prints as Pages{title='Record',
            // page='rec'}.
            return "Pages{title='" + title + "', page='" + page + "'}";
        }
    }
}
