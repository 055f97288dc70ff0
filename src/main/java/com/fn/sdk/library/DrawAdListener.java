/*
 * Listener type for draw ads; it adds nothing to FlowAdListener.
 */
package com.fn.sdk.library;

public interface DrawAdListener extends FlowAdListener {
}
