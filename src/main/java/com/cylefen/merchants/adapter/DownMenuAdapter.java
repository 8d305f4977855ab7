/*
 * Backs a single-choice drop-down list of TypeBean entries. getView shows each name and marks the
 * row at selectedPosition as selected. getSelectedName and getSelectedId read the chosen entry
 * back. setSelectedPosition stores the index and refreshes the list, so the highlight moves to the
 * new row.
 */
package com.cylefen.merchants.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cylefen.merchants.R;
import com.cylefen.merchants.bean.TypeBean;

import java.util.List;

public class DownMenuAdapter extends BaseAdapter {

    private Context context;
    /**
     * -1 means nothing is chosen; any other value is used as an index into items.
     */
    private int selectedPosition = -1;
    private List<TypeBean.DataBean> items;

    public DownMenuAdapter(Context context, List<TypeBean.DataBean> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Returns an empty string when nothing is selected and null when there is no list. For
     * example, after setSelectedPosition(2) it returns the name of the third entry.
     */
    public String getSelectedName() {
        if (items != null) {
            if (selectedPosition == -1) {
                return "";
            }
            return items.get(selectedPosition).getName();
        }
        return null;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Refreshing makes getView run again, so the previously highlighted row loses its selected
        // state.
        notifyDataSetChanged();
    }

    public String getSelectedId() {
        if (items != null) {
            if (selectedPosition == -1) {
                return "";
            }
            return items.get(selectedPosition).getId();
        }
        return null;
    }

    @Override
    public int getCount() {
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A new view is inflated only when no recycled view is offered. A recycled view already
        // holds its ViewHolder in its tag, so findViewById runs once per view.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_text_list, null);
            holder.nameView = view.findViewById(R.id.view_area_name);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.nameView.setText(items.get(position).getName());
        holder.nameView.setSelected(selectedPosition == position);
        return view;
    }

    public class ViewHolder {
        TextView nameView;
    }

}
