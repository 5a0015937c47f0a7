// Stand-in for PdfViewPager's es.voghdev.pdfviewpager.library.remote.DownloadFile: its Listener,
// which hears how a download (see RemotePDFViewPager) goes, on the main thread.
package es.voghdev.pdfviewpager.library.remote;

public interface DownloadFile {
    interface Listener {
        /** destinationPath is the file the download was saved to. */
        void onSuccess(String url, String destinationPath);

        void onFailure(Exception e);

        /** progress bytes of total (-1 when the server does not say). */
        void onProgressUpdate(int progress, int total);
    }
}
