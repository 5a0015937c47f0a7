/*
 * Filters a chapter list in memory and returns the chosen chapter to the caller. allData holds
 * every chapter from the bundle. mData, shared with the adapter, holds what is shown. A submitted
 * search rebuilds mData from allData; the clear button restores all chapters. Tapping a row ends
 * the activity with that row's entry.
 */
package com.fenteto.qihuang.ui.zhongyi;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.ui.zhongyi.adapter.MuluAddapter;
import com.library.activity.BaseActivity;
import com.library.dto.BookCollectListDto;
import com.library.dto.ListBookCollectListDto;
import com.library.utils2.CheckUtil;
import com.library.utils2.KeyBoardUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索目录: finds a chapter of the book being read by its name. In: the chapters
 * ("ListBookCollectListDto"). Out, on a tap: RESULT_OK with the chapter as "BookCollectListDto" in
 * the bundle extra "BookCollectListDto".
 */
public class SearchMuluActivity extends BaseActivity {
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.listView)
    ListView listView;

    /**
     * Every chapter passed in; filled once in onGetBundle and only read after that.
     */
    private List<BookCollectListDto> allData = new ArrayList<>();
    /**
     * The chapters shown: all of them, or those whose name holds the last key searched.
     */
    private List<BookCollectListDto> mData = new ArrayList<>();
    private MuluAddapter mAdapter;

    @Override
    public void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        // Reads the whole list from the bundle; nothing here checks that the entry is present.
        ListBookCollectListDto listDto = (ListBookCollectListDto) bundle.getSerializable("ListBookCollectListDto");
        allData.addAll(listDto.getData());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_mulu;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Starts with every chapter shown; mData is also the adapter's list.
        mData.addAll(allData);
        mAdapter = new MuluAddapter(context, mData);
        // No chapter is marked as the one being read.
        mAdapter.current_position = -1;
        listView.setAdapter(mAdapter);
    }

    @Override
    public void initListener() {
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                KeyBoardUtil.hideSoftKeyboard(activity);
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Trimmed before both the blank check and the match.
                    String key = etContent.getText().toString().trim();
                    if (CheckUtil.isNull(key)) {
                        showMessage("请输入搜索内容");
                    } else {
                        // Rebuilt from allData each time, so a new search is never narrowed by the
                        // previous one, and no matches just leaves an empty list.
                        mData.clear();
                        for (BookCollectListDto dto : allData) {
                            // A case-sensitive substring match that skips unnamed chapters, e.g.
                            // key "3" keeps "Chapter 3" and "Chapter 13".
                            if (dto.getName() != null && dto.getName().contains(key)) {
                                mData.add(dto);
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                }
                return true;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // position indexes the filtered mData, so the chapter returned is the row tapped,
                // not the entry at that index in allData.
                bundle.putSerializable("BookCollectListDto", mData.get(position));
                Intent intent = new Intent();
                // The chapter sits inside a nested bundle, so the caller must read the bundle
                // extra first and then the serializable inside it.
                intent.putExtra("BookCollectListDto", bundle);
                finishResult(intent);
            }
        });
    }

    @OnClick({R.id.tv_back, R.id.iv_delete_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_delete_content:
                // Besides emptying the box, the clear button restores the full list.
                etContent.setText("");
                mData.clear();
                mData.addAll(allData);
                mAdapter.notifyDataSetChanged();
                break;
        }
    }
}
