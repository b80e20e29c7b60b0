package com.daltaria.exue_parent.ui.splash.delegate;

import io.reactivex.functions.Consumer;

// Click handler for the skip button: stops the countdown and goes to the main screen.
final class SplashDelegate$$Lambda$1 implements Consumer {
    private final SplashDelegate delegate;

    private SplashDelegate$$Lambda$1(SplashDelegate splashDelegate) {
        this.delegate = splashDelegate;
    }

    /**
     * Each call returns a new handler tied to the given delegate.
     */
    public static Consumer lambdaFactory$(SplashDelegate splashDelegate) {
        return new SplashDelegate$$Lambda$1(splashDelegate);
    }

    @Override
    public void accept(Object object) throws Exception {
        // Cancelling first stops the countdown's onComplete from sending the same event a second
        // time.
        if (delegate.subscription != null) {
            delegate.subscription.cancel();
        }
        delegate.interactiveListener.onInteractive("action_gotomainactivity", null);
    }
}
