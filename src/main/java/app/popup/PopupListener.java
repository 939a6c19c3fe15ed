/*
 * PopupAnchor.show passes the new menu in before b(), then signals afterwards.
 */
package app.popup;

import androidx.appcompat.widget.PopupMenu;

public interface PopupListener {

    void onPopupShow(PopupMenu popup);

    void onPopupDismiss();
}
