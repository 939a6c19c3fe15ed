/*
 * Builds a popup menu on a given view and surrounds its b() call with optional listener callbacks,
 * one before and one after.
 */
package app.popup;

import layout.ContainerLayout;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;

public final class PopupAnchor {

    private final View anchorView;

    private final ViewGroup container;

    private PopupListener listener;

    public PopupAnchor(View anchor, ContainerLayout parent) {
        this.anchorView = anchor;
        this.container = parent;
    }

    public static void show(PopupAnchor anchor, View view) {
        // The menu is attached to the passed view, not the stored anchor, and placed with
        // bottom-left gravity.
        PopupMenu popup = new PopupMenu(view.getContext(), view, Gravity.BOTTOM | Gravity.LEFT);
        PopupListener l = anchor.listener;
        if (l != null) {
            l.onPopupShow(popup);
        }
        popup.b();
        // The listener is read again, so a listener set or cleared during b() decides who gets the
        // dismiss callback.
        l = anchor.listener;
        if (l != null) {
            l.onPopupDismiss();
        }
    }

    public final void setListener(PopupListener listener) {
        this.listener = listener;
    }
}
