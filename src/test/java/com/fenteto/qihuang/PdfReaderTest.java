/*
 * Opens PDFDatabaseActivity on a URL under the server's files path and waits for the load to
 * succeed or fail. On success it checks that the pager's page count matches the dots list, and
 * that turning the pager moves the adapter's current position. On failure it expects the progress
 * bar hidden and an error toast.
 */
package com.fenteto.qihuang;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.library.http.Http;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


/** The PDF reader loads a document from the server, one dot a page following the pager. */
public class PdfReaderTest extends AppTestCase {

    /**
     * The trailing "/api/" of Http.baseUrl becomes "/files/", so a base ending in "/api/" gives a
     * files root beside it; a base without that ending is left unchanged.
     */
    private static final String FILES = Http.baseUrl.replaceFirst("/api/$", "/files/");

    @Test
    public void readsAPdfWithItsPageDots() throws InterruptedException {
        PDFDatabaseActivity reader = open("shanghanlun.pdf");
        // On success the progress bar is removed from the layout, so the wait ends when
        // findViewById returns null.
        waitFor(() -> reader.findViewById(R.id.pb_bar) == null);

        ViewPager pager = reader.findViewById(R.id.pdfViewPager);
        // The served shanghanlun.pdf has two pages, and the dots list has one item per page.
        assertEquals(2, pager.getAdapter().getCount());
        RecyclerView dots = reader.findViewById(R.id.recyclerView);
        assertEquals(2, dots.getAdapter().getItemCount());
        pager.setCurrentItem(1);
        idle();
        // Moving the pager to page 1 has to update the dots adapter's current_position once the
        // looper has idled.
        assertEquals(1, ((PDFDatabaseAdapter) dots.getAdapter()).current_position);
        // The document is the first request, and it is fetched from the files path and not from
        // the API.
        assertEquals("/files/shanghanlun.pdf", server.requests().get(0).path);
    }

    @Test
    public void aFailedLoadSaysSo() throws InterruptedException {
        PDFDatabaseActivity reader = open("missing.pdf");
        // On failure the bar stays in the layout but is set to GONE, so this wait differs from the
        // one on success.
        waitFor(() -> reader.findViewById(R.id.pb_bar).getVisibility() == View.GONE);
        assertEquals("数据加载错误", ShadowToast.getTextOfLatestToast());
    }

    private PDFDatabaseActivity open(String file) {
        return launch(new Intent(RuntimeEnvironment.getApplication(), PDFDatabaseActivity.class)
                .putExtra("mUrl", FILES + file));
    }

}
