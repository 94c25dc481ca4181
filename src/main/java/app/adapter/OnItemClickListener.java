/*
 * Callback that hands a tapped list row's adapter position back to the caller.
 */
package app.adapter;

public interface OnItemClickListener {
    void onItemClick(int pos);
}
