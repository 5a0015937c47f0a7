/*
 * Shows a book's author, prefixed with 作者：, and its description, both read from the BookDetailDto
 * that getInstance puts in the arguments.
 */
package com.fenteto.qihuang.ui.zhongyi;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.fenteto.qihuang.R;
import com.library.activity.BaseFragment;
import com.library.dto.BookDetailDto;

/**
 * The "介绍" tab of BookDetailActivity: the book's author and description.
 */
public class BookDetailFragment extends BaseFragment {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * The dto is passed as a Serializable argument under "BookDetailDto", the same key
     * initFragment reads back.
     */
    public static BookDetailFragment getInstance(BookDetailDto dto) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("BookDetailDto", dto);
        BookDetailFragment fragment = new BookDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_book_detail;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        // The fragment must be created through getInstance; without those arguments this lookup
        // has nothing to read.
        BookDetailDto dto = (BookDetailDto) getArguments().getSerializable("BookDetailDto");
        tvName.setText("作者：" + dto.getAuthor());
        tvContent.setText(dto.getDescription());
    }

    @Override
    public void initListener() {

    }
}
