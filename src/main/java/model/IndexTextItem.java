package model;

import app.health.gallery.IndexItem;

/** The picker entry under the name the screens build their lists with. */
public final class IndexTextItem extends IndexItem {
    public IndexTextItem(int value, String text) {
        super(value, text);
    }
}
