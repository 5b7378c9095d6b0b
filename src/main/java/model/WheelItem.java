package model;

/** One entry of a wheel picker: the text shown, which the screens parse as the chosen value. */
public final class WheelItem {
    public final String text;

    public WheelItem(String text) {
        this.text = text;
    }
}
