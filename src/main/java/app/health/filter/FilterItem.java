package app.health.filter;

/**
 * One choice of a filter grid (FilterBoxAdapter): its label, the value the filter sends (a date
 * range code, meal code or status value) and whether it is ticked.
 */
public final class FilterItem {
    public final String title;
    public final int value;
    public boolean selected;

    public FilterItem(String title, int value, boolean selected) {
        this.title = title;
        this.value = value;
        this.selected = selected;
    }
}
