// Stand-in for BRV's DividerOrientation (com.drake.brv, not served) under the name
// app.divider.DividerType: which way DefaultDecoration spaces the items.
package app.divider

enum class DividerType {
    VERTICAL,
    GRID,
}
