// Stand-in for the sticker library com.xiaopo.flying.sticker, which no registry here serves: own code
// written from this app's calls. What a corner icon does while it is dragged and when it is released.
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

/**
 * Lacks onActionDown, which the library's interface also declares.
 */
public interface StickerIconEvent {

    default void onActionMove(StickerView view, MotionEvent event) {
    }

    default void onActionUp(StickerView view, MotionEvent event) {
    }
}
