// Stand-in for RecyclerViewHelper (github.nisrulz.recyclerviewhelper), not served here: a view
// holder told when a drag or swipe picks it up and when it is let go.
package github.nisrulz.recyclerviewhelper;

public interface RVHViewHolder {

    /** actionState is the ItemTouchHelper state that selected the item (drag or swipe). */
    void onItemSelected(int actionState);

    void onItemClear();
}
