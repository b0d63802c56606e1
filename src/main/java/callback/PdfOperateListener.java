package callback;

/**
 * The page buttons of a pdf controller bar.
 */
public interface PdfOperateListener {

    void nextPage();

    void previousPage();
}
