/*
 * Empty marker interface; it declares nothing for implementers.
 */
package com.quaravex.libbase.util.proguard;

public interface KeepClassName {

}
