package callback;

/**
 * What PdfView reports while it downloads, writes and renders a pdf.
 */
public interface OpenPdfCallback {

    void openPdfSuccess();

    void openPdfFailed();

    /**
     * @param progress 50..100 while the pages are rendered
     */
    void openPdfProgress(int progress);

    void downloadPdfFileProgress(int progress);

    void writePdfFileProgress(int progress);
}
