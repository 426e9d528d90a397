// Stand-in for Vungle's VunglePub (an ad service, not rebuilt): an advert is always playable,
// and playing one tells each listener it started, then that it ended as a successful view.
package com.vungle.publisher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VunglePub {

    private static final VunglePub INSTANCE = new VunglePub();

    private final List<EventListener> eventListeners = new ArrayList<>();

    public static VunglePub getInstance() {
        return INSTANCE;
    }

    public void addEventListeners(EventListener... listeners) {
        eventListeners.addAll(Arrays.asList(listeners));
    }

    public void clearEventListeners() {
        eventListeners.clear();
    }

    public boolean isAdPlayable() {
        return true;
    }

    /**
     * Calls back before returning, unlike Vungle, which plays asynchronously.
     */
    public void playAd() {
        for (EventListener listener : new ArrayList<>(eventListeners)) {
            listener.onAdStart();
            listener.onAdEnd(true);
        }
    }

    public void onResume() {
    }

    public void onPause() {
    }
}
