/*
 * Generic over the success value; a failure always carries a String message, whatever T is.
 */
package com.dratedex.middleware;

/**
 * 回调(成功与失败): a plugin answers through exactly one of the two.
 */
public interface Response<T> {

	public void onSuccess(T result);

	public void onFailure(String msg);
}
