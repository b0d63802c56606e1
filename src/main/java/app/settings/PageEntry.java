/*
 * Record pairing a page identifier with a title given both as text and as a string resource id;
 * all three fields are set only in the constructor.
 */
package app.settings;

public class PageEntry {
    private String page;
    private String title;
    private int titleStrId;


    public PageEntry(String page, String title, int titleStrId) {
        this.page = page;
        this.title = title;
        this.titleStrId = titleStrId;
    }

    public String getPage() {
        return page;
    }

    public String getTitle() {
        return title;
    }

    public int getTitleStrId() {
        return titleStrId;
    }
}
