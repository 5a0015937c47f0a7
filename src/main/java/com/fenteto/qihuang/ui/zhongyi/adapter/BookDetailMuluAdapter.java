/*
 * Recycler adapter for a list of BookCollectListDto entries. Each row shows the entry's name and a
 * try label, and a tap on the row sends its position to the registered CallBack. When isBuy is
 * true every try label is hidden; otherwise each row's label follows dto.isCanTry().
 */
package com.fenteto.qihuang.ui.zhongyi.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenteto.qihuang.R;
import com.library.adapter.BaseViewHolder;
import com.library.adapter.RecyclerAdapter;
import com.library.dto.BookCollectListDto;

import java.util.List;

public class BookDetailMuluAdapter extends RecyclerAdapter<BookCollectListDto> {

    /**
     * Optional; taps do nothing while it is null.
     */
    private CallBack callBack;
    /**
     * Read inside every build call, so the list must be redrawn after it changes for existing rows
     * to update.
     */
    public boolean isBuy;

    public BookDetailMuluAdapter(List<BookCollectListDto> mData) {
        super(mData, R.layout.item_book_mulu_detail);
    }

    @Override
    public BaseViewHolder holder(View v, int viewType) {
        return new ViewHolder(v);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }


    class ViewHolder extends BaseViewHolder<BookCollectListDto> {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_try)
        TextView tvTry;
        @BindView(R.id.view)
        View view;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        public ViewHolder(View view) {
            super(view);
        }

        @Override
        public void build(BookCollectListDto dto, final int position) {

            tvTitle.setText(dto.getName());
            // isBuy takes precedence over isCanTry: a bought book hides the label even for rows
            // that allow trying.
            if(isBuy){
                tvTry.setVisibility(View.GONE);
            }else {
                if(dto.isCanTry())
                    tvTry.setVisibility(View.VISIBLE);
                else
                    tvTry.setVisibility(View.GONE);
            }
            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Guards the case where no callback has been set.
                    if(callBack!=null){
                        callBack.onItemClick(position);
                    }
                }
            });


        }
    }


    public interface CallBack{
        void onItemClick(int position);
    }
}
