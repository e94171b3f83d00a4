/*
 * Empty marker interface with no members, methods or state.
 */
package com.quaravex.libbase.util.proguard;

public interface KeepClassFields {

}
