package com.ralterix.android.health.step;

/** Posted when the main page's startup steps (privacy, permissions) are done; screens may then ask for more. */
public final class FlowCompleteEvent {
}
