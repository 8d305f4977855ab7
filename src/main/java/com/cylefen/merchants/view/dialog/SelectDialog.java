/*
 * Shows a bottom-placed dialog listing plain strings, with an optional title and a cancel button.
 * A tap on a row forwards the ListView click arguments to SelectDialogListener and then dismisses.
 * Cancel calls the optional SelectDialogCancelListener before dismissing. Rows are drawn by an
 * inner BaseAdapter that chooses a background shape by row position.
 */
package com.cylefen.merchants.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.cylefen.merchants.R;

import java.util.List;

/**
 * @className SelectDialog
 * @description 通用选择dialog
 */
public class SelectDialog extends Dialog implements View.OnClickListener, AdapterView.OnItemClickListener {
    private Activity ownerActivity;
    private Button cancelButton;
    private TextView titleView;
    /**
     * Both row text colours are read from colorBack while rows are being drawn.
     */
    private int topTextColor;
    private int bottomTextColor;
    private List<String> items;
    private SelectDialogListener itemListener;
    private SelectDialogCancelListener cancelListener;
    private boolean colorsLoaded = false;
    /**
     * The title row is shown only when this is non-empty; otherwise it is hidden.
     */
    private String title;

    public interface SelectDialogListener {
        /**
         * position indexes the items list given to the constructor, because the adapter's getItem
         * and getItemId use that same index.
         */
        void onItemClick(AdapterView<?> adapterView, View view, int position, long id);
    }

    public interface SelectDialogCancelListener {
        void onCancel(View view);
    }

    public SelectDialog(Activity activity, int theme, SelectDialogListener l, List<String> items) {
        super(activity, theme);
        ownerActivity = activity;
        itemListener = l;
        this.items = items;
        // 点击空白区域dismiss
        setCanceledOnTouchOutside(true);
    }

    private void initViews() {
        // Must run after setContentView in onCreate, since the list, button and title are looked
        // up in that layout.
        SelectDialog.DialogAdapter adapter = new SelectDialog.DialogAdapter(items);
        ListView listView = findViewById(R.id.dialog_list);
        listView.setOnItemClickListener(this);
        listView.setAdapter(adapter);
        cancelButton = findViewById(R.id.mBtn_Cancel);
        titleView = findViewById(R.id.mTv_Title);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cancel listener is optional; without one, the button just closes the dialog.
                if (null != cancelListener) {
                    cancelListener.onCancel(view);
                }
                dismiss();
            }
        });

        if (!TextUtils.isEmpty(title) && titleView != null){
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }else {
            titleView.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View layout = getLayoutInflater().inflate(R.layout.view_dialog_select, null);
        this.setContentView(layout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Window dialogWindow = this.getWindow();
        dialogWindow.setWindowAnimations(R.style.main_menu_animstyle); //添加动画
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        // Offsetting y by the full display height moves the window down against the bottom of the
        // screen.
        lp.y = ownerActivity.getWindowManager().getDefaultDisplay().getHeight(); // 新位置Y坐标
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度
        this.onWindowAttributesChanged(lp);
        // 获取自定义Dialog布局中的控件
        initViews();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The listener runs while the dialog is still showing and is dismissed afterwards; it
        // comes from the constructor and is not null-checked.
        itemListener.onItemClick(parent, view, position, id);
        dismiss();
    }

    private class DialogAdapter extends BaseAdapter {
        private List<String> items;
        /**
         * A single holder field is reused while binding each row, and each row keeps its own
         * holder in its tag.
         */
        private SelectDialog.Viewholder holder;
        private LayoutInflater inflater;

        public DialogAdapter(List<String> items) {
            this.items = items;
            inflater = ownerActivity.getLayoutInflater();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Returns the position as the id, so the id passed to onItemClick equals the position.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are inflated once and then recycled; the holder stored as the tag avoids
            // repeating findViewById.
            if (convertView == null) {
                holder = new SelectDialog.Viewholder();
                convertView = inflater.inflate(R.layout.view_dialog_item, null);
                holder.titleText = convertView.findViewById(R.id.dialog_item_bt);
                convertView.setTag(holder);
            } else {
                holder = (SelectDialog.Viewholder) convertView.getTag();
            }
            holder.titleText.setText(items.get(position));
            if (!colorsLoaded) {
                topTextColor = ownerActivity.getResources().getColor(R.color.colorBack);
                bottomTextColor = ownerActivity.getResources().getColor(R.color.colorBack);
            }
            // The background follows position. A single row gets the "only" shape; otherwise the
            // first row gets the top shape, the last row the bottom shape, and the rows between
            // the centre shape. With three items, that gives top, centre, bottom.
            if (1 == items.size()) {
                holder.titleText.setTextColor(topTextColor);
                holder.titleText.setBackgroundResource(R.drawable.dialog_item_bg_only);
            } else if (position == 0) {
                holder.titleText.setTextColor(topTextColor);
                holder.titleText.setBackgroundResource(R.drawable.select_dialog_item_bg_top);
            } else if (position == items.size() - 1) {
                holder.titleText.setTextColor(bottomTextColor);
                holder.titleText.setBackgroundResource(R.drawable.select_dialog_item_bg_buttom);
            } else {
                holder.titleText.setTextColor(bottomTextColor);
                holder.titleText.setBackgroundResource(R.drawable.select_dialog_item_bg_center);
            }
            return convertView;
        }
    }

    public static class Viewholder {
        public TextView titleText;
    }
}
