/*
 * A payment answers through the listener, and a success carries only Null.
 */
package com.dratedex.middleware;

/**
 * Pay plugin of a channel (plugin id 2).
 */
public interface IPay {

	public void pay(Order order, Response<Null> listener);
}
