// Stand-in for the sticker library com.xiaopo.flying.sticker, which no registry here serves: own code
// written from this app's calls. A canvas of stickers: a touch selects the topmost sticker under it and a
// drag moves it; the selected sticker shows the icons at its corners, whose events delete, flip or zoom it.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class StickerView extends View {

    private final List<Sticker> stickers = new ArrayList<>();
    private List<BitmapStickerIcon> icons = new ArrayList<>();
    private Sticker currentSticker;
    private BitmapStickerIcon currentIcon;
    private boolean locked;
    private boolean constrained;
    private float lastX, lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Places the sticker centred on the view, scaled down only when it does not fit, and selects it. */
    public void addSticker(Sticker sticker) {
        // Only scales down to fit here; the library's view scales every added sticker to half its
        // fit-to-view size, up or down, about the view's centre.
        float scale = Math.min(1f, Math.min((float) getWidth() / sticker.getWidth(),
                (float) getHeight() / sticker.getHeight()));
        sticker.matrix.setScale(scale, scale);
        sticker.matrix.postTranslate((getWidth() - sticker.getWidth() * scale) / 2,
                (getHeight() - sticker.getHeight() * scale) / 2);
        stickers.add(sticker);
        currentSticker = sticker;
        invalidate();
    }

    public int getStickerCount() {
        return stickers.size();
    }

    public boolean isNoneSticker() {
        return stickers.isEmpty();
    }

    public void setIcons(List<BitmapStickerIcon> icons) {
        this.icons = icons;
        invalidate();
    }

    /** A locked view ignores touches and shows no icons. */
    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    /** A constrained view keeps a moved sticker inside its bounds. */
    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    /** Writes the stickers, without icons, to the file as a PNG of the view's size. */
    public void save(File file) {
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        drawStickers(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException("Could not save " + file, e);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawStickers(canvas);
        if (currentSticker != null && !locked) {
            for (BitmapStickerIcon icon : icons) {
                placeIcon(icon);
                icon.draw(canvas);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        // One finger only here; the library's view also zooms and rotates the selected sticker
        // with a second finger.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                currentIcon = findIcon(x, y);
                if (currentIcon == null) {
                    currentSticker = findSticker(x, y);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentIcon != null) {
                    currentIcon.iconEvent.onActionMove(this, event);
                } else if (currentSticker != null) {
                    moveCurrentSticker(x - lastX, y - lastY);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (currentIcon != null) {
                    currentIcon.iconEvent.onActionUp(this, event);
                }
                currentIcon = null;
                break;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    private void drawStickers(Canvas canvas) {
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
    }

    private void placeIcon(BitmapStickerIcon icon) {
        RectF bound = currentSticker.getBound();
        float x = icon.gravity % 2 == 0 ? bound.left : bound.right;
        float y = icon.gravity < 2 ? bound.top : bound.bottom;
        icon.matrix.setTranslate(x - icon.getWidth() / 2f, y - icon.getHeight() / 2f);
    }

    private BitmapStickerIcon findIcon(float x, float y) {
        if (currentSticker != null) {
            for (BitmapStickerIcon icon : icons) {
                placeIcon(icon);
                if (icon.getBound().contains(x, y)) {
                    return icon;
                }
            }
        }
        return null;
    }

    private Sticker findSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).getBound().contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    private void moveCurrentSticker(float dx, float dy) {
        currentSticker.matrix.postTranslate(dx, dy);
        if (constrained) {
            RectF bound = currentSticker.getBound();
            currentSticker.matrix.postTranslate(
                    bound.left < 0 ? -bound.left : Math.min(0, getWidth() - bound.right),
                    bound.top < 0 ? -bound.top : Math.min(0, getHeight() - bound.bottom));
        }
    }

    void removeCurrentSticker() {
        // The library's version also invalidates and tells its operation listener about the
        // deletion; this one does neither, leaving the redraw to onTouchEvent.
        stickers.remove(currentSticker);
        currentSticker = null;
    }

    void flipCurrentSticker() {
        RectF bound = currentSticker.getBound();
        currentSticker.matrix.postScale(-1, 1, bound.centerX(), bound.centerY());
    }

    /** Scales the selected sticker about its centre by how far the finger moved from or towards it. */
    void zoomCurrentSticker(float x, float y) {
        RectF bound = currentSticker.getBound();
        double from = Math.hypot(lastX - bound.centerX(), lastY - bound.centerY());
        if (from > 0) {
            float scale = (float) (Math.hypot(x - bound.centerX(), y - bound.centerY()) / from);
            currentSticker.matrix.postScale(scale, scale, bound.centerX(), bound.centerY());
        }
    }
}
