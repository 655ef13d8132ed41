package com.prireto.jaguar.widget.loading;

/**
 * Implementation of {@link TickView.TickCallback} that triggers a callback on the {@link LoadingView}.
 */
final class TickCallbackHandler implements TickView.TickCallback {
    /**
     * Holds a strong reference to the LoadingView for as long as this handler is registered.
     */
    private final LoadingView view;

    private TickCallbackHandler(LoadingView view) {
        this.view = view;
    }

    /**
     * Each tick is forwarded to LoadingView.onTickComplete().
     */
    public static TickView.TickCallback create(LoadingView view) {
        return new TickCallbackHandler(view);
    }

    @Override
    public void onTick() {
        view.onTickComplete();
    }
}
