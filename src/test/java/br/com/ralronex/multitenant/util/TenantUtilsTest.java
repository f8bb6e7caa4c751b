/*
 * Checks how TenantUtils.getTenantId picks an id: the lowercased first label of the host without
 * its port, and a default tenant for IPs and localhost.
 */
package br.com.ralronex.multitenant.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TenantUtilsTest {

	@Test
	public void idVemDoPrimeiroRotuloDoHostSemPorta() {
		assertEquals("acme", TenantUtils.getTenantId("ACME.example.com:8080", null));
	}

	@Test
	public void forwardedHostNaoVazioVenceOHost() {
		assertEquals("beta", TenantUtils.getTenantId("127.0.0.1:8080", "beta.example.com"));
		// A blank forwarded host is ignored, so the host is used.
		assertEquals("acme", TenantUtils.getTenantId("acme.example.com", " "));
	}

	@Test
	public void ipOuLocalhostDaoOTenantPadrao() {
		assertEquals("ralronex", TenantUtils.getTenantId("127.0.0.1", null));
		// Upper case and a port still map localhost to the default.
		assertEquals("ralronex", TenantUtils.getTenantId("LOCALHOST:8080", null));
	}

}
