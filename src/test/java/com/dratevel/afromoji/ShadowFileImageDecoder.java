/*
 * Redirects ImageDecoder's native file-descriptor factory to the stream factory of Robolectric's
 * shadow, wrapping the same descriptor in a FileInputStream with a 4096-byte buffer; the length
 * argument goes unused.
 */
package com.dratevel.afromoji;

import android.graphics.ImageDecoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;

import java.io.FileDescriptor;
import java.io.FileInputStream;

/**
 * Robolectric's ImageDecoder shadow has no decoder for a file descriptor on SDK 35, so
 * ImageView.setImageURI(content://...) fails; this decodes the descriptor through its stream decoder.
 */
@Implements(ImageDecoder.class)
public class ShadowFileImageDecoder extends ShadowImageDecoder {

    @Implementation
    protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source src) {
        return nCreate(new FileInputStream(fd), new byte[4096], preferAnimation, src);
    }
}
