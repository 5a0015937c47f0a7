/*
 * Draws one grid tile per ChildrenBean, with an image loaded through GlideUtil and a name, and
 * reports taps on a tile through an optional CallBack. newView stores a ViewHolder in the tile's
 * tag, holderView fills it and wires the click, and the enclosing MallClassfyRightAdapter sets the
 * callback to pass the tile index up with its group position.
 */
package com.fenteto.qihuang.ui.mall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.library.adapter.MBaseAdapter;
import com.library.dto.ChildrenListDto;
import com.library.utils2.GlideUtil;
import com.library.widget.SquareImageView;

import java.util.List;

public class MallClassfyRightChildAdapter extends MBaseAdapter<ChildrenListDto.ChildrenBean> {
    /**
     * May stay null; clicks then do nothing.
     */
    private CallBack callBack;

    public MallClassfyRightChildAdapter(Context context, List<ChildrenListDto.ChildrenBean> list) {
        super(context, list, R.layout.item_mall_classfy_right_child);
    }

    @Override
    protected void newView(View item_view, int position) {
        item_view.setTag(new ViewHolder(item_view));
    }

    @Override
    protected void holderView(View item_view, ChildrenListDto.ChildrenBean entity, int position) {
        ViewHolder holder = (ViewHolder) item_view.getTag();
        // Loads the image afresh on every bind, so a recycled tile gets the image for its current
        // entity.
        GlideUtil.loadPicture(entity.getImage(),holder.ivImage);
        holder.tvName.setText(entity.getName());
        // Setting a new listener replaces the one from the tile's previous bind, so a recycled
        // tile reports its current position and not an old one.
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read when the click happens, so a callback set after binding still
                // receives taps.
                if (callBack != null){
                    callBack.callBack(position);
                }
            }
        });
    }


    static class ViewHolder {
        @BindView(R.id.iv_image)
        SquareImageView ivImage;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Receives the tapped tile's position within this adapter's list.
     */
    public interface CallBack {
        void callBack(int position);
    }
}
