/* Part of the stand-in for the YoWo channel's SDK; see UuuoSDK. */
package com.uuuo.gamesdk.open;

public interface UGameListener<T> {
	void callback(int error, String errMsg, T data);
}
