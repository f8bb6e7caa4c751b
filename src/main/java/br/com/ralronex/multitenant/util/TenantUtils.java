/*
 * Derives a tenant id from a request host, preferring the forwarded host header when it is not
 * blank.
 */
package br.com.ralronex.multitenant.util;

import com.google.common.net.InetAddresses;

import java.util.Locale;

import org.apache.commons.lang.StringUtils;

public final class TenantUtils {

	private static final String DEFAULT = "ralronex";

	public static final String FORWARDED_HEADER = "X-FORWARDED-HOST";

	public static String getTenantId(String hostname, String headerForwarded) {
		// Example: with a blank header and hostname "Acme.example.com:8080", the host becomes
		// "Acme.example.com" and the id becomes "acme"; an IP address or localhost yields the
		// fixed default instead.
		final String host = StringUtils.substringBefore(StringUtils.defaultIfBlank(headerForwarded, hostname), ":");
		if (InetAddresses.isInetAddress(host) || "localhost".equalsIgnoreCase(host)) {
			return DEFAULT;
		}
		return StringUtils.substringBefore(host, ".").toLowerCase(Locale.getDefault());
	}

}
