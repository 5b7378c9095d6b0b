package items;

/** One glucometer row: its name and logo. */
public final class GlucometerItem {
    public final String title;
    public final Integer imageResId;

    public GlucometerItem(String title, Integer imageResId) {
        this.title = title;
        this.imageResId = imageResId;
    }
}
