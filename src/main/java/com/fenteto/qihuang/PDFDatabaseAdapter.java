/*
 * Supplies the page-indicator row for the PDF screen as one dot per list entry. The entry strings
 * are ignored. build paints a row red when its position equals current_position and gray
 * otherwise. The owning activity updates current_position and then asks for a redraw.
 */
package com.fenteto.qihuang;

import android.view.View;

import butterknife.BindView;

import com.library.adapter.BaseViewHolder;
import com.library.adapter.RecyclerAdapter;

import java.util.List;

public class PDFDatabaseAdapter extends RecyclerAdapter<String> {

    /**
     * Index of the highlighted dot, written from outside; any value outside 0..count-1 leaves
     * every dot gray.
     */
    public int current_position;

    public PDFDatabaseAdapter(List<String> data) {
        super(data, R.layout.item_pdf_datebase);
    }

    @Override
    public BaseViewHolder holder(View view, int ViewType) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<String> {


        @BindView(R.id.view)
        View view;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void build(String model, int position) {
            // Because the check depends only on position, a recycled row is always repainted to
            // match the current selection.
            if (current_position == position) {
                view.setBackgroundResource(R.drawable.bg_red_solid);
            } else {
                view.setBackgroundResource(R.drawable.bg_gray_solid6);
            }
        }
    }
}
