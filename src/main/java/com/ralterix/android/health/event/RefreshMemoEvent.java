package com.ralterix.android.health.event;

/** Posted when travel memos change; type tells which change it was (clearing them all posts 3). */
public final class RefreshMemoEvent {
    public final int type;

    public RefreshMemoEvent(int type) {
        this.type = type;
    }
}
