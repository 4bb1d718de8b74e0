/*
 * Callbacks that hand a message string back to the implementer for sharing, showing details or
 * long-press handling.
 */
package com.welretix.google.textstyler.Listener;

public interface RVAdapterInteractionListener {
    void onClickShareToWhatsApp(String message);

    void onClickItemViewDetails(String message);

    void onClickShare(String message);

    void onLongClickItem(String message);
}
