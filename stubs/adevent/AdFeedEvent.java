// Stand-in for the maker's ad SDK feed-ad event (not served), posted on EventBus when a feed ad was
// shown or closed; the stand-in SDK shows none, so it never posts one.
package adevent;

public final class AdFeedEvent {
    public final boolean shown;

    public AdFeedEvent(boolean shown) {
        this.shown = shown;
    }
}
