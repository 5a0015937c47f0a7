/*
 * Binds a list of ArticlePraiseDto items to article rows showing a cover image, title, praise and
 * visitor counts, publish time, and one tag view per label in a FlexboxLayout. newView attaches a
 * ViewHolder to each new row through the view's tag, and holderView reads that holder back to fill
 * the row, so holderView relies on newView having run for the same view. Tapping a row opens
 * ArtitcleDetailActivity for that article.
 */
package com.fenteto.qihuang.ui.zhongyi.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.fenteto.qihuang.ui.zhongyi.ArtitcleDetailActivity;
import com.google.android.flexbox.FlexboxLayout;
import com.library.adapter.MBaseAdapter;
import com.library.dto.ArticlePraiseDto;
import com.library.utils2.DateUtil;
import com.library.utils2.GlideUtil;
import com.library.widget.SelectableRoundedImageView;

import java.util.List;

public class ZhongyiArticleAdapter extends MBaseAdapter<ArticlePraiseDto> {


    public ZhongyiArticleAdapter(Context context, List<ArticlePraiseDto> dataList) {
        super(context, dataList, R.layout.item_zhongyi_artilce);
    }

    @Override
    protected void newView(View convertView, int position) {
        ZhongyiArticleAdapter.ViewHolder holder = new ZhongyiArticleAdapter.ViewHolder(convertView);
        convertView.setTag(holder);
    }

    @Override
    protected void holderView(View convertView, ArticlePraiseDto itemObject, int position) {
        // The cast relies on the tag set in newView for this same row view.
        ZhongyiArticleAdapter.ViewHolder holder = (ZhongyiArticleAdapter.ViewHolder) convertView.getTag();
        GlideUtil.loadPicture(itemObject.getCoverImage(),holder.ivImage);
        holder.tvTitle.setText(itemObject.getTitle());
        holder.tvZan.setText(itemObject.getPraiseCount());
        holder.tvSee.setText(itemObject.getVisitorCount());
        // The formatted creation time gets 发布 appended, so the row shows the date followed by that
        // word.
        holder.tvTime.setText(DateUtil.parseToDate5(itemObject.getCreateTime())+"发布");
        // Rows are reused, so the labels of the article this row showed before are removed first;
        // without this, tags would pile up across binds. getLabelList must be non-null, and an
        // empty list leaves the layout empty.
        holder.flexboxLayout.removeAllViews();
        for (int i = 0; i < itemObject.getLabelList().size(); i++) {
            holder.flexboxLayout.addView(getHistoryKeyView(itemObject.getLabelList().get(i).getName()));
        }

        // Each bind replaces the previous listener, so a reused row always opens the article it
        // currently shows, because itemObject is captured per bind.
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                // The detail screen receives the article id under the key "id".
                bundle.putString("id",itemObject.getId());
                context.startActivity(bundle, ArtitcleDetailActivity.class);
            }
        });
    }

    /**
     * Builds one tag view per label name. Inflating with a null parent means layout attributes on
     * the root of item_key3 are not applied, so the FlexboxLayout gives the view default layout
     * params when it is added.
     */
    private View getHistoryKeyView(String name) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_key3, null);
        TextView tv = view.findViewById(R.id.tv_name);
        // The label name is also stored as the TextView's tag.
        tv.setTag(name);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        tv.setText(name);
        return view;

    }

    class ViewHolder {

        @BindView(R.id.iv_image)
        SelectableRoundedImageView ivImage;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.flexboxLayout)
        FlexboxLayout flexboxLayout;
        @BindView(R.id.iv_zan)
        ImageView ivZan;
        @BindView(R.id.tv_zan)
        TextView tvZan;
        @BindView(R.id.iv_see)
        ImageView ivSee;
        @BindView(R.id.tv_see)
        TextView tvSee;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
