/*
 * The listener looks up the item from the position itself.
 */
package com.dorvavo.magclonerbase.adapters.interfaces;

/**
 * Click on a RecyclerView item, given by its adapter position.
 */
public interface OnRecyclerItemClickListener {
    void onItemClick(int position);
}
