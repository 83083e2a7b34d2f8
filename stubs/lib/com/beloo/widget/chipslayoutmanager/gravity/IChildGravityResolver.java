// Stand-in for ChipsLayoutManager (com.beloo.widget.chipslayoutmanager, not served by any
// registry): gives the vertical gravity of the item at a position inside its row.
package com.beloo.widget.chipslayoutmanager.gravity;

public interface IChildGravityResolver {
    int getItemGravity(int position);
}
