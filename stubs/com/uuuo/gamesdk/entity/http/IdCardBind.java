/* Part of the stand-in for the YoWo channel's SDK; see UuuoSDK. What sign-in answers of the account's ID-card binding; the stand-in binds none. */
package com.uuuo.gamesdk.entity.http;

public class IdCardBind {
}
