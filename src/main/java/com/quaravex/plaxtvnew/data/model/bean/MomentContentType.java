/*
 * Holds the integer codes for moment content kinds (text 0, image 1, video 2), with one shared
 * instance.
 */
package com.quaravex.plaxtvnew.data.model.bean;

public final class MomentContentType {
    public static final int TEXT = 0;

    public static final int IMAGE = 1;

    public static final int VIDEO = 2;

    public static final MomentContentType INSTANCE = new MomentContentType();

    private MomentContentType() {
    }
}
