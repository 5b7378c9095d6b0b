package app.health.gallery;

/** One entry of a horizontal value picker: the value it stands for and the text it shows. */
public class IndexItem {
    public final int value;
    public final String text;

    public IndexItem(int value, String text) {
        this.value = value;
        this.text = text;
    }
}
