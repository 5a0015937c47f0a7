// Stand-in for PdfViewPager's es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter: one page
// of the pager per page of a PDF file. Pages are not drawn here: the page count is read from the
// file (its "/Type /Page" objects; pages kept in compressed object streams are not seen), and
// each page shows its number, "n / count".
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFPagerAdapter extends PagerAdapter {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");

    private final Context context;
    private final int count;

    /** pdfPath: a file path, or a name in the app's cache directory (where downloads go). */
    public PDFPagerAdapter(Context context, String pdfPath) {
        this.context = context;
        File file = new File(pdfPath);
        if (!file.isAbsolute()) file = new File(context.getCacheDir(), pdfPath);
        count = countPages(file);
    }

    private static int countPages(File file) {
        try {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
            int pages = 0;
            for (Matcher m = PAGE.matcher(text); m.find(); ) pages++;
            return pages;
        } catch (IOException e) {
            return 0;
        }
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TextView page = new TextView(context);
        page.setGravity(Gravity.CENTER);
        page.setText((position + 1) + " / " + count);
        container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /** Releases the open PDF; this stand-in reads the file once when built and keeps nothing open. */
    public void close() {
    }
}
