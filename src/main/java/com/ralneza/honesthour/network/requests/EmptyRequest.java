/*
 * Holds no state; its only constructor takes no arguments and does nothing.
 */
package com.ralneza.honesthour.network.requests;

public final class EmptyRequest {
    public EmptyRequest() {
    }
}
