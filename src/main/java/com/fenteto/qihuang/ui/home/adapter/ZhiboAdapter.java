/*
 * Shows each hot live room from a DoctorLiveHotLiveDto with room number, cover, audience count,
 * title and doctor name, and lets the user follow or unfollow the doctor from the row. holderView
 * fills a recycled row through the ViewHolder kept in its tag and shows exactly one of two follow
 * labels. It also wires the taps: either label calls followDoctor, and the row itself opens the
 * live page. followDoctor posts the opposite of the current follow flag. Only when the server
 * answers with success does it flip the flag held in the item and redraw the list.
 */
package com.fenteto.qihuang.ui.home.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.api.MineApi;
import com.fenteto.qihuang.ui.home.LivePageActivity;
import com.fenteto.qihuang.utils.ToastUtils;
import com.library.adapter.MBaseAdapter;
import com.library.body.FollowDoctorBody;
import com.library.dto.DoctorLiveHotLiveDto;
import com.library.dto.EmptyDto;
import com.library.http.Http;
import com.library.http.RequestCallBack;
import com.library.utils2.GlideUtil;
import com.library.widget.SelectableRoundedImageView;

import java.util.List;

public class ZhiboAdapter extends MBaseAdapter<DoctorLiveHotLiveDto> {
    /**
     * One API client per adapter, shared by every follow request made from its rows.
     */
    private MineApi mineApi = Http.http.createApi(MineApi.class);

    public ZhiboAdapter(Context context, List<DoctorLiveHotLiveDto> data) {
        super(context, data, R.layout.item_zhibo);
    }

    @Override
    protected void newView(View convertView, int position) {
        ViewHolder holder = new ViewHolder(convertView);
        convertView.setTag(holder);
    }

    @Override
    protected void holderView(View convertView, DoctorLiveHotLiveDto itemObject, int position) {
        ViewHolder holder = (ViewHolder) convertView.getTag();
        // A live number of 1024 shows as "直播间ID:1024", and the audience count below is formatted
        // the same way with a trailing 人.
        holder.tvId.setText("直播间ID:" + itemObject.getLiveNo());
        GlideUtil.loadPicture(itemObject.getCoverImage(), holder.ivImage);
        holder.tvCount.setText(itemObject.getAudienceCount() + "人");
        holder.tvTitle.setText(itemObject.getTitle());
        holder.tvName.setText(itemObject.getDoctor().getName());
        // Both branches set both labels, so a recycled row never keeps a label from the item it
        // showed before.
        if (itemObject.getDoctor().isIsFollow()) {
            holder.tvConcern.setVisibility(View.GONE);
            holder.tvHasConcern.setVisibility(View.VISIBLE);
        } else {
            holder.tvConcern.setVisibility(View.VISIBLE);
            holder.tvHasConcern.setVisibility(View.GONE);
        }
        holder.tvConcern.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // followDoctor reads the flag at tap time, so this label follows and the other
                // unfollows as long as the visible label matches the flag.
                followDoctor(itemObject);
            }
        });
        holder.tvHasConcern.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                followDoctor(itemObject);
            }
        });
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", itemObject.getId());
                context.startActivity(bundle, LivePageActivity.class);
            }
        });
    }

    private void followDoctor(DoctorLiveHotLiveDto itemObject) {
        FollowDoctorBody body = new FollowDoctorBody();
        body.setDoctorId(itemObject.getDoctor().getId());
        // The request carries the inverse of the local flag: a followed doctor gets follow=false,
        // and an unfollowed one gets follow=true.
        if (itemObject.getDoctor().isIsFollow()) {
            body.setFollow(false);
        } else {
            body.setFollow(true);
        }
        // Both callback paths below dismiss this dialog.
        context.showLoadingDialog();
        mineApi.followDoctor(body)
                .compose(context.applySchedulers())
                .subscribe(new RequestCallBack<EmptyDto>() {
                    @Override
                    public void success(EmptyDto emptyDto) {
                        context.dismissLoadingDialog();
                        // The local flag changes only after the server confirms.
                        // notifyDataSetChanged then rebinds the rows so the other label appears.
                        itemObject.getDoctor().setIsFollow(!itemObject.getDoctor().isIsFollow());
                        notifyDataSetChanged();
                        // This check comes after the flip, so true here means the user has just
                        // followed.
                        if (itemObject.getDoctor().isIsFollow()) {
                            context.showMessage("关注成功");
                        } else {
                            context.showMessage("取消关注成功");
                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
                        context.dismissLoadingDialog();
                        ToastUtils.showToast(context, code, msg);
                    }
                });
    }


    class ViewHolder {
        @BindView(R.id.iv_image)
        SelectableRoundedImageView ivImage;
        @BindView(R.id.tv_id)
        TextView tvId;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_concern)
        TextView tvConcern;
        @BindView(R.id.tv_has_concern)
        TextView tvHasConcern;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
