package com.luseen.spacenavigation;

/** Stand-in for the bottom navigation bar library's item click listener (not served). */
public interface SpaceOnClickListener {
    void onItemClick(int itemIndex, String itemName);

    void onItemReselected(int itemIndex, String itemName);
}
