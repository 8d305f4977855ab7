/*
 * Keeps a list of rows of type T for a RecyclerView, binds each row through
 * BaseRecyclerViewHolder.bindAndExecute and passes row taps to an optional OnItemClickListener.
 * clear, addItems and removeItem do not notify the RecyclerView, so callers must call its notify
 * methods themselves.
 */
package com.cylefen.merchants.base.baseadapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cylefen.merchants.utils.PerfectClickListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter {

    public void clear() {
        this.items.clear();
    }

    protected List<T> items = new ArrayList<>();
    protected OnItemClickListener<T> itemClickListener;
    /**
     * 数据绑定
     *
     * @param holder   view
     * @param position 位置
     */

    public void bindItem(final BaseRecyclerViewHolder holder, final int position) {
        holder.bindAndExecute(items.get(position), position);
        // The tapped item is read from items when the tap happens, not captured at bind time. With
        // no listener set, a tap does nothing.
        holder.itemView.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onSingleClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(items.get(position), position);
                }
            }
        });

    }


    /**
     * 点击事件
     *
     * @param itemClickListener 事件
     */
    public void setOnItemClickListener(OnItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    public void addItems(List<T> data) {
        items.addAll(data);
    }



    public List<T> getItems() {
        return items;
    }

    public void removeItem(int i){items.remove(i);}

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Each holder the subclass creates must extend BaseRecyclerViewHolder, or this cast throws
        // ClassCastException.
        bindItem((BaseRecyclerViewHolder) holder, i);
    }

}
