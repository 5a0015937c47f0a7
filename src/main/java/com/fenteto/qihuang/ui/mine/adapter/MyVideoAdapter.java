/*
 * Binds a list of video-lecture orders (OrderListBodyDto) into rows of item_my_video and forwards
 * row actions to an optional CallBack. newView creates a ViewHoler and stores it as the row's tag.
 * holderView reads that tag back, so it requires newView to have run on the same view first. Each
 * binding fills text, image and label chips from the item's getLectureVideo() data, resets the two
 * action panels through setStatus, shows one of them by status, and reattaches click listeners
 * that report the row position.
 */
package com.fenteto.qihuang.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteto.qihuang.R;
import com.google.android.flexbox.FlexboxLayout;
import com.library.adapter.MBaseAdapter;
import com.library.dto.OrderListBodyDto;
import com.library.utils2.GlideUtil;
import com.library.utils2.ListUtil;
import com.library.widget.SelectableRoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class MyVideoAdapter extends MBaseAdapter<OrderListBodyDto> {
    /**
     * Receiver of row actions. It may stay null, in which case every click in a row is ignored.
     */
    private CallBack callBack;

    public MyVideoAdapter(Context context, List<OrderListBodyDto> list) {
        super(context, list, R.layout.item_my_video);
    }

    @Override
    protected void newView(View view, int position) {
        ViewHoler viewHoler = new ViewHoler(view);
        // Storing the holder as the tag lets recycled views skip the view lookups on later
        // bindings.
        view.setTag(viewHoler);
    }

    @Override
    protected void holderView(View view, OrderListBodyDto itemObject, final int position) {
        ViewHoler mHolder = (ViewHoler) view.getTag();
        mHolder.tvBn.setText("订单编号：" + itemObject.getOrderSn());
        GlideUtil.loadPicture(itemObject.getLectureVideo().getCoverImage(), mHolder.ivImage);

        mHolder.tvTitle.setText(itemObject.getLectureVideo().getTitle());
        List<String> strings = new ArrayList<>();
        // The label list is read twice: once for the names joined into tvType with a two-space
        // separator, and once for the chips. An empty list gives no names and no chips.
        for (int i = 0; i < itemObject.getLectureVideo().getLabelList().size(); i++) {
            strings.add(itemObject.getLectureVideo().getLabelList().get(i).getName());
        }
        mHolder.tvType.setText(ListUtil.listToString(strings, "  "));
        // Recycled rows still hold the chips of their previous item, so those are removed before
        // one chip is added per label of this item.
        mHolder.flexboxLayout.removeAllViews();
        for (int i = 0; i < itemObject.getLectureVideo().getLabelList().size(); i++) {
            mHolder.flexboxLayout.addView(getHistoryKeyView2(itemObject.getLectureVideo().getLabelList().get(i).getName()));
        }
        mHolder.tvGrade.setText(itemObject.getLectureVideo().getScore());
        mHolder.tvZan.setText(itemObject.getLectureVideo().getPraiseCount());
        mHolder.tvSee.setText(itemObject.getLectureVideo().getVisitorCount());

        mHolder.tvTotalPrice.setText("¥" + itemObject.getTotalFee());


        // Both action panels are hidden first so a recycled row never keeps the panel of its
        // earlier item. Status 1 then shows llDaifukuan. Status 2 shows llHasBuy only when
        // isCommented() is false. Any other status leaves both panels hidden and does not set
        // tvStatus.
        setStatus(mHolder);
        switch (itemObject.getStatus()) {
            case 1:
                mHolder.tvStatus.setText("待付款");
                mHolder.llDaifukuan.setVisibility(View.VISIBLE);
                break;
            case 2:
                mHolder.tvStatus.setText("已购买");
                if (itemObject.isCommented()) {
                    mHolder.llHasBuy.setVisibility(View.GONE);
                }else {
                    mHolder.llHasBuy.setVisibility(View.VISIBLE);
                }
                break;
        }

        // Listeners are replaced on every binding so each one captures this call's position, not
        // the position of an earlier item shown in the same recycled view.
        mHolder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBack != null) {
                    callBack.onDetail(position);
                }
            }
        });

        mHolder.tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBack != null) {
                    callBack.onCancle(position);
                }
            }
        });
        mHolder.tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBack != null) {
                    callBack.onPay(position);
                }
            }
        });

        mHolder.tvEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBack != null) {
                    callBack.onEvaluate(position);
                }
            }
        });

    }

    /**
     * Resets both action panels to GONE. holderView calls this before choosing a panel by status.
     */
    private void setStatus(ViewHoler mHolder) {
        mHolder.llDaifukuan.setVisibility(View.GONE);
        mHolder.llHasBuy.setVisibility(View.GONE);
    }


    /**
     * Builds one label chip from item_key2, with the label as both text and tag. Inflating with a
     * null parent means the root's layout_ attributes are not turned into layout params, so the
     * chip gets the defaults FlexboxLayout assigns on addView.
     */
    private View getHistoryKeyView2(String key) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_key2, null);
        TextView textView = view.findViewById(R.id.tv_name);
        textView.setTag(key);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        textView.setText(key);
        return view;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Each method receives the position holderView was given for the row that was clicked.
     */
    public interface CallBack {
        void onDetail(int position);

        void onCancle(int position);

        void onPay(int position);

        void onEvaluate(int position);
    }


    class ViewHoler {

        @BindView(R.id.tv_bn)
        TextView tvBn;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.iv_image)
        SelectableRoundedImageView ivImage;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.iv_grade)
        ImageView ivGrade;
        @BindView(R.id.tv_grade)
        TextView tvGrade;
        @BindView(R.id.iv_zan)
        ImageView ivZan;
        @BindView(R.id.tv_zan)
        TextView tvZan;
        @BindView(R.id.iv_see)
        ImageView ivSee;
        @BindView(R.id.tv_see)
        TextView tvSee;
        @BindView(R.id.tv_total_price)
        TextView tvTotalPrice;
        @BindView(R.id.tv_cancle)
        TextView tvCancle;
        @BindView(R.id.tv_pay)
        TextView tvPay;
        @BindView(R.id.ll_daifukuan)
        LinearLayout llDaifukuan;
        @BindView(R.id.tv_evaluate)
        TextView tvEvaluate;
        @BindView(R.id.ll_has_buy)
        LinearLayout llHasBuy;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.flexboxLayout)
        FlexboxLayout flexboxLayout;
        @BindView(R.id.view)
        View view;

        ViewHoler(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
