package divider

/** How a DefaultDecoration spaces items: below each row, after each column, or around grid cells. */
enum class DividerType { HORIZONTAL, VERTICAL, GRID }
