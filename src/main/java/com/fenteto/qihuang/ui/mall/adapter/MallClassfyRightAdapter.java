/*
 * Lists ChildrenListDto groups as rows, each with a title and a grid of that group's children
 * drawn by a nested MallClassfyRightChildAdapter. A tap on a child tile travels from the child
 * adapter's CallBack into this adapter's CallBack, which adds the group's row position, so one
 * listener set through setCallBack receives both indices.
 */
package com.fenteto.qihuang.ui.mall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.library.adapter.MBaseAdapter;
import com.library.dto.ChildrenListDto;
import com.library.widget.NGridView;

import java.util.List;

public class MallClassfyRightAdapter extends MBaseAdapter<ChildrenListDto> {
    /**
     * Read at click time rather than at bind time, so setCallBack also affects rows that are
     * already bound; while it is null, taps are ignored.
     */
    private CallBack callBack;

    public MallClassfyRightAdapter(Context context, List<ChildrenListDto> list) {
        super(context, list, R.layout.item_mall_classfy_right);
    }

    @Override
    protected void newView(View item_view, int position) {
        item_view.setTag(new ViewHolder(item_view));
    }

    @Override
    protected void holderView(View item_view, ChildrenListDto entity, int position) {
        ViewHolder holder = (ViewHolder) item_view.getTag();
        holder.tvContent.setText(entity.getName());

        // A fresh child adapter is built on every bind, so a recycled row's grid always shows the
        // children of its current entity.
        MallClassfyRightChildAdapter adapter = new MallClassfyRightChildAdapter(context, entity.getChildren());
        holder.gridView.setAdapter(adapter);
        adapter.setCallBack(new MallClassfyRightChildAdapter.CallBack() {
            // The listener captures this bind's position; with group position 1 and a tap on child
            // 2 the outer callback receives (1, 2).
            @Override
            public void callBack(int child_position) {
                if (callBack != null){
                    callBack.callBack(position,child_position);
                }
            }
        });
    }


    static class ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.gridView)
        NGridView gridView;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * position is the group row and child_position the tile inside that group's grid.
     */
    public interface CallBack {
        void callBack(int position,int child_position);
    }
}
