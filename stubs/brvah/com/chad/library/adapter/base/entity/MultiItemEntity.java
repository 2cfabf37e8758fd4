/*
 * Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library.adapter.base), which no registry
 * serves: written from the app's calls, called members only.
 */
package com.chad.library.adapter.base.entity;

/** A list item that tells its view type. */
public interface MultiItemEntity {

    int getItemType();
}
