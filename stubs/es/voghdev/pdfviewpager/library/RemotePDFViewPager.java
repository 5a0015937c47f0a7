// Stand-in for PdfViewPager's es.voghdev.pdfviewpager.library.RemotePDFViewPager: a ViewPager
// that, once made, downloads the PDF at its URL over HTTP (java.net) into the app's cache
// directory, under FileUtil.extractFileNameFromURL(url), and reports progress, then success
// with the file's path or failure, to the listener on the main thread. The pages are shown by
// the PDFPagerAdapter the listener sets on it.
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class RemotePDFViewPager extends ViewPager {
    private final Handler main = new Handler(Looper.getMainLooper());

    public RemotePDFViewPager(Context context, String url, DownloadFile.Listener listener) {
        super(context);
        new Thread(() -> download(context, url, listener), "RemotePDFViewPager").start();
    }

    private void download(Context context, String url, DownloadFile.Listener listener) {
        try {
            File file = new File(context.getCacheDir(), FileUtil.extractFileNameFromURL(url));
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                int code = connection.getResponseCode();
                if (code / 100 != 2) throw new IOException("HTTP " + code + " for " + url);
                int total = connection.getContentLength();
                try (InputStream in = connection.getInputStream();
                     OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int done = 0, reported = -1, n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        // At most one report per percent (per 64 KB when the size is unknown).
                        int step = total > 0 ? (int) (done * 100L / total) : done >> 16;
                        if (step != reported) {
                            reported = step;
                            final int progress = done;
                            main.post(() -> listener.onProgressUpdate(progress, total));
                        }
                    }
                }
            } finally {
                connection.disconnect();
            }
            final String path = file.getAbsolutePath();
            main.post(() -> listener.onSuccess(url, path));
        } catch (Exception e) {
            main.post(() -> listener.onFailure(e));
        }
    }
}
