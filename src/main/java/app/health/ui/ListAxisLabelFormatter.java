/*
 * Maps a float axis position to a label taken by index from a list given at construction. The
 * variant picks a branch, but every branch performs the same lookup. The output therefore depends
 * only on the value and the list.
 */
package app.health.ui;

import java.util.ArrayList;

public final class ListAxisLabelFormatter extends J1.c {
    public final int variant;
    public final ArrayList labels;

    public ListAxisLabelFormatter(ArrayList labels, int variant) {
        super();
        this.variant = variant;
        this.labels = labels;
    }

    @Override
    public final String a(float value) {
        int variant = this.variant;
        ArrayList labels = this.labels;

        if (variant == 0) {
            // The cast truncates toward zero: 2.9 gives index 2, and -0.5 gives 0, so it still
            // reads the first label. -1.0 gives -1 and falls to the empty string.
            int idx = (int) value;
            if (idx >= 0 && idx < labels.size()) {
                Object v = labels.get(idx);
                f0.f.t(v, "get(...)");
                return (String) v;
            }
            // An index at or past labels.size(), or below zero after truncation, returns an empty
            // string instead of throwing. An empty list returns an empty string for every value.
            return "";
        } else if (variant == 1) {
            int idx = (int) value;
            if (idx >= 0 && idx < labels.size()) {
                Object v = labels.get(idx);
                f0.f.t(v, "get(...)");
                return (String) v;
            }
            return "";
        } else if (variant == 2) {
            int idx = (int) value;
            if (idx >= 0 && idx < labels.size()) {
                Object v = labels.get(idx);
                f0.f.t(v, "get(...)");
                return (String) v;
            }
            return "";
        } else {
            int idx = (int) value;
            if (idx >= 0 && idx < labels.size()) {
                Object v = labels.get(idx);
                f0.f.t(v, "get(...)");
                return (String) v;
            }
            return "";
        }
    }
}
