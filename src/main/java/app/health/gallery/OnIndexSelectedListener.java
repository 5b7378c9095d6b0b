package app.health.gallery;

/** Told the adapter position a LocateCenterHorizontalView settled on. */
public interface OnIndexSelectedListener {
    void onIndexSelected(int selectedIndex);
}
