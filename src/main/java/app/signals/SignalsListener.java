package app.signals;

/**
 * Receives the outcome of one signal collection run.
 */
public interface SignalsListener {
    void onSignalsCollected(String signalsJson);

    void onSignalsCollectionFailed(String errorMessage);
}
