/*
 * Reports setup finished, the page now shown, and the page just left.
 */
package callback;

/**
 * Page changes of PdfPageLayoutManager.
 */
public interface PdfPageChangeListener {

    void onInitComplete();

    void onPageSelected(int currentIndex, boolean isLast);

    void onPageRelease(boolean isNext, int currentIndex);
}
