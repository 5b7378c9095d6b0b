package app.health.model;

/**
 * One knowledge topic: its id, title, icon, the assets path of its text and a one-line summary.
 * selected is the row's toggle, flipped by a tap on its btDiscreteSeries view.
 */
public final class KnowledgeItem {
    public final int id;
    public final String title;
    public final int iconRes;
    public final String assetPath;
    public final String summary;
    public boolean selected;

    public KnowledgeItem(int id, String title, int iconRes, String assetPath) {
        this(id, title, iconRes, assetPath, "");
    }

    public KnowledgeItem(int id, String title, int iconRes, String assetPath, String summary) {
        this.id = id;
        this.title = title;
        this.iconRes = iconRes;
        this.assetPath = assetPath;
        this.summary = summary;
    }
}
