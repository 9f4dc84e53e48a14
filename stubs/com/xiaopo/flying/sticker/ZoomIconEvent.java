// Stand-in for the sticker library com.xiaopo.flying.sticker, which no registry here serves: own code
// written from this app's calls. Scales the selected sticker about its centre as the icon is dragged.
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

public class ZoomIconEvent implements StickerIconEvent {

    @Override
    public void onActionMove(StickerView view, MotionEvent event) {
        // Only scales here, unlike the library's zoom icon, which also rotates the sticker while
        // dragging.
        view.zoomCurrentSticker(event.getX(), event.getY());
    }
}
