package com.google.android.gms.ads.identifier;

import android.content.Context;

import java.io.IOException;

/**
 * Stand-in for Google Play services' advertising id client. It answers as a
 * phone without Play services does: there is no advertising id to give.
 */
public class AdvertisingIdClient {

	public static Info getAdvertisingIdInfo(Context context) throws IOException {
		throw new IOException("Google Play services is not available");
	}

	public interface Info {

		String getId();
	}
}
