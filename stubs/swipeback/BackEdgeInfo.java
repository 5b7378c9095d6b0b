// Stand-in for QMUI's SwipeBackLayout insets handler (com.qmuiteam:qmui, moved here by R8): tells which
// WindowInsetsCompat types pad the layout, 0 for none.
package swipeback;

public interface BackEdgeInfo {
    int getInsetsType();
}
