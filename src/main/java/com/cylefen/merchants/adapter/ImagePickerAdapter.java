/*
 * Shows the chosen images as a grid of tiles that always ends in one extra "add" tile. setData
 * copies the given list and appends an empty TImage as the placeholder for that tile. Each holder
 * reports clicks through one listener, using its position field as a code: -1 means the add tile
 * was tapped, -2 means delete was tapped. lastPosition carries the image index in both cases.
 */
package com.cylefen.merchants.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cylefen.merchants.R;
import com.cylefen.merchants.http.utils.BuildFactory;
import com.cylefen.merchants.utils.PerfectClickListener;

import java.util.ArrayList;

import org.devio.takephoto.model.TImage;

/**
 * 图片选择Adapter
 */

public class ImagePickerAdapter extends RecyclerView.Adapter{
    private Context context;
    private LayoutInflater inflater;
    /**
     * Working copy of the caller's list. Its last entry is the placeholder, so its size is the
     * image count plus one.
     */
    private ArrayList<TImage> images;

    private OnRecyclerViewItemClickListener itemClickListener;
    /**
     * Set to true by setData; bind checks it together with the last index to pick the add tile.
     */
    private boolean showAddButton;
    public ImagePickerAdapter(Context context, ArrayList<TImage> images) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        setData(images);
    }

    /**
     * position is -1 for the add tile, -2 for a delete tap, or an image index; lastPosition is the
     * image index tied to the event.
     */
    public static interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position,int lastPosition);
    }
    public void setItemClickListener(OnRecyclerViewItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createSelectedPicViewHolder(parent, viewType);
    }

    public SelectedPicViewHolder createSelectedPicViewHolder(ViewGroup parent, int viewType) {
        return new SelectedPicViewHolder(inflater.inflate(R.layout.item_image_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((SelectedPicViewHolder) holder, position);
    }
    public void bindViewHolder(SelectedPicViewHolder holder, int position) {
        holder.bind(position);
    }

    /**
     * The data argument must not be null, because the ArrayList copy constructor reads it.
     * Example: two images give three items, and index 2 is the add tile.
     */
    public void setData(ArrayList<TImage> data) {
        images = new ArrayList<>(data);
        images.add(new TImage("",TImage.FromType.OTHER));
        showAddButton = true;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    class SelectedPicViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private ImageView deleteButton;
        private int position;
        private int lastPosition;
        SelectedPicViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.iv_img);
            deleteButton = view.findViewById(R.id.iv_delete);
        }

        /**
         * The click listener reads the holder's position field when the click happens, not at bind
         * time. A recycled holder therefore reports what it shows now.
         */
        public void bind(final int position) {
            imageView.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onSingleClick(View view) {
                    // Only the add tile hides the delete button, so only the add tile reaches the
                    // listener. For a holder that never showed an image, lastPosition is still 0.
                    if(deleteButton.getVisibility()==View.GONE)
                        itemClickListener.onItemClick(view, SelectedPicViewHolder.this.position, lastPosition);
                }
            });

            TImage image = images.get(position);

            // The last index is the placeholder appended by setData, so it gets the add icon
            // instead of an image load.
            if(showAddButton&&position==getItemCount()-1) {
                imageView.setImageResource(R.mipmap.ic_add_img);
                deleteButton.setVisibility(View.GONE);
                this.position=-1;
            }else {
                Glide.with(context).load(BuildFactory.resolve(image.getCompressPath())).into(imageView);
                // Example: with three images, binding index 1 sets position and lastPosition to 1
                // and shows the delete button.
                this.position = position;
                lastPosition=position;
                deleteButton.setVisibility(View.VISIBLE);
            }

            deleteButton.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onSingleClick(View view) {
                    // The -2 code tells the listener this is a removal. lastPosition, set when the
                    // tile last showed an image, says which image to remove.
                    SelectedPicViewHolder.this.position=-2;
                    itemClickListener.onItemClick(view, SelectedPicViewHolder.this.position,lastPosition);
                }
            });
        }
    }
}
