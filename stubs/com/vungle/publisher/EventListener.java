// Stand-in for Vungle's EventListener (an ad service, not rebuilt): the callbacks of an advert.
package com.vungle.publisher;

public interface EventListener {
    void onAdUnavailable(String reason);

    void onAdStart();

    void onAdEnd(boolean wasSuccessfulView);

    void onVideoView(boolean isCompletedView, int watchedMillis, int videoDurationMillis);

    void onAdPlayableChanged(boolean isAdPlayable);
}
