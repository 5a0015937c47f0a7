/*
 * Downloads a PDF from the address given in the launch bundle, then shows it in a swipeable pager
 * with a row of dots marking the current page. onGetBundle stores the address, and initActivity
 * finds the container and progress bar and creates the pager with this activity as its listener.
 * The download result arrives in onSuccess or onFailure; both hide the progress bar. On success
 * the pager gets a page adapter and updateLayout attaches it and builds the dot row. The activity
 * and the dot adapter share the selected index through bottomAdapter.current_position.
 */
package com.fenteto.qihuang;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.library.activity.BaseActivity;
import com.library.utils2.LogUtil;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a remote PDF in a pager, with a horizontal row of page indicators that follows the
 * selected page. The activity is its own download listener.
 * Nothing starts it: no screen puts an "mUrl" extra or links a PDF; the book reader shows its
 * chapters, PDF ones too, in its own WebView.
 */
public class PDFDatabaseActivity extends BaseActivity implements DownloadFile.Listener {


    /**
     * Filled by ButterKnife.bind in onCreate; it stays null before that call.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Container that the pager is inserted into only once the download succeeds.
     */
    private RelativeLayout pdf_root;
    private PDFDatabaseAdapter bottomAdapter;
    /**
     * One placeholder entry per PDF page. Only the count matters, because the dot adapter draws
     * each row from its position alone.
     */
    private List<String> bottomData = new ArrayList<>();
    private RemotePDFViewPager remotePDFViewPager;
    private String mUrl;
    private ProgressBar loading;
    private PDFPagerAdapter adapter;
    private ProgressBar pb_bar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_database;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        // A missing "mUrl" key leaves mUrl null, and the pager is then created with a null
        // address.
        mUrl = bundle.getString("mUrl");
    }


    @Override
    public void initActivity(Bundle savedInstanceState) {
        setTitleBar("PDF阅读器");
        initView();
        // Must follow the onGetBundle call that sets mUrl, because the pager is created from that
        // address.
        setDownloadListener();
    }

    protected void initView() {
        pdf_root = findViewById(R.id.remote_pdf_root);
        pb_bar = findViewById(R.id.pb_bar);
    }

    protected void setDownloadListener() {
        remotePDFViewPager = new RemotePDFViewPager(this, mUrl, this);
        // The pager is built in code rather than from the layout, so it gets its id here.
        remotePDFViewPager.setId(R.id.pdfViewPager);
    }

    @Override
    public void onSuccess(String url, String destinationPath) {
        pb_bar.setVisibility(View.GONE);
        Log.e("dfsafa", "调用成功,url=" + url);
        Log.e("dfsafa", "调用成功,destinationPath=" + destinationPath);
        LogUtil.e("dfasfdsa", "url=" + FileUtil.extractFileNameFromURL(url));
        // The adapter gets the file name taken from the URL, not destinationPath. It keeps the
        // opened PDF until onDestroy closes it.
        adapter = new PDFPagerAdapter(this, FileUtil.extractFileNameFromURL(url));
        remotePDFViewPager.setAdapter(adapter);
        updateLayout();
    }

    private void updateLayout() {
        // Removes any children of the container before the pager is added, so the pager is its
        // only child.
        pdf_root.removeAllViewsInLayout();
        pdf_root.addView(remotePDFViewPager, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        LogUtil.e("fdafds","size="+adapter.getCount());
        // one page indicator per PDF page
        for(int i=0;i<adapter.getCount();i++){
            // Example: a 5-page PDF gives five entries and five gray dots. Dot 0 starts red
            // because current_position defaults to 0.
            bottomData.add("");
        }

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        bottomAdapter = new PDFDatabaseAdapter(bottomData);
        recyclerView.setAdapter(bottomAdapter);

        remotePDFViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int current_position) {
                // Swiping to the third page calls this with 2, so the dot at index 2 turns red.
                bottomAdapter.current_position = current_position;
                // Every row is rebound, so the previously red dot is repainted gray.
                bottomAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onFailure(Exception e) {
        pb_bar.setVisibility(View.GONE);
        e.printStackTrace();
        Toast.makeText(this, "数据加载错误", Toast.LENGTH_SHORT).show();
        Log.e("dfsafa", "调用失败");
    }

    @Override
    public void onProgressUpdate(int progress, int total) {
    }

    @Override
    protected void onDestroy() {
        // adapter is null if the download failed or the activity closes before onSuccess runs.
        if (adapter != null) {
            adapter.close();
        }
        super.onDestroy();
    }
}
