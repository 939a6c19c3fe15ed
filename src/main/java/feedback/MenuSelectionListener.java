package feedback;

/**
 * Receives the index of the choice picked in a menu or dialog.
 */
public interface MenuSelectionListener {
    /**
     * Called with the index of the picked choice, in the caller's own numbering.
     */
    void onSelected(int index);
}
