package com.cylefen.merchants.utils;

/**
 * Taps on a list row and on the views inside it. Each callback gets the row's item and position;
 * an implementer overrides the ones its adapter reports.
 */
public interface OnCommonItemClickListener<T> {

    default void onItemClick(T item, int position) {
    }

    default void onItemLongClick(T item, int position) {
    }

    default void onItemChildClick(T item, int position) {
    }

    default void onItemChildLongClick(T item, int position) {
    }

    default void onItemSelected(T item, int position) {
    }
}
