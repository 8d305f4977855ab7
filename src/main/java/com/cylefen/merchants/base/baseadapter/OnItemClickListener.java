/*
 * Callback that receives a tapped row's item and its position.
 */
package com.cylefen.merchants.base.baseadapter;

public interface OnItemClickListener<T> {
    void onItemClick(T data, int position);
}
