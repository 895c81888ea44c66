// Stand-in for RecyclerViewHelper (github.nisrulz.recyclerviewhelper), not served here: an adapter
// that takes drag moves and swipe dismissals from RVHItemTouchHelperCallback.
package github.nisrulz.recyclerviewhelper;

public interface RVHAdapter {

    /** Moves the item at fromPosition to toPosition; true when the move was made. */
    boolean onItemMove(int fromPosition, int toPosition);

    /** The item at position was swiped away in direction (an ItemTouchHelper direction flag). */
    void onItemDismiss(int position, int direction);
}
