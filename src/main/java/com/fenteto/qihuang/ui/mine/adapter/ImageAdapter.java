/*
 * Feeds a grid with one cell per image string plus a trailing cell, and lets a cell's delete
 * button remove that image from the list it was given. getView inflates a new cell on each call.
 * It loads a picture and shows the delete button on every cell except the trailing one, and it
 * hides cells at or past maxImages. A click on a cell's picture goes to OnItemClick with the cell
 * index.
 */
package com.fenteto.qihuang.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.fenteto.qihuang.R;
import com.library.utils2.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends BaseAdapter {

    private int maxImages;
    private Context context;
    public List<String> images = new ArrayList<String>();
    private ArrayList<String> imagesList;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    private OnItemClick onItemClick;

    public interface OnItemClick {
        public void onclick(int position);
    }

    public ImageAdapter(Context context, ArrayList<String> imagesList, int maxImages) {
        this.context = context;
        this.imagesList = imagesList;
        this.maxImages = maxImages;
    }

    @Override
    public int getCount() {
        // The extra cell is the trailing one at index imagesList.size(), so three images give four
        // cells.
        return imagesList.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return imagesList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View view = View.inflate(context, R.layout.item_grid_gray_image, null);

        ImageView iv_photo = (ImageView) view.findViewById(R.id.iv_photo);
        ImageView deletePhoto = (ImageView) view.findViewById(R.id.iv_deletePhoto);

        // The trailing cell has no delete button.
        if (position != imagesList.size()) {
            deletePhoto.setVisibility(View.VISIBLE);
        } else {
            deletePhoto.setVisibility(View.GONE);
        }

        iv_photo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(onItemClick!=null){
                    onItemClick.onclick(position);
                }
            }
        });

        deletePhoto.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Removal edits imagesList itself, so the list passed in changes too. images loses
                // the same index only when it is long enough to have one.
                imagesList.remove(position);
                if(images.size()>=(position+1))
                    images.remove(position);
                notifyDataSetChanged();
            }
        });
        // With maxImages 3 and three images, the trailing cell at index 3 is hidden; with two
        // images, all three cells show.
        if(position>=maxImages){
            view.setVisibility(View.GONE);
        }
        // The trailing cell gets no picture, since imagesList has no entry at its index.
        if (position != getCount() - 1)
            GlideUtil.loadPicture(imagesList.get(position),iv_photo);
        return view;
    }
}
